/*
 * Binds each top-level comment row: avatar, name, time, content and a sex/age badge, plus a nested
 * reply list driven by a SecondCommentAdapter created per bind. The first replies come from the
 * item's getReplys(). When the reply count exceeds three, an expand row fetches further pages from
 * "post/queryCommentMore" and appends them to the item's dataList. The same row later trims the
 * list back to three. Open state, page number and dataList all live on the Records item, so the
 * expand and collapse listeners read and write that shared state.
 */
package com.ixvera.frame.dynamic.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.basecommon.adapter.CommonQuickAdapter;
import com.ixvera.frame.base.app.BaseRequestApi;
import com.ixvera.frame.dynamic.R;
import com.ixvera.frame.dynamic.bean.DynamicCommentBean;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.picture.selectgvimage.picture.ImageLoaderUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 评论的adapter
 */
public class CommentAdapter extends CommonQuickAdapter<DynamicCommentBean.Records> {

    /**
     * Set through setSendCommentListener; invoked when any reply inside a row is tapped.
     */
    private SendCommentListener sendCommentListener;
    /**
     * Sent as the "postId" parameter of every expand request, alongside the comment's own id.
     */
    private String dynamicId;

    public CommentAdapter(String dynamicId) {
        super(R.layout.item_comment);
        this.dynamicId = dynamicId;
        // Registering the avatar as a child-click view routes taps on it to the host's child-click
        // listener rather than the row click.
        addChildClickViewIds(R.id.riv_header);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, DynamicCommentBean.Records fatherItem) {
        ImageLoaderUtils.display(getContext(),
                (ImageView) baseViewHolder.getView(R.id.riv_header),
                fatherItem.getAvatar());
        baseViewHolder.setText(R.id.tv_name, fatherItem.getNickName());
        baseViewHolder.setText(R.id.tv_time, fatherItem.getCreateTimeStr());
        baseViewHolder.setText(R.id.tv_content, fatherItem.getContent());
        ImageView ivOpen = baseViewHolder.getView(R.id.iv_open);
        String age = String.valueOf(fatherItem.getAge());
        String sex = fatherItem.getSex();

        LinearLayout llSex = baseViewHolder.getView(R.id.ll_sex);
        ImageView ivSex = baseViewHolder.getView(R.id.iv_sex);
        TextView tvAge = baseViewHolder.getView(R.id.tv_age);
        // Only the value "2" selects the women icon and badge; every other value, including null,
        // falls back to the man style.
        ivSex.setImageResource("2".equals(sex) ? R.mipmap.icon_sex_women : R.mipmap.icon_sex_man);
        llSex.setBackgroundResource("2".equals(sex) ? R.drawable.shape_sex_women : R.drawable.shape_sex_man);
        tvAge.setText(String.format("%s", age));
        RecyclerView rvReply = baseViewHolder.getView(R.id.rv_reply);
        // A fresh layout manager and reply adapter are attached on every bind, so a recycled row
        // never keeps the previous comment's replies.
        rvReply.setLayoutManager(new LinearLayoutManager(getContext()));
        //二级adapter
        SecondCommentAdapter adapter = new SecondCommentAdapter();
        rvReply.setAdapter(adapter);

        // The list is rebuilt from getReplys() on each bind, so whatever the server sent inline
        // becomes the starting reply list.
        fatherItem.dataList = new ArrayList<>();
        fatherItem.setPage(0);
        fatherItem.setOpen(false);
        int num = fatherItem.getNum();
        if (num > 0) {
            List<DynamicCommentBean.Records> replys = fatherItem.getReplys();
            fatherItem.dataList.addAll(replys);
            adapter.setList(fatherItem.dataList);
            baseViewHolder.setVisible(R.id.ll_reply, true);
        } else {
            baseViewHolder.setVisible(R.id.ll_reply, false);
        }
        // For example, num = 7 shows "展开4条评论", the count of replies beyond the three that the
        // collapse branch keeps; num ≤ 3 removes the row.
        if (num > 3) { //大于3显示展开
            baseViewHolder.setVisible(R.id.ll_open, true);
            baseViewHolder.setText(R.id.tv_open_num, "展开" + (fatherItem.getNum() - 3) + "条评论");
            ivOpen.setImageResource(R.mipmap.img_comment_open);
        } else {
            baseViewHolder.setGone(R.id.ll_open, true);
        }
        // Reports the parent row's current layout position together with the tapped reply's
        // position, so the listener can tell which comment is being answered.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            //回复二级评论
            this.sendCommentListener.onSend(baseViewHolder.getLayoutPosition(), position);
        });

        // Each tap toggles on isOpen(): open means collapse locally, closed means fetch the next
        // page from the server.
        baseViewHolder.getView(R.id.ll_open).setOnClickListener(v -> {
            //二级评论展开收起
            if (fatherItem.isOpen()) {
                //收起
                fatherItem.setOpen(false);
                // Resetting the page to 0 makes the next expand request start again from pageNo 1.
                fatherItem.setPage(0);
                // Keeps the first three replies, the same count the "展开" text subtracts from num.
                fatherItem.dataList = fatherItem.dataList.subList(0, 3);
                adapter.setList(fatherItem.dataList);
                baseViewHolder.setText(R.id.tv_open_num, "展开" + (fatherItem.getNum() - 3) + "条评论");
                ivOpen.setImageResource(R.mipmap.img_comment_open);
            } else {
                //展开
                fatherItem.setPage(fatherItem.getPage() + 1);
                // The page was already incremented, so the first expand sends pageNo 1 with page
                // size 10, and each later tap asks for the following page.
                ProRequest.get(ActivityUtils.getTopActivity()).setUrl(BaseRequestApi.getUrl("post/queryCommentMore"))
                        .addParam("commentId", fatherItem.getId())
                        .addParam("postId", dynamicId)
                        .addParam("pageNo", fatherItem.getPage())
                        .addParam("pageSize", 10)
                        .build()
                        .postAsync(true, new ICallback<DynamicCommentBean>() {
                            @Override
                            public void onSuccess(DynamicCommentBean data) {
                                // On page 1 the inline preview replies are cleared first, so the
                                // fetched page replaces them instead of duplicating them.
                                if (fatherItem.getPage() == 1) {
                                    fatherItem.dataList.clear();
                                }
                                List<DynamicCommentBean.Records> records = data.getRecords();
                                // An empty or null page adds nothing and leaves the row in its
                                // expand state.
                                if (records != null && records.size() > 0) {
                                    fatherItem.dataList.addAll(records);
                                    adapter.setList(fatherItem.dataList);
                                    // Once the loaded count reaches num, for example 7 replies
                                    // loaded with num 7, the row switches to "收起全部回复", and the
                                    // next tap collapses.
                                    if (fatherItem.dataList.size() >= fatherItem.getNum()) {
                                        //收起
                                        baseViewHolder.setText(R.id.tv_open_num, "收起全部回复");
                                        ivOpen.setImageResource(R.mipmap.img_comment_close);
                                        fatherItem.setOpen(true);
                                    }
                                }

                            }

                            @Override
                            public void onFail(String msg, String code) {
                                fatherItem.setPage(fatherItem.getPage() - 1);
                            }
                        });
            }
        });
    }

    public void setSendCommentListener(SendCommentListener sendCommentListener) {
        this.sendCommentListener = sendCommentListener;
    }

    /**
     * Receives the parent comment's position as its first argument and the reply's position within
     * that comment as its second.
     */
    public interface SendCommentListener {
        void onSend(int filderPosition, int position);
    }
}
