/*
 * Requests an agreement or rules page address from the server and opens it in WebViewActivity
 * under a caller-supplied title. An integer type is first turned into a config name by
 * getAgreeConfig. That name is sent with configGroup "protocol" to config/getAgreement, and the
 * string the server returns becomes the page url. A second overload skips the request when the
 * caller already holds a url, and uses the same intent extras.
 */
package com.ixvera.frame.base.commonRequest;

import android.app.Activity;
import android.content.Intent;

import com.ixvera.frame.base.WebViewActivity;
import com.ixvera.frame.base.app.BaseRequestApi;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.blankj.utilcode.util.ToastUtils;

/**
 *  协议内容请求与页面跳转
 */
public class AgreementUtils {

    /**
     * Asynchronous: the call returns at once, and the page opens only later, and only if the
     * request succeeds. The type is mapped before sending; for example 16 is sent as configName
     * "privacyAgreement".
     */
    public static void getConfig(final Activity activity, final String title, int type)
    {
        ProRequest.get(activity)
                .setUrl(BaseRequestApi.getUrl("config/getAgreement"))
                .addParam("configName",getAgreeConfig(type))
                .addParam("configGroup","protocol")
                .build()
                .getAsync(new ICallback<String>() {
                    // The response string is passed on unchanged as the "url" extra, and the title
                    // captured from the caller becomes the "title" extra.
                    @Override
                    public void onSuccess(String data) {
                        Intent intent=new Intent(activity,WebViewActivity.class);
                        intent.putExtra("title",title);
                        intent.putExtra("url",data);
                        activity.startActivity(intent);
                    }

                    // On failure no page opens; the error text from the callback is shown as a
                    // short toast instead.
                    @Override
                    public void onFail(String errorCode, String error) {
                        ToastUtils.showShort(error);
                    }
                });
    }

    /**
     * Uses the same "title" and "url" extra keys as the success path above, so WebViewActivity
     * reads both routes the same way; no network call is made here.
     */
    public static void getConfig(final Activity activity, final String title, String url)
    {
        Intent intent=new Intent(activity,WebViewActivity.class);
        intent.putExtra("title",title);
        intent.putExtra("url",url);
        activity.startActivity(intent);
    }

    /**获取协议type对应的key*/
    public static String getAgreeConfig(int type)
    {
        // Stays as the result for any type without a case, such as 37 to 41, 43, 44 or anything
        // below 15. getConfig still sends that result as configName.
        String configName="";
        switch (type)
        {
            case 15:
                configName = "registrationAgreement";
                break;
            case 16:
                configName = "privacyAgreement";
                break;
            case 17:
                configName = "realAuthentication";
                break;
            case 18:
                configName = "customer_service";
                break;
            case 19:
                configName = "cheerAgree";
                break;
            case 20:
                configName = "publishAgree";
                break;
            case 21:
                configName = "payAgreement";
                break;
            case 22:
                configName = "teenModelNotes";
                break;
            case 23:
                configName = "withdrawalExplain";
                break;
            case 24:
                configName = "invitationRules";
                break;
            case 25:
                configName = "rechargeService";
                break;
            case 26:
                configName = "datingCollege";
                break;
            case 27:
                configName = "guardianRule";
                break;
            case 28:
                configName = "realNameServiceAgreement";
                break;
            case 29:
                configName = "cpMessage";
                break;
            case 30:
                configName = "rankingRules";
                break;
            case 31:
                configName = "djdDesc";
                break;
            case 32:
                configName = "joinFansGroupDesc";
                break;
            case 33:
                configName = "pkRule";
                break;
            case 34:
                configName = "kSongIntroduce";
                break;
            case 35:
                configName = "goldMessage";
                break;
            case 36:
                configName = "diamondMessage";
                break;

            case 42:
                configName = "lotteryRule";
                break;
            case 45:
                configName = "laoYueLakeRule";
                break;
            case 46:
                configName = "miningRule";
                break;
        }
        return configName;
    }
}
