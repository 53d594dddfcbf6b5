/*
 * Shows one room's ranking. The first three entries go on a podium of avatar, name, level icon and
 * score, and every later entry goes into a RecyclerView list. onInitView reads type, kind and
 * roomId from the arguments, builds the adapter and fires the first request. rankingGold fetches
 * the ranking from "ranking/ranking/roomRankList", and on success setData fills the podium and the
 * list. A pull-to-refresh runs the same request again. Tapping a podium avatar or a list row opens
 * the user details screen for that entry's id.
 */
package com.ixvera.room.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixvera.basecommon.imageload.ImageLoader;
import com.ixvera.frame.base.utils.StringUtils;
import com.ixvera.mvp.BaseMVPFragment;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.room.R;
import com.ixvera.room.adapter.LeaderboardsAdapte;
import com.ixvera.room.bean.LeaderBoardsBean;
import com.ixvera.room.databinding.FragmentLeaderboards22Binding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RoomRankChildFragment extends BaseMVPFragment<FragmentLeaderboards22Binding>
        implements OnRefreshLoadMoreListener {
    /**
     * Ranking category. It is sent as the type parameter and passed to the adapter, and setData
     * uses it to set the score labels: 0 and 3 hide them, while 1 and 2 each set a different label
     * text.
     */
    private int type = 0;
    private LeaderboardsAdapte adapte;
    /**
     * Sent as the kind parameter and passed to the adapter together with type.
     */
    private int kind = 0;
    private String roomId = "";

    /**
     * The keys written here must match the ones onInitView reads back.
     */
    public static RoomRankChildFragment newInstances(String roomId, int type, int kind) {
        Bundle args = new Bundle();
        RoomRankChildFragment fragment = new RoomRankChildFragment();
        args.putInt("type", type);
        args.putInt("kind", kind);
        args.putString("roomId", roomId);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected int onLayoutId() {
        return R.layout.fragment_leaderboards22;
    }

    @Override
    protected void onInitView() {
        // When an argument is missing, type and kind fall back to 1, not to the field defaults of
        // 0. Those defaults only hold until onInitView runs.
        type = getArguments().getInt("type", 1);
        kind = getArguments().getInt("kind", 1);
        // May be null if the caller passed none. It is sent unchanged as directSeedingId.
        roomId = getArguments().getString("roomId");
        initView();
        initAdapter();
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(this);
        request();
    }

    private void request() {
        rankingGold();
    }

    private void initAdapter() {
        mBinding.rvRankList.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapte = new LeaderboardsAdapte(type, kind);
        // The adapter only holds entries from rank 4 on, so row i is whatever setData passed it,
        // not overall position i. The row's id is sent as userId to the details route.
        adapte.setOnItemClickListener((adapter, view, i) -> {
            LeaderBoardsBean item = adapte.getItem(i);
            Bundle b = new Bundle();
            b.putString("userId", item.getId());
            routeActivity("/user/userDetailsActivity", b);
        });
        mBinding.rvRankList.setAdapter(adapte);
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(this);
    }

    @Override
    protected void onEvent() {

    }


    /**
     * Does nothing, so the ranking is never paged. The whole list arrives in one response.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // A refresh repeats the same request, and setData replaces the podium with the new top
        // three.
        request();
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.e("ywh", "type----" + type);
    }

    /**
     * Builds a GET with kind, type and roomId (as directSeedingId) through the presenter's addGet2
     * call. Only onSuccess reaches setData. A failure leaves the current views as they are and
     * stops the refresh indicators.
     */
    private void rankingGold() {
        Map<String, Object> params = new HashMap<>(4);
        params.put("kind", kind);
        params.put("type", type);
        params.put("directSeedingId", roomId);
        mPresenter.addGet2("ranking/ranking/roomRankList", params, new ICallback<List<LeaderBoardsBean>>() {

            @Override
            public void onSuccess(List<LeaderBoardsBean> o) {
                setData(o);
            }

            @Override
            public void onFail(String code, String msg) {
                mBinding.refreshLayout.finishRefresh(false);
                mBinding.refreshLayout.finishLoadMore(false);
            }
        });
    }

    private void setData(List<LeaderBoardsBean> o) {
        // Both indicators are stopped first, so the early return for null data still ends a
        // running refresh.
        mBinding.refreshLayout.finishRefresh();
        mBinding.refreshLayout.finishLoadMore();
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
                // Type 3 forces the third podium visible here. The size checks below can set it
                // back to INVISIBLE when fewer than three entries arrive.
                mBinding.rlPodiumThree.setVisibility(View.VISIBLE);
                break;
        }
        // Null data hides the whole podium and returns at once. The size checks below would throw
        // on a null list.
        if (o == null) {
            mBinding.clFirstPlace.setVisibility(View.INVISIBLE);
            mBinding.rlPodiumOne.setVisibility(View.INVISIBLE);
            mBinding.clSecondPlace.setVisibility(View.INVISIBLE);
            mBinding.rlPodiumTwo.setVisibility(View.INVISIBLE);
            mBinding.clThirdPlace.setVisibility(View.INVISIBLE);
            mBinding.rlPodiumThree.setVisibility(View.INVISIBLE);
            return;
        }
        // An empty list hides every slot and then falls through. With size 0 the later checks hide
        // slots two and three again and clear the adapter.
        if (o.isEmpty()) {
            mBinding.clFirstPlace.setVisibility(View.INVISIBLE);
            mBinding.rlPodiumOne.setVisibility(View.INVISIBLE);
            mBinding.clSecondPlace.setVisibility(View.INVISIBLE);
            mBinding.rlPodiumTwo.setVisibility(View.INVISIBLE);
            mBinding.clThirdPlace.setVisibility(View.INVISIBLE);
            mBinding.rlPodiumThree.setVisibility(View.INVISIBLE);
        } else {
            LeaderBoardsBean bean = o.get(0);
            // An entry flagged "1" shows a fixed local image instead of loading its avatar from
            // the network.
            if ("1".equals(bean.getIsBoundMysterious())) {
                mBinding.ivFirstAvatar.setImageResource(R.mipmap.ic_arcane_avatar);
            } else {
                ImageLoader.loadNetImage(getContext(), bean.getAvatar(), R.mipmap.ava_default, mBinding.ivFirstAvatar);
            }
            ImageLoader.loadNetImage(getContext(), bean.getConsumeImage(), mBinding.ivFirstLevelStar);
            mBinding.tvFirstName.setText(bean.getNickname());
            mBinding.clFirstPlace.setVisibility(View.VISIBLE);
            mBinding.rlPodiumOne.setVisibility(View.VISIBLE);
            // The listener captures this entry, so tapping the avatar opens that user's details
            // even after later refreshes replace the text.
            mBinding.ivFirstAvatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle b = new Bundle();
                    b.putString("userId", bean.getId());
                    routeActivity("/user/userDetailsActivity", b);

                }
            });
            // The score is formatted with StringUtils.getWanStr before it is shown.
            mBinding.ivWealthValue.setText(StringUtils.getWanStr(bean.getRankIntegralNum()));
        }
        // The second slot needs at least two entries. With exactly one, both the second and third
        // slots are hidden.
        if (o.size() > 1) {
            LeaderBoardsBean twoBean = o.get(1);
            if ("1".equals(twoBean.getIsBoundMysterious())) {
                mBinding.ivSecondAvatar.setImageResource(R.mipmap.ic_arcane_avatar);
            } else {
                ImageLoader.loadNetImage(getContext(), twoBean.getAvatar(), R.mipmap.ava_default, mBinding.ivSecondAvatar);
            }
            mBinding.tvSecondName.setText(twoBean.getNickname());
            ImageLoader.loadNetImage(getContext(), twoBean.getConsumeImage(), mBinding.ivSecondLevelStar);
            mBinding.clSecondPlace.setVisibility(View.VISIBLE);
            mBinding.rlPodiumTwo.setVisibility(View.VISIBLE);
            mBinding.ivSecondAvatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle b = new Bundle();
                    b.putString("userId", twoBean.getId());
                    routeActivity("/user/userDetailsActivity", b);

                }
            });
            mBinding.ivWealthValueTwe.setText(StringUtils.getWanStr(twoBean.getRankIntegralNum()));
            mBinding.llWealthTwo.setVisibility(View.VISIBLE);
        } else {
            mBinding.clSecondPlace.setVisibility(View.INVISIBLE);
            mBinding.rlPodiumTwo.setVisibility(View.INVISIBLE);
            mBinding.clThirdPlace.setVisibility(View.INVISIBLE);
            mBinding.rlPodiumThree.setVisibility(View.INVISIBLE);
        }
        // The third slot needs at least three entries. Otherwise only the third slot is hidden,
        // and the second keeps what the previous check set.
        if (o.size() > 2) {
            LeaderBoardsBean thrBean = o.get(2);
            if ("1".equals(thrBean.getIsBoundMysterious())) {
                mBinding.ivThirdAvatar.setImageResource(R.mipmap.ic_arcane_avatar);
            } else {
                ImageLoader.loadNetImage(getContext(), thrBean.getAvatar(), R.mipmap.ava_default, mBinding.ivThirdAvatar);
            }
            mBinding.tvThirdName.setText(thrBean.getNickname());
            ImageLoader.loadNetImage(getContext(), thrBean.getConsumeImage(), mBinding.ivThirdLevelStar);
            mBinding.clThirdPlace.setVisibility(View.VISIBLE);
            mBinding.rlPodiumThree.setVisibility(View.VISIBLE);
            mBinding.ivThirdAvatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle b = new Bundle();
                    b.putString("userId", thrBean.getId());
                    routeActivity("/user/userDetailsActivity", b);

                }
            });
            mBinding.ivWealthValueThree.setText(StringUtils.getWanStr(thrBean.getRankIntegralNum()));
            mBinding.llWealthThree.setVisibility(View.VISIBLE);
        } else {
            mBinding.clThirdPlace.setVisibility(View.INVISIBLE);
            mBinding.rlPodiumThree.setVisibility(View.INVISIBLE);
        }
        // Entries past the podium go to the list. For example, 5 entries become subList(3, 5), the
        // two rows for ranks 4 and 5. subList is a view backed by o.
        if (o.size() > 3) {
            adapte.setNewInstance(o.subList(3, o.size()));
        } else {
            adapte.setNewInstance(null);
        }

    }

    private void initView() {

    }


}
