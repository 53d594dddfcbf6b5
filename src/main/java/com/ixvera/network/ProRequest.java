/*
 * Fluent builder that collects everything for one HTTP call in public fields: URL, base URL,
 * headers, params, image uploads, timeouts and the loading flag. build() then passes the builder
 * to NoHttpRequestImpl. ProRequest.get(activity) is the only way to obtain a builder because its
 * constructor is private. Every setter returns the builder so calls chain, and calling a setter
 * again overwrites the earlier value.
 */
package com.ixvera.network;

import android.app.Activity;

import com.ixvera.network.noHttp.core.NoHttpRequestImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProRequest {
    public static RequestBuilder get(Activity context) {
        return new RequestBuilder(context);
    }

    public static final class RequestBuilder {
        public long connectTimeOut;
        public Map<String, Object> header;
        public boolean isLoading;
        public String mLoadingMessage;
        public String mUrl;
        public long readTimeOut;
        public Map<String, Object> params;
        public Map<String, List<String>> images;
        public Map<String, String> signImage;
        public Activity mContext;
        /**
         * Defaults to the host plus the API path from BuildConfig; setBaseUrl replaces the whole
         * string.
         */
        public String BASE_URL = BuildConfig.HOST+BuildConfig.PATH;


        /**
         * params, images and signImage start as empty maps. header stays null until the first
         * addHeader call, so code reading header must allow for null.
         */
        private RequestBuilder(Activity context) {
            mContext = context;
            params = new HashMap<>();
            images = new HashMap<>();
            signImage = new HashMap<>();
        }

        public RequestBuilder addHeader(String key, Object value) {
            if (header == null) {
                header = new HashMap<>();
            }

            header.put(key, value);
            return this;
        }

        public RequestBuilder addParam(String key, Object value) {
            // Null values are dropped, so addParam("k", null) leaves any earlier value for k in
            // place.
            if (value == null) {
                return this;
            }
            if (params == null) {
                params = new HashMap<>();
            }
            params.put(key, value);
            return this;
        }

        /**
         * Each call stores a new one-element list, replacing any list already under that key.
         */
        public RequestBuilder upLoadImage(String key, String image) {
            List<String> strings = new ArrayList<>();
            strings.add(image);
            images.put(key, strings);
            return this;
        }

        public NoHttpRequestImpl build() {
            return new NoHttpRequestImpl(this);
        }

        public RequestBuilder addParams(Map<String, Object> params) {
            // Replaces the map instead of merging, so params added earlier are dropped, and a
            // later addParam writes into the map passed in here.
            this.params = params;

            return this;
        }


        public RequestBuilder setBaseUrl(String url) {
            BASE_URL = url;

            return this;
        }

        public RequestBuilder setConnectTimeOut(long timeOut) {
            connectTimeOut = timeOut;

            return this;
        }

        public RequestBuilder setLoading(boolean loading) {
            isLoading = loading;

            return this;
        }

        public RequestBuilder setLoadingMessage(String loadingMessage) {
            mLoadingMessage = loadingMessage;

            return this;
        }

        public RequestBuilder setReadAndConnectTimeOut(long readTimeOut, long connectTimeOut) {
            this.readTimeOut = readTimeOut;
            this.connectTimeOut = connectTimeOut;

            return this;
        }

        public RequestBuilder setReadTimeOut(long timeOut) {
            readTimeOut = timeOut;

            return this;
        }

        public RequestBuilder setUrl(String url) {
            mUrl = url;

            return this;
        }

        /**
         * Sets signImage, which is separate from the images map filled by upLoadImage(String,
         * String) and upLoadImages.
         */
        public RequestBuilder upLoadImage(Map<String, String> image) {
            signImage = image;
            return this;
        }

        public RequestBuilder upLoadImages(Map<String, List<String>> image) {
            images = image;
            return this;
        }
    }
}
