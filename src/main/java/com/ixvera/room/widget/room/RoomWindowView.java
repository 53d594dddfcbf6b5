/*
 * Floating mini view for an active room that reads its cover image and user identity from
 * RoomDataManager. The close icon asks for confirmation and then calls
 * RoomWindowManager.hide(true). Tapping the cover either brings a half-hidden view back or posts
 * MessageEvent code 34 with the room id. After the first layout, a 3-second timer slides the view
 * mostly off to the right and fades it; a touch restores it and restarts the timer. closeLive and
 * exitLive send one-shot requests whose results are ignored.
 */
package com.ixvera.room.widget.room;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ixvera.basecommon.bean.MessageEvent;
import com.ixvera.frame.base.app.BaseRequestApi;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.room.R;
import com.ixvera.room.bean.CloseLiveBean;
import com.ixvera.room.bean.RoomDetailsBean;
import com.ixvera.utils.AppDialogUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class RoomWindowView extends FrameLayout {

    /**
     * Bound to the main looper so the delayed hide runs on the UI thread; its whole queue is
     * cleared in resetHideTimer.
     */
    private final Handler uiHandler = new Handler(Looper.getMainLooper());
    private View contentView;
    private int originalMarginRight;
    /**
     * Becomes true when the hide animation starts and false only after the restore animation
     * finishes.
     */
    private boolean isHiding = false;

    public RoomWindowView(Context context) {
        super(context);
        initView(context);
    }

    public RoomWindowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public RoomWindowView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public RoomWindowView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    private void initView(Context context) {
        LayoutParams layoutParams = new LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        // The view carries its own WRAP_CONTENT params, so a parent that adds it without params
        // still sizes it to its content.
        setLayoutParams(layoutParams);
        // With this view as the root, inflate attaches the layout into it and returns the root, so
        // contentView is this view itself.
        contentView = LayoutInflater.from(context).inflate(R.layout.layout_chat_room_window, this);
        contentView.findViewById(R.id.iv_close_window).setOnClickListener(v -> {
            // userIdentity 0 selects the message about ending the room, and any other value
            // selects the one about leaving it. Confirming clears danmu data too, since hide is
            // called with true.
            AppDialogUtils.showTwoBTDialog("提示",
                    RoomDataManager.getInstance().getRoomDetails().getUserIdentity() == 0 ? "是否结束当前房间" : "是否退出当前房间？",
                    "取消",
                    "确认",
                    () -> RoomWindowManager.getInstance(v.getContext()).hide(true));
        });
        contentView.findViewById(R.id.rl_cover).setOnClickListener(v -> {
            // While hidden, the first tap only restores the view; a second tap is needed to open
            // the room.
            if (isHiding) {
                resetHideTimer();
            } else {
                String directId = RoomDataManager.getInstance().getRoomDetails().getId();
                Map<String, Object> map = new HashMap<>();
                map.put("directId", directId);
                EventBus.getDefault().post(new MessageEvent<>(34, map));
            }
        });
        refreshUI();
        setupAutoHide();
    }

    public void setupAutoHide() {
        // Posted so it runs after the view is attached and laid out; the cast requires the parent
        // to supply MarginLayoutParams.
        post(() -> {
            ViewGroup.MarginLayoutParams params =
                    (ViewGroup.MarginLayoutParams) getLayoutParams();
            originalMarginRight = params.rightMargin;
            startHideAnimation();
        });

        // Returning false lets the view's normal touch handling continue after the timer reset.
        setOnTouchListener((v, event) -> {
            resetHideTimer();
            return false;
        });
    }

    private void startHideAnimation() {
        uiHandler.postDelayed(() -> {
            // Shifts right by the width minus 25dp, leaving a 25dp strip on screen. For example,
            // at a width of 300px with 25dp = 75px, the shift is 225px.
            animate()
                    .alpha(0.5f)
                    .translationX(getWidth() - SizeUtils.dp2px(25f))
                    .setDuration(500)
                    .start();
            isHiding = true;
        }, 3000);
    }

    private void resetHideTimer() {
        // Pending hides are dropped first so a queued one cannot fire while the view is being
        // restored.
        uiHandler.removeCallbacksAndMessages(null);
        animate()
                .alpha(1.0f)
                .translationX(0)
                .setDuration(300)
                .withEndAction(() -> {
                    isHiding = false;
                    startHideAnimation();
                })
                .start();
    }

    public void removeFromParent() {
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }

    public void refreshUI() {
        RoomDetailsBean bean = RoomDataManager.getInstance().getRoomDetails();
        // An empty image hides the whole cover container; a failed load shows banner_default
        // instead.
        if (ObjectUtils.isNotEmpty(bean.getImage())) {
            RoundedImageView coverImageView = contentView.findViewById(R.id.iv_cover);
            String imageUrl = bean.getImage();
            Glide.with(coverImageView.getContext())
                    .load(imageUrl)
                    .error(R.mipmap.banner_default)
                    .into(coverImageView);
            contentView.findViewById(R.id.rl_cover).setVisibility(VISIBLE);
        } else {
            contentView.findViewById(R.id.rl_cover).setVisibility(GONE);
        }
    }

    /**
     * Asks the dissolve endpoint to end the room; the response is not used.
     */
    public void closeLive(String directSeedingId) {
        ProRequest.get(ActivityUtils.getTopActivity())
                .setUrl(BaseRequestApi.getUrl("direct/directSeeding/dissolve"))
                .addParam("directSeedingId", directSeedingId)
                .build()
                .postAsync(new ICallback<CloseLiveBean>(false, false) {
                    @Override
                    public void onSuccess(CloseLiveBean bean) {
                    }

                    @Override
                    public void onFail(String code, String message) {
                    }
                });
    }

    public void exitLive(String directSeedingId) {
        ProRequest.get(ActivityUtils.getTopActivity())
                .setUrl(BaseRequestApi.getUrl("direct/directSeeding/exitDirect"))
                .addParam("directSeedingId", directSeedingId)
                .build()
                .postAsync(new ICallback<CloseLiveBean>(false) {
                    @Override
                    public void onSuccess(CloseLiveBean bean) {
                    }

                    @Override
                    public void onFail(String code, String message) {
                    }
                });
    }
}
