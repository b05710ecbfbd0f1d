/*
 * Binds the lock dialog layout, whose root ConstraintLayout holds sixteen child views: four
 * ConstraintLayouts, a CardView, a constraint Group, two ImageViews and eight TextViews. Both
 * inflate overloads create the layout and hand its root to bind. bind resolves each child by id in
 * the same order as the fields and returns the filled binding, or throws naming the first absent
 * id. The constructor only copies references, so each field stays fixed for the binding's
 * lifetime.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBindings;

import com.nordelor.stylish.text.art.fancy.color.creator.LayoutIds;
import com.nordelor.stylish.text.art.fancy.color.creator.ViewIds;

public final class LockDialogBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout btnNegative;

  @NonNull
  public final ConstraintLayout btnPositive;

  @NonNull
  public final ConstraintLayout constraintLayout14;

  @NonNull
  public final CardView constraintLayout8;

  @NonNull
  public final ConstraintLayout constraintLayout9;

  /**
   * A ConstraintLayout Group only refers to other views by id. Changing its visibility acts on the
   * views it lists rather than on an area of its own.
   */
  @NonNull
  public final Group group2;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivDialogLogo;

  @NonNull
  public final TextView textView37;

  @NonNull
  public final TextView textView38;

  @NonNull
  public final TextView txtAdsDis;

  @NonNull
  public final TextView txtAdsTitle;

  @NonNull
  public final TextView txtMessage;

  @NonNull
  public final TextView txtProDis;

  @NonNull
  public final TextView txtProTitle;

  @NonNull
  public final TextView txtTitle;

  /**
   * Stores all seventeen references unchecked. Only bind verifies that each view exists, so direct
   * callers must pass real views in this exact parameter order.
   */
  public LockDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnNegative, @NonNull ConstraintLayout btnPositive,
      @NonNull ConstraintLayout constraintLayout14, @NonNull CardView constraintLayout8,
      @NonNull ConstraintLayout constraintLayout9, @NonNull Group group2,
      @NonNull ImageView ivClose, @NonNull ImageView ivDialogLogo, @NonNull TextView textView37,
      @NonNull TextView textView38, @NonNull TextView txtAdsDis, @NonNull TextView txtAdsTitle,
      @NonNull TextView txtMessage, @NonNull TextView txtProDis, @NonNull TextView txtProTitle,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.constraintLayout14 = constraintLayout14;
    this.constraintLayout8 = constraintLayout8;
    this.constraintLayout9 = constraintLayout9;
    this.group2 = group2;
    this.ivClose = ivClose;
    this.ivDialogLogo = ivDialogLogo;
    this.textView37 = textView37;
    this.textView38 = textView38;
    this.txtAdsDis = txtAdsDis;
    this.txtAdsTitle = txtAdsTitle;
    this.txtMessage = txtMessage;
    this.txtProDis = txtProDis;
    this.txtProTitle = txtProTitle;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LockDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and nothing is
    // attached; the caller must place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LockDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the dialog root itself, and a given parent only
    // supplies layout params. The manual addView then attaches the root when asked; with a null
    // parent and attachToParent true, that call throws NullPointerException.
    View root = inflater.inflate(LayoutIds.dialog_custom_lock_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LockDialogBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    // Any failed lookup breaks out of this labelled block with id still holding the id that
    // failed. If the first five views resolve but group2 does not, id equals ViewIds.group2 and
    // the thrown message names that resource.
    missingId: {
      // The btnNegative field is filled from ViewIds.btnNagative. The two names differ, so a
      // search for one spelling will not find the other.
      id = ViewIds.btnNagative;
      ConstraintLayout btnNegative = ViewBindings.findChildViewById(rootView, id);
      if (btnNegative == null) {
        break missingId;
      }

      id = ViewIds.btnPositive;
      ConstraintLayout btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      id = ViewIds.constraintLayout14;
      ConstraintLayout constraintLayout14 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout14 == null) {
        break missingId;
      }

      id = ViewIds.constraintLayout8;
      CardView constraintLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout8 == null) {
        break missingId;
      }

      id = ViewIds.constraintLayout9;
      ConstraintLayout constraintLayout9 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout9 == null) {
        break missingId;
      }

      id = ViewIds.group2;
      Group group2 = ViewBindings.findChildViewById(rootView, id);
      if (group2 == null) {
        break missingId;
      }

      id = ViewIds.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = ViewIds.iv_dialog_logo;
      ImageView ivDialogLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogLogo == null) {
        break missingId;
      }

      id = ViewIds.textView37;
      TextView textView37 = ViewBindings.findChildViewById(rootView, id);
      if (textView37 == null) {
        break missingId;
      }

      id = ViewIds.textView38;
      TextView textView38 = ViewBindings.findChildViewById(rootView, id);
      if (textView38 == null) {
        break missingId;
      }

      id = ViewIds.txtAdsDis;
      TextView txtAdsDis = ViewBindings.findChildViewById(rootView, id);
      if (txtAdsDis == null) {
        break missingId;
      }

      id = ViewIds.txtAdsTitle;
      TextView txtAdsTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtAdsTitle == null) {
        break missingId;
      }

      id = ViewIds.txtMessage;
      TextView txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      id = ViewIds.txtProDis;
      TextView txtProDis = ViewBindings.findChildViewById(rootView, id);
      if (txtProDis == null) {
        break missingId;
      }

      id = ViewIds.txtProTitle;
      TextView txtProTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtProTitle == null) {
        break missingId;
      }

      id = ViewIds.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all sixteen lookups pass. A root of any
      // other type throws ClassCastException here instead of the missing-view error.
      return new LockDialogBinding((ConstraintLayout) rootView, btnNegative, btnPositive,
          constraintLayout14, constraintLayout8, constraintLayout9, group2, ivClose, ivDialogLogo,
          textView37, textView38, txtAdsDis, txtAdsTitle, txtMessage, txtProDis, txtProTitle,
          txtTitle);
    }
    // getResourceName turns the numeric id into a readable resource name for the message. It
    // throws Resources.NotFoundException itself if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
