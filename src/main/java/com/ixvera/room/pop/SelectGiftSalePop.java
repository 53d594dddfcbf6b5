/*
 * Shows a dialog at the bottom of the screen where the user picks a gift and a quantity; the gift
 * is then passed to a listener with its quantity set. When the view is created it requests the
 * gift list and the quantity options. Gifts are split into pages of eight, shown in a ViewPager
 * with a page indicator, and the quantities fill a horizontal list. The pager adapter's callback
 * sets selectGift, and a tap on a quantity sets saleNum. The confirm button checks both before
 * calling the listener.
 */
package com.ixvera.room.pop;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.ixvera.adapter.ListBean;
import com.ixvera.frame.base.adapter.HorizontalScrollAdapter;
import com.ixvera.frame.base.app.BaseRequestApi;
import com.ixvera.frame.base.bean.SelectGiftSaleBean;
import com.ixvera.frame.base.databinding.PopSendGiftSaleBinding;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.room.R;
import com.ixvera.room.adapter.SelectGiftNumAdapter;
import com.ixvera.room.bean.SaleTimeBean;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择礼物弹窗
 */
public class SelectGiftSalePop extends DialogFragment {
    private PopSendGiftSaleBinding mBinding;
    /**
     * Must be set before confirm is tapped, because the confirm handler calls it directly.
     */
    private OnSelectGiftSaleListener onSelectGiftSaleListener;

    /**
     * The quantity option last tapped; null until the user picks one.
     */
    private SaleTimeBean saleNum;
    /**
     * The gift the pager adapter last reported as selected; null until one is chosen.
     */
    private SelectGiftSaleBean selectGift;
    private SelectGiftNumAdapter selectGiftNumAdapter;

    /**
     * Gifts split into pages, each page a subList view over mList.
     */
    private List<List<SelectGiftSaleBean>> mData = new ArrayList<>();
    /**
     * Flat list of gifts that backs the page views in mData.
     */
    private List<SelectGiftSaleBean> mList = new ArrayList<>();
    /**
     * Number of gifts on each pager page.
     */
    private int pageSize = 8;
    private int type = 1;

    /**
     * Stores type in the fragment's arguments bundle under "type".
     */
    public static SelectGiftSalePop newInstance(Context context, int type) {
        Bundle args = new Bundle();
        SelectGiftSalePop fragment = new SelectGiftSalePop();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate because a DialogFragment's style must be fixed before its dialog is
        // created.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.Dialog);
        if (getArguments() != null) {
            type = getArguments().getInt("type", type);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The dialog window exists by onStart, so here it is made full width, as tall as its
        // content, and placed at the bottom with the sheet animation.
        Window win = getDialog().getWindow();
        WindowManager.LayoutParams params = win.getAttributes();
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        win.setWindowAnimations(R.style.ActionSheetDialogStyle);
        params.gravity = Gravity.BOTTOM;
        win.setAttributes(params);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.pop_send_gift_sale, null, false);
        // Touching outside the dialog dismisses it.
        getDialog().setCanceledOnTouchOutside(true);
        mBinding = DataBindingUtil.bind(view);
        initViewData();
        return view;
    }

    private void initViewData() {
        getGiftList();
        getNumberSettings();
        initAdapter();
        mBinding.ivClose.setOnClickListener(v -> {
            dismiss();
        });


        // Checks the gift first, then the quantity, copies the chosen quantity's value onto the
        // gift, and passes that same gift object on; this handler does not close the dialog.
        mBinding.tvConfirm.setOnClickListener(view -> {
            if (selectGift == null) {
                ToastUtils.showShort("请选择礼物");
                return;
            }
            if(saleNum==null){
                ToastUtils.showShort("请选择礼物数量");
                return;
            }
            selectGift.setGiftNum(saleNum.getValue());
            onSelectGiftSaleListener.onSelectGiftSale(selectGift);
        });
    }

    private void initAdapter() {
        mBinding.rvNum.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        selectGiftNumAdapter = new SelectGiftNumAdapter();
        mBinding.rvNum.setAdapter(selectGiftNumAdapter);
        // Single choice: all flags are cleared, the tapped option is marked and stored, and every
        // row is redrawn so the old highlight disappears.
        selectGiftNumAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                List<SaleTimeBean> mList = selectGiftNumAdapter.getData();
                resetData(mList);
                saleNum = mList.get(position);
                saleNum.setSelected(true);
                selectGiftNumAdapter.notifyDataSetChanged();
            }
        });

    }

    /**
     * Clears the selected flag on every quantity option.
     */
    private void resetData(List<SaleTimeBean> list) {
        for (int i = 0; i < list.size(); i++) {
            SaleTimeBean data = list.get(i);
            data.setSelected(false);
        }
    }


    /**
     * The quantity options come from a dictionary lookup by code; a successful response replaces
     * the list's contents.
     */
    private void getNumberSettings() {
        ProRequest.get(ActivityUtils.getTopActivity()).setUrl(BaseRequestApi.getUrl("dict/queryListByCode"))
                .addParam("code", "pad_goods_num")
                .build().getAsync(new ICallback<List<SaleTimeBean>>(true) {
            @Override
            public void onSuccess(List<SaleTimeBean> data) {
                selectGiftNumAdapter.setList(data);
            }

            @Override
            public void onFail(String code, String msg) {

            }
        });

    }

    /**
     * Loads up to 100 gifts in a single request; there is no further paging.
     */
    public void getGiftList() {
        ProRequest.get(ActivityUtils.getTopActivity()).setUrl(BaseRequestApi.getUrl("goods/goods/goodsList"))
                .addParam("type", type)
                .addParam("pageNum", 1)
                .addParam("pageSize", 100)
                .build().getAsync(new ICallback<ListBean<SelectGiftSaleBean>>() {
            @Override
            public void onSuccess(ListBean<SelectGiftSaleBean> data) {
                initData(data.getRows());
            }

            @Override
            public void onFail(String code, String msg) {

            }
        });
    }

    /**
     * 处理列表逻辑
     */
    private void initData(List<SelectGiftSaleBean> dataList) {
        //根据item个数判断需要分几页
        int pageCount = getPageCount(dataList.size());
        // mData is rebuilt from scratch, and each page is a view over mList rather than a copy.
        mData.clear();
        mList.clear();
        mList.addAll(dataList);

        // Page i covers positions i*8 up to the smaller of (i+1)*8 and the list size. For example,
        // 19 gifts give three pages: 0–7, 8–15 and 16–18.
        for (int i = 0; i < pageCount; i++) {
            List<SelectGiftSaleBean> dataLists;
            if (mList.size() >= pageSize * (i + 1)) {
                dataLists = mList.subList(i * pageSize, pageSize * (i + 1));
                mData.add(dataLists);
            } else {
                dataLists = mList.subList(i * pageSize, mList.size());
                mData.add(dataLists);
            }

        }
        initViewpager();
    }

    /**
     * Rounds up: 16 items give 2 pages, 17 give 3, and 0 give 0.
     */
    public int getPageCount(int itemCount) {
        int pageCount = itemCount % pageSize == 0 ? itemCount / pageSize : itemCount / pageSize + 1;
        return pageCount;
    }

    private void initViewpager() {

        HorizontalScrollAdapter adapter = new HorizontalScrollAdapter(ActivityUtils.getTopActivity(), mData);
        adapter.setOnClickListener(new HorizontalScrollAdapter.OnClickListener() {
            @Override
            public void onClick() {
            }

            // Keeps the last selected item in the reported list; an empty list, or a list with
            // nothing selected, leaves selectGift unchanged.
            @Override
            public void onSelectList(List<SelectGiftSaleBean> list) {
                if (list.size() == 0)
                    return;
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).isSelect()) {
                        selectGift = list.get(i);
                    }
                }
            }
        });
        mBinding.viewPager.setAdapter(adapter);
        mBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            public void onPageScrollStateChanged(int state) {
            }

            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            public void onPageSelected(int arg0) {
            }
        });
        // The indicator is given the page count so its number of dots matches the number of pages.
        mBinding.vpGift.setViewPager(mBinding.viewPager, mData.size());
    }

    public void setOnSelectGiftSaleListener(OnSelectGiftSaleListener onSelectGiftSaleListener) {
        this.onSelectGiftSaleListener = onSelectGiftSaleListener;
    }

    /**
     * The callback receives the gift with its quantity already set.
     */
    public interface OnSelectGiftSaleListener {
        void onSelectGiftSale(SelectGiftSaleBean number);
    }
}
