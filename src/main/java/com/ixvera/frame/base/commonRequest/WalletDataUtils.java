/*
 * Wraps two wallet requests on a presenter. One fetches the account balance from
 * user/userAccount/myAccount. The other fetches a paged, optionally filtered bill list from
 * user/user-account-bill/getUserAccountBill.
 */
package com.ixvera.frame.base.commonRequest;

import android.text.TextUtils;

import com.ixvera.frame.base.bean.CommonConfig;
import com.ixvera.frame.base.bean.MoneyDetailBean;
import com.ixvera.frame.base.bean.MyMoneyBean;
import com.ixvera.mvp.presenter.BaseMVPPresenter;
import com.ixvera.network.noHttp.core.ICallback;

import java.util.HashMap;
import java.util.Map;

public class WalletDataUtils {
    /**
     * 获取钱包余额
     */
    public static void getWalletData(BaseMVPPresenter presenter, ICallback<MyMoneyBean> iCallback) {
        // Passes null rather than an empty parameter map.
        presenter.addPost2("user/userAccount/myAccount", null, iCallback);
    }
    public static void getWalletRecord(BaseMVPPresenter presenter, int page, String time1, String time2, int billType,ICallback<MoneyDetailBean> iCallback) {
       Map<String, Object> params=new HashMap<>();
        // TextUtils.isEmpty treats null and "" alike, so either value leaves the matching time
        // filter key out entirely.
        if(!TextUtils.isEmpty(time1))
        {
            params.put("createBeginTime",time1);
        }
        if(!TextUtils.isEmpty(time2))
        {
            params.put("createEndTime",time2);
        }
        // moneyType is always sent as 1, whatever the other filters are.
        params.put("moneyType", 1);
        // A billType of -1 means no bill type filter; any other value is sent as is.
        if(billType!=-1)
        {
            params.put("billType", billType);
        }
        params.put("pageNum", page);
        // The page size comes from CommonConfig, so page counts depend on that shared constant.
        params.put("pageSize", CommonConfig.PAGE_SIZE);
        presenter.addGet2("user/user-account-bill/getUserAccountBill",params,iCallback);
    }

}
