/*
 * Centered dialog shown when an auction ends, using the pop_auction_result layout bound through
 * PopAuctionResultBinding.
 */
package com.ixvera.room.pop;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.ixvera.pop.BasePopup;
import com.ixvera.room.R;
import com.ixvera.room.databinding.PopAuctionResultBinding;

/**
 * Description : 拍卖结束Dialog
 */
public class AuctionResultPop extends BasePopup {

    private PopAuctionResultBinding mBinding;

    public AuctionResultPop(Context context) {
        super(context);
        setPopupGravity(Gravity.CENTER);
        setContentView(R.layout.pop_auction_result);
    }

    @Override
    public void onViewCreated(View contentView) {
        super.onViewCreated(contentView);
        // Binding happens in onViewCreated, after setContentView in the constructor has built the
        // view, so getContentView is not null here.
        mBinding = PopAuctionResultBinding.bind(getContentView());
        mBinding.tvOneClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }
}
