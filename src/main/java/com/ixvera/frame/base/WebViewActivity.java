/*
 * Shows a web page: the "url" extra is loaded as an address when it starts with http, otherwise
 * shown as HTML text (agreements and help answers arrive as HTML); "title" goes to the title bar.
 */
package com.ixvera.frame.base;

import android.text.TextUtils;

import com.ixvera.frame.base.databinding.WebViewUiBinding;
import com.ixvera.mvp.BaseMVPActivity;

public class WebViewActivity extends BaseMVPActivity<WebViewUiBinding> {

    @Override
    protected int onLayoutId() {
        return R.layout.web_view_ui;
    }

    @Override
    protected void onInitView() {
        mBinding.webView.getSettings().setJavaScriptEnabled(true);
        setCenterTitle(getIntent().getStringExtra("title"));
        showContent(getIntent().getStringExtra("url"));
    }

    @Override
    protected void onEvent() {
    }

    protected void showContent(String content) {
        if (TextUtils.isEmpty(content)) {
            return;
        }
        if (content.startsWith("http")) {
            mBinding.webView.loadUrl(content);
        } else {
            mBinding.webView.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
        }
    }
}
