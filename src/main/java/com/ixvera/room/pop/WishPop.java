/*
 * Shows a bottom sheet with three wish slots for the current live room, fills them from the
 * server's wish list and sums their value in coins. onCreate binds the view, reads the room id
 * from RoomDataManager, seeds the adapter with placeholder slots, then requests the list; the
 * adapter must exist before that request returns because the results overwrite slots by index.
 * Tapping an empty slot opens AddWishPop, whose callback reloads the list. Tapping a slot's delete
 * control asks for confirmation, calls the delete endpoint and resets that slot to a placeholder
 * locally. The total is recomputed after both the load and the delete.
 */
package com.ixvera.room.pop;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.ixvera.adapter.ListBean;
import com.ixvera.basecommon.common.BigDecimalUtils;
import com.ixvera.dialog.CommonDialog;
import com.ixvera.frame.base.app.BaseRequestApi;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.room.R;
import com.ixvera.room.adapter.WishListAdapter;
import com.ixvera.room.bean.WishListBean;
import com.ixvera.room.databinding.PopWishListBinding;
import com.ixvera.room.widget.room.RoomDataManager;
import com.ixvera.utils.AppDialogUtils;
import com.ixvera.widget.EqualSpacingItemDecoration;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.ArrayList;
import java.util.List;

public class WishPop extends BottomPopupView implements AddWishPop.OnAddWishListener {
    private PopWishListBinding mBinding;
    private WishListAdapter wishListAdapter;
    /**
     * Room id, read once in onCreate and sent with every list, add and delete request made from
     * this popup.
     */
    private String directId;

    public WishPop(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_wish_list;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mBinding = PopWishListBinding.bind(getPopupImplView());
        // Must be set before initAdapter and getWishList, since both the add dialog and the list
        // request read it.
        directId = RoomDataManager.getInstance().getRoomDetails().getId();
        initAdapter();
        initClick();
        // Runs last so its success callback finds the placeholder list already in the adapter.
        getWishList();
    }

    private void initClick() {
        mBinding.tvClose.setOnClickListener(view -> dismiss());

        // The submit button only closes the popup; wishes are added one at a time through
        // AddWishPop.
        mBinding.tvSubmit.setOnClickListener(view -> dismiss());
    }

    private void initAdapter() {
        mBinding.recyclerView.addItemDecoration(new EqualSpacingItemDecoration(3, 16, true));
        wishListAdapter = new WishListAdapter();
        mBinding.recyclerView.setAdapter(wishListAdapter);
        // 三个空位占位，id 为 "-1" 表示未添加心愿
        List<WishListBean> wishList = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            WishListBean wishListBean = new WishListBean();
            wishListBean.setId("-1");
            wishList.add(wishListBean);
        }
        // The placeholders make sure positions 0 to 2 exist, so later setData calls by index
        // replace a slot instead of appending one.
        wishListAdapter.setNewInstance(wishList);

        wishListAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            WishListBean item = wishListAdapter.getItem(position);
            if (view.getId() == R.id.cl_content) {
                // Only placeholder slots react to a tap on the content area; tapping a filled slot
                // does nothing here.
                if ("-1".equals(item.getId())) {
                    // The tapped position and the room id go to the add dialog, and this popup
                    // registers itself to be told through onAddWish.
                    AddWishPop addWishPop = new AddWishPop(getContext(), position, directId);
                    addWishPop.setOnAddWishListener(this);
                    new XPopup.Builder(getContext())
                            .enableDrag(false)
                            .autoFocusEditText(false)
                            .asCustom(addWishPop)
                            .show();
                }
            } else if (view.getId() == R.id.fl_delete_wish) {
                // The cancel branch is empty, so dismissing the dialog keeps the wish.
                AppDialogUtils.showTwoBTDialog("提示", "确定删除该心愿单？", "取消", "确认",
                        new CommonDialog.OnClickListener() {
                            @Override
                            public void rightOnClick() {
                                // item and position are captured when the slot is tapped and used
                                // only after the user confirms.
                                deleteWish(item, position);
                            }

                            @Override
                            public void leftOnClick() {

                            }
                        });
            }
        });
    }

    public void getWishList() {
        ProRequest.get(ActivityUtils.getTopActivity())
                .setUrl(BaseRequestApi.getUrl("direct/directSeeding/directGoodsWishList"))
                .addParam("directSeedingId", directId)
                .build().postAsync(new ICallback<ListBean<WishListBean>>() {
                    @Override
                    public void onSuccess(ListBean<WishListBean> data) {
                        // A null rows list is treated as empty, which leaves the placeholders in
                        // place and the total at "0".
                        List<WishListBean> rows = data.getRows();
                        if (rows == null) {
                            rows = new ArrayList<>();
                        }
                        // Running total kept as a decimal string; each row adds wishNum times
                        // price, so rows of 2 × 10 and 1 × 5 give a total of 25.
                        String totalAmount = "0";
                        for (int i = 0; i < rows.size(); i++) {
                            WishListBean wishListBean = rows.get(i);
                            String bigDecimal = BigDecimalUtils.mul(wishListBean.getWishNum(),
                                    wishListBean.getPrice()).toString();
                            totalAmount = BigDecimalUtils.add(totalAmount, bigDecimal).toString();
                            // Row i overwrites slot i, so the server's order decides which slot
                            // each wish fills; slots past the returned rows keep what they already
                            // held.
                            wishListAdapter.setData(i, wishListBean);
                        }

                        // The check compares strings, so the label is shown whenever the summed
                        // text is anything other than exactly "0".
                        if (!"0".equals(totalAmount)) {
                            SpannableString spannableString = new SpannableString(String.format("总价值%s金币", totalAmount));
                            // The text before %s is three characters long, so the span starts at
                            // index 3 and covers the amount; for a total of "120" it colours
                            // indexes 3 to 5 (end 6, exclusive).
                            spannableString.setSpan(new ForegroundColorSpan(ColorUtils.getColor(R.color.color_FC622A)), 3, 3 + totalAmount.length(),
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            mBinding.tvTotalAmount.setText(spannableString);
                            mBinding.tvTotalAmount.setVisibility(View.VISIBLE);
                        } else {
                            // INVISIBLE hides the label but keeps its space in the layout.
                            mBinding.tvTotalAmount.setVisibility(View.INVISIBLE);
                        }
                    }

                    @Override
                    public void onFail(String code, String msg) {

                    }
                });
    }

    /**
     * Sends the wish id and room id; on success the list is not reloaded, and the slot is reset
     * locally instead.
     */
    private void deleteWish(WishListBean wishListBean, int position) {
        ProRequest.get(ActivityUtils.getTopActivity())
                .addParam("wishId", wishListBean.getId())
                .addParam("directSeedingId", directId)
                .setUrl("direct/directSeeding/delDirectGoodsWish")
                .build().postAsync(new ICallback<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        ToastUtils.showShort("删除成功");
                        // A fresh placeholder, shadowing the parameter, marks the deleted slot as
                        // empty again so that tapping it opens AddWishPop.
                        WishListBean wishListBean = new WishListBean();
                        wishListBean.setId("-1");
                        wishListAdapter.setData(position, wishListBean);
                        String totalAmount = "0";
                        // Placeholder slots are skipped so their unset wishNum and price never
                        // enter the multiplication.
                        for (WishListBean bean : wishListAdapter.getData()) {
                            if (!"-1".equals(bean.getId())) {
                                String bigDecimal = BigDecimalUtils.mul(bean.getWishNum(),
                                        bean.getPrice()).toString();
                                totalAmount = BigDecimalUtils.add(totalAmount, bigDecimal).toString();
                            }
                        }
                        if (!"0".equals(totalAmount)) {
                            String text = String.format("总价值%s金币", totalAmount);
                            // Plain text here, without the colour span that the load path applies.
                            mBinding.tvTotalAmount.setText(text);
                            mBinding.tvTotalAmount.setVisibility(View.VISIBLE);
                        } else {
                            // GONE, unlike the INVISIBLE used after a load, also removes the
                            // label's space from the layout.
                            mBinding.tvTotalAmount.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFail(String code, String msg) {

                    }
                });
    }

    @Override
    public void onAddWish() {
        getWishList();
    }
}
