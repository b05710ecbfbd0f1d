/*
 * All state is static and shared across the process, so a value set here stays for every screen
 * that reads it until something overwrites it.
 */
package store;

import com.image.gallery.imagepicker.model.Image;

import java.util.ArrayList;
import java.util.List;

/** What the image picker hands to its preview screens: the images, where to start, and who gets the result. */
public final class ImageStore {
    public static List<Image> previewImages = new ArrayList<>();
    public static int previewPosition;
    public static ArrayList<Image> selectedImages = new ArrayList<>();
    /** The picker screen, an ImagePickerView, told when the selection is done. */
    public static Object pickerView;

    /**
     * The private constructor prevents instances; only the static fields are used.
     */
    private ImageStore() {
    }
}
