/*
 * Robolectric tests of the main activity and its bottom tabs. They cover the login screen launched
 * from the personal tab, the double-press back exit, and the web page tab's location prompt and
 * reload. The static helpers idle, tap and lastUrl are shared with the other test classes. Pending
 * main-looper work must run before results become visible, such as fragment commits, posted bridge
 * replies or page loads.
 */
package com.quaralia.wssb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Fragment;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.quaralia.frame.R;
import com.quaralia.frame.core.c.a.a;
import com.quaralia.webloader.BaseWebLoader;
import com.quaralia.webloader.jsbridge.JSBridge;
import com.quaralia.webloader.view.EJSFragment;
import com.quaralia.wssb.actys.WSSBMainActivity2;
import com.quaralia.wssb.frgs.WSSBWantApplyFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /**
     * H5 address stored before tests; expected page URLs are this prefix plus a page path.
     */
    static final String H5 = "http://zwfw.portal.example/project.dcloud.zwfw/html/";
    private WSSBMainActivity2 main;

    /**
     * Runs everything queued on the main looper, such as fragment transactions and Runnables
     * posted by Callback.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** the click listeners ignore clicks until the main looper has run once after a click */
    static void tap(View view) {
        view.performClick();
        idle();
    }

    /**
     * Idles first so that a loadUrl posted by a bridge callback has run before the URL is read.
     */
    static String lastUrl(WebView view) {
        idle();
        return shadowOf(view).getLastLoadedUrl();
    }

    @Before
    public void setUp() {
        // Stored before the activity starts so its pages are built from this prefix.
        a.a("WSSB_H5Address", H5);
        main = Robolectric.buildActivity(WSSBMainActivity2.class).setup().get();
        idle();
    }

    /**
     * Taps a bottom tab and returns the fragment now in main_frgContent.
     */
    private Fragment click(int tab) {
        tap(main.findViewById(tab));
        return main.getFragmentManager().findFragmentById(R.id.main_frgContent);
    }

    private void assertIcon(int icon, int drawable) {
        assertEquals(drawable, shadowOf(((ImageView) main.findViewById(icon)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void tabsShowTheirPagesAndMarkTheChosenTab() {
        // The second tab loads a plain WebView at a fixed address and marks its icon and title as
        // selected, while the first tab reverts to normal.
        Fragment open = click(R.id.main_bottom_rl2);
        assertEquals("http://m.portal.example/m_zwgk/", lastUrl((WebView) open.getView().findViewById(R.id.wssb_webview)));
        assertIcon(R.id.main_bottom_ivIcon1, R.drawable.img_sy_tab_normal);
        assertIcon(R.id.main_bottom_ivIcon2, R.drawable.img_zwgk_tab_selected);
        assertEquals(main.getColor(R.color.colorTextPress), ((TextView) main.findViewById(R.id.main_bottom_tvTitle2)).getCurrentTextColor());
        assertEquals(main.getColor(R.color.grey), ((TextView) main.findViewById(R.id.main_bottom_tvTitle1)).getCurrentTextColor());

        Fragment service = click(R.id.main_bottom_rl3);
        // Switching tabs hides the previous fragment rather than removing it.
        assertTrue(service instanceof WSSBWantApplyFragment);
        assertTrue(open.isHidden());
        EJSFragment page = (EJSFragment) service.getChildFragmentManager().findFragmentById(R.id.wssb_want_ejs_frgContent);
        assertEquals(H5 + "home/ZWFW_enjoyservice_main.html", lastUrl(page.wv));
        assertIcon(R.id.main_bottom_ivIcon3, R.drawable.img_zwfw_tab_selected);
    }

    @Test
    public void personalTabOpensLoginUntilThePageStoresTheLogin() {
        // Without a stored login, the personal tab starts the login loader instead of switching,
        // and the first tab stays selected.
        click(R.id.main_bottom_rl5);
        Intent login = shadowOf(main).getNextStartedActivity();
        assertEquals(BaseWebLoader.class.getName(), login.getComponent().getClassName());
        assertIcon(R.id.main_bottom_ivIcon1, R.drawable.img_sy_tab_selected);
        assertIcon(R.id.main_bottom_ivIcon5, R.drawable.img_grzx_tab_normal);

        BaseWebLoader loader = Robolectric.buildActivity(BaseWebLoader.class, login).setup().get();
        idle();
        EJSFragment page = (EJSFragment) loader.getFragmentManager().findFragmentById(R.id.frm_content);
        assertEquals("登录", ((TextView) page.getView().findViewById(R.id.frm_nb_title)).getText().toString());
        assertEquals(H5 + "login/ZWFW_login.html", lastUrl(page.wv));
        JSBridge bridge = (JSBridge) shadowOf(page.wv).getJavascriptInterface(JSBridge.NAME);
        // Without a custom API class on this page, custom calls fail with code 0. The built-in
        // config API stores WSSB_IsLogin and answers code 1.
        bridge.call("custom", "openCustomPage", "{}", "done");
        assertTrue(lastUrl(page.wv).startsWith("javascript:done({\"code\":0,"));
        bridge.call("config", "setConfig", "{\"key\":\"WSSB_IsLogin\",\"value\":\"1\"}", "done");
        assertEquals("javascript:done({\"code\":1,\"msg\":\"success\"})", lastUrl(page.wv));
        // The fragment's back button finishes its host activity.
        tap(page.getView().findViewById(R.id.frm_nb_back));
        assertTrue(loader.isFinishing());

        // Once logged in, the same tab shows the personal page with its bar visible, the back
        // button hidden and a settings image on the right.
        EJSFragment my = (EJSFragment) click(R.id.main_bottom_rl5);
        assertEquals(H5 + "home/ZWFW_my.html", lastUrl(my.wv));
        assertEquals(View.VISIBLE, my.getView().findViewById(R.id.frm_nb).getVisibility());
        assertEquals(View.INVISIBLE, my.getView().findViewById(R.id.frm_nb_back).getVisibility());
        ImageView right = my.getView().findViewById(R.id.frm_nb_right);
        assertEquals(R.drawable.img_to_setting, shadowOf(right.getDrawable()).getCreatedFromResId());
        assertIcon(R.id.main_bottom_ivIcon5, R.drawable.img_grzx_tab_selected);
    }

    @Test
    public void backKeyClosesOnSecondPress() {
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // The first back press is consumed and only shows a toast; the second press finishes the
        // activity.
        assertTrue(main.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(main.isFinishing());
    }

    @Test
    public void webPageTabAnswersEachLocationRequestOnceAndReloadsWhenShownAgain() {
        Fragment open = click(R.id.main_bottom_rl2);
        WebView view = open.getView().findViewById(R.id.wssb_webview);
        final List<Boolean> answers = new ArrayList<>();
        GeolocationPermissions.Callback callback = new GeolocationPermissions.Callback() {
            @Override
            public void invoke(String origin, boolean allow, boolean retain) {
                answers.add(allow);
                assertFalse(retain);
            }
        };
        // One positive click, one negative click and one cancel; the value 0 marks the cancel case
        // in the loop.
        int[] buttons = {DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE, 0};
        for (int button : buttons) {
            shadowOf(view).getWebChromeClient().onGeolocationPermissionsShowPrompt("http://m.portal.example", callback);
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            if (button == 0) {
                dialog.cancel();
            } else {
                dialog.getButton(button).performClick();
            }
            idle();
        }
        // Each prompt is answered exactly once, allowed only for the positive button, and never
        // with retain set.
        assertEquals(List.of(true, false, false), answers);

        // After navigating within the tab, leaving and returning loads the tab's start address
        // again.
        view.loadUrl("http://m.portal.example/m_zwgk/detail");
        click(R.id.main_bottom_rl1);
        click(R.id.main_bottom_rl2);
        assertEquals("http://m.portal.example/m_zwgk/", lastUrl(view));
    }
}
