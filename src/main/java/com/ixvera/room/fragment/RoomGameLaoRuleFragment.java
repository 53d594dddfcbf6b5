/*
 * Shows a fixed rule layout; onInitView only stores the type and room id from its arguments and
 * starts no loading.
 */
package com.ixvera.room.fragment;

import android.os.Bundle;

import com.ixvera.mvp.BaseMVPFragment;
import com.ixvera.room.R;
import com.ixvera.room.databinding.FragmentRoomGameLaoRuleBinding;

/**
 * 规则
 */
public class RoomGameLaoRuleFragment extends BaseMVPFragment<FragmentRoomGameLaoRuleBinding> {
    private String mRoomId;
    private int type;

    public static RoomGameLaoRuleFragment newInstance(int type, String roomId) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("room_id", roomId);
        RoomGameLaoRuleFragment fragment = new RoomGameLaoRuleFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int onLayoutId() {
        return R.layout.fragment_room_game_lao_rule;
    }

    @Override
    protected void onInitView() {
        Bundle bundle = getArguments();
        // Without arguments, type stays 0 and mRoomId stays null.
        if (bundle != null) {
            type = bundle.getInt("type");
            mRoomId = bundle.getString("room_id");
        }
    }

    @Override
    protected void onEvent() {

    }
}
