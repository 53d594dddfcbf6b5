/*
 * Screen for the GameLyh draw. The user picks a seated user and a count option, then starts a draw
 * for them. onInitView loads the count options with the first one preselected, and also loads the
 * remaining count shown as "x" followed by the number. ivUserAdd picks the target through
 * RoomWheatPop. ivStart checks the inputs and posts the draw, using the room id and pk id from
 * RoomDataManager. A successful draw shows the result list in a popup and reloads the remaining
 * count.
 */
package com.ixvera.room.app;

import android.content.Context;
import android.content.Intent;

import com.ixvera.bean.RoomSeatBean;
import com.ixvera.frame.base.commonRequest.AgreementUtils;
import com.ixvera.mvp.BaseMVPActivity;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.picture.selectgvimage.picture.ImageLoaderUtils;
import com.ixvera.room.R;
import com.ixvera.room.adapter.GameLyhCountAdapter;
import com.ixvera.room.bean.GameLyhResultBean;
import com.ixvera.room.bean.WkCountBean;
import com.ixvera.room.databinding.ActivityGameLyhBinding;
import com.ixvera.room.pop.GameLyhAgrementPop;
import com.ixvera.room.pop.GameLyhResultPop;
import com.ixvera.room.pop.RoomWheatPop;
import com.ixvera.room.widget.room.RoomDataManager;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.List;

public class GameLyhActivity extends BaseMVPActivity<ActivityGameLyhBinding> {

    /**
     * Passes no extras. Room data comes from RoomDataManager, so a current room must already be
     * set there.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, GameLyhActivity.class);
        context.startActivity(intent);
    }

    /**
     * Holds the selection state. Taps go through setSelectedItem, and lottery reads
     * getSelectedItem.
     */
    private GameLyhCountAdapter lyhCountAdapter;

    @Override
    protected int onLayoutId() {
        return R.layout.activity_game_lyh;
    }

    @Override
    protected void onInitView() {
        initAdapter();
        getLyhCountList();
        getMiningDetails();
    }

    private void initAdapter() {
        lyhCountAdapter = new GameLyhCountAdapter();
        mBinding.recyclerView.setAdapter(lyhCountAdapter);
        lyhCountAdapter.setOnItemClickListener((adapter, view, position) -> lyhCountAdapter.setSelectedItem(position));
    }

    /**
     * The chosen draw target. It stays null until a seat is picked in RoomWheatPop.
     */
    private RoomSeatBean mSeatUserBean;


    @Override
    protected void onEvent() {
        mBinding.ivUserAdd.setOnClickListener(v -> {
            // The lambda parameter shadows the field, so the assignment must go through this.
            new RoomWheatPop(mActivity).showPop(mSeatUserBean -> {
                this.mSeatUserBean = mSeatUserBean;
                ImageLoaderUtils.display(mActivity, mBinding.ivUserAdd, mSeatUserBean.getAvatar());
                mBinding.tvUserName.setText(this.mSeatUserBean.getNickname());
            });
        });
        // The right toolbar action opens agreement config 45 under the game-description title.
        mBinding.toolbar.setOnRightClick(() -> AgreementUtils.getConfig(mActivity, "捞月湖游戏说明", 45));

        mBinding.ivStart.setOnClickListener(view -> {
            lottery();
        });
        mBinding.tvRule.setOnClickListener(view -> {
            GameLyhAgrementPop pop = new GameLyhAgrementPop(view.getContext());
            new XPopup.Builder(view.getContext())
                    .enableDrag(false)
                    .asCustom(pop)
                    .show();
        });
    }

    /**
     * Loads the remaining count for type 1. For example, a response of "12" becomes "x12". An
     * empty or failed response leaves the old text in place.
     */
    private void getMiningDetails() {
        ProRequest.get(this)
                .addParam("type", "1")
                .setUrl("direct/directFinishingExtract/getExtractNum")
                .build()
                .getAsync(new ICallback<String>(false) {
                    @Override
                    public void onSuccess(String num) {
                        if (ObjectUtils.isNotEmpty(num)) {
                            mBinding.tvWkCount.setText(String.format("x%s", num));
                        }
                    }

                    @Override
                    public void onFail(String code, String msg) {

                    }
                });
    }


    /**
     * A null response becomes an empty list, so setList always gets a list. The first option is
     * marked selected, so a draw can start without a tap.
     */
    private void getLyhCountList() {
        ProRequest.get(this)
                .addParam("type", "1")
                .setUrl("direct/directFinishingExtract/list")
                .build()
                .getAsync(new ICallback<List<WkCountBean>>() {

                    @Override
                    public void onSuccess(List<WkCountBean> list) {
                        if (list == null) {
                            list = new ArrayList<>();
                        }
                        if (ObjectUtils.isNotEmpty(list)) {
                            list.get(0).setSelect(true);
                        }
                        lyhCountAdapter.setList(list);


                    }

                    @Override
                    public void onFail(String code, String msg) {

                    }
                });
    }

    private void lottery() {
        // Read before the checks. It is only used once a valid target has been confirmed.
        WkCountBean selectedItem = lyhCountAdapter.getSelectedItem();
        if (mSeatUserBean == null) {
            ToastUtils.showShort("请选择捞月用户");
            return;
        }
        // A seat with an empty userId is rejected with the same prompt as having no target.
        if (StringUtils.isEmpty(mSeatUserBean.getUserId())) {
            ToastUtils.showShort("请选择捞月用户");
            return;
        }
        if (ObjectUtils.isEmpty(selectedItem)) {
            ToastUtils.showShort("请选择次数");
            return;
        }
        // Assumes RoomDataManager already holds room details. Both directId and pkId are taken
        // from them.
        String id = RoomDataManager.getInstance().getRoomDetails().getId();
        ProRequest.get(this)
                .addParam("directId", id)
                .addParam("num", selectedItem.getNum())
                .addParam("toUserId", mSeatUserBean.getUserId())
                .addParam("pkId", RoomDataManager.getInstance().getRoomDetails().getPkId())
                .setUrl("direct/directFinishingGoods/lakeLottery")
                .build()
                .postAsync(new ICallback<List<GameLyhResultBean>>() {

                    @Override
                    public void onSuccess(List<GameLyhResultBean> result) {
                        GameLyhResultPop pop = new GameLyhResultPop(mActivity, result);
                        new XPopup.Builder(mActivity)
                                .enableDrag(false)
                                .asCustom(pop)
                                .show();
                        // Reloads the remaining count, so the header shows the server value after
                        // the draw.
                        getMiningDetails();
                    }

                    @Override
                    public void onFail(String code, String msg) {

                    }
                });
    }
}
