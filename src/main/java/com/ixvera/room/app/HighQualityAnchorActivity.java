/*
 * Wires three rows to pickers: age and address open a single-column popup, and height opens a
 * double-column one. The screen loads nothing on start and never reads the picker results.
 */
package com.ixvera.room.app;

import com.ixvera.mvp.BaseMVPActivity;
import com.ixvera.room.R;
import com.ixvera.room.databinding.ActivityHighQualityAnchorBinding;
import com.ixvera.room.pop.DoubleColumnPop;
import com.ixvera.room.pop.SingleColumnPop;

public class HighQualityAnchorActivity extends BaseMVPActivity<ActivityHighQualityAnchorBinding> {
    @Override
    protected int onLayoutId() {
        return R.layout.activity_high_quality_anchor;
    }

    @Override
    protected void onInitView() {
    }

    @Override
    protected void onEvent() {
        click(mBinding.llAge, view -> {
            new SingleColumnPop(this).showPopupWindow();
        });
        click(mBinding.llHeight, view -> {
            new DoubleColumnPop(this).showPopupWindow();
        });
        click(mBinding.llAddress, view -> {
            new SingleColumnPop(this).showPopupWindow();
        });
    }
}
