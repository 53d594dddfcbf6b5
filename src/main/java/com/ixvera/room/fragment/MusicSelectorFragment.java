/*
 * Dialog fragment built from pop_music_selecter whose search row opens a MusicSearchPop from the
 * bottom.
 */
package com.ixvera.room.fragment;

import android.view.View;

import com.ixvera.basecommon.widget.dialogfragment.BaseDialogFragment;
import com.ixvera.basecommon.widget.dialogfragment.ViewHolder;
import com.ixvera.room.R;

public class MusicSelectorFragment extends BaseDialogFragment {
    @Override
    protected int setUpLayoutId() {
        return R.layout.pop_music_selecter;
    }

    @Override
    protected void convertView(ViewHolder holder, BaseDialogFragment dialog) {
        holder.getView(R.id.ll_search).setOnClickListener(view -> {
            // Each tap builds and shows a new popup from the dialog's context.
            MusicSearchPop musicSearchPop = new MusicSearchPop(getContext());
            musicSearchPop.showPopupWindow();
        });


    }
}
