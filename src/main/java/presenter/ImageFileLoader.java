/*
 * Keeps no state; the constructor ignores the Context it is given.
 */
package presenter;

import android.content.Context;

/** Handed to the presenter by the preview screens, which ask it to load nothing. */
public class ImageFileLoader {
    public ImageFileLoader(Context context) {
    }
}
