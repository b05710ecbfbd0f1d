/*
 * Binds one row of a font list: inflate creates the item_fontselect layout, and bind finds the
 * divider image and font label and keeps the root as both rootView and rootLayout. Only the
 * three-argument inflate exists, so callers always supply a parent and an attach flag. A missing
 * child ends in a NullPointerException naming its id.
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

import com.nordelor.stylish.text.art.fancy.color.creator.LayoutIds;
import com.nordelor.stylish.text.art.fancy.color.creator.ViewIds;

import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of the item_fontselect layout.
 */
public final class FontSelectItemBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView imgDividerLine;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView txtFont;

    /**
     * Stores the views unchecked; rootView and rootLayout are the same object when built by bind.
     */
    public FontSelectItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView imgDividerLine, @NonNull ConstraintLayout rootLayout,
            @NonNull TextView txtFont) {
        this.rootView = rootView;
        this.imgDividerLine = imgDividerLine;
        this.rootLayout = rootLayout;
        this.txtFont = txtFont;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * The parent supplies layout params to the inflated row. attachToParent true with a null
     * parent throws a NullPointerException at addView.
     */
    @NonNull
    public static FontSelectItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.item_fontselect, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FontSelectItemBinding bind(@NonNull View rootView) {
        // Looks up every child view; the id of the first missing one is reported.
        int id;
        missingId: {
            // The field imgDividerLine is filled from the id img_divderline.
            id = ViewIds.img_divderline;
            ImageView imgDividerLine = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgDividerLine == null) {
                break missingId;
            }

            // The root is used directly because the child search skips it. A root that is not a
            // ConstraintLayout fails here with ClassCastException before txtFont is looked up.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;

            id = ViewIds.txtFont;
            TextView txtFont = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtFont == null) {
                break missingId;
            }

            return new FontSelectItemBinding((ConstraintLayout) rootView, imgDividerLine,
                    rootLayout, txtFont);
        }
        // Reached only through a break. id still holds the failed lookup, so the message names
        // either img_divderline or txtFont.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
