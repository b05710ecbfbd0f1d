/*
 * Binds a shadow panel whose ConstraintLayout root holds three AppCompatSeekBars, a RecyclerView
 * and four TextViews. bind first casts the root, then looks up eight required children in order.
 * At the first one missing it throws with that id's resource name; otherwise it builds the holder.
 * There is no inflate or getRoot here, so the caller inflates the layout itself and reads rootView
 * directly.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.nordelor.stylish.text.art.fancy.color.creator.ViewIds;

public final class ShadowPanelBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind passes the cast root for both.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatSeekBar seekOpacityX;

  @NonNull
  public final AppCompatSeekBar seekOpacityY;

  @NonNull
  public final AppCompatSeekBar seekSpace;

  @NonNull
  public final RecyclerView shadowColorList;

  @NonNull
  public final TextView textColorLabel;

  @NonNull
  public final TextView xLabel;

  @NonNull
  public final TextView yLabel;

  @NonNull
  public final TextView y2Label;

  /**
   * Stores references only; nothing here checks the arguments, so non-null views are guaranteed
   * only when the object comes from bind.
   */
  public ShadowPanelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull AppCompatSeekBar seekOpacityX,
      @NonNull AppCompatSeekBar seekOpacityY, @NonNull AppCompatSeekBar seekSpace,
      @NonNull RecyclerView shadowColorList, @NonNull TextView textColorLabel,
      @NonNull TextView xLabel, @NonNull TextView yLabel, @NonNull TextView y2Label) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.seekOpacityX = seekOpacityX;
    this.seekOpacityY = seekOpacityY;
    this.seekSpace = seekSpace;
    this.shadowColorList = shadowColorList;
    this.textColorLabel = textColorLabel;
    this.xLabel = xLabel;
    this.yLabel = yLabel;
    this.y2Label = y2Label;
  }

  @NonNull
  public static ShadowPanelBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException even when every child exists. id is still unassigned here, which Java
      // allows because no break can happen before the first assignment.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = ViewIds.seekOpacityX;
      AppCompatSeekBar seekOpacityX = ViewBindings.findChildViewById(rootView, id);
      if (seekOpacityX == null) {
        break missingId;
      }

      id = ViewIds.seekOpacityY;
      AppCompatSeekBar seekOpacityY = ViewBindings.findChildViewById(rootView, id);
      if (seekOpacityY == null) {
        break missingId;
      }

      id = ViewIds.seekSpace;
      AppCompatSeekBar seekSpace = ViewBindings.findChildViewById(rootView, id);
      if (seekSpace == null) {
        break missingId;
      }

      id = ViewIds.shadowColorRV;
      RecyclerView shadowColorList = ViewBindings.findChildViewById(rootView, id);
      if (shadowColorList == null) {
        break missingId;
      }

      id = ViewIds.textcolor;
      TextView textColorLabel = ViewBindings.findChildViewById(rootView, id);
      if (textColorLabel == null) {
        break missingId;
      }

      id = ViewIds.txtX1;
      TextView xLabel = ViewBindings.findChildViewById(rootView, id);
      if (xLabel == null) {
        break missingId;
      }

      id = ViewIds.txtY1;
      TextView yLabel = ViewBindings.findChildViewById(rootView, id);
      if (yLabel == null) {
        break missingId;
      }

      // The id constant is spelled txty2, in lower case, unlike txtX1 and txtY1; the reference
      // must match that spelling exactly.
      id = ViewIds.txty2;
      TextView y2Label = ViewBindings.findChildViewById(rootView, id);
      if (y2Label == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument, so rootView and contentLayout are the
      // same object.
      return new ShadowPanelBinding((ConstraintLayout) rootView, contentLayout, seekOpacityX,
          seekOpacityY, seekSpace, shadowColorList, textColorLabel, xLabel, yLabel, y2Label);
    }
    // Reached only through a break; the resource name of the failing id goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
