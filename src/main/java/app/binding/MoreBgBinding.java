/*
 * Binds a screen holding a background list. inflate builds the view from
 * LayoutIds.activity_more_bg and hands it to bind. bind finds five child views by id, throws a
 * NullPointerException naming the first one missing, and otherwise wraps the root and its children
 * in one object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.nordelor.stylish.text.art.fancy.color.creator.LayoutIds;
import com.nordelor.stylish.text.art.fancy.color.creator.ViewIds;
import androidx.viewbinding.ViewBindings;

public final class MoreBgBinding {
    public final ConstraintLayout root;

    public final RecyclerView backgroundRecycler;


    /**
     * This is the same object as root, because bind passes the cast root view for both parameters.
     */
    public final ConstraintLayout container;

    public final ImageView backButton;

    public final ConstraintLayout termsToolbar;

    public final TextView termsTitleText;

    public final View statusBarView;

    public MoreBgBinding(ConstraintLayout root, RecyclerView backgroundRecycler, ConstraintLayout container, ImageView backButton, ConstraintLayout termsToolbar, TextView termsTitleText, View statusBarView) {
        this.root = root;
        this.backgroundRecycler = backgroundRecycler;
        this.container = container;
        this.backButton = backButton;
        this.termsToolbar = termsToolbar;
        this.termsTitleText = termsTitleText;
        this.statusBarView = statusBarView;
    }


    public static MoreBgBinding bind(View rootView) {
        int id;
        missingId: {
            id = ViewIds.bgBackgroundRecycler;
            RecyclerView backgroundRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (backgroundRecycler == null) {
                break missingId;
            }

            // The root is taken directly because findChildViewById only searches below the root.
            // The cast runs after the recycler lookup, so a root that is not a ConstraintLayout
            // throws ClassCastException before the later lookups run.
            ConstraintLayout container = (ConstraintLayout) rootView;

            id = ViewIds.btnBack;
            ImageView backButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = ViewIds.mTermsToolbar;
            ConstraintLayout termsToolbar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (termsToolbar == null) {
                break missingId;
            }

            id = ViewIds.textView7;
            TextView termsTitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (termsTitleText == null) {
                break missingId;
            }

            id = ViewIds.vAnd15StatusBar;
            // Kept as a plain View with no cast, so any view type with this id is accepted.
            View statusBarView = ViewBindings.findChildViewById(rootView, id);
            if (statusBarView == null) {
                break missingId;
            }

            // container is passed twice, as root and as container.
            return new MoreBgBinding(container, backgroundRecycler, container, backButton, termsToolbar, termsTitleText, statusBarView);
        }

        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }



    /**
     * Inflates with no parent, so no LayoutParams can be built for the root and its layout_
     * attributes are not applied.
     */
    public static MoreBgBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The view is always inflated unattached and then added by hand if requested. Passing parent
     * still lets the inflater build LayoutParams from it. When attachToParent is true, parent must
     * be non-null, or the addView call throws NullPointerException.
     */
    public static MoreBgBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View rootView = inflater.inflate(LayoutIds.activity_more_bg, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }

        return bind(rootView);
    }

    public ConstraintLayout getRoot() {
        return this.root;
    }
}
