/*
 * Mixer bottom popup that shows and edits the audio settings held by the TRTCAudioManagerUtils
 * singleton: reverb type, original-song toggle, vocal volume and style volume. initData copies the
 * singleton's current values into the views. Then initClick adds the listeners that write user
 * changes back. Because of this order, the initial setSelects and setProgress calls do not write
 * the same values back to the singleton.
 */
package com.ixvera.room.pop;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.NonNull;

import com.ixvera.pop.BasePopup;
import com.ixvera.room.R;
import com.ixvera.room.bean.AudioReverbTypeBean;
import com.ixvera.room.databinding.PopMixerBinding;
import com.ixvera.room.utils.TRTCAudioManagerUtils;

import java.util.List;

/**
 * @Description:混音设置
 */
public class MixerPop extends BasePopup {
    private PopMixerBinding mBinding;

    /**
     * Fetched in initData; initClick relies on that having run first.
     */
    private TRTCAudioManagerUtils trtcAudioManagerUtils;

    public MixerPop(@NonNull Context context) {
        super(context);
        setPopupGravity(Gravity.BOTTOM);
        setContentView(R.layout.pop_mixer);
    }

    @Override
    public void onViewCreated(View contentView) {
        super.onViewCreated(contentView);
        // The content view comes from the layout set in the constructor.
        mBinding = PopMixerBinding.bind(getContentView());
        mBinding.ivClose.setOnClickListener(view -> dismiss());
        initData();
        // Must stay after initData so that filling the views does not trigger the listeners.
        initClick();
    }

    private void initData() {
        trtcAudioManagerUtils = TRTCAudioManagerUtils.getInstance();
        List<AudioReverbTypeBean> voiceReverbTypes = trtcAudioManagerUtils.getVoiceReverbTypes();
        // Each label's text is the title of the matching reverb-type bean, in list order.
        mBinding.labels.setLabels(voiceReverbTypes, (label, position, data) -> data.getTitle());
        // Selects one label, the one at the singleton's current reverb index.
        mBinding.labels.setSelects(new int[]{trtcAudioManagerUtils.getVoiceReverbTypeIndex()});
        mBinding.ivOriginalSing.setSelected(trtcAudioManagerUtils.isOriginalSong());
        // Progress values are passed straight from the singleton, with no scaling.
        mBinding.seekVocal.setProgress(trtcAudioManagerUtils.getVocalVolume());
        mBinding.seekStyle.setProgress(trtcAudioManagerUtils.getStyleVolume());

    }

    private void initClick() {
        //是否原声
        mBinding.ivOriginalSing.setOnClickListener(view -> {
            // The toggled value is computed from the view before the view flips, so the singleton
            // and the view end up with the same state.
            trtcAudioManagerUtils.setOriginalSong(!mBinding.ivOriginalSing.isSelected());
            mBinding.ivOriginalSing.setSelected(!mBinding.ivOriginalSing.isSelected());
        });

        mBinding.labels.setOnLabelSelectChangeListener((label, data, isSelect, position) -> {
            if (trtcAudioManagerUtils != null) {
                AudioReverbTypeBean bean = (AudioReverbTypeBean) data;
                // The selected label's data is cast back to its bean, and its type is sent to the
                // singleton.
                trtcAudioManagerUtils.setVoiceReverbType(bean.getType());
            }
        });


        mBinding.seekVocal.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Called on every progress change after registration, including drags, and writes
                // the raw progress as the vocal volume.
                trtcAudioManagerUtils.setVocalVolume(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        mBinding.seekStyle.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Writes the raw progress as the style volume on every change.
                trtcAudioManagerUtils.setStyleVolume(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

}
