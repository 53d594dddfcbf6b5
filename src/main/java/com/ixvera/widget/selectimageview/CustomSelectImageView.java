/*
 * A media picker widget: a grid RecyclerView driven by SelectorImageAdapter shows the chosen items
 * followed by an add tile (an UpdatePhotoInfo with isAdd true). initAttrs must run before init,
 * because the column count and tile config built in init come from the XML attributes. Tapping the
 * add tile requests permission, opens the album through PictureSelectorTools and passes the
 * results through addLocation's duration and size checks into selectImageList. Each mutation ends
 * in showSelectorAddLogic, which drops the add tile, re-appends it only while under the limit and
 * pushes the list to the adapter. Getters then split the list into local and network entries, and
 * updateImagePath swaps uploaded local entries for their URLs.
 */
package com.ixvera.widget.selectimageview;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.basecommon.IxveRaTools;
import com.ixvera.basecommon.common.file.FileUtil;
import com.ixvera.basecommon.imageload.ImageLoader;
import com.ixvera.picture.selectgvimage.picture.PictureSelectorTools;
import com.ixvera.utils.PerMissionMannger;
import com.ixvera.utils.PermissionToolUtils;
import com.ixvera.widget.R;
import com.ixvera.widget.pictureshow.BigImageUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片选择控件
 */
public class CustomSelectImageView extends LinearLayout {
    SelectorImageAdapter mAdapter;
    /**
     * The working list of tiles, including the add tile whenever the limit is not reached. Any
     * change to it must be followed by showSelectorAddLogic or addNewData for the grid to reflect
     * it.
     */
    private List<UpdatePhotoInfo> selectImageList;
    private Context mContext;
    RecyclerView recyclerView;
    /*最大可选择图片数量*/
    private int maxPhoto;
    /*最大可选择视频数量*/
    private int maxVideo;
    /*每行个数*/
    private int numColumns;
    private boolean isSelector = true;
    /**
     * Stays null when the context is not an AppCompatActivity. It is still passed to the settings
     * page, the album launcher and the file size lookup.
     */
    private AppCompatActivity mActivity;
    /* 设置类型  1表示图片  2表示视频  3视频和图片*/
    private int type;
    /*是否裁剪*/
    private boolean isCrop;
    /*最大尺寸*/
    private int imgLimitSize;
    /*最大时长*/
    private int videoLimitTime;
    /*是否显示删除按钮*/
    private boolean isShowDelete = true;
    /*圆角大小*/
    private float cornerRadius;
    /*设置调用系统相机*/
    private boolean isCamera = false;
    /*设置是否显示对话框*/
    private boolean isShowDialog;
    private float horizontalSpacing;
    private float verticalSpacing;
    /*添加src*/
    private int srcAdd;
    /*删除src*/
    private int srcDelete;

    public CustomSelectImageView(Context context) {
        super(context);
        initAttrs(context,null);
        init();
    }

    public CustomSelectImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(context,attrs);
        init();
    }

    public CustomSelectImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context,attrs);
        init();
    }

    private void initAttrs(Context context, AttributeSet attrs) {
        mContext = context;
        if (context instanceof AppCompatActivity) {
            mActivity = (AppCompatActivity) context;
        }
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomSelectImageView);
        horizontalSpacing = typedArray.getDimension(R.styleable.CustomSelectImageView_csiv_horizontalSpacing,0);
        verticalSpacing = typedArray.getDimension(R.styleable.CustomSelectImageView_csiv_verticalSpacing,0);
        // -1 when the attribute is absent; the value is passed through unchanged to
        // SelectorItemBean.
        cornerRadius = typedArray.getDimension(R.styleable.CustomSelectImageView_csiv_corner_radius, -1);
        isSelector = typedArray.getBoolean(R.styleable.CustomSelectImageView_csiv_is_selector, true);
        isShowDelete = typedArray.getBoolean(R.styleable.CustomSelectImageView_csiv_is_show_deleter, true);
        srcAdd = typedArray.getResourceId(R.styleable.CustomSelectImageView_csiv_add_src,R.mipmap.ic_selecotr_add);
        srcDelete = typedArray.getResourceId(R.styleable.CustomSelectImageView_csiv_del_src,R.mipmap.ic_video_delete);
        // Defaults are 9 photos, 1 video and 3 columns. A value of 0 for the video time or image
        // size limit disables that check in addLocation.
        maxPhoto = typedArray.getInt(R.styleable.CustomSelectImageView_csiv_max_num, 9);
        maxVideo = typedArray.getInt(R.styleable.CustomSelectImageView_csiv_max_video, 1);
        numColumns = typedArray.getInt(R.styleable.CustomSelectImageView_csiv_grid_num, 3);
        videoLimitTime = typedArray.getInt(R.styleable.CustomSelectImageView_csiv_video_limit_time, 0);
        imgLimitSize = typedArray.getInt(R.styleable.CustomSelectImageView_csiv_img_limit_size, 0);
        isCrop = typedArray.getBoolean(R.styleable.CustomSelectImageView_csiv_is_crop, false);
        isCamera = typedArray.getBoolean(R.styleable.CustomSelectImageView_csiv_is_crop, true);
        isShowDialog = typedArray.getBoolean(R.styleable.CustomSelectImageView_csiv_isCamera, false);
        type = typedArray.getInt(R.styleable.CustomSelectImageView_csiv_type, 1);
        // The TypedArray must be recycled after all reads, so any new attribute has to be read
        // above this line.
        typedArray.recycle();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_custom_select_image, this, true);
        recyclerView = findViewById(R.id.gv_img);
        selectImageList = new ArrayList<>();
        mAdapter = new SelectorImageAdapter();
        // Add and delete icons, corner radius and delete visibility are fixed once here. Later
        // changes to those fields do not reach the adapter.
        SelectorItemBean build = new SelectorItemBean(isSelector,srcAdd,srcDelete,cornerRadius,isShowDelete);
        mAdapter.setConfig(build);
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, numColumns));
        recyclerView.setAdapter(mAdapter);
        // The grid starts with a single add tile and no media.
        addSelectorItem();
        setOnItemClick();
    }
    /*添加选择器*/
    private void addSelectorItem() {
        selectImageList.add(new UpdatePhotoInfo(true));
        mAdapter.addNewData(selectImageList);
    }

    private void setOnItemClick() {
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // A registered listener replaces the default behaviour for each kind of tile: the
            // album flow for the add tile, the built-in preview for media tiles.
            if (mAdapter.getData().get(position).isAdd) {
                //添加
                if (onAddImageClickListener != null) {
                    //回调点击事件
                    onAddImageClickListener.OnAddImageClick();
                } else {
                    showSelectorLogic();
                }
            } else {
                //查看原图
                if (onSelectImageClickListener != null) {
                    //回调点击事件
                    onSelectImageClickListener.onSelectImageClick(selectImageList,position);
                } else {
                    showPreview(position);
                }
            }
        });
        // Every child-view click the adapter reports on a tile is treated as a delete of that
        // tile.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> showDeleteLogic(position));
    }

    /**
     * 封装的删除多余的方法
     */
    private void showDeleteLogic(int position){

        // The adapter position is used directly as an index into selectImageList, so tile order in
        // the adapter must match this list.
        selectImageList.remove(position);
        showSelectorAddLogic();
        if (onDelClick != null) {
            // The listener receives the list after removal and after the add tile has been
            // re-appended, so it may contain the add tile.
            onDelClick.onDelClick(position, selectImageList);
        }
    }
    /*
     * 不做列表点击回调时候监听
     * */
    public void showPreview(int position) {
        // Tap indices line up with the preview list because the add tile is always last. For [A,
        // B, add], tapping 1 opens the list [A, B] at B. Local paths win; otherwise netPath is
        // turned into a full address with ImageLoader.getOSSURL.
        List<String> images = new ArrayList<>();
        for (UpdatePhotoInfo photoInfo : selectImageList) {
            String path;
            if (TextUtils.isEmpty(photoInfo.localPath)) {
                path = ImageLoader.getOSSURL(photoInfo.netPath);
            } else {
                path = photoInfo.localPath;
            }
            if (!photoInfo.isAdd)
                images.add(path);
        }
        // The cast requires the widget's context to be an Activity.
        BigImageUtils.showBigImage((Activity) getContext(), position, images);
    }

    /**
     * 添加图片的点击事件监听
     */
    private OnAddImageClickListener onAddImageClickListener;

    public void showSelectorLogic() {
        // The configured type decides the media kind until at least one item is chosen. After
        // that, size > 1 (one item plus the add tile) restricts further picks to images.
        int mimeType = getSelectorMode();
        if (selectImageList != null) {
            if (selectImageList.size() > 1) {
                mimeType = SelectMimeType.ofImage();
            }
        }
        PermissionToolUtils.getInstance()
                .requestPicture(mContext, mimeType, new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // A partial grant does nothing, so the album opens only when every
                        // requested permission is granted.
                        if (!all)
                            return;

                        PermissionToolUtils.getInstance().putOpenPicture(true);
                        selectorImageLogic();
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // A permanent denial sends the user to the app's settings page; an
                        // ordinary denial is silently dropped.
                        if (never) {
                            PerMissionMannger.goToSetting(mActivity);
                        }
                    }
                });
    }

    private void selectorImageLogic() {
        // The count and media kind are recomputed here because this runs later, after the
        // permission callback, and the list may have changed since.
        int nCurrent = getCanSelctorCount();
        int mimeType = getSelectorMode();
        if (selectImageList != null) {
            if (selectImageList.size() > 1) {
                mimeType = SelectMimeType.ofImage();
            }
        }
        // The album limits the pick to nCurrent items. Cancelling adds nothing and leaves the grid
        // as it was.
        PictureSelectorTools.goAlbumActivity(mActivity, nCurrent, mimeType, isCrop, new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                addLocation(result);
            }

            @Override
            public void onCancel() {

            }
        });
    }

    private int getCanSelctorCount() {
        int nCurrent;
        // Counts the real tiles by discounting a trailing add tile. With maxPhoto 9 and [A, B, C,
        // add], 3 are real and 6 more may be picked. The count uses maxPhoto even when a video is
        // present.
        if (mAdapter.getData().get(mAdapter.getItemCount() - 1).isAdd)
            nCurrent = mAdapter.getItemCount() - 1;
        else
            nCurrent = mAdapter.getItemCount();
        nCurrent = maxPhoto - nCurrent;
        return nCurrent;
    }

    /**
     * 添加图片
     */
    public void addLocation(ArrayList<LocalMedia> result) {

        for (int i = 0, len = result.size(); i < len; i++) {
            LocalMedia path = result.get(i);
            UpdatePhotoInfo photoInfo = new UpdatePhotoInfo();
            photoInfo.setVideoPath(path.getVideoThumbnailPath(), false);
            photoInfo.setTime(path.getDuration());
            // An item counts as a video only when its duration is positive.
            boolean isVideo = path.getDuration() > 0;
            if (videoLimitTime != 0 && isVideo) {
                // videoLimitTime is in seconds and the duration in milliseconds, so a limit of 15
                // rejects anything over 15000. The break ends the whole batch: items already
                // appended stay in selectImageList, and showSelectorAddLogic and the result
                // listener still run.
                if (path.getDuration() > videoLimitTime * 1000) {
                    ToastUtils.showShort("视频文件时间最大" + videoLimitTime + "s");
                    break;
                }
            }
            if (imgLimitSize != 0 && !isVideo) {
                // imgLimitSize is in KB and compared against bytes, so 500 rejects files over
                // 512000 bytes. An unknown size of 0 skips the check.
                if (path.getSize() > 0 && path.getSize() > imgLimitSize * 1024) {
                    ToastUtils.showShort("图片最大" + imgLimitSize + "kb");
                    break;
                }
            }
            // Path priority: the compressed output; then on Android 10+ the sandbox copy, falling
            // back to the real path; on older versions the plain path.
            if (path.isCompressed()) {
                photoInfo.localPath = path.getCompressPath();
            } else {
                //兼容Android10  和PictureSelector
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    if (!IxveRaTools.isStringEmpty(path.getSandboxPath())) {
                        photoInfo.localPath = path.getSandboxPath();
                    } else {
                        photoInfo.localPath = path.getRealPath();
                    }
                } else {
                    photoInfo.localPath = path.getPath();
                }
            }
            // Integer division to KB makes any file under 1024 bytes report 0 and be treated as
            // damaged. Unlike the limit checks, break still refreshes the grid and notifies the
            // listener for the items added so far.
            photoInfo.photoSize = (int) (FileUtil.getInstance().getFileSizeL(mActivity, photoInfo.localPath) / 1024);  //得到图片大小 单位为KB
            if (photoInfo.photoSize == 0) {
                ToastUtils.showShort("所选图片已损坏");
                break;
            }
            selectImageList.add(photoInfo);
        }
        showSelectorAddLogic();
        if (mOnImagesResultListener != null)
            mOnImagesResultListener.OnImageResult();
    }

    private void showSelectorAddLogic() {
        // Finds the add tile (the last one if several) and whether any entry has a video URL. If
        // so, the cap becomes maxVideo instead of maxPhoto.
        int index = -1;
        boolean isVideo = false;
        for (int i = 0; i < selectImageList.size(); i++) {
            if (selectImageList.get(i).isAdd)
                index = i;
            if (!TextUtils.isEmpty(selectImageList.get(i).getVideoUrl())) {
                isVideo = true;
            }
        }
        if (index != -1) {
            selectImageList.remove(index);
        }
        int maxNum = maxPhoto;
        if (isVideo) {
            maxNum = maxVideo;
        }
        // With maxPhoto 9, 8 real items get an add tile appended through addSelectorItem, which
        // also pushes the data. At 9 the list is pushed without one.
        if (selectImageList.size() < maxNum) {
            addSelectorItem();
        } else {
            mAdapter.addNewData(selectImageList);
        }
    }

    /**
     * 获取当前模式是图片还是  图片和视频
     *
     * @return 返回获取展示类型
     */

    private int getSelectorMode() {
        // Any type other than 1, 2 or 3 falls back to images and videos together.
        int mimeType = SelectMimeType.ofAll();
        switch (type) {

            case 1:
                mimeType = SelectMimeType.ofImage();
                break;
            case 2:
                mimeType = SelectMimeType.ofVideo();
                break;
            case 3:
                mimeType = SelectMimeType.ofAll();
                break;
            default:
                break;
        }
        return mimeType;
    }

    /**
     * 设置 SelectImageList
     */
    public void setSelectList(List<UpdatePhotoInfo> selectList) {
        // An empty list is ignored. New entries land after the current add tile, and
        // showSelectorAddLogic moves the add tile back to the end.
        if (selectList.size() > 0) {
            selectImageList.addAll(selectList);
            showSelectorAddLogic();
        }
    }

    /**
     * 设置网络数据
     */
    public void setNetworkList(List<String> networkList) {
        if (networkList.size() > 0) {
            for (String netImageUrl : networkList) {
                UpdatePhotoInfo updatePhotoInfo = new UpdatePhotoInfo(netImageUrl, true);
                selectImageList.add(updatePhotoInfo);
            }
            showSelectorAddLogic();
        }
    }

    /**
     * 设置网络数据
     */
    public void setNetworkPhotoList(List<UpdatePhotoInfo> videoInfoList) {
        if (!videoInfoList.isEmpty()) {
            selectImageList.addAll(videoInfoList);
            showSelectorAddLogic();
        }
    }

    /**
     * 设置网络数据 单个
     */
    public void setNetworkUrl(String networkUrl) {
        // Unlike the list setters, this appends even when the URL is empty.
        UpdatePhotoInfo updatePhotoInfo = new UpdatePhotoInfo(networkUrl, true);
        selectImageList.add(updatePhotoInfo);
        showSelectorAddLogic();
    }

    /**
     * 设置网络视频数据
     *
     * @param videoUrl      文件地址
     * @param videoCoverUrl 封面图片
     */
    public void setVideoNetworkUrl(String videoUrl, String videoCoverUrl) {
        UpdatePhotoInfo updatePhotoInfo = new UpdatePhotoInfo(videoUrl, true);
        // The entry built from videoUrl also carries the cover address; that non-empty video URL
        // is what makes showSelectorAddLogic apply maxVideo.
        updatePhotoInfo.setVideoPath(videoCoverUrl, true);
        selectImageList.add(updatePhotoInfo);
        showSelectorAddLogic();
    }

    /**
     * 清空所有数据
     */
    public void clearAll() {
        // Resets to the initial state of a single add tile, but clearAll does not call the delete
        // listener.
        selectImageList.clear();
        addSelectorItem();
    }

    /**
     * 获取本地图片数据
     */
    public List<String> getSelectsImageList() {
        List<String> images = new ArrayList<>();
        if (selectImageList.size() != 0) {
            for (UpdatePhotoInfo photoInfo : selectImageList) {
                // Entries with an empty localPath are skipped; this includes items already
                // converted by updateImagePath.
                if (!TextUtils.isEmpty(photoInfo.localPath))
                    images.add(photoInfo.localPath);
            }
        }
        return images;
    }

    /**
     * 获取本地选中数据
     */

    public List<UpdatePhotoInfo> getSelectPhotoInfos() {
        List<UpdatePhotoInfo> images = new ArrayList<>();
        if (!selectImageList.isEmpty()) {
            for (UpdatePhotoInfo photoInfo : selectImageList) {
                // Returns the same UpdatePhotoInfo instances held in selectImageList, so
                // updateImagePath changes them in place.
                if (!TextUtils.isEmpty(photoInfo.localPath) && !photoInfo.isNet) {
                    images.add(photoInfo);
                }

            }
        }
        return images;
    }
    /**
     * 获取网络图片List
     */
    public List<String> getNetList() {
        List<String> images = new ArrayList<>();
        if (selectImageList.size() != 0) {
            for (UpdatePhotoInfo photoInfo : selectImageList) {
                if (!TextUtils.isEmpty(photoInfo.getNetPath()))
                    images.add(photoInfo.getNetPath());
            }
        }
        return images;
    }

    /**
     * 获取网络选中数据
     */

    public List<UpdatePhotoInfo> getNetPhotoInfos() {
        List<UpdatePhotoInfo> images = new ArrayList<>();
        if (!selectImageList.isEmpty()) {
            for (UpdatePhotoInfo photoInfo : selectImageList) {
                // Only entries with a non-empty netId count here, whereas getNetList goes by
                // netPath.
                if (ObjectUtils.isNotEmpty(photoInfo.netId)) {
                    images.add(photoInfo);
                }

            }
        }
        return images;
    }

    /**
     * 获取图片
     */
    public String getSelectsImage() {
        String path = "";
        // Returns "" for an empty list. Otherwise it returns the first entry's localPath, which is
        // the add tile's own value when nothing has been chosen.
        if (selectImageList.size() != 0)
            path = selectImageList.get(0).localPath;
        return path;
    }

    /**
     * 替换图片数据
     */
    public void updateImagePath(List<String> netList) {
        List data = mAdapter.getData();
        // netList must hold at least as many URLs as there are local entries, in the same order:
        // the i-th URL goes to the i-th local entry. Afterwards the adapter data is reset from
        // selectImageList so both keep the same order.
        List<UpdatePhotoInfo> selectPhotoInfos = getSelectPhotoInfos();
        if (ObjectUtils.isNotEmpty(selectPhotoInfos)) {
            data.removeAll(selectPhotoInfos);
            for (int i = 0; i < selectPhotoInfos.size(); i++) {
                selectPhotoInfos.get(i).netPath = netList.get(i);
                selectPhotoInfos.get(i).isNet = true;
                selectPhotoInfos.get(i).localPath = "";
            }
            data.addAll(0, selectPhotoInfos);
            showSelectorAddLogic();
        }

    }

    /**
     * 获取list对象
     */
    public List<UpdatePhotoInfo> getSelectImageList() {
        // Returns the live list. Editing it directly bypasses showSelectorAddLogic and the grid
        // refresh.
        return selectImageList;
    }

    /**
     * - 设置删除图片的方法
     */
    private OnDelClick onDelClick;

    //设置删除的点击回调
    public void setOnDelClick(OnDelClick onDelClick) {
        this.onDelClick = onDelClick;
    }

    //删除图片回调
    public interface OnDelClick {
        /**
         * Called after a tile is removed, with the removed position and the updated list.
         */
        void onDelClick(int position, List<UpdatePhotoInfo> list);
    }

    //设置添加图片的点击事件
    public void setOnAddImageClickListener(OnAddImageClickListener onAddImageClickListener) {
        this.onAddImageClickListener = onAddImageClickListener;
    }

    //添加图片的点击事件
    public interface OnAddImageClickListener {
        /**
         * When set, it replaces the built-in permission and album flow for the add tile.
         */
        void OnAddImageClick();
    }

    //设置开图片的监听事件
    private OnSelectImageClickListener onSelectImageClickListener;

    public void setOnSelectImageClickListener(OnSelectImageClickListener onSelectImageClickListener) {
        this.onSelectImageClickListener = onSelectImageClickListener;
    }

    //开图片的监听
    public interface OnSelectImageClickListener {
        /**
         * When set, it replaces the built-in preview and receives the full list, add tile
         * included, with the tapped position.
         */
        void onSelectImageClick(List<UpdatePhotoInfo> list,int position);
    }


    //设置图片选择结果的监听
    public void setOnImagesResultListener(OnImagesResultListener onImagesResultListener) {
        mOnImagesResultListener = onImagesResultListener;
    }

    private OnImagesResultListener mOnImagesResultListener;


    public interface OnImagesResultListener {
        /**
         * Called after addLocation finishes a batch normally, including when it stops at a damaged
         * file.
         */
        void OnImageResult();
    }
}
