/*
 * Holds direct references to the views of the app-start screen so callers reach them without
 * repeated lookups. The inflate methods create the layout and pass its root to bind. bind looks up
 * each required child by id in a fixed order and builds the holder from the results. If a child is
 * absent, bind stops at the first missing one and throws a NullPointerException naming that id's
 * resource. Every field is final and set once in the constructor, so a holder always describes one
 * view tree.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.nordelor.stylish.text.art.fancy.color.creator.LayoutIds;
import com.nordelor.stylish.text.art.fancy.color.creator.ViewIds;

import androidx.viewbinding.ViewBindings;

public final class AppStartBinding {
    /**
     * The outermost view of the layout. bind casts the given root to ConstraintLayout, so a root
     * of any other type fails with a ClassCastException.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout adBackCard;

    @NonNull
    public final FrameLayout flAdplaceholder;

    @NonNull
    public final ImageView imageView34;

    @NonNull
    public final ConstraintLayout letsStartButton;

    @NonNull
    public final ImageView noAdsImage;

    public AppStartBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout adBackCard, @NonNull FrameLayout flAdplaceholder,
            @NonNull ImageView imageView34, @NonNull ConstraintLayout letsStartButton,
            @NonNull ImageView noAdsImage) {
        this.rootView = rootView;
        this.adBackCard = adBackCard;
        this.flAdplaceholder = flAdplaceholder;
        this.imageView34 = imageView34;
        this.letsStartButton = letsStartButton;
        this.noAdsImage = noAdsImage;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AppStartBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attachment, so the root's layout parameters are not resolved
        // against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AppStartBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attach set to false, and the view is added below when
        // attachToParent is true. The parent is still passed so the root's layout parameters are
        // built for that container. When attachToParent is true, parent must be non-null or
        // addView throws.
        View root = inflater.inflate(LayoutIds.activity_app_start, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AppStartBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup first stores its id in id. A break out of this labeled block therefore
        // leaves id holding the id of the first missing view, which the code after the block
        // reports.
        missingId: {
            id = ViewIds.adBackCard;
            ConstraintLayout adBackCard = ViewBindings.findChildViewById(rootView, id);
            if (adBackCard == null) {
                break missingId;
            }

            id = ViewIds.fl_adplaceholder;
            FrameLayout flAdplaceholder = ViewBindings.findChildViewById(rootView, id);
            if (flAdplaceholder == null) {
                break missingId;
            }

            id = ViewIds.imageView34;
            ImageView imageView34 = ViewBindings.findChildViewById(rootView, id);
            if (imageView34 == null) {
                break missingId;
            }

            id = ViewIds.letsStartButton;
            ConstraintLayout letsStartButton = ViewBindings.findChildViewById(rootView, id);
            if (letsStartButton == null) {
                break missingId;
            }

            id = ViewIds.noAdsImage;
            ImageView noAdsImage = ViewBindings.findChildViewById(rootView, id);
            if (noAdsImage == null) {
                break missingId;
            }

            return new AppStartBinding((ConstraintLayout) rootView, adBackCard, flAdplaceholder,
                    imageView34, letsStartButton, noAdsImage);
        }
        // getResourceName turns the numeric id into its package:type/entry name for the exception
        // text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
