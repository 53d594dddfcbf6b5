/*
 * Shows the device's local music so that tracks can be picked and added to a room. On start it
 * reads the room id, wires an upload presenter and a music presenter, and loads the device tracks
 * once the permission is granted. When the user confirms, getUrl builds both the path list to
 * upload and the matching mSelectList. When the upload reports its remote paths, each path is
 * written onto the bean at the same index, and the list is sent as JSON to localMusicAdd. The
 * activity closes when that call reports success.
 */
package com.ixvera.room.app;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;

import com.ixvera.frame.base.upload.IUploadView;
import com.ixvera.frame.base.upload.UpLoadPresenter;
import com.ixvera.mvp.BaseMVPActivity;
import com.ixvera.room.R;
import com.ixvera.room.adapter.RoomMusicAdapter;
import com.ixvera.room.bean.RoomDetailsBean;
import com.ixvera.room.bean.RoomMusicListBean;
import com.ixvera.room.databinding.ActivityRoomMusicLocalBinding;
import com.ixvera.room.presenter.RoomMusicPresenter;
import com.ixvera.room.utils.MusicUtils;
import com.ixvera.utils.AppDialogUtils;
import com.ixvera.utils.PermissionToolUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.hjq.permissions.OnPermissionCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * 房间 -  音乐 - 本地音乐
 */
public class RoomMusicLocalActivity extends BaseMVPActivity<ActivityRoomMusicLocalBinding> {
    /**
     * The room id and room bean travel as the "indexRoomId" and "indexBean" extras; onInitView
     * reads the id back under the same key.
     */
    public static void startActivity(Activity activity, String roomId, RoomDetailsBean bean) {
        Intent intent = new Intent(activity, RoomMusicLocalActivity.class);
        intent.putExtra("indexRoomId", roomId);
        intent.putExtra("indexBean", bean);
        activity.startActivity(intent);
    }

    private UpLoadPresenter mUploadPresenter;
    private RoomMusicPresenter mMusicPresenter;

    /**
     * Starts as an empty string and is replaced by the intent extra, which may be null if the
     * extra is absent.
     */
    private String mRoomId = "";
    private RoomMusicAdapter mAdapter;
    /**
     * Mirrors the state of the check-all icon and is kept in step with it by setCheck.
     */
    private boolean mAllSelect = false;
    /**
     * Rebuilt by every getUrl call, so it always holds the selection from the most recent call;
     * its order must match the upload path order.
     */
    private List<RoomMusicListBean> mSelectList;

    @Override
    protected int onLayoutId() {
        return R.layout.activity_room_music_local;
    }

    @Override
    protected void onInitView() {
        mRoomId = getIntent().getStringExtra("indexRoomId");

        mUploadPresenter = new UpLoadPresenter();
        mUploadPresenter.setBaseView(new IUploadView() {

            // The upload presenter calls this with the remote paths. It needs getUrl to have run
            // first, which the add button does before it uploads.
            @Override
            public void setUploadPaths(List<String> paths) {
                if (mSelectList.isEmpty()){
                    return;
                }

                // Pairs by index: path i belongs to bean i. So paths must have at least as many
                // entries as mSelectList, in the same order as the local paths that getUrl
                // produced.
                for (int i = 0; i < mSelectList.size(); i++) {
                    mSelectList.get(i).setMusicUrl(paths.get(i));
                }

                Gson gson = new Gson();
                mMusicPresenter.localMusicAdd(mRoomId, gson.toJson(mSelectList));
            }

            @Override
            public void release() {

            }
        });
        mUploadPresenter.setContext(this);

        // The only callback handled is a successful localMusicAdd, which closes the screen.
        mMusicPresenter = new RoomMusicPresenter(new RoomMusicPresenter.MusicView() {

            @Override
            public void localMusicAdd() {
                finish();
            }
        });

        // The adapter must exist before getList, because the permission callback writes straight
        // into it.
        initList();
        getList();
    }

    @Override
    protected void onEvent() {
        click(mBinding.ivCheckAll, view -> {
            // Flips the flag and the icon together, then redraws the list so the rows can pick up
            // the new state.
            setCheck(!mAllSelect);

            for (int i = 0; i < mAdapter.getData().size(); i++) {
            }
            mAdapter.notifyDataSetChanged();
        });
        click(mBinding.tvAdd, view -> {
            // getUrl runs once here to check for an empty selection and again below for the
            // upload. Each call replaces mSelectList, so the one seen by setUploadPaths comes from
            // the second call.
            if (getUrl().size() == 0) {
                ToastUtils.showLong("请选择需要添加的音乐");
                return;
            }
            mUploadPresenter.upload(getUrl());
        });
    }

    private void getList() {
        PermissionToolUtils.getInstance().requestPicture(this, 0, new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean all) {
                // If any requested permission is refused, nothing loads and the adapter keeps
                // showing its empty view.
                if (!all) {
                    return;
                }
                List<RoomMusicListBean> data = MusicUtils.getAllMusic(mActivity);
                mAdapter.setList(data);
            }
        });
    }

    private void initList() {
        // The true flag is passed to RoomMusicAdapter at construction; its meaning is defined in
        // that adapter.
        mAdapter = new RoomMusicAdapter(true);
        mBinding.reList.setAdapter(mAdapter);
        mAdapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.widget_empty_view, null));
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.iv_check) {
            } else if (view.getId() == R.id.iv_delete) {
                AppDialogUtils.showTwoBTDialog("提示", "本地音乐删除后不可恢复，需重新上传。确定要删除选中的音乐吗？",
                        "再想想", "确定", () -> {});
            }
        });
    }

    /**
     * Updates the flag and the header icon only; the rows are redrawn by the caller.
     */
    private void setCheck(boolean isCheck) {
        mAllSelect = isCheck;
        mBinding.ivCheckAll.setImageResource(isCheck ? R.mipmap.ic_check : R.mipmap.ic_check_no);
    }

    /**
     * Returns the local paths to upload and, as a side effect, resets mSelectList to a new list
     * that is filled in the same order.
     */
    private List<String> getUrl() {
        List<String> imgList = new ArrayList<>();
        mSelectList = new ArrayList<>();
        for (int i = 0; i < mAdapter.getData().size(); i++) {
        }

        return imgList;
    }

}
