/*
 * Runs a mining lottery screen: the user picks a tier tab and a draw count, chooses a seated user,
 * then posts a draw and sees the prizes in a popup. Picking a tab goes through setSelectType,
 * which sets the shared type field and then reloads both the mining detail and the count list for
 * that type. When the detail response reports super mode, the screen forces type "5", hides the
 * tabs and starts a one-second countdown. The countdown is a runnable posted on a HandlerThread
 * looper that does its work on the UI thread. The room data manager can also switch the screen to
 * super mode through onSuperWkStatus.
 */
package com.ixvera.room.app;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.basecommon.common.BigDecimalUtils;
import com.ixvera.bean.RoomSeatBean;
import com.ixvera.frame.base.commonRequest.AgreementUtils;
import com.ixvera.mvp.BaseMVPActivity;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.picture.selectgvimage.picture.ImageLoaderUtils;
import com.ixvera.room.R;
import com.ixvera.room.adapter.GameWkCountAdapter;
import com.ixvera.room.bean.WkCountBean;
import com.ixvera.room.bean.WkJackpotBean;
import com.ixvera.room.bean.WkMiningDetailBean;
import com.ixvera.room.databinding.ActivityGameWkBinding;
import com.ixvera.room.pop.GameWkAgrementPop;
import com.ixvera.room.pop.GameWkResultPop;
import com.ixvera.room.pop.GameWkTipsCountPop;
import com.ixvera.room.pop.RoomWheatPop;
import com.ixvera.room.widget.room.RoomDataManager;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.XPopup;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * @describe 挖矿
 */
public class GameWkActivity extends BaseMVPActivity<ActivityGameWkBinding> implements RoomDataManager.GameListener {
    /**
     * The tapped tab's switch image grows to 120dp while the other two shrink to 98dp, all at a
     * fixed 42dp height.
     */
    private static final int WIDTH_ACTIVE = SizeUtils.dp2px(120);
    private static final int WIDTH_INACTIVE = SizeUtils.dp2px(98);
    private static final int HEIGHT = SizeUtils.dp2px(42);


    /**
     * Sent as the "type" parameter to all three endpoints. setSelectType sets "2", "3" and "4" for
     * the three tabs, and "5" is set for super mode or when the detail response reports it.
     */
    private String type = "2";//类型，5为超级矿
    private GameWkCountAdapter wkCountAdapter;

    /**
     * The room id handed in through the intent extra by start(). It is sent as directId in the
     * detail and draw requests.
     */
    private String directId;
    /**
     * The seat chosen in RoomWheatPop. lottery refuses to run until this is set and has a
     * non-empty user id.
     */
    private RoomSeatBean mSeatUserBean;

    /**
     * The countdown handler, thread and runnable are created together in createTimeHandler and
     * dropped together in stopDownTime.
     */
    private Handler mTimeHandler;
    private HandlerThread mTimeHandlerThread;
    private Runnable mTimeRunnable;

    public static void start(Context context, String directId) {
        Intent intLogin = new Intent(context, GameWkActivity.class);
        intLogin.putExtra("directId", directId);
        context.startActivity(intLogin);
    }
    @Override
    protected int onLayoutId() {
        return R.layout.activity_game_wk;
    }

    @Override
    protected void onInitView() {
        // Must be read before setSelectType below, because that call immediately sends the detail
        // request that uses directId.
        directId = getIntent().getStringExtra("directId");
        initAdapter();
        // Registers this screen so onSuperWkStatus can switch it into super mode.
        RoomDataManager.getInstance().setGameListener(this);
        // Starts on the first tab, which sets type "2" and loads its data; the switch widths are
        // left as the layout declares them.
        setSelectType(mBinding.flQt);
        mBinding.toolbar.setOnRightClick(() -> AgreementUtils.getConfig(mActivity, "挖矿游戏说明", 46));
    }

    private void initAdapter() {
        mBinding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Only the first item gets a 14dp left gap; every later item gets 8dp between
                // itself and its neighbour.
                if (parent.getChildAdapterPosition(view) == 0) {
                    // 第一个item左边间距较大
                    outRect.left = SizeUtils.dp2px(14);
                } else {
                    // 其他item，设置左边间距
                    outRect.left = SizeUtils.dp2px(8);
                }
            }
        });
        wkCountAdapter = new GameWkCountAdapter();
        mBinding.recyclerView.setAdapter(wkCountAdapter);
        // lottery later reads the count back through getSelectedItem, so this tap is what sets the
        // draw count.
        wkCountAdapter.setOnItemClickListener((adapter, view, position) -> {
            wkCountAdapter.setSelectedItem(position);
        });
    }


    @Override
    protected void onEvent() {
        // The lambda parameter shadows the field, so the explicit this. assignment is what stores
        // the chosen seat for lottery.
        mBinding.ivUserAdd.setOnClickListener(view -> new RoomWheatPop(mActivity).showPop(mSeatUserBean -> {
            this.mSeatUserBean = mSeatUserBean;
            ImageLoaderUtils.display(mActivity, mBinding.ivUserAdd, mSeatUserBean.getAvatar());
            mBinding.tvUserName.setText(this.mSeatUserBean.getNickname());
        }));

        mBinding.toolbar.setOnRightClick(() -> AgreementUtils.getConfig(mActivity, "挖矿游戏说明", 46));
        mBinding.ivTips4.setOnClickListener(view -> {
            GameWkTipsCountPop pop = new GameWkTipsCountPop(view.getContext());
            new XPopup.Builder(view.getContext()).enableDrag(false).asCustom(pop).show();
        });
        // Each tab both changes the type and widens its own switch image through setLayoutParams.
        mBinding.flQt.setOnClickListener(view -> {
            setSelectType(view);
            setLayoutParams(view, WIDTH_ACTIVE, WIDTH_INACTIVE, WIDTH_INACTIVE);
        });
        mBinding.flHj.setOnClickListener(view -> {
            setSelectType(view);
            setLayoutParams(view, WIDTH_INACTIVE, WIDTH_ACTIVE, WIDTH_INACTIVE);
        });
        mBinding.flZs.setOnClickListener(view -> {
            setSelectType(view);
            setLayoutParams(view, WIDTH_INACTIVE, WIDTH_INACTIVE, WIDTH_ACTIVE);
        });
        mBinding.ivStart.setOnClickListener(view -> {
            lottery();
        });
        mBinding.clWkAgreement.setOnClickListener(view -> {
            GameWkAgrementPop pop = new GameWkAgrementPop(view.getContext());
            new XPopup.Builder(view.getContext()).enableDrag(false).asCustom(pop).show();
        });
    }

    /**
     * Sets the widths of all three switch images from the arguments and resets each height to
     * HEIGHT. Only the tab's width differs between calls.
     */
    private void setLayoutParams(View view, int widthQt, int widthHj, int widthZs) {
        ViewGroup.LayoutParams layoutParams = mBinding.ivQtSwitch.getLayoutParams();
        layoutParams.width = widthQt;
        layoutParams.height = HEIGHT;
        mBinding.ivQtSwitch.setLayoutParams(layoutParams);

        layoutParams = mBinding.ivHjSwitch.getLayoutParams();
        layoutParams.width = widthHj;
        layoutParams.height = HEIGHT;
        mBinding.ivHjSwitch.setLayoutParams(layoutParams);

        layoutParams = mBinding.ivZsSwitch.getLayoutParams();
        layoutParams.width = widthZs;
        layoutParams.height = HEIGHT;
        mBinding.ivZsSwitch.setLayoutParams(layoutParams);
    }
    /**
     * The selected flags are keyed on the view id. Any view other than the three tabs, such as
     * ivSuper from onSuperWkStatus, falls through to type "5". The two requests at the end are
     * independent async calls and can return in either order.
     */
    private void setSelectType(View view) {
        mBinding.flQt.setSelected(view.getId() == R.id.fl_qt);
        mBinding.flHj.setSelected(view.getId() == R.id.fl_hj);
        mBinding.flZs.setSelected(view.getId() == R.id.fl_zs);

        if (view.getId() == R.id.fl_qt) {
            type = "2";
            mBinding.ivWk.setImageResource(R.mipmap.ic_wk_qt);
        } else if (view.getId() == R.id.fl_hj) {
            type = "3";
            mBinding.ivWk.setImageResource(R.mipmap.ic_wk_hj);
        } else if (view.getId() == R.id.fl_zs) {
            type = "4";
            mBinding.ivWk.setImageResource(R.mipmap.ic_wk_zs);

        } else {
            type = "5";
            mBinding.ivWk.setImageResource(R.mipmap.ic_wk_super1);
        }
        getMiningDetails(type);
        getWkCountList(type);
    }

    /**
     * 挖矿次数
     */
    private void getWkCountList(String type) {
        ProRequest.get(this)
                .addParam("type", type)
                .setUrl("direct/directFinishingExtract/list")
                .build()
                .getAsync(new ICallback<List<WkCountBean>>() {
                    @Override
                    public void onSuccess(List<WkCountBean> data) {
                        // A null response becomes an empty list, so setList clears the old counts.
                        // A non-empty list gets its first item preselected, so a draw can start
                        // without a tap.
                        if (data == null) {
                            data = new ArrayList<>();
                        }
                        if (ObjectUtils.isNotEmpty(data)) {
                            data.get(0).setSelect(true);
                        }
                        wkCountAdapter.setList(data);
                    }

                    @Override
                    public void onFail(String code, String msg) {

                    }
                });
    }

    /**
     * 挖矿详情
     */
    private void getMiningDetails(String type) {
        ProRequest.get(this)
                .addParam("type", type)
                .addParam("directId", directId)
                .setUrl("direct/directFinishingExtract/miningDetail")
                .build()
                .getAsync(new ICallback<WkMiningDetailBean>(false) {
                    @Override
                    public void onSuccess(WkMiningDetailBean data) {
                        if (ObjectUtils.isNotEmpty(data)) {
                            String isSuper = data.getIsSuper();
                            String extractNum = data.getExtractNum();//挖矿次数
                            String minSuperNum = data.getMinSuperNum();//最大次数
                            String thisSuperNum = data.getThisSuperNum();//当前达标次数

                            // A super flag of "1" overrides the chosen tab. The remaining time is
                            // superEndTime minus nowTime, truncated by longValue; for example,
                            // 1000 minus 940 stores 60.
                            if ("1".equals(isSuper)) {
                                GameWkActivity.this.type = "5";
                                String nowTime = data.getNowTime();//当前时间
                                BigDecimal sub = BigDecimalUtils.sub(data.getSuperEndTime(), nowTime);//结束时间与当前时间相减
                                data.setRemainingTime(sub.longValue());
                                if (!data.isFinished()) {
                                    // Any running countdown is stopped first, so only one runnable
                                    // keeps posting into tvProgress.
                                    stopDownTime();
                                    createTimeHandler(data);//超级挖矿
                                } else {
                                    mBinding.tvProgress.setText(String.format("%s/%s", thisSuperNum, minSuperNum));
                                }
                                mBinding.ivWk.setImageResource(R.mipmap.ic_wk_super1);
                            } else {
                                // The server no longer reports super while the screen is still on
                                // type "5", so the screen falls back to the first tab. That call
                                // sends one more detail request.
                                if ("5".equals(GameWkActivity.this.type)) {
                                    GameWkActivity.this.type = "2";
                                    setSelectType(mBinding.flQt);
                                }
                                mBinding.tvProgress.setText(String.format("%s/%s", thisSuperNum, minSuperNum));
                            }
                            // The counts arrive as strings. For example, a minSuperNum of "10" and
                            // a thisSuperNum of "3" give a bar at 3 of 10, matching the "3/10"
                            // text.
                            mBinding.progress.setMax(Integer.parseInt(minSuperNum));
                            mBinding.progress.setProgress(Integer.parseInt(thisSuperNum));
                            mBinding.tvWkCount.setText(String.format("x%s", extractNum));
                            // The three tier tabs are hidden while super mode is active and shown
                            // again otherwise.
                            mBinding.flZs.setVisibility("1".equals(isSuper) ? View.GONE : View.VISIBLE);
                            mBinding.flQt.setVisibility("1".equals(isSuper) ? View.GONE : View.VISIBLE);
                            mBinding.flHj.setVisibility("1".equals(isSuper) ? View.GONE : View.VISIBLE);
                        }
                    }

                    @Override
                    public void onFail(String code, String msg) {

                    }
                });
    }

    /**
     * 抽奖
     */
    private void lottery() {
        WkCountBean selectedItem = wkCountAdapter.getSelectedItem();

        // The checks run in order: no seat chosen, then a seat without a user id, then no count
        // selected. Each one stops with a toast before any request is sent.
        if (mSeatUserBean == null) {
            ToastUtils.showShort("请选择挖矿用户");
            return;
        }
        if (StringUtils.isEmpty(mSeatUserBean.getUserId())) {
            ToastUtils.showShort("请选择挖矿用户");
            return;
        }
        if (ObjectUtils.isEmpty(selectedItem)) {
            ToastUtils.showShort("请选择挖矿次数");
            return;
        }


        ProRequest.get(this)
                .addParam("directId", directId)
                .addParam("num", selectedItem.getNum())
                .addParam("type", type)
                .addParam("toUserId", mSeatUserBean.getUserId())
                .addParam("pkId", RoomDataManager.getInstance().getRoomDetails().getPkId())
                .setUrl("direct/directFinishingGoods/miningLottery")
                .build()
                .postAsync(new ICallback<List<WkJackpotBean>>() {
                    @Override
                    public void onSuccess(List<WkJackpotBean> data) {
                        GameWkResultPop pop = new GameWkResultPop(mActivity, data);
                        new XPopup.Builder(mActivity).enableDrag(false).asCustom(pop).show();
                        // Reloads the detail with the current type so the draw count and progress
                        // reflect this draw.
                        getMiningDetails(type);
                    }

                    @Override
                    public void onFail(String code, String msg) {

                    }
                });
    }

    /**
     * 超级挖矿倒计时
     */
    private void createTimeHandler(WkMiningDetailBean data) {
        // Each call builds a new thread and handler. The runnable is posted to that looper, but
        // its body is wrapped in runOnUiThread so every view update happens on the main thread.
        mTimeHandlerThread = new HandlerThread("time-count-thread-1");
        mTimeHandlerThread.start();
        mTimeHandler = new Handler(mTimeHandlerThread.getLooper());
        Handler handler = mTimeHandler;
        mTimeRunnable = () -> {
            runOnUiThread(() -> {
                if (mTimeHandler != handler) {
                    return;
                }
                // Once the bean reports it is finished, the label switches from the countdown back
                // to the progress count and the loop stops.
                if (data.isFinished()) {
                    String minSuperNum = data.getMinSuperNum();//最大次数
                    String thisSuperNum = data.getThisSuperNum();//当前达标次数
                    mBinding.tvProgress.setText(String.format("%s/%s", thisSuperNum, minSuperNum));
                    stopDownTime();
                } else {
                    data.tick();
                    mBinding.tvProgress.setText(data.getFormattedRemainingTime());
                    // While the countdown is not finished, the runnable reposts itself one second
                    // later after data.tick() has updated the bean.
                    mTimeHandler.postDelayed(mTimeRunnable, 1000);
                }
            });
        };
        mTimeHandler.post(mTimeRunnable);
    }

    /**
     * Removes the pending runnable and drops the handler and thread references. The null check
     * makes repeated calls harmless, for example from getMiningDetails before any countdown
     * exists.
     */
    private void stopDownTime() {
        if (mTimeHandler != null) {
            mTimeHandler.removeCallbacks(mTimeRunnable);
            mTimeHandlerThread.quit();
            mTimeHandler = null;
            mTimeHandlerThread = null;
        }
    }

    @Override
    protected void onDestroy() {
        // Clears the pending tick so no callback touches mBinding after the activity is destroyed.
        if (mTimeHandler != null) {
            mTimeHandler.removeCallbacks(mTimeRunnable);
            mTimeHandlerThread.quit();
            mTimeHandler = null;
            mTimeHandlerThread = null;
        }
        super.onDestroy();
    }

    @Override
    public void onSuperWkStatus(int totalTryCount) {
        setSelectType(mBinding.ivSuper);
    }
}
