/*
 * Turns a layout resource id and its inflated root view into the matching typed binding object for
 * the 65 layouts listed here, and answers the reverse lookups that data binding needs. Three
 * static tables work together: INTERNAL_LAYOUT_ID_LOOKUP maps resource ids to dense local numbers
 * 1 to 65, which pick a switch case in getDataBinder; InnerLayoutIdLookup maps root-view tag
 * strings back to resource ids for getLayoutId; InnerBrLookup maps binding-variable ids to names.
 * Layouts outside these tables give null or 0, and collectDependencies supplies the further
 * mappers that can be asked instead. Adding a layout means editing all of these in step.
 */
package com.ixvera.frame;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixvera.frame.databinding.ActivityAddRegionBindingImpl;
import com.ixvera.frame.databinding.ActivityAuthCoreBindingImpl;
import com.ixvera.frame.databinding.ActivityCoalitionBindingImpl;
import com.ixvera.frame.databinding.ActivityCollectionBindingImpl;
import com.ixvera.frame.databinding.ActivityCommonProblemBindingImpl;
import com.ixvera.frame.databinding.ActivityDemoLayoutBindingImpl;
import com.ixvera.frame.databinding.ActivityFaceOutComeBindingImpl;
import com.ixvera.frame.databinding.ActivityFriendRoomBindingImpl;
import com.ixvera.frame.databinding.ActivityGuardLeaderBindingImpl;
import com.ixvera.frame.databinding.ActivityGuideBindingImpl;
import com.ixvera.frame.databinding.ActivityHomeCitySelectBindingImpl;
import com.ixvera.frame.databinding.ActivityHospitalsListBindingImpl;
import com.ixvera.frame.databinding.ActivityImMesdetailPopBindingImpl;
import com.ixvera.frame.databinding.ActivityImMespopBindingImpl;
import com.ixvera.frame.databinding.ActivityInteractionMessageBindingImpl;
import com.ixvera.frame.databinding.ActivityInvitationBindingImpl;
import com.ixvera.frame.databinding.ActivityMainBindingImpl;
import com.ixvera.frame.databinding.ActivityMessageAttentionBindingImpl;
import com.ixvera.frame.databinding.ActivityMessageBindingImpl;
import com.ixvera.frame.databinding.ActivityMessageDetailBindingImpl;
import com.ixvera.frame.databinding.ActivityMyCoupleBindingImpl;
import com.ixvera.frame.databinding.ActivityMyDressBindingImpl;
import com.ixvera.frame.databinding.ActivityMyGiftBindingImpl;
import com.ixvera.frame.databinding.ActivityMyMessageBindingImpl;
import com.ixvera.frame.databinding.ActivityMyServerBindingImpl;
import com.ixvera.frame.databinding.ActivityPublishCoalitionBindingImpl;
import com.ixvera.frame.databinding.ActivityRealAuthBindingImpl;
import com.ixvera.frame.databinding.ActivityRegionBindingImpl;
import com.ixvera.frame.databinding.ActivitySearchBindingImpl;
import com.ixvera.frame.databinding.ActivitySearchRoomListBindingImpl;
import com.ixvera.frame.databinding.ActivityShareChatBindingImpl;
import com.ixvera.frame.databinding.ActivityShareFriendBindingImpl;
import com.ixvera.frame.databinding.ActivitySplashBindingImpl;
import com.ixvera.frame.databinding.ActivityWealthLevelBindingImpl;
import com.ixvera.frame.databinding.ActiviytPublishBindingImpl;
import com.ixvera.frame.databinding.AdapterMessageAttentionBindingImpl;
import com.ixvera.frame.databinding.AdapterMessageCollectionBindingImpl;
import com.ixvera.frame.databinding.AdapterMessageCommentBindingImpl;
import com.ixvera.frame.databinding.DialogDressDetailBindingImpl;
import com.ixvera.frame.databinding.DialogMyDressDetailsBindingImpl;
import com.ixvera.frame.databinding.DialogPayBottomBindingImpl;
import com.ixvera.frame.databinding.DialogPublishBindingImpl;
import com.ixvera.frame.databinding.DialogSearchFriendBindingImpl;
import com.ixvera.frame.databinding.DialogTipsBindingImpl;
import com.ixvera.frame.databinding.DialogWheelviewBindingImpl;
import com.ixvera.frame.databinding.FragCustomerServiceBindingImpl;
import com.ixvera.frame.databinding.FragHomeBindingImpl;
import com.ixvera.frame.databinding.FragListBindingImpl;
import com.ixvera.frame.databinding.FragMessageContactsBindingImpl;
import com.ixvera.frame.databinding.FragmentContactsBindingImpl;
import com.ixvera.frame.databinding.FragmentDressEquityCenterBindingImpl;
import com.ixvera.frame.databinding.FragmentGuideBindingImpl;
import com.ixvera.frame.databinding.FragmentHomeRecommendBindingImpl;
import com.ixvera.frame.databinding.FragmentHomeRoomBindingImpl;
import com.ixvera.frame.databinding.FragmentMesPeopleBindingImpl;
import com.ixvera.frame.databinding.FragmentMessageBindingImpl;
import com.ixvera.frame.databinding.FragmentMineNewBindingImpl;
import com.ixvera.frame.databinding.FragmentMyGiftBindingImpl;
import com.ixvera.frame.databinding.FragmentUserHomeBindingImpl;
import com.ixvera.frame.databinding.ItemCountryAndCitySelectListBindingImpl;
import com.ixvera.frame.databinding.ItemCountryAndCitySelectListNoShowBindingImpl;
import com.ixvera.frame.databinding.ItemUserHomeBindingImpl;
import com.ixvera.frame.databinding.LayoutMineSettingBindingImpl;
import com.ixvera.frame.databinding.PopUserAgeBindingImpl;
import com.ixvera.frame.databinding.PopUserFilterBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Mapper for the layouts in this package; every member is stateless apart from the static tables,
 * which are filled once during class initialisation and only read afterwards, so each call depends
 * only on its arguments.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 65 with no gaps, in the same order as the static block
   * below. None is 0, because 0 is what SparseIntArray.get returns for an absent key, and
   * getDataBinder treats 0 as "not one of ours". A new layout needs a new unique positive number
   * here, a put in the static block, a switch case, an import and an InnerLayoutIdLookup entry.
   */
  private static final int LAYOUT_ACTIVITYADDREGION = 1;

  private static final int LAYOUT_ACTIVITYAUTHCORE = 2;

  private static final int LAYOUT_ACTIVITYCOALITION = 3;

  private static final int LAYOUT_ACTIVITYCOLLECTION = 4;

  private static final int LAYOUT_ACTIVITYCOMMONPROBLEM = 5;

  private static final int LAYOUT_ACTIVITYDEMOLAYOUT = 6;

  private static final int LAYOUT_ACTIVITYFACEOUTCOME = 7;

  private static final int LAYOUT_ACTIVITYFRIENDROOM = 8;

  private static final int LAYOUT_ACTIVITYGUARDLEADER = 9;

  private static final int LAYOUT_ACTIVITYGUIDE = 10;

  private static final int LAYOUT_ACTIVITYHOMECITYSELECT = 11;

  private static final int LAYOUT_ACTIVITYHOSPITALSLIST = 12;

  private static final int LAYOUT_ACTIVITYIMMESDETAILPOP = 13;

  private static final int LAYOUT_ACTIVITYIMMESPOP = 14;

  private static final int LAYOUT_ACTIVITYINTERACTIONMESSAGE = 15;

  private static final int LAYOUT_ACTIVITYINVITATION = 16;

  private static final int LAYOUT_ACTIVITYMAIN = 17;

  /**
   * The numbers only have to be distinct and positive to select a switch case; their order carries
   * no meaning beyond keeping the three listings easy to compare line by line.
   */
  private static final int LAYOUT_ACTIVITYMESSAGE = 18;

  private static final int LAYOUT_ACTIVITYMESSAGEATTENTION = 19;

  private static final int LAYOUT_ACTIVITYMESSAGEDETAIL = 20;

  private static final int LAYOUT_ACTIVITYMYCOUPLE = 21;

  private static final int LAYOUT_ACTIVITYMYDRESS = 22;

  private static final int LAYOUT_ACTIVITYMYGIFT = 23;

  private static final int LAYOUT_ACTIVITYMYMESSAGE = 24;

  private static final int LAYOUT_ACTIVITYMYSERVER = 25;

  private static final int LAYOUT_ACTIVITYPUBLISHCOALITION = 26;

  private static final int LAYOUT_ACTIVITYREALAUTH = 27;

  private static final int LAYOUT_ACTIVITYREGION = 28;

  private static final int LAYOUT_ACTIVITYSEARCH = 29;

  private static final int LAYOUT_ACTIVITYSEARCHROOMLIST = 30;

  private static final int LAYOUT_ACTIVITYSHARECHAT = 31;

  private static final int LAYOUT_ACTIVITYSHAREFRIEND = 32;

  private static final int LAYOUT_ACTIVITYSPLASH = 33;

  private static final int LAYOUT_ACTIVITYWEALTHLEVEL = 34;

  /**
   * The name keeps the spelling of the layout it stands for, activiyt_publish, and the tag string
   * and R.layout field used further down must be spelled the same way, or the lookups disagree.
   */
  private static final int LAYOUT_ACTIVIYTPUBLISH = 35;

  /**
   * The adapter, dialog, fragment, item and pop constants below follow the same scheme as the
   * activity ones; numbering simply continues, so the largest value, 65, equals the number of
   * layouts handled here.
   */
  private static final int LAYOUT_ADAPTERMESSAGEATTENTION = 36;

  private static final int LAYOUT_ADAPTERMESSAGECOLLECTION = 37;

  private static final int LAYOUT_ADAPTERMESSAGECOMMENT = 38;

  private static final int LAYOUT_DIALOGDRESSDETAIL = 39;

  private static final int LAYOUT_DIALOGMYDRESSDETAILS = 40;

  private static final int LAYOUT_DIALOGPAYBOTTOM = 41;

  private static final int LAYOUT_DIALOGPUBLISH = 42;

  private static final int LAYOUT_DIALOGSEARCHFRIEND = 43;

  private static final int LAYOUT_DIALOGTIPS = 44;

  private static final int LAYOUT_DIALOGWHEELVIEW = 45;

  private static final int LAYOUT_FRAGCUSTOMERSERVICE = 46;

  private static final int LAYOUT_FRAGHOME = 47;

  private static final int LAYOUT_FRAGLIST = 48;

  private static final int LAYOUT_FRAGMESSAGECONTACTS = 49;

  private static final int LAYOUT_FRAGMENTCONTACTS = 50;

  private static final int LAYOUT_FRAGMENTDRESSEQUITYCENTER = 51;

  private static final int LAYOUT_FRAGMENTGUIDE = 52;

  private static final int LAYOUT_FRAGMENTHOMERECOMMEND = 53;

  private static final int LAYOUT_FRAGMENTHOMEROOM = 54;

  private static final int LAYOUT_FRAGMENTMESPEOPLE = 55;

  private static final int LAYOUT_FRAGMENTMESSAGE = 56;

  private static final int LAYOUT_FRAGMENTMINENEW = 57;

  private static final int LAYOUT_FRAGMENTMYGIFT = 58;

  private static final int LAYOUT_FRAGMENTUSERHOME = 59;

  private static final int LAYOUT_ITEMCOUNTRYANDCITYSELECTLIST = 60;

  private static final int LAYOUT_ITEMCOUNTRYANDCITYSELECTLISTNOSHOW = 61;

  private static final int LAYOUT_ITEMUSERHOME = 62;

  private static final int LAYOUT_LAYOUTMINESETTING = 63;

  private static final int LAYOUT_POPUSERAGE = 64;

  /**
   * This is the highest local number, 65, which is also the initial capacity given to
   * INTERNAL_LAYOUT_ID_LOOKUP, so the table holds every entry without growing.
   */
  private static final int LAYOUT_POPUSERFILTER = 65;

  /**
   * Maps an R.layout resource id to the local number used by getDataBinder's switch. A
   * SparseIntArray keeps int keys without boxing, and a lookup of an unknown resource id returns
   * 0, which no entry uses.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(65);

  static {
    // Each put pairs one layout resource with its local constant; if a layout is left out here,
    // getDataBinder returns null for it even though its switch case and tag entry exist.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_region, LAYOUT_ACTIVITYADDREGION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_auth_core, LAYOUT_ACTIVITYAUTHCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_coalition, LAYOUT_ACTIVITYCOALITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_collection, LAYOUT_ACTIVITYCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_common_problem, LAYOUT_ACTIVITYCOMMONPROBLEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_demo_layout, LAYOUT_ACTIVITYDEMOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_face_out_come, LAYOUT_ACTIVITYFACEOUTCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_friend_room, LAYOUT_ACTIVITYFRIENDROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guard_leader, LAYOUT_ACTIVITYGUARDLEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guide, LAYOUT_ACTIVITYGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home_city_select, LAYOUT_ACTIVITYHOMECITYSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hospitals_list, LAYOUT_ACTIVITYHOSPITALSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_im_mesdetail_pop, LAYOUT_ACTIVITYIMMESDETAILPOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_im_mespop, LAYOUT_ACTIVITYIMMESPOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_interaction_message, LAYOUT_ACTIVITYINTERACTIONMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invitation, LAYOUT_ACTIVITYINVITATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message, LAYOUT_ACTIVITYMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_attention, LAYOUT_ACTIVITYMESSAGEATTENTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_detail, LAYOUT_ACTIVITYMESSAGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_couple, LAYOUT_ACTIVITYMYCOUPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_dress, LAYOUT_ACTIVITYMYDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_gift, LAYOUT_ACTIVITYMYGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_message, LAYOUT_ACTIVITYMYMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_server, LAYOUT_ACTIVITYMYSERVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_publish_coalition, LAYOUT_ACTIVITYPUBLISHCOALITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_real_auth, LAYOUT_ACTIVITYREALAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_region, LAYOUT_ACTIVITYREGION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_room_list, LAYOUT_ACTIVITYSEARCHROOMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share_chat, LAYOUT_ACTIVITYSHARECHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share_friend, LAYOUT_ACTIVITYSHAREFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wealth_level, LAYOUT_ACTIVITYWEALTHLEVEL);
    // Resource and constant are both spelled activiyt_publish; they have to stay identical to the
    // tag and R.layout entries used for the same layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activiyt_publish, LAYOUT_ACTIVIYTPUBLISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_message_attention, LAYOUT_ADAPTERMESSAGEATTENTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_message_collection, LAYOUT_ADAPTERMESSAGECOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_message_comment, LAYOUT_ADAPTERMESSAGECOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_dress_detail, LAYOUT_DIALOGDRESSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_my_dress_details, LAYOUT_DIALOGMYDRESSDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pay_bottom, LAYOUT_DIALOGPAYBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_publish, LAYOUT_DIALOGPUBLISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_search_friend, LAYOUT_DIALOGSEARCHFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_tips, LAYOUT_DIALOGTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_wheelview, LAYOUT_DIALOGWHEELVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_customer_service, LAYOUT_FRAGCUSTOMERSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_home, LAYOUT_FRAGHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_list, LAYOUT_FRAGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_message_contacts, LAYOUT_FRAGMESSAGECONTACTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contacts, LAYOUT_FRAGMENTCONTACTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dress_equity_center, LAYOUT_FRAGMENTDRESSEQUITYCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_guide, LAYOUT_FRAGMENTGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_recommend, LAYOUT_FRAGMENTHOMERECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_room, LAYOUT_FRAGMENTHOMEROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mes_people, LAYOUT_FRAGMENTMESPEOPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message, LAYOUT_FRAGMENTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine_new, LAYOUT_FRAGMENTMINENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_gift, LAYOUT_FRAGMENTMYGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_home, LAYOUT_FRAGMENTUSERHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_country_and_city_select_list, LAYOUT_ITEMCOUNTRYANDCITYSELECTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_country_and_city_select_list_no_show, LAYOUT_ITEMCOUNTRYANDCITYSELECTLISTNOSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_home, LAYOUT_ITEMUSERHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_mine_setting, LAYOUT_LAYOUTMINESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_user_age, LAYOUT_POPUSERAGE);
    // Last of the 65 entries; the count here, the constants and the InnerLayoutIdLookup map all
    // have to match for every layout to be reachable both ways.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_user_filter, LAYOUT_POPUSERFILTER);
  }

  /**
   * Builds the binding for a single-root layout. The resource id is first turned into a local
   * number; 0 means the layout is not in this mapper and null comes back. For a known layout the
   * root view's tag must be exactly the layout/name_0 string for that layout, and only then is the
   * matching BindingImpl created with the given component and view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId yields 0 here rather than an exception, because SparseIntArray.get falls
    // back to 0 for absent keys.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive numbers are real entries, so both unknown ids and the absent-key 0 skip
    // straight to the final null.
    if(localizedLayoutId > 0) {
      // The tag is read before the switch because every case compares it; for a known layout, a
      // view without a tag cannot be matched and fails at once with a RuntimeException instead of
      // returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case has the same shape: compare the tag string with equals, return the binding on a
      // match, and otherwise throw IllegalArgumentException that includes the tag received. A
      // known layout whose view carries the wrong tag never falls through to null.
      switch(localizedLayoutId) {
        // Calling equals on the literal keeps a non-String tag from causing a cast error; such a
        // tag just fails the comparison and reaches the throw below.
        case  LAYOUT_ACTIVITYADDREGION: {
          if ("layout/activity_add_region_0".equals(tag)) {
            return new ActivityAddRegionBindingImpl(component, view);
          }
          // The message quotes the actual tag, which shows whether the view came from another
          // layout or was tagged differently than this mapper expects.
          throw new IllegalArgumentException("The tag for activity_add_region is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAUTHCORE: {
          if ("layout/activity_auth_core_0".equals(tag)) {
            return new ActivityAuthCoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_auth_core is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOALITION: {
          if ("layout/activity_coalition_0".equals(tag)) {
            return new ActivityCoalitionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_coalition is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOLLECTION: {
          if ("layout/activity_collection_0".equals(tag)) {
            return new ActivityCollectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_collection is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMMONPROBLEM: {
          if ("layout/activity_common_problem_0".equals(tag)) {
            return new ActivityCommonProblemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_common_problem is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEMOLAYOUT: {
          if ("layout/activity_demo_layout_0".equals(tag)) {
            return new ActivityDemoLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_demo_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFACEOUTCOME: {
          if ("layout/activity_face_out_come_0".equals(tag)) {
            return new ActivityFaceOutComeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_face_out_come is invalid. Received: " + tag);
        }
        // Trace for friend_room: getDataBinder with R.layout.activity_friend_room maps to local 8,
        // this case is chosen, and a view tagged layout/activity_friend_room_0 produces an
        // ActivityFriendRoomBindingImpl; any other tag throws.
        case  LAYOUT_ACTIVITYFRIENDROOM: {
          if ("layout/activity_friend_room_0".equals(tag)) {
            return new ActivityFriendRoomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_friend_room is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGUARDLEADER: {
          if ("layout/activity_guard_leader_0".equals(tag)) {
            return new ActivityGuardLeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_guard_leader is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGUIDE: {
          if ("layout/activity_guide_0".equals(tag)) {
            return new ActivityGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOMECITYSELECT: {
          if ("layout/activity_home_city_select_0".equals(tag)) {
            return new ActivityHomeCitySelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home_city_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOSPITALSLIST: {
          if ("layout/activity_hospitals_list_0".equals(tag)) {
            return new ActivityHospitalsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hospitals_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMMESDETAILPOP: {
          if ("layout/activity_im_mesdetail_pop_0".equals(tag)) {
            return new ActivityImMesdetailPopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_im_mesdetail_pop is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMMESPOP: {
          if ("layout/activity_im_mespop_0".equals(tag)) {
            return new ActivityImMespopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_im_mespop is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINTERACTIONMESSAGE: {
          if ("layout/activity_interaction_message_0".equals(tag)) {
            return new ActivityInteractionMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_interaction_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINVITATION: {
          if ("layout/activity_invitation_0".equals(tag)) {
            return new ActivityInvitationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_invitation is invalid. Received: " + tag);
        }
        // Worked trace: a view tagged layout/activity_main_0 gives R.layout.activity_main from
        // getLayoutId; passing that id here yields local number 17, this case, a matching tag and
        // a new ActivityMainBindingImpl. A tag such as layout/activity_message_0 on the same call
        // would throw instead.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        // Separate cases exist for activity_message and activity_message_attention; their tags
        // differ only by a suffix, and equals demands the whole string, so neither can match the
        // other.
        case  LAYOUT_ACTIVITYMESSAGE: {
          if ("layout/activity_message_0".equals(tag)) {
            return new ActivityMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGEATTENTION: {
          if ("layout/activity_message_attention_0".equals(tag)) {
            return new ActivityMessageAttentionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message_attention is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGEDETAIL: {
          if ("layout/activity_message_detail_0".equals(tag)) {
            return new ActivityMessageDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYCOUPLE: {
          if ("layout/activity_my_couple_0".equals(tag)) {
            return new ActivityMyCoupleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_couple is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYDRESS: {
          if ("layout/activity_my_dress_0".equals(tag)) {
            return new ActivityMyDressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_dress is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYGIFT: {
          if ("layout/activity_my_gift_0".equals(tag)) {
            return new ActivityMyGiftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_gift is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYMESSAGE: {
          if ("layout/activity_my_message_0".equals(tag)) {
            return new ActivityMyMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYSERVER: {
          if ("layout/activity_my_server_0".equals(tag)) {
            return new ActivityMyServerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_server is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPUBLISHCOALITION: {
          if ("layout/activity_publish_coalition_0".equals(tag)) {
            return new ActivityPublishCoalitionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_publish_coalition is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREALAUTH: {
          if ("layout/activity_real_auth_0".equals(tag)) {
            return new ActivityRealAuthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_real_auth is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGION: {
          if ("layout/activity_region_0".equals(tag)) {
            return new ActivityRegionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_region is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCH: {
          if ("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHROOMLIST: {
          if ("layout/activity_search_room_list_0".equals(tag)) {
            return new ActivitySearchRoomListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_room_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHARECHAT: {
          if ("layout/activity_share_chat_0".equals(tag)) {
            return new ActivityShareChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_share_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHAREFRIEND: {
          if ("layout/activity_share_friend_0".equals(tag)) {
            return new ActivityShareFriendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_share_friend is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEALTHLEVEL: {
          if ("layout/activity_wealth_level_0".equals(tag)) {
            return new ActivityWealthLevelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wealth_level is invalid. Received: " + tag);
        }
        // The tag literal here uses the activiyt spelling as well; correcting the spelling in only
        // one of the places would make this case throw for views that carry the other form.
        case  LAYOUT_ACTIVIYTPUBLISH: {
          if ("layout/activiyt_publish_0".equals(tag)) {
            return new ActiviytPublishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activiyt_publish is invalid. Received: " + tag);
        }
        // Adapter layouts are matched the same way as activity layouts; the mapper makes no
        // distinction by the kind of screen a layout belongs to.
        case  LAYOUT_ADAPTERMESSAGEATTENTION: {
          if ("layout/adapter_message_attention_0".equals(tag)) {
            return new AdapterMessageAttentionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_message_attention is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERMESSAGECOLLECTION: {
          if ("layout/adapter_message_collection_0".equals(tag)) {
            return new AdapterMessageCollectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_message_collection is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERMESSAGECOMMENT: {
          if ("layout/adapter_message_comment_0".equals(tag)) {
            return new AdapterMessageCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_message_comment is invalid. Received: " + tag);
        }
        // The dialog layouts from here to dialog_wheelview follow the same rule: one exact tag
        // each, no fallback to another case.
        case  LAYOUT_DIALOGDRESSDETAIL: {
          if ("layout/dialog_dress_detail_0".equals(tag)) {
            return new DialogDressDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_dress_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMYDRESSDETAILS: {
          if ("layout/dialog_my_dress_details_0".equals(tag)) {
            return new DialogMyDressDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_my_dress_details is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPAYBOTTOM: {
          if ("layout/dialog_pay_bottom_0".equals(tag)) {
            return new DialogPayBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_pay_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPUBLISH: {
          if ("layout/dialog_publish_0".equals(tag)) {
            return new DialogPublishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_publish is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSEARCHFRIEND: {
          if ("layout/dialog_search_friend_0".equals(tag)) {
            return new DialogSearchFriendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_search_friend is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTIPS: {
          if ("layout/dialog_tips_0".equals(tag)) {
            return new DialogTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGWHEELVIEW: {
          if ("layout/dialog_wheelview_0".equals(tag)) {
            return new DialogWheelviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_wheelview is invalid. Received: " + tag);
        }
        // The frag_ and fragment_ prefixes name different layouts with different tags, so
        // frag_home and fragment_home_room, for example, never share a case.
        case  LAYOUT_FRAGCUSTOMERSERVICE: {
          if ("layout/frag_customer_service_0".equals(tag)) {
            return new FragCustomerServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_customer_service is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGHOME: {
          if ("layout/frag_home_0".equals(tag)) {
            return new FragHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGLIST: {
          if ("layout/frag_list_0".equals(tag)) {
            return new FragListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMESSAGECONTACTS: {
          if ("layout/frag_message_contacts_0".equals(tag)) {
            return new FragMessageContactsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_message_contacts is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTACTS: {
          if ("layout/fragment_contacts_0".equals(tag)) {
            return new FragmentContactsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_contacts is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDRESSEQUITYCENTER: {
          if ("layout/fragment_dress_equity_center_0".equals(tag)) {
            return new FragmentDressEquityCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dress_equity_center is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGUIDE: {
          if ("layout/fragment_guide_0".equals(tag)) {
            return new FragmentGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMERECOMMEND: {
          if ("layout/fragment_home_recommend_0".equals(tag)) {
            return new FragmentHomeRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_recommend is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEROOM: {
          if ("layout/fragment_home_room_0".equals(tag)) {
            return new FragmentHomeRoomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_room is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMESPEOPLE: {
          if ("layout/fragment_mes_people_0".equals(tag)) {
            return new FragmentMesPeopleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mes_people is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMESSAGE: {
          if ("layout/fragment_message_0".equals(tag)) {
            return new FragmentMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_message is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINENEW: {
          if ("layout/fragment_mine_new_0".equals(tag)) {
            return new FragmentMineNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine_new is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYGIFT: {
          if ("layout/fragment_my_gift_0".equals(tag)) {
            return new FragmentMyGiftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_gift is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERHOME: {
          if ("layout/fragment_user_home_0".equals(tag)) {
            return new FragmentUserHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_home is invalid. Received: " + tag);
        }
        // item_country_and_city_select_list and its no_show variant are two separate layouts; the
        // longer tag starts with the shorter name, which is why a full equals comparison is used
        // rather than a prefix check.
        case  LAYOUT_ITEMCOUNTRYANDCITYSELECTLIST: {
          if ("layout/item_country_and_city_select_list_0".equals(tag)) {
            return new ItemCountryAndCitySelectListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_country_and_city_select_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOUNTRYANDCITYSELECTLISTNOSHOW: {
          if ("layout/item_country_and_city_select_list_no_show_0".equals(tag)) {
            return new ItemCountryAndCitySelectListNoShowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_country_and_city_select_list_no_show is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSERHOME: {
          if ("layout/item_user_home_0".equals(tag)) {
            return new ItemUserHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user_home is invalid. Received: " + tag);
        }
        // layout_mine_setting carries the layout/ prefix in front of its own name starting with
        // layout_, giving the tag layout/layout_mine_setting_0.
        case  LAYOUT_LAYOUTMINESETTING: {
          if ("layout/layout_mine_setting_0".equals(tag)) {
            return new LayoutMineSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_mine_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUSERAGE: {
          if ("layout/pop_user_age_0".equals(tag)) {
            return new PopUserAgeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_user_age is invalid. Received: " + tag);
        }
        // Last case; since every case either returns or throws, a known local number never leaves
        // the switch.
        case  LAYOUT_POPUSERFILTER: {
          if ("layout/pop_user_filter_0".equals(tag)) {
            return new PopUserFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_user_filter is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the resource id was not in INTERNAL_LAYOUT_ID_LOOKUP; returning null
    // instead of throwing lets a caller try another mapper, such as those listed by
    // collectDependencies.
    return null;
  }

  /**
   * Variant for layouts whose bindings span several root views. It applies the same id lookup and
   * the same rule that the first root must have a tag, but holds no cases, so for every layout in
   * this mapper it ends in null once the tag check passes.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read out of
    // range.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view method; unknown ids give 0 and skip to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is checked; other entries in the array are not read.
      final Object tag = views[0].getTag();
      // For a known layout, a missing tag on the first view is an error even here, where no
      // binding would be created anyway.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No layout in this mapper has a case for several roots, so control always continues to the
      // null return.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse of the tag scheme: takes a root-view tag such as layout/activity_main_0 and gives the
   * matching R.layout id. A null or unrecognised tag gives 0, so callers can treat 0 as "not a
   * layout of this mapper".
   */
  @Override
  public int getLayoutId(String tag) {
    // Checking for null first makes a null tag give 0 directly rather than looking it up in the
    // map.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup runs its static block, so the 65-entry map is only
    // built when a tag lookup is first needed.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // An absent key gives a null Integer, which must be tested before unboxing; returning it
    // directly would throw NullPointerException. Example: layout/unknown_0 gives null here and
    // therefore 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-variable id into its name through InnerBrLookup; ids 0 to 15 have names, and
   * any other id gives null, because SparseArray.get returns null for absent keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // First use loads InnerBrLookup and fills its table; id 0 maps to _all and id 15 to realName.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of the other modules and libraries whose layouts this one does not cover. A
   * new list and new mapper instances are created on each call, in the order shown; the returned
   * list does not share state with this mapper.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Initial capacity 17 equals the number of adds below, so the list is filled without resizing;
    // adding a dependency should raise both together.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(17);
    // The first entry is the data binding library's own base adapter mapper; the rest are the
    // app's modules and the libraries it uses.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ixvera.basecommon.DataBinderMapperImpl());
    result.add(new com.ixvera.dome.settings.DataBinderMapperImpl());
    result.add(new com.ixvera.frame.base.DataBinderMapperImpl());
    result.add(new com.ixvera.frame.dynamic.DataBinderMapperImpl());
    result.add(new com.ixvera.frame.login.DataBinderMapperImpl());
    result.add(new com.ixvera.frame.user.DataBinderMapperImpl());
    result.add(new com.ixvera.frame.wallet.DataBinderMapperImpl());
    result.add(new com.ixvera.network.DataBinderMapperImpl());
    result.add(new com.ixvera.picture.DataBinderMapperImpl());
    result.add(new com.ixvera.room.DataBinderMapperImpl());
    result.add(new com.ixvera.share.DataBinderMapperImpl());
    result.add(new com.ixvera.widget.DataBinderMapperImpl());
    result.add(new com.example.alioss.DataBinderMapperImpl());
    result.add(new com.example.family_lib.DataBinderMapperImpl());
    result.add(new com.previewlibrary.DataBinderMapperImpl());
    // Last of the 17 entries; removing one means layouts from that module are no longer found
    // through this list.
    result.add(new com.tencent.qcloud.tuikit.tuichat.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for binding-variable names. Being a nested static class, it is only initialised when
   * convertBrIdToString first reads sKeys, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 16 matches the 16 ids 0 through 15 put below; the keys are contiguous, so any id
     * from 0 to 15 finds a name.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(16);

    static {
      // Id 0 is the special _all entry; the other names follow in alphabetical order from 1 to 15.
      sKeys.put(0, "_all");
      sKeys.put(1, "authenticationBean");
      sKeys.put(2, "cardHand");
      sKeys.put(3, "city");
      sKeys.put(4, "county");
      sKeys.put(5, "data");
      sKeys.put(6, "defaultImage");
      sKeys.put(7, "detailAddress");
      sKeys.put(8, "enabled");
      sKeys.put(9, "idCard");
      sKeys.put(10, "idCardFront");
      sKeys.put(11, "idCardSide");
      sKeys.put(12, "idNumber");
      sKeys.put(13, "province");
      sKeys.put(14, "realMobile");
      sKeys.put(15, "realName");
    }
  }

  /**
   * Holder for the tag-to-layout table used by getLayoutId; like InnerBrLookup, it is initialised
   * lazily on first access to sKeys.
   */
  private static class InnerLayoutIdLookup {
    /**
     * String keys are the full tags, prefix and _0 suffix included, so a lookup with just the
     * layout name, such as activity_main, finds nothing and getLayoutId gives 0.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(65);

    static {
      // Each key here must be exactly the literal compared in the matching getDataBinder case, so
      // that a tag resolved here also passes that case's check.
      sKeys.put("layout/activity_add_region_0", R.layout.activity_add_region);
      sKeys.put("layout/activity_auth_core_0", R.layout.activity_auth_core);
      sKeys.put("layout/activity_coalition_0", R.layout.activity_coalition);
      sKeys.put("layout/activity_collection_0", R.layout.activity_collection);
      sKeys.put("layout/activity_common_problem_0", R.layout.activity_common_problem);
      sKeys.put("layout/activity_demo_layout_0", R.layout.activity_demo_layout);
      sKeys.put("layout/activity_face_out_come_0", R.layout.activity_face_out_come);
      sKeys.put("layout/activity_friend_room_0", R.layout.activity_friend_room);
      sKeys.put("layout/activity_guard_leader_0", R.layout.activity_guard_leader);
      sKeys.put("layout/activity_guide_0", R.layout.activity_guide);
      sKeys.put("layout/activity_home_city_select_0", R.layout.activity_home_city_select);
      sKeys.put("layout/activity_hospitals_list_0", R.layout.activity_hospitals_list);
      sKeys.put("layout/activity_im_mesdetail_pop_0", R.layout.activity_im_mesdetail_pop);
      sKeys.put("layout/activity_im_mespop_0", R.layout.activity_im_mespop);
      sKeys.put("layout/activity_interaction_message_0", R.layout.activity_interaction_message);
      sKeys.put("layout/activity_invitation_0", R.layout.activity_invitation);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_message_0", R.layout.activity_message);
      sKeys.put("layout/activity_message_attention_0", R.layout.activity_message_attention);
      sKeys.put("layout/activity_message_detail_0", R.layout.activity_message_detail);
      sKeys.put("layout/activity_my_couple_0", R.layout.activity_my_couple);
      sKeys.put("layout/activity_my_dress_0", R.layout.activity_my_dress);
      sKeys.put("layout/activity_my_gift_0", R.layout.activity_my_gift);
      sKeys.put("layout/activity_my_message_0", R.layout.activity_my_message);
      sKeys.put("layout/activity_my_server_0", R.layout.activity_my_server);
      sKeys.put("layout/activity_publish_coalition_0", R.layout.activity_publish_coalition);
      sKeys.put("layout/activity_real_auth_0", R.layout.activity_real_auth);
      sKeys.put("layout/activity_region_0", R.layout.activity_region);
      sKeys.put("layout/activity_search_0", R.layout.activity_search);
      sKeys.put("layout/activity_search_room_list_0", R.layout.activity_search_room_list);
      sKeys.put("layout/activity_share_chat_0", R.layout.activity_share_chat);
      sKeys.put("layout/activity_share_friend_0", R.layout.activity_share_friend);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_wealth_level_0", R.layout.activity_wealth_level);
      // The activiyt spelling appears in the key and in the R.layout field, matching the constant
      // and the switch case that handle this layout.
      sKeys.put("layout/activiyt_publish_0", R.layout.activiyt_publish);
      sKeys.put("layout/adapter_message_attention_0", R.layout.adapter_message_attention);
      sKeys.put("layout/adapter_message_collection_0", R.layout.adapter_message_collection);
      sKeys.put("layout/adapter_message_comment_0", R.layout.adapter_message_comment);
      sKeys.put("layout/dialog_dress_detail_0", R.layout.dialog_dress_detail);
      sKeys.put("layout/dialog_my_dress_details_0", R.layout.dialog_my_dress_details);
      sKeys.put("layout/dialog_pay_bottom_0", R.layout.dialog_pay_bottom);
      sKeys.put("layout/dialog_publish_0", R.layout.dialog_publish);
      sKeys.put("layout/dialog_search_friend_0", R.layout.dialog_search_friend);
      sKeys.put("layout/dialog_tips_0", R.layout.dialog_tips);
      sKeys.put("layout/dialog_wheelview_0", R.layout.dialog_wheelview);
      sKeys.put("layout/frag_customer_service_0", R.layout.frag_customer_service);
      sKeys.put("layout/frag_home_0", R.layout.frag_home);
      sKeys.put("layout/frag_list_0", R.layout.frag_list);
      sKeys.put("layout/frag_message_contacts_0", R.layout.frag_message_contacts);
      sKeys.put("layout/fragment_contacts_0", R.layout.fragment_contacts);
      sKeys.put("layout/fragment_dress_equity_center_0", R.layout.fragment_dress_equity_center);
      sKeys.put("layout/fragment_guide_0", R.layout.fragment_guide);
      sKeys.put("layout/fragment_home_recommend_0", R.layout.fragment_home_recommend);
      sKeys.put("layout/fragment_home_room_0", R.layout.fragment_home_room);
      sKeys.put("layout/fragment_mes_people_0", R.layout.fragment_mes_people);
      sKeys.put("layout/fragment_message_0", R.layout.fragment_message);
      sKeys.put("layout/fragment_mine_new_0", R.layout.fragment_mine_new);
      sKeys.put("layout/fragment_my_gift_0", R.layout.fragment_my_gift);
      sKeys.put("layout/fragment_user_home_0", R.layout.fragment_user_home);
      sKeys.put("layout/item_country_and_city_select_list_0", R.layout.item_country_and_city_select_list);
      sKeys.put("layout/item_country_and_city_select_list_no_show_0", R.layout.item_country_and_city_select_list_no_show);
      sKeys.put("layout/item_user_home_0", R.layout.item_user_home);
      sKeys.put("layout/layout_mine_setting_0", R.layout.layout_mine_setting);
      sKeys.put("layout/pop_user_age_0", R.layout.pop_user_age);
      // Final entry; the map holds the same 65 layouts as INTERNAL_LAYOUT_ID_LOOKUP, one tag per
      // layout and no duplicates.
      sKeys.put("layout/pop_user_filter_0", R.layout.pop_user_filter);
    }
  }
}
