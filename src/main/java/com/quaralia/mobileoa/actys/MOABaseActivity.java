/*
 * Adds nothing to BaseActivity; it gives the app's screens a base type of their own.
 */
package com.quaralia.mobileoa.actys;

import com.quaralia.frame.core.app.BaseActivity;

public class MOABaseActivity extends BaseActivity {
}
