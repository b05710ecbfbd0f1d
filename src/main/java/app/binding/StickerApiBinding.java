/*
 * Binds the sticker API screen layout, rooted at a RelativeLayout, into final view fields. inflate
 * builds the layout from LayoutIds.sticker_api, optionally adds it to a parent, and passes the
 * root to bind. bind looks up fourteen child views in a fixed order, casting each one, and throws
 * a NullPointerException naming the first id that is not found. Only a complete chain reaches the
 * constructor, so a binding made through bind has no null fields.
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

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.nordelor.stylish.text.art.fancy.color.creator.LayoutIds;
import com.nordelor.stylish.text.art.fancy.color.creator.ViewIds;
import com.google.android.material.tabs.TabLayout;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for the sticker API screen layout.
 */
public final class StickerApiBinding {
    public final RelativeLayout rootView;

    /**
     * Taken from id btnHeaderText and typed TextView.
     */
    public final TextView headerText;

    public final ImageView premiumButton;

    /**
     * Taken from id constainMain.
     */
    public final ConstraintLayout mainLayout;

    /**
     * Taken from id constraintOffline.
     */
    public final ConstraintLayout offlineLayout;

    /**
     * Taken from id constraintProgressLayout.
     */
    public final ConstraintLayout progressLayout;

    /**
     * Taken from id icBack.
     */
    public final ImageView backIcon;

    /**
     * Taken from id imageShare.
     */
    public final ImageView shareImage;

    /**
     * Taken from id mTermsToolbar and cast to ConstraintLayout, not to a Toolbar widget.
     */
    public final ConstraintLayout termsToolbar;

    /** The root layout again. */
    public final RelativeLayout relativeRoot;

    /**
     * Taken from id meterialTabLayout.
     */
    public final TabLayout tabLayout;

    /**
     * Taken from id my_template.
     */
    public final FrameLayout templateContainer;

    /**
     * Taken from id progressBar1.
     */
    public final ProgressBar progressBar;

    /**
     * Taken from id vAnd15StatusBar; a plain View with no cast.
     */
    public final View statusBarView;

    /**
     * Taken from id view13, also without a cast.
     */
    public final View viewThirteen;

    /**
     * Taken from id viewPagerCard and cast to ViewPager2.
     */
    public final ViewPager2 cardPager;

    /**
     * Stores positional parameters that bind fills in lookup order. rootView comes first and
     * appears again as relativeRoot, and no nulls are checked here.
     */
    public StickerApiBinding(RelativeLayout rootView, TextView headerText,
            ImageView premiumButton, ConstraintLayout mainLayout,
            ConstraintLayout offlineLayout, ConstraintLayout progressLayout,
            ImageView backIcon, ImageView shareImage,
            ConstraintLayout termsToolbar, RelativeLayout relativeRoot,
            TabLayout tabLayout, FrameLayout templateContainer,
            ProgressBar progressBar, View statusBarView, View viewThirteen,
            ViewPager2 cardPager) {
        this.rootView = rootView;
        this.headerText = headerText;
        this.premiumButton = premiumButton;
        this.mainLayout = mainLayout;
        this.offlineLayout = offlineLayout;
        this.progressLayout = progressLayout;
        this.backIcon = backIcon;
        this.shareImage = shareImage;
        this.termsToolbar = termsToolbar;
        this.relativeRoot = relativeRoot;
        this.tabLayout = tabLayout;
        this.templateContainer = templateContainer;
        this.progressBar = progressBar;
        this.statusBarView = statusBarView;
        this.viewThirteen = viewThirteen;
        this.cardPager = cardPager;
    }

    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Looks up every child view; throws with the resource name of the first one missing.
     */
    public static StickerApiBinding bind(View view) {
        // Set before each lookup so that on failure it names the first missing view. For example,
        // if only icBack is absent, the five lookups before it succeed, id is ViewIds.icBack, and
        // the remaining eight never run.
        int id;
        missingId: {
            id = ViewIds.btnHeaderText;
            TextView btnHeaderText = (TextView) ViewBindings.findChildViewById(view, id);
            if (btnHeaderText != null) {
                id = ViewIds.btnPremium;
                ImageView btnPremium = (ImageView) ViewBindings.findChildViewById(view, id);
                if (btnPremium != null) {
                    id = ViewIds.constainMain;
                    ConstraintLayout constainMain = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                    if (constainMain != null) {
                        id = ViewIds.constraintOffline;
                        ConstraintLayout constraintOffline = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                        if (constraintOffline != null) {
                            id = ViewIds.constraintProgressLayout;
                            ConstraintLayout constraintProgressLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                            if (constraintProgressLayout != null) {
                                id = ViewIds.icBack;
                                ImageView icBack = (ImageView) ViewBindings.findChildViewById(view, id);
                                if (icBack != null) {
                                    id = ViewIds.imageShare;
                                    ImageView imageShare = (ImageView) ViewBindings.findChildViewById(view, id);
                                    if (imageShare != null) {
                                        id = ViewIds.mTermsToolbar;
                                        ConstraintLayout mTermsToolbar = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                        if (mTermsToolbar != null) {
                                            // The root is cast only after eight lookups succeed. A
                                            // root that is not a RelativeLayout therefore shows up
                                            // as ClassCastException only when none of those eight
                                            // is missing.
                                            RelativeLayout rootView = (RelativeLayout) view;
                                            id = ViewIds.meterialTabLayout;
                                            TabLayout meterialTabLayout = (TabLayout) ViewBindings.findChildViewById(view, id);
                                            if (meterialTabLayout != null) {
                                                id = ViewIds.my_template;
                                                FrameLayout my_template = (FrameLayout) ViewBindings.findChildViewById(view, id);
                                                if (my_template != null) {
                                                    id = ViewIds.progressBar1;
                                                    ProgressBar progressBar1 = (ProgressBar) ViewBindings.findChildViewById(view, id);
                                                    if (progressBar1 != null) {
                                                        id = ViewIds.vAnd15StatusBar;
                                                        // No cast on this view or on view13, so any View
                                                        // subclass with these ids is accepted.
                                                        View vAnd15StatusBar = ViewBindings.findChildViewById(view, id);
                                                        if (vAnd15StatusBar != null) {
                                                            id = ViewIds.view13;
                                                            View view13 = ViewBindings.findChildViewById(view, id);
                                                            if (view13 != null) {
                                                                id = ViewIds.viewPagerCard;
                                                                ViewPager2 viewPagerCard = (ViewPager2) ViewBindings.findChildViewById(view, id);
                                                                if (viewPagerCard != null) {
                                                                    // rootView is passed twice and fills both rootView
                                                                    // and relativeRoot. Keep this argument order in step
                                                                    // with the constructor, because several parameters
                                                                    // share types and a swap would still compile.
                                                                    return new StickerApiBinding(rootView, btnHeaderText, btnPremium, constainMain, constraintOffline, constraintProgressLayout, icBack, imageShare, mTermsToolbar, rootView,
                                                                            meterialTabLayout, my_template, progressBar1, vAnd15StatusBar, view13, viewPagerCard);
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
                }
            }
            // Reached when a lookup returns null; id still holds that lookup's id.
            break missingId;
        }
        String resourceName = view.getResources().getResourceName(id);
        // getResourceName returns the package:type/entry form, so for a missing icBack the message
        // ends with the package followed by :id/icBack.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static StickerApiBinding inflate(LayoutInflater inflater) {
        // Overload with no parent. The root gets no parent layout params and is not attached.
        return inflate(inflater, null, false);
    }

    public static StickerApiBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Attachment is always deferred, so inflate returns the layout root instead of parent.
        // parent must be non-null if attachToParent is true.
        View root = inflater.inflate(LayoutIds.sticker_api, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
