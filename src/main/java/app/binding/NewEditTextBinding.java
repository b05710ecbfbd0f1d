/*
 * Binds LayoutIds.activity_new_edit_text, a CoordinatorLayout holding an editor subtree and a
 * bottom sheet, by handing each subtree to its own binding's bind. inflate builds the tree and
 * bind finds editMain and story_bottom_sheet, wrapping each one. The constructor then fills four
 * extra fields with that one editor binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBindings;

import com.nordelor.stylish.text.art.fancy.color.creator.LayoutIds;
import com.nordelor.stylish.text.art.fancy.color.creator.ViewIds;

public final class NewEditTextBinding {
   /**
    * Same object as rootView; both come from casting the one root view.
    */
   public final CoordinatorLayout root;

   public final TextEditorBinding editMain;

   public final CoordinatorLayout rootView;

   public final BottomSheetBinding storyBottomSheet;

   /** The names the editor's pieces read the editor views under; all are editMain. */
   public final TextEditorBinding content, layoutEditor, b, contentBinding;

   public NewEditTextBinding(CoordinatorLayout root, TextEditorBinding editMain, CoordinatorLayout rootView, BottomSheetBinding storyBottomSheet) {
      this.root = root;
      this.editMain = editMain;
      this.rootView = rootView;
      this.storyBottomSheet = storyBottomSheet;
      // A single chained assignment points all four aliases at the same TextEditorBinding
      // instance, so they cannot diverge. Any new alias belongs in this chain.
      this.content = this.layoutEditor = this.b = this.contentBinding = editMain;
   }

   public static NewEditTextBinding bind(View view) {
      int id = ViewIds.editMain;
      View editMain = ViewBindings.findChildViewById(view, id);
      if (editMain != null) {
         // The editor subtree is bound before story_bottom_sheet is searched, so an exception from
         // TextEditorBinding.bind surfaces ahead of a missing bottom sheet.
         TextEditorBinding editMainBinding = TextEditorBinding.bind(editMain);
         // This cast runs before the bottom-sheet lookup, so a root that is not a
         // CoordinatorLayout throws ClassCastException even when story_bottom_sheet is absent.
         CoordinatorLayout rootView = (CoordinatorLayout)view;
         id = ViewIds.story_bottom_sheet;
         View storyBottomSheet = ViewBindings.findChildViewById(view, id);
         if (storyBottomSheet != null) {
            return new NewEditTextBinding((CoordinatorLayout)view, editMainBinding, rootView, BottomSheetBinding.bind(storyBottomSheet));
         }
      }
      String missingId = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   public static NewEditTextBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   /**
    * Inflates with attachToRoot false so bind receives the layout root. When root is true,
    * viewGroup must be non-null.
    */
   public static NewEditTextBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean root) {
      View view = inflater.inflate(LayoutIds.activity_new_edit_text, viewGroup, false);
      if (root) {
         viewGroup.addView(view);
      }
      return bind(view);
   }

   public CoordinatorLayout getRoot() {
      return root;
   }
}
