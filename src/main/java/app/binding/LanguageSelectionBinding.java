/*
 * Inflates or binds a layout and exposes its root plus eight required child views through final
 * fields. Both inflate overloads end in bind, which searches the root for each ID in turn and
 * throws a NullPointerException naming the first one it cannot find; the one-argument overload
 * inflates with no parent and no attachment.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.nordelor.stylish.text.art.fancy.color.creator.LayoutIds;
import com.nordelor.stylish.text.art.fancy.color.creator.ViewIds;
import androidx.viewbinding.ViewBindings;

public final class LanguageSelectionBinding {

  /**
   * rootView and contentLayout refer to the same ConstraintLayout, because bind passes its cast
   * root for both parameters.
   */
  public  final ConstraintLayout rootView;

  public final ImageView positiveButton;

  public final FrameLayout adPlaceholder;

  public final ConstraintLayout termsToolbar;

  public final ConstraintLayout contentLayout;

  public final RecyclerView languageRecycler;

  public final TextView titleText;

  public final View statusBarView;

  public final View separatorView;

  public LanguageSelectionBinding(
ConstraintLayout rootView,
ImageView positiveButton,
FrameLayout adPlaceholder,
ConstraintLayout termsToolbar,
ConstraintLayout contentLayout,
RecyclerView languageRecycler,
TextView titleText,
View statusBarView,
View separatorView) {
    this.rootView = rootView;
    this.positiveButton = positiveButton;
    this.adPlaceholder = adPlaceholder;
    this.termsToolbar = termsToolbar;
    this.contentLayout = contentLayout;
    this.languageRecycler = languageRecycler;
    this.titleText = titleText;
    this.statusBarView = statusBarView;
    this.separatorView = separatorView;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static LanguageSelectionBinding inflate( LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attachToRoot false even when a parent is given, so the parent only
   * supplies layout parameters; attaching happens afterwards through addView, and parent must then
   * be non-null or addView throws NullPointerException.
   */
  public static LanguageSelectionBinding inflate( LayoutInflater inflater,  ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.activity_language_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LanguageSelectionBinding bind( View rootView) {
    int id;
    missingId: {
    id = ViewIds.btnPositive;
    ImageView positiveButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
    if (positiveButton == null) {
      break missingId;
    }

    id = ViewIds.fl_adplaceholder;
    FrameLayout adPlaceholder = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
    if (adPlaceholder == null) {
      break missingId;
    }

    id = ViewIds.mTermsToolbar;
    ConstraintLayout termsToolbar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
    if (termsToolbar == null) {
      break missingId;
    }

    // This cast sits between the lookups, so a missing btnPositive, fl_adplaceholder or
    // mTermsToolbar is reported before a root that is not a ConstraintLayout fails with
    // ClassCastException.
    ConstraintLayout contentLayout = (ConstraintLayout) rootView;

    id = ViewIds.recyclerLanguage;
    RecyclerView languageRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
    if (languageRecycler == null) {
      break missingId;
    }

    id = ViewIds.textView7;
    TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (titleText == null) {
      break missingId;
    }

    id = ViewIds.vAnd15StatusBar;
    View statusBarView = ViewBindings.findChildViewById(rootView, id);
    if (statusBarView == null) {
      break missingId;
    }

    id = ViewIds.view11;
    View separatorView = ViewBindings.findChildViewById(rootView, id);
    if (separatorView == null) {
      break missingId;
    }

    return new LanguageSelectionBinding(contentLayout, positiveButton,
        adPlaceholder, termsToolbar, contentLayout, languageRecycler, titleText,
        statusBarView, separatorView);

    }
    // Only a break out of missingId reaches here; id still holds the ID of the first view found
    // missing, which getResourceName turns into the name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
