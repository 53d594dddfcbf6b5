/*
 * Shows a bottom popup listing the room's seats that currently hold a user, and hands the tapped
 * seat to a listener the caller supplies. onViewCreated binds the layout, wires the cancel button,
 * creates the adapter and fills it from RoomDataManager's seat list. showPop attaches the
 * item-click handler and then shows the popup, so it needs the adapter to exist already.
 */
package com.ixvera.room.pop;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson.JSONObject;
import com.ixvera.bean.RoomSeatBean;
import com.ixvera.pop.BasePopup;
import com.ixvera.room.R;
import com.ixvera.room.adapter.RoomWheatListAdapter;
import com.ixvera.room.databinding.PopRoomWheatListBinding;
import com.ixvera.room.widget.room.RoomDataManager;
import com.blankj.utilcode.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class RoomWheatPop extends BasePopup {

    private PopRoomWheatListBinding mBinding;
    private Context mContext;
    private RoomWheatListAdapter mAdapter;

    public RoomWheatPop(Context context) {
        super(context);
        mContext = context;
        setPopupGravity(Gravity.BOTTOM);
        setContentView(R.layout.pop_room_wheat_list);

    }

    @Override
    public void onViewCreated(View contentView) {
        super.onViewCreated(contentView);
        mBinding = DataBindingUtil.bind(getContentView());
        initClick();
        initList();
        setList();
    }


    private void initList() {
        mAdapter = new RoomWheatListAdapter();
        mBinding.reList.setAdapter(mAdapter);
        View emptyView = LayoutInflater.from(mContext).inflate(R.layout.widget_empty_view, null);
        // The adapter shows this view when no seat is occupied.
        mAdapter.setEmptyView(emptyView);
    }

    /**
     * Public so callers can re-read the seat data later; it returns early while mAdapter is still
     * null, that is, before the view has been created.
     */
    public void setList(){

        List<RoomSeatBean> mList = RoomDataManager.getInstance().getRoomSeatBeans();
        LogUtils.e(JSONObject.toJSONString(mList));
        if(mAdapter==null){
            return;
        }
        List<RoomSeatBean> list = new ArrayList<>();
        for (int i = 0; i < mList.size(); i++) {
            RoomSeatBean data = mList.get(i);
            // Seats whose user id is null or empty count as free and are left out. For example,
            // four seats with users on two of them give a two-row list.
            if(!TextUtils.isEmpty(data.getUserId())){
                list.add(data);
            }
        }
        mAdapter.setList(list);
    }



    /**
     * The listener gets the seat at the tapped position in the filtered list, and the popup then
     * closes; with a null listener it still closes.
     */
    public void showPop(SureListener sureListener){
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            if(sureListener!=null){
                sureListener.sure(mAdapter.getData().get(position));
            }
            dismiss();
        });
        showPopupWindow();
    }

    private void initClick() {
        mBinding.ivCancel.setOnClickListener(view -> {
            dismiss();
        });
    }

    public interface SureListener{
        void sure(RoomSeatBean roomSeatBean);
    }

}
