/*
 * Binds five required child views (a ColorSeekBar, a RecyclerView, an ImageView, a VerticalSeekBar
 * and its VerticalSeekBarWrapper) plus the root into final fields. bind looks them up in a fixed
 * order and, on the first miss, turns the remembered ID into its resource name and throws a
 * NullPointerException carrying it.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.nordelor.stylish.text.art.fancy.color.creator.ViewIds;
import com.nordelor.stylish.text.art.fancy.color.creator.view.ColorSeekBar;
import com.h6ah4i.android.widget.verticalseekbar.VerticalSeekBar;
import com.h6ah4i.android.widget.verticalseekbar.VerticalSeekBarWrapper;
import androidx.viewbinding.ViewBindings;

public final class FontGlowBinding {

  public  final ConstraintLayout rootView;

  public final ColorSeekBar colorPicker;

  public final RecyclerView glowColorRecycler;

  public final ImageView resetFontGlowButton;

  public final VerticalSeekBar seekTextGlowBar;

  public final VerticalSeekBarWrapper verticalSeekBarWrapper;

  public FontGlowBinding(
      ConstraintLayout rootView,
      ColorSeekBar colorPicker,
      RecyclerView glowColorRecycler,
      ImageView resetFontGlowButton,
      VerticalSeekBar seekTextGlowBar,
      VerticalSeekBarWrapper verticalSeekBarWrapper) {
    this.rootView = rootView;
    this.colorPicker = colorPicker;
    this.glowColorRecycler = glowColorRecycler;
    this.resetFontGlowButton = resetFontGlowButton;
    this.seekTextGlowBar = seekTextGlowBar;
    this.verticalSeekBarWrapper = verticalSeekBarWrapper;
  }


  /**
   * Each lookup sets id before searching, so a break out of missingId leaves the failing ID
   * behind; for example, if the glowColorRV view is absent, the colorpicker check passes, the
   * break fires, and id still equals ViewIds.glowColorRV, which is what the message reports.
   */
  public static FontGlowBinding bind( View rootView) {
    int id;
    missingId: {
      id = ViewIds.colorpicker;
      ColorSeekBar colorPicker = (ColorSeekBar) ViewBindings.findChildViewById(rootView, id);
      if (colorPicker == null) {
        break missingId;
      }

      id = ViewIds.glowColorRV;
      RecyclerView glowColorRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (glowColorRecycler == null) {
        break missingId;
      }

      id = ViewIds.imgBtnResetFontGlow;
      ImageView resetFontGlowButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (resetFontGlowButton == null) {
        break missingId;
      }

      id = ViewIds.seekTextGlow;
      VerticalSeekBar seekTextGlowBar = (VerticalSeekBar) ViewBindings.findChildViewById(rootView, id);
      if (seekTextGlowBar == null) {
        break missingId;
      }

      id = ViewIds.verticalSeekBarWrapper;
      VerticalSeekBarWrapper verticalSeekBarWrapper = (VerticalSeekBarWrapper) ViewBindings.findChildViewById(rootView, id);
      if (verticalSeekBarWrapper == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup has succeeded, so a missing child is
      // reported before a root of the wrong type could raise ClassCastException.
      return new FontGlowBinding((ConstraintLayout) rootView, colorPicker, glowColorRecycler,
          resetFontGlowButton, seekTextGlowBar, verticalSeekBarWrapper);
    }

    // Reached only through a break; getResourceName resolves the integer ID so the message
    // identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
