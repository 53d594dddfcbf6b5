/*
 * Screen for writing and posting a dynamic: up to 120 characters of text, selected images or a
 * video, and an optional location. On start it wires an UpLoadPresenter to this view, attaches the
 * text watcher and asks LocationUtils once for a position, whose callback fills the location
 * fields; a place picked in SelectLocationActivity replaces them. Pressing publish checks the
 * input, disables the button and uploads the selected media. The presenter then calls
 * setUploadPaths, which stores the returned URLs and calls publishDynamic to post the form. The
 * media and location fields are shared state: callbacks write them, and publishDynamic reads them
 * when it builds the request.
 */
package com.ixvera.frame.dynamic;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.amap.api.location.AMapLocation;
import com.ixvera.bean.SexBean;
import com.ixvera.bean.WheelBaseBean;
import com.ixvera.dialog.CommonDialog;
import com.ixvera.dialog.WheelViewDialog;
import com.ixvera.frame.base.manager.AccountManger;
import com.ixvera.frame.base.upload.IUploadView;
import com.ixvera.frame.base.upload.UpLoadPresenter;
import com.ixvera.frame.base.utils.LocationUtils;
import com.ixvera.frame.dynamic.databinding.ActivityPublishDynamicBinding;
import com.ixvera.mvp.BaseMVPActivity;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.utils.AppDialogUtils;
import com.ixvera.widget.selectimageview.CustomSelectImageView;
import com.ixvera.widget.selectimageview.UpdatePhotoInfo;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PublishDynamicActivity extends BaseMVPActivity<ActivityPublishDynamicBinding> implements IUploadView {
    /**
     * Reports back through this activity's IUploadView methods, setUploadPaths on success and
     * setUploadFailed on error.
     */
    private UpLoadPresenter upLoadPresenter;
    /**
     * Comma-joined image URLs from the last upload; stays empty when the upload was a video.
     */
    private String imgUrl = "";
    /**
     * Sent as "type": -1 until an upload completes, then 1 for images or 2 for video, as set in
     * setUploadPaths.
     */
    private int fileType = -1;
    /**
     * Comma-joined upload paths when any of them contains "mp4".
     */
    private String videoUrl = "";
    //纬度
    private String latitude = "";
    //经度
    private String longitude = "";
    //展示位置信息
    private String provinceName = "";
    /**
     * These address fields stay empty unless the location callback or the place picker has filled
     * them before publishing, and empty strings are then sent.
     */
    private String city = "";
    private String countyName = "";
    private String detailedAddress = "";

    @Override
    protected int onLayoutId() {
        return R.layout.activity_publish_dynamic;
    }

    @Override
    protected void onInitView() {
        upLoadPresenter = new UpLoadPresenter();
        upLoadPresenter.setBaseView(this);
        upLoadPresenter.setContext(this);
        initEditText();

        // Each callback overwrites every location field, so the last fix received is what gets
        // posted.
        LocationUtils.getInstance().getLocation(new LocationUtils.OnLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation amapLocation) {
                // Concatenating with "" turns the double into its decimal text, e.g. 31.23 becomes
                // "31.23".
                latitude = "" + amapLocation.getLatitude();
                longitude = "" + amapLocation.getLongitude();
                city = amapLocation.getCity();
                provinceName = amapLocation.getProvince();
                countyName = amapLocation.getDistrict();
                detailedAddress = amapLocation.getAddress();
                // Only the district is shown to the user, although the province, city and full
                // address are kept for the request.
                mBinding.tvLocation.setText("" + countyName);
                LogUtils.e("Okhttp----   " + amapLocation.toStr());
                LogUtils.e("Okhttp----   " + amapLocation.toString());
            }
        }, false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The place picked in SelectLocationActivity replaces the located one; a result with no
        // data leaves it as it is.
        if (data == null) return;
        if (requestCode == 100) {
            latitude = data.getStringExtra("latitude");
            longitude = data.getStringExtra("longitude");
            provinceName = data.getStringExtra("provinceName");
            city = data.getStringExtra("cityName");
            countyName = data.getStringExtra("countyName");
            detailedAddress = data.getStringExtra("detailedAddress");
            mBinding.tvLocation.setText("" + countyName);
        }
    }

    private void initEditText() {
        mBinding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String content = s.toString();
                // The counter is rebuilt from the full text on every edit, e.g. 37 characters show
                // "37/120".
                mBinding.tvNumber.setText(content.length() + "/120");
                // The toast fires only when the length is exactly 120.
                if (content.length() == 120) {
                    ToastUtils.showShort("最多可输入120个字符");
                }
                // The button is enabled only when there is text and at least one selected media
                // item. The same three-way styling is repeated in OnImageResult and onDelClick, so
                // all three copies must change together.
                if (TextUtils.isEmpty(mBinding.etContent.getText().toString())) {
                    mBinding.tvPublishDynamic.setBackground(getResources().getDrawable(R.drawable.shape_f8_17));
                    mBinding.tvPublishDynamic.setTextColor(getResources().getColor(R.color.color_333333));
                    mBinding.tvPublishDynamic.setEnabled(false);
                } else {
                    if (mBinding.ivSelect.getSelectsImageList().size() > 0) {
                        mBinding.tvPublishDynamic.setBackground(getResources().getDrawable(R.drawable.shape_main_22radius));
                        mBinding.tvPublishDynamic.setTextColor(getResources().getColor(R.color.white));
                        mBinding.tvPublishDynamic.setEnabled(true);
                    } else {
                        mBinding.tvPublishDynamic.setBackground(getResources().getDrawable(R.drawable.shape_f8_17));
                        mBinding.tvPublishDynamic.setTextColor(getResources().getColor(R.color.color_333333));
                        mBinding.tvPublishDynamic.setEnabled(false);
                    }
                }
            }
        });
    }

    @Override
    protected void onEvent() {
        mBinding.tvCancel.setOnClickListener(v -> {
            // Only the "放弃" (left) button closes the screen; "继续编辑" does nothing and leaves the
            // draft in place.
            AppDialogUtils.showTwoBTDialog("", "确定要放弃发布吗？", "放弃", "继续编辑", new CommonDialog.OnClickListener() {
                @Override
                public void leftOnClick() {
                    finish();
                }

                @Override
                public void rightOnClick() {

                }
            });
        });

        // The chosen option is kept only as the text of tvIsLocation, and publishDynamic compares
        // against that exact label. Renaming "展示位置信息" here also changes what gets sent.
        mBinding.tvIsLocation.setOnClickListener(v -> {
            List<WheelBaseBean> list = new ArrayList<>();
            list.add(new SexBean("展示位置信息", 0));
            list.add(new SexBean("不展示", 1));
            AppDialogUtils.showWheelViewDialog("位置信息", list, new WheelViewDialog.SelectorListener() {
                @Override
                public void selector(WheelBaseBean bean, int position) {
                    switch (position) {
                        case 0:
                            mBinding.tvIsLocation.setText("展示位置信息");

                            break;
                        case 1:
                            mBinding.tvIsLocation.setText("不展示");
                            break;
                    }
                }
            });
        });

        mBinding.tvPublishDynamic.setOnClickListener(v -> {
            String content = mBinding.etContent.getText().toString();
            // These checks repeat the button's enable rule, so a click still cannot publish
            // without both text and media.
            if (TextUtils.isEmpty(content)) {
                ToastUtils.showShort("请输入发布的内容");
                return;
            }
            if (mBinding.ivSelect.getSelectsImageList().isEmpty()) {
                ToastUtils.showShort("请上传视频或者图片");
                return;
            }

            // Disabling the button blocks a second submit while the upload and post run. onFail
            // and setUploadFailed re-enable it, and success finishes the activity.
            mBinding.tvPublishDynamic.setEnabled(false);
            // The list was already checked as non-empty above, so this path always uploads first,
            // and publishDynamic then runs from setUploadPaths.
            if (!mBinding.ivSelect.getSelectsImageList().isEmpty())
                //如果不为空，先上传图片
                upLoadPresenter.upload(mBinding.ivSelect.getSelectsImageList());
            else {
                publishDynamic(content);
            }
        });

        mBinding.tvLocation.setOnClickListener(v -> {
            // Opens the location picker with request code 100.
            openActivityForResult(SelectLocationActivity.class, 100);
        });
        mBinding.ivSelect.setOnImagesResultListener(new CustomSelectImageView.OnImagesResultListener() {
            @Override
            public void OnImageResult() {
                // Runs after the image selector changes its selection, so adding media can enable
                // the button when text is already present.
                if (TextUtils.isEmpty(mBinding.etContent.getText().toString())) {
                    mBinding.tvPublishDynamic.setBackground(getResources().getDrawable(R.drawable.shape_f8_17));
                    mBinding.tvPublishDynamic.setTextColor(getResources().getColor(R.color.color_333333));
                    mBinding.tvPublishDynamic.setEnabled(false);
                } else {
                    if (mBinding.ivSelect.getSelectsImageList().size() > 0) {
                        mBinding.tvPublishDynamic.setBackground(getResources().getDrawable(R.drawable.shape_main_22radius));
                        mBinding.tvPublishDynamic.setTextColor(getResources().getColor(R.color.white));
                        mBinding.tvPublishDynamic.setEnabled(true);
                    } else {
                        mBinding.tvPublishDynamic.setBackground(getResources().getDrawable(R.drawable.shape_f8_17));
                        mBinding.tvPublishDynamic.setTextColor(getResources().getColor(R.color.color_333333));
                        mBinding.tvPublishDynamic.setEnabled(false);
                    }
                }

            }
        });
        // Re-checks against the view's current list rather than the selectsImageList argument, so
        // the state after deletion decides.
        mBinding.ivSelect.setOnDelClick(new CustomSelectImageView.OnDelClick() {
            @Override
            public void onDelClick(int delPosition, List<UpdatePhotoInfo> selectsImageList) {
                if (TextUtils.isEmpty(mBinding.etContent.getText().toString())) {
                    mBinding.tvPublishDynamic.setBackground(getResources().getDrawable(R.drawable.shape_f8_17));
                    mBinding.tvPublishDynamic.setTextColor(getResources().getColor(R.color.color_333333));
                    mBinding.tvPublishDynamic.setEnabled(false);
                } else {
                    if (mBinding.ivSelect.getSelectsImageList().size() > 0) {
                        mBinding.tvPublishDynamic.setBackground(getResources().getDrawable(R.drawable.shape_main_22radius));
                        mBinding.tvPublishDynamic.setTextColor(getResources().getColor(R.color.white));
                        mBinding.tvPublishDynamic.setEnabled(true);
                    } else {
                        mBinding.tvPublishDynamic.setBackground(getResources().getDrawable(R.drawable.shape_f8_17));
                        mBinding.tvPublishDynamic.setTextColor(getResources().getColor(R.color.color_333333));
                        mBinding.tvPublishDynamic.setEnabled(false);
                    }
                }
            }
        });
    }

    private void publishDynamic(String content) {
        // With no presenter nothing is sent and no callback runs, so the button keeps the disabled
        // state set by the click.
        if (null == mPresenter) {
            return;
        }
        Map<String, Object> hashMap = new HashMap<>();
        // The form always carries both images and video; whichever one was not uploaded goes as an
        // empty string.
        hashMap.put("content", content);
        hashMap.put("type", fileType);
        hashMap.put("images", imgUrl);
        hashMap.put("video", videoUrl);
        // Latitude is sent under the key "dimensionality".
        hashMap.put("dimensionality", latitude);//纬度
        hashMap.put("longitude", longitude);//经度
        // The address fields are added only when the location label reads "展示位置信息"; otherwise only
        // isPosition "0" marks the choice.
        hashMap.put("userId", AccountManger.getInstance().getUserId());
        if (mBinding.tvIsLocation.getText().toString().equals("展示位置信息")) {
            hashMap.put("isPosition", "1");//1  是 0 否
            hashMap.put("provinceName", provinceName);
            hashMap.put("cityName", city);
            hashMap.put("countyName", countyName);
            hashMap.put("detailedAddress", detailedAddress);
        } else {
            hashMap.put("isPosition", "0");
        }

        mPresenter.addPost2("dynamic/dynamic/save", hashMap, new ICallback<String>(true) {
            @Override
            public void onSuccess(String data) {
                ToastUtils.showShort("发布成功");
                finish();
            }

            @Override
            public void onFail(String code, String msg) {
                ToastUtils.showShort("" + msg);
                mBinding.tvPublishDynamic.setEnabled(true);
            }
        });
    }

    @Override
    public void setUploadPaths(List<String> data) {
        String path = "";
        for (int i = 0; i < data.size(); i++) {
            if (i == 0) {
                path = data.get(i);
            } else {
                path = path + "," + data.get(i);
            }
        }
        // An empty result list leaves path empty, so the URLs and fileType keep their earlier
        // values (-1 on a first attempt) and the post still goes out.
        if (!TextUtils.isEmpty(path)) {
            // The whole joined string is classed at once by a substring match, e.g. "x.jpg,y.mp4"
            // is stored as video with type 2.
            if (path.contains("mp4")) {
                videoUrl = path;
                imgUrl = "";
                fileType = 2;
            } else {
                imgUrl = path;
                videoUrl = "";
                fileType = 1;
            }
        }
        // The text is read again here, so edits made while the upload ran are included in the
        // post.
        publishDynamic(mBinding.etContent.getText().toString());
    }

    @Override
    public void setUploadFailed(String msg) {
        mBinding.tvPublishDynamic.setEnabled(true);
    }
}
