/*
 * Bottom popup for a prize wheel, with a horizontal list of draw counts, the wheel of prizes, a
 * balance, and rule, record and recharge links. onViewCreated binds the layout, then runs
 * initAdapter, initClick and initData in that order. A lottery tap posts the chosen count and the
 * wheel id. The returned results are stored in result and spin the wheel, and the wheel's
 * endRotate callback shows them in a result popup. isStart decides whether drawing is allowed at
 * all, while isStartWheel blocks a new draw until the current spin ends.
 */
package com.ixvera.room.pop;

import android.content.Context;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixvera.basecommon.IxveRaTools;
import com.ixvera.frame.base.app.BaseRequestApi;
import com.ixvera.frame.base.bean.ConfigValueBean;
import com.ixvera.frame.base.bean.UserInfo;
import com.ixvera.frame.base.manager.AccountManger;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.pop.BasePopup;
import com.ixvera.room.R;
import com.ixvera.room.adapter.TurntableLotteryAdapter;
import com.ixvera.room.bean.LotteryResultBean;
import com.ixvera.room.bean.TurntableListBean;
import com.ixvera.room.bean.TurntableLotteryListBean;
import com.ixvera.room.databinding.PopTurntableBinding;
import com.ixvera.widget.turntable.TurntableWheelView;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.XPopup;

import java.util.List;

//转盘
public class TurntablePop extends BasePopup {
    private PopTurntableBinding mBinding;
    private final List<TurntableLotteryListBean> list;
    private TurntableLotteryAdapter turntableLotteryAdapter;
    private List<LotteryResultBean> result;
    private TurntableWheelView<TurntableListBean.TurnplateGoodsListDTO> wheelView;
    /**
     * True only when the wheel data reports status 1; initData sets it once.
     */
    private boolean isStart = false;
    /**
     * True from the start of a spin until endRotate.
     */
    private boolean isStartWheel = false;

    private final TurntableListBean data;

    public TurntablePop(Context context, List<TurntableLotteryListBean> list, final TurntableListBean data) {
        super(context);
        this.list = list;
        this.data = data;
        setPopupGravity(Gravity.BOTTOM);
        setContentView(R.layout.pop_turntable);
    }

    @Override
    public void onViewCreated(View contentView) {
        super.onViewCreated(contentView);
        mBinding = DataBindingUtil.bind(getContentView());
        initAdapter();
        initClick();
        initData();
    }

    private void initClick() {
        mBinding.ivClose.setOnClickListener(view -> dismiss());


        mBinding.ivLotteryButton.setOnClickListener(view -> {
            // The checks run in order: wheel not open, no draw count selected (shows a toast), no
            // wheel data, spin already in progress. The request is sent only when all of them
            // pass; this inside the lambda is the popup itself.
            if (!isStart)
                return;
            TurntableLotteryListBean listBean = turntableLotteryAdapter.getSelectItem();
            if (listBean == null) {
                ToastUtils.showShort("请选择抽奖次数");
                return;
            }
            if(data==null)
                return;
            if (isStartWheel) {
                return;
            }
            //开启转盘
            lottery(this, listBean.getCount(), data.getId());
        });


        //转盘中奖记录
        mBinding.tvTurntableRecord.setOnClickListener(view -> {
            TurntableRecordPop recordPop = new TurntableRecordPop(getContext());
            new XPopup.Builder(getContext())
                    .enableDrag(false)
                    .asCustom(recordPop)
                    .show();
        });

        //充值
        mBinding.tvRecharge.setOnClickListener(view -> ARouter.getInstance()
                .build("/wallet/RechargeActivity")
                .navigation());

        //中奖规则
        mBinding.ivTurntableTips.setOnClickListener(view -> {
            // Fetches the configured rule text and shows it in a TipsDialog titled with the rule
            // heading.
            getTips("lotteryRule");
        });
    }



    private void initData() {
        if(data!=null){
            // Only 1 opens the wheel, while only 0 switches the button to the closed image and
            // shows the next start time. A status of 2, for example, shows the open button image,
            // yet clicks are still ignored.
            int isStart = data.getIsStart();
            if(isStart==1){
                this.isStart = true;
            }else{
                this.isStart = false;
            }
            if(isStart==0){//关闭
                mBinding.ivLotteryButton.setImageResource(R.mipmap.ic_lottery_bg_no);
                mBinding.tvTime.setVisibility(View.VISIBLE);
                mBinding.tvTime.setText(String.format("下次开启时间\n%s", data.getStartTime()));
            }else{
                mBinding.ivLotteryButton.setImageResource(R.mipmap.ic_turntable_button);
                mBinding.tvTime.setVisibility(View.GONE);
            }

            // The wheel view is built only when the wheel is open and has prizes; otherwise
            // wheelView stays null.
            if(ObjectUtils.isNotEmpty(data.getTurnplateGoodsList()) && this.isStart){


                wheelView = new TurntableWheelView<>(getContext(), data.getTurnplateGoodsList());
                mBinding.wheel.addView(wheelView);
                wheelView.setListener(new TurntableWheelView.RotateListener<TurntableListBean.TurnplateGoodsListDTO>() {
                    @Override
                    public void endRotate() {
                        // startLottery filled result before the spin began, so this popup shows
                        // the results of the draw that just ended.
                        TurntableResultPop turntableResultPop = new TurntableResultPop(getContext(), result);
                        new XPopup.Builder(getContext())
                                .enableDrag(false)
                                .asCustom(turntableResultPop)
                                .show();
                        //转圈结束
                        isStartWheel = false;
                    }

                    @Override
                    public void value(TurntableListBean.TurnplateGoodsListDTO value) {


                    }
                });
            }
        }

        // The balance refresh runs whether or not data is null.
        userExtend();
    }

    private void getTips(String configName) {
        // Looks up a config value by name in the "protocol" group; a failure shows nothing.
        ProRequest.get(ActivityUtils.getTopActivity())
                .setUrl(BaseRequestApi.getUrl("config/queryConfig"))
                .addParam("configName", configName)
                .addParam("configGroup", "protocol")
                .build()
                .getAsync(new ICallback<ConfigValueBean>() {
                    @Override
                    public void onSuccess(ConfigValueBean data) {
                        new XPopup.Builder(getContext())
                                .asCustom(new TipsDialog(getContext(),data.getConfigValue(),"中奖规则"))
                                .show();
                    }

                    @Override
                    public void onFail(String code, String msg) {

                    }
                });
    }


    private void initAdapter() {
        if (list != null && !list.isEmpty()) {
            // Preselects the first draw count so the user can draw without choosing. A null or
            // empty list leaves nothing selected, and the lottery button then shows a toast.
            list.get(0).setSelect(true);
        }

        mBinding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                int itemPosition = parent.getChildAdapterPosition(view);
                int itemCount = parent.getAdapter().getItemCount();
                // Example with four items: position 0 gets 16dp left and 10dp right, positions 1
                // and 2 get 10dp right, and position 3 gets 16dp right. With a single item,
                // position 0 takes the first branch, so it ends up with 10dp on the right rather
                // than 16dp.
                if (itemPosition == 0) {
                    outRect.left = SizeUtils.dp2px(16);
                    outRect.right = SizeUtils.dp2px(10);
                } else if (itemPosition == itemCount - 1) {
                    outRect.right = SizeUtils.dp2px(16);
                } else {
                    outRect.right = SizeUtils.dp2px(10);
                }
            }
        });
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        turntableLotteryAdapter = new TurntableLotteryAdapter(list);
        mBinding.recyclerView.setAdapter(turntableLotteryAdapter);


        turntableLotteryAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The adapter keeps the single selection that the lottery button later reads back with
            // getSelectItem.
            turntableLotteryAdapter.setSelectItem(position);
        });
    }

    //开始抽奖
    public void startLottery(List<LotteryResultBean> data) {
        // Stores the results for endRotate, then spins the wheel to the sort value of the first
        // result only. A null or empty list is still stored but starts no spin, so isStartWheel
        // stays false and drawing remains possible.
        this.result = data;
        if(ObjectUtils.isNotEmpty(data) && wheelView != null){
            LotteryResultBean lotteryResultBean = data.get(0);
            wheelView.rotate(lotteryResultBean.getSort());
            isStartWheel = true;
        }
    }

    /**
     * A null value keeps the current balance text.
     */
    public void setMyBalance(String myBalance) {
        if(myBalance!=null){
            mBinding.tvRoseBalance.setText(myBalance);

        }
    }

    private void userExtend(){
        // Requests the current user's own center data by passing their own id as toUserId. The
        // coin count is formatted by IxveRaTools.num2W with 2 as its second argument and shown as
        // the balance; a failure leaves the old text.
        ProRequest.get(ActivityUtils.getTopActivity())
                .setUrl("user/userExtend/myUserCenter")
                .addParam("toUserId", AccountManger.getInstance().getUserInfo().getUserId())
                .build()
                .getAsync(new ICallback<UserInfo>(false) {
                    @Override
                    public void onSuccess(UserInfo data) {
                        String  s = IxveRaTools.num2W(data.getCoinCount(), 2);
                        setMyBalance(s);
                    }

                    @Override
                    public void onFail(String code, String msg) {

                    }
                });
    }

    //抽奖
    public void lottery(TurntablePop turntablePop, int count, String turnplateId) {
        // Posts num and turnplateId with a loading indicator. On success, the given popup spins
        // its wheel and the balance is requested again. On failure nothing happens and
        // isStartWheel stays false.
        ProRequest.get(ActivityUtils.getTopActivity())
                .setUrl(BaseRequestApi.getUrl("turnplate/turnplateGoodsLog/lottery"))
                .addParam("num", count)
                .addParam("turnplateId", turnplateId)
                .setLoading(true)
                .build()
                .postAsync(new ICallback<List<LotteryResultBean>>() {
                    @Override
                    public void onSuccess(List<LotteryResultBean> data) {
                        turntablePop.startLottery(data);
                        userExtend();
                    }

                    @Override
                    public void onFail(String code, String msg) {

                    }
                });
    }
}
