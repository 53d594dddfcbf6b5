/*
 * Shows one gift category as swipeable pages of up to eight gifts each, with a horizontal row of
 * page indicators. On view creation it reads the GiftCategory from its arguments and builds an
 * empty pager adapter and the indicator adapter. It then fills them from the category's own gift
 * list or, when that list is empty, from a network request keyed by the category and direct ids.
 * Each page becomes a GiftChildFragment with its own copy of that page's items. The indicator data
 * is a list of booleans in which only the current page's entry is true.
 */
package com.ixvera.frame.base.gift;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ixvera.adapter.ListBean;
import com.ixvera.frame.base.R;
import com.ixvera.frame.base.adapter.GiftListRoundAdapter;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GiftCategoryFragment extends Fragment {

    private ViewPager viewPager;
    /**
     * Holds the number of gifts, not the number of pages. It picks the offscreen limit and decides
     * whether getData fetches from the network.
     */
    private int pages;
    private InnerPagerAdapter innerPagerAdapter;
    private GiftCategory data;
    private RecyclerView mRoundRecyclerView;
    private GiftListRoundAdapter mRoundAdapter;

    private String directId,categoryId;


    public static GiftCategoryFragment newInstance(GiftCategory data) {
        Bundle args = new Bundle();
        GiftCategoryFragment fragment = new GiftCategoryFragment();
        args.putParcelable("data", data);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_gift_category,
                container,
                false
        );
        viewPager = view.findViewById(R.id.viewPager);
        mRoundRecyclerView = view.findViewById(R.id.re_round);
        // The category comes back from the Parcel written in newInstance, so its selectedItem is
        // not carried over.
        data = getArguments().getParcelable("data");
        if(data!=null){
            directId = data.getDirectId();
            categoryId = data .getCategoryId();
        }
        initAdapter();
        getData();
        return view;
    }

    private void initAdapter() {
        // Counts gifts at this point; for example, 20 gifts give 20 here, and getData later splits
        // them into 3 pages.
        pages = ObjectUtils.isEmpty(data.getGifts())? 0 : data.getGifts().size(); // 修改分页数量
        innerPagerAdapter = new InnerPagerAdapter(getChildFragmentManager(),new ArrayList<>());
        viewPager.setAdapter(innerPagerAdapter);
        // With no gifts yet the limit is 1; otherwise it is the gift count minus one, which is at
        // least the page count minus one, so every page stays attached.
        viewPager.setOffscreenPageLimit(pages==0?1:pages-1);

        viewPager.setOnTouchListener(new View.OnTouchListener() {
            private float startX;
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        startX = event.getX();
                        // 阻止父级滑动冲突
                        v.getParent().requestDisallowInterceptTouchEvent(true);
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // deltaX is measured from the x position recorded at ACTION_DOWN. Example:
                        // on page 0 a rightward drag (deltaX > 0) lets the parent take the
                        // gesture, and so does a leftward drag on the last page; every other drag
                        // keeps it in the pager.
                        float endX = event.getX();
                        float deltaX = endX - startX;
                        int currentItem = viewPager.getCurrentItem();
                        
                        // 判断是否是第一页且向右滑动，或者是最后一页且向左滑动
                        if ((currentItem == 0 && deltaX > 0) || 
                            (currentItem == innerPagerAdapter.getCount() - 1 && deltaX < 0)) {
                            // 放行父级滑动
                            v.getParent().requestDisallowInterceptTouchEvent(false);
                        } else {
                            // 阻止父级滑动
                            v.getParent().requestDisallowInterceptTouchEvent(true);
                        }
                        break;
                }
                return false;
            }
        });



        mRoundAdapter = new GiftListRoundAdapter();
        mRoundRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        mRoundRecyclerView.setAdapter(mRoundAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Rewrites every indicator flag so that only the selected position is true, then
                // redraws the whole row.
                ActivityUtils.getTopActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (mRoundAdapter != null && mRoundAdapter.getData().size() > 0) {
                            for (int i = 0; i < mRoundAdapter.getData().size(); i++) {
                                boolean select = i == position;
                                mRoundAdapter.getData().set(i,select);
                            }
                            mRoundAdapter.notifyDataSetChanged();
                        }
                    }
                });

            }
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }
            @Override
            public void onPageScrollStateChanged(int state) {


            }
        });
    }

    private void getData() {
        // A category with no gifts triggers the network fetch; otherwise its own list is split
        // locally.
        if (pages==0){
            getGiftList();
        }else {
            // This local list of pages shadows the pages field; for example, 20 gifts split into
            // pages of 8, 8 and 4.
            List<List<GiftCategory.GiftItem>> pages = splitToPages(data.getGifts(), 8);
            innerPagerAdapter.setData(pages);
            // 3 pages give a limit of 2, so all pages stay alive.
            viewPager.setOffscreenPageLimit(pages.size() - 1);
            List<Boolean> roundList = new ArrayList<>();
            for (int j = 0; j < pages.size(); j++) {
                // Only the first indicator starts selected, matching page 0 shown after setData.
                roundList.add(j == 0);
            }
            mRoundAdapter.setNewInstance(roundList);
        }




    }

    // 定义分页逻辑
    private List<List<GiftCategory.GiftItem>> splitToPages(List<GiftCategory.GiftItem> gifts, int itemsPerPage) {
        List<List<GiftCategory.GiftItem>> pages = new ArrayList<>();
        // Example: 10 gifts with 8 per page give the ranges [0,8) and [8,10); an empty list gives
        // no pages. Each page is a subList view over the same backing list, not a copy.
        for (int start = 0; start < gifts.size(); start += itemsPerPage) {
            int end = Math.min(start + itemsPerPage, gifts.size());
            pages.add(gifts.subList(start, end));
        }

        return pages;
    }

    // An inner adapter class for ViewPager
    public class InnerPagerAdapter extends FragmentStatePagerAdapter {
        private List<List<GiftCategory.GiftItem>> pages;

        public InnerPagerAdapter(FragmentManager fm, List<List<GiftCategory.GiftItem>> pages) {
            super(fm);
            this.pages = pages;
        }

        @Override
        public Fragment getItem(int position) {
            // The page is copied into a new ArrayList because GiftChildFragment.newInstance takes
            // an ArrayList to put in its arguments.
            return GiftChildFragment.newInstance(new ArrayList<>(pages.get(position)));
        }

        @Override
        public int getCount() {
            return pages.size();
        }

        public void setData(List<List<GiftCategory.GiftItem>> pages) {
            this.pages = pages;
            // Together with POSITION_NONE in getItemPosition, this makes every existing page
            // fragment be recreated.
            notifyDataSetChanged(); // Refresh the UI
        }
        @Override
        public int getItemPosition(Object object) {
            // 让每一个Fragment刷新
            return POSITION_NONE;
        }
    }

    public void getGiftList() {
        Map<String, Object> map = new HashMap<>();
        // directSeedingId is sent only when it is non-empty, while giftType is always sent with
        // whatever categoryId holds.
        if (!StringUtils.isEmpty(directId)) {
            map.put("directSeedingId", directId);
        }
        map.put("giftType", categoryId);
        ProRequest.get(ActivityUtils.getTopActivity())
                .setUrl("direct/directSeeding/directGoodsList")
                .addParams(map)
                .setLoading(false)
                .build()
                .getAsync(true, new ICallback<ListBean<GiftCategory.GiftItem>>() {


                    @Override
                    public void onSuccess(ListBean<GiftCategory.GiftItem> data) {
                        List<GiftCategory.GiftItem> rows = data.getRows();
                        // Null rows become an empty list, so the split yields no pages and the
                        // pager stays empty.
                        if (rows==null){
                            rows = new ArrayList<>();
                        }
                        // The field is named through GiftCategoryFragment.this because the local
                        // pages list and the callback's data parameter shadow the fields.
                        pages = rows.size(); // 根据data中的数据更新分页数量
                        // Stores the fetched rows back into the category so its gift list matches
                        // what is shown.
                        GiftCategoryFragment.this.data.setGifts(rows);
                        List<List<GiftCategory.GiftItem>> pages = splitToPages(rows, 8);
                        // Example: 0 rows give a limit of 1, and 12 rows give 11.
                        viewPager.setOffscreenPageLimit(GiftCategoryFragment.this.pages==0?1:GiftCategoryFragment.this.pages - 1);
                        innerPagerAdapter.setData(pages);
                        List<Boolean> roundList = new ArrayList<>();
                        for (int j = 0; j < pages.size(); j++) {
                            roundList.add(j == 0);
                        }
                        mRoundAdapter.setNewInstance(roundList);
                    }

                    // A failure leaves the pager and the indicators empty.
                    @Override
                    public void onFail(String code, String msg) {


                    }
                    
                });
    }
}
