// Stand-in for Umeng Share's WeChat callback (com.umeng.socialize.weixin.view): WeChat is not installed, so no response ever arrives; the screen closes at once.
package com.umeng.socialize.weixin.view;

import android.app.Activity;
import android.os.Bundle;

public class WXCallbackActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
