/*
 * Turns the launching Intent's extras into an EJSModel for EJSFragment.
 */
package com.quaralia.webloader.action;

import android.content.Intent;

import com.quaralia.webloader.model.EJSModel;

public class WebloaderAction {

    /**
     * 从 Intent 的参数生成网页加载参数
     */
    public static EJSModel getEJSModel(Intent intent) {
        EJSModel model = new EJSModel();
        model.pageUrl = intent.getStringExtra("PAGE_URL");
        model.pageTitle = intent.getStringExtra("PAGE_TITLE");
        // Navigation defaults to shown when the extra is absent; missing string extras stay null,
        // and showBackButton and nbRightImage keep the model's defaults.
        model.showNavigation = intent.getBooleanExtra("showNavigation", true);
        model.customAPIPath = intent.getStringExtra("customAPIPath");
        return model;
    }
}
