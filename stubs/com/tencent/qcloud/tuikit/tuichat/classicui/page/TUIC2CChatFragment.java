// Stand-in for TUIChat (com.tencent.qcloud.tuikit.tuichat.classicui.page): a C2C chat view built in code (message list, input, send); a shared room shows as its card text and name.
package com.tencent.qcloud.tuikit.tuichat.classicui.page;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.message.ShareLiveMessageBean;
import com.tencent.qcloud.tuikit.tuichat.presenter.C2CChatPresenter;

import java.util.List;

/** Reads the conversation from the "chatInfo" argument. */
public class TUIC2CChatFragment extends Fragment {
    private C2CChatPresenter presenter;
    private ArrayAdapter<String> adapter;

    public void setPresenter(C2CChatPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = requireContext();
        ChatInfo chatInfo = (ChatInfo) requireArguments().getSerializable("chatInfo");
        if (presenter == null) {
            presenter = new C2CChatPresenter();
            presenter.initListener();
        }
        presenter.setChatInfo(chatInfo);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(context);
        title.setTextSize(18);
        title.setPadding(24, 24, 24, 24);
        title.setText(chatInfo.getChatName() != null ? chatInfo.getChatName() : chatInfo.getId());
        root.addView(title);
        ListView list = new ListView(context);
        adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1);
        list.setAdapter(adapter);
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

        LinearLayout inputBar = new LinearLayout(context);
        EditText input = new EditText(context);
        inputBar.addView(input, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        Button send = new Button(context);
        send.setText("发送");
        send.setOnClickListener(v -> {
            String text = input.getText().toString().trim();
            if (!text.isEmpty()) {
                presenter.sendTextMessage(text);
                input.setText("");
            }
        });
        inputBar.addView(send);
        root.addView(inputBar);

        presenter.setMessagesListener(this::showMessages);
        presenter.loadMessages();
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.setMessagesListener(null);
        presenter.removeListener();
    }

    /**
     * Messages show as plain "sender: text" rows in a ListView instead of TUIChat's message
     * bubbles, and a shared room adds only its room name after its text.
     */
    private void showMessages(List<TUIMessageBean> messages) {
        adapter.clear();
        for (TUIMessageBean message : messages) {
            ChatInfo chatInfo = (ChatInfo) requireArguments().getSerializable("chatInfo");
            String sender = message.getV2TIMMessage().isSelf() ? "我"
                    : chatInfo.getChatName() != null ? chatInfo.getChatName() : message.getV2TIMMessage().getSender();
            String text = message.onGetDisplayString();
            if (message instanceof ShareLiveMessageBean) {
                text += " " + ((ShareLiveMessageBean) message).getRoomName();
            }
            adapter.add(sender + ": " + text);
        }
    }
}
