/*
 * Shows a paged grid of dress cards of one type from the goods list request, and drives buying or
 * gifting a card through a chain of popups. Tapping a card opens the details dialog. Its
 * give-friend callback opens friend search, and picking a friend reopens the details dialog in
 * friend mode. The details dialog's buy callback then routes to the buy or give request. The
 * fragment listens to both dialogs, and pageNum is shared by refresh, load-more and refreshData,
 * so page 1 replaces the list and later pages append.
 */
package com.ixvera.frame.ui.mine.fragment;

import android.os.Bundle;
import android.view.View;

import com.ixvera.adapter.ListBean;
import com.ixvera.frame.R;
import com.ixvera.frame.databinding.FragmentDressEquityCenterBinding;
import com.ixvera.frame.dialog.DressDetailsDialog;
import com.ixvera.frame.dialog.SearchFriendDialog;
import com.ixvera.frame.pop.TipsDialog;
import com.ixvera.frame.ui.mine.adapter.DressEquityAdapter;
import com.ixvera.frame.ui.mine.bean.DressListBean;
import com.ixvera.mvp.BaseMVPFragment;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.room.bean.FriendListBean;
import com.ixvera.widget.EqualSpacingItemDecoration;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 装扮权益
 */
public class DressEquityFragment extends BaseMVPFragment<FragmentDressEquityCenterBinding> implements DressDetailsDialog.OnGiveFriendClickListener, SearchFriendDialog.OnGiveClickListener {


    private DressEquityAdapter mAdapter;
    /**
     * Holds the details dialog shown most recently; both getOutfitCardPrice and onGiveClick
     * overwrite it, so the buy and give success handlers dismiss whichever one was opened last.
     */
    private DressDetailsDialog dressDetailsDialog;
    /**
     * Read from the arguments in onInitView, staying 0 if there are none. It is sent as the
     * request filter and compared in refreshData.
     */
    private int type;

    public static DressEquityFragment newInstance(int type) {
        Bundle args = new Bundle();
        DressEquityFragment fragment = new DressEquityFragment();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int onLayoutId() {
        return R.layout.fragment_dress_equity_center;
    }

    @Override
    protected void onEvent() {


    }

    @Override
    protected void onInitView() {
        // Must run before queryOutfitCardByType, because the request sends type.
        if (getArguments() != null) {
            type = getArguments().getInt("type");
        }

        initAdapter();

        queryOutfitCardByType();
    }

    private void initAdapter() {
        EqualSpacingItemDecoration itemDecoration = new EqualSpacingItemDecoration(3, 32, true);
        mBinding.recyclerView.addItemDecoration(itemDecoration);

        mAdapter = new DressEquityAdapter();
        mBinding.recyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            int viewId = view.getId();
            // Only the tips icon is handled here; taps on other child views do nothing, and the
            // tips popup shows the item's name.
            if (viewId == R.id.iv_dress_tips) {
                DressListBean item = mAdapter.getItem(position);
                String finalDescription = item.getName();
                new XPopup.Builder(view.getContext()).asCustom(new TipsDialog(view.getContext(), finalDescription)).show();
            }
        });


        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            DressListBean dressListBean = mAdapter.getItem(position);
            getOutfitCardPrice(dressListBean.getId(), dressListBean);
        });


        // Pull-to-refresh and load-more both reuse queryOutfitCardByType and differ only in how
        // they set pageNum before calling it.
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageNum++;
                queryOutfitCardByType();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 1 makes the response replace the list instead of appending to it.
                pageNum = 1;
                queryOutfitCardByType();
            }
        });
    }


    private int pageNum = 1;

    private void queryOutfitCardByType() {
        Map<String, Object> param = new HashMap<>();
        param.put("type", type);
        param.put("pageNum", pageNum);
        // The page size of 10 matches the size check in onSuccess, so changing one means changing
        // the other.
        param.put("pageSize", 10);
        mPresenter.addGet2("goods/goods/goodsList", param, new ICallback<ListBean<DressListBean>>() {
            @Override
            public void onSuccess(ListBean<DressListBean> data) {
                List<DressListBean> row = data.getRows();
                // A null rows field is treated as an empty page, so page 1 shows the no-data view
                // and load-more ends.
                if (row == null) {
                    row = new ArrayList<>();
                }
                // For example, page 1 returning 4 rows replaces the list, hides the no-data view,
                // and since 4 < 10 marks no more data.
                if (pageNum == 1) {
                    mAdapter.setList(row);
                    mBinding.noData.setVisibility(row.isEmpty() ? View.VISIBLE : View.GONE);
                } else {
                    mAdapter.addData(row);
                }
                // A full page of 10 rows may mean more exist, so load-more stays on; 7 rows marks
                // the end.
                if (row.size() >= 10) {
                    mBinding.refreshLayout.setEnableLoadMore(true);
                } else {
                    mBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                }
                // Both indicators are finished whichever gesture started the request.
                mBinding.refreshLayout.finishRefresh();
                mBinding.refreshLayout.finishLoadMore();
            }

            @Override
            public void onFail(String code, String msg) {
                if (pageNum > 1) {
                    pageNum--;
                }
                mBinding.refreshLayout.finishRefresh();
                mBinding.refreshLayout.finishLoadMore();
            }
        });
    }


    private void getOutfitCardPrice(String cardId, DressListBean dressListBean) {
        // A new dialog is built for every tap and stored in the field so a later success can
        // dismiss it.
        dressDetailsDialog = new DressDetailsDialog(mContext, dressListBean);
        dressDetailsDialog.setOnGiveFriendClickListener(this);
        new XPopup.Builder(mContext).moveUpToKeyboard(false).asCustom(dressDetailsDialog).show();
    }

    /**
     * Called by the details dialog; it opens friend search for the same card, with this fragment
     * as its listener.
     */
    @Override
    public void onGiveFriendClick(DressListBean dressListBean) {
        SearchFriendDialog searchFriendDialog = new SearchFriendDialog(mContext, dressListBean);
        searchFriendDialog.setOnGiveClickListener(this);
        new XPopup.Builder(mContext).moveUpToKeyboard(false).asCustom(searchFriendDialog).show();
    }


    @Override
    public void onBuyClick(String cardPriceId, String cardId, boolean isFriend, String realUserId) {
        // Friend mode gives the card to realUserId; otherwise the current user buys it.
        if (isFriend) {
            giveDress(cardPriceId, cardId, realUserId);
        } else {
            buyDress(cardPriceId, cardId);
        }
    }

    @Override
    public void onGiveClick(FriendListBean clickedItem, DressListBean dressListBean) {
        // Reopens the details dialog in friend mode with the chosen friend, so its buy click comes
        // back here with isFriend set.
        dressDetailsDialog = new DressDetailsDialog(mContext, dressListBean, true, clickedItem);
        dressDetailsDialog.setOnGiveFriendClickListener(this);
        new XPopup.Builder(mContext).moveUpToKeyboard(false).asCustom(dressDetailsDialog).show();
    }

    /**
     * 购买装扮卡
     */
    private void buyDress(String cardPriceId, String cardId) {

        Map<String, Object> param = new HashMap<>();
        param.put("goodsId", cardId);
        param.put("priceId", cardPriceId);
        mPresenter.addGet2("goods/goods/buyGoods", param, new ICallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                ToastUtils.showShort("\u8d2d\u4e70\u6210\u529f");
                // The null check covers a callback that arrives before any dialog has been stored.
                if (dressDetailsDialog != null) {
                    dressDetailsDialog.dismiss();
                }
            }

            @Override
            public void onFail(String code, String msg) {

            }
        });
    }

    /**
     * 赠送装扮卡
     */
    private void giveDress(String cardPriceId, String cardId, String toUserId) {
        Map<String, Object> param = new HashMap<>();
        param.put("goodsId", cardId);
        param.put("priceId", cardPriceId);
        // Same parameters as a purchase, plus the receiving user.
        param.put("toUserId", toUserId);

        mPresenter.addGet2("goods/goods/giveGift", param, new ICallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                ToastUtils.showShort("\u8d60\u9001\u6210\u529f");
                if (dressDetailsDialog != null) {
                    dressDetailsDialog.dismiss();
                }
            }

            @Override
            public void onFail(String code, String msg) {

            }
        });
    }

    /**
     * Called from outside; it reloads from page 1 only when the requested type matches this
     * fragment's own type, so other pages ignore it.
     */
    public void refreshData(int type) {
        if (type == this.type) {
            pageNum = 1;
            queryOutfitCardByType();
        }
    }
}
