/*
 * Binds a ratio item view. inflate builds LayoutIds.ratio_item without attaching it, optionally
 * adds it to parent, and hands it to bind. bind checks for two child views and wraps them together
 * with the root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.nordelor.stylish.text.art.fancy.color.creator.LayoutIds;
import com.nordelor.stylish.text.art.fancy.color.creator.ViewIds;
import androidx.viewbinding.ViewBindings;

public final class RatioItemBinding {
    public final ConstraintLayout root;

    /**
     * This is the same object as root, because bind passes the cast root view for both parameters.
     */
    public final ConstraintLayout ratioRoot;

    public final ConstraintLayout ratioContent;

    public final ImageView ratioImage;

    public RatioItemBinding(ConstraintLayout root, ConstraintLayout ratioRoot, ConstraintLayout ratioContent, ImageView ratioImage) {
        this.root = root;
        this.ratioRoot = ratioRoot;
        this.ratioContent = ratioContent;
        this.ratioImage = ratioImage;
    }


    public static RatioItemBinding bind(View rootView) {
        // The root is cast before any lookup, so a root of the wrong type throws
        // ClassCastException even when both children exist. It has to be taken directly because
        // findChildViewById never returns the root itself.
        ConstraintLayout ratioRoot = (ConstraintLayout) rootView;
        int id;
        missingId: {
            id = ViewIds.constRatio;
            ConstraintLayout ratioContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (ratioContent == null) {
                break missingId;
            }

            id = ViewIds.imgRatio;
            ImageView ratioImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ratioImage == null) {
                break missingId;
            }

            // ratioRoot fills both the root and the ratioRoot parameters.
            return new RatioItemBinding(ratioRoot, ratioRoot, ratioContent, ratioImage);
        }

        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }



    /**
     * When attachToParent is true, parent must be non-null because addView is called on it. When
     * it is false, parent may be null and serves only to shape the LayoutParams.
     */
    public static RatioItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View rootView = inflater.inflate(LayoutIds.ratio_item, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }

        return bind(rootView);
    }

    public ConstraintLayout getRoot() {
        return this.root;
    }
}
