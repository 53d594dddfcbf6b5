/*
 * Bottom sheet for adding a wish gift to a live room. It loads up to 99 gifts into one list and
 * offers the counts 10, 50 and 100 in another. A typed count takes priority over a tapped count:
 * typing clears the count highlight, and clearing the text restores the last tapped count. On
 * submit it posts the chosen gift, the count and directId to the server, then notifies
 * OnAddWishListener and closes.
 */
package com.ixvera.room.pop;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixvera.adapter.ListBean;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.room.R;
import com.ixvera.room.adapter.WishCountAdapter;
import com.ixvera.room.adapter.WishGiftListAdapter;
import com.ixvera.room.bean.GiftListBean;
import com.ixvera.room.databinding.PopAddWishBinding;
import com.ixvera.widget.EqualSpacingItemDecoration;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 新增心愿礼物
 */
public class AddWishPop extends BottomPopupView {
    private final int position;
    private final String directId;
    private PopAddWishBinding mBinding;
    private WishCountAdapter wishCountAdapter;
    private WishGiftListAdapter wishGiftListAdapter;
    /**
     * Index of the last tapped count cell, kept so that the highlight can be restored when the
     * text field is emptied.
     */
    private int selectPosition;
    private OnAddWishListener onAddWishListener;

    public AddWishPop(Context context, int position, String directId) {
        super(context);
        this.position = position;
        this.directId = directId;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_add_wish;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mBinding = DataBindingUtil.bind(getPopupImplView());

        mBinding.ivClose.setOnClickListener(v -> dismissOrHideSoftInput());
        mBinding.tvSubmit.setOnClickListener(v -> addWish());
        initAdapter();
        getGiftList();
    }

    private void initAdapter() {
        mBinding.recyclerView1.addItemDecoration(new EqualSpacingItemDecoration(3, 10, true));
        mBinding.recyclerView1.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        List<String> countList = Arrays.asList("10", "50", "100");
        wishCountAdapter = new WishCountAdapter();
        mBinding.recyclerView1.setAdapter(wishCountAdapter);
        wishCountAdapter.setList(countList);
        // Clearing the text fires the watcher's empty branch, which highlights the stored
        // selectPosition. So a tap both picks that count and drops any typed value.
        wishCountAdapter.setOnItemClickListener((adapter, view, position) -> {
            selectPosition  = position;
            mBinding.edInputNum.setText("");
        });

        mBinding.recyclerView.addItemDecoration(new EqualSpacingItemDecoration(3, SizeUtils.dp2px(14), false));
        wishGiftListAdapter = new WishGiftListAdapter();
        mBinding.recyclerView.setAdapter(wishGiftListAdapter);
        wishGiftListAdapter.setOnItemClickListener((adapter, view, position) -> wishGiftListAdapter.setSelect(position));

        mBinding.edInputNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Keeps a typed count between 1 and 10000. For example, "12000" is replaced with
            // "10000"; that change fires the watcher again, parses as 10000 and stops there. "0"
            // becomes "1". Text that does not parse as an int, for example a value above the int
            // range, is cleared, and the empty branch then restores the tapped count's highlight.
            @Override
            public void afterTextChanged(Editable s) {
                if (ObjectUtils.isNotEmpty(s)) {
                    try {
                        int  i = Integer.parseInt(s.toString());
                        if (i > 10000){
                            mBinding.edInputNum.setText("10000");
                            mBinding.edInputNum.setSelection(mBinding.edInputNum.getText().length());
                        }else if (i == 0) {
                            mBinding.edInputNum.setText("1");
                            mBinding.edInputNum.setSelection(mBinding.edInputNum.getText().length());
                        }
                        // Any parsed number removes the count highlight, so it is clear that the
                        // typed value, not the tapped one, will be sent.
                        wishCountAdapter.setSelect(-1);
                    } catch (NumberFormatException e) {
                        mBinding.edInputNum.setText("");
                    }
                }else {
                    wishCountAdapter.setSelect(selectPosition);
                }
            }
        });
    }

    /**
     * Requests only the first page with a page size of 99, so at most 99 gifts are listed. A null
     * rows list is shown as an empty list.
     */
    private void getGiftList() {
        ProRequest.get(ActivityUtils.getTopActivity())
                .addParam("pageNum", 1)
                .addParam("pageSize", 99)
                .setUrl("goods/goods/giftList")
                .build()
                .getAsync(new ICallback<ListBean<GiftListBean>>() {
                    @Override
                    public void onSuccess(ListBean<GiftListBean> data) {
                        List<GiftListBean> rows = data.getRows();
                        if (rows == null) {
                            rows = new ArrayList<>();
                        }
                        wishGiftListAdapter.setNewInstance(rows);
                    }

                    @Override
                    public void onFail(String code, String msg) {
                        ToastUtils.showShort(msg);
                    }
                });
    }

    private void addWish() {
        // A gift must be picked before anything is sent.
        GiftListBean selectItem = wishGiftListAdapter.getSelectItem();
        if (selectItem == null) {
            ToastUtils.showShort("请选择心愿礼物");
            return;
        }
        String wishNum;
        CharSequence text = mBinding.edInputNum.getText();
        // Count precedence: typed text, then the highlighted preset, then "10" when neither
        // exists.
        if (ObjectUtils.isEmpty(text)) {
            wishNum = wishCountAdapter.getSelect();
            if (!ObjectUtils.isNotEmpty(wishNum)) {
                // 选一个默认的
                wishNum = "10";
            }
        } else {
            wishNum = text.toString();
        }
        // Rejects an empty count or the exact text "0"; other values pass through as strings.
        if (ObjectUtils.isEmpty(wishNum) || "0".equals(wishNum)) {
            ToastUtils.showShort("请输入正确的心愿单礼物数量");
            return;
        }
        String giftId = selectItem.getId();
        ProRequest.get(ActivityUtils.getTopActivity())
                .addParam("directSeedingId", directId)
                .addParam("goodsId", giftId)
                .addParam("wishNum", wishNum)
                .setUrl("direct/directSeeding/addDirectGoodsWish")
                .build()
                .postAsync(new ICallback<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        ToastUtils.showShort("添加成功");
                        if (onAddWishListener != null) {
                            onAddWishListener.onAddWish();
                        }
                        dismiss();
                    }

                    @Override
                    public void onFail(String code, String msg) {
                        ToastUtils.showShort(msg);
                    }
                });
    }

    public void setOnAddWishListener(OnAddWishListener onAddWishListener) {
        this.onAddWishListener = onAddWishListener;
    }

    /**
     * Called only after the server accepts the wish, just before the sheet closes.
     */
    public interface OnAddWishListener {
        void onAddWish();
    }
}
