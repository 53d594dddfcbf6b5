/*
 * Maps this module's 180 layout resources to their binding classes, so that a view tree inflated
 * from one of them can be wrapped in the matching ViewDataBinding. getDataBinder first turns an
 * R.layout id into a private local id through INTERNAL_LAYOUT_ID_LOOKUP, then checks the root
 * view's tag against the one expected "layout/<name>_0" string before it builds the binding.
 * getLayoutId works the other way round, from a tag string to an R.layout id, through
 * InnerLayoutIdLookup. The constants, both tables and the switch must list the same layouts, or
 * lookups in one direction stop agreeing with the other.
 */
package com.ixvera.room;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixvera.room.databinding.ActivityAddManagerBindingImpl;
import com.ixvera.room.databinding.ActivityAnchorCenterBindingImpl;
import com.ixvera.room.databinding.ActivityChangeRoomBgBindingImpl;
import com.ixvera.room.databinding.ActivityCreateRoomBindingImpl;
import com.ixvera.room.databinding.ActivityCustomTalentBindingImpl;
import com.ixvera.room.databinding.ActivityGameLyhBindingImpl;
import com.ixvera.room.databinding.ActivityGameWkBindingImpl;
import com.ixvera.room.databinding.ActivityHighQualityAnchorBindingImpl;
import com.ixvera.room.databinding.ActivityHisRelationshipBindingImpl;
import com.ixvera.room.databinding.ActivityKickMuteBindingImpl;
import com.ixvera.room.databinding.ActivityLeaderboardBindingImpl;
import com.ixvera.room.databinding.ActivityLiveCoverBindingImpl;
import com.ixvera.room.databinding.ActivityLiveRoomBindingImpl;
import com.ixvera.room.databinding.ActivityManagerMuteBindingImpl;
import com.ixvera.room.databinding.ActivityManagerRoomBindingImpl;
import com.ixvera.room.databinding.ActivityMoreDataBindingImpl;
import com.ixvera.room.databinding.ActivityOpenRoomBindingImpl;
import com.ixvera.room.databinding.ActivityRankBindingImpl;
import com.ixvera.room.databinding.ActivityRoomBlackListBindingImpl;
import com.ixvera.room.databinding.ActivityRoomCoverBindingImpl;
import com.ixvera.room.databinding.ActivityRoomManagerBindingImpl;
import com.ixvera.room.databinding.ActivityRoomMusicListBindingImpl;
import com.ixvera.room.databinding.ActivityRoomMusicLocalBindingImpl;
import com.ixvera.room.databinding.ActivityRoomOnLineBindingImpl;
import com.ixvera.room.databinding.ActivityRoomRelationshipBindingImpl;
import com.ixvera.room.databinding.ActivitySilenceListBindingImpl;
import com.ixvera.room.databinding.DialogRoomTipsBindingImpl;
import com.ixvera.room.databinding.DialogTipsBindingImpl;
import com.ixvera.room.databinding.FragRoomDateBindingImpl;
import com.ixvera.room.databinding.FragmentDailyListBindingImpl;
import com.ixvera.room.databinding.FragmentDatingBindingImpl;
import com.ixvera.room.databinding.FragmentDatingRoomBindingImpl;
import com.ixvera.room.databinding.FragmentIncomeListBindingImpl;
import com.ixvera.room.databinding.FragmentKickListBindingImpl;
import com.ixvera.room.databinding.FragmentLeaderboardBindingImpl;
import com.ixvera.room.databinding.FragmentLeaderboards22BindingImpl;
import com.ixvera.room.databinding.FragmentLeaderboardsBindingImpl;
import com.ixvera.room.databinding.FragmentMoreDataBindingImpl;
import com.ixvera.room.databinding.FragmentMusicListBindingImpl;
import com.ixvera.room.databinding.FragmentPublishSaleBindingImpl;
import com.ixvera.room.databinding.FragmentRoomGameLaoRuleBindingImpl;
import com.ixvera.room.databinding.FragmentRoomGameLaoTrophyBindingImpl;
import com.ixvera.room.databinding.FragmentRoomSendGiftBindingImpl;
import com.ixvera.room.databinding.FragmentSongGiftBindingImpl;
import com.ixvera.room.databinding.FragmentTalentListsBindingImpl;
import com.ixvera.room.databinding.FragmentUpWheatApplyBindingImpl;
import com.ixvera.room.databinding.FragmentVideoNearbyBindingImpl;
import com.ixvera.room.databinding.ItemAddClubListBindingImpl;
import com.ixvera.room.databinding.ItemAddClubListNewBindingImpl;
import com.ixvera.room.databinding.ItemAddClubListPopBindingImpl;
import com.ixvera.room.databinding.ItemDatingRoomBindingImpl;
import com.ixvera.room.databinding.ItemFansClubListBindingImpl;
import com.ixvera.room.databinding.ItemFansClubMemberBindingImpl;
import com.ixvera.room.databinding.ItemFriendUserBindingImpl;
import com.ixvera.room.databinding.ItemHotRoomBindingImpl;
import com.ixvera.room.databinding.ItemPkUserNewBindingImpl;
import com.ixvera.room.databinding.ItemRoomMessageBindingImpl;
import com.ixvera.room.databinding.ItemRoomOnlineListBindingImpl;
import com.ixvera.room.databinding.ItemRoomUserBindingImpl;
import com.ixvera.room.databinding.ItemSearchUserBindingImpl;
import com.ixvera.room.databinding.ItemUserHomeBindingImpl;
import com.ixvera.room.databinding.ItemVideoNearbyBindingImpl;
import com.ixvera.room.databinding.Layout9RoomBindingImpl;
import com.ixvera.room.databinding.Layout9RoomPatBindingImpl;
import com.ixvera.room.databinding.Layout9RoomPlanerBindingImpl;
import com.ixvera.room.databinding.LayoutAnchorInfoBindingImpl;
import com.ixvera.room.databinding.LayoutBaseRoomBindingImpl;
import com.ixvera.room.databinding.LayoutCommonChatRoomBindingImpl;
import com.ixvera.room.databinding.LayoutCommonChatRoomPatBindingImpl;
import com.ixvera.room.databinding.LayoutEnterSvgBindingImpl;
import com.ixvera.room.databinding.LayoutPkDoubleBindingImpl;
import com.ixvera.room.databinding.LayoutPkListBindingImpl;
import com.ixvera.room.databinding.LayoutPkNewBindingImpl;
import com.ixvera.room.databinding.LayoutPkSixBindingImpl;
import com.ixvera.room.databinding.PkAgainPopBindingImpl;
import com.ixvera.room.databinding.PopAddWishBindingImpl;
import com.ixvera.room.databinding.PopAnchorChatMoreBindingImpl;
import com.ixvera.room.databinding.PopApplyWheatAuditBindingImpl;
import com.ixvera.room.databinding.PopAuctionFailResultBindingImpl;
import com.ixvera.room.databinding.PopAuctionResultBindingImpl;
import com.ixvera.room.databinding.PopChoosePkModeBindingImpl;
import com.ixvera.room.databinding.PopChooseWheatBindingImpl;
import com.ixvera.room.databinding.PopCloseLiveBindingImpl;
import com.ixvera.room.databinding.PopClubMemberBindingImpl;
import com.ixvera.room.databinding.PopCrowningRankingBindingImpl;
import com.ixvera.room.databinding.PopCurrentAuctionBindingImpl;
import com.ixvera.room.databinding.PopDoubleColumnBindingImpl;
import com.ixvera.room.databinding.PopEidtRoomNameBindingImpl;
import com.ixvera.room.databinding.PopEidtRoomNoticeBindingImpl;
import com.ixvera.room.databinding.PopEndPkBindingImpl;
import com.ixvera.room.databinding.PopExchangeRoseBindingImpl;
import com.ixvera.room.databinding.PopExpressionBindingImpl;
import com.ixvera.room.databinding.PopFansClubBindingImpl;
import com.ixvera.room.databinding.PopFansClubMemberBindingImpl;
import com.ixvera.room.databinding.PopGameLyhAgementTipsBindingImpl;
import com.ixvera.room.databinding.PopGameWkAgementTipsBindingImpl;
import com.ixvera.room.databinding.PopGetRedPacketResultBindingImpl;
import com.ixvera.room.databinding.PopGiftIncomeBindingImpl;
import com.ixvera.room.databinding.PopGiftNumberCustomBindingImpl;
import com.ixvera.room.databinding.PopGuardianListBindingImpl;
import com.ixvera.room.databinding.PopHotRecommendBindingImpl;
import com.ixvera.room.databinding.PopIndividualRoomDataBindingImpl;
import com.ixvera.room.databinding.PopInviteConnectWheatBindingImpl;
import com.ixvera.room.databinding.PopManagerListBindingImpl;
import com.ixvera.room.databinding.PopMemberManagerBindingImpl;
import com.ixvera.room.databinding.PopMixerBindingImpl;
import com.ixvera.room.databinding.PopMusicSelecterBindingImpl;
import com.ixvera.room.databinding.PopMusicSettingBindingImpl;
import com.ixvera.room.databinding.PopMyWheatBindingImpl;
import com.ixvera.room.databinding.PopPadEndBindingImpl;
import com.ixvera.room.databinding.PopPadEndFailBindingImpl;
import com.ixvera.room.databinding.PopPkConnectionBindingImpl;
import com.ixvera.room.databinding.PopPkInvite2BindingImpl;
import com.ixvera.room.databinding.PopPkInviteBindingImpl;
import com.ixvera.room.databinding.PopPkStartBindingImpl;
import com.ixvera.room.databinding.PopPlayListChooseBindingImpl;
import com.ixvera.room.databinding.PopPublishSaleBindingImpl;
import com.ixvera.room.databinding.PopRedCarpetBindingImpl;
import com.ixvera.room.databinding.PopRedPackageListBindingImpl;
import com.ixvera.room.databinding.PopRelationShipBindingImpl;
import com.ixvera.room.databinding.PopRelationShipTipsBindingImpl;
import com.ixvera.room.databinding.PopResetCutBindingImpl;
import com.ixvera.room.databinding.PopRoomEditPassBindingImpl;
import com.ixvera.room.databinding.PopRoomGameBindingImpl;
import com.ixvera.room.databinding.PopRoomGameLaoBindingImpl;
import com.ixvera.room.databinding.PopRoomGameLaoRuleBindingImpl;
import com.ixvera.room.databinding.PopRoomGameLaoTrophyBindingImpl;
import com.ixvera.room.databinding.PopRoomGameNoticeBindingImpl;
import com.ixvera.room.databinding.PopRoomGameWaBindingImpl;
import com.ixvera.room.databinding.PopRoomGameWaPropExplainBindingImpl;
import com.ixvera.room.databinding.PopRoomGameWaRuleBindingImpl;
import com.ixvera.room.databinding.PopRoomGameWaShopBindingImpl;
import com.ixvera.room.databinding.PopRoomGameWaTrophyBindingImpl;
import com.ixvera.room.databinding.PopRoomGiftNumberBindingImpl;
import com.ixvera.room.databinding.PopRoomMusicEditBindingImpl;
import com.ixvera.room.databinding.PopRoomMusicListBindingImpl;
import com.ixvera.room.databinding.PopRoomNoticeBindingImpl;
import com.ixvera.room.databinding.PopRoomOnlineListBindingImpl;
import com.ixvera.room.databinding.PopRoomPkModeBindingImpl;
import com.ixvera.room.databinding.PopRoomPlanetHandBindingImpl;
import com.ixvera.room.databinding.PopRoomPlanetHeartRateBindingImpl;
import com.ixvera.room.databinding.PopRoomPlanetLabelEditBindingImpl;
import com.ixvera.room.databinding.PopRoomPlanetSetGoodMatchBindingImpl;
import com.ixvera.room.databinding.PopRoomRechargeBindingImpl;
import com.ixvera.room.databinding.PopRoomRoseDetailsBindingImpl;
import com.ixvera.room.databinding.PopRoomSendGiftBindingImpl;
import com.ixvera.room.databinding.PopRoomWheatListBindingImpl;
import com.ixvera.room.databinding.PopSaleListBindingImpl;
import com.ixvera.room.databinding.PopSelectAgainPkBindingImpl;
import com.ixvera.room.databinding.PopSelectPkUserBindingImpl;
import com.ixvera.room.databinding.PopSendRedCountdownBindingImpl;
import com.ixvera.room.databinding.PopSendRedCustomQuantityBindingImpl;
import com.ixvera.room.databinding.PopSendRedPacketBindingImpl;
import com.ixvera.room.databinding.PopSendRedPacketModeBindingImpl;
import com.ixvera.room.databinding.PopSendTalkBindingImpl;
import com.ixvera.room.databinding.PopSingleColumnBindingImpl;
import com.ixvera.room.databinding.PopSongListSettingBindingImpl;
import com.ixvera.room.databinding.PopSongStarterBindingImpl;
import com.ixvera.room.databinding.PopStarlightRedCarpetBindingImpl;
import com.ixvera.room.databinding.PopStarlightRedCarpetLoginBindingImpl;
import com.ixvera.room.databinding.PopTalentAddBindingImpl;
import com.ixvera.room.databinding.PopTalentListsBindingImpl;
import com.ixvera.room.databinding.PopTurntableBindingImpl;
import com.ixvera.room.databinding.PopTurntableRecordListBindingImpl;
import com.ixvera.room.databinding.PopTurntableResultBindingImpl;
import com.ixvera.room.databinding.PopUpWheatApplyBindingImpl;
import com.ixvera.room.databinding.PopUpWheatBindingImpl;
import com.ixvera.room.databinding.PopUserCardAnchorBindingImpl;
import com.ixvera.room.databinding.PopUserLeaderBindingImpl;
import com.ixvera.room.databinding.PopUserWishBindingImpl;
import com.ixvera.room.databinding.PopWaitInviteBindingImpl;
import com.ixvera.room.databinding.PopWheatApplyListAdminBindingImpl;
import com.ixvera.room.databinding.PopWheatApplyListBindingImpl;
import com.ixvera.room.databinding.PopWheatPositionBindingImpl;
import com.ixvera.room.databinding.PopWinGoldenEggBindingImpl;
import com.ixvera.room.databinding.PopWinningAudienceBindingImpl;
import com.ixvera.room.databinding.PopWishListBindingImpl;
import com.ixvera.room.databinding.ViewChatRoom9BindingImpl;
import com.ixvera.room.databinding.ViewChatRoomNewBindingImpl;
import com.ixvera.room.databinding.ViewChatRoomPatBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Has no instance state. Every table is static and is filled once during class or holder
 * initialisation, and the methods only read the tables after that, so all instances give the same
 * answers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 180 with no gaps. The value 0 is never used because SparseIntArray.get
   * returns 0 for a missing key, and getDataBinder treats anything not above 0 as an unknown
   * layout. A layout given 0 here could never be reached.
   */
  private static final int LAYOUT_ACTIVITYADDMANAGER = 1;

  private static final int LAYOUT_ACTIVITYANCHORCENTER = 2;

  /**
   * Ids follow the sort order of the layout file names, not of the binding class names.
   * activity_change_room_bg takes 3 because "ch" sorts after "an" (activity_anchor_center, 2) and
   * before "cr" (activity_create_room, 4).
   */
  private static final int LAYOUT_ACTIVITYCHANGEROOMBG = 3;

  private static final int LAYOUT_ACTIVITYCREATEROOM = 4;

  private static final int LAYOUT_ACTIVITYCUSTOMTALENT = 5;

  private static final int LAYOUT_ACTIVITYGAMELYH = 6;

  private static final int LAYOUT_ACTIVITYGAMEWK = 7;

  private static final int LAYOUT_ACTIVITYHIGHQUALITYANCHOR = 8;

  private static final int LAYOUT_ACTIVITYHISRELATIONSHIP = 9;

  /**
   * activity_kick_mute (10) and activity_manager_mute (14) are unrelated resources despite the
   * shared "mute". Each has its own constant, table entry and case.
   */
  private static final int LAYOUT_ACTIVITYKICKMUTE = 10;

  private static final int LAYOUT_ACTIVITYLEADERBOARD = 11;

  private static final int LAYOUT_ACTIVITYLIVECOVER = 12;

  private static final int LAYOUT_ACTIVITYLIVEROOM = 13;

  private static final int LAYOUT_ACTIVITYMANAGERMUTE = 14;

  private static final int LAYOUT_ACTIVITYMANAGERROOM = 15;

  private static final int LAYOUT_ACTIVITYMOREDATA = 16;

  private static final int LAYOUT_ACTIVITYOPENROOM = 17;

  private static final int LAYOUT_ACTIVITYRANK = 18;

  private static final int LAYOUT_ACTIVITYROOMBLACKLIST = 19;

  private static final int LAYOUT_ACTIVITYROOMCOVER = 20;

  private static final int LAYOUT_ACTIVITYROOMMANAGER = 21;

  private static final int LAYOUT_ACTIVITYROOMMUSICLIST = 22;

  private static final int LAYOUT_ACTIVITYROOMMUSICLOCAL = 23;

  /**
   * The constant drops the underscores of the resource name activity_room_on_line, and the binding
   * class spells it RoomOnLine. The tag and the R.layout field keep the underscored form.
   */
  private static final int LAYOUT_ACTIVITYROOMONLINE = 24;

  private static final int LAYOUT_ACTIVITYROOMRELATIONSHIP = 25;

  /**
   * activity_silence_list closes the activity_ group at 26. Every later group starts at the next
   * number, so the local id of a layout is its position in the full name order, not within its
   * prefix group.
   */
  private static final int LAYOUT_ACTIVITYSILENCELIST = 26;

  /**
   * The dialog_ layouts continue straight after the 26 activity_ layouts. dialog_room_tips (27)
   * comes before dialog_tips (28) because "r" sorts before "t".
   */
  private static final int LAYOUT_DIALOGROOMTIPS = 27;

  private static final int LAYOUT_DIALOGTIPS = 28;

  /**
   * frag_room_date takes 29, ahead of every fragment_ layout, because the underscore after "frag"
   * sorts before the "m" of "fragment". The number marks a position in that order, not a kind of
   * screen.
   */
  private static final int LAYOUT_FRAGROOMDATE = 29;

  private static final int LAYOUT_FRAGMENTDAILYLIST = 30;

  private static final int LAYOUT_FRAGMENTDATING = 31;

  private static final int LAYOUT_FRAGMENTDATINGROOM = 32;

  private static final int LAYOUT_FRAGMENTINCOMELIST = 33;

  private static final int LAYOUT_FRAGMENTKICKLIST = 34;

  private static final int LAYOUT_FRAGMENTLEADERBOARD = 35;

  /**
   * fragment_leaderboards (36) comes directly before fragment_leaderboards22 (37) because a name
   * sorts ahead of any longer name that starts with it, even though the import list names
   * Leaderboards22 first. These ids are private, so renumbering later entries when a layout is
   * inserted changes nothing outside this class, as long as the table and switch refer to the
   * constants.
   */
  private static final int LAYOUT_FRAGMENTLEADERBOARDS = 36;

  private static final int LAYOUT_FRAGMENTLEADERBOARDS22 = 37;

  private static final int LAYOUT_FRAGMENTMOREDATA = 38;

  private static final int LAYOUT_FRAGMENTMUSICLIST = 39;

  private static final int LAYOUT_FRAGMENTPUBLISHSALE = 40;

  /**
   * fragment_room_game_lao_rule (41) and fragment_room_game_lao_trophy (42) have pop_ counterparts
   * at 126 and 127. Each of the four is a separate resource with its own binding class.
   */
  private static final int LAYOUT_FRAGMENTROOMGAMELAORULE = 41;

  private static final int LAYOUT_FRAGMENTROOMGAMELAOTROPHY = 42;

  private static final int LAYOUT_FRAGMENTROOMSENDGIFT = 43;

  private static final int LAYOUT_FRAGMENTSONGGIFT = 44;

  private static final int LAYOUT_FRAGMENTTALENTLISTS = 45;

  private static final int LAYOUT_FRAGMENTUPWHEATAPPLY = 46;

  private static final int LAYOUT_FRAGMENTVIDEONEARBY = 47;

  /**
   * Item layouts start at 48, right after the last fragment_ layout (fragment_video_nearby, 47).
   * item_add_club_list takes the first slot and its _new and _pop variants follow at 49 and 50.
   */
  private static final int LAYOUT_ITEMADDCLUBLIST = 48;

  private static final int LAYOUT_ITEMADDCLUBLISTNEW = 49;

  private static final int LAYOUT_ITEMADDCLUBLISTPOP = 50;

  private static final int LAYOUT_ITEMDATINGROOM = 51;

  private static final int LAYOUT_ITEMFANSCLUBLIST = 52;

  private static final int LAYOUT_ITEMFANSCLUBMEMBER = 53;

  private static final int LAYOUT_ITEMFRIENDUSER = 54;

  private static final int LAYOUT_ITEMHOTROOM = 55;

  private static final int LAYOUT_ITEMPKUSERNEW = 56;

  private static final int LAYOUT_ITEMROOMMESSAGE = 57;

  private static final int LAYOUT_ITEMROOMONLINELIST = 58;

  private static final int LAYOUT_ITEMROOMUSER = 59;

  private static final int LAYOUT_ITEMSEARCHUSER = 60;

  private static final int LAYOUT_ITEMUSERHOME = 61;

  private static final int LAYOUT_ITEMVIDEONEARBY = 62;

  /**
   * layout_9_room takes 63, before layout_anchor_info at 66, because the digit 9 sorts before any
   * letter. Its variants with the suffixes _pat and _planer take 64 and 65.
   */
  private static final int LAYOUT_LAYOUT9ROOM = 63;

  private static final int LAYOUT_LAYOUT9ROOMPAT = 64;

  private static final int LAYOUT_LAYOUT9ROOMPLANER = 65;

  private static final int LAYOUT_LAYOUTANCHORINFO = 66;

  private static final int LAYOUT_LAYOUTBASEROOM = 67;

  private static final int LAYOUT_LAYOUTCOMMONCHATROOM = 68;

  private static final int LAYOUT_LAYOUTCOMMONCHATROOMPAT = 69;

  private static final int LAYOUT_LAYOUTENTERSVG = 70;

  /**
   * The four layout_pk_ variants (double, list, new and six) occupy 71 to 74 in alphabetical order
   * of their suffixes.
   */
  private static final int LAYOUT_LAYOUTPKDOUBLE = 71;

  private static final int LAYOUT_LAYOUTPKLIST = 72;

  private static final int LAYOUT_LAYOUTPKNEW = 73;

  private static final int LAYOUT_LAYOUTPKSIX = 74;

  /**
   * pk_again_pop (75) sits between the layout_ entries and the pop_ entries because "pk" sorts
   * after "layout" and before "pop".
   */
  private static final int LAYOUT_PKAGAINPOP = 75;

  private static final int LAYOUT_POPADDWISH = 76;

  private static final int LAYOUT_POPANCHORCHATMORE = 77;

  private static final int LAYOUT_POPAPPLYWHEATAUDIT = 78;

  private static final int LAYOUT_POPAUCTIONFAILRESULT = 79;

  private static final int LAYOUT_POPAUCTIONRESULT = 80;

  private static final int LAYOUT_POPCHOOSEPKMODE = 81;

  private static final int LAYOUT_POPCHOOSEWHEAT = 82;

  private static final int LAYOUT_POPCLOSELIVE = 83;

  private static final int LAYOUT_POPCLUBMEMBER = 84;

  private static final int LAYOUT_POPCROWNINGRANKING = 85;

  private static final int LAYOUT_POPCURRENTAUCTION = 86;

  private static final int LAYOUT_POPDOUBLECOLUMN = 87;

  /**
   * The spelling eidt is the resource name as it stands. The constant, the tag literal in the
   * switch and the key in InnerLayoutIdLookup all use it, and changing only one of them would
   * break the match.
   */
  private static final int LAYOUT_POPEIDTROOMNAME = 88;

  private static final int LAYOUT_POPEIDTROOMNOTICE = 89;

  private static final int LAYOUT_POPENDPK = 90;

  private static final int LAYOUT_POPEXCHANGEROSE = 91;

  private static final int LAYOUT_POPEXPRESSION = 92;

  private static final int LAYOUT_POPFANSCLUB = 93;

  private static final int LAYOUT_POPFANSCLUBMEMBER = 94;

  /**
   * pop_game_lyh_agement_tips (95) and pop_game_wk_agement_tips (96) pair with activity_game_lyh
   * (6) and activity_game_wk (7) by name only. No code here links them.
   */
  private static final int LAYOUT_POPGAMELYHAGEMENTTIPS = 95;

  private static final int LAYOUT_POPGAMEWKAGEMENTTIPS = 96;

  private static final int LAYOUT_POPGETREDPACKETRESULT = 97;

  private static final int LAYOUT_POPGIFTINCOME = 98;

  private static final int LAYOUT_POPGIFTNUMBERCUSTOM = 99;

  private static final int LAYOUT_POPGUARDIANLIST = 100;

  private static final int LAYOUT_POPHOTRECOMMEND = 101;

  private static final int LAYOUT_POPINDIVIDUALROOMDATA = 102;

  private static final int LAYOUT_POPINVITECONNECTWHEAT = 103;

  private static final int LAYOUT_POPMANAGERLIST = 104;

  private static final int LAYOUT_POPMEMBERMANAGER = 105;

  private static final int LAYOUT_POPMIXER = 106;

  private static final int LAYOUT_POPMUSICSELECTER = 107;

  private static final int LAYOUT_POPMUSICSETTING = 108;

  private static final int LAYOUT_POPMYWHEAT = 109;

  /**
   * pop_pad_end (110) comes before pop_pad_end_fail (111) under the prefix rule, and each has its
   * own tag.
   */
  private static final int LAYOUT_POPPADEND = 110;

  private static final int LAYOUT_POPPADENDFAIL = 111;

  private static final int LAYOUT_POPPKCONNECTION = 112;

  /**
   * pop_pk_invite (113) comes before pop_pk_invite2 (114), the reverse of the import order, by the
   * rule that a name sorts before its own extensions.
   */
  private static final int LAYOUT_POPPKINVITE = 113;

  private static final int LAYOUT_POPPKINVITE2 = 114;

  private static final int LAYOUT_POPPKSTART = 115;

  private static final int LAYOUT_POPPLAYLISTCHOOSE = 116;

  private static final int LAYOUT_POPPUBLISHSALE = 117;

  private static final int LAYOUT_POPREDCARPET = 118;

  private static final int LAYOUT_POPREDPACKAGELIST = 119;

  private static final int LAYOUT_POPRELATIONSHIP = 120;

  private static final int LAYOUT_POPRELATIONSHIPTIPS = 121;

  private static final int LAYOUT_POPRESETCUT = 122;

  private static final int LAYOUT_POPROOMEDITPASS = 123;

  /**
   * pop_room_game opens a block of ten game popups, 124 to 133: the lao family at 125 to 127,
   * pop_room_game_notice at 128, and the wa family at 129 to 133.
   */
  private static final int LAYOUT_POPROOMGAME = 124;

  private static final int LAYOUT_POPROOMGAMELAO = 125;

  private static final int LAYOUT_POPROOMGAMELAORULE = 126;

  private static final int LAYOUT_POPROOMGAMELAOTROPHY = 127;

  private static final int LAYOUT_POPROOMGAMENOTICE = 128;

  private static final int LAYOUT_POPROOMGAMEWA = 129;

  private static final int LAYOUT_POPROOMGAMEWAPROPEXPLAIN = 130;

  private static final int LAYOUT_POPROOMGAMEWARULE = 131;

  private static final int LAYOUT_POPROOMGAMEWASHOP = 132;

  private static final int LAYOUT_POPROOMGAMEWATROPHY = 133;

  private static final int LAYOUT_POPROOMGIFTNUMBER = 134;

  private static final int LAYOUT_POPROOMMUSICEDIT = 135;

  private static final int LAYOUT_POPROOMMUSICLIST = 136;

  private static final int LAYOUT_POPROOMNOTICE = 137;

  private static final int LAYOUT_POPROOMONLINELIST = 138;

  private static final int LAYOUT_POPROOMPKMODE = 139;

  /**
   * The four pop_room_planet_ layouts take 140 to 143, sorted by their suffixes hand, heart_rate,
   * label_edit and set_good_match.
   */
  private static final int LAYOUT_POPROOMPLANETHAND = 140;

  private static final int LAYOUT_POPROOMPLANETHEARTRATE = 141;

  private static final int LAYOUT_POPROOMPLANETLABELEDIT = 142;

  private static final int LAYOUT_POPROOMPLANETSETGOODMATCH = 143;

  private static final int LAYOUT_POPROOMRECHARGE = 144;

  private static final int LAYOUT_POPROOMROSEDETAILS = 145;

  private static final int LAYOUT_POPROOMSENDGIFT = 146;

  private static final int LAYOUT_POPROOMWHEATLIST = 147;

  private static final int LAYOUT_POPSALELIST = 148;

  private static final int LAYOUT_POPSELECTAGAINPK = 149;

  private static final int LAYOUT_POPSELECTPKUSER = 150;

  /**
   * The four pop_send_red_ layouts take 151 to 154. pop_send_red_countdown sorts first because "c"
   * comes before "p", and then custom_quantity, packet and packet_mode follow.
   */
  private static final int LAYOUT_POPSENDREDCOUNTDOWN = 151;

  private static final int LAYOUT_POPSENDREDCUSTOMQUANTITY = 152;

  private static final int LAYOUT_POPSENDREDPACKET = 153;

  private static final int LAYOUT_POPSENDREDPACKETMODE = 154;

  private static final int LAYOUT_POPSENDTALK = 155;

  private static final int LAYOUT_POPSINGLECOLUMN = 156;

  private static final int LAYOUT_POPSONGLISTSETTING = 157;

  private static final int LAYOUT_POPSONGSTARTER = 158;

  private static final int LAYOUT_POPSTARLIGHTREDCARPET = 159;

  private static final int LAYOUT_POPSTARLIGHTREDCARPETLOGIN = 160;

  private static final int LAYOUT_POPTALENTADD = 161;

  private static final int LAYOUT_POPTALENTLISTS = 162;

  private static final int LAYOUT_POPTURNTABLE = 163;

  private static final int LAYOUT_POPTURNTABLERECORDLIST = 164;

  private static final int LAYOUT_POPTURNTABLERESULT = 165;

  /**
   * pop_up_wheat (166) and pop_up_wheat_apply (167) are distinct layouts. Tags are compared whole,
   * so the first case never handles the second layout.
   */
  private static final int LAYOUT_POPUPWHEAT = 166;

  private static final int LAYOUT_POPUPWHEATAPPLY = 167;

  private static final int LAYOUT_POPUSERCARDANCHOR = 168;

  private static final int LAYOUT_POPUSERLEADER = 169;

  private static final int LAYOUT_POPUSERWISH = 170;

  private static final int LAYOUT_POPWAITINVITE = 171;

  /**
   * pop_wheat_apply_list (172) is followed by pop_wheat_apply_list_admin (173). Each has its own
   * binding class and tag.
   */
  private static final int LAYOUT_POPWHEATAPPLYLIST = 172;

  private static final int LAYOUT_POPWHEATAPPLYLISTADMIN = 173;

  private static final int LAYOUT_POPWHEATPOSITION = 174;

  private static final int LAYOUT_POPWINGOLDENEGG = 175;

  private static final int LAYOUT_POPWINNINGAUDIENCE = 176;

  private static final int LAYOUT_POPWISHLIST = 177;

  /**
   * view_chat_room_9 (178) comes before view_chat_room_new (179) and view_chat_room_pat (180),
   * again because digits sort before letters.
   */
  private static final int LAYOUT_VIEWCHATROOM9 = 178;

  private static final int LAYOUT_VIEWCHATROOMNEW = 179;

  /**
   * 180 is the highest local id. It equals the number of constants and the initial capacity given
   * to both lookup tables.
   */
  private static final int LAYOUT_VIEWCHATROOMPAT = 180;

  /**
   * Keys are R.layout resource ids and values are the local ids above. SparseIntArray keeps its
   * int keys sorted and finds them by binary search with no boxed Integer keys, and a capacity of
   * 180 holds every entry without growing.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(180);

  static {
    // Runs in the static initialiser, which finishes before any method of this class runs, so
    // getDataBinder always sees the full table. For example, R.layout.activity_add_manager maps to
    // 1, which later selects the first case of the switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_manager, LAYOUT_ACTIVITYADDMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_anchor_center, LAYOUT_ACTIVITYANCHORCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_room_bg, LAYOUT_ACTIVITYCHANGEROOMBG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_room, LAYOUT_ACTIVITYCREATEROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_custom_talent, LAYOUT_ACTIVITYCUSTOMTALENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_game_lyh, LAYOUT_ACTIVITYGAMELYH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_game_wk, LAYOUT_ACTIVITYGAMEWK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_high_quality_anchor, LAYOUT_ACTIVITYHIGHQUALITYANCHOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_his_relationship, LAYOUT_ACTIVITYHISRELATIONSHIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_kick_mute, LAYOUT_ACTIVITYKICKMUTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_leaderboard, LAYOUT_ACTIVITYLEADERBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_live_cover, LAYOUT_ACTIVITYLIVECOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_live_room, LAYOUT_ACTIVITYLIVEROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_manager_mute, LAYOUT_ACTIVITYMANAGERMUTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_manager_room, LAYOUT_ACTIVITYMANAGERROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_more_data, LAYOUT_ACTIVITYMOREDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_open_room, LAYOUT_ACTIVITYOPENROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rank, LAYOUT_ACTIVITYRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_room_black_list, LAYOUT_ACTIVITYROOMBLACKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_room_cover, LAYOUT_ACTIVITYROOMCOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_room_manager, LAYOUT_ACTIVITYROOMMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_room_music_list, LAYOUT_ACTIVITYROOMMUSICLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_room_music_local, LAYOUT_ACTIVITYROOMMUSICLOCAL);
    // The key is the resource id of the underscored name activity_room_on_line, paired with the
    // collapsed constant ACTIVITYROOMONLINE (24).
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_room_on_line, LAYOUT_ACTIVITYROOMONLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_room_relationship, LAYOUT_ACTIVITYROOMRELATIONSHIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_silence_list, LAYOUT_ACTIVITYSILENCELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_room_tips, LAYOUT_DIALOGROOMTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_tips, LAYOUT_DIALOGTIPS);
    // R.layout.frag_room_date maps to 29. A lookup for it goes straight to case
    // LAYOUT_FRAGROOMDATE with no fragment_ prefix involved.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_room_date, LAYOUT_FRAGROOMDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_daily_list, LAYOUT_FRAGMENTDAILYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dating, LAYOUT_FRAGMENTDATING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dating_room, LAYOUT_FRAGMENTDATINGROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_income_list, LAYOUT_FRAGMENTINCOMELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_kick_list, LAYOUT_FRAGMENTKICKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_leaderboard, LAYOUT_FRAGMENTLEADERBOARD);
    // Both leaderboards layouts need their own put. SparseIntArray.put replaces the value of an
    // equal key, so a repeated resource id would keep only the last local id written.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_leaderboards, LAYOUT_FRAGMENTLEADERBOARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_leaderboards22, LAYOUT_FRAGMENTLEADERBOARDS22);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_more_data, LAYOUT_FRAGMENTMOREDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_music_list, LAYOUT_FRAGMENTMUSICLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_publish_sale, LAYOUT_FRAGMENTPUBLISHSALE);
    // The fragment_ and pop_ lao rule layouts are stored under different resource ids, 41 here and
    // 126 further down, so they never share a case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_room_game_lao_rule, LAYOUT_FRAGMENTROOMGAMELAORULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_room_game_lao_trophy, LAYOUT_FRAGMENTROOMGAMELAOTROPHY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_room_send_gift, LAYOUT_FRAGMENTROOMSENDGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_song_gift, LAYOUT_FRAGMENTSONGGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_talent_lists, LAYOUT_FRAGMENTTALENTLISTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_up_wheat_apply, LAYOUT_FRAGMENTUPWHEATAPPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_nearby, LAYOUT_FRAGMENTVIDEONEARBY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_club_list, LAYOUT_ITEMADDCLUBLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_club_list_new, LAYOUT_ITEMADDCLUBLISTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_club_list_pop, LAYOUT_ITEMADDCLUBLISTPOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dating_room, LAYOUT_ITEMDATINGROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fans_club_list, LAYOUT_ITEMFANSCLUBLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fans_club_member, LAYOUT_ITEMFANSCLUBMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_friend_user, LAYOUT_ITEMFRIENDUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hot_room, LAYOUT_ITEMHOTROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pk_user_new, LAYOUT_ITEMPKUSERNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_room_message, LAYOUT_ITEMROOMMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_room_online_list, LAYOUT_ITEMROOMONLINELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_room_user, LAYOUT_ITEMROOMUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_user, LAYOUT_ITEMSEARCHUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_home, LAYOUT_ITEMUSERHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_nearby, LAYOUT_ITEMVIDEONEARBY);
    // R.layout.layout_9_room maps to 63, which leads to case LAYOUT_LAYOUT9ROOM.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_9_room, LAYOUT_LAYOUT9ROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_9_room_pat, LAYOUT_LAYOUT9ROOMPAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_9_room_planer, LAYOUT_LAYOUT9ROOMPLANER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_anchor_info, LAYOUT_LAYOUTANCHORINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_base_room, LAYOUT_LAYOUTBASEROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_common_chat_room, LAYOUT_LAYOUTCOMMONCHATROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_common_chat_room_pat, LAYOUT_LAYOUTCOMMONCHATROOMPAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_enter_svg, LAYOUT_LAYOUTENTERSVG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_pk_double, LAYOUT_LAYOUTPKDOUBLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_pk_list, LAYOUT_LAYOUTPKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_pk_new, LAYOUT_LAYOUTPKNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_pk_six, LAYOUT_LAYOUTPKSIX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pk_again_pop, LAYOUT_PKAGAINPOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_add_wish, LAYOUT_POPADDWISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_anchor_chat_more, LAYOUT_POPANCHORCHATMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_apply_wheat_audit, LAYOUT_POPAPPLYWHEATAUDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_auction_fail_result, LAYOUT_POPAUCTIONFAILRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_auction_result, LAYOUT_POPAUCTIONRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_choose_pk_mode, LAYOUT_POPCHOOSEPKMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_choose_wheat, LAYOUT_POPCHOOSEWHEAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_close_live, LAYOUT_POPCLOSELIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_club_member, LAYOUT_POPCLUBMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_crowning_ranking, LAYOUT_POPCROWNINGRANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_current_auction, LAYOUT_POPCURRENTAUCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_double_column, LAYOUT_POPDOUBLECOLUMN);
    // The key is R.layout.pop_eidt_room_name, spelled as the resource name, and it maps to 88.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_eidt_room_name, LAYOUT_POPEIDTROOMNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_eidt_room_notice, LAYOUT_POPEIDTROOMNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_end_pk, LAYOUT_POPENDPK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_exchange_rose, LAYOUT_POPEXCHANGEROSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_expression, LAYOUT_POPEXPRESSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_fans_club, LAYOUT_POPFANSCLUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_fans_club_member, LAYOUT_POPFANSCLUBMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_game_lyh_agement_tips, LAYOUT_POPGAMELYHAGEMENTTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_game_wk_agement_tips, LAYOUT_POPGAMEWKAGEMENTTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_get_red_packet_result, LAYOUT_POPGETREDPACKETRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_gift_income, LAYOUT_POPGIFTINCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_gift_number_custom, LAYOUT_POPGIFTNUMBERCUSTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_guardian_list, LAYOUT_POPGUARDIANLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_hot_recommend, LAYOUT_POPHOTRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_individual_room_data, LAYOUT_POPINDIVIDUALROOMDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_invite_connect_wheat, LAYOUT_POPINVITECONNECTWHEAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_manager_list, LAYOUT_POPMANAGERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_member_manager, LAYOUT_POPMEMBERMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_mixer, LAYOUT_POPMIXER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_music_selecter, LAYOUT_POPMUSICSELECTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_music_setting, LAYOUT_POPMUSICSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_my_wheat, LAYOUT_POPMYWHEAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_pad_end, LAYOUT_POPPADEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_pad_end_fail, LAYOUT_POPPADENDFAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_pk_connection, LAYOUT_POPPKCONNECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_pk_invite, LAYOUT_POPPKINVITE);
    // R.layout.pop_pk_invite2 maps to 114, one above pop_pk_invite, so the two invite popups reach
    // neighbouring cases.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_pk_invite2, LAYOUT_POPPKINVITE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_pk_start, LAYOUT_POPPKSTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_play_list_choose, LAYOUT_POPPLAYLISTCHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_publish_sale, LAYOUT_POPPUBLISHSALE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_red_carpet, LAYOUT_POPREDCARPET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_red_package_list, LAYOUT_POPREDPACKAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_relation_ship, LAYOUT_POPRELATIONSHIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_relation_ship_tips, LAYOUT_POPRELATIONSHIPTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_reset_cut, LAYOUT_POPRESETCUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_room_edit_pass, LAYOUT_POPROOMEDITPASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_room_game, LAYOUT_POPROOMGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_room_game_lao, LAYOUT_POPROOMGAMELAO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_room_game_lao_rule, LAYOUT_POPROOMGAMELAORULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_room_game_lao_trophy, LAYOUT_POPROOMGAMELAOTROPHY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_room_game_notice, LAYOUT_POPROOMGAMENOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_room_game_wa, LAYOUT_POPROOMGAMEWA);
    // The wa prop_explain, rule, shop and trophy popups map to 130 to 133, right after
    // pop_room_game_wa at 129.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_room_game_wa_prop_explain, LAYOUT_POPROOMGAMEWAPROPEXPLAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_room_game_wa_rule, LAYOUT_POPROOMGAMEWARULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_room_game_wa_shop, LAYOUT_POPROOMGAMEWASHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_room_game_wa_trophy, LAYOUT_POPROOMGAMEWATROPHY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_room_gift_number, LAYOUT_POPROOMGIFTNUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_room_music_edit, LAYOUT_POPROOMMUSICEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_room_music_list, LAYOUT_POPROOMMUSICLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_room_notice, LAYOUT_POPROOMNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_room_online_list, LAYOUT_POPROOMONLINELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_room_pk_mode, LAYOUT_POPROOMPKMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_room_planet_hand, LAYOUT_POPROOMPLANETHAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_room_planet_heart_rate, LAYOUT_POPROOMPLANETHEARTRATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_room_planet_label_edit, LAYOUT_POPROOMPLANETLABELEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_room_planet_set_good_match, LAYOUT_POPROOMPLANETSETGOODMATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_room_recharge, LAYOUT_POPROOMRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_room_rose_details, LAYOUT_POPROOMROSEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_room_send_gift, LAYOUT_POPROOMSENDGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_room_wheat_list, LAYOUT_POPROOMWHEATLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_sale_list, LAYOUT_POPSALELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_select_again_pk, LAYOUT_POPSELECTAGAINPK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_select_pk_user, LAYOUT_POPSELECTPKUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_send_red_countdown, LAYOUT_POPSENDREDCOUNTDOWN);
    // R.layout.pop_send_red_custom_quantity maps to 152.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_send_red_custom_quantity, LAYOUT_POPSENDREDCUSTOMQUANTITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_send_red_packet, LAYOUT_POPSENDREDPACKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_send_red_packet_mode, LAYOUT_POPSENDREDPACKETMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_send_talk, LAYOUT_POPSENDTALK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_single_column, LAYOUT_POPSINGLECOLUMN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_song_list_setting, LAYOUT_POPSONGLISTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_song_starter, LAYOUT_POPSONGSTARTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_starlight_red_carpet, LAYOUT_POPSTARLIGHTREDCARPET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_starlight_red_carpet_login, LAYOUT_POPSTARLIGHTREDCARPETLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_talent_add, LAYOUT_POPTALENTADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_talent_lists, LAYOUT_POPTALENTLISTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_turntable, LAYOUT_POPTURNTABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_turntable_record_list, LAYOUT_POPTURNTABLERECORDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_turntable_result, LAYOUT_POPTURNTABLERESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_up_wheat, LAYOUT_POPUPWHEAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_up_wheat_apply, LAYOUT_POPUPWHEATAPPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_user_card_anchor, LAYOUT_POPUSERCARDANCHOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_user_leader, LAYOUT_POPUSERLEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_user_wish, LAYOUT_POPUSERWISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_wait_invite, LAYOUT_POPWAITINVITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_wheat_apply_list, LAYOUT_POPWHEATAPPLYLIST);
    // R.layout.pop_wheat_apply_list_admin maps to 173, separate from the plain list at 172.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_wheat_apply_list_admin, LAYOUT_POPWHEATAPPLYLISTADMIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_wheat_position, LAYOUT_POPWHEATPOSITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_win_golden_egg, LAYOUT_POPWINGOLDENEGG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_winning_audience, LAYOUT_POPWINNINGAUDIENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_wish_list, LAYOUT_POPWISHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_chat_room_9, LAYOUT_VIEWCHATROOM9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_chat_room_new, LAYOUT_VIEWCHATROOMNEW);
    // This is the last of the 180 puts. A layout left out of this block gets 0 from get and is
    // treated as unknown, even when the switch has a case for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_chat_room_pat, LAYOUT_VIEWCHATROOMPAT);
  }

  /**
   * Resolves the layout in two steps: the resource id picks a case through the local-id table, and
   * then the root view's tag must equal the one string expected for that layout. Returns null for
   * a layout this mapper does not know. Throws RuntimeException when a known layout's root has no
   * tag, and IllegalArgumentException when the tag is present but different. The view is read only
   * for known layouts, so a null view returns null for an unknown id and fails at getTag for a
   * known one.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Resource ids are large, unrelated values, so they are first folded into the compact range 1
    // to 180 that the switch branches on. For example, R.layout.activity_rank becomes 18.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // SparseIntArray.get gives 0 for ids missing from the table, such as a layout from another
    // module. Such ids skip the tag check and go straight to return null.
    if(localizedLayoutId > 0) {
      // The tag is read once and reused by every case, so the single null check below covers all
      // 180 of them.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag gets one generic message before any layout-specific check runs. The
        // per-layout IllegalArgumentException messages are reached only with a non-null tag.
        throw new RuntimeException("view must have a tag");
      }
      // Every local id from 1 to 180 has a case, and every case either returns a new binding or
      // throws. None falls through to the next case, and none reaches the return null after the
      // switch.
      switch(localizedLayoutId) {
        // Worked trace: the layout id R.layout.activity_add_manager becomes local id 1 and lands
        // here. A root tagged "layout/activity_add_manager_0" produces
        // ActivityAddManagerBindingImpl, and any other tag throws.
        case  LAYOUT_ACTIVITYADDMANAGER: {
          // The literal is the receiver of equals. A tag that is not a String, such as an Integer,
          // just compares unequal and leads to the exception below, not to a ClassCastException.
          if ("layout/activity_add_manager_0".equals(tag)) {
            // Each call builds a new binding around the given root, and this method keeps no
            // reference to it, so two calls for the same view return two separate objects.
            return new ActivityAddManagerBindingImpl(component, view);
          }
          // The message names the layout and appends the received tag through string
          // concatenation, which calls the tag's toString.
          throw new IllegalArgumentException("The tag for activity_add_manager is invalid. Received: " + tag);
        }
        // All the cases differ only in the layout name inside the expected tag and the message,
        // and in the binding class. A new layout needs a case of exactly this shape, using its own
        // constant.
        case  LAYOUT_ACTIVITYANCHORCENTER: {
          if ("layout/activity_anchor_center_0".equals(tag)) {
            return new ActivityAnchorCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_anchor_center is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEROOMBG: {
          if ("layout/activity_change_room_bg_0".equals(tag)) {
            return new ActivityChangeRoomBgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_room_bg is invalid. Received: " + tag);
        }
        // The expected tag is the resource name with the prefix "layout/" and the suffix "_0". The
        // same string is the key for R.layout.activity_create_room in InnerLayoutIdLookup, so
        // getLayoutId and this check agree.
        case  LAYOUT_ACTIVITYCREATEROOM: {
          if ("layout/activity_create_room_0".equals(tag)) {
            return new ActivityCreateRoomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_room is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCUSTOMTALENT: {
          if ("layout/activity_custom_talent_0".equals(tag)) {
            return new ActivityCustomTalentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_custom_talent is invalid. Received: " + tag);
        }
        // Reached for local id 6. A root tagged for activity_game_wk (local id 7) fails here,
        // because the case is chosen from the resource id and the tag must then name the same
        // layout.
        case  LAYOUT_ACTIVITYGAMELYH: {
          if ("layout/activity_game_lyh_0".equals(tag)) {
            return new ActivityGameLyhBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_game_lyh is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGAMEWK: {
          if ("layout/activity_game_wk_0".equals(tag)) {
            return new ActivityGameWkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_game_wk is invalid. Received: " + tag);
        }
        // The comparison is case-sensitive. A tag such as "layout/Activity_High_Quality_Anchor_0"
        // does not equal the literal and throws.
        case  LAYOUT_ACTIVITYHIGHQUALITYANCHOR: {
          if ("layout/activity_high_quality_anchor_0".equals(tag)) {
            return new ActivityHighQualityAnchorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_high_quality_anchor is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHISRELATIONSHIP: {
          if ("layout/activity_his_relationship_0".equals(tag)) {
            return new ActivityHisRelationshipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_his_relationship is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYKICKMUTE: {
          if ("layout/activity_kick_mute_0".equals(tag)) {
            return new ActivityKickMuteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_kick_mute is invalid. Received: " + tag);
        }
        // activity_leaderboard (11) and fragment_leaderboard (35) share a stem but are different
        // resources. Each resolves to its own case and binding class.
        case  LAYOUT_ACTIVITYLEADERBOARD: {
          if ("layout/activity_leaderboard_0".equals(tag)) {
            return new ActivityLeaderboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_leaderboard is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLIVECOVER: {
          if ("layout/activity_live_cover_0".equals(tag)) {
            return new ActivityLiveCoverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_live_cover is invalid. Received: " + tag);
        }
        // ActivityLiveRoomBindingImpl is constructed only after both the lookup hit and the tag
        // match, so a wrong tag throws before any binding is created.
        case  LAYOUT_ACTIVITYLIVEROOM: {
          if ("layout/activity_live_room_0".equals(tag)) {
            return new ActivityLiveRoomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_live_room is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMANAGERMUTE: {
          if ("layout/activity_manager_mute_0".equals(tag)) {
            return new ActivityManagerMuteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_manager_mute is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMANAGERROOM: {
          if ("layout/activity_manager_room_0".equals(tag)) {
            return new ActivityManagerRoomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_manager_room is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMOREDATA: {
          if ("layout/activity_more_data_0".equals(tag)) {
            return new ActivityMoreDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_more_data is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOPENROOM: {
          if ("layout/activity_open_room_0".equals(tag)) {
            return new ActivityOpenRoomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_open_room is invalid. Received: " + tag);
        }
        // Round trip: getLayoutId("layout/activity_rank_0") returns R.layout.activity_rank. The
        // table turns that into 18, which lands here, and the same string then passes this check.
        case  LAYOUT_ACTIVITYRANK: {
          if ("layout/activity_rank_0".equals(tag)) {
            return new ActivityRankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rank is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYROOMBLACKLIST: {
          if ("layout/activity_room_black_list_0".equals(tag)) {
            return new ActivityRoomBlackListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_room_black_list is invalid. Received: " + tag);
        }
        // activity_room_cover (20) and activity_live_cover (12) are separate layouts. A live cover
        // root sent with the room cover id throws here.
        case  LAYOUT_ACTIVITYROOMCOVER: {
          if ("layout/activity_room_cover_0".equals(tag)) {
            return new ActivityRoomCoverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_room_cover is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYROOMMANAGER: {
          if ("layout/activity_room_manager_0".equals(tag)) {
            return new ActivityRoomManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_room_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYROOMMUSICLIST: {
          if ("layout/activity_room_music_list_0".equals(tag)) {
            return new ActivityRoomMusicListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_room_music_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYROOMMUSICLOCAL: {
          if ("layout/activity_room_music_local_0".equals(tag)) {
            return new ActivityRoomMusicLocalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_room_music_local is invalid. Received: " + tag);
        }
        // The tag keeps the underscored resource name activity_room_on_line, not the collapsed
        // spelling of the constant. A tag written as "layout/activity_room_online_0" fails here.
        case  LAYOUT_ACTIVITYROOMONLINE: {
          if ("layout/activity_room_on_line_0".equals(tag)) {
            return new ActivityRoomOnLineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_room_on_line is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYROOMRELATIONSHIP: {
          if ("layout/activity_room_relationship_0".equals(tag)) {
            return new ActivityRoomRelationshipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_room_relationship is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSILENCELIST: {
          if ("layout/activity_silence_list_0".equals(tag)) {
            return new ActivitySilenceListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_silence_list is invalid. Received: " + tag);
        }
        // Sending "layout/dialog_tips_0" with the dialog_room_tips id throws, because the local id
        // comes from the resource id and never from the tag.
        case  LAYOUT_DIALOGROOMTIPS: {
          if ("layout/dialog_room_tips_0".equals(tag)) {
            return new DialogRoomTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_room_tips is invalid. Received: " + tag);
        }
        // Reached for local id 28. The shorter name does not make this case a fallback for other
        // tips layouts, because the match is exact.
        case  LAYOUT_DIALOGTIPS: {
          if ("layout/dialog_tips_0".equals(tag)) {
            return new DialogTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_tips is invalid. Received: " + tag);
        }
        // The frag_ prefix is part of the resource name and so of the tag. FragRoomDateBindingImpl
        // is reached only through local id 29.
        case  LAYOUT_FRAGROOMDATE: {
          if ("layout/frag_room_date_0".equals(tag)) {
            return new FragRoomDateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_room_date is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDAILYLIST: {
          if ("layout/fragment_daily_list_0".equals(tag)) {
            return new FragmentDailyListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_daily_list is invalid. Received: " + tag);
        }
        // fragment_dating (31) and fragment_dating_room (32) are told apart by the whole tag.
        // "layout/fragment_dating_room_0" does not equal this literal.
        case  LAYOUT_FRAGMENTDATING: {
          if ("layout/fragment_dating_0".equals(tag)) {
            return new FragmentDatingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dating is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDATINGROOM: {
          if ("layout/fragment_dating_room_0".equals(tag)) {
            return new FragmentDatingRoomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dating_room is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINCOMELIST: {
          if ("layout/fragment_income_list_0".equals(tag)) {
            return new FragmentIncomeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_income_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTKICKLIST: {
          if ("layout/fragment_kick_list_0".equals(tag)) {
            return new FragmentKickListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_kick_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLEADERBOARD: {
          if ("layout/fragment_leaderboard_0".equals(tag)) {
            return new FragmentLeaderboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_leaderboard is invalid. Received: " + tag);
        }
        // Exact equality keeps "layout/fragment_leaderboards22_0" out of this case even though it
        // starts with this case's stem. That tag belongs to local id 37 below.
        case  LAYOUT_FRAGMENTLEADERBOARDS: {
          if ("layout/fragment_leaderboards_0".equals(tag)) {
            return new FragmentLeaderboardsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_leaderboards is invalid. Received: " + tag);
        }
        // Reached for local id 37. Its tag differs from the one above only by the "22" before
        // "_0".
        case  LAYOUT_FRAGMENTLEADERBOARDS22: {
          if ("layout/fragment_leaderboards22_0".equals(tag)) {
            return new FragmentLeaderboards22BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_leaderboards22 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMOREDATA: {
          if ("layout/fragment_more_data_0".equals(tag)) {
            return new FragmentMoreDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_more_data is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMUSICLIST: {
          if ("layout/fragment_music_list_0".equals(tag)) {
            return new FragmentMusicListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_music_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPUBLISHSALE: {
          if ("layout/fragment_publish_sale_0".equals(tag)) {
            return new FragmentPublishSaleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_publish_sale is invalid. Received: " + tag);
        }
        // Not the same layout as pop_room_game_lao_rule at 126. The stem is shared, but the
        // resource and binding class differ, so a view inflated from one cannot pass the other's
        // tag check.
        case  LAYOUT_FRAGMENTROOMGAMELAORULE: {
          if ("layout/fragment_room_game_lao_rule_0".equals(tag)) {
            return new FragmentRoomGameLaoRuleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_room_game_lao_rule is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTROOMGAMELAOTROPHY: {
          if ("layout/fragment_room_game_lao_trophy_0".equals(tag)) {
            return new FragmentRoomGameLaoTrophyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_room_game_lao_trophy is invalid. Received: " + tag);
        }
        // fragment_room_send_gift (43) and pop_room_send_gift (146) each check their own prefix,
        // so the same root cannot be bound as both.
        case  LAYOUT_FRAGMENTROOMSENDGIFT: {
          if ("layout/fragment_room_send_gift_0".equals(tag)) {
            return new FragmentRoomSendGiftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_room_send_gift is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSONGGIFT: {
          if ("layout/fragment_song_gift_0".equals(tag)) {
            return new FragmentSongGiftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_song_gift is invalid. Received: " + tag);
        }
        // fragment_talent_lists (45) has a pop_ counterpart, pop_talent_lists (162), with a
        // different tag and a different binding class.
        case  LAYOUT_FRAGMENTTALENTLISTS: {
          if ("layout/fragment_talent_lists_0".equals(tag)) {
            return new FragmentTalentListsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_talent_lists is invalid. Received: " + tag);
        }
        // fragment_up_wheat_apply (46) and pop_up_wheat_apply (167) both end in up_wheat_apply.
        // Only the prefix in the tag separates them.
        case  LAYOUT_FRAGMENTUPWHEATAPPLY: {
          if ("layout/fragment_up_wheat_apply_0".equals(tag)) {
            return new FragmentUpWheatApplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_up_wheat_apply is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEONEARBY: {
          if ("layout/fragment_video_nearby_0".equals(tag)) {
            return new FragmentVideoNearbyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_nearby is invalid. Received: " + tag);
        }
        // Three layouts share this stem. The suffixes _new and _pop make their tags distinct, so
        // each root matches only its own case: 48, 49 or 50.
        case  LAYOUT_ITEMADDCLUBLIST: {
          if ("layout/item_add_club_list_0".equals(tag)) {
            return new ItemAddClubListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_add_club_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADDCLUBLISTNEW: {
          if ("layout/item_add_club_list_new_0".equals(tag)) {
            return new ItemAddClubListNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_add_club_list_new is invalid. Received: " + tag);
        }
        // Reached for local id 50. A root tagged "layout/item_add_club_list_0" sent with this id
        // throws instead of being bound to the plain item.
        case  LAYOUT_ITEMADDCLUBLISTPOP: {
          if ("layout/item_add_club_list_pop_0".equals(tag)) {
            return new ItemAddClubListPopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_add_club_list_pop is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDATINGROOM: {
          if ("layout/item_dating_room_0".equals(tag)) {
            return new ItemDatingRoomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dating_room is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFANSCLUBLIST: {
          if ("layout/item_fans_club_list_0".equals(tag)) {
            return new ItemFansClubListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fans_club_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFANSCLUBMEMBER: {
          if ("layout/item_fans_club_member_0".equals(tag)) {
            return new ItemFansClubMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fans_club_member is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFRIENDUSER: {
          if ("layout/item_friend_user_0".equals(tag)) {
            return new ItemFriendUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_friend_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOTROOM: {
          if ("layout/item_hot_room_0".equals(tag)) {
            return new ItemHotRoomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_hot_room is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPKUSERNEW: {
          if ("layout/item_pk_user_new_0".equals(tag)) {
            return new ItemPkUserNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pk_user_new is invalid. Received: " + tag);
        }
        // ItemRoomMessageBindingImpl is built for local id 57. A null tag was already rejected
        // before the switch, so only a non-null mismatch reaches the throw below.
        case  LAYOUT_ITEMROOMMESSAGE: {
          if ("layout/item_room_message_0".equals(tag)) {
            return new ItemRoomMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_room_message is invalid. Received: " + tag);
        }
        // item_room_online_list (58) and pop_room_online_list (138) differ only in prefix, and
        // each check requires its own.
        case  LAYOUT_ITEMROOMONLINELIST: {
          if ("layout/item_room_online_list_0".equals(tag)) {
            return new ItemRoomOnlineListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_room_online_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMROOMUSER: {
          if ("layout/item_room_user_0".equals(tag)) {
            return new ItemRoomUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_room_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHUSER: {
          if ("layout/item_search_user_0".equals(tag)) {
            return new ItemSearchUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSERHOME: {
          if ("layout/item_user_home_0".equals(tag)) {
            return new ItemUserHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user_home is invalid. Received: " + tag);
        }
        // item_video_nearby (62) and fragment_video_nearby (47) are separate resources with
        // separate bindings.
        case  LAYOUT_ITEMVIDEONEARBY: {
          if ("layout/item_video_nearby_0".equals(tag)) {
            return new ItemVideoNearbyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_video_nearby is invalid. Received: " + tag);
        }
        // A view tagged "layout/layout_9_room_pat_0" arriving with the layout_9_room id throws
        // here rather than being bound as the plain variant.
        case  LAYOUT_LAYOUT9ROOM: {
          if ("layout/layout_9_room_0".equals(tag)) {
            return new Layout9RoomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_9_room is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUT9ROOMPAT: {
          if ("layout/layout_9_room_pat_0".equals(tag)) {
            return new Layout9RoomPatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_9_room_pat is invalid. Received: " + tag);
        }
        // The resource is spelled planer, and that spelling must also appear in the tag.
        case  LAYOUT_LAYOUT9ROOMPLANER: {
          if ("layout/layout_9_room_planer_0".equals(tag)) {
            return new Layout9RoomPlanerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_9_room_planer is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTANCHORINFO: {
          if ("layout/layout_anchor_info_0".equals(tag)) {
            return new LayoutAnchorInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_anchor_info is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBASEROOM: {
          if ("layout/layout_base_room_0".equals(tag)) {
            return new LayoutBaseRoomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_base_room is invalid. Received: " + tag);
        }
        // layout_common_chat_room (68) and its _pat variant (69) follow the same pairing as
        // layout_9_room and layout_9_room_pat.
        case  LAYOUT_LAYOUTCOMMONCHATROOM: {
          if ("layout/layout_common_chat_room_0".equals(tag)) {
            return new LayoutCommonChatRoomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_common_chat_room is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCOMMONCHATROOMPAT: {
          if ("layout/layout_common_chat_room_pat_0".equals(tag)) {
            return new LayoutCommonChatRoomPatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_common_chat_room_pat is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTENTERSVG: {
          if ("layout/layout_enter_svg_0".equals(tag)) {
            return new LayoutEnterSvgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_enter_svg is invalid. Received: " + tag);
        }
        // The four layout_pk_ variants (71 to 74) are told apart only by their resource ids and
        // tags. Each maps to its own binding class.
        case  LAYOUT_LAYOUTPKDOUBLE: {
          if ("layout/layout_pk_double_0".equals(tag)) {
            return new LayoutPkDoubleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_pk_double is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPKLIST: {
          if ("layout/layout_pk_list_0".equals(tag)) {
            return new LayoutPkListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_pk_list is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPKNEW: {
          if ("layout/layout_pk_new_0".equals(tag)) {
            return new LayoutPkNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_pk_new is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPKSIX: {
          if ("layout/layout_pk_six_0".equals(tag)) {
            return new LayoutPkSixBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_pk_six is invalid. Received: " + tag);
        }
        // The name ends in _pop but starts with pk_, so the tag is "layout/pk_again_pop_0". It is
        // unrelated to pop_select_again_pk at 149.
        case  LAYOUT_PKAGAINPOP: {
          if ("layout/pk_again_pop_0".equals(tag)) {
            return new PkAgainPopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pk_again_pop is invalid. Received: " + tag);
        }
        // First of the pop_ cases, at local id 76. The pop_ group runs to 177, and view_chat_room_
        // takes the last three ids.
        case  LAYOUT_POPADDWISH: {
          if ("layout/pop_add_wish_0".equals(tag)) {
            return new PopAddWishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_add_wish is invalid. Received: " + tag);
        }
        case  LAYOUT_POPANCHORCHATMORE: {
          if ("layout/pop_anchor_chat_more_0".equals(tag)) {
            return new PopAnchorChatMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_anchor_chat_more is invalid. Received: " + tag);
        }
        case  LAYOUT_POPAPPLYWHEATAUDIT: {
          if ("layout/pop_apply_wheat_audit_0".equals(tag)) {
            return new PopApplyWheatAuditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_apply_wheat_audit is invalid. Received: " + tag);
        }
        case  LAYOUT_POPAUCTIONFAILRESULT: {
          if ("layout/pop_auction_fail_result_0".equals(tag)) {
            return new PopAuctionFailResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_auction_fail_result is invalid. Received: " + tag);
        }
        case  LAYOUT_POPAUCTIONRESULT: {
          if ("layout/pop_auction_result_0".equals(tag)) {
            return new PopAuctionResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_auction_result is invalid. Received: " + tag);
        }
        case  LAYOUT_POPCHOOSEPKMODE: {
          if ("layout/pop_choose_pk_mode_0".equals(tag)) {
            return new PopChoosePkModeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_choose_pk_mode is invalid. Received: " + tag);
        }
        case  LAYOUT_POPCHOOSEWHEAT: {
          if ("layout/pop_choose_wheat_0".equals(tag)) {
            return new PopChooseWheatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_choose_wheat is invalid. Received: " + tag);
        }
        case  LAYOUT_POPCLOSELIVE: {
          if ("layout/pop_close_live_0".equals(tag)) {
            return new PopCloseLiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_close_live is invalid. Received: " + tag);
        }
        case  LAYOUT_POPCLUBMEMBER: {
          if ("layout/pop_club_member_0".equals(tag)) {
            return new PopClubMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_club_member is invalid. Received: " + tag);
        }
        case  LAYOUT_POPCROWNINGRANKING: {
          if ("layout/pop_crowning_ranking_0".equals(tag)) {
            return new PopCrowningRankingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_crowning_ranking is invalid. Received: " + tag);
        }
        case  LAYOUT_POPCURRENTAUCTION: {
          if ("layout/pop_current_auction_0".equals(tag)) {
            return new PopCurrentAuctionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_current_auction is invalid. Received: " + tag);
        }
        case  LAYOUT_POPDOUBLECOLUMN: {
          if ("layout/pop_double_column_0".equals(tag)) {
            return new PopDoubleColumnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_double_column is invalid. Received: " + tag);
        }
        // The tag literal must keep the eidt spelling of the resource. A tag spelled "edit" would
        // fail.
        case  LAYOUT_POPEIDTROOMNAME: {
          if ("layout/pop_eidt_room_name_0".equals(tag)) {
            return new PopEidtRoomNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_eidt_room_name is invalid. Received: " + tag);
        }
        case  LAYOUT_POPEIDTROOMNOTICE: {
          if ("layout/pop_eidt_room_notice_0".equals(tag)) {
            return new PopEidtRoomNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_eidt_room_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_POPENDPK: {
          if ("layout/pop_end_pk_0".equals(tag)) {
            return new PopEndPkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_end_pk is invalid. Received: " + tag);
        }
        case  LAYOUT_POPEXCHANGEROSE: {
          if ("layout/pop_exchange_rose_0".equals(tag)) {
            return new PopExchangeRoseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_exchange_rose is invalid. Received: " + tag);
        }
        case  LAYOUT_POPEXPRESSION: {
          if ("layout/pop_expression_0".equals(tag)) {
            return new PopExpressionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_expression is invalid. Received: " + tag);
        }
        case  LAYOUT_POPFANSCLUB: {
          if ("layout/pop_fans_club_0".equals(tag)) {
            return new PopFansClubBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_fans_club is invalid. Received: " + tag);
        }
        case  LAYOUT_POPFANSCLUBMEMBER: {
          if ("layout/pop_fans_club_member_0".equals(tag)) {
            return new PopFansClubMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_fans_club_member is invalid. Received: " + tag);
        }
        // The tag keeps the agement spelling of the resource name. Its wk twin follows at 96 with
        // its own tag.
        case  LAYOUT_POPGAMELYHAGEMENTTIPS: {
          if ("layout/pop_game_lyh_agement_tips_0".equals(tag)) {
            return new PopGameLyhAgementTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_game_lyh_agement_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_POPGAMEWKAGEMENTTIPS: {
          if ("layout/pop_game_wk_agement_tips_0".equals(tag)) {
            return new PopGameWkAgementTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_game_wk_agement_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_POPGETREDPACKETRESULT: {
          if ("layout/pop_get_red_packet_result_0".equals(tag)) {
            return new PopGetRedPacketResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_get_red_packet_result is invalid. Received: " + tag);
        }
        case  LAYOUT_POPGIFTINCOME: {
          if ("layout/pop_gift_income_0".equals(tag)) {
            return new PopGiftIncomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_gift_income is invalid. Received: " + tag);
        }
        case  LAYOUT_POPGIFTNUMBERCUSTOM: {
          if ("layout/pop_gift_number_custom_0".equals(tag)) {
            return new PopGiftNumberCustomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_gift_number_custom is invalid. Received: " + tag);
        }
        case  LAYOUT_POPGUARDIANLIST: {
          if ("layout/pop_guardian_list_0".equals(tag)) {
            return new PopGuardianListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_guardian_list is invalid. Received: " + tag);
        }
        case  LAYOUT_POPHOTRECOMMEND: {
          if ("layout/pop_hot_recommend_0".equals(tag)) {
            return new PopHotRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_hot_recommend is invalid. Received: " + tag);
        }
        case  LAYOUT_POPINDIVIDUALROOMDATA: {
          if ("layout/pop_individual_room_data_0".equals(tag)) {
            return new PopIndividualRoomDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_individual_room_data is invalid. Received: " + tag);
        }
        case  LAYOUT_POPINVITECONNECTWHEAT: {
          if ("layout/pop_invite_connect_wheat_0".equals(tag)) {
            return new PopInviteConnectWheatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_invite_connect_wheat is invalid. Received: " + tag);
        }
        case  LAYOUT_POPMANAGERLIST: {
          if ("layout/pop_manager_list_0".equals(tag)) {
            return new PopManagerListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_manager_list is invalid. Received: " + tag);
        }
        case  LAYOUT_POPMEMBERMANAGER: {
          if ("layout/pop_member_manager_0".equals(tag)) {
            return new PopMemberManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_member_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_POPMIXER: {
          if ("layout/pop_mixer_0".equals(tag)) {
            return new PopMixerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_mixer is invalid. Received: " + tag);
        }
        case  LAYOUT_POPMUSICSELECTER: {
          if ("layout/pop_music_selecter_0".equals(tag)) {
            return new PopMusicSelecterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_music_selecter is invalid. Received: " + tag);
        }
        case  LAYOUT_POPMUSICSETTING: {
          if ("layout/pop_music_setting_0".equals(tag)) {
            return new PopMusicSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_music_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_POPMYWHEAT: {
          if ("layout/pop_my_wheat_0".equals(tag)) {
            return new PopMyWheatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_my_wheat is invalid. Received: " + tag);
        }
        // pop_pad_end (110) and pop_pad_end_fail (111) are distinct. The "_fail" part must be in
        // the tag for the second one.
        case  LAYOUT_POPPADEND: {
          if ("layout/pop_pad_end_0".equals(tag)) {
            return new PopPadEndBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_pad_end is invalid. Received: " + tag);
        }
        case  LAYOUT_POPPADENDFAIL: {
          if ("layout/pop_pad_end_fail_0".equals(tag)) {
            return new PopPadEndFailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_pad_end_fail is invalid. Received: " + tag);
        }
        case  LAYOUT_POPPKCONNECTION: {
          if ("layout/pop_pk_connection_0".equals(tag)) {
            return new PopPkConnectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_pk_connection is invalid. Received: " + tag);
        }
        // "layout/pop_pk_invite2_0" does not equal this literal, so the invite2 root can only be
        // bound through local id 114.
        case  LAYOUT_POPPKINVITE: {
          if ("layout/pop_pk_invite_0".equals(tag)) {
            return new PopPkInviteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_pk_invite is invalid. Received: " + tag);
        }
        // Reached for local id 114. Its tag ends "invite2_0", and the digit stands before the "_0"
        // suffix.
        case  LAYOUT_POPPKINVITE2: {
          if ("layout/pop_pk_invite2_0".equals(tag)) {
            return new PopPkInvite2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_pk_invite2 is invalid. Received: " + tag);
        }
        case  LAYOUT_POPPKSTART: {
          if ("layout/pop_pk_start_0".equals(tag)) {
            return new PopPkStartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_pk_start is invalid. Received: " + tag);
        }
        case  LAYOUT_POPPLAYLISTCHOOSE: {
          if ("layout/pop_play_list_choose_0".equals(tag)) {
            return new PopPlayListChooseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_play_list_choose is invalid. Received: " + tag);
        }
        case  LAYOUT_POPPUBLISHSALE: {
          if ("layout/pop_publish_sale_0".equals(tag)) {
            return new PopPublishSaleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_publish_sale is invalid. Received: " + tag);
        }
        // pop_red_carpet (118) and pop_starlight_red_carpet (159) share the words red_carpet but
        // not the prefix, so their tags never match each other's literal.
        case  LAYOUT_POPREDCARPET: {
          if ("layout/pop_red_carpet_0".equals(tag)) {
            return new PopRedCarpetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_red_carpet is invalid. Received: " + tag);
        }
        case  LAYOUT_POPREDPACKAGELIST: {
          if ("layout/pop_red_package_list_0".equals(tag)) {
            return new PopRedPackageListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_red_package_list is invalid. Received: " + tag);
        }
        // This resource splits the word as relation_ship, while the activity layouts at 9 and 25
        // use relationship. Each tag follows its own resource's spelling.
        case  LAYOUT_POPRELATIONSHIP: {
          if ("layout/pop_relation_ship_0".equals(tag)) {
            return new PopRelationShipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_relation_ship is invalid. Received: " + tag);
        }
        case  LAYOUT_POPRELATIONSHIPTIPS: {
          if ("layout/pop_relation_ship_tips_0".equals(tag)) {
            return new PopRelationShipTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_relation_ship_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_POPRESETCUT: {
          if ("layout/pop_reset_cut_0".equals(tag)) {
            return new PopResetCutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_reset_cut is invalid. Received: " + tag);
        }
        case  LAYOUT_POPROOMEDITPASS: {
          if ("layout/pop_room_edit_pass_0".equals(tag)) {
            return new PopRoomEditPassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_room_edit_pass is invalid. Received: " + tag);
        }
        // pop_room_game (124) is the plain entry of the game popup block. Tags for the lao and wa
        // variants are longer strings and fail this equality.
        case  LAYOUT_POPROOMGAME: {
          if ("layout/pop_room_game_0".equals(tag)) {
            return new PopRoomGameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_room_game is invalid. Received: " + tag);
        }
        case  LAYOUT_POPROOMGAMELAO: {
          if ("layout/pop_room_game_lao_0".equals(tag)) {
            return new PopRoomGameLaoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_room_game_lao is invalid. Received: " + tag);
        }
        case  LAYOUT_POPROOMGAMELAORULE: {
          if ("layout/pop_room_game_lao_rule_0".equals(tag)) {
            return new PopRoomGameLaoRuleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_room_game_lao_rule is invalid. Received: " + tag);
        }
        case  LAYOUT_POPROOMGAMELAOTROPHY: {
          if ("layout/pop_room_game_lao_trophy_0".equals(tag)) {
            return new PopRoomGameLaoTrophyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_room_game_lao_trophy is invalid. Received: " + tag);
        }
        case  LAYOUT_POPROOMGAMENOTICE: {
          if ("layout/pop_room_game_notice_0".equals(tag)) {
            return new PopRoomGameNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_room_game_notice is invalid. Received: " + tag);
        }
        // pop_room_game_wa (129) heads the wa family. The prop_explain, rule, shop and trophy
        // popups each need their own longer tag.
        case  LAYOUT_POPROOMGAMEWA: {
          if ("layout/pop_room_game_wa_0".equals(tag)) {
            return new PopRoomGameWaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_room_game_wa is invalid. Received: " + tag);
        }
        case  LAYOUT_POPROOMGAMEWAPROPEXPLAIN: {
          if ("layout/pop_room_game_wa_prop_explain_0".equals(tag)) {
            return new PopRoomGameWaPropExplainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_room_game_wa_prop_explain is invalid. Received: " + tag);
        }
        case  LAYOUT_POPROOMGAMEWARULE: {
          if ("layout/pop_room_game_wa_rule_0".equals(tag)) {
            return new PopRoomGameWaRuleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_room_game_wa_rule is invalid. Received: " + tag);
        }
        case  LAYOUT_POPROOMGAMEWASHOP: {
          if ("layout/pop_room_game_wa_shop_0".equals(tag)) {
            return new PopRoomGameWaShopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_room_game_wa_shop is invalid. Received: " + tag);
        }
        case  LAYOUT_POPROOMGAMEWATROPHY: {
          if ("layout/pop_room_game_wa_trophy_0".equals(tag)) {
            return new PopRoomGameWaTrophyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_room_game_wa_trophy is invalid. Received: " + tag);
        }
        case  LAYOUT_POPROOMGIFTNUMBER: {
          if ("layout/pop_room_gift_number_0".equals(tag)) {
            return new PopRoomGiftNumberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_room_gift_number is invalid. Received: " + tag);
        }
        case  LAYOUT_POPROOMMUSICEDIT: {
          if ("layout/pop_room_music_edit_0".equals(tag)) {
            return new PopRoomMusicEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_room_music_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_POPROOMMUSICLIST: {
          if ("layout/pop_room_music_list_0".equals(tag)) {
            return new PopRoomMusicListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_room_music_list is invalid. Received: " + tag);
        }
        case  LAYOUT_POPROOMNOTICE: {
          if ("layout/pop_room_notice_0".equals(tag)) {
            return new PopRoomNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_room_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_POPROOMONLINELIST: {
          if ("layout/pop_room_online_list_0".equals(tag)) {
            return new PopRoomOnlineListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_room_online_list is invalid. Received: " + tag);
        }
        case  LAYOUT_POPROOMPKMODE: {
          if ("layout/pop_room_pk_mode_0".equals(tag)) {
            return new PopRoomPkModeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_room_pk_mode is invalid. Received: " + tag);
        }
        // First of the four planet popups (140 to 143). Each one's tag carries its own suffix
        // after pop_room_planet_.
        case  LAYOUT_POPROOMPLANETHAND: {
          if ("layout/pop_room_planet_hand_0".equals(tag)) {
            return new PopRoomPlanetHandBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_room_planet_hand is invalid. Received: " + tag);
        }
        case  LAYOUT_POPROOMPLANETHEARTRATE: {
          if ("layout/pop_room_planet_heart_rate_0".equals(tag)) {
            return new PopRoomPlanetHeartRateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_room_planet_heart_rate is invalid. Received: " + tag);
        }
        case  LAYOUT_POPROOMPLANETLABELEDIT: {
          if ("layout/pop_room_planet_label_edit_0".equals(tag)) {
            return new PopRoomPlanetLabelEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_room_planet_label_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_POPROOMPLANETSETGOODMATCH: {
          if ("layout/pop_room_planet_set_good_match_0".equals(tag)) {
            return new PopRoomPlanetSetGoodMatchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_room_planet_set_good_match is invalid. Received: " + tag);
        }
        case  LAYOUT_POPROOMRECHARGE: {
          if ("layout/pop_room_recharge_0".equals(tag)) {
            return new PopRoomRechargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_room_recharge is invalid. Received: " + tag);
        }
        case  LAYOUT_POPROOMROSEDETAILS: {
          if ("layout/pop_room_rose_details_0".equals(tag)) {
            return new PopRoomRoseDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_room_rose_details is invalid. Received: " + tag);
        }
        // Reached for local id 146. PopRoomSendGiftBindingImpl is a different class from the
        // fragment binding at 43.
        case  LAYOUT_POPROOMSENDGIFT: {
          if ("layout/pop_room_send_gift_0".equals(tag)) {
            return new PopRoomSendGiftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_room_send_gift is invalid. Received: " + tag);
        }
        case  LAYOUT_POPROOMWHEATLIST: {
          if ("layout/pop_room_wheat_list_0".equals(tag)) {
            return new PopRoomWheatListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_room_wheat_list is invalid. Received: " + tag);
        }
        case  LAYOUT_POPSALELIST: {
          if ("layout/pop_sale_list_0".equals(tag)) {
            return new PopSaleListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_sale_list is invalid. Received: " + tag);
        }
        case  LAYOUT_POPSELECTAGAINPK: {
          if ("layout/pop_select_again_pk_0".equals(tag)) {
            return new PopSelectAgainPkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_select_again_pk is invalid. Received: " + tag);
        }
        case  LAYOUT_POPSELECTPKUSER: {
          if ("layout/pop_select_pk_user_0".equals(tag)) {
            return new PopSelectPkUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_select_pk_user is invalid. Received: " + tag);
        }
        // The four send_red popups take 151 to 154, and each requires its full suffix in the tag.
        case  LAYOUT_POPSENDREDCOUNTDOWN: {
          if ("layout/pop_send_red_countdown_0".equals(tag)) {
            return new PopSendRedCountdownBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_send_red_countdown is invalid. Received: " + tag);
        }
        case  LAYOUT_POPSENDREDCUSTOMQUANTITY: {
          if ("layout/pop_send_red_custom_quantity_0".equals(tag)) {
            return new PopSendRedCustomQuantityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_send_red_custom_quantity is invalid. Received: " + tag);
        }
        case  LAYOUT_POPSENDREDPACKET: {
          if ("layout/pop_send_red_packet_0".equals(tag)) {
            return new PopSendRedPacketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_send_red_packet is invalid. Received: " + tag);
        }
        case  LAYOUT_POPSENDREDPACKETMODE: {
          if ("layout/pop_send_red_packet_mode_0".equals(tag)) {
            return new PopSendRedPacketModeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_send_red_packet_mode is invalid. Received: " + tag);
        }
        case  LAYOUT_POPSENDTALK: {
          if ("layout/pop_send_talk_0".equals(tag)) {
            return new PopSendTalkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_send_talk is invalid. Received: " + tag);
        }
        case  LAYOUT_POPSINGLECOLUMN: {
          if ("layout/pop_single_column_0".equals(tag)) {
            return new PopSingleColumnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_single_column is invalid. Received: " + tag);
        }
        case  LAYOUT_POPSONGLISTSETTING: {
          if ("layout/pop_song_list_setting_0".equals(tag)) {
            return new PopSongListSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_song_list_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_POPSONGSTARTER: {
          if ("layout/pop_song_starter_0".equals(tag)) {
            return new PopSongStarterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_song_starter is invalid. Received: " + tag);
        }
        // Reached for local id 159. The login variant at 160 differs only by the "_login" before
        // "_0".
        case  LAYOUT_POPSTARLIGHTREDCARPET: {
          if ("layout/pop_starlight_red_carpet_0".equals(tag)) {
            return new PopStarlightRedCarpetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_starlight_red_carpet is invalid. Received: " + tag);
        }
        case  LAYOUT_POPSTARLIGHTREDCARPETLOGIN: {
          if ("layout/pop_starlight_red_carpet_login_0".equals(tag)) {
            return new PopStarlightRedCarpetLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_starlight_red_carpet_login is invalid. Received: " + tag);
        }
        case  LAYOUT_POPTALENTADD: {
          if ("layout/pop_talent_add_0".equals(tag)) {
            return new PopTalentAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_talent_add is invalid. Received: " + tag);
        }
        case  LAYOUT_POPTALENTLISTS: {
          if ("layout/pop_talent_lists_0".equals(tag)) {
            return new PopTalentListsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_talent_lists is invalid. Received: " + tag);
        }
        // The turntable popups take 163 to 165. The plain one matches only
        // "layout/pop_turntable_0", not the record_list or result tags.
        case  LAYOUT_POPTURNTABLE: {
          if ("layout/pop_turntable_0".equals(tag)) {
            return new PopTurntableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_turntable is invalid. Received: " + tag);
        }
        case  LAYOUT_POPTURNTABLERECORDLIST: {
          if ("layout/pop_turntable_record_list_0".equals(tag)) {
            return new PopTurntableRecordListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_turntable_record_list is invalid. Received: " + tag);
        }
        case  LAYOUT_POPTURNTABLERESULT: {
          if ("layout/pop_turntable_result_0".equals(tag)) {
            return new PopTurntableResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_turntable_result is invalid. Received: " + tag);
        }
        // Reached for local id 166. The apply variant's tag is longer and fails here.
        case  LAYOUT_POPUPWHEAT: {
          if ("layout/pop_up_wheat_0".equals(tag)) {
            return new PopUpWheatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_up_wheat is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPWHEATAPPLY: {
          if ("layout/pop_up_wheat_apply_0".equals(tag)) {
            return new PopUpWheatApplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_up_wheat_apply is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUSERCARDANCHOR: {
          if ("layout/pop_user_card_anchor_0".equals(tag)) {
            return new PopUserCardAnchorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_user_card_anchor is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUSERLEADER: {
          if ("layout/pop_user_leader_0".equals(tag)) {
            return new PopUserLeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_user_leader is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUSERWISH: {
          if ("layout/pop_user_wish_0".equals(tag)) {
            return new PopUserWishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_user_wish is invalid. Received: " + tag);
        }
        case  LAYOUT_POPWAITINVITE: {
          if ("layout/pop_wait_invite_0".equals(tag)) {
            return new PopWaitInviteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_wait_invite is invalid. Received: " + tag);
        }
        // Local id 172 accepts only the non-admin tag. The admin list resolves to 173 through its
        // own resource id.
        case  LAYOUT_POPWHEATAPPLYLIST: {
          if ("layout/pop_wheat_apply_list_0".equals(tag)) {
            return new PopWheatApplyListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_wheat_apply_list is invalid. Received: " + tag);
        }
        case  LAYOUT_POPWHEATAPPLYLISTADMIN: {
          if ("layout/pop_wheat_apply_list_admin_0".equals(tag)) {
            return new PopWheatApplyListAdminBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_wheat_apply_list_admin is invalid. Received: " + tag);
        }
        case  LAYOUT_POPWHEATPOSITION: {
          if ("layout/pop_wheat_position_0".equals(tag)) {
            return new PopWheatPositionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_wheat_position is invalid. Received: " + tag);
        }
        case  LAYOUT_POPWINGOLDENEGG: {
          if ("layout/pop_win_golden_egg_0".equals(tag)) {
            return new PopWinGoldenEggBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_win_golden_egg is invalid. Received: " + tag);
        }
        case  LAYOUT_POPWINNINGAUDIENCE: {
          if ("layout/pop_winning_audience_0".equals(tag)) {
            return new PopWinningAudienceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_winning_audience is invalid. Received: " + tag);
        }
        case  LAYOUT_POPWISHLIST: {
          if ("layout/pop_wish_list_0".equals(tag)) {
            return new PopWishListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_wish_list is invalid. Received: " + tag);
        }
        // Local id 178. The digit 9 in the resource name carries into the tag as
        // "view_chat_room_9_0".
        case  LAYOUT_VIEWCHATROOM9: {
          if ("layout/view_chat_room_9_0".equals(tag)) {
            return new ViewChatRoom9BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_chat_room_9 is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCHATROOMNEW: {
          if ("layout/view_chat_room_new_0".equals(tag)) {
            return new ViewChatRoomNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_chat_room_new is invalid. Received: " + tag);
        }
        // Last case, local id 180. After it, the switch has covered every id the table can return.
        case  LAYOUT_VIEWCHATROOMPAT: {
          if ("layout/view_chat_room_pat_0".equals(tag)) {
            return new ViewChatRoomPatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_chat_room_pat is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, meaning this mapper has no entry for layoutId.
    return null;
  }

  /**
   * Variant that receives several root views. Null or empty input returns null before any lookup,
   * and otherwise only the first view's tag is checked.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before the lookup, so an empty array returns null even for a layout this module
    // knows.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same resource-to-local-id table as the single-view method, so a layout unknown
    // there is also unknown here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is read. A null first element throws NullPointerException at getTag, and the
      // other views are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Same check and message as the single-view method. An untagged first view of a known
        // layout throws before the switch.
        throw new RuntimeException("view must have a tag");
      }
      // The switch holds no cases, so a known layout whose first view is tagged still ends at
      // return null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Inverse of the tag check in getDataBinder: turns a root tag into a layout resource id. Null
   * and unknown tags both return 0, which Android never uses as a resource id.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup here runs its static initialiser, so the 180-entry
    // map is built on the first getLayoutId call, not when this class loads. JVM class
    // initialisation runs it only once, even if several threads arrive together.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only after the null test, so an absent key gives 0 instead of a
    // NullPointerException. For example, "layout/activity_rank_1" is not a key and yields 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Names the binding variable ids of this module: 0 gives "_all" and 1 gives "data". Any other
   * id, negatives included, gets null from SparseArray.get.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call here triggers InnerBrLookup's initialiser. The lookup covers only the two ids
    // put there.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list of new mapper instances on every call, in the fixed order below. The
   * capacity of 12 matches the twelve adds, so the list never grows.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(12);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ixvera.basecommon.DataBinderMapperImpl());
    result.add(new com.ixvera.frame.base.DataBinderMapperImpl());
    result.add(new com.ixvera.frame.login.DataBinderMapperImpl());
    result.add(new com.ixvera.frame.wallet.DataBinderMapperImpl());
    result.add(new com.ixvera.network.DataBinderMapperImpl());
    result.add(new com.ixvera.picture.DataBinderMapperImpl());
    result.add(new com.ixvera.share.DataBinderMapperImpl());
    result.add(new com.ixvera.widget.DataBinderMapperImpl());
    result.add(new com.example.alioss.DataBinderMapperImpl());
    result.add(new com.previewlibrary.DataBinderMapperImpl());
    // Every class named in this list is instantiated directly, so each must be on the build path.
    // Dropping a module means dropping its line and keeping the count in step with the capacity.
    result.add(new com.tencent.qcloud.tuikit.tuichat.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keeps the variable-name table in a nested class, so it is built on the first
   * convertBrIdToString call. Its capacity of 2 matches its two entries.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Id 0 is paired with "_all" and id 1 with "data". These are the only keys
      // convertBrIdToString can resolve.
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
    }
  }

  /**
   * Maps each root tag string to its R.layout id for getLayoutId. HashMap(180) rounds its table up
   * to 256 slots, and with the default load factor of 0.75 it resizes only past 192 entries, so
   * all 180 tags fit without a rehash.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(180);

    static {
      // Each key is the same literal that the matching switch case compares against, so a tag
      // accepted by getLayoutId is also accepted by getDataBinder for the returned id. For
      // example, "layout/activity_add_manager_0" gives R.layout.activity_add_manager, then local
      // id 1, then the first case.
      sKeys.put("layout/activity_add_manager_0", R.layout.activity_add_manager);
      sKeys.put("layout/activity_anchor_center_0", R.layout.activity_anchor_center);
      sKeys.put("layout/activity_change_room_bg_0", R.layout.activity_change_room_bg);
      sKeys.put("layout/activity_create_room_0", R.layout.activity_create_room);
      sKeys.put("layout/activity_custom_talent_0", R.layout.activity_custom_talent);
      sKeys.put("layout/activity_game_lyh_0", R.layout.activity_game_lyh);
      sKeys.put("layout/activity_game_wk_0", R.layout.activity_game_wk);
      sKeys.put("layout/activity_high_quality_anchor_0", R.layout.activity_high_quality_anchor);
      sKeys.put("layout/activity_his_relationship_0", R.layout.activity_his_relationship);
      sKeys.put("layout/activity_kick_mute_0", R.layout.activity_kick_mute);
      sKeys.put("layout/activity_leaderboard_0", R.layout.activity_leaderboard);
      sKeys.put("layout/activity_live_cover_0", R.layout.activity_live_cover);
      sKeys.put("layout/activity_live_room_0", R.layout.activity_live_room);
      sKeys.put("layout/activity_manager_mute_0", R.layout.activity_manager_mute);
      sKeys.put("layout/activity_manager_room_0", R.layout.activity_manager_room);
      sKeys.put("layout/activity_more_data_0", R.layout.activity_more_data);
      sKeys.put("layout/activity_open_room_0", R.layout.activity_open_room);
      sKeys.put("layout/activity_rank_0", R.layout.activity_rank);
      sKeys.put("layout/activity_room_black_list_0", R.layout.activity_room_black_list);
      sKeys.put("layout/activity_room_cover_0", R.layout.activity_room_cover);
      sKeys.put("layout/activity_room_manager_0", R.layout.activity_room_manager);
      sKeys.put("layout/activity_room_music_list_0", R.layout.activity_room_music_list);
      sKeys.put("layout/activity_room_music_local_0", R.layout.activity_room_music_local);
      // The key keeps the underscored form "activity_room_on_line", the same string the case for
      // local id 24 checks.
      sKeys.put("layout/activity_room_on_line_0", R.layout.activity_room_on_line);
      sKeys.put("layout/activity_room_relationship_0", R.layout.activity_room_relationship);
      sKeys.put("layout/activity_silence_list_0", R.layout.activity_silence_list);
      sKeys.put("layout/dialog_room_tips_0", R.layout.dialog_room_tips);
      sKeys.put("layout/dialog_tips_0", R.layout.dialog_tips);
      sKeys.put("layout/frag_room_date_0", R.layout.frag_room_date);
      sKeys.put("layout/fragment_daily_list_0", R.layout.fragment_daily_list);
      sKeys.put("layout/fragment_dating_0", R.layout.fragment_dating);
      sKeys.put("layout/fragment_dating_room_0", R.layout.fragment_dating_room);
      sKeys.put("layout/fragment_income_list_0", R.layout.fragment_income_list);
      sKeys.put("layout/fragment_kick_list_0", R.layout.fragment_kick_list);
      sKeys.put("layout/fragment_leaderboard_0", R.layout.fragment_leaderboard);
      sKeys.put("layout/fragment_leaderboards_0", R.layout.fragment_leaderboards);
      // Two keys differing only by "22" map to two different resource ids. HashMap compares the
      // whole string, so neither shadows the other.
      sKeys.put("layout/fragment_leaderboards22_0", R.layout.fragment_leaderboards22);
      sKeys.put("layout/fragment_more_data_0", R.layout.fragment_more_data);
      sKeys.put("layout/fragment_music_list_0", R.layout.fragment_music_list);
      sKeys.put("layout/fragment_publish_sale_0", R.layout.fragment_publish_sale);
      sKeys.put("layout/fragment_room_game_lao_rule_0", R.layout.fragment_room_game_lao_rule);
      sKeys.put("layout/fragment_room_game_lao_trophy_0", R.layout.fragment_room_game_lao_trophy);
      sKeys.put("layout/fragment_room_send_gift_0", R.layout.fragment_room_send_gift);
      sKeys.put("layout/fragment_song_gift_0", R.layout.fragment_song_gift);
      sKeys.put("layout/fragment_talent_lists_0", R.layout.fragment_talent_lists);
      sKeys.put("layout/fragment_up_wheat_apply_0", R.layout.fragment_up_wheat_apply);
      sKeys.put("layout/fragment_video_nearby_0", R.layout.fragment_video_nearby);
      sKeys.put("layout/item_add_club_list_0", R.layout.item_add_club_list);
      sKeys.put("layout/item_add_club_list_new_0", R.layout.item_add_club_list_new);
      sKeys.put("layout/item_add_club_list_pop_0", R.layout.item_add_club_list_pop);
      sKeys.put("layout/item_dating_room_0", R.layout.item_dating_room);
      sKeys.put("layout/item_fans_club_list_0", R.layout.item_fans_club_list);
      sKeys.put("layout/item_fans_club_member_0", R.layout.item_fans_club_member);
      sKeys.put("layout/item_friend_user_0", R.layout.item_friend_user);
      sKeys.put("layout/item_hot_room_0", R.layout.item_hot_room);
      sKeys.put("layout/item_pk_user_new_0", R.layout.item_pk_user_new);
      sKeys.put("layout/item_room_message_0", R.layout.item_room_message);
      sKeys.put("layout/item_room_online_list_0", R.layout.item_room_online_list);
      sKeys.put("layout/item_room_user_0", R.layout.item_room_user);
      sKeys.put("layout/item_search_user_0", R.layout.item_search_user);
      sKeys.put("layout/item_user_home_0", R.layout.item_user_home);
      sKeys.put("layout/item_video_nearby_0", R.layout.item_video_nearby);
      // The key "layout/layout_9_room_0" repeats the word layout: once as the prefix every key
      // carries, and once as the start of the resource name.
      sKeys.put("layout/layout_9_room_0", R.layout.layout_9_room);
      sKeys.put("layout/layout_9_room_pat_0", R.layout.layout_9_room_pat);
      sKeys.put("layout/layout_9_room_planer_0", R.layout.layout_9_room_planer);
      sKeys.put("layout/layout_anchor_info_0", R.layout.layout_anchor_info);
      sKeys.put("layout/layout_base_room_0", R.layout.layout_base_room);
      sKeys.put("layout/layout_common_chat_room_0", R.layout.layout_common_chat_room);
      sKeys.put("layout/layout_common_chat_room_pat_0", R.layout.layout_common_chat_room_pat);
      sKeys.put("layout/layout_enter_svg_0", R.layout.layout_enter_svg);
      sKeys.put("layout/layout_pk_double_0", R.layout.layout_pk_double);
      sKeys.put("layout/layout_pk_list_0", R.layout.layout_pk_list);
      sKeys.put("layout/layout_pk_new_0", R.layout.layout_pk_new);
      sKeys.put("layout/layout_pk_six_0", R.layout.layout_pk_six);
      sKeys.put("layout/pk_again_pop_0", R.layout.pk_again_pop);
      sKeys.put("layout/pop_add_wish_0", R.layout.pop_add_wish);
      sKeys.put("layout/pop_anchor_chat_more_0", R.layout.pop_anchor_chat_more);
      sKeys.put("layout/pop_apply_wheat_audit_0", R.layout.pop_apply_wheat_audit);
      sKeys.put("layout/pop_auction_fail_result_0", R.layout.pop_auction_fail_result);
      sKeys.put("layout/pop_auction_result_0", R.layout.pop_auction_result);
      sKeys.put("layout/pop_choose_pk_mode_0", R.layout.pop_choose_pk_mode);
      sKeys.put("layout/pop_choose_wheat_0", R.layout.pop_choose_wheat);
      sKeys.put("layout/pop_close_live_0", R.layout.pop_close_live);
      sKeys.put("layout/pop_club_member_0", R.layout.pop_club_member);
      sKeys.put("layout/pop_crowning_ranking_0", R.layout.pop_crowning_ranking);
      sKeys.put("layout/pop_current_auction_0", R.layout.pop_current_auction);
      sKeys.put("layout/pop_double_column_0", R.layout.pop_double_column);
      // The key keeps the eidt spelling. getLayoutId("layout/pop_edit_room_name_0") finds no entry
      // and returns 0.
      sKeys.put("layout/pop_eidt_room_name_0", R.layout.pop_eidt_room_name);
      sKeys.put("layout/pop_eidt_room_notice_0", R.layout.pop_eidt_room_notice);
      sKeys.put("layout/pop_end_pk_0", R.layout.pop_end_pk);
      sKeys.put("layout/pop_exchange_rose_0", R.layout.pop_exchange_rose);
      sKeys.put("layout/pop_expression_0", R.layout.pop_expression);
      sKeys.put("layout/pop_fans_club_0", R.layout.pop_fans_club);
      sKeys.put("layout/pop_fans_club_member_0", R.layout.pop_fans_club_member);
      sKeys.put("layout/pop_game_lyh_agement_tips_0", R.layout.pop_game_lyh_agement_tips);
      sKeys.put("layout/pop_game_wk_agement_tips_0", R.layout.pop_game_wk_agement_tips);
      sKeys.put("layout/pop_get_red_packet_result_0", R.layout.pop_get_red_packet_result);
      sKeys.put("layout/pop_gift_income_0", R.layout.pop_gift_income);
      sKeys.put("layout/pop_gift_number_custom_0", R.layout.pop_gift_number_custom);
      sKeys.put("layout/pop_guardian_list_0", R.layout.pop_guardian_list);
      sKeys.put("layout/pop_hot_recommend_0", R.layout.pop_hot_recommend);
      sKeys.put("layout/pop_individual_room_data_0", R.layout.pop_individual_room_data);
      sKeys.put("layout/pop_invite_connect_wheat_0", R.layout.pop_invite_connect_wheat);
      sKeys.put("layout/pop_manager_list_0", R.layout.pop_manager_list);
      sKeys.put("layout/pop_member_manager_0", R.layout.pop_member_manager);
      sKeys.put("layout/pop_mixer_0", R.layout.pop_mixer);
      sKeys.put("layout/pop_music_selecter_0", R.layout.pop_music_selecter);
      sKeys.put("layout/pop_music_setting_0", R.layout.pop_music_setting);
      sKeys.put("layout/pop_my_wheat_0", R.layout.pop_my_wheat);
      sKeys.put("layout/pop_pad_end_0", R.layout.pop_pad_end);
      sKeys.put("layout/pop_pad_end_fail_0", R.layout.pop_pad_end_fail);
      sKeys.put("layout/pop_pk_connection_0", R.layout.pop_pk_connection);
      sKeys.put("layout/pop_pk_invite_0", R.layout.pop_pk_invite);
      // getLayoutId("layout/pop_pk_invite2_0") returns R.layout.pop_pk_invite2, which the local-id
      // table then turns into 114.
      sKeys.put("layout/pop_pk_invite2_0", R.layout.pop_pk_invite2);
      sKeys.put("layout/pop_pk_start_0", R.layout.pop_pk_start);
      sKeys.put("layout/pop_play_list_choose_0", R.layout.pop_play_list_choose);
      sKeys.put("layout/pop_publish_sale_0", R.layout.pop_publish_sale);
      sKeys.put("layout/pop_red_carpet_0", R.layout.pop_red_carpet);
      sKeys.put("layout/pop_red_package_list_0", R.layout.pop_red_package_list);
      sKeys.put("layout/pop_relation_ship_0", R.layout.pop_relation_ship);
      sKeys.put("layout/pop_relation_ship_tips_0", R.layout.pop_relation_ship_tips);
      sKeys.put("layout/pop_reset_cut_0", R.layout.pop_reset_cut);
      sKeys.put("layout/pop_room_edit_pass_0", R.layout.pop_room_edit_pass);
      sKeys.put("layout/pop_room_game_0", R.layout.pop_room_game);
      sKeys.put("layout/pop_room_game_lao_0", R.layout.pop_room_game_lao);
      sKeys.put("layout/pop_room_game_lao_rule_0", R.layout.pop_room_game_lao_rule);
      sKeys.put("layout/pop_room_game_lao_trophy_0", R.layout.pop_room_game_lao_trophy);
      sKeys.put("layout/pop_room_game_notice_0", R.layout.pop_room_game_notice);
      sKeys.put("layout/pop_room_game_wa_0", R.layout.pop_room_game_wa);
      sKeys.put("layout/pop_room_game_wa_prop_explain_0", R.layout.pop_room_game_wa_prop_explain);
      sKeys.put("layout/pop_room_game_wa_rule_0", R.layout.pop_room_game_wa_rule);
      sKeys.put("layout/pop_room_game_wa_shop_0", R.layout.pop_room_game_wa_shop);
      sKeys.put("layout/pop_room_game_wa_trophy_0", R.layout.pop_room_game_wa_trophy);
      sKeys.put("layout/pop_room_gift_number_0", R.layout.pop_room_gift_number);
      sKeys.put("layout/pop_room_music_edit_0", R.layout.pop_room_music_edit);
      sKeys.put("layout/pop_room_music_list_0", R.layout.pop_room_music_list);
      sKeys.put("layout/pop_room_notice_0", R.layout.pop_room_notice);
      sKeys.put("layout/pop_room_online_list_0", R.layout.pop_room_online_list);
      sKeys.put("layout/pop_room_pk_mode_0", R.layout.pop_room_pk_mode);
      sKeys.put("layout/pop_room_planet_hand_0", R.layout.pop_room_planet_hand);
      sKeys.put("layout/pop_room_planet_heart_rate_0", R.layout.pop_room_planet_heart_rate);
      sKeys.put("layout/pop_room_planet_label_edit_0", R.layout.pop_room_planet_label_edit);
      sKeys.put("layout/pop_room_planet_set_good_match_0", R.layout.pop_room_planet_set_good_match);
      sKeys.put("layout/pop_room_recharge_0", R.layout.pop_room_recharge);
      sKeys.put("layout/pop_room_rose_details_0", R.layout.pop_room_rose_details);
      sKeys.put("layout/pop_room_send_gift_0", R.layout.pop_room_send_gift);
      sKeys.put("layout/pop_room_wheat_list_0", R.layout.pop_room_wheat_list);
      sKeys.put("layout/pop_sale_list_0", R.layout.pop_sale_list);
      sKeys.put("layout/pop_select_again_pk_0", R.layout.pop_select_again_pk);
      sKeys.put("layout/pop_select_pk_user_0", R.layout.pop_select_pk_user);
      sKeys.put("layout/pop_send_red_countdown_0", R.layout.pop_send_red_countdown);
      sKeys.put("layout/pop_send_red_custom_quantity_0", R.layout.pop_send_red_custom_quantity);
      sKeys.put("layout/pop_send_red_packet_0", R.layout.pop_send_red_packet);
      sKeys.put("layout/pop_send_red_packet_mode_0", R.layout.pop_send_red_packet_mode);
      sKeys.put("layout/pop_send_talk_0", R.layout.pop_send_talk);
      sKeys.put("layout/pop_single_column_0", R.layout.pop_single_column);
      sKeys.put("layout/pop_song_list_setting_0", R.layout.pop_song_list_setting);
      sKeys.put("layout/pop_song_starter_0", R.layout.pop_song_starter);
      sKeys.put("layout/pop_starlight_red_carpet_0", R.layout.pop_starlight_red_carpet);
      sKeys.put("layout/pop_starlight_red_carpet_login_0", R.layout.pop_starlight_red_carpet_login);
      sKeys.put("layout/pop_talent_add_0", R.layout.pop_talent_add);
      sKeys.put("layout/pop_talent_lists_0", R.layout.pop_talent_lists);
      sKeys.put("layout/pop_turntable_0", R.layout.pop_turntable);
      sKeys.put("layout/pop_turntable_record_list_0", R.layout.pop_turntable_record_list);
      sKeys.put("layout/pop_turntable_result_0", R.layout.pop_turntable_result);
      sKeys.put("layout/pop_up_wheat_0", R.layout.pop_up_wheat);
      sKeys.put("layout/pop_up_wheat_apply_0", R.layout.pop_up_wheat_apply);
      sKeys.put("layout/pop_user_card_anchor_0", R.layout.pop_user_card_anchor);
      sKeys.put("layout/pop_user_leader_0", R.layout.pop_user_leader);
      sKeys.put("layout/pop_user_wish_0", R.layout.pop_user_wish);
      sKeys.put("layout/pop_wait_invite_0", R.layout.pop_wait_invite);
      sKeys.put("layout/pop_wheat_apply_list_0", R.layout.pop_wheat_apply_list);
      // The admin list key maps to its own resource id, which resolves to local id 173, not to the
      // plain list's 172.
      sKeys.put("layout/pop_wheat_apply_list_admin_0", R.layout.pop_wheat_apply_list_admin);
      sKeys.put("layout/pop_wheat_position_0", R.layout.pop_wheat_position);
      sKeys.put("layout/pop_win_golden_egg_0", R.layout.pop_win_golden_egg);
      sKeys.put("layout/pop_winning_audience_0", R.layout.pop_winning_audience);
      sKeys.put("layout/pop_wish_list_0", R.layout.pop_wish_list);
      sKeys.put("layout/view_chat_room_9_0", R.layout.view_chat_room_9);
      sKeys.put("layout/view_chat_room_new_0", R.layout.view_chat_room_new);
      // Last of the 180 keys. A layout missing here still binds through getDataBinder, but
      // getLayoutId returns 0 for its tag.
      sKeys.put("layout/view_chat_room_pat_0", R.layout.view_chat_room_pat);
    }
  }
}
