/*
 * Wraps the ad placeholder layout: inflate builds the tree from LayoutIds.main_rcv_ad, and bind
 * collects the root plus the FrameLayout with id fl_adplaceholder, throwing if that frame is
 * absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.nordelor.stylish.text.art.fancy.color.creator.LayoutIds;
import com.nordelor.stylish.text.art.fancy.color.creator.ViewIds;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for layout: res/layout/main_rcv_ad.xml
 */
public final class AdPlaceholderBinding {
    public final ConstraintLayout rootLayout;

    /**
     * Always the same object as rootLayout, since bind passes the root view for both.
     */
    public final ConstraintLayout contentLayout;

    public final FrameLayout adPlaceholder;

    public AdPlaceholderBinding(ConstraintLayout rootLayout,
                                ConstraintLayout contentLayout,
                                FrameLayout adPlaceholder) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.adPlaceholder = adPlaceholder;
    }

    public static AdPlaceholderBinding inflate(LayoutInflater inflater,
                                               ViewGroup parent,
                                               boolean attachToParent) {
        // Inflated without attaching so the layout root, not the parent, is returned; a true
        // attachToParent then needs a non-null parent.
        View view = inflater.inflate(LayoutIds.main_rcv_ad, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static AdPlaceholderBinding bind(View view) {
        // The view passed in must itself be a ConstraintLayout, or this cast throws
        // ClassCastException before any lookup.
        ConstraintLayout rootLayout = (ConstraintLayout) view;
        
        // Find the FrameLayout by ID
        int placeholderId = ViewIds.fl_adplaceholder;
        FrameLayout adPlaceholder = (FrameLayout) ViewBindings.findChildViewById(view, placeholderId);
        if (adPlaceholder == null) {
            // Reached only when the frame is missing; the id is resolved to its resource name for
            // the message.
            String missingId = view.getResources().getResourceName(placeholderId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new AdPlaceholderBinding(rootLayout, rootLayout, adPlaceholder);
    }

    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
