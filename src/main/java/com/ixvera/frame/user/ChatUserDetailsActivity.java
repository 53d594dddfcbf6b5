/*
 * Shows another user's profile inside a chat and offers remark editing, conversation pinning,
 * block and unblock, reporting, friend deletion and the full detail page. onInitView takes
 * "userId" and starts two independent loads: the server profile, kept in userDetailsBean and
 * rendered by setData, and the Tencent IM one-to-one conversation whose pinned flag seeds isTop.
 * Handlers that need the profile read userDetailsBean, which stays null until that load succeeds.
 * A remark edit comes back as an EventBus MessageEvent of type 9, which updates the shown name and
 * syncs the remark to the server.
 */
package com.ixvera.frame.user;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.ixvera.basecommon.bean.MessageEvent;
import com.ixvera.dialog.CommonDialog;
import com.ixvera.frame.base.bean.UserInfo;
import com.ixvera.frame.base.pop.RelieveBlackPop;
import com.ixvera.frame.user.databinding.ActivityChatUserDetailsBinding;
import com.ixvera.mvp.BaseMVPActivity;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.picture.selectgvimage.picture.ImageLoaderUtils;
import com.ixvera.utils.AppDialogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChatUserDetailsActivity extends BaseMVPActivity<ActivityChatUserDetailsBinding> {

    private String userId;
    private UserInfo userDetailsBean;
    /**
     * Mirrors the conversation's pinned state; set from the IM load and flipped on each tap of the
     * pin box.
     */
    boolean isTop = false;

    private int type;

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    @Override
    protected int onLayoutId() {
        return R.layout.activity_chat_user_details;
    }

    @Override
    protected void onInitView() {
        userId = getIntent().getStringExtra("userId");
        type = getIntent().getIntExtra("type", 1);
        getUserInfo();
    }

    private void getUserInfo() {
        Map<String, Object> map = new HashMap<>();
        map.put("toUserId", userId);
        mPresenter.addGet2("user/userExtend/otherUserCenter", map, new ICallback<UserInfo>() {
            @Override
            public void onSuccess(UserInfo result) {
                userDetailsBean = result;
                setData(result);
            }

            @Override
            public void onFail(String code, String error) {

            }
        });

        // The IM conversation ID is "c2c_" plus the user ID, the same format the pin call uses;
        // this request runs alongside the profile request and either may finish first.
        V2TIMManager.getConversationManager().getConversation(String.format("c2c_%s", userId), new V2TIMValueCallback<V2TIMConversation>() {
            @Override
            public void onSuccess(V2TIMConversation v2TIMConversation) {
                isTop = v2TIMConversation.isPinned();
                if (isTop) {
                    mBinding.checkRange.setBackgroundResource(R.mipmap.icon_box_checked);
                } else {
                    mBinding.checkRange.setBackgroundResource(R.mipmap.icon_box_check);
                }
            }

            @Override
            public void onError(int i, String s) {

            }
        });
    }

    /**
     * Fills the header from the loaded profile; called only from the profile request's success
     * callback.
     */
    private void setData(UserInfo userDetailsBean) {
        ImageLoaderUtils.display(getBaseContext(), mBinding.rivHeader, userDetailsBean.getAvatar());
        // A remark takes precedence: with a remark the name shows the remark and the second line
        // shows "昵称：" plus the nickname, otherwise the name is the nickname and the second line is
        // cleared.
        if (!TextUtils.isEmpty(userDetailsBean.getUserRemark())) {
            mBinding.tvName.setText(userDetailsBean.getUserRemark() + "  ");
            mBinding.tvnikename.setText("昵称：" + userDetailsBean.getNickname());
        } else {
            mBinding.tvName.setText(userDetailsBean.getNickname() + "  ");
            mBinding.tvnikename.setText("");
        }
        mBinding.tvAge.setText(userDetailsBean.getAge() + "岁");
        // The delete button is shown only when isAdminFlag returns "1".
        if ("1".equals(userDetailsBean.isAdminFlag())) {
            mBinding.tvDelete.setVisibility(View.VISIBLE);
        } else {
            mBinding.tvDelete.setVisibility(View.GONE);
        }
        String age = userDetailsBean.getAge();
        int sex = userDetailsBean.getSex();

        // A sex of 0 or less hides the badge; 2 uses the women icon and background, any other
        // positive value the man ones.
        mBinding.llSex.setVisibility(sex > 0 ? View.VISIBLE : View.GONE);
        // This replaces the age text set above, so the "岁"-suffixed text does not stay on screen.
        mBinding.tvAge.setText(age + "");
        mBinding.ivSex.setImageResource(sex == 2 ? R.mipmap.icon_sex_women : R.mipmap.icon_sex_man);
        mBinding.llSex.setBackgroundResource(sex == 2 ? R.drawable.shape_sex_women : R.drawable.shape_sex_man);
        // isShielding 1 means the user is blocked, so the button offers to unblock.
        if (userDetailsBean.getIsShielding() == 1) {
            mBinding.tvAddBlack.setText("解除拉黑");
        } else {
            mBinding.tvAddBlack.setText("拉黑");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void message(MessageEvent message) {
        // type 9: remark edited
        if (message.getType() == 9) {
            // The event data is cast to String as the new remark.
            String nickName = (String) message.getData();
            mBinding.tvName.setText(nickName + "  ");
            changRemak(nickName, userId);
        }
    }

    @Override
    protected void onEvent() {
        // Deletion runs only from the dialog's right-hand confirm button.
        mBinding.tvDelete.setOnClickListener(v -> {
            AppDialogUtils.showTwoBTDialog("",
                    "确认要删除该好友？", "取消", "确定", new CommonDialog.OnClickListener() {
                        @Override
                        public void rightOnClick() {
                            deleteFriends();
                        }

                        @Override
                        public void leftOnClick() {
                        }
                    });
        });
        mBinding.llChage.setOnClickListener(view -> {
            // Passes the remark, else the nickname, else an empty string when the profile has not
            // loaded yet.
            PersonalNameActivity.toIntent(ChatUserDetailsActivity.this, "" + (userDetailsBean != null ? !StringUtils.isEmpty(userDetailsBean.getUserRemark()) ? userDetailsBean.getUserRemark() : userDetailsBean.getNickname() : ""));
        });
        mBinding.checkRange.setOnClickListener(view -> {
            // The icon changes at once, before the IM pin call reports back; on error a toast is
            // shown and the flag and icon revert.
            isTop = !isTop;
            if (isTop) {
                mBinding.checkRange.setBackgroundResource(R.mipmap.icon_box_checked);
            } else {
                mBinding.checkRange.setBackgroundResource(R.mipmap.icon_box_check);
            }
            V2TIMManager.getConversationManager().pinConversation(String.format("c2c_%s", userId), isTop, new V2TIMCallback() {
                @Override
                public void onSuccess() {
                    Log.e("chat_user", "设置==是否置顶==" + isTop);


                }

                @Override
                public void onError(int i, String s) {
                    ToastUtils.showShort("需要聊天后，消息才可置顶");
                    isTop = !isTop;
                    mBinding.checkRange.setBackgroundResource(isTop ? R.mipmap.icon_box_checked : R.mipmap.icon_box_check);

                }
            });
        });

        mBinding.llAddBlack.setOnClickListener(view -> {
            // The block dialog needs the loaded profile to know the current state.
            if (userDetailsBean == null) return;
            RelieveBlackPop relieveBlackPop = new RelieveBlackPop(ChatUserDetailsActivity.this, userDetailsBean.getIsShielding());
            relieveBlackPop.showPopupWindow();
            relieveBlackPop.setRelieveBlackListener(new RelieveBlackPop.RelieveBlackListener() {
                @Override
                public void onConfirm() {
                    // The state is read when the user confirms: 0 blocks, any other value
                    // unblocks.
                    if (userDetailsBean.getIsShielding() == 0) {
                        addBlack(userId);
                    } else {
                        cancelBlack(userId);

                    }
                }
            });
        });
        mBinding.llReport.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            // Reports the user with an empty ID and type 1 through the routed report screen.
            bundle.putString("ID", "");
            bundle.putString("userID", userId);
            bundle.putInt("type", 1);
            routeActivity("/settings/reportactivity", bundle);
        });
        mBinding.clInfo.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putString("userId", userId);
            openActivity(UserDetailsActivity.class, bundle);
        });
    }

    /**
     * Posts the new remark for this user; success shows a toast and failure is silent.
     */
    private void changRemak(String nickName, String userId) {
        Map<String, Object> map = new HashMap<>();
        map.put("remark", nickName);
        map.put("toUserId", userId);
        mPresenter.addPost2("user/userRemark/sync", map, new ICallback<String>() {
            @Override
            public void onSuccess(String result) {
                toast("修改备注成功");
            }

            @Override
            public void onFail(String code, String error) {

            }
        });
    }

    /**
     * Posts the deletion and closes this screen on success; failure leaves it open with no
     * message.
     */
    private void deleteFriends() {
        Map<String, Object> map = new HashMap<>();
        map.put("toUserId", userId);
        mPresenter.addPost2("user/userFriend/deleteFriend", map, new ICallback<String>() {
            @Override
            public void onSuccess(String result) {
                toast("删除好友成功");
                finish();
            }

            @Override
            public void onFail(String code, String error) {

            }
        });
    }

    /**
     * On success the bean and label switch to blocked, so the next confirm unblocks.
     */
    private void addBlack(String userId) {
        Map<String, Object> map = new HashMap<>();
        map.put("shieldingUserId", userId);
        mPresenter.addPost2("user/userShielding/addShielding", map, new ICallback<String>() {
            @Override
            public void onSuccess(String result) {
                userDetailsBean.setIsShielding(1);
                mBinding.tvAddBlack.setText("解除拉黑");
            }

            @Override
            public void onFail(String code, String error) {

            }
        });
    }

    /**
     * On success the bean and label switch back to unblocked, so the next confirm blocks.
     */
    private void cancelBlack(String userId) {
        Map<String, Object> map = new HashMap<>();
        map.put("shieldingUserId", userId);
        mPresenter.addPost2("user/userShielding/remShielding", map, new ICallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.e("chat_user", "uuuuuuuuuuuu");
                userDetailsBean.setIsShielding(0);
                mBinding.tvAddBlack.setText("拉黑");

            }

            @Override
            public void onFail(String code, String error) {

            }
        });
    }
}
