/*
 * Shows the user's diamond balance and a month-filtered, paged list of diamond bill entries.
 * onInitView seeds selectYear and selectMonth with the current month, wires the list and builds
 * the month picker. onResume refreshes the cached user info and the balance each time the fragment
 * comes back to the foreground. The three filter tabs set inOut, recolour themselves through
 * changeTab and reload page 1, and the picker callback replaces the month and reloads page 1 as
 * well. getData builds each request from the shared inOut and selected month (through getTime)
 * plus the page number, and hands the returned rows to the custom recycler view.
 */
package com.ixvera.frame.wallet.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.ixvera.adapter.ListBean;
import com.ixvera.frame.base.bean.UserInfo;
import com.ixvera.frame.base.commonRequest.UserRequestUtils;
import com.ixvera.frame.base.manager.AccountManger;
import com.ixvera.frame.wallet.R;
import com.ixvera.frame.wallet.activity.ExchangeRoseActivity;
import com.ixvera.frame.wallet.activity.WithdrawActivity;
import com.ixvera.frame.wallet.adapter.WithdrawDetailsAdapter;
import com.ixvera.frame.wallet.bean.ShouyiBean;
import com.ixvera.frame.wallet.databinding.FragmentWithdrawDiamondDetailsBinding;
import com.ixvera.mvp.BaseMVPFragment;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.widget.customrecyclerview.BaseCustomRecyclerView;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class UserWalletDiamondFragment extends BaseMVPFragment<FragmentWithdrawDiamondDetailsBinding> {
    /**
     * Builds the fragment with an empty argument Bundle; this class never reads any arguments
     * back.
     */
    public static UserWalletDiamondFragment getInstance() {
        UserWalletDiamondFragment fragment = new UserWalletDiamondFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    private TimePickerView mPvTime;
    /**
     * selectMonth holds 1 to 12 (Calendar.MONTH plus one), which getTime prints directly.
     */
    private int selectYear = 0, selectMonth = 0, selectDay = 0;
    private int inOut = 0;//0全部 1增加 -1减少

    @Override
    protected int onLayoutId() {
        return R.layout.fragment_withdraw_diamond_details;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-fetches user info on every resume, so the balance and the recharge button follow
        // changes made in the activities this screen opens. The result also replaces the account
        // manager's cached copy, which the adolescent-mode check in onEvent reads.
        UserRequestUtils.getInstance(mPresenter).getUserInfo(AccountManger.getInstance().getUserId(),
                new ICallback<UserInfo>(false) {
                    @Override
                    public void onSuccess(UserInfo data) {
                        AccountManger.getInstance().setUserInfo(data);
                        // "#.##" keeps at most two decimals and drops trailing zeros: 12.5 shows
                        // "12.5", 3.0 shows "3" and 1.236 shows "1.24".
                        DecimalFormat decimalFormat = new DecimalFormat("#.##");
                        String diamondCount = decimalFormat.format(data.getDiamondCount());
                        mBinding.tvUserDiamond.setText(diamondCount);
                        // INVISIBLE rather than GONE keeps the button's space in the layout, so
                        // neighbouring views do not shift when an account without a unionId hides
                        // it.
                        if (StringUtils.isEmpty(data.getUnionId())) {
                            mBinding.tvRecharge.setVisibility(View.INVISIBLE);
                        } else {
                            mBinding.tvRecharge.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onFail(String code, String msg) {
                    }
                });
    }

    @Override
    protected void onInitView() {
        Date date = TimeUtils.getNowDate();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        selectYear = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so adding one gives the 1-to-12 value that getTime
        // formats.
        selectMonth = calendar.get(Calendar.MONTH);
        selectMonth = selectMonth + 1;
        selectDay = calendar.get(Calendar.DATE);
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM");
        String formatTime = format.format(date);
        mBinding.tvTime.setText("" + formatTime);
        // The month fields are set before initAdapter and initTime, so any load that the list or
        // the picker starts already has a month for getTime.
        initAdapter();
        initTime();
    }

    @Override
    protected void onEvent() {
        mBinding.tvRecharge.setOnClickListener((View view) -> {
            // Reads the cached user info refreshed in onResume; a value of 1 shows a toast instead
            // of opening WithdrawActivity.
            if (AccountManger.getInstance().getUserInfo().getAdolescentModel() == 1) {
                ToastUtils.showShort("青少年模式已开启，暂不能使用该功能");
                return;
            }
            openActivity(WithdrawActivity.class);
        });

        //兑换
        mBinding.tvExchange.setOnClickListener((View view) ->
                openActivity(ExchangeRoseActivity.class));

        //全部
        mBinding.tvAll.setOnClickListener((View view) -> {
            // Each tab stores its filter before calling getData, because getData reads inOut when
            // it builds the request. Page 1 is requested so the list restarts under the new
            // filter.
            this.inOut = 0;
            changeTab(0);
            getData(1);
        });

        mBinding.tvType1.setOnClickListener((View view) -> {
            this.inOut = 1;
            changeTab(1);
            getData(1);
        });

        mBinding.tvType2.setOnClickListener((View view) -> {
            this.inOut = -1;
            changeTab(2);
            getData(1);
        });

        //选择时间
        mBinding.tvTime.setOnClickListener((View view) -> {
            //选择时间
            mPvTime.show();
        });
    }

    /**
     * Pull-to-refresh and load-more both go to getData with the page number the list supplies.
     */
    private void initAdapter() {
        mBinding.crvView.setRefreshListener(new BaseCustomRecyclerView.RefreshListener() {
            @Override
            public void refresh(int pageNum) {
                getData(pageNum);
            }

            @Override
            public void load(int pageNum) {
                getData(pageNum);
            }
        });

        WithdrawDetailsAdapter adapter = new WithdrawDetailsAdapter();
        mBinding.crvView.setAdapter(adapter);
    }

    /**
     * Positions 0, 1 and 2 colour tvAll, tvType1 and tvType2 black and grey out the other two; any
     * other value changes nothing. Position 2 is the tab that sets inOut to -1.
     */
    private void changeTab(int position) {
        switch (position) {
            case 0:
                mBinding.tvAll.setTextColor(ColorUtils.getColor(R.color.black));
                mBinding.tvType1.setTextColor(ColorUtils.getColor(R.color.color_999999));
                mBinding.tvType2.setTextColor(ColorUtils.getColor(R.color.color_999999));
                break;
            case 1:
                mBinding.tvAll.setTextColor(ColorUtils.getColor(R.color.color_999999));
                mBinding.tvType1.setTextColor(ColorUtils.getColor(R.color.black));
                mBinding.tvType2.setTextColor(ColorUtils.getColor(R.color.color_999999));
                break;
            case 2:
                mBinding.tvAll.setTextColor(ColorUtils.getColor(R.color.color_999999));
                mBinding.tvType1.setTextColor(ColorUtils.getColor(R.color.color_999999));
                mBinding.tvType2.setTextColor(ColorUtils.getColor(R.color.black));
                break;
        }
    }

    private void initTime() {
        // 时间选择器
        Calendar start = Calendar.getInstance();
        start.set(Calendar.YEAR, 2000);
        start.set(Calendar.MONTH, Calendar.JANUARY);
        start.set(Calendar.DAY_OF_MONTH, 1);
        // end stays at the current moment, so the picker cannot move past the current month and
        // opens on it through setDate(end).
        Calendar end = Calendar.getInstance();
        end.set(Calendar.YEAR, end.get(Calendar.YEAR));
        // Runs when the picker returns a date. It takes the year and the 1-based month, updates
        // the label, and reloads page 1 under the new month.
        mPvTime = new TimePickerBuilder(mActivity, (Date date, View v) -> {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM");
            String formatTime = format.format(date);
            try {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                selectYear = calendar.get(Calendar.YEAR);
                selectMonth = calendar.get(Calendar.MONTH);
                selectMonth = selectMonth + 1;
                selectDay = calendar.get(Calendar.DATE);
                mBinding.tvTime.setText("" + formatTime);
                getData(1);
                mBinding.crvView.iniRefresh(1);
            } catch (Exception e) {
            }
        }).setType(new boolean[]{true, true, false, false, false, false})
                .setRangDate(start, end)
                .setDate(end)
                .setTextColorOut(getResources().getColor(R.color.color_666666))
                .setLabel("", "", "", "", "", "")
                .setOutSideCancelable(true)
                .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        TextView tvFinish = v.findViewById(R.id.tv_finish);
                        tvFinish.setOnClickListener((View v1) -> {
                            // returnData passes the wheel's current year and month to the select
                            // callback above before the dialog closes. Cancel only dismisses the
                            // dialog and leaves the selection and the list unchanged.
                            mPvTime.returnData();
                            mPvTime.dismiss();
                        });
                        TextView tvCancel = v.findViewById(R.id.tv_cancel);
                        tvCancel.setOnClickListener((View v1) -> mPvTime.dismiss());
                    }
                })
                .setDividerColor(getResources().getColor(R.color.color_FFFFFF))
                .build();
    }

    public void getData(int page) {
        // Only a first-page request calls iniRefresh on the list before asking; load-more pages
        // skip it.
        if (page == 1) {
            mBinding.crvView.iniRefresh(page);
        }
        Map<String, Object> params = new HashMap<>();
        params.put("monthDay", getTime());
        // inOut is left out when it is 0, so the all tab sends no direction filter; 1 and -1 are
        // sent as given.
        if (inOut != 0) {
            params.put("inOut", inOut);
        }
        params.put("pageNum", page);
        params.put("pageSize", 10);
        mPresenter.addGet2("bill/integralBill/diamondList", params, new ICallback<ListBean<ShouyiBean>>() {
            @Override
            public void onSuccess(ListBean<ShouyiBean> data) {
                // The rows of each page go to the custom list as they arrive; a failed request
                // passes an empty list, which stops the list's spinners.
                mBinding.crvView.finishRefresh(data.getRows());
            }

            @Override
            public void onFail(String code, String msg) {
                mBinding.crvView.finishRefresh(new ArrayList<ShouyiBean>());
            }
        });
    }

    //查询用的年-月
    private String getTime() {
        // Months below 10 get a leading zero: with selectMonth 3 the result ends in "-03", and
        // with 11 it ends in "-11".
        String time = "";
        if (selectMonth < 10) {
            time = selectYear + "-0" + selectMonth;
        } else {
            time = selectYear + "-" + selectMonth;
        }
        return time;
    }
}
