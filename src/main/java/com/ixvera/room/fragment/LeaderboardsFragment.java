/*
 * Shows a ranking for one type and kind. It fetches a list of LeaderBoardsBean entries, puts the
 * first three on a podium of avatar, name, level image and score views, and passes the rest to a
 * LeaderboardsAdapte list. The factory methods store type, kind and an optional roomId as
 * arguments. onInitView reads them, builds the adapter and sends the first request, and
 * pull-to-refresh sends it again. A tap on a podium avatar or a list row routes to the user
 * details screen with that entry's id.
 */
package com.ixvera.room.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixvera.basecommon.imageload.ImageLoader;
import com.ixvera.frame.base.utils.StringUtils;
import com.ixvera.mvp.BaseMVPFragment;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.room.R;
import com.ixvera.room.adapter.LeaderboardsAdapte;
import com.ixvera.room.bean.LeaderBoardsBean;
import com.ixvera.room.databinding.FragmentLeaderboards22Binding;
import com.blankj.utilcode.util.LogUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LeaderboardsFragment extends BaseMVPFragment<FragmentLeaderboards22Binding> implements OnRefreshLoadMoreListener {

    private ArrayList<LeaderBoardsBean> leaderBoards;
    /**
     * Both values are overwritten in onInitView from the arguments. A missing key there yields 1,
     * not this 0.
     */
    private int type = 0;
    private int kind = 0;
    /**
     * Null or empty means the user-wide ranking. Otherwise it is sent as directSeedingId and
     * selects the room ranking endpoint.
     */
    private String roomId;
    private LeaderboardsAdapte adapte;

    /**
     * Stores no roomId, so requests from this instance go to the user ranking endpoint.
     */
    public static LeaderboardsFragment newInstances(int type, int kind) {
        Bundle bundle = new Bundle();
        LeaderboardsFragment fragment = new LeaderboardsFragment();
        bundle.putInt("type", type);
        bundle.putInt("kind", kind);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Like the two-argument factory, but also stores roomId, which switches requests to the room
     * ranking endpoint.
     */
    public static LeaderboardsFragment newInstances(int type, int kind, String roomId) {
        Bundle bundle = new Bundle();
        LeaderboardsFragment fragment = new LeaderboardsFragment();
        bundle.putInt("type", type);
        bundle.putInt("kind", kind);
        bundle.putString("roomId", roomId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int onLayoutId() {
        return R.layout.fragment_leaderboards22;
    }

    @Override
    protected void onEvent() {

    }

    @Override
    protected void onInitView() {
        // Arguments are read without a null check. Both factory methods always set them, and
        // absent keys fall back to 1.
        type = getArguments().getInt("type", 1);
        kind = getArguments().getInt("kind", 1);
        roomId = getArguments().getString("roomId");
        LogUtils.e("OkHttp-        roomId:" + roomId);
        initView();
        initAdapter();
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(this);
        request();

    }


    /**
     * Only type 1 and type 2 send a request. Any other type sends nothing.
     */
    private void request() {
        if (type == 1) rankingGold();
        else if (type == 2) rankingIncome();
    }

    private void initAdapter() {
        mBinding.rvRankList.setLayoutManager(new LinearLayoutManager(getActivity()));
        // This adapter holds only the entries after the top three, which setData passes in.
        adapte = new LeaderboardsAdapte(type, kind);
        adapte.setOnItemClickListener((adapter, view, position) -> {
            // The position is within the adapter's own list, so position 0 is the fourth-ranked
            // entry.
            LeaderBoardsBean data = adapte.getItem(position);
            Bundle bundle = new Bundle();
            bundle.putString("userId", data.getId());
            routeActivity("/user/userDetailsActivity", bundle);
        });
        mBinding.rvRankList.setAdapter(adapte);
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(this);
    }

    private void initView() {

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        request();

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

    }

    @Override
    public void onResume() {
        super.onResume();
        Log.e("ywh", "type----" + type);

    }

    /**
     * Sends kind and type, plus directSeedingId when a room is set. For example, roomId "12" goes
     * to roomRankList with directSeedingId=12, while a null roomId goes to userRankList without
     * that key.
     */
    private void rankingGold() {
        Map<String, Object> param = new HashMap();
        param.put("kind", kind);
        param.put("type", type);
        if (!StringUtils.isEmpty(roomId)) param.put("directSeedingId", roomId);
        mPresenter.addGet2(StringUtils.isEmpty(roomId) ? "ranking/ranking/userRankList" : "ranking/ranking/roomRankList", param, new ICallback<List<LeaderBoardsBean>>() {
            @Override
            public void onSuccess(List<LeaderBoardsBean> data) {
                setData(data);

            }

            @Override
            public void onFail(String code, String message) {
                mBinding.refreshLayout.finishRefresh(false);
                mBinding.refreshLayout.finishLoadMore(false);
            }
        });
    }

    /**
     * Sends the same parameters to the same endpoints as rankingGold. When reached through
     * request, it differs only in the type value, which is 2 here.
     */
    private void rankingIncome() {
        Map<String, Object> param = new HashMap();
        param.put("kind", kind);
        param.put("type", type);
        if (!StringUtils.isEmpty(roomId)) param.put("directSeedingId", roomId);
        mPresenter.addGet2(StringUtils.isEmpty(roomId) ? "ranking/ranking/userRankList" : "ranking/ranking/roomRankList", param, new ICallback<List<LeaderBoardsBean>>() {
            @Override
            public void onSuccess(List<LeaderBoardsBean> data) {
                setData(data);
            }

            @Override
            public void onFail(String code, String message) {
                mBinding.refreshLayout.finishRefresh(false);
                mBinding.refreshLayout.finishLoadMore(false);
            }
        });

    }

    /**
     * Stops both refresh animations first and then sets the score labels by type. It fills podium
     * slots one to three from indices 0 to 2, hides any slot that has no entry, and hands the
     * remainder to the adapter.
     */
    private void setData(List<LeaderBoardsBean> data) {
        mBinding.refreshLayout.finishRefresh();
        mBinding.refreshLayout.finishLoadMore();
        // Types 1 and 2 give all three score labels one shared text. Types 0 and 3 hide the
        // labels, and type 3 also shows the third podium base.
        switch (type) {
            case 0:
                mBinding.tvWealthValueText.setVisibility(View.GONE);
                mBinding.tvWealthValueTweText.setVisibility(View.GONE);
                mBinding.tvWealthValueThreeText.setVisibility(View.GONE);
                break;
            case 1:
                mBinding.tvWealthValueText.setText("贡献值");
                mBinding.tvWealthValueTweText.setText("贡献值");
                mBinding.tvWealthValueThreeText.setText("贡献值");
                break;
            case 2:
                mBinding.tvWealthValueText.setText("魅力值");
                mBinding.tvWealthValueTweText.setText("魅力值");
                mBinding.tvWealthValueThreeText.setText("魅力值");
                break;
            case 3:
                mBinding.tvWealthValueText.setVisibility(View.GONE);
                mBinding.tvWealthValueTweText.setVisibility(View.GONE);
                mBinding.tvWealthValueThreeText.setVisibility(View.GONE);
                mBinding.rlPodiumThree.setVisibility(View.VISIBLE);
                break;
        }
        // A null list hides all three podium slots, empties the adapter and returns.
        if (data == null) {
            mBinding.clFirstPlace.setVisibility(View.INVISIBLE);
            mBinding.rlPodiumOne.setVisibility(View.INVISIBLE);
            mBinding.clSecondPlace.setVisibility(View.INVISIBLE);
            mBinding.rlPodiumTwo.setVisibility(View.INVISIBLE);
            mBinding.clThirdPlace.setVisibility(View.INVISIBLE);
            mBinding.rlPodiumThree.setVisibility(View.INVISIBLE);
            adapte.setNewInstance(new ArrayList<>());
            return;
        }
        // An empty list hides every slot. A non-empty list fills slot one from index 0.
        if (!data.isEmpty()) {
            LeaderBoardsBean model = data.get(0);
            // An entry whose isBoundMysterious is "1" shows a fixed local avatar. Any other entry
            // loads its network avatar, with ava_default as the fallback.
            if ("1".equals(model.getIsBoundMysterious())) {
                mBinding.ivFirstAvatar.setImageResource(R.mipmap.ic_arcane_avatar);
            } else
                ImageLoader.loadNetImage(getContext(), model.getAvatar(), R.mipmap.ava_default, mBinding.ivFirstAvatar);
            ImageLoader.loadNetImage(getContext(), model.getConsumeImage(), mBinding.ivFirstLevelStar);
            mBinding.tvFirstName.setText(model.getNickname());
            mBinding.clFirstPlace.setVisibility(View.VISIBLE);
            mBinding.rlPodiumOne.setVisibility(View.VISIBLE);
            // The listener captures this entry, so a tap opens details for the user shown at that
            // moment. Each call to setData replaces the listener.
            mBinding.ivFirstAvatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("userId", model.getId());
                    routeActivity("/user/userDetailsActivity", bundle);
                }
            });
            // The rank score is formatted by StringUtils.getWanStr before it is displayed.
            mBinding.ivWealthValue.setText(StringUtils.getWanStr(model.getRankIntegralNum()));
        } else {
            mBinding.clFirstPlace.setVisibility(View.INVISIBLE);
            mBinding.rlPodiumOne.setVisibility(View.INVISIBLE);
            mBinding.clSecondPlace.setVisibility(View.INVISIBLE);
            mBinding.rlPodiumTwo.setVisibility(View.INVISIBLE);
            mBinding.clThirdPlace.setVisibility(View.INVISIBLE);
            mBinding.rlPodiumThree.setVisibility(View.INVISIBLE);
        }

        // With exactly one entry, this else branch hides slots two and three. With two entries,
        // slots one and two are filled and the next check hides slot three.
        if (data.size() > 1) {
            LeaderBoardsBean model = data.get(1);
            if ("1".equals(model.getIsBoundMysterious())) {
                mBinding.ivSecondAvatar.setImageResource(R.mipmap.ic_arcane_avatar);
            } else
                ImageLoader.loadNetImage(getContext(), model.getAvatar(), R.mipmap.ava_default, mBinding.ivSecondAvatar);

            mBinding.tvSecondName.setText(model.getNickname());
            ImageLoader.loadNetImage(getContext(), model.getConsumeImage(), mBinding.ivSecondLevelStar);
            mBinding.clSecondPlace.setVisibility(View.VISIBLE);
            mBinding.rlPodiumTwo.setVisibility(View.VISIBLE);
            mBinding.ivSecondAvatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("userId", model.getId());
                    routeActivity("/user/userDetailsActivity", bundle);
                }
            });
            mBinding.ivWealthValueTwe.setText(StringUtils.getWanStr(model.getRankIntegralNum()));
            mBinding.llWealthTwo.setVisibility(View.VISIBLE);
        } else {
            mBinding.clSecondPlace.setVisibility(View.INVISIBLE);
            mBinding.rlPodiumTwo.setVisibility(View.INVISIBLE);
            mBinding.clThirdPlace.setVisibility(View.INVISIBLE);
            mBinding.rlPodiumThree.setVisibility(View.INVISIBLE);
        }

        // Slot three is filled only when at least three entries arrived, and it shows
        // rlPodiumThree again when it is filled.
        if (data.size() > 2) {
            LeaderBoardsBean model = data.get(2);
            if ("1".equals(model.getIsBoundMysterious())) {
                mBinding.ivThirdAvatar.setImageResource(R.mipmap.ic_arcane_avatar);
            } else
                ImageLoader.loadNetImage(getContext(), model.getAvatar(), R.mipmap.ava_default, mBinding.ivThirdAvatar);
            mBinding.tvThirdName.setText(model.getNickname());
            ImageLoader.loadNetImage(getContext(), model.getConsumeImage(), mBinding.ivThirdLevelStar);
            mBinding.clThirdPlace.setVisibility(View.VISIBLE);
            mBinding.rlPodiumThree.setVisibility(View.VISIBLE);
            mBinding.ivThirdAvatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("userId", model.getId());
                    routeActivity("/user/userDetailsActivity", bundle);
                }
            });
            mBinding.ivWealthValueThree.setText(StringUtils.getWanStr(model.getRankIntegralNum()));
            mBinding.llWealthThree.setVisibility(View.VISIBLE);
        } else {
            mBinding.clThirdPlace.setVisibility(View.INVISIBLE);
            mBinding.rlPodiumThree.setVisibility(View.INVISIBLE);
        }

        // Only ranks four onward reach the list, as a subList view of data. For example, size 10
        // sends indices 3 to 9 as rows one to seven.
        if (data.size() > 3) {
            adapte.setNewInstance(data.subList(3, data.size()));
        } else {
            adapte.setNewInstance(new ArrayList<>());
        }
    }
}
