/*
 * Shows a short Toast with the given text in the given Context.
 */
package com.quaralia.frame.core.k;

import android.content.Context;
import android.widget.Toast;

/**
 * 提示工具
 */
public class h {

    /**
     * 以短 Toast 显示文字
     */
    public static void a(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
