/*
 * Maps Android layout resource ids to the data-binding classes that wrap their inflated views,
 * following the androidx DataBinderMapper contract. The static table INTERNAL_LAYOUT_ID_LOOKUP
 * turns a resource id into a small case number from 1 to 27. The single-view getDataBinder
 * switches on that number, checks the root view's tag against a string for that layout, and
 * constructs the matching binding. LayoutIds holds the reverse table, from tag string to resource
 * id, which getLayoutId reads. Both tables are filled in static initialisers, so they are complete
 * before any method here can use them.
 */
package app.layout.binding;

import com.android.client.app.R;
import app.callbacks.LayoutBinderMapper;
import app.kits.ui.tabs.TabDataBinderMapper;
import app.binding.web.WebBinderRegistry;
import app.layout.libcommon.binding.impl.AdRenderBannerNativeBinding;
import app.layout.libcommon.binding.impl.DialogAwardBinding;
import app.layout.libcommon.binding.impl.DialogAwardDoubleRedPacketBinding;
import app.layout.libcommon.binding.impl.DialogAwardRedPacketBinding;
import app.layout.libcommon.binding.impl.DialogCardReissueBinding;
import app.layout.libcommon.binding.impl.DialogMoneyTaskBinding;
import app.layout.libcommon.binding.impl.DialogMoreGoldBinding;
import app.layout.libcommon.binding.impl.DialogRedPacketBinding;
import app.layout.libcommon.binding.impl.DialogUnRedPacketBinding;
import app.layout.libcommon.binding.impl.DialogWithdrawCashBinding;
import app.layout.libcommon.binding.impl.FragmentRalnotixRuleDialogBinding;
import app.layout.libcommon.binding.impl.FragmentDialSucDialogBinding;
import app.layout.libcommon.binding.impl.FragmentGameGuideDialogBinding;
import app.layout.libcommon.binding.impl.FragmentGiftBigDialogBinding;
import app.layout.libcommon.binding.impl.FragmentHeaderBinding;
import app.layout.libcommon.binding.impl.FragmentLoadingDialogBinding;
import app.layout.libcommon.binding.impl.FragmentLotteryRedPacketBinding;
import app.layout.libcommon.binding.impl.FragmentLotteryRedPacketSucBinding;
import app.layout.libcommon.binding.impl.FragmentOpenRedPacketBinding;
import app.layout.libcommon.binding.impl.FragmentPhraseWrongTipsDialogBinding;
import app.layout.libcommon.binding.impl.FragmentStageDialogBinding;
import app.layout.libcommon.binding.impl.IntroGuideDialogBinding;
import app.layout.libcommon.binding.impl.LayoutCashProgressBinding;
import app.layout.libcommon.binding.impl.RenderInnerNativeBinding;
import app.layout.libcommon.binding.impl.ViewDialogPageTemplateBinding;
import app.layout.libcommon.binding.impl.ViewToolbarBinding;
import app.layout.libcommon.binding.impl.ViewUserWalletBinding;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every case number is above zero, so a zero from the lookup table means the resource id is not
 * one of this module's 27 layouts.
 */
public class LibcommonDataBinderMapper extends DataBinderMapper {
  /**
   * Case numbers start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats any value at or below 0 as unknown.
   */
  private static final int LAYOUT_LIBCOMMONADRENDERBANNERNATIVE = 1;

  private static final int LAYOUT_LIBCOMMONDIALOGAWARD = 2;

  private static final int LAYOUT_LIBCOMMONDIALOGAWARDDOUBLEREDPACKET = 3;

  private static final int LAYOUT_LIBCOMMONDIALOGAWARDREDPACKET = 4;

  private static final int LAYOUT_LIBCOMMONDIALOGCARDREISSUE = 5;

  private static final int LAYOUT_LIBCOMMONDIALOGMONEYTASK = 6;

  private static final int LAYOUT_LIBCOMMONDIALOGMOREGOLD = 7;

  private static final int LAYOUT_LIBCOMMONDIALOGREDPACKET = 8;

  private static final int LAYOUT_LIBCOMMONDIALOGUNREDPACKET = 9;

  private static final int LAYOUT_LIBCOMMONDIALOGWITHDRAWCASH = 10;

  /**
   * The lookup table pairs this case with libcommon_fragment_ralnotix_rule_dialog, and the switch
   * builds FragmentRalnotixRuleDialogBinding for it, so go by those rather than by this constant's
   * name.
   */
  private static final int LAYOUT_LIBCOMMONFRAGMENTCORNUCOPIARULEDIALOG = 11;

  private static final int LAYOUT_LIBCOMMONFRAGMENTDIALSUCDIALOG = 12;

  private static final int LAYOUT_LIBCOMMONFRAGMENTGAMEGUIDEDIALOG = 13;

  private static final int LAYOUT_LIBCOMMONFRAGMENTGIFTBIGDIALOG = 14;

  private static final int LAYOUT_LIBCOMMONFRAGMENTHEADER = 15;

  private static final int LAYOUT_LIBCOMMONFRAGMENTLOADINGDIALOG = 16;

  private static final int LAYOUT_LIBCOMMONFRAGMENTLOTTERYREDPACKET = 17;

  private static final int LAYOUT_LIBCOMMONFRAGMENTLOTTERYREDPACKETSUC = 18;

  private static final int LAYOUT_LIBCOMMONFRAGMENTOPENREDPACKET = 19;

  private static final int LAYOUT_LIBCOMMONFRAGMENTPHRASEWRONGTIPSDIALOG = 20;

  /**
   * Paired in the table with libcommon_fragment_stage_dialolg; the switch builds
   * FragmentStageDialogBinding for it.
   */
  private static final int LAYOUT_LIBCOMMONFRAGMENTSTAGEDIALOLG = 21;

  private static final int LAYOUT_LIBCOMMONINTROGUIDEDIALOG = 22;

  private static final int LAYOUT_LIBCOMMONLAYOUTCASHPROGRESS = 23;

  private static final int LAYOUT_LIBCOMMONRENDERINNERNATIVE = 24;

  private static final int LAYOUT_LIBCOMMONVIEWDIALOGPAGETEMPLATE = 25;

  private static final int LAYOUT_LIBCOMMONVIEWTOOLBAR = 26;

  private static final int LAYOUT_LIBCOMMONVIEWUSERWALLET = 27;

  /**
   * Keyed by R.layout resource id, with the case numbers above as values; the initial capacity of
   * 27 matches the number of rows put in the static block below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(27);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.libcommon_ad_render_banner_native, LAYOUT_LIBCOMMONADRENDERBANNERNATIVE);
    // Example: getDataBinder called with R.layout.libcommon_dialog_award gets 2 from this table,
    // and the switch then takes the LAYOUT_LIBCOMMONDIALOGAWARD case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.libcommon_dialog_award, LAYOUT_LIBCOMMONDIALOGAWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.libcommon_dialog_award_double_red_packet, LAYOUT_LIBCOMMONDIALOGAWARDDOUBLEREDPACKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.libcommon_dialog_award_red_packet, LAYOUT_LIBCOMMONDIALOGAWARDREDPACKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.libcommon_dialog_card_reissue, LAYOUT_LIBCOMMONDIALOGCARDREISSUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.libcommon_dialog_money_task, LAYOUT_LIBCOMMONDIALOGMONEYTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.libcommon_dialog_more_gold, LAYOUT_LIBCOMMONDIALOGMOREGOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.libcommon_dialog_red_packet, LAYOUT_LIBCOMMONDIALOGREDPACKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.libcommon_dialog_un_red_packet, LAYOUT_LIBCOMMONDIALOGUNREDPACKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.libcommon_dialog_withdraw_cash, LAYOUT_LIBCOMMONDIALOGWITHDRAWCASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.libcommon_fragment_ralnotix_rule_dialog, LAYOUT_LIBCOMMONFRAGMENTCORNUCOPIARULEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.libcommon_fragment_dial_suc_dialog, LAYOUT_LIBCOMMONFRAGMENTDIALSUCDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.libcommon_fragment_game_guide_dialog, LAYOUT_LIBCOMMONFRAGMENTGAMEGUIDEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.libcommon_fragment_gift_big_dialog, LAYOUT_LIBCOMMONFRAGMENTGIFTBIGDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.libcommon_fragment_header, LAYOUT_LIBCOMMONFRAGMENTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.libcommon_fragment_loading_dialog, LAYOUT_LIBCOMMONFRAGMENTLOADINGDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.libcommon_fragment_lottery_red_packet, LAYOUT_LIBCOMMONFRAGMENTLOTTERYREDPACKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.libcommon_fragment_lottery_red_packet_suc, LAYOUT_LIBCOMMONFRAGMENTLOTTERYREDPACKETSUC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.libcommon_fragment_open_red_packet, LAYOUT_LIBCOMMONFRAGMENTOPENREDPACKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.libcommon_fragment_phrase_wrong_tips_dialog, LAYOUT_LIBCOMMONFRAGMENTPHRASEWRONGTIPSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.libcommon_fragment_stage_dialolg, LAYOUT_LIBCOMMONFRAGMENTSTAGEDIALOLG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.libcommon_intro_guide_dialog, LAYOUT_LIBCOMMONINTROGUIDEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.libcommon_layout_cash_progress, LAYOUT_LIBCOMMONLAYOUTCASHPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.libcommon_render_inner_native, LAYOUT_LIBCOMMONRENDERINNERNATIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.libcommon_view_dialog_page_template, LAYOUT_LIBCOMMONVIEWDIALOGPAGETEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.libcommon_view_toolbar, LAYOUT_LIBCOMMONVIEWTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.libcommon_view_user_wallet, LAYOUT_LIBCOMMONVIEWUSERWALLET);
  }

  /**
   * Multi-root variant. It returns null for a null or empty array and for an id not in the table,
   * and throws RuntimeException when the first view has no tag. For a known id with a tagged first
   * view it also returns null, so none of the 27 layouts ever gets a binding through this
   * overload.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int internalId) {
    // Check array validity
    if (views == null || views.length == 0) { return null; }
    // Check internal index validity
    int layoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(internalId);
    // A missing key comes back as 0, so ids that are not in the table are turned away before any
    // view is touched.
    if (layoutId <= 0) { return null; }
    // Check tag validity
    Object tag = views[0].getTag();
    // An untagged first view is treated as an error rather than a null result; the message text
    // comes from oOooO00O.decryptString.
    if (tag == null) { throw new RuntimeException(oOooO00O.decryptString(new byte[]{}, 29)); }
    // No layout of this module binds multiple root views
    return null;
  }

  /**
   * Returns a new binding object for a view inflated from one of the 27 layouts, or null when
   * internalId is not in INTERNAL_LAYOUT_ID_LOOKUP. For a known id the view must carry a tag that
   * exactly equals the expected string for that case. A missing tag throws RuntimeException, and a
   * wrong one throws IllegalArgumentException whose message includes the rejected tag. Each
   * successful call constructs a fresh binding from the component and the view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int internalId) {
    // Despite the variable name, this holds the case number 1 to 27 from the table, not a resource
    // id; 0 means the id is unknown.
    int layoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(internalId);
    if (layoutId > 0) {
      // getTag is called directly on the view, so a null view with a known id throws
      // NullPointerException here.
      Object tag = view.getTag();
      if (tag == null) { throw new RuntimeException(oOooO00O.decryptString(new byte[]{}, 96)); }
      // Every case has the same shape: compare an expected string with the tag using equals,
      // return the binding on a match, otherwise throw. A tag that is not a String never equals
      // the expected value and so always throws. Example: for case 6, a tag equal to
      // oOooO00O.o0o00o(new byte[]{}, 219) yields a DialogMoneyTaskBinding, and any other tag
      // throws.
      switch(layoutId) {
        case LAYOUT_LIBCOMMONADRENDERBANNERNATIVE: {
          if (oOooO00O.decryptString(new byte[]{}, 219).equals(tag)) {
            return new AdRenderBannerNativeBinding(component, view);
          }
          // The mismatch message is built by formatMismatch from a fresh StringBuilder and the
          // rejected tag; other cases call formatMismatchDetail in the same way.
          throw new IllegalArgumentException(O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.formatMismatch(new byte[]{}, 120, new StringBuilder(), tag));
        }
        case LAYOUT_LIBCOMMONDIALOGAWARD: {
          if (oOooO00O.o0o00o(new byte[]{}, 240).equals(tag)) {
            return new DialogAwardBinding(component, view);
          }
          throw new IllegalArgumentException(O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.formatMismatch(new byte[]{}, 60, new StringBuilder(), tag));
        }
        // Cases 3 and 4 are separate layouts with separate expected tag strings, so a view
        // inflated from one is rejected when bound as the other.
        case LAYOUT_LIBCOMMONDIALOGAWARDDOUBLEREDPACKET: {
          if (oOooO00O.o0o00o(new byte[]{}, 244).equals(tag)) {
            return new DialogAwardDoubleRedPacketBinding(component, view);
          }
          throw new IllegalArgumentException(O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.formatMismatchDetail(new byte[]{}, 106, new StringBuilder(), tag));
        }
        case LAYOUT_LIBCOMMONDIALOGAWARDREDPACKET: {
          if (oOooO00O.o0o00o(new byte[]{}, 37).equals(tag)) {
            return new DialogAwardRedPacketBinding(component, view);
          }
          throw new IllegalArgumentException(O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.formatMismatch(new byte[]{}, 227, new StringBuilder(), tag));
        }
        case LAYOUT_LIBCOMMONDIALOGCARDREISSUE: {
          if (oOooO00O.decryptString(new byte[]{}, 141).equals(tag)) {
            return new DialogCardReissueBinding(component, view);
          }
          throw new IllegalArgumentException(O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.formatMismatchDetail(new byte[]{}, 10, new StringBuilder(), tag));
        }
        case LAYOUT_LIBCOMMONDIALOGMONEYTASK: {
          if (oOooO00O.o0o00o(new byte[]{}, 219).equals(tag)) {
            return new DialogMoneyTaskBinding(component, view);
          }
          throw new IllegalArgumentException(O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.formatMismatch(new byte[]{}, 134, new StringBuilder(), tag));
        }
        case LAYOUT_LIBCOMMONDIALOGMOREGOLD: {
          if (oOooO00O.decryptString(new byte[]{}, 105).equals(tag)) {
            return new DialogMoreGoldBinding(component, view);
          }
          throw new IllegalArgumentException(O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.formatMismatchDetail(new byte[]{}, 228, new StringBuilder(), tag));
        }
        case LAYOUT_LIBCOMMONDIALOGREDPACKET: {
          if (oOooO00O.decryptString(new byte[]{}, 167).equals(tag)) {
            return new DialogRedPacketBinding(component, view);
          }
          throw new IllegalArgumentException(O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.formatMismatch(new byte[]{}, 205, new StringBuilder(), tag));
        }
        case LAYOUT_LIBCOMMONDIALOGUNREDPACKET: {
          if (oOooO00O.o0o00o(new byte[]{}, 235).equals(tag)) {
            return new DialogUnRedPacketBinding(component, view);
          }
          throw new IllegalArgumentException(O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.formatMismatch(new byte[]{}, 102, new StringBuilder(), tag));
        }
        case LAYOUT_LIBCOMMONDIALOGWITHDRAWCASH: {
          if (oOooO00O.decryptString(new byte[]{}, 84).equals(tag)) {
            return new DialogWithdrawCashBinding(component, view);
          }
          throw new IllegalArgumentException(O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.formatMismatch(new byte[]{}, 137, new StringBuilder(), tag));
        }
        // Case 11 builds FragmentRalnotixRuleDialogBinding, matching the layout this constant is
        // paired with in the lookup table.
        case LAYOUT_LIBCOMMONFRAGMENTCORNUCOPIARULEDIALOG: {
          if (oOooO00O.decryptString(new byte[]{}, 223).equals(tag)) {
            return new FragmentRalnotixRuleDialogBinding(component, view);
          }
          throw new IllegalArgumentException(O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.formatMismatch(new byte[]{}, 55, new StringBuilder(), tag));
        }
        case LAYOUT_LIBCOMMONFRAGMENTDIALSUCDIALOG: {
          if (oOooO00O.o0o00o(new byte[]{}, 164).equals(tag)) {
            return new FragmentDialSucDialogBinding(component, view);
          }
          throw new IllegalArgumentException(O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.formatMismatchDetail(new byte[]{}, 169, new StringBuilder(), tag));
        }
        case LAYOUT_LIBCOMMONFRAGMENTGAMEGUIDEDIALOG: {
          if (oOooO00O.decryptString(new byte[]{}, 141).equals(tag)) {
            return new FragmentGameGuideDialogBinding(component, view);
          }
          throw new IllegalArgumentException(O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.formatMismatch(new byte[]{}, 17, new StringBuilder(), tag));
        }
        case LAYOUT_LIBCOMMONFRAGMENTGIFTBIGDIALOG: {
          if (oOooO00O.decryptString(new byte[]{}, 207).equals(tag)) {
            return new FragmentGiftBigDialogBinding(component, view);
          }
          throw new IllegalArgumentException(O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.formatMismatch(new byte[]{}, 142, new StringBuilder(), tag));
        }
        case LAYOUT_LIBCOMMONFRAGMENTHEADER: {
          if (oOooO00O.decryptString(new byte[]{}, 132).equals(tag)) {
            return new FragmentHeaderBinding(component, view);
          }
          throw new IllegalArgumentException(O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.formatMismatchDetail(new byte[]{}, 115, new StringBuilder(), tag));
        }
        case LAYOUT_LIBCOMMONFRAGMENTLOADINGDIALOG: {
          if (oOooO00O.o0o00o(new byte[]{}, 179).equals(tag)) {
            return new FragmentLoadingDialogBinding(component, view);
          }
          throw new IllegalArgumentException(O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.formatMismatch(new byte[]{}, 202, new StringBuilder(), tag));
        }
        case LAYOUT_LIBCOMMONFRAGMENTLOTTERYREDPACKET: {
          if (oOooO00O.o0o00o(new byte[]{}, 228).equals(tag)) {
            return new FragmentLotteryRedPacketBinding(component, view);
          }
          throw new IllegalArgumentException(O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.formatMismatch(new byte[]{}, 234, new StringBuilder(), tag));
        }
        case LAYOUT_LIBCOMMONFRAGMENTLOTTERYREDPACKETSUC: {
          if (oOooO00O.decryptString(new byte[]{}, 114).equals(tag)) {
            return new FragmentLotteryRedPacketSucBinding(component, view);
          }
          throw new IllegalArgumentException(O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.formatMismatch(new byte[]{}, 140, new StringBuilder(), tag));
        }
        case LAYOUT_LIBCOMMONFRAGMENTOPENREDPACKET: {
          if (oOooO00O.decryptString(new byte[]{}, 74).equals(tag)) {
            return new FragmentOpenRedPacketBinding(component, view);
          }
          throw new IllegalArgumentException(O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.formatMismatchDetail(new byte[]{}, 95, new StringBuilder(), tag));
        }
        case LAYOUT_LIBCOMMONFRAGMENTPHRASEWRONGTIPSDIALOG: {
          if (oOooO00O.o0o00o(new byte[]{}, 34).equals(tag)) {
            return new FragmentPhraseWrongTipsDialogBinding(component, view);
          }
          throw new IllegalArgumentException(O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.formatMismatchDetail(new byte[]{}, 171, new StringBuilder(), tag));
        }
        // Case 21: the constant, the layout name and the binding class name are spelled
        // differently, so check all three when changing this entry.
        case LAYOUT_LIBCOMMONFRAGMENTSTAGEDIALOLG: {
          if (oOooO00O.o0o00o(new byte[]{}, 83).equals(tag)) {
            return new FragmentStageDialogBinding(component, view);
          }
          throw new IllegalArgumentException(O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.formatMismatch(new byte[]{}, 25, new StringBuilder(), tag));
        }
        case LAYOUT_LIBCOMMONINTROGUIDEDIALOG: {
          if (oOooO00O.decryptString(new byte[]{}, 10).equals(tag)) {
            return new IntroGuideDialogBinding(component, view);
          }
          throw new IllegalArgumentException(O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.formatMismatchDetail(new byte[]{}, 43, new StringBuilder(), tag));
        }
        case LAYOUT_LIBCOMMONLAYOUTCASHPROGRESS: {
          if (oOooO00O.o0o00o(new byte[]{}, 149).equals(tag)) {
            return new LayoutCashProgressBinding(component, view);
          }
          throw new IllegalArgumentException(O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.formatMismatchDetail(new byte[]{}, 226, new StringBuilder(), tag));
        }
        case LAYOUT_LIBCOMMONRENDERINNERNATIVE: {
          if (oOooO00O.decryptString(new byte[]{}, 247).equals(tag)) {
            return new RenderInnerNativeBinding(component, view);
          }
          throw new IllegalArgumentException(O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.formatMismatch(new byte[]{}, 129, new StringBuilder(), tag));
        }
        case LAYOUT_LIBCOMMONVIEWDIALOGPAGETEMPLATE: {
          if (oOooO00O.o0o00o(new byte[]{}, 236).equals(tag)) {
            return new ViewDialogPageTemplateBinding(component, view);
          }
          throw new IllegalArgumentException(O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.formatMismatchDetail(new byte[]{}, 229, new StringBuilder(), tag));
        }
        case LAYOUT_LIBCOMMONVIEWTOOLBAR: {
          if (oOooO00O.o0o00o(new byte[]{}, 113).equals(tag)) {
            return new ViewToolbarBinding(component, view);
          }
          throw new IllegalArgumentException(O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.formatMismatch(new byte[]{}, 227, new StringBuilder(), tag));
        }
        // Last case. Because every case returns or throws and the table only yields 1 to 27,
        // control never leaves the switch normally.
        case LAYOUT_LIBCOMMONVIEWUSERWALLET: {
          if (oOooO00O.o0o00o(new byte[]{}, 8).equals(tag)) {
            return new ViewUserWalletBinding(component, view);
          }
          throw new IllegalArgumentException(O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.formatMismatchDetail(new byte[]{}, 82, new StringBuilder(), tag));
        }
      }
    }
    // Reached only when the lookup gave 0, that is, when internalId is not one of this module's
    // layouts.
    return null;
  }

  /**
   * Reverse lookup from a tag string to an R.layout id through LayoutIds.layoutIdMap. A null tag
   * or a tag that is not in the map gives 0, matching the "unknown" value used by the lookup
   * table.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap accepts a null key, so this early return is what makes null always map to 0 rather
    // than to whatever a null key might hold.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIds.layoutIdMap.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so a missing tag is turned into 0
    // here.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Builds a new list on each call holding four other mappers: the androidx base-adapters
   * DataBinderMapperImpl, LayoutBinderMapper, TabDataBinderMapper and WebBinderRegistry. They are
   * added in that fixed order.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 14 only sizes the backing array; the list ends up with the four entries
    // added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(14);
    result.add(new DataBinderMapperImpl());
    result.add(new LayoutBinderMapper());
    result.add(new TabDataBinderMapper());
    result.add(new WebBinderRegistry());
    return result;
  }

  /**
   * Returns null for every id, so this mapper supplies no names for binding-variable ids.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  /**
   * Holds the tag-to-layout table for getLayoutId in a nested class. Its static block therefore
   * runs the first time LayoutIds is used, not when the outer class is loaded.
   */
  public static class LayoutIds {
    /**
     * Keys are the strings returned by oOooO00O.o0o00o or oOooO00O.decryptString, and values are
     * R.layout ids: the same 27 ids that key INTERNAL_LAYOUT_ID_LOOKUP. HashMap.put overwrites
     * silently, so two entries with equal key strings would leave only the later layout reachable
     * through getLayoutId.
     */
    public static final HashMap<String, Integer> layoutIdMap = new HashMap<>(27);
    static {
      // Each entry here mirrors a row of INTERNAL_LAYOUT_ID_LOOKUP. Adding a layout means adding a
      // case constant, a lookup row, a switch case with its expected tag, and an entry here.
      layoutIdMap.put(oOooO00O.o0o00o(new byte[]{}, 139), R.layout.libcommon_ad_render_banner_native);
      layoutIdMap.put(oOooO00O.o0o00o(new byte[]{}, 14), R.layout.libcommon_dialog_award);
      layoutIdMap.put(oOooO00O.decryptString(new byte[]{}, 183), R.layout.libcommon_dialog_award_double_red_packet);
      layoutIdMap.put(oOooO00O.o0o00o(new byte[]{}, 207), R.layout.libcommon_dialog_award_red_packet);
      layoutIdMap.put(oOooO00O.decryptString(new byte[]{}, 26), R.layout.libcommon_dialog_card_reissue);
      layoutIdMap.put(oOooO00O.o0o00o(new byte[]{}, 160), R.layout.libcommon_dialog_money_task);
      layoutIdMap.put(oOooO00O.o0o00o(new byte[]{}, 86), R.layout.libcommon_dialog_more_gold);
      layoutIdMap.put(oOooO00O.decryptString(new byte[]{}, 51), R.layout.libcommon_dialog_red_packet);
      layoutIdMap.put(oOooO00O.decryptString(new byte[]{}, 102), R.layout.libcommon_dialog_un_red_packet);
      layoutIdMap.put(oOooO00O.o0o00o(new byte[]{}, 69), R.layout.libcommon_dialog_withdraw_cash);
      layoutIdMap.put(oOooO00O.o0o00o(new byte[]{}, 90), R.layout.libcommon_fragment_ralnotix_rule_dialog);
      layoutIdMap.put(oOooO00O.o0o00o(new byte[]{}, 216), R.layout.libcommon_fragment_dial_suc_dialog);
      layoutIdMap.put(oOooO00O.o0o00o(new byte[]{}, 10), R.layout.libcommon_fragment_game_guide_dialog);
      layoutIdMap.put(oOooO00O.o0o00o(new byte[]{}, 132), R.layout.libcommon_fragment_gift_big_dialog);
      layoutIdMap.put(oOooO00O.decryptString(new byte[]{}, 138), R.layout.libcommon_fragment_header);
      layoutIdMap.put(oOooO00O.o0o00o(new byte[]{}, 67), R.layout.libcommon_fragment_loading_dialog);
      layoutIdMap.put(oOooO00O.o0o00o(new byte[]{}, 23), R.layout.libcommon_fragment_lottery_red_packet);
      layoutIdMap.put(oOooO00O.decryptString(new byte[]{}, 60), R.layout.libcommon_fragment_lottery_red_packet_suc);
      layoutIdMap.put(oOooO00O.decryptString(new byte[]{}, 193), R.layout.libcommon_fragment_open_red_packet);
      layoutIdMap.put(oOooO00O.decryptString(new byte[]{}, 221), R.layout.libcommon_fragment_phrase_wrong_tips_dialog);
      layoutIdMap.put(oOooO00O.decryptString(new byte[]{}, 32), R.layout.libcommon_fragment_stage_dialolg);
      layoutIdMap.put(oOooO00O.decryptString(new byte[]{}, 208), R.layout.libcommon_intro_guide_dialog);
      layoutIdMap.put(oOooO00O.o0o00o(new byte[]{}, 198), R.layout.libcommon_layout_cash_progress);
      layoutIdMap.put(oOooO00O.decryptString(new byte[]{}, 201), R.layout.libcommon_render_inner_native);
      layoutIdMap.put(oOooO00O.o0o00o(new byte[]{}, 48), R.layout.libcommon_view_dialog_page_template);
      layoutIdMap.put(oOooO00O.decryptString(new byte[]{}, 2), R.layout.libcommon_view_toolbar);
      // The last of the 27 entries; for getLayoutId to resolve a layout's tag, that layout needs
      // an entry in this table as well as its row in the outer lookup table.
      layoutIdMap.put(oOooO00O.decryptString(new byte[]{}, 56), R.layout.libcommon_view_user_wallet);
    }
  }
}
