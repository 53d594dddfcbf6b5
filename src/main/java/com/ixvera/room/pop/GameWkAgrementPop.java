/*
 * Shows a centered popup with two switchable sections: a prize-pool section of four tabs over a
 * gift grid, and a rules section holding HTML text from the server. onCreate binds the layout,
 * builds the tabs, wires the section buttons and the tab listener, then starts both requests and
 * opens the prize-pool section. Tab position p maps to request type p + 2, so each tab change
 * reloads the single shared adapter with that type's rows. The rules text is fetched once per
 * creation.
 */
package com.ixvera.room.pop;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ixvera.adapter.ListBean;
import com.ixvera.frame.base.bean.ConfigValueBean;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.room.R;
import com.ixvera.room.adapter.GameWkGiftListAdapter;
import com.ixvera.room.bean.WkJackpotBean;
import com.ixvera.room.databinding.PopGameWkAgementTipsBinding;
import com.ixvera.widget.EqualSpacingItemDecoration;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.google.android.material.tabs.TabLayout;
import com.lxj.xpopup.core.CenterPopupView;

import java.util.ArrayList;
import java.util.List;

public class GameWkAgrementPop extends CenterPopupView {

    /**
     * Bound in onCreate; every other method reads it, so none of them may run before onCreate.
     */
    private PopGameWkAgementTipsBinding mBinding;
    private GameWkGiftListAdapter wkGiftListAdapter;

    public GameWkAgrementPop(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_game_wk_agement_tips;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mBinding = PopGameWkAgementTipsBinding.bind(getPopupImplView());
        String[] data = {"青铜矿", "黄金矿", "钻石矿", "超级矿"};
        for (int i = 0; i < data.length; i++) {
            TabLayout.Tab tab = mBinding.tabLayout.newTab();
            // Only the first tab is built bold with its indicator visible, matching the tab that
            // TabLayout selects when the first tab is added.
            tab = tab.setCustomView(getTabView(data[i], i == 0));
            mBinding.tabLayout.addTab(tab);
        }
        mBinding.recyclerView.addItemDecoration(new EqualSpacingItemDecoration(4, SizeUtils.dp2px(8), false));
        wkGiftListAdapter = new GameWkGiftListAdapter(1);
        mBinding.recyclerView.setAdapter(wkGiftListAdapter);
        mBinding.ivClose.setOnClickListener(v -> dismiss());
        mBinding.tvResultAgreement.setOnClickListener(this::setSelect);
        mBinding.tvResultJackpot.setOnClickListener(this::setSelect);
        // Registered after the tabs are added, so the automatic selection of the first tab does
        // not fire it; the first load is made explicitly below.
        mBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                setSelectTab(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Type 2 is what setSelectTab derives for position 0, so the opening grid matches the
        // first tab.
        miningJackpot("2");
        getAgreement();
        // Opens on the prize-pool section; the rules text loads in the background and shows when
        // the rules button is tapped.
        setSelect(mBinding.tvResultJackpot);
    }


    /**
     * Shared by both section buttons: the tapped view's id decides which button is marked selected
     * and which content area is visible, the other set to GONE so it takes no space.
     */
    private void setSelect(View view) {
        mBinding.tvResultJackpot.setSelected(view.getId() == R.id.tv_result_jackpot);
        mBinding.tvResultAgreement.setSelected(view.getId() == R.id.tv_result_agreement);
        mBinding.llContent.setVisibility(view.getId() == R.id.tv_result_jackpot ? View.VISIBLE : View.GONE);
        mBinding.tvAgreement.setVisibility(view.getId() == R.id.tv_result_agreement ? View.VISIBLE : View.GONE);
    }

    private View getTabView(String data, boolean selected) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_game_wk_tab, null);
        view.setSelected(selected);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        View tvVew = view.findViewById(R.id.view);
        tvTitle.setTypeface(selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        tvTitle.setText(data);
        tvVew.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
        return view;
    }

    /**
     * Restyles every tab's custom view so only the one at pos is bold with its indicator visible,
     * then reloads the grid; for example pos 1 requests type "3" and pos 3 requests type "5". Tabs
     * without a custom view are skipped.
     */
    private void setSelectTab(int pos) {
        for (int i = 0; i < mBinding.tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = mBinding.tabLayout.getTabAt(i);
            if (tab != null && tab.getCustomView() != null) {
                View view = tab.getCustomView();
                TextView tvTitle = view.findViewById(R.id.tv_title);
                View tvVew = view.findViewById(R.id.view);
                tvTitle.setTypeface(pos == i ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
                tvVew.setVisibility(pos == i ? View.VISIBLE : View.INVISIBLE);
                tvTitle.setSelected(pos == i);
            }
        }
        miningJackpot(String.valueOf(pos + 2));
    }


    /**
     * 获取奖池列表
     */
    private void miningJackpot(String type) {
        // Posts the type to the prize-pool endpoint; null rows become an empty list so the grid is
        // cleared, while a failure leaves the previous tab's items on screen.
        ProRequest.get(ActivityUtils.getTopActivity())
                .addParam("type", type)
                .setUrl("direct/directFinishingGoods/miningJackpot")
                .build()
                .postAsync(new ICallback<ListBean<WkJackpotBean>>() {
                    @Override
                    public void onSuccess(ListBean<WkJackpotBean> data) {
                        List<WkJackpotBean> response = data.getRows();
                        if (response == null) response = new ArrayList<>();
                        wkGiftListAdapter.setNewInstance(response);
                    }

                    @Override
                    public void onFail(String code, String msg) {

                    }
                });
    }

    //获取规则
    private void getAgreement() {
        // Reads config miningRule of group protocol and renders its value as HTML into the rules
        // view; on failure the view keeps its layout text.
        ProRequest.get(ActivityUtils.getTopActivity())
                .addParam("configName", "miningRule")
                .addParam("configGroup", "protocol")
                .setUrl("config/queryConfig")
                .build()
                .getAsync(new ICallback<ConfigValueBean>(false, false) {
                    @Override
                    public void onSuccess(ConfigValueBean data) {
                        String context = data.getConfigValue();
                        mBinding.tvAgreement.setText(Html.fromHtml(context));
                    }

                    @Override
                    public void onFail(String code, String msg) {
                    }
                });
    }
}
