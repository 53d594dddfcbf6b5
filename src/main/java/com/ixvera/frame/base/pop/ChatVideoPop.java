/*
 * Bottom popup offering a voice call or a video call. When the view is created it builds a
 * ChatVideoPresenter with itself as the view and requests the prices. The presenter answers
 * through getChatVideo, which writes the per-minute coin prices into the two buttons. Taps on
 * those buttons go to the VideoListener, which must be set before the user taps; cancel only
 * dismisses.
 */
package com.ixvera.frame.base.pop;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.ixvera.frame.base.R;
import com.ixvera.frame.base.databinding.PopChatVideoBinding;
import com.ixvera.frame.base.presenter.ChatVideoBean;
import com.ixvera.frame.base.presenter.ChatVideoPresenter;
import com.ixvera.pop.BasePopup;

public class ChatVideoPop extends BasePopup implements ChatVideoPresenter.ChatVideoView {

    private PopChatVideoBinding mBinding;
    private VideoListener videoListener;

    public ChatVideoPop(Context context) {
        super(context);
        setPopupGravity(Gravity.BOTTOM);
        setContentView(createPopupById(R.layout.pop_chat_video));
    }

    @Override
    public void onViewCreated(View contentView) {
        super.onViewCreated(contentView);
        // Binding happens here rather than in the constructor, so mBinding is null until the
        // popup's view is created.
        mBinding = DataBindingUtil.bind(getContentView());
        ChatVideoPresenter videoPresenter = new ChatVideoPresenter(this);
        videoPresenter.getChatVideo();
        mBinding.tvCancel.setOnClickListener(view -> {
            dismiss();
        });
        mBinding.tvAudio.setOnClickListener(view -> {
            // The popup stays open after either call choice; dismissing is left to the listener.
            videoListener.onCall();
        });
        mBinding.tvVideo.setOnClickListener(view -> {
            videoListener.onVideo();
        });
    }

    public void setVideoListener(VideoListener videoListener) {
        this.videoListener = videoListener;
    }

    @Override
    public void getChatVideo(ChatVideoBean chatVideoBean) {
        mBinding.tvAudio.setText("语音通话（" + chatVideoBean.getAudioPrice() + "金币/分钟）");
        mBinding.tvVideo.setText("视频通话（" + chatVideoBean.getVideoPrice() + "金币/分钟）");
    }

    public interface VideoListener {
        void onCall();

        void onVideo();
    }
}
