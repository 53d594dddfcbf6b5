// Stand-in for Umeng Share's WeChat callback (com.umeng.socialize.weixin.view): the stand-in's sign-in and share answer their listeners directly, so no response arrives here; the screen closes at once.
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
