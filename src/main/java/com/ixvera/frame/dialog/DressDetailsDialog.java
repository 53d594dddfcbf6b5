/*
 * Bottom popup that shows one dress item with its name, image and a horizontal row of price
 * options, and lets the user either buy it or give it to a chosen friend. onCreate binds the
 * layout, wires the close, share and pay buttons, then builds the price list and fills it from the
 * item. The pay button reads the option currently selected in DressPayAdapter and hands its id,
 * the item id, the gift flag and the friend id to the listener. The gift flag and friend set in
 * the constructor decide which views and button text appear.
 */
package com.ixvera.frame.dialog;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.basecommon.imageload.ImageLoader;
import com.ixvera.frame.R;
import com.ixvera.frame.databinding.DialogDressDetailBinding;
import com.ixvera.frame.ui.mine.adapter.DressPayAdapter;
import com.ixvera.frame.ui.mine.bean.DressListBean;
import com.ixvera.room.bean.FriendListBean;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.List;

/**
 * 装扮详情弹窗
 */
public class DressDetailsDialog extends BottomPopupView {

    private DialogDressDetailBinding mBinding;
    private final DressListBean response;
    private OnGiveFriendClickListener listener;
    private DressPayAdapter dressPayAdapter;
    /**
     * Gift mode flag; only the four-argument constructor sets it, so the two-argument form always
     * opens in purchase mode.
     */
    private boolean isGive = false;
    /**
     * Recipient shown in gift mode; stays null in purchase mode, and then an empty string is sent
     * as the recipient id.
     */
    private FriendListBean friendBean;

    public DressDetailsDialog(@NonNull Context context, DressListBean response) {
        super(context);
        this.response = response;
    }

    public DressDetailsDialog(@NonNull Context context, DressListBean response, boolean isGive, FriendListBean friendBean) {
        super(context);
        this.response = response;
        this.isGive = isGive;
        this.friendBean = friendBean;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mBinding = DialogDressDetailBinding.bind(getPopupImplView());

        mBinding.ivClose.setOnClickListener(view -> {
            dismiss();
        });

        // Must run before initData, because initData calls setList on dressPayAdapter, which is
        // created here; swapping the two calls would hit a null adapter.
        initAdapter();

        mBinding.tvShareDress.setOnClickListener(view -> {
            if (listener != null) {
                listener.onGiveFriendClick(response);
            }
        });

        mBinding.tvDressPay.setOnClickListener(view -> {
            DressListBean.PriceListBean itemSelect = dressPayAdapter.getItemSelect();
            // A purchase needs a selected price option with a non-empty id; anything else only
            // shows a toast and sends nothing.
            if (ObjectUtils.isNotEmpty(itemSelect) && !StringUtils.isEmpty(itemSelect.getId())) {
                String priceId = itemSelect.getId() + "";
                listener.onBuyClick(priceId, response.getId(), isGive,
                        ObjectUtils.isNotEmpty(friendBean) ? friendBean.getId() : "");
            } else {
                ToastUtils.showShort("选择商品错误");
            }
        });
        initData();
    }

    private void initData() {
        if (response != null) {
            mBinding.tvGiftName.setText(response.getName());
            List<DressListBean.PriceListBean> priceList = response.getPriceList();
            if (ObjectUtils.isNotEmpty(priceList)) {
                // Marks the first price option selected before handing the list to the adapter, so
                // the pay button works without a tap; with options A, B, C, A starts selected. An
                // empty or null list leaves the adapter empty and every pay tap falls to the
                // toast.
                priceList.get(0).setSelect(true);
                dressPayAdapter.setList(priceList);
            }
            ImageLoader.loadNetImage(mBinding.ivGift.getContext(), response.getImage(),
                    mBinding.ivGift);
        }

        if (friendBean != null) {
            String userName = friendBean.getNickname();
            String header = friendBean.getAvatar();
            mBinding.tvShareName.setText(userName);
            ImageLoader.loadNetImage(mBinding.ivShareAvatar.getContext(), header,
                    R.mipmap.ava_default, mBinding.ivShareAvatar);
        }

        // In gift mode the recipient row and its title are shown, and the share button and pay
        // tips are hidden; purchase mode does the reverse. The title uses INVISIBLE rather than
        // GONE, so its space is kept.
        mBinding.rlShareUser.setVisibility(isGive ? View.VISIBLE : View.GONE);
        mBinding.tvShareDress.setVisibility(isGive ? View.GONE : View.VISIBLE);

        mBinding.tvPayTips.setVisibility(isGive ? View.GONE : View.VISIBLE);
        mBinding.tvShareTitle.setVisibility(isGive ? View.VISIBLE : View.INVISIBLE);
        mBinding.tvDressPay.setText(isGive ? "赠送" : "立即购买");
    }

    private void initAdapter() {
        mBinding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                                       @NonNull RecyclerView parent,
                                       @NonNull RecyclerView.State state) {
                // Every option gets 14dp on its right and only position 0 gets 15dp on its left,
                // so the row starts 15dp in with 14dp gaps between options.
                outRect.right = SizeUtils.dp2px(14f);
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.left = SizeUtils.dp2px(15f);
                }
            }
        });
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(),
                LinearLayoutManager.HORIZONTAL, false));
        dressPayAdapter = new DressPayAdapter();
        mBinding.recyclerView.setAdapter(dressPayAdapter);

        dressPayAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Selection lives in the adapter; the pay click later reads it back through
            // getItemSelect.
            dressPayAdapter.setItemSelect(position);
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_dress_detail;
    }

    public void setOnGiveFriendClickListener(OnGiveFriendClickListener listener) {
        this.listener = listener;
    }

    /**
     * Callbacks for the share button (passes the whole item) and the pay button (passes ids and
     * the gift flag).
     */
    public interface OnGiveFriendClickListener {
        void onGiveFriendClick(DressListBean response);

        void onBuyClick(String priceId, String goodsId, boolean isSent, String sendUserId);
    }
}
