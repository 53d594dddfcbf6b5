/*
 * Shows the user's gold coin balance and a month-filtered, paged list of gold bill entries from
 * the integral list endpoint. onInitView stores the current year and 1-based month, sets up the
 * list's refresh and load-more hooks, and builds a year-month picker. onResume re-reads user info
 * to update the cached account and the balance label. The tabs and the picker change the shared
 * inOut or month fields, then call getData for page 1, and getData always reads those fields when
 * it builds its query.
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
import com.ixvera.frame.wallet.activity.RechargeActivity;
import com.ixvera.frame.wallet.adapter.WithdrawDetailsAdapter;
import com.ixvera.frame.wallet.bean.ShouyiBean;
import com.ixvera.frame.wallet.databinding.FragmentWithdrawDetailsBinding;
import com.ixvera.mvp.BaseMVPFragment;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.widget.customrecyclerview.BaseCustomRecyclerView;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class UserWalletGoldFragment extends BaseMVPFragment<FragmentWithdrawDetailsBinding> {
    /**
     * Creates the fragment with an empty Bundle; no arguments are read back in this class.
     */
    public static UserWalletGoldFragment getInstance() {
        UserWalletGoldFragment fragment = new UserWalletGoldFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    private TimePickerView mPvTime;
    /**
     * selectYear and selectMonth are read by getTime for every request, so they must be set before
     * the first getData call.
     */
    private int selectYear = 0, selectMonth = 0, selectDay = 0;
    private int inOut = 0;//0全部 1增加 -1减少

    @Override
    protected int onLayoutId() {
        return R.layout.fragment_withdraw_details;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on each resume so the coin balance is current after returning from recharge. It
        // also overwrites the cached user info that the adolescent-mode check below reads.
        UserRequestUtils.getInstance(mPresenter).getUserInfo(AccountManger.getInstance().getUserId(),
                new ICallback<UserInfo>(false) {
                    @Override
                    public void onSuccess(UserInfo data) {
                        AccountManger.getInstance().setUserInfo(data);
                        mBinding.tvUserGold.setText(data.getCoinCount());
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
        selectMonth = calendar.get(Calendar.MONTH);
        // Calendar.MONTH is zero-based; the +1 makes the stored month match the printed yyyy-MM
        // label.
        selectMonth = selectMonth + 1;
        selectDay = calendar.get(Calendar.DATE);
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM");
        String formatTime = format.format(date);
        mBinding.tvTime.setText("" + formatTime);

        // The month is initialised before the list and picker are wired, so every request can
        // build its monthDay value.
        initAdapter();
        initTime();
    }

    private void initAdapter() {
        WithdrawDetailsAdapter adapter = new WithdrawDetailsAdapter();
        mBinding.crvView.setAdapter(adapter);

        // Both refresh and load-more send the list's page number straight to getData, so the
        // paging state lives in the custom recycler view.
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

    }

    @Override
    protected void onEvent() {
        //充值
        mBinding.tvRecharge.setOnClickListener((View view) -> {
            // A value of 1 on the cached user info blocks RechargeActivity and shows a toast.
            if (AccountManger.getInstance().getUserInfo().getAdolescentModel() == 1) {
                ToastUtils.showShort("青少年模式已开启，暂不能使用该功能");
                return;
            }
            openActivity(RechargeActivity.class);
        });

        //全部
        mBinding.tvAll.setOnClickListener((View view) -> {
            // inOut is set before getData runs because the request reads it; reloading from page 1
            // drops the pages loaded under the previous filter.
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
     * 0 is the all tab, 1 the increase tab and 2 the decrease tab; the selected one turns black
     * and the others turn grey.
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
        // The picker range ends at the current moment, which is also the initial wheel position.
        Calendar end = Calendar.getInstance();
        end.set(Calendar.YEAR, end.get(Calendar.YEAR));
        // The callback copies the chosen year and month into the shared fields before updating the
        // label and reloading page 1, so that the new query uses them.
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
                            // returnData sends the wheels' selection to the callback above, then
                            // the dialog closes. Cancel closes it without changing anything.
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
        // The list's iniRefresh is called only for page 1, before the request goes out.
        if (page == 1) {
            mBinding.crvView.iniRefresh(page);
        }
        Map<String, Object> params = new HashMap<>();
        params.put("monthDay", getTime());
        // With inOut 0 the filter key is not sent at all; otherwise 1 or -1 is sent.
        if (inOut != 0) {
            params.put("inOut", inOut);
        }
        params.put("pageNum", page);
        params.put("pageSize", 10);
        mPresenter.addGet2("bill/integralBill/integralList", params, new ICallback<ListBean<ShouyiBean>>() {
            @Override
            public void onSuccess(ListBean<ShouyiBean> data) {
                // The rows are handed to the custom list; a failure hands it an empty list, which
                // stops the spinners.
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
        String time = "";
        // Pads single-digit months: selectMonth 7 ends the string in "-07", and 12 ends it in
        // "-12".
        if (selectMonth < 10) {
            time = selectYear + "-0" + selectMonth;
        } else {
            time = selectYear + "-" + selectMonth;
        }
        return time;
    }
}
