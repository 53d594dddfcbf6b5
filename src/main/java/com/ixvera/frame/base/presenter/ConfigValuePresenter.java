/*
 * Presenter of a screen that shows server configuration values through ConfigValueView.
 */
package com.ixvera.frame.base.presenter;

import android.app.Activity;

import com.ixvera.frame.base.bean.ConfigValueBean;

public class ConfigValuePresenter {
    private final ConfigValueView view;
    private final Activity context;

    public ConfigValuePresenter(ConfigValueView view, Activity context) {
        this.view = view;
        this.context = context;
    }

    public interface ConfigValueView {
        void getConfigValue(ConfigValueBean bean);

        void release();
    }
}
