/*
 * Binds the fragment_mine layout to typed fields so callers can reach its views without repeated
 * findViewById calls. A caller either inflates the layout through one of the two inflate methods
 * or passes an already inflated root to bind. Both paths end in bind, which looks up each required
 * view by its R.id in a fixed order and passes them all to the private constructor. If any lookup
 * returns null, bind stops at that view and throws a NullPointerException naming its resource, so
 * a returned binding always has every field filled. The object holds no state beyond these final
 * references.
 */
package com.org.lewenhealthy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lihang.ShadowLayout;
import com.org.lewenhealthy.R;

/**
 * Implements ViewBinding, whose contract is getRoot. The root type here is RelativeLayout because
 * bind casts the top-level view to it. Instances come only from the static inflate and bind
 * methods, since the constructor is private.
 */
public final class FragmentMineBinding implements ViewBinding {
  /**
   * Top-level view of the inflated layout, returned by getRoot. Every other field was found by
   * searching under it in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field is final and set once by the constructor from bind's lookups. Because bind
   * returns only after all lookups pass, none of these fields is null in a constructed binding,
   * which matches the NonNull annotation.
   */
  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final ImageView ivOrder;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final ImageView ivServiceCenter;

  @NonNull
  public final LinearLayout llCaca;

  @NonNull
  public final LinearLayout llCaseOrder;

  @NonNull
  public final LinearLayout llCaseOrders;

  @NonNull
  public final LinearLayout llCaseRecord;

  @NonNull
  public final LinearLayout llCaseRecords;

  @NonNull
  public final LinearLayout llCollect;

  @NonNull
  public final LinearLayout llConsultation;

  @NonNull
  public final LinearLayout llConsultationContent;

  @NonNull
  public final LinearLayout llCourse2;

  @NonNull
  public final LinearLayout llFans;

  @NonNull
  public final LinearLayout llFollColl;

  @NonNull
  public final LinearLayout llFollow;

  @NonNull
  public final LinearLayout llImg2text;

  @NonNull
  public final LinearLayout llMineCase;

  @NonNull
  public final LinearLayout llMineDoctor;

  @NonNull
  public final LinearLayout llMineFamily;

  @NonNull
  public final LinearLayout llMineKphj;

  @NonNull
  public final LinearLayout llMineKphjs;

  @NonNull
  public final LinearLayout llMineMedicine;

  @NonNull
  public final LinearLayout llMineMedicineRemind;

  /**
   * Declared as RelativeLayout, not LinearLayout, because bind looks it up with that type. Code
   * touching it must use RelativeLayout APIs and layout params. If the layout used another view
   * class for this id, the assignment in bind would throw ClassCastException.
   */
  @NonNull
  public final RelativeLayout llMineMessage;

  /**
   * Also a RelativeLayout despite its ll prefix, so the same type rule as llMineMessage applies.
   */
  @NonNull
  public final RelativeLayout llMineOrder;

  @NonNull
  public final LinearLayout llMinePharmacist;

  @NonNull
  public final LinearLayout llMinePublish;

  @NonNull
  public final LinearLayout llMineSetting;

  @NonNull
  public final LinearLayout llOver;

  @NonNull
  public final LinearLayout llToPropose;

  @NonNull
  public final LinearLayout llTobeConsultation;

  @NonNull
  public final LinearLayout llTobeOrder;

  @NonNull
  public final LinearLayout llTobePay;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LinearLayout llTranslate;

  @NonNull
  public final LinearLayout llVoice2text;

  @NonNull
  public final LinearLayout llZan;

  @NonNull
  public final TextView msgTotalUnread;

  @NonNull
  public final RelativeLayout rlAvatar;

  @NonNull
  public final RelativeLayout rlMineCase;

  @NonNull
  public final RelativeLayout rlMineKphj;

  @NonNull
  public final RelativeLayout rlMineKphjs;

  @NonNull
  public final RelativeLayout rlMineMedicine;

  @NonNull
  public final RelativeLayout rlUserInfo;

  /**
   * Its type comes from the com.lihang library. Its lookup id is R.id.shadowLayout, written in
   * camel case unlike the other ids, so renaming it in the layout means updating bind as well.
   */
  @NonNull
  public final ShadowLayout shadowLayout;

  /**
   * The root is a RelativeLayout, so this pull-to-refresh container sits somewhere below it rather
   * than being the root itself.
   */
  @NonNull
  public final SwipeRefreshLayout slPull;

  @NonNull
  public final TextView tvCollectNum;

  @NonNull
  public final TextView tvFansNum;

  @NonNull
  public final TextView tvFollowNum;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvTemp;

  @NonNull
  public final TextView tvToAll;

  @NonNull
  public final TextView tvToPropose;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvZanNum;

  @NonNull
  public final View v;

  @NonNull
  public final View vFit;

  /**
   * Private so that only bind can build an instance after checking every view. All arguments are
   * positional and many share a type, so the argument list in bind must keep this exact order.
   * Swapping two LinearLayout arguments would still compile but wire each field to the wrong view.
   */
  private FragmentMineBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCode,
      @NonNull ImageView ivIcon, @NonNull ImageView ivMessage, @NonNull ImageView ivOrder,
      @NonNull ImageView ivScan, @NonNull ImageView ivServiceCenter, @NonNull LinearLayout llCaca,
      @NonNull LinearLayout llCaseOrder, @NonNull LinearLayout llCaseOrders,
      @NonNull LinearLayout llCaseRecord, @NonNull LinearLayout llCaseRecords,
      @NonNull LinearLayout llCollect, @NonNull LinearLayout llConsultation,
      @NonNull LinearLayout llConsultationContent, @NonNull LinearLayout llCourse2,
      @NonNull LinearLayout llFans, @NonNull LinearLayout llFollColl,
      @NonNull LinearLayout llFollow, @NonNull LinearLayout llImg2text,
      @NonNull LinearLayout llMineCase, @NonNull LinearLayout llMineDoctor,
      @NonNull LinearLayout llMineFamily, @NonNull LinearLayout llMineKphj,
      @NonNull LinearLayout llMineKphjs, @NonNull LinearLayout llMineMedicine,
      @NonNull LinearLayout llMineMedicineRemind, @NonNull RelativeLayout llMineMessage,
      @NonNull RelativeLayout llMineOrder, @NonNull LinearLayout llMinePharmacist,
      @NonNull LinearLayout llMinePublish, @NonNull LinearLayout llMineSetting,
      @NonNull LinearLayout llOver, @NonNull LinearLayout llToPropose,
      @NonNull LinearLayout llTobeConsultation, @NonNull LinearLayout llTobeOrder,
      @NonNull LinearLayout llTobePay, @NonNull LinearLayout llTop,
      @NonNull LinearLayout llTranslate, @NonNull LinearLayout llVoice2text,
      @NonNull LinearLayout llZan, @NonNull TextView msgTotalUnread,
      @NonNull RelativeLayout rlAvatar, @NonNull RelativeLayout rlMineCase,
      @NonNull RelativeLayout rlMineKphj, @NonNull RelativeLayout rlMineKphjs,
      @NonNull RelativeLayout rlMineMedicine, @NonNull RelativeLayout rlUserInfo,
      @NonNull ShadowLayout shadowLayout, @NonNull SwipeRefreshLayout slPull,
      @NonNull TextView tvCollectNum, @NonNull TextView tvFansNum, @NonNull TextView tvFollowNum,
      @NonNull TextView tvLogin, @NonNull TextView tvTemp, @NonNull TextView tvToAll,
      @NonNull TextView tvToPropose, @NonNull TextView tvUserName, @NonNull TextView tvZanNum,
      @NonNull View v, @NonNull View vFit) {
    // Plain reference copies; the binding attaches no listeners and changes no view state.
    this.rootView = rootView;
    this.ivCode = ivCode;
    this.ivIcon = ivIcon;
    this.ivMessage = ivMessage;
    this.ivOrder = ivOrder;
    this.ivScan = ivScan;
    this.ivServiceCenter = ivServiceCenter;
    this.llCaca = llCaca;
    this.llCaseOrder = llCaseOrder;
    this.llCaseOrders = llCaseOrders;
    this.llCaseRecord = llCaseRecord;
    this.llCaseRecords = llCaseRecords;
    this.llCollect = llCollect;
    this.llConsultation = llConsultation;
    this.llConsultationContent = llConsultationContent;
    this.llCourse2 = llCourse2;
    this.llFans = llFans;
    this.llFollColl = llFollColl;
    this.llFollow = llFollow;
    this.llImg2text = llImg2text;
    this.llMineCase = llMineCase;
    this.llMineDoctor = llMineDoctor;
    this.llMineFamily = llMineFamily;
    this.llMineKphj = llMineKphj;
    this.llMineKphjs = llMineKphjs;
    this.llMineMedicine = llMineMedicine;
    this.llMineMedicineRemind = llMineMedicineRemind;
    this.llMineMessage = llMineMessage;
    this.llMineOrder = llMineOrder;
    this.llMinePharmacist = llMinePharmacist;
    this.llMinePublish = llMinePublish;
    this.llMineSetting = llMineSetting;
    this.llOver = llOver;
    this.llToPropose = llToPropose;
    this.llTobeConsultation = llTobeConsultation;
    this.llTobeOrder = llTobeOrder;
    this.llTobePay = llTobePay;
    this.llTop = llTop;
    this.llTranslate = llTranslate;
    this.llVoice2text = llVoice2text;
    this.llZan = llZan;
    this.msgTotalUnread = msgTotalUnread;
    this.rlAvatar = rlAvatar;
    this.rlMineCase = rlMineCase;
    this.rlMineKphj = rlMineKphj;
    this.rlMineKphjs = rlMineKphjs;
    this.rlMineMedicine = rlMineMedicine;
    this.rlUserInfo = rlUserInfo;
    this.shadowLayout = shadowLayout;
    this.slPull = slPull;
    this.tvCollectNum = tvCollectNum;
    this.tvFansNum = tvFansNum;
    this.tvFollowNum = tvFollowNum;
    this.tvLogin = tvLogin;
    this.tvTemp = tvTemp;
    this.tvToAll = tvToAll;
    this.tvToPropose = tvToPropose;
    this.tvUserName = tvUserName;
    this.tvZanNum = tvZanNum;
    this.v = v;
    this.vFit = vFit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same instance on every call, namely the view that was cast in bind.
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attachment. With a null parent the inflater has
   * no container to build layout params from, so the root's own layout width and height are not
   * applied until something adds it to a parent.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates R.layout.fragment_mine and binds it. Passing attachToParent true requires a non-null
   * parent: with a null parent and true, the addView call below throws NullPointerException after
   * inflation has already happened.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater even when the caller asked to attach. With attachToRoot
    // true the inflater returns the parent instead of the layout's root, and bind needs the root
    // itself. Passing the parent still lets the inflater create layout params that fit it.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      // Attachment is done here by hand so the result stays the layout root while still ending up
      // inside parent.
      parent.addView(root);
    }
    // bind can throw for a missing view, and in that case the root may already have been added to
    // parent above.
    return bind(root);
  }

  /**
   * Resolves every required view under rootView and builds the binding. rootView must be the root
   * of a fragment_mine tree with a RelativeLayout at the top. Each lookup is tried in turn, and
   * the first one that finds nothing, or finds a view of another class, ends the call with an
   * exception.
   */
  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the lookup
    // that failed, which the error message below needs.
    int id;
    // Labeled block used as a single exit for failure: every null check breaks out of it, skipping
    // the return and reaching the throw. Lookups run in declaration order, so only the first
    // missing view is reported and later ones are never checked. For example, if iv_icon and
    // ll_zan were both absent, the message would name iv_icon only.
    missingId: {
      // Each step stores the id before looking it up, so the message is right if this lookup
      // fails.
      id = R.id.iv_code;
      // The generic return type is inferred from the local's declared type, so a view of another
      // class under this id fails with ClassCastException here rather than with the missing-view
      // message.
      ImageView ivCode = ViewBindings.findChildViewById(rootView, id);
      if (ivCode == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_message;
      ImageView ivMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.iv_order;
      ImageView ivOrder = ViewBindings.findChildViewById(rootView, id);
      if (ivOrder == null) {
        break missingId;
      }

      id = R.id.iv_scan;
      ImageView ivScan = ViewBindings.findChildViewById(rootView, id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.iv_service_center;
      ImageView ivServiceCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivServiceCenter == null) {
        break missingId;
      }

      id = R.id.ll_caca;
      LinearLayout llCaca = ViewBindings.findChildViewById(rootView, id);
      if (llCaca == null) {
        break missingId;
      }

      id = R.id.ll_case_order;
      LinearLayout llCaseOrder = ViewBindings.findChildViewById(rootView, id);
      if (llCaseOrder == null) {
        break missingId;
      }

      id = R.id.ll_case_orders;
      LinearLayout llCaseOrders = ViewBindings.findChildViewById(rootView, id);
      if (llCaseOrders == null) {
        break missingId;
      }

      id = R.id.ll_case_record;
      LinearLayout llCaseRecord = ViewBindings.findChildViewById(rootView, id);
      if (llCaseRecord == null) {
        break missingId;
      }

      id = R.id.ll_case_records;
      LinearLayout llCaseRecords = ViewBindings.findChildViewById(rootView, id);
      if (llCaseRecords == null) {
        break missingId;
      }

      id = R.id.ll_collect;
      LinearLayout llCollect = ViewBindings.findChildViewById(rootView, id);
      if (llCollect == null) {
        break missingId;
      }

      id = R.id.ll_consultation;
      LinearLayout llConsultation = ViewBindings.findChildViewById(rootView, id);
      if (llConsultation == null) {
        break missingId;
      }

      id = R.id.ll_consultation_content;
      LinearLayout llConsultationContent = ViewBindings.findChildViewById(rootView, id);
      if (llConsultationContent == null) {
        break missingId;
      }

      id = R.id.ll_course_2;
      LinearLayout llCourse2 = ViewBindings.findChildViewById(rootView, id);
      if (llCourse2 == null) {
        break missingId;
      }

      id = R.id.ll_fans;
      LinearLayout llFans = ViewBindings.findChildViewById(rootView, id);
      if (llFans == null) {
        break missingId;
      }

      id = R.id.ll_foll_coll;
      LinearLayout llFollColl = ViewBindings.findChildViewById(rootView, id);
      if (llFollColl == null) {
        break missingId;
      }

      id = R.id.ll_follow;
      LinearLayout llFollow = ViewBindings.findChildViewById(rootView, id);
      if (llFollow == null) {
        break missingId;
      }

      id = R.id.ll_img2text;
      LinearLayout llImg2text = ViewBindings.findChildViewById(rootView, id);
      if (llImg2text == null) {
        break missingId;
      }

      id = R.id.ll_mine_case;
      LinearLayout llMineCase = ViewBindings.findChildViewById(rootView, id);
      if (llMineCase == null) {
        break missingId;
      }

      id = R.id.ll_mine_doctor;
      LinearLayout llMineDoctor = ViewBindings.findChildViewById(rootView, id);
      if (llMineDoctor == null) {
        break missingId;
      }

      id = R.id.ll_mine_family;
      LinearLayout llMineFamily = ViewBindings.findChildViewById(rootView, id);
      if (llMineFamily == null) {
        break missingId;
      }

      id = R.id.ll_mine_kphj;
      LinearLayout llMineKphj = ViewBindings.findChildViewById(rootView, id);
      if (llMineKphj == null) {
        break missingId;
      }

      id = R.id.ll_mine_kphjs;
      LinearLayout llMineKphjs = ViewBindings.findChildViewById(rootView, id);
      if (llMineKphjs == null) {
        break missingId;
      }

      id = R.id.ll_mine_medicine;
      LinearLayout llMineMedicine = ViewBindings.findChildViewById(rootView, id);
      if (llMineMedicine == null) {
        break missingId;
      }

      id = R.id.ll_mine_medicine_remind;
      LinearLayout llMineMedicineRemind = ViewBindings.findChildViewById(rootView, id);
      if (llMineMedicineRemind == null) {
        break missingId;
      }

      // Looked up as RelativeLayout, matching the field. This and ll_mine_order are the only ll_
      // ids bound to that type.
      id = R.id.ll_mine_message;
      RelativeLayout llMineMessage = ViewBindings.findChildViewById(rootView, id);
      if (llMineMessage == null) {
        break missingId;
      }

      id = R.id.ll_mine_order;
      RelativeLayout llMineOrder = ViewBindings.findChildViewById(rootView, id);
      if (llMineOrder == null) {
        break missingId;
      }

      id = R.id.ll_mine_pharmacist;
      LinearLayout llMinePharmacist = ViewBindings.findChildViewById(rootView, id);
      if (llMinePharmacist == null) {
        break missingId;
      }

      id = R.id.ll_mine_publish;
      LinearLayout llMinePublish = ViewBindings.findChildViewById(rootView, id);
      if (llMinePublish == null) {
        break missingId;
      }

      id = R.id.ll_mine_setting;
      LinearLayout llMineSetting = ViewBindings.findChildViewById(rootView, id);
      if (llMineSetting == null) {
        break missingId;
      }

      id = R.id.ll_over;
      LinearLayout llOver = ViewBindings.findChildViewById(rootView, id);
      if (llOver == null) {
        break missingId;
      }

      id = R.id.ll_to_propose;
      LinearLayout llToPropose = ViewBindings.findChildViewById(rootView, id);
      if (llToPropose == null) {
        break missingId;
      }

      id = R.id.ll_tobe_consultation;
      LinearLayout llTobeConsultation = ViewBindings.findChildViewById(rootView, id);
      if (llTobeConsultation == null) {
        break missingId;
      }

      id = R.id.ll_tobe_order;
      LinearLayout llTobeOrder = ViewBindings.findChildViewById(rootView, id);
      if (llTobeOrder == null) {
        break missingId;
      }

      id = R.id.ll_tobe_pay;
      LinearLayout llTobePay = ViewBindings.findChildViewById(rootView, id);
      if (llTobePay == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.ll_translate;
      LinearLayout llTranslate = ViewBindings.findChildViewById(rootView, id);
      if (llTranslate == null) {
        break missingId;
      }

      id = R.id.ll_voice2text;
      LinearLayout llVoice2text = ViewBindings.findChildViewById(rootView, id);
      if (llVoice2text == null) {
        break missingId;
      }

      id = R.id.ll_zan;
      LinearLayout llZan = ViewBindings.findChildViewById(rootView, id);
      if (llZan == null) {
        break missingId;
      }

      id = R.id.msg_total_unread;
      TextView msgTotalUnread = ViewBindings.findChildViewById(rootView, id);
      if (msgTotalUnread == null) {
        break missingId;
      }

      id = R.id.rl_avatar;
      RelativeLayout rlAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rlAvatar == null) {
        break missingId;
      }

      id = R.id.rl_mine_case;
      RelativeLayout rlMineCase = ViewBindings.findChildViewById(rootView, id);
      if (rlMineCase == null) {
        break missingId;
      }

      id = R.id.rl_mine_kphj;
      RelativeLayout rlMineKphj = ViewBindings.findChildViewById(rootView, id);
      if (rlMineKphj == null) {
        break missingId;
      }

      id = R.id.rl_mine_kphjs;
      RelativeLayout rlMineKphjs = ViewBindings.findChildViewById(rootView, id);
      if (rlMineKphjs == null) {
        break missingId;
      }

      id = R.id.rl_mine_medicine;
      RelativeLayout rlMineMedicine = ViewBindings.findChildViewById(rootView, id);
      if (rlMineMedicine == null) {
        break missingId;
      }

      id = R.id.rl_user_info;
      RelativeLayout rlUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlUserInfo == null) {
        break missingId;
      }

      // The only camel-case id in the sequence; it must match the layout's id exactly.
      id = R.id.shadowLayout;
      ShadowLayout shadowLayout = ViewBindings.findChildViewById(rootView, id);
      if (shadowLayout == null) {
        break missingId;
      }

      id = R.id.sl_pull;
      SwipeRefreshLayout slPull = ViewBindings.findChildViewById(rootView, id);
      if (slPull == null) {
        break missingId;
      }

      id = R.id.tv_collect_num;
      TextView tvCollectNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectNum == null) {
        break missingId;
      }

      id = R.id.tv_fans_num;
      TextView tvFansNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFansNum == null) {
        break missingId;
      }

      id = R.id.tv_follow_num;
      TextView tvFollowNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowNum == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_temp;
      TextView tvTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvTemp == null) {
        break missingId;
      }

      id = R.id.tv_to_all;
      TextView tvToAll = ViewBindings.findChildViewById(rootView, id);
      if (tvToAll == null) {
        break missingId;
      }

      id = R.id.tv_to_propose;
      TextView tvToPropose = ViewBindings.findChildViewById(rootView, id);
      if (tvToPropose == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_zan_num;
      TextView tvZanNum = ViewBindings.findChildViewById(rootView, id);
      if (tvZanNum == null) {
        break missingId;
      }

      id = R.id.v;
      View v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means every id resolved.
      id = R.id.v_fit;
      View vFit = ViewBindings.findChildViewById(rootView, id);
      if (vFit == null) {
        break missingId;
      }

      // The cast requires the top-level view to be a RelativeLayout. Any other root class throws
      // ClassCastException here even though all children were found.
      return new FragmentMineBinding((RelativeLayout) rootView, ivCode, ivIcon, ivMessage, ivOrder,
          ivScan, ivServiceCenter, llCaca, llCaseOrder, llCaseOrders, llCaseRecord, llCaseRecords,
          llCollect, llConsultation, llConsultationContent, llCourse2, llFans, llFollColl,
          llFollow, llImg2text, llMineCase, llMineDoctor, llMineFamily, llMineKphj, llMineKphjs,
          llMineMedicine, llMineMedicineRemind, llMineMessage, llMineOrder, llMinePharmacist,
          llMinePublish, llMineSetting, llOver, llToPropose, llTobeConsultation, llTobeOrder,
          llTobePay, llTop, llTranslate, llVoice2text, llZan, msgTotalUnread, rlAvatar, rlMineCase,
          rlMineKphj, rlMineKphjs, rlMineMedicine, rlUserInfo, shadowLayout, slPull, tvCollectNum,
          tvFansNum, tvFollowNum, tvLogin, tvTemp, tvToAll, tvToPropose, tvUserName, tvZanNum, v,
          vFit);
    }
    // Reached only by a break. Turns the numeric id into its full resource name so the message
    // names the view, for example ending in id/iv_code if that first lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is returned: the method either gives back a full instance or throws this
    // NullPointerException with the resource name appended.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
