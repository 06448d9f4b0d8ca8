/*
 * Shows one web page in a WebView, with the title and URL taken from the fragment arguments, and
 * asks the user before granting the page location access. onActivityCreated reads the arguments,
 * falling back to a default title and an empty URL, configures the WebView and loads the page.
 * onHiddenChanged reloads the same URL each time the fragment is shown again.
 */
package com.quaralia.wssb.frgs;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.InjectView;

import com.quaralia.frame.R;
import com.quaralia.mobileoa.actys.MOABaseFragment;

public class WSSBWebViewFragment extends MOABaseFragment {

    @InjectView(R.id.wssb_webview)
    WebView                               webView;
    private String title = "网页信息";
    private String url = "";

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getNbBar().hide();
        setLayout(R.layout.activity_wssbweb_view);
        // getArguments must be non-null, so this fragment has to be created with an arguments
        // bundle.
        title = getArguments().getString("PAGE_TITLE");
        // A null or empty title falls back to the default label.
        title = (title != null && !title.isEmpty()) ? title : "网页信息";
        url = getArguments().getString("PAGE_URL");
        // A missing URL becomes an empty string, so loadUrl always receives a non-null value.
        url = url == null ? "" : url;
        getNbBar().setNBTitle(title);
        // JavaScript is enabled so the loaded pages can run their scripts.
        webView.getSettings().setJavaScriptEnabled(true);
        // 支持缩放
        webView.getSettings().setSupportZoom(true);
        // 使用内置缩放控件
        webView.getSettings().setBuiltInZoomControls(true);
        // 支持viewport
        webView.getSettings().setUseWideViewPort(true);
        // 设置自适应模式
        webView.getSettings().setLoadWithOverviewMode(true);
        // 设置允许 使用本机储存
        webView.getSettings().setDomStorageEnabled(true);

        // 在当前WebView中打开链接，不跳转外部浏览器
        webView.setWebViewClient(new WebViewClient());

        // 设置定位的权限
        webView.setWebChromeClient(new WebChromeClient() {

            // Each path answers the callback once. Allow grants access, while deny or cancel
            // refuse it. The retain argument is always false, so the choice is not remembered and
            // the page is asked again next time.
            @Override
            public void onGeolocationPermissionsShowPrompt(final String origin,
                                                           final GeolocationPermissions.Callback callback) {
                super.onGeolocationPermissionsShowPrompt(origin, callback);
                // Without an attached activity there is nothing to show a dialog on, so the
                // request is refused at once.
                if (getActivity() == null) {
                    callback.invoke(origin, false, false);
                    return;
                }
                // 由用户确认后 获取授权 获取地理位置
                new AlertDialog.Builder(getActivity())
                        .setMessage(origin + " 请求获取您的位置信息")
                        .setPositiveButton("允许", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                callback.invoke(origin, true, false);
                            }
                        })
                        .setNegativeButton("拒绝", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                callback.invoke(origin, false, false);
                            }
                        })
                        .setOnCancelListener(new DialogInterface.OnCancelListener() {
                            @Override
                            public void onCancel(DialogInterface dialog) {
                                callback.invoke(origin, false, false);
                            }
                        })
                        .show();
            }
        });
        // Loads the URL only after every setting and client is installed, so the first page
        // already uses them.
        webView.loadUrl(url);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // Showing the fragment again restarts from the original URL rather than from where the
            // user had navigated.
            webView.loadUrl(url);
        }
    }
}
