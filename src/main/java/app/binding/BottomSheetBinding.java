/*
 * Holds a root ConstraintLayout and its two required children, found under fragmentBottomSheet and
 * viewShadow5, in final fields; bind either returns a full binding or throws a
 * NullPointerException naming the first ID it could not find.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.nordelor.stylish.text.art.fancy.color.creator.ViewIds;
import androidx.viewbinding.ViewBindings;

public final class BottomSheetBinding  {

  /**
   * rootView and contentLayout always refer to the same object, because bind passes its cast root
   * for both.
   */
  public  final ConstraintLayout rootView;

  public final ConstraintLayout contentLayout;

  public final FrameLayout bottomSheet;

  public final View shadowView;

  public BottomSheetBinding(
ConstraintLayout rootView,
 ConstraintLayout contentLayout,
 FrameLayout bottomSheet,
 View shadowView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.bottomSheet = bottomSheet;
    this.shadowView = shadowView;
  }


  /**
   * The root is cast to ConstraintLayout before any lookup, so a root of another type fails with
   * ClassCastException first; a null lookup leaves the labeled block through break, and id still
   * holds the missing ID.
   */
  public static BottomSheetBinding bind( View rootView) {
    int id;
    missingId: {
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = ViewIds.fragmentBottomSheet;
      FrameLayout bottomSheet = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = ViewIds.viewShadow5;
      View shadowView = ViewBindings.findChildViewById(rootView, id);
      if (shadowView == null) {
        break missingId;
      }

      return new BottomSheetBinding(contentLayout, contentLayout, bottomSheet,
          shadowView);
    }

    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));

  }
}
