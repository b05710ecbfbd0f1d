/*
 * Binds a small dialog layout: inflate creates tvpath_dialog under a RelativeLayout root, and bind
 * finds its two text views and builds the instance. The first missing view stops binding with a
 * NullPointerException naming its id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nordelor.stylish.text.art.fancy.color.creator.LayoutIds;
import com.nordelor.stylish.text.art.fancy.color.creator.ViewIds;

import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of the tvpath_dialog layout.
 */
public final class TvPathDialogBinding {

    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final TextView cancelId;

    @NonNull
    public final TextView tvPath;

    /**
     * Stores both text views unchecked; they share a type, so swapping them compiles but binds the
     * wrong views.
     */
    public TvPathDialogBinding(@NonNull RelativeLayout rootView, @NonNull TextView cancelId,
            @NonNull TextView tvPath) {
        this.rootView = rootView;
        this.cancelId = cancelId;
        this.tvPath = tvPath;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TvPathDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent supplies layout params; attachToParent true with a null parent throws a
     * NullPointerException at addView.
     */
    @NonNull
    public static TvPathDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.tvpath_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TvPathDialogBinding bind(@NonNull View rootView) {
        // Looks up every child view; the id of the first missing one is reported.
        int id;
        missingId: {
            // The fields cancelId and tvPath are filled from the ids cancelid and tvpath.
            id = ViewIds.cancelid;
            TextView cancelId = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (cancelId == null) {
                break missingId;
            }

            id = ViewIds.tvpath;
            TextView tvPath = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPath == null) {
                break missingId;
            }

            // The root cast throws ClassCastException for a root that is not a RelativeLayout,
            // even though both lookups succeeded.
            return new TvPathDialogBinding((RelativeLayout) rootView, cancelId, tvPath);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
