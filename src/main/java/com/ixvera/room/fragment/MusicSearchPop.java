/*
 * Bottom-anchored popup that inflates the music-list layout and shows its close icon. Binding
 * happens once the content view exists, and tapping the icon dismisses the popup.
 */
package com.ixvera.room.fragment;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.ixvera.pop.BasePopup;
import com.ixvera.room.R;
import com.ixvera.room.databinding.FragmentMusicListBinding;

public class MusicSearchPop extends BasePopup {
    private FragmentMusicListBinding mBinding;

    public MusicSearchPop(Context context) {
        super(context);
        setPopupGravity(Gravity.BOTTOM);
        setContentView(R.layout.fragment_music_list);
    }

    @Override
    public void onViewCreated(View contentView) {
        super.onViewCreated(contentView);

        // The binding must be built here rather than in the constructor, because the content view
        // only exists once onViewCreated runs.
        mBinding = FragmentMusicListBinding.bind(getContentView());
        mBinding.ivClose.setVisibility(View.VISIBLE);
        mBinding.ivClose.setOnClickListener(view -> dismiss());
    }


}
