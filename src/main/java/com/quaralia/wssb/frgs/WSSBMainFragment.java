/*
 * Hosts a web page in a child EJSFragment beneath a native search box, QR-scan button and area
 * selector. Native actions reach the page by loading javascript: URLs into fragment.wv.
 * onActivityCreated must run first, because it creates both the page fragment and the scan
 * integrator that the click, search and result handlers use. setAreaText lets outside code update
 * the area label and reset the arrow state.
 */
package com.quaralia.wssb.frgs;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.quaralia.frame.R;
import com.quaralia.frame.actys.common.FrmScanActivity;
import com.quaralia.frame.core.c.a.a;
import com.quaralia.frame.core.k.h;
import com.quaralia.mobileoa.actys.MOABaseFragment;
import com.quaralia.webloader.action.WebloaderAction;
import com.quaralia.webloader.view.EJSFragment;
import com.quaralia.wssb.constants.WSSBDefaultConfigs;
import com.google.zxing.integration.android.IntentIntegrator;

import org.json.JSONObject;

/**
 * Description:政务导航首页
 * 包含搜索框，扫一扫二维码跳转等操作栏
 */

public class WSSBMainFragment extends MOABaseFragment {
    @InjectView(R.id.wssb_main_search_et)
    EditText                            searchEt;
    EJSFragment                         fragment;
    IntentIntegrator                    integrator;
    @InjectView(R.id.wssb_area_text)
    TextView                            areaText;
    @InjectView(R.id.wssb_area_arrow)
    ImageView                           areaArrow;
    /**
     * Tracks the arrow direction. It is flipped by area clicks and reset by setAreaText.
     */
    private boolean                     isShow = false;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getNbBar().hide();
        setLayout(R.layout.fragment_wssbmain);
        // 初始化区域选择标题
        String area_name = a.b("WSSB_Area_Name");
        // If the value returned for WSSB_Area_Name is null or empty, the label falls back to 全国.
        if (area_name == null || area_name.isEmpty()) {
            area_name = "全国";
        }
        areaText.setText(area_name);
        searchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Matches either the keyboard's search action or a hardware search key. The event
                // is null for soft-keyboard actions, hence the check. Returning true consumes the
                // action.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_SEARCH)) {
                    // 直接搜索
                    searchText();
                    return true;
                }
                return false;
            }
        });
        // Binding the integrator to this fragment makes the scan result come back to this
        // fragment's onActivityResult.
        integrator = IntentIntegrator.forFragment(this);
        integrator.setCaptureActivity(FrmScanActivity.class);
        integrator.setOrientationLocked(false);
        fragment = new EJSFragment();
        // The extras are written onto the host activity's own Intent, which getEJSModel then reads
        // to build the page model.
        Intent intent = getActivity().getIntent();
        intent.putExtra("PAGE_URL", a.b("WSSB_H5Address") + WSSBDefaultConfigs.H5_Main_html);
        intent.putExtra("showNavigation", false);
        intent.putExtra("customAPIPath",WSSBDefaultConfigs.WSSB_CustomBridge);
        fragment.model = WebloaderAction.getEJSModel(intent);
        // 内容展示区
        getChildFragmentManager().beginTransaction().add(R.id.wssb_main_ejs_frgContent, fragment).commit();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only the scan is started from this fragment, so each result is a scan result. Only
        // results containing "login-" are passed to the page.
        String scanResult = IntentIntegrator.parseActivityResult(requestCode, resultCode, intent).getContents();
        // For example, the scan "login-abc123" calls barCodeLogin("abc123"). replace strips every
        // occurrence of "login-", and JSONObject.quote keeps the value a single JS string literal.
        if (scanResult != null && scanResult.contains("login-")) {
            fragment.wv.loadUrl("javascript:barCodeLogin(" + JSONObject.quote(scanResult.replace("login-", "")) + ")");
        }
    }

    @OnClick({R.id.wssb_main_qr, R.id.wssb_area_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.wssb_main_qr:
                integrator.initiateScan();
                break;
            case R.id.wssb_area_ll:
                // 地区选择
                isShow = !isShow;
                if (isShow) {
                    areaArrow.setImageResource(R.drawable.img_up_icon);
                }else {
                    areaArrow.setImageResource(R.drawable.img_down_icon);
                }
                fragment.wv.loadUrl("javascript:operateArea()");
                break;
        }
    }

    /**
     * 描述：  根据内容搜索
     */
    private void searchText() {
        // Only a zero-length string counts as empty, so whitespace-only text is still sent to
        // onSearchMatter.
        if (searchEt.getText().toString().isEmpty()) {
            h.a(getActivity(), "搜索内容为空");
        } else {
            fragment.wv.loadUrl("javascript:onSearchMatter(" + JSONObject.quote(searchEt.getText().toString()) + ")");
        }
    }

    /**
     * text must be non-null. An empty string keeps the current label but still resets the arrow to
     * down, so the next area click shows it up again.
     */
    public void setAreaText(String text) {
        areaArrow.setImageResource(R.drawable.img_down_icon);
        isShow = false;
        if (!text.isEmpty()) {
            areaText.setText(text);
        }
    }
}
