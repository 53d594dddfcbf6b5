/*
 * Issues the live room's music requests (adding local or shared songs, changing playback, deleting
 * in batch and paging the list) and reports successes to a MusicView. Each method sends one
 * asynchronous request through ProRequest bound to the top activity and calls the view method with
 * the same name on success. Most failures show the server message as a long toast; a failed
 * playMusic shows nothing.
 */
package com.ixvera.room.presenter;

import com.ixvera.adapter.ListBean;
import com.ixvera.frame.base.app.BaseRequestApi;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.room.bean.RoomMusicListBean;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;

public class RoomMusicPresenter {
    private MusicView mView;

    /**
     * All callbacks are empty defaults, so a screen implements only the ones it needs.
     */
    public interface MusicView {

        default void localMusicAdd() {
        }

        default void shareMusicAdd(int position) {
        }

        default void playMusic(int playType) {
        }

        default void deleteMusic() {
        }

        default void musicList(ListBean<RoomMusicListBean> data) {
        }

    }

    public RoomMusicPresenter(MusicView mView) {
        this.mView = mView;
    }

    /**
     * 添加本地音乐列表
     *
     * @param directId   直播间id
     * @param localMusic 本地音乐列表
     */
    public void localMusicAdd(String directId, String localMusic) {
        // localMusic is sent as one string, exactly as supplied; the view receives only a
        // completion signal.
        ProRequest.get(ActivityUtils.getTopActivity())
                .setUrl(BaseRequestApi.getUrl("music/directMusic/addLocalMusic"))
                .addParam("directId", directId)
                .addParam("localMusic", localMusic)
                .build()
                .postAsync(new ICallback<Object>(true) {
                    @Override
                    public void onSuccess(Object data) {
                        mView.localMusicAdd();
                    }

                    @Override
                    public void onFail(String code, String msg) {
                        ToastUtils.showLong(msg);
                    }
                });

    }

    /**
     * 分享音乐上麦
     *
     * @param directId 主播直播间id
     * @param musicId  音乐id
     */
    public void shareMusicAdd(String directId, String musicId, int type) {
        // Only the room and music ids are sent; type stays in the closure and is echoed back on
        // success.
        ProRequest.get(ActivityUtils.getTopActivity())
                .setUrl(BaseRequestApi.getUrl("music/directMusic/addPlayMusic"))
                .addParam("directId", directId)
                .addParam("musicId", musicId)
                .setLoading(true)
                .build()
                .postAsync(new ICallback<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        // type is passed as the view's position argument.
                        mView.shareMusicAdd(type);
                    }

                    @Override
                    public void onFail(String code, String msg) {
                        ToastUtils.showLong(msg);
                    }
                });
    }

    /**
     * 音乐修改 播放
     *
     * @param directId  主播直播间id
     * @param musicId   音乐id
     * @param playType  类型
     * @param isRefresh 是否刷新
     */
    public void playMusic(String directId, String musicId, int playType, boolean isRefresh) {
        // Unlike the other methods here, a failure is silent, and success reaches the view only
        // when isRefresh is true.
        ProRequest.get(ActivityUtils.getTopActivity())
                .setUrl(BaseRequestApi.getUrl("music/directMusic/amendMusic"))
                .addParam("directId", directId)
                .addParam("musicId", musicId)
                .setLoading(true)
                .build()
                .postAsync(new ICallback<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        // When isRefresh is false the request still runs but no callback fires;
                        // playType is never sent and is only echoed back.
                        if (isRefresh)
                            mView.playMusic(playType);
                    }

                    @Override
                    public void onFail(String code, String msg) {

                    }
                });
    }

    /**
     * 批量删除音乐
     *
     * @param ids       音乐id,逗号隔开
     * @param directId  主播直播间id
     */
    public void deleteMusic(String directId, String ids) {
        // ids is sent as one string together with the room id; the view is told only that the
        // deletion finished.
        ProRequest.get(ActivityUtils.getTopActivity())
                .setUrl(BaseRequestApi.getUrl("music/directMusic/deleteBatch"))
                .addParam("directId", directId)
                .addParam("ids", ids)
                .setLoading(true)
                .build()
                .postAsync(new ICallback<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        mView.deleteMusic();
                    }

                    @Override
                    public void onFail(String code, String msg) {
                        ToastUtils.showLong(msg);
                    }
                });
    }

    /**
     * 音乐列表
     *
     * @param pageNo   页码
     * @param directId 直播间id
     */
    public void musicList(int searchType,String directId, int pageNo) {
        // searchType is sent as "type" and the room id as "id"; pages hold 10 rows and pageNo is
        // sent unchanged.
        ProRequest.get(ActivityUtils.getTopActivity())
                .setUrl(BaseRequestApi.getUrl("music/directMusic/musicList"))
                .addParam("type", searchType)
                .addParam("id", directId)
                .addParam("pageNo", pageNo)
                .addParam("pageSize", 10)
                .setLoading(true)
                .build()
                .postAsync(new ICallback<ListBean<RoomMusicListBean>>() {
                    @Override
                    public void onSuccess(ListBean<RoomMusicListBean> data) {
                        // The whole ListBean is passed to the view.
                        mView.musicList(data);
                    }

                    @Override
                    public void onFail(String code, String msg) {
                        ToastUtils.showLong(msg);
                    }
                });
    }
}
