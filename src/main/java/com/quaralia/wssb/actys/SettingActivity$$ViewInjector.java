/*
 * Binds SettingActivity's views for ButterKnife. inject looks up four required views in source,
 * casts them into the target's fields and routes clicks on button1 to onViewClicked; reset nulls
 * the four fields again.
 */
package com.quaralia.wssb.actys;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.quaralia.frame.R;

public class SettingActivity$$ViewInjector<T extends SettingActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the given description when the id is absent, so each of
        // these ids must exist in the layout being bound.
        target.platform = finder.castView(finder.findRequiredView(source, R.id.platform, "field 'platform'"), R.id.platform, "field 'platform'");
        target.Interface = finder.castView(finder.findRequiredView(source, R.id.Interface, "field 'Interface'"), R.id.Interface, "field 'Interface'");
        target.h5address = finder.castView(finder.findRequiredView(source, R.id.h5address, "field 'h5address'"), R.id.h5address, "field 'h5address'");
        target.InterfaceWzds = finder.castView(finder.findRequiredView(source, R.id.Interface_wzds, "field 'InterfaceWzds'"), R.id.Interface_wzds, "field 'InterfaceWzds'");
        view = finder.findRequiredView(source, R.id.button1, "method 'onViewClicked'");
        // The debouncing listener ignores clicks that arrive before it re-enables itself, so a
        // fast double tap runs onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void reset(T target) {
        target.platform = null;
        target.Interface = null;
        target.h5address = null;
        target.InterfaceWzds = null;
    }
}
