/*
 * Asks app/version/queryLastVersion for the newest release, always with type 1. When the response
 * reports an update, it opens AppDialogUtils' version dialog with the download url and change
 * text. The second overload differs only in hiding the "latest version" toast when isHome is true.
 * Request failures are ignored by both overloads.
 */
package com.ixvera.frame.base.commonRequest;

import com.ixvera.frame.base.bean.VersionInfoBean;
import com.ixvera.mvp.presenter.BaseMVPPresenter;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.utils.AppDialogUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

/**
 *  版本更新检查请求
 */
public class VersionUtils {
    /**
     * This form always shows a toast when no update exists, so the user gets feedback either way.
     */
    public static void getVersion(final BaseMVPPresenter mPresenter){
        final Map<String,Object> params=new HashMap<>();
        params.put("type",1);
        mPresenter.addPost2("app/version/queryLastVersion",params,new ICallback<VersionInfoBean>() {
            @Override
            public void onSuccess(VersionInfoBean data) {
                if(data.isUpdateVersion())
                {
                    // The second argument is true only when getMusted() returns exactly "1"; any
                    // other string passes false.
                    AppDialogUtils.showVersion(mPresenter.context, data.getMusted().equals("1"), data.getUrl(), data.getContent());
                }
                else
                {
                    ToastUtils.showShort("已是最新版本~");
                }
            }

            @Override
            public void onFail(String errorCode, String error) {

            }
        });
    }

    public static void getVersion(final BaseMVPPresenter mPresenter, boolean isHome){
        final Map<String,Object> params=new HashMap<>();
        params.put("type",1);
        mPresenter.addPost2("app/version/queryLastVersion",params,new ICallback<VersionInfoBean>() {
            @Override
            public void onSuccess(VersionInfoBean data) {
                if(data.isUpdateVersion())
                {
                    AppDialogUtils.showVersion(mPresenter.context, data.getMusted().equals("1"), data.getUrl(), data.getContent());
                }
                else {
                    // With isHome true and no update, nothing at all is shown.
                    if (!isHome){
                        ToastUtils.showShort("已是最新版本~");
                    }
                }
            }

            @Override
            public void onFail(String errorCode, String error) {

            }
        });

    }
}
