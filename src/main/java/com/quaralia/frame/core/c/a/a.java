/*
 * Persists string settings in the private SharedPreferences file frm_config, reached through
 * FrmApplication's static Application. FrmApplication.onCreate must therefore have run before
 * either method is called.
 */
package com.quaralia.frame.core.c.a;

import android.content.Context;
import android.content.SharedPreferences;

import com.quaralia.frame.core.app.FrmApplication;

/**
 * 配置存储，保存在 SharedPreferences 中，重启后仍保留
 */
public class a {

    private static SharedPreferences preferences() {
        return FrmApplication.getApplication().getSharedPreferences("frm_config", Context.MODE_PRIVATE);
    }

    /**
     * 读取配置，未保存过的键返回 ""
     */
    public static String b(String key) {
        return preferences().getString(key, "");
    }

    /**
     * 保存配置
     */
    public static void a(String key, String value) {
        // apply writes to disk in the background, but the in-memory value is visible at once to
        // the next read.
        preferences().edit().putString(key, value).apply();
    }
}
