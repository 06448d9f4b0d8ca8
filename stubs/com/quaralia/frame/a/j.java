/*
 * Stand-in for a call of the mobile platform client; the platform server is not to be had here,
 * so it does nothing.
 */
package com.quaralia.frame.a;

import android.content.Context;

public class j {
    public static void a(Context context, Object o) {
    }
}
