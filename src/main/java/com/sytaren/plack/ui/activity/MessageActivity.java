/*
 * Empty activity that JumpUtils.goMessage opens.
 */
package com.sytaren.plack.ui.activity;

import android.app.Activity;

public class MessageActivity extends Activity {
}
