/*
 * Center popup that lists the members of a fan group and lets the user join or leave it. The
 * constructor takes the group id, whether the user already belongs and a listener. onViewCreated
 * sets the action label from isJoin and wires the paged list; both refresh and load-more go
 * through getData with the page number the list supplies. The action button calls outGroup when
 * isJoin is true and addAttention otherwise. Both dismiss the popup and notify the listener only
 * after the server reports success.
 */
package com.ixvera.room.pop;

import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.ixvera.adapter.ListBean;
import com.ixvera.frame.base.app.BaseRequestApi;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.pop.BasePopup;
import com.ixvera.room.R;
import com.ixvera.room.adapter.FansClubListPopAdapter;
import com.ixvera.room.bean.ClubPeopleBean;
import com.ixvera.room.databinding.PopClubMemberBinding;
import com.ixvera.widget.customrecyclerview.BaseCustomRecyclerView;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 粉丝团成员
 */

public class ClubMemberPop extends BasePopup {
    /**
     * Group id: sent as fansGroupId when listing and leaving, and as groupId when joining.
     */
    String clubId;

    private PopClubMemberBinding mBinding;

    /**
     * Fixed at construction. True means the user is already a member, so the button reads as leave
     * and runs outGroup.
     */
    private final boolean isJoin;
    /**
     * Called directly after a successful join or leave, so the constructor must be given a
     * non-null listener.
     */
    OnItemListener listener;

    public interface OnItemListener {
        void onItemSignin();
    }

    public ClubMemberPop(Context context, boolean isJoin, String clubId, OnItemListener listener) {
        super(context);
        this.clubId = clubId;
        this.isJoin = isJoin;
        this.listener = listener;
        Log.e("zhuzhu", clubId);
        setPopupGravity(Gravity.CENTER);
        setContentView(R.layout.pop_club_member);
    }

    @Override
    public void onViewCreated(View contentView) {
        super.onViewCreated(contentView);
        mBinding = DataBindingUtil.bind(getContentView());
        // The label follows isJoin only once, at creation; it is not changed later because the
        // popup dismisses itself after a successful join or leave.
        mBinding.tvOut.setText(isJoin ? "退出团" : "加入团");
        initAdapter();
    }

    private void initAdapter() {
        mBinding.crvView.setRefreshListener(new BaseCustomRecyclerView.RefreshListener() {

            @Override
            public void refresh(int pageIndex) {
                getData(pageIndex, false);
            }

            @Override
            public void load(int pageIndex) {
                getData(pageIndex, false);
            }
        }, false);
        mBinding.crvView.setRecyclerType(1);
        FansClubListPopAdapter nearbyVideoAdapter = new FansClubListPopAdapter();
        mBinding.crvView.setAdapter(nearbyVideoAdapter);
        nearbyVideoAdapter.setOnItemClickListener((adapter, view, position) -> {
            ClubPeopleBean bean = nearbyVideoAdapter.getData().get(position);
        });
        // Loads the first page with refresh true, which resets the list's paging to page 1 before
        // the request goes out.
        getData(1, true);
        mBinding.tvOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isJoin) {
                    outGroup(true);
                } else {
                    addAttention();
                }
            }
        });
        mBinding.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    /**
     * 粉丝团成员列表
     */
    public void getData(int page, Boolean refresh) {
        // Only the initial call passes true; the refresh and load callbacks pass false because the
        // list already supplies the page it wants.
        if (refresh) {
            mBinding.crvView.iniRefresh(1);
        }
        Map<String, Object> params = new HashMap<>();
        Log.e("zhuzhu1", clubId);
        params.put("fansGroupId", clubId);
        // pageNum starts at 1, matching the initial call. With pageSize 20, page 3 asks for
        // members 41 to 60.
        params.put("pageNum", page);
        params.put("pageSize", 20);
        ProRequest.get(ActivityUtils.getTopActivity())
                .setUrl(BaseRequestApi.getUrl("fans/userFansGroup/list"))
                .addParams(params)
                .build()
                .getAsync(new ICallback<ListBean<ClubPeopleBean>>(true) {
                    @Override
                    public void onSuccess(ListBean<ClubPeopleBean> data) {
                        // The page rows go to the custom list, which ends its refresh or load
                        // state. The header count comes from getTotal, the server's full total,
                        // not from the number of rows shown.
                        mBinding.crvView.finishRefreshDataBing(data.getRows());
                        mBinding.tvNumber.setText("单身团成员 " + data.getTotal() + "人");

                    }

                    @Override
                    public void onFail(String msg, String code) {
                        mBinding.crvView.getRefreshView().finishRefresh();
                        mBinding.crvView.getRefreshView().finishLoadMore();
                    }
                });
    }

    /**
     * 退出粉丝团
     */
    public void outGroup(Boolean refresh) {
        // The button always passes true, so the list's paging is reset before the leave request,
        // even though the popup closes on success.
        if (refresh) {
            mBinding.crvView.iniRefresh(1);
        }
        Map<String, Object> params = new HashMap<>();
        params.put("fansGroupId", clubId);
        ProRequest.get(ActivityUtils.getTopActivity())
                .setUrl(BaseRequestApi.getUrl("fans/userFansGroup/outGroup"))
                .addParams(params)
                .build()
                .getAsync(new ICallback<String>(true) {
                    @Override
                    public void onSuccess(String data) {
                        ToastUtils.showShort("退出成功");
                        // The popup is dismissed before the listener runs, so the caller's
                        // reaction happens with this popup already closing.
                        ClubMemberPop.this.dismiss();
                        listener.onItemSignin();
                    }

                    @Override
                    public void onFail(String msg, String code) {

                    }
                });
    }

    /**
     * 加入粉丝团
     */
    private void addAttention() {
        Map<String, Object> params = new HashMap<>();
        params.put("groupId", clubId);
        // Joining is sent as a POST, while listing and leaving use GET; the id goes under groupId
        // here, not fansGroupId.
        ProRequest.get(ActivityUtils.getTopActivity())
                .setUrl(BaseRequestApi.getUrl("fans/userFansGroup/addGroup"))
                .addParams(params)
                .build()
                .postAsync(new ICallback<String>(true) {
                    @Override
                    public void onSuccess(String data) {
                        ToastUtils.showShort("加入成功");
                        ClubMemberPop.this.dismiss();
                        listener.onItemSignin();
                    }

                    @Override
                    public void onFail(String msg, String code) {

                    }
                });

    }
}
