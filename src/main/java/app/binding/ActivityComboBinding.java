/*
 * Turns the activity_combo layout into one object of typed view references: inflate builds the
 * view tree from LayoutIds.activity_combo and hands it to bind. bind looks up thirteen required
 * children by their ViewIds entries and passes them to the constructor, along with the root cast
 * to RelativeLayout. All fields are final and set once, so a binding reflects the tree it was
 * built from and never changes. If any required child is absent, bind throws instead of returning
 * a partial binding, naming the first missing id in lookup order.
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

import com.google.android.material.tabs.TabLayout;

import com.nordelor.stylish.text.art.fancy.color.creator.LayoutIds;
import com.nordelor.stylish.text.art.fancy.color.creator.ViewIds;
import androidx.viewbinding.ViewBindings;

public final class ActivityComboBinding {
    public final RelativeLayout root;
    public final TextView btnHeaderText;
    public final ImageView btnNone;
    public final ConstraintLayout constainMain;
    public final ConstraintLayout constraintOffline;
    public final ConstraintLayout constraintProgressLayout;
    public final ImageView icBack;
    public final ImageView imageShare;
    public final ConstraintLayout mTermsToolbar;
    public final TabLayout meterialTabLayout;
    public final FrameLayout myTemplate;
    public final ProgressBar progressBar1;
    public final View view13;
    public final ViewPager2 viewPagerCard;

    /**
     * Stores each reference exactly as passed, with no null checks; bind only reaches this call
     * after all thirteen lookups returned non-null views.
     */
    public ActivityComboBinding(RelativeLayout root,
                                TextView btnHeaderText,
                                ImageView btnNone,
                                ConstraintLayout constainMain,
                                ConstraintLayout constraintOffline,
                                ConstraintLayout constraintProgressLayout,
                                ImageView icBack,
                                ImageView imageShare,
                                ConstraintLayout mTermsToolbar,
                                TabLayout meterialTabLayout,
                                FrameLayout myTemplate,
                                ProgressBar progressBar1,
                                View view13,
                                ViewPager2 viewPagerCard) {
        this.root = root;
        this.btnHeaderText = btnHeaderText;
        this.btnNone = btnNone;
        this.constainMain = constainMain;
        this.constraintOffline = constraintOffline;
        this.constraintProgressLayout = constraintProgressLayout;
        this.icBack = icBack;
        this.imageShare = imageShare;
        this.mTermsToolbar = mTermsToolbar;
        this.meterialTabLayout = meterialTabLayout;
        this.myTemplate = myTemplate;
        this.progressBar1 = progressBar1;
        this.view13 = view13;
        this.viewPagerCard = viewPagerCard;
    }

    /**
     * Returns the same RelativeLayout that bind received, which is the inflated layout root when
     * the binding was created through inflate.
     */
    public RelativeLayout getRoot() {
        return root;
    }

    /**
     * Passes a null parent and false, so the tree is inflated detached and the root element gets
     * no layout params derived from a parent.
     */
    public static ActivityComboBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityComboBinding inflate(LayoutInflater inflater,
                                               ViewGroup parent,
                                               boolean attachToParent) {
        // The inflater is always told not to attach, because with attachment it would return the
        // parent instead of the layout root, and bind needs the root; attaching is done by hand
        // below.
        View view = inflater.inflate(LayoutIds.activity_combo, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true; a null parent here
            // throws NullPointerException.
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Looks up the children one by one in a fixed order, nesting each later lookup inside the null
     * check of the one before. id is reassigned before every lookup, so when a lookup returns null
     * the nesting falls through with id still holding that failed id; for example, if
     * btnHeaderText and btnNone are found but constainMain is not, id equals ViewIds.constainMain
     * when the error is built.
     */
    public static ActivityComboBinding bind(View view) {
        int id = ViewIds.btnHeaderText;
        // Each lookup result is cast straight to its field type, so a view of another class under
        // this id throws ClassCastException instead of reaching the missing-view error.
        TextView btnHeaderText = (TextView) ViewBindings.findChildViewById(view, id);
        if (btnHeaderText != null) {
            id = ViewIds.btnNone;
            ImageView btnNone = (ImageView) ViewBindings.findChildViewById(view, id);
            if (btnNone != null) {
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
                                        id = ViewIds.meterialTabLayout;
                                        TabLayout meterialTabLayout = (TabLayout) ViewBindings.findChildViewById(view, id);
                                        if (meterialTabLayout != null) {
                                            id = ViewIds.my_template;
                                            FrameLayout myTemplate = (FrameLayout) ViewBindings.findChildViewById(view, id);
                                            if (myTemplate != null) {
                                                id = ViewIds.progressBar1;
                                                ProgressBar progressBar1 = (ProgressBar) ViewBindings.findChildViewById(view, id);
                                                if (progressBar1 != null) {
                                                    id = ViewIds.view13;
                                                    // No cast here, so a view of any class with this id
                                                    // is accepted.
                                                    View view13 = ViewBindings.findChildViewById(view, id);
                                                    if (view13 != null) {
                                                        id = ViewIds.viewPagerCard;
                                                        ViewPager2 viewPagerCard = (ViewPager2) ViewBindings.findChildViewById(view, id);
                                                        if (viewPagerCard != null) {
                                                            // Only reached when every lookup succeeded; the root
                                                            // itself must be a RelativeLayout or this cast
                                                            // throws ClassCastException.
                                                            return new ActivityComboBinding((RelativeLayout) view, btnHeaderText, btnNone,
                                                                    constainMain, constraintOffline, constraintProgressLayout,
                                                                    icBack, imageShare, mTermsToolbar, meterialTabLayout, myTemplate,
                                                                    progressBar1, view13, viewPagerCard);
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
        // Reached only when some lookup returned null; getResourceName turns the failing id into
        // its full resource name, in package:type/entry form, for the message.
        String missingId = view.getResources().getResourceName(id);
        // Callers see a missing view as a NullPointerException whose message is the fixed prefix
        // followed by the resolved name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
