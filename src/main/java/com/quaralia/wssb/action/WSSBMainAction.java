/*
 * Builds the content fragment for each of the four bottom tabs and paints a tab's selected look.
 * getEJSFragment maps tab index 0–3 to a new fragment. Tabs 0 and 1 get web view fragments with a
 * title and fixed URL passed as arguments, tab 2 gets a WSSBWantApplyFragment, and tab 3 gets an
 * EJSFragment whose model points at a page under the address from a.b. Any other index yields
 * null. setSelectedItemBg switches only one tab to its selected icon and pressed text colour, so
 * the caller must reset the others first.
 */
package com.quaralia.wssb.action;

import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.quaralia.frame.R;
import com.quaralia.frame.core.c.a.a;
import com.quaralia.mobileoa.actys.MOABaseFragment;
import com.quaralia.webloader.model.EJSModel;
import com.quaralia.webloader.view.EJSFragment;
import com.quaralia.wssb.constants.WSSBDefaultConfigs;
import com.quaralia.wssb.frgs.WSSBWantApplyFragment;
import com.quaralia.wssb.frgs.WSSBWebViewFragment;

public class WSSBMainAction {

    /**
     * Used only to look up the pressed-text colour resource.
     */
    private Context context;

    public WSSBMainAction(Context context) {
        this.context = context;
    }

    //获取各标签页对应的Fragment
    public MOABaseFragment getEJSFragment(int position) {
        //获取h5地址
        String H5ADDRESS = a.b("WSSB_H5Address");

        // The H5 address above is read on every call, so tab 3 picks up a changed value when its
        // fragment is built; cases 0–2 ignore it.
        MOABaseFragment f = null;
        // Created for every index but attached to a fragment only in case 3.
        EJSModel model = new EJSModel();
        switch (position) {
            case 0:
                f = new WSSBWebViewFragment();

                Bundle bundle = new Bundle();
                bundle.putString("PAGE_TITLE", "首页");
                bundle.putString("PAGE_URL","http://m.portal.example/m_home/");
                f.setArguments(bundle);
                break;
            case 1:
                f = new WSSBWebViewFragment();

                // Reuses the bundle variable declared in case 0, but each case still gets a fresh
                // Bundle.
                bundle = new Bundle();
                bundle.putString("PAGE_TITLE", "政务公开");
                bundle.putString("PAGE_URL", "http://m.portal.example/m_zwgk/");
                f.setArguments(bundle);
                break;
            case 2:
                f = new WSSBWantApplyFragment();
                break;
            case 3:
                f = new EJSFragment();
                model.showNavigation = true;
                model.showBackButton = false;
                model.pageTitle = "";
                model.nbRightImage = "img_to_setting";
                model.customAPIPath = WSSBDefaultConfigs.WSSB_CustomBridge;
                // Plain concatenation with no separator added here, so the page URL depends on how
                // the stored address and the path constant meet.
                model.pageUrl = H5ADDRESS + WSSBDefaultConfigs.H5_MyInfo_html;
                ((EJSFragment) f).model = model;
                break;
            default:
                // Indices outside 0–3 return null, and callers store that result in their fragment
                // array.
                f = null;
                break;
        }
        return f;
    }

    public void setSelectedItemBg(int position, ImageView iconView, TextView textView) {

        switch (position) {
            case 0:
                iconView.setImageResource(R.drawable.img_sy_tab_selected);
                break;
            case 1:
                iconView.setImageResource(R.drawable.img_zwgk_tab_selected);
                break;
            case 2:
                iconView.setImageResource(R.drawable.img_zwfw_tab_selected);
                break;
            case 3:
                iconView.setImageResource(R.drawable.img_grzx_tab_selected);
                break;

        }
        // Runs for any position, even one outside 0–3 that changes no icon.
        textView.setTextColor(context.getResources().getColor(R.color.colorTextPress));
    }
}
