/*
 * Built-in bridge API that stores a key and value sent by the page in the config store, then
 * answers success.
 */
package com.quaralia.webloader.jsbridge;

import android.webkit.WebView;

import com.quaralia.frame.core.c.a.a;
import com.quaralia.webloader.view.EJSFragment;

import org.json.JSONObject;

/**
 * 内置接口，所有页面可用
 */
public class ConfigBridgeImpl implements IBridge {
    /**
     * 保存配置项，如登录状态 WSSB_IsLogin、地区名 WSSB_Area_Name
     *
     * @param data {"key" : '', "value" : ''}
     */
    public static void setConfig(EJSFragment webLoader, WebView view, JSONObject data, Callback callback) {
        // optString turns a missing key or value field into an empty string.
        a.a(data.optString("key"), data.optString("value"));
        callback.apply(JSBridge.getSuccessJSONObject());
    }
}
