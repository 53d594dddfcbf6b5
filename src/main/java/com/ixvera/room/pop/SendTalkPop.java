/*
 * Bottom-anchored chat input sheet that offers text entry with highlighted mentions and topics, a
 * switch between the soft keyboard and a 7-column grid of the strings in emojis, and single-image
 * picking from the album. onViewCreated binds the layout, builds the grid and collect adapters,
 * prepares the edit box through initEdt, and then pre-fills the mention if a UserModel was given.
 * Every result leaves through OnSendListener: onSend carries plain text, onSendUser carries text
 * with a mention target, and onSendImageMessage carries picked or collected images. The host sets
 * the listeners; onDismiss forwards to OnDismissListener before the default dismissal runs.
 */
package com.ixvera.room.pop;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;

import com.ixvera.frame.base.adapter.EmojiAdapter;
import com.ixvera.picture.selectgvimage.picture.PictureSelectorTools;
import com.ixvera.room.R;
import com.ixvera.room.adapter.RoomCollectImageAdapter;
import com.ixvera.room.bean.FaceItemBean;
import com.ixvera.room.databinding.PopSendTalkBinding;
import com.ixvera.utils.PerMissionMannger;
import com.ixvera.utils.PermissionToolUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.shuyu.textutillib.RichEditBuilder;
import com.shuyu.textutillib.listener.OnEditTextUtilJumpListener;
import com.shuyu.textutillib.model.TopicModel;
import com.shuyu.textutillib.model.UserModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SendTalkPop extends DialogFragment {
    /**
     * Toggled by ivSendType and read by setInputType, where any non-zero value takes the grid
     * branch. It stays 0 when built with the no-argument or UserModel constructor, so those open
     * with the keyboard.
     */
    private int type;//0:键盘 1：表情
    private PopSendTalkBinding mBinding;
    /**
     * Topic and user lists given to RichEditBuilder. Nothing in this class adds to them, so they
     * stay empty.
     */
    List<TopicModel> list = new ArrayList<>();
    List<UserModel> nameList = new ArrayList<>();
    private RoomCollectImageAdapter collectAdapter;
    private RichEditBuilder richEditBuilder;
    private EmojiAdapter emojiAdapter;
    /**
     * When non-null, sendTalk routes text to onSendUser instead of onSend, and onViewCreated
     * inserts this user into the edit box.
     */
    private UserModel userATModel;
    /**
     * Splitting the comma-joined literal gives one string per grid cell, in grid order. A tapped
     * cell's string is appended to the edit box text.
     */
    String[] emojis = ("\uD83D\uDE0A,\uD83D\uDE28,\uD83D\uDE0D,\uD83D\uDE33,\uD83D\uDE0E," +
            "\uD83D\uDE2D,\uD83D\uDE0C,\uD83D\uDE35,\uD83D\uDE34,\uD83D" +
            "\uDE22,\uD83D\uDE05,\uD83D\uDE21,\uD83D\uDE1C,\uD83D\uDE00,\uD83D\uDE32," +
            "\uD83D\uDE1F,\uD83D\uDE24,\uD83D\uDE1E,\uD83D\uDE2B,\uD83D" +
            "\uDE23,\uD83D\uDE08,\uD83D\uDE09,\uD83D\uDE2F,\uD83D\uDE15," +
            "\uD83D\uDE30,\uD83D\uDE0B,\uD83D\uDE1D,\uD83D\uDE13,\uD83D\uDE00," +
            "\uD83D\uDE02,\uD83D\uDE18,\uD83D\uDE12,\uD83D\uDE0F,\uD83D" +
            "\uDE36,\uD83D\uDE31,\uD83D\uDE16,\uD83D\uDE29,\uD83D\uDE14," +
            "\uD83D\uDE11,\uD83D\uDE1A,\uD83D\uDE2A,\uD83D\uDE07,\uD83D" +
            "\uDE4A,\uD83D\uDC4A,\uD83D\uDC4E,\u261D\uFE0F,\u270C\uFE0F,\uD83D\uDE2C,\uD83D\uDE37" +
            ",\uD83D\uDE48,\uD83D\uDC4C,\uD83D\uDC4B,\u270A," +
            "\uD83D\uDCAA,\uD83D\uDE06,\u263A\uFE0F,\uD83D\uDE49,\uD83D\uDC4D" +
            ",\uD83D\uDE4F,\u270B,\u2600\uFE0F,\u2615\uFE0F,\u26C4\uFE0F,\uD83D" +
            "\uDCDA,\uD83C\uDF81,\uD83C\uDF89,\uD83C\uDF66,\u2601\uFE0F,\u2744\uFE0F,\u26A1\uFE0F,\uD83D\uDCB0,\uD83C" +
            "\uDF82,\uD83C\uDF93,\uD83C\uDF56,\u2614\uFE0F,\u26C5\uFE0F,\u270F\uFE0F,\uD83D\uDCA9,\uD83C\uDF84" +
            ",\uD83C\uDF77,\uD83C\uDFA4,\uD83C\uDFC0,\uD83C\uDC04\uFE0F,\uD83D\uDCA3,\uD83D\uDCE2,\uD83C" +
            "\uDF0D,\uD83C\uDF6B,\uD83C\uDFB2,\uD83C\uDFC2,\uD83D\uDCA1,\uD83D\uDCA4,\uD83D\uDEAB," +
            "\uD83C\uDF3B,\uD83C\uDF7B,\uD83C\uDFB5,\uD83C\uDFE1,\uD83D\uDCA2,\uD83D\uDCDE,\uD83D\uDEBF," +
            "\uD83C\uDF5A,\uD83D\uDC6A,\uD83D\uDC7C,\uD83D\uDC8A,\uD83D\uDD2B,\uD83C\uDF39,\uD83D" +
            "\uDC36,\uD83D\uDC84,\uD83D\uDC6B,\uD83D\uDC7D,\uD83D\uDC8B,\uD83C\uDF19,\uD83C\uDF49" +
            ",\uD83D\uDC37,\uD83D\uDC94,\uD83D\uDC7B,\uD83D\uDE08,\uD83D\uDC8D,\uD83C\uDF32" +
            ",\uD83D\uDC34,\uD83D\uDC51,\uD83D\uDD25,\u2B50\uFE0F,\u26BD\uFE0F,\uD83D" +
            "\uDD56,\u23F0,\uD83D\uDE01,\uD83D\uDE80,\u23F3").split(",");
    /**
     * Backing list for EmojiAdapter, filled from emojis in initEmojiData.
     */
    private final List<String> emoList = new ArrayList<>();
    private OnSendListener onSendListener;

    /**
     * Opens in the mode given by type, with no mention target preset.
     */
    public SendTalkPop(Context context, int type) {
        this.type = type;
    }

    /**
     * Presets a mention target while type stays 0, so the dialog opens with the keyboard.
     */
    public SendTalkPop(Context context, UserModel userATModel) {
        this.userATModel = userATModel;
    }
    /**
     * Public no-argument constructor used when the fragment is recreated. Nothing is saved in
     * arguments, so a recreated instance has type 0 and no mention target.
     */
    public SendTalkPop() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is only inflated here; onViewCreated binds it and wires it up.
        View view = inflater.inflate(R.layout.pop_send_talk, container);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The dialog window exists by onStart, so it is reshaped here to full width, content
        // height and pinned to the bottom.
        Window window = getDialog().getWindow();
        // ColorDrawable(0) is fully transparent, so only the layout's own background is visible.
        window.setBackgroundDrawable(new ColorDrawable(0));
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.gravity = Gravity.BOTTOM;
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(attributes);
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        super.show(manager, tag);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Every later step goes through mBinding, so binding has to happen before any wiring.
        mBinding = DataBindingUtil.bind(view);

        // A touch-down anywhere on the window hides the keyboard, but only while a focused view
        // still holds a window token. Returning false lets the touch reach child views.
        getDialog().getWindow().getDecorView().setOnTouchListener((v, event) -> {
            InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                if (getDialog().getCurrentFocus() != null) {
                    if (getDialog().getCurrentFocus().getWindowToken() != null) {
                        KeyboardUtils.hideSoftInput(mBinding.etContent);
                    }
                }
            }
            return false;
        });

        // The grid adapters are set up before initEdt runs setInputType, which may make the grid
        // visible. The mention is resolved only after RichEditBuilder has attached to etContent.
        initItemAdapter();
        initEdt();
        if (userATModel != null) {
            mBinding.etContent.resolveAtResult(userATModel);
        }
        // Flips type between 0 and 1 and reapplies the layout; for example, a dialog opened with
        // type 1 shows the keyboard on the first tap.
        mBinding.ivSendType.setOnClickListener(view1 -> {
            if (type == 0) {
                type = 1;
            } else {
                type = 0;
            }
            setInputType();
        });

        mBinding.ivSendPhoto.setOnClickListener(view1 -> {
            selectorImageLogic();
        });
        mBinding.tvSend.setOnClickListener(view12 -> sendTalk());

    }

    /**
     * Hides the keyboard and asks for picture permission. Only a full grant opens the album,
     * limited to one image, and a non-empty result is turned into path strings and sent with
     * isLocalImg true. A permanent denial opens the app settings, and any other denial does
     * nothing.
     */
    private void selectorImageLogic() {
        KeyboardUtils.hideSoftInput(mBinding.etContent);
        PermissionToolUtils.getInstance().requestPicture(getActivity(), SelectMimeType.ofImage(), new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean all) {
                // A partial grant stops here without opening the album.
                if (!all) {
                    return;
                }
                //打开相册
                PermissionToolUtils.getInstance().putOpenPicture(true);
                PictureSelectorTools.goAlbumActivity(getActivity(), 1, SelectMimeType.ofImage(), true, new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        if (ObjectUtils.isNotEmpty(result)) {
                            List<String> pictureStrList = PictureSelectorTools.getPictureStrList(result);
                            // true marks the images as local paths, unlike collected images, which
                            // are sent as URLs with false.
                            if (onSendListener != null) {
                                onSendListener.onSendImageMessage(true, pictureStrList);
                            }
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
            }

            @Override
            public void onDenied(List<String> permissions, boolean never) {
                // Only a permanent denial sends the user to settings, since the prompt can no
                // longer be shown there.
                if (never) {
                    PerMissionMannger.goToSetting(getActivity());
                }
            }
        });
    }

    /**
     * Applies the current input mode, then builds RichEditBuilder over etContent with the empty
     * user and topic lists and main_color for both highlights. Both jump callbacks are left empty,
     * and the editor-action listener sends on submit.
     */
    private void initEdt() {
        setInputType();
        richEditBuilder = new RichEditBuilder();
        richEditBuilder.
                setEditText(mBinding.etContent)
                .setUserModels(nameList)
                .setColorAtUser(ColorUtils.int2RgbString(ColorUtils.getColor(R.color.main_color)))
                .setTopicModels(list)
                .setColorTopic(ColorUtils.int2RgbString(ColorUtils.getColor(R.color.main_color)))
                .setEditTextAtUtilJumpListener(new OnEditTextUtilJumpListener() {
                    @Override
                    public void notifyAt() {

                    }

                    @Override
                    public void notifyTopic() {

                    }
                })
                .builder();
        mBinding.etContent.setOnEditorActionListener((textView, actionId, keyEvent) -> {
            // Sends on the IME send action or on a hardware Enter key-down. Checking ACTION_DOWN
            // stops the matching key-up from sending a second time, and returning true consumes
            // the event.
            if (actionId == EditorInfo.IME_ACTION_SEND
                    || (keyEvent != null && KeyEvent.KEYCODE_ENTER == keyEvent.getKeyCode() && KeyEvent.ACTION_DOWN == keyEvent.getAction())) {
                sendTalk();
                return true;
            }
            return false;
        });
    }

    /**
     * Empty text shows a toast and keeps the dialog open. Otherwise the text goes to onSend or
     * onSendUser depending on userATModel; without a listener the text is dropped, and in every
     * non-empty case the keyboard is hidden and the dialog closes.
     */
    private void sendTalk() {
        if (TextUtils.isEmpty(mBinding.etContent.getText())) {
            ToastUtils.showShort("请输入内容");
            return;
        }
        String msg = mBinding.etContent.getText().toString();
        if (userATModel == null) {
            if (onSendListener != null) {
                // Passes the fixed value 2 as the type argument.
                onSendListener.onSend(2, msg);
            }
        } else {
            if (onSendListener != null) {
                onSendListener.onSendUser(userATModel, msg);
            }
        }
        KeyboardUtils.hideSoftInput(mBinding.etContent);
        dismiss();
    }

    /**
     * Mode 0 deselects the toggle, hides refreshLayout, shows the keyboard and focuses the edit
     * box; any other mode does the reverse. requestLayout then re-measures the edit box after the
     * panel change.
     */
    private void setInputType() {
        if (type == 0) {
            mBinding.ivSendType.setSelected(false);
            KeyboardUtils.showSoftInput(mBinding.etContent);
            mBinding.refreshLayout.setVisibility(View.GONE);
            mBinding.etContent.requestFocus();
        } else {
            mBinding.ivSendType.setSelected(true);
            KeyboardUtils.hideSoftInput(mBinding.etContent);
            mBinding.refreshLayout.setVisibility(View.VISIBLE);
            mBinding.etContent.clearFocus();
        }
        mBinding.etContent.requestLayout();
    }

    private void initEmojiData() {
        // Appends the entries to emoList, keeping array order.
        Collections.addAll(emoList, emojis);
        emojiAdapter = new EmojiAdapter();
        mBinding.rvEmoji.setAdapter(emojiAdapter);
        emojiAdapter.setList(emoList);

        // Seven cells per row; for example, 14 entries fill exactly two rows.
        mBinding.rvEmoji.setLayoutManager(new GridLayoutManager(getContext(), 7));

        // The tapped string is always appended at the end of the text, not at the cursor, and the
        // cursor moves to the end. For example, "hi" plus tapped entry X gives "hiX" with the
        // selection at 3.
        emojiAdapter.setOnItemClickListener((adapter, view, position) -> {
            String emoji = emojiAdapter.getData().get(position);
            mBinding.etContent.getText().append(emoji);
            String msg = mBinding.etContent.getText().toString();
            mBinding.etContent.setSelection(msg.length());
        });

    }

    /**
     * Builds the grid and collect adapters, then two tab items with ids "-1" and "0", where the
     * "-1" item starts selected.
     */
    private void initItemAdapter() {
        initEmojiData();
        initCollectAdapter();
        List<FaceItemBean> titles = new ArrayList<>();
        FaceItemBean emojiCollect = new FaceItemBean();
        emojiCollect.setImage(R.mipmap.icon_send_message_face);
        emojiCollect.setId("-1");
        titles.add(emojiCollect);
        emojiCollect.setSelect(true);

        FaceItemBean collectImage = new FaceItemBean();
        collectImage.setImage(R.mipmap.ic_send_collect);
        collectImage.setId("0");
        titles.add(collectImage);
    }

    /**
     * A tap on an item with id "-1" is ignored. Any other item sends its URL as a one-element list
     * with isLocalImg false.
     */
    private void initCollectAdapter() {
        collectAdapter = new RoomCollectImageAdapter();

        collectAdapter.setOnItemClickListener((adapter, view, position) -> {
            FaceItemBean item = collectAdapter.getItem(position);
            if ("-1".equals(item.getId())) {
                return;
            }
            String url = item.getUrl();
            if (onSendListener != null) {
                onSendListener.onSendImageMessage(false, Collections.singletonList(url));
            }
        });

    }

    /**
     * Optional; when null, dismissal runs with no callback.
     */
    private OnDismissListener onDismissListener;

    @CallSuper
    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // The callback runs before super.onDismiss, so the host reacts before the fragment's own
        // dismissal handling.
        if (null != onDismissListener) {
            onDismissListener.onDismiss();
        }
        super.onDismiss(dialog);
    }

    public void setOnDismissListener(OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }

    public interface OnDismissListener {
        void onDismiss();
    }

    public void setOnSendListener(OnSendListener onSendListener) {
        this.onSendListener = onSendListener;
    }

    /**
     * The three ways a result leaves the dialog: plain text, text with a mention target, and
     * images flagged as local paths or URLs.
     */
    public interface OnSendListener {
        void onSend(int type, String msg);

        void onSendUser(UserModel userModel, String msg);

        void onSendImageMessage(boolean isLocalImg, List<String> images);
    }


}
