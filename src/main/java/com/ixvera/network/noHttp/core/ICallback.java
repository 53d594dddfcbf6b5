/*
 * Base RxJava observer for Retrofit calls that returns raw ResponseBody envelopes of the form
 * {code, msg, data}. Each constructor reads the subclass's generic type argument into mType and
 * may open the shared loading dialog. onNext checks the HTTP status, cleans the text, checks the
 * envelope code and either converts data to T for onSuccess or reports onFail. onError turns
 * transport and parsing exceptions into fixed error codes. The dialog is closed after onNext,
 * onError or onComplete.
 */
package com.ixvera.network.noHttp.core;

import android.net.ParseException;

import com.ixvera.network.noHttp.ProgressUtils;
import com.ixvera.network.noHttp.ResultException;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.internal.$Gson$Types;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.InterruptedIOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.ConnectException;
import java.net.UnknownHostException;
import java.util.Iterator;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.HttpException;
import retrofit2.Response;

/**
 * @描述： 转换
 */
public abstract class ICallback<T> implements Observer<Response<ResponseBody>> {
    public boolean isShowLoading = true;
    private boolean isShowErrorToast = true;

    /**
     * The no-argument form always shows the loading dialog over the top activity, and error toasts
     * stay on.
     */
    public ICallback() {
        this.mType = getSuperclassTypeParameter(getClass());
        ProgressUtils.showDialog(ActivityUtils.getTopActivity(), "");

    }

    public ICallback(boolean isShowLoading, boolean isShowErrorToast) {
        this.isShowLoading = isShowLoading;
        this.isShowErrorToast = isShowErrorToast;
        this.mType = getSuperclassTypeParameter(getClass());
        if (isShowLoading) {
            ProgressUtils.showDialog(ActivityUtils.getTopActivity(), "");
        }
    }

    public ICallback(boolean isShowLoading) {
        this.isShowLoading = isShowLoading;
        this.mType = getSuperclassTypeParameter(getClass());
        if (isShowLoading) {
            ProgressUtils.showDialog(ActivityUtils.getTopActivity(), "");
        }
    }

    public Type mType;

    /**
     * Returns the type from super class's type parameter in {@link $Gson$Types#canonicalize
     * canonical form}.
     */
    public static Type getSuperclassTypeParameter(Class<?> subclass) {
        // Only the direct superclass is inspected, so the subclass must name T concretely, as in
        // an anonymous new ICallback<UserBean>(){...}; a raw subclass yields a plain Class and
        // throws.
        Type superclass = subclass.getGenericSuperclass();

        if (superclass instanceof Class) {
            throw new RuntimeException("Missing type parameter.");
        }
        ParameterizedType parameterized = (ParameterizedType) superclass;
        // Index 0 is T, the only type parameter of ICallback.
        return $Gson$Types.canonicalize(parameterized.getActualTypeArguments()[0]);
    }


    @Override
    public void onNext(Response<ResponseBody> responseBodyResponse) {
        // Only HTTP 200 is parsed; any other status goes straight to onFail with "1001".
        if (responseBodyResponse.code() == 200) {
            //访问接口成功
            try {
                String result = responseBodyResponse.body().string();
                // Every empty JSON array becomes null, so {"data":[]} arrives as {"data":null};
                // string values are left as they are.
                if (result.contains("\"data\":\"\"")) {
                    result = result.replace("\"data\":\"\"", "\"data\":null");
                }
                JSONObject json = new JSONObject(result);
                emptyArraysToNull(json);
                // getString throws when code or msg is missing; the catch below then reports
                // "1000".
                String code = json.getString("code");
                String msg = json.getString("msg");
                // Only the string "1" means success; any other code shows msg as a toast if
                // enabled and passes code and msg to onFail.
                if (code.equals("1")) {
                    //请求成功
                    if (TypeToken.get(mType).getRawType().getName().equals("java.lang.String")) {
                        // With no data key neither onSuccess nor onFail runs. A data value of JSON
                        // null is not skipped: it is passed on as the text "null", or to Gson as
                        // that text.
                        if (json.has("data")) {
                            onSuccess((T) json.get("data").toString());
                        }
                    } else {
                        if (json.has("data")) {
                            Gson gson = new Gson();
                            onSuccess(gson.fromJson(json.get("data").toString(), mType));
                        }
                    }
                } else {
                    if (isShowErrorToast) {
                        ToastUtils.showShort(msg);
                    }
                    onFail(code, msg);
                }
            } catch (Exception e) {
                e.printStackTrace();
                onFail("1000", "参数解析错误");
            }
        } else {
            onFail("1001", "参数解析错误");
        }
        if (isShowLoading) {
            ProgressUtils.dissDialog();
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onError(Throwable e) {
        LogUtils.e("错误信息" + e.getMessage());
        // Checks run in order: HttpException gives 1004, connect or unknown host gives 1002,
        // InterruptedIOException (timeouts) gives 1003, any JSON or parse error gives 1005.
        if (e instanceof HttpException) {
            onException(ExceptionReason.BAD_NETWORK);
        } else if (e instanceof ConnectException
                || e instanceof UnknownHostException) {
            onException(ExceptionReason.CONNECT_ERROR);
        } else if (e instanceof InterruptedIOException) {
            onException(ExceptionReason.CONNECT_TIMEOUT);
        } else if (e instanceof JsonParseException
                || e instanceof JSONException
                || e instanceof ParseException) {
            onException(ExceptionReason.PARSE_ERROR);
        } else if (e instanceof ResultException) {
            // A ResultException passes its own error code and message straight to onFail.
            onFail(((ResultException) e).getErrorCode(), e.getMessage());
        } else {
            onException(ExceptionReason.UNKNOWN_ERROR);
            // For an unrecognised error, onFail runs once with "1006" from onException.
        }

        if (isShowLoading) {
            ProgressUtils.dissDialog();
        }
    }

    private static Object emptyArraysToNull(Object value) throws JSONException {
        if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            if (array.length() == 0) {
                return JSONObject.NULL;
            }
            for (int i = 0; i < array.length(); i++) {
                array.put(i, emptyArraysToNull(array.get(i)));
            }
        } else if (value instanceof JSONObject) {
            JSONObject object = (JSONObject) value;
            Iterator<String> keys = object.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                object.put(key, emptyArraysToNull(object.get(key)));
            }
        }
        return value;
    }

    /**
     * 请求异常
     *
     * @param reason
     */
    private void onException(ExceptionReason reason) {
        // CONNECT_ERROR and BAD_NETWORK share the same message but keep distinct codes, 1002 and
        // 1004.
        switch (reason) {
            case CONNECT_ERROR:
                onFail("1002", "网络连接失败，请检查当前网络");

                break;

            case CONNECT_TIMEOUT:
                onFail("1003", "世界上最远的距离就是没网");
                break;

            case BAD_NETWORK:
                onFail("1004", "网络连接失败，请检查当前网络");

                break;
            case PARSE_ERROR:
                onFail("1005", "参数错误");

                break;

            case UNKNOWN_ERROR:
            default:
                onFail("1006", "未知错误");
                break;
        }
    }

    @Override
    public void onComplete() {
        // The dialog may already be gone after onNext; dissDialog checks for null, so a second
        // call does nothing.
        if (isShowLoading) {
            ProgressUtils.dissDialog();
        }
    }

    /**
     * 请求成功
     *
     * @param data 服务器返回的数据
     */
    public abstract void onSuccess(T data);

    /**
     * 请求失败
     *
     * @param errorCode
     * @param errorMessage
     */
    public abstract void onFail(String errorCode, String errorMessage);

    public enum ExceptionReason {
        /**
         * 解析数据失败
         */
        PARSE_ERROR,
        /**
         * 网络问题
         */
        BAD_NETWORK,
        /**
         * 连接错误
         */
        CONNECT_ERROR,
        /**
         * 连接超时
         */
        CONNECT_TIMEOUT,
        /**
         * 未知错误
         */
        UNKNOWN_ERROR,
    }
}
