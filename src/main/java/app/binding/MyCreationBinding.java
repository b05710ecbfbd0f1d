/*
 * Binds the views of the my-creation fragment layout, whose root is a ConstraintLayout, into final
 * fields for callers to use directly. inflate builds the layout from
 * LayoutIds.fragment_my_creation, optionally adds it to a parent, and passes the root to bind.
 * bind looks up thirty-three child views in a fixed order and casts each one to its expected type.
 * The first lookup that returns null stops the chain, and bind then throws a NullPointerException
 * naming that view's resource. Only a chain in which every lookup succeeds reaches the
 * constructor, so a binding made through bind has no null fields.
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

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.nordelor.stylish.text.art.fancy.color.creator.LayoutIds;
import com.nordelor.stylish.text.art.fancy.color.creator.ViewIds;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.tabs.TabLayout;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for the "my creation" fragment layout.
 */
public final class MyCreationBinding {
    /**
     * The inflated layout's root. getRoot returns it, and the same object is also stored in
     * rootLayout.
     */
    public final ConstraintLayout rootView;

    /**
     * Taken from the view with id addTextToolbar. The field name and the layout id differ, so
     * search the layout by the id when changing this view.
     */
    public final Toolbar toolbar;

    /**
     * Taken from the LinearLayout with id ads.
     */
    public final LinearLayout adsLayout;

    /**
     * Taken from the view with id back_image.
     */
    public final ImageView backImage;

    /**
     * Taken from id btnPremium, the same id that StickerApiBinding looks up in its own layout.
     */
    public final ImageView btnPremium;

    public final ImageView btnShare;

    /**
     * Taken from id constraintImagesNotFound. constraintImagesNotFoundDraft below is a separate
     * lookup, and the layout needs both.
     */
    public final ConstraintLayout constraintImagesNotFound;

    public final ConstraintLayout constraintImagesNotFoundDraft;

    /** The root layout again. */
    public final ConstraintLayout rootLayout;

    /**
     * Taken from id fl_adplaceholder, the same id AdsInRcvBinding uses for its placeholder.
     */
    public final FrameLayout adPlaceholder;

    /**
     * Taken from id imageView3.
     */
    public final ImageView imageViewThree;

    public final ImageView imageViewDraft;

    public final ImageView imgBtnSave;

    public final ImageView imgDelete;

    /**
     * The five mCL fields are looked up by ids equal to their names, in the order mCLDraft,
     * mCLDraftHeader, mCLHeading, mCLPhotoHeader, mCLPhotos.
     */
    public final ConstraintLayout mCLDraft;

    public final ConstraintLayout mCLDraftHeader;

    public final ConstraintLayout mCLHeading;

    public final ConstraintLayout mCLPhotoHeader;

    public final ConstraintLayout mCLPhotos;

    /**
     * Taken from id mIVDraft.
     */
    public final ImageView draftImage;

    /**
     * Taken from id mIVPhoto.
     */
    public final ImageView photoImage;

    /**
     * Taken from id mTVDraft.
     */
    public final TextView draftText;

    /**
     * Taken from id mTVPhoto.
     */
    public final TextView photoText;

    /**
     * Taken from id progressBar1, not from an id named progressBar.
     */
    public final ProgressBar progressBar;

    public final ProgressBar progressBarDraft;

    /**
     * Taken from id recyclerMyPhotos.
     */
    public final RecyclerView photosRecycler;

    /**
     * Taken from id recyclerMyPhotosDraft. The field name does not follow the id, so search by the
     * id.
     */
    public final RecyclerView lastElem;

    public final TabLayout tabLayout;

    /**
     * Taken from id textView10.
     */
    public final TextView textViewTen;

    /**
     * Taken from id textView24.
     */
    public final TextView textViewTwentyFour;

    /**
     * Typed ImageView because bind casts the view with id txtImages to ImageView; txtVideos below
     * is cast the same way. The layout must therefore give both ids to ImageView instances.
     */
    public final ImageView txtImages;

    public final ImageView txtVideos;

    /**
     * A plain View looked up without a cast, so any view class with id vAnd15StatusBar fits.
     */
    public final View vAnd15StatusBar;

    /**
     * A plain View from id view7, also taken without a cast.
     */
    public final View view7;

    /**
     * Taken from id viewDivider and cast to MaterialDivider.
     */
    public final MaterialDivider viewDivider;

    /**
     * Stores references only and checks nothing for null, so a direct caller can bypass bind's
     * guarantee that every field is set. Parameters are positional, and bind passes its arguments
     * in exactly this order.
     */
    public MyCreationBinding(ConstraintLayout rootView, Toolbar toolbar,
            LinearLayout adsLayout, ImageView backImage,
            ImageView btnPremium, ImageView btnShare,
            ConstraintLayout constraintImagesNotFound,
            ConstraintLayout constraintImagesNotFoundDraft, ConstraintLayout rootLayout,
            FrameLayout adPlaceholder, ImageView imageViewThree, ImageView imageViewDraft,
            ImageView imgBtnSave, ImageView imgDelete, ConstraintLayout mCLDraft,
            ConstraintLayout mCLDraftHeader, ConstraintLayout mCLHeading,
            ConstraintLayout mCLPhotoHeader, ConstraintLayout mCLPhotos,
            ImageView draftImage, ImageView photoImage,
            TextView draftText, TextView photoText, ProgressBar progressBar,
            ProgressBar progressBarDraft, RecyclerView photosRecycler,
            RecyclerView lastElem, TabLayout tabLayout, TextView textViewTen,
            TextView textViewTwentyFour, ImageView txtImages,
            ImageView txtVideos, View vAnd15StatusBar, View view7,
            MaterialDivider viewDivider) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.adsLayout = adsLayout;
        this.backImage = backImage;
        this.btnPremium = btnPremium;
        this.btnShare = btnShare;
        this.constraintImagesNotFound = constraintImagesNotFound;
        this.constraintImagesNotFoundDraft = constraintImagesNotFoundDraft;
        this.rootLayout = rootLayout;
        this.adPlaceholder = adPlaceholder;
        this.imageViewThree = imageViewThree;
        this.imageViewDraft = imageViewDraft;
        this.imgBtnSave = imgBtnSave;
        this.imgDelete = imgDelete;
        this.mCLDraft = mCLDraft;
        this.mCLDraftHeader = mCLDraftHeader;
        this.mCLHeading = mCLHeading;
        this.mCLPhotoHeader = mCLPhotoHeader;
        this.mCLPhotos = mCLPhotos;
        this.draftImage = draftImage;
        this.photoImage = photoImage;
        this.draftText = draftText;
        this.photoText = photoText;
        this.progressBar = progressBar;
        this.progressBarDraft = progressBarDraft;
        this.photosRecycler = photosRecycler;
        this.lastElem = lastElem;
        this.tabLayout = tabLayout;
        this.textViewTen = textViewTen;
        this.textViewTwentyFour = textViewTwentyFour;
        this.txtImages = txtImages;
        this.txtVideos = txtVideos;
        this.vAnd15StatusBar = vAnd15StatusBar;
        this.view7 = view7;
        this.viewDivider = viewDivider;
    }

    /**
     * Returns the same object as rootLayout.
     */
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Looks up every child view; throws with the resource name of the first one missing.
     */
    public static MyCreationBinding bind(View view) {
        // Holds the id of the lookup in progress. It is assigned before every findChildViewById
        // call, so that when the chain stops it names the view that was not found.
        int id;
        // Labeled block. Falling out of the nested ifs reaches break missingId, which jumps past
        // the block to the error path; a successful chain leaves through the return instead.
        missingId: {
            // Lookups run in this order and stop at the first null. If both ads and btnShare are
            // absent, only ads is reported. Each result is cast to its declared type, so a view
            // with the right id but the wrong class throws ClassCastException rather than the
            // missing-view error.
            id = ViewIds.addTextToolbar;
            Toolbar addTextToolbar = (Toolbar) ViewBindings.findChildViewById(view, id);
            if (addTextToolbar != null) {
                // Each following step repeats the same pattern: set id, look the view up, cast it,
                // and go one level deeper only if it is non-null.
                id = ViewIds.ads;
                LinearLayout ads = (LinearLayout) ViewBindings.findChildViewById(view, id);
                if (ads != null) {
                    id = ViewIds.back_image;
                    ImageView backImage = (ImageView) ViewBindings.findChildViewById(view, id);
                    if (backImage != null) {
                        id = ViewIds.btnPremium;
                        ImageView btnPremium = (ImageView) ViewBindings.findChildViewById(view, id);
                        if (btnPremium != null) {
                            id = ViewIds.btnShare;
                            ImageView btnShare = (ImageView) ViewBindings.findChildViewById(view, id);
                            if (btnShare != null) {
                                id = ViewIds.constraintImagesNotFound;
                                ConstraintLayout constraintImagesNotFound = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                if (constraintImagesNotFound != null) {
                                    id = ViewIds.constraintImagesNotFoundDraft;
                                    ConstraintLayout constraintImagesNotFoundDraft = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                    if (constraintImagesNotFoundDraft != null) {
                                        // The root is cast only after seven lookups succeed. A
                                        // root that is not a ConstraintLayout therefore surfaces
                                        // as ClassCastException only once those seven views are
                                        // found; if one of them is missing, the
                                        // NullPointerException comes first.
                                        ConstraintLayout rootView = (ConstraintLayout) view;
                                        // Worked example: if fl_adplaceholder is absent, id keeps
                                        // ViewIds.fl_adplaceholder, the remaining twenty-five
                                        // lookups never run, and the thrown message ends with that
                                        // id's resource name.
                                        id = ViewIds.fl_adplaceholder;
                                        FrameLayout flAdPlaceholder = (FrameLayout) ViewBindings.findChildViewById(view, id);
                                        if (flAdPlaceholder != null) {
                                            id = ViewIds.imageView3;
                                            ImageView imageViewThree = (ImageView) ViewBindings.findChildViewById(view, id);
                                            if (imageViewThree != null) {
                                                id = ViewIds.imageViewDraft;
                                                ImageView imageViewDraft = (ImageView) ViewBindings.findChildViewById(view, id);
                                                if (imageViewDraft != null) {
                                                    id = ViewIds.imgBtnSave;
                                                    ImageView imgBtnSave = (ImageView) ViewBindings.findChildViewById(view, id);
                                                    if (imgBtnSave != null) {
                                                        id = ViewIds.imgDelete;
                                                        ImageView imgDelete = (ImageView) ViewBindings.findChildViewById(view, id);
                                                        if (imgDelete != null) {
                                                            id = ViewIds.mCLDraft;
                                                            ConstraintLayout mCLDraft = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                                            if (mCLDraft != null) {
                                                                id = ViewIds.mCLDraftHeader;
                                                                ConstraintLayout mCLDraftHeader = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                                                if (mCLDraftHeader != null) {
                                                                    id = ViewIds.mCLHeading;
                                                                    ConstraintLayout mCLHeading = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                                                    if (mCLHeading != null) {
                                                                        id = ViewIds.mCLPhotoHeader;
                                                                        ConstraintLayout mCLPhotoHeader = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                                                        if (mCLPhotoHeader != null) {
                                                                            id = ViewIds.mCLPhotos;
                                                                            ConstraintLayout mCLPhotos = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                                                            if (mCLPhotos != null) {
                                                                                id = ViewIds.mIVDraft;
                                                                                ImageView draftImage = (ImageView) ViewBindings.findChildViewById(view, id);
                                                                                if (draftImage != null) {
                                                                                    id = ViewIds.mIVPhoto;
                                                                                    ImageView photoImage = (ImageView) ViewBindings.findChildViewById(view, id);
                                                                                    if (photoImage != null) {
                                                                                        id = ViewIds.mTVDraft;
                                                                                        TextView draftText = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                        if (draftText != null) {
                                                                                            id = ViewIds.mTVPhoto;
                                                                                            TextView photoText = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                            if (photoText != null) {
                                                                                                // The view found here fills the progressBar field.
                                                                                                // StickerApiBinding looks up the same progressBar1
                                                                                                // id.
                                                                                                id = ViewIds.progressBar1;
                                                                                                ProgressBar progressBar1 = (ProgressBar) ViewBindings.findChildViewById(view, id);
                                                                                                if (progressBar1 != null) {
                                                                                                    id = ViewIds.progressBarDraft;
                                                                                                    ProgressBar progressBarDraft = (ProgressBar) ViewBindings.findChildViewById(view, id);
                                                                                                    if (progressBarDraft != null) {
                                                                                                        id = ViewIds.recyclerMyPhotos;
                                                                                                        RecyclerView recyclerMyPhotos = (RecyclerView) ViewBindings.findChildViewById(view, id);
                                                                                                        if (recyclerMyPhotos != null) {
                                                                                                            id = ViewIds.recyclerMyPhotosDraft;
                                                                                                            // The draft recycler found here is stored in the
                                                                                                            // lastElem field.
                                                                                                            RecyclerView lastElem = (RecyclerView) ViewBindings.findChildViewById(view, id);
                                                                                                            if (lastElem != null) {
                                                                                                                id = ViewIds.tabLayout;
                                                                                                                TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, id);
                                                                                                                if (tabLayout != null) {
                                                                                                                    id = ViewIds.textView10;
                                                                                                                    TextView textViewTen = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                    if (textViewTen != null) {
                                                                                                                        id = ViewIds.textView24;
                                                                                                                        TextView textViewTwentyFour = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                        if (textViewTwentyFour != null) {
                                                                                                                            id = ViewIds.txtImages;
                                                                                                                            // txtImages and txtVideos are cast to ImageView, so
                                                                                                                            // the layout must use image views for these ids or
                                                                                                                            // bind fails with ClassCastException.
                                                                                                                            ImageView txtImages = (ImageView) ViewBindings.findChildViewById(view, id);
                                                                                                                            if (txtImages != null) {
                                                                                                                                id = ViewIds.txtVideos;
                                                                                                                                ImageView txtVideos = (ImageView) ViewBindings.findChildViewById(view, id);
                                                                                                                                if (txtVideos != null) {
                                                                                                                                    id = ViewIds.vAnd15StatusBar;
                                                                                                                                    // No cast here or for view7, so any View subclass
                                                                                                                                    // with these ids is accepted.
                                                                                                                                    View vAnd15StatusBarInHeader = ViewBindings.findChildViewById(view, id);
                                                                                                                                    if (vAnd15StatusBarInHeader != null) {
                                                                                                                                        id = ViewIds.view7;
                                                                                                                                        View view7 = ViewBindings.findChildViewById(view, id);
                                                                                                                                        if (view7 != null) {
                                                                                                                                            id = ViewIds.viewDivider;
                                                                                                                                            // This is the last lookup. Only when viewDivider is
                                                                                                                                            // found does control reach the constructor call.
                                                                                                                                            MaterialDivider viewDivider = (MaterialDivider) ViewBindings.findChildViewById(view, id);
                                                                                                                                            if (viewDivider != null) {
                                                                                                                                                // Arguments are positional and many share a type, so
                                                                                                                                                // their order must match the constructor exactly.
                                                                                                                                                // rootView is passed twice and fills both rootView
                                                                                                                                                // and rootLayout. Swapping backImage and btnPremium,
                                                                                                                                                // for instance, would still compile but would bind
                                                                                                                                                // each field to the other view.
                                                                                                                                                return new MyCreationBinding(
                                                                                                                                                        rootView,
                                                                                                                                                        addTextToolbar,
                                                                                                                                                        ads,
                                                                                                                                                        backImage,
                                                                                                                                                        btnPremium,
                                                                                                                                                        btnShare,
                                                                                                                                                        constraintImagesNotFound,
                                                                                                                                                        constraintImagesNotFoundDraft,
                                                                                                                                                        rootView,
                                                                                                                                                        flAdPlaceholder,
                                                                                                                                                        imageViewThree,
                                                                                                                                                        imageViewDraft,
                                                                                                                                                        imgBtnSave,
                                                                                                                                                        imgDelete,
                                                                                                                                                        mCLDraft,
                                                                                                                                                        mCLDraftHeader,
                                                                                                                                                        mCLHeading,
                                                                                                                                                        mCLPhotoHeader,
                                                                                                                                                        mCLPhotos,
                                                                                                                                                        draftImage,
                                                                                                                                                        photoImage,
                                                                                                                                                        draftText,
                                                                                                                                                        photoText,
                                                                                                                                                        progressBar1,
                                                                                                                                                        progressBarDraft,
                                                                                                                                                        recyclerMyPhotos,
                                                                                                                                                        lastElem,
                                                                                                                                                        tabLayout,
                                                                                                                                                        textViewTen,
                                                                                                                                                        textViewTwentyFour,
                                                                                                                                                        txtImages,
                                                                                                                                                        txtVideos,
                                                                                                                                                        vAnd15StatusBarInHeader,
                                                                                                                                                        view7,
                                                                                                                                                        viewDivider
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
            // Reached only when some lookup returned null; at this point id holds that lookup's
            // id.
            break missingId;
        }

        // getResourceName gives the package:type/entry form. For a missing btnShare, the message
        // reads like Missing required view with ID: followed by the package, :id/ and btnShare.
        String resourceName = view.getResources().getResourceName(id);
        // Callers get a NullPointerException naming the resource at bind time, instead of a null
        // field found later.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Overload with no parent. The root then gets no layout params from a parent, and with
     * attachToParent false it is not added anywhere.
     */
    public static MyCreationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static MyCreationBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the layout's root rather than
        // parent. parent, when given, still supplies layout params for that root.
        View root = inflater.inflate(LayoutIds.fragment_my_creation, parent, false);
        // Attachment is done by hand after inflation, so parent must be non-null when
        // attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView. If a required view is missing, the root may already be
        // inside parent when the exception is thrown.
        return bind(root);
    }
}
