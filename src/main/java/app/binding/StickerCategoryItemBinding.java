/*
 * Holds the ConstraintLayout root and the one image of a sticker category item. bind needs a view
 * that already exists. It looks up the image by id and throws a NullPointerException naming that
 * id if the image is absent.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.nordelor.stylish.text.art.fancy.color.creator.ViewIds;

import androidx.viewbinding.ViewBindings;

public final class StickerCategoryItemBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView imgBackStickerItemCategory;

    public StickerCategoryItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView imgBackStickerItemCategory) {
        this.rootView = rootView;
        this.imgBackStickerItemCategory = imgBackStickerItemCategory;
    }

    @NonNull
    public static StickerCategoryItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = ViewIds.imgBackStickerItemCategory;
            ImageView imgBackStickerItemCategory = ViewBindings.findChildViewById(rootView, id);
            if (imgBackStickerItemCategory == null) {
                break missingId;
            }

            // Casts the root after the lookup. A root of another type throws ClassCastException.
            return new StickerCategoryItemBinding((ConstraintLayout) rootView,
                    imgBackStickerItemCategory);
        }
        // The only break follows the id assignment, so id always holds the image's id here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
