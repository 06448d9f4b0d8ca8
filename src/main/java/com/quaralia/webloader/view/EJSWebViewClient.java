/*
 * Keeps navigation inside the WebView only for URLs under the stored WSSB_H5Address prefix; every
 * other URL is handed to an ACTION_VIEW Intent.
 */
package com.quaralia.webloader.view;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.quaralia.frame.core.c.a.a;

/**
 * 只在本应用的 H5 地址(WSSB_H5Address)下浏览；其他网址交给系统浏览器打开，拿不到页面里的 JS 接口
 */
public class EJSWebViewClient extends WebViewClient {

    public static boolean isAppPage(String url) {
        String h5Address = a.b("WSSB_H5Address");
        // An empty stored address makes every URL external. With prefix P, P plus a page path
        // stays internal and any other address goes out.
        return !h5Address.isEmpty() && url.startsWith(h5Address);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (isAppPage(url)) {
            return false;
        }
        try {
            view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            // 没有能打开该网址的应用，留在当前页
        }
        // true tells the WebView not to load the URL itself, even when no app could open it.
        return true;
    }
}
