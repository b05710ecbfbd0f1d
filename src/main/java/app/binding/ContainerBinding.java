/*
 * Wraps a view that must be a ConstraintLayout and exposes it as both root and container. bind
 * throws NullPointerException("rootView") for null, and the cast throws ClassCastException for any
 * other type.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ContainerBinding {
   public final ConstraintLayout root;

   public final ConstraintLayout container;

   public ContainerBinding(ConstraintLayout root, ConstraintLayout container) {
      this.root = root;
      this.container = container;
   }

   public static ContainerBinding bind(View view) {
      if (view != null) {
         ConstraintLayout container = (ConstraintLayout)view;
         return new ContainerBinding(container, container);
      }
      throw new NullPointerException("rootView");
   }
}
