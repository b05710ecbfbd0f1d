/*
 * Holds the view set by attachView and forwards a finished selection to it; the loader argument is
 * ignored.
 */
package presenter;

import com.image.gallery.imagepicker.model.Image;

import java.util.List;

/** Passes the finished selection on to the attached picker screen. */
public class ImagePickerPresenter {
    private ImagePickerView view;

    public ImagePickerPresenter(ImageFileLoader imageFileLoader) {
    }

    public void attachView(ImagePickerView view) {
        this.view = view;
    }

    public void onSelectionDone(List<Image> images) {
        // With no view attached, the selection is dropped.
        if (view != null) {
            view.finishPickImages(images);
        }
    }
}
