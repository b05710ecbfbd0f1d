/*
 * Binds a panel's two seek bars, their two labels and a guideline to typed fields. bind looks up
 * each in a fixed order behind nested null checks and throws a NullPointerException naming the
 * first one missing. Unlike the other bindings here, this class has no inflate method, so callers
 * supply a view that is already inflated.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import com.nordelor.stylish.text.art.fancy.color.creator.ViewIds;

public final class TransformPanelBinding {
    public final ConstraintLayout rootLayout;
    public final Guideline horizontalLineGuide;
    public final TextView labelX;
    public final TextView labelY;
    public final AppCompatSeekBar seekBarX;
    public final AppCompatSeekBar seekBarY;

    /**
     * The parameter order (seek bars, labels, guideline) differs from the field declaration order,
     * so positional arguments must follow this list.
     */
    public TransformPanelBinding(
        ConstraintLayout rootView,
        AppCompatSeekBar seekBarX,
        AppCompatSeekBar seekBarY,
        TextView labelX,
        TextView labelY,
        Guideline horizontalLineGuide
    ) {
        this.rootLayout = rootView;
        this.seekBarX = seekBarX;
        this.seekBarY = seekBarY;
        this.labelX = labelX;
        this.labelY = labelY;
        this.horizontalLineGuide = horizontalLineGuide;
    }

    /**
     * Requires rootView to be a ConstraintLayout, which is cast only in the final constructor
     * call. With seek3Dy missing, id stays at ViewIds.seek3Dy and the exception names that
     * resource.
     */
    public static TransformPanelBinding bind(View rootView) {
        int id = ViewIds.seek3Dx;
        AppCompatSeekBar seekBarX = (AppCompatSeekBar) ViewBindings.findChildViewById(rootView, id);
        if (seekBarX != null) {
            id = ViewIds.seek3Dy;
            AppCompatSeekBar seekBarY = (AppCompatSeekBar) ViewBindings.findChildViewById(rootView, id);
            if (seekBarY != null) {
                id = ViewIds.txtX1;
                TextView labelX = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (labelX != null) {
                    id = ViewIds.txtY1;
                    TextView labelY = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (labelY != null) {
                        id = ViewIds.viewHorizantalLine3d;
                        // The guideline is required too, so a layout without it makes bind throw
                        // even when both seek bars and labels exist.
                        Guideline horizontalLineGuide = (Guideline) ViewBindings.findChildViewById(rootView, id);
                        if (horizontalLineGuide != null) {
                            return new TransformPanelBinding(
                                (ConstraintLayout) rootView,
                                seekBarX,
                                seekBarY,
                                labelX,
                                labelY,
                                horizontalLineGuide
                            );
                        }
                    }
                }
            }
        }

        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
