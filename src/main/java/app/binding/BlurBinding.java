/*
 * Wraps an already inflated blur panel by finding its label and seek bar below the given root and
 * passing them, with the root, to the constructor. There is no inflate or getRoot here, so the
 * caller inflates the layout and reads rootView directly.
 */
package app.binding;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.nordelor.stylish.text.art.fancy.color.creator.ViewIds;

import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of the blur panel.
 */
public final class BlurBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView blur;

    @NonNull
    public final SeekBar seekBlurImage;

    /**
     * Stores the views exactly as passed and checks none of them, so the non-null guarantee holds
     * only for instances built through bind.
     */
    public BlurBinding(@NonNull ConstraintLayout rootView, @NonNull TextView blur,
            @NonNull SeekBar seekBlurImage) {
        this.rootView = rootView;
        this.blur = blur;
        this.seekBlurImage = seekBlurImage;
    }

    @NonNull
    public static BlurBinding bind(@NonNull View rootView) {
        // Looks up every child view; the id of the first missing one is reported.
        int id;
        missingId: {
            id = ViewIds.blur;
            TextView blur = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (blur == null) {
                break missingId;
            }

            id = ViewIds.seekBlurImage;
            SeekBar seekBlurImage = (SeekBar) ViewBindings.findChildViewById(rootView, id);
            if (seekBlurImage == null) {
                break missingId;
            }

            // The cast requires the root itself to be a ConstraintLayout; any other root type
            // fails here with a ClassCastException instead of the missing-view error.
            return new BlurBinding((ConstraintLayout) rootView, blur, seekBlurImage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
