/*
 * Binds one home-list row: a ConstraintLayout root with a see-all area, a title image, a show-all
 * group with its icon and text, a subcategory text, and a nested RecyclerView for the row's child
 * items. inflate creates the row from its layout and hands it to bind. bind resolves the seven
 * children in a fixed order and returns a holder of final references, or throws with the resource
 * name of the first child it cannot find. This code only exposes the nested RecyclerView and sets
 * no adapter or layout manager on it.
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

public final class SingleHomeItemBinding
{
    public final ConstraintLayout rootView;

    public final ConstraintLayout clSeeAll;

    public final ImageView imgTitle;

    public final ConstraintLayout gpShowAll;

    public final ImageView ivShowAll;

    public final RecyclerView rvChildItem;

    public final TextView tvShowAll;

    public final TextView tvSubcategory;

    public SingleHomeItemBinding (ConstraintLayout rootView, ConstraintLayout clSeeAll,
                                   ImageView imgTitle, ConstraintLayout gpShowAll,
                                   ImageView ivShowAll, RecyclerView rvChildItem,
                                   TextView tvShowAll, TextView tvSubcategory)
    {
        this.rootView = rootView;
        this.clSeeAll = clSeeAll;
        this.imgTitle = imgTitle;
        this.gpShowAll = gpShowAll;
        this.ivShowAll = ivShowAll;
        this.rvChildItem = rvChildItem;
        this.tvShowAll = tvShowAll;
        this.tvSubcategory = tvSubcategory;
    }

    public ConstraintLayout getRoot()
    {
        return rootView;
    }

    public static SingleHomeItemBinding bind (@NonNull View view)
    {
        int id;
        // Lookups stop at the first null, and the break leaves id set to that lookup's id. For
        // example, a row lacking only the subcategory text passes the first six checks and reports
        // mTVSubcategory.
        missingId: {
            id = ViewIds.clSeeAll;
            ConstraintLayout clSeeAll = ViewBindings.findChildViewById(view, id);
            if (clSeeAll != null) {
                // Several fields are looked up under ids whose names differ from the field names
                // (img_texttital, mGPShowAll, mIVShowAll and others), so search by the id when
                // editing the layout.
                id = ViewIds.img_texttital;
                ImageView imgTitle = ViewBindings.findChildViewById(view, id);
                if (imgTitle != null) {
                    id = ViewIds.mGPShowAll;
                    ConstraintLayout gpShowAll = ViewBindings.findChildViewById(view, id);
                    if (gpShowAll != null) {
                        id = ViewIds.mIVShowAll;
                        ImageView ivShowAll = ViewBindings.findChildViewById(view, id);
                        if (ivShowAll != null) {
                            id = ViewIds.mRVChildItem;
                            RecyclerView rvChildItem = ViewBindings.findChildViewById(view, id);
                            if (rvChildItem != null) {
                                id = ViewIds.mTVShowAll;
                                TextView tvShowAll = ViewBindings.findChildViewById(view, id);
                                if (tvShowAll != null) {
                                    id = ViewIds.mTVSubcategory;
                                    TextView tvSubcategory = ViewBindings.findChildViewById(view, id);
                                    if (tvSubcategory != null) {
                                        // The root is cast only once all children are present, so
                                        // a missing child is reported before a wrong root type
                                        // would be.
                                        return new SingleHomeItemBinding((ConstraintLayout) view, clSeeAll, imgTitle, gpShowAll, ivShowAll, rvChildItem, tvShowAll, tvSubcategory);
                                    }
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

    public static SingleHomeItemBinding inflate (@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent)
    {
        // Inflating with the parent but without attaching gives the row layout params from that
        // parent. attachToParent true then adds the row explicitly and requires parent to be
        // non-null.
        View view = inflater.inflate(LayoutIds.single_home_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
