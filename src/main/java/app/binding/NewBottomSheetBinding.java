/*
 * Binds a ConstraintLayout root to its toolbar, container panels, list, two progress bars, text,
 * status bar and divider views, and to two nested bindings built from included sub-layouts.
 * inflate inflates LayoutIds.fragment_new_bottom_sheet and hands the view to bind. bind looks up
 * each child by ID in a fixed order inside a labeled block and leaves with break on the first
 * null, so a single throw reports that ID. getRoot returns the view stored as root, which bind
 * also stores as rootAlt.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.nordelor.stylish.text.art.fancy.color.creator.LayoutIds;
import com.nordelor.stylish.text.art.fancy.color.creator.ViewIds;
import com.google.android.material.appbar.AppBarLayout;

public final class NewBottomSheetBinding {
   @NonNull
   public final ImageView cardEditImage;

   @NonNull
   public final ImageView cardPremiumImage;

   @NonNull
   public final ImageView cardSettingImage;

   @NonNull
   public final ConstraintLayout container;

   @NonNull
   public final ConstraintLayout offlineLayout;

   /**
    * Built by OfflineBinding.bind from the included view found under mIncludeOffline; the field
    * holds that nested binding, not the view itself.
    */
   @NonNull
   public final OfflineBinding offlineBinding;

   /**
    * Built the same way by FetchErrorBinding.bind from the view found under mIncludeServerIssue.
    */
   @NonNull
   public final FetchErrorBinding serverIssueBinding;

   @NonNull
   public final ConstraintLayout serverIssueLayout;

   @NonNull
   public final AppBarLayout toolbar;

   @NonNull
   public final ProgressBar bottomProgressBar;

   @NonNull
   public final RecyclerView itemList;

   @NonNull
   public final TextView text;

   @NonNull
   public final View statusBar;
   @NonNull
   public final ProgressBar progressBar;
   @NonNull
   public final View divider;
   @NonNull
   public final ConstraintLayout root;

   // Same view as root.
   @NonNull
   public final ConstraintLayout rootAlt;

   /**
    * Parameters do not follow the field declaration order, and bind passes its arguments by
    * position, so reordering parameters needs a matching change in the call in bind.
    */
   public NewBottomSheetBinding(@NonNull ConstraintLayout root, @NonNull ConstraintLayout rootAlt, @NonNull ImageView cardEditImage, @NonNull ImageView cardPremiumImage, @NonNull ImageView cardSettingImage, @NonNull ConstraintLayout container, @NonNull ConstraintLayout offlineLayout, @NonNull ConstraintLayout serverIssueLayout, @NonNull AppBarLayout toolbar, @NonNull OfflineBinding offlineBinding, @NonNull FetchErrorBinding serverIssueBinding, @NonNull ProgressBar progressBar, @NonNull ProgressBar bottomProgressBar, @NonNull RecyclerView itemList, @NonNull TextView text, @NonNull View statusBar, @NonNull View divider) {
      this.root = root;
      this.rootAlt = rootAlt;
      this.cardEditImage = cardEditImage;
      this.cardPremiumImage = cardPremiumImage;
      this.cardSettingImage = cardSettingImage;
      this.container = container;
      this.offlineLayout = offlineLayout;
      this.serverIssueLayout = serverIssueLayout;
      this.toolbar = toolbar;
      this.offlineBinding = offlineBinding;
      this.serverIssueBinding = serverIssueBinding;
      this.progressBar = progressBar;
      this.bottomProgressBar = bottomProgressBar;
      this.itemList = itemList;
      this.text = text;
      this.statusBar = statusBar;
      this.divider = divider;
   }

   @NonNull
   public static NewBottomSheetBinding bind(@NonNull View rootView) {
      int id;
      // The labeled block stands in for deep nesting: every null check breaks to the one throw
      // after the block, and id, updated before each lookup, tells which view was missing.
      missingId: {
         // The root is cast before any lookup, so a root of another type throws ClassCastException
         // before any child is checked.
         ConstraintLayout rootLayout = (ConstraintLayout) rootView;
         id = ViewIds.card_edit_1;
         // findChildViewById is generic, so this assignment implies a cast; a view of another type
         // under the ID throws ClassCastException here.
         ImageView cardEdit1 = ViewBindings.findChildViewById(rootView, id);
         if (cardEdit1 == null) {
            break missingId;
         }

         id = ViewIds.card_premium_1;
         ImageView cardPremium1 = ViewBindings.findChildViewById(rootView, id);
         if (cardPremium1 == null) {
            break missingId;
         }

         id = ViewIds.card_setting_1;
         ImageView cardSetting1 = ViewBindings.findChildViewById(rootView, id);
         if (cardSetting1 == null) {
            break missingId;
         }

         id = ViewIds.mCLContainer;
         ConstraintLayout mCLContainer = ViewBindings.findChildViewById(rootView, id);
         if (mCLContainer == null) {
            break missingId;
         }

         id = ViewIds.mCLOffLine;
         ConstraintLayout mCLOffLine = ViewBindings.findChildViewById(rootView, id);
         if (mCLOffLine == null) {
            break missingId;
         }

         id = ViewIds.mCLServerIssue;
         ConstraintLayout mCLServerIssue = ViewBindings.findChildViewById(rootView, id);
         if (mCLServerIssue == null) {
            break missingId;
         }

         id = ViewIds.mCLToolBar;
         AppBarLayout mCLToolBar = ViewBindings.findChildViewById(rootView, id);
         if (mCLToolBar == null) {
            break missingId;
         }

         id = ViewIds.mIncludeOffline;
         View mIncludeOffline = ViewBindings.findChildViewById(rootView, id);
         if (mIncludeOffline == null) {
            break missingId;
         }

         // The nested binding is created as soon as the included view is found, before later
         // lookups run; anything OfflineBinding.bind throws propagates out of this method
         // uncaught.
         OfflineBinding mIncludeOffline2 = OfflineBinding.bind(mIncludeOffline);
         id = ViewIds.mIncludeServerIssue;
         View mIncludeServerIssue = ViewBindings.findChildViewById(rootView, id);
         if (mIncludeServerIssue == null) {
            break missingId;
         }

         // The server-issue include follows the same order: its nested bind runs before the
         // progress bars are looked up.
         FetchErrorBinding mIncludeServerIssue2 = FetchErrorBinding.bind(mIncludeServerIssue);
         id = ViewIds.mProgressBar;
         ProgressBar mProgressBar = ViewBindings.findChildViewById(rootView, id);
         if (mProgressBar == null) {
            break missingId;
         }

         id = ViewIds.mProgressBarBottom;
         ProgressBar mProgressBarBottom = ViewBindings.findChildViewById(rootView, id);
         if (mProgressBarBottom == null) {
            break missingId;
         }

         id = ViewIds.mRVItem;
         RecyclerView mRVItem = ViewBindings.findChildViewById(rootView, id);
         if (mRVItem == null) {
            break missingId;
         }

         id = ViewIds.textView19;
         TextView textView19 = ViewBindings.findChildViewById(rootView, id);
         if (textView19 == null) {
            break missingId;
         }

         id = ViewIds.vAnd15StatusBar;
         View vAnd15StatusBar = ViewBindings.findChildViewById(rootView, id);
         if (vAnd15StatusBar == null) {
            break missingId;
         }

         id = ViewIds.viewLine2;
         View viewLine = ViewBindings.findChildViewById(rootView, id);
         if (viewLine == null) {
            break missingId;
         }

         // rootLayout fills both root and rootAlt; the progress bars come after the two nested
         // bindings here, matching the constructor's parameter order rather than the field order.
         return new NewBottomSheetBinding(rootLayout, rootLayout, cardEdit1, cardPremium1, cardSetting1, mCLContainer, mCLOffLine, mCLServerIssue, mCLToolBar, mIncludeOffline2, mIncludeServerIssue2, mProgressBar, mProgressBarBottom, mRVItem, textView19, vAnd15StatusBar, viewLine);
      }

      // Reached only through a break; for example, if every view exists except the one under
      // viewLine2, id is ViewIds.viewLine2 and the message names it.
      String missingId2 = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
   }

   @NonNull
   public static NewBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static NewBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(LayoutIds.fragment_new_bottom_sheet, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @NonNull
   public ConstraintLayout getRoot() {
      return this.root;
   }
}
