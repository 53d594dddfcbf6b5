/*
 * Centred popup that shows a looping volume animation above a tip line. The animation starts as
 * soon as the view is created and is stopped when the popup is dismissed.
 */
package com.ixvera.frame.base.pop;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.Gravity;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.ixvera.frame.base.R;
import com.ixvera.frame.base.databinding.PopVoiceFreeBinding;
import com.ixvera.pop.BasePopup;

public class VoiceFreePop extends BasePopup {
    public PopVoiceFreeBinding bind;
    private AnimationDrawable mVolumeAnim;

    public VoiceFreePop(Context context) {
        super(context);
        setPopupGravity(Gravity.CENTER);
        setContentView(createPopupById(R.layout.pop_voice_free));
    }

    @Override
    public void onViewCreated(View contentView) {
        super.onViewCreated(contentView);
        bind = DataBindingUtil.bind(getContentView());
        bind.ivVoice.setImageResource(R.drawable.recording_volume);
        // The cast requires R.drawable.recording_volume to be an AnimationDrawable; any other
        // drawable type throws a ClassCastException here.
        mVolumeAnim = (AnimationDrawable) bind.ivVoice.getDrawable();
        mVolumeAnim.start();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (mVolumeAnim != null) mVolumeAnim.stop();
    }

    /**
     * bind is only assigned in onViewCreated, so calling this before then throws a
     * NullPointerException.
     */
    public void setTips(String tips) {
        bind.tvTips.setText(tips);
    }
}
