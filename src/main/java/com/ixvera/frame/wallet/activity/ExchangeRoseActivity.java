/*
 * Shows the user's balance and lets them open WalletRubyExchangeGoldPop to perform an exchange.
 * The balance is first read from the cached account in AccountManger. getData then fetches fresh
 * user info, stores it back in AccountManger and rewrites the balance text. The same refresh runs
 * after each successful exchange the popup reports.
 */
package com.ixvera.frame.wallet.activity;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.frame.base.bean.UserInfo;
import com.ixvera.frame.base.commonRequest.UserRequestUtils;
import com.ixvera.frame.base.manager.AccountManger;
import com.ixvera.frame.wallet.R;
import com.ixvera.frame.wallet.adapter.ExchangeRoseAdapter;
import com.ixvera.frame.wallet.bean.MoneyToRoseBean;
import com.ixvera.frame.wallet.databinding.ActivityExchangeRoseBinding;
import com.ixvera.frame.wallet.pop.WalletRubyExchangeGoldPop;
import com.ixvera.mvp.BaseMVPActivity;
import com.ixvera.network.noHttp.core.ICallback;
import com.blankj.utilcode.util.SizeUtils;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ExchangeRoseActivity extends BaseMVPActivity<ActivityExchangeRoseBinding> {
    private String id = "";
    private String money = "";
    private ExchangeRoseAdapter mAdapter;


    @Override
    protected int onLayoutId() {
        return R.layout.activity_exchange_rose;
    }

    @Override
    protected void onInitView() {
        // The cached user info is dereferenced directly, so this screen assumes a logged-in user
        // whose info has already been stored.
        UserInfo userInfo = AccountManger.getInstance().getUserInfo();
        //余额
        String balance = new DecimalFormat( "#.##" ).format( userInfo.getDiamondCount() );
        mBinding.tvbalance.setText(balance);
        // Re-reads the balance from the server, so the figure set just above is only the first,
        // cached value.
        getData();
    }

    private void initAdapter() {
        mAdapter = new ExchangeRoseAdapter();
        mBinding .recyclerView.setAdapter(mAdapter);
        mBinding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                int position = parent.getChildAdapterPosition( view );
                if ((position+1) % 3 != 0) {
                    outRect.right =SizeUtils.dp2px(8);
                }
                outRect.bottom = SizeUtils.dp2px(8);
            }
        });
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            mAdapter.setSelectItem(position);

        });
    }

    @Override
    protected void onEvent() {
        //兑换按钮点击事件
        click(mBinding.tvExchange,v -> {
            // The popup gets this screen's presenter, so its requests go through the same request
            // machinery. This screen only reacts to its success callback, with a toast and a
            // balance refresh.
            WalletRubyExchangeGoldPop walletRubyExchangeGoldPop = new WalletRubyExchangeGoldPop(mActivity, mPresenter);
            walletRubyExchangeGoldPop.showPopupWindow();
            walletRubyExchangeGoldPop.setOnExchangeSuccessListener(() -> {
                toast("兑换成功");
                getData();
            });

        });

    }

    public void getConfigData() {
        Map<String, Object> params = new HashMap<>();
        params.put("type",2);
        params.put("pageNum",1);
        params.put("pageSize",100);
        mPresenter.addGet2("recharge/queryRechargeMenu", params, new ICallback<List<MoneyToRoseBean>>() {
            @Override
            public void onSuccess(List<MoneyToRoseBean> data) {
                mAdapter.setNewInstance(data);

            }

            @Override
            public void onFail(String code, String msg) {

            }
        });
    }

    public void updataConfigData (String id,String mRechargeMenuId) {
        Map<String, Object> params = new HashMap<>();
        params.put("diamondNum",mRechargeMenuId);
        mPresenter.addGet2("bill/integralBill/goldExchange", params, new ICallback<String>() {
            @Override
            public void onSuccess(String data) {
                toast("兑换成功");
                getData();
            }

            @Override
            public void onFail(String code, String msg) {

            }
        });
    }

    public void getData() {
        // Fetches info for the stored user id; the failure callback is empty, so the previous
        // balance stays shown.
        UserRequestUtils.getInstance(mPresenter).getUserInfo(AccountManger.getInstance().getUserId(), new ICallback<UserInfo>(false) {
            @Override
            public void onSuccess(UserInfo data) {
                // Writing the fresh info back into AccountManger lets other code reading the cache
                // see the updated balance.
                AccountManger.getInstance().setUserInfo(data);
                //余额
                String balance = new DecimalFormat( "#.##" ).format( data.getDiamondCount() );
                mBinding.tvbalance.setText(balance);

            }

            @Override
            public void onFail(String code, String msg) {

            }
        });
    }
}
