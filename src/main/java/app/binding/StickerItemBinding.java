/*
 * Binds a sticker item whose ConstraintLayout root holds one required ImageView. bind casts the
 * root and looks up imgBackStickerItem. If that view is absent it throws with the id's resource
 * name; otherwise it returns the holder.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.nordelor.stylish.text.art.fancy.color.creator.ViewIds;

public final class StickerItemBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView, since bind passes the cast root for both.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView stickerImage;

  public StickerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageView stickerImage) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.stickerImage = stickerImage;
  }

  @NonNull
  public static StickerItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the required view if it is missing.
    int id;
    missingId: {
      // The cast comes first, so a root of another type fails with ClassCastException before the
      // image is looked up.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = ViewIds.imgBackStickerItem;
      ImageView stickerImage = ViewBindings.findChildViewById(rootView, id);
      if (stickerImage == null) {
        break missingId;
      }

      return new StickerItemBinding((ConstraintLayout) rootView, contentLayout, stickerImage);
    }
    // Reached only when imgBackStickerItem is missing, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
