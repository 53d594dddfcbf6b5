/*
 * Builds a plain PopupWindow form for sending red packets. It has a grid for the packet count and
 * a grid for the coins per packet, each with three presets and a final custom cell, plus a mode
 * picker (SendRedPacketModePop) and a countdown picker (SingleColumnPop). The constructor must run
 * initView, then initData, then initClick, because the data step needs mBinding and the click
 * handlers need the adapters. Every selection change recomputes the send button's label as coins
 * times count. Showing the popup dims the host activity's window to alpha 0.7, and any dismiss
 * restores it to 1.
 */
package com.ixvera.room.pop;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.ixvera.basecommon.common.BigDecimalUtils;
import com.ixvera.room.R;
import com.ixvera.room.adapter.SendRedMoneyAdapter;
import com.ixvera.room.adapter.SendRedNumAdapter;
import com.ixvera.room.databinding.PopSendRedPacketBinding;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SendRedPacketPop extends PopupWindow {
    private Activity mContext;
    private PopSendRedPacketBinding mBinding;
    private List<SendRedNumBean> redNumList;
    private List<SendRedNumBean> redMoneyList;
    private SendRedNumAdapter sendRedNumAdapter;
    private SendRedMoneyAdapter sendRedMoneyAdapter;
    /**
     * The last entry of each array becomes the custom cell; a tap at index size - 1 opens the
     * custom-value input instead of selecting a preset.
     */
    private String[] redNum = new String[]{"1", "5", "10", "自定义"};
    private String[] redMoney = new String[]{"1", "5", "10", "自定义"};
    /**
     * Each label carries a unit suffix that the chooser callback strips, so downTime holds only
     * the number.
     */
    private String[] downTimes = new String[]{"1分钟", "3分钟", "5分钟"};

    public SendRedPacketPop(Activity context) {
        this.mContext = context;
        initView();
        initData();
        initClick();
    }

    private void initClick() {
        mBinding.ivClose.setOnClickListener(view -> dismiss());
        mBinding.llMode.setOnClickListener(view -> {
            // The current redMode is passed in so the mode popup opens with that option
            // highlighted.
            SendRedPacketModePop sendRedPacketModePop = new SendRedPacketModePop(mContext, redMode);
            sendRedPacketModePop.showPopupWindow();
            sendRedPacketModePop.setSendRedPacketModeListener(new SendRedPacketModePop.SendRedPacketModeListener() {
                @Override
                public void setSendRedPacketMode(int type) {
                    redMode = type;
                    // Mode 1 hides the password row and every other mode shows it.
                    if (redMode == 1){
                        mBinding.tvMode.setText("拼手气红包");
                        mBinding.llPassword.setVisibility(View.GONE);
                    }else {
                        mBinding.tvMode.setText("口令红包");
                        mBinding.llPassword.setVisibility(View.VISIBLE);
                    }
                }
            });
        });
        mBinding.llDown.setOnClickListener(view -> {
            SingleColumnPop singleColumnPop = new SingleColumnPop(view.getContext(),"倒计时");
            singleColumnPop.setDataList(Arrays.asList(downTimes));
            singleColumnPop.setChooseProvinceListener(value -> {
                mBinding.tvDownTime.setText(String.format("%s",value));
                // For example, choosing "3分钟" shows that label and stores "3" as downTime.
                downTime = value.replace("分钟","");
            });
            singleColumnPop.showPopupWindow();
        });
        // Nothing happens when no listener is registered, not even the password check.
        mBinding.tvSendRedPacket.setOnClickListener(view -> {
            if (onSendRedPacketListener != null) {
                SendRedNumBean redMoneyBean = sendRedMoneyAdapter.getChecked();
                SendRedNumBean redNumBean = sendRedNumAdapter.getChecked();
                String password = "";
                // Password mode needs a non-empty password; otherwise a toast is shown and nothing
                // is sent.
                if (redMode == 2){//口令红包
                    if (ObjectUtils.isEmpty(mBinding.tvPassword.getText())){
                        ToastUtils.showShort("请输入红包口令");
                        return;
                    }
                    password = mBinding.tvPassword.getText().toString();
                }
                if (ObjectUtils.isNotEmpty(redMoneyBean) && ObjectUtils.isNotEmpty(redNumBean)) {
                    // Passes the popup itself so the listener can close it; remark is always an
                    // empty string.
                    onSendRedPacketListener.onSendRedPacket(this, redMoneyBean.getContent(), redNumBean.getContent(), String.valueOf(redMode), password, downTime, "");
                }
            }
        });
    }


    private void initData() {
        setRedNum();
        setRedMoney();
        setSendTotalMoney();
    }

    private void setRedMoney() {
        // Four columns fit the four entries on one row.
        mBinding.rvRedMoney.setLayoutManager(new GridLayoutManager(mContext, 4));
        sendRedMoneyAdapter = new SendRedMoneyAdapter();
        mBinding.rvRedMoney.setAdapter(sendRedMoneyAdapter);
        redMoneyList = new ArrayList<>();
        for (int i = 0; i < redMoney.length; i++) {
            SendRedNumBean sendRedNumBean = new SendRedNumBean(redMoney[i], false);
            redMoneyList.add(sendRedNumBean);
        }
        // The first preset starts checked, so the total shown at start has both values.
        redMoneyList.get(0).setChecked(true);
        sendRedMoneyAdapter.setList(redMoneyList);
        sendRedMoneyAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                // Tapping the custom cell does not change the selection by itself; the selection
                // changes only when the custom input is confirmed in showCustom.
                if (i == redMoneyList.size() - 1) {
                    showCustom(2);
                } else {
                    // All cells are unchecked before one is checked, so exactly one stays
                    // selected.
                    resetNum(redMoneyList);
                    redMoneyList.get(i).setChecked(true);
                    sendRedMoneyAdapter.setList(redMoneyList);
                    setSendTotalMoney();
                }
            }
        });
    }

    /**
     * 自定义数量（1.红包个数 2.红包金币）
     */
    private void showCustom(int type) {
        // The confirmed value replaces the last cell of the chosen list with a new checked bean
        // after every cell is unchecked. For example, entering 20 with type 1 turns the last count
        // cell into a checked "20". A later tap on that cell opens this input again, because only
        // its index is checked.
        GiftNumberCustomPop giftNumberCustomPop = new GiftNumberCustomPop(ActivityUtils.getTopActivity());
        giftNumberCustomPop.showAtLocation(mContext.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        giftNumberCustomPop.setGiftNumberCustomListener(new GiftNumberCustomPop.GiftNumberCustomListener() {
            @Override
            public void onClick(String value) {
                SendRedNumBean redNumBean = new SendRedNumBean(value, true);
                if (type == 1) {
                    resetNum(redNumList);
                    redNumList.set(redNumList.size() - 1, redNumBean);
                    sendRedNumAdapter.setList(redNumList);
                } else {
                    resetNum(redMoneyList);
                    redMoneyList.set(redMoneyList.size() - 1, redNumBean);
                    sendRedMoneyAdapter.setList(redMoneyList);
                }
                setSendTotalMoney();
            }
        });
    }

    /**
     * Unchecks every bean in the list, which the single-selection updates rely on.
     */
    private void resetNum(List<SendRedNumBean> sendRedNumList) {
        for (int i = 0; i < sendRedNumList.size(); i++) {
            sendRedNumList.get(i).setChecked(false);
        }
    }

    private void setRedNum() {
        mBinding.rvRedNum.setLayoutManager(new GridLayoutManager(mContext, 4));
        sendRedNumAdapter = new SendRedNumAdapter();
        mBinding.rvRedNum.setAdapter(sendRedNumAdapter);
        redNumList = new ArrayList<>();
        for (int i = 0; i < redNum.length; i++) {
            SendRedNumBean sendRedNumBean = new SendRedNumBean(redNum[i], false);
            redNumList.add(sendRedNumBean);
        }
        redNumList.get(0).setChecked(true);
        sendRedNumAdapter.setList(redNumList);
        sendRedNumAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                if (i == redNumList.size() - 1) {
                    showCustom(1);
                } else {
                    resetNum(redNumList);
                    redNumList.get(i).setChecked(true);
                    sendRedNumAdapter.setList(redNumList);
                    setSendTotalMoney();
                }
            }
        });
    }

    /**
     * Inflates without a parent and uses a transparent background; being focusable with
     * INPUT_METHOD_NEEDED lets the keyboard open, and ADJUST_PAN moves the window to keep the
     * focused field visible.
     */
    public void initView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.pop_send_red_packet, null);
        mBinding = DataBindingUtil.bind(view);
        setContentView(view);
        setFocusable(true);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(false);
        ColorDrawable colorDrawable = new ColorDrawable(0x00000000);
        //设置弹窗背景
        setBackgroundDrawable(colorDrawable);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setInputMethodMode(INPUT_METHOD_NEEDED);
    }

    public void show() {
        // The guard keeps a second show call from dimming the window and showing the popup again.
        if (!this.isShowing()) {
            setBackground(0.7f);
            this.showAtLocation(mContext.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        }
    }

    @Override
    public void dismiss() {
        // Alpha goes back to 1 on every dismiss, whether from the close button or from the send
        // listener.
        super.dismiss();
        setBackground(1);
    }

    /**
     * Changes the alpha of the host activity's window, which dims everything behind the popup.
     */
    private void setBackground(float alpha) {
        Window window = mContext.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.alpha = alpha;
        mContext.getWindow().setAttributes(layoutParams);
    }

    //设置要显示的总金额
    private void setSendTotalMoney() {
        // Uses whichever cells are checked in both adapters; the 0-coin label covers the case
        // where either getChecked returns null.
        SendRedNumBean redMoneyBean = sendRedMoneyAdapter.getChecked();
        SendRedNumBean redNumBean = sendRedNumAdapter.getChecked();
        if (redMoneyBean != null && redNumBean != null) {
            String redMoney = redMoneyBean.getContent();
            String redNum = redNumBean.getContent();
            // For example, 5 coins per packet and a count of 10 give a product of 50 in the label.
            String totalCount = BigDecimalUtils.mul(redMoney, redNum);
            mBinding.tvSendRedPacket.setText(String.format("发红包  /  %s金币", totalCount));
        } else {
            mBinding.tvSendRedPacket.setText("发红包  /  0金币");
        }
    }

    private OnSendRedPacketListener onSendRedPacketListener;
    /**
     * Starts in mode 1, which matches the initial hidden password row set by the mode handler.
     */
    private int redMode = 1;
    /**
     * Countdown in minutes that is sent as time if the user never opens the countdown picker.
     */
    private String downTime = "5";

    public void setOnSendRedPacketListener(OnSendRedPacketListener onSendRedPacketListener) {
        this.onSendRedPacketListener = onSendRedPacketListener;
    }

    public interface OnSendRedPacketListener {
        /**
         * @param money    单个红包金币
         * @param number   红包数量
         * @param mode     红包模式（1.拼手气红包 2.口令红包）
         * @param password 红包口令
         * @param time     倒计时分钟数
         */
        void onSendRedPacket(PopupWindow popWindow, String money, String number, String mode, String password, String time, String remark);
    }
}
