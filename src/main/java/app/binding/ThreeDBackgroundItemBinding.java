/*
 * Binds the LayoutIds.row_background_itemfor_threed row into a card and two images, using the same
 * lookup-and-fail scheme as BackgroundItemBinding but without the two lock images. inflate builds
 * the row and calls bind, which either returns a full binding or throws with the name of the first
 * missing id.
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

public final class ThreeDBackgroundItemBinding {
   public final ConstraintLayout root;

   public final CardView cardView;

   public final ImageView imgBackground;

   public final ImageView imgClick;

   public ThreeDBackgroundItemBinding(ConstraintLayout root, CardView cardView, ImageView imgBackground, ImageView imgClick) {
      this.root = root;
      this.cardView = cardView;
      this.imgBackground = imgBackground;
      this.imgClick = imgClick;
   }

   /**
    * Looks up cardView, then imgBackground, then imgClick. Example: if imgBackground is absent,
    * the card lookup succeeds and id equals ViewIds.imgBackground at the throw.
    */
   public static ThreeDBackgroundItemBinding bind(View view) {
      int id = ViewIds.cardView;
      CardView cardView = (CardView)ViewBindings.findChildViewById(view, id);
      if (cardView != null) {
         id = ViewIds.imgBackground;
         ImageView imgBackground = (ImageView)ViewBindings.findChildViewById(view, id);
         if (imgBackground != null) {
            id = ViewIds.imgClick;
            ImageView imgClick = (ImageView)ViewBindings.findChildViewById(view, id);
            if (imgClick != null) {
               // The root is cast only after all three lookups succeed, so it must be a
               // ConstraintLayout or a ClassCastException is thrown here.
               return new ThreeDBackgroundItemBinding((ConstraintLayout)view, cardView, imgBackground, imgClick);
            }
         }
      }
      String missingId = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   /**
    * Inflates with attachToRoot false so bind receives the row itself. When root is true,
    * viewGroup must be non-null, and the row is added before bind runs.
    */
   public static ThreeDBackgroundItemBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean root) {
      View view = inflater.inflate(LayoutIds.row_background_itemfor_threed, viewGroup, false);
      if (root) {
         viewGroup.addView(view);
      }
      return bind(view);
   }

   public ConstraintLayout getRoot() {
      return root;
   }
}
