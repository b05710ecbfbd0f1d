/*
 * Wraps a panel whose ConstraintLayout root holds one RecyclerView. bind casts the root, looks up
 * the list by id and throws a NullPointerException naming that id if it is absent. rootView and
 * recyclergraditntcolorstyle hold the same object.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.nordelor.stylish.text.art.fancy.color.creator.ViewIds;

import androidx.viewbinding.ViewBindings;

public final class GradientStyleBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout recyclergraditntcolorstyle;

    @NonNull
    public final RecyclerView recyclerGradiantColorStyle;

    public GradientStyleBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout recyclergraditntcolorstyle,
            @NonNull RecyclerView recyclerGradiantColorStyle) {
        this.rootView = rootView;
        this.recyclergraditntcolorstyle = recyclergraditntcolorstyle;
        this.recyclerGradiantColorStyle = recyclerGradiantColorStyle;
    }

    @NonNull
    public static GradientStyleBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The cast runs first, so a root of the wrong type fails with ClassCastException
            // before any lookup. No break can happen before id is assigned on the next step.
            ConstraintLayout recyclergraditntcolorstyle = (ConstraintLayout) rootView;

            id = ViewIds.recyclerGradiantColorStyle;
            RecyclerView recyclerGradiantColorStyle = ViewBindings.findChildViewById(rootView, id);
            if (recyclerGradiantColorStyle == null) {
                break missingId;
            }

            // The root is passed twice, filling both rootView and recyclergraditntcolorstyle.
            return new GradientStyleBinding(recyclergraditntcolorstyle,
                    recyclergraditntcolorstyle, recyclerGradiantColorStyle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
