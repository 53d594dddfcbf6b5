/*
 * Shows the signed-in user's own dynamic posts in a paged pull-to-refresh list, and lets the user
 * like, follow, open, preview and delete them. queryRoom fetches one page using the shared pageNum
 * field. Refresh resets pageNum to 1, so the result replaces the adapter data; load-more
 * increments it, so the result is appended. Item-child clicks dispatch by view id to the like,
 * follow and delete requests. Their success callbacks patch the record in mAdapter's data and any
 * visible row view in place instead of reloading. MessageEvents received on the main thread update
 * or remove rows by matching dynamic id.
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
import com.ixvera.frame.base.databinding.ActivityListRefreshBarBinding;
import com.ixvera.frame.base.manager.AccountManger;
import com.ixvera.frame.base.pop.DeleteDynamicPop;
import com.ixvera.frame.dynamic.adapter.RecommendDynamicAdapter;
import com.ixvera.frame.dynamic.bean.DynamicBean;
import com.ixvera.mvp.BaseMVPActivity;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.utils.AppDialogUtils;
import com.ixvera.widget.pictureshow.BigImageUtils;
import com.blankj.utilcode.util.StringUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyDynamicActivity extends BaseMVPActivity<ActivityListRefreshBarBinding> {

    /**
     * Holds the row data that every callback reads and mutates, either by adapter position or by
     * scanning for a record id.
     */
    private RecommendDynamicAdapter mAdapter;
    /**
     * Page index sent with each query, starting at 1. queryRoom's success callback reads it to
     * decide between replacing and appending, so it must be set before queryRoom is called.
     */
    private int pageNum = 1;

    @Override
    protected int onLayoutId() {
        return R.layout.activity_list_refresh_bar;
    }

    @Override
    protected void onInitView() {
        mBinding.bar.setTitleText("我的动态");
        initAdapter();
        // The first load runs with pageNum 1, so its response replaces whatever the adapter holds.
        queryRoom();
    }

    private void initAdapter() {
        mBinding.srlRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before the request. With a page size of 10, the second load-more
                // asks for page 3, which covers records 21 to 30.
                pageNum++;
                queryRoom();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 1 makes the next response replace the list rather than append to
                // it.
                pageNum = 1;
                queryRoom();
            }
        });

        mBinding.rvContent.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is constructed with the user id taken from the account's user info.
        mAdapter = new RecommendDynamicAdapter(AccountManger.getInstance().getUserInfo().getUserId());
        mBinding.rvContent.setAdapter(mAdapter);

        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            DynamicBean.Records records = mAdapter.getData().get(position);
            // The like request is chosen from the record's current existLike: 0 sends the add
            // request, and any other value sends the delete request.
            if (view.getId() == R.id.tv_thumb_num) {
                if (mAdapter.getData().get(position).getExistLike() == 0) {
                    addLike(records.getId());
                } else {
                    addLikeCancle(records.getId());
                }

            } else if (view.getId() == R.id.riv_header) {
                // An avatar tap posts a type-35 MessageEvent carrying the live id only when
                // liveStatus is the string "1" and a live id is present. Otherwise it routes to
                // the user details page with the record's userId.
                if ("1".equals(records.getLiveStatus()) && !StringUtils.isEmpty(records.getLiveDirectId())) {
                    EventBus.getDefault().post(new MessageEvent(35, records.getLiveDirectId()));
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("userId", records.getUserId());
                    routeActivity("/user/userDetailsActivity", bundle);
                }
            } else if (view.getId() == R.id.riv_video_cover) {
                // The single video URL is wrapped in a one-element list and shown in the big-image
                // viewer starting at index 0.
                List<String> list = new ArrayList<>();
                list.add(records.getVideoUrl());
                BigImageUtils.showBigImage(mActivity, 0, list);
            } else if (view.getId() == R.id.tv_attention) {
                addAttention(records.getUserId(), records.getId());
            } else if (view.getId() == R.id.iv_more) {
                // The popup is anchored to this row's iv_more view. Confirming the dialog calls
                // deleteDynamic with the record id and the position captured when the row was
                // tapped.
                ImageView imageView = (ImageView) mAdapter.getViewByPosition(position, R.id.iv_more);
                DeleteDynamicPop deleteDynamicPop = new DeleteDynamicPop(mActivity);
                deleteDynamicPop.showPopupWindow(imageView);
                deleteDynamicPop.setDeleteDynamicListener(() -> {
                    AppDialogUtils.showTwoBTDialog("确认删除该动态？", () -> deleteDynamic(records.getId(), position));
                });
            }
        });

        // A tap anywhere else on the row opens DynamicDetailsActivity, passing the record id under
        // the key "id".
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            DynamicBean.Records records = mAdapter.getData().get(position);
            Bundle bundle = new Bundle();
            bundle.putString("id", records.getId());
            openActivity(DynamicDetailsActivity.class, bundle);
        });
    }

    @Override
    protected void onEvent() {
    }


    /**
     * Sends a GET for the user's own posts using userId, type 3, the current pageNum and a fixed
     * page size of 10.
     */
    private void queryRoom() {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", AccountManger.getInstance().getUserId());
        map.put("type", 3);
        map.put("pageNum", pageNum);
        map.put("pageSize", 10);
        mPresenter.addGet2("dynamic/dynamic/selectAll", map, new ICallback<DynamicBean>() {
            @Override
            public void onSuccess(DynamicBean o) {
                // Both finish calls run whichever gesture started the request, so the refresh
                // header and the load-more footer both stop.
                mBinding.srlRefresh.finishRefresh();
                mBinding.srlRefresh.finishLoadMore();
                // Page 1 replaces the list; later pages are appended. For example, after the first
                // load and two load-mores, the data holds up to 30 records.
                if (pageNum == 1) {
                    mAdapter.setNewInstance(o.getRecords());
                } else {
                    mAdapter.addData(o.getRecords());
                }
                // The empty-state view is shown only when the adapter holds no records after this
                // update.
                if (mAdapter.getData().size() > 0) {
                    mBinding.noData.setVisibility(View.GONE);
                } else {
                    mBinding.noData.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFail(String code, String msg) {
                mBinding.srlRefresh.finishRefresh();
                mBinding.srlRefresh.finishLoadMore();
                if (pageNum > 1) {
                    pageNum--;
                }
            }
        });

    }

    /**
     * Sends the record id by GET. On success it removes the row whose record id matches, without
     * reloading.
     */
    public void deleteDynamic(String id, int position) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        mPresenter.addGet2("dynamic/dynamic/delete", map, new ICallback<DynamicBean>() {
            @Override
            public void onSuccess(DynamicBean o) {
                refreshDeleteDynamic(id);
            }

            @Override
            public void onFail(String code, String msg) {

            }
        });
    }

    /**
     * 添加关注
     */
    private void addAttention(String userId, String id) {
        Map<String, Object> map = new HashMap<>();
        map.put("followUserId", userId);
        // On success the follow flag on the record with this id is toggled: 0 becomes 1 and any
        // other value becomes 0. The follow button is hidden when the result is 1 and shown
        // otherwise.
        mPresenter.addPost2("user/userFollowersFans/addAttention", map, new ICallback<DynamicBean>() {
            @Override
            public void onSuccess(DynamicBean o) {
                int position = indexOfDynamic(id);
                if (position < 0) {
                    return;
                }
                DynamicBean.Records records = mAdapter.getData().get(position);
                if (records.getWhetherFollow() == 0) {
                    records.setWhetherFollow(1);
                } else {
                    records.setWhetherFollow(0);
                }
                TextView textView = (TextView) mAdapter.getViewByPosition(position, R.id.tv_attention);
                // The row view is patched only when getViewByPosition returns one; when it is
                // null, only the record is changed.
                if (textView != null) {
                    if (records.getWhetherFollow() == 1) {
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
     * 添加点赞
     */
    private void addLike(String id) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        // On success existLike is flipped and likeNum moves by one in the matching direction. For
        // example, existLike 0 and likeNum 4 become 1 and 5. The icon and count text are then
        // refreshed when the row view exists.
        mPresenter.addGet2("dynamic/dynamicPraise/add", map, new ICallback<String>() {
            @Override
            public void onSuccess(String o) {
                int position = indexOfDynamic(id);
                if (position < 0) {
                    return;
                }
                DynamicBean.Records records = mAdapter.getData().get(position);
                if (records.getExistLike() == 0) {
                    records.setExistLike(1);
                    records.setLikeNum(records.getLikeNum() + 1);
                } else {
                    records.setExistLike(0);
                    records.setLikeNum(records.getLikeNum() - 1);
                }
                TextView textView = (TextView) mAdapter.getViewByPosition(position, R.id.tv_thumb_num);
                if (textView != null) {
                    if (records.getExistLike() == 1) {
                        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.img_thumb_checked, 0, 0, 0);
                    } else {
                        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.img_thumb_unchecked, 0, 0, 0);
                    }
                    textView.setText(records.getLikeNum() + "");
                }
            }

            @Override
            public void onFail(String code, String msg) {

            }
        });
    }

    /**
     * 取消点赞
     */
    private void addLikeCancle(String id) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        // Uses the same flip as addLike on success. A record at existLike 1 and likeNum 5 becomes
        // 0 and 4, and the icon switches to unchecked.
        mPresenter.addGet2("dynamic/dynamicPraise/delete", map, new ICallback<String>() {
            @Override
            public void onSuccess(String o) {
                int position = indexOfDynamic(id);
                if (position < 0) {
                    return;
                }
                DynamicBean.Records records = mAdapter.getData().get(position);
                if (records.getExistLike() == 0) {
                    records.setExistLike(1);
                    records.setLikeNum(records.getLikeNum() + 1);
                } else {
                    records.setExistLike(0);
                    records.setLikeNum(records.getLikeNum() - 1);
                }
                TextView textView = (TextView) mAdapter.getViewByPosition(position, R.id.tv_thumb_num);
                if (textView != null) {
                    if (records.getExistLike() == 1) {
                        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.img_thumb_checked, 0, 0, 0);
                    } else {
                        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.img_thumb_unchecked, 0, 0, 0);
                    }
                    textView.setText(records.getLikeNum() + "");
                }
            }

            @Override
            public void onFail(String code, String msg) {

            }
        });
    }

    /**
     * 通知点赞，关注，评论数及删除动态的相关信息更新
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void message(MessageEvent event) {
        // Every handled type carries a dynamic id in data, which is cast to String. Types 21 and
        // 22 pass a follow or like flag in content, 50 removes the row, and 51 passes a comment
        // count in content.
        if (event.getType() == 21) {
            setAttentionType((String) event.getData(), event.getContent());
        } else if (event.getType() == 22) {
            String dynamicId = (String) event.getData();
            String thumpNum = event.getContent();
            Log.e("DynamicLog", "dynamicId----" + dynamicId + "   " + thumpNum);
            setThumbType(dynamicId, thumpNum);
        } else if (event.getType() == 50) {
            String dynamicId = (String) event.getData();
            refreshDeleteDynamic(dynamicId);
        } else if (event.getType() == 51) {
            String dynamicId = (String) event.getData();
            String commentNum = event.getContent();
            setCommentNum(dynamicId, commentNum);
        }
    }

    /**
     * 设置关注类型的相关更新信息
     *
     * @param dynamicId:动态id
     * @param whetherAttention：关注与否
     */
    private void setAttentionType(String dynamicId, String whetherAttention) {
        // Scans the loaded records linearly and stops at the first id match; an id that is not
        // loaded leaves everything unchanged.
        List<DynamicBean.Records> records = mAdapter.getData();
        for (int i = 0; i < records.size(); i++) {
            DynamicBean.Records record = records.get(i);
            if (record.getId().equals(dynamicId)) {
                // Any content other than the string "0" is read as true.
                boolean isAttention = whetherAttention.equals("0") ? false : true;
                record.setWhetherFollow(isAttention ? 1 : 0);
                TextView textView = (TextView) mAdapter.getViewByPosition(i, R.id.tv_attention);
                if (textView != null) {
                    if (record.getWhetherFollow() == 1) {
                        textView.setVisibility(View.GONE);
                    } else {
                        textView.setVisibility(View.VISIBLE);
                    }
                }
                // Returning after the first match means only one row is updated, even if ids
                // repeat.
                return;
            }
        }
    }

    /**
     * 设置点赞类型的相关更新信息
     *
     * @param dynamicId:动态id
     * @param thumbType：点赞与否
     */
    private void setThumbType(String dynamicId, String thumbType) {
        List<DynamicBean.Records> records = mAdapter.getData();
        for (int i = 0; i < records.size(); i++) {
            DynamicBean.Records record = records.get(i);
            if (record.getId().equals(dynamicId)) {
                // Any thumbType other than "0" sets existLike to 1. likeNum is not changed here,
                // so the text shows the record's existing count.
                boolean thumb = thumbType.equals("0") ? false : true;
                record.setExistLike(thumb ? 1 : 0);
                TextView textView = (TextView) mAdapter.getViewByPosition(i, R.id.tv_thumb_num);
                if (textView != null) {
                    if (record.getExistLike() == 1) {
                        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.img_thumb_checked, 0, 0, 0);
                    } else {
                        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.img_thumb_unchecked, 0, 0, 0);
                    }
                    textView.setText(record.getLikeNum() + "");
                }
                return;
            }
        }
    }

    private void setCommentNum(String dynamicId, String commentNum) {
        // A null or empty count is ignored. A non-empty count must parse as an int, because
        // Integer.parseInt throws NumberFormatException otherwise.
        if (TextUtils.isEmpty(commentNum)) {
            return;
        }
        List<DynamicBean.Records> records = mAdapter.getData();
        for (int i = 0; i < records.size(); i++) {
            DynamicBean.Records record = records.get(i);
            if (record.getId().equals(dynamicId)) {
                // The parsed count replaces the stored value rather than adding to it; the text is
                // updated only when the row view exists.
                record.setCommentNum(Integer.parseInt(commentNum));
                TextView textView = (TextView) mAdapter.getViewByPosition(i, R.id.tv_comment_num);
                if (textView != null) {
                    textView.setText(record.getCommentNum() + "");
                }
                return;
            }
        }
    }

    /**
     * 从页面中删除该条动态的信息
     */
    private void refreshDeleteDynamic(String dynamicId) {
        List<DynamicBean.Records> records = mAdapter.getData();
        for (int i = 0; i < records.size(); i++) {
            DynamicBean.Records record = records.get(i);
            if (record.getId().equals(dynamicId)) {
                // Removal uses the index found by the scan, not a stored position, so it matches
                // the record even after earlier rows have shifted. The empty-state view is then
                // toggled the same way as in queryRoom.
                mAdapter.remove(i);
                if (mAdapter.getData().size() > 0) {
                    mBinding.noData.setVisibility(View.GONE);
                } else {
                    mBinding.noData.setVisibility(View.VISIBLE);
                }
                return;
            }
        }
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
}
