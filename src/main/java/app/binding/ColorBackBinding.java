/*
 * Gives typed access to a color panel's two RecyclerViews and two labels. bind finds each one
 * below the given root in order, passes them with the root to the constructor, and throws a
 * NullPointerException naming the first id it could not find. There is no inflate or getRoot, so
 * the caller inflates the layout and reads rootView directly.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.nordelor.stylish.text.art.fancy.color.creator.ViewIds;

import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of the color background panel.
 */
public final class ColorBackBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView recyclerColorBack;

    @NonNull
    public final RecyclerView recyclerColorGradient;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView txtColorBackNew;

    @NonNull
    public final TextView txtGradientBack;

    /**
     * Stores the arguments as given; when built by bind, rootView and rootLayout are the same
     * object.
     */
    public ColorBackBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView recyclerColorBack,
            @NonNull RecyclerView recyclerColorGradient, @NonNull ConstraintLayout rootLayout,
            @NonNull TextView txtColorBackNew, @NonNull TextView txtGradientBack) {
        this.rootView = rootView;
        this.recyclerColorBack = recyclerColorBack;
        this.recyclerColorGradient = recyclerColorGradient;
        this.rootLayout = rootLayout;
        this.txtColorBackNew = txtColorBackNew;
        this.txtGradientBack = txtGradientBack;
    }

    @NonNull
    public static ColorBackBinding bind(@NonNull View rootView) {
        // Looks up every child view; the id of the first missing one is reported.
        int id;
        missingId: {
            // The ids recyclerColorBAckColor and recyclerColorBAckGradiant differ from the field
            // names recyclerColorBack and recyclerColorGradient, so trace the layout by id, not by
            // field.
            id = ViewIds.recyclerColorBAckColor;
            RecyclerView recyclerColorBack = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerColorBack == null) {
                break missingId;
            }

            id = ViewIds.recyclerColorBAckGradiant;
            RecyclerView recyclerColorGradient = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerColorGradient == null) {
                break missingId;
            }

            // Taken from the root itself, since the child search never matches the root. A root
            // that is not a ConstraintLayout throws ClassCastException here, before the two label
            // lookups run.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;

            id = ViewIds.txtColorBackNew;
            TextView txtColorBackNew = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtColorBackNew == null) {
                break missingId;
            }

            id = ViewIds.txtGradientBack;
            TextView txtGradientBack = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtGradientBack == null) {
                break missingId;
            }

            // Reached only when all four lookups succeeded, so no field of the result is null.
            return new ColorBackBinding((ConstraintLayout) rootView, recyclerColorBack,
                    recyclerColorGradient, rootLayout, txtColorBackNew, txtGradientBack);
        }
        // Reached only through a break, with id holding the failed lookup; the id is converted to
        // its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
