/*
 * Common superclass of the app's screens; it adds nothing to AppCompatActivity.
 */
package com.valmetia.waimaibiz.activity;

import android.support.v7.app.AppCompatActivity;

public class BaseActivity extends AppCompatActivity {
}
