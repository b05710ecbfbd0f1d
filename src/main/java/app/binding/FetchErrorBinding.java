/*
 * Holds the views of a fetch-error panel: two containers, an image, four text views and a retry
 * text. There is only bind, which takes a view that already exists. bind looks up the seven
 * children in field order and throws a NullPointerException naming the first missing id. Only
 * after all seven lookups succeed is the root cast to ConstraintLayout.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.nordelor.stylish.text.art.fancy.color.creator.ViewIds;

import androidx.viewbinding.ViewBindings;

public final class FetchErrorBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final ConstraintLayout ctFetchError;

    /**
     * imageView, textView4 and textView7 use the same id constants as the fields of the same names
     * in OfflineBinding. Each bind searches only beneath the root it is given.
     */
    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView textView;

    @NonNull
    public final TextView textView4;

    @NonNull
    public final TextView textView7;

    /**
     * Found under the id txtRetry1, not txtRetry. Layout edits must keep that id, and a missing
     * view is reported as txtRetry1.
     */
    @NonNull
    public final TextView txtRetry;

    public FetchErrorBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout ctFetchError,
            @NonNull ImageView imageView, @NonNull TextView textView,
            @NonNull TextView textView4, @NonNull TextView textView7,
            @NonNull TextView txtRetry) {
        this.rootView = rootView;
        this.constraintLayout = constraintLayout;
        this.ctFetchError = ctFetchError;
        this.imageView = imageView;
        this.textView = textView;
        this.textView4 = textView4;
        this.textView7 = textView7;
        this.txtRetry = txtRetry;
    }

    @NonNull
    public static FetchErrorBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups follow field order. When several views are missing, only the first in this
            // order is reported.
            id = ViewIds.constraintLayout;
            ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout == null) {
                break missingId;
            }

            id = ViewIds.ctFetchError;
            ConstraintLayout ctFetchError = ViewBindings.findChildViewById(rootView, id);
            if (ctFetchError == null) {
                break missingId;
            }

            id = ViewIds.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = ViewIds.textView;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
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

            // The id name here differs from the field it fills.
            id = ViewIds.txtRetry1;
            TextView txtRetry = ViewBindings.findChildViewById(rootView, id);
            if (txtRetry == null) {
                break missingId;
            }

            // Casts the root last. A root that is not a ConstraintLayout throws ClassCastException
            // only after every lookup has passed.
            return new FetchErrorBinding((ConstraintLayout) rootView, constraintLayout,
                    ctFetchError, imageView, textView, textView4, textView7, txtRetry);
        }
        // Names the missing id's resource in the message of the NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
