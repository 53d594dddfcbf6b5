/*
 * Sends the call a ProRequest.RequestBuilder describes through Retrofit/OkHttp on an IO thread
 * and hands the raw HTTP response (or the network error) to the ICallback on the main thread;
 * ICallback parses the {code,msg,data} envelope. Relative URLs resolve against BASE_URL.
 */
package com.ixvera.network.noHttp.core;

import android.os.Handler;
import android.os.Looper;

import com.blankj.utilcode.util.SPStaticUtils;
import com.google.gson.Gson;
import com.ixvera.network.BuildConfig;
import com.ixvera.network.ProRequest;
import com.ixvera.network.ResponseLogInterceptor;
import com.ixvera.network.noHttp.AiHttpTokenInterceptor;
import com.ixvera.network.noHttp.ProgressUtils;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * Each instance wraps one builder and reads its url, params, headers, timeouts and loading flag
 * when a send method runs; the overloads taking isLoading write that flag back into the builder
 * before sending.
 */
public class NoHttpRequestImpl {
    /**
     * One client is shared by every request; the token interceptor is added before the log
     * interceptor, so it runs first on the way out.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .addInterceptor(new AiHttpTokenInterceptor())
            .addInterceptor(new ResponseLogInterceptor())
            .build();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    /**
     * Runs work by posting it to the main looper's handler, so callback methods execute on the UI
     * thread.
     */
    private static final Scheduler MAIN_THREAD = Schedulers.from(MAIN::post);

    private final ProRequest.RequestBuilder request;

    public NoHttpRequestImpl(ProRequest.RequestBuilder request) {
        this.request = request;
    }

    interface Api {
        @GET
        Call<ResponseBody> get(@Url String url, @HeaderMap Map<String, String> headers,
                               @QueryMap Map<String, String> params);

        @FormUrlEncoded
        @POST
        Call<ResponseBody> post(@Url String url, @HeaderMap Map<String, String> headers,
                                @FieldMap Map<String, String> params);

        @POST
        Call<ResponseBody> postJson(@Url String url, @HeaderMap Map<String, String> headers,
                                    @Body RequestBody body);
    }

    public <T> void getAsync(ICallback<T> callback) {
        send(api().get(request.mUrl, headers(), params()), callback);
    }

    public <T> void getAsync(boolean isLoading, ICallback<T> callback) {
        request.isLoading = isLoading;
        getAsync(callback);
    }

    public <T> void postAsync(ICallback<T> callback) {
        send(api().post(request.mUrl, headers(), params()), callback);
    }

    public <T> void postAsync(boolean isLoading, ICallback<T> callback) {
        request.isLoading = isLoading;
        postAsync(callback);
    }

    /** Posts params as one JSON object body. */
    public <T> void postJsonAsync(ICallback<T> callback) {
        // Null params serialize as an empty object "{}" rather than failing.
        String json = new Gson().toJson(request.params == null ? new HashMap<>() : request.params);
        RequestBody body = RequestBody.create(json, MediaType.get("application/json; charset=utf-8"));
        send(api().postJson(request.mUrl, headers(), body), callback);
    }

    private <T> void send(Call<ResponseBody> call, ICallback<T> callback) {
        // The callback's flag keeps a dialog from being shown twice for the same callback; it is
        // set before the request starts.
        if (request.isLoading && !callback.isShowLoading) {
            callback.isShowLoading = true;
            ProgressUtils.showDialog(request.mContext, request.mLoadingMessage);
        }
        // execute() blocks, so it runs on the IO scheduler; the Response, or the IOException it
        // throws, reaches the callback through onNext or onError on the main thread.
        Observable.fromCallable(call::execute)
                .subscribeOn(Schedulers.io())
                .observeOn(MAIN_THREAD)
                .subscribe(callback);
    }

    private Api api() {
        OkHttpClient client = CLIENT;
        // A timeout of 0 or below keeps the shared client's value; connectTimeOut 30 with
        // readTimeOut 0 builds a derived client with only a 30 s connect timeout. newBuilder keeps
        // the shared client's pool and interceptors.
        if (request.connectTimeOut > 0 || request.readTimeOut > 0) {
            OkHttpClient.Builder builder = CLIENT.newBuilder();
            if (request.connectTimeOut > 0) {
                builder.connectTimeout(request.connectTimeOut, TimeUnit.SECONDS);
            }
            if (request.readTimeOut > 0) {
                builder.readTimeout(request.readTimeOut, TimeUnit.SECONDS);
            }
            client = builder.build();
        }
        // A new Retrofit is built on each call; Retrofit requires BASE_URL to end in "/".
        return new Retrofit.Builder().baseUrl(request.BASE_URL).client(client).build().create(Api.class);
    }

    private Map<String, String> headers() {
        Map<String, String> headers = new HashMap<>();
        // The token goes in first, so a caller header with the same key replaces it; with no
        // stored token an empty string is sent.
        headers.put(BuildConfig.TOKEN_KEY, SPStaticUtils.getString("MY_TOKEN", ""));
        if (request.header != null) {
            for (Map.Entry<String, Object> e : request.header.entrySet()) {
                headers.put(e.getKey(), String.valueOf(e.getValue()));
            }
        }
        return headers;
    }

    private Map<String, String> params() {
        Map<String, String> params = new HashMap<>();
        if (request.params != null) {
            for (Map.Entry<String, Object> e : request.params.entrySet()) {
                if (e.getValue() != null) {
                    // Null values are left out and the rest become strings, so {page=1, tag=null}
                    // sends only page=1.
                    params.put(e.getKey(), String.valueOf(e.getValue()));
                }
            }
        }
        return params;
    }
}
