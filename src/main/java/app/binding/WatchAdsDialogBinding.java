/*
 * Binds a dialog layout with a ConstraintLayout root, a pro button area, three further
 * ConstraintLayout sections, a FrameLayout placeholder, a logo image, a close image, and title and
 * description texts for the ad and pro options. Either inflate overload builds the tree and passes
 * it to bind. bind checks twelve children one after another and returns a holder only when all are
 * present. A missing child makes bind throw NullPointerException with that child's resource name.
 * A root that is not a ConstraintLayout throws ClassCastException after the lookups.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.nordelor.stylish.text.art.fancy.color.creator.LayoutIds;
import com.nordelor.stylish.text.art.fancy.color.creator.ViewIds;

public final class WatchAdsDialogBinding
{
    public final ConstraintLayout rootView;

    public final ConstraintLayout btnPro;

    public final ConstraintLayout constraintLayout14;

    public final ConstraintLayout constraintLayout15;

    public final ConstraintLayout constraintLayout16;

    /**
     * This holder puts nothing inside the placeholder; any content is added by callers.
     */
    public final FrameLayout flAdPlaceholder;

    public final ImageView ivDialogLogo;

    /**
     * This field is looked up through the mCloseAds id, not an id matching the field name.
     */
    public final ImageView closeAds;

    public final TextView txtAdsDis;

    public final TextView txtAdsTitle;

    public final TextView txtDialogTitle;

    public final TextView txtProDis;

    public final TextView txtProTitle;

    /**
     * Parameters follow bind's lookup order, with rootView first. Order matters because many
     * parameters share a type: swapping two ConstraintLayout or two TextView arguments would still
     * compile and silently mix up fields.
     */
    public WatchAdsDialogBinding(ConstraintLayout  rootView, ConstraintLayout  btnPro,
                                  ConstraintLayout  constraintLayout14, ConstraintLayout  constraintLayout15,
                                  ConstraintLayout  constraintLayout16, FrameLayout  flAdPlaceholder,
                                  ImageView  ivDialogLogo, ImageView  closeAds, TextView  txtAdsDis,
                                  TextView  txtAdsTitle, TextView  txtDialogTitle, TextView  txtProDis,
                                  TextView  txtProTitle)
    {
        this.rootView = rootView;
        this.btnPro = btnPro;
        this.constraintLayout14 = constraintLayout14;
        this.constraintLayout15 = constraintLayout15;
        this.constraintLayout16 = constraintLayout16;
        this.flAdPlaceholder = flAdPlaceholder;
        this.ivDialogLogo = ivDialogLogo;
        this.closeAds = closeAds;
        this.txtAdsDis = txtAdsDis;
        this.txtAdsTitle = txtAdsTitle;
        this.txtDialogTitle = txtDialogTitle;
        this.txtProDis = txtProDis;
        this.txtProTitle = txtProTitle;
    }

    public ConstraintLayout getRoot ()
    {
        return rootView;
    }

    public static WatchAdsDialogBinding bind (@NonNull View view)
    {
        int id;
        // Twelve nested checks share one error path. Any null skips the rest and reaches the break
        // with id set to that view's id. For example, a layout missing both txtAdsDis and
        // txtProTitle reports txtAdsDis, the earlier of the two.
        missingId: {
            // The ids btnPRO, fl_adplaceholder and iv_dialog_logo are spelled differently from
            // their fields, so match fields to ids through these lines.
            id = ViewIds.btnPRO;
            ConstraintLayout btnPro = ViewBindings.findChildViewById(view, id);
            if (btnPro != null) {
                id = ViewIds.constraintLayout14;
                ConstraintLayout constraintLayout14 = ViewBindings.findChildViewById(view, id);
                if (constraintLayout14 != null) {
                    id = ViewIds.constraintLayout15;
                    ConstraintLayout constraintLayout15 = ViewBindings.findChildViewById(view, id);
                    if (constraintLayout15 != null) {
                        id = ViewIds.constraintLayout16;
                        ConstraintLayout constraintLayout16 = ViewBindings.findChildViewById(view, id);
                        if (constraintLayout16 != null) {
                            id = ViewIds.fl_adplaceholder;
                            FrameLayout flAdPlaceholder = ViewBindings.findChildViewById(view, id);
                            if (flAdPlaceholder != null) {
                                id = ViewIds.iv_dialog_logo;
                                ImageView ivDialogLogo = ViewBindings.findChildViewById(view, id);
                                if (ivDialogLogo != null) {
                                    id = ViewIds.mCloseAds;
                                    ImageView closeAds = ViewBindings.findChildViewById(view, id);
                                    if (closeAds != null) {
                                        id = ViewIds.txtAdsDis;
                                        TextView txtAdsDis = ViewBindings.findChildViewById(view, id);
                                        if (txtAdsDis != null) {
                                            id = ViewIds.txtAdsTitle;
                                            TextView txtAdsTitle = ViewBindings.findChildViewById(view, id);
                                            if (txtAdsTitle != null) {
                                                id = ViewIds.txtDialogTitle;
                                                TextView txtDialogTitle = ViewBindings.findChildViewById(view, id);
                                                if (txtDialogTitle != null) {
                                                    id = ViewIds.txtProDis;
                                                    TextView txtProDis = ViewBindings.findChildViewById(view, id);
                                                    if (txtProDis != null) {
                                                        id = ViewIds.txtProTitle;
                                                        TextView txtProTitle = ViewBindings.findChildViewById(view, id);
                                                        if (txtProTitle != null) {
                                                            // All twelve references are non-null here, and the
                                                            // root cast is the last step that can fail.
                                                            return new WatchAdsDialogBinding((ConstraintLayout) view, btnPro, constraintLayout14, constraintLayout15, constraintLayout16, flAdPlaceholder, ivDialogLogo, closeAds, txtAdsDis, txtAdsTitle, txtDialogTitle, txtProDis, txtProTitle);
                                                        }
                                                    }
                                                }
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

    public static WatchAdsDialogBinding inflate (@NonNull LayoutInflater layoutInflater)
    {
        // With no parent, the root gets no parent layout params and is not attached.
        return inflate(layoutInflater, null, false);
    }

    public static WatchAdsDialogBinding inflate (@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup root, boolean attachToRoot)
    {
        // Passing root with false lets it supply layout params only. The explicit addView keeps
        // bind working on the inflated root, and it requires root to be non-null when attachToRoot
        // is true.
        View view = layoutInflater.inflate(LayoutIds.dialog_watch_ads, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }
}
