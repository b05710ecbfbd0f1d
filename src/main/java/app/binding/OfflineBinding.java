/*
 * Holds the views of an offline panel: a container, an image, three text views and a plain view.
 * bind takes a view that already exists, looks up the six children in order and builds the holder.
 * It throws a NullPointerException naming the first missing id. BgSubCategoryBinding calls this
 * bind on its embedded panel, so a failure here also aborts that binding.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.nordelor.stylish.text.art.fancy.color.creator.ViewIds;

import androidx.viewbinding.ViewBindings;

public final class OfflineBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout ctInternetDisable;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView textView4;

    @NonNull
    public final TextView textView7;

    @NonNull
    public final TextView txtRetry;

    /**
     * Typed only as View, so callers get View methods on it without casting.
     */
    @NonNull
    public final View view2;

    public OfflineBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout ctInternetDisable, @NonNull ImageView imageView,
            @NonNull TextView textView4, @NonNull TextView textView7, @NonNull TextView txtRetry,
            @NonNull View view2) {
        this.rootView = rootView;
        this.ctInternetDisable = ctInternetDisable;
        this.imageView = imageView;
        this.textView4 = textView4;
        this.textView7 = textView7;
        this.txtRetry = txtRetry;
        this.view2 = view2;
    }

    /**
     * Also called from BgSubCategoryBinding.bind on its embedded view. An exception thrown here
     * surfaces from that call.
     */
    @NonNull
    public static OfflineBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = ViewIds.ctInternetDisable;
            ConstraintLayout ctInternetDisable = ViewBindings.findChildViewById(rootView, id);
            if (ctInternetDisable == null) {
                break missingId;
            }

            id = ViewIds.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = ViewIds.textView4;
            TextView textView4 = ViewBindings.findChildViewById(rootView, id);
            if (textView4 == null) {
                break missingId;
            }

            id = ViewIds.textView7;
            TextView textView7 = ViewBindings.findChildViewById(rootView, id);
            if (textView7 == null) {
                break missingId;
            }

            // Uses the id txtRetry, while FetchErrorBinding fills its field of the same name from
            // txtRetry1.
            id = ViewIds.txtRetry;
            TextView txtRetry = ViewBindings.findChildViewById(rootView, id);
            if (txtRetry == null) {
                break missingId;
            }

            id = ViewIds.view2;
            View view2 = ViewBindings.findChildViewById(rootView, id);
            if (view2 == null) {
                break missingId;
            }

            // Casts the root after all lookups succeed. A non-ConstraintLayout root throws
            // ClassCastException.
            return new OfflineBinding((ConstraintLayout) rootView, ctInternetDisable, imageView,
                    textView4, textView7, txtRetry, view2);
        }
        // Reports the resource name of the id whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
