/*
 * Empty activity that JumpUtils opens with a friendUsername extra.
 */
package com.sytaren.plack.ui.activity;

import android.app.Activity;

public class FamilyLocationActivity extends Activity {
}
