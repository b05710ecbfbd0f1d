/*
 * Wraps one item view whose ConstraintLayout root holds a single required ImageView. bind checks
 * that child and builds the holder, or throws with the id's resource name when the child is
 * absent.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.nordelor.stylish.text.art.fancy.color.creator.ViewIds;

public final class FontItemBinding
{
    public final ConstraintLayout rootView;

    public final ConstraintLayout layout;

    public final ImageView imgBackFont;

    public FontItemBinding (ConstraintLayout rootView, ConstraintLayout layout, ImageView imgBackFont)
    {
        this.rootView = rootView;
        this.layout = layout;
        this.imgBackFont = imgBackFont;
    }

    public static FontItemBinding bind (@NonNull View view)
    {
        // The root view is also the bound layout, so it fills both fields.
        ConstraintLayout layout2 = (ConstraintLayout) view;
        // findChildViewById searches only the root's descendants, never the root itself. A root
        // that is not a ConstraintLayout has already thrown ClassCastException on the cast above.
        int id = ViewIds.imgBackFont;
        ImageView imgBackFont = ViewBindings.findChildViewById(view, id);
        if (imgBackFont == null) {
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return new FontItemBinding(layout2, layout2, imgBackFont);
    }
}
