/*
 * Collects the choices for starting an auction in a room and submits them. onInitView reads type,
 * roomId and patUserId from the arguments. It then requests the relation list, which gets a custom
 * entry appended at the end, and the list of validity periods; each is shown in its own grid. The
 * user picks one relation, one period, a base-price gift from SelectGiftSalePop and a duration
 * from a dictionary list fetched on demand, and each choice is kept in a field. startSale checks
 * all four before addSale posts them to "direct/directPatApply/initiatePat" and broadcasts a
 * MessageEvent on success.
 */
package com.ixvera.room.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.recyclerview.widget.GridLayoutManager;

import com.ixvera.basecommon.bean.MessageEvent;
import com.ixvera.dialog.CommonInputDialog;
import com.ixvera.frame.base.app.BaseRequestApi;
import com.ixvera.frame.base.bean.SelectGiftSaleBean;
import com.ixvera.mvp.BaseMVPFragment;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.picture.selectgvimage.picture.ImageLoaderUtils;
import com.ixvera.room.R;
import com.ixvera.room.adapter.RelationshipAdapter;
import com.ixvera.room.bean.RelationshipBean;
import com.ixvera.room.bean.SaleTimeBean;
import com.ixvera.room.databinding.FragmentPublishSaleBinding;
import com.ixvera.room.pop.SelectGiftSalePop;
import com.ixvera.room.pop.SingleColumnDialog;
import com.ixvera.utils.AppDialogUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.luck.picture.lib.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PublishSaleFragment extends BaseMVPFragment<FragmentPublishSaleBinding> {


    private RelationshipAdapter relationshipAdapter;
    private RelationshipAdapter limitAdapter;

    /**
     * Also sent as the type parameter of the relation list, saveRelation and initiatePat requests,
     * and it chooses the wording of the first toast in startSale.
     */
    private int type;  //1 拍拍列表，其余为服务关系
    /**
     * Null until a relation is tapped or a custom one is saved; its id becomes relationId in
     * addSale.
     */
    private RelationshipBean selectRelationshipBean;   //选中拍拍关系 或者 服务关系


    /**
     * Period chosen in limitAdapter; its getDay value is sent as dayNum. Null until a period cell
     * is tapped.
     */
    private RelationshipBean selectLimitBean;
    private SelectGiftSaleBean selectGiftBean;  //选中礼物

    private String roomId;

    /**
     * Holds the value of the chosen SaleTimeBean, not its displayed text; startSale refuses to
     * submit while it is empty.
     */
    private String time = "";  //时间
    private String patUserId;

    /**
     * chatId is stored under the key "roomId", which onInitView reads back and addSale sends as
     * directId.
     */
    public static PublishSaleFragment newInstance(int type, String chatId, String patUserId) {
        Bundle bundle = new Bundle();
        PublishSaleFragment fragment = new PublishSaleFragment();
        bundle.putInt("type", type);
        bundle.putString("roomId", chatId);
        bundle.putString("patUserId", patUserId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int onLayoutId() {
        return R.layout.fragment_publish_sale;
    }

    @Override
    protected void onInitView() {
        Bundle bundle = getArguments();
        // Without arguments the fields keep their defaults: type 0, and roomId and patUserId null.
        if (bundle != null) {
            type = bundle.getInt("type");
            roomId = bundle.getString("roomId", "");
            patUserId = bundle.getString("patUserId", "");
        }
        initAdapter();
        // The two list requests are independent and each fills only its own adapter, so their
        // replies may arrive in either order.
        getRelationshipList();
        getDayList();
        onClick();
    }


    /*
     * 拍拍时长数据
     * */
    private void getTimeList() {
        // Called on every tap of llTime, so the durations are fetched again each time; the picker
        // opens only after the reply arrives.
        ProRequest.get(ActivityUtils.getTopActivity())
                .setUrl(BaseRequestApi.getUrl("dict/queryListByCode"))
                .addParam("code", "pad_time")
                .build()
                .getAsync(new ICallback<List<SaleTimeBean>>(true) {
                    @Override
                    public void onSuccess(List<SaleTimeBean> response) {
                        // The dialog shows only each entry's text, and the picked position indexes
                        // back into response, so both lists keep the same order. For example,
                        // picking the third row shows its text and sets time to
                        // response.get(2).getValue().
                        List<String> list = new ArrayList<>();
                        for (SaleTimeBean bean : response) {
                            list.add(bean.getText());
                        }
                        SingleColumnDialog dialog = SingleColumnDialog.newInstance();
                        dialog.setDataList(list);
                        dialog.setSingleColumnListener(new SingleColumnDialog.SingleColumnListener() {
                            @Override
                            public void chooseData(String content, int position) {
                                Log.e("devlog", "content-----" + content + "   " + position);
                                time = response.get(position).getValue();
                                mBinding.tvTime.setText(content);
                            }
                        });
                        dialog.show(getChildFragmentManager(), "time");
                    }

                    @Override
                    public void onFail(String code, String msg) {

                    }
                });
    }

    private void onClick() {
        mBinding.clGiftPrice.setOnClickListener(v -> {
            SelectGiftSalePop pop = SelectGiftSalePop.newInstance(getContext(), 1);
            pop.show(getChildFragmentManager(), "gift");
            // The chosen gift replaces any earlier one, its image, name and "x" count are shown,
            // and the pop is closed from inside the listener.
            pop.setOnSelectGiftSaleListener(data->{
                selectGiftBean = data;
                ImageLoaderUtils.display(getContext(), mBinding.ivGiftImage, data.getImage());
                mBinding.tvGiftName.setText(data.getName());
                mBinding.tvGiftNum.setText("x" + data.getGiftNum());
                pop.dismiss();
            });
        });
        // Opens the duration picker; the chosen value is stored in time and its text is shown in
        // tvTime.
        mBinding.llTime.setOnClickListener(v -> {  //拍拍时长选择
            getTimeList();
        });
        mBinding.tvConfirm.setOnClickListener(v -> {  //发布
            startSale();
        });
    }

    private void startSale() {
        // Checks run in a fixed order and return at the first missing choice, so one tap shows one
        // toast. For example, with a relation and a period but no gift, the gift message appears
        // even if no duration has been picked either.
        if (selectRelationshipBean == null) {
            if (type == 1) {
                ToastUtils.showToast(mContext, "请选择拍拍关系");
            } else {
                ToastUtils.showToast(mContext, "请选择服务关系");
            }
            return;
        }
        if (selectLimitBean == null) {
            ToastUtils.showToast(mContext, "请选择有效期");
            return;
        }
        if (selectGiftBean == null) {
            ToastUtils.showToast(mContext, "请选择竞拍底价礼物");
            return;
        }
        if (TextUtils.isEmpty(time)) {
            ToastUtils.showToast(mContext, "请选择竞拍时长");
            return;
        }
        addSale();
    }

    /**
     * 发起拍拍
     */
    private void addSale() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("auctionDuration", time);
        // Every bean read here was checked for null by startSale; calling addSale by any other
        // route skips those checks.
        map.put("dayNum", selectLimitBean.getDay());
        map.put("directId", roomId);
        map.put("giftId", selectGiftBean.getId());
        map.put("giftNum", selectGiftBean.getGiftNum());
        map.put("relationId", selectRelationshipBean.getId());
        map.put("type", type);
        ProRequest.get(ActivityUtils.getTopActivity())
                .setUrl(BaseRequestApi.getUrl("direct/directPatApply/initiatePat"))
                .addParams(map)
                .build()
                .postAsync(new ICallback<String>(true) {
                    @Override
                    public void onSuccess(String data) {
                        ToastUtils.showToast(mContext, "添加成功");
                        // Posts MessageEvent(40) on the default bus only after the server accepts
                        // the request.
                        EventBus.getDefault().post(new MessageEvent<>(40));
                    }

                    @Override
                    public void onFail(String code, String msg) {

                    }
                });
    }

    private void initAdapter() {
        // Relations are laid out four to a row; periods below use five.
        mBinding.rvRelationship.setLayoutManager(new GridLayoutManager(getContext(), 4));
        relationshipAdapter = new RelationshipAdapter(1);
        mBinding.rvRelationship.setAdapter(relationshipAdapter);
        relationshipAdapter.setOnItemClickListener((adapter, view, position) -> {
            List<RelationshipBean> datas = relationshipAdapter.getData();
            // Clears every selection flag first, so at most one item is marked. On the custom
            // branch the flags are cleared, but selectRelationshipBean keeps its old value until a
            // new relation is saved.
            resetData(datas);
            // "-1" is the id that getRelationshipList gives to the appended custom entry.
            if ("-1".equals(datas.get(position).getId())) {
                AppDialogUtils.showInputTwoDialog("自定义", "请输入自定义内容", "取消", "确定", new CommonInputDialog.InputContentListener() {
                    @Override
                    public void inputContent(String content) {
                        // Empty input closes with no request; any other text is saved through
                        // addRelationship.
                        if (ObjectUtils.isEmpty(content)) {
                            return;
                        }
                        addRelationship(content);
                    }
                }, 6);
            } else {
                selectRelationshipBean = datas.get(position);
                datas.get(position).setSelect(true);
                // Passing the same list back to setList redraws the cells with the updated
                // selection flags.
                relationshipAdapter.setList(datas);
            }
        });

        mBinding.rvLimit.setLayoutManager(new GridLayoutManager(getContext(), 5));
        limitAdapter = new RelationshipAdapter(2);
        mBinding.rvLimit.setAdapter(limitAdapter);
        limitAdapter.setOnItemClickListener((adapter, view, position) -> {
            List<RelationshipBean> datas = limitAdapter.getData();
            resetData(datas);
            datas.get(position).setSelect(true);
            selectLimitBean = datas.get(position);
            limitAdapter.setList(datas);
        });
    }

    /**
     * Saves a user-typed relation under the current type; the reply string is used as the new
     * relation's id.
     */
    private void addRelationship(String content) {
        ProRequest.get(ActivityUtils.getTopActivity())
                .setUrl(BaseRequestApi.getUrl("user/relation/saveRelation"))
                .addParam("name", content)
                .addParam("type", type)
                .build()
                .getAsync(new ICallback<String>(true) {
                    @Override
                    public void onSuccess(String data) {
                        List<RelationshipBean> datas = relationshipAdapter.getData();
                        selectRelationshipBean = new RelationshipBean();
                        selectRelationshipBean.setName(content);
                        selectRelationshipBean.setId(data);
                        selectRelationshipBean.setSelect(true);
                        // Inserts before the last item so the custom entry stays at the end; for
                        // example, [A, B, custom] becomes [A, B, new, custom]. The list has at
                        // least the custom entry whenever this runs, so size - 1 is never
                        // negative.
                        datas.add(datas.size() - 1, selectRelationshipBean);
                        relationshipAdapter.setList(datas);
                    }

                    @Override
                    public void onFail(String code, String msg) {

                    }
                });
    }

    private void resetData(List<RelationshipBean> datas) {
        // Only the flags change; the list's contents and order stay the same.
        for (int i = 0; i < datas.size(); i++) {
            datas.get(i).setSelect(false);
        }
    }

    /**
     * 关系列表，末尾追加“自定义”项
     */
    private void getRelationshipList() {
        ProRequest.get(ActivityUtils.getTopActivity())
                .setUrl(BaseRequestApi.getUrl("user/relation/relationList"))
                .addParam("type", type)
                .build()
                .getAsync(new ICallback<List<RelationshipBean>>(true) {
                    @Override
                    public void onSuccess(List<RelationshipBean> data) {
                        // Adds the custom entry to the reply list in place, so that list must
                        // accept add.
                        RelationshipBean bean = new RelationshipBean();
                        bean.setId("-1");
                        bean.setName("自定义");
                        data.add(bean);
                        relationshipAdapter.setList(data);
                    }

                    @Override
                    public void onFail(String code, String msg) {

                    }
                });
    }


    private void getDayList() {
        ProRequest.get(ActivityUtils.getTopActivity())
                .setUrl(BaseRequestApi.getUrl("direct/directPatDay/list"))
                .build()
                .getAsync( new ICallback<List<RelationshipBean>>(true) {
                    @Override
                    public void onSuccess(List<RelationshipBean> data) {
                        // Periods are shown exactly as returned, with no custom entry.
                        limitAdapter.setList(data);
                    }

                    @Override
                    public void onFail(String code, String msg) {

                    }
                });
    }

    @Override
    protected void onEvent() {

    }
}
