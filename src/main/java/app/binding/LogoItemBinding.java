/*
 * Inflates or wraps a list-item layout and resolves its six required child views into final
 * fields, so callers reach them without repeated lookups. inflate builds the view tree and hands
 * it to bind. bind looks up each child in a fixed order and either returns a fully populated
 * instance or throws, so an instance returned by bind has no null view fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.nordelor.stylish.text.art.fancy.color.creator.LayoutIds;
import com.nordelor.stylish.text.art.fancy.color.creator.ViewIds;
import com.nordelor.stylish.text.art.fancy.color.creator.view.TextViewOutline;

public final class LogoItemBinding {
    public final ConstraintLayout rootView;

    public final ConstraintLayout container;

    public final ImageView imgLock;

    public final ImageView imgPremium;

    public final ImageView logoThumb;

    public final ProgressBar progressBar;

    public final TextViewOutline textThumb;

    public LogoItemBinding(ConstraintLayout rootView, ConstraintLayout container, ImageView imgLock,
            ImageView imgPremium, ImageView logoThumb, ProgressBar progressBar,
            TextViewOutline textThumb) {
        this.rootView = rootView;
        this.container = container;
        this.imgLock = imgLock;
        this.imgPremium = imgPremium;
        this.logoThumb = logoThumb;
        this.progressBar = progressBar;
        this.textThumb = textThumb;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static LogoItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                          boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater give the root the parent's
        // layout params without adding it. Attaching is done by hand only when asked, so a null
        // parent works only with attachToParent false.
        View root = inflater.inflate(LayoutIds.rv_generate_logo_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LogoItemBinding bind(View rootView) {
        // A failed lookup leaves the block with the id of the missing view.
        int id;
        // Each lookup stores its id before searching, so a break carries the first absent view's
        // id to the error path. No lookups are made after that first failure.
        missingId: {
            id = ViewIds.container;
            ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = ViewIds.imgLock;
            ImageView imgLock = ViewBindings.findChildViewById(rootView, id);
            if (imgLock == null) {
                break missingId;
            }

            id = ViewIds.imgPremium;
            ImageView imgPremium = ViewBindings.findChildViewById(rootView, id);
            if (imgPremium == null) {
                break missingId;
            }

            id = ViewIds.logoThumb;
            ImageView logoThumb = ViewBindings.findChildViewById(rootView, id);
            if (logoThumb == null) {
                break missingId;
            }

            id = ViewIds.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = ViewIds.textThumb;
            TextViewOutline textThumb = ViewBindings.findChildViewById(rootView, id);
            if (textThumb == null) {
                break missingId;
            }

            // The root is cast only here, after all children are found. A root of another class
            // throws ClassCastException instead of the missing-view error.
            return new LogoItemBinding((ConstraintLayout) rootView, container, imgLock, imgPremium,
                    logoThumb, progressBar, textThumb);
        }
        // Example: if container is found but imgLock is not, id still holds ViewIds.imgLock, and
        // the message ends with that id's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
