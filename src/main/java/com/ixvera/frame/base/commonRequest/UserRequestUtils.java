/*
 * Builds a profile update by collecting changed fields into one parameter map and posting it
 * through the given presenter to user/userExtend/saveUserInfo. A caller gets a builder from
 * getInstance, chains add methods, and finishes with updateInfo. Each add writes a single key, so
 * adding the same field twice keeps only the last value. The current user's ID goes in first, so
 * every save carries it. On success an EventBus MessageEvent is posted. Two read requests reuse
 * the same presenter.
 */
package com.ixvera.frame.base.commonRequest;

import com.ixvera.basecommon.bean.MessageEvent;
import com.ixvera.frame.base.R;
import com.ixvera.frame.base.bean.UserInfo;
import com.ixvera.frame.base.manager.AccountManger;
import com.ixvera.mvp.presenter.BaseMVPPresenter;
import com.ixvera.network.noHttp.core.ICallback;
import com.blankj.utilcode.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 *  更新用户信息公共请求
 */
public class UserRequestUtils{

    private UserInfo userInfo;
    /**
     * Set anew by every getInstance call; each add method returns its own receiver.
     */
    private static UserRequestUtils instance;
    private BaseMVPPresenter mPresenter;
    Map<String, Object> params;
    public static UserRequestUtils getInstance(BaseMVPPresenter presenter) {
        instance = new UserRequestUtils(presenter);
        return instance;
    }

    public UserRequestUtils(BaseMVPPresenter presenter) {
        this.mPresenter = presenter;
        // AccountManger must already hold a user: userID() is called straight away, so a null user
        // makes the constructor throw.
        userInfo = AccountManger.getInstance().getUserInfo();
        params = new HashMap<>();
        params.put("id", userInfo.userID());
    }

    /**
     * 添加 性别
     */
    public UserRequestUtils addSex(int sex) {
        params.put("sex", sex);
        return this;
    }

    /**
     * 添加 昵称
     */
    public UserRequestUtils addNickname(String nickname) {
        params.put("nickName", nickname);
        return this;
    }

    /**
     * 添加 生日
     */
    public UserRequestUtils addBirthDay(String birthday) {
        params.put("birthday", birthday);
        return this;
    }

    /**
     * 添加 签名
     */
    public UserRequestUtils addSign(String sign) {
        params.put("signature", sign);
        return this;
    }

    /**
     * 添加 头像
     */
    public UserRequestUtils addHeaderImage(String url) {
        params.put("avatar", url);
        return this;
    }

    /**
     * On success it shows the update_success string as a toast, posts the event, and then calls
     * listener.onSuccess. On failure only listener.onError runs. The listener may be null in both
     * cases.
     */
    public void updateInfo(final ResultListener listener) {
        mPresenter.addJsonPost2("user/userExtend/saveUserInfo", params, new ICallback<String>() {
            @Override
            public void onSuccess(String data) {
                ToastUtils.showShort(mPresenter.context.getResources().
                        getString(R.string.update_success));
                saveUserInfo();
                if (listener != null) {
                    listener.onSuccess();
                }
            }

            @Override
            public void onFail(String errorCode, String error) {
                if (listener != null) {
                    listener.onError();
                }
            }
        });
    }

    private void saveUserInfo() {
        // Subscribers receive a MessageEvent built with the value 6 after every successful save.
        EventBus.getDefault().post(new MessageEvent<>(6));
    }
    public interface ResultListener {
        void onSuccess();
        void onError();
    }

    /**
     * Sends an empty parameter map; the code argument is not read.
     */
    public void getUserInfo(String code, ICallback<UserInfo> iCallback) {
        HashMap<String, Object> params = new HashMap<>();
        mPresenter.addGet2("user/userExtend/myUserCenter", params, iCallback);
    }
    public void getUserInfo1(ICallback<String> iCallback) {
        HashMap<String, Object> params = new HashMap<>();
        mPresenter.addPost2("user/userExtend/isTeenager", params, iCallback);
    }
}
