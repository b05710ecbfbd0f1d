/*
 * Holds typed references to the home screen layout's views, including two nested bindings for
 * included sub-layouts, so callers get them without their own lookups. inflate loads the layout
 * and passes its root to bind. bind looks up each required child in a fixed order behind nested
 * null checks and only then calls the constructor. The root must be a NestedScrollView, and that
 * one object fills two fields. Every lookup except the one for vAnd15StatusBar is required, and
 * the first one missing ends bind with a NullPointerException naming its resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.nordelor.stylish.text.art.fancy.color.creator.LayoutIds;
import com.nordelor.stylish.text.art.fancy.color.creator.ViewIds;

/**
 * Every field is public and final and is set once by the constructor. There are no setters, so a
 * freshly inflated layout needs a new binding from bind or inflate.
 */
public final class NewHomeActivityBinding {
    /**
     * The inflated root itself. bind passes the same NestedScrollView object here and to
     * nestedScrollView, so rootScrollView == nestedScrollView holds on any instance bind returns.
     */
    public final NestedScrollView rootScrollView;
    public final ConstraintLayout adBackCard;
    public final ConstraintLayout cardEdit;
    public final ImageView cardPremium;
    public final ImageView cardSetting;
    public final ConstraintLayout conCeb;
    /**
     * Resolved with ViewIds.fl_adplaceholder, the same id IntroScreenBinding uses. Each bind
     * searches only below its own root view, so the two layouts don't interfere.
     */
    public final FrameLayout flAdPlaceholder;
    public final ImageView gameImg;
    /**
     * A Guideline is a ConstraintLayout helper view, but bind still requires it to be found.
     * Removing it from the layout makes bind throw.
     */
    public final Guideline guide11;
    public final ImageView imageView32;
    public final ImageView imageView33;
    public final ImageView imageView331;
    public final ImageView imageView35;
    public final ImageView imgMyCreation;
    public final ImageView imggg;
    public final ConstraintLayout mCLArt;
    public final ConstraintLayout mCLContainer;
    public final ConstraintLayout mCLGame;
    public final ConstraintLayout mCLHeading;
    public final ConstraintLayout mCLOffLine;
    public final ConstraintLayout mCLServerIssue;
    public final ConstraintLayout mCLToolBar;
    /**
     * A nested binding rather than a view. It is made by OfflineBinding.bind from the view with id
     * ViewIds.mIncludeOffline, and views inside the included layout are reached through it.
     */
    public final OfflineBinding includeOffline;
    /**
     * Nested binding built by FetchErrorBinding.bind from the view with id
     * ViewIds.mIncludeServerIssue, the same way as includeOffline.
     */
    public final FetchErrorBinding includeServerIssue;
    public final ProgressBar progressBar;
    public final ProgressBar progressBarBottom;
    public final RecyclerView rvItem;
    /**
     * Set from the constructor parameter named root, which bind fills with the child
     * ConstraintLayout found by ViewIds.myCreation. It is not the layout root; that is
     * rootScrollView.
     */
    public final ConstraintLayout myCreation;
    public final ImageView nameArtImage;
    /**
     * A ConstraintLayout found by ViewIds.nestedScrollview. Its name differs from the
     * nestedScrollView field only in the case of one letter, and the two hold different objects.
     */
    public final ConstraintLayout nestedScrollview;
    public final ImageView noAdsImage;
    /**
     * The root view again, the same reference as rootScrollView; bind casts rootView rather than
     * looking it up.
     */
    public final NestedScrollView nestedScrollView;
    public final ConstraintLayout selectImageGallery;
    public final TextView textBg;
    public final TextView textBg1;
    public final TextView textBg11;
    public final TextView textBg12;
    public final TextView textMyCreation;
    public final TextView textMyCreation2;
    /**
     * Can be null, because bind stores the unchecked lookup result; test it before use. Declared
     * as a plain View, so no cast can fail for it.
     */
    public final View vAnd15StatusBar;
    /**
     * Required, but taken as a plain View with no cast, so a view of any type with this id
     * satisfies bind.
     */
    public final View viewLine2;

    /**
     * Assigns each argument to a field without checking for null. The list has long runs of the
     * same type, such as consecutive ImageViews, so swapping two arguments still compiles but
     * binds the wrong views. Keep the order in step with the call in bind.
     */
    public NewHomeActivityBinding(
        NestedScrollView rootView,
        ConstraintLayout adBackCard,
        ConstraintLayout cardEdit,
        ImageView cardPremium,
        ImageView cardSetting,
        ConstraintLayout conCeb,
        FrameLayout flAdPlaceholder,
        ImageView gameImg,
        Guideline guide11,
        ImageView imageView32,
        ImageView imageView33,
        ImageView imageView331,
        ImageView imageView35,
        ImageView imgMyCreation,
        ImageView imggg,
        ConstraintLayout mCLArt,
        ConstraintLayout mCLContainer,
        ConstraintLayout mCLGame,
        ConstraintLayout mCLHeading,
        ConstraintLayout mCLOffLine,
        ConstraintLayout mCLServerIssue,
        ConstraintLayout mCLToolBar,
        OfflineBinding includeOffline,
        FetchErrorBinding includeServerIssue,
        ProgressBar progressBar,
        ProgressBar progressBarBottom,
        RecyclerView rvItem,
        ConstraintLayout root,
        ImageView nameArtImage,
        ConstraintLayout nestedScrollview,
        ImageView noAdsImage,
        NestedScrollView nestedScrollView,
        ConstraintLayout selectImageGallery,
        TextView textBg,
        TextView textBg1,
        TextView textBg11,
        TextView textBg12,
        TextView textMyCreation,
        TextView textMyCreation2,
        View vAnd15StatusBar,
        View viewLine2
    ) {
        this.rootScrollView = rootView;
        this.adBackCard = adBackCard;
        this.cardEdit = cardEdit;
        this.cardPremium = cardPremium;
        this.cardSetting = cardSetting;
        this.conCeb = conCeb;
        this.flAdPlaceholder = flAdPlaceholder;
        this.gameImg = gameImg;
        this.guide11 = guide11;
        this.imageView32 = imageView32;
        this.imageView33 = imageView33;
        this.imageView331 = imageView331;
        this.imageView35 = imageView35;
        this.imgMyCreation = imgMyCreation;
        this.imggg = imggg;
        this.mCLArt = mCLArt;
        this.mCLContainer = mCLContainer;
        this.mCLGame = mCLGame;
        this.mCLHeading = mCLHeading;
        this.mCLOffLine = mCLOffLine;
        this.mCLServerIssue = mCLServerIssue;
        this.mCLToolBar = mCLToolBar;
        this.includeOffline = includeOffline;
        this.includeServerIssue = includeServerIssue;
        this.progressBar = progressBar;
        this.progressBarBottom = progressBarBottom;
        this.rvItem = rvItem;
        // The parameter root is stored as myCreation; the layout root arrives as rootView.
        this.myCreation = root;
        this.nameArtImage = nameArtImage;
        this.nestedScrollview = nestedScrollview;
        this.noAdsImage = noAdsImage;
        this.nestedScrollView = nestedScrollView;
        this.selectImageGallery = selectImageGallery;
        this.textBg = textBg;
        this.textBg1 = textBg1;
        this.textBg11 = textBg11;
        this.textBg12 = textBg12;
        this.textMyCreation = textMyCreation;
        this.textMyCreation2 = textMyCreation2;
        this.vAnd15StatusBar = vAnd15StatusBar;
        this.viewLine2 = viewLine2;
    }

    /**
     * Requires rootView to be the NestedScrollView root of the home layout. Lookups run in the
     * order written, each nested inside the previous success, so a missing view stops the chain at
     * once and no binding is built.
     */
    public static NewHomeActivityBinding bind(View rootView) {
        // id holds the id of the required view being looked up. It is reassigned before each
        // required lookup and left alone by the optional one, so after the chain falls through it
        // names the first missing required view.
        int id = ViewIds.adBackCard;
        ConstraintLayout adBackCard = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (adBackCard != null) {
            // The field name and the id name differ here (cardEdit comes from ViewIds.card_edit_1,
            // and the next two also carry a _1 suffix), so match layout entries to fields by these
            // ids, not by field names.
            id = ViewIds.card_edit_1;
            ConstraintLayout cardEdit = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (cardEdit != null) {
                id = ViewIds.card_premium_1;
                ImageView cardPremium = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (cardPremium != null) {
                    id = ViewIds.card_setting_1;
                    ImageView cardSetting = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (cardSetting != null) {
                        id = ViewIds.con_ceb;
                        ConstraintLayout conCeb = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                        if (conCeb != null) {
                            id = ViewIds.fl_adplaceholder;
                            FrameLayout flAdPlaceholder = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                            if (flAdPlaceholder != null) {
                                id = ViewIds.game_img;
                                ImageView gameImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                if (gameImg != null) {
                                    id = ViewIds.guide11;
                                    Guideline guide11 = (Guideline) ViewBindings.findChildViewById(rootView, id);
                                    if (guide11 != null) {
                                        // The ImageViews imageView32, imageView33, imageView331
                                        // and imageView35 are checked one after another. A missing
                                        // imageView331 leaves id at ViewIds.imageView331 and stops
                                        // before imageView35 is tried.
                                        id = ViewIds.imageView32;
                                        ImageView imageView32 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                        if (imageView32 != null) {
                                            id = ViewIds.imageView33;
                                            ImageView imageView33 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                            if (imageView33 != null) {
                                                id = ViewIds.imageView331;
                                                ImageView imageView331 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                if (imageView331 != null) {
                                                    id = ViewIds.imageView35;
                                                    ImageView imageView35 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                    if (imageView35 != null) {
                                                        id = ViewIds.imgMyCreation;
                                                        ImageView imgMyCreation = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                        if (imgMyCreation != null) {
                                                            id = ViewIds.imggg;
                                                            ImageView imggg = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                            if (imggg != null) {
                                                                // The ConstraintLayouts prefixed mCL are required in
                                                                // turn. Casting each result means a view of another
                                                                // type with that id throws ClassCastException
                                                                // instead of the missing-view exception, while a
                                                                // null result passes through the cast.
                                                                id = ViewIds.mCLArt;
                                                                ConstraintLayout mCLArt = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                                if (mCLArt != null) {
                                                                    id = ViewIds.mCLContainer;
                                                                    ConstraintLayout mCLContainer =
                                                                        (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                                    if (mCLContainer != null) {
                                                                        id = ViewIds.mCLGame;
                                                                        ConstraintLayout mCLGame =
                                                                            (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                                        if (mCLGame != null) {
                                                                            id = ViewIds.mCLHeading;
                                                                            ConstraintLayout mCLHeading =
                                                                                (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                                            if (mCLHeading != null) {
                                                                                id = ViewIds.mCLOffLine;
                                                                                ConstraintLayout mCLOffLine =
                                                                                    (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                if (mCLOffLine != null) {
                                                                                    id = ViewIds.mCLServerIssue;
                                                                                    ConstraintLayout mCLServerIssue =
                                                                                        (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                    if (mCLServerIssue != null) {
                                                                                        id = ViewIds.mCLToolBar;
                                                                                        ConstraintLayout mCLToolBar =
                                                                                            (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                        if (mCLToolBar != null) {
                                                                                            // The included layout's root is fetched as a plain
                                                                                            // View and checked for null before
                                                                                            // OfflineBinding.bind gets it, so that call never
                                                                                            // receives null from here.
                                                                                            id = ViewIds.mIncludeOffline;
                                                                                            View offlineView = ViewBindings.findChildViewById(rootView, id);
                                                                                            if (offlineView != null) {
                                                                                                // Any exception from OfflineBinding.bind is not
                                                                                                // caught here and leaves this method directly,
                                                                                                // skipping the missing-view message built below.
                                                                                                OfflineBinding includeOffline =
                                                                                                    OfflineBinding.bind(offlineView);
                                                                                                id = ViewIds.mIncludeServerIssue;
                                                                                                // Same pattern as the offline include: null check
                                                                                                // first, then FetchErrorBinding.bind on the found
                                                                                                // view.
                                                                                                View serverErrorView = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (serverErrorView != null) {
                                                                                                    FetchErrorBinding includeServerIssue =
                                                                                                        FetchErrorBinding.bind(serverErrorView);
                                                                                                    // Two required ProgressBars follow; because of the
                                                                                                    // casts, the views with these ids must be
                                                                                                    // ProgressBar or a subclass.
                                                                                                    id = ViewIds.mProgressBar;
                                                                                                    ProgressBar progressBar =
                                                                                                        (ProgressBar) ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (progressBar != null) {
                                                                                                        id = ViewIds.mProgressBarBottom;
                                                                                                        ProgressBar progressBarBottom =
                                                                                                            (ProgressBar) ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (progressBarBottom != null) {
                                                                                                            // rvItem is bound only as a reference; bind sets no
                                                                                                            // adapter or layout manager on it.
                                                                                                            id = ViewIds.mRVItem;
                                                                                                            RecyclerView rvItem =
                                                                                                                (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                                                                                                            if (rvItem != null) {
                                                                                                                // The local named root holds the child found by
                                                                                                                // ViewIds.myCreation, not rootView, and it ends up
                                                                                                                // in the myCreation field.
                                                                                                                id = ViewIds.myCreation;
                                                                                                                ConstraintLayout root =
                                                                                                                    (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                if (root != null) {
                                                                                                                    id = ViewIds.name_art_image;
                                                                                                                    ImageView nameArtImage =
                                                                                                                        (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                    if (nameArtImage != null) {
                                                                                                                        // This lookup targets a ConstraintLayout child and
                                                                                                                        // is unrelated to the cast of rootView a few steps
                                                                                                                        // below.
                                                                                                                        id = ViewIds.nestedScrollview;
                                                                                                                        ConstraintLayout nestedScrollview =
                                                                                                                            (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                        if (nestedScrollview != null) {
                                                                                                                            id = ViewIds.noAdsImage;
                                                                                                                            ImageView noAdsImage =
                                                                                                                                (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                            if (noAdsImage != null) {
                                                                                                                                // This step is a cast of rootView itself, not a
                                                                                                                                // lookup. It runs only after the earlier lookups
                                                                                                                                // succeed, so a root of the wrong type throws
                                                                                                                                // ClassCastException here even though children were
                                                                                                                                // found, and never reaches the missing-view message.
                                                                                                                                NestedScrollView nestedScrollView =
                                                                                                                                    (NestedScrollView) rootView;
                                                                                                                                // Lookups on children resume after the root cast;
                                                                                                                                // selectImageGallery is required like the rest.
                                                                                                                                id = ViewIds.selectImageGallery;
                                                                                                                                ConstraintLayout selectImageGallery =
                                                                                                                                    (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                if (selectImageGallery != null) {
                                                                                                                                    // The text views are checked in the order textBg,
                                                                                                                                    // textBg1, textBg11, textBg12, and that order
                                                                                                                                    // decides which id is reported when more than one is
                                                                                                                                    // missing. With textBg1 and textBg12 both absent,
                                                                                                                                    // the message names textBg1.
                                                                                                                                    id = ViewIds.textBg;
                                                                                                                                    TextView textBg =
                                                                                                                                        (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                    if (textBg != null) {
                                                                                                                                        id = ViewIds.textBg1;
                                                                                                                                        TextView textBg1 =
                                                                                                                                            (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                        if (textBg1 != null) {
                                                                                                                                            id = ViewIds.textBg11;
                                                                                                                                            TextView textBg11 =
                                                                                                                                                (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                            if (textBg11 != null) {
                                                                                                                                                id = ViewIds.textBg12;
                                                                                                                                                TextView textBg12 =
                                                                                                                                                    (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                if (textBg12 != null) {
                                                                                                                                                    // textMyCreation and textMyCreation2 are both
                                                                                                                                                    // required; textMyCreation2 is the last lookup
                                                                                                                                                    // before the optional status bar view.
                                                                                                                                                    id = ViewIds.textMyCreation;
                                                                                                                                                    TextView textMyCreation =
                                                                                                                                                        (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                    if (textMyCreation != null) {
                                                                                                                                                        id = ViewIds.textMyCreation2;
                                                                                                                                                        TextView textMyCreation2 =
                                                                                                                                                            (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                        if (textMyCreation2 != null) {
                                                                                                                                                            // Optional view: may be null, not checked
                                                                                                                                                            View statusBarView =
                                                                                                                                                                ViewBindings.findChildViewById(
                                                                                                                                                                    rootView,
                                                                                                                                                                    ViewIds.vAnd15StatusBar);
                                                                                                                                                            // viewLine2 is the final required lookup. The status
                                                                                                                                                            // bar lookup above never assigns id, so a layout
                                                                                                                                                            // missing only vAnd15StatusBar still binds, while
                                                                                                                                                            // one missing only viewLine2 reports
                                                                                                                                                            // ViewIds.viewLine2.
                                                                                                                                                            id = ViewIds.viewLine2;
                                                                                                                                                            View lineView =
                                                                                                                                                                ViewBindings.findChildViewById(
                                                                                                                                                                    rootView,
                                                                                                                                                                    id);
                                                                                                                                                            if (lineView != null) {
                                                                                                                                                                // Arguments follow the constructor's parameter order
                                                                                                                                                                // exactly. nestedScrollView appears twice, first as
                                                                                                                                                                // the root and later for the nestedScrollView
                                                                                                                                                                // parameter, and statusBarView may be null here.
                                                                                                                                                                return new NewHomeActivityBinding(
                                                                                                                                                                    nestedScrollView,
                                                                                                                                                                    adBackCard,
                                                                                                                                                                    cardEdit,
                                                                                                                                                                    cardPremium,
                                                                                                                                                                    cardSetting,
                                                                                                                                                                    conCeb,
                                                                                                                                                                    flAdPlaceholder,
                                                                                                                                                                    gameImg,
                                                                                                                                                                    guide11,
                                                                                                                                                                    imageView32,
                                                                                                                                                                    imageView33,
                                                                                                                                                                    imageView331,
                                                                                                                                                                    imageView35,
                                                                                                                                                                    imgMyCreation,
                                                                                                                                                                    imggg,
                                                                                                                                                                    mCLArt,
                                                                                                                                                                    mCLContainer,
                                                                                                                                                                    mCLGame,
                                                                                                                                                                    mCLHeading,
                                                                                                                                                                    mCLOffLine,
                                                                                                                                                                    mCLServerIssue,
                                                                                                                                                                    mCLToolBar,
                                                                                                                                                                    includeOffline,
                                                                                                                                                                    includeServerIssue,
                                                                                                                                                                    progressBar,
                                                                                                                                                                    progressBarBottom,
                                                                                                                                                                    rvItem,
                                                                                                                                                                    root,
                                                                                                                                                                    nameArtImage,
                                                                                                                                                                    nestedScrollview,
                                                                                                                                                                    noAdsImage,
                                                                                                                                                                    nestedScrollView,
                                                                                                                                                                    selectImageGallery,
                                                                                                                                                                    textBg,
                                                                                                                                                                    textBg1,
                                                                                                                                                                    textBg11,
                                                                                                                                                                    textBg12,
                                                                                                                                                                    textMyCreation,
                                                                                                                                                                    textMyCreation2,
                                                                                                                                                                    statusBarView,
                                                                                                                                                                    lineView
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
        }

        // Reached only when a required lookup returned null. getResourceName turns id into its
        // package:type/entry name; for example, a missing progress bar ends the message with the
        // resource name of ViewIds.mProgressBar.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates with no parent, so the root gets no parent-derived layout params and is not
     * attached anywhere.
     */
    public static NewHomeActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true requires a non-null parent, because addView is then called on it.
     */
    public static NewHomeActivityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent is passed only so the inflater can derive layout params. attachToRoot false makes
        // inflate return the layout root instead of parent, which is what bind needs, and the
        // addView below does the attaching.
        View view = inflater.inflate(LayoutIds.new_home_activity11, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // bind runs after attaching, so if it throws, the view stays added to parent and no
        // binding is returned.
        return bind(view);
    }

    /**
     * Returns the same object held by both rootScrollView and nestedScrollView.
     */
    public NestedScrollView getRootScrollView() {
        return this.rootScrollView;
    }
}
