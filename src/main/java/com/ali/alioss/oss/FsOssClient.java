/*
 * App wrapper over the Aliyun OSS SDK: initOSS builds an OSSClient from an STS answer, and
 * upLoadMultiFileAsyncByPath puts the files one after another (asyncPutObject) and reports
 * their public URLs, or the first failure, on the main thread.
 */
package com.ali.alioss.oss;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Process-wide singleton reached through get(). initOSS must run before any upload, because upload
 * dereferences oss and reads bucket, and only initOSS sets them. Calling initOSS again replaces
 * both, for example with fresh STS credentials.
 */
public class FsOssClient {
    private static final FsOssClient INSTANCE = new FsOssClient();
    /**
     * Caller callbacks are posted through this handler, so onSuccess and onFailure run on the main
     * thread whichever thread the SDK completes on.
     */
    private final Handler main = new Handler(Looper.getMainLooper());
    private OSSClient oss;
    private String bucket;

    public static FsOssClient get() {
        return INSTANCE;
    }

    public void initOSS(Context context, String accessKeyId, String accessKeySecret, String endpoint,
                        String bucket, String securityToken) {
        this.bucket = bucket;
        // The application context is passed so the client does not keep the caller's activity
        // alive.
        oss = new OSSClient(context.getApplicationContext(), endpoint,
                new OSSStsTokenCredentialProvider(accessKeyId, accessKeySecret, securityToken));
    }

    public void upLoadMultiFileAsyncByPath(List<String> paths, OssFinalCallback callback) {
        upload(paths, new ArrayList<>(), callback);
    }

    /**
     * Uploads one file per call and recurses from the SDK success callback, so files go up
     * strictly one after another in list order. urls.size() is both the count finished and the
     * index of the next path. An empty list reports success at once with an empty list.
     */
    private void upload(List<String> paths, List<String> urls, OssFinalCallback callback) {
        if (urls.size() == paths.size()) {
            main.post(() -> callback.onSuccess(urls));
            return;
        }
        String path = paths.get(urls.size());
        int dot = path.lastIndexOf('.');
        // The object key is a dash-less random UUID plus the text from the last dot:
        // "/sdcard/photo.jpg" gets "<32 hex chars>.jpg", and a path with no dot gets no extension.
        String key = UUID.randomUUID().toString().replace("-", "") + (dot < 0 ? "" : path.substring(dot));
        oss.asyncPutObject(new PutObjectRequest(bucket, key, path),
                new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                    @Override
                    public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                        // Adding the URL before recursing is what moves the index on to the next
                        // path.
                        urls.add(oss.presignPublicObjectURL(bucket, key));
                        upload(paths, urls, callback);
                    }

                    @Override
                    public void onFailure(PutObjectRequest request, ClientException clientException,
                                          ServiceException serviceException) {
                        // A failure ends the chain: later files are not uploaded and onSuccess is
                        // never called. For a client-side error with no service exception, the
                        // code is "-1" and the message comes from the client exception.
                        String code = serviceException != null ? serviceException.getErrorCode() : "-1";
                        String msg = (serviceException != null ? serviceException : clientException).getMessage();
                        main.post(() -> callback.onFailure(code, msg));
                    }
                });
    }
}
