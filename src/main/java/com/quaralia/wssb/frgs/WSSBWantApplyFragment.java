/*
 * Shows the want-to-do service page in a child web fragment under a native search box, and passes
 * submitted searches to the page's onSearchMatter function. onActivityCreated builds the page URL
 * from the stored H5 base and the want-to-do path on the host activity's intent, then adds the web
 * fragment. searchText needs that fragment's web view to exist.
 */
package com.quaralia.wssb.frgs;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.InjectView;

import com.quaralia.frame.R;
import com.quaralia.frame.core.c.a.a;
import com.quaralia.frame.core.k.h;
import com.quaralia.mobileoa.actys.MOABaseFragment;
import com.quaralia.webloader.action.WebloaderAction;
import com.quaralia.webloader.view.EJSFragment;
import com.quaralia.wssb.constants.WSSBDefaultConfigs;

import org.json.JSONObject;

public class WSSBWantApplyFragment extends MOABaseFragment {
    @InjectView(R.id.wssb_want_search_et)
    EditText searchEt;
    EJSFragment fragment;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getNbBar().hide();
        setLayout(R.layout.fragment_wssbwant_apply);
        searchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The same search trigger as the home page: an IME search action, or the hardware
                // search key when an event is present.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_SEARCH)) {
                    // 直接搜索
                    searchText();
                    return true;
                }
                return false;
            }
        });
        fragment = new EJSFragment();
        // Writes onto the host activity's intent, so these extras replace any with the same keys
        // already on it.
        Intent intent = getActivity().getIntent();
        intent.putExtra("PAGE_URL", a.b("WSSB_H5Address") + WSSBDefaultConfigs.H5_WantToDo_html);
        intent.putExtra("showNavigation", false);
        // No customAPIPath extra is set here, so the intent keeps any value it already holds under
        // that key.
        fragment.model = WebloaderAction.getEJSModel(intent);
        // 内容展示区
        getChildFragmentManager().beginTransaction().add(R.id.wssb_want_ejs_frgContent, fragment).commit();
    }

    /**
     * 描述：  根据内容搜索
     */
    private void searchText() {
        // Empty input only passes a message to h.a. Other text is quoted as a JavaScript string
        // before it reaches the page.
        if (searchEt.getText().toString().isEmpty()) {
            h.a(getActivity(), "搜索内容为空");
        } else {
            fragment.wv.loadUrl("javascript:onSearchMatter(" + JSONObject.quote(searchEt.getText().toString()) + ")");
        }
    }
}
