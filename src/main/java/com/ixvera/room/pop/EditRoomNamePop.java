/*
 * Bottom-anchored dialog for editing a room name. The caller passes the current name, registers an
 * OnSendListener and shows the dialog. onViewCreated binds the layout and fills the field with
 * that name, and onStart styles the window. The confirm button runs sendTalk, which checks the
 * text and hands it to the listener before closing.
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
import com.ixvera.room.databinding.PopEidtRoomNameBinding;
import com.blankj.utilcode.util.ToastUtils;

public class EditRoomNamePop extends DialogFragment {
    private PopEidtRoomNameBinding mBinding;
    /**
     * Initial text from the caller. It only seeds the input field and is not updated as the user
     * types.
     */
    private String content;

    private OnSendListener onSendListener;

    /**
     * Used by the system when it re-creates the dialog, for example after a rotation; the field
     * then shows the text it held.
     */
    public EditRoomNamePop() {
    }

    /**
     * Only the content is kept; the context argument is not stored.
     */
    public EditRoomNamePop(Context context, String content) {
        this.content = content;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.pop_eidt_room_name, container);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Styling happens in onStart because the dialog's window exists by then. The transparent
        // background lets the layout's own shape show. Bottom gravity with full width and
        // wrap-content height makes the dialog sit along the bottom edge.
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
        // Binds the view inflated in onCreateView instead of inflating again, so mBinding is
        // usable only from here on.
        mBinding = DataBindingUtil.bind(view);
        mBinding.tvChange.setOnClickListener(view1 -> sendTalk());
        mBinding.ivClose.setOnClickListener(view12 -> dismiss());
        mBinding.etContent.setText(content);
    }


    /**
     * Reads the live field text, not the stored content. An empty string shows a prompt toast and
     * keeps the dialog open. Otherwise the listener, if one is set, receives the text and the
     * dialog closes; with no listener the edit is dropped.
     */
    private void sendTalk() {
        String content = mBinding.etContent.getText().toString();
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showShort("请输入房间名称");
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
