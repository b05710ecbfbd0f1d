/*
 * Binds one language row whose RelativeLayout root holds a card, two images and two text views.
 * inflate creates the row and hands its root to bind. bind looks up the children in order and
 * throws a NullPointerException naming the first missing id. getRoot returns the row for the
 * caller to place.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.nordelor.stylish.text.art.fancy.color.creator.LayoutIds;
import com.nordelor.stylish.text.art.fancy.color.creator.ViewIds;

import androidx.viewbinding.ViewBindings;

public final class LanguageItemBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final CardView cardid;

    @NonNull
    public final ImageView iconLanguage;

    @NonNull
    public final ImageView radioid;

    @NonNull
    public final TextView subtvid;

    @NonNull
    public final TextView tvid;

    public LanguageItemBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardid,
            @NonNull ImageView iconLanguage, @NonNull ImageView radioid, @NonNull TextView subtvid,
            @NonNull TextView tvid) {
        this.rootView = rootView;
        this.cardid = cardid;
        this.iconLanguage = iconLanguage;
        this.radioid = radioid;
        this.subtvid = subtvid;
        this.tvid = tvid;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Only the three-argument form exists here. With a parent and attachToParent false, the row
     * gets layout parameters for that parent without being added to it.
     */
    @NonNull
    public static LanguageItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is done by hand below. When attachToParent is true, parent must be non-null
        // or addView throws.
        View root = inflater.inflate(LayoutIds.language_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LanguageItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = ViewIds.cardid;
            CardView cardid = ViewBindings.findChildViewById(rootView, id);
            if (cardid == null) {
                break missingId;
            }

            id = ViewIds.iconLanguage;
            ImageView iconLanguage = ViewBindings.findChildViewById(rootView, id);
            if (iconLanguage == null) {
                break missingId;
            }

            id = ViewIds.radioid;
            ImageView radioid = ViewBindings.findChildViewById(rootView, id);
            if (radioid == null) {
                break missingId;
            }

            id = ViewIds.subtvid;
            TextView subtvid = ViewBindings.findChildViewById(rootView, id);
            if (subtvid == null) {
                break missingId;
            }

            id = ViewIds.tvid;
            TextView tvid = ViewBindings.findChildViewById(rootView, id);
            if (tvid == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout, not ConstraintLayout. A root of any other type
            // throws ClassCastException after all five lookups have succeeded.
            return new LanguageItemBinding((RelativeLayout) rootView, cardid, iconLanguage, radioid,
                    subtvid, tvid);
        }
        // id holds the id whose lookup came back null, because each id is set just before its
        // lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
