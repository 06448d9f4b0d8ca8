/*
 * Binds the required wssb_want_search_et view into WSSBWantApplyFragment's searchEt field for
 * ButterKnife and nulls it on reset.
 */
package com.quaralia.wssb.frgs;

import butterknife.ButterKnife;

import com.quaralia.frame.R;

public class WSSBWantApplyFragment$$ViewInjector<T extends WSSBWantApplyFragment> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        // The id differs from the home fragment's wssb_main_search_et, although both fields are
        // named searchEt.
        target.searchEt = finder.castView(finder.findRequiredView(source, R.id.wssb_want_search_et, "field 'searchEt'"), R.id.wssb_want_search_et, "field 'searchEt'");
    }

    @Override
    public void reset(T target) {
        target.searchEt = null;
    }
}
