/*
 * Centered popup with two tabs for the game: a prize pool shown as a three-column grid, and a
 * rules text. setSelect is the only switch point. It marks the tapped tab as selected, shows its
 * content view and hides the other, then requests that tab's content. onCreate selects the prize
 * tab first, so the pool loads as soon as the popup opens.
 */
package com.ixvera.room.pop;

import android.content.Context;
import android.text.Html;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.ixvera.adapter.ListBean;
import com.ixvera.frame.base.bean.ConfigValueBean;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.room.R;
import com.ixvera.room.adapter.GameLyhGiftListAdapter;
import com.ixvera.room.bean.GameLyhGiftListBean;
import com.ixvera.room.databinding.PopGameLyhAgementTipsBinding;
import com.blankj.utilcode.util.ActivityUtils;
import com.lxj.xpopup.core.CenterPopupView;

import java.util.ArrayList;
import java.util.List;

public class GameLyhAgrementPop extends CenterPopupView {
    private PopGameLyhAgementTipsBinding mBinding;
    private GameLyhGiftListAdapter lyhGiftListAdapter;

    public GameLyhAgrementPop(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_game_lyh_agement_tips;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mBinding = PopGameLyhAgementTipsBinding.bind(getPopupImplView());
        mBinding.ivClose.setOnClickListener(view -> dismiss());
        mBinding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        lyhGiftListAdapter = new GameLyhGiftListAdapter();
        mBinding.recyclerView.setAdapter(lyhGiftListAdapter);
        setSelect(mBinding.tvResultJackpot);
        mBinding.tvResultJackpot.setOnClickListener(this::setSelect);
        mBinding.tvResultAgreement.setOnClickListener(this::setSelect);
    }

    /**
     * Decides everything by view id. Each call sends a fresh request, so switching tabs back and
     * forth refetches the content. Any view other than the two tabs clears both selections, hides
     * both content views and loads the rules text.
     */
    private void setSelect(View view) {
        mBinding.tvResultJackpot.setSelected(view.getId() == R.id.tv_result_jackpot);
        mBinding.tvResultAgreement.setSelected(view.getId() == R.id.tv_result_agreement);
        mBinding.recyclerView.setVisibility(view.getId() == R.id.tv_result_jackpot ? View.VISIBLE : View.GONE);
        mBinding.tvAgreement.setVisibility(view.getId() == R.id.tv_result_agreement ? View.VISIBLE : View.GONE);

        if (view.getId() == R.id.tv_result_jackpot) {
            miningJackpot();
        } else {
            getAgreement();
        }
    }

    private void miningJackpot() {
        ProRequest.get(ActivityUtils.getTopActivity())
                .setUrl("direct/directFinishingGoods/lakeJackpot")
                .build()
                .postAsync(new ICallback<ListBean<GameLyhGiftListBean>>() {
                    @Override
                    public void onSuccess(ListBean<GameLyhGiftListBean> data) {
                        List<GameLyhGiftListBean> rows = data.getRows();
                        // A missing row list becomes an empty one, so setNewInstance clears the
                        // grid instead of receiving null.
                        if (rows == null) {
                            rows = new ArrayList<>();
                        }
                        lyhGiftListAdapter.setNewInstance(rows);
                    }

                    @Override
                    public void onFail(String code, String msg) {

                    }
                });
    }

    private void getAgreement() {
        // Reads the rules as a config value identified by name and group, and renders it as HTML.
        // A failure leaves whatever text was already shown.
        ProRequest.get(ActivityUtils.getTopActivity())
                .addParam("configName", "laoYueLakeRule")
                .addParam("configGroup", "protocol")
                .setUrl("config/queryConfig")
                .build()
                .getAsync(new ICallback<ConfigValueBean>(false, false) {
                    @Override
                    public void onSuccess(ConfigValueBean data) {
                        String configValue = data.getConfigValue();
                        mBinding.tvAgreement.setText(Html.fromHtml(configValue));
                    }

                    @Override
                    public void onFail(String code, String msg) {

                    }
                });
    }
}
