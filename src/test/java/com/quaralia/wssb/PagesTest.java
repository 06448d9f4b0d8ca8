package com.quaralia.wssb;

import static com.quaralia.wssb.MainScreenTest.lastUrl;
import static com.quaralia.wssb.MainScreenTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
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

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void settingsShowStoredOrDefaultAddressesAndSaveThem() {
        a.a("WSSB_PlatformAddress", "http://127.0.0.1:8086/MobilePlatform6");
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals("http://127.0.0.1:8086/MobilePlatform6", text(settings, R.id.platform));
        assertEquals("http://203.0.113.10:8088/zwdt/rest/", text(settings, R.id.Interface));
        assertEquals("http://zwfw.portal.example/project.dcloud.zwfw/html/", text(settings, R.id.h5address));
        assertEquals("http://203.0.113.10:8085/wzds/rest/", text(settings, R.id.Interface_wzds));

        ((EditText) settings.findViewById(R.id.Interface)).setText("http://127.0.0.1:8088/rest/");
        ((EditText) settings.findViewById(R.id.h5address)).setText("http://127.0.0.1/html/");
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
        Intent intent = new Intent().putExtra("PAGE_URL", "http://zwfw.portal.example/a").putExtra("PAGE_TITLE", "");
        WSSBWebViewActivity activity = Robolectric.buildActivity(WSSBWebViewActivity.class, intent).setup().get();
        WebView view = activity.findViewById(R.id.wssb_webview);
        assertEquals("网页信息", text(activity, R.id.frm_nb_title));
        assertEquals("http://zwfw.portal.example/a", lastUrl(view));

        AndroidForJs page = (AndroidForJs) shadowOf(view).getJavascriptInterface("customWebview");
        page.openPage("详情", "http://zwfw.portal.example/b");
        Intent opened = shadowOf(activity).getNextStartedActivity();
        WSSBWebViewActivity next = Robolectric.buildActivity(WSSBWebViewActivity.class, opened).setup().get();
        assertEquals("详情", text(next, R.id.frm_nb_title));
        assertEquals("http://zwfw.portal.example/b", lastUrl((WebView) next.findViewById(R.id.wssb_webview)));

        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        shadowOf(view).pushEntryToHistory("http://zwfw.portal.example/a");
        shadowOf(view).pushEntryToHistory("http://zwfw.portal.example/c");
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        assertEquals(1, shadowOf(view).getGoBackInvocations());
        assertFalse(activity.isFinishing());
        page.closePage();
        assertTrue(activity.isFinishing());
    }
}
