/*
 * Splash screen that decides where the app starts. When WSSBDefaultConfigs.settingOpen is false,
 * it first writes the four default addresses with a.a under the keys SettingActivity uses. Below
 * API 17 it shows a dialog whose only button closes the screen. Otherwise, after two seconds it
 * opens SettingActivity or WSSBMainActivity2, depending on settingOpen, and finishes. onDestroy
 * drops the pending jump, so leaving early starts nothing.
 */
package com.quaralia.wssb.actys;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;

import com.quaralia.frame.R;
import com.quaralia.frame.core.c.a.a;
import com.quaralia.mobileoa.actys.MOABaseActivity;
import com.quaralia.wssb.constants.WSSBDefaultConfigs;

/**
 * 初始化界面
 */
public class WSSBInitActivity extends MOABaseActivity {
    /**
     * Created on the main thread, so the delayed runnable runs there and can start activities.
     */
    private Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getNbBar().hide();
        setLayout(R.layout.moa_init);


        // Runs on every launch, so with settings closed the defaults replace any saved addresses
        // before the main screen reads them.
        if (!WSSBDefaultConfigs.settingOpen) {
            a.a("WSSB_PlatformAddress", WSSBDefaultConfigs.defaultPlatformAddress);
            a.a("WSSB_InterfaceAddress", WSSBDefaultConfigs.defaultInterfaceAddress);
            a.a("WSSB_H5Address", "http://zwfw.portal.example/project.dcloud.zwfw/html/");
            a.a("WSSB_InterfaceWZDSAddress", WSSBDefaultConfigs.defaulInterfaceAddressWZDS);
        }


        // JELLY_BEAN_MR1 is API 17; older devices leave this screen only through the dialog.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setMessage("当前系统不支持网上申报要求最低版本");
            builder.setTitle("兼容性提示");
            builder.setPositiveButton("退出", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    finish();
                }
            });
            builder.create().show();
        } else {
            // Fires 2000 ms after onCreate unless onDestroy removes it first.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // settingOpen is read again when the delay fires, and it picks the same
                    // destination that the defaults branch above assumed.
                    if (WSSBDefaultConfigs.settingOpen) {

                        final Intent intent = new Intent(getActivity(), SettingActivity.class);
                        startActivity(intent);
                        finish();
                    } else {
                        final Intent intent = new Intent(getActivity(), WSSBMainActivity2.class);
                        startActivity(intent);
                        finish();
                    }
                }
            }, 2000);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //离开初始化界面后不再跳转
        handler.removeCallbacksAndMessages(null);
    }
}
