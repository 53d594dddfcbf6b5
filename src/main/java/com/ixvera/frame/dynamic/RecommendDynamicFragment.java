/*
 * Shows a pageable, pull-to-refresh feed of dynamic posts and handles liking, following, deleting
 * and opening them. getDynamicList fetches pages of ten into dataList, and the adapter is handed
 * that list. Row clicks start server calls whose success callbacks change the row's model object
 * and then redraw just that row's widgets. Event-bus messages from other screens are matched to
 * rows by post id and patched in the same way. The page counter is shared: every refresh path
 * resets it to 1, and load-more increments it.
 */
package com.ixvera.frame.dynamic;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixvera.basecommon.bean.MessageEvent;
import com.ixvera.dialog.ShareDialog2;
import com.ixvera.frame.base.bean.UserInfo;
import com.ixvera.frame.base.manager.AccountManger;
import com.ixvera.frame.base.pop.DeleteDynamicPop;
import com.ixvera.frame.dynamic.adapter.RecommendDynamicAdapter;
import com.ixvera.frame.dynamic.bean.DynamicBean;
import com.ixvera.frame.dynamic.databinding.FragmentDynamicRecommendBinding;
import com.ixvera.mvp.BaseMVPFragment;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.share.utils.UMShareUtils;
import com.ixvera.widget.pictureshow.BigImageUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RecommendDynamicFragment extends BaseMVPFragment<FragmentDynamicRecommendBinding> implements OnRefreshLoadMoreListener {
    private RecommendDynamicAdapter mAdapter;
    /**
     * When non-empty, the feed request sends this user id with type 3 instead of the type field.
     */
    private String userId = "";
    /**
     * One-based page number for the next request; a value of 1 tells the success handler to
     * discard what was loaded before.
     */
    private int page = 1;
    /**
     * Accumulated rows across pages; it is handed to the adapter after each load, and its size
     * decides whether the empty view shows.
     */
    private List<DynamicBean.Records> dataList = new ArrayList<>();
    /**
     * Feed type sent with the list request only when userId is empty.
     */
    private int type;

    public RecommendDynamicFragment() {

    }

    /**
     * Only type and userId are kept, in the fields and in the arguments, so a fragment that the
     * system re-creates reads them back; source and permission are not stored.
     */
    public RecommendDynamicFragment(int type, String source, String permission, String userId) {
        this.type = type;
        this.userId = userId;
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putString("userId", userId);
        setArguments(args);
    }

    /**
     * Reloads from page 1 when the fragment becomes visible while already resumed, so switching
     * back to this page shows fresh data.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isResumed()) {
            page = 1;
            getDynamicList();
        }
    }


    /**
     * Resuming while visible also restarts from page 1, covering a return from another screen.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (getUserVisibleHint()) {
            page = 1;
            getDynamicList();
        }
    }


    @Override
    protected int onLayoutId() {
        return R.layout.fragment_dynamic_recommend;
    }

    /**
     * The adapter must exist before the first load, because the success callback calls
     * mAdapter.setList.
     */
    @Override
    protected void onInitView() {
        if (getArguments() != null) {
            type = getArguments().getInt("type");
            userId = getArguments().getString("userId");
        }
        initAdapter();
        getDynamicList();

    }

    @Override
    protected void onEvent() {

    }

    private void initAdapter() {
        mBinding.srlRefresh.setOnRefreshLoadMoreListener(this);
        mBinding.rvDynamic.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter receives the signed-in user's id from AccountManger.
        mAdapter = new RecommendDynamicAdapter(AccountManger.getInstance().getUserInfo().getUserId());
        mBinding.rvDynamic.setAdapter(mAdapter);

        // Child clicks are dispatched by view id. The position is used to read the row now, and
        // the server callbacks read it again later.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            DynamicBean.Records item = mAdapter.getData().get(position);
            if (view.getId() == R.id.tv_thumb_num) {
                // An existLike of 0 sends the add request; any other value sends the cancel
                // request.
                if (mAdapter.getData().get(position).getExistLike() == 0) {
                    addLike(item.getId(), position);
                } else {
                    addLikeCancle(item.getId(), position);
                }

            } else if (view.getId() == R.id.riv_header) {
                // a user who is live opens the live room, otherwise the user's profile
                if ("1".equals(item.getLiveStatus()) && !StringUtils.isEmpty(item.getLiveDirectId())) {
                    // The live-room id is posted on the event bus with type 35 for another
                    // component to handle; this fragment does nothing more with it.
                    EventBus.getDefault().post(new MessageEvent<>(35, item.getLiveDirectId()));
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("userId", item.getUserId());
                    routeActivity("/user/userDetailsActivity", bundle);
                }

            } else if (view.getId() == R.id.riv_video_cover) {
                List<String> list = new ArrayList<>();
                list.add(item.getVideoUrl());
                BigImageUtils.showBigImage(getActivity(), 0, list);
            } else if (view.getId() == R.id.tv_attention) {
                addAttention(item.getUserId(), item.getId());
            } else if (view.getId() == R.id.iv_more) {
                // The more-button view anchors the delete popup, and confirming in the popup
                // deletes the post at this position.
                ImageView imageView = (ImageView) mAdapter.getViewByPosition(position, R.id.iv_more);
                DeleteDynamicPop pop = new DeleteDynamicPop(mContext);
                pop.showPopupWindow(imageView);
                pop.setDeleteDynamicListener(() -> {
                    //删除
                    deleteDynamic(item.getId(), position);
                });

            }


        });
        // A tap on the row body opens DynamicDetailsActivity with the post id.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            DynamicBean.Records item = mAdapter.getData().get(position);

            Bundle bundle = new Bundle();
            bundle.putString("id", item.getId());
            openActivity(DynamicDetailsActivity.class, bundle);
        });

    }


    /**
     * 删除动态
     */
    public void deleteDynamic(String dynamicId, int position) {
        // The row is taken out of the lists only after the server reports success; on failure
        // nothing changes.
        Map<String, Object> map = new HashMap<>();
        map.put("id", dynamicId);
        mPresenter.addGet2("dynamic/dynamic/delete", map, new ICallback<DynamicBean>() {
            @Override
            public void onSuccess(DynamicBean data) {
                refreshDeleteDynamic(dynamicId);
            }

            @Override
            public void onFail(String code, String msg) {

            }
        });
    }

    /**
     * 关注
     *
     * @param toUserId
     */
    private void addAttention(String toUserId, String id) {
        // Sends the follow request for the post's author, then flips the row's follow flag locally
        // instead of reloading.
        Map<String, Object> map = new HashMap<>();
        map.put("followUserId", toUserId);
        mPresenter.addPost2("user/userFollowersFans/addAttention", map, new ICallback<DynamicBean>() {
            @Override
            public void onSuccess(DynamicBean bean) {
                int position = indexOfDynamic(id);
                if (position < 0) {
                    return;
                }
                DynamicBean.Records data = mAdapter.getData().get(position);
                // The flag is toggled rather than set, so 0 becomes 1 and 1 becomes 0.
                if (data.getWhetherFollow() == 0) {
                    data.setWhetherFollow(1);
                } else {
                    data.setWhetherFollow(0);
                }

                TextView textView = (TextView) mAdapter.getViewByPosition(position, R.id.tv_attention);
                if (textView != null) {
                    if (data.getWhetherFollow() == 1) {
                        // A followed author (flag 1) hides the follow button; otherwise it is
                        // shown.
                        textView.setVisibility(View.GONE);
                    } else {
                        textView.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onFail(String code, String msg) {

            }
        });
    }

    /**
     * 点赞
     *
     * @param id
     */
    private void addLike(String id, int position) {
        // Likes the post, then updates the row's state and count locally.
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        mPresenter.addGet2("dynamic/dynamicPraise/add", map, new ICallback<String>() {
            @Override
            public void onSuccess(String data) {
                int index = indexOfDynamic(id);
                if (index < 0) {
                    return;
                }
                DynamicBean.Records dataBean = mAdapter.getData().get(index);
                // Toggles from the current state: existLike 0 with likeNum 5 becomes existLike 1
                // with likeNum 6, and the reverse subtracts one.
                if (dataBean.getExistLike() == 0) {
                    dataBean.setExistLike(1);
                    dataBean.setLikeNum(dataBean.getLikeNum() + 1);
                } else {
                    dataBean.setExistLike(0);
                    dataBean.setLikeNum(dataBean.getLikeNum() - 1);
                }


                // The row's view may be absent; the model is already updated, so the next bind
                // shows the new values.
                TextView tvLikeNum = (TextView) mAdapter.getViewByPosition(index, R.id.tv_thumb_num);
                if (tvLikeNum != null) {
                    if (dataBean.getExistLike() == 1) {
                        tvLikeNum.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.img_thumb_checked, 0, 0, 0);
                    } else {
                        tvLikeNum.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.img_thumb_unchecked, 0, 0, 0);
                    }
                    tvLikeNum.setText("" + dataBean.getLikeNum());
                }
            }

            @Override
            public void onFail(String code, String msg) {

            }
        });
    }

    /**
     * Cancels a like through the delete endpoint; the success handler applies the same toggle as
     * addLike, flipping whatever state the row holds.
     */
    private void addLikeCancle(String id, int position) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        mPresenter.addGet2("dynamic/dynamicPraise/delete", map, new ICallback<String>() {
            @Override
            public void onSuccess(String data) {
                int index = indexOfDynamic(id);
                if (index < 0) {
                    return;
                }
                DynamicBean.Records dataBean = mAdapter.getData().get(index);
                if (dataBean.getExistLike() == 0) {
                    dataBean.setExistLike(1);
                    dataBean.setLikeNum(dataBean.getLikeNum() + 1);
                } else {
                    dataBean.setExistLike(0);
                    dataBean.setLikeNum(dataBean.getLikeNum() - 1);
                }


                TextView tvLikeNum = (TextView) mAdapter.getViewByPosition(index, R.id.tv_thumb_num);
                if (tvLikeNum != null) {
                    if (dataBean.getExistLike() == 1) {
                        tvLikeNum.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.img_thumb_checked, 0, 0, 0);
                    } else {
                        tvLikeNum.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.img_thumb_unchecked, 0, 0, 0);
                    }
                    tvLikeNum.setText("" + dataBean.getLikeNum());
                }
            }

            @Override
            public void onFail(String code, String msg) {

            }
        });
    }


    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Asks for the next page; the success handler appends because page is no longer 1.
        page += 1;
        getDynamicList();

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Pull-to-refresh restarts at page 1, so the old rows are cleared when the response
        // arrives.
        page = 1;
        getDynamicList();
    }



    public void getDynamicList() {
        Map<String, Object> map = new HashMap<>();
        // With a user id, e.g. userId "42", the request carries userId=42 and type=3; without one
        // it carries the fragment's type.
        if (!TextUtils.isEmpty(userId)) {
            map.put("userId", userId);
            map.put("type", 3);
        } else {
            map.put("type", type);
        }

        map.put("pageNum", page);
        // Ten rows per page; page 3 asks for rows 21 to 30.
        map.put("pageSize", 10);
        final int requestPage = page;
        mPresenter.addGet2("dynamic/dynamic/selectAll", map, new ICallback<DynamicBean>() {
            @Override
            public void onSuccess(DynamicBean dynamicBean) {
                if (requestPage > page) {
                    return;
                }
                // Both refresh and load-more indicators are stopped on every current successful
                // response, whichever one started the request.
                mBinding.srlRefresh.finishRefresh();
                mBinding.srlRefresh.finishLoadMore();
                // Page 1 replaces the list and later pages append; an empty or null records list
                // adds nothing, yet the adapter is still reset.
                if (requestPage == 1) {
                    dataList.clear();
                }
                List<DynamicBean.Records> records = dynamicBean.getRecords();
                if (records != null && records.size() > 0) {
                    dataList.addAll(records);
                }
                mAdapter.setList(dataList);
                // The empty view is shown exactly when no rows have been accumulated.
                if (dataList.size() > 0) {
                    mBinding.emptyView.setVisibility(View.GONE);
                } else {
                    mBinding.emptyView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFail(String code, String msg) {
                mBinding.srlRefresh.finishRefresh();
                mBinding.srlRefresh.finishLoadMore();
                if (requestPage > 1 && page == requestPage) {
                    page -= 1;
                }
            }
        });
    }

    private int indexOfDynamic(String dynamicId) {
        List<DynamicBean.Records> data = mAdapter.getData();
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getId().equals(dynamicId)) {
                return i;
            }
        }
        return -1;
    }


    /**
     * 获取用户信息
     */
    private void getUserInfo(DynamicBean.Records item) {
        // Loads the author's profile for toUserId, and on success opens the share dialog with it.
        Map<String, Object> params = new HashMap<>();
        params.put("toUserId", item.getUserId());
        mPresenter.addGet2("user/userExtend/otherUserCenter", params, new ICallback<UserInfo>() {
            @Override
            public void onSuccess(UserInfo data) {
                shareUrl(data, item);
            }

            @Override
            public void onFail(String code, String msg) {
            }
        });
    }

    /**
     * Shares a web link built from the profile's share-code URL and the post text to chat or to
     * moments; only a success shows a toast.
     */
    private void shareUrl(UserInfo bean, DynamicBean.Records item) {
        ShareDialog2 shareDialog = new ShareDialog2(mContext);
        shareDialog.show();
        shareDialog.setShareListener(new ShareDialog2.ShareListener() {

            @Override
            public void wx() {
                UMShareUtils.getInstance().shareUMWebToWx(getActivity(), bean.getShareCodeUrl(), "邀您下载APP", item.getContent(), "", R.mipmap.ic_launcher, new UMShareUtils.OnUMShareListener() {
                    @Override
                    public void shareSuccess() {
                        ToastUtils.showShort("分享成功 ");
                    }

                    @Override
                    public void shareFail() {
                    }
                });
            }

            @Override
            public void wxCircle() {
                UMShareUtils.getInstance().shareUMWebToWxCircle(getActivity(), bean.getShareCodeUrl(), "邀您下载APP", item.getContent(), "", R.mipmap.ic_launcher, new UMShareUtils.OnUMShareListener() {
                    @Override
                    public void shareSuccess() {
                        ToastUtils.showShort("分享成功");
                    }

                    @Override
                    public void shareFail() {
                    }
                });
            }

        });
    }

    /**
     * Runs on the main thread because every branch touches views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void message(MessageEvent event) {
        // Each type carries the post id in data and a value in content: 21 follow state, 22 like
        // state, 50 deletion, 51 comment count. Other types are ignored.
        if (event.getType() == 21) {
            String dynamicIdAttention = (String) event.getData();
            String followAttention = event.getContent();
            setAttentionType(dynamicIdAttention, followAttention);
        } else if (event.getType() == 22) {
            String dynamicIdLike = (String) event.getData();
            String likeLike = event.getContent();
            Log.e("ywh", "dynamicId----" + dynamicIdLike + "   " + likeLike);
            setThumbType(dynamicIdLike, likeLike);
        } else if (event.getType() == 50) {
            String dynamicIdDelete = (String) event.getData();
            refreshDeleteDynamic(dynamicIdDelete);
        } else if (event.getType() == 51) {
            String dynamicIdDelete = (String) event.getData();
            String commentNum = event.getContent();
            setCommentNum(dynamicIdDelete, commentNum);
        }

    }

    /**
     * Finds the first row with this post id and stops; an id not in the list changes nothing.
     */
    private void setAttentionType(String dynamicId, String follow) {
        List<DynamicBean.Records> data = mAdapter.getData();
        for (int i = 0; i < data.size(); i++) {
            DynamicBean.Records item = data.get(i);
            if (item.getId().equals(dynamicId)) {
                item.setWhetherFollow(follow.equals("0") ? 0 : 1);
                TextView textView = (TextView) mAdapter.getViewByPosition(i, R.id.tv_attention);
                if (textView != null) {
                    if (item.getWhetherFollow() == 1) {
                        textView.setVisibility(View.GONE);
                    } else {
                        textView.setVisibility(View.VISIBLE);
                    }
                }
                return;
            }

        }
    }

    /**
     * Like updates from other screens change only the like state; likeNum is left as it is.
     */
    private void setThumbType(String dynamicId, String like) {
        List<DynamicBean.Records> data = mAdapter.getData();
        for (int i = 0; i < data.size(); i++) {
            DynamicBean.Records item = data.get(i);
            if (item.getId().equals(dynamicId)) {
                item.setExistLike(like.equals("0") ? 0 : 1);

                TextView textView = (TextView) mAdapter.getViewByPosition(i, R.id.tv_thumb_num);
                if (textView != null) {
                    if (item.getExistLike() == 1) {
                        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.img_thumb_checked, 0, 0, 0);
                    } else {
                        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.img_thumb_unchecked, 0, 0, 0);
                    }
                    // Redraws the stored count, so the number shown stays unchanged even when the
                    // icon switches.
                    textView.setText("" + item.getLikeNum());
                }
                return;
            }

        }
    }

    private void setCommentNum(String dynamicId, String commentNum) {
        // An empty count is ignored; a non-numeric count would make Integer.parseInt throw.
        if (TextUtils.isEmpty(commentNum)) {
            return;
        }
        List<DynamicBean.Records> data = mAdapter.getData();
        for (int i = 0; i < data.size(); i++) {
            DynamicBean.Records item = data.get(i);
            if (item.getId().equals(dynamicId)) {
                item.setCommentNum(Integer.parseInt(commentNum));
                TextView textView = (TextView) mAdapter.getViewByPosition(i, R.id.tv_comment_num);
                if (textView != null) {
                    textView.setText("" + item.getCommentNum());
                }
                return;
            }

        }
    }


    /**
     * Removes the row for a post deleted elsewhere, matching by id; only the first match is
     * removed.
     */
    private void refreshDeleteDynamic(String dynamicId) {
        List<DynamicBean.Records> data = mAdapter.getData();
        for (int i = 0; i < data.size(); i++) {

            if (data.get(i).getId().equals(dynamicId)) {
                // The same index is removed from dataList and from the adapter's data, then only
                // that row is animated out.
                dataList.remove(i);
                data.remove(i);
                mAdapter.notifyItemRemoved(i);
                // The empty view is re-checked here because removing the last row would otherwise
                // leave a blank list.
                if (dataList.size() > 0) {
                    mBinding.emptyView.setVisibility(View.GONE);
                } else {
                    mBinding.emptyView.setVisibility(View.VISIBLE);
                }
                return;
            }

        }
    }


}
