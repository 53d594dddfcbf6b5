/*
 * Shows a user's photo album as a three-column grid whose first cell is an empty-string
 * placeholder that opens the image picker, plus a single-video picker. getImageInfo loads the
 * album into imageList and puts "" at index 0. Picked images or the video go through
 * UpLoadPresenter, which calls back setUploadPaths with the uploaded paths, and addImageUrl then
 * posts those paths to the server. Deletion goes through deleteImage, using the stored path as the
 * id. Successful adds and deletes both post MessageEvent 19 on EventBus, and onInitView must run
 * first because it creates the presenter and the adapter.
 */
package com.ixvera.frame.user;

import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.ixvera.basecommon.IxveRaTools;
import com.ixvera.basecommon.bean.MessageEvent;
import com.ixvera.frame.base.upload.IUploadView;
import com.ixvera.frame.base.upload.UpLoadPresenter;
import com.ixvera.frame.user.adapter.MyPhotoAlbumAdapter;
import com.ixvera.frame.user.bean.PhotoDetailsBean;
import com.ixvera.frame.user.databinding.FragmentMyPhotoAlbunBinding;
import com.ixvera.mvp.BaseMVPFragment;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.utils.AppDialogUtils;
import com.ixvera.widget.pictureshow.BigImageUtils;
import com.ixvera.widget.selectimageview.CustomSelectImageView;
import com.ixvera.widget.selectimageview.UpdatePhotoInfo;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class MyPhotoAlbumFragment extends BaseMVPFragment<FragmentMyPhotoAlbunBinding> implements IUploadView {

    /**
     * Its data holds "" at position 0 followed by image paths, and both click handlers work out
     * positions from that leading placeholder.
     */
    private MyPhotoAlbumAdapter photoAlbumAdapter;
    /**
     * Sent as toUserId when the album loads; it stays "" when the no-argument constructor is used.
     */
    private String userId="";

    public MyPhotoAlbumFragment(String userId) {
        this.userId=userId;
    }
    public MyPhotoAlbumFragment() {
    }

    @Override
    protected int onLayoutId() {
        return R.layout.fragment_my_photo_albun;
    }

    @Override
    protected void onInitView() {
        // The presenter needs this fragment as its view so it can call setUploadPaths, and the
        // host activity as its context; the cast expects the host to be an AppCompatActivity.
        upLoadPresenter =new UpLoadPresenter();
        upLoadPresenter.setBaseView(this);
        upLoadPresenter.setContext((AppCompatActivity) getActivity());
        // The adapter has to exist before getImageInfo, because the load callback fills it.
        initAdapter();
        getImageInfo();
    }

    private void initAdapter() {
        mBinding.rvSelect.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        photoAlbumAdapter=new MyPhotoAlbumAdapter();
        mBinding.rvSelect.setAdapter(photoAlbumAdapter);
        photoAlbumAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Position 0 is the placeholder cell, so it opens the picker instead of the
                // viewer.
                if (position == 0) {
                    addImage();
                }else {
                    List<String> data=photoAlbumAdapter.getData();
                    // Drops the placeholder so the viewer gets only real images, and position-1
                    // indexes this sublist; for example, tapping grid position 3 opens image index
                    // 2.
                    List<String> strings = data.subList(1, data.size());
                    BigImageUtils.showBigImage(ActivityUtils.getTopActivity(),position-1,strings);
                }
            }
        });
        photoAlbumAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The stored path itself is sent as the imageId to delete.
                String key = photoAlbumAdapter.getData().get(position);
                deleteImage(key);
                // The item is removed locally right away, without waiting for the delete request
                // to finish; the same position is taken out of the adapter data and imageList.
                photoAlbumAdapter.getData().remove(position);
                imageList.remove(position);
                photoAlbumAdapter.notifyItemRemoved(position);
            }
        });
        mBinding.ivSelectVideo.setOnDelClick(new CustomSelectImageView.OnDelClick() {
            @Override
            public void onDelClick(int type, List<UpdatePhotoInfo> data) {
                // Only a video uploaded on this screen, which sets video in setUploadPaths, is
                // sent for deletion; otherwise the tap does nothing.
                if (TextUtils.isEmpty(video)){
                    return;
                }
                deleteImage(video);
            }
        });
    }

    @Override
    protected void onEvent() {
        mBinding.ivSelectVideo.setOnImagesResultListener(new CustomSelectImageView.OnImagesResultListener() {
            @Override
            public void OnImageResult() {
                // A non-empty selection is uploaded, and the counter shows the count out of one,
                // for example "1/1".
                List<String> selectsImageList = mBinding.ivSelectVideo.getSelectsImageList();

                if (selectsImageList.size()>0){
                    Log.e("dev","OnImageResult----"+selectsImageList.get(0));
                    videoUpload=true;
                    upLoadPresenter.upload(selectsImageList);

                }
                mBinding.tvVideoText.setText(selectsImageList.size()+"/1");
            }
        });
    }
    private void addImage() {

        // Opens the image-only picker with 9 passed as the limit; the results come back as
        // LocalMedia items.
        AppDialogUtils.selectorPicture(mContext, 9,false, SelectMimeType.ofImage(), new OnResultCallbackListener<LocalMedia>() {

            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                List<String>list=new ArrayList<>();
                for (int i = 0; i < result.size(); i++) {
                    LocalMedia localMedia = result.get(i);
                    String path;
                    // Picks a path for each item: the compressed file if one was made; otherwise
                    // on API 29 and up the sandbox copy when there is one, else the real path;
                    // below 29 the plain path.
                    if (localMedia.isCompressed()) {
                        path = localMedia.getCompressPath();
                    } else {
                        if (Build.VERSION.SDK_INT >= 29) {
                            if (!IxveRaTools.isStringEmpty(localMedia.getSandboxPath())) {
                                //沙盒
                                path = localMedia.getSandboxPath();
                            } else {
                                path = localMedia.getRealPath();
                            }
                        } else {
                            path = localMedia.getPath();
                        }
                    }
                    list.add(path);
                }
                // A cancel or an empty result uploads nothing.
                if (list.size()>0) {
                    videoUpload=false;
                    upLoadPresenter.upload(list);
                }
            }

            @Override
            public void onCancel() {

            }
        });
    }
    /**
     * Mirrors the grid contents, with "" at index 0 as the picker placeholder.
     */
    List<String>imageList=new ArrayList<>();
    /**
     * Holds the comma-joined path string from the last video upload; it stays empty until then.
     */
    private String video="";
    /**
     * True while the latest upload was started from the video picker.
     */
    private boolean videoUpload=false;
    @Override
    public void setUploadPaths(List<String> paths) {
        // Joins the uploaded paths with commas; for example, ["a.jpg","b.jpg"] becomes
        // "a.jpg,b.jpg".
        String data="";
        for (int i = 0; i < paths.size(); i++) {
            if (i==0){
                data=paths.get(i);
            }else {
                data=data+","+paths.get(i);
            }
        }

        int type=1;
        if (!TextUtils.isEmpty(data)){
            // An upload started from the video picker is sent as a video (type 2); anything else
            // is sent as images (type 1).
            if (videoUpload){
                video=data;
                type=2;
            }else {
                // Takes the placeholder off, appends the new paths, then puts "" back at index 0
                // so the picker cell stays first.
                if (!imageList.isEmpty()) {
                    imageList.remove(0);
                }
                imageList.addAll(paths);
                imageList.add(0,"");
                photoAlbumAdapter.setList(imageList);
            }
        }
        // Called even when data is empty, which sends an empty image string with type 1.
        addImageUrl(data,type);



    }
    private void addImageUrl(String image,int type) {
        // The server gets the comma-joined paths under "image", and 1 for images or 2 for video
        // under "type".
        Map<String ,Object>map=new HashMap<>();
        map.put("image",image);
        map.put("type",type);
        mPresenter.addPost2("user/userImage/add", map, new ICallback<String>() {
            @Override
            public void onSuccess(String data) {
                ToastUtils.showShort("添加成功");
                // Posts event code 19 on EventBus; deleteImage posts the same code after a
                // deletion.
                EventBus.getDefault().post(new MessageEvent<>(19));
            }

            @Override
            public void onFail(String code, String error) {
                if (type==2){
                    video="";
                }else if (!TextUtils.isEmpty(image)){
                    for (String p : image.split(",")) {
                        int idx=imageList.lastIndexOf(p);
                        if (idx>0){
                            imageList.remove(idx);
                        }
                    }
                    photoAlbumAdapter.setList(imageList);
                }
                ToastUtils.showShort(error);
            }
        });
    }
    private void deleteImage(String imageId) {
        Map<String ,Object>map=new HashMap<>();
        map.put("imageId",imageId);
        mPresenter.addPost2("user/userImage/removeImage", map, new ICallback<String>() {
            @Override
            public void onSuccess(String data) {
                ToastUtils.showShort("删除成功");
                EventBus.getDefault().post(new MessageEvent<>(19));
            }

            @Override
            public void onFail(String code, String error) {
                ToastUtils.showShort(error);
                imageList.clear();
                getImageInfo();
            }
        });
    }
    private void getImageInfo() {
        Map<String ,Object>map=new HashMap<>();
        map.put("toUserId",userId);
        // The server returns the album as one comma-separated string; an empty string leaves only
        // the placeholder.
        mPresenter.addGet2("user/userImage/imageListBy", map, new ICallback<PhotoDetailsBean>() {
            @Override
            public void onSuccess(PhotoDetailsBean data) {
                if (!TextUtils.isEmpty(data.getImage())){
                    String[] split = data.getImage().split(",");
                    for (int i = 0; i <split.length ; i++) {
                        imageList.add(split[i]);
                    }
                }
                // The placeholder goes in after loading so that index 0 is always the picker cell.
                imageList.add(0,"");
                photoAlbumAdapter.setList(imageList);
            }

            @Override
            public void onFail(String code, String error) {
                if (imageList.isEmpty()){
                    imageList.add("");
                }
                photoAlbumAdapter.setList(imageList);
                ToastUtils.showShort(error);
            }
        });
    }


    /**
     * Created in onInitView, so it is null before that runs.
     */
    private UpLoadPresenter upLoadPresenter;
}
