/*
 * Gives activities a shared frame with a navigation bar above a content area. onCreate builds the
 * NbBar over the decor view, and subclasses call setLayout after it to fill the content area.
 */
package com.quaralia.frame.core.app;

import android.app.Activity;
import android.os.Bundle;

import butterknife.ButterKnife;

import com.quaralia.frame.R;

/**
 * 基础 Activity：导航栏在上，内容区在下
 */
public class BaseActivity extends Activity {
    private NbBar nbBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.frm_base);
        nbBar = new NbBar(this, getWindow().getDecorView());
    }

    /**
     * 把布局加载到内容区并注入控件
     */
    public void setLayout(int layoutId) {
        getLayoutInflater().inflate(layoutId, findViewById(R.id.frm_content));
        // Injection runs after the inflate so that views from layoutId can already be found.
        ButterKnife.inject(this);
    }

    public NbBar getNbBar() {
        return nbBar;
    }

    public Activity getActivity() {
        return this;
    }
}
