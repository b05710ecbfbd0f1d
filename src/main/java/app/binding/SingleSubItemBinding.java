/*
 * Binds a thumbnail cell: a ConstraintLayout root with a background image, an inner container,
 * lock and premium badge images, a logo image, and an outlined text view of the TextViewOutline
 * type. inflate builds the cell and delegates to bind, which finds the six children in order. bind
 * returns a holder of final references or throws, naming the first missing id. The holder only
 * exposes views, and nothing here decides which badges show or what the thumbnail contains.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.nordelor.stylish.text.art.fancy.color.creator.LayoutIds;
import com.nordelor.stylish.text.art.fancy.color.creator.ViewIds;
import com.nordelor.stylish.text.art.fancy.color.creator.view.TextViewOutline;

public final class SingleSubItemBinding
{
    public final ConstraintLayout rootView;

    public final ImageView backgroundImage;

    public final ConstraintLayout container;

    public final ImageView imgLock;

    public final ImageView imgPremium;

    public final ImageView logoThumb;

    /**
     * The view behind the textThumb id must be a TextViewOutline. findChildViewById's generic
     * result is cast on assignment, so a different class throws ClassCastException.
     */
    public final TextViewOutline textThumb;

    public SingleSubItemBinding (ConstraintLayout rootView, ImageView backgroundImage,
                                  ConstraintLayout container, ImageView imgLock, ImageView imgPremium,
                                  ImageView logoThumb, TextViewOutline textThumb)
    {
        this.rootView = rootView;
        this.backgroundImage = backgroundImage;
        this.container = container;
        this.imgLock = imgLock;
        this.imgPremium = imgPremium;
        this.logoThumb = logoThumb;
        this.textThumb = textThumb;
    }

    public ConstraintLayout getRoot()
    {
        return rootView;
    }

    public static SingleSubItemBinding bind (@NonNull View view)
    {
        int id;
        // Each lookup overwrites id before searching, so when a null sends control to the break,
        // the thrown message names exactly that view and earlier successes are discarded.
        missingId: {
            id = ViewIds.backgroundImage;
            ImageView backgroundImage = ViewBindings.findChildViewById(view, id);
            if (backgroundImage != null) {
                id = ViewIds.container;
                ConstraintLayout container = ViewBindings.findChildViewById(view, id);
                if (container != null) {
                    id = ViewIds.imgLock;
                    ImageView imgLock = ViewBindings.findChildViewById(view, id);
                    if (imgLock != null) {
                        id = ViewIds.imgPremium;
                        ImageView imgPremium = ViewBindings.findChildViewById(view, id);
                        if (imgPremium != null) {
                            id = ViewIds.logoThumb;
                            ImageView logoThumb = ViewBindings.findChildViewById(view, id);
                            if (logoThumb != null) {
                                id = ViewIds.textThumb;
                                TextViewOutline textThumb = ViewBindings.findChildViewById(view, id);
                                if (textThumb != null) {
                                    // Reaching this line means all six children were found. The
                                    // root cast is the only remaining step that can fail.
                                    return new SingleSubItemBinding((ConstraintLayout) view, backgroundImage, container, imgLock, imgPremium, logoThumb, textThumb);
                                }
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static SingleSubItemBinding inflate (@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                boolean attachToParent)
    {
        // Layout params come from the parent while attachment is done by hand, so bind always
        // receives the cell root. A true flag with a null parent fails at addView.
        View view = inflater.inflate(LayoutIds.single_sub_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
