/*
 * Shows one help question: its title in a text view and its content in an AgentWeb web view. The
 * caller passes the ID, title and content as extras through toIntent, and onInitView reads them
 * and builds the web view. showContent then either loads the content as a link or renders it as
 * HTML wrapped by setWebVIewImage. A feedback entry opens FeedBackActivity.
 */
package com.ixvera.dome.settings;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.ixvera.dome.settings.databinding.ActivityHelpDetailBinding;
import com.ixvera.mvp.BaseMVPActivity;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;

public class HelpDetailActivity extends BaseMVPActivity<ActivityHelpDetailBinding> {

    String ID;
    String title;
    private String content;


    /**
     * These extra keys must match the ones onInitView reads.
     */
    public static void toIntent(Context context, String id, String title, String content) {
        Intent intent = new Intent(context, HelpDetailActivity.class);
        intent.putExtra("ID", id);
        intent.putExtra("title", title);
        intent.putExtra("content", content);
        context.startActivity(intent);
    }

    @Override
    protected int onLayoutId() {
        return R.layout.activity_help_detail;
    }

    @Override
    protected void onInitView() {
        setCenterTitle(getResources().getString(R.string.question_detail));
        ID = getIntent().getStringExtra("ID");
        title = getIntent().getStringExtra("title");
        content = getIntent().getStringExtra("content");
        mBinding.title.setText(title);

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The web view is placed inside the layout's webView container and fills it. Errors in the
        // main frame show the shared error page layout.
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent((ViewGroup) mBinding.webView, layoutParams)
                .useDefaultIndicator()
                .setMainFrameErrorView(com.ixvera.basecommon.R.layout.agentweb_error_page, -1)
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)//打开其他页面时，弹窗质询用户前往其他应用 AlertDialog
                .interceptUnkownUrl() //拦截找不到相关页面的Scheme
                .createAgentWeb()
                .ready()
                .get();
        mAgentWeb.getWebCreator().getWebView().setBackgroundColor(ContextCompat.getColor(this, R.color.color_f8));

        showContent(content);
    }

    private AgentWeb mAgentWeb;

    @Override
    protected void onPause() {
        if (mAgentWeb != null) {
            mAgentWeb.getWebCreator().getWebView().onPause();
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        if (mAgentWeb != null) {
            mAgentWeb.getWebCreator().getWebView().onResume();
        }
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        if (mAgentWeb != null) {
            mAgentWeb.getWebCreator().getWebView().destroy();
        }
        super.onDestroy();
    }

    public void showContent(String data) {
        // Content that starts with "http" is treated as a link and loaded directly, and any other
        // non-empty text is treated as an HTML fragment. Null or empty content leaves the page
        // blank.
        if (!TextUtils.isEmpty(data) && data.startsWith("http")) {
            mAgentWeb.getUrlLoader().loadUrl(data);
        } else if (!TextUtils.isEmpty(data)) {
            mAgentWeb.getUrlLoader().loadDataWithBaseURL(null, setWebVIewImage(data), "text/html", "utf-8", null);
        }
    }

    @Override
    protected void onEvent() {
        click(mBinding.llFeedback, o -> {
            openActivity(FeedBackActivity.class);
        });

    }

    /**
     * Wraps a body fragment in a full HTML page. The viewport matches the device width with zoom
     * turned off, and the CSS caps images and tables at the screen width, so wide pictures scale
     * down instead of running off the edge.
     */
    public static String setWebVIewImage(String body) {
        String css = "<style>img{max-width: 100%; width:auto; height:auto;}</style>";
        css += "<style>table{max-width: 100%; width:auto; height:auto;}</style>";
        String head = "<head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> "+css+"</head>";
        String typeo = "<html>" + head + "<body>" + body + "</body></html>";
        return typeo;
    }

}
