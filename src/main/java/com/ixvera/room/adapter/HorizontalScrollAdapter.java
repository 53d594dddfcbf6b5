/*
 * Pages gift groups in a ViewPager, building each page as a four-column RecyclerView grid with its
 * own RoomGiftListAdapter. Every page adapter is stored in listAdapter at its page index, so a tap on
 * any gift can clear the selection on all created pages before selecting the tapped one. Tapping
 * the same gift again cycles its quantity through the numbers presets. setGiftNumber writes an
 * explicit quantity onto the selected item of the page at the stored position, so callers must
 * keep that index in step through setCurrentPosition.
 */
package com.ixvera.room.adapter;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.ixvera.adapter.RoomGiftListAdapter;
import com.ixvera.bean.RoomGiftListBean;
import com.ixvera.widget.EqualSpacingItemDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class HorizontalScrollAdapter extends PagerAdapter {

    private Activity context;
    /**
     * Holds the latest adapter for each page at that page's index (null until created);
     * setGiftNumber indexes it with position, and the click handler walks all of it.
     */
    private List<RoomGiftListAdapter> listAdapter;
    private List<List<RoomGiftListBean.RecordsBean>> maps;
    /**
     * Quantity presets for repeated taps; an item's number field indexes this array, so 0 shows
     * "1" and 5 shows "1314".
     */
    private String[] numbers = {"1", "25", "50", "99", "520", "1314"};
    private String number;
    /**
     * Id of the gift last tapped, compared on the next tap to decide between advancing the
     * quantity and starting over; setGiftNumber clears it.
     */
    private String id = "";
    private int position = 0;
    private int mType;
    private String mRoomId;
    private OnClickListener onClickListener;

    public HorizontalScrollAdapter(Activity context, List<List<RoomGiftListBean.RecordsBean>> maps, int type, String roomId) {
        this.context = context;
        this.maps = maps;
        this.mType = type;
        this.mRoomId = roomId;
        listAdapter = new ArrayList<>();
    }

    @Override
    public int getCount() {
        return maps.size();
    }

    public void setGiftNumber(String number) {
        this.number = number;
        // Needs a created page at position, otherwise get throws; every selected item on that page
        // takes the given quantity as its goodsNum.
        RoomGiftListAdapter roomGiftListAdapter = listAdapter.get(position);
        List<RoomGiftListBean.RecordsBean> adapterList = roomGiftListAdapter.getData();
        for (int i = 0; i < adapterList.size(); i++) {
            if (adapterList.get(i).isSelect()) {
                id = "";
                adapterList.get(i).setGoodsNum(number + "");
            }
        }
        roomGiftListAdapter.notifyDataSetChanged();
    }

    public void setCurrentPosition(int position) {
        // Must be called as the visible page changes, since setGiftNumber relies on it.
        this.position = position;
        Log.e("ywh", "pos ----- " + position);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        RecyclerView recyclerView = new RecyclerView(context);
        recyclerView.addItemDecoration(new EqualSpacingItemDecoration(4, 18, true));
        recyclerView.setLayoutManager(new GridLayoutManager(context, 4, RecyclerView.VERTICAL, false));
        RoomGiftListAdapter roomGiftListAdapter = new RoomGiftListAdapter(context, mType);
        List<RoomGiftListBean.RecordsBean> itemBeans = maps.get(position);
        roomGiftListAdapter.setList(itemBeans);
        recyclerView.setAdapter(roomGiftListAdapter);
        // Stored by page index, so a recreated page replaces its earlier adapter.
        while (listAdapter.size() <= position) {
            listAdapter.add(null);
        }
        listAdapter.set(position, roomGiftListAdapter);
        container.addView(recyclerView);
        roomGiftListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int pos) {
                // Clears the selection on every created page so that only one gift in the whole
                // pager stays selected.
                for (int i = 0; i < listAdapter.size(); i++) {
                    RoomGiftListAdapter roomGiftListAdapter = listAdapter.get(i);
                    if (roomGiftListAdapter == null) {
                        continue;
                    }
                    for (int i1 = 0; i1 < roomGiftListAdapter.getData().size(); i1++) {
                        roomGiftListAdapter.getData().get(i1).setSelect(false);
                    }
                    roomGiftListAdapter.setList(roomGiftListAdapter.getData());
                }
                // Everything was just cleared, so this toggle always ends with the tapped item
                // selected.
                roomGiftListAdapter.getData().get(pos).setSelect(!roomGiftListAdapter.getData().get(pos).isSelect());
                roomGiftListAdapter.setList(roomGiftListAdapter.getData());
                for (int i = 0; i < itemBeans.size(); i++) {
                    itemBeans.get(i).setSelect(false);
                }
                itemBeans.get(pos).setSelect(true);
                // A repeat tap advances the index: number 0 becomes 1 and shows "25"; at 5
                // ("1314") it wraps back to 0 and shows "1".
                if (id.equals(itemBeans.get(pos).getId())) {
                    if (itemBeans.get(pos).getNumber() == (numbers.length - 1)) {
                        itemBeans.get(pos).setNumber(0);
                    } else {
                        itemBeans.get(pos).setNumber(itemBeans.get(pos).getNumber() + 1);
                    }
                    String showNum = numbers[itemBeans.get(pos).getNumber()];
                    itemBeans.get(pos).setGoodsNum(showNum);
                } else {
                    // A different gift: remember its id and restart at index 0 with quantity "1".
                    id = itemBeans.get(pos).getId();
                    itemBeans.get(pos).setNumber(0);
                    itemBeans.get(pos).setGoodsNum(1 + "");
                }
                roomGiftListAdapter.setList(itemBeans);
                // The listener is optional; when set, it gets this page's list after the selection
                // and quantity have changed.
                if (onClickListener != null) {
                    onClickListener.onSelectList(itemBeans);
                }
            }
        });

        return recyclerView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Removes only the page view; its adapter stays in listAdapter.
        container.removeView((View) object);//删除页卡
    }

    //这个方法用来判断instantiateItem(ViewGroup, int)函数所返回来的Key与一个页面视图是否是原来那个key
    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        // instantiateItem returns the RecyclerView itself as the key, so identity comparison is
        // enough.
        return arg0 == arg1;
    }

    public interface OnClickListener {
        void onClick();

        /**
         * Gets the tapped page's list, with exactly one item selected and its goodsNum updated.
         */
        void onSelectList(List<RoomGiftListBean.RecordsBean> list);
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
}
