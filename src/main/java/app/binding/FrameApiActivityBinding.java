/*
 * Gives typed access to the views of a screen with tabs, a pager and a progress area. inflate
 * creates the frame_api_activity layout with a RelativeLayout root and passes it to bind, which
 * finds 14 children in a fixed order and hands them, with the root as both rootView and
 * rootLayout, to the constructor. The first missing child stops binding with a
 * NullPointerException naming its id, so a returned instance has every field set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.nordelor.stylish.text.art.fancy.color.creator.LayoutIds;
import com.nordelor.stylish.text.art.fancy.color.creator.ViewIds;
import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of the frame_api_activity layout.
 */
public final class FrameApiActivityBinding {

    /**
     * Same RelativeLayout object as rootLayout when the instance comes from bind.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final TextView btnHeaderText;

    @NonNull
    public final ImageView btnPremium;

    @NonNull
    public final ConstraintLayout constainMain;

    @NonNull
    public final ConstraintLayout constraintOffline;

    @NonNull
    public final ConstraintLayout constraintProgressLayout;

    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final ImageView icBack;

    @NonNull
    public final ImageView imageShare;

    @NonNull
    public final ConstraintLayout mTermsToolbar;

    @NonNull
    public final TabLayout meterialTabLayout;

    @NonNull
    public final FrameLayout myTemplate;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final View vAnd15StatusBar;

    @NonNull
    public final View view13;

    @NonNull
    public final ViewPager2 viewPagerCard;

    /**
     * Stores all 16 views unchecked in parameter order. Several parameters share a type (four
     * ConstraintLayouts, three ImageViews), so a swapped argument compiles without error.
     */
    public FrameApiActivityBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView btnHeaderText, @NonNull ImageView btnPremium,
            @NonNull ConstraintLayout constainMain, @NonNull ConstraintLayout constraintOffline,
            @NonNull ConstraintLayout constraintProgressLayout,
            @NonNull RelativeLayout rootLayout, @NonNull ImageView icBack,
            @NonNull ImageView imageShare, @NonNull ConstraintLayout mTermsToolbar,
            @NonNull TabLayout meterialTabLayout, @NonNull FrameLayout myTemplate,
            @NonNull ProgressBar progressBar, @NonNull View vAnd15StatusBar,
            @NonNull View view13, @NonNull ViewPager2 viewPagerCard) {
        this.rootView = rootView;
        this.btnHeaderText = btnHeaderText;
        this.btnPremium = btnPremium;
        this.constainMain = constainMain;
        this.constraintOffline = constraintOffline;
        this.constraintProgressLayout = constraintProgressLayout;
        this.rootLayout = rootLayout;
        this.icBack = icBack;
        this.imageShare = imageShare;
        this.mTermsToolbar = mTermsToolbar;
        this.meterialTabLayout = meterialTabLayout;
        this.myTemplate = myTemplate;
        this.progressBar = progressBar;
        this.vAnd15StatusBar = vAnd15StatusBar;
        this.view13 = view13;
        this.viewPagerCard = viewPagerCard;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so nothing is attached and no parent layout params are applied.
     */
    @NonNull
    public static FrameApiActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only supplies layout params during inflation; the view is added to it only when
     * attachToParent is true, which then requires a non-null parent or addView throws a
     * NullPointerException.
     */
    @NonNull
    public static FrameApiActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.frame_api_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in declaration order and stop at the first miss, so only one missing id is ever
     * reported.
     */
    @NonNull
    public static FrameApiActivityBinding bind(@NonNull View rootView) {
        // Looks up every child view; the id of the first missing one is reported.
        int id;
        // Each break leaves the block with id set to the lookup that failed and skips the
        // constructor. For example, if btnHeaderText is present but btnPremium is not, the message
        // names ViewIds.btnPremium.
        missingId: {
            id = ViewIds.btnHeaderText;
            // The cast throws ClassCastException if a view with this id exists but has another
            // type, which is a different failure from a missing view.
            TextView btnHeaderText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (btnHeaderText == null) {
                break missingId;
            }

            id = ViewIds.btnPremium;
            ImageView btnPremium = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (btnPremium == null) {
                break missingId;
            }

            id = ViewIds.constainMain;
            ConstraintLayout constainMain = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (constainMain == null) {
                break missingId;
            }

            id = ViewIds.constraintOffline;
            ConstraintLayout constraintOffline = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (constraintOffline == null) {
                break missingId;
            }

            id = ViewIds.constraintProgressLayout;
            ConstraintLayout constraintProgressLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (constraintProgressLayout == null) {
                break missingId;
            }

            // Comes from the root itself rather than a lookup, since the child search never
            // matches the root. A root that is not a RelativeLayout fails here after five lookups
            // have succeeded.
            RelativeLayout rootLayout = (RelativeLayout) rootView;

            id = ViewIds.icBack;
            ImageView icBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (icBack == null) {
                break missingId;
            }

            id = ViewIds.imageShare;
            ImageView imageShare = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageShare == null) {
                break missingId;
            }

            id = ViewIds.mTermsToolbar;
            ConstraintLayout mTermsToolbar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (mTermsToolbar == null) {
                break missingId;
            }

            id = ViewIds.meterialTabLayout;
            TabLayout meterialTabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
            if (meterialTabLayout == null) {
                break missingId;
            }

            // The field myTemplate is filled from the id my_template.
            id = ViewIds.my_template;
            FrameLayout myTemplate = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (myTemplate == null) {
                break missingId;
            }

            // The progressBar field is filled from ViewIds.progressBar1, not from an id named
            // progressBar.
            id = ViewIds.progressBar1;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = ViewIds.vAnd15StatusBar;
            // Looked up as a plain View with no cast, so any view type with this id is accepted;
            // view13 is handled the same way.
            View vAnd15StatusBar = ViewBindings.findChildViewById(rootView, id);
            if (vAnd15StatusBar == null) {
                break missingId;
            }

            id = ViewIds.view13;
            View view13 = ViewBindings.findChildViewById(rootView, id);
            if (view13 == null) {
                break missingId;
            }

            id = ViewIds.viewPagerCard;
            ViewPager2 viewPagerCard = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
            if (viewPagerCard == null) {
                break missingId;
            }

            // Reached only when all 14 lookups succeeded; the root is cast again here and also
            // passed as rootLayout.
            return new FrameApiActivityBinding((RelativeLayout) rootView, btnHeaderText, btnPremium,
                    constainMain, constraintOffline, constraintProgressLayout, rootLayout, icBack,
                    imageShare, mTermsToolbar, meterialTabLayout, myTemplate, progressBar,
                    vAnd15StatusBar, view13, viewPagerCard);
        }
        // Reached only through a break. The numeric id is turned into its resource name so the
        // message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
