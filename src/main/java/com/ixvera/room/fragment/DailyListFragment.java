/*
 * Shows the current user's standing on a day-based gold ranking, picked by the "type" argument,
 * with a live countdown to the end of the ranking period and an info text loaded from a config
 * endpoint. newInstance puts the type into the arguments, and onInitView reads it and starts two
 * independent requests. The ranking response flows into setData, which fills the views and either
 * starts the countdown or shows the end-time label. The countdown runnable and setData share the
 * timeInfo field, and the runnable re-posts itself once per second on a main-thread handler until
 * timeInfo reports it is finished.
 */
package com.ixvera.room.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.ixvera.basecommon.imageload.ImageLoader;
import com.ixvera.frame.base.app.BaseRequestApi;
import com.ixvera.frame.base.utils.StringUtils;
import com.ixvera.mvp.BaseMVPFragment;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.room.R;
import com.ixvera.room.bean.RoomRankingGoldDayBean;
import com.ixvera.room.databinding.FragmentDailyListBinding;

import java.util.HashMap;
import java.util.Map;

public class DailyListFragment extends BaseMVPFragment<FragmentDailyListBinding> {

    /**
     * Ranking selector read from the arguments and sent as the "type" query parameter of the
     * ranking request.
     */
    private int type;

    /**
     * Bound to the main looper so the countdown runnable can update views directly from its run
     * method.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Written by setData and read on every countdown tick, so the runnable always works on the
     * latest response's time info.
     */
    private RoomRankingGoldDayBean.TimeInfoDTO timeInfo;

    public static DailyListFragment newInstance(int type) {
        Bundle args = new Bundle();
        DailyListFragment fragment = new DailyListFragment();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int onLayoutId() {
        return R.layout.fragment_daily_list;
    }

    @Override
    protected void onInitView() {
        // Both requests fire only when arguments exist; without them the layout keeps its default
        // texts and no countdown starts.
        Bundle bundle = getArguments();
        if (bundle != null) {
            type = bundle.getInt("type");
            rankingGoldDay();
            initData();
        }
    }

    @Override
    protected void onEvent() {

    }

    @Override
    public void onDestroyView() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    /**
     * 日榜 昨日榜
     */
    private void rankingGoldDay() {
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        // onFail is empty, so on a failed request the views keep whatever the layout or an earlier
        // response put there.
        mPresenter.addGet2("user/userRankingDirect/rankingGoldDay", map, new ICallback<RoomRankingGoldDayBean>() {
            @Override
            public void onSuccess(RoomRankingGoldDayBean data) {
                setData(data);
            }

            @Override
            public void onFail(String code, String msg) {
            }
        });
    }

    private void setData(RoomRankingGoldDayBean data) {
        if (data != null) {
            String avatar = data.getAvatar();
            String nickname = data.getNickname();
            int rank = data.getRank();
            String rankDesc = data.getRankDesc();
            String diffValue = data.getDiffValue();
            mBinding.tvUserName.setText(nickname);
            // The raw diffValue string goes through StringUtils.getWanStr before being placed
            // after the label.
            mBinding.tvCharisma.setText(String.format("魅力值:%s", StringUtils.getWanStr(diffValue)));
            mBinding.tvRankDesc.setText(rankDesc);
            ImageLoader.loadNetImage(mBinding.ivUserAvatar.getContext(), avatar, R.mipmap.ava_default, mBinding.ivUserAvatar);
            // Caps the displayed rank at two digits, e.g. rank 150 shows "99+" and rank 42 shows
            // "42".
            if (rank > 99) {
                mBinding.tvSort.setText("99+");
            } else {
                mBinding.tvSort.setText(rank + "");
            }
            timeInfo = data.getTimeInfo();
            if (timeInfo != null) {
                // End minus current time gives the milliseconds left; e.g. end 10000 and current
                // 4000 leave 6000, which passes the check and starts the countdown, while anything
                // under one second, including negative values, is treated as already ended.
                long remaining = timeInfo.getEndTime() - timeInfo.getCurrentTime();
                if (remaining >= 1000) {
                    // Seeds the down time that the runnable reads through getDownTime after each
                    // tick.
                    timeInfo.setDownTime(remaining);
                    mBinding.tvEndTime.setVisibility(View.GONE);
                    mBinding.llDownTime.setVisibility(View.VISIBLE);
                    startCountdown();
                } else {
                    mBinding.tvEndTime.setVisibility(View.VISIBLE);
                    mBinding.llDownTime.setVisibility(View.GONE);
                }
            } else {
                mBinding.tvEndTime.setVisibility(View.VISIBLE);
                mBinding.llDownTime.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The first update comes one second after the call, not at once, so until then the digit views
     * show the layout defaults. Each run ticks timeInfo, redraws the digits and re-posts itself;
     * once timeInfo is null or finished, it swaps back to the end-time label and stops re-posting.
     */
    private void startCountdown() {
        final Runnable countdownRunnable = new Runnable() {
            @Override
            public void run() {
                if (timeInfo != null && !timeInfo.isFinished()) {
                    timeInfo.tick();
                    long remaining = timeInfo.getDownTime();
                    formatTime(remaining);
                    // Re-posting this same runnable keeps a single chain of one-second ticks
                    // going.
                    handler.postDelayed(this, 1000);
                } else {
                    mBinding.llDownTime.setVisibility(View.GONE);
                    mBinding.tvEndTime.setVisibility(View.VISIBLE);
                }
            }
        };
        handler.postDelayed(countdownRunnable, 1000);
    }

    /**
     * Splits milliseconds into day, hour, minute and second fields, each zero-padded to two
     * digits. For example, 90061000 ms gives 90061 s, 1501 min, 25 h and 1 day, so every field
     * shows "01". Days are not wrapped, so 100 days or more prints three digits.
     */
    private void formatTime(long millis) {
        long seconds = millis / 1000;
        long minutes = seconds / 60;
        long hours = minutes / 60;
        long days = hours / 24;

        long displaySeconds = seconds % 60;
        long displayMinutes = minutes % 60;
        long displayHours = hours % 24;

        mBinding.tvDay.setText(String.format("%02d", days));
        mBinding.tvHours.setText(String.format("%02d", displayHours));
        mBinding.tvMinutes.setText(String.format("%02d", displayMinutes));
        mBinding.tvSeconds.setText(String.format("%02d", displaySeconds));
    }

    /**
     * Loads a configured text by its configName key and shows it as-is in tvInfo; a failure leaves
     * tvInfo unchanged.
     */
    private void initData() {
        ProRequest.get(getActivity())
                .setUrl(BaseRequestApi.getUrl("config/getAgreement"))//按key直接获取内容
                .addParam("configName", "zbjgzsm")
                .build().getAsync(new ICallback<String>(false) {
                    @Override
                    public void onSuccess(String data) {
                        mBinding.tvInfo.setText(data);
                    }

                    @Override
                    public void onFail(String code, String msg) {

                    }
                });

    }

}
