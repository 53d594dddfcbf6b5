/*
 * Shows bullet-comment bubbles that scroll from right to left across a full-size overlay. addText
 * builds the sentence through getContent, inflates item_bullet and switches its icons on by the
 * message cmd. It then places the bubble past the right edge at a random height and, once layout
 * is done, starts a linear translationX animation whose end removes the view. Bubbles whose type
 * is "2" are also kept in danmuList so destroy can take them down early. One click listener serves
 * every bubble and is cleared by destroy.
 */
package com.ixvera.room.widget.room.danmu;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixvera.basecommon.imageload.ImageLoader;
import com.ixvera.widget.R;
import com.ixvera.widget.UserDetailsLabelView;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SizeUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 弹幕控件UI
 */
public class DanmuView extends FrameLayout {

    /**
     * Only bubbles with type "2" are added here. Every bubble removes itself from this list and
     * from the layout when its animation ends.
     */
    private final List<View> danmuList = new ArrayList<>();
    private OnDanMuClickListener listener;

    public DanmuView(@NonNull Context context) {
        super(context);
        // Instances created in code fill their parent so bubbles can use the whole width and
        // height; the XML constructors take their size from layout attributes instead.
        setLayoutParams(new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public DanmuView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public DanmuView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public DanmuView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * 添加文本弹幕
     */
    public void addText(DMBean bean) {
        if (ObjectUtils.isEmpty(bean) && ObjectUtils.isNotEmpty(bean.getUserId())) {
            return;
        }
        // The text is built first, so a bubble with nothing to show is never inflated.
        SpannableStringBuilder spannableString = getContent(bean);
        if (ObjectUtils.isEmpty(spannableString)) {
            return;
        }
        // Inflated with attachToRoot set to false so that the layout params and position can be
        // set before the addView call below.
        View danmuView = LayoutInflater.from(getContext()).inflate(R.layout.item_bullet, this, false);
        TextView tv = (TextView) danmuView.findViewById(R.id.tv_content);
        ImageView ivGiftCover = (ImageView) danmuView.findViewById(R.id.iv_gift_cover);
        ConstraintLayout clContent = (ConstraintLayout) danmuView.findViewById(R.id.cl_content);
        LinearLayout llAvatar = (LinearLayout) danmuView.findViewById(R.id.ll_avatar);
        ImageView ivAvatar = (ImageView) danmuView.findViewById(R.id.iv_avatar);
        ImageView ivAvatar1 = (ImageView) danmuView.findViewById(R.id.iv_avatar_1);
        ImageView ivTrumpet = (ImageView) danmuView.findViewById(R.id.iv);
        ImageView ivEnter = (ImageView) danmuView.findViewById(R.id.iv_enter);
        UserDetailsLabelView userDetailsLabelView = (UserDetailsLabelView) danmuView.findViewById(R.id.user_details_label);

        tv.setText(spannableString);
        // Only one icon branch applies per message. Entry messages also get 24dp of right padding
        // so the text does not run under the entry image.
        if ("message_into_room".equals(bean.getCmd()) && ObjectUtils.isNotEmpty(bean.getEnterImage())) {
            ivEnter.setVisibility(VISIBLE);
            ImageLoader.loadNetImage(ivEnter.getContext(), bean.getEnterImage(), ivEnter);
            clContent.setPadding(0, 0, SizeUtils.dp2px(24), 0);
        } else if ("trumpet_msg".equals(bean.getCmd())) {
            ivTrumpet.setVisibility(VISIBLE);
        } else if ("big_gift_msg".equals(bean.getCmd())) {
            ivGiftCover.setVisibility(VISIBLE);
            ImageLoader.loadNetImage(ivGiftCover.getContext(), bean.getGiftImage(), ivGiftCover);
            llAvatar.setVisibility(VISIBLE);
            ImageLoader.loadNetImage(ivAvatar.getContext(), bean.getUserAvatar(), ivAvatar);
            // Only the first recipient's avatar is loaded, matching the first name used in
            // getContent.
            if (ObjectUtils.isNotEmpty(bean.getToUserList())) {
                List<DMBean.GiftUser> toUserList = bean.getToUserList();
                ImageLoader.loadNetImage(ivAvatar1.getContext(), toUserList.get(0).getUserAvatar(), ivAvatar1);
            }
        }
        String specialEffectsPeerageImage = bean.getPeerageImage();
        String specialEffectsNameplateImage = bean.getNameplateImage();
        ArrayList<UserDetailsLabelView.LabelItem> labelItems = new ArrayList<>();
        // The peerage image takes priority over the nameplate, so at most one label is shown; with
        // neither, the label view is hidden.
        if (ObjectUtils.isNotEmpty(specialEffectsPeerageImage)) {
            labelItems.add(new UserDetailsLabelView.LabelItem(false, true, specialEffectsPeerageImage));
        } else if (ObjectUtils.isNotEmpty(specialEffectsNameplateImage)) {
            labelItems.add(new UserDetailsLabelView.LabelItem(false, specialEffectsNameplateImage, bean.getNameplateName(), ColorUtils.getColor(R.color.color_FFFFFF), 7, 0, 0));

        }
        if (ObjectUtils.isNotEmpty(labelItems)) {
            userDetailsLabelView.setVisibility(VISIBLE);
            userDetailsLabelView.refreshItems(labelItems);
        } else {
            userDetailsLabelView.setVisibility(GONE);
        }

        int statusBarHeight = BarUtils.getStatusBarHeight();
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        int screenWidth = displayMetrics.widthPixels;
        // The vertical position is random within the top third of the area below the status bar.
        // For example, with a height of 1000px and a 60px status bar, topMargin falls between 60
        // and 373. Before this view is laid out, getHeight() is 0, so the random term goes
        // negative and the bubble lands slightly above statusBarHeight.
        int topMargin = statusBarHeight + (int) (Math.random() * (getHeight() - statusBarHeight) / 3);

        danmuView.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // Starts the bubble just past the right edge of the screen so it scrolls in from
        // off-screen.
        danmuView.setX(screenWidth);
        danmuView.setY(topMargin);
        // Bubbles without a directId get no click handler. The listener field is read at tap time,
        // so a later setOnDanMuClickListener or destroy call affects bubbles already on screen.
        if (ObjectUtils.isNotEmpty(bean.getDirectId())) {
            danmuView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onClick(bean.getDirectId());
                }
            });
        }

        addView(danmuView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        if ("2".equalsIgnoreCase(bean.getType())) {
            danmuList.add(danmuView);
        }

        // Posted so the bubble has been measured first. getWidth() is 0 before layout, and the
        // duration would then cover only the screen width.
        danmuView.post(() -> {
            float speed = 150f;
            // The duration grows with the bubble width plus the screen width at 150 px per second.
            // For example, a 300px bubble on a 1080px screen gives (300 + 1080) / 150 * 1000 =
            // 9200 ms.
            float duration = (danmuView.getWidth() + screenWidth) / speed * 1000;
            // Given a single value, the animator starts from the translationX that setX left above
            // and ends one screen width to the left of the container's origin.
            ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(danmuView, "translationX", -screenWidth);
            objectAnimator.setDuration((long) duration);
            objectAnimator.setInterpolator(new LinearInterpolator());
            objectAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // Removing the bubble here keeps finished bubbles from piling up in the layout
                    // and in danmuList.
                    removeView(danmuView);
                    danmuList.remove(danmuView);
                }
            });
            danmuView.setTag(objectAnimator);
            objectAnimator.start();
        });
    }

    /**
     * Builds the sentence for each cmd. A trumpet message reads name, full-width colon, then
     * content, while an unknown cmd joins userName and content directly.
     */
    private SpannableStringBuilder getContent(DMBean bean) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        String userName = bean.getUserName();
        String content = bean.getContent();
        String specialEffectsPeerageImage = bean.getPeerageImage();
        if ("trumpet_msg".equals(bean.getCmd())) {
            builder.append(userName).append("：").append(content);
        } else if ("start_super".equals(bean.getCmd())) {
            builder.append("恭喜").append(bean.getTitle()).append("的房间进入“超级矿”模式，快来围观~");
        } else if ("big_red_envelope".equals(bean.getCmd())) {
            builder.append("“").append(userName).append("”").append("正在发布红包，点击去抢红包");
        } else if ("big_gift_msg".equals(bean.getCmd())) {
            List<DMBean.GiftUser> toUserList = bean.getToUserList();
            builder.append("“").append(bean.getUserName()).append("”").append("赠送");
            // With no recipients, the sentence stops after the giver and the gift verb, leaving
            // out both the recipient and the gift name.
            if (ObjectUtils.isNotEmpty(toUserList)) {
                DMBean.GiftUser giftUser = toUserList.get(0);
                String userName1 = "";
                if (ObjectUtils.isNotEmpty(giftUser)) {
                    userName1 = giftUser.getUserName();
                }
                builder.append("“").append(userName1).append("”");
                // With three recipients, the text names the first one and then appends 等3位用户,
                // where the count includes that first recipient.
                if (toUserList.size() > 1) {
                    builder.append("等").append(String.valueOf(toUserList.size())).append("位用户");
                }
                builder.append(bean.getGiftName()).append("礼物，快去围观吧");
            }
        } else {
            builder.append(userName).append(content);
        }
        // The colour span covers the whole sentence but is added only when the sender has a
        // peerage image. Type "1" picks one colour and every other type picks the other.
        if (ObjectUtils.isNotEmpty(specialEffectsPeerageImage)) {
            builder.setSpan(new ForegroundColorSpan(ColorUtils.string2Int("1".equals(bean.getType()) ? "#8AC2F3" : "#FF5B6D")), 0, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }

    /**
     * 销毁
     */
    public void destroy() {
        // Only type "2" bubbles are tracked here. Other bubbles keep scrolling until the end of
        // their own animation removes them.
        for (int i = danmuList.size() - 1; i >= 0; i--) {
            View view = danmuList.get(i);
            ObjectAnimator animator = (ObjectAnimator) view.getTag();
            if (null != animator && animator.isRunning()) {
                animator.cancel();
            }
            this.removeView(view);
        }
        danmuList.clear();
        // With the listener gone, taps on any remaining bubbles do nothing, because each click
        // handler checks it for null.
        listener = null;
    }

    public void setOnDanMuClickListener(OnDanMuClickListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the directId of the tapped bubble.
     */
    public interface OnDanMuClickListener {
        void onClick(String directId);
    }
}
