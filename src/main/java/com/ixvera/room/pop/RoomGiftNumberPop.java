/*
 * Dropdown picker for a gift count, built on a plain PopupWindow rather than BasePopup. The
 * constructor inflates and binds the layout, then fills a vertical list with five fixed counts
 * plus a last custom entry. Tapping a count passes its string to OnClickListener.onClick, tapping
 * the last entry calls showCustom, and either way the window then closes. setOnClickListener must
 * be called before any row is tapped.
 */
package com.ixvera.room.pop;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixvera.adapter.RoomGiftNumberAdapter;
import com.ixvera.bean.RoomGiftNumberBean;
import com.ixvera.room.R;
import com.ixvera.room.databinding.PopRoomGiftNumberBinding;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;

public class RoomGiftNumberPop extends PopupWindow {

    PopRoomGiftNumberBinding mBinding;
    private final Activity mContext;
    private int popupHeight;
    private ImageView mImage;
    private RoomGiftNumberPop.OnClickListener onClickListener;

    public RoomGiftNumberPop(Activity context) {
        this.mContext = context;
        initView();
        initList();
    }

    private void initList() {
        ArrayList<RoomGiftNumberBean> roomGiftNumberBeans = new ArrayList<>();
        // The order matters because the click handler finds the custom entry by its position, so
        // that entry must stay last.
        roomGiftNumberBeans.add(new RoomGiftNumberBean("1314", ""));
        roomGiftNumberBeans.add(new RoomGiftNumberBean("520", ""));
        roomGiftNumberBeans.add(new RoomGiftNumberBean("99", ""));
        roomGiftNumberBeans.add(new RoomGiftNumberBean("50", ""));
        roomGiftNumberBeans.add(new RoomGiftNumberBean("25", ""));
        roomGiftNumberBeans.add(new RoomGiftNumberBean("自定义", ""));
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        RoomGiftNumberAdapter roomGiftNumberAdapter = new RoomGiftNumberAdapter();
        roomGiftNumberAdapter.setList(roomGiftNumberBeans);
        mBinding.reNumber.setLayoutManager(layoutManager);
        mBinding.reNumber.setAdapter(roomGiftNumberAdapter);
        roomGiftNumberAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // With six entries, position 5 is the custom entry; position 1, for example, sends
                // "520".
                if (position == roomGiftNumberAdapter.getData().size()-1) {
                    onClickListener.showCustom();
                } else {
                    onClickListener.onClick(roomGiftNumberBeans.get(position).getNumber());
                }
                dismiss();
            }
        });

    }

    /**
     * Runs from the constructor before initList, which relies on mBinding being set here.
     */
    public void initView() {
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.pop_room_gift_number, null);
        mBinding = DataBindingUtil.bind(contentView);
        setContentView(contentView);
        setFocusable(true);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(false);
        // A ColorDrawable with color 0 is fully transparent, so only the inflated layout is
        // visible.
        ColorDrawable colorDrawable = new ColorDrawable(0);
        // Measures the content at its natural size so popupHeight is known before the window is
        // ever shown.
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        popupHeight = contentView.getMeasuredHeight();
        setBackgroundDrawable(colorDrawable);
    }

    /**
     * Works as a toggle: a call while the window is open only closes it. Otherwise the window is
     * placed at the anchor's left edge on screen, directly above the anchor by popupHeight. NO_GRAVITY
     * makes those coordinates absolute.
     */
    public void show(View view, ImageView mImage) {
        this.mImage = mImage;
        if (isShowing()) {
            dismiss();
        } else {
            int[] location = new int[2];
            view.getLocationOnScreen(location);
            showAtLocation(view, Gravity.NO_GRAVITY, location[0], location[1] - popupHeight);
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    public interface OnClickListener {
        void onClick(String number);
        void showCustom();
    }

    public void setOnClickListener(RoomGiftNumberPop.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
}
