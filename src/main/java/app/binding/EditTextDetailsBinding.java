/*
 * Binds the views of the layout LayoutIds.activity_edittext_details to typed fields. inflate
 * builds the view tree, optionally adds it to a parent, and hands the root to bind. bind casts the
 * root and looks up ten required children in order, throwing with the resource name of the first
 * missing one; otherwise it wraps them in a new instance. getRoot returns the same root that bind
 * received.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.nordelor.stylish.text.art.fancy.color.creator.LayoutIds;
import com.nordelor.stylish.text.art.fancy.color.creator.ViewIds;

public final class EditTextDetailsBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Looked up with the btnPositive id, not an id named after the card.
   */
  @NonNull
  public final CardView cardView;

  /**
   * Same object as rootView, since bind casts the root and passes it for both.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout layout13;

  @NonNull
  public final ConstraintLayout layout16;

  @NonNull
  public final ImageView imageView39;

  @NonNull
  public final LinearLayout nativeAdsLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView updateText;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final View view13;

  public EditTextDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
      @NonNull ConstraintLayout contentLayout, @NonNull ConstraintLayout layout13,
      @NonNull ConstraintLayout layout16, @NonNull ImageView imageView39,
      @NonNull LinearLayout nativeAdsLayout, @NonNull RecyclerView recyclerView,
      @NonNull TextView titleText, @NonNull TextView updateText, @NonNull View statusBarView,
      @NonNull View view13) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.contentLayout = contentLayout;
    this.layout13 = layout13;
    this.layout16 = layout16;
    this.imageView39 = imageView39;
    this.nativeAdsLayout = nativeAdsLayout;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.updateText = updateText;
    this.statusBarView = statusBarView;
    this.view13 = view13;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditTextDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root gets no layout params from a parent and
    // is added to no view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditTextDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the inflated root itself rather
    // than the parent. A given parent still supplies the root's layout params.
    View root = inflater.inflate(LayoutIds.activity_edittext_details, parent, false);
    // Attaching is done by hand before bind runs; attachToParent true needs a non-null parent, or
    // addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditTextDetailsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is set before each lookup, so the throw after the block names exactly the view that
    // returned null.
    missingId: {
      id = ViewIds.btnPositive;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // Cast, not looked up: a root that is not a ConstraintLayout throws ClassCastException here
      // once btnPositive has been found.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = ViewIds.constraintLayout13;
      ConstraintLayout layout13 = ViewBindings.findChildViewById(rootView, id);
      if (layout13 == null) {
        break missingId;
      }

      id = ViewIds.constraintLayout16;
      ConstraintLayout layout16 = ViewBindings.findChildViewById(rootView, id);
      if (layout16 == null) {
        break missingId;
      }

      id = ViewIds.imageView39;
      ImageView imageView39 = ViewBindings.findChildViewById(rootView, id);
      if (imageView39 == null) {
        break missingId;
      }

      id = ViewIds.nativeads;
      LinearLayout nativeAdsLayout = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdsLayout == null) {
        break missingId;
      }

      id = ViewIds.rv;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ViewIds.txtTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ViewIds.updateText;
      TextView updateText = ViewBindings.findChildViewById(rootView, id);
      if (updateText == null) {
        break missingId;
      }

      // Required like the others; if vAnd15StatusBar is absent from the layout, the whole bind
      // fails with its name.
      id = ViewIds.vAnd15StatusBar;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = ViewIds.view13;
      View view13 = ViewBindings.findChildViewById(rootView, id);
      if (view13 == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument, so rootView and contentLayout are the
      // same object.
      return new EditTextDetailsBinding((ConstraintLayout) rootView, cardView, contentLayout,
          layout13, layout16, imageView39, nativeAdsLayout, recyclerView, titleText, updateText,
          statusBarView, view13);
    }
    // getResourceName turns the failing numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
