/*
 * Binds one inflated screen layout to typed, final view references so callers reach its views
 * without repeated lookups. The inflate methods turn the layout resource into a view tree and hand
 * its root to bind. bind looks up each required child by id in a fixed order and casts it to its
 * expected widget type; once all are found, it passes them to the constructor in that same order.
 * The first child it cannot find stops the lookups and becomes a NullPointerException naming that
 * resource id. After construction the object only holds references; getRoot exposes the root,
 * which also fills containerLayout.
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

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.nordelor.stylish.text.art.fancy.color.creator.LayoutIds;
import com.nordelor.stylish.text.art.fancy.color.creator.ViewIds;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Pure holder with no behavior beyond storing references. Every field is public final and assigned
 * once in the constructor, so the set of views cannot be swapped later, though the views
 * themselves stay mutable. Field declaration order differs from constructor parameter order, so
 * match fields by name, not position, when editing.
 */
public final class CustomChooseBackgroundBinding {

    /**
     * Root of the inflated tree, returned by getRoot. bind passes the same instance again as
     * containerLayout, so both fields name one object.
     */
    public final ConstraintLayout rootLayout;

    /**
     * divider1 through divider5 come from the ids view1 to view5 in that order. They are typed as
     * plain View because bind applies no cast to them, so any view class under those ids is
     * accepted.
     */
    public final View divider1;

    public final View divider2;

    public final View divider3;

    public final View divider4;

    public final View divider5;

    /**
     * Looked up under adBackCardsubCategory; the id differs from the field name only in letter
     * case.
     */
    public final ConstraintLayout adBackCardSubCategory;

    public final ImageView backStore;

    public final ImageView backStore3D;

    public final ImageView btnBack;

    /**
     * Must be a ConstraintLayout in the layout; bind casts the view found under card3D to that
     * type and would throw ClassCastException for any other class.
     */
    public final ConstraintLayout card3D;

    public final ConstraintLayout cardGalleryClick;

    public final ConstraintLayout cardMoreBackGround;

    public final ConstraintLayout colorBack;

    /**
     * Filled from the colortransperent id. textTransparent and transparentCon likewise come from
     * texttransperent and transpereantCon, so search for those spellings when tracing these views
     * into the layout.
     */
    public final ConstraintLayout colorTransparent;

    public final ImageView customSelectionColor;

    /**
     * Filled from the D3background id, the first lookup bind makes. If that view is absent, the
     * error names this id before any other is checked.
     */
    public final ConstraintLayout d3Background;

    public final TextView d3Text;

    public final ConstraintLayout conStore3D;

    public final ImageView gallery;

    /**
     * Looked up under the id guideeeed, not under a name matching the field.
     */
    public final Guideline guideline;

    public final ConstraintLayout loveConBackground;

    public final ConstraintLayout mTermsToolbar;

    /**
     * Filled from the main_text id; the underscore form is the resource name, the camel-case form
     * only the field.
     */
    public final ConstraintLayout mainText;

    public final ConstraintLayout natureConBackground;

    /**
     * pbLoading, pbLoading3d, pbLoading5, progressBar1, progressBar3d and progressBarLove are
     * separate required ProgressBar ids. All of them must exist in the layout for bind to succeed.
     */
    public final ProgressBar pbLoading;

    public final ProgressBar pbLoading3d;

    public final ProgressBar pbLoading5;

    public final ProgressBar progressBar3d;

    /**
     * Filled from recyclerview3D. recyclerViewLove and recyclerViewNature likewise come from
     * recyclerviewLove and recyclerviewnature, whose casing differs from the fields.
     */
    public final RecyclerView recyclerView3d;

    public final ConstraintLayout conStore;

    public final NestedScrollView scrollbars;

    public final TextView textGallery;

    public final TextView textStore;

    public final TextView textStore3D;

    public final TextView textTransparent;

    public final ConstraintLayout transparentCon;

    public final ConstraintLayout conGallery;

    /**
     * Filled from the genaralDepartment id; the field keeps the id's spelling, as does
     * textGenearal below.
     */
    public final ConstraintLayout genaralDepartment;

    public final ConstraintLayout upgradeDepartment;

    /**
     * Not looked up by id: bind casts the root itself to ConstraintLayout and passes it here, so
     * this is the same object as rootLayout.
     */
    public final ConstraintLayout containerLayout;

    public final TextView textGenearal;

    /**
     * Looked up under fl_adplaceholderSub and cast to FrameLayout.
     */
    public final FrameLayout flAdPlaceholderSub;

    public final ProgressBar progressBar1;

    public final ProgressBar progressBarLove;

    public final RecyclerView recyclerViewChooseColorBackground;

    public final TextView textView7;

    /**
     * Filled from the textcolorBack id.
     */
    public final TextView textColorBack;

    public final TextView textLove;

    public final TextView textNature;

    /**
     * The three llInternetConnection layouts and the three llNodataFound layouts are looked up and
     * null-checked like every other view. All six must be present for bind to succeed.
     */
    public final LinearLayout llInternetConnection;

    public final LinearLayout llInternetConnectionLove;

    public final LinearLayout llInternetConnectionLove3d;

    public final LinearLayout llNodataFound;

    public final LinearLayout llNodataFoundLove;

    public final LinearLayout llNodataFoundLove3d;

    public final RecyclerView recyclerViewLove;

    public final RecyclerView recyclerViewNature;

    /**
     * Filled from the vAnd15StatusBar id and stored as a plain View with no cast, like the
     * dividers.
     */
    public final View statusBarView;

    /**
     * Three ShapeableImageView references from the Material Components library. Each needs that
     * class or a subclass under its id, or the cast in bind throws ClassCastException.
     */
    public final ShapeableImageView txtSingleColorTextImage;

    public final ShapeableImageView txtSingleColorTextImage1;

    public final ShapeableImageView txtSingleColorTextImage2;

    /**
     * Filled from premium_choose_back. bind's local for it is spelled premumChooseBack, but that
     * spelling exists only as a local name.
     */
    public final ImageView premiumChooseBack;

    /**
     * Filled from the setting_choose_back id.
     */
    public final ImageView settingChooseBack;

    /**
     * Parameters follow the order in which bind performs its lookups, not the field order above.
     * Many share the type ConstraintLayout, TextView or ProgressBar, so swapping two of the same
     * type still compiles but puts the wrong view in a field. Nothing is checked here: bind is
     * what guarantees each argument is non-null, while a direct caller could pass null unnoticed.
     */
    public CustomChooseBackgroundBinding(ConstraintLayout rootView,
                                         ConstraintLayout d3Background,
                                         ConstraintLayout adBackCardSubCategory,
                                         ImageView backStore,
                                         ImageView backStore3D,
                                         ImageView btnBack,
                                         ConstraintLayout card3D,
                                         ConstraintLayout cardGalleryClick,
                                         ConstraintLayout cardMoreBackGround,
                                         ConstraintLayout colorBack,
                                         ConstraintLayout colorTransparent,
                                         ConstraintLayout conGallery,
                                         ConstraintLayout conStore,
                                         ConstraintLayout conStore3D,
                                         ImageView customSelectionColor,
                                         TextView d3Text,
                                         FrameLayout flAdPlaceholderSub,
                                         ImageView gallery,
                                         ConstraintLayout genaralDepartment,
                                         Guideline guideline,
                                         LinearLayout llInternetConnection,
                                         LinearLayout llInternetConnectionLove,
                                         LinearLayout llInternetConnectionLove3d,
                                         LinearLayout llNodataFound,
                                         LinearLayout llNodataFoundLove,
                                         LinearLayout llNodataFoundLove3d,
                                         ConstraintLayout loveConBackground,
                                         ConstraintLayout mTermsToolbar,
                                         ConstraintLayout containerLayout,
                                         ConstraintLayout mainText,
                                         ConstraintLayout natureConBackground,
                                         ProgressBar pbLoading,
                                         ProgressBar pbLoading3d,
                                         ProgressBar pbLoading5,
                                         ImageView premiumChooseBack,
                                         ProgressBar progressBar1,
                                         ProgressBar progressBar3d,
                                         ProgressBar progressBarLove,
                                         RecyclerView recyclerViewChooseColorBackground,
                                         RecyclerView recyclerView3d,
                                         RecyclerView recyclerViewLove,
                                         RecyclerView recyclerViewNature,
                                         NestedScrollView scrollbars,
                                         ImageView settingChooseBack,
                                         TextView textGallery,
                                         TextView textGenearal,
                                         TextView textLove,
                                         TextView textNature,
                                         TextView textStore,
                                         TextView textStore3D,
                                         TextView textView7,
                                         TextView textColorBack,
                                         TextView textTransparent,
                                         ConstraintLayout transparentCon,
                                         ShapeableImageView txtSingleColorTextImage,
                                         ShapeableImageView txtSingleColorTextImage1,
                                         ShapeableImageView txtSingleColorTextImage2,
                                         ConstraintLayout upgradeDepartment,
                                         View statusBarView,
                                         View divider1,
                                         View divider2,
                                         View divider3,
                                         View divider4,
                                         View divider5) {
        // rootView becomes rootLayout. The separate containerLayout parameter is assigned further
        // down and, when coming from bind, holds the same reference.
        this.rootLayout = rootView;
        // The divider parameters receive bind's view1 to view5 in order, so divider1 is the view
        // under id view1.
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.divider4 = divider4;
        this.divider5 = divider5;
        this.adBackCardSubCategory = adBackCardSubCategory;
        this.backStore = backStore;
        this.backStore3D = backStore3D;
        this.btnBack = btnBack;
        this.card3D = card3D;
        this.cardGalleryClick = cardGalleryClick;
        this.cardMoreBackGround = cardMoreBackGround;
        this.colorBack = colorBack;
        this.colorTransparent = colorTransparent;
        this.customSelectionColor = customSelectionColor;
        this.d3Background = d3Background;
        this.d3Text = d3Text;
        this.conStore3D = conStore3D;
        this.gallery = gallery;
        this.guideline = guideline;
        this.loveConBackground = loveConBackground;
        this.mTermsToolbar = mTermsToolbar;
        this.mainText = mainText;
        this.natureConBackground = natureConBackground;
        this.pbLoading = pbLoading;
        this.pbLoading3d = pbLoading3d;
        this.pbLoading5 = pbLoading5;
        this.progressBar3d = progressBar3d;
        this.recyclerView3d = recyclerView3d;
        this.conStore = conStore;
        this.scrollbars = scrollbars;
        this.textGallery = textGallery;
        this.textStore = textStore;
        this.textStore3D = textStore3D;
        this.textTransparent = textTransparent;
        this.transparentCon = transparentCon;
        this.conGallery = conGallery;
        this.genaralDepartment = genaralDepartment;
        this.upgradeDepartment = upgradeDepartment;
        this.containerLayout = containerLayout;
        this.textGenearal = textGenearal;
        this.flAdPlaceholderSub = flAdPlaceholderSub;
        this.progressBar1 = progressBar1;
        this.progressBarLove = progressBarLove;
        this.recyclerViewChooseColorBackground = recyclerViewChooseColorBackground;
        this.textView7 = textView7;
        this.textColorBack = textColorBack;
        this.textLove = textLove;
        this.textNature = textNature;
        this.llInternetConnection = llInternetConnection;
        this.llInternetConnectionLove = llInternetConnectionLove;
        this.llInternetConnectionLove3d = llInternetConnectionLove3d;
        this.llNodataFound = llNodataFound;
        this.llNodataFoundLove = llNodataFoundLove;
        this.llNodataFoundLove3d = llNodataFoundLove3d;
        this.recyclerViewLove = recyclerViewLove;
        this.recyclerViewNature = recyclerViewNature;
        this.statusBarView = statusBarView;
        this.txtSingleColorTextImage = txtSingleColorTextImage;
        this.txtSingleColorTextImage1 = txtSingleColorTextImage1;
        this.txtSingleColorTextImage2 = txtSingleColorTextImage2;
        this.premiumChooseBack = premiumChooseBack;
        this.settingChooseBack = settingChooseBack;
    }

    /**
     * Returns the stored root without any new lookup; it is the same object as containerLayout.
     */
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * Inflates with no parent and no attaching, so the root comes back detached. Without a parent
     * the inflater cannot build layout parameters for the root, so the caller must attach it to a
     * container.
     */
    public static CustomChooseBackgroundBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates and binds in one step. When attachToParent is true, parent must be non-null because
     * addView is called on it.
     */
    public static CustomChooseBackgroundBinding inflate(LayoutInflater inflater,
                                                        ViewGroup parent, boolean attachToParent) {
        // The inflater always gets false, even when attaching is requested. Passing the parent
        // still lets it create layout parameters suited to that parent, and the explicit addView
        // below does the attaching. Passing true would make inflate return the parent instead of
        // the layout root, and bind needs the layout root.
        View root = inflater.inflate(LayoutIds.activity_coustom_choose_back_ground_new_ui, parent, false);
        if (attachToParent) {
            // The root is added before bind runs, so if bind throws, the root is already inside
            // the parent.
            parent.addView(root);
        }
        // Returns whatever bind builds, or lets its NullPointerException propagate to the caller.
        return bind(root);
    }

    /**
     * Builds the binding from an existing tree. rootView must be a ConstraintLayout that contains
     * every required id, or an exception is thrown. Lookups run top to bottom and stop at the
     * first absent view.
     */
    public static CustomChooseBackgroundBinding bind(View rootView) {

        // Holds the id of the lookup in progress. Because it is assigned before each search, it
        // names the failing view when the block is left by break, and the error code after the
        // block reads it.
        int id;
        // Labeled block whose only normal exit is the return at its end; every break jumps to the
        // error code after it. Example: if every view through textNature exists but textStore is
        // missing, id holds ViewIds.textStore at the break, the thrown message reads "Missing
        // required view with ID: " followed by that resource's full name, and the later lookups
        // never run.
        missingId:
        {
            // Each step follows one pattern: set id, search, cast, check for null. A view present
            // under the id but of another class is never reported by the null check, because the
            // cast throws ClassCastException first.
            id = ViewIds.D3background;
            ConstraintLayout d3Background = (ConstraintLayout)
                    ViewBindings.findChildViewById(rootView, id);
            if (d3Background == null) {
                break missingId;
            }

            id = ViewIds.adBackCardsubCategory;
            ConstraintLayout adBackCardSubCategory = (ConstraintLayout)
                    ViewBindings.findChildViewById(rootView, id);
            if (adBackCardSubCategory == null) {
                break missingId;
            }

            id = ViewIds.backStore;
            ImageView backStore = (ImageView)
                    ViewBindings.findChildViewById(rootView, id);
            if (backStore == null) {
                break missingId;
            }

            id = ViewIds.backStore3D;
            ImageView backStore3D = (ImageView)
                    ViewBindings.findChildViewById(rootView, id);
            if (backStore3D == null) {
                break missingId;
            }

            id = ViewIds.btnBack;
            ImageView btnBack = (ImageView)
                    ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = ViewIds.card3D;
            ConstraintLayout card3D = (ConstraintLayout)
                    ViewBindings.findChildViewById(rootView, id);
            if (card3D == null) {
                break missingId;
            }

            id = ViewIds.cardGalleryClick;
            ConstraintLayout cardGalleryClick = (ConstraintLayout)
                    ViewBindings.findChildViewById(rootView, id);
            if (cardGalleryClick == null) {
                break missingId;
            }

            id = ViewIds.cardMoreBackGround;
            ConstraintLayout cardMoreBackGround = (ConstraintLayout)
                    ViewBindings.findChildViewById(rootView, id);
            if (cardMoreBackGround == null) {
                break missingId;
            }

            id = ViewIds.colorBack;
            ConstraintLayout colorBack = (ConstraintLayout)
                    ViewBindings.findChildViewById(rootView, id);
            if (colorBack == null) {
                break missingId;
            }

            id = ViewIds.colortransperent;
            ConstraintLayout colorTransparent = (ConstraintLayout)
                    ViewBindings.findChildViewById(rootView, id);
            if (colorTransparent == null) {
                break missingId;
            }

            id = ViewIds.conGallery;
            ConstraintLayout conGallery = (ConstraintLayout)
                    ViewBindings.findChildViewById(rootView, id);
            if (conGallery == null) {
                break missingId;
            }

            id = ViewIds.conStore;
            ConstraintLayout conStore = (ConstraintLayout)
                    ViewBindings.findChildViewById(rootView, id);
            if (conStore == null) {
                break missingId;
            }

            id = ViewIds.conStore3D;
            ConstraintLayout conStore3D = (ConstraintLayout)
                    ViewBindings.findChildViewById(rootView, id);
            if (conStore3D == null) {
                break missingId;
            }

            id = ViewIds.customSelectionColor;
            ImageView customSelectionColor = (ImageView)
                    ViewBindings.findChildViewById(rootView, id);
            if (customSelectionColor == null) {
                break missingId;
            }

            id = ViewIds.d3Text;
            TextView d3Text = (TextView)
                    ViewBindings.findChildViewById(rootView, id);
            if (d3Text == null) {
                break missingId;
            }

            id = ViewIds.fl_adplaceholderSub;
            FrameLayout flAdPlaceholderSub = (FrameLayout)
                    ViewBindings.findChildViewById(rootView, id);
            if (flAdPlaceholderSub == null) {
                break missingId;
            }

            id = ViewIds.gallery;
            ImageView gallery = (ImageView)
                    ViewBindings.findChildViewById(rootView, id);
            if (gallery == null) {
                break missingId;
            }

            id = ViewIds.genaralDepartment;
            ConstraintLayout genaralDepartment = (ConstraintLayout)
                    ViewBindings.findChildViewById(rootView, id);
            if (genaralDepartment == null) {
                break missingId;
            }

            // The id constant here is guideeeed. The Guideline cast means the view under this id
            // must be a ConstraintLayout guideline.
            id = ViewIds.guideeeed;
            Guideline guideline = (Guideline)
                    ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = ViewIds.llInternetConnection;
            LinearLayout llInternetConnection = (LinearLayout)
                    ViewBindings.findChildViewById(rootView, id);
            if (llInternetConnection == null) {
                break missingId;
            }

            id = ViewIds.llInternetConnectionLove;
            LinearLayout llInternetConnectionLove = (LinearLayout)
                    ViewBindings.findChildViewById(rootView, id);
            if (llInternetConnectionLove == null) {
                break missingId;
            }

            id = ViewIds.llInternetConnectionLove3d;
            LinearLayout llInternetConnectionLove3d = (LinearLayout)
                    ViewBindings.findChildViewById(rootView, id);
            if (llInternetConnectionLove3d == null) {
                break missingId;
            }

            id = ViewIds.llNodataFound;
            LinearLayout llNodataFound = (LinearLayout)
                    ViewBindings.findChildViewById(rootView, id);
            if (llNodataFound == null) {
                break missingId;
            }

            id = ViewIds.llNodataFoundLove;
            LinearLayout llNodataFoundLove = (LinearLayout)
                    ViewBindings.findChildViewById(rootView, id);
            if (llNodataFoundLove == null) {
                break missingId;
            }

            id = ViewIds.llNodataFoundLove3d;
            LinearLayout llNodataFoundLove3d = (LinearLayout)
                    ViewBindings.findChildViewById(rootView, id);
            if (llNodataFoundLove3d == null) {
                break missingId;
            }

            id = ViewIds.loveConBackground;
            ConstraintLayout loveConBackground = (ConstraintLayout)
                    ViewBindings.findChildViewById(rootView, id);
            if (loveConBackground == null) {
                break missingId;
            }

            id = ViewIds.mTermsToolbar;
            ConstraintLayout mTermsToolbar = (ConstraintLayout)
                    ViewBindings.findChildViewById(rootView, id);
            if (mTermsToolbar == null) {
                break missingId;
            }

            // the root layout also serves as the container layout
            ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

            // The root cast just above runs only after the toolbar lookup succeeds. So a root that
            // is not a ConstraintLayout raises ClassCastException only when every earlier id is
            // found; a missing earlier id is reported first as a NullPointerException.
            id = ViewIds.main_text;
            ConstraintLayout mainText = (ConstraintLayout)
                    ViewBindings.findChildViewById(rootView, id);
            if (mainText == null) {
                break missingId;
            }

            id = ViewIds.natureConBackground;
            ConstraintLayout natureConBackground = (ConstraintLayout)
                    ViewBindings.findChildViewById(rootView, id);
            if (natureConBackground == null) {
                break missingId;
            }

            // The progress bars are checked in the order pbLoading, pbLoading3d, pbLoading5, then
            // progressBar1, progressBar3d and progressBarLove further down. The first one absent
            // decides the message.
            id = ViewIds.pbLoading;
            ProgressBar pbLoading = (ProgressBar)
                    ViewBindings.findChildViewById(rootView, id);
            if (pbLoading == null) {
                break missingId;
            }

            id = ViewIds.pbLoading3d;
            ProgressBar pbLoading3d = (ProgressBar)
                    ViewBindings.findChildViewById(rootView, id);
            if (pbLoading3d == null) {
                break missingId;
            }

            id = ViewIds.pbLoading5;
            ProgressBar pbLoading5 = (ProgressBar)
                    ViewBindings.findChildViewById(rootView, id);
            if (pbLoading5 == null) {
                break missingId;
            }

            // The local is spelled premumChooseBack and is passed in the constructor slot for
            // premiumChooseBack.
            id = ViewIds.premium_choose_back;
            ImageView premumChooseBack = (ImageView)
                    ViewBindings.findChildViewById(rootView, id);
            if (premumChooseBack == null) {
                break missingId;
            }

            id = ViewIds.progressBar1;
            ProgressBar progressBar1 = (ProgressBar)
                    ViewBindings.findChildViewById(rootView, id);
            if (progressBar1 == null) {
                break missingId;
            }

            id = ViewIds.progressBar3d;
            ProgressBar progressBar3d = (ProgressBar)
                    ViewBindings.findChildViewById(rootView, id);
            if (progressBar3d == null) {
                break missingId;
            }

            id = ViewIds.progressBarLove;
            ProgressBar progressBarLove = (ProgressBar)
                    ViewBindings.findChildViewById(rootView, id);
            if (progressBarLove == null) {
                break missingId;
            }

            // The four RecyclerView lookups only fetch the widgets; nothing here sets adapters or
            // layout managers on them.
            id = ViewIds.recyclerViewChooseColorBackground;
            RecyclerView recyclerViewChooseColorBackground = (RecyclerView)
                    ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewChooseColorBackground == null) {
                break missingId;
            }

            id = ViewIds.recyclerview3D;
            RecyclerView recyclerView3d = (RecyclerView)
                    ViewBindings.findChildViewById(rootView, id);
            if (recyclerView3d == null) {
                break missingId;
            }

            id = ViewIds.recyclerviewLove;
            RecyclerView recyclerViewLove = (RecyclerView)
                    ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewLove == null) {
                break missingId;
            }

            id = ViewIds.recyclerviewnature;
            RecyclerView recyclerViewNature = (RecyclerView)
                    ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewNature == null) {
                break missingId;
            }

            // Cast to NestedScrollView; scrollbars is the view's id here, not a scroll bar
            // setting.
            id = ViewIds.scrollbars;
            NestedScrollView scrollbars = (NestedScrollView)
                    ViewBindings.findChildViewById(rootView, id);
            if (scrollbars == null) {
                break missingId;
            }

            id = ViewIds.setting_choose_back;
            ImageView settingChooseBack = (ImageView)
                    ViewBindings.findChildViewById(rootView, id);
            if (settingChooseBack == null) {
                break missingId;
            }

            id = ViewIds.textGallery;
            TextView textGallery = (TextView)
                    ViewBindings.findChildViewById(rootView, id);
            if (textGallery == null) {
                break missingId;
            }

            // The id constant keeps the spelling textGenearal, matching the field.
            id = ViewIds.textGenearal;
            TextView textGenearal = (TextView)
                    ViewBindings.findChildViewById(rootView, id);
            if (textGenearal == null) {
                break missingId;
            }

            id = ViewIds.textLove;
            TextView textLove = (TextView)
                    ViewBindings.findChildViewById(rootView, id);
            if (textLove == null) {
                break missingId;
            }

            id = ViewIds.textNature;
            TextView textNature = (TextView)
                    ViewBindings.findChildViewById(rootView, id);
            if (textNature == null) {
                break missingId;
            }

            id = ViewIds.textStore;
            TextView textStore = (TextView)
                    ViewBindings.findChildViewById(rootView, id);
            if (textStore == null) {
                break missingId;
            }

            id = ViewIds.textStore3D;
            TextView textStore3D = (TextView)
                    ViewBindings.findChildViewById(rootView, id);
            if (textStore3D == null) {
                break missingId;
            }

            id = ViewIds.textView7;
            TextView textView7 = (TextView)
                    ViewBindings.findChildViewById(rootView, id);
            if (textView7 == null) {
                break missingId;
            }

            id = ViewIds.textcolorBack;
            TextView textColorBack = (TextView)
                    ViewBindings.findChildViewById(rootView, id);
            if (textColorBack == null) {
                break missingId;
            }

            id = ViewIds.texttransperent;
            TextView textTransparent = (TextView)
                    ViewBindings.findChildViewById(rootView, id);
            if (textTransparent == null) {
                break missingId;
            }

            // Filled from the transpereantCon id, whose spelling differs from the local
            // transparentCon.
            id = ViewIds.transpereantCon;
            ConstraintLayout transparentCon = (ConstraintLayout)
                    ViewBindings.findChildViewById(rootView, id);
            if (transparentCon == null) {
                break missingId;
            }

            // The three ShapeableImageView lookups each need the Material class under their id for
            // the cast to succeed.
            id = ViewIds.txtSingleColorTextImage;
            ShapeableImageView txtSingleColorTextImage = (ShapeableImageView)
                    ViewBindings.findChildViewById(rootView, id);
            if (txtSingleColorTextImage == null) {
                break missingId;
            }

            id = ViewIds.txtSingleColorTextImage1;
            ShapeableImageView txtSingleColorTextImage1 = (ShapeableImageView)
                    ViewBindings.findChildViewById(rootView, id);
            if (txtSingleColorTextImage1 == null) {
                break missingId;
            }

            id = ViewIds.txtSingleColorTextImage2;
            ShapeableImageView txtSingleColorTextImage2 = (ShapeableImageView)
                    ViewBindings.findChildViewById(rootView, id);
            if (txtSingleColorTextImage2 == null) {
                break missingId;
            }

            // Last lookup that casts; the views looked up after it are kept as plain View.
            id = ViewIds.upgradeDepartment;
            ConstraintLayout upgradeDepartment = (ConstraintLayout)
                    ViewBindings.findChildViewById(rootView, id);
            if (upgradeDepartment == null) {
                break missingId;
            }

            // From here on the views are taken as plain View with no cast, so only their presence
            // is checked, not their class.
            id = ViewIds.vAnd15StatusBar;
            View statusBarView = ViewBindings.findChildViewById(rootView, id);
            if (statusBarView == null) {
                break missingId;
            }

            // The view1 to view5 lookups become divider1 to divider5 in the constructor.
            id = ViewIds.view1;
            View view1 = ViewBindings.findChildViewById(rootView, id);
            if (view1 == null) {
                break missingId;
            }

            id = ViewIds.view2;
            View view2 = ViewBindings.findChildViewById(rootView, id);
            if (view2 == null) {
                break missingId;
            }

            id = ViewIds.view3;
            View view3 = ViewBindings.findChildViewById(rootView, id);
            if (view3 == null) {
                break missingId;
            }

            id = ViewIds.view4;
            View view4 = ViewBindings.findChildViewById(rootView, id);
            if (view4 == null) {
                break missingId;
            }

            id = ViewIds.view5;
            View view5 = ViewBindings.findChildViewById(rootView, id);
            if (view5 == null) {
                break missingId;
            }

            // Arguments must stay in the constructor's parameter order. constraintLayout is passed
            // twice, first as rootView and again as containerLayout right after mTermsToolbar.
            return new CustomChooseBackgroundBinding(constraintLayout,
                    d3Background, adBackCardSubCategory, backStore, backStore3D, btnBack,
                    card3D, cardGalleryClick, cardMoreBackGround, colorBack, colorTransparent,
                    conGallery, conStore, conStore3D, customSelectionColor, d3Text,
                    flAdPlaceholderSub, gallery, genaralDepartment, guideline,
                    llInternetConnection, llInternetConnectionLove, llInternetConnectionLove3d,
                    llNodataFound, llNodataFoundLove, llNodataFoundLove3d, loveConBackground,
                    mTermsToolbar, constraintLayout, mainText, natureConBackground,
                    pbLoading, pbLoading3d, pbLoading5, premumChooseBack, progressBar1,
                    progressBar3d, progressBarLove, recyclerViewChooseColorBackground,
                    recyclerView3d, recyclerViewLove, recyclerViewNature, scrollbars,
                    settingChooseBack, textGallery, textGenearal, textLove, textNature,
                    textStore, textStore3D, textView7, textColorBack, textTransparent,
                    transparentCon, txtSingleColorTextImage, txtSingleColorTextImage1,
                    txtSingleColorTextImage2, upgradeDepartment, statusBarView,
                    view1, view2, view3, view4, view5
            );
        }
        // Reached only through a break. getResourceName turns the numeric id into its
        // package:type/entry name for the message; if no resource entry exists for the id, it
        // throws Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view surfaces as NullPointerException rather than a dedicated type, so a
        // caller handling it must catch that class.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
