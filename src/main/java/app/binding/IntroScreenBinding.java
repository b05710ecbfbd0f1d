/*
 * Binds the intro layout's views to typed final fields so callers can use them without their own
 * lookups. The inflate methods inflate the layout and pass its root to bind. bind looks up each
 * required view in a fixed order behind nested null checks and builds the binding only when all of
 * them are found. The adsBanner and icBackIntro lookups are not checked, so those fields can hold
 * null. A missing required view ends bind with a NullPointerException naming the first one not
 * found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.nordelor.stylish.text.art.fancy.color.creator.LayoutIds;
import com.nordelor.stylish.text.art.fancy.color.creator.ViewIds;
import com.google.android.material.tabs.TabLayout;

/**
 * Instances never change after construction: every field is final and set once by the constructor,
 * and getRootLayout returns the same object as rootLayout.
 */
public final class IntroScreenBinding {
    public final ConstraintLayout rootLayout;
    /**
     * Can be null, because bind stores whatever the unchecked lookup returned; test it before use.
     */
    public final ConstraintLayout adsBanner;
    public final ConstraintLayout clIntro2Screen;
    public final ConstraintLayout clIntro3Screen;
    public final ConstraintLayout constraintLayout1;
    public final FrameLayout flAdPlaceholder;
    /**
     * Nullable for the same reason as adsBanner.
     */
    public final ConstraintLayout icBackIntro;
    public final TextView letsStartImg;
    public final TabLayout pageIndicator;
    /**
     * Filled through an ImageView cast, so the view with this id must be an ImageView or a
     * subclass, otherwise bind throws ClassCastException.
     */
    public final ImageView textNextIntro;
    public final TextView textSkipIntro;
    public final ViewPager2 viewPagerIntroScreens;

    /**
     * Stores each argument without checks; only bind enforces that the required views are
     * non-null, so direct callers must keep that rule themselves.
     */
    public IntroScreenBinding(
        ConstraintLayout rootView,
        ConstraintLayout adsBanner,
        ConstraintLayout clIntro2Screen,
        ConstraintLayout clIntro3Screen,
        ConstraintLayout constraintLayout1,
        FrameLayout flAdPlaceholder,
        ConstraintLayout icBackIntro,
        TextView letsStartImg,
        TabLayout pageIndicator,
        ImageView textNextIntro,
        TextView textSkipIntro,
        ViewPager2 viewPagerIntroScreens
    ) {
        this.rootLayout = rootView;
        this.adsBanner = adsBanner;
        this.clIntro2Screen = clIntro2Screen;
        this.clIntro3Screen = clIntro3Screen;
        this.constraintLayout1 = constraintLayout1;
        this.flAdPlaceholder = flAdPlaceholder;
        this.icBackIntro = icBackIntro;
        this.letsStartImg = letsStartImg;
        this.pageIndicator = pageIndicator;
        this.textNextIntro = textNextIntro;
        this.textSkipIntro = textSkipIntro;
        this.viewPagerIntroScreens = viewPagerIntroScreens;
    }

    /**
     * rootView must be the intro layout's root and a ConstraintLayout. That cast happens only in
     * the final constructor call, after every lookup has passed.
     */
    public static IntroScreenBinding bind(View rootView) {
        // Optional view: may be null, not checked
        ConstraintLayout adsBanner = (ConstraintLayout) ViewBindings.findChildViewById(rootView, ViewIds.adsBanner);
        // id is reassigned before each required lookup, so on failure it names the first required
        // view not found. Example: if everything up to textSkipIntro exists but that view is
        // missing, the chain falls through with id equal to ViewIds.textSkipIntro.
        int id = ViewIds.cl_intro_2_screen;
        ConstraintLayout clIntro2Screen = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (clIntro2Screen != null) {
            id = ViewIds.cl_intro_3_screen;
            ConstraintLayout clIntro3Screen = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clIntro3Screen != null) {
                id = ViewIds.constraintLayout1;
                ConstraintLayout constraintLayout1 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                if (constraintLayout1 != null) {
                    id = ViewIds.fl_adplaceholder;
                    FrameLayout flAdPlaceholder = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                    if (flAdPlaceholder != null) {
                        // Optional view: may be null, not checked
                        ConstraintLayout icBackIntro =
                            (ConstraintLayout) ViewBindings.findChildViewById(rootView, ViewIds.ic_back_intro);
                        // The unchecked icBackIntro lookup above leaves id untouched, so a null
                        // there never leads to the exception.
                        id = ViewIds.lets_start_img;
                        TextView letsStartImg = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (letsStartImg != null) {
                            id = ViewIds.pageIndicator;
                            TabLayout pageIndicator = (TabLayout) ViewBindings.findChildViewById(rootView, id);
                            if (pageIndicator != null) {
                                id = ViewIds.textNextIntro;
                                ImageView textNextIntro = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                if (textNextIntro != null) {
                                    id = ViewIds.textSkipIntro;
                                    TextView textSkipIntro = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (textSkipIntro != null) {
                                        id = ViewIds.viewPagerIntroScreens;
                                        ViewPager2 viewPagerIntroScreens =
                                            (ViewPager2) ViewBindings.findChildViewById(rootView, id);
                                        if (viewPagerIntroScreens != null) {
                                            // Reached only when every required lookup is non-null;
                                            // the optional views are passed on as found.
                                            return new IntroScreenBinding(
                                                (ConstraintLayout) rootView,
                                                adsBanner,
                                                clIntro2Screen,
                                                clIntro3Screen,
                                                constraintLayout1,
                                                flAdPlaceholder,
                                                icBackIntro,
                                                letsStartImg,
                                                pageIndicator,
                                                textNextIntro,
                                                textSkipIntro,
                                                viewPagerIntroScreens
                                            );
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Control reaches here only from a failed required lookup; getResourceName turns id into
        // its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static IntroScreenBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static IntroScreenBinding inflate(
        LayoutInflater inflater,
        ViewGroup parent,
        boolean attachToParent
    ) {
        // With attachToRoot false, inflate returns the layout root rather than parent, so bind
        // always receives the intro root. parent still supplies layout params, and attaching is
        // done by hand below; attachToParent true needs a non-null parent.
        View view = inflater.inflate(LayoutIds.activity_intro_screen, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public ConstraintLayout getRootLayout() {
        return this.rootLayout;
    }
}
