/*
 * Launches whatever activity the manifest registers as launcher, then steps the main looper's
 * clock to check that this splash screen starts WSSBMainActivity2 and finishes at the two-second
 * mark and not earlier. It also checks the values a.b returns for four address keys. Finally it
 * builds the main screen from the splash's intent and checks the selected home tab icon and the
 * page its web view loaded.
 */
package com.quaralia.wssb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.ImageView;

import com.quaralia.frame.R;
import com.quaralia.frame.core.c.a.a;
import com.quaralia.wssb.actys.WSSBMainActivity2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherOpensMainScreenWithHomeTabAfterTwoSeconds() throws Exception {
        // The launch intent comes from the package manager, so the test follows the manifest's
        // launcher rather than a named class.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity splash = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        // At 1900 ms no activity may have started; peek leaves any queued intent in place for the
        // next read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
        assertNull(shadowOf(splash).peekNextStartedActivity());

        // Another 100 ms reaches 2000 ms, and getNextStartedActivity takes the queued intent off.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(WSSBMainActivity2.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        assertEquals("http://203.0.113.10:8086/MobilePlatform6", a.b("WSSB_PlatformAddress"));
        assertEquals("http://203.0.113.10:8088/zwdt/rest/", a.b("WSSB_InterfaceAddress"));
        assertEquals("http://zwfw.portal.example/project.dcloud.zwfw/html/", a.b("WSSB_H5Address"));
        assertEquals("http://203.0.113.10:8085/wzds/rest/", a.b("WSSB_InterfaceWZDSAddress"));

        // The main screen gets the splash's own intent; idle() then runs posted tasks so the tab
        // and page load take effect.
        WSSBMainActivity2 main = Robolectric.buildActivity(WSSBMainActivity2.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ImageView homeIcon = main.findViewById(R.id.main_bottom_ivIcon1);
        // The icon is compared by the resource id its drawable was created from.
        assertEquals(R.drawable.img_sy_tab_selected, shadowOf(homeIcon.getDrawable()).getCreatedFromResId());
        WebView home = main.findViewById(R.id.wssb_webview);
        assertEquals("http://m.portal.example/m_home/", shadowOf(home).getLastLoadedUrl());
    }
}
