/*
 * Shows another user's profile and the two gift grids for that user, all keyed by userId. Each
 * onResume reloads everything: getUserInfo fetches the profile and hands it to setData, and
 * getDonateList runs twice, with type 2 filling the send grid and type 1 filling the receive grid.
 * initAdapter must run in onInitView before any of these callbacks arrive, because the callbacks
 * write into the adapters it creates. The two click handlers open MyGiftActivity only when userId
 * matches the logged-in account, and pass a different index for each tab.
 */
package com.ixvera.frame.user;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.ixvera.basecommon.imageload.ImageLoader;
import com.ixvera.frame.base.bean.UserInfo;
import com.ixvera.frame.base.manager.AccountManger;
import com.ixvera.frame.user.adapter.MyGiftSelfAdapter;
import com.ixvera.frame.user.bean.MyGiftListBean;
import com.ixvera.frame.user.databinding.FragmentUserInfoBinding;
import com.ixvera.mvp.BaseMVPFragment;
import com.ixvera.mvp.presenter.BaseMVPPresenter;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.picture.selectgvimage.picture.ImageLoaderUtils;
import com.blankj.utilcode.util.ObjectUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserInfoFragment extends BaseMVPFragment<FragmentUserInfoBinding> {

    /**
     * Id of the profile being shown, sent as toUserId in every request. The no-arg constructor
     * leaves it null, and then both click handlers return at once.
     */
    private String userId;
    /**
     * Both grids use the same adapter class. This one holds the type 2 results and the other holds
     * the type 1 results.
     */
    private MyGiftSelfAdapter myGiftSelfAdapter;
    private MyGiftSelfAdapter myGiftReceiveAdapter;

    public UserInfoFragment() {
    }

    public UserInfoFragment(String userId) {
        this.userId = userId;
        // Kept in the arguments too, so a fragment that the system re-creates shows the same user.
        Bundle args = new Bundle();
        args.putString("userId", userId);
        setArguments(args);
    }

    @Override
    protected int onLayoutId() {
        return R.layout.fragment_user_info;
    }

    @Override
    protected void onInitView() {
        if (getArguments() != null) {
            userId = getArguments().getString("userId");
        }
        initAdapter();
    }

    private void initAdapter() {
        myGiftSelfAdapter = new MyGiftSelfAdapter();
        // Five gift cells per row. The receive grid below uses the same layout.
        mBinding.rvGiftSend.setLayoutManager(new GridLayoutManager(mContext, 5));
        mBinding.rvGiftSend.setAdapter(myGiftSelfAdapter);

        myGiftReceiveAdapter = new MyGiftSelfAdapter();
        mBinding.rvGiftReceive.setLayoutManager(new GridLayoutManager(mContext, 5));
        mBinding.rvGiftReceive.setAdapter(myGiftReceiveAdapter);
    }

    @Override
    protected void onEvent() {
        mBinding.llSendGift.setOnClickListener(view -> {
            if (userId == null) {
                return;
            }
            // The gift page opens only when the profile shown is the current account's own. The
            // call is made on the account's id, not on userId, which was checked for null just
            // above.
            if (!AccountManger.getInstance().getUserId().equals(userId)) {
                return;
            }

            Bundle bundle = new Bundle();
            // Index 1 is passed for the send tab, while the receive handler below passes 0.
            bundle.putInt("index", 1);
            routeActivity("/main/MyGiftActivity", bundle);
        });

        mBinding.llGiftReceive.setOnClickListener(view -> {
            if (userId == null) {
                return;
            }
            if (!AccountManger.getInstance().getUserId().equals(userId)) {
                return;
            }

            Bundle bundle = new Bundle();
            bundle.putInt("index", 0);
            routeActivity("/main/MyGiftActivity", bundle);
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // These run on every resume, not only once, so the profile and gift lists are fetched
        // again each time the user comes back from another screen.
        getUserInfo(false);
        getDonateList(1);
        getDonateList(2);
    }

    private void getUserInfo(boolean isShowDialog) {
        Map<String, Object> params = new HashMap<>();
        params.put("toUserId", userId);
        // onFail is empty, so after a failed request the views keep whatever an earlier success
        // set.
        mPresenter.addGet2("user/userExtend/otherUserCenter", params, new ICallback<UserInfo>(isShowDialog) {
            @Override
            public void onSuccess(UserInfo userInfo) {
                setData(userInfo);
            }

            @Override
            public void onFail(String msg, String code) {

            }
        });
    }

    private void setData(UserInfo userInfo) {
        // A non-empty bound number image takes the place of the plain show-id text. Each branch
        // sets both views' visibility so that a reload can switch from one form to the other.
        if (ObjectUtils.isNotEmpty(userInfo.getBoundNumberImage())) {
            mBinding.tvshowid.setVisibility(View.GONE);
            mBinding.ivPrettyBg.setVisibility(View.VISIBLE);
            ImageLoader.loadNetImage(mBinding.ivPrettyBg.getContext(), userInfo.getBoundNumberImage(), mBinding.ivPrettyBg);
        } else {
            mBinding.tvshowid.setVisibility(View.VISIBLE);
            mBinding.ivPrettyBg.setVisibility(View.GONE);
            mBinding.tvshowid.setText(userInfo.getShowId());
        }
        mBinding.tvYear.setText(userInfo.getBirthday());

        // 是否认证 1 已认证
        mBinding.tvRenzheng.setVisibility(userInfo.getIsCertification() == 1 ? View.VISIBLE : View.GONE);
        // This is the inverse of the line above. Any certification value other than 1 shows the
        // not-certified view.
        mBinding.tvRenzhengno.setVisibility(userInfo.getIsCertification() == 1 ? View.GONE : View.VISIBLE);

        UserInfo.UserCpVoBean cpVo = userInfo.getUserCpVo();
        // A null cpVo hides the whole CP section. A non-null cpVo whose status is not 1 shows only
        // the empty placeholder and leaves tvUserCpTitle and layoutUserCp at their current
        // visibility.
        if (cpVo != null) {
            if (cpVo.getStatus() == 1) {// 状态：1 正常
                mBinding.tvUserCpTitle.setVisibility(View.VISIBLE);
                mBinding.layoutUserCp.setVisibility(View.VISIBLE);

                mBinding.llUserCpInfo.setVisibility(View.VISIBLE);
                mBinding.tvUserCpNameEmpty.setVisibility(View.GONE);
                mBinding.tvUserCpName.setText(cpVo.getToUserName());
                mBinding.tvUserName.setText(cpVo.getUserName());
                mBinding.tvUserCpValue.setText("CP值：" + cpVo.getPopularityNum());
                // Concatenating with an empty string makes the day count a String, so it is shown
                // as text.
                mBinding.tvUserCpTime.setText(cpVo.getCpDayNum() + "");
                ImageLoaderUtils.display(mActivity, mBinding.ivUserAvatar, cpVo.getUserAvatar());
                ImageLoaderUtils.display(mActivity, mBinding.ivUserOtherAvatar, cpVo.getToUserAvatar());
            } else {
                mBinding.llUserCpInfo.setVisibility(View.GONE);
                mBinding.tvUserCpNameEmpty.setVisibility(View.VISIBLE);
            }
        } else {
            mBinding.tvUserCpTitle.setVisibility(View.GONE);
            mBinding.layoutUserCp.setVisibility(View.GONE);
        }


        String baseInfo = userInfo.getBaseInfo();
        String friendInfo = userInfo.getFriendInfo();
        // baseInfo is a comma-separated list of key:value entries, and an entry is kept whole only
        // if its second part is non-empty. For example, "a:1,b:,c" gives ["a:1"], because
        // "b:".split(":") drops the trailing empty string and leaves length 1, and "c" has no
        // colon.
        if (!TextUtils.isEmpty(baseInfo)) {
            String[] split1 = baseInfo.split(",");
            List<String> baseInfoList = new ArrayList<>();
            for (String s : split1) {
                String[] split = s.split(":");
                if (split.length > 1 && ObjectUtils.isNotEmpty(split[1])) {
                    baseInfoList.add(s);
                }
            }

            // If every entry is filtered out, setLabels is skipped and the label view keeps its
            // earlier labels and visibility.
            if (ObjectUtils.isNotEmpty(baseInfoList)) {
                mBinding.labelsPeopleInfo.setLabels(baseInfoList);
            }
        } else {
            mBinding.labelsPeopleInfo.setVisibility(View.GONE);
        }

        // friendInfo goes through the same key:value filtering as baseInfo and fills the friends
        // label view.
        if (!TextUtils.isEmpty(friendInfo)) {
            String[] split1 = friendInfo.split(",");
            List<String> friendList = new ArrayList<>();
            for (String s : split1) {
                String[] split = s.split(":");
                if (split.length > 1 && ObjectUtils.isNotEmpty(split[1])) {
                    friendList.add(s);
                }
            }
            if (ObjectUtils.isNotEmpty(friendList)) {
                mBinding.labelsFriends.setLabels(friendList);
            }
        } else {
            mBinding.labelsFriends.setVisibility(View.GONE);
        }
    }

    /**
     * type selects the list direction: 2 fills myGiftSelfAdapter and any other value fills
     * myGiftReceiveAdapter. Only the first page of at most 10 items is requested.
     */
    private void getDonateList(int type) {
        Map<String, Object> params = new ArrayMap<>();
        params.put("toUserId", userId);//用户id
        params.put("type", type);//(2 赠送 1接收)
        params.put("pageSize", 10);
        params.put("pageNum", 1);
        mPresenter.addGet2("goods/goodsDonate/donateGather", params, new ICallback<List<MyGiftListBean>>(false) {
            @Override
            public void onSuccess(List<MyGiftListBean> data) {
                // A null or empty result leaves the adapter's previous list in place. The lambda
                // reads the captured type parameter to choose the target grid.
                if (ObjectUtils.isNotEmpty(data)) {
                    if (type == 2) {
                        myGiftSelfAdapter.setList(data);
                    } else {
                        myGiftReceiveAdapter.setList(data);
                    }
                }
            }

            @Override
            public void onFail(String msg, String code) {

            }
        });
    }
}
