/*
 * Shows the signed-in user's own profile tab. It loads that user's profile, album photos and a
 * short outfit list from the server, binds them to the view binding, and routes taps on two grids
 * of entries to other screens. getData stores the profile in AccountManger, binds it in initData,
 * then reloads the album through getUserAlbumList and showAlbum. Album additions go from the photo
 * view through a dialog, a permission request and a picker into onResult. The chosen local files
 * are uploaded by UpLoadPresenter, whose setUploadPaths callback saves them with addAlbum and
 * reloads the album. onResume refreshes the profile and outfits whenever the fragment resumes, and
 * EventBus messages of type 6 or 8 reload the profile.
 */
package com.ixvera.frame.ui.mine.fragment;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.ixvera.adapter.ListBean;
import com.ixvera.basecommon.bean.MessageEvent;
import com.ixvera.basecommon.imageload.ImageLoader;
import com.ixvera.dialog.CommonDialog;
import com.ixvera.dome.settings.FeedBackActivity;
import com.ixvera.dome.settings.SettingActivity;
import com.ixvera.frame.R;
import com.ixvera.frame.base.bean.UserInfo;
import com.ixvera.frame.base.commonRequest.AgreementUtils;
import com.ixvera.frame.base.commonRequest.UserRequestUtils;
import com.ixvera.frame.base.manager.AccountManger;
import com.ixvera.frame.base.upload.IUploadView;
import com.ixvera.frame.base.upload.UpLoadPresenter;
import com.ixvera.frame.base.utils.StringUtils;
import com.ixvera.frame.bean.UserAlbumBean;
import com.ixvera.frame.databinding.FragmentMineNewBinding;
import com.ixvera.frame.dynamic.MyDynamicActivity;
import com.ixvera.frame.pop.ImageAddDialog;
import com.ixvera.frame.pop.ImageSelectDialog;
import com.ixvera.frame.ui.mine.activity.AuthFaceOutComeActivity;
import com.ixvera.frame.ui.mine.activity.CommonProblemActivity;
import com.ixvera.frame.ui.mine.activity.DressCenterActivity;
import com.ixvera.frame.ui.mine.activity.GuardLeaderActivity;
import com.ixvera.frame.ui.mine.activity.MyCoupleActivity;
import com.ixvera.frame.ui.mine.activity.MyGiftActivity;
import com.ixvera.frame.ui.mine.activity.RealAuthActivity;
import com.ixvera.frame.ui.mine.activity.WealthLevelActivity;
import com.ixvera.frame.ui.mine.adapter.MineDressAdapter;
import com.ixvera.frame.ui.mine.adapter.SettingItemAdapter;
import com.ixvera.frame.ui.mine.bean.DressListBean;
import com.ixvera.frame.ui.mine.bean.SettingItemBean;
import com.ixvera.frame.user.CertificationActivity;
import com.ixvera.frame.user.CertificationInfoActivity;
import com.ixvera.frame.user.MyAttentionActivity;
import com.ixvera.frame.user.UserDetailsActivity;
import com.ixvera.frame.user.bean.CertificationBean;
import com.ixvera.frame.user.utils.CommonUtil;
import com.ixvera.frame.wallet.activity.ExchangeRoseActivity;
import com.ixvera.frame.wallet.activity.InviteFriendsActivity;
import com.ixvera.frame.wallet.activity.UserWalletActivity;
import com.ixvera.mvp.BaseMVPFragment;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.picture.selectgvimage.picture.PictureSelectorTools;
import com.ixvera.room.app.HisRelationshipActivity;
import com.ixvera.room.app.MineRoomActivity;
import com.ixvera.utils.AppDialogUtils;
import com.ixvera.utils.PerMissionMannger;
import com.ixvera.utils.PermissionToolUtils;
import com.ixvera.widget.EqualSpacingItemDecoration;
import com.ixvera.widget.selectimageview.UpdatePhotoInfo;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.example.family_lib.activity.FamilyMineRoomActivity;
import com.example.family_lib.activity.FamilyNoActivity;
import com.hjq.permissions.OnPermissionCallback;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the upload view to receive uploaded paths, both dialog listeners to receive the
 * action picked for a photo, and the picker result listener to receive camera or album picks.
 */
public class MineFragment extends BaseMVPFragment<FragmentMineNewBinding> implements IUploadView , ImageSelectDialog.OnSelectTypeClickListener, ImageAddDialog.OnSelectTypeClickListener, OnResultCallbackListener<LocalMedia> {

    /**
     * Created in initAdapter and filled by queryOutfitCardByType, which checks that it is
     * non-empty before setting rows.
     */
    private MineDressAdapter dressAdapter;
    /**
     * Built in onInitView; its results come back through setUploadPaths and setUploadFailed.
     */
    private UpLoadPresenter upLoadPresenter;

    // 常用功能
    private final String[] commonlyTitle = new String[]{"我的房间","我的钱包","我的礼物","实名认证","我的动态","我的守护","我的情侣","我的关系","在线客服"};
    /**
     * Parallel to commonlyTitle by index, so both arrays must keep the same length, or initAdapter
     * throws ArrayIndexOutOfBoundsException. Each title is also the routing key in
     * commonlySettingIntent, so renaming a title means renaming its case too.
     */
    private final int[] commonlyIcon = new int[]{R.mipmap.ic_setting_room,R.mipmap.ic_setting_wallet,R.mipmap.ic_setting_gift,R.mipmap.ic_setting_auth,R.mipmap.ic_setting_dynamic,R.mipmap.ic_setting_guard,R.mipmap.ic_setting_lovers,R.mipmap.ic_setting_relations,R.mipmap.ic_setting_server};

    // 更多功能
    private final String[] moreTitle = new String[]{"我的公会","我的等级","常见问题","意见反馈","相亲学院","设置"};
    /**
     * Parallel to moreTitle by index, with the same length rule; the titles are the routing keys
     * in moreSettingIntent.
     */
    private final int[] moreIcon = new int[]{R.mipmap.ic_setting_family,R.mipmap.ic_setting_level,R.mipmap.ic_setting_problem,R.mipmap.ic_setting_faceback,R.mipmap.ic_setting_college,R.mipmap.ic_setting};

    @Override
    protected int onLayoutId() {
        return R.layout.fragment_mine_new;
    }

    @Override
    protected void onInitView() {
        // The presenter gets its view and activity context here, before any upload can be
        // requested from the album listener set in onEvent.
        upLoadPresenter = new UpLoadPresenter();
        upLoadPresenter.setBaseView(this);
        upLoadPresenter.setContext((AppCompatActivity) getActivity());
        // The adapters are built before queryOutfitCardByType runs, so its result finds
        // dressAdapter already set.
        initAdapter();
        queryOutfitCardByType();
    }

    /**
     * 功能列表
     */
    private void initAdapter() {
        // 常用功能设置
        mBinding.llCommonlySetting.tvTitle.setText("常用功能");
        mBinding.llMoreSetting.tvTitle.setText("更多功能");

        List<SettingItemBean> beans = new ArrayList<>();
        for (int i = 0; i < commonlyTitle.length; i++) {
            // Each item's id is its array index, so ids run 0 to length minus 1 in display order.
            SettingItemBean itemBean = new SettingItemBean(i, commonlyTitle[i], commonlyIcon[i]);
            beans.add(itemBean);
        }
        SettingItemAdapter itemAdapter = new SettingItemAdapter(beans);
        mBinding.llCommonlySetting.recyclerView.setAdapter(itemAdapter);
        // Routing uses the tapped item's title rather than its position, so reordering the arrays
        // keeps routing correct, but a title with no matching case does nothing.
        itemAdapter.setOnItemClickListener((adapter, view1, position) -> commonlySettingIntent(itemAdapter.getItem(position).getTitle()));

        List<SettingItemBean> beans2 = new ArrayList<>();
        for (int i = 0; i < moreTitle.length; i++) {
            SettingItemBean itemBean = new SettingItemBean(i, moreTitle[i], moreIcon[i]);
            beans2.add(itemBean);
        }
        SettingItemAdapter itemAdapter2 = new SettingItemAdapter(beans2);
        mBinding.llMoreSetting.recyclerView.setAdapter(itemAdapter2);
        // Same title-based dispatch for the second grid, handled by moreSettingIntent.
        itemAdapter2.setOnItemClickListener((adapter, view1, position) -> moreSettingIntent(itemAdapter2.getItem(position).getTitle()));

        // 装扮列表
        mBinding.recyclerView.addItemDecoration(new EqualSpacingItemDecoration(4, 12, true));
        // Each addItemDecoration call adds another decoration to the RecyclerView, so spacing
        // would double if this setup ran twice on the same view.
        dressAdapter = new MineDressAdapter();
        mBinding.recyclerView.setAdapter(dressAdapter);
    }

    /**
     * 获取用户信息
     */
    private void getData(boolean isRefresh) {
        // Fetches the profile for the id held by AccountManger. The isRefresh argument does not
        // change the request.
        UserRequestUtils.getInstance(mPresenter).getUserInfo(AccountManger.getInstance().getUserId(), new ICallback<UserInfo>(false) {

            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(UserInfo bean) {
                // The profile is cached before binding, so the click handlers in onEvent read the
                // newest UserInfo.
                AccountManger.getInstance().setUserInfo(bean);
                initData(bean);
                // 刷新一下相册
                getUserAlbumList(bean.getUserId());
            }

            @Override
            public void onFail(String msg, String code) {

            }
        });
    }

    @SuppressLint("SetTextI18n")
    private void initData(UserInfo bean) {
        // 头像信息
        ImageLoader.loadNetImage(getContext(), bean.getAvatar(), R.mipmap.ava_default, mBinding.ivUserAvatar);
        int sex = bean.getSex();
        // Only a sex value of 2 selects the women icon and background; every other value,
        // including 0, gets the man style.
        mBinding.ivSex.setImageResource(sex==2?R.mipmap.icon_sex_women:R.mipmap.icon_sex_man);
        mBinding.llSex.setBackgroundResource(sex==2?R.drawable.shape_sex_women:R.drawable.shape_sex_man);
        mBinding.tvUserName.setText(bean.getNickname());

        // 认证信息
        if(bean.getIsCertification() == 1){
            mBinding.tvAuth.setText("已认证");
            mBinding.tvAuth.setTextColor(ColorUtils.getColor(R.color.color_1DBD84));
            mBinding.ivAuth.setSelected(true);
        }else {
            mBinding.tvAuth.setText("未认证");
            mBinding.tvAuth.setTextColor(ColorUtils.getColor(R.color.color_333333));
            mBinding.ivAuth.setSelected(false);
        }
        // The address is shown only for a non-empty province name, and this method never hides it
        // again, so an earlier province stays on screen if a later profile has none.
        if(ObjectUtils.isNotEmpty(bean.getProvinceName())){
            mBinding.tvAddress.setVisibility(View.VISIBLE);
            mBinding.tvAddress.setText(bean.getProvinceName());
        }

        // 财富&魅力等级
        mBinding.tvLevelWealth.setText(bean.getWealthLevel()+"");
        ImageLoader.loadNetImage(getContext(),bean.getWealthImage(),mBinding.ivLevelWealth);
        // Appending an empty string turns the int into text, so the CharSequence overload of
        // setText is called instead of the int resource-id overload, which would throw for a level
        // such as 5.
        mBinding.tvLevelCharm.setText(bean.getCharmLevel()+"");
        ImageLoader.loadNetImage(getContext(),bean.getCharmImage(),mBinding.ivLevelCharm);

        // 用户ID信息
        if(ObjectUtils.isNotEmpty(bean.getBoundNumber())){
            // A non-empty bound number swaps the plain id row for the bound-number image;
            // otherwise the image is hidden and the plain row shown.
            ImageLoader.loadNetImage(getContext(), bean.getBoundNumberImage(),
                    mBinding.ivPrettyBg);
            mBinding.ivPrettyBg.setVisibility(View.VISIBLE);
            mBinding.llUserId.setVisibility(View.GONE);
        }else {
            mBinding.ivPrettyBg.setVisibility(View.GONE);
            mBinding.llUserId.setVisibility(View.VISIBLE);
        }
        // The show id is always set, even when its row is hidden behind the bound-number image.
        mBinding.tvUserId.setText(bean.getShowId());

        // 关注和粉丝信息
        mBinding.tvFollowNum.setText(bean.getAttentionNum());
        mBinding.tvFansNum.setText(bean.getFansNum());
        mBinding.tvAge.setText(bean.getAge());
    }

    @Override
    protected void onEvent() {
        // 装扮中心
        mBinding.llDressUp.setOnClickListener(view -> openActivity(DressCenterActivity.class));

        // 个人信息
        click(mBinding.clHeard, unused -> {
            Bundle bundle = new Bundle();
            // Opens the user's own detail page, using the id from the cached profile rather than
            // the id held separately by AccountManger.
            bundle.putString("userId", AccountManger.getInstance().getUserInfo().getUserId());
            openActivity(UserDetailsActivity.class,bundle);
        });

        // 关注列表
        click(mBinding.llFollow, unused -> {
            Bundle bundle = new Bundle();
            // MyAttentionActivity serves both lists: type 1 here for follows, type 2 below for
            // fans, each with the cached user id.
            bundle.putInt("type",1);
            bundle.putString("userId", AccountManger.getInstance().getUserInfo().getUserId());
            openActivity(MyAttentionActivity.class,bundle);
        });

        // 粉丝列表
        click(mBinding.llFans, unused -> {
            Bundle bundle = new Bundle();
            bundle.putInt("type",2);
            bundle.putString("userId", AccountManger.getInstance().getUserInfo().getUserId());
            openActivity(MyAttentionActivity.class,bundle);
        });

        // 点击复制用户id
        click(mBinding.llUserId, unused -> {
            // Copies the displayed id text, trimmed, so it matches what the user sees in tvUserId.
            CommonUtil.copy((AppCompatActivity) getActivity(),mBinding.tvUserId.getText().toString().trim());
            ToastUtils.showShort("复制成功");
        });

        // 添加相册
        click(mBinding.tvAddPhoto, unused -> mBinding.ivPhotoAlbum.showSelectorLogic() );
        // 相册删除
        mBinding.ivPhotoAlbum.setOnDelClick((position, dataList) -> {
            // The position indexes dataList, whose UpdatePhotoInfo items hold the
            // server id; an empty list sends no request.
            if(ObjectUtils.isNotEmpty(dataList)){
                deleteImage(dataList.get(position).getNetId());
            }
        });
        // 相册
        mBinding.ivPhotoAlbum.setOnImagesResultListener(() -> {
            // When the photo view reports its selection, the selected local paths are uploaded; an
            // empty selection starts no upload.
            List<String> selectList = mBinding.ivPhotoAlbum.getSelectsImageList();
            if(ObjectUtils.isNotEmpty(selectList)){
                upLoadPresenter.upload(selectList);
            }
        });
        mBinding.ivPhotoAlbum.setOnSelectImageClickListener((list, position) -> {
            // Tapping an existing photo passes its position to the dialog, and onSelectTypeClick
            // later uses it to preview or delete that photo.
            ImageSelectDialog selectSexDialog = new ImageSelectDialog(mContext,position);
            selectSexDialog.setOnSelectTypeClick(this);
            new XPopup.Builder(mContext).asCustom(selectSexDialog).show();
        });
        mBinding.ivPhotoAlbum.setOnAddImageClickListener(() -> {
            // The add dialog gets position -1 because no existing photo is targeted.
            ImageAddDialog selectSexDialog = new ImageAddDialog(mContext,-1);
            selectSexDialog.setOnSelectTypeClick(this);
            new XPopup.Builder(mContext).asCustom(selectSexDialog).show();
        });

    }

    /**
     * 实名认证
     */
    private void showAuthenticationType(int status, CertificationBean bean) {
        // Statuses 1 and any unlisted value open the same result route, status 2 opens
        // CertificationInfoActivity, and status 3 opens the result route with the fail reason.
        switch (status) {
            case 1:
                routeActivity("/user/CertificationResultActivity");
                break;
            case 2:
                openActivity(CertificationInfoActivity.class);
                break;
            case 3:
                Bundle bundle = new Bundle();
                // String concatenation turns a null reason into the text "null" instead of passing
                // null in the bundle.
                bundle.putString("reason", bean.getFailReason() + "");
                routeActivity("/user/CertificationResultActivity", bundle);
                break;
            default:
                routeActivity("/user/CertificationResultActivity");
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEvent(MessageEvent event) {
        // Only event types 6 and 8 trigger a profile reload; all others are ignored here.
        if (event.getType() == 6
                || event.getType() == 8) {
            getData(true);
        }
    }

    /**
     * Public entry point for callers outside the fragment to force a profile reload.
     */
    public void refresh() {
        getData(true);
    }

    @Override
    public boolean isEventBus() {
        // Returning true opts into the base fragment's EventBus handling, which the @Subscribe
        // method messageEvent depends on.
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both requests run on every resume, so returning from a pushed screen shows fresh outfits
        // and profile data.
        queryOutfitCardByType();
        getData(false);
    }

    /**
     * 常用Item列表
     * @param title item标题
     */
    private void commonlySettingIntent(String title) {
        // The switch on String compares with equals, and there is no default, so a title without a
        // case is ignored.
        switch (title) {
            case "我的房间":
                openActivity(MineRoomActivity.class);
                break;
            case "我的钱包":
                openActivity(UserWalletActivity.class);
                break;
            case "我的礼物":
                openActivity(MyGiftActivity.class);
                break;
            case "实名认证":
                // Certified users (value 1) go to the face outcome screen with argument 1;
                // everyone else starts RealAuthActivity.
                if(AccountManger.getInstance().getUserInfo().getIsCertification() == 1){
                    AuthFaceOutComeActivity.start(mActivity, 1);
                }else {
                    openActivity(RealAuthActivity.class);
                }
                break;
            case "我的动态":
                openActivity(MyDynamicActivity.class);
                break;
            case "我的守护":
                openActivity(GuardLeaderActivity.class);
                break;
            case "我的情侣":
                Bundle bundle = new Bundle();
                // The couple screen takes the id from AccountManger directly, not from the cached
                // UserInfo.
                bundle.putString("userId", AccountManger.getInstance().getUserId());
                openActivity(MyCoupleActivity.class,bundle);
                break;
            case "我的关系":
                openActivity(HisRelationshipActivity.class);
                break;
            case "金币兑换":
                openActivity(ExchangeRoseActivity.class);
                break;
            case "在线客服":
                routeActivity("/main/MyServerActivity");
                break;
            case "邀请赚钱":
                openActivity(InviteFriendsActivity.class);
                break;
        }
    }

    /**
     * 更多Item列表
     * @param title item标题
     */
    private void moreSettingIntent(String title) {
        switch (title) {
            case "我的公会":
                // An empty union id sends the user to FamilyNoActivity; otherwise that id is
                // passed as "mFamilyId" to FamilyMineRoomActivity.
                if(StringUtils.isEmpty(AccountManger.getInstance().getUserInfo().getUnionId())){
                    // 没有公会
                    openActivity(FamilyNoActivity.class);
                }else {
                    // 有公会
                    Bundle bundle = new Bundle();
                    bundle.putString("mFamilyId", AccountManger.getInstance().getUserInfo().getUnionId());
                    openActivity(FamilyMineRoomActivity.class,bundle);
                }
                break;
            case "我的等级":
                openActivity(WealthLevelActivity.class);
                break;
            case "常见问题":
                Bundle bundleProblem = new Bundle();
                // The type is passed as the string "1", not an int, so the receiver must read it
                // with getString.
                bundleProblem.putString("type", "1");
                openActivity(CommonProblemActivity.class,bundleProblem);
                break;
            case "意见反馈":
                openActivity(FeedBackActivity.class);
                break;
            case "相亲学院":
                // 相亲学院
                AgreementUtils.getConfig(getActivity(), "相亲学院", 26);
                break;
            case "设置":
                // 设置
                openActivity(SettingActivity.class);
                break;
        }
    }

    /**
     * 显示实名认证信息
     */
    private void showAuthentication() {
        mPresenter.addPost2("user/userRealName/queryUserCertificationRealInfo", new ICallback<CertificationBean>() {
            @Override
            public void onSuccess(CertificationBean bean) {
                // A null body opens CertificationActivity; otherwise the audit status chooses the
                // route in showAuthenticationType.
                if (bean == null) {
                    CertificationActivity.toIntent(getContext());
                } else {
                    showAuthenticationType(bean.getAuditStatus(), bean);
                }
            }

            @Override
            public void onFail(String msg, String code) {

            }
        });
    }

    /**
     * 获取个人相册
     * @param userId 用户id
     */
    private void getUserAlbumList(String userId){
        Map<String, Object> params = new HashMap<>();
        // Even for the user's own album the server key is toUserId.
        params.put("toUserId", userId);
        mPresenter.addGet2("user/userImage/imageListBy", params, new ICallback<List<UserAlbumBean>>(false) {
            @Override
            public void onSuccess(List<UserAlbumBean> bean) {
                // The list may be null or empty; showAlbum handles both.
                showAlbum(bean);
            }

            @Override
            public void onFail(String msg, String code) {
            }
        });
    }

    /**
     * 添加相册
     */
    private void addAlbum(List<String> list){
        // The uploaded paths are joined into one value by StringUtils.listToString and posted with
        // type 1.
        String images = StringUtils.listToString(list);
        Map<String, Object> params = new HashMap<>();
        params.put("image", images);
        params.put("type", 1);
        mPresenter.addPost2("user/userImage/add", params, new ICallback<Object>() {
            @Override
            public void onSuccess(Object bean) {
                ToastUtils.showShort("添加成功");
                // Reloading after an add gives the photo view the server ids it needs for later
                // deletes.
                getUserAlbumList(AccountManger.getInstance().getUserId());
            }

            @Override
            public void onFail(String msg, String code) {
            }
        });
    }

    /**
     * 删除照片
     * @param netId 图片id
     */
    private void deleteImage(String netId) {
        Map<String, Object> params = new HashMap<>();
        // netId is the server id stored on UpdatePhotoInfo by showAlbum.
        params.put("imageId", netId);
        mPresenter.addPost2("user/userImage/removeImage", params, new ICallback<String>() {
            @Override
            public void onSuccess(String bean) {
                ToastUtils.showShort("删除成功");
                // After a delete the full album is fetched again instead of removing the item
                // locally.
                getUserAlbumList(AccountManger.getInstance().getUserId());
            }

            @Override
            public void onFail(String msg, String code) {

            }
        });
    }

    private void showAlbum(List<UserAlbumBean> bean) {
        // Server rows become network photos, each carrying its server id, so a later delete can
        // name the image.
        List<UpdatePhotoInfo> photoList = new ArrayList<>();
        if(ObjectUtils.isNotEmpty(bean)){
            if(ObjectUtils.isNotEmpty(bean)){
                for (UserAlbumBean infoBean : bean) {
                    UpdatePhotoInfo info = new UpdatePhotoInfo(infoBean.getImage(),true);
                    info.setNetId(infoBean.getId());
                    photoList.add(info);
                }
                // clearAll runs first so the server list is applied to an emptied view.
                mBinding.ivPhotoAlbum.clearAll();
                mBinding.ivPhotoAlbum.setNetworkPhotoList(photoList);
            }
            // With a non-empty response the photo list is non-empty too, so this shows the album
            // and hides the empty placeholder.
            mBinding.llPhotoEmpty.setVisibility(ObjectUtils.isNotEmpty(photoList)?View.GONE:View.VISIBLE);
            mBinding.ivPhotoAlbum.setVisibility(ObjectUtils.isNotEmpty(photoList)?View.VISIBLE:View.GONE);
            if(ObjectUtils.isNotEmpty(photoList)){
                // 有照片时标题显示右箭头
                @SuppressLint("UseCompatLoadingForDrawables")
                Drawable playDrawable = ContextCompat.getDrawable(mContext,R.mipmap.ic_right_gray);
                if (playDrawable != null) {
                    // setCompoundDrawables uses the drawable's existing bounds, so without
                    // setBounds the arrow would be drawn at zero size.
                    playDrawable.setBounds(0, 0, playDrawable.getIntrinsicWidth(), playDrawable.getIntrinsicHeight());
                }
                mBinding.tvPhotoTitle.setCompoundDrawables(null,null,playDrawable,null);
            }else {
                mBinding.tvPhotoTitle.setCompoundDrawables(null,null,null,null);
            }
        }else {
            // A null or empty response shows the empty placeholder, hides the album and removes
            // the title arrow.
            mBinding.ivPhotoAlbum.clearAll();
            mBinding.llPhotoEmpty.setVisibility(View.VISIBLE);
            mBinding.ivPhotoAlbum.setVisibility(View.GONE);
            mBinding.tvPhotoTitle.setCompoundDrawables(null,null,null,null);
        }

    }

    /**
     * 上传成功返回列表
     *
     * @param list 已上传列表
     */
    @Override
    public void setUploadPaths(List<String> list) {
        // Upload success is the only path to addAlbum, which saves the uploaded paths on the
        // server.
        addAlbum(list);
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onSelectTypeClick(int type, int position) {
        // Dialog types: 1 previews, 2 deletes after confirmation, 3 opens the camera, 4 opens the
        // gallery; any other type does nothing.
        if(type == 1){
            // 点击预览事件
            mBinding.ivPhotoAlbum.showPreview(position);
        }else if(type == 2){
            // 删除
            AppDialogUtils.showTwoBTDialog("","确认删除照片？", "取消", "确定",
                    new CommonDialog.OnClickListener() {
                        @Override
                        public void rightOnClick() {
                            // position is the index the select dialog was opened with; an empty
                            // selection list sends no delete request.
                            if (ObjectUtils.isNotEmpty(mBinding.ivPhotoAlbum.getSelectImageList())) {
                                deleteImage(mBinding.ivPhotoAlbum.getSelectImageList().get(position).getNetId());
                            }
                        }
                        @Override
                        public void leftOnClick() {
                        }
                    });
        }else if(type == 3){
            // 拍照
            PermissionToolUtils.getInstance().requestCamera(mContext, new OnPermissionCallback() {
                @Override
                public void onGranted(List<String> permissions, boolean all) {
                    // The camera opens only if every requested permission was granted; a partial
                    // grant does nothing.
                    if (all) {
                        PictureSelectorTools.goTakePhotosActivity(mContext,
                                SelectMimeType.ofImage(), MineFragment.this);
                        PermissionToolUtils.getInstance().putOpenCamera(true);
                    }
                }

                @Override
                public void onDenied(List<String> permissions, boolean never) {
                    // Only a permanent denial sends the user to the system settings; an ordinary
                    // denial does nothing.
                    if (never) {
                        PerMissionMannger.goToSetting(mContext);
                    }
                }
            });
        }else if(type == 4){
            // 从相册选择
            PermissionToolUtils.getInstance().requestPicture(mContext, type, new OnPermissionCallback() {
                @Override
                public void onGranted(List<String> permissions, boolean all) {
                    if (all) {
                        PermissionToolUtils.getInstance().putOpenPicture(true);
                        // The picker limit is 12 minus the photos already on the server; for
                        // example, with 5 network photos at most 7 more can be picked.
                        PictureSelectorTools.goAlbumActivity(mContext, 12 - mBinding.ivPhotoAlbum.getNetList().size(),
                                SelectMimeType.ofImage(), true, MineFragment.this);
                    }
                }

                @Override
                public void onDenied(List<String> permissions, boolean never) {
                    if (never) {
                        PerMissionMannger.goToSetting(mContext);
                    }
                }
            });
        }

    }

    @Override
    public void onResult(ArrayList<LocalMedia> result) {
        // Picked files are added to the photo view as local items; the upload itself runs from the
        // images-result listener registered in onEvent.
        mBinding.ivPhotoAlbum.addLocation(result);
    }

    @Override
    public void setUploadFailed(String msg) {

    }

    /**
     * 查询装扮卡片
     */
    private void queryOutfitCardByType() {
        // Requests the first page of 4 items with type 0, which fills one row of outfit cards.
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", 1);
        map.put("pageSize", 4);
        map.put("type", 0);
        mPresenter.addGet2("goods/goods/goodsList", map, new ICallback<ListBean<DressListBean>>(false) {
            @Override
            public void onSuccess(ListBean<DressListBean> bean) {
                // The returned rows replace the adapter's content.
                List<DressListBean> rows = bean.getRows();
                if (ObjectUtils.isNotEmpty(dressAdapter)){
                    dressAdapter.setList(rows);
                }
            }

            @Override
            public void onFail(String msg, String code) {

            }
        });
    }
}
