/*
 * Shows a bottom-anchored DialogFragment 486dp tall with two pages of income lists for one room,
 * switched by a tab strip. newInstance stores the room id in the fragment arguments, onCreateView
 * builds the pager from them, and onStart sizes and places the dialog window once the dialog has
 * been started. Each page is an IncomeListFragment for type 1 or type 2 with the same room id.
 */
package com.ixvera.room.pop;

import android.os.Bundle;
import android.util.Log;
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
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.ixvera.basecommon.recycle.BaseFragmentAdapter;
import com.ixvera.room.R;
import com.ixvera.room.databinding.PopGiftIncomeBinding;
import com.ixvera.room.fragment.IncomeListFragment;
import com.blankj.utilcode.util.SizeUtils;

import java.util.ArrayList;

public class GiftIncomePop extends DialogFragment {
    private PopGiftIncomeBinding mBinding;

    public static GiftIncomePop newInstance(String roomId) {
        Bundle args = new Bundle();

        GiftIncomePop fragment = new GiftIncomePop();
        // Kept in the arguments bundle so the id survives the fragment being recreated by the
        // system.
        args.putString("roomId", roomId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 样式
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.Dialog);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Applied in onStart because the dialog and its window exist by then; the width fills the
        // screen and the height is fixed in dp.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams windowParams = window.getAttributes();
        windowParams.height = SizeUtils.dp2px(486F);
        windowParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setWindowAnimations(R.style.ActionSheetDialogStyle);
        windowParams.gravity = Gravity.BOTTOM;
        window.setAttributes(windowParams);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.pop_gift_income, null, false);
        getDialog().setCanceledOnTouchOutside(true);
        mBinding = DataBindingUtil.bind(view);
        mBinding.ivClose.setOnClickListener(v -> dismiss());
        initViewpager();
        return view;
    }

    /**
     * 设置ViewPager
     */
    private void initViewpager() {
        Bundle bundle = getArguments();
        // Falls back to an empty room id when no arguments were set, for example when the fragment
        // is built without newInstance.
        String roomId = "";
        if (bundle != null) {
            roomId = bundle.getString("roomId");
        }
        ArrayList<Fragment> lists = new ArrayList<>();
        lists.add(IncomeListFragment.newInstance(1, roomId));
        lists.add(IncomeListFragment.newInstance(2, roomId));
        // Page titles come from the gift_tab string array and pair with the two fragments by
        // index.
        BaseFragmentAdapter adapter = new BaseFragmentAdapter(getChildFragmentManager(), lists, getResources().getStringArray(R.array.gift_tab));
        mBinding.vpContent.setAdapter(adapter);
        mBinding.vpContent.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                Log.e("ywh", "position---" + position);

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        adapter.notifyDataSetChanged();
        // Keeps both pages' fragments alive, so switching between them does not rebuild either
        // list.
        mBinding.vpContent.setOffscreenPageLimit(2);
        mBinding.tab.setViewPager(mBinding.vpContent);

    }

    public void show(FragmentManager manager) {
        // Uses the current time in milliseconds as the fragment tag, so repeated shows get
        // distinct tags.
        show(manager, System.currentTimeMillis() + "");
    }
}
