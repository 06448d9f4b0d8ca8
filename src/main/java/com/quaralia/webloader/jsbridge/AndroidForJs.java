/*
 * Gives page JavaScript two calls through a WebView bridge: one finishes the hosting activity, the
 * other opens a new web view activity with a given title and URL.
 */
package com.quaralia.webloader.jsbridge;

import android.content.Intent;
import android.webkit.JavascriptInterface;

import com.quaralia.frame.core.app.BaseActivity;
import com.quaralia.wssb.actys.WSSBWebViewActivity;

public class AndroidForJs {
	private BaseActivity context;

	public AndroidForJs(BaseActivity context) {
		super();
		this.context = context;
	}

	@JavascriptInterface
	public void closePage() {
		// Closes the whole activity passed in at construction, not just the current page.
		context.finish();
	}
	@JavascriptInterface
	public void openPage(String title, String pageuri) {
		Intent intent = new Intent(context, WSSBWebViewActivity.class);
		intent.putExtra("PAGE_URL", pageuri);
		intent.putExtra("PAGE_TITLE", title);
		context.startActivity(intent);
	}
}
