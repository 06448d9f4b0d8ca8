/*
 * Hands a JSON result back to the page by running a named JavaScript function in a WebView.
 */
package com.quaralia.webloader.jsbridge;

import android.webkit.WebView;

import org.json.JSONObject;

/**
 * 把结果交回页面的回调函数
 */
public class Callback {
    private final WebView view;
    private final String name;

    public Callback(WebView view, String name) {
        this.view = view;
        this.name = name;
    }

    public void apply(final JSONObject result) {
        // Bridge calls arrive off the UI thread, so loadUrl is posted to the view. For example,
        // name done and result {"code":1} run done({"code":1}) in the page.
        view.post(new Runnable() {
            @Override
            public void run() {
                view.loadUrl("javascript:" + name + "(" + result + ")");
            }
        });
    }
}
