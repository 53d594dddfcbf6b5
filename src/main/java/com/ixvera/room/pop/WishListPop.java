/*
 * Bottom popup for a room's gift wish list, in two modes chosen by userIdentity. With 0 it edits
 * the list: three slots start as placeholders with id "-1", tapping one opens AddWishPop whose
 * onAddWish callback reloads the list, deleting turns an item back into a placeholder, a total
 * value is shown, and submit or close switches the wish list on or off. Any other value shows the
 * server list read-only, where sending checks the coin balance and gives one of that gift to
 * userId. Views are bound and the adapter built before the list request.
 */
package com.ixvera.room.pop;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixvera.basecommon.common.BigDecimalUtils;
import com.ixvera.bean.RoomGiftListBean;
import com.ixvera.dialog.CommonDialog;
import com.ixvera.frame.base.app.BaseRequestApi;
import com.ixvera.frame.base.bean.UserInfo;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.pop.BasePopup;
import com.ixvera.room.R;
import com.ixvera.room.adapter.WishListAdapter;
import com.ixvera.room.bean.WishListBean;
import com.ixvera.room.databinding.PopWishListBinding;
import com.ixvera.utils.AppDialogUtils;
import com.ixvera.widget.EqualSpacingItemDecoration;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc: 心愿单列表
 */
public class WishListPop extends BasePopup implements AddWishPop.OnAddWishListener {

    private PopWishListBinding mBinding;
    private WishListAdapter wishListAdapter;
    // 房间ID
    private String directId;
    // 用户身份
    private final int userIdentity;
    /**
     * Receiver of gifts sent in the read-only mode, passed as othUserIds.
     */
    private final String userId;



    public WishListPop(@NonNull Context context, String directId, int userIdentity, String userId) {
        super(context);
        this.directId = directId;
        this.userIdentity = userIdentity;
        this.userId = userId;
        setPopupGravity(Gravity.BOTTOM);
        setContentView(createPopupById(R.layout.pop_wish_list));
    }

    @Override
    public void onViewCreated(@NonNull View contentView) {
        super.onViewCreated(contentView);
        mBinding = DataBindingUtil.bind(getContentView());

        mBinding.tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing sends isWish 0; the popup is dismissed only once that request succeeds.
                setWishStatus(0);
            }
        });

        mBinding.tvSubmit.setOnClickListener(v -> {


            // Looks for any slot that is not a placeholder; one real wish is enough, e.g. slots
            // [real, "-1", "-1"] turn the list on.
            for (WishListBean datum : wishListAdapter.getData()) {

                if (!"-1".equals(datum.getId())) {
                    // 提交
                    setWishStatus(1);
                    return;
                }
            }

            // Reached only when every slot is still a placeholder or the list is empty, so no
            // request is sent.
            AppDialogUtils.showOneBTDialog("提示", "请添加心愿单礼物", "确认", new CommonDialog.OnClickListener() {
                @Override
                public void leftOnClick() {

                }

                @Override
                public void rightOnClick() {

                }
            });

        });

        // userIdentity 0 gets the editing layout; any other value hides the total, submit and
        // close controls and shows the viewer tip instead.
        mBinding.tvTitle.setText(userIdentity == 0 ? "心愿单" : "今日心愿清单");
        if (userIdentity != 0) {
            // 观众 赠送礼物
            mBinding.tvTotalAmount.setVisibility(View.GONE);
            mBinding.tvClose.setVisibility(View.GONE);
            mBinding.tvSubmit.setVisibility(View.GONE);
            mBinding.tv.setVisibility(View.INVISIBLE);
            mBinding.tv1.setVisibility(View.GONE);
            mBinding.tvTips2.setVisibility(View.VISIBLE);
            mBinding.tvTips.setVisibility(View.INVISIBLE);
            // initAdapter runs before getWishList in both branches, because the list callback
            // writes into wishListAdapter.
            initAdapter();
            getWishList();

        } else {
            mBinding.tvTotalAmount.setVisibility(View.VISIBLE);
            mBinding.tvClose.setVisibility(View.VISIBLE);
            mBinding.tvSubmit.setVisibility(View.VISIBLE);
            mBinding.tv1.setVisibility(View.VISIBLE);
            mBinding.tv.setVisibility(View.VISIBLE);
            mBinding.tvTips2.setVisibility(View.GONE);
            mBinding.tvTips.setVisibility(View.VISIBLE);
            initAdapter();
            getWishList();

        }
    }

    private void initAdapter() {

        mBinding.recyclerView.addItemDecoration(new EqualSpacingItemDecoration(3, 16, true));
        wishListAdapter = new WishListAdapter();
        mBinding.recyclerView.setAdapter(wishListAdapter);

        // Only the editing mode seeds three "-1" placeholders; getWishList later overwrites them
        // by index and deletion puts placeholders back, so the grid keeps its slots.
        if (userIdentity == 0) {
            List<WishListBean> list = new ArrayList<>();
            WishListBean wishListBean;
            for (int i = 0; i < 3; i++) {
                wishListBean = new WishListBean();
                wishListBean.setId("-1");
                list.add(wishListBean);
            }
            wishListAdapter.setNewInstance(list);
        }

        wishListAdapter.setOnItemClickListener((adapter, view, position) -> {

            WishListBean item = wishListAdapter.getItem(position);
            // Only placeholder slots react to a tap; AddWishPop gets the slot position and the
            // room id and reports back through onAddWish on this popup.
            if (item.getId().equals("-1")) {
                // 添加心愿
                // 添加心愿单 房间ID
                AddWishPop addWishPop = new AddWishPop(getContext(), position,directId);
                addWishPop.setOnAddWishListener(this);
                new XPopup.Builder(getContext())
                        .enableDrag(false)
                        .autoFocusEditText(false)
                        .asCustom(addWishPop)
                        .show();
            }

        });

        // Item and position are captured at tap time, so the confirm dialog deletes exactly the
        // slot that was tapped, and tv_send sends that item.
        wishListAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            WishListBean item = wishListAdapter.getItem(position);
            if (view.getId() == R.id.iv_delete) {
                AppDialogUtils.showTwoBTDialog("提示", "确认要删除心愿单?", "取消", "确认", new CommonDialog.OnClickListener() {
                    @Override
                    public void leftOnClick() {

                    }

                    @Override
                    public void rightOnClick() {
                        // 删除
                        deleteWish(item, position);
                    }
                });

            } else if (view.getId() == R.id.tv_send) {
                // 发送礼物
                getRouseNum(item);

            }
        });

    }

    /**
     * Fetches the room's wish items; onAddWish calls it again to refresh after a wish is added.
     */
    public void getWishList() {
        ProRequest.get(ActivityUtils.getTopActivity())
                .setUrl(BaseRequestApi.getUrl("direct/directSeeding/directGoodsWishList"))
                .addParam("directId", directId)
                .build()
                .getAsync(new ICallback<List<WishListBean>>() {
                    @Override
                    public void onSuccess(List<WishListBean> data) {
                         if (data ==null || data ==null) {
                            data = new ArrayList<>();
                        }

                        // In editing mode each returned item overwrites the slot at the same
                        // index, e.g. two items fill slots 0 and 1 and slot 2 stays a placeholder,
                        // while totalPrice sums wishNum times price as decimal strings: 2 × 50
                        // plus 1 × 30 gives "130".
                        if (userIdentity == 0) {

                            String totalPrice ="0";
                            for (int i = 0; i < data.size(); i++) {
                                WishListBean wishListBean = data.get(i);
                                totalPrice = BigDecimalUtils.add(totalPrice, BigDecimalUtils.mul(wishListBean.getWishNum(), wishListBean.getPrice()).toString()).toString();
                                wishListAdapter.setData(i, wishListBean);
                            }
                            // The total line and tv1 are shown only when the sum is not the string
                            // "0"; otherwise both are hidden.
                            if (! "0".equals(totalPrice)) {
                                SpannableStringBuilder ssb = new SpannableStringBuilder();
                                // The span starts after the three characters of 总价值 and covers
                                // just the number, e.g. "130" is colored from index 3 to 6, before
                                // 金币 is appended.
                                ssb.append("总价值").append(totalPrice).setSpan(new ForegroundColorSpan(ColorUtils.getColor(R.color.color_FC622A)), 3, totalPrice.length() + 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                ssb.append("金币");
                                mBinding.tvTotalAmount.setText(ssb);
                                mBinding.tvTotalAmount.setVisibility(View.VISIBLE);
                                mBinding.tv1.setVisibility(View.VISIBLE);
                            } else {
                                mBinding.tvTotalAmount.setVisibility(View.GONE);
                                mBinding.tv1.setVisibility(View.GONE);
                            }
                        } else {
                            // Viewer mode replaces the whole list with the server data, with no
                            // placeholders added.
                            wishListAdapter.setNewInstance(data);
                        }

                    }

                    @Override
                    public void onFail(String errCode, String errMsg) {

                    }
                });
    }

    // 删除心愿单
    private void deleteWish(WishListBean wishListBean, int position) {
        // Deletes the wish by id; on success the captured position becomes a fresh placeholder,
        // keeping the slot count, and the total is recalculated over the remaining real items
        // only.
        ProRequest.get(ActivityUtils.getTopActivity())
                .addParam("id", wishListBean.getId())
                .setUrl("direct/directSeeding/delDirectGoodsWish")
                .build()
                .postAsync(new ICallback<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        ToastUtils.showShort("删除成功");
                        WishListBean wishListBean = new WishListBean();
                        wishListBean.setId("-1");
                        wishListAdapter.setData(position, wishListBean);
                        // 重新计算
                        String totalPrice = "0";
                        for (WishListBean datum : wishListAdapter.getData()) {
                            if (!"-1".equals(datum.getId())) {
                                totalPrice = BigDecimalUtils.add(totalPrice, BigDecimalUtils.mul(datum.getWishNum(), datum.getPrice()).toString()).toString();
                            }
                        }

                        if (!"0".equals(totalPrice)) {
                            // Here the total is set as plain text without the colored span, and
                            // tv1 keeps its current visibility.
                            mBinding.tvTotalAmount.setText(String.format("总价值%s金币", totalPrice));
                            mBinding.tvTotalAmount.setVisibility(View.VISIBLE);
                        } else {
                            mBinding.tvTotalAmount.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFail(String errCode, String errMsg) {

                    }
                });
    }

    /**
     * @param isWish 是否设置心愿单 1开启心愿单 0关闭心愿单
     */
    private void setWishStatus(int isWish) {
        // Posts the switch as isWish (1 on, 0 off) with the room id as directSeedingId; only
        // success shows the matching toast and dismisses, while a failure leaves the popup open
        // without a message.
        ProRequest.get(ActivityUtils.getTopActivity())
                .addParam("isWish", isWish)
                .addParam("directSeedingId", directId)
                .setUrl("direct/directSeeding/chatRoomSettings")
                .build()
                .postAsync(new ICallback<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        ToastUtils.showShort(isWish == 1 ? "已开启心愿单" : "已关闭心愿单");

                        dismiss();
                    }

                    @Override
                    public void onFail(String errCode, String errMsg) {

                    }
                });
    }


    /**
     * 发送礼物
     *
     * @param roomId     房间ID
     * @param rouseMun   数量
     * @param sendUserId 接收者ID
     */
    public void sendRoomGiftRequest(WishListBean wishListBean, String roomId,
                                    String rouseMun, String sendUserId) {
        // Gives rouseMun units of the item's goods to sendUserId in roomId; success shows a toast
        // and closes the popup, failure shows nothing here.
        ProRequest.get(ActivityUtils.getTopActivity())

                .setUrl(BaseRequestApi.getUrl("goods/goods/giveGift"))
                .addParam("goodsId", wishListBean.getGoodsId()).addParam("goodsNum", rouseMun).addParam("othUserIds", sendUserId).addParam("directId", roomId).build().getAsync(new ICallback<RoomGiftListBean>() {
                    @Override
                    public void onSuccess(RoomGiftListBean data) {
                        ToastUtils.showShort("赠送成功");
                        dismiss();
                    }

                    @Override
                    public void onFail(String errCode, String errMsg) {

                    }
                });
    }


    /**
     * 发送礼物
     */
    private void getRouseNum(WishListBean item) {
        // Reads the current coin balance and compares it with the price of one unit; compare
        // returning 1 opens the recharge prompt, otherwise one gift is sent right away without a
        // confirmation dialog.
        ProRequest.get(ActivityUtils.getTopActivity())
                .setUrl(BaseRequestApi.getUrl("user/userExtend/myUserCenter"))
                .setLoading(true)
                .build()
                .getAsync(true, new ICallback<UserInfo>() {
                    @Override
                    public void onSuccess(UserInfo userInfo) {


                        if (BigDecimalUtils.compare(item.getPrice(), userInfo.getCoinCount()) == 1) {
                            AppDialogUtils.showTwoBTDialog("提示", "您的金币不足，请充值", "取消", "去充值", new CommonDialog.OnClickListener() {
                                @Override
                                public void leftOnClick() {
                                }

                                @Override
                                public void rightOnClick() {
                                    ARouter.getInstance().build("/wallet/user_wallet").navigation();
                                }
                            });
                        } else {
                            // Count "1" matches the single-unit price checked above; the receiver
                            // is the userId given to the constructor.
                            sendRoomGiftRequest(item, directId, "1", userId);
                        }
                    }

                    @Override
                    public void onFail(String errCode, String errMsg) {

                    }
                });


    }


    /**
     * Called by AddWishPop after a wish is added; the reload refills the slots from the server.
     */
    @Override
    public void onAddWish() {
        // 刷新 列表
        getWishList();
    }

}
