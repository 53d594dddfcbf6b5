/*
 * Loads the call prices for ChatVideoPop and hands them to its view.
 */
package com.ixvera.frame.base.presenter;

import com.blankj.utilcode.util.ActivityUtils;
import com.ixvera.frame.base.app.BaseRequestApi;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;

public class ChatVideoPresenter {
    private final ChatVideoView view;

    public ChatVideoPresenter(ChatVideoView view) {
        this.view = view;
    }

    public void getChatVideo() {
        // The request uses whatever activity is on top when getChatVideo runs, not a context
        // passed in.
        ProRequest.get(ActivityUtils.getTopActivity())
                .setUrl(BaseRequestApi.getUrl("user/audioVideoPrice"))
                .build()
                .getAsync(new ICallback<ChatVideoBean>(false) {
                    @Override
                    public void onSuccess(ChatVideoBean data) {
                        // The view is held for the presenter's lifetime and gets the prices only
                        // on success.
                        view.getChatVideo(data);
                    }

                    // On failure the view is not called, so it keeps whatever prices it showed
                    // before.
                    @Override
                    public void onFail(String errorCode, String errorMessage) {
                    }
                });
    }

    public interface ChatVideoView {
        void getChatVideo(ChatVideoBean chatVideoBean);
    }
}
