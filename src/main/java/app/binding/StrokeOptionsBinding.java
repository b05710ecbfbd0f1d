/*
 * Binds a stroke options panel. bind fetches five child views by id in a fixed order: one view
 * kept as a plain View, two ImageViews, a SeekBar and a RecyclerView. It throws with the resource
 * name of the first one that is missing. Otherwise it wraps them with the root cast to
 * ConstraintLayout.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.nordelor.stylish.text.art.fancy.color.creator.ViewIds;
import androidx.viewbinding.ViewBindings;

public final class StrokeOptionsBinding {
    public final ConstraintLayout root;

    /**
     * Typed as a plain View. bind does no cast on it, so any view type with this id is accepted.
     */
    public final View imageView19;

    public final ImageView resetStrokeButton;

    public final ImageView strokeColorButton;

    public final SeekBar strokeSeekBar;

    public final RecyclerView strokeColorList;

    public StrokeOptionsBinding(ConstraintLayout root, View imageView19, ImageView resetStrokeButton, ImageView strokeColorButton, SeekBar strokeSeekBar, RecyclerView strokeColorList) {
        this.root = root;
        this.imageView19 = imageView19;
        this.resetStrokeButton = resetStrokeButton;
        this.strokeColorButton = strokeColorButton;
        this.strokeSeekBar = strokeSeekBar;
        this.strokeColorList = strokeColorList;
    }


    /**
     * Each found view except imageView19 is cast to its field type. A matching id on a view of
     * another type throws ClassCastException rather than the missing-view NullPointerException.
     */
    public static StrokeOptionsBinding bind(View rootView) {
        int id;
        missingId: {
            id = ViewIds.imageView19;
            View imageView19 = ViewBindings.findChildViewById(rootView, id);
            if (imageView19 == null) {
                break missingId;
            }

            id = ViewIds.imgBtnResetFontStroke;
            ImageView resetStrokeButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (resetStrokeButton == null) {
                break missingId;
            }

            id = ViewIds.imgFontStrokeColor;
            ImageView strokeColorButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (strokeColorButton == null) {
                break missingId;
            }

            id = ViewIds.seekTextStroke;
            SeekBar strokeSeekBar = (SeekBar) ViewBindings.findChildViewById(rootView, id);
            if (strokeSeekBar == null) {
                break missingId;
            }

            id = ViewIds.strokeColorRV;
            RecyclerView strokeColorList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (strokeColorList == null) {
                break missingId;
            }

            // The root is cast only after all five lookups succeed.
            return new StrokeOptionsBinding((ConstraintLayout) rootView, imageView19, resetStrokeButton, strokeColorButton, strokeSeekBar, strokeColorList);
        }

        // id still holds the id of the failing lookup. For example, it holds seekTextStroke if
        // only the SeekBar is missing. getResourceName then expands that id into the full resource
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }



}
