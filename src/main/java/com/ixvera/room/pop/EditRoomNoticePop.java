/*
 * Bottom dialog for editing a room notice, prefilled with the caller's current text. The result
 * goes back through its own OnSendListener. The flow matches the name editor: bind and prefill in
 * onViewCreated, then window layout in onStart. The confirm button validates the text, reports it
 * and dismisses.
 */
package com.ixvera.room.pop;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.ixvera.room.R;
import com.ixvera.room.databinding.PopEidtRoomNoticeBinding;
import com.blankj.utilcode.util.ToastUtils;

public class EditRoomNoticePop extends DialogFragment {
    private PopEidtRoomNoticeBinding mBinding;
    /**
     * Seed text for the input field only. Edits are read from the field itself when confirming.
     */
    private String content;

    private OnSendListener onSendListener;

    /**
     * Used by the system when it re-creates the dialog, for example after a rotation; the field
     * then shows the text it held.
     */
    public EditRoomNoticePop() {
    }

    /**
     * The context argument is ignored and only the text is stored.
     */
    public EditRoomNoticePop(Context context, String content) {
        this.content = content;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.pop_eidt_room_notice, container);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs after the dialog window exists. The window is given a transparent background and
        // pinned to the bottom at full screen width. Its height follows the content.
        Window window = getDialog().getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);

        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }


    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        super.show(manager, tag);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The layout was inflated in onCreateView. This binds to it, so click handlers and prefill
        // must come after this line.
        mBinding = DataBindingUtil.bind(view);
        mBinding.tvChange.setOnClickListener(view1 -> sendTalk());
        mBinding.ivClose.setOnClickListener(view12 -> dismiss());
        mBinding.etContent.setText(content);
    }


    /**
     * An empty field triggers a prompt toast and the dialog stays open for another try. Non-empty
     * text is passed to the listener when one is set, and the dialog is then dismissed either way.
     */
    private void sendTalk() {
        String content = mBinding.etContent.getText().toString();
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showShort("请输入房间公告");
            return;
        }
        if (onSendListener != null) {
            onSendListener.onSend(content);
        }
        dismiss();
    }

    public void setOnSendListener(OnSendListener onSendListener) {
        this.onSendListener = onSendListener;
    }

    public interface OnSendListener {
        void onSend(String content);
    }

}
