/*
 * Acts as the anchor's member-management menu, a bottom sheet with three entries that each open
 * their own list popup for the same room. Each tap builds a new child popup and shows it through
 * XPopup, so every opening loads its list again from page 1. This menu stays open underneath the
 * child.
 */
package com.ixvera.room.pop;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.ixvera.room.R;
import com.ixvera.room.databinding.PopMemberManagerBinding;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;

/**
 * @Description:主播-房间成员管理弹出窗
 */
public class MemberManagerPop extends BottomPopupView {
    private PopMemberManagerBinding mBinding;
    /**
     * Handed unchanged to each child popup, which uses it as its room filter.
     */
    private final String roomId;

    public MemberManagerPop(@NonNull Context context, String roomId) {
        super(context);
        this.roomId = roomId;

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_member_manager;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mBinding = DataBindingUtil.bind(getPopupImplView());
        mBinding.ivClose.setOnClickListener(view -> dismiss());

        mBinding.tvAdminList.setOnClickListener(view -> {
            // A new instance is made on every tap, so no paging or list state carries over from an
            // earlier opening.
            ManagerAdminPop childPop = new ManagerAdminPop(getContext(), roomId);
            new XPopup.Builder(getContext()).asCustom(childPop).show();
        });
        mBinding.tvMuteList.setOnClickListener(view -> {
            // Opens the mute list, where rows can be removed.
            ManagerMutePop childPop = new ManagerMutePop(getContext(), roomId);
            new XPopup.Builder(getContext()).asCustom(childPop).show();
        });


        mBinding.tvUserList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //展示踢人列表
                ManagerKickPop childPop = new ManagerKickPop(getContext(), roomId);
                new XPopup.Builder(getContext()).asCustom(childPop).show();

            }
        });

    }

}
