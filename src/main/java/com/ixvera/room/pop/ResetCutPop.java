/*
 * Bottom-anchored popup whose content comes from pop_reset_cut and is bound in onViewCreated,
 * where the close icon is set to dismiss it. It keeps the RoomDetailsBean it was built with and
 * lets a caller register an OnJumpRoseNumListener, whose callback takes an input rose count as a
 * string.
 */
package com.ixvera.room.pop;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.ixvera.pop.BasePopup;
import com.ixvera.room.R;
import com.ixvera.room.bean.RoomDetailsBean;
import com.ixvera.room.databinding.PopResetCutBinding;

public class ResetCutPop extends BasePopup {

    private PopResetCutBinding mBinding;
    private final RoomDetailsBean roomDetailsBean;

    public ResetCutPop(Context context, RoomDetailsBean roomDetailsBean) {
        super(context);
        this.roomDetailsBean = roomDetailsBean;
        setPopupGravity(Gravity.BOTTOM);
        setContentView(R.layout.pop_reset_cut);
    }

    @Override
    public void onViewCreated(View contentView) {
        super.onViewCreated(contentView);
        // Binds to getContentView(), so this relies on the content view set in the constructor.
        mBinding = PopResetCutBinding.bind(getContentView());
        mBinding.ivClose.setOnClickListener(v -> dismiss());
    }

    private OnJumpRoseNumListener onJumpRoseNumListener;

    public void setOnJumpRoseNumListener(OnJumpRoseNumListener onJumpRoseNumListener) {
        this.onJumpRoseNumListener = onJumpRoseNumListener;
    }

    public interface OnJumpRoseNumListener {
        void onJumpRoseNum(String inputRoseNum);
    }
}
