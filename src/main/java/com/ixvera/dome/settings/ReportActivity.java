/*
 * Builds and sends a report against a user or a piece of content, with an optional set of images.
 * The activity reads the target id, user id and report type from its launch extras, loads the list
 * of report reasons into a two-column grid, and tracks the single checked reason by position. On
 * submit it fills the shared `map` with the request fields. If images were picked, it hands them
 * to `UpLoadPresenter` and finishes the post only when `setUploadPaths` gets the uploaded paths
 * back. Otherwise it posts straight away. A successful post shows a confirmation dialog whose
 * confirm button closes the screen.
 */
package com.ixvera.dome.settings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.recyclerview.widget.GridLayoutManager;

import com.ixvera.dialog.CommonDialog;
import com.ixvera.dome.settings.adapter.FeedbackTypeAdapter;
import com.ixvera.dome.settings.bean.FeedbackTypeBean;
import com.ixvera.frame.base.databinding.ActivityReport1Binding;
import com.ixvera.frame.base.upload.IUploadView;
import com.ixvera.frame.base.upload.UpLoadPresenter;
import com.ixvera.mvp.BaseMVPActivity;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.utils.AppDialogUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 举报
 */
public class ReportActivity extends BaseMVPActivity<ActivityReport1Binding> implements IUploadView {
    /**
     * Target id from the "ID" extra; sent as "resourceId" only for types 2 and 3.
     */
    private String                       dynamicId;
    private String                       userID;
    /**
     * Request body shared by `submit` and `setUploadPaths`. `submit` must fill it before the
     * upload callback adds "image" and posts it.
     */
    private HashMap<String, Object> map   = new HashMap<>();
    UpLoadPresenter                      upLoadPresenter;
    private FeedbackTypeAdapter          mTypeAdapter;
    /**
     * Index of the checked reason. It starts at 0 to match the first item, which `getFeedbackType`
     * marks as checked when the list arrives.
     */
    private int                          selectorPosition = 0;
    int type;

    /**
     * Callers choose through `type` whether `id` is sent as the reported resource; see `submit`.
     */
    public static void toIntent(Context context, String id,int type,String userId) {
        Intent intent = new Intent(context, ReportActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("ID", id);
        bundle.putInt("type", type);
        bundle.putString("userID", userId);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected int onLayoutId() {
        return R.layout.activity_report1;
    }

    @Override
    protected void onInitView() {
        dynamicId = getIntent().getStringExtra("ID");
        userID = getIntent().getStringExtra("userID");
        type=getIntent().getIntExtra("type",0);
        // The upload presenter needs this activity as its view so the uploaded paths come back
        // through `setUploadPaths`.
        upLoadPresenter = new UpLoadPresenter();
        upLoadPresenter.setBaseView(this);
        upLoadPresenter.setContext(this);
        initType();
    }

    @Override
    protected void onEvent() {
        click(mBinding.tvSubmit, o -> {
            submit();
        });
    }

    private void submit() {
        // The reason id is read from the item at `selectorPosition`, so the list must have loaded
        // before submit is pressed.
        if (mTypeAdapter.getData().size() <= selectorPosition) {
            toast("请选择举报类型");
            return;
        }
        String id = mTypeAdapter.getItem(selectorPosition).getId();
        if (id.isEmpty()) {
            toast("请选择举报类型");
            return;
        }
        // A fresh map on each press stops an "image" value from an earlier attempt from being sent
        // again.
        map = new HashMap<>();
        map.put("reason", id);
        map.put("userId",userID);
        map.put("type",type);
        if (type==2||type==3){
            map.put("resourceId",dynamicId);
        }
        // With images, posting is deferred to the upload callback. Without images, the report is
        // posted right away.
        if (!mBinding.ivSelect.getSelectsImageList().isEmpty()) {
            List<String> selectsImageList = mBinding.ivSelect.getSelectsImageList();
            // An exception thrown while starting the upload is only printed, so the report is not
            // sent and no message is shown.
            try {
                upLoadPresenter.upload(selectsImageList, false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            goFeedback(map);

        }
    }

    private void initType() {
        mBinding.rlvType.setLayoutManager(new GridLayoutManager(this, 2));
        mTypeAdapter = new FeedbackTypeAdapter(R.layout.item_report_type, false);
        mBinding.rlvType.setAdapter(mTypeAdapter);
        // With no item animator, the two rows changed below are redrawn in place without a change
        // animation.
        mBinding.rlvType.setItemAnimator(null);
        // 切换选中项，只刷新变化的两项
        mTypeAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Tapping the row that is already checked does nothing, so there is always exactly one
            // checked reason.
            if (selectorPosition == position) {
                return;
            }
            mTypeAdapter.getData().get(selectorPosition).setChecked(false);
            mTypeAdapter.notifyItemChanged(selectorPosition);
            mTypeAdapter.getData().get(position).setChecked(true);
            mTypeAdapter.notifyItemChanged(position);
            selectorPosition = position;
        });
        // 获取举报理由
        getFeedbackType();
    }

    /**
     * 举报理由
     */
    public void getFeedbackType() {
        HashMap<String, Object> params = new HashMap<>();
        mPresenter.addGet2("report/queryReportReason", params, new ICallback<List<FeedbackTypeBean>>() {
            @Override
            public void onSuccess(List<FeedbackTypeBean> data) {
                if (data == null || data.isEmpty()) {
                    return;
                }
                // Checking item 0 keeps the list in step with `selectorPosition`'s starting value
                // of 0.
                data.get(0).setChecked(true);
                mTypeAdapter.addNewData(data);
            }

            @Override
            public void onFail(String code, String msg) {
            }
        });
    }

    /**
     * 举报
     */
    public void goFeedback(Map<String, Object> map) {
        // The `false` argument passed to the callback constructor is kept for every report post
        // made through this method.
        mPresenter.addPost2("report/report", map, new ICallback<String>(false) {
            @Override
            public void onSuccess(String data) {
                AppDialogUtils.showTwoBTDialog("", "提交成功，平台会尽快处理", "", "确认", new CommonDialog.OnClickListener() {
                    @Override
                    public void leftOnClick() {
                    }

                    @Override
                    public void rightOnClick() {
                        finish();
                    }
                });
            }

            @Override
            public void onFail(String code, String msg) {

            }
        });
    }

    @Override
    public void setUploadPaths(List<String> filePaths) {
        // The paths are joined in reverse order, each followed by a comma. For example, ["a", "b"]
        // gives "a," and then "b,a,".
        String id = "";
        for (int i = 0; i < filePaths.size(); i++) {
            id = filePaths.get(i) + "," + id;
        }
        // This drops the trailing comma, so "b,a," becomes "b,a".
        String substring = id.substring(0, id.length() - 1);
        Log.e("dev", "id---" + substring);
        map.put("image", substring);
        // 上传多图后再提交举报
        goFeedback(map);
    }

    @Override
    public void release() {

    }
}
