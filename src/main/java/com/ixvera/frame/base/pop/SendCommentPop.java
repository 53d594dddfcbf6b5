/*
 * Bottom dialog for writing a comment or reply, with an emoji grid. Callers create it with an
 * Activity, optionally set a reply target name and an OnSendListener, then show it. View setup
 * installs the click handlers, fills the emoji grid and, after a short delay, opens the keyboard
 * on the text field. Sending hands the text to the listener without closing the dialog, and the
 * face button switches between the keyboard and the emoji grid.
 */
package com.ixvera.frame.base.pop;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;

import com.ixvera.frame.base.R;
import com.ixvera.frame.base.adapter.EmojiAdapter;
import com.ixvera.frame.base.databinding.PopSendCommentBinding;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 发表评论
 */
public class SendCommentPop extends DialogFragment implements View.OnClickListener {

    private OnSendListener onSendListener;

    /**
     * Activity from the constructor. The delayed keyboard opening reaches the input method service
     * through the dialog's view instead, which a dialog that the system re-creates also has.
     */
    private Activity mContext;

    PopSendCommentBinding mBinding;
    /**
     * Fixed emoji strings, shown in this order; each entry is appended verbatim to the text when
     * tapped.
     */
    String[] emojis = new String[]{"\ud83d\ude0a", "\ud83d\ude28", "\ud83d\ude0d", "\ud83d\ude33", "\ud83d\ude0e", "\ud83d\ude2d",
            "\ud83d\ude0c", "\ud83d\ude35", "\ud83d\ude34", "\ud83d\ude22", "\ud83d\ude05", "\ud83d\ude21",
            "\ud83d\ude1c", "\ud83d\ude00", "\ud83d\ude32", "\ud83d\ude1f", "\ud83d\ude24", "\ud83d\ude1e",
            "\ud83d\ude2b", "\ud83d\ude23", "\ud83d\ude08", "\ud83d\ude09", "\ud83d\ude2f", "\ud83d\ude15",
            "\ud83d\ude30", "\ud83d\ude0b", "\ud83d\ude1d", "\ud83d\ude13", "\ud83d\ude00", "\ud83d\ude02",
            "\ud83d\ude18", "\ud83d\ude12", "\ud83d\ude0f", "\ud83d\ude36", "\ud83d\ude31", "\ud83d\ude16",
            "\ud83d\ude29", "\ud83d\ude14", "\ud83d\ude11", "\ud83d\ude1a", "\ud83d\ude2a", "\ud83d\ude07",
            "\ud83d\ude4a", "\ud83d\udc4a", "\ud83d\udc4e", "\u261d\ufe0f", "\u270c\ufe0f", "\ud83d\ude2c",
            "\ud83d\ude37", "\ud83d\ude48", "\ud83d\udc4c", "\ud83d\udc4b", "\u270a", "\ud83d\udcaa", "\ud83d\ude06",
            "\u263a\ufe0f", "\ud83d\ude49", "\ud83d\udc4d", "\ud83d\ude4f", "\u270b", "\u2600\ufe0f", "\u2615\ufe0f",
            "\u26c4\ufe0f", "\ud83d\udcda", "\ud83c\udf81", "\ud83c\udf89", "\ud83c\udf66", "\u2601\ufe0f",
            "\u2744\ufe0f", "\u26a1\ufe0f", "\ud83d\udcb0", "\ud83c\udf82", "\ud83c\udf93", "\ud83c\udf56",
            "\u2614\ufe0f", "\u26c5\ufe0f", "\u270f\ufe0f", "\ud83d\udca9", "\ud83c\udf84", "\ud83c\udf77",
            "\ud83c\udfa4", "\ud83c\udfc0", "\ud83c\udc04\ufe0f", "\ud83d\udca3", "\ud83d\udce2", "\ud83c\udf0d",
            "\ud83c\udf6b", "\ud83c\udfb2", "\ud83c\udfc2", "\ud83d\udca1", "\ud83d\udca4", "\ud83d\udeab",
            "\ud83c\udf3b", "\ud83c\udf7b", "\ud83c\udfb5", "\ud83c\udfe1", "\ud83d\udca2", "\ud83d\udcde",
            "\ud83d\udebf", "\ud83c\udf5a", "\ud83d\udc6a", "\ud83d\udc7c", "\ud83d\udc8a", "\ud83d\udd2b",
            "\ud83c\udf39", "\ud83d\udc36", "\ud83d\udc84", "\ud83d\udc6b", "\ud83d\udc7d", "\ud83d\udc8b",
            "\ud83c\udf19", "\ud83c\udf49", "\ud83d\udc37", "\ud83d\udc94", "\ud83d\udc7b", "\ud83d\ude08",
            "\ud83d\udc8d", "\ud83c\udf32", "\ud83d\udc34", "\ud83d\udc51", "\ud83d\udd25", "\u2b50\ufe0f",
            "\u26bd\ufe0f", "\ud83d\udd56", "\u23f0", "\ud83d\ude01", "\ud83d\ude80", "\u23f3"};
    /**
     * Filled from emojis in initEmojiData and given to the adapter as its data.
     */
    List<String> emoList = new ArrayList<>();
    /**
     * Main-thread handler created with the fragment. It is used once for the delayed keyboard
     * toggle and set to null afterwards.
     */
    private Handler handler = new Handler();
    /**
     * Set by sentCommentName; when non-empty it becomes the "回复：" hint. It must be set before the
     * view is created, because the hint is applied only in onViewCreated.
     */
    private String userName;

    /**
     * Used by the system when it re-creates the dialog, for example after a rotation.
     */
    public SendCommentPop() {
    }

    /**
     * The Activity is kept directly in a field rather than taken from arguments.
     */
    public SendCommentPop(Activity context) {
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.pop_send_comment, container);
    }

    @Override
    public void onStart() {
        super.onStart();
        // These window adjustments run in onStart because the dialog window exists only after the
        // dialog is created. Here it gets a transparent background and is pinned to the bottom at
        // full width and content height.
        Window dialogWindow = getDialog().getWindow();
        dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        super.show(manager, tag);
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binds the view inflated in onCreateView. mBinding stays null before this, so getEditText
        // and the click handlers depend on it.
        mBinding = DataBindingUtil.bind(view);
        mBinding.tvSend.setOnClickListener(this);
        mBinding.ivFace.setOnClickListener(this);

        initEmojiData();

        if (!StringUtils.isEmpty(userName)) {
            mBinding.etContent.setHint("回复：" + userName);
        }
        // The 500 ms delay lets the dialog finish showing before the soft keyboard is toggled and
        // the input is focused. After running, the handler clears its queue and the field is
        // nulled, so the toggle happens only once.
        handler.postDelayed(() -> {
            InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.toggleSoftInput(0, 0);
            mBinding.etContent.requestFocus();
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }, 500);
    }

    private void initEmojiData() {
        for (int i = 0; i < emojis.length; i++) {
            // Copies the array entry by entry into the list that is handed to the adapter below.
            emoList.add(emojis[i]);
        }
        // Eight columns, so for example 16 emojis fill two rows.
        mBinding.rvEmoji.setLayoutManager(new GridLayoutManager(getContext(), 8));
        EmojiAdapter emojiAdapter = new EmojiAdapter();
        mBinding.rvEmoji.setAdapter(emojiAdapter);
        emojiAdapter.setList(emoList);
        emojiAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The tapped emoji is appended at the end of the current text rather than at the
            // cursor, and the cursor then moves to the end. For example, "hi" plus an emoji made
            // of two UTF-16 units gives a length of 4, and the selection is set to 4.
            String newWord = emojiAdapter.getData().get(position);
            String str = mBinding.etContent.getText().toString() + newWord;
            mBinding.etContent.setText(str);
            mBinding.etContent.setSelection(str.length());
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_send) {
            String content = mBinding.etContent.getText().toString();
            // Empty text shows a toast and sends nothing; text made only of spaces still passes
            // this check.
            if (TextUtils.isEmpty(content)) {
                ToastUtils.showShort("请输入评论的内容");
                return;
            }
            // The dialog stays open after sending; closing it or clearing the text is up to the
            // listener.
            if (onSendListener != null) onSendListener.onSend(content);
        } else if (v.getId() == R.id.iv_face) {
            // A visible grid is simply hidden; the keyboard is not reopened here.
            if (mBinding.rvEmoji.getVisibility() == View.VISIBLE) {
                mBinding.rvEmoji.setVisibility(View.GONE);
            } else {
                // The keyboard is hidden through the top activity's input method service before
                // the grid is shown, so the two never appear together.
                InputMethodManager imm = (InputMethodManager) ActivityUtils.getTopActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(mBinding.rvEmoji.getWindowToken(), 0);
                mBinding.rvEmoji.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Valid only after onViewCreated, once mBinding exists.
     */
    public EditText getEditText() {
        return mBinding.etContent;
    }

    public void sentCommentName(String userName) {
        this.userName = userName;
    }

    public void setOnSendListener(OnSendListener onSendListener) {
        this.onSendListener = onSendListener;
    }

    public interface OnSendListener {
        void onSend(String content);
    }

}
