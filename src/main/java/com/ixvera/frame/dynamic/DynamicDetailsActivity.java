/*
 * Shows one post's detail screen: it loads the post by the intent's id, loads its comments ten at
 * a time, and renders the author, text, images or video, like state and live status. It also
 * handles liking, commenting, replying, deleting, reporting and sharing. onInitView builds the
 * comment adapter and then fires the detail and first-page requests, which run without a fixed
 * order. Every action reads dynamicDetailsBean, which stays null until the detail request succeeds
 * or when the post no longer exists, so most handlers return early on null. The page and dataList
 * fields are shared by paging, pull-to-refresh and the reloads after a write or delete, and
 * changes are broadcast through EventBus message codes 22, 35, 50 and 51.
 */
package com.ixvera.frame.dynamic;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixvera.adapter.ListBean;
import com.ixvera.basecommon.bean.MessageEvent;
import com.ixvera.dialog.ShareDialog2;
import com.ixvera.frame.base.bean.UserInfo;
import com.ixvera.frame.base.manager.AccountManger;
import com.ixvera.frame.base.pop.ChooseDynamicCommentPop;
import com.ixvera.frame.base.pop.ChooseDynamicPop;
import com.ixvera.frame.base.pop.SendCommentPop;
import com.ixvera.frame.dynamic.adapter.CommentAdapter;
import com.ixvera.frame.dynamic.adapter.DynamicImageAdapter;
import com.ixvera.frame.dynamic.bean.DynamicBean;
import com.ixvera.frame.dynamic.bean.DynamicCommentBean;
import com.ixvera.frame.dynamic.bean.DynamicDetailsBean;
import com.ixvera.frame.dynamic.bean.EnchargeImageInfo;
import com.ixvera.frame.dynamic.databinding.ActivityDynamicDetailsBinding;
import com.ixvera.mvp.BaseMVPActivity;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.picture.selectgvimage.picture.ImageLoaderUtils;
import com.ixvera.share.utils.UMShareUtils;
import com.ixvera.widget.pictureshow.BigImageUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.previewlibrary.GPreviewBuilder;
import com.previewlibrary.loader.VideoClickListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class DynamicDetailsActivity extends BaseMVPActivity<ActivityDynamicDetailsBinding> implements OnRefreshLoadMoreListener {

    /**
     * Latest detail response; it is null before the first successful load and again when the
     * server returns no post, which turns guarded actions into no-ops.
     */
    private DynamicDetailsBean dynamicDetailsBean;
    /**
     * Post id taken from the "id" intent extra and reused as resourceId or id in every request; if
     * the extra is missing it stays null and goes into the request maps as null.
     */
    private String dynamicId;

    private CommentAdapter commentAdapter;
    /**
     * One-based comment page number: onLoadMore raises it before requesting, and refresh, delete
     * and send reset it to 1.
     */
    private int page = 1;
    /**
     * Accumulated comment rows across pages; the same list instance is handed to the adapter on
     * every load.
     */
    private List<DynamicCommentBean.Records> dataList = new ArrayList<>();

    private String getLongitude;
    private String getLatitude;

    @Override
    protected int onLayoutId() {
        return R.layout.activity_dynamic_details;
    }

    @Override
    protected void onInitView() {
        // Resizes the window when the soft keyboard opens, so the comment input pops sit above the
        // keyboard instead of being covered.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        centerTitle.setText("动态详情");
        initRight(R.mipmap.img_dynamic_more);
        dynamicId = getIntent().getStringExtra("id");

        // The adapter must exist before getCommentList runs, because the list callback calls
        // commentAdapter.setList and the adapter is built with dynamicId.
        initCommentAdapter();
        this.getLatitude = SPUtils.getInstance().getString("latitude");
        this.getLongitude = SPUtils.getInstance().getString("longitude");

        // Both requests are asynchronous and independent; the comment list can arrive before the
        // post details, which is why comment actions check dynamicDetailsBean first.
        getDynamicDetails();
        getCommentList();
    }

    private void initCommentAdapter() {
        mBinding.srf.setOnRefreshLoadMoreListener(this);
        // The adapter receives the post id at construction.
        commentAdapter = new CommentAdapter(dynamicId);

        mBinding.rvComment.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvComment.setAdapter(commentAdapter);

        commentAdapter.setOnItemClickListener((adapter, view, position) -> {
            // A tap on a whole row counts as a first-level comment (type 2), and the row index is
            // passed as position.
            onCommentItemClick(2, commentAdapter.getData().get(position), position);
        });

        commentAdapter.setSendCommentListener((position, second) -> {
            // The adapter reports a reply tap as the row position plus the reply index, so
            // position picks the top-level record and second picks the entry in its getReplys()
            // list.
            onCommentItemClick(3, commentAdapter.getData().get(position), second);
        });

        commentAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Only the avatar child view is handled; it opens the commenter's user detail page
            // through ARouter.
            if (view.getId() == R.id.riv_header) {
                DynamicCommentBean.Records bean = commentAdapter.getData().get(position);
                Bundle bundle = new Bundle();
                bundle.putString("userId", bean.getUserId());
                ARouter.getInstance().build("/user/userDetailsActivity").with(bundle).navigation();
            }
        });
    }

    /**
     * 评论
     * @param type 2：一级评论；3：二级评论
     */
    private void onCommentItemClick(int type, DynamicCommentBean.Records records, int position) {

        // The options pop needs the post owner's id, so nothing happens until the details have
        // loaded.
        if (dynamicDetailsBean == null) {
            return;
        }
        // Chooses whose comment was tapped: for type 2 it is the record's author; for type 3 with
        // position 1 it is records.getReplys().get(1).getUserId().
        String useId = type == 2 ? records.getUserId() : records.getReplys().get(position).getUserId();

        // Logs the whole record as JSON at error level on every tap.
        Log.e("records",GsonUtils.toJson(records));

        // The pop receives both the commenter's id and the post owner's id.
        ChooseDynamicCommentPop chooseDynamicCommentPop = new ChooseDynamicCommentPop(getBaseContext(), useId, dynamicDetailsBean.getUserId());
        chooseDynamicCommentPop.showPopupWindow();
        chooseDynamicCommentPop.setChooseDynamicCommentListener(new ChooseDynamicCommentPop.SelectDynamicCommentListener() {
            @Override
            public void onReply() {
                // The options pop is closed before the input pop opens, so only one is on screen.
                chooseDynamicCommentPop.dismiss();
                showSendSecondCommentPop(type, records, position);
            }

            /**
             * 举报（自己的评论则删除）
             */
            @Override
            public void onReport() {
                // When the tapped comment belongs to the logged-in user, the report action deletes
                // the comment instead of reporting it.
                if (useId.equals(AccountManger.getInstance().getUserInfo().getUserId())) {
                    if (type == 2) {
                        deleteDynamicComment("1", records.getCommentId());
                    } else {
                        String id = records.getReplys().get(position).getId();
                        // For a reply, the delete uses the reply's own commentId, not the
                        // top-level record's.
                        deleteDynamicComment("1", records.getReplys().get(position).getCommentId());
                    }
                } else {
                    Bundle bundle = new Bundle();
                    // The report carries the tapped comment's or reply's commentId, chosen by type
                    // as the delete above does, plus its author's id and report type 3.
                    bundle.putString("ID", type == 2 ? records.getCommentId() : records.getReplys().get(position).getCommentId());
                    bundle.putString("userID", useId);
                    bundle.putInt("type", 3);
                    routeActivity("/settings/reportactivity", bundle);
                }
            }

            /**
             * 删除
             */
            @Override
            public void onDelete() {
                // No ownership check is made at this point; the id is chosen the same way as in
                // onReport, by type and reply index.
                if (type == 2) {
                    deleteDynamicComment("1", records.getCommentId());
                } else {
                    String id = records.getReplys().get(position).getCommentId();
                    deleteDynamicComment("1", records.getReplys().get(position).getCommentId());
                }
            }
        });
    }

    /**
     * 获取评论列表
     */
    private void getCommentList() {
        // Request parameters are the post id, the current page field and a fixed page size of 10.
        Map<String, Object> map = new HashMap<>();
        map.put("resourceId", dynamicId);
        map.put("pageNum", page);
        map.put("pageSize", 10);

        mPresenter.addGet2("dynamic/dynamicComment/list", map, new ICallback<ListBean<DynamicCommentBean.Records>>() {
            @Override
            public void onSuccess(ListBean<DynamicCommentBean.Records> bean) {

                // Both finish calls run because the same callback serves pull-to-refresh and
                // load-more, whichever one started it.
                mBinding.srf.finishLoadMore();
                mBinding.srf.finishRefresh();

                //数据列表
                if (page == 1) {
                    // Page 1 replaces the list. Callers also clear it before requesting, and this
                    // clear also drops rows appended by a response that arrived in between.
                    dataList.clear();
                }
                List<DynamicCommentBean.Records> records = bean.getRows();
                // A null rows field adds nothing, so the shown list stays as it was; the page
                // number that onLoadMore already raised is kept, so after an empty page 3 the next
                // load-more asks for page 4.
                if (records != null) {
                    dataList.addAll(records);
                }
                // The adapter always gets the full accumulated list, not just the new page.
                commentAdapter.setList(dataList);
            }

            @Override
            public void onFail(String code, String msg) {
                // On failure the loading indicators stop and a failed load-more page is stepped
                // back; the list is left unchanged.
                if (page > 1) {
                    page--;
                }
                mBinding.srf.finishLoadMore();
                mBinding.srf.finishRefresh();
            }
        });
    }

    /**
     * 获取动态详情
     */
    private void getDynamicDetails() {
        Map<String, Object> map = new HashMap<>();
        map.put("id", dynamicId);
        mPresenter.addGet2("dynamic/dynamic/queryById", map, new ICallback<DynamicDetailsBean>() {
            @Override
            public void onSuccess(DynamicDetailsBean bean) {
                // The response is stored even when it is null, so a missing post clears any
                // earlier details and disables the guarded actions.
                dynamicDetailsBean = bean;
                if (dynamicDetailsBean == null){
                    ToastUtils.showShort("该动态已不存在");
                    return;
                }
                // Only a non-null response reaches the view binding; on failure the previous
                // details and views are kept.
                setData(dynamicDetailsBean);
            }

            @Override
            public void onFail(String code, String msg) {
            }
        });
    }

    /**
     * Binds one detail response to the header, media area and live badge. It runs after each
     * successful detail load, including the reloads after a comment delete or a refresh.
     */
    private void setData(DynamicDetailsBean bean) {
        List<String> imageStr;

        ImageLoaderUtils.display(getBaseContext(), mBinding.rivHeader, bean.getAvatar());
        mBinding.tvName.setText(bean.getNickName());
        mBinding.tvTime.setText(bean.getReleaseDate());

        String isPosition = bean.getIsPosition();
        // The province name is shown only when isPosition is exactly "1"; null or any other value
        // hides the city label.
        if ("1".equals(isPosition)) {
            mBinding.tvCity.setVisibility(View.VISIBLE);
            mBinding.tvCity.setText(bean.getProvinceName());
        } else {
            mBinding.tvCity.setVisibility(View.GONE);
        }


        // Sex 0 hides the badge, 1 and 2 pick the matching icon and background, and any other
        // value leaves the badge visibility as the previous bind set it.
        if (bean.getSex() == 0) {
            mBinding.llSex.setVisibility(View.GONE);
            mBinding.ivSex.setVisibility(View.GONE);
        } else if (bean.getSex() == 1) {
            mBinding.llSex.setVisibility(View.VISIBLE);
            mBinding.ivSex.setVisibility(View.VISIBLE);
            mBinding.ivSex.setImageResource(R.mipmap.icon_sex_man);
            mBinding.llSex.setBackground(getDrawable(R.drawable.shape_sex_man));
        } else if (bean.getSex() == 2) {
            mBinding.llSex.setVisibility(View.VISIBLE);
            mBinding.ivSex.setVisibility(View.VISIBLE);
            mBinding.ivSex.setImageResource(R.mipmap.icon_sex_women);
            mBinding.llSex.setBackground(getDrawable(R.drawable.shape_sex_women));
        }
        mBinding.tvAge.setText("" + bean.getAge());

        mBinding.tvContent.setText(bean.getContent());

        // The thumb icon reflects existLike: 1 shows the checked drawable and anything else shows
        // the unchecked one.
        if (bean.getExistLike() == 1) {
            mBinding.tvThumbNum.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.img_thumb_checked, 0, 0, 0);
        } else {
            mBinding.tvThumbNum.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.img_thumb_unchecked, 0, 0, 0);
        }
        mBinding.tvThumbNum.setText("" + bean.getLikeNum());
        mBinding.tvCommentNum.setText("" + bean.getCommentNum());
        // Fills the count into the "(%s条)" pattern, so a count of 7 shows as (7条).
        mBinding.tvNum.setText(String.format("(%s条)", bean.getCommentNum()));
        // Posts message code 51 with the post id and the comment count as a string every time
        // details are bound, so after each reload it carries the server's current count.
        EventBus.getDefault().post(new MessageEvent<>(51, dynamicId, "" + dynamicDetailsBean.getCommentNum()));
        imageStr = new ArrayList<>();
        // Images take priority: when imgs is non-empty, the video cover is hidden even if a video
        // URL is also present.
        if (!TextUtils.isEmpty(bean.getImgs())) {
            mBinding.rivVideoCover.setVisibility(View.GONE);
            mBinding.ivPlay.setVisibility(View.GONE);
            String images = bean.getImgs();
            // The split is by regex and drops trailing empty strings, so "a.jpg,b.jpg" gives two
            // entries and "a.jpg," gives one, which selects the single-image layout.
            String[] arr = (images.split(","));//注：split方法中输入的是正则
            if (arr != null) {
                for (int i = 0; i < arr.length; i++) {
                    imageStr.add(arr[i]);
                }
            } else if (!TextUtils.isEmpty(images)) {
                imageStr.add(images);
            }

            DynamicImageAdapter dynamicImageAdapter = new DynamicImageAdapter();
            // A grid tap rebuilds preview items from every image and opens the viewer at the
            // tapped index.
            dynamicImageAdapter.setOnItemClickListener((adapter, view, position) -> {

                List<EnchargeImageInfo> listBigImg = new ArrayList<>();
                for (String img : imageStr) {
                    EnchargeImageInfo info = new EnchargeImageInfo();
                    info.url = img;
                    listBigImg.add(info);
                }

                // The viewer runs full screen with single-tap close and a numeric page indicator;
                // its video callback does nothing.
                GPreviewBuilder.from(mActivity)
                        .setData(listBigImg)
                        .setCurrentIndex(position)
                        .setSingleFling(true)
                        .setFullscreen(true)
                        .setType(GPreviewBuilder.IndicatorType.Number)
                        .setOnVideoPlayerListener(new VideoClickListener() {
                            @Override
                            public void onPlayerVideo(String url) {
                            }
                        })
                        .start();
            });

            // 1 * 1  2 * 2  3 * 3
            if (imageStr.size() == 1) {
                // With exactly one image, the grid is hidden and the image is loaded into ivImage
                // at its own size.
                mBinding.rvImg.setVisibility(View.GONE);
                mBinding.ivImage.setVisibility(View.VISIBLE);
                ImageLoaderUtils.display(getBaseContext(), mBinding.ivImage, imageStr.get(0));
                // Tapping the single image opens the same viewer at index 0 with scaling enabled.
                mBinding.ivImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        List<EnchargeImageInfo> listBigImg = new ArrayList<>();
                        for (String img : imageStr) {
                            EnchargeImageInfo info = new EnchargeImageInfo();
                            info.url = img;
                            listBigImg.add(info);
                        }

                        GPreviewBuilder.from(mActivity)
                                .setData(listBigImg)
                                .setCurrentIndex(0)
                                .setSingleFling(true)
                                .setFullscreen(true)
                                .setType(GPreviewBuilder.IndicatorType.Number)
                                .setIsScale(true)
                                .setOnVideoPlayerListener(new VideoClickListener() {
                                    @Override
                                    public void onPlayerVideo(String url) {
                                    }
                                })
                                .start();
                    }
                });
            } else if (imageStr.size() == 2 || imageStr.size() == 4) {
                // Counts of 2 and 4 use a two-column grid, so four images form a 2×2 block.
                mBinding.ivImage.setVisibility(View.GONE);
                mBinding.rvImg.setVisibility(View.VISIBLE);
                mBinding.rvImg.setLayoutManager(new GridLayoutManager(mActivity, 2));
                mBinding.rvImg.setAdapter(dynamicImageAdapter);
                dynamicImageAdapter.setList(imageStr);
            } else {
                // Any other count, such as 3, 5 or 9, uses three columns; with nine images this
                // gives three rows of three.
                mBinding.rvImg.setVisibility(View.VISIBLE);
                mBinding.ivImage.setVisibility(View.GONE);
                mBinding.rvImg.setLayoutManager(new GridLayoutManager(mActivity, 3));
                mBinding.rvImg.setAdapter(dynamicImageAdapter);
                dynamicImageAdapter.setList(imageStr);
            }
        } else if (!TextUtils.isEmpty(bean.getVideoUrl())) {
            // For a video post, the cover view is loaded from the video URL itself through the
            // image loader.
            mBinding.rivVideoCover.setVisibility(View.VISIBLE);
            mBinding.ivPlay.setVisibility(View.VISIBLE);
            mBinding.rvImg.setVisibility(View.GONE);
            mBinding.ivImage.setVisibility(View.GONE);
            ImageLoaderUtils.display(mActivity, mBinding.rivVideoCover, bean.getVideoUrl());
        } else {
            // A post with neither images nor video hides the whole media area.
            mBinding.rivVideoCover.setVisibility(View.GONE);
            mBinding.ivPlay.setVisibility(View.GONE);
            mBinding.rvImg.setVisibility(View.GONE);
            mBinding.ivImage.setVisibility(View.GONE);
        }

        String liveTypeId = bean.getLiveTypeId();
        //直播动态
        if ("1".equals(bean.getLiveStatus())) {
            // A live author gets a 2-pixel avatar border, and the border is reset to 0 when not
            // live.
            mBinding.rivHeader.setBorderWidth(2.0F);
            String text = "";
            // Maps live type ids "1" through "9" to a room label; an unmatched id leaves the text
            // empty, but the label is still made visible.
            switch (liveTypeId) {
                case "1":
                    text = "相亲房间中";
                    break;
                case "2":
                    text = "陪伴房间中";
                    break;
                case "3":
                    text = "娱乐厅中";
                    break;
                case "4":
                    text = "电台厅中";
                    break;
                case "5":
                    text = "派单厅中";
                    break;
                case "6":
                    text = "扩列厅中";
                    break;
                case "7":
                    text = "相亲厅中";
                    break;
                case "8":
                    text = "星球房间中";
                    break;
                case "9":
                    text = "拍拍房间中";
                    break;
            }
            mBinding.tvDoing.setVisibility(View.VISIBLE);
            mBinding.tvDoing.setText(text);
        } else {
            mBinding.tvDoing.setVisibility(View.GONE);
            mBinding.rivHeader.setBorderWidth(0.0F);
        }
    }

    /**
     * Attaches the click handlers for the comment bar, like button, menu icon, video cover and
     * avatar; they read the stored details when clicked, not when attached.
     */
    @Override
    protected void onEvent() {
        // 评论
        mBinding.llComment.setOnClickListener(v -> {
            // The bottom comment bar opens the top-level comment input with type 1.
            showSendCommentPop(1);
        });

        // 点赞(取消点赞)
        mBinding.tvThumbNum.setOnClickListener(v -> {
            if (dynamicDetailsBean == null) {
                return;
            }

            // The current existLike decides the endpoint: 0 calls add and any other value calls
            // delete.
            if (dynamicDetailsBean.getExistLike() == 0) {
                addLike(dynamicId);
            } else {
                addLikeDelete(dynamicId);
            }
        });

        // The more icon opens the post menu, or shows a toast when the post could not be loaded.
        ivRight.setOnClickListener(v -> {
            if (dynamicDetailsBean == null){
                ToastUtils.showShort("该动态已不存在");
                return;
            }
            ChooseDynamicPop chooseDynamicPop = new ChooseDynamicPop(getBaseContext(), dynamicDetailsBean.getUserId());
            chooseDynamicPop.showPopupWindow();
            chooseDynamicPop.setChooseDynamicListener(new ChooseDynamicPop.SelectDynamicListener() {
                @Override
                public void onReport() {
                    // For the post's own author the report action deletes the post; anyone else is
                    // routed to the report page with type 1 and the post id.
                    if (dynamicDetailsBean.getUserId().equals(AccountManger.getInstance().getUserInfo().getUserId())) {
                        deleteDynamic(dynamicId);
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putString("ID", dynamicId);
                        bundle.putString("userID", dynamicDetailsBean.getUserId());
                        bundle.putInt("type", 1);
                        routeActivity("/settings/reportactivity", bundle);
                    }
                }
            });
        });

        mBinding.rivVideoCover.setOnClickListener(v -> {
            if (dynamicDetailsBean == null) {
                return;
            }

            List<String> videoImg = new ArrayList<>();
            // The video URL is passed to the big-image viewer as a one-item list that opens at
            // index 0.
            videoImg.add(dynamicDetailsBean.getVideoUrl());
            BigImageUtils.showBigImage(mActivity, 0, videoImg);
        });


        mBinding.rivHeader.setOnClickListener(v -> {
            if (dynamicDetailsBean == null) {
                return;
            }

            // A live author with a room id posts message code 35 with that id; otherwise the
            // avatar opens the user detail page.
            if ("1".equals(dynamicDetailsBean.getLiveStatus()) && !TextUtils.isEmpty(dynamicDetailsBean.getLiveDirectId())) {
                String id = dynamicDetailsBean.getLiveDirectId();
                EventBus.getDefault().post(new MessageEvent<String>(35, id));
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("userId", dynamicDetailsBean.getUserId());
                routeActivity("/user/userDetailsActivity", bundle);
            }
        });
    }

    /**
     * 获取用户信息
     */
    private void getUserInfo() {
        // Looks up the post author's user-center data by toUserId and opens the share dialog only
        // on success, using that data's share link.
        Map<String, Object> map = new HashMap<>();
        map.put("toUserId", dynamicDetailsBean.getUserId());
        mPresenter.addGet2("user/userExtend/otherUserCenter", map, new ICallback<UserInfo>() {
            @Override
            public void onSuccess(UserInfo bean) {
                shareUrl(bean);
            }

            @Override
            public void onFail(String code, String msg) {
            }
        });
    }

    /**
     * 分享
     */
    private void shareUrl(UserInfo bean) {
        // The share dialog offers two targets, and both share a web link built from the author's
        // share URL, a fixed title, the post content as description and the launcher icon. A
        // success shows a toast, and a failure is ignored.
        ShareDialog2 shareDialog2 = new ShareDialog2(mActivity);
        shareDialog2.show();
        shareDialog2.setShareListener(new ShareDialog2.ShareListener() {
            @Override
            public void wx() {
                UMShareUtils.getInstance().shareUMWebToWx(mActivity, bean.getShareCodeUrl(), "邀您下载APP", dynamicDetailsBean.getContent(), "", R.mipmap.ic_launcher, new UMShareUtils.OnUMShareListener() {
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
                UMShareUtils.getInstance().shareUMWebToWxCircle(mActivity, bean.getShareCodeUrl(), "邀您下载APP", dynamicDetailsBean.getContent(), "", R.mipmap.ic_launcher, new UMShareUtils.OnUMShareListener() {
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
     * 删除动态
     */
    public void deleteDynamic(String id) {
        // Deletes the post; on success it shows a toast, posts message code 50 with the post id
        // and closes the screen. A failure leaves the screen unchanged with no message.
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        mPresenter.addGet2("dynamic/dynamic/delete", map, new ICallback<DynamicBean>() {
            @Override
            public void onSuccess(DynamicBean bean) {
                ToastUtils.showShort("删除成功");
                EventBus.getDefault().post(new MessageEvent<String>(50, dynamicId));
                finish();
            }

            @Override
            public void onFail(String code, String msg) {

            }
        });
    }

    /**
     * 删除动态评论
     */
    public void deleteDynamicComment(String type, String commentId) {
        // Deletes a comment through a POST request. On success it reloads the details, which
        // refreshes the counters and re-posts code 51, and it reloads comments from page 1.
        Map<String, Object> map = new HashMap<>();
        map.put("commentId", commentId);
        map.put("type", type);
        mPresenter.addPost2("dynamic/dynamicComment/delComment", map, new ICallback<DynamicBean>() {
            @Override
            public void onSuccess(DynamicBean bean) {
                ToastUtils.showShort("删除成功");
                page = 1;
                getDynamicDetails();

                dataList.clear();
                getCommentList();
            }

            @Override
            public void onFail(String code, String msg) {
            }
        });
    }

    /**
     * 点赞
     */
    private void addLike(String id) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        mPresenter.addGet2("dynamic/dynamicPraise/add", map, new ICallback<String>() {
            @Override
            public void onSuccess(String bean) {
                // This flips the state instead of setting it, and addLikeDelete has the same
                // block, so either endpoint's success toggles it: existLike 0 with likeNum 5
                // becomes 1 with 6, and 1 with 6 becomes 0 with 5.
                if (dynamicDetailsBean.getExistLike() == 0) {
                    dynamicDetailsBean.setExistLike(1);
                    dynamicDetailsBean.setLikeNum(dynamicDetailsBean.getLikeNum() + 1);
                } else {
                    dynamicDetailsBean.setExistLike(0);
                    dynamicDetailsBean.setLikeNum(dynamicDetailsBean.getLikeNum() - 1);
                }

                if (dynamicDetailsBean.getExistLike() == 1) {
                    mBinding.tvThumbNum.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.img_thumb_checked, 0, 0, 0);
                } else {
                    mBinding.tvThumbNum.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.img_thumb_unchecked, 0, 0, 0);
                }
                mBinding.tvThumbNum.setText("" + dynamicDetailsBean.getLikeNum());

                // Posts message code 22 with the post id and the new existLike as a string, such
                // as "1" after a like.
                EventBus.getDefault().post(new MessageEvent<String>(22, dynamicId, "" + dynamicDetailsBean.getExistLike()));
            }

            @Override
            public void onFail(String code, String msg) {
            }
        });
    }

    /**
     * 取消点赞
     */
    private void addLikeDelete(String id) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        mPresenter.addGet2("dynamic/dynamicPraise/delete", map, new ICallback<String>() {
            @Override
            public void onSuccess(String bean) {
                // Same toggle as in addLike, so the button's state depends only on which state was
                // shown before the request.
                if (dynamicDetailsBean.getExistLike() == 0) {
                    dynamicDetailsBean.setExistLike(1);
                    dynamicDetailsBean.setLikeNum(dynamicDetailsBean.getLikeNum() + 1);
                } else {
                    dynamicDetailsBean.setExistLike(0);
                    dynamicDetailsBean.setLikeNum(dynamicDetailsBean.getLikeNum() - 1);
                }

                if (dynamicDetailsBean.getExistLike() == 1) {
                    mBinding.tvThumbNum.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.img_thumb_checked, 0, 0, 0);
                } else {
                    mBinding.tvThumbNum.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.img_thumb_unchecked, 0, 0, 0);
                }
                mBinding.tvThumbNum.setText("" + dynamicDetailsBean.getLikeNum());

                EventBus.getDefault().post(new MessageEvent<String>(22, dynamicId, "" + dynamicDetailsBean.getExistLike()));
            }

            @Override
            public void onFail(String code, String msg) {
            }
        });
    }

    /**
     * 二级评论
     */
    private void showSendSecondCommentPop(int type, DynamicCommentBean.Records bean, int second) {
        // The input is prefilled with the top-level record's nickname, even when a reply inside it
        // was tapped.
        SendCommentPop sendPop = new SendCommentPop(mActivity);
        sendPop.sentCommentName(bean.getNickName());
        sendPop.show(getSupportFragmentManager(), "");
        sendPop.setOnSendListener(value -> {
            String issueReplyId = "";
            if (type == 2) {
                issueReplyId = bean.getCommentId();
            } else {
                issueReplyId = bean.getReplys().get(second).getCommentId();
            }

            // Passes the top-level record's commentId as issueId, so sendComment always uses the
            // reply endpoint and attaches the reply to that top-level comment.
            sendComment(dynamicId, value, type, bean.getCommentId(), issueReplyId, -1);

            sendPop.dismiss();
        });

    }

    /**
     * 展示评论输入框
     */
    private void showSendCommentPop(int type) {
        // Needs loaded details, because the success path of sendComment updates the stored comment
        // count.
        if (dynamicDetailsBean == null) {
            return;
        }

        SendCommentPop sendPop = new SendCommentPop(mActivity);
        sendPop.show(getSupportFragmentManager(), "");
        sendPop.setOnSendListener(value -> {
            sendPop.dismiss();

            // An empty issueId makes sendComment post a new top-level comment rather than a reply.
            sendComment(dynamicId, value, type, "", "", -1);
        });
    }


    /**
     * 发送评论
     */
    private void sendComment(String id, String comment, int type, String issueId, String issueReplyId, int second) {
        Map<String, Object> map = new HashMap<>();
        map.put("resourceId", id);
        map.put("content", comment);
        // The body always carries type 1 alongside the post id and text.
        map.put("type", 1);

        String apiStr = "";
        // The endpoint depends on issueId: an empty issueId calls writeComment, and a non-empty
        // one adds it as commentId and calls writeReply.
        if (TextUtils.isEmpty(issueId)) {
            apiStr = "dynamic/dynamicComment/writeComment";

        } else { //二级评论
            map.put("commentId", issueId);

            apiStr = "dynamic/dynamicComment/writeReply";
        }

        mPresenter.addPost2(apiStr, map, new ICallback<String>() {
            @Override
            public void onSuccess(String bean) {
                // After any successful write, the list reloads from page 1 so the new comment
                // appears in server order.
                page = 1;
                dataList.clear();
                getCommentList();

                // The count is raised by one locally instead of being refetched. Only tvNum is
                // updated here, and tvCommentNum keeps the value from setData until the details
                // reload.
                dynamicDetailsBean.setCommentNum(dynamicDetailsBean.getCommentNum() + 1);
                mBinding.tvNum.setText(String.format("(%s条)", dynamicDetailsBean.getCommentNum()));
            }

            @Override
            public void onFail(String code, String msg) {
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page is raised before the request, so a load-more from page 1 asks for page 2 and
        // appends its rows.
        page++;
        getCommentList();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Refresh reloads the post details as well. The page is reset and the list cleared before
        // the request, so page 1 replaces the list.
        getDynamicDetails();
        page = 1;
        dataList.clear();
        getCommentList();
    }
}
