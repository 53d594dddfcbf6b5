/*
 * Centered popup where the user types a relationship label and confirms it. Cancel dismisses the
 * popup. Confirm rejects empty text with a toast and otherwise passes the text to the listener,
 * which the caller must set before the confirm button is tapped and which is left to dismiss the
 * popup.
 */
package com.ixvera.room.pop;

import android.app.Activity;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.ixvera.room.R;
import com.ixvera.room.databinding.PopRoomPlanetLabelEditBinding;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * 编辑标签
 */
public class RoomPlanetLabelEditPop extends CenterPopupView {
    private PopRoomPlanetLabelEditBinding mBinding;
    private Activity mContext;
    private OnListener onListener;

    public RoomPlanetLabelEditPop(@NonNull Activity context) {
        super(context);
        mContext = context;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_room_planet_label_edit;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mBinding = DataBindingUtil.bind(getPopupImplView());
        initData();

    }

    private void initData() {
        mBinding.tvCancel.setOnClickListener(view -> dismiss());
        mBinding.tvConfirm.setOnClickListener(view -> {
            String content = mBinding.etRelationship.getText().toString();
            if (TextUtils.isEmpty(content)) {
                ToastUtils.showShort("请输入良缘关系");
                return;
            }
            // The popup stays open after this call, and the listener decides when to close it.
            onListener.onConfirm(content);
        });
    }

    /**
     * Only one listener is kept, and a later call replaces the earlier one.
     */
    public void setOnListener(OnListener onListener) {
        this.onListener = onListener;
    }

    public interface OnListener {
        void onConfirm(String name);
    }
}
