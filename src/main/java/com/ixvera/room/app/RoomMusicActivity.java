/*
 * Lists the user's music from the server in pages, lets the user add tracks to the play list or
 * delete them, and uploads a picked local audio file as a new track. A toolbar toggle and the back
 * key switch edit mode, which shows check boxes, a select-all control and bulk delete, and turns
 * the submit button from local upload into add-to-play-list. A picked file is copied into the
 * cache directory and its metadata and embedded cover are read; then the audio, and the cover if
 * there is one, are uploaded one after the other through UpLoadPresenter. The server track is
 * created only after the last upload, and every successful change reloads the list.
 */
package com.ixvera.room.app;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.MimeTypeMap;

import com.ixvera.adapter.ListBean;
import com.ixvera.frame.base.upload.IUploadView;
import com.ixvera.frame.base.upload.UpLoadPresenter;
import com.ixvera.frame.base.utils.StringUtils;
import com.ixvera.mvp.BaseMVPActivity;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.ProgressUtils;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.room.R;
import com.ixvera.room.adapter.RoomMusicMyAdapter;
import com.ixvera.room.bean.LocationMusicBean;
import com.ixvera.room.bean.RoomMusicListBean;
import com.ixvera.room.databinding.ActivityRoomMusicListBinding;
import com.ixvera.utils.AppDialogUtils;
import com.ixvera.utils.permission.PermissionInterceptor;
import com.ixvera.widget.CheckView;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.hjq.permissions.XXPermissions;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The upload chain passes its state from upload to the callback setUploadPaths through the fields
 * uploadType and uploadMusicBean.
 */
public class RoomMusicActivity extends BaseMVPActivity<ActivityRoomMusicListBinding> implements IUploadView {
    // 上传类型：音乐文件 / 封面
    private static final int UPLOAD_MUSIC = 1;
    private static final int UPLOAD_MUSIC_COVER = 2;

    /**
     * One-based page index sent to the list request; refresh sets it back to 1, load-more
     * increments it before fetching.
     */
    private int pageNum=1;
    private RoomMusicMyAdapter mAdapter;
    /**
     * True while in edit (multi-select) mode; setEditStatus flips it, and both the submit button
     * and the back key read it.
     */
    private boolean isEdit;
    private UpLoadPresenter upLoadPresenter;
    public static void startActivity(Activity activity){
        Intent intent = new Intent(activity, RoomMusicActivity.class);
        activity.startActivity(intent);
    }
    @Override
    protected int onLayoutId() {
        return R.layout.activity_room_music_list;
    }

    @Override
    protected void onInitView() {
        // The presenter reports results back through the IUploadView callback setUploadPaths, so
        // it gets this activity as its view.
        upLoadPresenter = new UpLoadPresenter();
        upLoadPresenter.setBaseView(this);
        upLoadPresenter.setContext(this);
        initAdapter();
        getData();
    }

    @Override
    protected void onEvent() {
        mBinding.toolbar.setOnRightClick(() -> {
            setEditStatus();
        });
        mBinding.tvMusicAll.setOnClickListener(v  -> {
            // Selecting all returns the selected items, and both labels take their count from that
            // list.
            List<RoomMusicListBean> list = mAdapter.setAllSelect();
            mBinding.tvSelectNum.setText(String.format("已选择%s音乐",list.size()));
            mBinding.tvDelete.setText(String.format("删除（%s）",list.size()));
        });

        mBinding.tvDelete.setOnClickListener(v  -> {
            List<RoomMusicListBean> selectItem = mAdapter.getSelectItem();
            if (ObjectUtils.isEmpty(selectItem)){
                return;
            }
            // Bulk delete asks for confirmation first, and the selected ids are joined into one
            // musicIds parameter by StringUtils.listToString.
            AppDialogUtils.showTwoBTDialog("提醒", "本地音乐删除后不可恢复，需重新上传\n确定要删除选中的"+selectItem.size()+"首音乐吗？", "再想想", "确定", () -> {
                ArrayList<String> list = new ArrayList<>();
                for (RoomMusicListBean listBean : selectItem) {
                    list.add(listBean.getId());
                }
                deleteMyMusic(StringUtils.listToString(list));
            });
        });

        mBinding.tvSubmit.setOnClickListener(v  -> {
            // In edit mode the button adds the checked tracks to the play list; outside it, the
            // button starts a local upload once both storage permissions are granted.
            if (isEdit){
                List<RoomMusicListBean> selectItem = mAdapter.getSelectItem();
                if (selectItem.isEmpty()){
                    ToastUtils.showShort("请选择要添加的歌曲");
                    return;
                }
                ArrayList<String> list = new ArrayList<>();
                for (RoomMusicListBean listBean : selectItem) {
                    list.add(listBean.getId());
                }
                addMusic(StringUtils.listToString(list));
            }else {
                XXPermissions.with(this)
                        .permission(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .interceptor(new PermissionInterceptor())
                        .request((permissions, all) -> {
                            // The picker opens only when every requested permission is granted; a
                            // partial grant does nothing here.
                            if (all) {
                                openFilePicker();
                            }
                        });
            }
        });
    }

    private void initAdapter() {
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageNum++;
                getData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNum=1;
                getData();
            }
        });
        mAdapter = new RoomMusicMyAdapter();
        mBinding.recyclerView.setAdapter(mAdapter);
        mBinding.tvSubmit.measure(0, 0);
        // Item child clicks act on the row's own track: add it, delete it right away without the
        // confirmation dialog used for bulk delete, or toggle its check box.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            RoomMusicListBean item = mAdapter.getItem(position);
            String id = item.getId();
            int isPlay = item.getIsPlay();
            if (view.getId()==R.id.tv_add_music){
                // Tracks whose isPlay is 1 are not sent to addMusic again.
                if (isPlay==1){
                    return;
                }
                addMusic(id);
            }else if (view.getId()==R.id.iv_delete_music){
                deleteMyMusic(id);
            }else if (view.getId()==R.id.checkbox){
                CheckView checkView = (CheckView) mAdapter.getViewByPosition(position, R.id.checkbox);
                if (checkView!=null) {
                    // The check view is toggled first so that getSelectItem, called next, already
                    // counts this row in the labels.
                    checkView.switchover(!checkView.isCheck());
                    List<RoomMusicListBean> selectItem = mAdapter.getSelectItem();
                    mBinding.tvSelectNum.setText(String.format("已选择%s音乐",selectItem.size()));
                    mBinding.tvDelete.setText(String.format("删除（%s）",selectItem.size()));
                }
            }
        });
    }
    /**
     * Toggles edit mode and resets the selection labels to zero each time, in both directions; the
     * adapter's select mode follows isEdit.
     */
    private void setEditStatus() {
        isEdit=!isEdit;
        if (mAdapter!=null) {
            mAdapter.setShowSelect(isEdit);
        }
        mBinding.tvMusicAll.setVisibility(isEdit ? View.VISIBLE : View.GONE);
        mBinding.tvSelectNum.setVisibility(isEdit ? View.VISIBLE : View.GONE);
        mBinding.tvSelectNum.setText("已选择0音乐");
        mBinding.tvDelete.setVisibility(isEdit ? View.VISIBLE : View.GONE);
        mBinding.tvDelete.setText("删除（0）");
        mBinding.tvSubmit.setText(isEdit ? "添加至播放列表" : "本地上传");
        KeyboardUtils.hideSoftInput(this);
    }

    /**
     * Fetches the page given by pageNum, 99 rows at a time, without a loading dialog.
     */
    public  void getData(){
        ProRequest.get(ActivityUtils.getTopActivity())
                .addParam("pageNum", pageNum)
                .addParam("pageSize", 99)
                .setLoading(false)
                .setUrl("music/music/allMusicList")
                .build().getAsync(new ICallback<ListBean<RoomMusicListBean>>() {
                    @Override
                    public void onSuccess(ListBean<RoomMusicListBean> data) {
                        List<RoomMusicListBean> rows = data.getRows();
                        // A null rows list is treated as empty, so the empty-view check and the
                        // adapter calls never see null.
                        if (rows==null) rows=new ArrayList<>();
                        // Page 1 replaces the list and decides whether the empty view is shown;
                        // later pages are appended to it.
                        if (pageNum==1) {
                            mBinding.noData.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
                            mAdapter.setList(rows);
                        }else {
                            mAdapter.addData(rows);
                        }
                        // A full page means more rows may exist. For example, 99 rows keep
                        // load-more enabled, while 40 rows mark the list as having no more data.
                        if (rows.size()>=99) {
                            mBinding.refreshLayout.setEnableLoadMore(true);
                        }else {
                            mBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                        // Both the refresh and the load-more indicators are stopped on success and
                        // on failure, whichever one started the request.
                        mBinding.refreshLayout.finishRefresh();
                        mBinding.refreshLayout.finishLoadMore();
                    }

                    @Override
                    public void onFail(String code, String msg) {
                        if (pageNum>1) pageNum--;
                        mBinding.refreshLayout.finishRefresh();
                        mBinding.refreshLayout.finishLoadMore();
                    }
        });
    }
    /**
     * Adds one id, or several joined ids, to the play list, then goes back to page 1 and reloads.
     */
    private void addMusic(String musicIds){
        ProRequest.get(this)
                .addParam("musicIds", musicIds)
                .setUrl("music/music/addPlayMusic")
                .build().postAsync(new ICallback<ListBean<RoomMusicListBean>>() {
                    @Override
                    public void onSuccess(ListBean<RoomMusicListBean> data) {
                        ToastUtils.showShort("添加成功");
                        pageNum=1;
                        getData();
                    }

                    @Override
                    public void onFail(String code, String msg) {

                    }
                });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While in edit mode, back leaves edit mode and consumes the event instead of closing the
        // screen.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && isEdit){
            setEditStatus();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void openFilePicker() {
        // Asks for one openable MP3 document; request code 1001 ties the result to
        // onActivityResult.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("audio/mpeg");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false);
        startActivityForResult(intent, 1001);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1001 && resultCode == RESULT_OK && data != null) {
            // 处理多选情况
            if (data.getClipData() != null) {
                ClipData clipData = data.getClipData();
                for (int i = 0; i < clipData.getItemCount(); i++) {
                    Uri uri = clipData.getItemAt(i).getUri();
                    handleSelectedFile(uri);
                }
            }
            // 处理单选情况
            else if (data.getData() != null) {
                Uri uri = data.getData();
                handleSelectedFile(uri);
            }
        }
    }
    /**
     * Reads the metadata, caches the file, saves any embedded cover, fills a LocationMusicBean and
     * starts the audio upload. Any exception along the way, including a missing or non-numeric
     * duration in parseLong, is logged and no upload starts.
     */
    private void handleSelectedFile(Uri uri) {
        // 使用 MediaMetadataRetriever 获取文件信息
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(this, uri);
            LocationMusicBean locationMusicBean = new LocationMusicBean();
            // 获取基本信息
            String title = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_TITLE); //歌曲名称
            String mimeType = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_MIMETYPE); // 文件格式（如 audio/mpeg）
            String fileExtension = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType);   //文件扩展名（如 mp3/aac）
            // 将文件缓存到 App 私有目录
            File cachedFile = cacheMusicFile(locationMusicBean,uri,fileExtension);
            if (cachedFile ==null){
                ToastUtils.showShort("文件读取失败");
                return;
            }
            String singer = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_ARTIST);     //歌手
            String durationStr = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            long duration = Long.parseLong(durationStr);    //文件时长（毫秒）
            byte[] coverArt = retriever.getEmbeddedPicture();
            String coverPath=null;
            // The cover is saved only when the file embeds a picture; otherwise coverPath stays
            // null, and setUploadPaths then skips the cover upload.
            if (ObjectUtils.isNotEmpty(coverArt)){
                coverPath = saveCoverToFile(coverArt);
            }
            locationMusicBean.setLocalCoverPath(coverPath); //封面路径
            locationMusicBean.setDuration(duration);
            locationMusicBean.setFileName(title);
            // The local id is the current time in milliseconds.
            locationMusicBean.setId(System.currentTimeMillis());
            locationMusicBean.setSinger(singer);
            locationMusicBean.setLocalPath(cachedFile.getAbsolutePath());
            LogUtils.e("文件名: " + cachedFile.getName(), "歌手: " + singer, "文件时长"+duration,"封面路径"+coverPath);
            upload(locationMusicBean,UPLOAD_MUSIC);
        } catch (Exception e) {
            LogUtils.e("文件处理失败: " + e.getMessage());
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Copies the content URI into cache/music_temp as music_<millis>.<extension>, stores that name
     * on the bean, and returns the file. It returns null when the directory can't be created or an
     * IOException occurs.
     */
    private File cacheMusicFile(LocationMusicBean locationMusicBean,Uri uri, String fileExtension) {
        File cacheDir = new File(getCacheDir(), "music_temp");
        if (!cacheDir.exists() && !cacheDir.mkdirs()) {
            return null;
        }

        try (InputStream is = getContentResolver().openInputStream(uri)) {
            File cachedFile = new File(cacheDir,String.format("music_%s.%s",System.currentTimeMillis(),fileExtension));
            locationMusicBean.setLocalName(cachedFile.getName());
            try (FileOutputStream fos = new FileOutputStream(cachedFile)) {
                byte[] buffer = new byte[1024];
                int bytesRead;
                // Copies in 1024-byte chunks until read returns -1 at the end of the stream.
                while ((bytesRead = is.read(buffer)) != -1) {
                    fos.write(buffer, 0, bytesRead);
                }
            }
            return cachedFile;
        } catch (IOException e) {
            LogUtils.e("音乐缓存失败: " + e.getMessage());
            return null;
        }
    }

    /**
     * Writes the embedded picture bytes as they are to cache/music_covers/cover_<millis>.jpg and
     * returns its absolute path, or null after an IOException.
     */
    private String saveCoverToFile( byte[] coverArt) {
        try {
            File cacheDir = new File(getCacheDir(), "music_covers"); // 独立缓存
            if (!cacheDir.exists()) cacheDir.mkdirs();
            String fileName = "cover_" + System.currentTimeMillis() + ".jpg";
            File coverFile = new File(cacheDir, fileName);

            try (FileOutputStream fos = new FileOutputStream(coverFile)) {
                fos.write(coverArt);
            }
            return coverFile.getAbsolutePath();
        } catch (IOException e) {
            LogUtils.e("封面保存失败: " + e.getMessage());
            return null;
        }
    }

    private int uploadType;
    private LocationMusicBean uploadMusicBean;
    /**
     * Records which upload is in flight and sends one path: the cached audio path for
     * UPLOAD_MUSIC, otherwise the local cover path.
     */
    public void upload(LocationMusicBean musicBean,int type) {
        uploadType=type;
        uploadMusicBean=musicBean;
        List<String> list = new ArrayList<>();
        if (uploadType==UPLOAD_MUSIC){
            list.add(musicBean.getLocalPath());
        }else {
            list.add(musicBean.getLocalCoverPath());
        }
        upLoadPresenter.upload(list);
    }

    @Override
    public void setUploadPaths(List<String> urls) {
        // Runs on the UI thread of the top activity, because the chain continues with further
        // requests and toasts.
        ActivityUtils.getTopActivity().runOnUiThread(() -> {
            ProgressUtils.dissDialog();
            // The local copy that was just uploaded is deleted on a separate thread, so the file
            // work stays off the UI thread.
            final int doneType = uploadType;
            final LocationMusicBean doneBean = uploadMusicBean;
            new Thread(() -> {
                if (doneType==UPLOAD_MUSIC) {
                    new File(doneBean.getLocalPath()).delete();
                }
                else if (ObjectUtils.isNotEmpty(doneBean.getLocalCoverPath())){
                    new File(doneBean.getLocalCoverPath()).delete();
                }
            }).start();
            // After the audio upload, the returned URL becomes the track's file path. After the
            // cover upload, the URL becomes the cover path and the track is created at once.
            if (uploadType==UPLOAD_MUSIC) {
                uploadMusicBean.setFilePath(urls.get(0));
            }
            else if (uploadType==UPLOAD_MUSIC_COVER) {
                uploadMusicBean.setCoverPath(urls.get(0));
                addMyMusic(uploadMusicBean);
                return;
            }
            // The audio step chains a cover upload only if a local cover was saved; otherwise it
            // creates the track with no cover URL.
            if (ObjectUtils.isNotEmpty(uploadMusicBean.getLocalCoverPath())  &&  uploadType==UPLOAD_MUSIC){
                upload(uploadMusicBean,UPLOAD_MUSIC_COVER);
            }else {
                addMyMusic(uploadMusicBean);
            }
        });
    }

    /**
     * Creates the server track from the uploaded URLs and metadata, then goes back to page 1 and
     * reloads so the new track shows up.
     */
    private void addMyMusic(LocationMusicBean musicBean) {
        ProRequest.get(this)
                .addParam("musicCover", musicBean.getCoverPath())
                .addParam("musicName", musicBean.getFileName())
                .addParam("musicNum", musicBean.getFormattedRemainingTime())
                .addParam("musicUrl", musicBean.getFilePath())
                .addParam("singer", musicBean.getSinger())
                .setUrl("music/music/addMusic")
                .build().postAsync(new ICallback<ListBean<RoomMusicListBean>>() {
                    @Override
                    public void onSuccess(ListBean<RoomMusicListBean> data) {
                        ToastUtils.showShort("添加成功");
                        pageNum=1;
                        getData();
                    }

                    @Override
                    public void onFail(String code, String msg) {

                    }
                });
    }

    //删除自己上传的音乐
    private void deleteMyMusic(String music){
        // Deletes one id or a joined id list; on success it resets the selection labels and
        // reloads from page 1.
        ProRequest.get(this)
                .addParam("musicIds", music)
                .setUrl("music/music/deleteMusic")
                .build().postAsync(new ICallback<ListBean<RoomMusicListBean>>() {
                    @Override
                    public void onSuccess(ListBean<RoomMusicListBean> data) {
                        ToastUtils.showShort("删除成功");
                        mBinding.tvSelectNum.setText("已选择0音乐");
                        mBinding.tvDelete.setText("删除（0）");
                        pageNum=1;
                        getData();
                    }

                    @Override
                    public void onFail(String code, String msg) {

                    }
                });
    }
}
