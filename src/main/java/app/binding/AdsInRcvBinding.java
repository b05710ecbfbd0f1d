/*
 * Binds an ad card layout whose root is a CardView holding one FrameLayout placeholder. inflate
 * creates the layout, and bind checks for the placeholder, throwing a NullPointerException with
 * its resource name if it is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;

import com.nordelor.stylish.text.art.fancy.color.creator.LayoutIds;
import com.nordelor.stylish.text.art.fancy.color.creator.ViewIds;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for the ad card shown inside a recycler view.
 */
public final class AdsInRcvBinding {
    public final CardView rootView;

    /** The root card again. */
    public final CardView cardView;

    public final FrameLayout adPlaceholder;

    public AdsInRcvBinding(CardView rootView, CardView cardView,
            FrameLayout adPlaceholder) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.adPlaceholder = adPlaceholder;
    }

    public CardView getRoot() {
        return rootView;
    }

    /**
     * Looks up the ad placeholder; throws with its resource name if it is missing.
     */
    public static AdsInRcvBinding bind(View view) {
        // The cast happens before the lookup, so a root that is not a CardView throws
        // ClassCastException even when the placeholder exists. cardView and rootView end up as the
        // same object.
        CardView cardView = (CardView) view;

        int id;
        missingId: {
            id = ViewIds.fl_adplaceholder;
            FrameLayout adPlaceholder = (FrameLayout) ViewBindings.findChildViewById(view, id);
            if (adPlaceholder == null) {
                // Jumps past the labeled block to the throw, with id still holding the placeholder
                // id.
                break missingId;
            }

            return new AdsInRcvBinding((CardView) view, cardView, adPlaceholder);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static AdsInRcvBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // inflate never attaches here, so it returns the layout root for bind to cast. parent must
        // be non-null when attachToParent is true.
        View root = inflater.inflate(LayoutIds.ads_in_rcv, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
