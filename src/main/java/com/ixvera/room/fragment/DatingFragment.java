/*
 * Hosts one tab page per room category. It first attaches an empty fragment adapter to the
 * ViewPager and then requests the category list. Each category returned adds a DatingRoomFragment
 * built from the category id, plus a tab title. Once all pages are added, the tab strip is bound
 * to the pager with those titles in the same order. The page-change listener has empty callbacks.
 */
package com.ixvera.room.fragment;

import androidx.viewpager.widget.ViewPager;

import com.ixvera.basecommon.recycle.BaseFragmentAdapter;
import com.ixvera.mvp.BaseMVPFragment;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.room.R;
import com.ixvera.room.bean.RoomTypeListBean;
import com.ixvera.room.databinding.FragmentDatingBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DatingFragment extends BaseMVPFragment<FragmentDatingBinding> {

    /**
     * Starts empty and is filled only by the success callback of getData.
     */
    private BaseFragmentAdapter mFragmentAdapter;

    @Override
    protected int onLayoutId() {
        return R.layout.fragment_dating;
    }

    @Override
    protected void onInitView() {
        initViewPager();
    }

    @Override
    protected void onEvent() {

    }

    private void initViewPager() {
        // Uses the child fragment manager so the pages are owned by this fragment rather than by
        // the activity.
        mFragmentAdapter = new BaseFragmentAdapter(getChildFragmentManager());
        mBinding.viewPager.setAdapter(mFragmentAdapter);
        mBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Must run after the adapter is created, because the success callback adds pages to
        // mFragmentAdapter.
        getData();
    }

    /**
     * 获取分类
     */
    public void getData() {
        HashMap<String, Object> objectObjectHashMap = new HashMap<>();
        mPresenter.addGet2("direct/directSeeding/otherDirectTypeList", objectObjectHashMap, new ICallback<List<RoomTypeListBean>>() {
            @Override
            public void onSuccess(List<RoomTypeListBean> result) {
                ArrayList<String> strings = new ArrayList<>();
                // Pages and titles are appended in the same loop, so the title at index i always
                // belongs to page i.
                for (RoomTypeListBean data : result) {
                    mFragmentAdapter.add(DatingRoomFragment.getInstance(data.getId()));
                    strings.add(data.getName());
                }
                mFragmentAdapter.notifyDataSetChanged();
                // A limit of size minus one keeps every other page alive; e.g. four categories
                // give a limit of 3. An empty list gives -1, which ViewPager replaces with its
                // default of 1.
                mBinding.viewPager.setOffscreenPageLimit(result.size() - 1);
                // Converts the title list to an array whose order matches the adapter's pages.
                mBinding.tab.setViewPager(mBinding.viewPager, strings.toArray(new String[0]));
            }

            @Override
            public void onFail(String code, String msg) {

            }
        });
    }
}
