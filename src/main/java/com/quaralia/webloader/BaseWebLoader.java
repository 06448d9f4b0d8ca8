/*
 * Hosts a single EJSFragment built from the launching Intent, and hides the activity's own bar so
 * only the fragment's bar can show.
 */
package com.quaralia.webloader;

import android.os.Bundle;

import com.quaralia.frame.R;
import com.quaralia.mobileoa.actys.MOABaseActivity;
import com.quaralia.webloader.action.WebloaderAction;
import com.quaralia.webloader.view.EJSFragment;

/**
 * 显示一个 EJSFragment，参数取自启动它的 Intent
 */
public class BaseWebLoader extends MOABaseActivity {

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // 有意不保存实例状态，重建时按 Intent 重新加载
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getNbBar().hide();
        EJSFragment fragment = new EJSFragment();
        fragment.model = WebloaderAction.getEJSModel(getIntent());
        // frm_content already exists here because super.onCreate inflated frm_base before this
        // line.
        getFragmentManager().beginTransaction().add(R.id.frm_content, fragment).commit();
    }
}
