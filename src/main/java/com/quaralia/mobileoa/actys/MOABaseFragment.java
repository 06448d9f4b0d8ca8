/*
 * Fragment version of the same frame. onCreateView inflates frm_base and builds an NbBar over it,
 * whose back button finishes the host activity. setLayout then fills the content area and binds
 * views against the fragment's root.
 */
package com.quaralia.mobileoa.actys;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.quaralia.frame.R;
import com.quaralia.frame.core.app.NbBar;

/**
 * 基础 Fragment：与 BaseActivity 相同，导航栏在上，内容区在下
 */
public class MOABaseFragment extends Fragment {
    private NbBar nbBar;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frm_base, container, false);
        nbBar = new NbBar(getActivity(), view);
        return view;
    }

    /**
     * 把布局加载到内容区并注入控件
     */
    public void setLayout(int layoutId) {
        // getView is null until onCreateView has returned, so setLayout must be called after that.
        getActivity().getLayoutInflater().inflate(layoutId, getView().findViewById(R.id.frm_content));
        ButterKnife.inject(this, getView());
    }

    public NbBar getNbBar() {
        return nbBar;
    }
}
