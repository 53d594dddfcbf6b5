/*
 * Fills the map it is given with twelve "wallet" group activity routes covering recharge,
 * exchange, payment, withdrawal, wallet details and account binding screens. Each key is the path
 * as written, and each RouteMeta carries the destination class, a lower-cased path, the group
 * "wallet", null parameter types and the same two trailing ints. Keys come in two styles,
 * CamelCase and snake_case, and a lookup must match the key string exactly.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.ixvera.frame.wallet.activity.ExchangeRoseActivity;
import com.ixvera.frame.wallet.activity.OrderPayActivity;
import com.ixvera.frame.wallet.activity.RechargeActivity;
import com.ixvera.frame.wallet.activity.SubmitReviewActivity;
import com.ixvera.frame.wallet.activity.UserWalletActivity;
import com.ixvera.frame.wallet.activity.UserWalletDetailActivity;
import com.ixvera.frame.wallet.activity.WithdrawActivity;
import com.ixvera.frame.wallet.activity.WithdrawDetailActivity;
import com.ixvera.frame.wallet.binding.BindingAccActivity;
import com.ixvera.frame.wallet.binding.BindingAliPayActivity;
import com.ixvera.frame.wallet.binding.BindingBankPayActivity;
import com.ixvera.frame.wallet.binding.BindingWxPayActivity;

import java.util.Map;

public class ARouter$$Group$$wallet implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // For the three CamelCase keys the stored path is lower-cased, e.g. "/wallet/RechargeActivity"
    // becomes "/wallet/rechargeactivity", so the key and the path differ only in case.
    atlas.put("/wallet/ExchangeRoseActivity", RouteMeta.build(RouteType.ACTIVITY, ExchangeRoseActivity.class, "/wallet/exchangeroseactivity", "wallet", null, -1, -2147483648));
    atlas.put("/wallet/OrderPayActivity", RouteMeta.build(RouteType.ACTIVITY, OrderPayActivity.class, "/wallet/orderpayactivity", "wallet", null, -1, -2147483648));
    atlas.put("/wallet/RechargeActivity", RouteMeta.build(RouteType.ACTIVITY, RechargeActivity.class, "/wallet/rechargeactivity", "wallet", null, -1, -2147483648));
    // From here on the keys are snake_case and already lower case, so each key and its stored path
    // are identical strings.
    atlas.put("/wallet/binding_acc_ac", RouteMeta.build(RouteType.ACTIVITY, BindingAccActivity.class, "/wallet/binding_acc_ac", "wallet", null, -1, -2147483648));
    atlas.put("/wallet/binding_ali_pay", RouteMeta.build(RouteType.ACTIVITY, BindingAliPayActivity.class, "/wallet/binding_ali_pay", "wallet", null, -1, -2147483648));
    atlas.put("/wallet/binding_bank_pay", RouteMeta.build(RouteType.ACTIVITY, BindingBankPayActivity.class, "/wallet/binding_bank_pay", "wallet", null, -1, -2147483648));
    atlas.put("/wallet/binding_wx_pay", RouteMeta.build(RouteType.ACTIVITY, BindingWxPayActivity.class, "/wallet/binding_wx_pay", "wallet", null, -1, -2147483648));
    atlas.put("/wallet/submit_review", RouteMeta.build(RouteType.ACTIVITY, SubmitReviewActivity.class, "/wallet/submit_review", "wallet", null, -1, -2147483648));
    // "/wallet/user_wallet" is a prefix of "/wallet/user_wallet_detail", but map lookups compare
    // whole keys, so the two routes never collide.
    atlas.put("/wallet/user_wallet", RouteMeta.build(RouteType.ACTIVITY, UserWalletActivity.class, "/wallet/user_wallet", "wallet", null, -1, -2147483648));
    atlas.put("/wallet/user_wallet_detail", RouteMeta.build(RouteType.ACTIVITY, UserWalletDetailActivity.class, "/wallet/user_wallet_detail", "wallet", null, -1, -2147483648));
    atlas.put("/wallet/withdraw", RouteMeta.build(RouteType.ACTIVITY, WithdrawActivity.class, "/wallet/withdraw", "wallet", null, -1, -2147483648));
    // The puts follow alphabetical key order, but that order does not affect lookup, because every
    // entry is stored under its own key.
    atlas.put("/wallet/withdraw_detail", RouteMeta.build(RouteType.ACTIVITY, WithdrawDetailActivity.class, "/wallet/withdraw_detail", "wallet", null, -1, -2147483648));
  }
}
