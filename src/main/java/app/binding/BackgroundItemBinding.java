/*
 * Binds one row layout into typed fields: a card, a background image, a click image and two lock
 * images. inflate builds the row from LayoutIds.row_background_item and passes it to bind. bind
 * finds each child by id and fails on the first one that is missing, and callers then read the
 * public fields or getRoot.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.nordelor.stylish.text.art.fancy.color.creator.LayoutIds;
import com.nordelor.stylish.text.art.fancy.color.creator.ViewIds;

public final class BackgroundItemBinding {
   public final ConstraintLayout root;

   public final CardView cardView;

   public final ImageView imgBackground;

   public final ImageView imgClick;

   public final ImageView imgLockPattern;

   public final ImageView imgLockPremium;

   public BackgroundItemBinding(ConstraintLayout root, CardView cardView, ImageView imgBackground, ImageView imgClick, ImageView imgLockPattern, ImageView imgLockPremium) {
      this.root = root;
      this.cardView = cardView;
      this.imgBackground = imgBackground;
      this.imgClick = imgClick;
      this.imgLockPattern = imgLockPattern;
      this.imgLockPremium = imgLockPremium;
   }

   /**
    * Looks the children up in a fixed order: cardView, imgBackground, imgClick, imgLockPattern,
    * imgLockPremium. id always holds the last id tried, so the thrown message names the first
    * absent view. The view passed in must itself be a ConstraintLayout, or the cast at the return
    * throws ClassCastException.
    */
   public static BackgroundItemBinding bind(View view) {
      int id = ViewIds.cardView;
      CardView cardView = (CardView)ViewBindings.findChildViewById(view, id);
      if (cardView != null) {
         id = ViewIds.imgBackground;
         ImageView imgBackground = (ImageView)ViewBindings.findChildViewById(view, id);
         if (imgBackground != null) {
            id = ViewIds.imgClick;
            ImageView imgClick = (ImageView)ViewBindings.findChildViewById(view, id);
            if (imgClick != null) {
               id = ViewIds.imgLockPattern;
               ImageView imgLockPattern = (ImageView)ViewBindings.findChildViewById(view, id);
               if (imgLockPattern != null) {
                  id = ViewIds.imgLockPremium;
                  ImageView imgLockPremium = (ImageView)ViewBindings.findChildViewById(view, id);
                  if (imgLockPremium != null) {
                     return new BackgroundItemBinding((ConstraintLayout)view, cardView, imgBackground, imgClick, imgLockPattern, imgLockPremium);
                  }
               }
            }
         }
      }
      // Example: if imgClick is absent, id still equals ViewIds.imgClick here, and getResourceName
      // turns it into its package:type/entry name for the message.
      String missingId = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   /**
    * Inflates with attachToRoot false, because passing true would make inflate return viewGroup
    * rather than the row. The row is then added by hand when root is true, so viewGroup may be
    * null only when root is false. The view is attached before bind runs, so a bind failure leaves
    * it inside the parent.
    */
   public static BackgroundItemBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean root) {
      View view = inflater.inflate(LayoutIds.row_background_item, viewGroup, false);
      if (root) {
         viewGroup.addView(view);
      }
      return bind(view);
   }

   public ConstraintLayout getRoot() {
      return root;
   }
}
