/*
 * Binds the text, image, layout, progress and list views of the background sub-category screen,
 * plus an embedded offline panel, into one holder. inflate creates the layout and passes its root
 * to bind. bind looks up each child by id in declaration order and stops at the first absent one
 * with a NullPointerException naming it. The offline panel is wrapped by OfflineBinding.bind, so
 * its inner views are checked as part of this binding, and a failure there aborts the whole bind.
 * rootView and rootLayout hold the same object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.nordelor.stylish.text.art.fancy.color.creator.LayoutIds;
import com.nordelor.stylish.text.art.fancy.color.creator.ViewIds;

import androidx.viewbinding.ViewBindings;

public final class BgSubCategoryBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView apiNameText;

    @NonNull
    public final ImageView btnBack;

    // Same view as rootView
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ConstraintLayout llInternetConnection;

    @NonNull
    public final LinearLayout llNodataFound;

    /**
     * A nested holder for the offline panel, built during bind. Its views are reached through it,
     * for example mIncludeOffline.txtRetry, instead of through separate lookups here.
     */
    @NonNull
    public final OfflineBinding mIncludeOffline;

    @NonNull
    public final ConstraintLayout mTermsToolbar;

    @NonNull
    public final ProgressBar pbLoading;

    @NonNull
    public final ProgressBar progressBar1;

    @NonNull
    public final RecyclerView recyclerViewCard;

    @NonNull
    public final View vAnd15StatusBar;

    public BgSubCategoryBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView apiNameText, @NonNull ImageView btnBack,
            @NonNull ConstraintLayout rootLayout,
            @NonNull ConstraintLayout llInternetConnection, @NonNull LinearLayout llNodataFound,
            @NonNull OfflineBinding mIncludeOffline,
            @NonNull ConstraintLayout mTermsToolbar, @NonNull ProgressBar pbLoading,
            @NonNull ProgressBar progressBar1, @NonNull RecyclerView recyclerViewCard,
            @NonNull View vAnd15StatusBar) {
        this.rootView = rootView;
        this.apiNameText = apiNameText;
        this.btnBack = btnBack;
        this.rootLayout = rootLayout;
        this.llInternetConnection = llInternetConnection;
        this.llNodataFound = llNodataFound;
        this.mIncludeOffline = mIncludeOffline;
        this.mTermsToolbar = mTermsToolbar;
        this.pbLoading = pbLoading;
        this.progressBar1 = progressBar1;
        this.recyclerViewCard = recyclerViewCard;
        this.vAnd15StatusBar = vAnd15StatusBar;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BgSubCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attachment, so the root's layout parameters are not resolved
        // against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BgSubCategoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is done by hand below rather than by inflate. A given parent still shapes the
        // root's layout parameters. When attachToParent is true, parent must be non-null or
        // addView throws.
        View root = inflater.inflate(LayoutIds.activity_bg_sub_category, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BgSubCategoryBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = ViewIds.apiNameText;
            TextView apiNameText = ViewBindings.findChildViewById(rootView, id);
            if (apiNameText == null) {
                break missingId;
            }

            id = ViewIds.btnBack;
            ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            // This field is the given root itself, taken by cast rather than by lookup. A root
            // that is not a ConstraintLayout throws ClassCastException here, after the first two
            // lookups have already succeeded.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;

            id = ViewIds.llInternetConnection;
            ConstraintLayout llInternetConnection = ViewBindings.findChildViewById(rootView, id);
            if (llInternetConnection == null) {
                break missingId;
            }

            id = ViewIds.llNodataFound;
            LinearLayout llNodataFound = ViewBindings.findChildViewById(rootView, id);
            if (llNodataFound == null) {
                break missingId;
            }

            id = ViewIds.mIncludeOffline;
            // The view is found as a plain View because only its presence is checked at this
            // point. Typed access to its children comes from wrapping it on the next step.
            View mIncludeOffline = ViewBindings.findChildViewById(rootView, id);
            if (mIncludeOffline == null) {
                break missingId;
            }
            // OfflineBinding.bind runs its own lookups inside this view. If one fails, it throws
            // its own NullPointerException naming the inner id. That exception leaves this method
            // directly, not through the break below, so the id variable here is never reported for
            // it.
            OfflineBinding binding_mIncludeOffline = OfflineBinding.bind(mIncludeOffline);

            id = ViewIds.mTermsToolbar;
            ConstraintLayout mTermsToolbar = ViewBindings.findChildViewById(rootView, id);
            if (mTermsToolbar == null) {
                break missingId;
            }

            id = ViewIds.pbLoading;
            ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
            if (pbLoading == null) {
                break missingId;
            }

            id = ViewIds.progressBar1;
            ProgressBar progressBar1 = ViewBindings.findChildViewById(rootView, id);
            if (progressBar1 == null) {
                break missingId;
            }

            id = ViewIds.recyclerViewCard;
            RecyclerView recyclerViewCard = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewCard == null) {
                break missingId;
            }

            id = ViewIds.vAnd15StatusBar;
            View vAnd15StatusBar = ViewBindings.findChildViewById(rootView, id);
            if (vAnd15StatusBar == null) {
                break missingId;
            }

            // rootLayout is passed twice, once for rootView and once for rootLayout. This is why
            // both fields refer to the same ConstraintLayout.
            return new BgSubCategoryBinding(rootLayout, apiNameText, btnBack,
                    rootLayout, llInternetConnection, llNodataFound, binding_mIncludeOffline,
                    mTermsToolbar, pbLoading, progressBar1, recyclerViewCard, vAnd15StatusBar);
        }
        // Reached only through a break. id then holds the last id assigned, which is the one whose
        // lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
