/*
 * Shared navigation shortcuts.
 */
package com.ixvera.frame.base;

import android.app.Activity;
import android.content.Intent;

public class BaseGoto {

    /**
     * Puts url and title under the extra keys WebViewActivity reads. The url may be a web address
     * or HTML text, since that screen shows either.
     */
    public static void toWebView(Activity activity, String url, String title) {
        Intent intent = new Intent(activity, WebViewActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        activity.startActivity(intent);
    }
}
