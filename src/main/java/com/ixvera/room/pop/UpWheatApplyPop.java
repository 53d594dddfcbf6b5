/*
 * Bottom dialog fragment that pages UpWheatApplyFragment lists for one room, using list types 1
 * and 2, plus 3 when type is 2. onCreate sets the dialog style, onCreateView inflates the layout
 * and builds the pager, and onStart stretches the window to full width at the bottom. Calling show
 * with the tag "InviteWheat" opens the dialog on the second tab.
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
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.ixvera.adapter.MainViewPagerAdapter;
import com.ixvera.mvp.BaseMVPFragment;
import com.ixvera.room.R;
import com.ixvera.room.databinding.PopUpWheatApplyBinding;
import com.ixvera.room.fragment.UpWheatApplyFragment;

import java.util.ArrayList;
import java.util.List;

public class UpWheatApplyPop extends DialogFragment {

    private PopUpWheatApplyBinding mBinding;
    private List<BaseMVPFragment> fragments = new ArrayList<>();
    /**
     * Activity from the constructor; the titles are read from the dialog's own resources, which a
     * re-created dialog also has.
     */
    private AppCompatActivity mActivity;
    private String roomId;
    private String barleyNum;
    private int isManager;
    private int type;
    /**
     * Set by show only for the tag "InviteWheat", and read when the pager is built.
     */
    private String showTag;

    /**
     * Used by the system when it re-creates the dialog, for example after a rotation.
     */
    public UpWheatApplyPop() {
    }

    /**
     * These values are kept in fields and passed into every page fragment. They are kept in the
     * arguments too, so a re-created dialog reads them back in onCreate.
     */
    public UpWheatApplyPop(AppCompatActivity mActivity, String roomId, int type, String barleyNum, int isManager) {
        this.mActivity = mActivity;
        this.roomId = roomId;
        this.barleyNum = barleyNum;
        this.type = type;
        this.isManager = isManager;
        Bundle args = new Bundle();
        args.putString("roomId", roomId);
        args.putInt("type", type);
        args.putString("barleyNum", barleyNum);
        args.putInt("isManager", isManager);
        setArguments(args);
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View convertView = LayoutInflater.from(getActivity()).inflate(R.layout.pop_up_wheat_apply, null, false);
        mBinding = DataBindingUtil.bind(convertView);
        initViewpager();
        mBinding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        return convertView;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            roomId = args.getString("roomId");
            type = args.getInt("type");
            barleyNum = args.getString("barleyNum");
            isManager = args.getInt("isManager");
        }
        // setStyle has to run in onCreate, before the dialog is created, to take effect.
        setStyle(STYLE_NO_TITLE, R.style.Dialog_pop);
    }

    @Override
    public void onStart() {
        super.onStart();
        // This is done in onStart because the dialog window exists by then. The width fills the
        // screen, the height wraps the content, and the gravity pins the window to the bottom.
        Window dialogWindow = getDialog().getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialogWindow.setWindowAnimations(R.style.ActionSheetDialogStyle); // 添加动画
        lp.gravity = Gravity.BOTTOM;
        dialogWindow.setAttributes(lp);
    }


    private void initViewpager() {
        fragments.clear();
        UpWheatApplyFragment applyList = new UpWheatApplyFragment(roomId, 1, barleyNum, isManager);
        UpWheatApplyFragment inviteList = new UpWheatApplyFragment(roomId, 2, barleyNum, isManager);
        fragments.add(applyList);
        fragments.add(inviteList);
        //聊天室 只有 申请 和邀请
        if (type == 2) {
            UpWheatApplyFragment onWheatList = new UpWheatApplyFragment(roomId, 3, barleyNum, isManager);
            fragments.add(onWheatList);
        }

        MainViewPagerAdapter mViewPagerAdapter = new MainViewPagerAdapter(getChildFragmentManager(), fragments);

        mBinding.viewPager1.setAdapter(mViewPagerAdapter);
        mBinding.viewPager1.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                Log.e("ywh", "position---" + i);

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // Type 2 uses the apply_invite_list titles and other types use apply_invite_list_chat. The
        // number of titles has to match the two or three pages built above.
        if (type == 2) {
            mBinding.tab.setViewPager(mBinding.viewPager1, getResources().getStringArray(R.array.apply_invite_list));
        } else {    //聊天室
            mBinding.tab.setViewPager(mBinding.viewPager1, getResources().getStringArray(R.array.apply_invite_list_chat));
        }
        // A limit of 2 keeps up to three pages around, so every page stays alive in either case.
        mBinding.viewPager1.setOffscreenPageLimit(2);
        // showTag is already set at this point. show records it right after super.show, and the
        // fragment transaction that leads to onCreateView is only committed there, not run at
        // once.
        if ("InviteWheat".equals(showTag)) {
            mBinding.tab.setCurrentTab(1);
        }
    }


    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        super.show(manager, tag);
        // Other tags leave showTag unchanged, so the dialog opens on the first tab.
        if ("InviteWheat".equals(tag)) {
            showTag = tag;
        }
    }
}
