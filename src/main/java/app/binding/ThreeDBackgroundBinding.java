/*
 * Binds the 3D-background screen: a ConstraintLayout root with a RecyclerView for the backgrounds,
 * a back image, a toolbar container and a title text. Either inflate overload builds the tree and
 * passes it to bind. bind resolves the four children in a fixed order and returns a holder of
 * final references, or throws naming the first id it cannot find. getRoot gives the root view to
 * display.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.nordelor.stylish.text.art.fancy.color.creator.LayoutIds;
import com.nordelor.stylish.text.art.fancy.color.creator.ViewIds;

public final class ThreeDBackgroundBinding
{
    public final ConstraintLayout rootView;

    public final RecyclerView bg3DRecycler;

    public final ImageView btnBack;

    /**
     * This field is found through the mTermsToolbar id; the field name and id name differ, so
     * search by the id when changing the layout.
     */
    public final ConstraintLayout termsToolbar;

    public final TextView textView7;

    public ThreeDBackgroundBinding (ConstraintLayout rootView, RecyclerView bg3DRecycler,
                                     ImageView btnBack, ConstraintLayout termsToolbar, TextView textView7)
    {
        this.rootView = rootView;
        this.bg3DRecycler = bg3DRecycler;
        this.btnBack = btnBack;
        this.termsToolbar = termsToolbar;
        this.textView7 = textView7;
    }

    public ConstraintLayout getRoot()
    {
        return rootView;
    }

    public static ThreeDBackgroundBinding bind (@NonNull View view)
    {
        int id;
        // A failed lookup falls through to the break with id naming that view. For example, a
        // missing back image reports btnBack even though bg3DRecycler was found.
        missingId: {
            id = ViewIds.bg3DRecycler;
            RecyclerView bg3DRecycler = ViewBindings.findChildViewById(view, id);
            if (bg3DRecycler != null) {
                id = ViewIds.btnBack;
                ImageView btnBack = ViewBindings.findChildViewById(view, id);
                if (btnBack != null) {
                    id = ViewIds.mTermsToolbar;
                    ConstraintLayout termsToolbar = ViewBindings.findChildViewById(view, id);
                    if (termsToolbar != null) {
                        id = ViewIds.textView7;
                        TextView textView7 = ViewBindings.findChildViewById(view, id);
                        if (textView7 != null) {
                            // The root cast happens only after all four children are found, so a
                            // wrong root type throws ClassCastException here.
                            return new ThreeDBackgroundBinding((ConstraintLayout) view, bg3DRecycler, btnBack, termsToolbar, textView7);
                        }
                    }
                }
            }
            break missingId;
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static ThreeDBackgroundBinding inflate (@NonNull LayoutInflater layoutInflater)
    {
        // Without a parent, the inflated root gets no layout params from a container and stays
        // detached.
        return inflate(layoutInflater, null, false);
    }

    public static ThreeDBackgroundBinding inflate (@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup root, boolean attachToRoot)
    {
        // root is used only for layout params, and attachment is done below so bind gets the
        // layout root. attachToRoot true needs root to be non-null.
        View view = layoutInflater.inflate(LayoutIds.activity_three_d_bg, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }
}
