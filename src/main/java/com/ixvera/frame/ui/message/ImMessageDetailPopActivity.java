/*
 * Shows a one-to-one or group chat in a bottom-anchored, 500dp-high window that closes when the
 * user taps outside it. onInitView first sizes the window and checks that the user is logged in,
 * leaving at once if not. It then rebuilds the chat description from intent extras in getChatInfo.
 * It hands that description to a new chat fragment, together with a presenter whose listeners are
 * already set up, and adds the fragment to the fmTab container. Tapping the root layout also
 * closes the screen.
 */
package com.ixvera.frame.ui.message;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.FragmentTransaction;

import com.ixvera.frame.R;
import com.ixvera.frame.databinding.ActivityImMesdetailPopBinding;
import com.ixvera.mvp.BaseMVPActivity;
import com.blankj.utilcode.util.ActivityUtils;
import com.luck.picture.lib.utils.DensityUtil;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.DraftInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.GroupInfo;
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIC2CChatFragment;
import com.tencent.qcloud.tuikit.tuichat.presenter.C2CChatPresenter;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageBuilder;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatUtils;

import java.util.List;

public class ImMessageDetailPopActivity extends BaseMVPActivity<ActivityImMesdetailPopBinding> {
    private TUIC2CChatFragment chatFragment;

    private C2CChatPresenter presenter;

    @Override
    protected void onInitView() {
        // The window is sized before the login check, so its size is already set even when the
        // screen finishes right away.
        windowColor();
        Bundle bundle = getIntent().getExtras();
        // A user who is not logged in gets a short toast, and the activity ends before any
        // fragment or presenter is created.
        if (!TUILogin.isUserLogined()) {
            ToastUtil.toastShortMessage(getString(R.string.chat_tips_not_login));
            finish();
            return;
        }

        ChatInfo chatInfo = getChatInfo(getIntent());
        if (chatInfo == null) {
            finish();
            return;
        }
        // 获取会话类型
        boolean isGroup = TUIChatUtils.isGroupChat(chatInfo.getType());

        chatFragment = new TUIC2CChatFragment();
        Bundle args = new Bundle();
        // The fragment reads the conversation from its arguments under the "chatInfo" key, so the
        // key must match what that fragment expects.
        args.putSerializable("chatInfo", chatInfo);
        chatFragment.setArguments(args); // 传递参数

        // initListener runs before the presenter is attached, so the fragment gets a presenter
        // that is already listening for chat events.
        presenter = new C2CChatPresenter();
        presenter.initListener();
        chatFragment.setPresenter(presenter);

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.fmTab, chatFragment);
        // commitAllowingStateLoss lets the add go through even if the activity's state has already
        // been saved, at the cost of losing the transaction should that state be restored.
        transaction.commitAllowingStateLoss();
    }

    private void windowColor() {
        Window window = this.getWindow();
        //取消设置透明状态栏,使 ContentView 内容不再覆盖状态栏
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        //需要设置这个 flag 才能调用 setStatusBarColor 来设置状态栏颜色
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // Anchors the window to the screen bottom with full width. The 500dp height is turned into
        // pixels using the current top activity's display density.
        getWindow().setGravity(Gravity.BOTTOM);
        Display display = this.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = DensityUtil.dip2px(ActivityUtils.getTopActivity(), 500);
        getWindow().setAttributes(params);
        // A touch outside the window bounds finishes the activity, which makes it behave like a
        // dismissible bottom sheet.
        setFinishOnTouchOutside(true);
    }

    /**
     * Builds the conversation model from intent extras. Returns null when chatType is neither 1
     * nor 2, or when chatId is missing or empty.
     */
    private ChatInfo getChatInfo(Intent intent) {
        int msgType = intent.getIntExtra("chatType", 0);
        ChatInfo info;
        // chatType 1 gives a plain ChatInfo and 2 gives a GroupInfo, and the same number is stored
        // as the info's type. For example, chatType 2 with chatId "g1" yields a GroupInfo of type
        // 2 that also carries the group extras.
        if (msgType == 1) {
            info = new ChatInfo();
        } else if (msgType == 2) {
            info = new GroupInfo();
        } else {
            return null;
        }

        info.setType(msgType);
        info.setId(intent.getStringExtra("chatId"));
        info.setChatName(intent.getStringExtra("chatName"));
        DraftInfo draftInfo = new DraftInfo();
        draftInfo.setDraftText(intent.getStringExtra("draftText"));
        // A missing draftTime becomes 0, and a missing isTopChat becomes false.
        draftInfo.setDraftTime(intent.getLongExtra("draftTime", 0L));
        info.setDraft(draftInfo);
        info.setTopChat(intent.getBooleanExtra("isTopChat", false));
        info.setLocateMessage(ChatMessageBuilder.buildMessage((V2TIMMessage) intent.getSerializableExtra("locateMessage")));
        info.setAtInfoList((List) intent.getSerializableExtra("atInfoList"));

        info.setFaceUrl(intent.getStringExtra("faceUrl"));
        // Audio call, video call and room features default to enabled when the caller does not
        // pass them.
        info.setEnableAudioCall(intent.getBooleanExtra("enableAudioCall", true));
        info.setEnableVideoCall(intent.getBooleanExtra("enableVideoCall", true));
        info.setEnableRoom(intent.getBooleanExtra("enableRoom", true));
        // The cast is valid only because type 2 always built a GroupInfo above.
        if (msgType == 2) {
            GroupInfo groupInfo = (GroupInfo) info;
            groupInfo.setGroupName(intent.getStringExtra("groupName"));
            groupInfo.setGroupType(intent.getStringExtra("groupType"));
            groupInfo.setJoinType(intent.getIntExtra("joinType", 0));
            groupInfo.setMemberCount(intent.getIntExtra("memberCount", 0));
            groupInfo.setMessageReceiveOption(intent.getBooleanExtra("receiveOption", false));
            groupInfo.setNotice(intent.getStringExtra("notice"));
            groupInfo.setOwner(intent.getStringExtra("owner"));
            groupInfo.setMemberDetails((List) intent.getSerializableExtra("memberDetails"));
        }
        // The id check comes after all fields are filled, so an empty chatId throws away the built
        // object and returns null.
        if (TextUtils.isEmpty(info.getId())) {
            return null;
        }
        return info;
    }


    @Override
    protected void onEvent() {
        mBinding.llroot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected int onLayoutId() {
        return R.layout.activity_im_mesdetail_pop;
    }
}
