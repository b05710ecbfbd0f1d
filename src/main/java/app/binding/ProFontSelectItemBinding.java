/*
 * Binds one row of a font list that carries a background image and a second icon. inflate creates
 * the item_profontselect layout, and bind finds both images and the font label below the root and
 * keeps the root as both rootView and rootLayout. Only the three-argument inflate exists. The
 * first missing child ends binding with a NullPointerException naming its id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.nordelor.stylish.text.art.fancy.color.creator.LayoutIds;
import com.nordelor.stylish.text.art.fancy.color.creator.ViewIds;

import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of the item_profontselect layout.
 */
public final class ProFontSelectItemBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView imgBg;

    @NonNull
    public final ImageView imgProIcon;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView txtFont;

    /**
     * Stores the views unchecked. imgBg and imgProIcon share a type, so swapping them compiles but
     * binds the wrong images.
     */
    public ProFontSelectItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgBg,
            @NonNull ImageView imgProIcon, @NonNull ConstraintLayout rootLayout,
            @NonNull TextView txtFont) {
        this.rootView = rootView;
        this.imgBg = imgBg;
        this.imgProIcon = imgProIcon;
        this.rootLayout = rootLayout;
        this.txtFont = txtFont;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * The parent supplies layout params; the row is added to it only if attachToParent is true,
     * which needs a non-null parent or addView throws a NullPointerException.
     */
    @NonNull
    public static ProFontSelectItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.item_profontselect, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProFontSelectItemBinding bind(@NonNull View rootView) {
        // Looks up every child view; the id of the first missing one is reported.
        int id;
        missingId: {
            // The fields imgBg and imgProIcon are filled from the ids img_bg and img_proIcon.
            id = ViewIds.img_bg;
            ImageView imgBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgBg == null) {
                break missingId;
            }

            id = ViewIds.img_proIcon;
            ImageView imgProIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgProIcon == null) {
                break missingId;
            }

            // The root is used directly because the child search skips it. A root that is not a
            // ConstraintLayout throws ClassCastException here, before txtFont is looked up.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;

            id = ViewIds.txtFont;
            TextView txtFont = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtFont == null) {
                break missingId;
            }

            return new ProFontSelectItemBinding((ConstraintLayout) rootView, imgBg, imgProIcon,
                    rootLayout, txtFont);
        }
        // Reached only through a break, with id naming the first of img_bg, img_proIcon or txtFont
        // that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
