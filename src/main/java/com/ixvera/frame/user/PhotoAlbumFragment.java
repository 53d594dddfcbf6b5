/*
 * Album tab of a user's profile: the user's photos in a three-column grid; tapping one opens
 * the full-screen viewer.
 */
package com.ixvera.frame.user;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.ixvera.basecommon.adapter.CommonQuickAdapter;
import com.ixvera.frame.user.bean.PhotoDetailsBean;
import com.ixvera.frame.user.databinding.FragmentPhotoAlbunBinding;
import com.ixvera.mvp.BaseMVPFragment;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.picture.selectgvimage.picture.ImageLoaderUtils;
import com.ixvera.widget.pictureshow.BigImageUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PhotoAlbumFragment extends BaseMVPFragment<FragmentPhotoAlbunBinding> {
    /**
     * Starts as an empty string, which is what toUserId carries if no id is ever given.
     */
    private String userId = "";
    private CommonQuickAdapter<String> adapter;

    /**
     * No-argument form for the system to re-create the fragment; the id then comes back from the
     * arguments in onInitView.
     */
    public PhotoAlbumFragment() {
    }

    public PhotoAlbumFragment(String userId) {
        this.userId = userId;
        // Kept in the arguments too, so a fragment that the system re-creates shows the same user.
        Bundle args = new Bundle();
        args.putString("userId", userId);
        setArguments(args);
    }

    @Override
    protected int onLayoutId() {
        return R.layout.fragment_photo_albun;
    }

    @Override
    protected void onInitView() {
        // The arguments override the field, restoring the id after re-creation; a Bundle without
        // the key would set it to null.
        if (getArguments() != null) {
            userId = getArguments().getString("userId");
        }
        mBinding.rvPhoto.setLayoutManager(new GridLayoutManager(mContext, 3));
        // Inline adapter over plain url strings, reusing item_photo_album with its delete button
        // hidden, so this grid only views photos.
        adapter = new CommonQuickAdapter<String>(R.layout.item_photo_album) {
            @Override
            protected void convert(BaseViewHolder holder, String item) {
                ImageLoaderUtils.display(getContext(), (ImageView) holder.getView(R.id.iv_image), item);
                holder.setGone(R.id.iv_delete, true);
            }
        };
        mBinding.rvPhoto.setAdapter(adapter);
        // Requested only after the adapter is attached, because the callback fills it through
        // setList.
        getImageInfo();
    }

    @Override
    protected void onEvent() {
        // The adapter must already exist here; the tapped position and the whole url list go to
        // the viewer, so it opens on that photo and can page through the rest.
        adapter.setOnItemClickListener((a, view, position) ->
                BigImageUtils.showBigImage(mActivity, position, adapter.getData()));
    }

    private void getImageInfo() {
        Map<String, Object> map = new HashMap<>();
        map.put("toUserId", userId);
        mPresenter.addGet2("user/userImage/imageListBy", map, new ICallback<List<PhotoDetailsBean>>(false) {
            @Override
            public void onSuccess(List<PhotoDetailsBean> result) {
                // Keeps just the image urls in server order; a null result gives an empty list.
                List<String> urls = new ArrayList<>();
                if (result != null) {
                    for (PhotoDetailsBean bean : result) {
                        urls.add(bean.getImage());
                    }
                }
                // setList replaces earlier data rather than appending.
                adapter.setList(urls);
                // For example, zero photos shows noData and five hide it; on failure nothing
                // changes.
                mBinding.noData.setVisibility(urls.isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onFail(String code, String msg) {
            }
        });
    }
}
