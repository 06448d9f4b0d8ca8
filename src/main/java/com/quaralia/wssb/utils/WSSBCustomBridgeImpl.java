/*
 * Custom bridge API, reached with api custom when a page's customAPIPath names this class.
 * openCustomPage starts a WSSBWebViewActivity with the title and URL sent by the page, then
 * reports success.
 */
package com.quaralia.wssb.utils;

import android.content.Intent;
import android.webkit.WebView;

import com.quaralia.webloader.jsbridge.Callback;
import com.quaralia.webloader.jsbridge.IBridge;
import com.quaralia.webloader.jsbridge.JSBridge;
import com.quaralia.webloader.view.EJSFragment;
import com.quaralia.wssb.actys.WSSBWebViewActivity;

import org.json.JSONObject;

/**
 * 自定义Android/WEB交互类
 */
public class WSSBCustomBridgeImpl implements IBridge {
	/**
	 * 打开新的WebView页面
	 *
	 * @param data {"title" : '', "url" : ''}
	 */
	public static void openCustomPage(final EJSFragment webLoader, WebView view, JSONObject data, final Callback callback) {
		final String title = data.optString("title");
		final String url = data.optString("url");
		// Posting to the WebView moves the activity start and the reply onto the UI thread. The
		// reply follows the start, so success means the Intent was sent.
		view.post(new Runnable() {
			@Override
			public void run() {
				Intent intent = new Intent();
				intent.setClass(webLoader.getActivity(), WSSBWebViewActivity.class);
				intent.putExtra("PAGE_TITLE", title);
				intent.putExtra("PAGE_URL", url);
				webLoader.startActivity(intent);
				callback.apply(JSBridge.getSuccessJSONObject());
			}
		});
	}
}
