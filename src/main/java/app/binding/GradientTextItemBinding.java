/*
 * Binds the gradient text item layout, keeping its root ConstraintLayout, a TextView and an
 * ImageView in final fields. inflate builds the layout and passes its root to bind, which finds
 * both children by id and returns the binding, or throws naming the first id it could not find.
 * Only the three-argument inflate exists, so callers always pass a parent choice and an attach
 * flag.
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
import androidx.viewbinding.ViewBindings;

import com.nordelor.stylish.text.art.fancy.color.creator.LayoutIds;
import com.nordelor.stylish.text.art.fancy.color.creator.ViewIds;

public final class GradientTextItemBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final ImageView txtGradientColorText;

  public GradientTextItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView textView5,
      @NonNull ImageView txtGradientColorText) {
    this.rootView = rootView;
    this.textView5 = textView5;
    this.txtGradientColorText = txtGradientColorText;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GradientTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the inflater return the item root, not the parent. The
    // later addView attaches it by hand, and a null parent with attachToParent true throws
    // NullPointerException there.
    View root = inflater.inflate(LayoutIds.rv_gradient_text_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GradientTextItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = ViewIds.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = ViewIds.txtGradientColorText;
      ImageView txtGradientColorText = ViewBindings.findChildViewById(rootView, id);
      if (txtGradientColorText == null) {
        break missingId;
      }

      // The cast runs only after both lookups succeed, so a root that is not a ConstraintLayout
      // surfaces as ClassCastException rather than the missing-view error.
      return new GradientTextItemBinding((ConstraintLayout) rootView, textView5,
          txtGradientColorText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
