/*
 * Shows the dialog where a host picks why a running PK is being ended and then sends that choice
 * to the server. The room details, PK id and room id are read from RoomDataManager when the popup
 * is built. Once the view exists, the reason grid is created and loaded, and the first reason is
 * selected by default. Each of the two action buttons sets the type field and then calls endPk.
 * After a successful end request the popup dismisses itself, and for type 2 it first opens
 * LaunchPkPop, whose invite callback is passed on to this popup's OnInvitePkListener.
 */
package com.ixvera.room.pop;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.pop.BasePopup;
import com.ixvera.room.R;
import com.ixvera.room.adapter.EndPkAdapter;
import com.ixvera.room.bean.EndPkReasonBean;
import com.ixvera.room.bean.RoomDetailsBean;
import com.ixvera.room.databinding.PopEndPkBinding;
import com.ixvera.room.widget.room.RoomDataManager;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 结束PK时选择结束原因的弹窗
 */
public class RoomPkEndPop extends BasePopup {


    private PopEndPkBinding mBinding;
    private EndPkAdapter endPkAdapter;
    /**
     * Value 1 means end only, and value 2 means end and then open LaunchPkPop. endPk reads this
     * field inside its response callback, so if the user taps both buttons before a reply arrives,
     * the last tap decides what happens.
     */
    private int type = 1;
    private final RoomDetailsBean bean;
    private String pkId;
    private String roomId;
    /**
     * The reason that will be sent as endCause. It stays null until the list loads with at least
     * one entry, and endPk does nothing while it is null.
     */
    private EndPkReasonBean selectBean;
    private OnInvitePkListener mOnInvitePkListener;


    /**
     * @param context 上下文
     */
    public RoomPkEndPop(Context context) {
        super(context);
        // The details are read only once, so pkId and roomId belong to the PK that was running
        // when the popup was built.
        bean = RoomDataManager.getInstance().getRoomDetails();
        pkId = RoomDataManager.getInstance().getRoomDetails().getPkId();
        roomId = RoomDataManager.getInstance().getRoomDetails().getId();
        setPopupGravity(Gravity.BOTTOM);
        setContentView(R.layout.pop_end_pk);
    }

    @Override
    public void onViewCreated(@NonNull View contentView) {
        super.onViewCreated(contentView);
        mBinding = DataBindingUtil.bind(getContentView());
        initAdapter();
        getData();
        onClick();

    }

    private void onClick() {
        mBinding.tvEndPk.setOnClickListener(v -> {
            type = 1;
            endPk();
        });
        mBinding.tvAgain.setOnClickListener(v -> {
            type = 2;
            endPk();
        });
        mBinding.ivClose.setOnClickListener(v -> {
            dismiss();
        });
    }

    private void initAdapter() {
        mBinding.rvContent.setLayoutManager(new GridLayoutManager(getContext(), 2));
        endPkAdapter = new EndPkAdapter();
        mBinding.rvContent.setAdapter(endPkAdapter);
        endPkAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Keeps a single choice: every reason is unchecked, only the tapped one is checked
                // and remembered, and setList redraws the grid with the new flags.
                List<EndPkReasonBean> data = endPkAdapter.getData();
                resetData(data);
                data.get(position).setChecked(true);
                selectBean = data.get(position);
                endPkAdapter.setList(data);
            }
        });
    }


    private void resetData(List<EndPkReasonBean> data) {
        for (int i = 0; i < data.size(); i++) {
            data.get(i).setChecked(false);
        }
    }


    /**
     * 获取结束PK 弹框数据
     */
    public void getData() {
        ProRequest.get(ActivityUtils.getTopActivity())
                .setUrl("direct/directPkCause/list")
                .setLoading(false)
                .build()
                .getAsync(new ICallback<List<EndPkReasonBean>>() {
                    @Override
                    public void onSuccess(List<EndPkReasonBean> data) {
                        // Selecting the first reason in advance lets the end buttons work without
                        // a tap. A null or empty list leaves selectBean null, so endPk will then
                        // send nothing.
                        if (data != null && data.size() > 0) {
                            selectBean = data.get(0);
                            data.get(0).setChecked(true);
                        }
                        endPkAdapter.setList(data);
                    }

                    @Override
                    public void onFail(String errorCode, String errorMsg) {
                        ToastUtils.showShort(errorMsg);
                    }
                });
    }


    /**
     * 结束PK
     */
    public void endPk() {
        if (selectBean == null) {
            return;
        }

        Map<String, Object> params = new HashMap<>();
        params.put("pkId", pkId);
        params.put("endCause", selectBean.getId());
        // Sends the PK id and the chosen reason id. The result is parsed as a reason list, and any
        // entries it holds are fed back into the grid in the same way as getData.
        ProRequest.get(ActivityUtils.getTopActivity())
                .setUrl("direct/directPkRecord/finalPenalty")
                .addParams(params)
                .setLoading(false)
                .build()
                .getAsync(new ICallback<List<EndPkReasonBean>>() {
                    @Override
                    public void onSuccess(List<EndPkReasonBean> data) {
                        if (data != null && data.size() > 0) {
                            selectBean = data.get(0);
                            data.get(0).setChecked(true);
                        }
                        endPkAdapter.setList(data);
                        // Only the "again" button opens the launch popup, and it passes the room
                        // details captured in the constructor.
                        if (type == 2) {
                            LaunchPkPop launchPkPop = new LaunchPkPop(getContext(), bean, false);
                            launchPkPop.showPopupWindow();
                            // Inside this lambda, type is LaunchPkPop's own parameter, which hides
                            // the field of the same name, and it is forwarded unchanged together
                            // with the duration.
                            launchPkPop.setOnInvitePkListener((type, pkDuration) -> {
                                if (mOnInvitePkListener != null) {
                                    mOnInvitePkListener.onInvitePk(type, pkDuration);
                                }
                            });
                        }
                        // The popup dismisses on success for both types. On failure it stays open
                        // and shows no message, so the user can try again.
                        dismiss();
                    }

                    @Override
                    public void onFail(String errorCode, String errorMsg) {

                    }
                });

    }

    private void showChoosePKModePop(String title, int type) {
        RoomPkChoosePop roomPkChoosePop = new RoomPkChoosePop(getContext(), title, type);
        roomPkChoosePop.showPopupWindow();
    }

    public void setOnInvitePkListener(OnInvitePkListener onInvitePkListener) {
        this.mOnInvitePkListener = onInvitePkListener;
    }

    public interface OnInvitePkListener {
        void onInvitePk(int invitationType, String pkTime);
    }
}
