/*
 * Bottom popup for a room's golden-egg sessions: it pages the session list from the server into
 * WinEggAdapter, loads the entry price, and lets the user join a session after a coin check.
 * onViewCreated binds the views, builds the adapter and only then starts the list and price
 * requests, so the adapter exists before any callback uses it. Joining goes through getRouseNum,
 * which fetches the coin balance, compares it with the stored price and shows a recharge prompt or
 * a pay confirmation; confirming calls joinEgg, which reloads page 1 on success. pageNum is shared
 * by refresh, load-more and join.
 */
package com.ixvera.room.pop;

import android.content.Context;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixvera.adapter.ListBean;
import com.ixvera.basecommon.common.BigDecimalUtils;
import com.ixvera.dialog.CommonDialog;
import com.ixvera.frame.base.app.BaseRequestApi;
import com.ixvera.frame.base.bean.UserInfo;
import com.ixvera.frame.base.commonRequest.AgreementUtils;
import com.ixvera.frame.base.manager.AccountManger;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.pop.BasePopup;
import com.ixvera.room.R;
import com.ixvera.room.adapter.WinEggAdapter;
import com.ixvera.room.bean.WinEggListBean;
import com.ixvera.room.databinding.PopWinGoldenEggBinding;
import com.ixvera.utils.AppDialogUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class WinGoldenEggPop extends BasePopup {

    private PopWinGoldenEggBinding mBinding;
    private WinEggAdapter winEggAdapter;
    /**
     * Current page of the session list, 1-based; pull-down and a successful join reset it to 1,
     * pull-up increments it before requesting, and the list callback reads it to choose between
     * replacing and appending rows.
     */
    private int pageNum = 1;
    /**
     * Sent as directId on both the list request and the join request.
     */
    private final String roomId;
    // 所需金币数量
    private String response = "1000";

    /**
     * @param roomId   房间ID
     */
    public WinGoldenEggPop(@NonNull Context context, String roomId) {
        super(context);
        this.roomId = roomId;
        setPopupGravity(Gravity.BOTTOM);
        setContentView(R.layout.pop_win_golden_egg);
    }

    @Override
    public void onViewCreated(@NonNull View contentView) {
        super.onViewCreated(contentView);

        // The binding is created here, so every request below that touches mBinding has to start
        // after this line.
        mBinding = DataBindingUtil.bind(getContentView());
        mBinding.tvTips.setOnClickListener(v -> {
            AgreementUtils.getConfig(ActivityUtils.getTopActivity(), "规则说明", 31);
        });

        // initAdapter must run before getSessionList, because the list callback writes into
        // winEggAdapter and finishes the refresh layout whose listener is installed there.
        initAdapter();
        getSessionList();

        // The price request runs alongside the list request; until it succeeds, response keeps its
        // default of "1000", so a join attempted before the answer arrives is checked and quoted
        // against that default.
        getEggPrice();
    }

    private void initAdapter() {

        mBinding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // 除位置 1 外，其它项顶部留 16dp 间隔
                if (parent.getChildAdapterPosition(view) != 1) {
                    outRect.top = SizeUtils.dp2px(16);
                }
            }
        });

        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        winEggAdapter = new WinEggAdapter();
        mBinding.recyclerView.setAdapter(winEggAdapter);

        // Both the adapter's own join callback and a tap on the tv_add child lead to the same coin
        // check in getRouseNum with the bean of the tapped session.
        winEggAdapter.setOnJoinAdapterListener(this::getRouseNum);

        winEggAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.tv_add) {
                // 加入
                getRouseNum(winEggAdapter.getItem(position));
            }
        });

        // Pull-down resets to page 1 and reloads; pull-up advances pageNum by one and requests
        // that page, e.g. from 2 to 3 after two pages are shown.
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pageNum += 1;
                getSessionList();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNum = 1;
                getSessionList();
            }
        });

    }

    /**
     * Requests one page of 10 sessions for this room; pageNum is read when the request is built,
     * and the callback reads it again to decide how to apply the rows.
     */
    private void getSessionList() {
        ProRequest.get(ActivityUtils.getTopActivity())
                .addParam("pageNum", pageNum)
                .addParam("pageSize", 10)
                .addParam("directId", roomId)
                .setUrl("direct/directGoldenEggInfo/getSessionList")
                .build()
                .getAsync(new ICallback<ListBean<WinEggListBean>>() {
                    @Override
                    public void onSuccess(ListBean<WinEggListBean> data) {
                        List<WinEggListBean> rows = data.getRows();
                        // A null rows list is treated as empty, so the page-1 path clears the
                        // adapter and the size check below ends paging.
                        if (rows == null) rows = new ArrayList<>();
                        // Page 1 (refresh, first load, or after joining) replaces all items; any
                        // later page is appended to what is shown.
                        if (pageNum == 1) {
                            winEggAdapter.setList(rows);
                        } else {
                            winEggAdapter.addData(rows);
                        }

                        // A full page of 10 means more may follow, so load-more stays on; a short
                        // page, e.g. 7 rows, marks the end and stops further load-more gestures.
                        if (rows.size() >= 10) {
                            mBinding.refreshLayout.setEnableLoadMore(true);
                        } else {
                            //完成加载并标记没有更多数据
                            mBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                        //完成刷新
                        mBinding.refreshLayout.finishRefresh();
                        // Both finish calls run whichever gesture started the request, so neither
                        // the refresh nor the load-more indicator stays spinning after a response.
                        mBinding.refreshLayout.finishLoadMore();
                    }

                    @Override
                    public void onFail(String errCode, String errMsg) {
                        //完成刷新
                        mBinding.refreshLayout.finishRefresh();
                        // On failure the indicators are stopped and a load-more page is stepped
                        // back so the next pull-up retries it; the adapter keeps the rows it
                        // already showed.
                        mBinding.refreshLayout.finishLoadMore();
                        if (pageNum > 1) {
                            pageNum -= 1;
                        }
                    }
                });
    }

    // 加入 金蛋
    private void joinEgg(String session) {
        // Posts the join for the given session with the room id and the logged-in user's id from
        // AccountManger; on success a toast is shown and the list is reloaded from page 1.
        ProRequest.get(ActivityUtils.getTopActivity())
                .addParam("directId", roomId)
                .addParam("session", session)
                .addParam("userId", AccountManger.getInstance().getUserInfo().getUserId())
                .setUrl("direct/directGoldenEggInfo/joinSession")
                .build()
                .postAsync(new ICallback<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        ToastUtils.showShort("成功加入");
                        pageNum = 1;
                        getSessionList();

                    }

                    // A failed join shows nothing here and does not reload the list.
                    @Override
                    public void onFail(String errCode, String errMsg) {
                    }
                });
    }

    /**
     * 获取加入房间所需的金币数量
     */
    private void getEggPrice() {
        // Reads the djdRule config value as the entry price string; a null result leaves both
        // response and the tip text at their previous values.
        ProRequest.get(ActivityUtils.getTopActivity())
                .setUrl(BaseRequestApi.getUrl("config/getAgreement"))
                .addParam("configName", "djdRule")
                .build()
                .getAsync(new ICallback<String>(false) {
                    @Override
                    public void onSuccess(String data) {
                        if (data != null) {
                            // Stored so that getRouseNum compares against, and quotes in its
                            // dialog, the same price the tip text shows.
                            response = data;

                            // 填充
                            mBinding.tvEggTips.setText(String.format("需要消耗%s金币入场",data));
                        }
                    }

                    @Override
                    public void onFail(String errCode, String errMsg) {

                    }
                });
    }

    /**
     * 金币够不够
     */
    private void getRouseNum(WinEggListBean winEggListBean) {
        // Fetches the user center data at the moment of joining so the coin balance compared below
        // comes from this request.
        ProRequest.get(ActivityUtils.getTopActivity())
                .setUrl(BaseRequestApi.getUrl("user/userExtend/myUserCenter"))
                .setLoading(true)
                .build()
                .getAsync(true, new ICallback<UserInfo>() {
                    @Override
                    public void onSuccess(UserInfo userInfo) {


                        // When compare returns 1, meaning the price is above the balance (e.g.
                        // "1000" against "800"), the recharge prompt appears; any other result
                        // goes to the pay confirmation that quotes response.
                        if (BigDecimalUtils.compare(response, userInfo.getCoinCount()) == 1) {
                            AppDialogUtils.showTwoBTDialog("提示", "您的金币不足，请充值", "取消", "去充值", new CommonDialog.OnClickListener() {
                                @Override
                                public void leftOnClick() {
                                }

                                @Override
                                public void rightOnClick() {
                                    // The right button routes to the wallet screen; the join is
                                    // not resumed afterwards, so the user has to tap join again.
                                    ARouter.getInstance().build("/wallet/user_wallet").navigation();
                                }
                            });
                        } else {
                            AppDialogUtils.showTwoBTDialog("提示", "确认支付" + response + "金币加入本场次？", "取消", "确认", new CommonDialog.OnClickListener() {
                                @Override
                                public void leftOnClick() {
                                }

                                @Override
                                public void rightOnClick() {
                                    // The session comes from the bean captured when join was
                                    // tapped, so it stays the same even if the list reloads while
                                    // the dialog is open.
                                    String session = winEggListBean.getSession();
                                    joinEgg(session);
                                }
                            });
                        }
                    }

                    @Override
                    public void onFail(String errCode, String errMsg) {

                    }
                });
    }
}
