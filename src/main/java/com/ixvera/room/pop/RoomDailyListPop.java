/*
 * Bottom-sheet dialog fragment that pages between two daily-list tabs, yesterday and today, each a
 * DailyListFragment. onCreate picks a title-less dialog style and onCreateView builds the tabs and
 * pager. onStart resizes and anchors the dialog window once it exists.
 */
package com.ixvera.room.pop;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.ixvera.basecommon.recycle.BaseFragmentAdapter;
import com.ixvera.room.R;
import com.ixvera.room.fragment.DailyListFragment;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;

public class RoomDailyListPop extends DialogFragment {

    private SlidingTabLayout tabLayout;
    private ViewPager viewPager;

    public static RoomDailyListPop newInstance() {
        Bundle bundle = new Bundle();
        RoomDailyListPop fragment = new RoomDailyListPop();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.Dialog);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The dialog's window is available by onStart, so the full-width, wrap-height,
        // bottom-anchored layout is applied here rather than in onCreateView.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setWindowAnimations(R.style.ActionSheetDialogStyle);
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.pop_room_daily_list, null, false);
        getDialog().setCanceledOnTouchOutside(true);
        tabLayout = view.findViewById(R.id.tabLayout);
        viewPager = view.findViewById(R.id.viewPager);
        // Titles and fragments are matched by index: yesterday is DailyListFragment type 2 and
        // today is type 1, so reordering one list means reordering the other.
        String[] titles = new String[]{"昨天", "今天"};
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(DailyListFragment.newInstance(2));
        fragments.add(DailyListFragment.newInstance(1));
        BaseFragmentAdapter adapter = new BaseFragmentAdapter(getChildFragmentManager(), fragments, titles);
        viewPager.setAdapter(adapter);
        tabLayout.setViewPager(viewPager);
        // A limit equal to the page count (2) keeps both pages' views alive while switching tabs.
        viewPager.setOffscreenPageLimit(fragments.size());
        return view;
    }
}
