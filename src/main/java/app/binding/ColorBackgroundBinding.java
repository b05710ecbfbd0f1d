/*
 * Binds a ConstraintLayout root to two RecyclerViews and two TextViews by ID through bind, which
 * returns the filled instance or throws a NullPointerException naming the first ID it did not
 * find. There is no inflate method, so the caller supplies an already-inflated view.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.nordelor.stylish.text.art.fancy.color.creator.ViewIds;

public final class ColorBackgroundBinding {
   @NonNull
   public final RecyclerView colorBackList;

   @NonNull
   public final RecyclerView gradientBackList;

   @NonNull
   public final TextView colorBackText;

   @NonNull
   public final TextView gradientBackText;

   @NonNull
   public final ConstraintLayout root;

   // Same view as root.
   @NonNull
   public final ConstraintLayout rootAlt;

   /**
    * Parameter order differs from field order: rootAlt comes fourth, after the two lists, and bind
    * passes the same root view in both root positions.
    */
   public ColorBackgroundBinding(@NonNull ConstraintLayout root, @NonNull RecyclerView colorBackList, @NonNull RecyclerView gradientBackList, @NonNull ConstraintLayout rootAlt, @NonNull TextView colorBackText, @NonNull TextView gradientBackText) {
      this.root = root;
      this.colorBackList = colorBackList;
      this.gradientBackList = gradientBackList;
      this.rootAlt = rootAlt;
      this.colorBackText = colorBackText;
      this.gradientBackText = gradientBackText;
   }

   @NonNull
   public static ColorBackgroundBinding bind(@NonNull View rootView) {
      int id = ViewIds.recyclerColorBAckColor;
      RecyclerView colorBackList = (RecyclerView)ViewBindings.findChildViewById(rootView, id);
      if (colorBackList != null) {
         id = ViewIds.recyclerColorBAckGradiant;
         RecyclerView gradientBackList = (RecyclerView)ViewBindings.findChildViewById(rootView, id);
         if (gradientBackList != null) {
            // The root is cast here, between the list lookups and the text lookups, so a root that
            // is not a ConstraintLayout throws ClassCastException before the text views are
            // checked.
            ConstraintLayout rootLayout = (ConstraintLayout)rootView;
            id = ViewIds.txtColorBackNew;
            TextView colorBackText = (TextView)ViewBindings.findChildViewById(rootView, id);
            if (colorBackText != null) {
               id = ViewIds.txtGradientBack;
               TextView gradientBackText = (TextView)ViewBindings.findChildViewById(rootView, id);
               if (gradientBackText != null) {
                  return new ColorBackgroundBinding((ConstraintLayout)rootView, colorBackList, gradientBackList, rootLayout, colorBackText, gradientBackText);
               }
            }
         }
      }

      // id still holds the ID of the lookup that failed; for example, it is
      // ViewIds.txtGradientBack when only the last text view is absent.
      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

}
