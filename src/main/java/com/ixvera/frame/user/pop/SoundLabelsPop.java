/*
 * Shows a centered popup with a three-column grid of sound labels, where the user toggles at most
 * three. Each CharacterBean's checked flag drives its cell, and selectList holds the same bean
 * objects in tap order. Taps on a checked bean clear it through resetData and remove it from
 * selectList. Taps on an unchecked bean add it unless three are already chosen. Confirm requires
 * at least one selection, hands over selectList and leaves dismissing to the caller. Only the
 * close icon dismisses the popup.
 */
package com.ixvera.frame.user.pop;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.ixvera.frame.base.R;
import com.ixvera.frame.base.databinding.PopSoundLabelsBinding;
import com.ixvera.frame.login.bean.CharacterBean;
import com.ixvera.frame.user.adapter.SoundLabelsAdapter;
import com.ixvera.pop.BasePopup;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 声音标签
 */
public class SoundLabelsPop extends BasePopup {
    private PopSoundLabelsBinding mBinding;
    private List<CharacterBean> list = new ArrayList<>();
    /**
     * Shares bean objects with the adapter. Its size enforces the limit of three, and the list
     * itself is what onSelect receives.
     */
    private List<CharacterBean> selectList = new ArrayList<>();
    private Context mContext;
    private SoundLabelsAdapter soundLabelsAdapter;

    private OnSoundLabelsListener onSoundLabelsListener;

    public SoundLabelsPop(@NonNull Context context, List<CharacterBean> list) {
        super(context);
        this.mContext = context;
        this.list = list;
        this.setPopupGravity(Gravity.CENTER);
        setContentView(createPopupById(R.layout.pop_sound_labels));
    }


    @Override
    public void onViewCreated(@NonNull View contentView) {
        super.onViewCreated(contentView);
        mBinding = DataBindingUtil.bind(getContentView());
        mBinding.rvContent.setLayoutManager(new GridLayoutManager(getContext(), 3));
        soundLabelsAdapter = new SoundLabelsAdapter();
        mBinding.rvContent.setAdapter(soundLabelsAdapter);
        soundLabelsAdapter.setList(list);
        soundLabelsAdapter.setOnItemClickListener((adapter, view, position) -> {
            List<CharacterBean> data = soundLabelsAdapter.getData();

            // A checked tap clears the flag by matching value in resetData, then removes the bean
            // from selectList by equals.
            if (data.get(position).isChecked() == true) {
                resetData(data.get(position).getValue());
                selectList.remove(data.get(position));
            } else {
                // With three already chosen, a fourth unchecked tap shows a toast and returns
                // before changing any flag or list.
                if (selectList.size() >= 3) {
                    ToastUtils.showShort("最多选择3个");
                    return;
                }
                soundLabelsAdapter.getData().get(position).setChecked(true);
                data.get(position).setChecked(true);
                selectList.add(soundLabelsAdapter.getData().get(position));

            }
            // Redraws the tapped cell so its checked state shows.
            soundLabelsAdapter.notifyItemChanged(position);

        });
        mBinding.tvConfirm.setOnClickListener(view -> {
            // An empty selection never reaches the listener.
            if (selectList.size() == 0) {
                ToastUtils.showShort("请选择声音标签");
                return;
            }
            if (onSoundLabelsListener != null) {
                onSoundLabelsListener.onSelect(selectList);
            }
        });
        mBinding.ivClose.setOnClickListener(view -> dismiss());
    }

    /**
     * Scans the adapter data in order and unchecks only the first bean whose value equals the
     * argument, refreshing just that cell.
     */
    private void resetData(String value) {
        List<CharacterBean> data = soundLabelsAdapter.getData();
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getValue().equals(value)) {
                soundLabelsAdapter.getData().get(i).setChecked(false);
                soundLabelsAdapter.notifyItemChanged(i);
                return;
            }
        }
    }

    public void setOnSoundLabelsListener(OnSoundLabelsListener onSoundLabelsListener) {
        this.onSoundLabelsListener = onSoundLabelsListener;
    }

    public interface OnSoundLabelsListener {

        void onSelect(List<CharacterBean> list);
    }
}
