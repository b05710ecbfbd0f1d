/*
 * Binds a root and twenty-five child views for eight sticker tools (3D sticker, align, blur,
 * duplicate, flip, replace, size and tint), each having a ConstraintLayout, an ImageView and a
 * TextView, plus one LinearLayout. bind searches the given root in a fixed order: the eight
 * layouts, then the eight images, the LinearLayout and the eight texts. It throws a
 * NullPointerException naming the first ID that yields no view. The class has no inflate method,
 * so a caller must already hold an inflated root to call bind.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.nordelor.stylish.text.art.fancy.color.creator.ViewIds;
import androidx.viewbinding.ViewBindings;

public final class StickerToolsBinding
 {

  /**
   * Set from the root passed to bind after it is cast to ConstraintLayout; no other field refers
   * to the same view.
   */
  public  final ConstraintLayout rootView;

  /**
   * The eight ConstraintLayout fields come from the constraint* IDs and, as the names line up,
   * pair with the img* ImageViews and txt* TextViews declared below for the same tool.
   */
  public final ConstraintLayout sticker3DLayout;

  public final ConstraintLayout alignLayout;

  public final ConstraintLayout blurImageLayout;

  public final ConstraintLayout duplicateLayout;

  public final ConstraintLayout flipStickerLayout;

  public final ConstraintLayout replaceStickerLayout;

  public final ConstraintLayout sizeStickerLayout;

  public final ConstraintLayout tintLayout;

  /**
   * Eight ImageView fields from the img* IDs, looked up only after all eight constraint* layouts
   * were found.
   */
  public final ImageView sticker3DImage;

  public final ImageView alignImage;

  public final ImageView blurImage;

  public final ImageView duplicateImage;

  public final ImageView flipStickerImage;

  public final ImageView replaceStickerImage;

  public final ImageView sizeStickerImage;

  public final ImageView tintImage;

  /**
   * The only LinearLayout in the binding, found under llShowImageFun between the image and text
   * lookups.
   */
  public final LinearLayout showImageFunLayout;

  /**
   * Eight TextView fields from the txt* IDs, the last group bind checks, so a missing txtTint is
   * reported only when every other view is present.
   */
  public final TextView sticker3DText;

  public final TextView alignText;

  public final TextView blurImageText;

  public final TextView duplicateText;

  public final TextView flipStickerText;

  public final TextView replaceStickerText;

  public final TextView sizeStickerText;

  public final TextView tintText;

  /**
   * Stores each argument unchanged; the twenty-six parameters are positional, and because most
   * runs share a type, passing two of them in swapped order compiles and only shows up as the
   * wrong view being used.
   */
  public StickerToolsBinding(
ConstraintLayout rootView,
ConstraintLayout sticker3DLayout,
ConstraintLayout alignLayout,
 ConstraintLayout blurImageLayout,
 ConstraintLayout duplicateLayout,
 ConstraintLayout flipStickerLayout,
 ConstraintLayout replaceStickerLayout,
 ConstraintLayout sizeStickerLayout,
 ConstraintLayout tintLayout,
 ImageView sticker3DImage,
 ImageView alignImage,
 ImageView blurImage,
 ImageView duplicateImage,
 ImageView flipStickerImage,
 ImageView replaceStickerImage,
 ImageView sizeStickerImage,
 ImageView tintImage,
 LinearLayout showImageFunLayout,
 TextView sticker3DText,
 TextView alignText,
 TextView blurImageText,
 TextView duplicateText,
 TextView flipStickerText,
 TextView replaceStickerText,
 TextView sizeStickerText,
 TextView tintText) {
    this.rootView = rootView;
    this.sticker3DLayout = sticker3DLayout;
    this.alignLayout = alignLayout;
    this.blurImageLayout = blurImageLayout;
    this.duplicateLayout = duplicateLayout;
    this.flipStickerLayout = flipStickerLayout;
    this.replaceStickerLayout = replaceStickerLayout;
    this.sizeStickerLayout = sizeStickerLayout;
    this.tintLayout = tintLayout;
    this.sticker3DImage = sticker3DImage;
    this.alignImage = alignImage;
    this.blurImage = blurImage;
    this.duplicateImage = duplicateImage;
    this.flipStickerImage = flipStickerImage;
    this.replaceStickerImage = replaceStickerImage;
    this.sizeStickerImage = sizeStickerImage;
    this.tintImage = tintImage;
    this.showImageFunLayout = showImageFunLayout;
    this.sticker3DText = sticker3DText;
    this.alignText = alignText;
    this.blurImageText = blurImageText;
    this.duplicateText = duplicateText;
    this.flipStickerText = flipStickerText;
    this.replaceStickerText = replaceStickerText;
    this.sizeStickerText = sizeStickerText;
    this.tintText = tintText;
  }



  /**
   * Before each search the ID is written to id, so a break out of missingId leaves the ID of the
   * first missing view for the message. For example, with imgDuplicate absent, the eight layout
   * lookups and the three image lookups before it succeed, the fourth image lookup returns null,
   * and the exception names the resource for ViewIds.imgDuplicate.
   */
  public static StickerToolsBinding bind( View rootView) {
    int id;
    missingId: {
    id = ViewIds.constraint3DSticker;
    // Each cast assumes the view found under the ID has the declared type; a view of another type
    // fails here with ClassCastException rather than through the missing-ID path.
    ConstraintLayout sticker3DLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
    if (sticker3DLayout == null) {
      break missingId;
    }

    id = ViewIds.constraintAlign;
    ConstraintLayout alignLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
    if (alignLayout == null) {
      break missingId;
    }

    id = ViewIds.constraintBlurImage;
    ConstraintLayout blurImageLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
    if (blurImageLayout == null) {
      break missingId;
    }

    id = ViewIds.constraintDuplicate;
    ConstraintLayout duplicateLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
    if (duplicateLayout == null) {
      break missingId;
    }

    id = ViewIds.constraintFlipSticker;
    ConstraintLayout flipStickerLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
    if (flipStickerLayout == null) {
      break missingId;
    }

    id = ViewIds.constraintReplaceSticker;
    ConstraintLayout replaceStickerLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
    if (replaceStickerLayout == null) {
      break missingId;
    }

    id = ViewIds.constraintSizeSticker;
    ConstraintLayout sizeStickerLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
    if (sizeStickerLayout == null) {
      break missingId;
    }

    id = ViewIds.constraintTint;
    ConstraintLayout tintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
    if (tintLayout == null) {
      break missingId;
    }

    id = ViewIds.img3DSticker;
    ImageView sticker3DImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
    if (sticker3DImage == null) {
      break missingId;
    }

    id = ViewIds.imgAlign;
    ImageView alignImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
    if (alignImage == null) {
      break missingId;
    }

    id = ViewIds.imgBlurImage;
    ImageView blurImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
    if (blurImage == null) {
      break missingId;
    }

    id = ViewIds.imgDuplicate;
    ImageView duplicateImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
    if (duplicateImage == null) {
      break missingId;
    }

    id = ViewIds.imgFlipSticker;
    ImageView flipStickerImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
    if (flipStickerImage == null) {
      break missingId;
    }

    id = ViewIds.imgReplaceSticker;
    ImageView replaceStickerImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
    if (replaceStickerImage == null) {
      break missingId;
    }

    id = ViewIds.imgSizeSticker;
    ImageView sizeStickerImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
    if (sizeStickerImage == null) {
      break missingId;
    }

    id = ViewIds.imgTint;
    ImageView tintImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
    if (tintImage == null) {
      break missingId;
    }

    // The LinearLayout lookup follows the same pattern; a missing llShowImageFun means none of the
    // eight TextViews is looked up.
    id = ViewIds.llShowImageFun;
    LinearLayout showImageFunLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
    if (showImageFunLayout == null) {
      break missingId;
    }

    id = ViewIds.txt3DSticker;
    TextView sticker3DText = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (sticker3DText == null) {
      break missingId;
    }

    id = ViewIds.txtAlign;
    TextView alignText = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (alignText == null) {
      break missingId;
    }

    id = ViewIds.txtBlurImage;
    TextView blurImageText = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (blurImageText == null) {
      break missingId;
    }

    id = ViewIds.txtDuplicate;
    TextView duplicateText = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (duplicateText == null) {
      break missingId;
    }

    id = ViewIds.txtFlipSticker;
    TextView flipStickerText = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (flipStickerText == null) {
      break missingId;
    }

    id = ViewIds.txtReplaceSticker;
    TextView replaceStickerText = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (replaceStickerText == null) {
      break missingId;
    }

    id = ViewIds.txtSizeSticker;
    TextView sizeStickerText = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (sizeStickerText == null) {
      break missingId;
    }

    id = ViewIds.txtTint;
    TextView tintText = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (tintText == null) {
      break missingId;
    }

    // The root is cast only after all twenty-five lookups succeed, so any missing child is
    // reported before a root that is not a ConstraintLayout could raise ClassCastException.
    return new StickerToolsBinding((ConstraintLayout) rootView,
        sticker3DLayout, alignLayout, blurImageLayout, duplicateLayout, flipStickerLayout,
        replaceStickerLayout, sizeStickerLayout, tintLayout, sticker3DImage, alignImage,
        blurImage, duplicateImage, flipStickerImage, replaceStickerImage, sizeStickerImage,
        tintImage, showImageFunLayout, sticker3DText, alignText, blurImageText, duplicateText,
        flipStickerText, replaceStickerText, sizeStickerText, tintText);

    }
    // Reached only through a break; getResourceName turns the remembered ID into its resource
    // name, and the resulting NullPointerException propagates to whoever called bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }


}
