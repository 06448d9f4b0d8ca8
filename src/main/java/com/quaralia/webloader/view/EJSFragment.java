/*
 * Shows one web page as described by model, which must be set before onActivityCreated runs. It
 * first configures the inherited bar from model. It then adds a WebView to frm_content with
 * JavaScript and DOM storage on, installs the link-handling client and a JSBridge named EJSBridge,
 * and finally loads pageUrl.
 */
package com.quaralia.webloader.view;

import android.os.Bundle;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.quaralia.frame.R;
import com.quaralia.mobileoa.actys.MOABaseFragment;
import com.quaralia.webloader.jsbridge.JSBridge;
import com.quaralia.webloader.model.EJSModel;

/**
 * 按 model 显示网页，页面通过 JSBridge 调用 App
 */
public class EJSFragment extends MOABaseFragment {
    public EJSModel model;
    public WebView wv;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (!model.showNavigation) {
            getNbBar().hide();
        } else {
            getNbBar().setNBTitle(model.pageTitle);
            if (!model.showBackButton) {
                getNbBar().hideBackButton();
            }
            if (model.nbRightImage != null) {
                // getIdentifier looks up the drawable by name in this package and returns 0 for an
                // unknown name.
                getNbBar().setNBRightImage(getResources().getIdentifier(model.nbRightImage, "drawable", getActivity().getPackageName()));
            }
        }
        wv = new WebView(getActivity());
        ((ViewGroup) getView().findViewById(R.id.frm_content)).addView(wv);
        wv.getSettings().setJavaScriptEnabled(true);
        wv.getSettings().setDomStorageEnabled(true);
        // 在当前WebView中打开本应用的链接，外站链接交给浏览器
        wv.setWebViewClient(new EJSWebViewClient());
        wv.addJavascriptInterface(new JSBridge(this), JSBridge.NAME);
        wv.loadUrl(model.pageUrl);
    }
}
