/*
 * Collects the settings for a new live room and submits them to start broadcasting. The starting
 * intent supplies the room type and room id. The cover comes from an image picker, while the
 * background (and, for room type "3", a tag) come back from two child screens through
 * activity-result launchers. Pressing the open button validates every field and, when the cover is
 * a local file, uploads it through UpLoadPresenter first. The upload callback setUploadPaths then
 * continues into openRoom, which posts the form and moves on to ChatRoomActivity.
 */
package com.ixvera.room.app;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.ixvera.frame.base.WebViewConfigActivity;
import com.ixvera.frame.base.upload.IUploadView;
import com.ixvera.frame.base.upload.UpLoadPresenter;
import com.ixvera.frame.login.SelectCharacterActivity;
import com.ixvera.frame.login.bean.CharacterBean;
import com.ixvera.mvp.BaseMVPActivity;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.picture.selectgvimage.picture.ImageLoaderUtils;
import com.ixvera.picture.selectgvimage.picture.PictureSelectorTools;
import com.ixvera.room.R;
import com.ixvera.room.bean.RoomBgBean;
import com.ixvera.room.bean.RoomDetailsBean;
import com.ixvera.room.databinding.ActivityOpenRoomBinding;
import com.ixvera.utils.AppDialogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OpenRoomActivity extends BaseMVPActivity<ActivityOpenRoomBinding> implements IUploadView {
    private UpLoadPresenter upLoadPresenter;

    /**
     * Holds the picked local image path until an upload replaces it with the path returned by
     * setUploadPaths; openRoom sends whatever it holds at that moment.
     */
    private String roomCover;
    private String roomType;
    private String roomId;
    /**
     * Id of the background chosen in ChangeRoomBgActivity; the open button refuses to continue
     * while it is empty.
     */
    private String roomBackground;

    private ActivityResultLauncher<Intent> mActivityResultTag;
    private ActivityResultLauncher<Intent> mActivityResultCover;
    /**
     * Tag id chosen in SelectCharacterActivity; it is required only when roomType is "3" and is
     * sent only when non-empty.
     */
    private String mRoomTagId;

    @Override
    protected int onLayoutId() {
        return R.layout.activity_open_room;
    }

    @Override
    protected void onInitView() {
        roomType = getIntent().getStringExtra("roomType");
        roomId = getIntent().getStringExtra("roomId");

        upLoadPresenter = new UpLoadPresenter();
        upLoadPresenter.setBaseView(this);
        upLoadPresenter.setContext(this);

        // Only room type "3" shows the tag row, which matches the open-button check that demands a
        // tag for that type alone.
        if (roomType.equals("3")) {
            mBinding.viewTag.setVisibility(View.VISIBLE);
        }

        // Both launchers are registered here because AndroidX requires registerForActivityResult
        // before the activity is started. Each reads a Serializable under the "index" key and
        // ignores a cancelled or empty result, so the earlier choice stays.
        mActivityResultTag = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result != null && result.getData() != null) {
                CharacterBean characterBean = (CharacterBean) result.getData().getSerializableExtra("index");
                if (characterBean != null) {
                    mBinding.tvTagName.setText(characterBean.getTagsTitle());
                    mRoomTagId = characterBean.getId();
                }
            }
        });

        mActivityResultCover = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result != null && result.getData() != null) {
                RoomBgBean roomBgBean = (RoomBgBean) result.getData().getSerializableExtra("index");
                if (roomBgBean != null) {
                    mBinding.tvBackName.setText(roomBgBean.getBackdropName());
                    roomBackground = roomBgBean.getId();
                }
            }
        });
    }

    @Override
    protected void onEvent() {
        mBinding.ivCover.setOnClickListener(view -> {
            getCover();
        });

        mBinding.viewBackground.setOnClickListener(view -> {
            Intent intent = new Intent(mActivity, ChangeRoomBgActivity.class);
            mActivityResultCover.launch(intent);
        });

        mBinding.viewTag.setOnClickListener(view -> {
            Intent intent = new Intent(mActivity, SelectCharacterActivity.class);
            mActivityResultTag.launch(intent);
        });

        mBinding.tvOpen.setOnClickListener(view -> {
            // The checks run in a fixed order and stop at the first failure, so only one toast
            // shows: agreement, cover, title, background, then the tag for type "3".
            if (!mBinding.cbChecked.isCheck()) {
                ToastUtils.showShort("请先阅读并同意《开播规则协议》");
                return;
            }
            if (TextUtils.isEmpty(roomCover)) {
                ToastUtils.showShort("请选择直播封面");
                return;
            }
            if (TextUtils.isEmpty(mBinding.etTitle.getText().toString())){
                ToastUtils.showShort("请输入直播标题");
                return;
            }
            if (TextUtils.isEmpty(roomBackground)) {
                ToastUtils.showShort("请选择直播背景");
                return;
            }

            if (roomType.equals("3") && TextUtils.isEmpty(mRoomTagId)) {
                ToastUtils.showShort("请选择房间标签");
                return;
            }

            // Either branch ends in openRoom: directly here, or after the upload finishes and
            // calls setUploadPaths.
            if (!StringUtils.isEmpty(roomCover)) {
                // A cover already on the storage server needs no new upload
                if (roomCover.startsWith("https://storage.example/")) {
                    openRoom();
                }else {
                    List<String> list = new ArrayList<>();
                    list.add(roomCover);
                    upLoadPresenter.upload(list);
                }
            }
        });

        mBinding.ivClose.setOnClickListener(view -> {
            finish();
        });

        mBinding.tvOpenRule.setOnClickListener(view -> {
            Intent intent = new Intent(mActivity, WebViewConfigActivity.class);
            intent.putExtra("type", 1);
            startActivity(intent);
        });
    }

    @Override
    public void setUploadPaths(List<String> path) {
        // Only the first returned path is used since a single cover is uploaded; it overwrites the
        // local path so openRoom sends the uploaded copy.
        roomCover = path.get(0);
        openRoom();
    }

    private void openRoom() {
        // Room id and type come straight from the starting intent. The tag and password keys are
        // left out entirely when empty, so an empty password field opens the room without one.
        Map<String, Object> map = new HashMap<>();
        map.put("showId", roomId);
        map.put("directTypeId", roomType);
        map.put("image", roomCover);
        map.put("title", mBinding.etTitle.getText().toString());
        map.put("directBackdropId", roomBackground);
        if (!StringUtils.isEmpty(mRoomTagId)) {
            map.put("directTagsId", mRoomTagId);
        }
        if (!StringUtils.isEmpty(mBinding.etPwd.getText().toString())) {
            map.put("directPassword", mBinding.etPwd.getText().toString());
        }
        mPresenter.addPost2("direct/directSeeding/release", map, new ICallback<RoomDetailsBean>() {
            @Override
            public void onSuccess(RoomDetailsBean data) {
                // The returned RoomDetailsBean is handed to the chat room, and this screen closes
                // so back navigation skips the form.
                ChatRoomActivity.start(mActivity, data);
                finish();
            }

            @Override
            public void onFail(String code, String msg) {
            }
        });
    }

    private void getCover() {
        AppDialogUtils.selectorHeadPicture(mActivity, new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                // Only the first picked image is kept and previewed; cancelling leaves the earlier
                // cover as it was.
                List<String> pictureStrList = PictureSelectorTools.getPictureStrList(result);
                if (pictureStrList != null && pictureStrList.size() > 0) {
                    roomCover = pictureStrList.get(0);
                    ImageLoaderUtils.display(getBaseContext(), mBinding.ivCover, roomCover);
                }
            }

            @Override
            public void onCancel() {

            }
        });
    }
}
