/*
 * Robolectric tests of the settings screen and the standalone web page activity. The settings test
 * checks that stored addresses win over the defaults and that saving writes all four keys and
 * restarts the main screen. The page test covers the title fallback, opening and closing pages
 * through the customWebview interface, outside links, and back navigation.
 */
package com.quaralia.wssb;

import static com.quaralia.wssb.MainScreenTest.lastUrl;
import static com.quaralia.wssb.MainScreenTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.quaralia.frame.R;
import com.quaralia.frame.core.c.a.a;
import com.quaralia.webloader.jsbridge.AndroidForJs;
import com.quaralia.wssb.actys.SettingActivity;
import com.quaralia.wssb.actys.WSSBMainActivity2;
import com.quaralia.wssb.actys.WSSBWebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PagesTest {

    /**
     * Reads the text of a TextView or EditText by id.
     */
    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void settingsShowStoredOrDefaultAddressesAndSaveThem() {
        // Only the platform address is stored beforehand, so the other three fields show their
        // defaults.
        a.a("WSSB_PlatformAddress", "http://127.0.0.1:8086/MobilePlatform6");
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals("http://127.0.0.1:8086/MobilePlatform6", text(settings, R.id.platform));
        assertEquals("http://203.0.113.10:8088/zwdt/rest/", text(settings, R.id.Interface));
        assertEquals("http://zwfw.portal.example/project.dcloud.zwfw/html/", text(settings, R.id.h5address));
        assertEquals("http://203.0.113.10:8085/wzds/rest/", text(settings, R.id.Interface_wzds));

        ((EditText) settings.findViewById(R.id.Interface)).setText("http://127.0.0.1:8088/rest/");
        ((EditText) settings.findViewById(R.id.h5address)).setText("http://127.0.0.1/html/");
        // Saving writes every field, including untouched ones, then starts the main activity and
        // finishes.
        tap(settings.findViewById(R.id.button1));
        assertEquals("http://127.0.0.1:8086/MobilePlatform6", a.b("WSSB_PlatformAddress"));
        assertEquals("http://127.0.0.1:8088/rest/", a.b("WSSB_InterfaceAddress"));
        assertEquals("http://127.0.0.1/html/", a.b("WSSB_H5Address"));
        assertEquals("http://203.0.113.10:8085/wzds/rest/", a.b("WSSB_InterfaceWZDSAddress"));
        assertEquals(WSSBMainActivity2.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        assertTrue(settings.isFinishing());
    }

    @Test
    public void webPageActivityLoadsOpensClosesAndGoesBack() {
        a.a("WSSB_H5Address", MainScreenTest.H5);
        // An empty title is replaced by the default title.
        Intent intent = new Intent().putExtra("PAGE_URL", MainScreenTest.H5 + "a").putExtra("PAGE_TITLE", "");
        WSSBWebViewActivity activity = Robolectric.buildActivity(WSSBWebViewActivity.class, intent).setup().get();
        WebView view = activity.findViewById(R.id.wssb_webview);
        assertEquals("网页信息", text(activity, R.id.frm_nb_title));
        assertEquals(MainScreenTest.H5 + "a", lastUrl(view));

        // customWebview is the page interface on this activity's WebView; openPage starts another
        // WebView activity with the given title and URL.
        AndroidForJs page = (AndroidForJs) shadowOf(view).getJavascriptInterface("customWebview");
        page.openPage("详情", MainScreenTest.H5 + "b");
        Intent opened = shadowOf(activity).getNextStartedActivity();
        WSSBWebViewActivity next = Robolectric.buildActivity(WSSBWebViewActivity.class, opened).setup().get();
        assertEquals("详情", text(next, R.id.frm_nb_title));
        assertEquals(MainScreenTest.H5 + "b", lastUrl((WebView) next.findViewById(R.id.wssb_webview)));

        // 外站页面拿不到本地接口；本应用页面里的外站链接交给浏览器
        page.openPage("外站", "http://other.example/");
        // The activity started for the outside URL is built so its WebView can be checked. An H5
        // URL then stays in the current view, while the outside one is sent out as a view Intent
        // carrying that URL.
        WSSBWebViewActivity outside = Robolectric.buildActivity(WSSBWebViewActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        assertNull(shadowOf((WebView) outside.findViewById(R.id.wssb_webview)).getJavascriptInterface("customWebview"));
        assertFalse(shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, MainScreenTest.H5 + "c"));
        assertTrue(shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, "http://other.example/"));
        assertEquals(Uri.parse("http://other.example/"), shadowOf(activity).getNextStartedActivity().getData());

        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // With two history entries, the back key goes back one page instead of closing.
        shadowOf(view).pushEntryToHistory(MainScreenTest.H5 + "a");
        shadowOf(view).pushEntryToHistory(MainScreenTest.H5 + "c");
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        assertEquals(1, shadowOf(view).getGoBackInvocations());
        assertFalse(activity.isFinishing());
        // closePage finishes the activity.
        page.closePage();
        assertTrue(activity.isFinishing());
    }
}
