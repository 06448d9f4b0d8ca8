/*
 * Binds the required wssb_webview view into WSSBWebViewActivity's webView field for ButterKnife,
 * and reset nulls that field again.
 */
package com.quaralia.wssb.actys;

import butterknife.ButterKnife;

import com.quaralia.frame.R;

public class WSSBWebViewActivity$$ViewInjector<T extends WSSBWebViewActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        target.webView = finder.castView(finder.findRequiredView(source, R.id.wssb_webview, "field 'webView'"), R.id.wssb_webview, "field 'webView'");
    }

    @Override
    public void reset(T target) {
        target.webView = null;
    }
}
