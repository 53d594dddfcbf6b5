/*
 * Shows a withdrawal-detail screen with four tabbed pages, each a WithdrawDetailsFragment built
 * for a type code from 1 to 4 and the chosen year and month. onInitView seeds selectYear and
 * selectMonth from the current date, shows them as yyyy-MM, and then builds the pager and the
 * month picker. onEvent makes the time row open that picker. Picking a month rewrites the shared
 * selectYear and selectMonth fields. The visible page and each page selected later receive them
 * through selectData.
 */
package com.ixvera.frame.wallet.activity;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.ixvera.basecommon.recycle.BaseFragmentAdapter;
import com.ixvera.frame.wallet.R;
import com.ixvera.frame.wallet.databinding.ActivityWithdrawDetailsBinding;
import com.ixvera.frame.wallet.fragment.WithdrawDetailsFragment;
import com.ixvera.mvp.BaseMVPActivity;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.TimeUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 提现详情
 */
public class WithdrawDetailsActivity extends BaseMVPActivity<ActivityWithdrawDetailsBinding> {

    /**
     * The chosen year and month, where the month runs from 1 to 12. The picker callback and the
     * page listener both use them, and they are 0 only until onInitView fills them.
     */
    int selectYear = 0;
    int selectMonth = 0;
    private TimePickerView mPvTime;
    private BaseFragmentAdapter mFragmentAdapter;
    /**
     * The tab index to open first, read from the launching intent's "position" extra with 0 as the
     * default.
     */
    private int position;

    @Override
    protected int onLayoutId() {
        return R.layout.activity_withdraw_details;
    }


    @Override
    protected void onInitView() {
        position = getIntent().getIntExtra("position", 0);
        Date currentDate = TimeUtils.getNowDate();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(currentDate);
        selectYear = calendar.get(Calendar.YEAR);
        // Calendar months count from 0, so adding 1 gives the usual month number; for example,
        // March reads as 2 and is stored as 3.
        selectMonth = calendar.get(Calendar.MONTH) + 1;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM");
        String dateText = format.format(currentDate);
        mBinding.tvTime.setText("" + dateText);

        initViewPager();
        initTime();
    }


    private void initViewPager() {

        // Type codes 1 to 4 map to pager positions 0 to 3, and all four start with the same year
        // and month.
        final WithdrawDetailsFragment fragmentOne = WithdrawDetailsFragment.getInstance(1
                , selectYear, selectMonth);
        final WithdrawDetailsFragment fragmentTwo = WithdrawDetailsFragment.getInstance(2, selectYear, selectMonth);
        final WithdrawDetailsFragment fragmentThree = WithdrawDetailsFragment.getInstance(3, selectYear, selectMonth);
        final WithdrawDetailsFragment fragmentFour = WithdrawDetailsFragment.getInstance(4, selectYear, selectMonth);


        mFragmentAdapter = new BaseFragmentAdapter(getSupportFragmentManager());
        mBinding.vpContent.setAdapter(mFragmentAdapter);

        // On each page switch, the newly shown fragment gets the current selection; this is how a
        // month picked in the dialog reaches a page.
        mBinding.vpContent.addOnPageChangeListener(mPageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                mType = position;
                switch (position) {
                    case 0:
                        fragmentOne.selectData(selectYear, selectMonth);
                        break;
                    case 1:
                        fragmentTwo.selectData(selectYear, selectMonth);
                        break;
                    case 2:
                        fragmentThree.selectData(selectYear, selectMonth);
                        break;
                    case 3:
                        fragmentFour.selectData(selectYear, selectMonth);
                        break;
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        mFragmentAdapter.add(fragmentOne);
        mFragmentAdapter.add(fragmentTwo);
        mFragmentAdapter.add(fragmentThree);
        mFragmentAdapter.add(fragmentFour);
        mFragmentAdapter.notifyDataSetChanged();
        // With four pages, a limit of 3 keeps every page alive, so the four fragment references
        // the listener calls stay attached.
        mBinding.vpContent.setOffscreenPageLimit(3);
        mBinding.tab.setViewPager(mBinding.vpContent, getResources().getStringArray(R.array.wallet_detail_tab));
        // The fragments are added and the tab strip is bound before this jump, so the requested
        // index already has a page.
        mBinding.vpContent.setCurrentItem(position);

    }

    private int mType = 0;
    private ViewPager.OnPageChangeListener mPageChangeListener;

    @Override
    protected void onEvent() {
        click(mBinding.llTime, v -> mPvTime.show());
    }

    private void initTime() {
        //控制时间范围
        Calendar calendar = Calendar.getInstance();
        // This sets the picker's lower bound to year 1950, month index 1 (February, because
        // Calendar months start at 0), and day 1; the other fields keep the current time.
        calendar.set(Calendar.YEAR, 1950);
        calendar.set(Calendar.MONTH, 1);
        calendar.set(Calendar.DATE, 1);
        //选中时间
        Calendar selectedDate = Calendar.getInstance();
        selectedDate.set(Calendar.YEAR, selectedDate.get(Calendar.YEAR));


        // setType shows only the year and month wheels. The range runs from the 1950 bound above
        // up to the current moment, and the picker opens on the current date.
        mPvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {

            @SuppressLint("SetTextI18n")
            @Override
            public void onTimeSelect(Date date, View v) {

                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM");
                String dateText = format.format(date);
                try {
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(date);
                    // This uses the same 0-based month conversion as onInitView, and it updates
                    // the label text and the shared fields together.
                    selectYear = calendar.get(Calendar.YEAR);
                    selectMonth = calendar.get(Calendar.MONTH) + 1;
                    mBinding.tvTime.setText("" + dateText);
                    mPageChangeListener.onPageSelected(mBinding.vpContent.getCurrentItem());
                } catch (Exception ignored) {

                }

            }
        })
                .setType(new boolean[]{true, true, false, false, false, false})
                .setRangDate(calendar, selectedDate)
                .setDate(selectedDate)
                .setTextColorOut(getResources().getColor(R.color.color_999999))
                .setLabel("年", "月", getString(R.string.day), "", "", "")
                .setOutSideCancelable(true)
                .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {
                    @Override
                    public void customLayout(View v) {

                        ((TextView) v.findViewById(R.id.tv_finish)).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData hands the wheels' current value to onTimeSelect above
                                // before the dialog closes; cancel only dismisses, so the
                                // selection stays unchanged.
                                mPvTime.returnData();
                                mPvTime.dismiss();
                            }
                        });
                        ((TextView) v.findViewById(R.id.tv_cancel)).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mPvTime.dismiss();
                            }
                        });
                    }
                })
                .setDividerColor(getResources().getColor(R.color.color_FFFFFF))
                .build();
    }

}
