/*
 * Web page whose text is a server agreement: the "type" extra is mapped by AgreementUtils to the
 * configName requested from config/getAgreement.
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
        ProRequest.get(this)
                .setUrl(BaseRequestApi.getUrl("config/getAgreement"))
                .addParam("configName", AgreementUtils.getAgreeConfig(getIntent().getIntExtra("type", 0)))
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
