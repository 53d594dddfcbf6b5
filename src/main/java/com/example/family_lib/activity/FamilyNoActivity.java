/*
 * Shows the union screen for a user who belongs to no union: a paged list of recommended unions
 * with a join action on each row. It also offers entry points to search, to browse all unions and
 * to learn how to create one. onInitView sets up the list and presenter and asks for page 1.
 * Refresh and load-more change mPage and repeat the request, and getFamilyListSuccess hands the
 * rows to initData, which replaces or appends according to mPage. Joining first shows the rules
 * document, then sends the request and marks the row as pending.
 */
package com.example.family_lib.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixvera.frame.base.app.BaseRequestApi;
import com.ixvera.frame.base.bean.ConfigValueBean;
import com.ixvera.mvp.BaseMVPActivity;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.utils.AppDialogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.family_lib.FamilyPresenter;
import com.example.family_lib.R;
import com.example.family_lib.adapter.FamilyAdapter;
import com.example.family_lib.bean.FamilyInfoBean;
import com.example.family_lib.databinding.ActivityFamilyNoBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 无公会
 */
public class FamilyNoActivity extends BaseMVPActivity<ActivityFamilyNoBinding> {

    /**
     * Set to 1 on start and on refresh and incremented by load-more. initData reads it to choose
     * between replacing and appending.
     */
    private int mPage = 1;
    private FamilyPresenter mPresenter;
    private FamilyAdapter mAdapter;
    private String unionId;
    private FamilyInfoBean familyInfoBean;

    @Override
    protected int onLayoutId() {
        return R.layout.activity_family_no;
    }

    @Override
    protected void onInitView() {
        unionId = getIntent().getStringExtra("unionId");
        setCenterTitle("公会");
        initAdapter();
        initPresenter();
        //无公会
        mBinding.llNoFamily.setVisibility(View.VISIBLE);
        // Initial load; pull-to-refresh sends the same page-1 request.
        mPresenter.getRecommendFamilyList(mPage, 2);
    }

    @Override
    protected void onEvent() {
        setRightImage(R.mipmap.ic_search_black, v -> {
            Bundle bundle = new Bundle();
            // Opens search with an empty keyword and "family" as the source.
            bundle.putString("indexWord", "");
            bundle.putString("indexFrom", "family");
            openActivity(FamilySearchActivity.class, bundle);
        });

        // Closes this screen after opening the full list, so pressing back does not return here.
        mBinding.tvFamilyAdd.setOnClickListener(v -> {
            openActivity(FamilyListActivity.class);
            finish();
        });

        mBinding.tvFamilyCreate.setOnClickListener(v -> {
            // The app cannot create a union: the dialog tells the user to contact the platform,
            // and its button does nothing else.
            AppDialogUtils.showOneBTDialog("创建公会",
                    "请咨询平台在线客户或者线下 联系平台",
                    "好的", () -> {

                    });
        });
    }

    private void initPresenter() {
        mPresenter = new FamilyPresenter(mActivity, new FamilyPresenter.PresenterView() {
            @Override
            public void onFail(String msg) {
                toast(msg);
                if (mBinding.refreshLayout.isLoading() && mPage > 1) {
                    mPage--;
                }
                mBinding.refreshLayout.finishRefresh();
                mBinding.refreshLayout.finishLoadMore();
            }

            @Override
            public void getFamilyListSuccess(List<FamilyInfoBean> list) {
                // Null and empty results both become a new empty list, so initData can read the
                // size and clear the list on page 1.
                if (list != null && list.size() > 0) {
                    initData(list);
                } else {
                    initData(new ArrayList<>());
                }
            }

            @Override
            public void getFamilyInfoSuccess(FamilyInfoBean bean) {

            }

            @Override
            public void getFamilyAddSuccess(String msg, String id, int position) {
                toast("申请成功");
                // Marks the row as status 1 locally so it redraws as pending without a refetch.
                // The row is looked up by id, since the list may have changed since the request.
                List<FamilyInfoBean> data = mAdapter.getData();
                for (int i = 0; i < data.size(); i++) {
                    if (TextUtils.equals(id, data.get(i).getId())) {
                        data.get(i).setUserStatus(1);
                        mAdapter.notifyItemChanged(i);
                        break;
                    }
                }
            }
        });
    }

    private void initAdapter() {
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more advances the page before requesting, while refresh resets it to 1 so
                // the response replaces the list.
                mPage++;
                mPresenter.getRecommendFamilyList(mPage, 2);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPage = 1;
                mPresenter.getRecommendFamilyList(mPage, 2);
            }
        });


        mBinding.rvList.setLayoutManager(new LinearLayoutManager(mActivity));
        mAdapter = new FamilyAdapter(mActivity, 1);
        mBinding.rvList.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Opens the detail screen with the union id under "mFamilyId", the key
                // FamilyMineRoomActivity reads.
                String mFamilyId = mAdapter.getData().get(position).getId();
                Bundle bundle = new Bundle();
                bundle.putString("mFamilyId", mFamilyId);
                openActivity(FamilyMineRoomActivity.class, bundle);
            }
        });

        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Only rows with status 0 react. The rules document is fetched first, and the join
            // request is sent only when the dialog is confirmed; a failed fetch is ignored.
            if (mAdapter.getData().get(position).getUserStatus() == 0) {
                FamilyInfoBean tapped = mAdapter.getData().get(position);
                //申请
                ProRequest.get(mActivity).setUrl(BaseRequestApi.getUrl("config/queryConfig"))
                        .addParam("configName", "unionRule")
                        .addParam("configGroup", "protocol")
                        .build().getAsync(new ICallback<ConfigValueBean>(false) {
                    @Override
                    public void onSuccess(ConfigValueBean bean) {
                        AppDialogUtils.showWebDialog(mActivity, bean.getTitle(), bean.getConfigValue(),
                                () -> {
                                    // The row is taken at the tap, and getFamilyAddSuccess finds
                                    // it again by id.
                                    mPresenter.getFamilyAdd(tapped.getId(), position);
                                });
                    }

                    @Override
                    public void onFail(String msg, String code) {

                    }
                });
            }
        });
    }

    private void initData(List<FamilyInfoBean> list) {
        // Stops both the refresh and the load-more indicators, whichever one started the request.
        if (mBinding.refreshLayout != null) {
            mBinding.refreshLayout.finishRefresh();
            mBinding.refreshLayout.finishLoadMore();
        }
        if (mPage == 1) {
            mAdapter.setNewInstance(list);
        } else {
            mAdapter.addData(list);
        }
        // A batch under 10 rows counts as the last page: if page 3 returns 7 rows, load-more is
        // disabled. A full batch, such as after a refresh, re-enables it through
        // setNoMoreData(false).
        if (list.size() < 10) {
            mBinding.refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            mBinding.refreshLayout.setNoMoreData(false);
        }
        // The empty view follows the adapter's total row count, not the size of this batch.
        if (mAdapter.getData().size() > 0) {
            mBinding.noData.setVisibility(View.GONE);
        } else {
            mBinding.noData.setVisibility(View.VISIBLE);
        }
    }
}
