/*
 * Collects typed references from an already inflated tree whose root is a ConstraintLayout
 * containing a RecyclerView with id recyclerGradientColor. There is no inflate method, so callers
 * must inflate the layout themselves and pass its root to bind.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.nordelor.stylish.text.art.fancy.color.creator.ViewIds;
import androidx.viewbinding.ViewBindings;

public final class GradientRecyclerBinding {
    public final ConstraintLayout rootLayout;

    /**
     * Set to the same object as rootLayout by bind.
     */
    public final ConstraintLayout contentLayout;

    public final RecyclerView recyclerView;

    public GradientRecyclerBinding(ConstraintLayout rootLayout,
                                   ConstraintLayout contentLayout,
                                   RecyclerView recyclerView) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
    }

    public static GradientRecyclerBinding bind(View view) {
        // A root of any other class throws ClassCastException here.
        ConstraintLayout rootLayout = (ConstraintLayout) view;
        
        // Find the RecyclerView by ID
        int recyclerId = ViewIds.recyclerGradientColor;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, recyclerId);
        if (recyclerView == null) {
            // Only reached when no view with that id exists under the root; the message names the
            // missing id by its resource name.
            String missingId = view.getResources().getResourceName(recyclerId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new GradientRecyclerBinding(rootLayout, rootLayout, recyclerView);
    }
}
