/*
 * Collects one feedback submission: a type picked from a list loaded from the server, text
 * content, an optional contact phone and optional images. initType fills a flow-laid list where
 * exactly one item is checked, tracked by selectorPosition. submit checks the input and builds the
 * request in the map field. If images were picked, they are uploaded first and the presenter calls
 * back setUploadPaths, which adds the joined paths to that same map before goFeedback posts it;
 * without images goFeedback is called at once. A successful post shows a one-button notice and
 * closes the screen when it is dismissed.
 */
package com.ixvera.dome.settings;

import android.util.Log;
import android.view.View;

import com.ixvera.basecommon.IxveRaTools;
import com.ixvera.dialog.CommonDialog;
import com.ixvera.dome.settings.adapter.FeedbackTypeAdapter;
import com.ixvera.dome.settings.bean.FeedbackTypeBean;
import com.ixvera.dome.settings.databinding.ActivityFeedbackBinding;
import com.ixvera.dome.settings.viewp.FlowLayoutManager;
import com.ixvera.frame.base.upload.IUploadView;
import com.ixvera.frame.base.upload.UpLoadPresenter;
import com.ixvera.mvp.BaseMVPActivity;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.utils.AppDialogUtils;
import com.ixvera.widget.ToolBarView;
import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FeedBackActivity extends BaseMVPActivity<ActivityFeedbackBinding> implements IUploadView {
    private FeedbackTypeAdapter mTypeAdapter;
    /**
     * Index of the checked type. It starts at 0, which matches the first item that getFeedbackType
     * marks as checked.
     */
    private int selectorPosition;
    UpLoadPresenter upLoadPresenter;
    /**
     * Kept as a field because, when there are images, the request is finished later in
     * setUploadPaths after the upload returns.
     */
    private HashMap<String, Object> map;

    @Override
    protected int onLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void onInitView() {
        upLoadPresenter = new UpLoadPresenter();
        // The presenter reports the uploaded paths back through this activity's IUploadView
        // methods, which is how setUploadPaths gets called.
        upLoadPresenter.setBaseView(this);
        upLoadPresenter.setContext(this);
        initType();
        mBinding.bar.setOnRightClick(new ToolBarView.OnToolBarClick() {
            @Override
            public void rightClick() {
                FeedbackRecordActivity.toIntent(FeedBackActivity.this);
            }
        });
    }

    @Override
    protected void onEvent() {
        click(mBinding.tvSubmit, o -> submit());
        mBinding.bar.setOnRightClick(new ToolBarView.OnToolBarClick() {
            @Override
            public void rightClick() {
                routeActivity("/main/MyServerActivity");
            }
        });
    }

    private void submit() {
        String strContent = mBinding.edtContent.getText().toString().trim();
        String strPhone = mBinding.edtPhone.getText().toString().trim();
        // Type id of the checked item. An empty id stops the submit with a prompt before the
        // content is checked.
        String msgType = mTypeAdapter.getData().isEmpty() ? null : mTypeAdapter.getItem(selectorPosition).getId();

        if (ObjectUtils.isEmpty(msgType)) {
            toast(getResources().getString(R.string.please_selector_feedback_type));
            return;
        }
        if (IxveRaTools.isStringEmpty(strContent)) {
            toast(getResources().getString(R.string.please_input_feedback_content));
            return;
        }

        map = new HashMap<>();
        map.put("content", strContent);
        map.put("type", msgType);
        // The contact field is sent only when a phone number was typed.
        if (!IxveRaTools.isStringEmpty(strPhone)) {
            map.put("contact", strPhone);
        }
        // Images are uploaded first, and the feedback post then happens from setUploadPaths rather
        // than here.
        if (!mBinding.ivSelect.getSelectsImageList().isEmpty()) {
            List<String> list = mBinding.ivSelect.getSelectsImageList();
            try {
                upLoadPresenter.upload(list, false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            goFeedback(map);
        }

    }

    private void initType() {
        mBinding.rlvType.setLayoutManager(new FlowLayoutManager());
        mTypeAdapter = new FeedbackTypeAdapter(R.layout.item_feedback_type, false);
        mBinding.rlvType.setAdapter(mTypeAdapter);
        mBinding.rlvType.setItemAnimator(null);
        mTypeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Clicking the item that is already checked does nothing, so exactly one item
                // always stays checked.
                if (selectorPosition == position) {
                    return;
                }
                // The old item is unchecked and the new one checked, and each is redrawn by
                // position instead of refreshing the whole list.
                mTypeAdapter.getData().get(selectorPosition).setChecked(false);
                mTypeAdapter.notifyItemChanged(selectorPosition);
                mTypeAdapter.getData().get(position).setChecked(true);
                mTypeAdapter.notifyItemChanged(position);
                selectorPosition = position;
            }
        });
        getFeedbackType();
    }

    public void getFeedbackType() {
        HashMap<String, Object> map = new HashMap<>();
        mPresenter.addGet2("feedback/queryFeedbackType", map, new ICallback<List<FeedbackTypeBean>>() {
            @Override
            public void onSuccess(List<FeedbackTypeBean> result) {
                // Checks the first type so the list agrees with the initial selectorPosition of 0.
                if (ObjectUtils.isEmpty(result)) {
                    return;
                }
                result.get(0).setChecked(true);
                mTypeAdapter.addNewData(result);
            }

            @Override
            public void onFail(String code, String msg) {
            }
        });
    }

    public void goFeedback(Map<String, Object> map) {
        mPresenter.addPost2("feedback/addFeedback", map, new ICallback<String>(false) {
            @Override
            public void onSuccess(String result) {
                AppDialogUtils.showOneBTDialog(getResources().getString(R.string.alarm),
                        "平台收到反馈后，会尽快进行处理",
                        getResources().getString(R.string.sure), new CommonDialog.OnClickListener() {
                            @Override
                            public void leftOnClick() {

                            }

                            @Override
                            public void rightOnClick() {

                            }
                        }).setOnDismissListener(dialog -> finish());
            }

            @Override
            public void onFail(String code, String msg) {
            }
        });
    }

    @Override
    public void setUploadPaths(List<String> list) {
        // Prepends each path followed by a comma, then strips the final comma, so the order is
        // reversed. For ["a.png","b.png"] it becomes "a.png,", then "b.png,a.png,", and ends as
        // "b.png,a.png".
        String url = "";
        for (int i = 0; i < list.size(); i++) {
            url = list.get(i) + "," + url;
        }
        url = url.substring(0, url.length() - 1);
        Log.e("ywh", "id---" + url);
        // Adds the images to the map that submit built, then sends it.
        map.put("image", url);
        goFeedback(map);
    }

    @Override
    public void release() {

    }
}
