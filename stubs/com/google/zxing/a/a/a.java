/*
 * Stand-in for the QR scan integrator that WSSBMainFragment calls (outside code that can't be had
 * under this name): starts the capture activity for a result and reads the scanned text back.
 */
package com.google.zxing.a.a;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;

public class a {
    public static final int REQUEST_CODE = 0x0000c0de;

    private final Fragment fragment;
    private Class<?> captureActivity;
    private boolean option;

    private a(Fragment fragment) {
        this.fragment = fragment;
    }

    public static a a(Fragment fragment) {
        return new a(fragment);
    }

    /** the capture activity */
    public a a(Class<?> captureActivity) {
        this.captureActivity = captureActivity;
        return this;
    }

    /** an option handed on to the capture activity */
    public a a(boolean option) {
        this.option = option;
        return this;
    }

    /** starts the capture activity for a result */
    public void c() {
        Intent intent = new Intent(fragment.getActivity(), captureActivity);
        intent.putExtra("OPTION", option);
        fragment.startActivityForResult(intent, REQUEST_CODE);
    }

    /** the result of any request: its a() is the scanned text, or null when there is none */
    public static b a(int requestCode, int resultCode, Intent intent) {
        return new b(resultCode == Activity.RESULT_OK && intent != null ? intent.getStringExtra("SCAN_RESULT") : null);
    }
}
