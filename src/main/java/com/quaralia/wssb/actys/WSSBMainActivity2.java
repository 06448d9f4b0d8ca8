/*
 * Main screen with four bottom tabs that swap fragments in main_frgContent. onCreate sets the
 * layout, stores itself in mainActivity, and calls d.a and j.a when the default platform address
 * is non-empty. It then builds WSSBMainAction and shows tab 0. changeItem creates each tab's
 * fragment through WSSBMainAction the first time it is needed and caches it in fragments. It shows
 * that fragment and hides the rest, so a tab keeps its state between switches. Tab 3 instead opens
 * a login page unless the value for WSSB_IsLogin is "1". Back must be pressed twice within two
 * seconds to close.
 */
package com.quaralia.wssb.actys;

import android.app.FragmentTransaction;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.quaralia.frame.R;
import com.quaralia.frame.a.d;
import com.quaralia.frame.a.j;
import com.quaralia.frame.core.c.a.a;
import com.quaralia.frame.core.k.h;
import com.quaralia.mobileoa.actys.MOABaseActivity;
import com.quaralia.mobileoa.actys.MOABaseFragment;
import com.quaralia.webloader.BaseWebLoader;
import com.quaralia.wssb.action.WSSBMainAction;
import com.quaralia.wssb.constants.WSSBDefaultConfigs;

public class WSSBMainActivity2 extends MOABaseActivity {
    /**
     * Time of the last back press that showed the prompt; starting at 0 makes the first press
     * always prompt.
     */
    private long exitTime = 0;
    /**
     * One slot per tab index, where a null slot means that tab's fragment has not been created
     * yet.
     */
    private MOABaseFragment[] fragments = new MOABaseFragment[4];
    /**
     * Static handle to the live instance, cleared in onDestroy only if it still points at this
     * one.
     */
    public static WSSBMainActivity2 mainActivity;

    @InjectView(R.id.main_bottom_ivIcon1)
    ImageView mainBottomIvIcon1;
    @InjectView(R.id.main_bottom_tvTitle1)
    TextView mainBottomTvTitle1;

    @InjectView(R.id.main_bottom_ivIcon2)
    ImageView mainBottomIvIcon2;
    @InjectView(R.id.main_bottom_tvTitle2)
    TextView mainBottomTvTitle2;

    @InjectView(R.id.main_bottom_ivIcon3)
    ImageView mainBottomIvIcon3;
    @InjectView(R.id.main_bottom_tvTitle3)
    TextView mainBottomTvTitle3;

    @InjectView(R.id.main_bottom_ivIcon5)
    ImageView mainBottomIvIcon5;
    @InjectView(R.id.main_bottom_tvTitle5)
    TextView mainBottomTvTitle5;

    private WSSBMainAction mainAction;

    /**
     * Not calling super means the framework saves no state here, so a recreated activity starts
     * from onCreate with an empty fragments array.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // 有意不保存实例状态
    }

    public void cleanMyFrgment() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This check keeps a newer instance's reference when an older instance is destroyed later.
        if (mainActivity == this) {
            mainActivity = null;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setLayout(R.layout.activity_wssbmain2);
        mainActivity = this;
        getNbBar().hide();
        // Tests the compiled-in default, not the address the user saved.
        if (!WSSBDefaultConfigs.defaultPlatformAddress.isEmpty()) {
            d.a();
            j.a(getActivity(), null);
        }


        // Must run before initView, which calls mainAction.
        initLocalData();//数据初始化
        //初始化组件
        initView();

    }


    /**
     * 初始化界面数据
     */
    private void initLocalData() {
        mainAction = new WSSBMainAction(this);
    }


    /**
     * 初始化界面
     */
    private void initView() {

        // Marks tab 0 as selected directly; unlike changeItem, the other icons are left as
        // inflated.
        mainAction.setSelectedItemBg(0, mainBottomIvIcon1, mainBottomTvTitle1);
        //在fragment里进行跳转(Fragment方式)
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        // Fragment 0 is added with no show or hide because it is the only one present; a later
        // changeItem(0) finds the slot filled and reuses it.
        fragments[0] = mainAction.getEJSFragment(0);
        transaction.add(R.id.main_frgContent, fragments[0]);

        transaction.commit();
    }

    /**
     * 切换标签
     */
    public void changeItem(int index) {
        // Index 3 is the last slot. When WSSB_IsLogin gives anything but "1", the login page opens
        // and the current tab, icons and fragments stay unchanged.
        if (index==fragments.length-1&&!a.b("WSSB_IsLogin").equals("1")) {
            //未登录时打开登录页面
            Intent intent = new Intent(this, BaseWebLoader.class);
            intent.putExtra("PAGE_TITLE", "登录");
            // The login URL joins the H5 address with the login page path and is read fresh on
            // each tap.
            intent.putExtra("PAGE_URL", a.b("WSSB_H5Address") + WSSBDefaultConfigs.H5_Login_html);
            startActivity(intent);
        } else {
            //将所有的图片全部换成未选中的图片
            mainBottomIvIcon1.setImageResource(R.drawable.img_sy_tab_normal);
            mainBottomTvTitle1.setTextColor(getResources().getColor(R.color.grey));
            mainBottomIvIcon2.setImageResource(R.drawable.img_zwgk_tab_normal);
            mainBottomTvTitle2.setTextColor(getResources().getColor(R.color.grey));
            mainBottomIvIcon3.setImageResource(R.drawable.img_zwfw_tab_normal);
            mainBottomTvTitle3.setTextColor(getResources().getColor(R.color.grey));

            mainBottomIvIcon5.setImageResource(R.drawable.img_grzx_tab_normal);
            mainBottomTvTitle5.setTextColor(getResources().getColor(R.color.grey));


            // One transaction does the add (when needed), the show and the hides, so the switch
            // takes effect together on commit.
            FragmentTransaction transaction = getFragmentManager().beginTransaction();
            //判断当前页是否已经创建
            if (fragments[index] == null) {
                fragments[index] = mainAction.getEJSFragment(index);
                transaction.add(R.id.main_frgContent, fragments[index]);
            }
            //显示当前点击的页面
            transaction.show(fragments[index]);

            //隐藏其他已创建的页面
            for (MOABaseFragment fragment : fragments) {
                // Compared by reference, and fragments never created are skipped.
                if (fragment != null && fragment != fragments[index]) {
                    transaction.hide(fragment);
                }
            }

            transaction.commit();

            // Index 3 uses the pair ending in 5, matching row rl5.
            switch (index) {
                case 0:
                    mainAction.setSelectedItemBg(index, mainBottomIvIcon1, mainBottomTvTitle1);
                    break;
                case 1:
                    mainAction.setSelectedItemBg(index, mainBottomIvIcon2, mainBottomTvTitle2);
                    break;
                case 2:
                    mainAction.setSelectedItemBg(index, mainBottomIvIcon3, mainBottomTvTitle3);
                    break;
                case 3:
                    mainAction.setSelectedItemBg(index, mainBottomIvIcon5, mainBottomTvTitle5);
                    break;
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            // For example, presses at 10 000 ms and 11 500 ms differ by 1 500, which is not over 2
            // 000, so the second press finishes. A gap of 2 001 shows the prompt again and
            // restarts the window.
            if ((System.currentTimeMillis() - exitTime) > 2 * 1000) {
                h.a(this, "再按一次退出程序");
                exitTime = System.currentTimeMillis();
            } else {
                finish();
            }
            // Back is consumed in both branches, so the default handler never finishes the
            // activity.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Rows map to indices 0, 1, 2, 3 in the order rl1, rl2, rl3, rl5, whatever order they are
     * listed in here.
     */
    @OnClick({R.id.main_bottom_rl1, R.id.main_bottom_rl2, R.id.main_bottom_rl5, R.id.main_bottom_rl3})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.main_bottom_rl1:
                changeItem(0);
                break;
            case R.id.main_bottom_rl2:
                changeItem(1);
                break;
            case R.id.main_bottom_rl3:
                changeItem(2);
                break;
            case R.id.main_bottom_rl5:
                changeItem(3);
                break;
        }
    }

}
