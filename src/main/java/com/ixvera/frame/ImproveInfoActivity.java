/*
 * First profile step after sign-up. It collects a nickname, an optional birthday and a signature,
 * then moves on to SelectHeaderActivity with everything in a Bundle. The view is prefilled from
 * the account, the nickname can be replaced by a server-generated one, and the birthday is chosen
 * in a date picker built once in initTime. The signature arrives asynchronously through EventBus
 * and is kept in sigName until the next step is opened. The sex value read from the launching
 * Intent is passed through unchanged on both exit paths.
 */
package com.ixvera.frame;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.ixvera.basecommon.bean.MessageEvent;
import com.ixvera.frame.base.manager.AccountManger;
import com.ixvera.frame.login.bean.CreatNikeNameBean;
import com.ixvera.frame.login.databinding.ActivityImproveInfoBinding;
import com.ixvera.mvp.BaseMVPActivity;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.utils.AppDialogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.github.gzuliyujiang.wheelpicker.DatePicker;
import com.github.gzuliyujiang.wheelpicker.contract.OnDatePickedListener;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ImproveInfoActivity extends BaseMVPActivity<ActivityImproveInfoBinding> {

    private String sigName = "";
    private int sex;
    private DatePicker picker;

    @Override
    protected int onLayoutId() {
        return com.ixvera.frame.login.R.layout.activity_improve_info;
    }

    @Override
    protected void onInitView() {
        Intent intent = getIntent();
        // Defaults to 0 when the Intent has no "sex" extra.
        sex = intent.getIntExtra("sex", 0);
        initTime();
        // Prefills the name with the account's show id as text, which the user can keep, edit or
        // replace.
        mBinding.etName.setText(""+AccountManger.getInstance().getUserInfo().getShowId());
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    @Override
    protected void onEvent() {
        mBinding.tvRandomName.setOnClickListener(v -> {
            randomName();
        });
        mBinding.tvBirthday.setOnClickListener(v -> {
            // picker is assigned in initTime. This listener needs that to have happened before the
            // first tap.
            picker.show();
        });
        // Checks the nickname before the birthday, so an empty name shows its toast first and an
        // empty birthday is only reported after a name is present.
        mBinding.tvNext.setOnClickListener(v -> {
            String nickName = mBinding.etName.getText().toString();
            if (TextUtils.isEmpty(nickName)) {
                ToastUtils.showShort("请输入昵称");
                return;
            }
            String birthday = mBinding.tvBirthday.getText().toString();
            if (TextUtils.isEmpty(birthday)) {
                ToastUtils.showShort("请选择出生日期");
                return;
            }
            editInfo(nickName, birthday);
        });
        mBinding.imgBack.setOnClickListener(v -> finish());
        // The skip path only requires a nickname. It always sends an empty birthday and an empty
        // sigName, even if a signature was already received.
        mBinding.tvJump.setOnClickListener(v -> {
            String nickName = mBinding.etName.getText().toString();
            if (TextUtils.isEmpty(nickName)) {
                ToastUtils.showShort("请输入昵称");
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putInt("sex", sex);
            bundle.putString("nickName", nickName);
            bundle.putString("birthday", "");
            bundle.putString("sigName", "");
            openActivity(SelectHeaderActivity.class, bundle);
        });
        click(mBinding.tvSign, o -> {
            Bundle bundle = new Bundle();
            bundle.putString("sig",  "");
            // Opens the profile screen by route with an empty "sig". The text returned later
            // arrives through message().
            routeActivity("/user/PersonalProfileActivity", bundle);
        });
    }

    /**
     * The Bundle carries sex, nickName, birthday and the sigName currently held, so a signature
     * arriving after this call is not forwarded.
     */
    private void editInfo(String nickName, String birthday) {
        Map<String, Object> params = new HashMap<>();
        params.put("nickName", nickName);
        params.put("birthday", birthday);
        Bundle bundle = new Bundle();
        bundle.putInt("sex", sex);
        bundle.putString("nickName", nickName);
        bundle.putString("birthday", birthday);
        bundle.putString("sigName", sigName);
        openActivity(SelectHeaderActivity.class, bundle);
    }


    private void initTime() {
        // Creates the picker once. Picking a date only writes the formatted value into tvBirthday,
        // which the next-button handler reads back.
        picker = AppDialogUtils.show18DateSelector(this, "选择生日", new OnDatePickedListener() {
            @Override
            public void onDatePicked(int year, int month, int day) {
                String value;
                if (mBinding.tvBirthday != null) {
                    // For year 2000, month 3 and day 7 this gives "2000-03-07".
                    value = year + "-" + getTimeString(month) + "-" + getTimeString(day);
                    mBinding.tvBirthday.setText(value);
                }

            }
        });
    }

    private String getTimeString(int num) {
        // Pads single digits: 3 becomes "03", while 12 stays "12".
        return (num < 10 ? "0" : "") + num;
    }

    /**
     * 随机昵称
     */
    private void randomName() {
        // Sends a GET with no parameters. On success the returned nickname overwrites whatever is
        // in etName. On failure the field is left as it was.
        HashMap<String, Object> params = new HashMap<>();
        mPresenter.addGet2("random/randomNickname/getRandomNickname", params, new ICallback<CreatNikeNameBean>() {
            @Override
            public void onSuccess(CreatNikeNameBean beans) {

                mBinding.etName.setText(beans.getNickname());
            }

            @Override
            public void onFail(String code, String msg) {

            }
        });
    }

    private void uploadNickName(String nickName) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void message(MessageEvent event) {
        // Only events of type 18 are handled. Their data is cast to String, kept in sigName, and
        // shown in tvSign.
        if (event.getType() == 18) {
            sigName = (String) event.getData();
            mBinding.tvSign.setText(sigName);
        }
    }
}
