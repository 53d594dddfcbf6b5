/*
 * Shows one gift category as horizontally paged grids of eight gifts each and reports the user's
 * choice to a host listener. onInitView reads the arguments and creates a RoomSendGiftPresenter.
 * onVisible then asks that presenter for either backpack items or the room's gift list. The
 * results come back through roomGiftListRequest, which initData splits into pages, and setData
 * builds a HorizontalScrollAdapter over those pages. When the fragment becomes hidden, onHidden
 * clears every gift's selection and count and rebuilds the pager. A gift tap goes to the host
 * through the fragment's OnClickListener.
 */
package com.ixvera.room.fragment;

import android.os.Bundle;
import android.util.Log;

import androidx.viewpager.widget.ViewPager;

import com.ixvera.bean.RoomGiftListBean;
import com.ixvera.mvp.BaseMVPFragment;
import com.ixvera.room.R;
import com.ixvera.room.adapter.HorizontalScrollAdapter;
import com.ixvera.room.databinding.FragmentRoomSendGiftBinding;
import com.ixvera.room.presenter.RoomSendGiftPresenter;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;

import java.util.ArrayList;
import java.util.List;

public class RoomSendGiftFragment extends BaseMVPFragment<FragmentRoomSendGiftBinding> implements RoomSendGiftPresenter.RoomSendGiftView {
    /**
     * Flat list of every gift from the last response. The pages in mData are subList views into
     * it.
     */
    private List<RoomGiftListBean.RecordsBean> mList;
    private List<List<RoomGiftListBean.RecordsBean>> mData;
    private HorizontalScrollAdapter scrollAdapter;
    private ViewPager.OnPageChangeListener mPageChangeListener;
    private static final String KEY_FLAG = "gift_type";
    /**
     * Must be a numeric string, because setData passes it to Integer.parseInt.
     */
    private String mGiftType = "0";
    private OnClickListener onClickListener;

    /**
     * Created in onInitView, so onVisible can only run after it.
     */
    private RoomSendGiftPresenter mPresenter;
    private String giftId;
    private boolean isVisible;
    private String mRoomId;
    private String selectUserId = "";


    @Override
    protected int onLayoutId() {
        return R.layout.fragment_room_send_gift;
    }

    @Override
    protected void onInitView() {
        mGiftType = getArguments().getString(KEY_FLAG);
        giftId = getArguments().getString("id");
        mRoomId = getArguments().getString("room_id", null);
        String selectUsers = getArguments().getString("selectUserId", null);
        mPresenter = new RoomSendGiftPresenter(getContext(), this);
        // A preselected user is kept only when exactly one id arrives. For example, "12" gives
        // "12", but "12,34" leaves selectUserId empty.
        if (ObjectUtils.isNotEmpty(selectUsers)) {
            String[] split = selectUsers.split(",");
            if (split.length == 1) {
                selectUserId = split[0];
            }
        }
        onVisible();
    }

    @Override
    public void onResume() {
        super.onResume();
        isVisible = true;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Only the hidden direction is handled. Becoming visible does not reload the data.
        if (!isVisibleToUser) {
            onHidden();
        }
    }

    /**
     * Items are reached through the page sublists, which share their objects with mList. Resetting
     * them and then rebuilding the adapter shows every gift unselected with a count of 0.
     */
    private void onHidden() {
        //清除全部礼物的选中状态和数量
        if (mData == null || mData.size() <= 0) {
            return;
        }
        for (int m = 0; m < mData.size(); m++) {
            for (int n = 0; n < mData.get(m).size(); n++) {
                mData.get(m).get(n).setSelect(false);
                mData.get(m).get(n).setNumber(0);


            }
        }
        setData();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Resets both lists to fresh empty ones before each request, so pages from an earlier load are
     * discarded.
     */
    private void onVisible() {
        mData = new ArrayList<>();
        mList = new ArrayList<>();
        //这里判断是否请求背包数据
        if ("-1".equals(giftId)) {
            //请求背包数据
            mPresenter.roomGiftBoxRequest();
        } else {
            mPresenter.roomGiftListRequest(giftId, mRoomId, selectUserId);

        }
    }

    /**
     * Requires a finished data load, because scrollAdapter is created only in setData.
     */
    public void setGiftNumber(String number) {
        scrollAdapter.setGiftNumber(number);
    }

    public static RoomSendGiftFragment get(String type, String roomId, String id, String selectUserId) {

        RoomSendGiftFragment fragment = new RoomSendGiftFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_FLAG, type);
        bundle.putString("room_id", roomId);
        bundle.putString("id", id);
        bundle.putString("selectUserId", selectUserId);

        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected void onEvent() {

    }

    @Override
    public void roomGiftListRequest(RoomGiftListBean bean) {
        // A null or empty rows list returns without touching the pager, so the previous pages stay
        // shown.
        if (bean.getRows() == null) {
            return;
        }
        if (bean.getRows().size() == 0) {
            return;
        }
        initData(bean);


    }

    private void initData(RoomGiftListBean bean) {


        // mData is cleared before mList. The old page views into mList are then dropped before
        // mList changes under them.
        int pageCount = getPageCount(bean.getRows().size());
        mData.clear();
        mList.clear();
        mList.addAll(bean.getRows());
        // 每页 8 个礼物
        for (int pageIndex = 0; pageIndex < pageCount; pageIndex++) {
            if (mList.size() >= ((pageIndex + 1) * 8)) {
                List<RoomGiftListBean.RecordsBean> userInfos = mList.subList(pageIndex * 8, ((pageIndex + 1) * 8));
                mData.add(userInfos);
            } else {
                List<RoomGiftListBean.RecordsBean> userInfos = mList.subList(pageIndex * 8, mList.size());
                mData.add(userInfos);
            }
        }

        setData();


    }

    private void setData() {
        // A new adapter is built on every call, so selection state lives only in the item objects,
        // not in the adapter.
        scrollAdapter = new HorizontalScrollAdapter(ActivityUtils.getTopActivity(), mData, Integer.parseInt(mGiftType), getArguments().getString("room_id"));
        scrollAdapter.setOnClickListener(new HorizontalScrollAdapter.OnClickListener() {
            @Override
            public void onClick() {
                if (onClickListener != null) {
                    onClickListener.onClick();
                }
            }

            @Override
            public void onSelectList(List<RoomGiftListBean.RecordsBean> giftSelectList) {
                if (giftSelectList.size() == 0) {
                    return;
                }
                // Only the first selected item is forwarded, and the loop stops there. The type
                // 3/4, type 1 and other branches all pass the same arguments, with an empty
                // directSeedingId and mGiftType as the type.
                for (int i = 0; i < giftSelectList.size(); i++) {
                    if (giftSelectList.get(i).isSelect() && onClickListener != null) {
                        if ("3".equals(giftSelectList.get(i).getType() + "") || "4".equals(giftSelectList.get(i).getType() + "")) {
                            onClickListener.onSelectList(giftSelectList.get(i).getId() + "", giftSelectList.get(i).getGoodsName(), giftSelectList.get(i).getImage(), "", mGiftType
                                    , giftSelectList.get(i).getGoodsNum(), giftSelectList.get(i).getGoodsPrice());
                        } else if ("1".equals(giftSelectList.get(i).getType() + "")) {
                            onClickListener.onSelectList(giftSelectList.get(i).getId() + "", giftSelectList.get(i).getGoodsName(), giftSelectList.get(i).getImage(), "", mGiftType
                                    , giftSelectList.get(i).getGoodsNum(), giftSelectList.get(i).getGoodsPrice());
                        } else {
                            onClickListener.onSelectList(giftSelectList.get(i).getId() + "", giftSelectList.get(i).getGoodsName(), giftSelectList.get(i).getImage(), "", mGiftType
                                    , giftSelectList.get(i).getGoodsNum(), giftSelectList.get(i).getGoodsPrice());
                        }
                        break;
                    }
                }
            }
        });
        mBinding.viewPager.setAdapter(scrollAdapter);
        // The indicator is given the number of pages, which must equal mData.size() so the dots
        // line up with the pager.
        mBinding.vpGift.setViewPager(mBinding.viewPager, mData.size());
        if (mPageChangeListener != null) {
            mBinding.viewPager.removeOnPageChangeListener(mPageChangeListener);
        }
        mPageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {


            }

            @Override
            public void onPageSelected(int position) {
                Log.e("ywh", "position----" + position);
                scrollAdapter.setCurrentPosition(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        };
        mBinding.viewPager.addOnPageChangeListener(mPageChangeListener);
    }

    public int getPageCount(int totalCount) {
        // Ceiling division by the page size of 8. For example, 16 gives 2, 17 gives 3 and 0 gives
        // 0.
        return totalCount % 8 == 0 ? totalCount / 8 : totalCount / 8 + 1;
    }


    public interface OnClickListener {
        void onClick();

        /**
         * Carries the chosen gift's id, name, image, category, count and price as strings.
         */
        void onSelectList(String goodsId, String goodsName, String goodsImage, String directSeedingId, String type, String goodsNum, String price);

    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
}
