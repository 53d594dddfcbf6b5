/*
 * Collects a name and an optional cover picture for a custom talent and returns them over EventBus
 * rather than through a request of its own. start pre-fills the name field and the cover image
 * from extras. Choosing a cover uploads it through UpLoadPresenter, which calls back
 * setUploadPaths, and the first returned path is kept and displayed. Submitting posts a
 * MessageEvent with code 32 that carries the name and img, then closes the screen.
 */
package com.ixvera.room.app;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;

import com.ixvera.basecommon.bean.MessageEvent;
import com.ixvera.basecommon.imageload.ImageLoader;
import com.ixvera.frame.base.upload.IUploadView;
import com.ixvera.frame.base.upload.UpLoadPresenter;
import com.ixvera.mvp.BaseMVPActivity;
import com.ixvera.picture.selectgvimage.picture.PictureSelectorTools;
import com.ixvera.room.R;
import com.ixvera.room.bean.TalentListBean;
import com.ixvera.room.databinding.ActivityCustomTalentBinding;
import com.ixvera.utils.AppDialogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * @description: 自定义才艺
 */
public class CustomTalentActivity extends BaseMVPActivity<ActivityCustomTalentBinding>
        implements IUploadView {

    /**
     * Created in onInitView, with this activity as its IUploadView, so upload results come back
     * through setUploadPaths.
     */
    private UpLoadPresenter upLoadPresenter;
    private TalentListBean data;

    /**
     * Cover path. It starts as the prefilled img extra, if any, and is replaced when an upload
     * succeeds.
     */
    private String path;

    /**
     * The caller passes a roomId extra along with the prefilled name and the cover URL.
     */
    public static void start(Context context,String roomId,String name,String img ){
        Intent intent = new Intent(context, CustomTalentActivity.class);
        intent.putExtra("roomId", roomId);
        intent.putExtra("name", name);
        intent.putExtra("img", img);
        context.startActivity(intent);

    }

    @Override
    protected int onLayoutId() {
        return R.layout.activity_custom_talent;
    }

    @Override
    protected void onInitView() {
        // The view and context must be set before getCover can trigger an upload.
        upLoadPresenter = new UpLoadPresenter();
        upLoadPresenter.setBaseView(this);
        upLoadPresenter.setContext(this);
        String name = getIntent().getStringExtra("name");
        String img = getIntent().getStringExtra("img");
        if (ObjectUtils.isNotEmpty(name)){
            mBinding.etName.setText(name);
        }
        if (ObjectUtils.isNotEmpty(img)){
            path = img;
            ImageLoader.loadNetImage(this, img, R.mipmap.ic_default_wide, mBinding.ivCover);
        }
    }

    @Override
    protected void onEvent() {
        mBinding.ivCover.setOnClickListener(v -> getCover());
        mBinding.tvSubmit.setOnClickListener(v -> addTalent());
    }

    //上传封面图
    private void getCover() {
        // An empty pick result skips the upload, and cancelling does nothing, so any previous
        // cover and path are kept.
        AppDialogUtils.selectorHeadPicture(this, new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                List<String> pictureStrList = PictureSelectorTools.getPictureStrList(result);
                if (!pictureStrList.isEmpty()) {
                    upLoadPresenter.upload(pictureStrList);
                }

            }

            @Override
            public void onCancel() {

            }
        });
    }

    @Override
    public void setUploadPaths(List<String> list) {
        // Only the first returned path is used. This assumes the presenter reports at least one
        // entry.
        path = list.get(0);
        ImageLoader.loadNetImage(this, list.get(0), R.mipmap.ic_default_wide, mBinding.ivCover);
    }

    //提交
    private void addTalent() {
        Editable text = mBinding.etName.getText();
        // Rejects a null or zero-length name. A name made only of spaces still passes.
        if (ObjectUtils.isEmpty(text)) {
            toast("请输入才艺名称");
            return;
        }

        Map<String,Object> map = new HashMap<>();
        map.put("name",text.toString());
        map.put("img",path);

        // Subscribers to event code 32 receive the map. Its img value is null when no cover was
        // prefilled or uploaded on this screen.
        EventBus.getDefault().post(new MessageEvent<>(32, map));

        finish();
    }
}
