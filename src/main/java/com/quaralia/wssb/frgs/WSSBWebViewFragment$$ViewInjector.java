/*
 * Binds the view with id wssb_webview to the target's webView field when inject runs.
 * findRequiredView fails with the given field description if the view is absent. reset clears the
 * field back to null.
 */
package com.quaralia.wssb.frgs;

import butterknife.ButterKnife;

import com.quaralia.frame.R;

public class WSSBWebViewFragment$$ViewInjector<T extends WSSBWebViewFragment> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        target.webView = finder.castView(finder.findRequiredView(source, R.id.wssb_webview, "field 'webView'"), R.id.wssb_webview, "field 'webView'");
    }

    @Override
    public void reset(T target) {
        target.webView = null;
    }
}
