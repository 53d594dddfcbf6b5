/*
 * Request helper shared by the MVP screens: sends GET, form POST and JSON POST calls through
 * ProRequest, with the screen as context for the loading dialog.
 */
package com.ixvera.mvp.presenter;

import android.app.Activity;

import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;

import java.util.Map;

public class BaseMVPPresenter {
    public Activity context;

    public BaseMVPPresenter() {
    }

    public BaseMVPPresenter(Activity context) {
        this.context = context;
    }

    public <T> void addPost2(String url, Map<String, Object> params, ICallback<T> callback) {
        ProRequest.get(context).setUrl(url).addParams(params).build().postAsync(callback);
    }

    public <T> void addPost2(String url, ICallback<T> callback) {
        addPost2(url, null, callback);
    }

    public <T> void addGet2(String url, Map<String, Object> params, ICallback<T> callback) {
        ProRequest.get(context).setUrl(url).addParams(params).build().getAsync(callback);
    }

    public <T> void addGet2(String url, ICallback<T> callback) {
        addGet2(url, null, callback);
    }

    public <T> void addJsonPost2(String url, Map<String, Object> params, ICallback<T> callback) {
        ProRequest.get(context).setUrl(url).addParams(params).build().postJsonAsync(callback);
    }
}
