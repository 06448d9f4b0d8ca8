/*
 * Robolectric tests host WSSBWantApplyFragment or WSSBMainFragment in a plain Activity. They check
 * what each fragment sends to its embedded EJSFragment by reading the last URL loaded into that
 * page's web view. host gives a.a the H5 base under WSSB_H5Address, then builds a fresh activity
 * for the fragment. search and scan drive the fragment as a user would. The tests cover search
 * escaping and empty input, the area label and arrow, login from a scan result, and the custom
 * bridge API.
 */
package com.quaralia.wssb;

import static com.quaralia.wssb.MainScreenTest.idle;
import static com.quaralia.wssb.MainScreenTest.lastUrl;
import static com.quaralia.wssb.MainScreenTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.quaralia.frame.R;
import com.quaralia.frame.actys.common.FrmScanActivity;
import com.quaralia.frame.core.c.a.a;
import com.quaralia.webloader.jsbridge.JSBridge;
import com.quaralia.webloader.view.EJSFragment;
import com.quaralia.wssb.actys.WSSBWebViewActivity;
import com.quaralia.wssb.frgs.WSSBMainFragment;
import com.quaralia.wssb.frgs.WSSBWantApplyFragment;
import com.google.zxing.integration.android.IntentIntegrator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainFragmentTest {
    private Activity host;

    /**
     * a.a is called before the fragment is added, and the home URL checked later starts with the
     * H5 base; commit only schedules the transaction, so idle is called before the fragment is
     * returned.
     */
    private <T extends Fragment> T host(T fragment) {
        a.a("WSSB_H5Address", MainScreenTest.H5);
        host = Robolectric.buildActivity(Activity.class).setup().get();
        host.getFragmentManager().beginTransaction().add(android.R.id.content, fragment).commit();
        idle();
        return fragment;
    }

    /**
     * The page is a child fragment inside the given container, so the child fragment manager finds
     * it.
     */
    private static EJSFragment page(Fragment parent, int container) {
        return (EJSFragment) parent.getChildFragmentManager().findFragmentById(container);
    }

    /**
     * The IME search action triggers the search. The returned last URL stays unchanged when the
     * fragment refuses the text.
     */
    private static String search(Fragment fragment, int field, EJSFragment page, String text) {
        EditText editText = fragment.getView().findViewById(field);
        editText.setText(text);
        editText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        return lastUrl(page.wv);
    }

    @Test
    public void serviceSearchSendsQuotedTextAndRefusesEmptyText() {
        WSSBWantApplyFragment fragment = host(new WSSBWantApplyFragment());
        EJSFragment page = page(fragment, R.id.wssb_want_ejs_frgContent);
        // Quotes in the text are backslash-escaped inside a double-quoted JS string, so the input
        // 社保 "卡" becomes onSearchMatter("社保 \"卡\"").
        assertEquals("javascript:onSearchMatter(\"社保 \\\"卡\\\"\")", search(fragment, R.id.wssb_want_search_et, page, "社保 \"卡\""));
        // Empty text loads nothing, so the URL from the previous search remains, and a toast is
        // shown instead.
        assertEquals("javascript:onSearchMatter(\"社保 \\\"卡\\\"\")", search(fragment, R.id.wssb_want_search_et, page, ""));
        assertEquals("搜索内容为空", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void homePageShowsAreaSearchesAndFlipsTheArrow() {
        // With no WSSB_Area_Name given to a.a yet, the label shows 全国; a fragment hosted after
        // that call shows the given name.
        assertEquals("全国", ((TextView) host(new WSSBMainFragment()).getView().findViewById(R.id.wssb_area_text)).getText().toString());
        a.a("WSSB_Area_Name", "杭州");
        WSSBMainFragment fragment = host(new WSSBMainFragment());
        EJSFragment page = page(fragment, R.id.wssb_main_ejs_frgContent);
        TextView area = fragment.getView().findViewById(R.id.wssb_area_text);
        ImageView arrow = fragment.getView().findViewById(R.id.wssb_area_arrow);
        assertEquals("杭州", area.getText().toString());
        assertEquals(MainScreenTest.H5 + "home/ZWFW_home.html", lastUrl(page.wv));
        assertEquals(View.GONE, page.getView().findViewById(R.id.frm_nb).getVisibility());
        assertEquals("javascript:onSearchMatter(\"医保\")", search(fragment, R.id.wssb_main_search_et, page, "医保"));

        // The first tap calls operateArea on the page and shows the up icon; the second tap shows
        // the down icon again.
        tap(fragment.getView().findViewById(R.id.wssb_area_ll));
        assertEquals("javascript:operateArea()", lastUrl(page.wv));
        assertEquals(R.drawable.img_up_icon, shadowOf(arrow.getDrawable()).getCreatedFromResId());
        tap(fragment.getView().findViewById(R.id.wssb_area_ll));
        assertEquals(R.drawable.img_down_icon, shadowOf(arrow.getDrawable()).getCreatedFromResId());

        // A third tap turns the arrow up again. setAreaText with empty text then keeps the old
        // label but still sets the arrow down, while non-empty text replaces the label.
        tap(fragment.getView().findViewById(R.id.wssb_area_ll));
        fragment.setAreaText("");
        assertEquals("杭州", area.getText().toString());
        assertEquals(R.drawable.img_down_icon, shadowOf(arrow.getDrawable()).getCreatedFromResId());
        fragment.setAreaText("西湖区");
        assertEquals("西湖区", area.getText().toString());
    }

    /**
     * Runs the full scan round trip: the QR tap starts FrmScanActivity for a result. The code is
     * typed into the scanner form's first child, its second child is tapped, and the scanner's
     * result code and intent go back to the host.
     */
    private void scan(WSSBMainFragment fragment, String code) {
        tap(fragment.getView().findViewById(R.id.wssb_main_qr));
        ShadowActivity.IntentForResult started = shadowOf(host).getNextStartedActivityForResult();
        FrmScanActivity scanner = Robolectric.buildActivity(FrmScanActivity.class, started.intent).setup().get();
        ViewGroup form = (ViewGroup) ((ViewGroup) scanner.findViewById(android.R.id.content)).getChildAt(0);
        ((EditText) form.getChildAt(0)).setText(code);
        tap(form.getChildAt(1));
        shadowOf(host).receiveResult(started.intent, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
    }

    @Test
    public void scanResultWithLoginLogsThePageIn() {
        WSSBMainFragment fragment = host(new WSSBMainFragment());
        EJSFragment page = page(fragment, R.id.wssb_main_ejs_frgContent);
        // The text between the leading and trailing login- markers, ab"c-, goes to barCodeLogin
        // with its quote escaped, giving barCodeLogin("ab\"c-").
        scan(fragment, "login-ab\"c-login-");
        assertEquals("javascript:barCodeLogin(\"ab\\\"c-\")", lastUrl(page.wv));
        // A code without the markers and a cancelled result both leave the last URL unchanged.
        scan(fragment, "https://other");
        fragment.onActivityResult(IntentIntegrator.REQUEST_CODE, Activity.RESULT_CANCELED, null);
        assertEquals("javascript:barCodeLogin(\"ab\\\"c-\")", lastUrl(page.wv));
    }

    @Test
    public void customApiOpensPageAndAnswersTheCallback() {
        EJSFragment page = page(host(new WSSBMainFragment()), R.id.wssb_main_ejs_frgContent);
        JSBridge bridge = (JSBridge) shadowOf(page.wv).getJavascriptInterface(JSBridge.NAME);
        // 外站链接不在带接口的页面里打开
        assertTrue(shadowOf(page.wv).getWebViewClient().shouldOverrideUrlLoading(page.wv, "http://other.example/"));
        // openCustomPage answers the named callback with code 1 and starts WSSBWebViewActivity,
        // with title and url as the PAGE_TITLE and PAGE_URL extras.
        bridge.call("custom", "openCustomPage", "{\"title\":\"办件\",\"url\":\"http://zwfw.portal.example/x\"}", "opened");
        assertEquals("javascript:opened({\"code\":1,\"msg\":\"success\"})", lastUrl(page.wv));
        Intent opened = shadowOf(host).getNextStartedActivity();
        assertEquals(WSSBWebViewActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("办件", opened.getStringExtra("PAGE_TITLE"));
        assertEquals("http://zwfw.portal.example/x", opened.getStringExtra("PAGE_URL"));

        // A getClass call through the bridge gets code 0 in its callback.
        bridge.call("custom", "getClass", "{}", "failed");
        assertTrue(lastUrl(page.wv).startsWith("javascript:failed({\"code\":0,"));
    }
}
