/*
 * Receives the finished image selection from ImagePickerPresenter.onSelectionDone.
 */
package presenter;

import com.image.gallery.imagepicker.model.Image;

import java.util.List;

public interface ImagePickerView {
    void finishPickImages(List<Image> images);
}
