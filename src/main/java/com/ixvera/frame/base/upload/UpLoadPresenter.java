/*
 * Uploads local files to object storage in two stages. First a POST to common/getStsSignature
 * returns temporary credentials and FsOssClient is initialised with them; only then are the files
 * sent. Results return to the IUploadView in one of three forms: a list of remote paths, that list
 * tagged with the caller's type string, or, in uploadNew, each remote path written back into its
 * own bean. A shared ProgressUtils dialog covers the upload and is dismissed on success or
 * failure. Failures are shown as a toast.
 */
package com.ixvera.frame.base.upload;

import android.util.Log;

import com.ali.alioss.oss.FsOssClient;
import com.ali.alioss.oss.OssFinalCallback;
import com.ixvera.Base.BasePresenter;
import com.ixvera.network.noHttp.ProgressUtils;
import com.ixvera.network.noHttp.core.ICallback;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class UpLoadPresenter extends BasePresenter<IUploadView> {

      /**
       * New credentials are requested on every call, and the dialog is always closed on success.
       * If the signature request fails, the method only shows a toast: it makes no view callback
       * and does not dismiss a dialog.
       */
      public void upload(List<String> fileUri){
        addPost("common/getStsSignature", null, new ICallback<OssInitBean>(){
            @Override
            public void onSuccess(OssInitBean bean){
                FsOssClient.get().initOSS(context,bean.getAccessKeyId(),bean.getAccessKeySecret(),bean.getDomain(),bean.getBucket(),bean.getSecurityToken());
                ossUpload(fileUri,true);
            }

            @Override
            public void onFail(String code,String msg){
                ToastUtils.showShort(msg);

            }
        });
    }

    /**
     * Same flow as upload(List), except that the caller's isCloseDialog value is passed on to
     * ossUpload.
     */
    public void upload(List<String> fileUri,boolean isCloseDialog){
        addPost("common/getStsSignature", null, new ICallback<OssInitBean>(){
            @Override
            public void onSuccess(OssInitBean bean){
                FsOssClient.get().initOSS(context,bean.getAccessKeyId(),bean.getAccessKeySecret(),bean.getDomain(),bean.getBucket(),bean.getSecurityToken());
                ossUpload(fileUri,isCloseDialog);
            }

            @Override
            public void onFail(String code,String msg){
                ToastUtils.showShort(msg);

            }
        });
    }

    /**
     * A null or empty list returns before any request is made, so no dialog is shown and no
     * callback happens. If the signature request fails, the method shows a toast and dismisses the
     * dialog.
     */
    public void uploadNew(List<upLoadBean> fileUri){
        if(fileUri==null){
            return;
        }
        if(fileUri.size()==0){
            return;
        }

        addPost("common/getStsSignature", null, new ICallback<OssInitBean>(){
            @Override
            public void onSuccess(OssInitBean bean){
                FsOssClient.get().initOSS(context,bean.getAccessKeyId(),bean.getAccessKeySecret(),bean.getDomain(),bean.getBucket(),bean.getSecurityToken());
                ossUploadNew(fileUri,true);
            }

            @Override
            public void onFail(String code,String msg){
                ToastUtils.showShort(msg);
                ProgressUtils.dissDialog();
            }
        });
    }
    public void upload(List<String> fileUri,String type){
        addPost("common/getStsSignature", null, new ICallback<OssInitBean>(){
            @Override
            public void onSuccess(OssInitBean bean){
                FsOssClient.get().initOSS(context,bean.getAccessKeyId(),bean.getAccessKeySecret(),bean.getDomain(),bean.getBucket(),bean.getSecurityToken());
                // The type string is passed through unchanged and handed back later in
                // setUploadPaths or setUploadFailed.
                ossUpload(fileUri,true,type);
            }

            @Override
            public void onFail(String code,String msg){
                ToastUtils.showShort(msg);
                ProgressUtils.dissDialog();
            }
        });
    }

    public void upload(List<String> fileUri,String type,boolean isCloseDialog){
        // The dialog is shown before the credential request so that it also covers the network
        // wait; ossUpload then shows it again before sending.
        ProgressUtils.showDialog(context, "上传中...");
        addPost("common/getStsSignature", null, new ICallback<OssInitBean>(){
            @Override
            public void onSuccess(OssInitBean bean){
                FsOssClient.get().initOSS(context,bean.getAccessKeyId(),bean.getAccessKeySecret(),bean.getDomain(),bean.getBucket(),bean.getSecurityToken());
                ossUpload(fileUri,isCloseDialog,type);
            }

            @Override
            public void onFail(String code,String msg){
                ToastUtils.showShort(msg);
                ProgressUtils.dissDialog();
            }
        });
    }


    /**
     * Uploads each bean's getUpUrl path on its own and writes the resulting remote path back into
     * the same bean with setWebUrl. The view therefore receives the original list, now filled in.
     */
    public void ossUploadNew(List<upLoadBean> fileUri,boolean isCloseDialog){
        if(fileUri==null){
            return;
        }
        if(fileUri.size()==0){
            return;
        }
        try {
            ProgressUtils.showDialog(context, "上传中...");

            // one upload per file, run one after another; each emits its 1-based position
            Observable[] observables =new Observable[fileUri.size()];
            for (int i = 0; i < fileUri.size(); i++) {
                // The lambda can only capture an effectively final copy of the loop index.
                int finalI = i;

                observables[i]=Observable.create(emitter -> {

                    List<String> strings=new ArrayList<String>();
                    strings.add(fileUri.get(finalI).getUpUrl());

                    FsOssClient.get().upLoadMultiFileAsyncByPath(strings, new OssFinalCallback() {

                        @Override
                        public void onSuccess(List<String> path) {
                            // Only the first returned path is read, because each call uploads a
                            // one-element list.
                            fileUri.get(finalI).setWebUrl(path.get(0));
                            emitter.onNext(finalI+1);
                            emitter.onComplete();
                        }

                        @Override
                        public void onFailure(String code, String msg) {
                            ToastUtils.showShort(msg);
                            ProgressUtils.dissDialog();
                            Log.e("失败", "" + msg);

                            // A failed file still emits its position and completes, so concat
                            // moves on to the next file. That bean keeps whatever web URL it
                            // already had, and the toast and dialog dismissal happen once for each
                            // failure.
                            emitter.onNext(finalI+1);
                            emitter.onComplete();
                        }
                    });
                });

            }
            // concatArray subscribes to each observable only after the previous one completes, so
            // the uploads run one at a time in list order.
            Observable.concatArray(observables)     .subscribeOn(AndroidSchedulers.mainThread())
                    .subscribe(object -> {
                        // Positions arrive as 1 to n, so a value equal to size means the last
                        // upload has finished. For three files the values 1, 2 and 3 arrive, and
                        // only 3 dismisses the dialog and calls setUploadPathsNew.
                        if(((int)object)==fileUri.size()){
                            ProgressUtils.dissDialog();
                            mBaseView.setUploadPathsNew(fileUri);
                        }

                    });

        }catch (Exception e){
            // Only exceptions thrown while building or subscribing the chain are caught here;
            // upload failures are reported through the callbacks instead.
            ProgressUtils.dissDialog();

        }



    }




    public void ossUpload(List<String> fileUri,boolean isCloseDialog){
        // The dialog is shown through runOnUiThread, so this method can be entered from a non-UI
        // thread.
        context.runOnUiThread(() ->{
            ProgressUtils.showDialog(context, "上传中...");
        });
        FsOssClient.get().upLoadMultiFileAsyncByPath(fileUri, new OssFinalCallback() {
            @Override
            public void onSuccess(List<String> path) {
               LogUtils.e( Arrays.toString(path.toArray()));
                if(isCloseDialog)
                ProgressUtils.dissDialog();
                // The whole batch comes back as one path list, and the view is called once with
                // it.
                mBaseView.setUploadPaths(path);
            }

            @Override
            public void onFailure(String code, String msg) {
                ToastUtils.showShort(msg);
                ProgressUtils.dissDialog();
                Log.e("失败",""+msg);
                // Failure is reported with an empty type string, because this variant has no type.
                mBaseView.setUploadFailed("");
            }
        });



    }
    public void ossUpload(List<String> fileUri,boolean isCloseDialog,String type){
        ProgressUtils.showDialog(context, "上传中...");
        FsOssClient.get().upLoadMultiFileAsyncByPath(fileUri, new OssFinalCallback() {
            @Override
            public void onSuccess(List<String> path) {
                LogUtils.e( Arrays.toString(path.toArray()));
                // Here isCloseDialog decides whether the dialog closes. With false, the dialog
                // stays up after success and the caller has to dismiss it; a failure always
                // dismisses it.
                if(isCloseDialog)
                ProgressUtils.dissDialog();
                mBaseView.setUploadPaths(path,type);
            }

            @Override
            public void onFailure(String code, String msg) {
                ToastUtils.showShort(msg);
                ProgressUtils.dissDialog();
                Log.e("失败",""+msg);
                mBaseView.setUploadFailed(type);
            }
        });



    }




}
