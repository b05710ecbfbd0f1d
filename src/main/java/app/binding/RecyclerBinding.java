/*
 * Binds an already inflated ConstraintLayout that holds one RecyclerView under
 * ViewIds.recyclerTexture. bind is the only factory, so the caller must supply the view.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.nordelor.stylish.text.art.fancy.color.creator.ViewIds;

public final class RecyclerBinding {
   public final ConstraintLayout root;

   public final ConstraintLayout constraintLayout8;

   public final RecyclerView recyclerTexture;

   public RecyclerBinding(ConstraintLayout root, ConstraintLayout constraintLayout8, RecyclerView recyclerTexture) {
      this.root = root;
      this.constraintLayout8 = constraintLayout8;
      this.recyclerTexture = recyclerTexture;
   }

   public static RecyclerBinding bind(View view) {
      // Cast before the lookup, so a root of the wrong type fails with ClassCastException before a
      // missing recyclerTexture is checked. root and constraintLayout8 end up as the same object.
      ConstraintLayout constraintLayout8 = (ConstraintLayout)view;
      int id = ViewIds.recyclerTexture;
      RecyclerView recyclerTexture = (RecyclerView)ViewBindings.findChildViewById(view, id);
      if (recyclerTexture != null) {
         return new RecyclerBinding((ConstraintLayout)view, constraintLayout8, recyclerTexture);
      }
      String missingId = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
