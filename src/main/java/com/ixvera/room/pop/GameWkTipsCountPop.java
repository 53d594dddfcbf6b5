/*
 * Shows a centered popup whose body is the server rule text for config mineShovelRule in group
 * protocol, fetched each time the popup is created and rendered as HTML; the close button
 * dismisses it.
 */
package com.ixvera.room.pop;

import android.content.Context;
import android.text.Html;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ixvera.frame.base.bean.ConfigValueBean;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.room.R;
import com.blankj.utilcode.util.ActivityUtils;
import com.lxj.xpopup.core.CenterPopupView;

public class GameWkTipsCountPop extends CenterPopupView {

    private TextView tvContent;

    public GameWkTipsCountPop(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_game_wk_tips;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
        tvContent = findViewById(R.id.tv_content);
        // Called only after tvContent is looked up, because the success callback writes into it.
        getAgreement();
    }

    //获取规则
    private void getAgreement() {
        // Same config query as the prize-pool popup's rules, differing only in configName; a
        // failure is ignored, leaving the layout's own content text.
        ProRequest.get(ActivityUtils.getTopActivity())
                .addParam("configName", "mineShovelRule")
                .addParam("configGroup", "protocol")
                .setUrl("config/queryConfig")
                .build()
                .getAsync(new ICallback<ConfigValueBean>(false, false) {
                    @Override
                    public void onSuccess(ConfigValueBean data) {
                        String context = data.getConfigValue();
                        tvContent.setText(Html.fromHtml(context));
                    }

                    @Override
                    public void onFail(String code, String msg) {
                    }
                });
    }
}
