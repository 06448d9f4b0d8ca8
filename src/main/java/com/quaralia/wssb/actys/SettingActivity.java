/*
 * Lets the user edit four service addresses and then opens the main tab screen. onCreate fills
 * each field with the value a.b returns for its key, or a default when that value is empty. The
 * button writes all four fields back with a.a under the same keys. It then starts
 * WSSBMainActivity2 and closes this screen so back does not return here.
 */
package com.quaralia.wssb.actys;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import butterknife.InjectView;
import butterknife.OnClick;

import com.quaralia.frame.R;
import com.quaralia.frame.core.c.a.a;
import com.quaralia.mobileoa.actys.MOABaseActivity;
import com.quaralia.wssb.constants.WSSBDefaultConfigs;

public class SettingActivity extends MOABaseActivity {


    /**
     * These four fields are bound from activity_setting, so they can be used only after setLayout.
     */
    @InjectView(R.id.platform)
    EditText platform;

    @InjectView(R.id.Interface)
    EditText Interface;
    @InjectView(R.id.h5address)
    EditText h5address;
    @InjectView(R.id.Interface_wzds)
    EditText InterfaceWzds;

    /**
     * 当activity被创建的时候
     *
     * @param savedInstanceState 如果activity在重建，保存上次异常关闭前的数据
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //设置布局
        setLayout(R.layout.activity_setting);

        getNbBar().setNBTitle("设置页面");
        // a.b is called twice per key, once to test for empty and once to use the value; a key
        // that yields "" shows the default instead.
        platform.setText(a.b("WSSB_PlatformAddress").equals("") ? WSSBDefaultConfigs.defaultPlatformAddress : a.b("WSSB_PlatformAddress"));
        Interface.setText(a.b("WSSB_InterfaceAddress").equals("") ? WSSBDefaultConfigs.defaultInterfaceAddress : a.b("WSSB_InterfaceAddress"));
        // Unlike the other three, the H5 default is written inline; WSSBInitActivity writes the
        // same literal.
        h5address.setText(a.b("WSSB_H5Address").equals("") ? "http://zwfw.portal.example/project.dcloud.zwfw/html/" : a.b("WSSB_H5Address"));
        InterfaceWzds.setText(a.b("WSSB_InterfaceWZDSAddress").equals("") ? WSSBDefaultConfigs.defaulInterfaceAddressWZDS : a.b("WSSB_InterfaceWZDSAddress"));


    }

    @OnClick(R.id.button1)
    public void onViewClicked() {
        // Fields are saved exactly as typed, including empty ones, and an emptied field shows its
        // default again the next time this screen opens.
        a.a("WSSB_PlatformAddress", platform.getText().toString());
        a.a("WSSB_InterfaceAddress", Interface.getText().toString());
        a.a("WSSB_H5Address", h5address.getText().toString());
        a.a("WSSB_InterfaceWZDSAddress", InterfaceWzds.getText().toString());



        Intent intent = new Intent(this, WSSBMainActivity2.class);
        this.startActivity(intent);
        // Finishing keeps this screen off the back stack.
        finish();
    }
}
