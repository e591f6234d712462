/*
 * Turns Android layout resource ids and root-view tags into concrete ViewDataBinding objects, and
 * answers reverse lookups from tag strings to layout ids and from binding property ids to names. A
 * layout id first becomes a dense internal id from 1 to 90 through INTERNAL_LAYOUT_ID_LOOKUP.
 * getDataBinder then routes that id to one of two switch methods, each covering at most 50 ids,
 * which check the view's tag string before building the binding. InnerLayoutIdLookup and
 * InnerBrLookup are static tables filled once when their classes load, and getLayoutId and
 * convertBrIdToString read them. Layouts that are not registered yield null rather than an
 * exception.
 */
package com.ralvero.tourcut;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralvero.tourcut.databinding.ActivityAboutBindingImpl;
import com.ralvero.tourcut.databinding.ActivityCopyWritingBindingImpl;
import com.ralvero.tourcut.databinding.ActivityDubberBindingImpl;
import com.ralvero.tourcut.databinding.ActivityDubberConfigBindingImpl;
import com.ralvero.tourcut.databinding.ActivityDubberDetailsBindingImpl;
import com.ralvero.tourcut.databinding.ActivityDubberTaskSuccessBindingImpl;
import com.ralvero.tourcut.databinding.ActivityFirstBindingImpl;
import com.ralvero.tourcut.databinding.ActivityFirstImageBindingImpl;
import com.ralvero.tourcut.databinding.ActivityGuideLinkBindingImpl;
import com.ralvero.tourcut.databinding.ActivityImageToTextBindingImpl;
import com.ralvero.tourcut.databinding.ActivityInvitationBindingImpl;
import com.ralvero.tourcut.databinding.ActivityLoginBindingImpl;
import com.ralvero.tourcut.databinding.ActivityMainBindingImpl;
import com.ralvero.tourcut.databinding.ActivityMoneyDetailsBindingImpl;
import com.ralvero.tourcut.databinding.ActivityMyAccountBindingImpl;
import com.ralvero.tourcut.databinding.ActivityRenderBindingImpl;
import com.ralvero.tourcut.databinding.ActivityRenderVideoBindingImpl;
import com.ralvero.tourcut.databinding.ActivitySelectBackMusicBindingImpl;
import com.ralvero.tourcut.databinding.ActivitySettingBindingImpl;
import com.ralvero.tourcut.databinding.ActivitySoureMaterialBindingImpl;
import com.ralvero.tourcut.databinding.ActivityTaskDetailsBindingImpl;
import com.ralvero.tourcut.databinding.ActivityUserDetailBindingImpl;
import com.ralvero.tourcut.databinding.ActivityVideoBindingImpl;
import com.ralvero.tourcut.databinding.ActivityVideoCuttingResultBindingImpl;
import com.ralvero.tourcut.databinding.ActivityVideoCuttingSingleResultBindingImpl;
import com.ralvero.tourcut.databinding.ActivityVideoGenerationBindingImpl;
import com.ralvero.tourcut.databinding.ActivityVipBindingImpl;
import com.ralvero.tourcut.databinding.ActivityWebViewBindingImpl;
import com.ralvero.tourcut.databinding.ActivityWithdrawalRecordBindingImpl;
import com.ralvero.tourcut.databinding.ActivityWxMoneyBindingImpl;
import com.ralvero.tourcut.databinding.CommissionLevelActivityBindingImpl;
import com.ralvero.tourcut.databinding.CommissionRankActivityBindingImpl;
import com.ralvero.tourcut.databinding.DialogCdkBindingImpl;
import com.ralvero.tourcut.databinding.DialogInvitationBindingImpl;
import com.ralvero.tourcut.databinding.DialogInviteFriendsBindingImpl;
import com.ralvero.tourcut.databinding.DialogPrivacyBindingImpl;
import com.ralvero.tourcut.databinding.DialogRecommendRecyclerItemBindingImpl;
import com.ralvero.tourcut.databinding.DialogVipBindingImpl;
import com.ralvero.tourcut.databinding.DialogVipTimesBindingImpl;
import com.ralvero.tourcut.databinding.DialogVoiceSettingBindingImpl;
import com.ralvero.tourcut.databinding.DialogWxchaetaccountBindingImpl;
import com.ralvero.tourcut.databinding.DialogWxchaetgroupBindingImpl;
import com.ralvero.tourcut.databinding.DialogdoublefunctionBindingImpl;
import com.ralvero.tourcut.databinding.FragmentCopytextSourceBindingImpl;
import com.ralvero.tourcut.databinding.FragmentCourseBindingImpl;
import com.ralvero.tourcut.databinding.FragmentDetailsFriendsBindingImpl;
import com.ralvero.tourcut.databinding.FragmentDetailsMoneyBindingImpl;
import com.ralvero.tourcut.databinding.FragmentDistrDataBindingImpl;
import com.ralvero.tourcut.databinding.FragmentDistributionBindingImpl;
import com.ralvero.tourcut.databinding.FragmentHomeBindingImpl;
import com.ralvero.tourcut.databinding.FragmentHomeDataBindingImpl;
import com.ralvero.tourcut.databinding.FragmentMoreimageSourceBindingImpl;
import com.ralvero.tourcut.databinding.FragmentMyBindingImpl;
import com.ralvero.tourcut.databinding.FragmentOneimageSourceBindingImpl;
import com.ralvero.tourcut.databinding.FragmentSelectMusicBindingImpl;
import com.ralvero.tourcut.databinding.FragmentTeamBindingImpl;
import com.ralvero.tourcut.databinding.FragmentToolBindingImpl;
import com.ralvero.tourcut.databinding.FragmentVideoGenerationBindingImpl;
import com.ralvero.tourcut.databinding.FragmentVideodownloadSourceBindingImpl;
import com.ralvero.tourcut.databinding.FriendDetailsActivityBindingImpl;
import com.ralvero.tourcut.databinding.GoodsVideoExamplesActivityBindingImpl;
import com.ralvero.tourcut.databinding.HelpCenterActivityBindingImpl;
import com.ralvero.tourcut.databinding.IncludeBaseTitleBindingImpl;
import com.ralvero.tourcut.databinding.ItemConfigMoodBindingImpl;
import com.ralvero.tourcut.databinding.ItemCopyWiritingBindingImpl;
import com.ralvero.tourcut.databinding.ItemCourse2BindingImpl;
import com.ralvero.tourcut.databinding.ItemDistrViewdataBindingImpl;
import com.ralvero.tourcut.databinding.ItemDubberBindingImpl;
import com.ralvero.tourcut.databinding.ItemDubbingDetailsSelectBindingImpl;
import com.ralvero.tourcut.databinding.ItemDubbingDubberListBindingImpl;
import com.ralvero.tourcut.databinding.ItemFiendsBindingImpl;
import com.ralvero.tourcut.databinding.ItemHomeBindingImpl;
import com.ralvero.tourcut.databinding.ItemMoneyDetailsBindingImpl;
import com.ralvero.tourcut.databinding.ItemMoodBindingImpl;
import com.ralvero.tourcut.databinding.ItemMoreImageBindingImpl;
import com.ralvero.tourcut.databinding.ItemMyBindingImpl;
import com.ralvero.tourcut.databinding.ItemMyCreationVideoBindingImpl;
import com.ralvero.tourcut.databinding.ItemMyFriendsBindingImpl;
import com.ralvero.tourcut.databinding.ItemRecordBindingImpl;
import com.ralvero.tourcut.databinding.ItemResultVideosBindingImpl;
import com.ralvero.tourcut.databinding.ItemSelectbackMusicBindingImpl;
import com.ralvero.tourcut.databinding.ItemTaskDetalsImageBindingImpl;
import com.ralvero.tourcut.databinding.ItemVipPackageBindingImpl;
import com.ralvero.tourcut.databinding.ItemWxMoneySelectBindingImpl;
import com.ralvero.tourcut.databinding.MyInviterActivityBindingImpl;
import com.ralvero.tourcut.databinding.MyTaskListActivityBindingImpl;
import com.ralvero.tourcut.databinding.PhoneLoginActivityBindingImpl;
import com.ralvero.tourcut.databinding.ShowRecommendDialogBindingImpl;
import com.ralvero.tourcut.databinding.VideoExamplesRecyclerItemBindingImpl;
import com.ralvero.tourcut.databinding.VideoTuningActivityBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Supplies the data binding library's DataBinderMapper contract for this app's layouts through
 * five overrides; the two block methods are helpers that only the single-view getDataBinder calls.
 * Registering a layout takes four entries that must agree: a LAYOUT_ constant, a put into
 * INTERNAL_LAYOUT_ID_LOOKUP, a case in the block method chosen by (id - 1) / 50, and a tag entry
 * in InnerLayoutIdLookup. If any one is missing, the layout resolves to null or fails its tag
 * check.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1 rather than 0 because SparseIntArray.get returns 0 for a key that was
   * never put, and getDataBinder treats any result that is not greater than 0 as an unknown
   * layout. An internal id of 0 would make this layout look unregistered, and its binding would
   * never be built.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  /**
   * The constants rise by exactly one with no gaps up to 90, and the block arithmetic in
   * getDataBinder depends on this. Ids 1 to 50 must have their cases in getDataBinderFirstBlock
   * and ids 51 to 90 in getDataBinderSecondBlock. Renumbering a constant without moving its case
   * can strand a layout in the wrong method, where it falls through to null.
   */
  private static final int LAYOUT_ACTIVITYCOPYWRITING = 2;

  private static final int LAYOUT_ACTIVITYDUBBER = 3;

  private static final int LAYOUT_ACTIVITYDUBBERCONFIG = 4;

  private static final int LAYOUT_ACTIVITYDUBBERDETAILS = 5;

  private static final int LAYOUT_ACTIVITYDUBBERTASKSUCCESS = 6;

  private static final int LAYOUT_ACTIVITYFIRST = 7;

  private static final int LAYOUT_ACTIVITYFIRSTIMAGE = 8;

  private static final int LAYOUT_ACTIVITYGUIDELINK = 9;

  private static final int LAYOUT_ACTIVITYIMAGETOTEXT = 10;

  private static final int LAYOUT_ACTIVITYINVITATION = 11;

  private static final int LAYOUT_ACTIVITYLOGIN = 12;

  private static final int LAYOUT_ACTIVITYMAIN = 13;

  private static final int LAYOUT_ACTIVITYMONEYDETAILS = 14;

  private static final int LAYOUT_ACTIVITYMYACCOUNT = 15;

  private static final int LAYOUT_ACTIVITYRENDER = 16;

  private static final int LAYOUT_ACTIVITYRENDERVIDEO = 17;

  private static final int LAYOUT_ACTIVITYSELECTBACKMUSIC = 18;

  private static final int LAYOUT_ACTIVITYSETTING = 19;

  private static final int LAYOUT_ACTIVITYSOUREMATERIAL = 20;

  private static final int LAYOUT_ACTIVITYTASKDETAILS = 21;

  private static final int LAYOUT_ACTIVITYUSERDETAIL = 22;

  private static final int LAYOUT_ACTIVITYVIDEO = 23;

  private static final int LAYOUT_ACTIVITYVIDEOCUTTINGRESULT = 24;

  private static final int LAYOUT_ACTIVITYVIDEOCUTTINGSINGLERESULT = 25;

  private static final int LAYOUT_ACTIVITYVIDEOGENERATION = 26;

  private static final int LAYOUT_ACTIVITYVIP = 27;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 28;

  private static final int LAYOUT_ACTIVITYWITHDRAWALRECORD = 29;

  private static final int LAYOUT_ACTIVITYWXMONEY = 30;

  private static final int LAYOUT_COMMISSIONLEVELACTIVITY = 31;

  private static final int LAYOUT_COMMISSIONRANKACTIVITY = 32;

  private static final int LAYOUT_DIALOGCDK = 33;

  private static final int LAYOUT_DIALOGINVITATION = 34;

  private static final int LAYOUT_DIALOGINVITEFRIENDS = 35;

  private static final int LAYOUT_DIALOGPRIVACY = 36;

  private static final int LAYOUT_DIALOGRECOMMENDRECYCLERITEM = 37;

  private static final int LAYOUT_DIALOGVIP = 38;

  private static final int LAYOUT_DIALOGVIPTIMES = 39;

  private static final int LAYOUT_DIALOGVOICESETTING = 40;

  private static final int LAYOUT_DIALOGWXCHAETACCOUNT = 41;

  private static final int LAYOUT_DIALOGWXCHAETGROUP = 42;

  /**
   * The layout name has no underscores, so the constant, R.layout.dialogdoublefunction and the tag
   * "layout/dialogdoublefunction_0" all keep that exact spelling. The tag check compares whole
   * strings, so the usual dialog_ pattern must not be assumed here.
   */
  private static final int LAYOUT_DIALOGDOUBLEFUNCTION = 43;

  private static final int LAYOUT_FRAGMENTCOPYTEXTSOURCE = 44;

  private static final int LAYOUT_FRAGMENTCOURSE = 45;

  private static final int LAYOUT_FRAGMENTDETAILSFRIENDS = 46;

  private static final int LAYOUT_FRAGMENTDETAILSMONEY = 47;

  private static final int LAYOUT_FRAGMENTDISTRDATA = 48;

  private static final int LAYOUT_FRAGMENTDISTRIBUTION = 49;

  /**
   * Value 50 is the last id of the first block: (50 - 1) / 50 = 0, so the fragment_home case has
   * to stay in getDataBinderFirstBlock.
   */
  private static final int LAYOUT_FRAGMENTHOME = 50;

  /**
   * Value 51 opens the second block: (51 - 1) / 50 = 1. Its case therefore lives in
   * getDataBinderSecondBlock, even though it sits next to fragment_home in every table.
   */
  private static final int LAYOUT_FRAGMENTHOMEDATA = 51;

  private static final int LAYOUT_FRAGMENTMOREIMAGESOURCE = 52;

  private static final int LAYOUT_FRAGMENTMY = 53;

  private static final int LAYOUT_FRAGMENTONEIMAGESOURCE = 54;

  private static final int LAYOUT_FRAGMENTSELECTMUSIC = 55;

  private static final int LAYOUT_FRAGMENTTEAM = 56;

  private static final int LAYOUT_FRAGMENTTOOL = 57;

  private static final int LAYOUT_FRAGMENTVIDEOGENERATION = 58;

  private static final int LAYOUT_FRAGMENTVIDEODOWNLOADSOURCE = 59;

  private static final int LAYOUT_FRIENDDETAILSACTIVITY = 60;

  private static final int LAYOUT_GOODSVIDEOEXAMPLESACTIVITY = 61;

  private static final int LAYOUT_HELPCENTERACTIVITY = 62;

  /**
   * Value 63 is the only internal id that the View[] overload of getDataBinder also handles. Its
   * binding class is built from an array of root views on both paths.
   */
  private static final int LAYOUT_INCLUDEBASETITLE = 63;

  private static final int LAYOUT_ITEMCONFIGMOOD = 64;

  private static final int LAYOUT_ITEMCOPYWIRITING = 65;

  private static final int LAYOUT_ITEMCOURSE2 = 66;

  private static final int LAYOUT_ITEMDISTRVIEWDATA = 67;

  private static final int LAYOUT_ITEMDUBBER = 68;

  private static final int LAYOUT_ITEMDUBBINGDETAILSSELECT = 69;

  private static final int LAYOUT_ITEMDUBBINGDUBBERLIST = 70;

  private static final int LAYOUT_ITEMFIENDS = 71;

  private static final int LAYOUT_ITEMHOME = 72;

  private static final int LAYOUT_ITEMMONEYDETAILS = 73;

  private static final int LAYOUT_ITEMMOOD = 74;

  private static final int LAYOUT_ITEMMOREIMAGE = 75;

  private static final int LAYOUT_ITEMMY = 76;

  private static final int LAYOUT_ITEMMYCREATIONVIDEO = 77;

  private static final int LAYOUT_ITEMMYFRIENDS = 78;

  private static final int LAYOUT_ITEMRECORD = 79;

  private static final int LAYOUT_ITEMRESULTVIDEOS = 80;

  private static final int LAYOUT_ITEMSELECTBACKMUSIC = 81;

  private static final int LAYOUT_ITEMTASKDETALSIMAGE = 82;

  private static final int LAYOUT_ITEMVIPPACKAGE = 83;

  private static final int LAYOUT_ITEMWXMONEYSELECT = 84;

  private static final int LAYOUT_MYINVITERACTIVITY = 85;

  private static final int LAYOUT_MYTASKLISTACTIVITY = 86;

  private static final int LAYOUT_PHONELOGINACTIVITY = 87;

  private static final int LAYOUT_SHOWRECOMMENDDIALOG = 88;

  private static final int LAYOUT_VIDEOEXAMPLESRECYCLERITEM = 89;

  /**
   * Value 90 is both the highest id and the number of registered layouts. It matches the capacity
   * hints given to INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup. Adding id 91 still lands in
   * the second block, since (91 - 1) / 50 = 1; the first id that would need a third method is 101.
   */
  private static final int LAYOUT_VIDEOTUNINGACTIVITY = 90;

  /**
   * Keys are R.layout resource ids and values are the internal ids above. The initial capacity of
   * 90 equals the number of puts below, so the table is sized for every entry at once. The field
   * is public and mutable, and the static block fills it before any method of the class can run.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(90);

  static {
    // The order of the puts does not affect lookups, because SparseIntArray keeps its keys sorted
    // and searches them. Each R.layout id must be paired with the constant whose case exists in
    // the matching block method. A layout left out here gets 0 from get, and getDataBinder returns
    // null for it even when a case for it exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralvero.tourcut.R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralvero.tourcut.R.layout.activity_copy_writing, LAYOUT_ACTIVITYCOPYWRITING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralvero.tourcut.R.layout.activity_dubber, LAYOUT_ACTIVITYDUBBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralvero.tourcut.R.layout.activity_dubber_config, LAYOUT_ACTIVITYDUBBERCONFIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralvero.tourcut.R.layout.activity_dubber_details, LAYOUT_ACTIVITYDUBBERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralvero.tourcut.R.layout.activity_dubber_task_success, LAYOUT_ACTIVITYDUBBERTASKSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralvero.tourcut.R.layout.activity_first, LAYOUT_ACTIVITYFIRST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralvero.tourcut.R.layout.activity_first_image, LAYOUT_ACTIVITYFIRSTIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralvero.tourcut.R.layout.activity_guide_link, LAYOUT_ACTIVITYGUIDELINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralvero.tourcut.R.layout.activity_image_to_text, LAYOUT_ACTIVITYIMAGETOTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralvero.tourcut.R.layout.activity_invitation, LAYOUT_ACTIVITYINVITATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralvero.tourcut.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    // Worked path for this entry: getDataBinder(component, view, R.layout.activity_main) reads
    // internal id 13, computes (13 - 1) / 50 = 0, and calls getDataBinderFirstBlock. There the
    // view's tag must equal "layout/activity_main_0" before an ActivityMainBindingImpl is
    // returned.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralvero.tourcut.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralvero.tourcut.R.layout.activity_money_details, LAYOUT_ACTIVITYMONEYDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralvero.tourcut.R.layout.activity_my_account, LAYOUT_ACTIVITYMYACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralvero.tourcut.R.layout.activity_render, LAYOUT_ACTIVITYRENDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralvero.tourcut.R.layout.activity_render_video, LAYOUT_ACTIVITYRENDERVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralvero.tourcut.R.layout.activity_select_back_music, LAYOUT_ACTIVITYSELECTBACKMUSIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralvero.tourcut.R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralvero.tourcut.R.layout.activity_soure_material, LAYOUT_ACTIVITYSOUREMATERIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralvero.tourcut.R.layout.activity_task_details, LAYOUT_ACTIVITYTASKDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralvero.tourcut.R.layout.activity_user_detail, LAYOUT_ACTIVITYUSERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralvero.tourcut.R.layout.activity_video, LAYOUT_ACTIVITYVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralvero.tourcut.R.layout.activity_video_cutting_result, LAYOUT_ACTIVITYVIDEOCUTTINGRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralvero.tourcut.R.layout.activity_video_cutting_single_result, LAYOUT_ACTIVITYVIDEOCUTTINGSINGLERESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralvero.tourcut.R.layout.activity_video_generation, LAYOUT_ACTIVITYVIDEOGENERATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralvero.tourcut.R.layout.activity_vip, LAYOUT_ACTIVITYVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralvero.tourcut.R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralvero.tourcut.R.layout.activity_withdrawal_record, LAYOUT_ACTIVITYWITHDRAWALRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralvero.tourcut.R.layout.activity_wx_money, LAYOUT_ACTIVITYWXMONEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralvero.tourcut.R.layout.commission_level_activity, LAYOUT_COMMISSIONLEVELACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralvero.tourcut.R.layout.commission_rank_activity, LAYOUT_COMMISSIONRANKACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralvero.tourcut.R.layout.dialog_cdk, LAYOUT_DIALOGCDK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralvero.tourcut.R.layout.dialog_invitation, LAYOUT_DIALOGINVITATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralvero.tourcut.R.layout.dialog_invite_friends, LAYOUT_DIALOGINVITEFRIENDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralvero.tourcut.R.layout.dialog_privacy, LAYOUT_DIALOGPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralvero.tourcut.R.layout.dialog_recommend_recycler_item, LAYOUT_DIALOGRECOMMENDRECYCLERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralvero.tourcut.R.layout.dialog_vip, LAYOUT_DIALOGVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralvero.tourcut.R.layout.dialog_vip_times, LAYOUT_DIALOGVIPTIMES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralvero.tourcut.R.layout.dialog_voice_setting, LAYOUT_DIALOGVOICESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralvero.tourcut.R.layout.dialog_wxchaetaccount, LAYOUT_DIALOGWXCHAETACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralvero.tourcut.R.layout.dialog_wxchaetgroup, LAYOUT_DIALOGWXCHAETGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralvero.tourcut.R.layout.dialogdoublefunction, LAYOUT_DIALOGDOUBLEFUNCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralvero.tourcut.R.layout.fragment_copytext_source, LAYOUT_FRAGMENTCOPYTEXTSOURCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralvero.tourcut.R.layout.fragment_course, LAYOUT_FRAGMENTCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralvero.tourcut.R.layout.fragment_details_friends, LAYOUT_FRAGMENTDETAILSFRIENDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralvero.tourcut.R.layout.fragment_details_money, LAYOUT_FRAGMENTDETAILSMONEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralvero.tourcut.R.layout.fragment_distr_data, LAYOUT_FRAGMENTDISTRDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralvero.tourcut.R.layout.fragment_distribution, LAYOUT_FRAGMENTDISTRIBUTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralvero.tourcut.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    // Even though it directly follows fragment_home, this layout maps to 51 and is resolved by the
    // second block method, not the first.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralvero.tourcut.R.layout.fragment_home_data, LAYOUT_FRAGMENTHOMEDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralvero.tourcut.R.layout.fragment_moreimage_source, LAYOUT_FRAGMENTMOREIMAGESOURCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralvero.tourcut.R.layout.fragment_my, LAYOUT_FRAGMENTMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralvero.tourcut.R.layout.fragment_oneimage_source, LAYOUT_FRAGMENTONEIMAGESOURCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralvero.tourcut.R.layout.fragment_select_music, LAYOUT_FRAGMENTSELECTMUSIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralvero.tourcut.R.layout.fragment_team, LAYOUT_FRAGMENTTEAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralvero.tourcut.R.layout.fragment_tool, LAYOUT_FRAGMENTTOOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralvero.tourcut.R.layout.fragment_video_generation, LAYOUT_FRAGMENTVIDEOGENERATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralvero.tourcut.R.layout.fragment_videodownload_source, LAYOUT_FRAGMENTVIDEODOWNLOADSOURCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralvero.tourcut.R.layout.friend_details_activity, LAYOUT_FRIENDDETAILSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralvero.tourcut.R.layout.goods_video_examples_activity, LAYOUT_GOODSVIDEOEXAMPLESACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralvero.tourcut.R.layout.help_center_activity, LAYOUT_HELPCENTERACTIVITY);
    // include_base_title maps to 63. The same internal id is reached through both getDataBinder
    // overloads, and both build IncludeBaseTitleBindingImpl from a View array.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralvero.tourcut.R.layout.include_base_title, LAYOUT_INCLUDEBASETITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralvero.tourcut.R.layout.item_config_mood, LAYOUT_ITEMCONFIGMOOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralvero.tourcut.R.layout.item_copy_wiriting, LAYOUT_ITEMCOPYWIRITING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralvero.tourcut.R.layout.item_course2, LAYOUT_ITEMCOURSE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralvero.tourcut.R.layout.item_distr_viewdata, LAYOUT_ITEMDISTRVIEWDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralvero.tourcut.R.layout.item_dubber, LAYOUT_ITEMDUBBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralvero.tourcut.R.layout.item_dubbing_details_select, LAYOUT_ITEMDUBBINGDETAILSSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralvero.tourcut.R.layout.item_dubbing_dubber_list, LAYOUT_ITEMDUBBINGDUBBERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralvero.tourcut.R.layout.item_fiends, LAYOUT_ITEMFIENDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralvero.tourcut.R.layout.item_home, LAYOUT_ITEMHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralvero.tourcut.R.layout.item_money_details, LAYOUT_ITEMMONEYDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralvero.tourcut.R.layout.item_mood, LAYOUT_ITEMMOOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralvero.tourcut.R.layout.item_more_image, LAYOUT_ITEMMOREIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralvero.tourcut.R.layout.item_my, LAYOUT_ITEMMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralvero.tourcut.R.layout.item_my_creation_video, LAYOUT_ITEMMYCREATIONVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralvero.tourcut.R.layout.item_my_friends, LAYOUT_ITEMMYFRIENDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralvero.tourcut.R.layout.item_record, LAYOUT_ITEMRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralvero.tourcut.R.layout.item_result_videos, LAYOUT_ITEMRESULTVIDEOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralvero.tourcut.R.layout.item_selectback_music, LAYOUT_ITEMSELECTBACKMUSIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralvero.tourcut.R.layout.item_task_detals_image, LAYOUT_ITEMTASKDETALSIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralvero.tourcut.R.layout.item_vip_package, LAYOUT_ITEMVIPPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralvero.tourcut.R.layout.item_wx_money_select, LAYOUT_ITEMWXMONEYSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralvero.tourcut.R.layout.my_inviter_activity, LAYOUT_MYINVITERACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralvero.tourcut.R.layout.my_task_list_activity, LAYOUT_MYTASKLISTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralvero.tourcut.R.layout.phone_login_activity, LAYOUT_PHONELOGINACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralvero.tourcut.R.layout.show_recommend_dialog, LAYOUT_SHOWRECOMMENDDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralvero.tourcut.R.layout.video_examples_recycler_item, LAYOUT_VIDEOEXAMPLESRECYCLERITEM);
    // This is the last registration, at 90. (90 - 1) / 50 = 1 sends it to
    // getDataBinderSecondBlock, whose final case covers it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralvero.tourcut.R.layout.video_tuning_activity, LAYOUT_VIDEOTUNINGACTIVITY);
  }

  /**
   * Builds bindings for internal ids 1 to 50. Each case compares the tag string and either returns
   * a new binding or throws, so the return null at the end is reached only for ids this switch has
   * no case for. Nothing is cached: every call constructs a fresh binding object around the given
   * view.
   */
  public final ViewDataBinding getDataBinderFirstBlock(DataBindingComponent component, View view, int internalId, Object tag) {
    // Every case body ends in return or throw, so no case falls through into the next. Ids without
    // a case here, such as 51 to 90, leave the switch directly.
    switch(internalId) {
      case  LAYOUT_ACTIVITYABOUT: {
        // The root view's tag must be exactly "layout/activity_about_0". equals is called on the
        // literal, so a tag that is not a String, or a null tag when this method is called
        // directly, simply compares false and leads to the exception below, with no
        // ClassCastException or NullPointerException.
        if ("layout/activity_about_0".equals(tag)) {
          return new ActivityAboutBindingImpl(component, view);
        }
        // The message names the expected layout and appends the tag that was received. For
        // example, a view tagged "layout/activity_main_0" that arrives with this layout's id
        // produces "The tag for activity_about is invalid. Received: layout/activity_main_0".
        throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOPYWRITING: {
        if ("layout/activity_copy_writing_0".equals(tag)) {
          return new ActivityCopyWritingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_copy_writing is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDUBBER: {
        if ("layout/activity_dubber_0".equals(tag)) {
          return new ActivityDubberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dubber is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDUBBERCONFIG: {
        if ("layout/activity_dubber_config_0".equals(tag)) {
          return new ActivityDubberConfigBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dubber_config is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDUBBERDETAILS: {
        if ("layout/activity_dubber_details_0".equals(tag)) {
          return new ActivityDubberDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dubber_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDUBBERTASKSUCCESS: {
        if ("layout/activity_dubber_task_success_0".equals(tag)) {
          return new ActivityDubberTaskSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dubber_task_success is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFIRST: {
        if ("layout/activity_first_0".equals(tag)) {
          return new ActivityFirstBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_first is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFIRSTIMAGE: {
        if ("layout/activity_first_image_0".equals(tag)) {
          return new ActivityFirstImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_first_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGUIDELINK: {
        if ("layout/activity_guide_link_0".equals(tag)) {
          return new ActivityGuideLinkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_guide_link is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYIMAGETOTEXT: {
        if ("layout/activity_image_to_text_0".equals(tag)) {
          return new ActivityImageToTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_image_to_text is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINVITATION: {
        if ("layout/activity_invitation_0".equals(tag)) {
          return new ActivityInvitationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_invitation is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      // Every case follows one pattern: the tag is the layout name wrapped as "layout/<name>_0".
      // Renaming the layout file means updating this literal, the message text, the R.layout
      // reference and the InnerLayoutIdLookup key together.
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMONEYDETAILS: {
        if ("layout/activity_money_details_0".equals(tag)) {
          return new ActivityMoneyDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_money_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYACCOUNT: {
        if ("layout/activity_my_account_0".equals(tag)) {
          return new ActivityMyAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_account is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRENDER: {
        if ("layout/activity_render_0".equals(tag)) {
          return new ActivityRenderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_render is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRENDERVIDEO: {
        if ("layout/activity_render_video_0".equals(tag)) {
          return new ActivityRenderVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_render_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTBACKMUSIC: {
        if ("layout/activity_select_back_music_0".equals(tag)) {
          return new ActivitySelectBackMusicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_back_music is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTING: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new ActivitySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSOUREMATERIAL: {
        if ("layout/activity_soure_material_0".equals(tag)) {
          return new ActivitySoureMaterialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_soure_material is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTASKDETAILS: {
        if ("layout/activity_task_details_0".equals(tag)) {
          return new ActivityTaskDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_task_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERDETAIL: {
        if ("layout/activity_user_detail_0".equals(tag)) {
          return new ActivityUserDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIDEO: {
        if ("layout/activity_video_0".equals(tag)) {
          return new ActivityVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIDEOCUTTINGRESULT: {
        if ("layout/activity_video_cutting_result_0".equals(tag)) {
          return new ActivityVideoCuttingResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_cutting_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIDEOCUTTINGSINGLERESULT: {
        if ("layout/activity_video_cutting_single_result_0".equals(tag)) {
          return new ActivityVideoCuttingSingleResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_cutting_single_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIDEOGENERATION: {
        if ("layout/activity_video_generation_0".equals(tag)) {
          return new ActivityVideoGenerationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_generation is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIP: {
        if ("layout/activity_vip_0".equals(tag)) {
          return new ActivityVipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vip is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBVIEW: {
        if ("layout/activity_web_view_0".equals(tag)) {
          return new ActivityWebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWITHDRAWALRECORD: {
        if ("layout/activity_withdrawal_record_0".equals(tag)) {
          return new ActivityWithdrawalRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_withdrawal_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWXMONEY: {
        if ("layout/activity_wx_money_0".equals(tag)) {
          return new ActivityWxMoneyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wx_money is invalid. Received: " + tag);
      }
      // Layout names that end in _activity instead of starting with activity_ follow the same tag
      // rule. The string is the plain layout name with "layout/" in front and "_0" after, whatever
      // the name's prefix.
      case  LAYOUT_COMMISSIONLEVELACTIVITY: {
        if ("layout/commission_level_activity_0".equals(tag)) {
          return new CommissionLevelActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for commission_level_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMISSIONRANKACTIVITY: {
        if ("layout/commission_rank_activity_0".equals(tag)) {
          return new CommissionRankActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for commission_rank_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCDK: {
        if ("layout/dialog_cdk_0".equals(tag)) {
          return new DialogCdkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_cdk is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGINVITATION: {
        if ("layout/dialog_invitation_0".equals(tag)) {
          return new DialogInvitationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_invitation is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGINVITEFRIENDS: {
        if ("layout/dialog_invite_friends_0".equals(tag)) {
          return new DialogInviteFriendsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_invite_friends is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPRIVACY: {
        if ("layout/dialog_privacy_0".equals(tag)) {
          return new DialogPrivacyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_privacy is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGRECOMMENDRECYCLERITEM: {
        if ("layout/dialog_recommend_recycler_item_0".equals(tag)) {
          return new DialogRecommendRecyclerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_recommend_recycler_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGVIP: {
        if ("layout/dialog_vip_0".equals(tag)) {
          return new DialogVipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_vip is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGVIPTIMES: {
        if ("layout/dialog_vip_times_0".equals(tag)) {
          return new DialogVipTimesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_vip_times is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGVOICESETTING: {
        if ("layout/dialog_voice_setting_0".equals(tag)) {
          return new DialogVoiceSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_voice_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGWXCHAETACCOUNT: {
        if ("layout/dialog_wxchaetaccount_0".equals(tag)) {
          return new DialogWxchaetaccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_wxchaetaccount is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGWXCHAETGROUP: {
        if ("layout/dialog_wxchaetgroup_0".equals(tag)) {
          return new DialogWxchaetgroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_wxchaetgroup is invalid. Received: " + tag);
      }
      // The tag literal keeps the layout's underscore-free name, dialogdoublefunction. A tag
      // spelled dialog_double_function would fail this comparison and throw.
      case  LAYOUT_DIALOGDOUBLEFUNCTION: {
        if ("layout/dialogdoublefunction_0".equals(tag)) {
          return new DialogdoublefunctionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialogdoublefunction is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOPYTEXTSOURCE: {
        if ("layout/fragment_copytext_source_0".equals(tag)) {
          return new FragmentCopytextSourceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_copytext_source is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOURSE: {
        if ("layout/fragment_course_0".equals(tag)) {
          return new FragmentCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_course is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDETAILSFRIENDS: {
        if ("layout/fragment_details_friends_0".equals(tag)) {
          return new FragmentDetailsFriendsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_details_friends is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDETAILSMONEY: {
        if ("layout/fragment_details_money_0".equals(tag)) {
          return new FragmentDetailsMoneyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_details_money is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDISTRDATA: {
        if ("layout/fragment_distr_data_0".equals(tag)) {
          return new FragmentDistrDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_distr_data is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDISTRIBUTION: {
        if ("layout/fragment_distribution_0".equals(tag)) {
          return new FragmentDistributionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_distribution is invalid. Received: " + tag);
      }
      // Case 50 is the last one this method can receive from getDataBinder; any layout placed
      // after it must go into getDataBinderSecondBlock.
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
    }
    // getDataBinder sends only ids 1 to 50 here, and each of them has a case, so this null is
    // reached only when the public method is called directly with an id outside that range.
    return null;
  }

  /**
   * Builds bindings for internal ids 51 to 90 in the same way as the first block: compare the tag
   * string, construct on a match, and throw IllegalArgumentException otherwise. The
   * include_base_title case is the one whose binding is built from a View array instead of a
   * single View.
   */
  public final ViewDataBinding getDataBinderSecondBlock(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      // Id 51, the first that getDataBinder's index arithmetic routes here.
      case  LAYOUT_FRAGMENTHOMEDATA: {
        if ("layout/fragment_home_data_0".equals(tag)) {
          return new FragmentHomeDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_data is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMOREIMAGESOURCE: {
        if ("layout/fragment_moreimage_source_0".equals(tag)) {
          return new FragmentMoreimageSourceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_moreimage_source is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMY: {
        if ("layout/fragment_my_0".equals(tag)) {
          return new FragmentMyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTONEIMAGESOURCE: {
        if ("layout/fragment_oneimage_source_0".equals(tag)) {
          return new FragmentOneimageSourceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_oneimage_source is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSELECTMUSIC: {
        if ("layout/fragment_select_music_0".equals(tag)) {
          return new FragmentSelectMusicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_music is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTEAM: {
        if ("layout/fragment_team_0".equals(tag)) {
          return new FragmentTeamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_team is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTOOL: {
        if ("layout/fragment_tool_0".equals(tag)) {
          return new FragmentToolBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tool is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIDEOGENERATION: {
        if ("layout/fragment_video_generation_0".equals(tag)) {
          return new FragmentVideoGenerationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_generation is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIDEODOWNLOADSOURCE: {
        if ("layout/fragment_videodownload_source_0".equals(tag)) {
          return new FragmentVideodownloadSourceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_videodownload_source is invalid. Received: " + tag);
      }
      case  LAYOUT_FRIENDDETAILSACTIVITY: {
        if ("layout/friend_details_activity_0".equals(tag)) {
          return new FriendDetailsActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for friend_details_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_GOODSVIDEOEXAMPLESACTIVITY: {
        if ("layout/goods_video_examples_activity_0".equals(tag)) {
          return new GoodsVideoExamplesActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for goods_video_examples_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_HELPCENTERACTIVITY: {
        if ("layout/help_center_activity_0".equals(tag)) {
          return new HelpCenterActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for help_center_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEBASETITLE: {
        if ("layout/include_base_title_0".equals(tag)) {
          // The single view is wrapped in a one-element array because IncludeBaseTitleBindingImpl
          // is built from an array of root views. It is the same constructor the View[] overload
          // calls, so a binding for this layout comes out the same whichever overload the library
          // uses.
          return new IncludeBaseTitleBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for include_base_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCONFIGMOOD: {
        if ("layout/item_config_mood_0".equals(tag)) {
          return new ItemConfigMoodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_config_mood is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOPYWIRITING: {
        if ("layout/item_copy_wiriting_0".equals(tag)) {
          return new ItemCopyWiritingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_copy_wiriting is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOURSE2: {
        if ("layout/item_course2_0".equals(tag)) {
          return new ItemCourse2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_course2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDISTRVIEWDATA: {
        if ("layout/item_distr_viewdata_0".equals(tag)) {
          return new ItemDistrViewdataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_distr_viewdata is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDUBBER: {
        if ("layout/item_dubber_0".equals(tag)) {
          return new ItemDubberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dubber is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDUBBINGDETAILSSELECT: {
        if ("layout/item_dubbing_details_select_0".equals(tag)) {
          return new ItemDubbingDetailsSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dubbing_details_select is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDUBBINGDUBBERLIST: {
        if ("layout/item_dubbing_dubber_list_0".equals(tag)) {
          return new ItemDubbingDubberListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dubbing_dubber_list is invalid. Received: " + tag);
      }
      // The tag literal spells the layout name item_fiends as it stands; it has to match the tag
      // on the view and the key in InnerLayoutIdLookup character for character.
      case  LAYOUT_ITEMFIENDS: {
        if ("layout/item_fiends_0".equals(tag)) {
          return new ItemFiendsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fiends is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOME: {
        if ("layout/item_home_0".equals(tag)) {
          return new ItemHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMONEYDETAILS: {
        if ("layout/item_money_details_0".equals(tag)) {
          return new ItemMoneyDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_money_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMOOD: {
        if ("layout/item_mood_0".equals(tag)) {
          return new ItemMoodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mood is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMOREIMAGE: {
        if ("layout/item_more_image_0".equals(tag)) {
          return new ItemMoreImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_more_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMY: {
        if ("layout/item_my_0".equals(tag)) {
          return new ItemMyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYCREATIONVIDEO: {
        if ("layout/item_my_creation_video_0".equals(tag)) {
          return new ItemMyCreationVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_creation_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYFRIENDS: {
        if ("layout/item_my_friends_0".equals(tag)) {
          return new ItemMyFriendsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_friends is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECORD: {
        if ("layout/item_record_0".equals(tag)) {
          return new ItemRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRESULTVIDEOS: {
        if ("layout/item_result_videos_0".equals(tag)) {
          return new ItemResultVideosBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_result_videos is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSELECTBACKMUSIC: {
        if ("layout/item_selectback_music_0".equals(tag)) {
          return new ItemSelectbackMusicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_selectback_music is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTASKDETALSIMAGE: {
        if ("layout/item_task_detals_image_0".equals(tag)) {
          return new ItemTaskDetalsImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_task_detals_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIPPACKAGE: {
        if ("layout/item_vip_package_0".equals(tag)) {
          return new ItemVipPackageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vip_package is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWXMONEYSELECT: {
        if ("layout/item_wx_money_select_0".equals(tag)) {
          return new ItemWxMoneySelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_wx_money_select is invalid. Received: " + tag);
      }
      case  LAYOUT_MYINVITERACTIVITY: {
        if ("layout/my_inviter_activity_0".equals(tag)) {
          return new MyInviterActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_inviter_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_MYTASKLISTACTIVITY: {
        if ("layout/my_task_list_activity_0".equals(tag)) {
          return new MyTaskListActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_task_list_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_PHONELOGINACTIVITY: {
        if ("layout/phone_login_activity_0".equals(tag)) {
          return new PhoneLoginActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for phone_login_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_SHOWRECOMMENDDIALOG: {
        if ("layout/show_recommend_dialog_0".equals(tag)) {
          return new ShowRecommendDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for show_recommend_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_VIDEOEXAMPLESRECYCLERITEM: {
        if ("layout/video_examples_recycler_item_0".equals(tag)) {
          return new VideoExamplesRecyclerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for video_examples_recycler_item is invalid. Received: " + tag);
      }
      // Id 90, the highest registered, is the last case in this switch.
      case  LAYOUT_VIDEOTUNINGACTIVITY: {
        if ("layout/video_tuning_activity_0".equals(tag)) {
          return new VideoTuningActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for video_tuning_activity is invalid. Received: " + tag);
      }
    }
    // As in the first block, getDataBinder sends only ids 51 to 90 here and each has a case, so
    // this null is reached only when the method is called directly with another id.
    return null;
  }

  /**
   * Single-root entry point. It turns the resource id into an internal id, requires a tag on the
   * view, and picks the block method with integer division. It returns null for layouts this
   * mapper does not know. For registered layouts it returns a binding or throws, and never returns
   * null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id that was never registered reads as 0. For example, a layout with no data
    // binding gives 0, fails the check below and returns null without touching the view.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive values are registered internal ids, which is why the constants start at 1.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be registered, so unregistered layouts
      // return null even when their view has no tag.
      final Object tag = view.getTag();
      // A registered layout whose root has no tag fails here with a RuntimeException, before any
      // block method is chosen. The block methods therefore never receive a null tag on this path.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Internal ids are handled in blocks of 50, one method per block
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked values: internal id 1 gives (1 - 1) / 50 = 0; id 50 gives 49 / 50 = 0; id 51 gives
      // 50 / 50 = 1; id 90 gives 89 / 50 = 1. So index 0 selects the first block and index 1 the
      // second. An index of 2 or more, which would need ids above 100, matches no case and reaches
      // the null below.
      switch(methodIndex) {
        case 0: {
          return getDataBinderFirstBlock(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return getDataBinderSecondBlock(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for unregistered layouts, and for a block index with no case; with ids capped at 90
    // the index is always 0 or 1, so in practice this is the unregistered-layout result.
    return null;
  }

  /**
   * Multi-root entry point. Only include_base_title is built from several roots here. Any other
   * registered layout passed through this overload falls through the switch and returns null, not
   * an exception.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup rule as the single-view overload: a missing key yields 0 and skips straight to
    // the null at the end.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is checked; the tags of the other views in the array are not
      // read here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The internal id is switched on directly, with no block arithmetic, because only one layout
      // takes this path.
      switch(localizedLayoutId) {
        case  LAYOUT_INCLUDEBASETITLE: {
          if ("layout/include_base_title_0".equals(tag)) {
            // The whole array is handed to the binding, unlike the single-view path, which wraps
            // one view.
            return new IncludeBaseTitleBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for include_base_title is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a tag string, such as "layout/activity_about_0", to its R.layout resource
   * id, through InnerLayoutIdLookup. Both a null tag and a tag that is not in the table return 0,
   * so callers cannot tell the two apart.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap accepts a null key, so without this check a null tag would still be looked up;
    // returning 0 early keeps the result the same as for any unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The lookup result is boxed. Testing for null before unboxing avoids a NullPointerException
    // for unknown tags and maps them to 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the property name registered for a binding property id, e.g. 0 gives "_all" and 178
   * gives "yusu". SparseArray.get returns null for an id that was never put, such as 179 or a
   * negative id, and that null is passed back to the caller unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists other mappers that the library should consult alongside this one. Here that is a single
   * mapper from the library's baseAdapters package, and a fresh list and a fresh mapper instance
   * are created on every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Static table from binding property ids to their names, read only by convertBrIdToString. The
   * nested class loads, and fills sKeys, on first access to sKeys, separately from the outer
   * class's static block.
   */
  public static class InnerBrLookup {
    /**
     * The capacity of 179 equals the number of entries, ids 0 through 178 with no gaps.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(179);

    static {
      // Id 0 is "_all". The remaining ids follow the names in ASCII order, where uppercase letters
      // sort before lowercase ones. That is why "distrFragmentDataRequest" (34) comes before
      // "distrbutionStates" (35), and "wxMonexySelectBean" (165) before "wxMoneyClick" (166).
      // Inserting a name shifts every id after it.
      sKeys.put(0, "_all");
      sKeys.put(1, "aboutClick");
      sKeys.put(2, "aboutStates");
      sKeys.put(3, "adapter");
      sKeys.put(4, "appChannelName");
      sKeys.put(5, "backMusicFragmentDataGoodsLoadMore");
      sKeys.put(6, "backMusicFragmentDataGoodsRefresh");
      sKeys.put(7, "bean");
      sKeys.put(8, "clickBack");
      sKeys.put(9, "codeClick");
      sKeys.put(10, "codeViewModel");
      sKeys.put(11, "commissionLevelVM");
      sKeys.put(12, "commissionRankDataAdapter");
      sKeys.put(13, "commissionRankVM");
      sKeys.put(14, "copyTextClick");
      sKeys.put(15, "copyTextStates");
      sKeys.put(16, "copyWritingAdapter");
      sKeys.put(17, "copyWritingAdapter2");
      sKeys.put(18, "copyWritingClick");
      sKeys.put(19, "copyWritingMagicAdapter");
      sKeys.put(20, "copyWritingNetBean");
      sKeys.put(21, "copyWritingRequest");
      sKeys.put(22, "copyWritingStates");
      sKeys.put(23, "courseAdapter");
      sKeys.put(24, "courseBean");
      sKeys.put(25, "courseRequest");
      sKeys.put(26, "detailsFriendsAdapter");
      sKeys.put(27, "detailsFriendsLoadMore");
      sKeys.put(28, "detailsFriendsRefresh");
      sKeys.put(29, "detailsMoneyLoadMore");
      sKeys.put(30, "detailsMoneyRefresh");
      sKeys.put(31, "distrClick");
      sKeys.put(32, "distrDataViewBean");
      sKeys.put(33, "distrFragmentData");
      sKeys.put(34, "distrFragmentDataRequest");
      sKeys.put(35, "distrbutionStates");
      sKeys.put(36, "distriViewDataAdapter");
      sKeys.put(37, "doubleClick");
      sKeys.put(38, "doubleViewModel");
      sKeys.put(39, "dubberClick");
      sKeys.put(40, "dubberConfigClick");
      sKeys.put(41, "dubberConfigStates");
      sKeys.put(42, "dubberDataGoodsLoadMore");
      sKeys.put(43, "dubberDataGoodsRefresh");
      sKeys.put(44, "dubberDetailsClick");
      sKeys.put(45, "dubberDetailsStats");
      sKeys.put(46, "dubberListAdapter");
      sKeys.put(47, "dubberRequest");
      sKeys.put(48, "dubberTapAdapter");
      sKeys.put(49, "dubbingDetailsFootAdapter");
      sKeys.put(50, "editLitenerChange");
      sKeys.put(51, "examplesAdapter");
      sKeys.put(52, "examplesClick");
      sKeys.put(53, "examplesLoadMore");
      sKeys.put(54, "examplesRefresh");
      sKeys.put(55, "examplesVM");
      sKeys.put(56, "firendsBean");
      sKeys.put(57, "firstActivityStates");
      sKeys.put(58, "firstClick");
      sKeys.put(59, "firstImageState");
      sKeys.put(60, "friendDetailsAdapter");
      sKeys.put(61, "friendsAdapter");
      sKeys.put(62, "guideLinkClick");
      sKeys.put(63, "guideLinkStates");
      sKeys.put(64, "helpClick");
      sKeys.put(65, "helpVM");
      sKeys.put(66, "homeBean");
      sKeys.put(67, "homeDataRequest");
      sKeys.put(68, "homeFragmentAdapter");
      sKeys.put(69, "homeFragmentDataGoodsLoadMore");
      sKeys.put(70, "homeFragmentDataGoodsRefresh");
      sKeys.put(71, "homeRequest");
      sKeys.put(72, "ijkProgressListener");
      sKeys.put(73, "imageToTextClick");
      sKeys.put(74, "imageToTextStates");
      sKeys.put(75, "invitationClick");
      sKeys.put(76, "invitationRequest");
      sKeys.put(77, "invitationStates");
      sKeys.put(78, "inviterClick");
      sKeys.put(79, "levelClick");
      sKeys.put(80, "listBean");
      sKeys.put(81, "loginClick");
      sKeys.put(82, "loginRequest");
      sKeys.put(83, "loginStates");
      sKeys.put(84, "mainActivityStates");
      sKeys.put(85, "mainAdapter");
      sKeys.put(86, "mainBmAdapter");
      sKeys.put(87, "moneyActivityTapAdapter");
      sKeys.put(88, "moneyDetailsAdapter");
      sKeys.put(89, "moneyDetailsBean");
      sKeys.put(90, "moneyDetailsClick");
      sKeys.put(91, "moneyDetailsRequest");
      sKeys.put(92, "moneyDetailsStates");
      sKeys.put(93, "moodAdapter");
      sKeys.put(94, "moodBean");
      sKeys.put(95, "moreImageAdapter");
      sKeys.put(96, "moreImageClick");
      sKeys.put(97, "moreImageData");
      sKeys.put(98, "moreImageStates");
      sKeys.put(99, "myAccountClick");
      sKeys.put(100, "myAccountStates");
      sKeys.put(101, "myFragmentClick");
      sKeys.put(102, "myFragmentStates");
      sKeys.put(103, "myInviterVM");
      sKeys.put(104, "myTaskDataRequest");
      sKeys.put(105, "onceImg");
      sKeys.put(106, "oneImageClick");
      sKeys.put(107, "oneImageStates");
      sKeys.put(108, "phoneLoginViewModel");
      sKeys.put(109, "privacyClick");
      sKeys.put(110, "privacyTexts");
      sKeys.put(111, "privacyViewModel");
      sKeys.put(112, "rankAdapter");
      sKeys.put(113, "renderRequest");
      sKeys.put(114, "renderStates");
      sKeys.put(115, "renderVideoClick");
      sKeys.put(116, "renderVideoState");
      sKeys.put(117, "resultClick");
      sKeys.put(118, "selctMusicFragmentItemAdapter");
      sKeys.put(119, "selectBackMusicClick");
      sKeys.put(120, "selectBackMusicStates");
      sKeys.put(121, "selectMusicBean");
      sKeys.put(122, "selectMusicFragmentRequest");
      sKeys.put(123, "settingClick");
      sKeys.put(124, "settingViewModel");
      sKeys.put(125, "singleStates");
      sKeys.put(126, "singleVideoRequest");
      sKeys.put(127, "sourceTabAdapter");
      sKeys.put(128, "soureMaterialClick");
      sKeys.put(129, "soureMaterialStates");
      sKeys.put(130, "taskClick");
      sKeys.put(131, "taskDetailsAdapter");
      sKeys.put(132, "taskDetailsClick");
      sKeys.put(133, "taskDetailsStates");
      sKeys.put(134, "taskDetalsBean");
      sKeys.put(135, "taskGoodsLoadMore");
      sKeys.put(136, "taskGoodsRefresh");
      sKeys.put(137, "taskStates");
      sKeys.put(138, "teamFragmentVM");
      sKeys.put(139, "title");
      sKeys.put(140, "toolClick");
      sKeys.put(141, "toolStates");
      sKeys.put(142, "userDetailClick");
      sKeys.put(143, "userDetailStates");
      sKeys.put(144, "userDetailsFriendsRequest");
      sKeys.put(145, "videoClick");
      sKeys.put(146, "videoCuttingResultVM");
      sKeys.put(147, "videoGenerationFragmentVM");
      sKeys.put(148, "videoGenerationVM");
      sKeys.put(149, "videoStates");
      sKeys.put(150, "videoTuningClick");
      sKeys.put(151, "videoTuningStates");
      sKeys.put(152, "viewpager2ChangeListener");
      sKeys.put(153, "vipClick");
      sKeys.put(154, "vipDialogClick");
      sKeys.put(155, "vipDialogViewModel");
      sKeys.put(156, "vipStates");
      sKeys.put(157, "voiceSettingClick");
      sKeys.put(158, "voiceSettingViewModel");
      sKeys.put(159, "webClick");
      sKeys.put(160, "webVM");
      sKeys.put(161, "wxChatAccountViewModel");
      sKeys.put(162, "wxChatClick");
      sKeys.put(163, "wxChatGroupClick");
      sKeys.put(164, "wxChatGroupViewModel");
      sKeys.put(165, "wxMonexySelectBean");
      sKeys.put(166, "wxMoneyClick");
      sKeys.put(167, "wxMoneySelectAdapter");
      sKeys.put(168, "wxMoneyViewModel");
      sKeys.put(169, "wxRecordAdapter");
      sKeys.put(170, "wxRecordBean");
      sKeys.put(171, "wxRecordLoadMore");
      sKeys.put(172, "wxRecordRefresh");
      sKeys.put(173, "wxSubmitRecordClick");
      sKeys.put(174, "wxSubmitRecordRequest");
      sKeys.put(175, "yinliang");
      sKeys.put(176, "yinyue");
      sKeys.put(177, "yudiao");
      // 178 is the highest id; convertBrIdToString returns null for anything above it.
      sKeys.put(178, "yusu");
    }
  }

  /**
   * Static reverse table from root-view tag strings to R.layout resource ids, read only by
   * getLayoutId. Its keys are the same literals the block methods compare against, so renaming a
   * layout means changing both places.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Holds the same 90 layouts as INTERNAL_LAYOUT_ID_LOOKUP, but keyed by tag string rather than
     * by resource id, so it needs a HashMap instead of a SparseIntArray.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(90);

    static {
      // Each key is the layout name wrapped as "layout/<name>_0", and each value is that layout's
      // R.layout id. For example, getLayoutId("layout/activity_about_0") returns
      // R.layout.activity_about, which INTERNAL_LAYOUT_ID_LOOKUP then maps to internal id 1.
      sKeys.put("layout/activity_about_0", com.ralvero.tourcut.R.layout.activity_about);
      sKeys.put("layout/activity_copy_writing_0", com.ralvero.tourcut.R.layout.activity_copy_writing);
      sKeys.put("layout/activity_dubber_0", com.ralvero.tourcut.R.layout.activity_dubber);
      sKeys.put("layout/activity_dubber_config_0", com.ralvero.tourcut.R.layout.activity_dubber_config);
      sKeys.put("layout/activity_dubber_details_0", com.ralvero.tourcut.R.layout.activity_dubber_details);
      sKeys.put("layout/activity_dubber_task_success_0", com.ralvero.tourcut.R.layout.activity_dubber_task_success);
      sKeys.put("layout/activity_first_0", com.ralvero.tourcut.R.layout.activity_first);
      sKeys.put("layout/activity_first_image_0", com.ralvero.tourcut.R.layout.activity_first_image);
      sKeys.put("layout/activity_guide_link_0", com.ralvero.tourcut.R.layout.activity_guide_link);
      sKeys.put("layout/activity_image_to_text_0", com.ralvero.tourcut.R.layout.activity_image_to_text);
      sKeys.put("layout/activity_invitation_0", com.ralvero.tourcut.R.layout.activity_invitation);
      sKeys.put("layout/activity_login_0", com.ralvero.tourcut.R.layout.activity_login);
      sKeys.put("layout/activity_main_0", com.ralvero.tourcut.R.layout.activity_main);
      sKeys.put("layout/activity_money_details_0", com.ralvero.tourcut.R.layout.activity_money_details);
      sKeys.put("layout/activity_my_account_0", com.ralvero.tourcut.R.layout.activity_my_account);
      sKeys.put("layout/activity_render_0", com.ralvero.tourcut.R.layout.activity_render);
      sKeys.put("layout/activity_render_video_0", com.ralvero.tourcut.R.layout.activity_render_video);
      sKeys.put("layout/activity_select_back_music_0", com.ralvero.tourcut.R.layout.activity_select_back_music);
      sKeys.put("layout/activity_setting_0", com.ralvero.tourcut.R.layout.activity_setting);
      sKeys.put("layout/activity_soure_material_0", com.ralvero.tourcut.R.layout.activity_soure_material);
      sKeys.put("layout/activity_task_details_0", com.ralvero.tourcut.R.layout.activity_task_details);
      sKeys.put("layout/activity_user_detail_0", com.ralvero.tourcut.R.layout.activity_user_detail);
      sKeys.put("layout/activity_video_0", com.ralvero.tourcut.R.layout.activity_video);
      sKeys.put("layout/activity_video_cutting_result_0", com.ralvero.tourcut.R.layout.activity_video_cutting_result);
      sKeys.put("layout/activity_video_cutting_single_result_0", com.ralvero.tourcut.R.layout.activity_video_cutting_single_result);
      sKeys.put("layout/activity_video_generation_0", com.ralvero.tourcut.R.layout.activity_video_generation);
      sKeys.put("layout/activity_vip_0", com.ralvero.tourcut.R.layout.activity_vip);
      sKeys.put("layout/activity_web_view_0", com.ralvero.tourcut.R.layout.activity_web_view);
      sKeys.put("layout/activity_withdrawal_record_0", com.ralvero.tourcut.R.layout.activity_withdrawal_record);
      sKeys.put("layout/activity_wx_money_0", com.ralvero.tourcut.R.layout.activity_wx_money);
      sKeys.put("layout/commission_level_activity_0", com.ralvero.tourcut.R.layout.commission_level_activity);
      sKeys.put("layout/commission_rank_activity_0", com.ralvero.tourcut.R.layout.commission_rank_activity);
      sKeys.put("layout/dialog_cdk_0", com.ralvero.tourcut.R.layout.dialog_cdk);
      sKeys.put("layout/dialog_invitation_0", com.ralvero.tourcut.R.layout.dialog_invitation);
      sKeys.put("layout/dialog_invite_friends_0", com.ralvero.tourcut.R.layout.dialog_invite_friends);
      sKeys.put("layout/dialog_privacy_0", com.ralvero.tourcut.R.layout.dialog_privacy);
      sKeys.put("layout/dialog_recommend_recycler_item_0", com.ralvero.tourcut.R.layout.dialog_recommend_recycler_item);
      sKeys.put("layout/dialog_vip_0", com.ralvero.tourcut.R.layout.dialog_vip);
      sKeys.put("layout/dialog_vip_times_0", com.ralvero.tourcut.R.layout.dialog_vip_times);
      sKeys.put("layout/dialog_voice_setting_0", com.ralvero.tourcut.R.layout.dialog_voice_setting);
      sKeys.put("layout/dialog_wxchaetaccount_0", com.ralvero.tourcut.R.layout.dialog_wxchaetaccount);
      sKeys.put("layout/dialog_wxchaetgroup_0", com.ralvero.tourcut.R.layout.dialog_wxchaetgroup);
      // The key keeps the underscore-free spelling of dialogdoublefunction, matching the tag
      // literal in getDataBinderFirstBlock.
      sKeys.put("layout/dialogdoublefunction_0", com.ralvero.tourcut.R.layout.dialogdoublefunction);
      sKeys.put("layout/fragment_copytext_source_0", com.ralvero.tourcut.R.layout.fragment_copytext_source);
      sKeys.put("layout/fragment_course_0", com.ralvero.tourcut.R.layout.fragment_course);
      sKeys.put("layout/fragment_details_friends_0", com.ralvero.tourcut.R.layout.fragment_details_friends);
      sKeys.put("layout/fragment_details_money_0", com.ralvero.tourcut.R.layout.fragment_details_money);
      sKeys.put("layout/fragment_distr_data_0", com.ralvero.tourcut.R.layout.fragment_distr_data);
      sKeys.put("layout/fragment_distribution_0", com.ralvero.tourcut.R.layout.fragment_distribution);
      sKeys.put("layout/fragment_home_0", com.ralvero.tourcut.R.layout.fragment_home);
      sKeys.put("layout/fragment_home_data_0", com.ralvero.tourcut.R.layout.fragment_home_data);
      sKeys.put("layout/fragment_moreimage_source_0", com.ralvero.tourcut.R.layout.fragment_moreimage_source);
      sKeys.put("layout/fragment_my_0", com.ralvero.tourcut.R.layout.fragment_my);
      sKeys.put("layout/fragment_oneimage_source_0", com.ralvero.tourcut.R.layout.fragment_oneimage_source);
      sKeys.put("layout/fragment_select_music_0", com.ralvero.tourcut.R.layout.fragment_select_music);
      sKeys.put("layout/fragment_team_0", com.ralvero.tourcut.R.layout.fragment_team);
      sKeys.put("layout/fragment_tool_0", com.ralvero.tourcut.R.layout.fragment_tool);
      sKeys.put("layout/fragment_video_generation_0", com.ralvero.tourcut.R.layout.fragment_video_generation);
      sKeys.put("layout/fragment_videodownload_source_0", com.ralvero.tourcut.R.layout.fragment_videodownload_source);
      sKeys.put("layout/friend_details_activity_0", com.ralvero.tourcut.R.layout.friend_details_activity);
      sKeys.put("layout/goods_video_examples_activity_0", com.ralvero.tourcut.R.layout.goods_video_examples_activity);
      sKeys.put("layout/help_center_activity_0", com.ralvero.tourcut.R.layout.help_center_activity);
      // This key serves the one layout reachable through both getDataBinder overloads. The tag
      // read from the first root of a View array is compared with the same string.
      sKeys.put("layout/include_base_title_0", com.ralvero.tourcut.R.layout.include_base_title);
      sKeys.put("layout/item_config_mood_0", com.ralvero.tourcut.R.layout.item_config_mood);
      sKeys.put("layout/item_copy_wiriting_0", com.ralvero.tourcut.R.layout.item_copy_wiriting);
      sKeys.put("layout/item_course2_0", com.ralvero.tourcut.R.layout.item_course2);
      sKeys.put("layout/item_distr_viewdata_0", com.ralvero.tourcut.R.layout.item_distr_viewdata);
      sKeys.put("layout/item_dubber_0", com.ralvero.tourcut.R.layout.item_dubber);
      sKeys.put("layout/item_dubbing_details_select_0", com.ralvero.tourcut.R.layout.item_dubbing_details_select);
      sKeys.put("layout/item_dubbing_dubber_list_0", com.ralvero.tourcut.R.layout.item_dubbing_dubber_list);
      sKeys.put("layout/item_fiends_0", com.ralvero.tourcut.R.layout.item_fiends);
      sKeys.put("layout/item_home_0", com.ralvero.tourcut.R.layout.item_home);
      sKeys.put("layout/item_money_details_0", com.ralvero.tourcut.R.layout.item_money_details);
      sKeys.put("layout/item_mood_0", com.ralvero.tourcut.R.layout.item_mood);
      sKeys.put("layout/item_more_image_0", com.ralvero.tourcut.R.layout.item_more_image);
      sKeys.put("layout/item_my_0", com.ralvero.tourcut.R.layout.item_my);
      sKeys.put("layout/item_my_creation_video_0", com.ralvero.tourcut.R.layout.item_my_creation_video);
      sKeys.put("layout/item_my_friends_0", com.ralvero.tourcut.R.layout.item_my_friends);
      sKeys.put("layout/item_record_0", com.ralvero.tourcut.R.layout.item_record);
      sKeys.put("layout/item_result_videos_0", com.ralvero.tourcut.R.layout.item_result_videos);
      sKeys.put("layout/item_selectback_music_0", com.ralvero.tourcut.R.layout.item_selectback_music);
      sKeys.put("layout/item_task_detals_image_0", com.ralvero.tourcut.R.layout.item_task_detals_image);
      sKeys.put("layout/item_vip_package_0", com.ralvero.tourcut.R.layout.item_vip_package);
      sKeys.put("layout/item_wx_money_select_0", com.ralvero.tourcut.R.layout.item_wx_money_select);
      sKeys.put("layout/my_inviter_activity_0", com.ralvero.tourcut.R.layout.my_inviter_activity);
      sKeys.put("layout/my_task_list_activity_0", com.ralvero.tourcut.R.layout.my_task_list_activity);
      sKeys.put("layout/phone_login_activity_0", com.ralvero.tourcut.R.layout.phone_login_activity);
      sKeys.put("layout/show_recommend_dialog_0", com.ralvero.tourcut.R.layout.show_recommend_dialog);
      sKeys.put("layout/video_examples_recycler_item_0", com.ralvero.tourcut.R.layout.video_examples_recycler_item);
      // This is the final entry, at 90, which brings the table to the same count as
      // INTERNAL_LAYOUT_ID_LOOKUP. A layout added to one table but not the other leaves
      // getLayoutId and getDataBinder out of step for that layout.
      sKeys.put("layout/video_tuning_activity_0", com.ralvero.tourcut.R.layout.video_tuning_activity);
    }
  }
}
