/*
 * Maps this module's layout ids to their binding classes, and maps root-view tags back to layout
 * ids, for the data binding runtime. getDataBinder turns an incoming layout id into a small
 * internal number through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against
 * the one string that layout must carry and constructs the matching binding, handing numbers 51 to
 * 58 to internalGetViewDataBinding1. getLayoutId and convertBrIdToString read two nested holder
 * classes whose static tables are built on first use, and collectDependencies returns new mapper
 * instances for six other packages. The constants, the lookup table, the switch cases and the tag
 * strings form one set that must be kept in step whenever a layout is added or removed.
 */
package com.quabenor.shangld;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quabenor.shangld.databinding.ActivityAboutMeBindingImpl;
import com.quabenor.shangld.databinding.ActivityAllNoticeBindingImpl;
import com.quabenor.shangld.databinding.ActivityBalanceDetailBindingImpl;
import com.quabenor.shangld.databinding.ActivityBannerDetailBindingImpl;
import com.quabenor.shangld.databinding.ActivityBindingAlipayBindingImpl;
import com.quabenor.shangld.databinding.ActivityBindingPhoneBindingImpl;
import com.quabenor.shangld.databinding.ActivityCbzLayoutBindingImpl;
import com.quabenor.shangld.databinding.ActivityContactCustomerBindingImpl;
import com.quabenor.shangld.databinding.ActivityExchangeWithdrawBindingImpl;
import com.quabenor.shangld.databinding.ActivityFriendDetailBindingImpl;
import com.quabenor.shangld.databinding.ActivityHelpCenterBindingImpl;
import com.quabenor.shangld.databinding.ActivityHelpCenterQuestionBindingImpl;
import com.quabenor.shangld.databinding.ActivityInviteTopDarenBindingImpl;
import com.quabenor.shangld.databinding.ActivityLoginCodeBindingImpl;
import com.quabenor.shangld.databinding.ActivityMainBindingImpl;
import com.quabenor.shangld.databinding.ActivityModifyPwdBindingImpl;
import com.quabenor.shangld.databinding.ActivityMsgBindingImpl;
import com.quabenor.shangld.databinding.ActivityMsgNotifyBindingImpl;
import com.quabenor.shangld.databinding.ActivityMyOrderJdBindingImpl;
import com.quabenor.shangld.databinding.ActivityMyOrderPdBindingImpl;
import com.quabenor.shangld.databinding.ActivityMyRankBdBindingImpl;
import com.quabenor.shangld.databinding.ActivityOnlineTaskBindingImpl;
import com.quabenor.shangld.databinding.ActivityOrderRoleBindingImpl;
import com.quabenor.shangld.databinding.ActivityOrdersBindingImpl;
import com.quabenor.shangld.databinding.ActivityPhotoViewBindingImpl;
import com.quabenor.shangld.databinding.ActivityRechargeBindingImpl;
import com.quabenor.shangld.databinding.ActivityReleaseTaskBindingImpl;
import com.quabenor.shangld.databinding.ActivityReleaseTaskStepBindingImpl;
import com.quabenor.shangld.databinding.ActivityReleaseTaskTypeBindingImpl;
import com.quabenor.shangld.databinding.ActivityScratchListBindingImpl;
import com.quabenor.shangld.databinding.ActivityScratchOffBindingImpl;
import com.quabenor.shangld.databinding.ActivitySearchBindingImpl;
import com.quabenor.shangld.databinding.ActivitySettingBindingImpl;
import com.quabenor.shangld.databinding.ActivitySignDayBindingImpl;
import com.quabenor.shangld.databinding.ActivitySplashBindingImpl;
import com.quabenor.shangld.databinding.ActivityTaskDetailBindingImpl;
import com.quabenor.shangld.databinding.ActivityTaskReportBindingImpl;
import com.quabenor.shangld.databinding.ActivityWithdrawBindingImpl;
import com.quabenor.shangld.databinding.ActivityWithdrawRecordBindingImpl;
import com.quabenor.shangld.databinding.FragmentCbRankBindingImpl;
import com.quabenor.shangld.databinding.FragmentHomeBindingImpl;
import com.quabenor.shangld.databinding.FragmentInviteMakeBindingImpl;
import com.quabenor.shangld.databinding.FragmentMineBindingImpl;
import com.quabenor.shangld.databinding.FragmentMmRankBindingImpl;
import com.quabenor.shangld.databinding.FragmentRecommendBindingImpl;
import com.quabenor.shangld.databinding.FragmentReleaseBindingImpl;
import com.quabenor.shangld.databinding.FragmentTaskDetailBindingImpl;
import com.quabenor.shangld.databinding.FragmentTaskJdBindingImpl;
import com.quabenor.shangld.databinding.FragmentTaskStateBindingImpl;
import com.quabenor.shangld.databinding.RecyclerTaskTypeHeaderItemBindingImpl;
import com.quabenor.shangld.databinding.ShanyanActivityLoginBindingImpl;
import com.quabenor.shangld.databinding.ViewJjTaskLayoutBindingImpl;
import com.quabenor.shangld.databinding.ViewLoginAwayBindingImpl;
import com.quabenor.shangld.databinding.ViewMainBottomMenusBindingImpl;
import com.quabenor.shangld.databinding.ViewPdCollChildBindingImpl;
import com.quabenor.shangld.databinding.ViewPdTopChildBindingImpl;
import com.quabenor.shangld.databinding.ViewRcTaskLayoutBindingImpl;
import com.quabenor.shangld.databinding.ViewXsTaskLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every table is static and filled once during class initialisation, so
 * all instances behave the same and lookups only read shared maps.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers run from 1 to 58 with no gaps, and none is 0, because SparseIntArray.get
   * returns 0 for a missing key and getDataBinder treats 0 as "not a layout of this module".
   * Activity layouts take 1 to 39, and the numbering follows the layout names alphabetically.
   */
  private static final int LAYOUT_ACTIVITYABOUTME = 1;

  private static final int LAYOUT_ACTIVITYALLNOTICE = 2;

  private static final int LAYOUT_ACTIVITYBALANCEDETAIL = 3;

  private static final int LAYOUT_ACTIVITYBANNERDETAIL = 4;

  private static final int LAYOUT_ACTIVITYBINDINGALIPAY = 5;

  private static final int LAYOUT_ACTIVITYBINDINGPHONE = 6;

  private static final int LAYOUT_ACTIVITYCBZLAYOUT = 7;

  private static final int LAYOUT_ACTIVITYCONTACTCUSTOMER = 8;

  private static final int LAYOUT_ACTIVITYEXCHANGEWITHDRAW = 9;

  private static final int LAYOUT_ACTIVITYFRIENDDETAIL = 10;

  private static final int LAYOUT_ACTIVITYHELPCENTER = 11;

  private static final int LAYOUT_ACTIVITYHELPCENTERQUESTION = 12;

  private static final int LAYOUT_ACTIVITYINVITETOPDAREN = 13;

  private static final int LAYOUT_ACTIVITYLOGINCODE = 14;

  private static final int LAYOUT_ACTIVITYMAIN = 15;

  private static final int LAYOUT_ACTIVITYMODIFYPWD = 16;

  private static final int LAYOUT_ACTIVITYMSG = 17;

  private static final int LAYOUT_ACTIVITYMSGNOTIFY = 18;

  private static final int LAYOUT_ACTIVITYMYORDERJD = 19;

  private static final int LAYOUT_ACTIVITYMYORDERPD = 20;

  private static final int LAYOUT_ACTIVITYMYRANKBD = 21;

  private static final int LAYOUT_ACTIVITYONLINETASK = 22;

  private static final int LAYOUT_ACTIVITYORDERROLE = 23;

  private static final int LAYOUT_ACTIVITYORDERS = 24;

  private static final int LAYOUT_ACTIVITYPHOTOVIEW = 25;

  private static final int LAYOUT_ACTIVITYRECHARGE = 26;

  private static final int LAYOUT_ACTIVITYRELEASETASK = 27;

  private static final int LAYOUT_ACTIVITYRELEASETASKSTEP = 28;

  private static final int LAYOUT_ACTIVITYRELEASETASKTYPE = 29;

  private static final int LAYOUT_ACTIVITYSCRATCHLIST = 30;

  private static final int LAYOUT_ACTIVITYSCRATCHOFF = 31;

  private static final int LAYOUT_ACTIVITYSEARCH = 32;

  private static final int LAYOUT_ACTIVITYSETTING = 33;

  private static final int LAYOUT_ACTIVITYSIGNDAY = 34;

  private static final int LAYOUT_ACTIVITYSPLASH = 35;

  private static final int LAYOUT_ACTIVITYTASKDETAIL = 36;

  private static final int LAYOUT_ACTIVITYTASKREPORT = 37;

  private static final int LAYOUT_ACTIVITYWITHDRAW = 38;

  private static final int LAYOUT_ACTIVITYWITHDRAWRECORD = 39;

  /**
   * Fragment layouts follow at 40 to 49. The numbers mean nothing beyond matching the switch cases
   * that use them.
   */
  private static final int LAYOUT_FRAGMENTCBRANK = 40;

  private static final int LAYOUT_FRAGMENTHOME = 41;

  private static final int LAYOUT_FRAGMENTINVITEMAKE = 42;

  private static final int LAYOUT_FRAGMENTMINE = 43;

  private static final int LAYOUT_FRAGMENTMMRANK = 44;

  private static final int LAYOUT_FRAGMENTRECOMMEND = 45;

  private static final int LAYOUT_FRAGMENTRELEASE = 46;

  private static final int LAYOUT_FRAGMENTTASKDETAIL = 47;

  private static final int LAYOUT_FRAGMENTTASKJD = 48;

  private static final int LAYOUT_FRAGMENTTASKSTATE = 49;

  /**
   * 50 is the last number served by the first switch in getDataBinder.
   */
  private static final int LAYOUT_RECYCLERTASKTYPEHEADERITEM = 50;

  /**
   * From 51 on, cases live in internalGetViewDataBinding1, so a new constant above 50 needs its
   * case there and not in the first switch.
   */
  private static final int LAYOUT_SHANYANACTIVITYLOGIN = 51;

  private static final int LAYOUT_VIEWJJTASKLAYOUT = 52;

  private static final int LAYOUT_VIEWLOGINAWAY = 53;

  private static final int LAYOUT_VIEWMAINBOTTOMMENUS = 54;

  private static final int LAYOUT_VIEWPDCOLLCHILD = 55;

  private static final int LAYOUT_VIEWPDTOPCHILD = 56;

  private static final int LAYOUT_VIEWRCTASKLAYOUT = 57;

  /**
   * 58 is the highest number, matching the initial capacities given to INTERNAL_LAYOUT_ID_LOOKUP
   * and InnerLayoutIdLookup.sKeys.
   */
  private static final int LAYOUT_VIEWXSTASKLAYOUT = 58;

  /**
   * Translates a layout id into one of the internal numbers above. A key that is absent reads back
   * as 0, which is how layouts from other modules are rejected without a separate contains check.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(58);

  static {
    // Each put pairs a layout id with its constant. A layout that is missing here is never bound
    // by this class, even if it has a switch case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_me, LAYOUT_ACTIVITYABOUTME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_all_notice, LAYOUT_ACTIVITYALLNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_balance_detail, LAYOUT_ACTIVITYBALANCEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_banner_detail, LAYOUT_ACTIVITYBANNERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_binding_alipay, LAYOUT_ACTIVITYBINDINGALIPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_binding_phone, LAYOUT_ACTIVITYBINDINGPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cbz_layout, LAYOUT_ACTIVITYCBZLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contact_customer, LAYOUT_ACTIVITYCONTACTCUSTOMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exchange_withdraw, LAYOUT_ACTIVITYEXCHANGEWITHDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_friend_detail, LAYOUT_ACTIVITYFRIENDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_help_center, LAYOUT_ACTIVITYHELPCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_help_center_question, LAYOUT_ACTIVITYHELPCENTERQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invite_top_daren, LAYOUT_ACTIVITYINVITETOPDAREN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_code, LAYOUT_ACTIVITYLOGINCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_modify_pwd, LAYOUT_ACTIVITYMODIFYPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_msg, LAYOUT_ACTIVITYMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_msg_notify, LAYOUT_ACTIVITYMSGNOTIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_order_jd, LAYOUT_ACTIVITYMYORDERJD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_order_pd, LAYOUT_ACTIVITYMYORDERPD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_rank_bd, LAYOUT_ACTIVITYMYRANKBD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_online_task, LAYOUT_ACTIVITYONLINETASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_role, LAYOUT_ACTIVITYORDERROLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_orders, LAYOUT_ACTIVITYORDERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_photo_view, LAYOUT_ACTIVITYPHOTOVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recharge, LAYOUT_ACTIVITYRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_release_task, LAYOUT_ACTIVITYRELEASETASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_release_task_step, LAYOUT_ACTIVITYRELEASETASKSTEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_release_task_type, LAYOUT_ACTIVITYRELEASETASKTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scratch_list, LAYOUT_ACTIVITYSCRATCHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scratch_off, LAYOUT_ACTIVITYSCRATCHOFF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_day, LAYOUT_ACTIVITYSIGNDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_task_detail, LAYOUT_ACTIVITYTASKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_task_report, LAYOUT_ACTIVITYTASKREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdraw, LAYOUT_ACTIVITYWITHDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdraw_record, LAYOUT_ACTIVITYWITHDRAWRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cb_rank, LAYOUT_FRAGMENTCBRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_invite_make, LAYOUT_FRAGMENTINVITEMAKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mm_rank, LAYOUT_FRAGMENTMMRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recommend, LAYOUT_FRAGMENTRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_release, LAYOUT_FRAGMENTRELEASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_task_detail, LAYOUT_FRAGMENTTASKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_task_jd, LAYOUT_FRAGMENTTASKJD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_task_state, LAYOUT_FRAGMENTTASKSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_task_type_header_item, LAYOUT_RECYCLERTASKTYPEHEADERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shanyan_activity_login, LAYOUT_SHANYANACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_jj_task_layout, LAYOUT_VIEWJJTASKLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_login_away, LAYOUT_VIEWLOGINAWAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_main_bottom_menus, LAYOUT_VIEWMAINBOTTOMMENUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_pd_coll_child, LAYOUT_VIEWPDCOLLCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_pd_top_child, LAYOUT_VIEWPDTOPCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_rc_task_layout, LAYOUT_VIEWRCTASKLAYOUT);
    // This is the last entry. The static block runs once, when the class is initialised, before
    // any getDataBinder call can read the table.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_xs_task_layout, LAYOUT_VIEWXSTASKLAYOUT);
  }

  /**
   * Builds the binding for a single-root layout. Returns null when the layout id is not one of the
   * 58 listed. Throws RuntimeException when the root view has no tag, and IllegalArgumentException
   * when the tag is not the exact string expected for that layout. Otherwise it builds a new
   * binding object on every call, and this mapper caches nothing.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: the id of activity_main reads back as 15 (LAYOUT_ACTIVITYMAIN), while an id from
    // another package reads back as 0 and skips straight to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive numbers belong to this module. The tag is read only after this test, so views
    // of unrelated layouts are never inspected.
    if(localizedLayoutId > 0) {
      // Only the view passed in is examined. Each case compares its tag with a fixed string of the
      // form layout/<name>_0.
      final Object tag = view.getTag();
      // A missing tag fails before any case is chosen, so this error message does not name the
      // layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag. equals is called on the literal, so the comparison
      // cannot throw, and a tag that is not a String simply fails it. There is no default, so
      // numbers 51 to 58 leave this switch untouched.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUTME: {
          // Example: a view tagged "layout/activity_about_me_0" yields an
          // ActivityAboutMeBindingImpl. The same view with any other tag, say
          // "layout/activity_about_me_1", reaches the throw below.
          if ("layout/activity_about_me_0".equals(tag)) {
            return new ActivityAboutMeBindingImpl(component, view);
          }
          // The message names the expected layout and includes the received tag through string
          // concatenation, which calls the tag's toString.
          throw new IllegalArgumentException("The tag for activity_about_me is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYALLNOTICE: {
          if ("layout/activity_all_notice_0".equals(tag)) {
            return new ActivityAllNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_all_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBALANCEDETAIL: {
          if ("layout/activity_balance_detail_0".equals(tag)) {
            return new ActivityBalanceDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_balance_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBANNERDETAIL: {
          if ("layout/activity_banner_detail_0".equals(tag)) {
            return new ActivityBannerDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_banner_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBINDINGALIPAY: {
          if ("layout/activity_binding_alipay_0".equals(tag)) {
            return new ActivityBindingAlipayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_binding_alipay is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBINDINGPHONE: {
          if ("layout/activity_binding_phone_0".equals(tag)) {
            return new ActivityBindingPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_binding_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCBZLAYOUT: {
          if ("layout/activity_cbz_layout_0".equals(tag)) {
            return new ActivityCbzLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cbz_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONTACTCUSTOMER: {
          if ("layout/activity_contact_customer_0".equals(tag)) {
            return new ActivityContactCustomerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_contact_customer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXCHANGEWITHDRAW: {
          if ("layout/activity_exchange_withdraw_0".equals(tag)) {
            return new ActivityExchangeWithdrawBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_exchange_withdraw is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFRIENDDETAIL: {
          if ("layout/activity_friend_detail_0".equals(tag)) {
            return new ActivityFriendDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_friend_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHELPCENTER: {
          if ("layout/activity_help_center_0".equals(tag)) {
            return new ActivityHelpCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_help_center is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHELPCENTERQUESTION: {
          if ("layout/activity_help_center_question_0".equals(tag)) {
            return new ActivityHelpCenterQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_help_center_question is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINVITETOPDAREN: {
          if ("layout/activity_invite_top_daren_0".equals(tag)) {
            return new ActivityInviteTopDarenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_invite_top_daren is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINCODE: {
          if ("layout/activity_login_code_0".equals(tag)) {
            return new ActivityLoginCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_code is invalid. Received: " + tag);
        }
        // activity_main has the same shape as every case: number 15, tag layout/activity_main_0
        // and one binding class. If the constant, the tag string and the class fall out of step,
        // this layout throws even for a correctly tagged view.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMODIFYPWD: {
          if ("layout/activity_modify_pwd_0".equals(tag)) {
            return new ActivityModifyPwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_modify_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMSG: {
          if ("layout/activity_msg_0".equals(tag)) {
            return new ActivityMsgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_msg is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMSGNOTIFY: {
          if ("layout/activity_msg_notify_0".equals(tag)) {
            return new ActivityMsgNotifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_msg_notify is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYORDERJD: {
          if ("layout/activity_my_order_jd_0".equals(tag)) {
            return new ActivityMyOrderJdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_order_jd is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYORDERPD: {
          if ("layout/activity_my_order_pd_0".equals(tag)) {
            return new ActivityMyOrderPdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_order_pd is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYRANKBD: {
          if ("layout/activity_my_rank_bd_0".equals(tag)) {
            return new ActivityMyRankBdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_rank_bd is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYONLINETASK: {
          if ("layout/activity_online_task_0".equals(tag)) {
            return new ActivityOnlineTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_online_task is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERROLE: {
          if ("layout/activity_order_role_0".equals(tag)) {
            return new ActivityOrderRoleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_role is invalid. Received: " + tag);
        }
        // activity_orders and activity_order_role have separate numbers and tags. Because the
        // match is on the whole string, one tag never satisfies the other's case.
        case  LAYOUT_ACTIVITYORDERS: {
          if ("layout/activity_orders_0".equals(tag)) {
            return new ActivityOrdersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_orders is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHOTOVIEW: {
          if ("layout/activity_photo_view_0".equals(tag)) {
            return new ActivityPhotoViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_photo_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECHARGE: {
          if ("layout/activity_recharge_0".equals(tag)) {
            return new ActivityRechargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recharge is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRELEASETASK: {
          if ("layout/activity_release_task_0".equals(tag)) {
            return new ActivityReleaseTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_release_task is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRELEASETASKSTEP: {
          if ("layout/activity_release_task_step_0".equals(tag)) {
            return new ActivityReleaseTaskStepBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_release_task_step is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRELEASETASKTYPE: {
          if ("layout/activity_release_task_type_0".equals(tag)) {
            return new ActivityReleaseTaskTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_release_task_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCRATCHLIST: {
          if ("layout/activity_scratch_list_0".equals(tag)) {
            return new ActivityScratchListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scratch_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCRATCHOFF: {
          if ("layout/activity_scratch_off_0".equals(tag)) {
            return new ActivityScratchOffBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scratch_off is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCH: {
          if ("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGNDAY: {
          if ("layout/activity_sign_day_0".equals(tag)) {
            return new ActivitySignDayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sign_day is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTASKDETAIL: {
          if ("layout/activity_task_detail_0".equals(tag)) {
            return new ActivityTaskDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_task_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTASKREPORT: {
          if ("layout/activity_task_report_0".equals(tag)) {
            return new ActivityTaskReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_task_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWITHDRAW: {
          if ("layout/activity_withdraw_0".equals(tag)) {
            return new ActivityWithdrawBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_withdraw is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWITHDRAWRECORD: {
          if ("layout/activity_withdraw_record_0".equals(tag)) {
            return new ActivityWithdrawRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_withdraw_record is invalid. Received: " + tag);
        }
        // Fragment cases start here at 40 and follow the same accept-or-throw rule as the activity
        // cases above.
        case  LAYOUT_FRAGMENTCBRANK: {
          if ("layout/fragment_cb_rank_0".equals(tag)) {
            return new FragmentCbRankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cb_rank is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINVITEMAKE: {
          if ("layout/fragment_invite_make_0".equals(tag)) {
            return new FragmentInviteMakeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_invite_make is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMMRANK: {
          if ("layout/fragment_mm_rank_0".equals(tag)) {
            return new FragmentMmRankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mm_rank is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECOMMEND: {
          if ("layout/fragment_recommend_0".equals(tag)) {
            return new FragmentRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recommend is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRELEASE: {
          if ("layout/fragment_release_0".equals(tag)) {
            return new FragmentReleaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_release is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTASKDETAIL: {
          if ("layout/fragment_task_detail_0".equals(tag)) {
            return new FragmentTaskDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_task_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTASKJD: {
          if ("layout/fragment_task_jd_0".equals(tag)) {
            return new FragmentTaskJdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_task_jd is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTASKSTATE: {
          if ("layout/fragment_task_state_0".equals(tag)) {
            return new FragmentTaskStateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_task_state is invalid. Received: " + tag);
        }
        // This is the last case of the switch. Number 50 is the boundary after which dispatch
        // moves to the helper.
        case  LAYOUT_RECYCLERTASKTYPEHEADERITEM: {
          if ("layout/recycler_task_type_header_item_0".equals(tag)) {
            return new RecyclerTaskTypeHeaderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recycler_task_type_header_item is invalid. Received: " + tag);
        }
      }
      // Layouts past the first fifty are resolved in a second method.
      return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
    }
    // Reached only when the lookup gave 0. Null tells the caller that this mapper does not know
    // the layout.
    return null;
  }

  /**
   * Continues the dispatch for numbers 51 to 58 with the same rule per case: the exact tag builds
   * the binding, and any other tag throws. The tag arrives already checked for null. If this
   * method were called with a null tag, the chosen case would throw IllegalArgumentException with
   * "Received: null" instead of the RuntimeException.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // internalId is the already translated number, not a layout id. A raw layout id passed here
    // would most likely match no case and return null.
    switch(internalId) {
      case  LAYOUT_SHANYANACTIVITYLOGIN: {
        if ("layout/shanyan_activity_login_0".equals(tag)) {
          return new ShanyanActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shanyan_activity_login is invalid. Received: " + tag);
      }
      // Each case here mirrors those in getDataBinder, so moving a layout between the two switches
      // only requires moving its case block.
      case  LAYOUT_VIEWJJTASKLAYOUT: {
        if ("layout/view_jj_task_layout_0".equals(tag)) {
          return new ViewJjTaskLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_jj_task_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWLOGINAWAY: {
        if ("layout/view_login_away_0".equals(tag)) {
          return new ViewLoginAwayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_login_away is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMAINBOTTOMMENUS: {
        if ("layout/view_main_bottom_menus_0".equals(tag)) {
          return new ViewMainBottomMenusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_main_bottom_menus is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPDCOLLCHILD: {
        if ("layout/view_pd_coll_child_0".equals(tag)) {
          return new ViewPdCollChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_pd_coll_child is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPDTOPCHILD: {
        if ("layout/view_pd_top_child_0".equals(tag)) {
          return new ViewPdTopChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_pd_top_child is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWRCTASKLAYOUT: {
        if ("layout/view_rc_task_layout_0".equals(tag)) {
          return new ViewRcTaskLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_rc_task_layout is invalid. Received: " + tag);
      }
      // Example: view_xs_task_layout maps to 58 and passes through the first switch without a
      // match. It is built here when its tag is layout/view_xs_task_layout_0.
      case  LAYOUT_VIEWXSTASKLAYOUT: {
        if ("layout/view_xs_task_layout_0".equals(tag)) {
          return new ViewXsTaskLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_xs_task_layout is invalid. Received: " + tag);
      }
    }
    // Returned for numbers outside 51 to 58. With the current tables, every number below 51 has
    // already returned or thrown in getDataBinder, so only an out-of-range internalId reaches this
    // line.
    return null;
  }

  /**
   * Variant for bindings that cover several root views. It returns null for a null or empty array
   * without consulting the lookup, and uses only the first view's tag for the null check. Its
   * switch has no cases, so once that check passes it returns null for every layout of this
   * module.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      // Checked before views[0] is read, so an empty array cannot cause an index error.
      return null;
    }
    // Same translation as in the single-view method, and 0 again means the layout is not in this
    // table.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is examined; the other views in the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Same failure as in the single-view method when the first root has no tag.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root tag to its layout id. Null and unknown tags both give 0, so the
   * result cannot tell them apart. A known tag such as "layout/fragment_home_0" returns the layout
   * id of fragment_home.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // This read of InnerLayoutIdLookup first initialises that class, so its map is built on the
    // first tag query and not when DataBinderMapperImpl loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The value is unboxed only after the null test, because unboxing a missing entry directly
    // would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name, for example 3 into "viewModel". Ids outside 0 to 7
   * are not in the table and come back as null, since SparseArray.get returns null for a missing
   * key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call initialises InnerBrLookup. No range check is needed because SparseArray
    // accepts any int key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of six other packages that this module's bindings are used with. New
   * instances are made on every call, so each call returns a fresh list the caller may modify.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity 6 equals the number of adds below; it affects only allocation, not the result.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    // Alongside the library mappers around it, this includes the mapper of the sibling package
    // com.quabenor.common.
    result.add(new com.quabenor.common.DataBinderMapperImpl());
    result.add(new me.goldze.mvvmhabit.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for binding variable names keyed by id. Being a nested static class, it is initialised
   * only on first access to sKeys, under Java class-initialisation rules, so building this table
   * is not part of loading the outer class.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(9);

    static {
      // Id 0 carries the name "_all", and the remaining seven ids carry variable names. The table
      // is filled once and only read afterwards.
      sKeys.put(0, "_all");
      sKeys.put(1, "taskBean");
      sKeys.put(2, "task");
      sKeys.put(3, "viewModel");
      sKeys.put(4, "detail");
      sKeys.put(5, "infoBean");
      sKeys.put(6, "version");
      sKeys.put(7, "taskNum");
    }
  }

  /**
   * Holder for the tag-to-layout-id map read by getLayoutId, the inverse of the tag checks in the
   * switch cases. It is initialised lazily, like InnerBrLookup.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keyed by the full tag text, so lookups are exact and case sensitive. A tag must match
     * character for character, including the layout/ prefix and the _0 suffix.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(58);

    static {
      // Each string here must equal the one tested in the matching case of getDataBinder;
      // otherwise getLayoutId and getDataBinder would disagree about which tag belongs to a
      // layout.
      sKeys.put("layout/activity_about_me_0", R.layout.activity_about_me);
      sKeys.put("layout/activity_all_notice_0", R.layout.activity_all_notice);
      sKeys.put("layout/activity_balance_detail_0", R.layout.activity_balance_detail);
      sKeys.put("layout/activity_banner_detail_0", R.layout.activity_banner_detail);
      sKeys.put("layout/activity_binding_alipay_0", R.layout.activity_binding_alipay);
      sKeys.put("layout/activity_binding_phone_0", R.layout.activity_binding_phone);
      sKeys.put("layout/activity_cbz_layout_0", R.layout.activity_cbz_layout);
      sKeys.put("layout/activity_contact_customer_0", R.layout.activity_contact_customer);
      sKeys.put("layout/activity_exchange_withdraw_0", R.layout.activity_exchange_withdraw);
      sKeys.put("layout/activity_friend_detail_0", R.layout.activity_friend_detail);
      sKeys.put("layout/activity_help_center_0", R.layout.activity_help_center);
      sKeys.put("layout/activity_help_center_question_0", R.layout.activity_help_center_question);
      sKeys.put("layout/activity_invite_top_daren_0", R.layout.activity_invite_top_daren);
      sKeys.put("layout/activity_login_code_0", R.layout.activity_login_code);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_modify_pwd_0", R.layout.activity_modify_pwd);
      sKeys.put("layout/activity_msg_0", R.layout.activity_msg);
      sKeys.put("layout/activity_msg_notify_0", R.layout.activity_msg_notify);
      sKeys.put("layout/activity_my_order_jd_0", R.layout.activity_my_order_jd);
      sKeys.put("layout/activity_my_order_pd_0", R.layout.activity_my_order_pd);
      sKeys.put("layout/activity_my_rank_bd_0", R.layout.activity_my_rank_bd);
      sKeys.put("layout/activity_online_task_0", R.layout.activity_online_task);
      sKeys.put("layout/activity_order_role_0", R.layout.activity_order_role);
      sKeys.put("layout/activity_orders_0", R.layout.activity_orders);
      sKeys.put("layout/activity_photo_view_0", R.layout.activity_photo_view);
      sKeys.put("layout/activity_recharge_0", R.layout.activity_recharge);
      sKeys.put("layout/activity_release_task_0", R.layout.activity_release_task);
      sKeys.put("layout/activity_release_task_step_0", R.layout.activity_release_task_step);
      sKeys.put("layout/activity_release_task_type_0", R.layout.activity_release_task_type);
      sKeys.put("layout/activity_scratch_list_0", R.layout.activity_scratch_list);
      sKeys.put("layout/activity_scratch_off_0", R.layout.activity_scratch_off);
      sKeys.put("layout/activity_search_0", R.layout.activity_search);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_sign_day_0", R.layout.activity_sign_day);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_task_detail_0", R.layout.activity_task_detail);
      sKeys.put("layout/activity_task_report_0", R.layout.activity_task_report);
      sKeys.put("layout/activity_withdraw_0", R.layout.activity_withdraw);
      sKeys.put("layout/activity_withdraw_record_0", R.layout.activity_withdraw_record);
      sKeys.put("layout/fragment_cb_rank_0", R.layout.fragment_cb_rank);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_invite_make_0", R.layout.fragment_invite_make);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      sKeys.put("layout/fragment_mm_rank_0", R.layout.fragment_mm_rank);
      sKeys.put("layout/fragment_recommend_0", R.layout.fragment_recommend);
      sKeys.put("layout/fragment_release_0", R.layout.fragment_release);
      sKeys.put("layout/fragment_task_detail_0", R.layout.fragment_task_detail);
      sKeys.put("layout/fragment_task_jd_0", R.layout.fragment_task_jd);
      sKeys.put("layout/fragment_task_state_0", R.layout.fragment_task_state);
      sKeys.put("layout/recycler_task_type_header_item_0", R.layout.recycler_task_type_header_item);
      sKeys.put("layout/shanyan_activity_login_0", R.layout.shanyan_activity_login);
      sKeys.put("layout/view_jj_task_layout_0", R.layout.view_jj_task_layout);
      sKeys.put("layout/view_login_away_0", R.layout.view_login_away);
      sKeys.put("layout/view_main_bottom_menus_0", R.layout.view_main_bottom_menus);
      sKeys.put("layout/view_pd_coll_child_0", R.layout.view_pd_coll_child);
      sKeys.put("layout/view_pd_top_child_0", R.layout.view_pd_top_child);
      sKeys.put("layout/view_rc_task_layout_0", R.layout.view_rc_task_layout);
      // This is the final entry, giving 58 entries in all, one for each layout constant.
      sKeys.put("layout/view_xs_task_layout_0", R.layout.view_xs_task_layout);
    }
  }
}
