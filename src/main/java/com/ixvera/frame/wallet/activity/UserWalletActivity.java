/*
 * Hosts the wallet's two pages in a ViewPager: gold at index 0 and diamond at index 1. The header
 * tabs, the page swipes and the rule link all key off this index. Tapping a tab moves the pager. A
 * page change restyles the tabs through setSelectTab. The rule link opens the explanation that
 * matches the current page.
 */
package com.ixvera.frame.wallet.activity;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.ixvera.frame.base.commonRequest.AgreementUtils;
import com.ixvera.frame.wallet.R;
import com.ixvera.frame.wallet.databinding.ActivityMyWalletBinding;
import com.ixvera.frame.wallet.fragment.UserWalletDiamondFragment;
import com.ixvera.frame.wallet.fragment.UserWalletGoldFragment;
import com.ixvera.frame.wallet.weight.ZoomOutPageTransformer;
import com.ixvera.mvp.BaseMVPActivity;
import com.ixvera.widget.tabandviewpage.ViewpagerFragmentAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的钱包
 */
public class UserWalletActivity extends BaseMVPActivity<ActivityMyWalletBinding> {
    List<Fragment> fragments;

    @Override
    protected int onLayoutId() {
        return R.layout.activity_my_wallet;
    }

    @Override
    protected void onInitView() {
        // The list order fixes the indexes used everywhere else: 0 is gold and 1 is diamond.
        fragments = new ArrayList<>();
        UserWalletGoldFragment goldFragment = UserWalletGoldFragment.getInstance();
        fragments.add(goldFragment);
        UserWalletDiamondFragment diamondFragment = UserWalletDiamondFragment.getInstance();
        fragments.add(diamondFragment);
        ZoomOutPageTransformer zoomOutPageTransformer = new ZoomOutPageTransformer();
        zoomOutPageTransformer.setType(false, false);
        ViewpagerFragmentAdapter adapter = new ViewpagerFragmentAdapter(getSupportFragmentManager(), fragments);
        mBinding.viewPager.setAdapter(adapter);
        // Passing true draws pages in reverse order, so the transformed pages overlap correctly.
        mBinding.viewPager.setPageTransformer(true, zoomOutPageTransformer);
        // The margin between pages is in pixels, not dp.
        mBinding.viewPager.setPageMargin(20);
        mBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                setSelectTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // An extra of 2 opens on the diamond page; any other value, or a missing extra, stays on
        // gold.
        int type = getIntent().getIntExtra("type", 0);
        if (type == 2) {
            // This fires onPageSelected, which then restyles the tabs for the diamond page.
            mBinding.viewPager.setCurrentItem(1);
        }
    }

    /**
     * The selected tab becomes white at 16sp and the other becomes white_20 at 14sp; positions
     * other than 0 and 1 change nothing.
     */
    private void setSelectTab(int position) {
        switch (position) {
            case 0:
                mBinding.tvGold.setTextColor(getResources().getColor(R.color.white));
                mBinding.tvGold.setTextSize(16);
                mBinding.tvDiamond.setTextColor(getResources().getColor(R.color.white_20));
                mBinding.tvDiamond.setTextSize(14);
                break;
            case 1:
                mBinding.tvGold.setTextColor(getResources().getColor(R.color.white_20));
                mBinding.tvGold.setTextSize(14);
                mBinding.tvDiamond.setTextColor(getResources().getColor(R.color.white));
                mBinding.tvDiamond.setTextSize(16);
                break;
        }
    }

    @Override
    protected void onEvent() {
        mBinding.bar.setOnRightClick(() -> routeActivity("/wallet/binding_acc_ac"));
        mBinding.tvGold.setOnClickListener(view -> {
            mBinding.viewPager.setCurrentItem(0);
        });
        mBinding.tvDiamond.setOnClickListener(view -> {
            mBinding.viewPager.setCurrentItem(1);
        });

        mBinding.tvRule.setOnClickListener(v -> {
            // The current item is read at tap time, so the rule text always matches the visible
            // page.
            if (mBinding.viewPager.getCurrentItem() == 0) {
                AgreementUtils.getConfig(mActivity, "金币说明", 35);
            } else {
                AgreementUtils.getConfig(mActivity, "钻石说明", 36);
            }
        });
    }
}
