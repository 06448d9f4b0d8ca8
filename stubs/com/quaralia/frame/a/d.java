/*
 * Stand-in for a call of the mobile platform client; the platform server is not to be had here,
 * so it does nothing.
 */
package com.quaralia.frame.a;

public class d {
    public static void a() {
    }
}
