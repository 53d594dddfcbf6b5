/*
 * Activity the WeChat SDK opens to return its results; Umeng's WXCallbackActivity does all the
 * handling.
 */
package com.ixvera.penguinplanet.wxapi;

import android.os.Bundle;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
