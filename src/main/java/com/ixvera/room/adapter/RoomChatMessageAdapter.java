/*
 * Turns room chat message beans into styled, partly clickable rows of one layout. convert hides
 * the sender header views for the known types, asks getMessage for the text, and shows an optional
 * picture from the bean's image URL. getMessage maps each message type to an ordered list of
 * MsgInfo segments, and buildMsgInfoList joins them into one SpannableStringBuilder. It gives each
 * segment its color and, for names, a click span that reports the segment's id to the listener set
 * by setClickMessageUserListener. addItem appends a message and scrolls to it, while clearData
 * drops everything except announcements.
 */
package com.ixvera.room.adapter;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixvera.basecommon.imageload.ImageLoader;
import com.ixvera.room.R;
import com.ixvera.room.bean.CustomChatMsgBean;
import com.ixvera.widget.UserDetailsLabelView;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class RoomChatMessageAdapter extends BaseQuickAdapter<CustomChatMsgBean.ChatMsgBean, BaseViewHolder> {

    /**
     * Registering these child ids routes taps on the picture, user name and avatar to the
     * adapter's item-child click listener, separately from the span clicks inside the message
     * text.
     */
    public RoomChatMessageAdapter() {
        super(R.layout.item_room_message);
        addChildClickViewIds(R.id.iv_message_image, R.id.tv_user_name, R.id.iv_avatar);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, CustomChatMsgBean.ChatMsgBean item) {
        TextView tvMessage = baseViewHolder.getView(R.id.tv_msg);
        TextView tvUserName = baseViewHolder.getView(R.id.tv_user_name);
        UserDetailsLabelView userDetailsLabelView = baseViewHolder.getView(R.id.user_details_label);
        ImageView ivFrame = baseViewHolder.getView(R.id.iv_frame);
        RoundedImageView ivAvatar = baseViewHolder.getView(R.id.iv_avatar);
        // The type must be non-null, because a Java switch on a null String throws
        // NullPointerException.
        String type = item.getMessage_type();
        // Every listed type, including chat_msg_img in its own branch, hides the label, frame,
        // avatar and name views. An unknown type leaves them as the recycled holder last had them.
        switch (type) {
            case "chat_msg_at":
            case "chat_msg":
            case "pt_room_announcement":
            case "message_into_room":
            case "send_bb_gift":
            case "send_gift":
            case "room_announcement":
            case "message_into_room_follow":
                userDetailsLabelView.setVisibility(View.GONE);
                ivFrame.setVisibility(View.GONE);
                ivAvatar.setVisibility(View.GONE);
                tvUserName.setVisibility(View.GONE);
                break;
            case "chat_msg_img":
                userDetailsLabelView.setVisibility(View.GONE);
                ivFrame.setVisibility(View.GONE);
                ivAvatar.setVisibility(View.GONE);
                tvUserName.setVisibility(View.GONE);
                break;
            default:

                break;
        }
        // An unknown type yields an empty builder, which hides the text view. A chat_msg_img row
        // always has at least the sender name segment, so its text stays visible.
        SpannableStringBuilder message = getMessage(item);
        if (ObjectUtils.isEmpty(message)) {
            tvMessage.setVisibility(View.GONE);
        } else {
            tvMessage.setVisibility(View.VISIBLE);
            tvMessage.setText(message);
        }
        // Without LinkMovementMethod the TextView would not deliver touches to the ClickableSpan
        // segments, so name taps would never reach the listener.
        tvMessage.setMovementMethod(LinkMovementMethod.getInstance());
        String imgUrl = item.getImgUrl();
        RoundedImageView ivMessageImage = baseViewHolder.getView(R.id.iv_message_image);
        // The picture is hidden when the URL is empty because holders are reused; otherwise a text
        // row could keep an earlier message's image.
        if (ObjectUtils.isNotEmpty(imgUrl)) {
            ImageLoader.loadNetImage(ivMessageImage.getContext(), imgUrl, R.mipmap.banner_default, ivMessageImage);
            ivMessageImage.setVisibility(View.VISIBLE);
        } else {
            ivMessageImage.setVisibility(View.GONE);
        }
    }

    /**
     * Appends one message and scrolls to it. The scroll is posted so it runs after the
     * RecyclerView has handled the insertion. The adapter must be attached to a RecyclerView whose
     * layout manager is a LinearLayoutManager, or the cast fails.
     */
    public void addItem(CustomChatMsgBean.ChatMsgBean message) {
        addData(message);
        getRecyclerView().post(() -> {
            LinearLayoutManager layoutManager = (LinearLayoutManager) getRecyclerView().getLayoutManager();
            if (layoutManager != null) {
                // The target is the last index: with 5 messages it scrolls to position 4 with
                // offset 0 from the start edge, bringing the newest message into view.
                layoutManager.scrollToPositionWithOffset(getData().size() - 1, 0);
            }
        });
    }

    private SpannableStringBuilder getMessage(CustomChatMsgBean.ChatMsgBean bean) {
        String type = bean.getMessage_type();
        List<MsgInfo> msgInfos = new ArrayList<>();
        switch (type) {
            case "chat_msg_at":
                MsgInfo msgInfo0 = new MsgInfo();
                msgInfo0.setClickId(bean.getUserId());
                msgInfo0.setContent(bean.getUserName() + " ");
                msgInfo0.setClicked(true);
                msgInfo0.setContentColor(R.color.color_FFD2A8);
                msgInfos.add(msgInfo0);

                MsgInfo msgInfo = new MsgInfo();
                msgInfo.setContent("@" + bean.getTargetUserName());
                msgInfo.setClickId(bean.getTargetUserId());
                msgInfo.setClicked(true);
                msgInfo.setContentColor(R.color.main_color);
                msgInfos.add(msgInfo);

                MsgInfo msgInfo1 = new MsgInfo();
                msgInfo1.setContent(bean.getContent());
                msgInfos.add(msgInfo1);
                break;
            // An announcement is a single non-clickable segment holding the content in
            // color_FFBF6D.
            case "pt_room_announcement":
                MsgInfo msgInfo2 = new MsgInfo();
                msgInfo2.setContentColor(R.color.color_FFBF6D);
                msgInfo2.setContent(bean.getContent());
                msgInfos.add(msgInfo2);
                break;
            // Builds four segments: the clickable follower name, fixed linking text, the clickable
            // receiver name and fixed closing text in color_FFFFFF_50.
            case "message_into_room_follow":
                MsgInfo msgInfo3 = new MsgInfo();
                msgInfo3.setClicked(true);
                msgInfo3.setClickId(bean.getUserId());
                msgInfo3.setContent(bean.getUserName());
                msgInfo3.setContentColor(R.color.color_EE6C9F);
                msgInfos.add(msgInfo3);

                MsgInfo msgInfo4 = new MsgInfo();
                msgInfo4.setContent(" 跟随 ");
                msgInfo4.setContentColor(R.color.color_FFFFFF);
                msgInfos.add(msgInfo4);

                MsgInfo msgInfo5 = new MsgInfo();
                msgInfo5.setClickId(bean.getReceiveUserId());
                msgInfo5.setClicked(true);
                msgInfo5.setContent(bean.getReceiveName());
                msgInfo5.setContentColor(R.color.color_4583FF);
                msgInfos.add(msgInfo5);

                MsgInfo msgInfo6 = new MsgInfo();
                msgInfo6.setContent(" 来了");
                msgInfo6.setContentColor(R.color.color_FFFFFF_50);
                msgInfos.add(msgInfo6);
                break;
            // Builds the clickable user name with a trailing space, then the fixed welcome text in
            // white.
            case "message_into_room":
                MsgInfo msgInfo7 = new MsgInfo();
                msgInfo7.setClickId(bean.getUserId());
                msgInfo7.setClicked(true);
                msgInfo7.setContentColor(R.color.color_FFD2A8);
                msgInfo7.setContent(bean.getUserName() + " ");
                msgInfos.add(msgInfo7);

                MsgInfo msgInfo8 = new MsgInfo();
                msgInfo8.setContent("欢迎进入房间");
                msgInfo8.setContentColor(R.color.color_FFFFFF);
                msgInfos.add(msgInfo8);
                break;
            // Both gift types share one layout. With user Ann, receiver Bo, gift Rose and number
            // 3, the text is "Ann: " + the fixed gift text + " Bo " + "Rose x3". Ann and Bo are
            // clickable and report the sender and receiver ids.
            case "send_bb_gift":
            case "send_gift":
                MsgInfo msgInfo9 = new MsgInfo();
                msgInfo9.setClickId(bean.getUserId());
                msgInfo9.setContent(bean.getUserName() + ": ");
                msgInfo9.setClicked(true);
                msgInfo9.setContentColor(R.color.color_FFD2A8);
                msgInfos.add(msgInfo9);

                MsgInfo msgInfo10 = new MsgInfo();
                msgInfo10.setContent("赠送给");
                msgInfos.add(msgInfo10);

                MsgInfo msgInfo11 = new MsgInfo();
                msgInfo11.setClickId(bean.getReceiveUserId());
                msgInfo11.setContent(" " + bean.getReceiveName() + " ");
                msgInfo11.setClicked(true);
                msgInfo11.setContentColor(R.color.color_EE6C9F);
                msgInfos.add(msgInfo11);

                MsgInfo msgInfo12 = new MsgInfo();
                msgInfo12.setContent(bean.getGiftName() + " x" + bean.getGiftNumber());
                msgInfo12.setContentColor(R.color.color_F7C85F);
                msgInfos.add(msgInfo12);

                // The reward tail is added only when the count is non-empty and not the literal
                // "0". A count of "5" appends the fixed text and "5 个奖励", while "0", an empty
                // value or null adds nothing.
                if (ObjectUtils.isNotEmpty(bean.getRoseCount()) && !"0".equals(bean.getRoseCount())) {
                    MsgInfo msgInfo13 = new MsgInfo();
                    msgInfo13.setContent(" ,获得了");
                    msgInfos.add(msgInfo13);

                    MsgInfo msgInfo14 = new MsgInfo();
                    msgInfo14.setContent(bean.getRoseCount() + " 个奖励");
                    msgInfo14.setContentColor(R.color.color_F7C85F);
                    msgInfos.add(msgInfo14);
                }
                break;
            // Builds the clickable name followed by ": ", then the content, both in the same
            // color.
            case "chat_msg":
                MsgInfo msgInfo15 = new MsgInfo();
                msgInfo15.setClickId(bean.getUserId());
                msgInfo15.setContent(bean.getUserName() + ": ");
                msgInfo15.setClicked(true);
                msgInfo15.setContentColor(R.color.color_FFD2A8);
                msgInfos.add(msgInfo15);

                MsgInfo msgInfo17 = new MsgInfo();
                msgInfo17.setContent(bean.getContent());
                msgInfo17.setContentColor(R.color.color_FFD2A8);
                msgInfos.add(msgInfo17);

                break;
            // Only the clickable name is built; convert shows the picture itself from the bean's
            // image URL.
            case "chat_msg_img":
                MsgInfo msgInfo16 = new MsgInfo();
                msgInfo16.setClickId(bean.getUserId());
                msgInfo16.setContent(bean.getUserName() + ": ");
                msgInfo16.setClicked(true);
                msgInfo16.setContentColor(R.color.color_FFD2A8);
                msgInfos.add(msgInfo16);
                break;
            case "room_announcement":
                MsgInfo msgInfo18 = new MsgInfo();
                msgInfo18.setContentColor(R.color.color_FFBF6D);
                msgInfo18.setContent(bean.getContent());
                msgInfos.add(msgInfo18);
                break;
            default:

                break;
        }
        return buildMsgInfoList(msgInfos);
    }

    /**
     * Concatenates the segments in list order. Each segment gets its own SpannableString so its
     * spans cover exactly its own characters, and append carries those spans into the result. A
     * null or empty list returns an empty builder.
     */
    private SpannableStringBuilder buildMsgInfoList(List<MsgInfo> msgInfos) {
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
        if (ObjectUtils.isNotEmpty(msgInfos)) {
            for (MsgInfo msgInfo : msgInfos) {
                // A segment whose content is null or empty adds nothing, spans included.
                // Concatenated names such as getUserName() + " " are never empty, so those
                // segments always appear.
                if (ObjectUtils.isNotEmpty(msgInfo.getContent())) {
                    SpannableString spannableString = new SpannableString(msgInfo.getContent());
                    // contentColor holds a color resource id, which ColorUtils.getColor resolves;
                    // the value -1 means no foreground span is applied.
                    if (msgInfo.getContentColor() != -1) {
                        spannableString.setSpan(new ForegroundColorSpan(ColorUtils.getColor(msgInfo.getContentColor())),
                                0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    if (msgInfo.isClicked()) {
                        // The span reads the segment's clickId when tapped. An id of "-1"
                        // suppresses the callback, while any other value, including the default
                        // empty string, is passed on, so the listener must be set before a
                        // clickable row can be tapped.
                        spannableString.setSpan(new ClickableSpan() {
                            @Override
                            public void onClick(@NonNull View widget) {
                                if (!"-1".equals(msgInfo.getClickId()))
                                    mOnClickMessageUserListener.clickMessageUser(msgInfo.getClickId());
                            }

                            // ClickableSpan paints itself as an underlined link by default. This
                            // override drops the underline and repaints the segment's own color,
                            // so clickable names keep their assigned color.
                            @Override
                            public void updateDrawState(TextPaint ds) {
                                super.updateDrawState(ds);
                                ds.setUnderlineText(false);
                                ds.setColor(ColorUtils.getColor(msgInfo.getContentColor()));
                            }
                        }, 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    stringBuilder.append(spannableString);
                }

            }
        }
        return stringBuilder;
    }

    /**
     * Keeps only room_announcement and pt_room_announcement items, in their original order, and
     * installs that list as the new data set. For example, chat_msg, room_announcement, send_gift
     * becomes just the room_announcement item, and a list without announcements becomes empty.
     */
    public void clearData() {
        List<CustomChatMsgBean.ChatMsgBean> temp = new ArrayList<>();
        List<CustomChatMsgBean.ChatMsgBean> datas = getData();
        for (int i = 0; i < datas.size(); i++) {
            CustomChatMsgBean.ChatMsgBean chatMsgBean = datas.get(i);
            String type = chatMsgBean.getMessage_type();
            if ("room_announcement".equals(type) || "pt_room_announcement".equals(type)) {
                temp.add(chatMsgBean);
            }
        }
        setNewInstance(temp);
    }

    /**
     * Holds one text segment of a chat row. buildMsgInfoList reads only content, clickId, clicked
     * and contentColor. The defaults give an empty, white, non-clickable segment, and empty
     * content drops the segment from the output.
     */
    public static class MsgInfo {
        private String content = "";
        private String clickId = "";
        private boolean clicked = false;
        private int start = 0;
        private int end = 0;
        private String imgUrl;
        private String logo = "";
        private String gift = "";
        private int sex;
        /**
         * Holds a color resource id, not a color value; -1 turns off the foreground color span.
         */
        private int contentColor = R.color.color_FFFFFF;

        public String getClickId() {
            return clickId;
        }

        public String getContent() {
            return content;
        }

        public int getEnd() {
            return end;
        }

        public String getGift() {
            return gift;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getLogo() {
            return logo;
        }

        public int getSex() {
            return sex;
        }

        public int getStart() {
            return start;
        }

        public boolean isClicked() {
            return clicked;
        }

        public void setClickId(String clickId) {
            this.clickId = clickId;
        }

        public void setClicked(boolean clicked) {
            this.clicked = clicked;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setEnd(int end) {
            this.end = end;
        }

        public void setGift(String gift) {
            this.gift = gift;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public void setStart(int start) {
            this.start = start;
        }

        public int getContentColor() {
            return contentColor;
        }

        public void setContentColor(int contentColor) {
            this.contentColor = contentColor;
        }
    }

    public void setClickMessageUserListener(OnClickMessageUserListener listener) {
        this.mOnClickMessageUserListener = listener;
    }

    private OnClickMessageUserListener mOnClickMessageUserListener;

    /**
     * Receives the clickId of the tapped segment, which getMessage fills with the sender, target
     * or receiver user id.
     */
    public interface OnClickMessageUserListener {
        void clickMessageUser(String userId);
    }
}
