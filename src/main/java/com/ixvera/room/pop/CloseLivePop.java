/*
 * Center popup shown when a live broadcast ends. It summarises the broadcast from a CloseLiveBean
 * the caller passes in and loads a contribution ranking from the server. The constructor stores
 * the room id, bean and two type codes before setting the layout, because onViewCreated reads all
 * of them once the view exists. onViewCreated fills the summary text views, starts an async
 * request whose result fills the ranking list, and uses directTypeId and wheatNum to pick which
 * blocks to show. Leaving the popup, by the home button or by Back, goes through the caller's
 * RankingGiftListener.
 */
package com.ixvera.room.pop;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixvera.frame.base.app.BaseRequestApi;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.picture.selectgvimage.picture.ImageLoaderUtils;
import com.ixvera.pop.BasePopup;
import com.ixvera.room.R;
import com.ixvera.room.adapter.RankingGiftAdapter;
import com.ixvera.room.bean.CloseLiveBean;
import com.ixvera.room.bean.RankingGiftBean;
import com.ixvera.room.databinding.PopCloseLiveBinding;
import com.blankj.utilcode.util.ActivityUtils;

import java.util.List;

/**
 * 关闭直播
 */
public class CloseLivePop extends BasePopup {

    private Context mContext;
    private String roomId;
    private PopCloseLiveBinding mBinding;
    private RankingGiftListener rankingGiftListener;
    private CloseLiveBean closeLiveBean;
    private final String directTypeId;
    private final String wheatNum;

    public interface RankingGiftListener {
        void onClick();
    }

    public CloseLivePop(Context context, String roomId, CloseLiveBean closeLiveBean, String directTypeId, String wheatNum) {
        super(context);
        this.mContext = context;
        this.roomId = roomId;
        this.closeLiveBean = closeLiveBean;
        this.directTypeId = directTypeId;
        this.wheatNum = wheatNum;
        setPopupGravity(Gravity.CENTER);
        setContentView(R.layout.pop_close_live);
    }

    @Override
    public void onViewCreated(View contentView) {
        super.onViewCreated(contentView);
        mBinding = DataBindingUtil.bind(getContentView());
        // Appending "" turns whatever type the getters return into text before it reaches setText.
        mBinding.tvTime.setText(closeLiveBean.getCloseTime() + "");
        mBinding.tvMoney.setText(closeLiveBean.getGiftPrice() + "");
        mBinding.tvNum.setText(closeLiveBean.getTotalNumber() + "");
        mBinding.tvFans.setText(closeLiveBean.getAddFansNum() + "");
        mBinding.tvName.setText(closeLiveBean.getNickName());
        ImageLoaderUtils.display(getContext(), mBinding.rivHeader, closeLiveBean.getAvatar());
        mBinding.rvContent.setLayoutManager(new LinearLayoutManager(mContext));
        RankingGiftAdapter adapter = new RankingGiftAdapter();
        mBinding.rvContent.setAdapter(adapter);
        // The listener is called directly here, so setRankingGiftListener must be called before
        // the user can tap this button.
        mBinding.tvGoHome.setOnClickListener(view -> rankingGiftListener.onClick());
        // The adapter starts empty and is filled only when this request succeeds; on failure the
        // ranking stays empty. The request is tied to the current top activity, not to this
        // popup's context.
        ProRequest.get(ActivityUtils.getTopActivity()).setUrl(BaseRequestApi.getUrl("bill/incomeBill/liveContribution"))
                .addParam("directId", roomId)
                .setLoading(true)
                .build()
                .getAsync(new ICallback<List<RankingGiftBean>>() {
                    @Override
                    public void onSuccess(List<RankingGiftBean> data) {
                        adapter.setList(data);
                    }

                    @Override
                    public void onFail(String msg, String code) {

                    }
                });
        // Only directTypeId "1" together with wheatNum "2" shows today's totals. Every other pair,
        // null values included, goes to the else branch, because equals is called on the literals.
        if ("1".equals(directTypeId) && "2".equals(wheatNum)) {
            // 双人麦位时展示今日汇总数据
            mBinding.llFans.setVisibility(View.GONE);
            mBinding.tvTitle1.setVisibility(View.VISIBLE);
            mBinding.tvTitle2.setVisibility(View.VISIBLE);
            mBinding.llTotal.setVisibility(View.VISIBLE);
            mBinding.tvTotalTime.setText(closeLiveBean.getTodayLiveTime());
            mBinding.tvTotalIncome.setText(closeLiveBean.getTodayIncome());
            mBinding.tvTotalMoney.setText(closeLiveBean.getTodayTotalFlow());
        } else {
            // In the else branch the fans block is shown only for directTypeId "6"; e.g. "1" with
            // wheatNum "1" hides both the fans block and the totals.
            mBinding.llFans.setVisibility("6".equals(directTypeId) ? View.VISIBLE : View.GONE);
            mBinding.tvTitle1.setVisibility(View.GONE);
            mBinding.tvTitle2.setVisibility(View.GONE);
            mBinding.llTotal.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onBackPressed() {
        if (rankingGiftListener != null) {
            rankingGiftListener.onClick();
        }
        // Back is always reported as handled here, and closing is left to the listener; with no
        // listener set, Back has no effect in this method.
        return true;
    }

    public void setRankingGiftListener(RankingGiftListener rankingGiftListener) {
        this.rankingGiftListener = rankingGiftListener;
    }
}
