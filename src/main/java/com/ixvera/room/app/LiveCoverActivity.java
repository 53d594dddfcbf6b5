/*
 * Lets the user view and replace their live-stream cover image. On start it fetches the current
 * cover and shows it; tapping the image opens a picker, and the chosen local file is kept in
 * pictureList and previewed. Pressing change uploads that file through UpLoadPresenter, which
 * reports back through setUploadPaths. The first returned path is then posted as the new cover,
 * after which a toast shows and the screen closes.
 */
package com.ixvera.room.app;

import com.ixvera.basecommon.imageload.ImageLoader;
import com.ixvera.frame.base.upload.IUploadView;
import com.ixvera.frame.base.upload.UpLoadPresenter;
import com.ixvera.mvp.BaseMVPActivity;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.picture.selectgvimage.picture.ImageLoaderUtils;
import com.ixvera.picture.selectgvimage.picture.PictureSelectorTools;
import com.ixvera.room.R;
import com.ixvera.room.bean.LiveCoverBean;
import com.ixvera.room.databinding.ActivityLiveCoverBinding;
import com.ixvera.utils.AppDialogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LiveCoverActivity extends BaseMVPActivity<ActivityLiveCoverBinding> implements IUploadView {
    /**
     * Null until a picture is picked; holds local file paths, not uploaded addresses.
     */
    private List<String> pictureList;
    private UpLoadPresenter upLoadPresenter;

    @Override
    protected int onLayoutId() {
        return R.layout.activity_live_cover;
    }

    @Override
    protected void onInitView() {
        setCenterTitle("直播封面");
        upLoadPresenter = new UpLoadPresenter();
        // The presenter needs this view and context set before upload is called, since it reports
        // results back through setUploadPaths.
        upLoadPresenter.setBaseView(this);
        upLoadPresenter.setContext(this);
        getUserDirectCover();
    }

    @Override
    protected void onEvent() {
        mBinding.ivCover.setOnClickListener(view -> {
            getCover();
        });
        mBinding.tvChange.setOnClickListener(view -> {
            // Blocks an upload with nothing picked; isEmpty is true for both a null and an empty
            // list.
            if(ObjectUtils.isEmpty(pictureList)) {
                ToastUtils.showShort("请选择要替换的封面");
                return;
            }
            upLoadPresenter.upload(pictureList);
        });
    }


    /**
     * 用户直播封面接口
     */
    private void getUserDirectCover() {
        mPresenter.addGet2("direct/directCover/getUserDirectCover", new ICallback<LiveCoverBean>() {
            @Override
            public void onSuccess(LiveCoverBean data) {
                // Leaves the layout's placeholder in place when the reply or its image is empty.
                if (ObjectUtils.isNotEmpty(data) && ObjectUtils.isNotEmpty(data.getImage())) {
                    ImageLoader.loadNetImage(mBinding.ivCover.getContext(),data.getImage(),mBinding.ivCover);
                }
            }

            @Override
            public void onFail(String code, String msg) {

            }
        });
    }


    /**
     * 修改直播封面
     */
    private void editCover(String cover) {
        Map<String, Object> param = new HashMap<>();
        param.put("image", cover);
        mPresenter.addPost2("direct/directCover/edit", param, new ICallback<String>() {
            @Override
            public void onSuccess(String data) {
                toast("替换成功");
                // Closes only on success; onFail does nothing, so on failure the screen stays open
                // with no message.
                finish();
            }

            @Override
            public void onFail(String code, String msg) {
            }
        });
    }

    /**
     * 选择直播封面图片
     */
    private void getCover() {
        AppDialogUtils.selectorHeadPicture(this, new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                List<String> imgList = PictureSelectorTools.getPictureStrList(result);
                // A cancelled or empty pick leaves the previous pictureList and preview untouched.
                if (imgList != null && imgList.size() > 0) {
                    pictureList = imgList;
                    // Previews only the first picked image, matching the single path that is later
                    // sent to editCover.
                    ImageLoaderUtils.display(getBaseContext(), mBinding.ivCover, imgList.get(0));
                }
            }

            @Override
            public void onCancel() {
            }
        });
    }

    @Override
    public void setUploadPaths(List<String> path) {
        // Takes the first uploaded path; an empty list would throw IndexOutOfBoundsException here.
        editCover(path.get(0));
    }
}
