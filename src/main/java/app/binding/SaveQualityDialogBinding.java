/*
 * Binds the save quality dialog layout, rooted at a RelativeLayout and holding two RadioGroups,
 * five RadioButtons, three ImageFilterViews and a TextView. Inflating creates the layout and
 * passes its root to bind. bind looks up all eleven children by id and returns the binding, or
 * throws naming the first missing id. The fields are final references into one inflated tree, so a
 * binding belongs to the layout instance it was built from.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBindings;

import com.nordelor.stylish.text.art.fancy.color.creator.LayoutIds;
import com.nordelor.stylish.text.art.fancy.color.creator.ViewIds;

public final class SaveQualityDialogBinding {
  /**
   * This root is a RelativeLayout, so getRoot returns that type and bind casts to it.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageFilterView closeid;

  /**
   * The groups and buttons are bound as separate fields. bind checks only that each id exists, not
   * which group a button sits in.
   */
  @NonNull
  public final RadioGroup dimentionid;

  @NonNull
  public final RadioButton dimentiononeid;

  @NonNull
  public final RadioButton dimentiontwoid;

  @NonNull
  public final RadioGroup formategroupid;

  @NonNull
  public final RadioButton jpgid;

  @NonNull
  public final RadioButton pdfid;

  @NonNull
  public final ImageFilterView pdfproiconid;

  @NonNull
  public final ImageFilterView pdfproid;

  @NonNull
  public final RadioButton pngid;

  @NonNull
  public final TextView savebtn;

  /**
   * Copies all twelve references with no checks. Only bind confirms each view was found, so direct
   * callers must pass real views in this parameter order.
   */
  public SaveQualityDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageFilterView closeid, @NonNull RadioGroup dimentionid,
      @NonNull RadioButton dimentiononeid, @NonNull RadioButton dimentiontwoid,
      @NonNull RadioGroup formategroupid, @NonNull RadioButton jpgid, @NonNull RadioButton pdfid,
      @NonNull ImageFilterView pdfproiconid, @NonNull ImageFilterView pdfproid,
      @NonNull RadioButton pngid, @NonNull TextView savebtn) {
    this.rootView = rootView;
    this.closeid = closeid;
    this.dimentionid = dimentionid;
    this.dimentiononeid = dimentiononeid;
    this.dimentiontwoid = dimentiontwoid;
    this.formategroupid = formategroupid;
    this.jpgid = jpgid;
    this.pdfid = pdfid;
    this.pdfproiconid = pdfproiconid;
    this.pdfproid = pdfproid;
    this.pngid = pngid;
    this.savebtn = savebtn;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SaveQualityDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root gets no parent layout params; the caller
    // must place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SaveQualityDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the dialog's own root rather than the parent, so bind
    // gets the right view. A true attachToParent with a null parent throws NullPointerException at
    // the addView below.
    View root = inflater.inflate(LayoutIds.save_dialog_quality, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SaveQualityDialogBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    // Any failed lookup exits this labelled block with id holding the failing id. If closeid
    // through jpgid resolve but pdfid does not, id equals ViewIds.pdfid and the message names it.
    missingId: {
      id = ViewIds.closeid;
      ImageFilterView closeid = ViewBindings.findChildViewById(rootView, id);
      if (closeid == null) {
        break missingId;
      }

      id = ViewIds.dimentionid;
      RadioGroup dimentionid = ViewBindings.findChildViewById(rootView, id);
      if (dimentionid == null) {
        break missingId;
      }

      id = ViewIds.dimentiononeid;
      RadioButton dimentiononeid = ViewBindings.findChildViewById(rootView, id);
      if (dimentiononeid == null) {
        break missingId;
      }

      id = ViewIds.dimentiontwoid;
      RadioButton dimentiontwoid = ViewBindings.findChildViewById(rootView, id);
      if (dimentiontwoid == null) {
        break missingId;
      }

      id = ViewIds.formategroupid;
      RadioGroup formategroupid = ViewBindings.findChildViewById(rootView, id);
      if (formategroupid == null) {
        break missingId;
      }

      id = ViewIds.jpgid;
      RadioButton jpgid = ViewBindings.findChildViewById(rootView, id);
      if (jpgid == null) {
        break missingId;
      }

      id = ViewIds.pdfid;
      RadioButton pdfid = ViewBindings.findChildViewById(rootView, id);
      if (pdfid == null) {
        break missingId;
      }

      id = ViewIds.pdfproiconid;
      ImageFilterView pdfproiconid = ViewBindings.findChildViewById(rootView, id);
      if (pdfproiconid == null) {
        break missingId;
      }

      id = ViewIds.pdfproid;
      ImageFilterView pdfproid = ViewBindings.findChildViewById(rootView, id);
      if (pdfproid == null) {
        break missingId;
      }

      id = ViewIds.pngid;
      RadioButton pngid = ViewBindings.findChildViewById(rootView, id);
      if (pngid == null) {
        break missingId;
      }

      id = ViewIds.savebtn;
      TextView savebtn = ViewBindings.findChildViewById(rootView, id);
      if (savebtn == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs only once all eleven children are found. A root of another
      // type then throws ClassCastException instead of the missing-view error.
      return new SaveQualityDialogBinding((RelativeLayout) rootView, closeid, dimentionid,
          dimentiononeid, dimentiontwoid, formategroupid, jpgid, pdfid, pdfproiconid, pdfproid,
          pngid, savebtn);
    }
    // getResourceName turns the numeric id into a readable resource name. It throws
    // Resources.NotFoundException itself if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
