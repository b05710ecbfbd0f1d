/*
 * Binds a small size-control layout: a ConstraintLayout root holding a SeekBar and a TextView.
 * bind finds both children in order and returns the holder, or throws with the resource name of
 * the first one missing. The root itself is only cast, because the child lookups never match it.
 */
package app.binding;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.nordelor.stylish.text.art.fancy.color.creator.ViewIds;

public final class StickerSizeBinding
{
    public final ConstraintLayout rootView;

    public final SeekBar seekSizeSticker;

    public final TextView sizeStickera;

    public StickerSizeBinding (ConstraintLayout rootView, SeekBar seekSizeSticker, TextView sizeStickera)
    {
        this.rootView = rootView;
        this.seekSizeSticker = seekSizeSticker;
        this.sizeStickera = sizeStickera;
    }

    public static StickerSizeBinding bind (@NonNull View view)
    {
        int id;
        // If the SeekBar is missing, id still holds its id when the break runs, so the text view
        // is never searched and cannot be the one reported.
        missingId: {
            id = ViewIds.seekSizeSticker;
            SeekBar seekSizeSticker = ViewBindings.findChildViewById(view, id);
            if (seekSizeSticker != null) {
                id = ViewIds.sizeStickera;
                TextView sizeStickera = ViewBindings.findChildViewById(view, id);
                if (sizeStickera != null) {
                    // The root cast comes last, so a root that is not a ConstraintLayout throws
                    // ClassCastException only when both children were found.
                    return new StickerSizeBinding((ConstraintLayout) view, seekSizeSticker, sizeStickera);
                }
            }
            break missingId;
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
