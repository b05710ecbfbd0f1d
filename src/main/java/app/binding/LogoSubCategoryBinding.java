/*
 * Inflates or binds a layout and keeps its root plus nineteen further references in final fields:
 * ConstraintLayouts, ImageViews, FrameLayouts, a ProgressBar, a RecyclerView, a TextView, a
 * NestedScrollView, plain Views and two nested bindings for included layouts. Both inflate
 * overloads funnel into bind. bind looks up each ID in a fixed order and binds the two included
 * layouts through their own binding classes. It throws a NullPointerException naming the first ID
 * it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.nordelor.stylish.text.art.fancy.color.creator.LayoutIds;
import com.nordelor.stylish.text.art.fancy.color.creator.ViewIds;
import androidx.viewbinding.ViewBindings;

public final class LogoSubCategoryBinding {

  /**
   * rootView and contentLayout hold the same object, because bind passes its cast root as both.
   */
  public  final ConstraintLayout rootView;

  public final ConstraintLayout adBackCardLayout;

  public final ImageView backLogoImage;

  public final ConstraintLayout contentLayout;

  public final FrameLayout adPlaceholderFrame;

  public final FrameLayout adPlaceholderSubFrame;

  public final ImageView premiumButton;

  public final ImageView saveButton;

  public final ImageView shareButton;

  /**
   * offlineLayout and serverIssueLayout come from the mCLOffLine and mCLServerIssue IDs and are
   * separate from offlineBinding and serverIssueBinding, which wrap the views found under
   * mIncludeOffline and mIncludeServerIssue.
   */
  public final ConstraintLayout offlineLayout;

  public final ConstraintLayout serverIssueLayout;

  public final ConstraintLayout toolbarLayout;

  public final OfflineBinding offlineBinding;

  public final FetchErrorBinding serverIssueBinding;

  public final ProgressBar progressBar;

  public final RecyclerView logoRecycler;

  public final TextView titleText;

  public final NestedScrollView scrollView;

  public final View statusBarView;

  public final View separatorView;

  public LogoSubCategoryBinding(
ConstraintLayout rootView,
 ConstraintLayout adBackCardLayout,
 ImageView backLogoImage,
 ConstraintLayout contentLayout,
 FrameLayout adPlaceholderFrame,
 FrameLayout adPlaceholderSubFrame,
 ImageView premiumButton,
 ImageView saveButton,
 ImageView shareButton,
 ConstraintLayout offlineLayout,
 ConstraintLayout serverIssueLayout,
 ConstraintLayout toolbarLayout,
 OfflineBinding offlineBinding,
 FetchErrorBinding serverIssueBinding,
 ProgressBar progressBar,
 RecyclerView logoRecycler,
 TextView titleText,
 NestedScrollView scrollView,
 View statusBarView,
 View separatorView) {
    this.rootView = rootView;
    this.adBackCardLayout = adBackCardLayout;
    this.backLogoImage = backLogoImage;
    this.contentLayout = contentLayout;
    this.adPlaceholderFrame = adPlaceholderFrame;
    this.adPlaceholderSubFrame = adPlaceholderSubFrame;
    this.premiumButton = premiumButton;
    this.saveButton = saveButton;
    this.shareButton = shareButton;
    this.offlineLayout = offlineLayout;
    this.serverIssueLayout = serverIssueLayout;
    this.toolbarLayout = toolbarLayout;
    this.offlineBinding = offlineBinding;
    this.serverIssueBinding = serverIssueBinding;
    this.progressBar = progressBar;
    this.logoRecycler = logoRecycler;
    this.titleText = titleText;
    this.scrollView = scrollView;
    this.statusBarView = statusBarView;
    this.separatorView = separatorView;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment, so no container supplies layout parameters to
   * the inflated root.
   */
  public static LogoSubCategoryBinding inflate( LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and adds the root itself afterwards; when attachToParent is
   * true, parent must be non-null, since addView is called on it.
   */
  public static LogoSubCategoryBinding inflate( LayoutInflater inflater,  ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.activity_logo_sub_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LogoSubCategoryBinding bind( View rootView) {
    int id;
    missingId: {
    // Each step stores the ID in id before searching, so breaking out of missingId leaves the
    // failing ID for the error message, and only the first missing view is ever reported. For
    // example, if imgBtnSave is absent, the four earlier lookups and the root cast succeed, the
    // break fires with id equal to ViewIds.imgBtnSave, and that name appears in the exception.
    id = ViewIds.adBackCardsubCategory;
    ConstraintLayout adBackCardLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
    if (adBackCardLayout == null) {
      break missingId;
    }

    id = ViewIds.backLogoMaker;
    ImageView backLogoImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
    if (backLogoImage == null) {
      break missingId;
    }

    // The root is cast here, after two lookups; a root that is not a ConstraintLayout throws
    // ClassCastException at this point unless adBackCardsubCategory or backLogoMaker was already
    // missing.
    ConstraintLayout contentLayout = (ConstraintLayout) rootView;

    id = ViewIds.fl_adplaceholder55;
    FrameLayout adPlaceholderFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
    if (adPlaceholderFrame == null) {
      break missingId;
    }

    id = ViewIds.fl_adplaceholderSub;
    FrameLayout adPlaceholderSubFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
    if (adPlaceholderSubFrame == null) {
      break missingId;
    }

    id = ViewIds.imgBtnPremium;
    ImageView premiumButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
    if (premiumButton == null) {
      break missingId;
    }

    id = ViewIds.imgBtnSave;
    ImageView saveButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
    if (saveButton == null) {
      break missingId;
    }

    id = ViewIds.imgBtnShare;
    ImageView shareButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
    if (shareButton == null) {
      break missingId;
    }

    id = ViewIds.mCLOffLine;
    ConstraintLayout offlineLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
    if (offlineLayout == null) {
      break missingId;
    }

    id = ViewIds.mCLServerIssue;
    ConstraintLayout serverIssueLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
    if (serverIssueLayout == null) {
      break missingId;
    }

    id = ViewIds.mCLToolBar;
    ConstraintLayout toolbarLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
    if (toolbarLayout == null) {
      break missingId;
    }

    // The included layout's root is found and null-checked like any other view; only a non-null
    // view is passed to OfflineBinding.bind, and any exception that call throws propagates out of
    // this method unchanged.
    id = ViewIds.mIncludeOffline;
    View offlineView = ViewBindings.findChildViewById(rootView, id);
    if (offlineView == null) {
      break missingId;
    }
    OfflineBinding offlineBinding = OfflineBinding.bind(offlineView);

    // Same pattern as the offline include: a view under mIncludeServerIssue must be present before
    // it is handed to FetchErrorBinding.bind.
    id = ViewIds.mIncludeServerIssue;
    View serverIssueView = ViewBindings.findChildViewById(rootView, id);
    if (serverIssueView == null) {
      break missingId;
    }
    FetchErrorBinding serverIssueBinding = FetchErrorBinding.bind(serverIssueView);

    id = ViewIds.mProgressBar;
    ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
    if (progressBar == null) {
      break missingId;
    }

    id = ViewIds.mRVLogoList;
    RecyclerView logoRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
    if (logoRecycler == null) {
      break missingId;
    }

    id = ViewIds.mTVTitle;
    TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (titleText == null) {
      break missingId;
    }

    id = ViewIds.nestedScrollview;
    NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
    if (scrollView == null) {
      break missingId;
    }

    id = ViewIds.vAnd15StatusBar;
    View statusBarView = ViewBindings.findChildViewById(rootView, id);
    if (statusBarView == null) {
      break missingId;
    }

    id = ViewIds.view7;
    View separatorView = ViewBindings.findChildViewById(rootView, id);
    if (separatorView == null) {
      break missingId;
    }

    // contentLayout is passed twice, filling both the rootView and contentLayout parameters; the
    // argument order must follow the constructor's parameter list exactly, since many neighbours
    // share a type and a swap would still compile.
    return new LogoSubCategoryBinding(contentLayout, adBackCardLayout,
        backLogoImage, contentLayout, adPlaceholderFrame, adPlaceholderSubFrame,
        premiumButton, saveButton, shareButton, offlineLayout, serverIssueLayout,
        toolbarLayout, offlineBinding, serverIssueBinding, progressBar, logoRecycler,
        titleText, scrollView, statusBarView, separatorView);

    }
    // getResourceName converts the remembered integer ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
