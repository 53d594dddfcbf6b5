// Stand-in for TUIChat (com.tencent.qcloud.tuikit.tuichat.classicui.page): hosts the C2C chat for the extras chatId/chatName/chatType and sends shareData when shareType is 1.
package com.tencent.qcloud.tuikit.tuichat.classicui.page;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.presenter.C2CChatPresenter;

public class TUIC2CChatActivity extends FragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            return;
        }
        Intent intent = getIntent();
        ChatInfo chatInfo = new ChatInfo();
        chatInfo.setType(intent.getIntExtra("chatType", V2TIMConversation.V2TIM_C2C));
        chatInfo.setId(intent.getStringExtra("chatId"));
        chatInfo.setChatName(intent.getStringExtra("chatName"));

        C2CChatPresenter presenter = new C2CChatPresenter();
        presenter.initListener();
        presenter.setChatInfo(chatInfo);
        TUIC2CChatFragment fragment = new TUIC2CChatFragment();
        Bundle args = new Bundle();
        args.putSerializable("chatInfo", chatInfo);
        fragment.setArguments(args);
        fragment.setPresenter(presenter);
        getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commit();

        String shareData = intent.getStringExtra("shareData");
        if (intent.getIntExtra("shareType", 0) == 1 && shareData != null) {
            presenter.sendCustomMessage(shareData.getBytes());
        }
    }
}
