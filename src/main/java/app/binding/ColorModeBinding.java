/*
 * Holds the views of a color-mode panel: an inner container, an image and three text views. There
 * is only bind, so callers must supply a view that already exists. bind looks up the children in
 * order and throws a NullPointerException naming the first missing id. constraintLayout7 is the
 * root itself, so rootView and constraintLayout7 hold the same object.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.nordelor.stylish.text.art.fancy.color.creator.ViewIds;

import androidx.viewbinding.ViewBindings;

public final class ColorModeBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout ConstraintColorView;

    /**
     * Holds the same object as rootView. bind fills both fields from the one cast root.
     */
    @NonNull
    public final ConstraintLayout constraintLayout7;

    @NonNull
    public final ImageView imgBackColor;

    @NonNull
    public final TextView tvGradientColor;

    @NonNull
    public final TextView tvMultipleColor;

    @NonNull
    public final TextView tvSingleColor;

    public ColorModeBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout ConstraintColorView,
            @NonNull ConstraintLayout constraintLayout7, @NonNull ImageView imgBackColor,
            @NonNull TextView tvGradientColor, @NonNull TextView tvMultipleColor,
            @NonNull TextView tvSingleColor) {
        this.rootView = rootView;
        this.ConstraintColorView = ConstraintColorView;
        this.constraintLayout7 = constraintLayout7;
        this.imgBackColor = imgBackColor;
        this.tvGradientColor = tvGradientColor;
        this.tvMultipleColor = tvMultipleColor;
        this.tvSingleColor = tvSingleColor;
    }

    @NonNull
    public static ColorModeBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // This lookup runs before the root cast. A missing ConstraintColorView is therefore
            // reported even when the root has the wrong type.
            id = ViewIds.ConstraintColorView;
            ConstraintLayout ConstraintColorView = ViewBindings.findChildViewById(rootView, id);
            if (ConstraintColorView == null) {
                break missingId;
            }

            // Taken from the root by cast. A root of another type throws ClassCastException
            // instead of the missing-view exception.
            ConstraintLayout constraintLayout7 = (ConstraintLayout) rootView;

            id = ViewIds.imgBackColor;
            ImageView imgBackColor = ViewBindings.findChildViewById(rootView, id);
            if (imgBackColor == null) {
                break missingId;
            }

            id = ViewIds.tvGradientColor;
            TextView tvGradientColor = ViewBindings.findChildViewById(rootView, id);
            if (tvGradientColor == null) {
                break missingId;
            }

            id = ViewIds.tvMultipleColor;
            TextView tvMultipleColor = ViewBindings.findChildViewById(rootView, id);
            if (tvMultipleColor == null) {
                break missingId;
            }

            id = ViewIds.tvSingleColor;
            TextView tvSingleColor = ViewBindings.findChildViewById(rootView, id);
            if (tvSingleColor == null) {
                break missingId;
            }

            // constraintLayout7 is passed twice, filling both rootView and the constraintLayout7
            // field.
            return new ColorModeBinding(constraintLayout7, ConstraintColorView,
                    constraintLayout7, imgBackColor, tvGradientColor, tvMultipleColor,
                    tvSingleColor);
        }
        // id holds the id whose lookup returned null, because each id is assigned just before its
        // lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
