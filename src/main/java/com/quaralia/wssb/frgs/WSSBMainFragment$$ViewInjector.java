/*
 * Binds WSSBMainFragment's search field, area label and area arrow for ButterKnife. Clicks on the
 * QR view and on the area row both go to one onViewClicked, which gets the clicked view so the
 * fragment can tell them apart. reset nulls the three fields.
 */
package com.quaralia.wssb.frgs;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.quaralia.frame.R;

public class WSSBMainFragment$$ViewInjector<T extends WSSBMainFragment> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for both click targets; each listener captures only target, so the
        // reuse does not mix them up.
        View view;
        target.searchEt = finder.castView(finder.findRequiredView(source, R.id.wssb_main_search_et, "field 'searchEt'"), R.id.wssb_main_search_et, "field 'searchEt'");
        target.areaText = finder.castView(finder.findRequiredView(source, R.id.wssb_area_text, "field 'areaText'"), R.id.wssb_area_text, "field 'areaText'");
        target.areaArrow = finder.castView(finder.findRequiredView(source, R.id.wssb_area_arrow, "field 'areaArrow'"), R.id.wssb_area_arrow, "field 'areaArrow'");
        // The QR view and area row are looked up only to attach listeners and are never stored in
        // fields.
        view = finder.findRequiredView(source, R.id.wssb_main_qr, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.wssb_area_ll, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void reset(T target) {
        target.searchEt = null;
        target.areaText = null;
        target.areaArrow = null;
    }
}
