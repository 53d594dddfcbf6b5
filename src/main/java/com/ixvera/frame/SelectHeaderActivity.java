/*
 * Lets a new user choose an avatar and then saves their profile. onInitView reads sex, nickname,
 * birthday and signature from the intent and asks for a random avatar for that sex. The user may
 * pick a local picture or ask for another random one. On Next, a remote URL is saved at once,
 * while a local path is first uploaded and the flow resumes in setUploadPaths. editInfo then posts
 * all fields, updates the cached UserInfo and routes to the main screen.
 */
package com.ixvera.frame;

import android.text.TextUtils;

import com.ixvera.frame.base.bean.UserInfo;
import com.ixvera.frame.base.manager.AccountManger;
import com.ixvera.frame.base.upload.IUploadView;
import com.ixvera.frame.base.upload.UpLoadPresenter;
import com.ixvera.frame.login.bean.RandomHeadBean;
import com.ixvera.frame.login.databinding.ActivitySelectHeaderBinding;
import com.ixvera.mvp.BaseMVPActivity;
import com.ixvera.mvp.presenter.BaseMVPPresenter;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.picture.selectgvimage.picture.ImageLoaderUtils;
import com.ixvera.picture.selectgvimage.picture.PictureSelectorTools;
import com.ixvera.utils.AppDialogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SelectHeaderActivity extends BaseMVPActivity<ActivitySelectHeaderBinding> implements IUploadView {

    /**
     * Holds either a remote URL, from the random avatar or an upload, or a local file path from
     * the picker; the "http" test on Next tells them apart.
     */
    private String headImg;
    /**
     * Defaults to 0 when the intent has no "sex" extra, and is sent with both the random-avatar
     * request and the profile save.
     */
    private int sex;
    private String nickName;
    private String birthday = "";
    private String sigName = "";
    private UpLoadPresenter upLoadPresenter;

    @Override
    protected int onLayoutId() {
        return com.ixvera.frame.login.R.layout.activity_select_header;
    }

    @Override
    protected void onInitView() {
        // The presenter gets this view and context before any upload, so that upload results come
        // back through setUploadPaths.
        upLoadPresenter = new UpLoadPresenter();
        upLoadPresenter.setBaseView(this);
        upLoadPresenter.setContext(this);

        sex = getIntent().getIntExtra("sex", 0);
        nickName = getIntent().getStringExtra("nickName");
        birthday = getIntent().getStringExtra("birthday");
        sigName = getIntent().getStringExtra("sigName");

        // getStringExtra gives null for an absent extra, so the save sends "" instead; nickName
        // gets no such default.
        if (birthday == null) {
            birthday = "";
        }
        if (sigName == null) {
            sigName = "";
        }
        // Shows a default avatar at once; if this request fails, headImg stays null and Next only
        // shows the toast.
        randomHead();
    }

    @Override
    protected void onEvent() {
        mBinding.imgBack.setOnClickListener(view -> {
            finish();
        });

        mBinding.ivHeader.setOnClickListener(view -> {

            AppDialogUtils.selectorHeadPicture(SelectHeaderActivity.this, new OnResultCallbackListener<LocalMedia>() {
                @Override
                public void onResult(ArrayList<LocalMedia> result) {
                    List<String> pictureStrList = PictureSelectorTools.getPictureStrList(result);
                    // The picker may return an empty list; only the first picture is used.
                    if (pictureStrList != null && pictureStrList.size() > 0) {
                        headImg = pictureStrList.get(0);
                        ImageLoaderUtils.display(getBaseContext(), mBinding.ivHeader, headImg);
                    }
                }

                @Override
                public void onCancel() {

                }
            });
        });

        mBinding.tvChangeHeader.setOnClickListener(view -> {
            randomHead();
        });

        mBinding.tvNext.setOnClickListener(view -> {
            if (TextUtils.isEmpty(headImg)) {
                ToastUtils.showShort("请选择头像");
                return;
            }
            if (headImg.contains("http")) {
                editInfo(headImg);
            } else {
                List<String> list = new ArrayList<>();
                list.add(headImg);
                // The upload runs asynchronously, and on success its result arrives in
                // setUploadPaths, which continues to editInfo.
                upLoadPresenter.upload(list);
            }
        });
    }

    /**
     * 随机头像
     */
    private void randomHead() {
        Map<String, Object> map = new HashMap<>();
        map.put("sex", sex);
        mPresenter.addGet2(LoginRequestApi.RANDOM_USER_AVATAR, map, new ICallback<RandomHeadBean>() {
            @Override
            public void onSuccess(RandomHeadBean randomHeadBean) {
                // An avatar string without "http" is ignored, so the previous headImg and image
                // stay as they were.
                if (randomHeadBean.getAvatar().contains("http")) {
                    headImg = randomHeadBean.getAvatar();
                    ImageLoaderUtils.display(getBaseContext(), mBinding.ivHeader, headImg);
                }
            }

            @Override
            public void onFail(String code, String msg) {

            }
        });
    }

    /**
     * 上传成功
     *
     * @param paths 后台文件路径
     */
    @Override
    public void setUploadPaths(List<String> paths) {
        // Only the first path is used, which matches the single image sent. It overwrites the
        // local path, so later saves use the returned value.
        headImg = paths.get(0);
        editInfo(headImg);
    }

    private void uploadImHeader(String avatar) {
    }

    /**
     * 完善信息
     */
    private void editInfo(String headImg) {
        Map<String, Object> map = new HashMap<>();
        map.put("avatar", headImg);
        map.put("sex", sex);
        map.put("nickname", nickName);
        map.put("birthday", birthday);
        map.put("signature", sigName);
        mPresenter.addPost2("user/userExtend/saveUserInfo", map, new ICallback<String>() {
            @Override
            public void onSuccess(String s) {
                uploadImHeader(headImg);
                // The cached UserInfo changes only after the server accepts the save, so the local
                // and server profiles stay in step. The changed object is then stored back through
                // setUserInfo.
                UserInfo userInfo = AccountManger.getInstance().getUserInfo();
                userInfo.setSex(sex);
                userInfo.setNickname(nickName);
                userInfo.setBirthday(birthday);
                userInfo.setAvatar(headImg);
                userInfo.setUserSign(sigName);
                AccountManger.getInstance().setUserInfo(userInfo);
                routeActivity("/main/main");
            }

            @Override
            public void onFail(String code, String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }
}
