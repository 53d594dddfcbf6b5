/*
 * Hosts a tabbed message area: a ViewPager holds the contacts, message and look-me-history pages,
 * and a row of title views above it acts as the tab bar. Page order and tab index are one shared
 * numbering: the position in fragments is the tag that changeTab highlights and the index that
 * title clicks pass to setCurrentItem. Title clicks and swipes both reach changeTab, through the
 * click handlers and through MyOnPageChangeListener, so the title styling follows the visible
 * page. The message and contacts pages are kept in fields so that this fragment's onResume can
 * forward its resume to them.
 */
package com.ixvera.frame.ui.message.fragment;

import android.graphics.Typeface;
import android.util.Log;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.ixvera.adapter.MainViewPagerAdapter;
import com.ixvera.frame.R;
import com.ixvera.frame.databinding.FragMessageContactsBinding;
import com.ixvera.frame.intercept.IMessageView;
import com.ixvera.frame.ui.message.adapter.MessageAdapter;
import com.ixvera.frame.ui.message.bean.MessageBean;
import com.ixvera.mvp.BaseMVPFragment;
import com.blankj.utilcode.util.ColorUtils;

import java.util.ArrayList;
import java.util.List;

public class MessageContactsFragment extends BaseMVPFragment<FragMessageContactsBinding> implements IMessageView {
    /**
     * Page list whose order fixes the pager index: 0 contacts, 1 messages, 2 look-me history. It
     * must stay in the same order as the cases in changeTab.
     */
    private List<BaseMVPFragment> fragments = new ArrayList<>();
    /**
     * Kept separately from the list so onResume can reach these two pages directly; both stay null
     * until onInitView has run.
     */
    private MessageFragment messageFragment;
    private ContactsFragment contactsFragment;

    @Override
    protected int onLayoutId() {
        return R.layout.frag_message_contacts;
    }

    @Override
    protected void onInitView() {
        // The message page is built through its getInstance factory with argument 0, while the
        // other pages use plain constructors.
        messageFragment = MessageFragment.getInstance(0);
        contactsFragment = new ContactsFragment();
        fragments.add(contactsFragment);
        fragments.add(messageFragment);
        fragments.add(new LookMeHistoryFragment());


        // Uses the child fragment manager, so the pages are nested in this fragment and their
        // lifecycle follows it.
        mBinding.viewPager.setAdapter(new MainViewPagerAdapter(getChildFragmentManager(), fragments));
        mBinding.viewPager.addOnPageChangeListener(new MyOnPageChangeListener());
        // A limit of 4 is larger than the three pages, so every page stays created and is not torn
        // down when the user swipes away from it.
        mBinding.viewPager.setOffscreenPageLimit(4);
        // Opens on the message page. The listener is added on the line before, so the move from
        // page 0 to page 1 can reach changeTab and style the message title as selected.
        mBinding.viewPager.setCurrentItem(1);

    }


    MessageAdapter adapter;

    @Override
    protected void onEvent() {

        // The search bar opens the friend search screen by route path. Its visibility changes only
        // in the title click handlers below, never on a swipe.
        mBinding.llSearch.setOnClickListener(v -> {
            routeActivity("/main/SearchFriendsListActivity");
        });
        // Each title handler styles its tab first, then moves the pager. If the page actually
        // changes, the listener calls changeTab again with the same index, so the result is the
        // same either way.
        mBinding.tvFriend.setOnClickListener(v -> {
            changeTab(0);
            mBinding.viewPager.setCurrentItem(0);
            mBinding.llSearch.setVisibility(View.VISIBLE);
        });
        mBinding.tvMessage.setOnClickListener(v -> {
            changeTab(1);
            mBinding.viewPager.setCurrentItem(1);
            mBinding.llSearch.setVisibility(View.VISIBLE);
        });
        // The look title hides the search bar, while the friend and message titles show it again.
        mBinding.tvLook.setOnClickListener(v -> {
            changeTab(2);
            mBinding.viewPager.setCurrentItem(2);
            mBinding.llSearch.setVisibility(View.GONE);
        });
        mBinding.tvAddGroup.setOnClickListener(v -> {
            changeTab(3);
            mBinding.viewPager.setCurrentItem(3);
            mBinding.llSearch.setVisibility(View.GONE);
        });
        mBinding.tvDynamics.setOnClickListener(v -> {
            changeTab(4);
            mBinding.viewPager.setCurrentItem(4);
            mBinding.llSearch.setVisibility(View.GONE);
        });

    }

    /**
     * Only delegates to the base class; this screen adds no error handling of its own.
     */
    @Override
    public void onError() {
        super.onError();
    }

    /**
     * The IMessageView data callbacks leave this container unchanged, because the data is shown by
     * the child pages.
     */
    @Override
    public void setData(MessageBean data) {

    }

    @Override
    public void setDataList(List<MessageBean> list) {
    }


    // Highlights the selected tab title and shows only its indicator line.
    private void changeTab(int tag) {
        // Every case sets all five titles and all five indicator lines, so the result does not
        // depend on the tab shown before. For example, tag 2 makes tvLook 18sp, bold and black,
        // sets the other four titles to 15sp, normal weight and color_999999, and leaves
        // ivLookLine as the only visible line. A tag outside 0 to 4 falls through to default and
        // changes nothing.
        switch (tag) {
            case 0:
                mBinding.tvFriend.setTextSize(18);
                mBinding.tvFriend.setTypeface(Typeface.DEFAULT_BOLD);
                mBinding.tvFriend.setTextColor(ColorUtils.getColor(R.color.black));
                mBinding.tvMessage.setTextSize(15);
                mBinding.tvMessage.setTypeface(Typeface.DEFAULT);
                mBinding.tvMessage.setTextColor(ColorUtils.getColor(R.color.color_999999));
                mBinding.tvLook.setTextSize(15);
                mBinding.tvLook.setTypeface(Typeface.DEFAULT);
                mBinding.tvLook.setTextColor(ColorUtils.getColor(R.color.color_999999));
                mBinding.tvAddGroup.setTextSize(15);
                mBinding.tvAddGroup.setTypeface(Typeface.DEFAULT);
                mBinding.tvAddGroup.setTextColor(ColorUtils.getColor(R.color.color_999999));
                mBinding.tvDynamics.setTextSize(15);
                mBinding.tvDynamics.setTypeface(Typeface.DEFAULT);
                mBinding.tvDynamics.setTextColor(ColorUtils.getColor(R.color.color_999999));
                mBinding.ivFriendLine.setVisibility(View.VISIBLE);
                mBinding.ivMessageLine.setVisibility(View.GONE);
                mBinding.ivLookLine.setVisibility(View.GONE);
                mBinding.ivGruopLine.setVisibility(View.GONE);
                mBinding.ivDynamicsLine.setVisibility(View.GONE);
                break;
            case 1:
                mBinding.tvFriend.setTextSize(15);
                mBinding.tvFriend.setTypeface(Typeface.DEFAULT);
                mBinding.tvFriend.setTextColor(ColorUtils.getColor(R.color.color_999999));
                mBinding.tvMessage.setTextSize(18);
                mBinding.tvMessage.setTypeface(Typeface.DEFAULT_BOLD);
                mBinding.tvMessage.setTextColor(ColorUtils.getColor(R.color.black));
                mBinding.tvLook.setTextSize(15);
                mBinding.tvLook.setTypeface(Typeface.DEFAULT);
                mBinding.tvLook.setTextColor(ColorUtils.getColor(R.color.color_999999));
                mBinding.tvAddGroup.setTextSize(15);
                mBinding.tvAddGroup.setTypeface(Typeface.DEFAULT);
                mBinding.tvAddGroup.setTextColor(ColorUtils.getColor(R.color.color_999999));
                mBinding.tvDynamics.setTextSize(15);
                mBinding.tvDynamics.setTypeface(Typeface.DEFAULT);
                mBinding.tvDynamics.setTextColor(ColorUtils.getColor(R.color.color_999999));
                mBinding.ivFriendLine.setVisibility(View.GONE);
                mBinding.ivMessageLine.setVisibility(View.VISIBLE);
                mBinding.ivLookLine.setVisibility(View.GONE);
                mBinding.ivGruopLine.setVisibility(View.GONE);
                mBinding.ivDynamicsLine.setVisibility(View.GONE);
                break;
            case 2:
                mBinding.tvFriend.setTextSize(15);
                mBinding.tvFriend.setTypeface(Typeface.DEFAULT);
                mBinding.tvFriend.setTextColor(ColorUtils.getColor(R.color.color_999999));
                mBinding.tvMessage.setTextSize(15);
                mBinding.tvMessage.setTypeface(Typeface.DEFAULT);
                mBinding.tvMessage.setTextColor(ColorUtils.getColor(R.color.color_999999));
                mBinding.tvLook.setTextSize(18);
                mBinding.tvLook.setTypeface(Typeface.DEFAULT_BOLD);
                mBinding.tvLook.setTextColor(ColorUtils.getColor(R.color.black));
                mBinding.tvAddGroup.setTextSize(15);
                mBinding.tvAddGroup.setTypeface(Typeface.DEFAULT);
                mBinding.tvAddGroup.setTextColor(ColorUtils.getColor(R.color.color_999999));
                mBinding.tvDynamics.setTextSize(15);
                mBinding.tvDynamics.setTypeface(Typeface.DEFAULT);
                mBinding.tvDynamics.setTextColor(ColorUtils.getColor(R.color.color_999999));
                mBinding.ivFriendLine.setVisibility(View.GONE);
                mBinding.ivMessageLine.setVisibility(View.GONE);
                mBinding.ivLookLine.setVisibility(View.VISIBLE);
                mBinding.ivGruopLine.setVisibility(View.GONE);
                mBinding.ivDynamicsLine.setVisibility(View.GONE);
                break;
            case 3:
                mBinding.tvFriend.setTextSize(15);
                mBinding.tvFriend.setTypeface(Typeface.DEFAULT);
                mBinding.tvFriend.setTextColor(ColorUtils.getColor(R.color.color_999999));
                mBinding.tvMessage.setTextSize(15);
                mBinding.tvMessage.setTypeface(Typeface.DEFAULT);
                mBinding.tvMessage.setTextColor(ColorUtils.getColor(R.color.color_999999));
                mBinding.tvLook.setTextSize(15);
                mBinding.tvLook.setTypeface(Typeface.DEFAULT);
                mBinding.tvLook.setTextColor(ColorUtils.getColor(R.color.color_999999));
                mBinding.tvAddGroup.setTextSize(18);
                mBinding.tvAddGroup.setTypeface(Typeface.DEFAULT_BOLD);
                mBinding.tvAddGroup.setTextColor(ColorUtils.getColor(R.color.black));
                mBinding.tvDynamics.setTextSize(15);
                mBinding.tvDynamics.setTypeface(Typeface.DEFAULT);
                mBinding.tvDynamics.setTextColor(ColorUtils.getColor(R.color.color_999999));
                mBinding.ivFriendLine.setVisibility(View.GONE);
                mBinding.ivMessageLine.setVisibility(View.GONE);
                mBinding.ivLookLine.setVisibility(View.GONE);
                mBinding.ivGruopLine.setVisibility(View.VISIBLE);
                mBinding.ivDynamicsLine.setVisibility(View.GONE);
                break;
            case 4:
                mBinding.tvFriend.setTextSize(15);
                mBinding.tvFriend.setTypeface(Typeface.DEFAULT);
                mBinding.tvFriend.setTextColor(ColorUtils.getColor(R.color.color_999999));
                mBinding.tvMessage.setTextSize(15);
                mBinding.tvMessage.setTypeface(Typeface.DEFAULT);
                mBinding.tvMessage.setTextColor(ColorUtils.getColor(R.color.color_999999));
                mBinding.tvLook.setTextSize(15);
                mBinding.tvLook.setTypeface(Typeface.DEFAULT);
                mBinding.tvLook.setTextColor(ColorUtils.getColor(R.color.color_999999));
                mBinding.tvAddGroup.setTextSize(15);
                mBinding.tvAddGroup.setTypeface(Typeface.DEFAULT);
                mBinding.tvAddGroup.setTextColor(ColorUtils.getColor(R.color.color_999999));
                mBinding.tvDynamics.setTextSize(18);
                mBinding.tvDynamics.setTypeface(Typeface.DEFAULT_BOLD);
                mBinding.tvDynamics.setTextColor(ColorUtils.getColor(R.color.black));
                mBinding.ivFriendLine.setVisibility(View.GONE);
                mBinding.ivMessageLine.setVisibility(View.GONE);
                mBinding.ivLookLine.setVisibility(View.GONE);
                mBinding.ivGruopLine.setVisibility(View.GONE);
                mBinding.ivDynamicsLine.setVisibility(View.VISIBLE);
                break;

            default:
                break;
        }

    }

    /**
     * Only onPageSelected reacts. The page index it receives is used directly as the changeTab
     * tag, which works because page order and title order match.
     */
    private class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrolled(int i, float v, int i1) {
        }

        @Override
        public void onPageSelected(int i) {
            changeTab(i);
        }

        @Override
        public void onPageScrollStateChanged(int i) {
        }
    }


    @Override
    public void onResume() {
        // The base class resume runs first, then the call is forwarded to the two kept child pages
        // so they refresh whenever this container resumes.
        super.onResume();
        // Any exception thrown while forwarding is caught and dropped, so a failing child refresh
        // cannot stop this fragment from resuming. The log lines use error level under the tag
        // "devlog".
        try {
            // Each page is checked for null because the fields are set only in onInitView.
            if (messageFragment != null) {
                Log.e("devlog", "messageFragment-------------");
                messageFragment.onResume();
            }
            if (contactsFragment != null) {
                Log.e("devlog", "contactsFragment-------------");
                contactsFragment.onResume();
            }
        } catch (Exception e) {
        }
    }
}
