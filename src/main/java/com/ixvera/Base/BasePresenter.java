/*
 * Base presenter holding a view and its activity; addPost sends a form POST through ProRequest.
 */
package com.ixvera.Base;

import androidx.appcompat.app.AppCompatActivity;

import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;

import java.util.Map;

public class BasePresenter<V> {
    protected V mBaseView;
    protected AppCompatActivity context;

    public void setBaseView(V baseView) {
        this.mBaseView = baseView;
    }

    public void setContext(AppCompatActivity context) {
        this.context = context;
    }

    public <T> void addPost(String url, Map<String, Object> params, ICallback<T> callback) {
        ProRequest.get(context).setUrl(url).addParams(params).build().postAsync(callback);
    }
}
