/*
 * Binds the views of the activity_setting layout to typed fields: rows of buttons, number labels
 * and paired progress bars, plus equalizer, zone, mute and loudness controls. inflate inflates the
 * layout and hands its root to bind, and bind can also be called on a root the caller already
 * holds. bind looks up every required child by ID in one fixed order and stops at the first absent
 * one with a NullPointerException naming it. Two views, headerTitle and linearLayout, are looked
 * up without that check and may be null in the result. The root is kept as a plain View, not cast
 * to a layout class.
 */
package com.obdetia.dualiplugp2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdetia.dualiplugp2.R;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * The balance row: a left and a right ImageButton, the balanceNo TextView and two ProgressBars.
   * bind requires all five, so none of them is ever null in a built binding.
   */
  @NonNull
  public final ImageButton balanceButtonLeft;

  @NonNull
  public final ImageButton balanceButtonRight;

  @NonNull
  public final TextView balanceNo;

  @NonNull
  public final ProgressBar balanceProgressLeft;

  @NonNull
  public final ProgressBar balanceProgressRight;

  /**
   * The bass row has the same shape as the balance row, with minus and plus buttons in place of
   * left and right; the middle, treble and fader rows below repeat the pattern.
   */
  @NonNull
  public final ImageButton bassButtonMinus;

  @NonNull
  public final ImageButton bassButtonPlus;

  @NonNull
  public final TextView bassNo;

  @NonNull
  public final ProgressBar bassProgressLeft;

  @NonNull
  public final ProgressBar bassProgressRight;

  /**
   * A plain Button rather than an ImageButton; the lookup in bind casts to Button, so a view of an
   * unrelated class under R.id.cancel_button throws ClassCastException.
   */
  @NonNull
  public final Button cancelButton;

  /**
   * The equalizer group: the eq container, up and down ImageButtons, the eqSelect RelativeLayout
   * and the eqText label, all required by bind.
   */
  @NonNull
  public final LinearLayout eq;

  @NonNull
  public final ImageButton eqButtonDown;

  @NonNull
  public final ImageButton eqButtonUp;

  @NonNull
  public final RelativeLayout eqSelect;

  @NonNull
  public final TextView eqText;

  /**
   * The fader row; its container llFader is bound separately further down, so both the controls
   * and their parent layout are reachable.
   */
  @NonNull
  public final ImageButton faderButtonLeft;

  @NonNull
  public final ImageButton faderButtonRight;

  @NonNull
  public final TextView faderNo;

  @NonNull
  public final ProgressBar faderProgressLeft;

  @NonNull
  public final ProgressBar faderProgressRight;

  /**
   * Nullable because bind assigns the result of its lookup without a check; code using it must
   * test for null before touching it.
   */
  @Nullable
  public final LinearLayout headerTitle;

  /**
   * Not looked up by ID; bind stores the root view here, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final View layout_2;

  /**
   * Like headerTitle, this is assigned without a null check, so it is null whenever the inflated
   * layout has no view with R.id.linearLayout.
   */
  @Nullable
  public final LinearLayout linearLayout;

  /**
   * Container layouts for the fader, middle and zone sections, each required by bind.
   */
  @NonNull
  public final LinearLayout llFader;

  @NonNull
  public final LinearLayout llMiddle;

  @NonNull
  public final LinearLayout llZone;

  /**
   * loudonoff and loudzone are both required; loudzone is a LinearLayout, while loudonoff is an
   * ImageButton.
   */
  @NonNull
  public final ImageButton loudonoff;

  @NonNull
  public final LinearLayout loudzone;

  @NonNull
  public final ImageButton middleButtonMinus;

  @NonNull
  public final ImageButton middleButtonPlus;

  @NonNull
  public final TextView middleNo;

  @NonNull
  public final ProgressBar middleProgressLeft;

  @NonNull
  public final ProgressBar middleProgressRight;

  /**
   * Required ImageButton; its label is textMute further down.
   */
  @NonNull
  public final ImageButton muteonoff;

  /**
   * selectEq and selectSpeaker are both required ImageButtons and are looked up one after the
   * other in bind.
   */
  @NonNull
  public final ImageButton selectEq;

  @NonNull
  public final ImageButton selectSpeaker;

  /**
   * The text_* labels are required TextViews; their IDs mix letter case (text_Loudness,
   * text_Mute), and bind must use exactly those IDs or the lookup returns null.
   */
  @NonNull
  public final TextView textBalance;

  @NonNull
  public final TextView textBass;

  @NonNull
  public final TextView textEq;

  @NonNull
  public final TextView textFader;

  @NonNull
  public final TextView textLoudness;

  @NonNull
  public final TextView textMiddle;

  @NonNull
  public final TextView textMute;

  @NonNull
  public final TextView textTreble;

  @NonNull
  public final ImageButton trebleButtonMinus;

  @NonNull
  public final ImageButton trebleButtonPlus;

  @NonNull
  public final TextView trebleNo;

  @NonNull
  public final ProgressBar trebleProgressLeft;

  @NonNull
  public final ProgressBar trebleProgressRight;

  /**
   * zone1 and zone2 are ImageButtons, while zoneMute is a LinearLayout; all three are required.
   */
  @NonNull
  public final ImageButton zone1;

  @NonNull
  public final ImageButton zone2;

  @NonNull
  public final LinearLayout zoneMute;

  /**
   * Private, so bind is the only way to build an instance. Arguments are positional and many share
   * a type, so swapping two ImageButtons or two ProgressBars in the call from bind would still
   * compile but wire the wrong view to a field.
   */
  private ActivitySettingBinding(@NonNull View rootView, @NonNull ImageButton balanceButtonLeft,
      @NonNull ImageButton balanceButtonRight, @NonNull TextView balanceNo,
      @NonNull ProgressBar balanceProgressLeft, @NonNull ProgressBar balanceProgressRight,
      @NonNull ImageButton bassButtonMinus, @NonNull ImageButton bassButtonPlus,
      @NonNull TextView bassNo, @NonNull ProgressBar bassProgressLeft,
      @NonNull ProgressBar bassProgressRight, @NonNull Button cancelButton, @NonNull LinearLayout eq,
      @NonNull ImageButton eqButtonDown, @NonNull ImageButton eqButtonUp,
      @NonNull RelativeLayout eqSelect, @NonNull TextView eqText,
      @NonNull ImageButton faderButtonLeft, @NonNull ImageButton faderButtonRight,
      @NonNull TextView faderNo, @NonNull ProgressBar faderProgressLeft,
      @NonNull ProgressBar faderProgressRight, @Nullable LinearLayout headerTitle,
      @NonNull View layout2, @Nullable LinearLayout linearLayout, @NonNull LinearLayout llFader,
      @NonNull LinearLayout llMiddle, @NonNull LinearLayout llZone, @NonNull ImageButton loudonoff,
      @NonNull LinearLayout loudzone, @NonNull ImageButton middleButtonMinus,
      @NonNull ImageButton middleButtonPlus, @NonNull TextView middleNo,
      @NonNull ProgressBar middleProgressLeft, @NonNull ProgressBar middleProgressRight,
      @NonNull ImageButton muteonoff, @NonNull ImageButton selectEq,
      @NonNull ImageButton selectSpeaker, @NonNull TextView textBalance, @NonNull TextView textBass,
      @NonNull TextView textEq, @NonNull TextView textFader, @NonNull TextView textLoudness,
      @NonNull TextView textMiddle, @NonNull TextView textMute, @NonNull TextView textTreble,
      @NonNull ImageButton trebleButtonMinus, @NonNull ImageButton trebleButtonPlus,
      @NonNull TextView trebleNo, @NonNull ProgressBar trebleProgressLeft,
      @NonNull ProgressBar trebleProgressRight, @NonNull ImageButton zone1,
      @NonNull ImageButton zone2, @NonNull LinearLayout zoneMute) {
    this.rootView = rootView;
    this.balanceButtonLeft = balanceButtonLeft;
    this.balanceButtonRight = balanceButtonRight;
    this.balanceNo = balanceNo;
    this.balanceProgressLeft = balanceProgressLeft;
    this.balanceProgressRight = balanceProgressRight;
    this.bassButtonMinus = bassButtonMinus;
    this.bassButtonPlus = bassButtonPlus;
    this.bassNo = bassNo;
    this.bassProgressLeft = bassProgressLeft;
    this.bassProgressRight = bassProgressRight;
    this.cancelButton = cancelButton;
    this.eq = eq;
    this.eqButtonDown = eqButtonDown;
    this.eqButtonUp = eqButtonUp;
    this.eqSelect = eqSelect;
    this.eqText = eqText;
    this.faderButtonLeft = faderButtonLeft;
    this.faderButtonRight = faderButtonRight;
    this.faderNo = faderNo;
    this.faderProgressLeft = faderProgressLeft;
    this.faderProgressRight = faderProgressRight;
    this.headerTitle = headerTitle;
    this.layout_2 = layout2;
    this.linearLayout = linearLayout;
    this.llFader = llFader;
    this.llMiddle = llMiddle;
    this.llZone = llZone;
    this.loudonoff = loudonoff;
    this.loudzone = loudzone;
    this.middleButtonMinus = middleButtonMinus;
    this.middleButtonPlus = middleButtonPlus;
    this.middleNo = middleNo;
    this.middleProgressLeft = middleProgressLeft;
    this.middleProgressRight = middleProgressRight;
    this.muteonoff = muteonoff;
    this.selectEq = selectEq;
    this.selectSpeaker = selectSpeaker;
    this.textBalance = textBalance;
    this.textBass = textBass;
    this.textEq = textEq;
    this.textFader = textFader;
    this.textLoudness = textLoudness;
    this.textMiddle = textMiddle;
    this.textMute = textMute;
    this.textTreble = textTreble;
    this.trebleButtonMinus = trebleButtonMinus;
    this.trebleButtonPlus = trebleButtonPlus;
    this.trebleNo = trebleNo;
    this.trebleProgressLeft = trebleProgressLeft;
    this.trebleProgressRight = trebleProgressRight;
    this.zone1 = zone1;
    this.zone2 = zone2;
    this.zoneMute = zoneMute;
  }

  /**
   * Returns the root exactly as bind received it, with no cast, so the caller sees a plain View.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no container layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches afterwards, so bind always receives the layout root; when
    // attachToParent is true a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress; after a break it names the view that was not found.
    int id;
    // Every required lookup breaks out of this labeled block on null, skipping construction and
    // falling through to the throw below. For example, if the balance views are all present but
    // R.id.bass_button_minus is absent, id is left at that value and the exception names it.
    missingId: {
      id = R.id.balance_button_left;
      ImageButton balanceButtonLeft = ViewBindings.findChildViewById(rootView, id);
      if (balanceButtonLeft == null) {
        break missingId;
      }

      id = R.id.balance_button_right;
      ImageButton balanceButtonRight = ViewBindings.findChildViewById(rootView, id);
      if (balanceButtonRight == null) {
        break missingId;
      }

      id = R.id.balanceNo;
      TextView balanceNo = ViewBindings.findChildViewById(rootView, id);
      if (balanceNo == null) {
        break missingId;
      }

      id = R.id.balanceProgressLeft;
      ProgressBar balanceProgressLeft = ViewBindings.findChildViewById(rootView, id);
      if (balanceProgressLeft == null) {
        break missingId;
      }

      id = R.id.balanceProgressRight;
      ProgressBar balanceProgressRight = ViewBindings.findChildViewById(rootView, id);
      if (balanceProgressRight == null) {
        break missingId;
      }

      id = R.id.bass_button_minus;
      ImageButton bassButtonMinus = ViewBindings.findChildViewById(rootView, id);
      if (bassButtonMinus == null) {
        break missingId;
      }

      id = R.id.bass_button_plus;
      ImageButton bassButtonPlus = ViewBindings.findChildViewById(rootView, id);
      if (bassButtonPlus == null) {
        break missingId;
      }

      id = R.id.bassNo;
      TextView bassNo = ViewBindings.findChildViewById(rootView, id);
      if (bassNo == null) {
        break missingId;
      }

      id = R.id.bassProgressLeft;
      ProgressBar bassProgressLeft = ViewBindings.findChildViewById(rootView, id);
      if (bassProgressLeft == null) {
        break missingId;
      }

      id = R.id.bassProgressRight;
      ProgressBar bassProgressRight = ViewBindings.findChildViewById(rootView, id);
      if (bassProgressRight == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.eq;
      LinearLayout eq = ViewBindings.findChildViewById(rootView, id);
      if (eq == null) {
        break missingId;
      }

      id = R.id.eq_button_down;
      ImageButton eqButtonDown = ViewBindings.findChildViewById(rootView, id);
      if (eqButtonDown == null) {
        break missingId;
      }

      id = R.id.eq_button_up;
      ImageButton eqButtonUp = ViewBindings.findChildViewById(rootView, id);
      if (eqButtonUp == null) {
        break missingId;
      }

      id = R.id.eq_select;
      RelativeLayout eqSelect = ViewBindings.findChildViewById(rootView, id);
      if (eqSelect == null) {
        break missingId;
      }

      id = R.id.eq_text;
      TextView eqText = ViewBindings.findChildViewById(rootView, id);
      if (eqText == null) {
        break missingId;
      }

      id = R.id.fader_button_left;
      ImageButton faderButtonLeft = ViewBindings.findChildViewById(rootView, id);
      if (faderButtonLeft == null) {
        break missingId;
      }

      id = R.id.fader_button_right;
      ImageButton faderButtonRight = ViewBindings.findChildViewById(rootView, id);
      if (faderButtonRight == null) {
        break missingId;
      }

      id = R.id.faderNo;
      TextView faderNo = ViewBindings.findChildViewById(rootView, id);
      if (faderNo == null) {
        break missingId;
      }

      id = R.id.faderProgressLeft;
      ProgressBar faderProgressLeft = ViewBindings.findChildViewById(rootView, id);
      if (faderProgressLeft == null) {
        break missingId;
      }

      id = R.id.faderProgressRight;
      ProgressBar faderProgressRight = ViewBindings.findChildViewById(rootView, id);
      if (faderProgressRight == null) {
        break missingId;
      }

      // Optional views: present only in some layout variants
      LinearLayout headerTitle = ViewBindings.findChildViewById(rootView, R.id.header_title);

      // The root itself becomes layout_2; no lookup happens here, so this step cannot fail.
      View layout2 = rootView;

      // As with headerTitle, an absent view leaves this null rather than breaking out of the
      // block.
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, R.id.linearLayout);

      // Required lookups resume here; an absent ll_fader is reported even though the two optional
      // views above may also be missing.
      id = R.id.ll_fader;
      LinearLayout llFader = ViewBindings.findChildViewById(rootView, id);
      if (llFader == null) {
        break missingId;
      }

      id = R.id.ll_Middle;
      LinearLayout llMiddle = ViewBindings.findChildViewById(rootView, id);
      if (llMiddle == null) {
        break missingId;
      }

      id = R.id.ll_zone;
      LinearLayout llZone = ViewBindings.findChildViewById(rootView, id);
      if (llZone == null) {
        break missingId;
      }

      id = R.id.loudonoff;
      ImageButton loudonoff = ViewBindings.findChildViewById(rootView, id);
      if (loudonoff == null) {
        break missingId;
      }

      id = R.id.loudzone;
      LinearLayout loudzone = ViewBindings.findChildViewById(rootView, id);
      if (loudzone == null) {
        break missingId;
      }

      id = R.id.middle_button_minus;
      ImageButton middleButtonMinus = ViewBindings.findChildViewById(rootView, id);
      if (middleButtonMinus == null) {
        break missingId;
      }

      id = R.id.middle_button_plus;
      ImageButton middleButtonPlus = ViewBindings.findChildViewById(rootView, id);
      if (middleButtonPlus == null) {
        break missingId;
      }

      id = R.id.middleNo;
      TextView middleNo = ViewBindings.findChildViewById(rootView, id);
      if (middleNo == null) {
        break missingId;
      }

      id = R.id.middleProgressLeft;
      ProgressBar middleProgressLeft = ViewBindings.findChildViewById(rootView, id);
      if (middleProgressLeft == null) {
        break missingId;
      }

      id = R.id.middleProgressRight;
      ProgressBar middleProgressRight = ViewBindings.findChildViewById(rootView, id);
      if (middleProgressRight == null) {
        break missingId;
      }

      id = R.id.muteonoff;
      ImageButton muteonoff = ViewBindings.findChildViewById(rootView, id);
      if (muteonoff == null) {
        break missingId;
      }

      id = R.id.select_eq;
      ImageButton selectEq = ViewBindings.findChildViewById(rootView, id);
      if (selectEq == null) {
        break missingId;
      }

      id = R.id.select_speaker;
      ImageButton selectSpeaker = ViewBindings.findChildViewById(rootView, id);
      if (selectSpeaker == null) {
        break missingId;
      }

      id = R.id.text_balance;
      TextView textBalance = ViewBindings.findChildViewById(rootView, id);
      if (textBalance == null) {
        break missingId;
      }

      id = R.id.text_bass;
      TextView textBass = ViewBindings.findChildViewById(rootView, id);
      if (textBass == null) {
        break missingId;
      }

      id = R.id.text_eq;
      TextView textEq = ViewBindings.findChildViewById(rootView, id);
      if (textEq == null) {
        break missingId;
      }

      id = R.id.text_fader;
      TextView textFader = ViewBindings.findChildViewById(rootView, id);
      if (textFader == null) {
        break missingId;
      }

      id = R.id.text_Loudness;
      TextView textLoudness = ViewBindings.findChildViewById(rootView, id);
      if (textLoudness == null) {
        break missingId;
      }

      id = R.id.text_middle;
      TextView textMiddle = ViewBindings.findChildViewById(rootView, id);
      if (textMiddle == null) {
        break missingId;
      }

      id = R.id.text_Mute;
      TextView textMute = ViewBindings.findChildViewById(rootView, id);
      if (textMute == null) {
        break missingId;
      }

      id = R.id.text_treble;
      TextView textTreble = ViewBindings.findChildViewById(rootView, id);
      if (textTreble == null) {
        break missingId;
      }

      id = R.id.treble_button_minus;
      ImageButton trebleButtonMinus = ViewBindings.findChildViewById(rootView, id);
      if (trebleButtonMinus == null) {
        break missingId;
      }

      id = R.id.treble_button_plus;
      ImageButton trebleButtonPlus = ViewBindings.findChildViewById(rootView, id);
      if (trebleButtonPlus == null) {
        break missingId;
      }

      id = R.id.trebleNo;
      TextView trebleNo = ViewBindings.findChildViewById(rootView, id);
      if (trebleNo == null) {
        break missingId;
      }

      id = R.id.trebleProgressLeft;
      ProgressBar trebleProgressLeft = ViewBindings.findChildViewById(rootView, id);
      if (trebleProgressLeft == null) {
        break missingId;
      }

      id = R.id.trebleProgressRight;
      ProgressBar trebleProgressRight = ViewBindings.findChildViewById(rootView, id);
      if (trebleProgressRight == null) {
        break missingId;
      }

      id = R.id.zone_1;
      ImageButton zone1 = ViewBindings.findChildViewById(rootView, id);
      if (zone1 == null) {
        break missingId;
      }

      id = R.id.zone_2;
      ImageButton zone2 = ViewBindings.findChildViewById(rootView, id);
      if (zone2 == null) {
        break missingId;
      }

      id = R.id.zone_mute;
      LinearLayout zoneMute = ViewBindings.findChildViewById(rootView, id);
      if (zoneMute == null) {
        break missingId;
      }

      // Reached only after every required lookup returned a non-null view, so each @NonNull field
      // holds a real view and only headerTitle and linearLayout may be null.
      return new ActivitySettingBinding(rootView, balanceButtonLeft, balanceButtonRight, balanceNo,
          balanceProgressLeft, balanceProgressRight, bassButtonMinus, bassButtonPlus, bassNo,
          bassProgressLeft, bassProgressRight, cancelButton, eq, eqButtonDown, eqButtonUp, eqSelect,
          eqText, faderButtonLeft, faderButtonRight, faderNo, faderProgressLeft, faderProgressRight,
          headerTitle, layout2, linearLayout, llFader, llMiddle, llZone, loudonoff, loudzone,
          middleButtonMinus, middleButtonPlus, middleNo, middleProgressLeft, middleProgressRight,
          muteonoff, selectEq, selectSpeaker, textBalance, textBass, textEq, textFader, textLoudness,
          textMiddle, textMute, textTreble, trebleButtonMinus, trebleButtonPlus, trebleNo,
          trebleProgressLeft, trebleProgressRight, zone1, zone2, zoneMute);
    }
    // Converts the failing numeric ID into its package:type/entry resource name so the message
    // identifies the view; only the first missing ID in lookup order is reported, even if several
    // are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
