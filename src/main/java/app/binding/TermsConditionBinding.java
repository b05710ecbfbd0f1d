/*
 * Binds the terms and conditions screen layout. Its root ConstraintLayout also fills the
 * contentLayout field, alongside a header TextView, two ImageViews, a toolbar ConstraintLayout and
 * a plain View. inflate passes the layout root to bind. bind finds five children by id, reuses the
 * root for contentLayout, and returns the binding or throws naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.nordelor.stylish.text.art.fancy.color.creator.LayoutIds;
import com.nordelor.stylish.text.art.fancy.color.creator.ViewIds;

public final class TermsConditionBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnHeaderText;

  @NonNull
  public final ImageView btnShare;

  @NonNull
  public final ImageView icBack;

  /**
   * Holds the same object as rootView, since bind passes the root for both parameters; changes
   * made through either field affect the one view.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout toolbar;

  /**
   * Typed as a plain View, so bind accepts any view class found under that id.
   */
  @NonNull
  public final View vAnd15StatusBar;

  public TermsConditionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnHeaderText, @NonNull ImageView btnShare, @NonNull ImageView icBack,
      @NonNull ConstraintLayout contentLayout, @NonNull ConstraintLayout toolbar,
      @NonNull View vAnd15StatusBar) {
    this.rootView = rootView;
    this.btnHeaderText = btnHeaderText;
    this.btnShare = btnShare;
    this.icBack = icBack;
    this.contentLayout = contentLayout;
    this.toolbar = toolbar;
    this.vAnd15StatusBar = vAnd15StatusBar;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TermsConditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TermsConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the screen root rather than the parent, so bind gets the
    // right view. A true attachToParent with a null parent throws NullPointerException at the
    // addView.
    View root = inflater.inflate(LayoutIds.activity_terms_condition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TermsConditionBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = ViewIds.btnHeaderText;
      TextView btnHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (btnHeaderText == null) {
        break missingId;
      }

      id = ViewIds.btnShare;
      ImageView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = ViewIds.icBack;
      ImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      // No lookup happens here: the root is cast directly, so id still holds ViewIds.icBack. A
      // root that is not a ConstraintLayout throws ClassCastException at this point, before
      // toolbar is searched.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = ViewIds.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ViewIds.vAnd15StatusBar;
      View vAnd15StatusBar = ViewBindings.findChildViewById(rootView, id);
      if (vAnd15StatusBar == null) {
        break missingId;
      }

      return new TermsConditionBinding(contentLayout, btnHeaderText, btnShare, icBack,
          contentLayout, toolbar, vAnd15StatusBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
