/*
 * One page of a gift panel: it fetches gift items, the backpack when the id argument is "-1" and
 * otherwise one tab's list. It splits them into pages of eight and shows them in a ViewPager
 * through HorizontalScrollAdapter with a page indicator. get() stores the arguments, onInitView
 * reads them and starts the request, and the presenter's roomGiftListRequest callback builds the
 * pages. Selected items go to the host through OnClickListener, and hiding the page from the user
 * clears every selection and count.
 */
package com.tencent.qcloud.tuikit.tuichat.gift;

import android.os.Bundle;
import android.util.Log;

import androidx.viewpager.widget.ViewPager;

import com.ixvera.bean.RoomGiftListBean;
import com.ixvera.mvp.BaseMVPFragment;
import com.blankj.utilcode.util.ActivityUtils;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.databinding.FragmentRoomSendGift1Binding;

import java.util.ArrayList;
import java.util.List;

public class RoomSendGiftFragment extends BaseMVPFragment<FragmentRoomSendGift1Binding> implements RoomSendGiftPresenter.RoomSendGiftView {
    /**
     * Argument key for the gift type; setData parses it with Integer.parseInt, so it must hold a
     * numeric string.
     */
    private final static String KEY_FLAG  = "gift_type";

    private OnClickListener onClickListener;
    private HorizontalScrollAdapter scrollAdapter;
    private ViewPager.OnPageChangeListener mPageChangeListener;
    private   String giftId;

    private boolean isVisible;

    /**
     * Each page in mData is a subList view of mList, so mList must not be changed structurally on
     * its own; initData clears and refills both together.
     */
    private List<List<RoomGiftListBean.RecordsBean>> mData;
    private List<RoomGiftListBean.RecordsBean> mList;

    private RoomSendGiftPresenter mPresenter;

    /**
     * onInitView overwrites this default with the argument, which fragments built through get()
     * always carry.
     */
    private String mGiftType = "0";

    @Override
    protected int onLayoutId() {
        return R.layout.fragment_room_send_gift1;
    }

    @Override
    protected void onInitView() {

        // getArguments() is non-null only when the fragment was created through get() or otherwise
        // given a Bundle.
        mGiftType = getArguments().getString(KEY_FLAG);
        giftId = getArguments().getString("id");
        mPresenter = new RoomSendGiftPresenter(getContext(), this);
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

        // Only the hide transition is handled; becoming visible again does not reload the list.
        if (!isVisibleToUser) {
            onHidden();
        }
    }

    /**
     * Clears the select flag and count of every item, then rebuilds the adapter so the pages
     * redraw unselected; before any data arrives this does nothing.
     */
    private void onHidden() {
        if (mData != null) {
            if (mData.size() > 0) {
                for (int i = 0; i < mData.size(); i++) {
                    for (int j = 0; j < mData.get(i).size(); j++) {
                        mData.get(i).get(j).setSelect(false);
                        mData.get(i).get(j).setNumber(0);
                    }
                }
                setData();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    private void onVisible() {
        mData = new ArrayList<>();
        mList = new ArrayList<>();

        // The id "-1" selects the backpack request, and any other value is sent as the tab id.
        if ("-1".equals(giftId)){
            mPresenter.roomGiftBoxRequest();
        }else {
            // Direct and target-user parameters are sent empty.
            mPresenter.roomGiftListRequest(giftId , "" , "");
        }
    }

    public void setGiftNumber(String number) {
        // scrollAdapter exists only after the first setData, so this must not be called before
        // gift data has loaded.
        scrollAdapter.setGiftNumber(number);
    }

    public static RoomSendGiftFragment get(String data, String roomId , String id) {
        RoomSendGiftFragment fragment = new RoomSendGiftFragment();

        Bundle bundle = new Bundle();
        bundle.putString(KEY_FLAG,data);
        bundle.putString("room_id",roomId);
        bundle.putString("id",id);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    protected void onEvent() {

    }

    @Override
    public void roomGiftListRequest(RoomGiftListBean bean) {
        // Null or empty responses return early and leave the previous pages untouched.
        if (bean.getRows() == null) {
            return;
        }

        if (bean.getRows().size() == 0){
            return;
        }
        initData(bean);
    }

    private void initData(RoomGiftListBean bean) {
        int pageNum = bean.getRows().size();
        // For example, 19 gifts give 3 pages.
        int pageCount = getPageCount(pageNum);

        mData.clear();
        mList.clear();
        mList.addAll(bean.getRows());
        // 将数据添加到List中
        for (int i = 0; i < pageCount; i++) {
            // With 19 items, page 0 takes indices 0 to 8, page 1 takes 8 to 16, and page 2 takes
            // the remainder, 16 to 19.
            if (mList.size() >= (i + 1) * 8) {
                // 加载指定页的数据
                List<RoomGiftListBean.RecordsBean> subList = mList.subList(i * 8, (i + 1) * 8);
                mData.add(subList);
            } else {
                // 加载剩余的数据
                List<RoomGiftListBean.RecordsBean> subList = mList.subList(i * 8, mList.size());
                mData.add(subList);
            }
        }

        setData();
    }

    private void setData() {
        // A new adapter is built on every call, on both load and reset, with the current mData
        // pages and the parsed gift type.
        scrollAdapter = new HorizontalScrollAdapter(ActivityUtils.getTopActivity(), mData,
                Integer.parseInt(mGiftType) ,
                getArguments().getString("room_id"));
        scrollAdapter.setOnClickListener(new HorizontalScrollAdapter.OnClickListener() {
            @Override
            public void onClick() {
                if (onClickListener != null) {
                    onClickListener.onClick();
                }
            }

            @Override
            public void onSelectList(List<RoomGiftListBean.RecordsBean> list) {

                if (list.size() == 0) {
                    return;
                }
                // Every selected item is forwarded with its id, name, image, effects, the
                // fragment's gift type and its count, whatever the item's type.
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).isSelect()) {
                        if (onClickListener != null) {
                            if ("3".equals(""+list.get(i).getType()) || "4".equals(""+list.get(i).getType())) {
                                onClickListener.onSelectList("" + list.get(i).getId(),
                                        list.get(i).getGoodsName(),
                                        list.get(i).getGoodsImage(),
                                        list.get(i).getImageEffects(),mGiftType,list.get(i).getGoodsNum());
                            }else if ("1".equals(""+list.get(i).getType())){
                                onClickListener.onSelectList("" + list.get(i).getId(),
                                        list.get(i).getGoodsName(),
                                        list.get(i).getGoodsImage(),
                                        list.get(i).getImageEffects(),mGiftType,list.get(i).getGoodsNum());

                            }else {
                                onClickListener.onSelectList("" + list.get(i).getId(),
                                        list.get(i).getGoodsName(),
                                        list.get(i).getGoodsImage(),
                                        list.get(i).getImageEffects(),mGiftType,list.get(i).getGoodsNum());
                            }
                        }
                    }
                }
            }
        });
        mBinding.viewPager.setAdapter(scrollAdapter);
        // The indicator is given the page count, so it shows one position per page of eight.
        mBinding.vpGift.setViewPager(mBinding.viewPager, mData.size());
        if (mPageChangeListener != null) {
            mBinding.viewPager.removeOnPageChangeListener(mPageChangeListener);
        }
        mPageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                Log.e("ywh", "position----" + position);
                // Keeps the adapter's notion of the current page in step with the pager.
                scrollAdapter.setCurrentPosition(position);
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }
        };
        mBinding.viewPager.addOnPageChangeListener(mPageChangeListener);
    }

    public int getPageCount(int pageNum) {
        // This is ceiling division by 8: 16 gives 2, 17 gives 3 and 0 gives 0.
        if (pageNum % 8 == 0) {
            return pageNum / 8;
        } else {
            return (pageNum / 8) + 1;
        }

    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnClickListener {
        void onClick();

        void onSelectList(String id, String name, String icon, String image,String giftType,String goodsNum);


    }
}
