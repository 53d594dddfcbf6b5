/*
 * Centered dialog shown when an auction fails; its single button only closes it. Its layout is
 * bound through PopAuctionResultBinding, so the layout must keep the tvOneClick view that this
 * binding expects.
 */
package com.ixvera.room.pop;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.ixvera.pop.BasePopup;
import com.ixvera.room.R;
import com.ixvera.room.databinding.PopAuctionResultBinding;

/**
 * Description : 拍卖失败dlg
 */
public class AuctionFailResultPop extends BasePopup {

    private PopAuctionResultBinding mBinding;

    public AuctionFailResultPop(Context context) {
        super(context);
        setPopupGravity(Gravity.CENTER);
        setContentView(R.layout.pop_auction_fail_result);
    }

    @Override
    public void onViewCreated(View contentView) {
        super.onViewCreated(contentView);
        mBinding = PopAuctionResultBinding.bind(getContentView());
        mBinding.tvOneClick.setOnClickListener(v -> dismiss());
    }

}
