/*
 * Binds a view holding a TextView and an opacity SeekBar. bind looks up both children by id and
 * throws with the resource name of the first one missing. Otherwise it wraps them with the root
 * cast to ConstraintLayout.
 */
package app.binding;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.nordelor.stylish.text.art.fancy.color.creator.ViewIds;
import androidx.viewbinding.ViewBindings;

public final class OpacityItemBinding {
    public final ConstraintLayout root;

    public final TextView duplicateStickerText;

    public final SeekBar opacitySeekBar;

    public OpacityItemBinding(ConstraintLayout root, TextView duplicateStickerText, SeekBar opacitySeekBar) {
        this.root = root;
        this.duplicateStickerText = duplicateStickerText;
        this.opacitySeekBar = opacitySeekBar;
    }


    public static OpacityItemBinding bind(View rootView) {
        int id;
        missingId: {
            // The lookups are checked in this order, so if both views are absent only
            // duplicateSticker is named in the exception.
            id = ViewIds.duplicateSticker;
            TextView duplicateStickerText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (duplicateStickerText == null) {
                break missingId;
            }

            id = ViewIds.seekOpacityImage;
            SeekBar opacitySeekBar = (SeekBar) ViewBindings.findChildViewById(rootView, id);
            if (opacitySeekBar == null) {
                break missingId;
            }

            // The cast happens after both lookups succeed, so a root that is not a
            // ConstraintLayout throws ClassCastException here.
            return new OpacityItemBinding((ConstraintLayout) rootView, duplicateStickerText, opacitySeekBar);
        }

        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }



}
