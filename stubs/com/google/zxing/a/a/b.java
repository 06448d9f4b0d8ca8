/*
 * Stand-in: the scan result that com.google.zxing.a.a.a hands back.
 */
package com.google.zxing.a.a;

public class b {
    private final String text;

    b(String text) {
        this.text = text;
    }

    /** the scanned text, or null */
    public String a() {
        return text;
    }
}
