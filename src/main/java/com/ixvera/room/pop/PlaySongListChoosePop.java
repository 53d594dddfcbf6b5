/*
 * Bottom popup for choosing a song list, whose only behavior here is closing via the close icon.
 */
package com.ixvera.room.pop;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.ixvera.pop.BasePopup;
import com.ixvera.room.R;
import com.ixvera.room.databinding.PopPlayListChooseBinding;

/**
 * 歌曲列表选择
 */
public class PlaySongListChoosePop extends BasePopup {

    private PopPlayListChooseBinding mBinding;

    public PlaySongListChoosePop(Context context) {
        super(context);
        setPopupGravity(Gravity.BOTTOM);
        setContentView(R.layout.pop_play_list_choose);


    }


    @Override
    public void onViewCreated( View contentView) {
        super.onViewCreated(contentView);
        mBinding = PopPlayListChooseBinding.bind(getContentView());
        // The close icon is the only wired control, and it just dismisses.
        mBinding.ivClose.setOnClickListener(v -> {dismiss();});
    }
}
