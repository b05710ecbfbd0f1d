/*
 * Holds typed references to the views of a color picker panel so callers can reach them without
 * their own id lookups. The static bind method takes an already-inflated root and resolves each
 * required child by id. It stops at the first child that is missing and throws with that id's
 * resource name; otherwise it builds the holder through the constructor. There is no inflate
 * method, so the layout must be inflated elsewhere and its root passed to bind.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.nordelor.stylish.text.art.fancy.color.creator.ViewIds;
import com.nordelor.stylish.text.art.fancy.color.creator.view.ColorSeekBar;

public final class ColorPickerBinding2 {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ColorSeekBar colorSeekBar;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final Guideline guideline;

  /**
   * Same object as rootView: bind casts the root to ConstraintLayout and passes it for both.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final RecyclerView singleColorList;

  @NonNull
  public final TextView titleText;

  public ColorPickerBinding2(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
      @NonNull ColorSeekBar colorSeekBar, @NonNull ConstraintLayout constraintLayout4,
      @NonNull Guideline guideline, @NonNull ConstraintLayout contentLayout,
      @NonNull RecyclerView singleColorList, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.colorSeekBar = colorSeekBar;
    this.constraintLayout4 = constraintLayout4;
    this.guideline = guideline;
    this.contentLayout = contentLayout;
    this.singleColorList = singleColorList;
    this.titleText = titleText;
  }

  @NonNull
  public static ColorPickerBinding2 bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming exactly the view that came
    // back null; e.g. if cardView4 is found but colorTextpicker is not, id still holds
    // colorTextpicker.
    missingId: {
      id = ViewIds.cardView4;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = ViewIds.colorTextpicker;
      ColorSeekBar colorSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (colorSeekBar == null) {
        break missingId;
      }

      id = ViewIds.constraintLayout4;
      ConstraintLayout constraintLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout4 == null) {
        break missingId;
      }

      id = ViewIds.guideline5;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      // The root is cast, not looked up; a root that is not a ConstraintLayout throws
      // ClassCastException here, once the four earlier views have been found.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = ViewIds.singleColorRV;
      RecyclerView singleColorList = ViewBindings.findChildViewById(rootView, id);
      if (singleColorList == null) {
        break missingId;
      }

      id = ViewIds.textView9;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new ColorPickerBinding2((ConstraintLayout) rootView, cardView, colorSeekBar,
          constraintLayout4, guideline, contentLayout, singleColorList, titleText);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
