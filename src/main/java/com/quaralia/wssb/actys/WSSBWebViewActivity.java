/*
 * Shows one web page from the PAGE_TITLE and PAGE_URL extras in a WebView with scripts, zoom and
 * DOM storage on. A missing or empty title becomes a fixed default, and a missing URL becomes an
 * empty string. EJSWebViewClient.isAppPage decides which WebViewClient handles navigation and
 * whether the customWebview JavaScript bridge is added. Pages it rejects get neither. Back steps
 * through the WebView's history before closing the screen.
 */
package com.quaralia.wssb.actys;

import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.InjectView;

import com.quaralia.frame.R;
import com.quaralia.mobileoa.actys.MOABaseActivity;
import com.quaralia.webloader.jsbridge.AndroidForJs;
import com.quaralia.webloader.view.EJSWebViewClient;

public class WSSBWebViewActivity extends MOABaseActivity {


    /**
     * Bound from activity_wssbweb_view, so it is set only after setLayout.
     */
    @InjectView(R.id.wssb_webview)
    WebView webView;

    private String title;
    private String url;

    /**
     * 当activity被创建的时候
     *
     * @param savedInstanceState 如果activity在重建，保存上次异常关闭前的数据
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //设置布局
        setLayout(R.layout.activity_wssbweb_view);

        title = getIntent().getStringExtra("PAGE_TITLE");
        // Both null and "" fall back to the default title.
        title = title == null || title.isEmpty() ? "网页信息" : title;
        url = getIntent().getStringExtra("PAGE_URL");
        // A null URL becomes "", which is then passed to both isAppPage and loadUrl.
        url = url == null ? "" : url;

        getNbBar().setNBTitle(title);

        webView.getSettings().setJavaScriptEnabled(true);//支持JS脚本
        webView.getSettings().setSupportZoom(true);//支持缩放
        webView.getSettings().setBuiltInZoomControls(true);//支持缩放按钮
        // Wide viewport plus overview mode lays a page out at its declared width and zooms out to
        // fit the screen.
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);

        webView.getSettings().setDomStorageEnabled(true);

        //本应用页面只在本站内浏览，外站链接交给浏览器
        boolean appPage = EJSWebViewClient.isAppPage(url);
        webView.setWebViewClient(appPage ? new EJSWebViewClient() : new WebViewClient());
        //使用定位
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
                super.onGeolocationPermissionsShowPrompt(origin, callback);
                // The second argument (true) allows the location request for this origin, and the
                // third (false) means the grant is not kept for later requests.
                callback.invoke(origin, true, false);
            }
        });
        //交互，只对本应用页面开放
        if (appPage) {
            // The bridge object is exposed to page scripts under the name customWebview.
            webView.addJavascriptInterface(new AndroidForJs(this), "customWebview");
        }

        //加载数据
        webView.loadUrl(url);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed only while history exists; with none, the default handling closes the
        // activity.
        if ((keyCode == KeyEvent.KEYCODE_BACK)&&webView.canGoBack()) {    //表示按返回键
            //   返回上个页面
            webView.goBack();            //后退
            return true;    //已处理

        }
        return super.onKeyDown(keyCode, event);
    }

}
