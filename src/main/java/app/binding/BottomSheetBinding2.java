/*
 * Gives typed access to every view of a bottom sheet screen: inflate creates the bottom_sheet
 * layout and hands its root to bind, which finds 21 children in a fixed order and passes them with
 * the root to the constructor. The root is stored twice, as rootView and as rootLayout, and
 * getRoot returns it. If any child is absent, bind throws a NullPointerException naming the first
 * missing id and no instance is built, so a returned binding always has every field set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewpager2.widget.ViewPager2;

import com.nordelor.stylish.text.art.fancy.color.creator.LayoutIds;
import com.nordelor.stylish.text.art.fancy.color.creator.ViewIds;
import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of the bottom_sheet layout.
 */
public final class BottomSheetBinding2 {

    /**
     * Same LinearLayout object as rootLayout when the instance comes from bind, since both are
     * taken from the root passed in.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout bottomView;

    @NonNull
    public final TextView btnHeaderText;

    @NonNull
    public final ImageView btnNone;

    @NonNull
    public final ConstraintLayout constainMain;

    @NonNull
    public final ConstraintLayout constraintOffline;

    @NonNull
    public final Guideline guideline4;

    @NonNull
    public final ImageView icBack;

    @NonNull
    public final ImageView imageShare;

    @NonNull
    public final ImageView imageView23;

    @NonNull
    public final ImageView imageView24;

    @NonNull
    public final ConstraintLayout mTermsToolbar;

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TabLayout meterialTabLayout;

    @NonNull
    public final FrameLayout myTemplate;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView textView23;

    @NonNull
    public final TextView textView24;

    @NonNull
    public final ConstraintLayout txtColor;

    @NonNull
    public final ConstraintLayout txtGallery;

    @NonNull
    public final View vAnd15StatusBar;

    @NonNull
    public final View view13;

    @NonNull
    public final ViewPager2 viewPagerCard;

    /**
     * Stores all 23 views in parameter order without checks. Many parameters share a type (six
     * ConstraintLayouts, five ImageViews, three TextViews), so swapping two of them compiles and
     * only shows up at run time.
     */
    public BottomSheetBinding2(@NonNull LinearLayout rootView,
            @NonNull ConstraintLayout bottomView, @NonNull TextView btnHeaderText,
            @NonNull ImageView btnNone, @NonNull ConstraintLayout constainMain,
            @NonNull ConstraintLayout constraintOffline, @NonNull Guideline guideline4,
            @NonNull ImageView icBack, @NonNull ImageView imageShare, @NonNull ImageView imageView23,
            @NonNull ImageView imageView24, @NonNull ConstraintLayout mTermsToolbar,
            @NonNull LinearLayout rootLayout, @NonNull TabLayout meterialTabLayout,
            @NonNull FrameLayout myTemplate, @NonNull ProgressBar progressBar,
            @NonNull TextView textView23, @NonNull TextView textView24,
            @NonNull ConstraintLayout txtColor, @NonNull ConstraintLayout txtGallery,
            @NonNull View vAnd15StatusBar, @NonNull View view13, @NonNull ViewPager2 viewPagerCard) {
        this.rootView = rootView;
        this.bottomView = bottomView;
        this.btnHeaderText = btnHeaderText;
        this.btnNone = btnNone;
        this.constainMain = constainMain;
        this.constraintOffline = constraintOffline;
        this.guideline4 = guideline4;
        this.icBack = icBack;
        this.imageShare = imageShare;
        this.imageView23 = imageView23;
        this.imageView24 = imageView24;
        this.mTermsToolbar = mTermsToolbar;
        this.rootLayout = rootLayout;
        this.meterialTabLayout = meterialTabLayout;
        this.myTemplate = myTemplate;
        this.progressBar = progressBar;
        this.textView23 = textView23;
        this.textView24 = textView24;
        this.txtColor = txtColor;
        this.txtGallery = txtGallery;
        this.vAnd15StatusBar = vAnd15StatusBar;
        this.view13 = view13;
        this.viewPagerCard = viewPagerCard;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a parent and is attached to
     * nothing.
     */
    @NonNull
    public static BottomSheetBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is given to the inflater with attachToRoot false so the root gets layout params
     * from it, and the view is added by hand only when asked. Passing attachToParent true with a
     * null parent fails with a NullPointerException at addView.
     */
    @NonNull
    public static BottomSheetBinding2 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Runs the lookups in declaration order and stops at the first failure, so at most one missing
     * id is reported even when several are absent.
     */
    @NonNull
    public static BottomSheetBinding2 bind(@NonNull View rootView) {
        // Looks up every child view; the id of the first missing one is reported.
        int id;
        // The labeled block is the single failure exit: each break skips the constructor call and
        // lands on the throw after the block, with id still holding the lookup that failed. For
        // example, if bottomView and btnHeaderText are found but btnNone is not, id is
        // ViewIds.btnNone and its name goes into the message.
        missingId: {
            id = ViewIds.bottomView;
            // findChildViewById searches the views below rootView, not rootView itself. The cast
            // throws ClassCastException if a view with this id exists but is not a
            // ConstraintLayout, and the same holds for each cast lookup below.
            ConstraintLayout bottomView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (bottomView == null) {
                break missingId;
            }

            id = ViewIds.btnHeaderText;
            TextView btnHeaderText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (btnHeaderText == null) {
                break missingId;
            }

            id = ViewIds.btnNone;
            ImageView btnNone = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (btnNone == null) {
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

            id = ViewIds.guideline4;
            Guideline guideline4 = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (guideline4 == null) {
                break missingId;
            }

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

            id = ViewIds.imageView23;
            ImageView imageView23 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageView23 == null) {
                break missingId;
            }

            id = ViewIds.imageView24;
            ImageView imageView24 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageView24 == null) {
                break missingId;
            }

            id = ViewIds.mTermsToolbar;
            ConstraintLayout mTermsToolbar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (mTermsToolbar == null) {
                break missingId;
            }

            // Taken from the root rather than looked up, because the child search never matches
            // the root itself. A root that is not a LinearLayout fails here, after eleven lookups
            // have already succeeded.
            LinearLayout rootLayout = (LinearLayout) rootView;

            id = ViewIds.meterialTabLayout;
            TabLayout meterialTabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
            if (meterialTabLayout == null) {
                break missingId;
            }

            // The field myTemplate is filled from the id my_template, so renaming the field does
            // not rename the layout id.
            id = ViewIds.my_template;
            FrameLayout myTemplate = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (myTemplate == null) {
                break missingId;
            }

            // Uses ViewIds.progressBar, whereas the frame API screen binds its progress bar from a
            // different id.
            id = ViewIds.progressBar;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = ViewIds.textView23;
            TextView textView23 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView23 == null) {
                break missingId;
            }

            id = ViewIds.textView24;
            TextView textView24 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView24 == null) {
                break missingId;
            }

            id = ViewIds.txtColor;
            ConstraintLayout txtColor = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (txtColor == null) {
                break missingId;
            }

            id = ViewIds.txtGallery;
            ConstraintLayout txtGallery = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (txtGallery == null) {
                break missingId;
            }

            id = ViewIds.vAnd15StatusBar;
            // No cast is applied, so a view of any type with this id satisfies the lookup; view13
            // below works the same way.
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

            // Reached only when all 21 lookups found a view; rootView is cast again here and also
            // passed as rootLayout, so both fields hold the same object.
            return new BottomSheetBinding2((LinearLayout) rootView, bottomView, btnHeaderText,
                    btnNone, constainMain, constraintOffline, guideline4, icBack, imageShare,
                    imageView23, imageView24, mTermsToolbar, rootLayout, meterialTabLayout,
                    myTemplate, progressBar, textView23, textView24, txtColor, txtGallery,
                    vAnd15StatusBar, view13, viewPagerCard);
        }
        // Reached only through a break. The numeric id is turned into its resource name so the
        // message shows a readable name instead of a number.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing rather than returning null means callers never receive a partly bound instance.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
