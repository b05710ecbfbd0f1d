/*
 * Holds the views of a color picker panel: a list, a card, a color seek bar, a container, a
 * guideline and a text view. There is no inflate, so bind receives a view that already exists.
 * bind looks up each child by id and builds the holder. It throws a NullPointerException naming
 * the first missing id. rootLayout is the root itself, so it and rootView hold the same object.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.nordelor.stylish.text.art.fancy.color.creator.ViewIds;
import com.nordelor.stylish.text.art.fancy.color.creator.view.ColorSeekBar;

import androidx.viewbinding.ViewBindings;

public final class ColorPickerBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView bgColorRV;

    @NonNull
    public final CardView cardView45;

    /**
     * The lookup result is assigned to this app's ColorSeekBar type. If the layout puts a view of
     * another type under this id, the assignment fails with ClassCastException.
     */
    @NonNull
    public final ColorSeekBar colorBgSeek;

    /**
     * This view is looked up under the id constraintLayout4, not an id named after the field. A
     * missing view is therefore reported as constraintLayout4.
     */
    @NonNull
    public final ConstraintLayout colorContainer;

    /**
     * Guideline is a ConstraintLayout positioning helper. It is required here like every other
     * child, so removing it from the layout makes bind throw.
     */
    @NonNull
    public final Guideline guideline5;

    // Same view as rootView
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView textView91;

    public ColorPickerBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView bgColorRV,
            @NonNull CardView cardView45, @NonNull ColorSeekBar colorBgSeek,
            @NonNull ConstraintLayout colorContainer, @NonNull Guideline guideline5,
            @NonNull ConstraintLayout rootLayout, @NonNull TextView textView91) {
        this.rootView = rootView;
        this.bgColorRV = bgColorRV;
        this.cardView45 = cardView45;
        this.colorBgSeek = colorBgSeek;
        this.colorContainer = colorContainer;
        this.guideline5 = guideline5;
        this.rootLayout = rootLayout;
        this.textView91 = textView91;
    }

    @NonNull
    public static ColorPickerBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = ViewIds.bgColorRV;
            RecyclerView bgColorRV = ViewBindings.findChildViewById(rootView, id);
            if (bgColorRV == null) {
                break missingId;
            }

            id = ViewIds.cardView45;
            CardView cardView45 = ViewBindings.findChildViewById(rootView, id);
            if (cardView45 == null) {
                break missingId;
            }

            id = ViewIds.colorBgSeek;
            ColorSeekBar colorBgSeek = ViewBindings.findChildViewById(rootView, id);
            if (colorBgSeek == null) {
                break missingId;
            }

            // The id name differs from the field name it fills, as noted at the field.
            id = ViewIds.constraintLayout4;
            ConstraintLayout colorContainer = ViewBindings.findChildViewById(rootView, id);
            if (colorContainer == null) {
                break missingId;
            }

            id = ViewIds.guideline5;
            Guideline guideline5 = ViewBindings.findChildViewById(rootView, id);
            if (guideline5 == null) {
                break missingId;
            }

            // The root itself, taken by cast. A root that is not a ConstraintLayout throws
            // ClassCastException after five lookups have already succeeded.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;

            id = ViewIds.textView91;
            TextView textView91 = ViewBindings.findChildViewById(rootView, id);
            if (textView91 == null) {
                break missingId;
            }

            // rootLayout fills both the rootView and rootLayout fields.
            return new ColorPickerBinding(rootLayout, bgColorRV, cardView45,
                    colorBgSeek, colorContainer, guideline5, rootLayout, textView91);
        }
        // id is the value assigned just before the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
