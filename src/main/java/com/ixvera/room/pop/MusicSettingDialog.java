/*
 * Dialog fragment holding three song tabs in a ViewPager with a sliding tab bar: the song library,
 * the user's own list and song gifts. Values from newInstance travel through the arguments Bundle
 * to convertView, which builds the pages and opens the requested tab. The dialog registers itself
 * as the library page's listener. That lets the library refresh the user's list, or close the
 * dialog through onDismiss.
 */
package com.ixvera.room.pop;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.ixvera.basecommon.recycle.BaseFragmentAdapter;
import com.ixvera.basecommon.widget.dialogfragment.BaseDialogFragment;
import com.ixvera.basecommon.widget.dialogfragment.ViewHolder;
import com.ixvera.room.R;
import com.ixvera.room.fragment.MusicLibraryFragment;
import com.ixvera.room.fragment.MyMusicListFragment;
import com.ixvera.room.fragment.SongGiftFragment;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description:歌曲设置
 */
public class MusicSettingDialog extends BaseDialogFragment implements MusicLibraryFragment.OnRefreshDataListener {


    /**
     * Kept so that onRefreshDataListener can reach the page after convertView has built it.
     */
    private MyMusicListFragment myMusicListFragment;

    /**
     * Leaves out the music and room ids; convertView then uses empty strings for them.
     */
    public static MusicSettingDialog newInstance(int index) {
        Bundle args = new Bundle();
        args.putInt("index", index);
        MusicSettingDialog fragment = new MusicSettingDialog();
        fragment.setArguments(args);
        return fragment;
    }
    /**
     * Index picks the first tab to show; the two ids are passed on to the library page.
     */
    public static MusicSettingDialog newInstance(int index, String directMusicId, String roomId) {
        Bundle args = new Bundle();
        args.putInt("index", index);
        args.putString("directMusicId", directMusicId);
        args.putString("roomId", roomId);
        MusicSettingDialog fragment = new MusicSettingDialog();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    protected int setUpLayoutId() {
        return R.layout.pop_music_setting;
    }

    @Override
    protected void convertView(ViewHolder holder, BaseDialogFragment dialog) {
        // These defaults apply when no arguments were set, which opens the first tab with empty
        // ids.
        int index = 0;
        String directMusicId = "";
        String roomId ="";

        Bundle arguments = getArguments();
        if (arguments != null) {
            index = arguments.getInt("index");
            // The default of empty string also covers the one-argument newInstance, which never
            // puts these keys.
            directMusicId = arguments.getString("directMusicId","");
            roomId = arguments.getString("roomId","");
        }
        holder.getView(R.id.iv_close).setOnClickListener(v -> dismiss());

        final SlidingTabLayout tabLayout = (SlidingTabLayout) holder.getView(R.id.tab);
        final ViewPager viewPager = (ViewPager) holder.getView(R.id.view_pager);

        List<Fragment> fragments = new ArrayList<>();
        // The library page gets false plus both ids; it is the only page given arguments here.
        MusicLibraryFragment musicLibraryFragment = MusicLibraryFragment.newInstance(false,directMusicId,roomId);
        // Registers this dialog so the library can ask for a refresh of the user's list or ask it
        // to close.
        musicLibraryFragment.setOnRefreshDataListener(this);
        fragments.add(musicLibraryFragment);
        myMusicListFragment = MyMusicListFragment.newInstance();
        fragments.add(myMusicListFragment);
        fragments.add(SongGiftFragment.newInstance());


        // The title order must match the order in which pages were added: library, own list,
        // gifts.
        viewPager.setAdapter(new BaseFragmentAdapter(getChildFragmentManager(), fragments,
                new String[]{"曲库", "我的歌单", "点歌礼物"}));
        // The limit equals the page count, 3, so every page stays created while the dialog is
        // open.
        viewPager.setOffscreenPageLimit(fragments.size());
        tabLayout.setViewPager(viewPager);
        // Index 0, 1 or 2 opens the library, own list or gifts tab respectively.
        viewPager.setCurrentItem(index);




    }


    @Override
    public void onRefreshDataListener() {
        // The field is null until convertView runs, so an earlier call does nothing.
        if (myMusicListFragment != null) {
            myMusicListFragment.refreshData();
        }
    }

    @Override
    public void onDismiss() {
        // A request from the library page to close closes the whole dialog.
        dismiss();
    }
}
