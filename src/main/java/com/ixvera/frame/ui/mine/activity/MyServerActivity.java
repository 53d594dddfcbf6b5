/*
 * Opens a one-to-one chat with customer service. Tapping clMyServer queries the server config for
 * the service account id and, on success, starts TUIC2CChatActivity with that id as the chat
 * target. The id is fetched fresh on every tap and is not cached.
 */
package com.ixvera.frame.ui.mine.activity;

import android.content.Intent;
import android.view.View;

import com.ixvera.frame.R;
import com.ixvera.frame.base.app.BaseRequestApi;
import com.ixvera.frame.base.bean.ConfigValueBean;
import com.ixvera.frame.databinding.ActivityMyServerBinding;
import com.ixvera.mvp.BaseMVPActivity;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.blankj.utilcode.util.ActivityUtils;
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIC2CChatActivity;

public class MyServerActivity extends BaseMVPActivity<ActivityMyServerBinding> {

    @Override
    protected void onEvent() {
        mBinding.tvWxServer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        mBinding.clMyServer.setOnClickListener(view -> {
            getCustomerService();
        });
    }

    /**
     * 获取客服账号ID
     */
    private void getCustomerService() {
        // Asks the config endpoint for the entry named "identifier" in the "tencentIM" group; its
        // configValue is used as the chat partner id.
        ProRequest.get(mActivity)
                .setUrl(BaseRequestApi.getUrl("config/queryConfig"))
                .addParam("configName", "identifier")
                .addParam("configGroup", "tencentIM")
                .build()
                .getAsync(new ICallback<ConfigValueBean>(false) {
                    @Override
                    public void onSuccess(ConfigValueBean data) {
                        // The Intent is built from the top activity, but this activity starts it.
                        // chatId comes from the server value, chatType is passed as 1, and the
                        // display name is fixed.
                        Intent intentUtils = new Intent(ActivityUtils.getTopActivity(), TUIC2CChatActivity.class);
                        intentUtils.putExtra("chatId", data.getConfigValue());
                        intentUtils.putExtra("chatName", "在线客服");
                        intentUtils.putExtra("chatType", 1);
                        startActivity(intentUtils);
                    }

                    @Override
                    public void onFail(String msg, String code) {

                    }
                });
    }

    @Override
    protected void onInitView() {
    }

    @Override
    protected int onLayoutId() {
        return R.layout.activity_my_server;
    }
}
