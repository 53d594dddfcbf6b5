/*
 * Hosts two tabbed pages for room management, one for kicking users out and one for muting, each
 * given the room id from the launching intent. A BaseFragmentAdapter pairs each fragment with its
 * tab label, and the tab strip is then bound to the pager.
 */
package com.ixvera.room.app;

import androidx.fragment.app.Fragment;

import com.ixvera.basecommon.recycle.BaseFragmentAdapter;
import com.ixvera.mvp.BaseMVPActivity;
import com.ixvera.room.R;
import com.ixvera.room.databinding.ActivityKickMuteBinding;
import com.ixvera.room.fragment.KickOutFragment;
import com.ixvera.room.fragment.MuteFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 管理-踢出/禁言
 */
public class ManagerMuteActivity extends BaseMVPActivity<ActivityKickMuteBinding> {

    @Override
    protected int onLayoutId() {
        return R.layout.activity_kick_mute;
    }

    @Override
    protected void onInitView() {
        // Null if the intent lacks "roomId"; it is passed unchecked to both fragments.
        String roomId = getIntent().getStringExtra("roomId");
        mBinding.ivBack.setOnClickListener(view -> finish());
        // Fragment order must match the label array: index 0 is kick out, index 1 is mute.
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(KickOutFragment.newInstance(roomId));
        fragments.add(MuteFragment.newInstance(roomId));
        BaseFragmentAdapter adapter = new BaseFragmentAdapter(getSupportFragmentManager(), fragments,
                new String[]{"踢出","禁言"});
        mBinding.viewPager.setAdapter(adapter);
        mBinding.tabLayout.setViewPager(mBinding.viewPager);
    }

    /**
     * Left empty because the back button is already wired in onInitView.
     */
    @Override
    protected void onEvent() {

    }


}
