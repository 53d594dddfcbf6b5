/*
 * Shows the user's wealth level: avatar, level badge, current/maximum wealth, the levels on each
 * side of the progress bar, the amount still needed, and a three-column grid of benefits.
 * onInitView sets up the grid adapter first and then requests the level data, whose callback fills
 * the header and hands the benefit list to the adapter. Tapping a benefit opens a dialog with its
 * message, and tapping viewWealth opens an agreement page.
 */
package com.ixvera.frame.ui.mine.activity;

import android.graphics.Color;
import android.graphics.Rect;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.ArrayMap;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.basecommon.common.BigDecimalUtils;
import com.ixvera.basecommon.imageload.ImageLoader;
import com.ixvera.frame.R;
import com.ixvera.frame.base.commonRequest.AgreementUtils;
import com.ixvera.frame.base.manager.AccountManger;
import com.ixvera.frame.databinding.ActivityWealthLevelBinding;
import com.ixvera.frame.pop.TipsDialog;
import com.ixvera.frame.ui.mine.adapter.WealthLevelAdapter;
import com.ixvera.frame.ui.mine.bean.WealthDetailsBean;
import com.ixvera.mvp.BaseMVPActivity;
import com.ixvera.network.noHttp.core.ICallback;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.XPopup;

public class WealthLevelActivity extends BaseMVPActivity<ActivityWealthLevelBinding> {

    /**
     * Created in initAdapter before userConsumeLevel runs, so the success callback can always call
     * setList on it.
     */
    private WealthLevelAdapter mAdapter;

    @Override
    protected void onEvent() {
        mBinding.viewWealth.setOnClickListener(v -> {
            AgreementUtils.getConfig(mActivity, "如何获得财富值", 37);
        });
    }

    @Override
    protected void onInitView() {
        initAdapter();
        userConsumeLevel();
    }

    private void initAdapter() {
        // Spaces a three-column grid with a 15dp total horizontal share per item. With s =
        // dp2px(15) = 45 px, the columns get left/right offsets of 0/30, 15/15 and 30/0. Each gap
        // between neighbors is therefore 45 px, and the outer edges get none.
        mBinding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                int position = parent.getChildLayoutPosition(view);
                int column = position % 3;
                outRect.left = SizeUtils.dp2px(15) * column / 3;
                outRect.right = SizeUtils.dp2px(15) - (column + 1) * SizeUtils.dp2px(15) / 3;
                // Every item has a 12dp bottom offset, and items from position 3 on add a 12dp top
                // offset, so the space between rows is 24dp and the first row has none above it.
                if (position >= 3) {
                    //第一行不需要top-decoration
                    outRect.top = SizeUtils.dp2px(12);
                }
                outRect.bottom = SizeUtils.dp2px(12);
            }
        });
        mAdapter = new WealthLevelAdapter();
        mBinding.recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The dialog shows the tapped benefit's message.
                WealthDetailsBean.EquitieListBean listBean = mAdapter.getItem(position);
                String message = listBean.getMessage();
                TipsDialog mDialog = new TipsDialog(view.getContext(), message);
                new XPopup.Builder(view.getContext())
                        .asCustom(mDialog)
                        .show();
            }
        });
    }

    /**
     * 获取用户财富值等级信息
     */
    private void userConsumeLevel() {
        ArrayMap<String, Object> map = new ArrayMap<>();
        mPresenter.addGet2("level/levelWealth/myWealthLevel", map, new ICallback<WealthDetailsBean>() {
            @Override
            public void onSuccess(WealthDetailsBean data) {
                // The avatar comes from the cached user info and loads even when the response data
                // is empty.
                ImageLoader.loadNetImage(WealthLevelActivity.this, AccountManger.getInstance().getUserInfo().getAvatar(),
                        mBinding.ivUserAvatar);
                if (ObjectUtils.isNotEmpty(data)) {
                    String wealthImage = data.getImage();
                    ImageLoader.loadNetImage(WealthLevelActivity.this, wealthImage, mBinding.ivWealthTag);
                    // Numbers are turned into strings because BigDecimalUtils below takes string
                    // operands and the label is built from them.
                    String wealthValue = data.getWealthNum() + "";
                    String maxWealth = data.getMaxMum() + "";
                    int level = data.getLevel();
                    int gap = data.getGapMaxMum();
                    String hint = "财富值：" + wealthValue + "/" + maxWealth;
                    SpannableStringBuilder spannableBuilder = SpannableStringBuilder.valueOf(hint);
                    int color = Color.parseColor("#FF903E");
                    // Start index 4 skips the four-character label prefix, so only the "value/max"
                    // part is colored.
                    spannableBuilder.setSpan(new ForegroundColorSpan(color), 4, hint.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    mBinding.tvWealthValue.setText(spannableBuilder);
                    mBinding.tvLevelLeft.setText(String.format("LV%s", level));
                    // The right label is always the current level plus one, e.g. LV3 on the left
                    // gives LV4 on the right.
                    mBinding.tvLevelRight.setText(String.format("LV%s", level + 1));
                    mBinding.tvNextLevel.setText(String.format("差%s升下一级", gap));
                    // Progress defaults to 100 and is only computed when the maximum is greater
                    // than zero, which also avoids dividing by zero. For example, 30/120 gives
                    // 0.25 and then 25. The int cast below drops any fraction.
                    double progress = 100L;
                    if (BigDecimalUtils.compare(maxWealth, "0") == 1) {
                        progress = BigDecimalUtils.div(wealthValue, maxWealth).doubleValue();
                        progress = progress * 100L;
                    }
                    mBinding.progress.setProgress((int) progress);
                    // Replaces the grid contents with the benefit list from this response.
                    mAdapter.setList(data.getEquitieList());
                }
            }

            @Override
            public void onFail(String msg, String code) {
            }
        });
    }

    @Override
    protected int onLayoutId() {
        return R.layout.activity_wealth_level;
    }

}
