/*
 * Web page whose text is a server agreement: the "type" extra is mapped to the configName requested
 * from config/getAgreement; type 1 (the room-opening pages' 《开播规则协议》) is the open-room rules,
 * titled 开播规则, and other types go through AgreementUtils.
 */
package com.ixvera.frame.base;

import com.blankj.utilcode.util.ToastUtils;
import com.ixvera.frame.base.app.BaseRequestApi;
import com.ixvera.frame.base.commonRequest.AgreementUtils;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;

public class WebViewConfigActivity extends WebViewActivity {

    @Override
    protected void onInitView() {
        super.onInitView();
        int type = getIntent().getIntExtra("type", 0);
        if (type == 1) {
            setCenterTitle("开播规则");
        }
        ProRequest.get(this)
                .setUrl(BaseRequestApi.getUrl("config/getAgreement"))
                .addParam("configName", type == 1 ? "openRoomRule" : AgreementUtils.getAgreeConfig(type))
                .addParam("configGroup", "protocol")
                .build()
                .getAsync(new ICallback<String>() {
                    @Override
                    public void onSuccess(String data) {
                        showContent(data);
                    }

                    @Override
                    public void onFail(String errorCode, String error) {
                        ToastUtils.showShort(error);
                    }
                });
    }
}
