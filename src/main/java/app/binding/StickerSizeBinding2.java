/*
 * Binds a small ConstraintLayout holding a SeekBar and a TextView. bind looks up both in order and
 * throws a NullPointerException naming the first one missing.
 */
package app.binding;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.customview.view.QfY.UIjLgjmHdjwHja;

import com.nordelor.stylish.text.art.fancy.color.creator.ViewIds;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for the sticker text size layout: a size seek bar and its label.
 */
public final class StickerSizeBinding2 {
    public final ConstraintLayout rootView;

    public final SeekBar seekBar;

    public final TextView sizeTextView;

    public StickerSizeBinding2(ConstraintLayout rootView, SeekBar seekBar,
            TextView sizeTextView) {
        this.rootView = rootView;
        this.seekBar = seekBar;
        this.sizeTextView = sizeTextView;
    }

    /**
     * Looks up every child view; throws with the resource name of the first one missing.
     */
    public static StickerSizeBinding2 bind(View view) {
        int id;
        missingId: {
            // The seek bar comes from id seekSizeStickerTEXT and the label from id textSize. If
            // the seek bar is missing, the label is never looked up.
            id = ViewIds.seekSizeStickerTEXT;
            SeekBar seekBar = (SeekBar) ViewBindings.findChildViewById(view, id);
            if (seekBar != null) {
                id = ViewIds.textSize;
                TextView sizeTextView = (TextView) ViewBindings.findChildViewById(view, id);
                if (sizeTextView != null) {
                    // The root cast happens only after both lookups succeed.
                    return new StickerSizeBinding2((ConstraintLayout) view, seekBar,
                            sizeTextView);
                }
            }
            break missingId;
        }
        String resourceName = view.getResources().getResourceName(id);
        // The message starts with the text of an external constant rather than a literal, followed
        // by the missing view's resource name.
        throw new NullPointerException(UIjLgjmHdjwHja.fgHF.concat(resourceName));
    }
}
