/*
 * Lets the user choose a room type from two grids before starting a broadcast. onInitView first
 * builds both grid adapters. It then shows a show id from the cached user profile and starts two
 * requests: one loads the type lists and one fetches a fresh show id. Both grids share a single
 * selection, selectBean, and every tap clears the checks in both lists. The Next button checks the
 * selection, asks for camera and microphone, requires the rules checkbox, and then hands the type
 * id and the shown show id to OpenRoomActivity.
 */
package com.ixvera.room.app;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;

import com.ixvera.frame.base.WebViewConfigActivity;
import com.ixvera.frame.base.bean.UserInfo;
import com.ixvera.frame.base.manager.AccountManger;
import com.ixvera.frame.base.utils.StringUtils;
import com.ixvera.mvp.BaseMVPActivity;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.room.R;
import com.ixvera.room.adapter.RoomTypeAdapter;
import com.ixvera.room.bean.RoomTypeBean;
import com.ixvera.room.databinding.ActivityCreateRoomBinding;
import com.ixvera.utils.permission.PermissionInterceptor;
import com.blankj.utilcode.util.ToastUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;

import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public class CreateRoomActivity extends BaseMVPActivity<ActivityCreateRoomBinding> {
    /**
     * Backs rvRoomType, which shows the second group of the type response after one entry is
     * filtered out.
     */
    private RoomTypeAdapter roomTypeAdapter;
    /**
     * Backs rvRoom, which shows the first group of the type response.
     */
    private RoomTypeAdapter mRoomAdapter;
    private UserInfo userInfo;
    /**
     * The checked item from either grid. It stays null until the type list loads or the user taps
     * an item, and openRoom sends its id as roomType.
     */
    private RoomTypeBean.DirectTypeListBean selectBean;
    /**
     * Both permissions are requested together, and openRoom is reached only when all of them are
     * granted.
     */
    private String[] mPermissionList = new String[]{
            Permission.CAMERA,
            Permission.RECORD_AUDIO};

    @Override
    protected int onLayoutId() {
        return R.layout.activity_create_room;
    }

    @Override
    protected void onInitView() {
        setCenterTitle("创建房间");
        // Must run before getRoomType, because its success callback fills both adapters and would
        // otherwise hit null fields.
        initAdapter();
        //开播时 需要显示最新的房间号
        userInfo = AccountManger.getInstance().getUserInfo();
        // Returning here skips getRoomType, so both grids stay empty, selectBean stays null, and
        // Next only shows the choose-type prompt.
        if (userInfo == null) {
            ToastUtils.showShort("请重新登录");
            return;
        }
        // Provisional value. getShowId replaces it when it succeeds, and whatever text is shown
        // last becomes the roomId in openRoom.
        mBinding.tvShowId.setText(userInfo.getShowId() + "");
        getRoomType();

    }

    @Override
    protected void onEvent() {
        mBinding.tvNext.setOnClickListener(v -> {
            if (selectBean == null) {
                ToastUtils.showShort("请选择房间类型");
                return;
            }
            // Ids "1" and "2" go straight to the permission request. Any other type also needs a
            // non-empty union id, which is read fresh from AccountManger rather than from the
            // userInfo field.
            if (Objects.equals(selectBean.getId(), "1")) {
                getPermissions();
            } else if (Objects.equals(selectBean.getId(), "2")) {
                getPermissions();
            } else {
                if (StringUtils.isEmpty(AccountManger.getInstance().getUserInfo().getUnionId())) {
                    toast("请先加入公会");
                } else {
                    getPermissions();
                }
            }


        });
        mBinding.tvOpenRule.setOnClickListener(v -> {
            Intent intent = new Intent(mActivity, WebViewConfigActivity.class);
            intent.putExtra("type", 1);
            startActivity(intent);
        });

    }

    /**
     * The two requests are independent and may complete in either order. If either fails, nothing
     * is shown and the current state is kept.
     */
    public void getRoomType() {
        HashMap<String, Object> map = new HashMap<>();
        mPresenter.addGet2("direct/directSeedingType/list", map, new ICallback<List<RoomTypeBean>>() {
            @Override
            public void onSuccess(List<RoomTypeBean> result) {
                if (result == null || result.size() <= 0) {
                    return;
                }
                // Only the first item with id "9" is removed. The break right after remove stops
                // the loop, so the index shift caused by removal never comes into play.
                List<RoomTypeBean.DirectTypeListBean> directTypeList = result.get(1).getDirectTypeList();
                for (int i = 0; i < directTypeList.size(); i++) {
                    if ("9".equals(directTypeList.get(i).getId())) {
                        directTypeList.remove(i);
                        break;
                    }
                }
                // Preselecting the first item of the first group guarantees selectBean is non-null
                // after a successful load. The second grid starts with nothing checked.
                result.get(0).getDirectTypeList().get(0).setChecked(true);
                selectBean = result.get(0).getDirectTypeList().get(0);
                mRoomAdapter.setNewInstance(result.get(0).getDirectTypeList());
                roomTypeAdapter.setList(directTypeList);
            }

            @Override
            public void onFail(String code, String msg) {

            }
        });

        mPresenter.addGet2("direct/directSeeding/getShowId", new ICallback<String>() {
            @Override
            public void onSuccess(String s) {
                // On success this overwrites the show id taken from the cached profile. On failure
                // the cached value remains the roomId.
                mBinding.tvShowId.setText(s);
            }

            @Override
            public void onFail(String code, String msg) {

            }
        });


    }

    private void initAdapter() {
        mBinding.rvRoom.setLayoutManager(new GridLayoutManager(this, 3));
        mRoomAdapter = new RoomTypeAdapter();
        mBinding.rvRoom.setAdapter(mRoomAdapter);
        // Clears every check in both grids, then checks the tapped item. The reset has to come
        // first, or it would clear the new check as well. Both adapters are refreshed because the
        // other grid may have held the previous selection.
        mRoomAdapter.setOnItemClickListener((adapter, view, position) -> {
            resetData(mRoomAdapter.getData());
            mRoomAdapter.getData().get(position).setChecked(true);
            mRoomAdapter.notifyDataSetChanged();
            selectBean = mRoomAdapter.getData().get(position);
            resetData(roomTypeAdapter.getData());
            roomTypeAdapter.notifyDataSetChanged();
        });
        mBinding.rvRoomType.setLayoutManager(new GridLayoutManager(this, 3));
        roomTypeAdapter = new RoomTypeAdapter();
        mBinding.rvRoomType.setAdapter(roomTypeAdapter);
        // Mirror of the top-grid listener. resetData on this list runs before setting the check,
        // for the same ordering reason.
        roomTypeAdapter.setOnItemClickListener((adapter, view, position) -> {
            resetData(mRoomAdapter.getData());
            mRoomAdapter.notifyDataSetChanged();
            resetData(roomTypeAdapter.getData());
            roomTypeAdapter.getData().get(position).setChecked(true);
            roomTypeAdapter.notifyDataSetChanged();
            selectBean = roomTypeAdapter.getData().get(position);

        });


    }

    /**
     * Only changes the model flags. Callers must call notifyDataSetChanged themselves for the
     * change to show.
     */
    private void resetData(List<RoomTypeBean.DirectTypeListBean> data) {
        for (int i = 0; i < data.size(); i++) {
            data.get(i).setChecked(false);
        }
    }


    /**
     * If only some permissions are granted (all is false), nothing happens and no message appears.
     * The rules checkbox is checked only after the grant, so the permission dialog can appear
     * before that prompt.
     */
    public void getPermissions() {
        XXPermissions.with(this)
                .permission(mPermissionList)
                .interceptor(new PermissionInterceptor())
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            if (!mBinding.cbChecked.isCheck()) {
                                ToastUtils.showShort("请先阅读并同意《开播规则协议》");
                                return;
                            }
                            //此处需要获取开播的房间类型
                            if (selectBean == null) {
                                ToastUtils.showShort("请选择房间类型");
                                return;
                            }
                            openRoom();
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        ToastUtils.showShort("您的语音已被禁止，请到设置中打开麦克风权限");
                    }
                });
    }

    /**
     * Finishing removes this screen, so going back from OpenRoomActivity does not return here.
     */
    private void openRoom() {
        Bundle bundle = new Bundle();
        bundle.putString("roomType", selectBean.getId());
        bundle.putString("roomId", mBinding.tvShowId.getText().toString());
        openActivity(OpenRoomActivity.class, bundle);
        finish();
    }
}
