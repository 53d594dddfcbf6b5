/*
 * OkHttp interceptor that logs each call after it completes: the URL, a slice of the request's
 * toString text, and the response body. Reading a response body consumes it. The body is therefore
 * read into a string and the response is rebuilt around a new body with the same media type. Code
 * after this interceptor still receives a readable body.
 */
package com.ixvera.network;

import com.ixvera.basecommon.common.LogTools;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;

public class ResponseLogInterceptor implements Interceptor {
    private static final String TAG = "------  OkHttp  ------";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // The request is sent first, so logging happens only once a response arrives; an
        // IOException from proceed skips all logging.
        Response response = chain.proceed(request);
        LogTools.e("=== OkHttp-url      =  : "+ request.url());
        //打印请求参数
        String info = request.toString();
        // Keeps the text from "tags=" onward, then logs from the first ", " after that. If either
        // marker is missing or sits at position 0, nothing is logged.
        int index = info.indexOf("tags=");
        if(index > 0){
            info = info.substring(index);
            index = info.indexOf(", ");
            if(index > 0){
                LogTools.e(TAG, "=== OkHttp-请求参数   =  : " +  info.substring(index));
            }
        }
        if (request.body() != null) {
            printParams(request.body());
        }
        // Bodies without a content type are passed through unread and unlogged.
        if (response.body() != null
                && response.body().contentType() != null) {
            MediaType mediaType = response.body().contentType();
            String bodyString = response.body().string();
            LogTools.e("=== OkHttp-body     =  : " +bodyString);
            ResponseBody mResponseBody = ResponseBody.create(mediaType, bodyString);
            response = response.newBuilder().body(mResponseBody).build();
            return response;
        }
        return response;
    }


    private String getRequestHeaders(Request request) {
        if (request == null) {
            return "";
        }
        Headers headers = request.headers();
        if (headers == null) {
            return "";
        }

        return headers.toString();
    }

    private String getRequestInfo(Request request) {
        if (request == null) {
            return "";
        }
        RequestBody body = request.body();
        if (body == null) {
            return "";
        }
        String info = "";
        try {
            Buffer buffer = new Buffer();
            body.writeTo(buffer);
            Charset charset = Charset.forName("utf-8");
            info = buffer.readString(charset);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return info;
    }

    /**
     * Copies the body into a Buffer and decodes it with the content type's charset, falling back
     * to UTF-8 when the type or its charset is absent.
     */
    private void printParams(RequestBody requestBody) {
        Charset charset = StandardCharsets.UTF_8;
        MediaType contentType = requestBody.contentType();
        Buffer buffer = new Buffer();
        try {
            requestBody.writeTo(buffer);
            if (contentType != null) {
                charset = contentType.charset(StandardCharsets.UTF_8);
            }
            buffer.readString(charset);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
