/*
 * Binds an already inflated ConstraintLayout holding a back image, a SeekBar, two percent
 * TextViews and a divider view. bind finds five children by id in a fixed order and throws with
 * the resource name of the first one missing.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.nordelor.stylish.text.art.fancy.color.creator.ViewIds;

public final class SpacingBinding {
   public final ConstraintLayout root;

   public final ImageView imgBackSpace;

   public final ConstraintLayout layoutSpacing;

   public final SeekBar seekTextSpaceSize;

   public final TextView txtSpacePercent1;

   public final TextView txtSpacePercent2;

   public final View viewVerticalLineSpace;

   /**
    * The parameter order puts layoutSpacing second and imgBackSpace third, unlike the field order.
    * bind passes the root view for both root and layoutSpacing, so those two fields alias.
    */
   public SpacingBinding(ConstraintLayout root, ConstraintLayout layoutSpacing, ImageView imgBackSpace, SeekBar seekTextSpaceSize, TextView txtSpacePercent1, TextView txtSpacePercent2, View viewVerticalLineSpace) {
      this.root = root;
      this.layoutSpacing = layoutSpacing;
      this.imgBackSpace = imgBackSpace;
      this.seekTextSpaceSize = seekTextSpaceSize;
      this.txtSpacePercent1 = txtSpacePercent1;
      this.txtSpacePercent2 = txtSpacePercent2;
      this.viewVerticalLineSpace = viewVerticalLineSpace;
   }

   public static SpacingBinding bind(View view) {
      // The root is cast before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before missing children are reported.
      ConstraintLayout layoutSpacing = (ConstraintLayout)view;
      int id = ViewIds.imgBackSpace;
      ImageView imgBackSpace = (ImageView)ViewBindings.findChildViewById(view, id);
      if (imgBackSpace != null) {
         id = ViewIds.seekTextSpaceSize;
         // The cast needs a SeekBar or a subclass under ViewIds.seekTextSpaceSize.
         SeekBar seekTextSpaceSize = (SeekBar)ViewBindings.findChildViewById(view, id);
         if (seekTextSpaceSize != null) {
            id = ViewIds.txtSpacePercent1;
            TextView txtSpacePercent1 = (TextView)ViewBindings.findChildViewById(view, id);
            if (txtSpacePercent1 != null) {
               id = ViewIds.txtSpacePercent2;
               TextView txtSpacePercent2 = (TextView)ViewBindings.findChildViewById(view, id);
               if (txtSpacePercent2 != null) {
                  id = ViewIds.viewVerticalLineSpace;
                  // No cast here, so any View type carrying ViewIds.viewVerticalLineSpace is
                  // accepted.
                  View viewVerticalLineSpace = ViewBindings.findChildViewById(view, id);
                  if (viewVerticalLineSpace != null) {
                     return new SpacingBinding((ConstraintLayout)view, layoutSpacing, imgBackSpace, seekTextSpaceSize, txtSpacePercent1, txtSpacePercent2, viewVerticalLineSpace);
                  }
               }
            }
         }
      }
      // Example: if txtSpacePercent2 is missing, the first three lookups succeed and id still
      // equals ViewIds.txtSpacePercent2, so the message carries that id's resource name.
      String missingId = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
