/*
 * Holds typed references to the views of the lifetime subscription layout, so callers can reach
 * them without repeated id lookups. A caller either inflates the layout with one of the two
 * inflate methods or passes an already inflated root to bind. Both paths end in bind, which looks
 * up each child by its ViewIds entry in a fixed order and hands the results to the constructor. If
 * any lookup returns null, bind stops at that first gap and throws a NullPointerException naming
 * the missing resource. An instance built by bind therefore has every field set, and getRoot
 * returns the ConstraintLayout that bind received.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import com.nordelor.stylish.text.art.fancy.color.creator.LayoutIds;
import com.nordelor.stylish.text.art.fancy.color.creator.ViewIds;
import com.nordelor.stylish.text.art.fancy.color.creator.subScriptionScreen.CustomViewPager;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Final holder whose fields map one to one onto views of the layout; each field keeps the view
 * found for a single id. Beyond inflating, binding and returning the root, the class has no
 * behaviour.
 */
public final class LifetimeSubscriptionBinding {
    /**
     * The layout's outermost view, returned by getRoot. bind fills this field with the same object
     * as rootLayout, so the two fields refer to one view.
     */
    @NonNull
    public final ConstraintLayout root;

    /**
     * condition and privacy come from ViewIds.Condition and ViewIds.Privacy and are the first two
     * lookups in bind. A layout lacking either of them fails before any other view is checked.
     */
    @NonNull
    public final TextView condition;

    @NonNull
    public final TextView privacy;

    /**
     * Bound from ViewIds.amazeiconid. Field names here do not always match the id names, so check
     * the lookup in bind to see which id feeds a field.
     */
    @NonNull
    public final ImageFilterView amazeIcon;

    @NonNull
    public final TextView benefits;

    @NonNull
    public final TextView bottom;

    /**
     * Bound from ViewIds.conconid by searching below the root. It is a separate lookup from the
     * root, which bind casts into root and rootLayout without searching.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final ImageFilterView effectiveUseIcon;

    @NonNull
    public final TextView exclusive;

    @NonNull
    public final ImageFilterView expenseIcon;

    @NonNull
    public final TextView feature;

    @NonNull
    public final TextView freeTrial;

    @NonNull
    public final TextView free;

    /**
     * The four Guideline fields are bound like any other view. Removing a guideline from the
     * layout makes bind throw, even though a guideline draws nothing.
     */
    @NonNull
    public final Guideline guidelineBottomBar;

    @NonNull
    public final Guideline guidelineEndBar;

    @NonNull
    public final Guideline guidelineStart;

    @NonNull
    public final Guideline guidelineStatesBar;

    /**
     * imageView6 to imageView18 are plain ImageView references taken from ids of the same names.
     * The numbers are only parts of those names and imply no order among the views.
     */
    @NonNull
    public final ImageView imageView10;

    @NonNull
    public final ImageView imageView11;

    @NonNull
    public final ImageView imageView12;

    @NonNull
    public final ImageView imageView13;

    @NonNull
    public final ImageView imageView14;

    @NonNull
    public final ImageView imageView18;

    @NonNull
    public final ImageView imageView6;

    @NonNull
    public final ImageView imageView7;

    @NonNull
    public final ImageView imageView8;

    @NonNull
    public final ImageView imageView9;

    @NonNull
    public final ImageView ivCloseV4;

    /**
     * Bound from ViewIds.ivposterqulityicon as an ImageFilterView. The generic lookup result is
     * cast to the declared type when bind assigns it, so changing this view's class in the layout
     * throws ClassCastException inside bind.
     */
    @NonNull
    public final ImageFilterView ivPosterQualityIcon;

    @NonNull
    public final TextView lifetime;

    /**
     * lifetimeButton and startButton are RelativeLayouts bound from ViewIds.lifetimebtn and
     * ViewIds.startbtnid. Only their container type is fixed here; click handling, if any, belongs
     * to the code that uses this binding.
     */
    @NonNull
    public final RelativeLayout lifetimeButton;

    @NonNull
    public final TextView lifetimePrice;

    @NonNull
    public final TextView lifetimeTitle;

    /**
     * linabc and linabcde are bound from ids of the same names. They are the last lookups before
     * bind casts the root, which affects which error is raised first.
     */
    @NonNull
    public final TextView linabc;

    @NonNull
    public final TextView linabcde;

    /**
     * Same object as root. bind casts rootView itself rather than searching by id, so this view
     * can never be missing, only of the wrong type.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView montBottom;

    @NonNull
    public final ConstraintLayout monthBottom;

    @NonNull
    public final TextView monthlyTvLongTv;

    @NonNull
    public final TextView monthTvD;

    @NonNull
    public final TextView monthTv;

    /**
     * Declared as plain View, like statusBar, view, view14, view2, view22, view23 and weekView2.
     * Any view class in the layout satisfies these fields, and no narrower type is enforced.
     */
    @NonNull
    public final View monthWeekView2;

    @NonNull
    public final TextView offerPrice;

    @NonNull
    public final TextView price;

    @NonNull
    public final ImageView proSvg;

    @NonNull
    public final ScrollView scroll;

    /**
     * ShimmerFrameLayout from the Facebook shimmer library, bound from ViewIds.shimer. The layout
     * must declare that class or a subclass, or the cast in bind fails.
     */
    @NonNull
    public final ShimmerFrameLayout shimmer;

    @NonNull
    public final TextView sixMonthBottom;

    @NonNull
    public final TextView sixMonthJid;

    @NonNull
    public final TextView sixMonthTvBg;

    @NonNull
    public final RelativeLayout startButton;

    @NonNull
    public final TextView tvPriceYear;

    @NonNull
    public final TextView tvSubs;

    /**
     * Bound from ViewIds.tvlifetimestrik. A rename on either side must keep the field and its
     * lookup in step.
     */
    @NonNull
    public final TextView tvLifetimeStrike;

    @NonNull
    public final TextView tvOne;

    @NonNull
    public final TextView tvRestore;

    @NonNull
    public final TextView tvUnlimited;

    /**
     * tvUnlimited and its four Sec variants each come from their own id (tvunlimitedid,
     * tvunlimitedidsec, and the five, four and three suffixes). No one of them is derived from
     * another.
     */
    @NonNull
    public final TextView tvUnlimitedSec;

    @NonNull
    public final TextView tvUnlimitedSecFive;

    @NonNull
    public final TextView tvUnlimitedSecFour;

    @NonNull
    public final TextView tvUnlimitedSecThree;

    @NonNull
    public final TextView unlock;

    @NonNull
    public final ConstraintLayout unlockButton;

    /**
     * Bound from ViewIds.vAnd15StatusBar, an id name far from the field name, so search by the id
     * when tracing this view in the layout.
     */
    @NonNull
    public final View statusBar;

    @NonNull
    public final View view;

    @NonNull
    public final View view14;

    @NonNull
    public final View view2;

    @NonNull
    public final View view22;

    @NonNull
    public final View view23;

    /**
     * Typed as the app's CustomViewPager. bind casts the found view to this class, so the layout
     * must declare it or a subclass.
     */
    @NonNull
    public final CustomViewPager viewPager;

    @NonNull
    public final TextView weeklyTag1;

    @NonNull
    public final ConstraintLayout weeklyMy;

    @NonNull
    public final TextView weeklyTvLongTv;

    @NonNull
    public final TextView weekTv;

    @NonNull
    public final View weekView2;

    /**
     * yearlyMain and yearlyTvLongTv are the last two lookups in bind. A fault in them is found
     * only after every earlier view has been located.
     */
    @NonNull
    public final ConstraintLayout yearlyMain;

    @NonNull
    public final TextView yearlyTvLongTv;

    /**
     * Stores each argument as given and checks nothing itself. The non-null state of the fields
     * rests on bind, which both inflate methods use. The first parameter, rootView, fills root.
     */
    public LifetimeSubscriptionBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull TextView condition,
            @NonNull TextView privacy,
            @NonNull ImageFilterView amazeIcon,
            @NonNull TextView benefits,
            @NonNull TextView bottom,
            @NonNull ConstraintLayout container,
            @NonNull ImageFilterView effectiveUseIcon,
            @NonNull TextView exclusive,
            @NonNull ImageFilterView expenseIcon,
            @NonNull TextView feature,
            @NonNull TextView freeTrial,
            @NonNull TextView free,
            @NonNull Guideline guidelineBottomBar,
            @NonNull Guideline guidelineEndBar,
            @NonNull Guideline guidelineStart,
            @NonNull Guideline guidelineStatesBar,
            @NonNull ImageView imageView10,
            @NonNull ImageView imageView11,
            @NonNull ImageView imageView12,
            @NonNull ImageView imageView13,
            @NonNull ImageView imageView14,
            @NonNull ImageView imageView18,
            @NonNull ImageView imageView6,
            @NonNull ImageView imageView7,
            @NonNull ImageView imageView8,
            @NonNull ImageView imageView9,
            @NonNull ImageView ivCloseV4,
            @NonNull ImageFilterView ivPosterQualityIcon,
            @NonNull TextView lifetime,
            @NonNull RelativeLayout lifetimeButton,
            @NonNull TextView lifetimePrice,
            @NonNull TextView lifetimeTitle,
            @NonNull TextView linabc,
            @NonNull TextView linabcde,
            @NonNull ConstraintLayout rootLayout,
            @NonNull TextView montBottom,
            @NonNull ConstraintLayout monthBottom,
            @NonNull TextView monthlyTvLongTv,
            @NonNull TextView monthTvD,
            @NonNull TextView monthTv,
            @NonNull View monthWeekView2,
            @NonNull TextView offerPrice,
            @NonNull TextView price,
            @NonNull ImageView proSvg,
            @NonNull ScrollView scroll,
            @NonNull ShimmerFrameLayout shimmer,
            @NonNull TextView sixMonthBottom,
            @NonNull TextView sixMonthJid,
            @NonNull TextView sixMonthTvBg,
            @NonNull RelativeLayout startButton,
            @NonNull TextView tvPriceYear,
            @NonNull TextView tvSubs,
            @NonNull TextView tvLifetimeStrike,
            @NonNull TextView tvOne,
            @NonNull TextView tvRestore,
            @NonNull TextView tvUnlimited,
            @NonNull TextView tvUnlimitedSec,
            @NonNull TextView tvUnlimitedSecFive,
            @NonNull TextView tvUnlimitedSecFour,
            @NonNull TextView tvUnlimitedSecThree,
            @NonNull TextView unlock,
            @NonNull ConstraintLayout unlockButton,
            @NonNull View statusBar,
            @NonNull View view,
            @NonNull View view14,
            @NonNull View view2,
            @NonNull View view22,
            @NonNull View view23,
            @NonNull CustomViewPager viewPager,
            @NonNull TextView weeklyTag1,
            @NonNull ConstraintLayout weeklyMy,
            @NonNull TextView weeklyTvLongTv,
            @NonNull TextView weekTv,
            @NonNull View weekView2,
            @NonNull ConstraintLayout yearlyMain,
            @NonNull TextView yearlyTvLongTv) {
        // In bind, rootView and rootLayout are the same object, so this line and the rootLayout
        // assignment below store one view in two fields.
        this.root = rootView;
        this.condition = condition;
        this.privacy = privacy;
        this.amazeIcon = amazeIcon;
        this.benefits = benefits;
        this.bottom = bottom;
        this.container = container;
        this.effectiveUseIcon = effectiveUseIcon;
        this.exclusive = exclusive;
        this.expenseIcon = expenseIcon;
        this.feature = feature;
        this.freeTrial = freeTrial;
        this.free = free;
        this.guidelineBottomBar = guidelineBottomBar;
        this.guidelineEndBar = guidelineEndBar;
        this.guidelineStart = guidelineStart;
        this.guidelineStatesBar = guidelineStatesBar;
        this.imageView10 = imageView10;
        this.imageView11 = imageView11;
        this.imageView12 = imageView12;
        this.imageView13 = imageView13;
        this.imageView14 = imageView14;
        this.imageView18 = imageView18;
        this.imageView6 = imageView6;
        this.imageView7 = imageView7;
        this.imageView8 = imageView8;
        this.imageView9 = imageView9;
        this.ivCloseV4 = ivCloseV4;
        this.ivPosterQualityIcon = ivPosterQualityIcon;
        this.lifetime = lifetime;
        this.lifetimeButton = lifetimeButton;
        this.lifetimePrice = lifetimePrice;
        this.lifetimeTitle = lifetimeTitle;
        this.linabc = linabc;
        this.linabcde = linabcde;
        this.rootLayout = rootLayout;
        this.montBottom = montBottom;
        this.monthBottom = monthBottom;
        this.monthlyTvLongTv = monthlyTvLongTv;
        this.monthTvD = monthTvD;
        this.monthTv = monthTv;
        this.monthWeekView2 = monthWeekView2;
        this.offerPrice = offerPrice;
        this.price = price;
        this.proSvg = proSvg;
        this.scroll = scroll;
        this.shimmer = shimmer;
        this.sixMonthBottom = sixMonthBottom;
        this.sixMonthJid = sixMonthJid;
        this.sixMonthTvBg = sixMonthTvBg;
        this.startButton = startButton;
        this.tvPriceYear = tvPriceYear;
        this.tvSubs = tvSubs;
        this.tvLifetimeStrike = tvLifetimeStrike;
        this.tvOne = tvOne;
        this.tvRestore = tvRestore;
        this.tvUnlimited = tvUnlimited;
        this.tvUnlimitedSec = tvUnlimitedSec;
        this.tvUnlimitedSecFive = tvUnlimitedSecFive;
        this.tvUnlimitedSecFour = tvUnlimitedSecFour;
        this.tvUnlimitedSecThree = tvUnlimitedSecThree;
        this.unlock = unlock;
        this.unlockButton = unlockButton;
        this.statusBar = statusBar;
        this.view = view;
        this.view14 = view14;
        this.view2 = view2;
        this.view22 = view22;
        this.view23 = view23;
        this.viewPager = viewPager;
        this.weeklyTag1 = weeklyTag1;
        this.weeklyMy = weeklyMy;
        this.weeklyTvLongTv = weeklyTvLongTv;
        this.weekTv = weekTv;
        this.weekView2 = weekView2;
        this.yearlyMain = yearlyMain;
        this.yearlyTvLongTv = yearlyTvLongTv;
    }

    /**
     * Returns root, the view the caller sets as content or adds to a hierarchy. After the
     * single-argument inflate, it has no parent yet.
     */
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Delegates with a null parent and no attaching. With no parent, the inflater creates no
     * layout params for the root view, so whoever adds the view supplies them.
     */
    @NonNull
    public static LifetimeSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout, optionally adds it to parent, and binds it. Passing attachToParent as
     * true requires a non-null parent, because parent.addView is called on it directly.
     */
    @NonNull
    public static LifetimeSubscriptionBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent lets the inflater build layout params suited to it. Passing false stops
        // the inflater from attaching and makes it return the layout's own root instead of parent;
        // bind needs that root, not the parent.
        View root = inflater.inflate(LayoutIds.new_activity_lifetimesubscription_layout, parent, false);
        // Attaching by hand after inflating gives the same hierarchy as attaching during
        // inflation, yet keeps the returned view as the layout root. For example,
        // inflate(inflater, list, true) adds the root as the last child of list and still binds
        // the root.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView. If a view is missing, the exception is thrown with the inflated
        // tree already attached to parent.
        return bind(root);
    }

    /**
     * rootView must be the layout's root ConstraintLayout, with every id below present and of a
     * compatible type. On success the result owns references to views in that tree; the tree
     * itself is not copied.
     */
    @NonNull
    public static LifetimeSubscriptionBinding bind(@NonNull View rootView) {

        // id is declared outside the labeled block so that, after a break, it still holds the id
        // of the failed lookup for the message.
        int id;
        // The labeled block gives one exit for failure. Any null lookup breaks to the code after
        // the block, and success returns from inside it, so leaving the block always means a view
        // was missing.
        missingId:
        {
            // Each step sets id before searching, and the first null ends the scan. When several
            // views are missing, only the earliest in this order is reported. Example: if both
            // lifetime and viewPager are gone, the break happens with id equal to
            // ViewIds.lifetime, and viewPager is never searched.
            id = ViewIds.Condition;
            // findChildViewById searches below rootView for the id and returns null when nothing
            // matches. The assignment casts its generic result to TextView.
            TextView condition = ViewBindings.findChildViewById(rootView, id);
            if (condition == null) {
                break missingId;
            }

            id = ViewIds.Privacy;
            TextView privacy = ViewBindings.findChildViewById(rootView, id);
            if (privacy == null) {
                break missingId;
            }

            id = ViewIds.amazeiconid;
            ImageFilterView amazeIcon = ViewBindings.findChildViewById(rootView, id);
            if (amazeIcon == null) {
                break missingId;
            }

            id = ViewIds.benefits;
            TextView benefits = ViewBindings.findChildViewById(rootView, id);
            if (benefits == null) {
                break missingId;
            }

            id = ViewIds.bottomid;
            TextView bottom = ViewBindings.findChildViewById(rootView, id);
            if (bottom == null) {
                break missingId;
            }

            id = ViewIds.conconid;
            ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = ViewIds.effeciauseiconid;
            ImageFilterView effectiveUseIcon = ViewBindings.findChildViewById(rootView, id);
            if (effectiveUseIcon == null) {
                break missingId;
            }

            id = ViewIds.excusive;
            TextView exclusive = ViewBindings.findChildViewById(rootView, id);
            if (exclusive == null) {
                break missingId;
            }

            id = ViewIds.expenceiconid;
            ImageFilterView expenseIcon = ViewBindings.findChildViewById(rootView, id);
            if (expenseIcon == null) {
                break missingId;
            }

            id = ViewIds.featureid;
            TextView feature = ViewBindings.findChildViewById(rootView, id);
            if (feature == null) {
                break missingId;
            }

            id = ViewIds.freeTrialText;
            TextView freeTrial = ViewBindings.findChildViewById(rootView, id);
            if (freeTrial == null) {
                break missingId;
            }

            id = ViewIds.freeid;
            TextView free = ViewBindings.findChildViewById(rootView, id);
            if (free == null) {
                break missingId;
            }

            // Guidelines are looked up by id like visible views. Deleting one from the layout
            // sends bind to the exception even though nothing on screen changes.
            id = ViewIds.guidelinebottombar;
            Guideline guidelineBottomBar = ViewBindings.findChildViewById(rootView, id);
            if (guidelineBottomBar == null) {
                break missingId;
            }

            id = ViewIds.guidelineendbar;
            Guideline guidelineEndBar = ViewBindings.findChildViewById(rootView, id);
            if (guidelineEndBar == null) {
                break missingId;
            }

            id = ViewIds.guidelinestart;
            Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
            if (guidelineStart == null) {
                break missingId;
            }

            id = ViewIds.guidelinestatesbar;
            Guideline guidelineStatesBar = ViewBindings.findChildViewById(rootView, id);
            if (guidelineStatesBar == null) {
                break missingId;
            }

            // The ten ImageView lookups run in the order imageView10, 11, 12, 13, 14, 18, 6, 7, 8,
            // 9. If several are missing, this order decides which one the message names.
            id = ViewIds.imageView10;
            ImageView imageView10 = ViewBindings.findChildViewById(rootView, id);
            if (imageView10 == null) {
                break missingId;
            }

            id = ViewIds.imageView11;
            ImageView imageView11 = ViewBindings.findChildViewById(rootView, id);
            if (imageView11 == null) {
                break missingId;
            }

            id = ViewIds.imageView12;
            ImageView imageView12 = ViewBindings.findChildViewById(rootView, id);
            if (imageView12 == null) {
                break missingId;
            }

            id = ViewIds.imageView13;
            ImageView imageView13 = ViewBindings.findChildViewById(rootView, id);
            if (imageView13 == null) {
                break missingId;
            }

            id = ViewIds.imageView14;
            ImageView imageView14 = ViewBindings.findChildViewById(rootView, id);
            if (imageView14 == null) {
                break missingId;
            }

            id = ViewIds.imageView18;
            ImageView imageView18 = ViewBindings.findChildViewById(rootView, id);
            if (imageView18 == null) {
                break missingId;
            }

            id = ViewIds.imageView6;
            ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
            if (imageView6 == null) {
                break missingId;
            }

            id = ViewIds.imageView7;
            ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
            if (imageView7 == null) {
                break missingId;
            }

            id = ViewIds.imageView8;
            ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
            if (imageView8 == null) {
                break missingId;
            }

            id = ViewIds.imageView9;
            ImageView imageView9 = ViewBindings.findChildViewById(rootView, id);
            if (imageView9 == null) {
                break missingId;
            }

            id = ViewIds.ivCloseV4;
            ImageView ivCloseV4 = ViewBindings.findChildViewById(rootView, id);
            if (ivCloseV4 == null) {
                break missingId;
            }

            id = ViewIds.ivposterqulityicon;
            ImageFilterView ivPosterQualityIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivPosterQualityIcon == null) {
                break missingId;
            }

            // lifetime, lifetimeButton, lifetimePrice and lifetimeTitle are checked next, so a
            // layout without the lifetime block fails here with ViewIds.lifetime as the first
            // missing id.
            id = ViewIds.lifetime;
            TextView lifetime = ViewBindings.findChildViewById(rootView, id);
            if (lifetime == null) {
                break missingId;
            }

            id = ViewIds.lifetimebtn;
            RelativeLayout lifetimeButton = ViewBindings.findChildViewById(rootView, id);
            if (lifetimeButton == null) {
                break missingId;
            }

            id = ViewIds.lifetimepriceid;
            TextView lifetimePrice = ViewBindings.findChildViewById(rootView, id);
            if (lifetimePrice == null) {
                break missingId;
            }

            id = ViewIds.lifetimetitalid;
            TextView lifetimeTitle = ViewBindings.findChildViewById(rootView, id);
            if (lifetimeTitle == null) {
                break missingId;
            }

            id = ViewIds.linabc;
            TextView linabc = ViewBindings.findChildViewById(rootView, id);
            if (linabc == null) {
                break missingId;
            }

            id = ViewIds.linabcde;
            TextView linabcde = ViewBindings.findChildViewById(rootView, id);
            if (linabcde == null) {
                break missingId;
            }

            // The root needs no lookup. The cast assumes the layout's root element is a
            // ConstraintLayout and throws ClassCastException otherwise. Because the cast sits
            // between lookups, a missing view before this point is reported first, while a wrong
            // root type is reported before any missing view after it.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;

            id = ViewIds.montbottomid;
            TextView montBottom = ViewBindings.findChildViewById(rootView, id);
            if (montBottom == null) {
                break missingId;
            }

            id = ViewIds.monthbottom;
            ConstraintLayout monthBottom = ViewBindings.findChildViewById(rootView, id);
            if (monthBottom == null) {
                break missingId;
            }

            id = ViewIds.monthlytvlongtvid;
            TextView monthlyTvLongTv = ViewBindings.findChildViewById(rootView, id);
            if (monthlyTvLongTv == null) {
                break missingId;
            }

            id = ViewIds.monthtvdid;
            TextView monthTvD = ViewBindings.findChildViewById(rootView, id);
            if (monthTvD == null) {
                break missingId;
            }

            id = ViewIds.monthtvid;
            TextView monthTv = ViewBindings.findChildViewById(rootView, id);
            if (monthTv == null) {
                break missingId;
            }

            id = ViewIds.monthweekview2;
            View monthWeekView2 = ViewBindings.findChildViewById(rootView, id);
            if (monthWeekView2 == null) {
                break missingId;
            }

            id = ViewIds.offerpriseid;
            TextView offerPrice = ViewBindings.findChildViewById(rootView, id);
            if (offerPrice == null) {
                break missingId;
            }

            id = ViewIds.priserid;
            TextView price = ViewBindings.findChildViewById(rootView, id);
            if (price == null) {
                break missingId;
            }

            id = ViewIds.prosvgid;
            ImageView proSvg = ViewBindings.findChildViewById(rootView, id);
            if (proSvg == null) {
                break missingId;
            }

            // scroll is found by id under the root like the others. Its type must be ScrollView or
            // a subclass, or the assignment's cast throws.
            id = ViewIds.scrollid;
            ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
            if (scroll == null) {
                break missingId;
            }

            id = ViewIds.shimer;
            ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
            if (shimmer == null) {
                break missingId;
            }

            id = ViewIds.sixmonthbottom;
            TextView sixMonthBottom = ViewBindings.findChildViewById(rootView, id);
            if (sixMonthBottom == null) {
                break missingId;
            }

            id = ViewIds.sixmonthjid;
            TextView sixMonthJid = ViewBindings.findChildViewById(rootView, id);
            if (sixMonthJid == null) {
                break missingId;
            }

            id = ViewIds.sixmonthtvbg;
            TextView sixMonthTvBg = ViewBindings.findChildViewById(rootView, id);
            if (sixMonthTvBg == null) {
                break missingId;
            }

            id = ViewIds.startbtnid;
            RelativeLayout startButton = ViewBindings.findChildViewById(rootView, id);
            if (startButton == null) {
                break missingId;
            }

            id = ViewIds.tvPriceyear;
            TextView tvPriceYear = ViewBindings.findChildViewById(rootView, id);
            if (tvPriceYear == null) {
                break missingId;
            }

            id = ViewIds.tvSubs;
            TextView tvSubs = ViewBindings.findChildViewById(rootView, id);
            if (tvSubs == null) {
                break missingId;
            }

            id = ViewIds.tvlifetimestrik;
            TextView tvLifetimeStrike = ViewBindings.findChildViewById(rootView, id);
            if (tvLifetimeStrike == null) {
                break missingId;
            }

            id = ViewIds.tvoneid;
            TextView tvOne = ViewBindings.findChildViewById(rootView, id);
            if (tvOne == null) {
                break missingId;
            }

            id = ViewIds.tvrestoreid;
            TextView tvRestore = ViewBindings.findChildViewById(rootView, id);
            if (tvRestore == null) {
                break missingId;
            }

            id = ViewIds.tvunlimitedid;
            TextView tvUnlimited = ViewBindings.findChildViewById(rootView, id);
            if (tvUnlimited == null) {
                break missingId;
            }

            id = ViewIds.tvunlimitedidsec;
            TextView tvUnlimitedSec = ViewBindings.findChildViewById(rootView, id);
            if (tvUnlimitedSec == null) {
                break missingId;
            }

            id = ViewIds.tvunlimitedidsecfive;
            TextView tvUnlimitedSecFive = ViewBindings.findChildViewById(rootView, id);
            if (tvUnlimitedSecFive == null) {
                break missingId;
            }

            id = ViewIds.tvunlimitedidsecfour;
            TextView tvUnlimitedSecFour = ViewBindings.findChildViewById(rootView, id);
            if (tvUnlimitedSecFour == null) {
                break missingId;
            }

            id = ViewIds.tvunlimitedidsecthree;
            TextView tvUnlimitedSecThree = ViewBindings.findChildViewById(rootView, id);
            if (tvUnlimitedSecThree == null) {
                break missingId;
            }

            id = ViewIds.unlock;
            TextView unlock = ViewBindings.findChildViewById(rootView, id);
            if (unlock == null) {
                break missingId;
            }

            id = ViewIds.unlockid;
            ConstraintLayout unlockButton = ViewBindings.findChildViewById(rootView, id);
            if (unlockButton == null) {
                break missingId;
            }

            // The id name differs from the field name statusBar, so a rename on either side must
            // keep this lookup in step.
            id = ViewIds.vAnd15StatusBar;
            View statusBar = ViewBindings.findChildViewById(rootView, id);
            if (statusBar == null) {
                break missingId;
            }

            id = ViewIds.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            id = ViewIds.view14;
            View view14 = ViewBindings.findChildViewById(rootView, id);
            if (view14 == null) {
                break missingId;
            }

            id = ViewIds.view2;
            View view2 = ViewBindings.findChildViewById(rootView, id);
            if (view2 == null) {
                break missingId;
            }

            id = ViewIds.view22;
            View view22 = ViewBindings.findChildViewById(rootView, id);
            if (view22 == null) {
                break missingId;
            }

            id = ViewIds.view23;
            View view23 = ViewBindings.findChildViewById(rootView, id);
            if (view23 == null) {
                break missingId;
            }

            // Cast to CustomViewPager on assignment. A layout entry of another class with this id
            // passes the null check in the lookup but fails here with ClassCastException.
            id = ViewIds.viewPager;
            CustomViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            id = ViewIds.weeklyTag1;
            TextView weeklyTag1 = ViewBindings.findChildViewById(rootView, id);
            if (weeklyTag1 == null) {
                break missingId;
            }

            id = ViewIds.weeklymyid;
            ConstraintLayout weeklyMy = ViewBindings.findChildViewById(rootView, id);
            if (weeklyMy == null) {
                break missingId;
            }

            id = ViewIds.weeklytvlongtvid;
            TextView weeklyTvLongTv = ViewBindings.findChildViewById(rootView, id);
            if (weeklyTvLongTv == null) {
                break missingId;
            }

            id = ViewIds.weektvid;
            TextView weekTv = ViewBindings.findChildViewById(rootView, id);
            if (weekTv == null) {
                break missingId;
            }

            id = ViewIds.weekview2;
            View weekView2 = ViewBindings.findChildViewById(rootView, id);
            if (weekView2 == null) {
                break missingId;
            }

            id = ViewIds.yearlymainid;
            ConstraintLayout yearlyMain = ViewBindings.findChildViewById(rootView, id);
            if (yearlyMain == null) {
                break missingId;
            }

            // Final lookup. Getting past this check means every listed view was found.
            id = ViewIds.yearlytvlongtvid;
            TextView yearlyTvLongTv = ViewBindings.findChildViewById(rootView, id);
            if (yearlyTvLongTv == null) {
                break missingId;
            }

            // Every local passed here is non-null, because each lookup above either assigned a
            // view or broke out. rootLayout appears twice because it fills both root and
            // rootLayout.
            return new LifetimeSubscriptionBinding(
                    rootLayout, condition, privacy, amazeIcon, benefits, bottom, container, effectiveUseIcon,
                    exclusive, expenseIcon, feature, freeTrial, free, guidelineBottomBar,
                    guidelineEndBar, guidelineStart, guidelineStatesBar, imageView10,
                    imageView11, imageView12, imageView13, imageView14, imageView18, imageView6,
                    imageView7, imageView8, imageView9, ivCloseV4, ivPosterQualityIcon, lifetime,
                    lifetimeButton, lifetimePrice, lifetimeTitle, linabc, linabcde, rootLayout,
                    montBottom, monthBottom, monthlyTvLongTv, monthTvD, monthTv, monthWeekView2,
                    offerPrice, price, proSvg, scroll, shimmer, sixMonthBottom, sixMonthJid,
                    sixMonthTvBg, startButton, tvPriceYear, tvSubs, tvLifetimeStrike, tvOne,
                    tvRestore, tvUnlimited, tvUnlimitedSec, tvUnlimitedSecFive, tvUnlimitedSecFour,
                    tvUnlimitedSecThree, unlock, unlockButton, statusBar, view, view14, view2,
                    view22, view23, viewPager, weeklyTag1, weeklyMy, weeklyTvLongTv, weekTv, weekView2,
                    yearlyMain, yearlyTvLongTv);
        }
        // Reached only through a break, with id holding the failed lookup's id. getResourceName
        // turns it into the full name in package:type/entry form, so the message shows the
        // resource entry rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws instead of returning null, so callers never receive a binding with some views
        // unset. The message is the fixed prefix followed by the resource name from the line
        // above.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
