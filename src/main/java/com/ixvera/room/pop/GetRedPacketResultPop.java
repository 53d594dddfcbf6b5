/*
 * Shows a full-width PopupWindow centered over the activity's decor view with the result of
 * grabbing a red packet, dimming the activity window while open. The constructor inflates and
 * binds the layout, fills the result, then wires clicks, in that order because the later steps use
 * the binding. A positive number switches to the success images and amount; otherwise the layout's
 * default state stays. Tapping the list area hands the packet to the listener, and the submit
 * button closes the popup.
 */
package com.ixvera.room.pop;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;

import com.ixvera.room.R;
import com.ixvera.room.bean.RedPacketListBean;
import com.ixvera.room.databinding.PopGetRedPacketResultBinding;

public class GetRedPacketResultPop extends PopupWindow {
    private PopGetRedPacketResultBinding mBinding;
    private final Activity mContext;
    private final RedPacketListBean item;
    /**
     * Amount grabbed; zero or less keeps the layout's non-success state.
     */
    private int number;

    private OnGetRedPacketResultListener onGetRedPacketResultListener;

    public interface OnGetRedPacketResultListener {
        void onGetRedPacketResult(RedPacketListBean redPacketListBean);
    }


    public GetRedPacketResultPop(Activity mContext, RedPacketListBean item, int number) {
        this.mContext = mContext;
        this.item = item;
        this.number = number;
        initView();
        initData();
        initClick();
    }

    private void initClick() {
        mBinding.llGetList.setOnClickListener(v -> {
            // Ignored when no packet or no listener is set; the popup stays open after notifying.
            if (item != null && onGetRedPacketResultListener != null) {
                onGetRedPacketResultListener.onGetRedPacketResult(item);
            }
        });

        mBinding.tvSubmit.setOnClickListener(v -> {
            dismiss();
        });
    }


    private void initData() {
        if (number>0){
            mBinding.ivResult.setImageResource(R.mipmap.icon_get_red_success);
            mBinding.ivFace.setImageResource(R.mipmap.icon_get_face_success);
            mBinding.tvMoney.setVisibility(View.VISIBLE);
            mBinding.tvMoney.setText(String.valueOf(number));
            mBinding.tvTitle.setText("恭喜你，成功抢到");
        }
    }

    public void initView() {

        View view = LayoutInflater.from(mContext).inflate(R.layout.pop_get_red_packet_result, null);
        mBinding = DataBindingUtil.bind(view);
        setContentView(view);
        setFocusable(true);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(false);
        // Color 0 is fully transparent, leaving only the layout's own background visible.
        ColorDrawable dw = new ColorDrawable(0);
        setBackgroundDrawable(dw);
    }


    public void show() {
        // Guarded so a second call while showing neither dims again nor re-shows.
        if (!isShowing()) {
            setBackground(0.7f);
            showAtLocation(mContext.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Restores full window alpha after any dismissal, pairing with the 0.7 dim set in show.
        setBackground(1f);
    }

    //设置背景透明度
    private void setBackground(float alpha) {
        WindowManager.LayoutParams layoutParams = mContext.getWindow().getAttributes();
        layoutParams.alpha = alpha;
        mContext.getWindow().setAttributes(layoutParams);
    }

    public void setOnGetRedPacketResultListener(OnGetRedPacketResultListener onGetRedPacketResultListener) {
        this.onGetRedPacketResultListener = onGetRedPacketResultListener;
    }
}
