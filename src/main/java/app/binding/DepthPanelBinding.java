/*
 * Binds a panel of four ConstraintLayouts, four SeekBars and four TextViews to typed fields. bind
 * looks up twelve required children of the given root in a fixed order. It stops at the first
 * missing one and throws with its resource name; otherwise it passes all twelve to the
 * constructor. Unlike the other bindings here, the root is kept as a plain View and never cast, so
 * no ClassCastException can come from the root's type.
 */
package app.binding;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.nordelor.stylish.text.art.fancy.color.creator.ViewIds;

public final class DepthPanelBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ConstraintLayout layoutDepth;

  @NonNull
  public final ConstraintLayout layoutX;

  @NonNull
  public final ConstraintLayout layoutY;

  @NonNull
  public final ConstraintLayout layoutZ;

  /**
   * Not a separate view: bind passes rootView for this argument as well, so overlayView and
   * rootView are the same object.
   */
  @NonNull
  public final View overlayView;

  @NonNull
  public final SeekBar seekBarX;

  @NonNull
  public final SeekBar seekBarY;

  @NonNull
  public final SeekBar seekBarZ;

  @NonNull
  public final SeekBar seekBarDepth;

  @NonNull
  public final TextView textDepth;

  @NonNull
  public final TextView textX;

  @NonNull
  public final TextView textY;

  @NonNull
  public final TextView textZ;

  /**
   * Stores the fourteen references only; no lookup or null check happens here, so a caller using
   * this constructor directly must supply every view itself.
   */
  public DepthPanelBinding(@NonNull View rootView, @NonNull ConstraintLayout layoutDepth,
      @NonNull ConstraintLayout layoutX, @NonNull ConstraintLayout layoutY,
      @NonNull ConstraintLayout layoutZ, @NonNull View overlayView, @NonNull SeekBar seekBarX,
      @NonNull SeekBar seekBarY, @NonNull SeekBar seekBarZ, @NonNull SeekBar seekBarDepth,
      @NonNull TextView textDepth, @NonNull TextView textX, @NonNull TextView textY,
      @NonNull TextView textZ) {
    this.rootView = rootView;
    this.layoutDepth = layoutDepth;
    this.layoutX = layoutX;
    this.layoutY = layoutY;
    this.layoutZ = layoutZ;
    this.overlayView = overlayView;
    this.seekBarX = seekBarX;
    this.seekBarY = seekBarY;
    this.seekBarZ = seekBarZ;
    this.seekBarDepth = seekBarDepth;
    this.textDepth = textDepth;
    this.textX = textX;
    this.textY = textY;
    this.textZ = textZ;
  }

  @NonNull
  public static DepthPanelBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The labeled block lets any failed lookup jump straight to the throw below. id then holds the
    // last value assigned, which is the view that came back null.
    missingId: {
      id = ViewIds.conDepth;
      ConstraintLayout layoutDepth = ViewBindings.findChildViewById(rootView, id);
      if (layoutDepth == null) {
        break missingId;
      }

      id = ViewIds.conX;
      ConstraintLayout layoutX = ViewBindings.findChildViewById(rootView, id);
      if (layoutX == null) {
        break missingId;
      }

      id = ViewIds.conY;
      ConstraintLayout layoutY = ViewBindings.findChildViewById(rootView, id);
      if (layoutY == null) {
        break missingId;
      }

      id = ViewIds.conZ;
      ConstraintLayout layoutZ = ViewBindings.findChildViewById(rootView, id);
      if (layoutZ == null) {
        break missingId;
      }

      // The X, Y and Z seek bars use the ids seekBarBX, seekBarBY and seekBarBZ, while the depth
      // bar uses seekBarDepth; the field names drop the B.
      id = ViewIds.seekBarBX;
      SeekBar seekBarX = ViewBindings.findChildViewById(rootView, id);
      if (seekBarX == null) {
        break missingId;
      }

      id = ViewIds.seekBarBY;
      SeekBar seekBarY = ViewBindings.findChildViewById(rootView, id);
      if (seekBarY == null) {
        break missingId;
      }

      id = ViewIds.seekBarBZ;
      SeekBar seekBarZ = ViewBindings.findChildViewById(rootView, id);
      if (seekBarZ == null) {
        break missingId;
      }

      id = ViewIds.seekBarDepth;
      SeekBar seekBarDepth = ViewBindings.findChildViewById(rootView, id);
      if (seekBarDepth == null) {
        break missingId;
      }

      id = ViewIds.textDepth;
      TextView textDepth = ViewBindings.findChildViewById(rootView, id);
      if (textDepth == null) {
        break missingId;
      }

      id = ViewIds.textX;
      TextView textX = ViewBindings.findChildViewById(rootView, id);
      if (textX == null) {
        break missingId;
      }

      id = ViewIds.textY;
      TextView textY = ViewBindings.findChildViewById(rootView, id);
      if (textY == null) {
        break missingId;
      }

      id = ViewIds.textZ;
      TextView textZ = ViewBindings.findChildViewById(rootView, id);
      if (textZ == null) {
        break missingId;
      }

      // rootView appears twice: once as the root and once as overlayView.
      return new DepthPanelBinding(rootView, layoutDepth, layoutX, layoutY, layoutZ, rootView,
          seekBarX, seekBarY, seekBarZ, seekBarDepth, textDepth, textX, textY, textZ);
    }
    // Reached only through a break; e.g. if everything up to textY is found but textZ is not, id
    // holds textZ and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
