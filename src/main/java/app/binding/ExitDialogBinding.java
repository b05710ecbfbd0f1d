/*
 * Wraps the inflated exit dialog layout so its root ConstraintLayout and eight child views sit in
 * final fields, ready to use without repeated lookups. Either inflate overload builds the layout
 * and hands its root to bind. bind resolves every child by id and constructs the binding, or
 * throws naming the first id it could not find. bind can also be called directly on a view
 * inflated elsewhere.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.nordelor.stylish.text.art.fancy.color.creator.LayoutIds;
import com.nordelor.stylish.text.art.fancy.color.creator.ViewIds;

public final class ExitDialogBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnNegative;

  @NonNull
  public final TextView btnPositive;

  @NonNull
  public final ConstraintLayout constraintLayout14;

  @NonNull
  public final FrameLayout flAdplaceholder;

  @NonNull
  public final ImageView ivDialogLogo;

  @NonNull
  public final TextView txtDialogTitle;

  @NonNull
  public final TextView txtMessage;

  /**
   * Copies the given references with no null or type checks. Only bind guarantees that each view
   * was actually found, so code building an instance directly must ensure that itself.
   */
  public ExitDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnClose,
      @NonNull TextView btnNegative, @NonNull TextView btnPositive,
      @NonNull ConstraintLayout constraintLayout14, @NonNull FrameLayout flAdplaceholder,
      @NonNull ImageView ivDialogLogo, @NonNull TextView txtDialogTitle,
      @NonNull TextView txtMessage) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.constraintLayout14 = constraintLayout14;
    this.flAdplaceholder = flAdplaceholder;
    this.ivDialogLogo = ivDialogLogo;
    this.txtDialogTitle = txtDialogTitle;
    this.txtMessage = txtMessage;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExitDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from one and nothing is attached; the caller
    // must place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExitDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes the inflater return the layout's own root rather than the parent,
    // while a non-null parent still supplies layout params. Attaching is done by hand below, so
    // bind receives the layout root.
    View root = inflater.inflate(LayoutIds.dialog_exit, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here, before bind
      // runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExitDialogBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    // Each failed lookup leaves this labelled block with id still holding the failing id. If
    // btnClose and btnNegative resolve but btnPositive does not, id equals ViewIds.btnPositive at
    // the throw.
    missingId: {
      id = ViewIds.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = ViewIds.btnNegative;
      TextView btnNegative = ViewBindings.findChildViewById(rootView, id);
      if (btnNegative == null) {
        break missingId;
      }

      id = ViewIds.btnPositive;
      TextView btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      id = ViewIds.constraintLayout14;
      ConstraintLayout constraintLayout14 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout14 == null) {
        break missingId;
      }

      id = ViewIds.fl_adplaceholder;
      FrameLayout flAdplaceholder = ViewBindings.findChildViewById(rootView, id);
      if (flAdplaceholder == null) {
        break missingId;
      }

      id = ViewIds.iv_dialog_logo;
      ImageView ivDialogLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogLogo == null) {
        break missingId;
      }

      id = ViewIds.txtDialogTitle;
      TextView txtDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtDialogTitle == null) {
        break missingId;
      }

      id = ViewIds.txtMessage;
      TextView txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      // The root is cast only after all eight children are found. A root of another type therefore
      // fails with ClassCastException, not the missing-view error.
      return new ExitDialogBinding((ConstraintLayout) rootView, btnClose, btnNegative, btnPositive,
          constraintLayout14, flAdplaceholder, ivDialogLogo, txtDialogTitle, txtMessage);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. It
    // throws Resources.NotFoundException itself if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
