/*
 * Holds the views of a text-curve panel: a reset image, a seek bar and a text view. bind first
 * casts the root to ConstraintLayout, then looks up the three children in order. It throws a
 * NullPointerException naming the first missing id. rootView and recyclertextCurvestyle hold the
 * same object.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.nordelor.stylish.text.art.fancy.color.creator.ViewIds;

import androidx.viewbinding.ViewBindings;

public final class TextCurveBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout recyclertextCurvestyle;

    @NonNull
    public final ImageView imgBtnReset;

    /**
     * An android.widget.SeekBar. Its range and listener are not set in this class.
     */
    @NonNull
    public final SeekBar seekTextCurve;

    @NonNull
    public final TextView textView32;

    public TextCurveBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout recyclertextCurvestyle, @NonNull ImageView imgBtnReset,
            @NonNull SeekBar seekTextCurve, @NonNull TextView textView32) {
        this.rootView = rootView;
        this.recyclertextCurvestyle = recyclertextCurvestyle;
        this.imgBtnReset = imgBtnReset;
        this.seekTextCurve = seekTextCurve;
        this.textView32 = textView32;
    }

    @NonNull
    public static TextCurveBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The cast runs before any lookup. A root of the wrong type therefore fails with
            // ClassCastException rather than the missing-view exception.
            ConstraintLayout recyclertextCurvestyle = (ConstraintLayout) rootView;

            id = ViewIds.imgBtnReset;
            ImageView imgBtnReset = ViewBindings.findChildViewById(rootView, id);
            if (imgBtnReset == null) {
                break missingId;
            }

            id = ViewIds.seekTextCurve;
            SeekBar seekTextCurve = ViewBindings.findChildViewById(rootView, id);
            if (seekTextCurve == null) {
                break missingId;
            }

            id = ViewIds.textView32;
            TextView textView32 = ViewBindings.findChildViewById(rootView, id);
            if (textView32 == null) {
                break missingId;
            }

            // The root is passed twice, filling both rootView and recyclertextCurvestyle.
            return new TextCurveBinding(recyclertextCurvestyle, recyclertextCurvestyle,
                    imgBtnReset, seekTextCurve, textView32);
        }
        // id is the value set just before the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
