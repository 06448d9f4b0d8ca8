/*
 * Binds WSSBMainActivity2's eight tab views and four tab click targets. inject looks up each view
 * by id in source and casts it into the matching target field. It then attaches a debouncing
 * listener to rows rl1, rl2, rl3 and rl5 that forwards the clicked view to target.onViewClicked,
 * which maps the id to a tab index. reset clears only the view fields, and the listeners stay on
 * the views. Ids and field names here must match the @InjectView and @OnClick annotations on the
 * activity.
 */
package com.quaralia.wssb.actys;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.quaralia.frame.R;

/**
 * The type bound lets inject assign the package-private fields and call onViewClicked on
 * WSSBMainActivity2 or any subclass.
 */
public class WSSBMainActivity2$$ViewInjector<T extends WSSBMainActivity2> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws when the id is missing from the inflated layout, and the
        // trailing string names the field in that error.
        target.mainBottomIvIcon1 = finder.castView(finder.findRequiredView(source, R.id.main_bottom_ivIcon1, "field 'mainBottomIvIcon1'"), R.id.main_bottom_ivIcon1, "field 'mainBottomIvIcon1'");
        target.mainBottomTvTitle1 = finder.castView(finder.findRequiredView(source, R.id.main_bottom_tvTitle1, "field 'mainBottomTvTitle1'"), R.id.main_bottom_tvTitle1, "field 'mainBottomTvTitle1'");
        target.mainBottomIvIcon2 = finder.castView(finder.findRequiredView(source, R.id.main_bottom_ivIcon2, "field 'mainBottomIvIcon2'"), R.id.main_bottom_ivIcon2, "field 'mainBottomIvIcon2'");
        target.mainBottomTvTitle2 = finder.castView(finder.findRequiredView(source, R.id.main_bottom_tvTitle2, "field 'mainBottomTvTitle2'"), R.id.main_bottom_tvTitle2, "field 'mainBottomTvTitle2'");
        target.mainBottomIvIcon3 = finder.castView(finder.findRequiredView(source, R.id.main_bottom_ivIcon3, "field 'mainBottomIvIcon3'"), R.id.main_bottom_ivIcon3, "field 'mainBottomIvIcon3'");
        target.mainBottomTvTitle3 = finder.castView(finder.findRequiredView(source, R.id.main_bottom_tvTitle3, "field 'mainBottomTvTitle3'"), R.id.main_bottom_tvTitle3, "field 'mainBottomTvTitle3'");

        // No fields exist for a fourth numbered pair; the fourth tab uses the ids ending in 5.
        target.mainBottomIvIcon5 = finder.castView(finder.findRequiredView(source, R.id.main_bottom_ivIcon5, "field 'mainBottomIvIcon5'"), R.id.main_bottom_ivIcon5, "field 'mainBottomIvIcon5'");
        target.mainBottomTvTitle5 = finder.castView(finder.findRequiredView(source, R.id.main_bottom_tvTitle5, "field 'mainBottomTvTitle5'"), R.id.main_bottom_tvTitle5, "field 'mainBottomTvTitle5'");

        // view is reused for each row because only the listener needs it after lookup.
        view = finder.findRequiredView(source, R.id.main_bottom_rl1, "method 'onViewClicked'");
        // DebouncingOnClickListener drops a click that arrives before the previous one has been
        // handled, so a double tap triggers one tab switch.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.main_bottom_rl2, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.main_bottom_rl3, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Row rl5 maps to tab index 3 in onViewClicked.
        view = finder.findRequiredView(source, R.id.main_bottom_rl5, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void reset(T target) {
        // After reset these fields are null, so the tab-switching code in the activity must not
        // run until inject is called again.
        target.mainBottomIvIcon1 = null;
        target.mainBottomTvTitle1 = null;
        target.mainBottomIvIcon2 = null;
        target.mainBottomTvTitle2 = null;
        target.mainBottomIvIcon3 = null;
        target.mainBottomTvTitle3 = null;
        target.mainBottomIvIcon5 = null;
        target.mainBottomTvTitle5 = null;
    }
}
