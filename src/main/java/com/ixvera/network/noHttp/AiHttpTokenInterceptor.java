/*
 * Watches every HTTP response and, when its JSON body has a "code" value of "2", posts a
 * MessageEvent carrying 1 on the default EventBus; every response is returned to the caller
 * unchanged. The body is read from a copy of OkHttp's buffer, so later readers still get the full
 * stream. RequestCode and isBlacklist form a small separate check: a code of "0" together with
 * ismsg 5.
 */
package com.ixvera.network.noHttp;

import android.text.TextUtils;

import com.ixvera.basecommon.bean.MessageEvent;
import com.ixvera.basecommon.common.GsonTools;

import java.io.IOException;
import java.nio.charset.Charset;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

import org.greenrobot.eventbus.EventBus;

public class AiHttpTokenInterceptor implements Interceptor {
    private static final Charset UTF_8 = Charset.forName("UTF-8");

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);
        ResponseBody responseBody = response.body();

        BufferedSource source = responseBody.source();
        // Requesting Long.MAX_VALUE bytes makes the source buffer the whole body, so the buffer
        // holds everything before it is copied.
        long len = Long.MAX_VALUE;
        source.request(len);
        Buffer buffer = source.getBuffer();
        Charset charset = UTF_8;
        MediaType contentType = responseBody.contentType();
        if (contentType != null) {
            // A charset named in Content-Type wins; with no Content-Type or no charset parameter,
            // UTF-8 is used.
            charset = contentType.charset(UTF_8);
        }

        // Reading from a clone leaves the original buffer's bytes in place, so the response body
        // can still be consumed downstream.
        String bodyString = buffer.clone().readString(charset);
        if (bodyString == null) {
            return response;
        }

        // This is a plain substring test: the three words may appear anywhere, even inside values,
        // and a body missing any of them is passed on without parsing.
        if (!(bodyString.contains("data")
                && bodyString.contains("msg")
                && bodyString.contains("code"))) {
            return response;
        }
        String ismsg = GsonTools.getNoteJson(bodyString, "code");
        // An empty result from GsonTools.getNoteJson ends the check with no event.
        if (TextUtils.isEmpty(ismsg)) {
            return response;
        }
        if (ismsg.equals("2")) {
            EventBus.getDefault().post(new MessageEvent<>(1));
        }
        return response;
    }

    /**
     * Returns true only when code is exactly "0" and ismsg is 5; a null code gives false.
     */
    private boolean isBlacklist(RequestCode request) {
        if (("0").equals(request.code) && request.ismsg == 5) {
            return true;
        } else {
            return false;

        }
    }

    /**
     * getCode and setCode turn a null code into "", so callers of getCode never see null.
     */
    class RequestCode {
        private String code;

        public String getCode() {
            return code == null ? "" : code;
        }

        public int getIsmsg() {
            return ismsg;
        }

        public String getMsg() {
            return msg;
        }

        public void setCode(String code) {
            this.code = code == null ? "" : code;
        }

        public void setIsmsg(int ismsg) {
            this.ismsg = ismsg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        private int ismsg;
        private String msg;


    }

}
