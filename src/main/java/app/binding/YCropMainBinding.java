/*
 * Binds the crop screen: a ConstraintLayout root with a back image, a ratio panel and its
 * RecyclerView, a bottom option container, the YCropImageView, a toolbar with title text and a
 * done image, and a plain View named for a status-bar area. Either inflate overload builds the
 * tree and hands it to bind. bind resolves nine children by id in a fixed order and returns a
 * holder, otherwise throwing with the first missing id's resource name. rootLayout and rootView
 * end up as the same object, both taken from the root passed to bind.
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
import com.nordelor.stylish.text.art.fancy.color.creator.niralicropper.YCropImageView;

public final class YCropMainBinding
{
    public final ConstraintLayout rootView;

    public final ImageView backButton;

    public final ConstraintLayout clRatio;

    public final ConstraintLayout clSubBottomOption;

    /**
     * The view behind the cropImageView id must be a YCropImageView, or the implicit cast from
     * findChildViewById throws ClassCastException.
     */
    public final YCropImageView cropImageView;

    public final ConstraintLayout cropToolbar;

    public final ImageView linerBtnDone;

    /**
     * This is not a separate child: bind fills it with the root itself, so it is the same object
     * as rootView.
     */
    public final ConstraintLayout rootLayout;

    public final RecyclerView rcvRatio;

    public final TextView toolbarTitle;

    /**
     * Typed as a plain View, so any view class with this id satisfies the lookup. It is still
     * required, and a missing one makes bind throw.
     */
    public final View vAnd15StatusBar;

    public YCropMainBinding (ConstraintLayout rootView, ImageView backButton, ConstraintLayout clRatio,
                              ConstraintLayout clSubBottomOption, YCropImageView cropImageView,
                              ConstraintLayout cropToolbar, ImageView linerBtnDone,
                              ConstraintLayout rootLayout, RecyclerView rcvRatio,
                              TextView toolbarTitle, View vAnd15StatusBar)
    {
        this.rootView = rootView;
        this.backButton = backButton;
        this.clRatio = clRatio;
        this.clSubBottomOption = clSubBottomOption;
        this.cropImageView = cropImageView;
        this.cropToolbar = cropToolbar;
        this.linerBtnDone = linerBtnDone;
        this.rootLayout = rootLayout;
        this.rcvRatio = rcvRatio;
        this.toolbarTitle = toolbarTitle;
        this.vAnd15StatusBar = vAnd15StatusBar;
    }

    public ConstraintLayout getRoot()
    {
        return rootView;
    }

    public static YCropMainBinding bind (@NonNull View view)
    {
        int id;
        // Any null lookup falls through to the break with id holding that lookup's id. For
        // example, a tree lacking only the status-bar view passes eight checks and reports
        // vAnd15StatusBar.
        missingId: {
            // Ids such as backbtn, cl_ratio and liner_BtnDone differ in spelling from their
            // fields, so follow these lines when mapping fields to layout ids.
            id = ViewIds.backbtn;
            ImageView backButton = ViewBindings.findChildViewById(view, id);
            if (backButton != null) {
                id = ViewIds.cl_ratio;
                ConstraintLayout clRatio = ViewBindings.findChildViewById(view, id);
                if (clRatio != null) {
                    id = ViewIds.cl_subBottomOption;
                    ConstraintLayout clSubBottomOption = ViewBindings.findChildViewById(view, id);
                    if (clSubBottomOption != null) {
                        id = ViewIds.cropImageView;
                        YCropImageView cropImageView = ViewBindings.findChildViewById(view, id);
                        if (cropImageView != null) {
                            id = ViewIds.cropToolbar;
                            ConstraintLayout cropToolbar = ViewBindings.findChildViewById(view, id);
                            if (cropToolbar != null) {
                                id = ViewIds.liner_BtnDone;
                                ImageView linerBtnDone = ViewBindings.findChildViewById(view, id);
                                if (linerBtnDone != null) {
                                    // The root is cast here, before the last three lookups. A root
                                    // that is not a ConstraintLayout therefore throws
                                    // ClassCastException at this point even if rcvRatio,
                                    // toolbar_title or vAnd15StatusBar are also missing.
                                    // findChildViewById never returns the root, which is why it is
                                    // cast rather than looked up.
                                    ConstraintLayout rootLayout2 = (ConstraintLayout) view;
                                    id = ViewIds.rcvRatio;
                                    RecyclerView rcvRatio = ViewBindings.findChildViewById(view, id);
                                    if (rcvRatio != null) {
                                        id = ViewIds.toolbar_title;
                                        TextView toolbarTitle = ViewBindings.findChildViewById(view, id);
                                        if (toolbarTitle != null) {
                                            id = ViewIds.vAnd15StatusBar;
                                            View vAnd15StatusBar = ViewBindings.findChildViewById(view, id);
                                            if (vAnd15StatusBar != null) {
                                                // The root is passed twice, once cast again as
                                                // rootView and once as rootLayout2, which keeps the
                                                // two fields identical.
                                                return new YCropMainBinding((ConstraintLayout) view, backButton, clRatio, clSubBottomOption, cropImageView, cropToolbar, linerBtnDone, rootLayout2, rcvRatio, toolbarTitle, vAnd15StatusBar);
                                            }
                                        }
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

    public static YCropMainBinding inflate (@NonNull LayoutInflater layoutInflater)
    {
        // With no parent, there are no parent layout params and no attachment.
        return inflate(layoutInflater, null, false);
    }

    public static YCropMainBinding inflate (@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent)
    {
        // parent supplies layout params only, and the manual addView keeps bind working on the
        // inflated root. attachToParent true with a null parent fails at that addView.
        View view = layoutInflater.inflate(LayoutIds.activity_ycropmain, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
