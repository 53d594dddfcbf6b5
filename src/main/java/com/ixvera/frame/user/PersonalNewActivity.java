/*
 * Edits the signed-in user's profile. On start it fetches the profile and two lists of
 * configurable fields, fills the header views, two field lists and a tag grid, and keeps the
 * fetched bean in response. Field rows are edited in place through a text dialog or a
 * single-choice popup. Nickname and signature come back over EventBus from their own screens, tags
 * come back through an activity result launcher, and the avatar path is replaced when the upload
 * presenter reports. Submitting runs three posts in a chain (basic info, base fields, friend
 * fields), each started only from the previous success, and closes the screen after the last;
 * location is saved at once through its own request.
 */
package com.ixvera.frame.user;

import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.GridLayoutManager;

import com.ixvera.basecommon.bean.MessageEvent;
import com.ixvera.basecommon.imageload.ImageLoader;
import com.ixvera.frame.base.manager.AccountManger;
import com.ixvera.frame.base.upload.IUploadView;
import com.ixvera.frame.base.upload.UpLoadPresenter;
import com.ixvera.frame.user.adapter.PersonalLabelAdapter;
import com.ixvera.frame.user.adapter.UserConfigAdapter;
import com.ixvera.frame.user.bean.PersonalLabelBean;
import com.ixvera.frame.user.bean.UserConfigBean;
import com.ixvera.frame.user.databinding.ActivityPersonalNewBinding;
import com.ixvera.frame.user.pop.SingleColumnPop;
import com.ixvera.mvp.BaseMVPActivity;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.picture.selectgvimage.picture.ImageLoaderUtils;
import com.ixvera.picture.selectgvimage.picture.PictureSelectorTools;
import com.ixvera.utils.AppDialogUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.github.gzuliyujiang.wheelpicker.DatePicker;
import com.github.gzuliyujiang.wheelpicker.contract.OnDatePickedListener;
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity;
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PersonalNewActivity extends BaseMVPActivity<ActivityPersonalNewBinding> implements IUploadView {
    private UpLoadPresenter upLoadPresenter;
    /**
     * Holds the avatar URL from the profile query, then the uploaded path once setUploadPaths
     * runs; saveInfo sends whatever value it holds at that moment.
     */
    private String avatar = "";
    private ActivityResultLauncher<Intent> mActivityResultTag;
    /**
     * friendAdapter fills recyclerView with friend fields, and userConfigAdapter fills
     * recyclerView1 with base fields; the dialogs pick one of them by adapterType 2 or 1.
     */
    private UserConfigAdapter friendAdapter;
    private UserConfigAdapter userConfigAdapter;
    private PersonalLabelAdapter labelAdapter;
    private DatePicker picker;
    /**
     * Null until getUserConfig succeeds, and saveInfo does nothing while it is null; saveInfo also
     * writes the edited values back into this bean before the chained saves read it.
     */
    private UserConfigBean response;

    @Override
    protected int onLayoutId() {
        return R.layout.activity_personal_new;
    }


    @Override
    protected void onInitView() {
        // Upload results come back to this activity through setUploadPaths because the presenter
        // is given this view.
        upLoadPresenter = new UpLoadPresenter();
        upLoadPresenter.setBaseView(this);
        upLoadPresenter.setContext(this);

        //初始化列表
        initAdapter();
        //获取用户配置信息
        getUserConfig();
        //初始化时间选择器
        initTime();
        //启动人群标签
        mActivityResultTag = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            // Only the returned data is checked, not the result code, so leaving the tag screen
            // without data keeps the current grid.
            if (result != null && result.getData() != null) {
                List<PersonalLabelBean> list = (List<PersonalLabelBean>) result.getData().getSerializableExtra("index");
                if (list != null) {
                    ArrayList<PersonalLabelBean> list1 = new ArrayList<>();
                    list1.addAll(list);
                    // Adds a trailing empty-named cell, as getUserConfig does, so the grid always
                    // ends with one extra cell.
                    list1.add(new PersonalLabelBean(""));
                    runOnUiThread(() ->{
                        labelAdapter.setNewInstance(list1);
                    });
                }
            }
        });
    }

    private void initAdapter() {
        userConfigAdapter = new UserConfigAdapter();
        mBinding.recyclerView1.setAdapter(userConfigAdapter);

        friendAdapter = new UserConfigAdapter();
        mBinding.recyclerView.setAdapter(friendAdapter);

        // Type 1 rows take free text and type 2 rows choose from preset options; taps on rows of
        // any other type do nothing.
        userConfigAdapter.setOnItemClickListener((adapter, view, position) -> {
            UserConfigBean.UserBaseInfosDTO item = userConfigAdapter.getItem(position);
            int type = item.getType();
            if (type == 1) {
                //弹出文本编辑弹框
                showInputDialog(position, 1, item);

            } else if (type == 2) {
                //按钮弹出弹框
                showPickDialog(item, position, 1);
            }
        });

        friendAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                UserConfigBean.UserBaseInfosDTO item = friendAdapter.getItem(position);
                int type = item.getType();
                if (type == 1) {
                    //弹出文本编辑弹框
                    showInputDialog(position, 2, item);

                } else if (type == 2) {
                    //按钮弹出弹框
                    showPickDialog(item, position, 2);
                }
            }
        });


        //初始化标签
        mBinding.rvLabel.setLayoutManager(new GridLayoutManager(getBaseContext(), 4));
        labelAdapter = new PersonalLabelAdapter();
        mBinding.rvLabel.setAdapter(labelAdapter);
        labelAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Intent intent = new Intent(mActivity, PersonalLabelActivity.class);
                // The whole grid list is sent under "index", which is the same key the launcher
                // callback reads the new selection back from.
                intent.putExtra("index", (Serializable) labelAdapter.getData());
                mActivityResultTag.launch(intent);
            }
        });
    }

    //自定义输入弹框
    private void showInputDialog(int position, int adapterType, UserConfigBean.UserBaseInfosDTO item) {
        int isRequired = item.getIsRequired();
        String title = item.getInfoName();
        // The dialog opens with the current content. On confirm, the row object itself is changed,
        // so the adapter's data already holds the edit for saveInfo; setData at the same position
        // redraws that row.
        AppDialogUtils.showInputTwoDialog(title, "请输入", item.getUserBaseInfoContent(), "取消", "确定", data -> {
            item.setUserBaseInfoContent(data);
            if (adapterType == 1) {
                userConfigAdapter.setData(position, item);
            } else {
                friendAdapter.setData(position, item);
            }
        });
    }

    //弹出选择弹框
    private void showPickDialog(UserConfigBean.UserBaseInfosDTO item, int position, int adapterType) {
        // The popup options come from the row's own config list.
        List<UserConfigBean.UserBaseInfosDTO.UserBaseInfoConfigsDTO> userBaseInfoConfigs = item.getUserBaseInfoConfigs();
        SingleColumnPop singleColumnPop = new SingleColumnPop(PersonalNewActivity.this);
        singleColumnPop.setDataList(userBaseInfoConfigs);
        singleColumnPop.setChooseProvinceListener(new SingleColumnPop.SingleColumnListener<UserConfigBean.UserBaseInfosDTO.UserBaseInfoConfigsDTO>() {
            @Override
            public void chooseData(UserConfigBean.UserBaseInfosDTO.UserBaseInfoConfigsDTO data) {
                String infoName = data.getInfoName();
                // The chosen option's id goes into userBaseInfoId, and getMaps then sends it in
                // place of the row's own id.
                item.setUserBaseInfoId(data.getId());
                item.setUserBaseInfoContent(infoName);

                if (adapterType == 1) {
                    userConfigAdapter.setData(position, item);
                } else {
                    friendAdapter.setData(position, item);
                }

            }
        });
        singleColumnPop.showPopupWindow();
    }


    @Override
    protected void onEvent() {
        // Before the profile query returns, response is null and the signature screen opens empty.
        click(mBinding.tvIntroduction, o -> {
            PersonalProfileActivity.toIntent(this, ObjectUtils.isEmpty(response) ? "" : response.getSignature());
        });
        click(mBinding.ivUserAvatar, o -> {
            showImgSelect();
        });
        click(mBinding.tvNickName, o -> {
            PersonalNameActivity.toIntent(this, ObjectUtils.isEmpty(response) ? "" : response.getNickname(), "昵称");
        });
        click(mBinding.tvBirthday, o -> {
            // The picker is built once in initTime and reused on every tap.
            picker.show();
        });
        click(mBinding.tvLocation, o -> {
            // The chosen city name is stored in SPUtils under "city", and only province and city
            // are sent; the empty county, address and coordinates are left out by modifyCity.
            AppDialogUtils.showAddressProvinceDialog(mActivity, (ProvinceEntity province, CityEntity city, CountyEntity area) -> {
                SPUtils.getInstance().put("city", "" + city.getName());
                modifyCity(province.getName(), city.getName(), "", "", "", "");
            }).show();
        });
        mBinding.tvSubmit.setOnClickListener(v -> {
            saveInfo();
        });

    }

    private void showImgSelect() {
        AppDialogUtils.selectorHeadPicture(this, new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                // Only the first picked path is used. The upload starts and the local preview
                // shows at once, but the avatar field changes only when the upload reports back.
                List<String> pictureStrList = PictureSelectorTools.getPictureStrList(result);
                if (!pictureStrList.isEmpty()) {
                    String path = pictureStrList.get(0);
                    List<String> list = new ArrayList<String>();
                    list.add(path);
                    upLoadPresenter.upload(list);
                    ImageLoaderUtils.display(getBaseContext(), mBinding.ivUserAvatar, path);
                    mBinding.ivCarme.setVisibility(View.GONE);
                }
            }

            @Override
            public void onCancel() {

            }
        });
    }

    //获取用户配置信息
    private void getUserConfig() {
        Map<String, Object> map = new HashMap<>();
        map.put("chatUserId", AccountManger.getInstance().getUserId());

        // initAdapter runs before this call in onInitView, so the adapters already exist when this
        // callback fills them.
        mPresenter.addPost2("userBaseInfoConfig/queryUserBaseInfoConfig", map, new ICallback<UserConfigBean>() {
            @Override
            public void onSuccess(UserConfigBean bean) {
                response = bean;
                List<UserConfigBean.UserBaseInfosDTO> userBaseInfos = bean.getUserBaseInfos();
                List<UserConfigBean.UserBaseInfosDTO> userFriendInfos = bean.getUserFriendInfos();

                avatar = bean.getAvatar();
                ImageLoader.loadNetImage(PersonalNewActivity.this, avatar, R.mipmap.ava_default, mBinding.ivUserAvatar);
                mBinding.ivCarme.setVisibility(View.GONE);
                String signature = bean.getSignature();
                mBinding.tvIntroduction.setText(signature);
                String nickname = bean.getNickname();
                mBinding.tvNickName.setRightText(nickname);

                int sex = bean.getSex();
                // Sex 1 shows 男 and any other value shows 女; saveInfo maps 男 back to 1 and
                // anything else to 2.
                mBinding.tvSex.setRightText(sex == 1 ? "男" : "女");
                mBinding.tvBirthday.setRightText(bean.getBirthday() == null ? "" : bean.getBirthday());
                mBinding.tvLocation.setRightText(bean.getProvinceName());

                userConfigAdapter.setList(userBaseInfos);
                friendAdapter.setList(userFriendInfos);

                ArrayList<PersonalLabelBean> list = new ArrayList<>();
                // Tags arrive as one comma-separated name string. For example, "a,b" gives two
                // checked beans plus the trailing empty cell, three cells in all.
                if (!StringUtils.isEmpty(bean.getInterestTagNames())) {
                    //设置标签
                    String str = bean.getInterestTagNames();
                    String[] split = str.split(",");
                    for (int i = 0; i < split.length; i++) {
                        String s = split[i];
                        PersonalLabelBean personalLabelBean = new PersonalLabelBean(s);
                        personalLabelBean.setChecked(true);
                        list.add(personalLabelBean);
                    }
                }
                list.add(new PersonalLabelBean(""));
                labelAdapter.setNewInstance(list);
            }

            @Override
            public void onFail(String errorCode, String errorMsg) {

            }
        });
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    /**
     * Runs on the main thread, so the views can be updated directly. Type 18 is posted by
     * PersonalProfileActivity with the edited signature.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void message(MessageEvent event) {
        //昵称回调
        if (event.getType() == 9) {
            String data = (String) event.getData();
            mBinding.tvNickName.setRightText(data);
        }
        //签名
        if (event.getType() == 18) {
            String data = (String) event.getData();
            mBinding.tvIntroduction.setText(data);
        }
    }

    /**
     * Builds one request map per row with non-empty content and skips empty rows. For example,
     * three rows with only one filled give a one-element list. infoId uses the chosen option id
     * when there is one, and otherwise the row id.
     */
    private List<Map<String, Object>> getMaps(List<UserConfigBean.UserBaseInfosDTO> userBaseInfos) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (UserConfigBean.UserBaseInfosDTO info : userBaseInfos) {
            if (ObjectUtils.isNotEmpty(info.getUserBaseInfoContent())) {
                Map<String, Object> map = new HashMap<>();
                map.put("type", info.getType());
                map.put("infoId", ObjectUtils.isEmpty(info.getUserBaseInfoId()) ? info.getId() : info.getUserBaseInfoId());
                map.put("infoText", info.getUserBaseInfoContent());
                list.add(map);
            }
        }
        return list;
    }

    @Override
    public void setUploadPaths(List<String> paths) {
        // Only the first path is kept, since showImgSelect uploads exactly one file.
        avatar = paths.get(0);
    }

    //保存用户个人信息
    private void saveInfo() {
        if (response != null) {
            List<UserConfigBean.UserBaseInfosDTO> data1 = userConfigAdapter.getData();
            List<UserConfigBean.UserBaseInfosDTO> data2 = friendAdapter.getData();

            // The edited adapter lists are stored in response because saveUserConfig and
            // saveFriendInfo read the rows from there, not from the adapters.
            response.setUserBaseInfos(data1);
            response.setUserFriendInfos(data2);

            // The values are read back from the views, so nickname and signature edits made on
            // other screens arrive here through the EventBus handler.
            String rightText1 = mBinding.tvNickName.getRightText();
            String rightText2 = mBinding.tvIntroduction.getText().toString();
            String sex = mBinding.tvSex.getRightText();
            String provinceName = mBinding.tvLocation.getRightText();

            String birthday = mBinding.tvBirthday.getRightText();
            response.setSex(("男".equals(sex) ? 1 : 2));
            response.setNickname(rightText1);
            response.setSignature(rightText2);
            response.setProvinceName(provinceName);
            response.setBirthday(birthday);

            // Location is not part of this request; modifyCity saves it on its own.
            Map<String, Object> map = new HashMap<>();
            map.put("avatar", avatar);
            map.put("signature", rightText2);
            map.put("nickname", rightText1);
            map.put("sex", response.getSex());
            map.put("birthday", birthday);

            List<PersonalLabelBean> data = labelAdapter.getData();

            // 标签信息
            String ids = "";
            if (ObjectUtils.isNotEmpty(data)) {
                // Joins the id of every grid cell that has one, in order, separated by commas. The
                // first id starts the string, and each later id is added after a comma.
                for (int i = 0; i < data.size(); i++) {
                    PersonalLabelBean personalLabelBean = data.get(i);
                    if (StringUtils.isEmpty(personalLabelBean.getId())) {
                        continue;
                    }
                    if (StringUtils.isEmpty(ids)) {
                        ids = personalLabelBean.getId();
                    } else {
                        ids = ids + "," + personalLabelBean.getId();
                    }
                }
            }
            // When no ids were gathered, the tag key is left out of the request.
            if (!StringUtils.isEmpty(ids)) {
                map.put("interestTagIds", ids);
            }

            // Base and friend fields are saved only after this request succeeds.
            mPresenter.addPost2("user/userExtend/saveUserInfo", map, new ICallback<String>() {
                @Override
                public void onSuccess(String r) {
                    //保存成功
                    saveUserConfig();
                }

                @Override
                public void onFail(String errorCode, String errorMsg) {

                }
            });

        }

    }

    //保存用户扩展信息配置
    private void saveUserConfig() {
        if (response != null) {
            List<Map<String, Object>> maps = getMaps(response.getUserBaseInfos());
            // The double negative means that when no base row has content, the base request is
            // skipped and the chain goes straight to the friend fields.
            if (!ObjectUtils.isNotEmpty(maps)) {
                //直接保存朋友配置
                saveFriendInfo();
                return;
            }

            Map<String, Object> map = new HashMap<>();
            // The list is sent as one JSON string parameter, not as separate form fields.
            map.put("userBaseInfos", GsonUtils.toJson(maps));
            mPresenter.addPost2("userBaseInfoConfig/updateUserBaseInfos", map, new ICallback<String>() {
                @Override
                public void onSuccess(String r) {
                    //保存成功
                    saveFriendInfo();
                }

                @Override
                public void onFail(String errorCode, String errorMsg) {

                }
            });
        }
    }

    /**
     * Reads response without a null check; it is only called from saveUserConfig, after that
     * method's own check.
     */
    private void saveFriendInfo() {
        List<Map<String, Object>> maps2 = getMaps(response.getUserFriendInfos());
        // When no friend row has content, the save counts as done and the screen closes without a
        // request.
        if (!ObjectUtils.isNotEmpty(maps2)) {
            toast("保存成功");
            finish();
            return;
        }
        Map<String, Object> map2 = new HashMap<>();
        map2.put("userFriendInfos", GsonUtils.toJson(maps2));

        mPresenter.addPost2("userFriendInfoConfig/userFriendInfoConfig/updateUserBaseInfos", map2, new ICallback<String>() {
            @Override
            public void onSuccess(String r) {
                toast("保存成功");
                finish();
            }

            @Override
            public void onFail(String errorCode, String errorMsg) {

            }
        });
    }

    private void initTime() {
        // On a pick the date is shown as year-month-day, with month and day padded to two digits.
        picker = AppDialogUtils.show18DateSelector(this, "选择生日", new OnDatePickedListener() {
            @Override
            public void onDatePicked(int year, int month, int day) {
                if (mBinding.tvBirthday != null) {
                    // For example, year 2000, month 3, day 5 gives "2000-03-05".
                    String str = year + "-" + getTimeString(month) + "-" + getTimeString(day);
                    mBinding.tvBirthday.setRightText("" + str);
                }
            }
        });
    }

    /**
     * Pads values 0 to 9 with a leading zero, so 7 becomes "07" and 12 stays "12".
     */
    private String getTimeString(int day) {
        return (day < 10 ? "0" : "") + day;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results with no data are ignored, and only request code 100 is handled.
        if (data == null) return;
        if (requestCode == 100) {
            String city = data.getStringExtra("city");
            String cityTitle = data.getStringExtra("cityTitle");
            String lat = data.getStringExtra("lat");
            String lon = data.getStringExtra("lon");
            String provinceName = data.getStringExtra("provinceName");
            String countyName = data.getStringExtra("countyName");
            String detailedAddress = data.getStringExtra("detailedAddress");

            //省|市|区|详细地址
            String address = provinceName + city + countyName + detailedAddress;
            // The combined address has no separators between parts, and it is sent only when lat
            // is not empty.
            modifyCity(provinceName, city, countyName, address, lat, lon);
        }
    }


    /**
     * Saves location on its own request to the same endpoint as saveInfo, but with only location
     * keys. The device id is always sent, and each other key only when its value is not empty. On
     * success it posts MessageEvent 23 and shows the province name.
     */
    public void modifyCity(String provinceName, String cityName, String countyName, String address, String lat, String lon) {
        Map<String, Object> map = new HashMap<>();
        map.put("registerClient", DeviceUtils.getUniqueDeviceId());
        if (!StringUtils.isEmpty(provinceName)) {
            map.put("provinceName", provinceName);
        }
        if (!StringUtils.isEmpty(cityName)) {
            map.put("cityName", cityName);
        }
        if (!StringUtils.isEmpty(countyName)) {
            map.put("countyName", countyName);
        }
        if (!StringUtils.isEmpty(lat)) {
            map.put("detailedAddress", address);
        }
        if (!StringUtils.isEmpty(lat)) {
            map.put("dimensionality", lat);
        }
        if (!StringUtils.isEmpty(lon)) {
            map.put("longitude", lon);
        }

        mPresenter.addPost2("user/userExtend/saveUserInfo", map, new ICallback<String>(false) {
            @Override
            public void onSuccess(String result) {
                EventBus.getDefault().post(new MessageEvent(23));
                mBinding.tvLocation.setRightText(provinceName);
            }

            @Override
            public void onFail(String errorCode, String errorMsg) {

            }
        });
    }

}
