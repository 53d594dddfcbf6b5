/*
 * Centred popup that explains teenager mode and offers three actions: close it, open the
 * "/settings/teenMode" route, or read the usage notice. The label on the open/close link is chosen
 * when the view is created, from the logged-in user's adolescent-model value. The notice link asks
 * AgreementUtils for a config entry. The ConfigValueView callback opens a WebViewActivity whose
 * URL is the returned config value.
 */
package com.ixvera.frame.base.pop;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixvera.frame.base.R;
import com.ixvera.frame.base.WebViewActivity;
import com.ixvera.frame.base.bean.ConfigValueBean;
import com.ixvera.frame.base.commonRequest.AgreementUtils;
import com.ixvera.frame.base.databinding.PopTeenagersModeBinding;
import com.ixvera.frame.base.manager.AccountManger;
import com.ixvera.frame.base.presenter.ConfigValuePresenter;
import com.ixvera.pop.BasePopup;
import com.blankj.utilcode.util.ActivityUtils;

public class TeenagersModePop extends BasePopup implements ConfigValuePresenter.ConfigValueView {
   PopTeenagersModeBinding mBinding;
   /**
    * Built during field initialisation, before the constructor body runs, with this popup as its
    * view and the activity on top at that moment.
    */
   private final ConfigValuePresenter configValuePresenter=new ConfigValuePresenter(this, ActivityUtils.getTopActivity());

    public TeenagersModePop(Context context) {
        super(context);
        setPopupGravity(Gravity.CENTER);
        setContentView(createPopupById(R.layout.pop_teenagers_mode));
    }

    @Override
    public void onViewCreated(View contentView) {
        super.onViewCreated(contentView);
        mBinding= DataBindingUtil.bind(getContentView());
        int anInt = AccountManger.getInstance().getUserInfo().getAdolescentModel();
        // A value of 1 shows the label for switching the mode off; any other value, including 0,
        // shows the label for switching it on.
        mBinding.tvOpen.setText(anInt==1?"关闭青少年模式 >":"开启青少年模式 >");
        mBinding.buSure.setOnClickListener(v-> dismiss());

        mBinding.tvOpen.setOnClickListener(v->{

            // The popup is not dismissed here, so it is still showing when the settings screen
            // opens.
            ARouter.getInstance().build("/settings/teenMode").navigation();

        });
        mBinding.linAgreement.setOnClickListener(v->{
                    AgreementUtils.getConfig(ActivityUtils.getTopActivity(),"青少年使用须知",22);
                }

        );
    }
   @Override
    public void getConfigValue(ConfigValueBean bean) {
       Intent intent = new Intent(getContext(), WebViewActivity.class);
       intent.putExtra("title","青少年使用须知" );
       // The config value is used directly as the page URL, and the title is a fixed string rather
       // than one taken from the bean.
       intent.putExtra("url", bean.getConfigValue());
       getContext().startActivity(intent);
    }

    @Override
    public void release() {

    }
}
