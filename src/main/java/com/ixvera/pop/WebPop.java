/*
 * Shows a centered dialog with a title, a cancel button, a confirm button and an embedded AgentWeb
 * view. The web view is attached to the content container when the view is created. It then shows
 * either a remote page or an inline HTML string, depending on the form of webUrl. Confirm
 * dismisses the dialog first and then notifies the optional listener.
 */
package com.ixvera.pop;

import android.app.Activity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.ixvera.widget.R;
import com.ixvera.widget.databinding.PopWebBinding;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;

public class WebPop extends BasePopup {
    private Activity activity;
    private PopWebBinding mBinding;
    private AgentWeb mAgentWeb;
    private String title;
    /**
     * Holds either an address starting with "http" or raw HTML markup.
     */
    private String webUrl;
    private WebPop.OnListener mOnListener;

    public WebPop(Activity activity, String title, String webUrl) {
        super(activity);
        this.activity = activity;
        this.title = title;
        this.webUrl = webUrl;
        setPopupGravity(Gravity.CENTER);
        setContentView(R.layout.pop_web);
    }

    @Override
    public boolean isOutSideTouchable() {
        return false;
    }

    @Override
    public void onViewCreated(View view) {
        super.onViewCreated(view);
        mBinding = DataBindingUtil.bind(getContentView());
        mBinding.title.setText(title);
        mBinding.cancel.setOnClickListener(v -> dismiss());
        mBinding.sure.setOnClickListener(v -> {
            dismiss();
            if (mOnListener != null) {
                mOnListener.onListener();
            }
        });

        // The web view fills the container in both directions.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        // Uses the strict security check and asks before opening other apps. Main-frame load
        // errors show the supplied error layout.
        mAgentWeb = AgentWeb.with(activity).setAgentWebParent(mBinding.tvContent, layoutParams).useDefaultIndicator()
                .setMainFrameErrorView(R.layout.agentweb_error_page, -1)
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)
                .interceptUnkownUrl().createAgentWeb().ready().get();
        // The "http" prefix also covers "https". Any other non-empty value is rendered as an HTML
        // document. A null or empty value loads nothing and leaves the view blank.
        if (!TextUtils.isEmpty(webUrl) && webUrl.startsWith("http")) {
            mAgentWeb.getUrlLoader().loadUrl(webUrl);
        } else if (!TextUtils.isEmpty(webUrl)) {
            mAgentWeb.getUrlLoader().loadDataWithBaseURL(null, webUrl, "text/html", "utf-8", null);
        }
    }
    public void setOnListener(WebPop.OnListener onListener) {
        this.mOnListener = onListener;
    }
    public interface OnListener {
        void onListener();
    }
}
