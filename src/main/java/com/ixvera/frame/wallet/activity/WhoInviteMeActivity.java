/*
 * Shows who invited the current user from a MyWalletDetailBean passed as the "item" extra. It lets
 * the user remove that link or bind a new inviter by entering an ID. Both actions post to the
 * server and close the screen on success; on failure nothing happens.
 */
package com.ixvera.frame.wallet.activity;

import android.text.TextUtils;

import com.ixvera.dialog.CommonDialog;
import com.ixvera.dialog.CommonInputDialog;
import com.ixvera.frame.wallet.R;
import com.ixvera.frame.wallet.bean.MyWalletDetailBean;
import com.ixvera.frame.wallet.databinding.ActivityWhoInviteMeBinding;
import com.ixvera.mvp.BaseMVPActivity;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.utils.AppDialogUtils;

import java.util.HashMap;
import java.util.Map;

public class WhoInviteMeActivity extends BaseMVPActivity<ActivityWhoInviteMeBinding> {
    private MyWalletDetailBean item;

    @Override
    protected int onLayoutId() {
        return R.layout.activity_who_invite_me;
    }

    @Override
    protected void onInitView() {
        setCenterTitle("谁邀请了我");
        // item is bound to the layout and later supplies inviteUserId for the unbind call, so this
        // extra must be present.
        item = (MyWalletDetailBean) getIntent().getSerializableExtra("item");
        mBinding.setData(item);
    }

    @Override
    protected void onEvent() {
        click(mBinding.tvChat, v -> {
        });
        click(mBinding.tvUnbind, v -> {
            // Unbinding runs only after the right-hand confirm button is pressed; the left button
            // just dismisses the dialog.
            AppDialogUtils.showTwoBTDialog("", "确认解除绑定？", "取消", "确定", new CommonDialog.OnClickListener() {
                @Override
                public void leftOnClick() {

                }

                @Override
                public void rightOnClick() {
                    getUnderData();
                }
            });
        });
        click(mBinding.tvBindingUser, v -> {
            AppDialogUtils.showInputTwoDialog("请输入对方ID", "请输入", "取消", "确定", new CommonInputDialog.InputContentListener() {
                @Override
                public void inputContent(String content) {
                    // Empty input only shows a prompt and sends no request.
                    if (!TextUtils.isEmpty(content)) {
                        getbindData(content);
                    } else {
                        toast("请输入");
                    }

                }
            },0);
        });
    }

    public void getUnderData() {
        Map<String, Object> params = new HashMap<>();
        // Identifies the link to remove by the inviter's user id taken from the passed item.
        params.put("inviteUserId", item.getInviteUserId());
        mPresenter.addPost2("user/userInvite/unbind", params, new ICallback<String>() {
            @Override
            public void onSuccess(String o) {
                toast("解绑成功");
                // Closing on success means the caller does not see the old inviter data again from
                // this screen.
                finish();
            }

            @Override
            public void onFail(String code, String msg) {

            }
        });

    }

    public void getbindData(String showId) {
        Map<String, Object> params = new HashMap<>();
        // The entered value is sent unchanged as showId; the server resolves which user it
        // identifies.
        params.put("showId", showId);
        mPresenter.addPost2("user/userInvite/saveData", params, new ICallback<String>() {
            @Override
            public void onSuccess(String o) {
                toast("绑定成功");
                finish();
            }

            @Override
            public void onFail(String code, String msg) {

            }
        });
    }
}
