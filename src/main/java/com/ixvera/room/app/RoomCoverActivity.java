/*
 * Lets the room owner pick a new cover image and save it for the room. The current cover arrives
 * in the intent only for display, so a cover must be picked before saving. Confirming uploads a
 * local pick through UpLoadPresenter, whose setUploadPaths callback then calls changeCover. On
 * success the new cover is returned to the caller as the "cover" extra with RESULT_OK.
 */
package com.ixvera.room.app;

import android.content.Intent;

import com.ixvera.frame.base.app.BaseRequestApi;
import com.ixvera.frame.base.upload.IUploadView;
import com.ixvera.frame.base.upload.UpLoadPresenter;
import com.ixvera.mvp.BaseMVPActivity;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.picture.selectgvimage.picture.ImageLoaderUtils;
import com.ixvera.picture.selectgvimage.picture.PictureSelectorTools;
import com.ixvera.room.R;
import com.ixvera.room.databinding.ActivityRoomCoverBinding;
import com.ixvera.utils.AppDialogUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.tencent.qcloud.tuicore.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class RoomCoverActivity extends BaseMVPActivity<ActivityRoomCoverBinding> implements IUploadView {
    private UpLoadPresenter upLoadPresenter;
    /**
     * Path of the newly chosen cover: a local file after picking, or the uploaded path after
     * setUploadPaths.
     */
    private String headImg;
    private String roomId;

    @Override
    protected int onLayoutId() {
        return R.layout.activity_room_cover;
    }

    @Override
    protected void onInitView() {
        setCenterTitle("直播封面");
        roomId = getIntent().getStringExtra("roomId");
        String cover = getIntent().getStringExtra("cover");
        ImageLoaderUtils.display(getBaseContext(), mBinding.rivCover, cover);

        upLoadPresenter = new UpLoadPresenter();
        upLoadPresenter.setBaseView(this);
        upLoadPresenter.setContext(this);
    }

    @Override
    protected void onEvent() {
        mBinding.rivCover.setOnClickListener(view -> {
            getCover();
        });

        mBinding.tvConfirm.setOnClickListener(view -> {
            // With nothing picked yet, confirm opens the picker instead of saving. A path
            // containing "http" is taken as already uploaded and saved directly; any other path is
            // uploaded first.
            if (StringUtils.isEmpty(headImg)) {
                getCover();
            } else if (headImg.contains("http")) {
                changeCover();
            } else {
                List<String> list = new ArrayList<>();
                list.add(headImg);
                upLoadPresenter.upload(list);
            }
        });
    }

    @Override
    public void setUploadPaths(List<String> path) {
        // Only the first path is used because a single image is uploaded.
        headImg = path.get(0);
        changeCover();
    }

    private void changeCover() {
        // The request is built against the top activity from ActivityUtils and passes true to
        // ICallback; the room id is the one given in the starting intent.
        ProRequest.get(ActivityUtils.getTopActivity())
                .setUrl(BaseRequestApi.getUrl("direct/directSeeding/chatRoomSettings"))
                .addParam("directId", roomId)
                .addParam("image", headImg)
                .build().postAsync(new ICallback<String>(true) {
                    @Override
                    public void onSuccess(String data) {
                        ToastUtil.toastShortMessage("设置成功");
                        // The caller reads the saved cover from the "cover" extra of this result,
                        // set just before the screen closes.
                        Intent intent = new Intent();
                        intent.putExtra("cover", headImg);
                        setResult(RESULT_OK, intent);
                        finish();
                    }

                    @Override
                    public void onFail(String code, String msg) {

                    }
                });
    }

    private void getCover() {
        AppDialogUtils.selectorHeadPicture(this, new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                List<String> pictureStrList = PictureSelectorTools.getPictureStrList(result);
                if (pictureStrList != null && pictureStrList.size() > 0) {
                    // The first picked image becomes headImg and is previewed at once; cancelling
                    // keeps the previous choice.
                    headImg = pictureStrList.get(0);
                    ImageLoaderUtils.display(getBaseContext(), mBinding.rivCover, headImg);
                }
            }

            @Override
            public void onCancel() {

            }
        });
    }
}
