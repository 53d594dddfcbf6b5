/*
 * Full-screen bottom DialogFragment hosting two PublishSaleFragment pages, of types 1 and 2, in a
 * tabbed ViewPager. Both pages receive the roomId and patUserId stored in the arguments by
 * newInstance. The dialog closes via the close or back icon, an outside touch, or an EventBus
 * event of type 40. It registers for events in onCreate and unregisters in onDestroy.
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

import com.ixvera.basecommon.bean.MessageEvent;
import com.ixvera.basecommon.recycle.BaseFragmentAdapter;
import com.ixvera.room.R;
import com.ixvera.room.databinding.PopPublishSaleBinding;
import com.ixvera.room.fragment.PublishSaleFragment;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 在售卖弹窗
 */
public class PublishSalePop extends DialogFragment {

    private PopPublishSaleBinding mBinding;
    /**
     * Read from the arguments in initViewpager and passed to both pages.
     */
    private String patUserId;

    /**
     * Values travel through the arguments Bundle, so they survive the fragment being recreated.
     */
    public static PublishSalePop newInstance(String roomId, String patUserId) {
        Bundle args = new Bundle();
        PublishSalePop fragment = new PublishSalePop();
        args.putString("roomId", roomId);
        args.putString("patUserId", patUserId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run in onCreate, before the dialog is built, for the no-title style and theme to
        // apply.
        setStyle(STYLE_NO_TITLE, R.style.Dialog);
        EventBus.getDefault().register(this);

    }


    @Override
    public void onStart() {
        super.onStart();
        // The dialog and its window exist by onStart, so they are read here. The dialog is made
        // full width and height at the bottom with a slide animation.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setWindowAnimations(R.style.ActionSheetDialogStyle);
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with no parent, so the layout's root sizing comes from the window settings made
        // in onStart.
        View root = inflater.inflate(R.layout.pop_publish_sale, null, false);
        getDialog().setCanceledOnTouchOutside(true);
        mBinding = DataBindingUtil.bind(root);
        mBinding.ivClose.setOnClickListener(v -> {
            dismiss();
        });
        mBinding.ivBack.setOnClickListener(v -> {
            dismiss();
        });
        initViewpager();
        return root;
    }

    private void initViewpager() {
        Bundle arguments = getArguments();
        // Without arguments, roomId stays empty and patUserId keeps its current field value.
        String roomId = "";
        if (arguments != null) {
            roomId = arguments.getString("roomId");
            patUserId = arguments.getString("patUserId", "");
        }
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(PublishSaleFragment.newInstance(1, roomId, patUserId));
        fragments.add(PublishSaleFragment.newInstance(2, roomId, patUserId));
        // Tab titles come from the publish_sale_tab array, which should hold one entry per
        // fragment, two here.
        BaseFragmentAdapter baseFragmentAdapter = new BaseFragmentAdapter(getChildFragmentManager(), fragments, getResources().getStringArray(R.array.publish_sale_tab));
        mBinding.vpContent.setAdapter(baseFragmentAdapter);
        mBinding.vpContent.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                Log.e("PublishSale", "position---" + i);

            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
        baseFragmentAdapter.notifyDataSetChanged();

        // A limit of 2 keeps both pages alive while switching tabs.
        mBinding.vpContent.setOffscreenPageLimit(2);
        // Attached after the adapter is set, so the tabs can read the page count and titles.
        mBinding.tab.setViewPager(mBinding.vpContent);
        mBinding.vpContent.setCurrentItem(0);
    }

    /**
     * Uses the current time in milliseconds as the tag, so each show gets a distinct fragment tag.
     */
    public void show(FragmentManager fm) {
        super.show(fm, System.currentTimeMillis() + "");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void message(MessageEvent event) {
        // Only type 40 closes the dialog. All other events are ignored.
        if (event.getType() == 40) {
            dismiss();
        }

    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

}
