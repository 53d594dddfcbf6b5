/*
 * Shows one union's detail page: its header info and intro, a three-column grid of members, and
 * actions that depend on whether the signed-in user owns the union. onInitView reads the union id
 * from the intent and sets up the grid. It then builds the presenter, which at once sends the info
 * request and the member request. The info callback stores mFamilyInfoBean, and the settings menu,
 * intro editor and report action read it later. Owner, applicant, member and outsider each get a
 * different mix of edit, more and join controls, and dissolving the union or opening a room closes
 * this screen.
 */
package com.example.family_lib.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.ixvera.adapter.ListBean;
import com.ixvera.basecommon.IxveRaTools;
import com.ixvera.basecommon.bean.MessageEvent;
import com.ixvera.basecommon.imageload.ImageLoader;
import com.ixvera.dialog.BottomListBean;
import com.ixvera.dialog.CommonBottomListDialog;
import com.ixvera.dialog.InputNameDialog;
import com.ixvera.frame.base.app.BaseRequestApi;
import com.ixvera.frame.base.bean.ConfigValueBean;
import com.ixvera.frame.base.manager.AccountManger;
import com.ixvera.frame.base.utils.StringUtils;
import com.ixvera.mvp.BaseMVPActivity;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.room.app.ChatRoomActivity;
import com.ixvera.room.bean.RoomDetailsBean;
import com.ixvera.utils.AppDialogUtils;
import com.example.family_lib.FamilyPresenter;
import com.example.family_lib.FamilyRequestApi;
import com.example.family_lib.R;
import com.example.family_lib.adapter.FamilyUserAdapter;
import com.example.family_lib.bean.FamilyInfoBean;
import com.example.family_lib.bean.ZhuboListBean;
import com.example.family_lib.databinding.ActivityFamilyMineRoomBinding;
import com.tencent.qcloud.tuicore.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 公会详情（我的公会）
 */
public class FamilyMineRoomActivity extends BaseMVPActivity<ActivityFamilyMineRoomBinding> {

    /**
     * Page index read by initData. Nothing in this class changes it, so it stays 1 and every
     * member response replaces the grid instead of appending to it.
     */
    private int mPage = 1;
    private FamilyPresenter mPresenter;
    private CommonBottomListDialog mSettingPop;
    private FamilyUserAdapter mAdapter;
    /**
     * Union id passed under the "mFamilyId" extra, as FamilyNoActivity does. It is sent with every
     * info, intro, join, exit and dissolve request.
     */
    private String mFamilyId;
    /**
     * Set only when the info request succeeds, and null until then.
     */
    private FamilyInfoBean mFamilyInfoBean;


    @Override
    protected int onLayoutId() {
        return R.layout.activity_family_mine_room;
    }

    @Override
    protected void onInitView() {
        // Must be read before initPresenter, because that method immediately requests info and
        // members with this id.
        mFamilyId = getIntent().getStringExtra("mFamilyId");
        initAdapter();
        initPresenter();
    }

    @Override
    protected void onEvent() {
        mBinding.imgBack.setOnClickListener(view -> finish());

        //设置
        mBinding.ivMore.setOnClickListener(view -> {
            // The menu is built once and then reused, so its items reflect mFamilyInfoBean as it
            // stood on the first tap.
            if (mSettingPop == null) {
                List<BottomListBean> list = new ArrayList<>();
                // The owner sees only the dissolve item, while anyone else sees exit and report,
                // so index 1 exists only in the non-owner list.
                if (AccountManger.getInstance().getUserInfo().getId().equals(mFamilyInfoBean.getUserId()))
                    list.add(new BottomListBean("解散公会"));
                else {
                    list.add(new BottomListBean("退出公会"));
                    list.add(new BottomListBean("举报"));
                }

                mSettingPop = new CommonBottomListDialog(mActivity, list);
                mSettingPop.setTitle("");
                mSettingPop.setCancelText(getResources().getString(com.ixvera.widget.R.string.cancel));
                mSettingPop.setCancelColor(com.ixvera.widget.R.color.color_999999);
                mSettingPop.setOnClickListener(position -> {
                    switch (position) {
                        case 0:
                            // Index 0 means a different action in each list, so the item name
                            // picks dissolve or exit. Either request is sent only after the user
                            // confirms in a two-button dialog.
                            if ("解散公会".equals(list.get(position).getName())) {
                                AppDialogUtils.showTwoBTDialog("解散公会", "确定解散公会吗？", () -> {
                                    mPresenter.dismissFamily(mFamilyId);
                                });
                            } else if ("退出公会".equals(list.get(position).getName())) {
                                AppDialogUtils.showTwoBTDialog("退出公会", "确定退出公会吗？", () -> {
                                    mPresenter.exitFamily(mFamilyId);
                                });
                            }
                            break;
                        case 1:
                            // Index 1 is report: the union owner's user id is passed with type 1
                            // to the report screen.
                            Bundle bundle = new Bundle();
                            bundle.putString("userID", mFamilyInfoBean.getUserId());
                            bundle.putInt("type", 1);
                            routeActivity("/settings/reportactivity", bundle);
                            break;
                    }
                });
            }
            mSettingPop.show();
        });

        //修改公会简介弹框
        mBinding.ivEdit.setOnClickListener(view -> {
            // The hint shows the current intro. Empty input is rejected with a toast, and anything
            // else goes to the presenter, whose setFamilyIntroSuccess callback updates the shown
            // text.
            InputNameDialog inputNameDialog = new InputNameDialog(mActivity, "公会简介", R.style.Dialog);
            inputNameDialog.setHint(mFamilyInfoBean.getIntro());
            inputNameDialog.setmOnTextSendListener(new InputNameDialog.OnTextSendListener() {
                @Override
                public void onTextSend(String msg) {
                    if (StringUtils.isEmpty(msg)) {
                        ToastUtil.toastShortMessage("公会简介不能为空");
                    } else
                        mPresenter.setFamilyIntro(mFamilyId, msg);
                }

                @Override
                public void dismiss() {

                }
            });
            inputNameDialog.show();
        });

        //申请加入
        mBinding.tvSubmit.setOnClickListener(view -> {
            // The button text doubles as state. Only the "申请加入" (apply to join) label set for
            // userStatus 0 starts the join flow, and tapping the pending label does nothing.
            if (mBinding.tvSubmit.getText().toString().trim().equals("申请加入")) {
                // Fetches the union rules document from config and shows it in a web dialog; only
                // the dialog's confirm action sends the join request. A failed fetch is ignored,
                // so no request goes out.
                ProRequest.get(mActivity).setUrl(BaseRequestApi.getUrl("config/queryConfig"))
                        .addParam("configName", "unionRule")
                        .addParam("configGroup", "protocol")
                        .build().getAsync(new ICallback<ConfigValueBean>(false) {
                    @Override
                    public void onSuccess(ConfigValueBean bean) {
                        AppDialogUtils.showWebDialog(mActivity, bean.getTitle(), bean.getConfigValue(),
                                () -> {
                                    // 0 fills the position argument, since no list row is involved
                                    // on this screen.
                                    mPresenter.getFamilyAdd(mFamilyId, 0);
                                });
                    }

                    @Override
                    public void onFail(String msg, String code) {

                    }
                });
            }
        });
    }

    private void initPresenter() {
        // These callbacks drive the screen after each request; failures are ignored here.
        mPresenter = new FamilyPresenter(mActivity, new FamilyPresenter.PresenterView() {
            @Override
            public void onFail(String msg) {

            }

            @Override
            public void getFamilyInfoSuccess(FamilyInfoBean bean) {
                initFamilyInfo(bean);
            }

            @Override
            public void setFamilyIntroSuccess(String msg, String intro) {
                mBinding.tvIntroduce.setText("" + intro);
                mPresenter.getFamilyInfo(mFamilyId);
            }

            @Override
            public void getRoomSuccess(RoomDetailsBean bean) {
                // Ends the room chain: getOpenRoomSuccess passes the room id to getRoom, and its
                // result opens the chat room and closes this screen.
                ChatRoomActivity.start(mActivity, bean);
                finish();
            }

            @Override
            public void getOpenRoomSuccess(String roomId) {
                mPresenter.getRoom(roomId);
            }

            @Override
            public void exitFamily(String id) {
                // Leaving only reports that the request was submitted, and the screen stays open.
                toast("已提交退会申请");
            }

            @Override
            public void dismissFamily(String id) {
                toast("解散成功");
                finish();
            }
        });

        // Info and member requests are sent back to back, and neither waits for the other.
        mPresenter.getFamilyInfo(this.mFamilyId);
        getFamilyPeople();
    }

    private void initFamilyInfo(FamilyInfoBean bean) {
        mFamilyInfoBean = bean;
        ImageLoader.loadNetImage(mActivity, BaseRequestApi.getImageUrl(mFamilyInfoBean.getAvatar()), mBinding.ivHeader);
        mBinding.tvName.setText("" + mFamilyInfoBean.getName());
        mBinding.tvId.setText("ID：" + mFamilyInfoBean.getShowId());
        mBinding.tvTime.setText(mFamilyInfoBean.getCreateTime() + "创建");
        mBinding.tvUserNum.setText(mFamilyInfoBean.getUserNum() + "人");
        mBinding.tvHotNum.setText(IxveRaTools.num2W(mFamilyInfoBean.getIntegralNum(), 1));
        mBinding.tvIntroduce.setText("" + mFamilyInfoBean.getIntro());

        // Ownership is decided by comparing the signed-in user's id with the union's owner id.
        if (AccountManger.getInstance().getUserInfo().getId().equals(mFamilyInfoBean.getUserId())) {
            mBinding.ivEdit.setVisibility(View.VISIBLE);
            mBinding.ivMore.setVisibility(View.VISIBLE);
            mBinding.tvSubmit.setVisibility(View.GONE);
        } else {
            mBinding.ivEdit.setVisibility(View.GONE);
            mBinding.ivMore.setVisibility(View.GONE);
            // For non-owners, status 0 shows the join button and 1 shows the pending label. Any
            // value other than 0, 1 or 2 hides all three controls.
            switch (mFamilyInfoBean.getUserStatus()) {
                case 0:
                    mBinding.tvSubmit.setText("申请加入");
                    mBinding.tvSubmit.setVisibility(View.VISIBLE);
                    break;
                case 1:
                    mBinding.tvSubmit.setText("已申请，待审核");
                    mBinding.tvSubmit.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    mBinding.tvSubmit.setVisibility(View.GONE);
                    // Status 2 gets only the more menu, which for a non-owner offers exit and
                    // report.
                    mBinding.ivMore.setVisibility(View.VISIBLE);
                    mBinding.ivEdit.setVisibility(View.GONE);
                    break;
                default:
                    mBinding.tvSubmit.setVisibility(View.GONE);
                    mBinding.ivMore.setVisibility(View.GONE);
                    mBinding.ivEdit.setVisibility(View.GONE);
            }
        }
    }

    private void initAdapter() {
        mBinding.rvList.setLayoutManager(new GridLayoutManager(mActivity, 3));
        mAdapter = new FamilyUserAdapter();
        mBinding.rvList.setAdapter(mAdapter);
        // Tapping a member opens their detail screen, keyed by the member's id under "userId".
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            ZhuboListBean bean = mAdapter.getItem(position);
            Bundle bundle = new Bundle();
            bundle.putString("userId", bean.getId());
            routeActivity("/user/userDetailsActivity", bundle);
        });
    }

    /**
     * Separate from mPage, this field supplies pageNum to the member request. Nothing changes it,
     * so only the first page of 20 members is requested.
     */
    private int page = 1;

    private void initData(List<ZhuboListBean> list) {
        // A null batch is treated as empty, so the empty view shows.
        if (list == null) {
            list = new ArrayList<>();
        }
        if (mPage == 1) {
            mAdapter.setNewInstance(list);
        } else {
            mAdapter.addData(list);
        }
        // The empty view follows the adapter's total row count, not the size of this batch.
        if (mAdapter.getData().size() > 0) {
            mBinding.noData.setVisibility(View.GONE);
        } else {
            mBinding.noData.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 获取公会成员
     */
    private void getFamilyPeople() {
        Map<String, Object> map = new HashMap<>();
        // With pageNum 1 and pageSize 20, the request asks for members 1 to 20.
        map.put("pageNum", page);
        map.put("pageSize", 20);
        map.put("unionId", mFamilyId);
        ProRequest.get(this).setUrl(FamilyRequestApi.getUrl("union/unionUser/unionUserList"))
                .addParams(map)
                .build().postAsync(new ICallback<ListBean<ZhuboListBean>>() {
            @Override
            public void onSuccess(ListBean<ZhuboListBean> bean) {
                // The heading uses the response's total, so it can read 35 while 20 rows are
                // shown.
                mBinding.tvUserNum2.setText("公会人员（" + bean.getTotal() + "）");
                initData(bean.getRows());
            }

            @Override
            public void onFail(String msg, String code) {

            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {

    }

    @Override
    protected boolean isDarkFont() {
        return false;
    }

}
