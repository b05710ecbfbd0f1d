/*
 * Binds the views of the layout LayoutIds.activity_font_selection: a toolbar ConstraintLayout,
 * three ImageViews, three RecyclerViews, three NestedScrollViews, five TextViews and a plain View.
 * inflate builds the tree, optionally adds it to a parent, and passes the root to bind. bind casts
 * the root and then looks up seventeen required children in a fixed order. At the first one
 * missing it throws with that id's resource name; otherwise it hands all nineteen references to
 * the constructor. getRoot returns the same root bind received.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.nordelor.stylish.text.art.fancy.color.creator.LayoutIds;
import com.nordelor.stylish.text.art.fancy.color.creator.ViewIds;

public final class FontSelectionBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout toolbarLayout;

  /**
   * Same object as rootView, since bind casts the root and passes it for both.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView addImage;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView importImage;

  /**
   * Typed as TextView even though its id is imgBtnSave. The declared type must be compatible with
   * the layout's view class, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final TextView saveText;

  @NonNull
  public final RecyclerView fontStyleList;

  @NonNull
  public final RecyclerView importFontList;

  @NonNull
  public final RecyclerView proFontList;

  /**
   * Fields and constructor parameters run scrollOne, scrollThree, scrollTwo, so positional
   * constructor calls must follow that order, not the numeric one.
   */
  @NonNull
  public final NestedScrollView scrollOne;

  @NonNull
  public final NestedScrollView scrollThree;

  @NonNull
  public final NestedScrollView scrollTwo;

  @NonNull
  public final TextView fontTitle;

  @NonNull
  public final TextView demoFontText;

  @NonNull
  public final TextView selectFontStyleText;

  @NonNull
  public final TextView selectImportText;

  @NonNull
  public final TextView selectPremiumText;

  @NonNull
  public final View statusBarView;

  /**
   * Stores nineteen positional references with no checks. Many neighbours share a type, so the
   * compiler cannot catch two same-typed arguments passed in swapped order.
   */
  public FontSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout toolbarLayout, @NonNull ConstraintLayout contentLayout,
      @NonNull ImageView addImage, @NonNull ImageView backImage, @NonNull ImageView importImage,
      @NonNull TextView saveText, @NonNull RecyclerView fontStyleList,
      @NonNull RecyclerView importFontList, @NonNull RecyclerView proFontList,
      @NonNull NestedScrollView scrollOne, @NonNull NestedScrollView scrollThree,
      @NonNull NestedScrollView scrollTwo, @NonNull TextView fontTitle,
      @NonNull TextView demoFontText, @NonNull TextView selectFontStyleText,
      @NonNull TextView selectImportText, @NonNull TextView selectPremiumText,
      @NonNull View statusBarView) {
    this.rootView = rootView;
    this.toolbarLayout = toolbarLayout;
    this.contentLayout = contentLayout;
    this.addImage = addImage;
    this.backImage = backImage;
    this.importImage = importImage;
    this.saveText = saveText;
    this.fontStyleList = fontStyleList;
    this.importFontList = importFontList;
    this.proFontList = proFontList;
    this.scrollOne = scrollOne;
    this.scrollThree = scrollThree;
    this.scrollTwo = scrollTwo;
    this.fontTitle = fontTitle;
    this.demoFontText = demoFontText;
    this.selectFontStyleText = selectFontStyleText;
    this.selectImportText = selectImportText;
    this.selectPremiumText = selectPremiumText;
    this.statusBarView = statusBarView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FontSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root is left detached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FontSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the inflated root, never the parent; a
    // non-null parent still supplies layout params.
    View root = inflater.inflate(LayoutIds.activity_font_selection, parent, false);
    // The manual add happens before bind; a true flag with a null parent calls addView on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FontSelectionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each lookup sets id first, so a break leaves id holding the one view that came back null for
    // the throw below.
    missingId: {
      id = ViewIds.addTextToolbar;
      ConstraintLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      // The root is cast, not looked up; a root of another type throws ClassCastException here
      // once addTextToolbar has been found.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = ViewIds.img_addimport;
      ImageView addImage = ViewBindings.findChildViewById(rootView, id);
      if (addImage == null) {
        break missingId;
      }

      id = ViewIds.imgBackBtn;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = ViewIds.img_btnImport;
      ImageView importImage = ViewBindings.findChildViewById(rootView, id);
      if (importImage == null) {
        break missingId;
      }

      id = ViewIds.imgBtnSave;
      TextView saveText = ViewBindings.findChildViewById(rootView, id);
      if (saveText == null) {
        break missingId;
      }

      // The three RecyclerViews are looked up as required views, so each list must exist in the
      // layout even if it is empty at runtime.
      id = ViewIds.mRecyclerFontStyle;
      RecyclerView fontStyleList = ViewBindings.findChildViewById(rootView, id);
      if (fontStyleList == null) {
        break missingId;
      }

      id = ViewIds.mRecyclerImportFontStyle;
      RecyclerView importFontList = ViewBindings.findChildViewById(rootView, id);
      if (importFontList == null) {
        break missingId;
      }

      id = ViewIds.mRecyclerProFontStyle;
      RecyclerView proFontList = ViewBindings.findChildViewById(rootView, id);
      if (proFontList == null) {
        break missingId;
      }

      id = ViewIds.scroll_nested_one;
      NestedScrollView scrollOne = ViewBindings.findChildViewById(rootView, id);
      if (scrollOne == null) {
        break missingId;
      }

      id = ViewIds.scroll_nested_three;
      NestedScrollView scrollThree = ViewBindings.findChildViewById(rootView, id);
      if (scrollThree == null) {
        break missingId;
      }

      id = ViewIds.scroll_nested_two;
      NestedScrollView scrollTwo = ViewBindings.findChildViewById(rootView, id);
      if (scrollTwo == null) {
        break missingId;
      }

      // Looked up with the textView10 id; the field name fontTitle is not taken from the id.
      id = ViewIds.textView10;
      TextView fontTitle = ViewBindings.findChildViewById(rootView, id);
      if (fontTitle == null) {
        break missingId;
      }

      id = ViewIds.txtDemoFont;
      TextView demoFontText = ViewBindings.findChildViewById(rootView, id);
      if (demoFontText == null) {
        break missingId;
      }

      id = ViewIds.txt_selectFontstyle;
      TextView selectFontStyleText = ViewBindings.findChildViewById(rootView, id);
      if (selectFontStyleText == null) {
        break missingId;
      }

      id = ViewIds.txt_selectImport;
      TextView selectImportText = ViewBindings.findChildViewById(rootView, id);
      if (selectImportText == null) {
        break missingId;
      }

      id = ViewIds.txt_selectPremium;
      TextView selectPremiumText = ViewBindings.findChildViewById(rootView, id);
      if (selectPremiumText == null) {
        break missingId;
      }

      id = ViewIds.vAnd15StatusBar;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      // Argument order must match the constructor exactly, including the one, three, two order of
      // the scroll views.
      return new FontSelectionBinding((ConstraintLayout) rootView, toolbarLayout, contentLayout,
          addImage, backImage, importImage, saveText, fontStyleList, importFontList, proFontList,
          scrollOne, scrollThree, scrollTwo, fontTitle, demoFontText, selectFontStyleText,
          selectImportText, selectPremiumText, statusBarView);
    }
    // getResourceName turns the failing numeric id into its resource name; e.g. a layout without
    // txtDemoFont yields a message naming that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
