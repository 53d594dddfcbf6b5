/*
 * Resolves data-binding objects for this module's 35 layouts and answers the reverse and name
 * lookups a mapper must serve. A layout resource id becomes a small local code through
 * INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder switches on that code, checks the root view's tag
 * against the one tag string that layout carries and constructs the matching binding class.
 * getLayoutId runs from tag back to resource id through InnerLayoutIdLookup, and
 * convertBrIdToString names variable ids through InnerBrLookup. Unknown ids yield null or 0, which
 * leaves them to the mappers from collectDependencies, so the tables and the switch must stay in
 * step.
 */
package com.ixvera.frame.wallet;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixvera.frame.wallet.databinding.ActivityBankListBindingImpl;
import com.ixvera.frame.wallet.databinding.ActivityBankListNameBindingImpl;
import com.ixvera.frame.wallet.databinding.ActivityBinbingBankPayBindingImpl;
import com.ixvera.frame.wallet.databinding.ActivityBindingAccBindingImpl;
import com.ixvera.frame.wallet.databinding.ActivityBindingAliPayBindingImpl;
import com.ixvera.frame.wallet.databinding.ActivityBindingWxPayBindingImpl;
import com.ixvera.frame.wallet.databinding.ActivityEarningsDetailsBindingImpl;
import com.ixvera.frame.wallet.databinding.ActivityExchangeGoldBindingImpl;
import com.ixvera.frame.wallet.databinding.ActivityExchangeRoseBindingImpl;
import com.ixvera.frame.wallet.databinding.ActivityInvitationEarningsAllBindingImpl;
import com.ixvera.frame.wallet.databinding.ActivityInvitationEarningsBindingImpl;
import com.ixvera.frame.wallet.databinding.ActivityInvitationEarningsBymeBindingImpl;
import com.ixvera.frame.wallet.databinding.ActivityInviteFriendsBindingImpl;
import com.ixvera.frame.wallet.databinding.ActivityMyWalletBindingImpl;
import com.ixvera.frame.wallet.databinding.ActivityPayactivityBindingImpl;
import com.ixvera.frame.wallet.databinding.ActivityRechargeBindingImpl;
import com.ixvera.frame.wallet.databinding.ActivityResultPayLayoutBindingImpl;
import com.ixvera.frame.wallet.databinding.ActivitySubmitReviewBindingImpl;
import com.ixvera.frame.wallet.databinding.ActivityWaithdrawDetailBindingImpl;
import com.ixvera.frame.wallet.databinding.ActivityWalletDetailBindingImpl;
import com.ixvera.frame.wallet.databinding.ActivityWhoInviteMeBindingImpl;
import com.ixvera.frame.wallet.databinding.ActivityWithdrawBindingImpl;
import com.ixvera.frame.wallet.databinding.ActivityWithdrawDetailsBindingImpl;
import com.ixvera.frame.wallet.databinding.ActivityWithdrawRecordsBindingImpl;
import com.ixvera.frame.wallet.databinding.ActivityWithdrawRecordsNewBindingImpl;
import com.ixvera.frame.wallet.databinding.FragmentWithdrawDetailsBindingImpl;
import com.ixvera.frame.wallet.databinding.FragmentWithdrawDiamondDetailsBindingImpl;
import com.ixvera.frame.wallet.databinding.FragmentWithdrawRecordsBindingImpl;
import com.ixvera.frame.wallet.databinding.ItemInvitationEarningsBymeBindingImpl;
import com.ixvera.frame.wallet.databinding.ItemMyRoseBindingImpl;
import com.ixvera.frame.wallet.databinding.LayoutPasswordDialogLayoutBindingImpl;
import com.ixvera.frame.wallet.databinding.LayoutRecyclerRefreshBindingImpl;
import com.ixvera.frame.wallet.databinding.PopAddWxBindingImpl;
import com.ixvera.frame.wallet.databinding.PopExchangePopBindingImpl;
import com.ixvera.frame.wallet.databinding.PopExchangeSuccessBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout codes run densely from 1 to 35 and serve only as switch labels in getDataBinder.
   * None may be 0, because SparseIntArray.get returns 0 for a key it does not hold and
   * getDataBinder reads 0 as "not a layout of this module". A new layout needs the next unused
   * positive value.
   */
  private static final int LAYOUT_ACTIVITYBANKLIST = 1;

  private static final int LAYOUT_ACTIVITYBANKLISTNAME = 2;

  private static final int LAYOUT_ACTIVITYBINBINGBANKPAY = 3;

  private static final int LAYOUT_ACTIVITYBINDINGACC = 4;

  private static final int LAYOUT_ACTIVITYBINDINGALIPAY = 5;

  private static final int LAYOUT_ACTIVITYBINDINGWXPAY = 6;

  private static final int LAYOUT_ACTIVITYEARNINGSDETAILS = 7;

  private static final int LAYOUT_ACTIVITYEXCHANGEGOLD = 8;

  private static final int LAYOUT_ACTIVITYEXCHANGEROSE = 9;

  private static final int LAYOUT_ACTIVITYINVITATIONEARNINGS = 10;

  private static final int LAYOUT_ACTIVITYINVITATIONEARNINGSALL = 11;

  private static final int LAYOUT_ACTIVITYINVITATIONEARNINGSBYME = 12;

  private static final int LAYOUT_ACTIVITYINVITEFRIENDS = 13;

  private static final int LAYOUT_ACTIVITYMYWALLET = 14;

  private static final int LAYOUT_ACTIVITYPAYACTIVITY = 15;

  private static final int LAYOUT_ACTIVITYRECHARGE = 16;

  private static final int LAYOUT_ACTIVITYRESULTPAYLAYOUT = 17;

  private static final int LAYOUT_ACTIVITYSUBMITREVIEW = 18;

  private static final int LAYOUT_ACTIVITYWAITHDRAWDETAIL = 19;

  private static final int LAYOUT_ACTIVITYWALLETDETAIL = 20;

  private static final int LAYOUT_ACTIVITYWHOINVITEME = 21;

  private static final int LAYOUT_ACTIVITYWITHDRAW = 22;

  private static final int LAYOUT_ACTIVITYWITHDRAWDETAILS = 23;

  private static final int LAYOUT_ACTIVITYWITHDRAWRECORDS = 24;

  private static final int LAYOUT_ACTIVITYWITHDRAWRECORDSNEW = 25;

  private static final int LAYOUT_FRAGMENTWITHDRAWDETAILS = 26;

  private static final int LAYOUT_FRAGMENTWITHDRAWDIAMONDDETAILS = 27;

  private static final int LAYOUT_FRAGMENTWITHDRAWRECORDS = 28;

  private static final int LAYOUT_ITEMINVITATIONEARNINGSBYME = 29;

  private static final int LAYOUT_ITEMMYROSE = 30;

  private static final int LAYOUT_LAYOUTPASSWORDDIALOGLAYOUT = 31;

  private static final int LAYOUT_LAYOUTRECYCLERREFRESH = 32;

  private static final int LAYOUT_POPADDWX = 33;

  private static final int LAYOUT_POPEXCHANGEPOP = 34;

  private static final int LAYOUT_POPEXCHANGESUCCESS = 35;

  /**
   * Keys are R.layout resource ids and values are the local codes above. The capacity of 35
   * matches the number of puts, so the backing arrays do not grow while the static block runs.
   * SparseIntArray keeps its keys sorted and finds them by binary search, so the order of the puts
   * below does not affect lookups.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(35);

  static {
    // Each entry here needs a matching case in getDataBinder and a matching tag entry in
    // InnerLayoutIdLookup. An id put here without a case passes the tag check, falls through the
    // switch, and getDataBinder returns null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bank_list, LAYOUT_ACTIVITYBANKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bank_list_name, LAYOUT_ACTIVITYBANKLISTNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_binbing_bank_pay, LAYOUT_ACTIVITYBINBINGBANKPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_binding_acc, LAYOUT_ACTIVITYBINDINGACC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_binding_ali_pay, LAYOUT_ACTIVITYBINDINGALIPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_binding_wx_pay, LAYOUT_ACTIVITYBINDINGWXPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_earnings_details, LAYOUT_ACTIVITYEARNINGSDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exchange_gold, LAYOUT_ACTIVITYEXCHANGEGOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exchange_rose, LAYOUT_ACTIVITYEXCHANGEROSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invitation_earnings, LAYOUT_ACTIVITYINVITATIONEARNINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invitation_earnings_all, LAYOUT_ACTIVITYINVITATIONEARNINGSALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invitation_earnings_byme, LAYOUT_ACTIVITYINVITATIONEARNINGSBYME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invite_friends, LAYOUT_ACTIVITYINVITEFRIENDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_wallet, LAYOUT_ACTIVITYMYWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payactivity, LAYOUT_ACTIVITYPAYACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recharge, LAYOUT_ACTIVITYRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_result_pay_layout, LAYOUT_ACTIVITYRESULTPAYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_submit_review, LAYOUT_ACTIVITYSUBMITREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_waithdraw_detail, LAYOUT_ACTIVITYWAITHDRAWDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wallet_detail, LAYOUT_ACTIVITYWALLETDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_who_invite_me, LAYOUT_ACTIVITYWHOINVITEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdraw, LAYOUT_ACTIVITYWITHDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdraw_details, LAYOUT_ACTIVITYWITHDRAWDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdraw_records, LAYOUT_ACTIVITYWITHDRAWRECORDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdraw_records_new, LAYOUT_ACTIVITYWITHDRAWRECORDSNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_withdraw_details, LAYOUT_FRAGMENTWITHDRAWDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_withdraw_diamond_details, LAYOUT_FRAGMENTWITHDRAWDIAMONDDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_withdraw_records, LAYOUT_FRAGMENTWITHDRAWRECORDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_invitation_earnings_byme, LAYOUT_ITEMINVITATIONEARNINGSBYME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_rose, LAYOUT_ITEMMYROSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_password_dialog_layout, LAYOUT_LAYOUTPASSWORDDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_recycler_refresh, LAYOUT_LAYOUTRECYCLERREFRESH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_add_wx, LAYOUT_POPADDWX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_exchange_pop, LAYOUT_POPEXCHANGEPOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_exchange_success, LAYOUT_POPEXCHANGESUCCESS);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id from another module, or any id never put in the table, comes back as 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only ids owned by this module reach the tag check; all others skip straight to the null
    // return at the end.
    if(localizedLayoutId > 0) {
      // The tag is read once before the switch, so every case compares against the same value.
      final Object tag = view.getTag();
      // A known layout id with an untagged root view is a hard error. It is thrown as a
      // RuntimeException rather than reported as null, so no other mapper gets a chance at it.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBANKLIST: {
          // The literal is the receiver of equals, so a tag of any Object type can be tested
          // without a cast or a null risk. A non-String tag never matches and lands in the throw
          // below. Only the "_0" form of each tag is accepted.
          if ("layout/activity_bank_list_0".equals(tag)) {
            return new ActivityBankListBindingImpl(component, view);
          }
          // Reached when the id belongs to this module but the view's tag names something else.
          // The message carries the tag actually received, so the mismatch can be traced.
          throw new IllegalArgumentException("The tag for activity_bank_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBANKLISTNAME: {
          if ("layout/activity_bank_list_name_0".equals(tag)) {
            return new ActivityBankListNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bank_list_name is invalid. Received: " + tag);
        }
        // The tag literal and the name in the message must match the resource name exactly as
        // spelled, since the comparison is plain string equality with no normalisation.
        case  LAYOUT_ACTIVITYBINBINGBANKPAY: {
          if ("layout/activity_binbing_bank_pay_0".equals(tag)) {
            return new ActivityBinbingBankPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_binbing_bank_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBINDINGACC: {
          if ("layout/activity_binding_acc_0".equals(tag)) {
            return new ActivityBindingAccBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_binding_acc is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBINDINGALIPAY: {
          if ("layout/activity_binding_ali_pay_0".equals(tag)) {
            return new ActivityBindingAliPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_binding_ali_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBINDINGWXPAY: {
          if ("layout/activity_binding_wx_pay_0".equals(tag)) {
            return new ActivityBindingWxPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_binding_wx_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEARNINGSDETAILS: {
          if ("layout/activity_earnings_details_0".equals(tag)) {
            return new ActivityEarningsDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_earnings_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXCHANGEGOLD: {
          if ("layout/activity_exchange_gold_0".equals(tag)) {
            return new ActivityExchangeGoldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_exchange_gold is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXCHANGEROSE: {
          if ("layout/activity_exchange_rose_0".equals(tag)) {
            return new ActivityExchangeRoseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_exchange_rose is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINVITATIONEARNINGS: {
          if ("layout/activity_invitation_earnings_0".equals(tag)) {
            return new ActivityInvitationEarningsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_invitation_earnings is invalid. Received: " + tag);
        }
        // The invitation_earnings, _all and _byme layouts are three distinct entries with codes
        // 10, 11 and 12. Each case checks its own full tag, so a view carrying one of these tags
        // is never accepted under another's id.
        case  LAYOUT_ACTIVITYINVITATIONEARNINGSALL: {
          if ("layout/activity_invitation_earnings_all_0".equals(tag)) {
            return new ActivityInvitationEarningsAllBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_invitation_earnings_all is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINVITATIONEARNINGSBYME: {
          if ("layout/activity_invitation_earnings_byme_0".equals(tag)) {
            return new ActivityInvitationEarningsBymeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_invitation_earnings_byme is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINVITEFRIENDS: {
          if ("layout/activity_invite_friends_0".equals(tag)) {
            return new ActivityInviteFriendsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_invite_friends is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYWALLET: {
          if ("layout/activity_my_wallet_0".equals(tag)) {
            return new ActivityMyWalletBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_wallet is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYACTIVITY: {
          if ("layout/activity_payactivity_0".equals(tag)) {
            return new ActivityPayactivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_payactivity is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECHARGE: {
          if ("layout/activity_recharge_0".equals(tag)) {
            return new ActivityRechargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recharge is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESULTPAYLAYOUT: {
          if ("layout/activity_result_pay_layout_0".equals(tag)) {
            return new ActivityResultPayLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_result_pay_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUBMITREVIEW: {
          if ("layout/activity_submit_review_0".equals(tag)) {
            return new ActivitySubmitReviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_submit_review is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWAITHDRAWDETAIL: {
          if ("layout/activity_waithdraw_detail_0".equals(tag)) {
            return new ActivityWaithdrawDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_waithdraw_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWALLETDETAIL: {
          if ("layout/activity_wallet_detail_0".equals(tag)) {
            return new ActivityWalletDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wallet_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWHOINVITEME: {
          if ("layout/activity_who_invite_me_0".equals(tag)) {
            return new ActivityWhoInviteMeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_who_invite_me is invalid. Received: " + tag);
        }
        // "activity_withdraw" is a prefix of several other tag strings, but equals compares whole
        // strings. "layout/activity_withdraw_details_0" therefore never satisfies this case and is
        // thrown on if passed with this id.
        case  LAYOUT_ACTIVITYWITHDRAW: {
          if ("layout/activity_withdraw_0".equals(tag)) {
            return new ActivityWithdrawBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_withdraw is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWITHDRAWDETAILS: {
          if ("layout/activity_withdraw_details_0".equals(tag)) {
            return new ActivityWithdrawDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_withdraw_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWITHDRAWRECORDS: {
          if ("layout/activity_withdraw_records_0".equals(tag)) {
            return new ActivityWithdrawRecordsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_withdraw_records is invalid. Received: " + tag);
        }
        // The same whole-string rule separates this layout from activity_withdraw_records at code
        // 24, even though one name extends the other.
        case  LAYOUT_ACTIVITYWITHDRAWRECORDSNEW: {
          if ("layout/activity_withdraw_records_new_0".equals(tag)) {
            return new ActivityWithdrawRecordsNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_withdraw_records_new is invalid. Received: " + tag);
        }
        // Fragment layouts take the same single-root path as activity layouts. Nothing in this
        // method depends on what hosts the view.
        case  LAYOUT_FRAGMENTWITHDRAWDETAILS: {
          if ("layout/fragment_withdraw_details_0".equals(tag)) {
            return new FragmentWithdrawDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_withdraw_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWITHDRAWDIAMONDDETAILS: {
          if ("layout/fragment_withdraw_diamond_details_0".equals(tag)) {
            return new FragmentWithdrawDiamondDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_withdraw_diamond_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWITHDRAWRECORDS: {
          if ("layout/fragment_withdraw_records_0".equals(tag)) {
            return new FragmentWithdrawRecordsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_withdraw_records is invalid. Received: " + tag);
        }
        // Item layouts are resolved by the same per-call construction. Two calls on the same view
        // produce two separate binding objects.
        case  LAYOUT_ITEMINVITATIONEARNINGSBYME: {
          if ("layout/item_invitation_earnings_byme_0".equals(tag)) {
            return new ItemInvitationEarningsBymeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_invitation_earnings_byme is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYROSE: {
          if ("layout/item_my_rose_0".equals(tag)) {
            return new ItemMyRoseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_rose is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPASSWORDDIALOGLAYOUT: {
          if ("layout/layout_password_dialog_layout_0".equals(tag)) {
            return new LayoutPasswordDialogLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_password_dialog_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTRECYCLERREFRESH: {
          if ("layout/layout_recycler_refresh_0".equals(tag)) {
            return new LayoutRecyclerRefreshBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_recycler_refresh is invalid. Received: " + tag);
        }
        case  LAYOUT_POPADDWX: {
          if ("layout/pop_add_wx_0".equals(tag)) {
            return new PopAddWxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_add_wx is invalid. Received: " + tag);
        }
        case  LAYOUT_POPEXCHANGEPOP: {
          if ("layout/pop_exchange_pop_0".equals(tag)) {
            return new PopExchangePopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_exchange_pop is invalid. Received: " + tag);
        }
        // This is the last case. A code with no case here, such as one added to the table without
        // a branch, exits the switch and falls to the null return.
        case  LAYOUT_POPEXCHANGESUCCESS: {
          if ("layout/pop_exchange_success_0".equals(tag)) {
            return new PopExchangeSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_exchange_success is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller this mapper has no binding for the id. It is also returned after a
    // passed tag check for any code that lacks a case.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null without consulting the lookup table.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the remaining views are never read here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch has no cases, so for an id of this module the method checks the tag and then
      // always returns null. None of the 35 layouts is served through the array form.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first reference initialises the nested InnerLayoutIdLookup class, which fills its map
    // once. Later calls only do a hash lookup.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing, because unboxing the null returned for a missing key
    // would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ixvera.basecommon.DataBinderMapperImpl());
    result.add(new com.ixvera.frame.base.DataBinderMapperImpl());
    result.add(new com.ixvera.network.DataBinderMapperImpl());
    result.add(new com.ixvera.picture.DataBinderMapperImpl());
    result.add(new com.ixvera.share.DataBinderMapperImpl());
    result.add(new com.ixvera.widget.DataBinderMapperImpl());
    result.add(new com.example.alioss.DataBinderMapperImpl());
    result.add(new com.previewlibrary.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the variable-name table, initialised on the first call to convertBrIdToString
   * rather than when the outer class loads. It holds two entries with keys 0 and 1, hence the
   * capacity of 2.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
    }
  }

  /**
   * Holder for the tag-to-layout map, loaded only when getLayoutId first needs it. An initial
   * capacity of 35 gives HashMap a 64-bucket table with a resize threshold of 48 at the default
   * load factor of 0.75, so the 35 puts never trigger a rehash.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(35);

    static {
      // Every key must equal, character for character, the tag literal tested in the matching case
      // of getDataBinder, and every value must be a key of INTERNAL_LAYOUT_ID_LOOKUP. Then
      // getLayoutId on a view's tag, followed by getDataBinder with the id it returns, reaches the
      // same binding class.
      sKeys.put("layout/activity_bank_list_0", R.layout.activity_bank_list);
      sKeys.put("layout/activity_bank_list_name_0", R.layout.activity_bank_list_name);
      sKeys.put("layout/activity_binbing_bank_pay_0", R.layout.activity_binbing_bank_pay);
      sKeys.put("layout/activity_binding_acc_0", R.layout.activity_binding_acc);
      sKeys.put("layout/activity_binding_ali_pay_0", R.layout.activity_binding_ali_pay);
      sKeys.put("layout/activity_binding_wx_pay_0", R.layout.activity_binding_wx_pay);
      sKeys.put("layout/activity_earnings_details_0", R.layout.activity_earnings_details);
      sKeys.put("layout/activity_exchange_gold_0", R.layout.activity_exchange_gold);
      sKeys.put("layout/activity_exchange_rose_0", R.layout.activity_exchange_rose);
      sKeys.put("layout/activity_invitation_earnings_0", R.layout.activity_invitation_earnings);
      sKeys.put("layout/activity_invitation_earnings_all_0", R.layout.activity_invitation_earnings_all);
      sKeys.put("layout/activity_invitation_earnings_byme_0", R.layout.activity_invitation_earnings_byme);
      sKeys.put("layout/activity_invite_friends_0", R.layout.activity_invite_friends);
      sKeys.put("layout/activity_my_wallet_0", R.layout.activity_my_wallet);
      sKeys.put("layout/activity_payactivity_0", R.layout.activity_payactivity);
      sKeys.put("layout/activity_recharge_0", R.layout.activity_recharge);
      sKeys.put("layout/activity_result_pay_layout_0", R.layout.activity_result_pay_layout);
      sKeys.put("layout/activity_submit_review_0", R.layout.activity_submit_review);
      sKeys.put("layout/activity_waithdraw_detail_0", R.layout.activity_waithdraw_detail);
      sKeys.put("layout/activity_wallet_detail_0", R.layout.activity_wallet_detail);
      sKeys.put("layout/activity_who_invite_me_0", R.layout.activity_who_invite_me);
      sKeys.put("layout/activity_withdraw_0", R.layout.activity_withdraw);
      sKeys.put("layout/activity_withdraw_details_0", R.layout.activity_withdraw_details);
      sKeys.put("layout/activity_withdraw_records_0", R.layout.activity_withdraw_records);
      sKeys.put("layout/activity_withdraw_records_new_0", R.layout.activity_withdraw_records_new);
      sKeys.put("layout/fragment_withdraw_details_0", R.layout.fragment_withdraw_details);
      sKeys.put("layout/fragment_withdraw_diamond_details_0", R.layout.fragment_withdraw_diamond_details);
      sKeys.put("layout/fragment_withdraw_records_0", R.layout.fragment_withdraw_records);
      sKeys.put("layout/item_invitation_earnings_byme_0", R.layout.item_invitation_earnings_byme);
      sKeys.put("layout/item_my_rose_0", R.layout.item_my_rose);
      sKeys.put("layout/layout_password_dialog_layout_0", R.layout.layout_password_dialog_layout);
      sKeys.put("layout/layout_recycler_refresh_0", R.layout.layout_recycler_refresh);
      sKeys.put("layout/pop_add_wx_0", R.layout.pop_add_wx);
      sKeys.put("layout/pop_exchange_pop_0", R.layout.pop_exchange_pop);
      // The last entry brings the set to 35, the same count as the local codes and
      // INTERNAL_LAYOUT_ID_LOOKUP. A layout added to those but missing here makes getLayoutId
      // return 0 for its tag.
      sKeys.put("layout/pop_exchange_success_0", R.layout.pop_exchange_success);
    }
  }
}
