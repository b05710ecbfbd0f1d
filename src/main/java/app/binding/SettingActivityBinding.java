/*
 * Binds the settings screen layout to typed, final view fields, so activity code can reach every
 * row, label, divider and container without its own lookups. inflate creates the tree from
 * LayoutIds.activity_setting_new and passes it to bind. bind resolves each child id in one fixed
 * sequence and builds the instance through the constructor only if all of them are present. The
 * first absent id ends the sequence and becomes a NullPointerException naming that id's resource.
 * Instances hold view references only and keep no other state.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.nordelor.stylish.text.art.fancy.color.creator.LayoutIds;
import com.nordelor.stylish.text.art.fancy.color.creator.ViewIds;

public final class SettingActivityBinding {
    /**
     * Root of the inflated tree, returned by getRoot. bind sets it to the same object as
     * rootView2.
     */
    public final ConstraintLayout rootView;

    public final LottieAnimationView animationView;

    public final ImageView btnBack;

    /**
     * cardView1 to cardView3 are bound as CardView, so CardView-specific methods are available on
     * them without a cast.
     */
    public final CardView cardView1;

    public final CardView cardView2;

    public final CardView cardView3;

    public final ConstraintLayout clCreation;

    public final ConstraintLayout clInsta;

    public final ConstraintLayout clShare;

    public final ConstraintLayout cleditname;

    public final TextView conText;

    public final TextView conText2;

    /**
     * Resolved from ViewIds.constraint_language. Field names here are camel-cased and can differ
     * from the id constant, as with constraintOther and ivMoreDeviderEdit, so a search by one name
     * can miss the other.
     */
    public final ConstraintLayout constraintLanguage;

    public final ConstraintLayout constraintOther;

    public final ImageView contactImg;

    /**
     * Bound as a ConstraintLayout, unlike the cardView fields, so only layout-container methods
     * apply to it.
     */
    public final ConstraintLayout cvSubscription;

    public final ConstraintLayout genaralDepartment;

    public final ImageView imageView27;

    /**
     * imgBtngift is a ConstraintLayout while imgBtngift2 is an ImageView. Code written against one
     * type will not compile against the other.
     */
    public final ConstraintLayout imgBtngift;

    public final ImageView imgBtngift2;

    public final ImageView imgLanguage;

    /**
     * The ivMoreDevider fields are typed as plain View, so bind accepts any view class under those
     * ids, and only View methods are available without a cast.
     */
    public final View ivMoreDevider;

    public final View ivMoreDevider1;

    public final View ivMoreDevider2;

    public final View ivMoreDevider5;

    public final View ivMoreDevider8;

    public final View ivMoreDeviderEdit;

    public final View ivMoreDeviderMain;

    public final ImageView mInstar;

    public final TextView mTVInsta;

    public final TextView mTVSubscribe;

    public final ConstraintLayout mTermsToolbar;

    /**
     * Refers to the same object as rootView, because bind passes one cast root for both
     * parameters. A change made through either reference affects the same view.
     */
    public final ConstraintLayout rootView2;

    public final ImageView mfacebookr;

    public final TextView mfacebooktext;

    public final ConstraintLayout otherDepartment;

    public final TextView preText;

    public final ImageView question;

    public final ImageView question1;

    public final TextView rRemoveTxt;

    public final ConstraintLayout rate;

    public final TextView rateUsText;

    public final TextView rateUsText1;

    public final TextView rateUsText2;

    public final TextView rateUsText21;

    public final ImageView removeAds;

    public final ImageView removeAds2;

    public final TextView removeText;

    public final TextView removeText2;

    /**
     * A ScrollView found among the root's descendants, not the root itself, which bind casts to
     * ConstraintLayout.
     */
    public final ScrollView scrollbars;

    public final TextView textGenearal;

    public final TextView textGeneral;

    public final TextView textNature;

    public final TextView textView7;

    public final TextView txtLanguage;

    public final TextView txteditname;

    public final ConstraintLayout upgradeDepartment;

    /**
     * Required like every other child: a layout that lacks this id makes bind throw.
     */
    public final View vAnd15StatusBar;

    /**
     * Only stores references, with no null or type checks; bind is what guarantees non-null
     * values. Many neighbouring parameters share a type, so a swapped argument still compiles and
     * quietly binds the wrong view to a field. Keep this order in step with the call at the end of
     * bind.
     */
    public SettingActivityBinding(ConstraintLayout rootView, LottieAnimationView animationView,
            ImageView btnBack, CardView cardView1, CardView cardView2, CardView cardView3,
            ConstraintLayout clCreation, ConstraintLayout clInsta, ConstraintLayout clShare,
            ConstraintLayout cleditname, TextView conText, TextView conText2,
            ConstraintLayout constraintLanguage, ConstraintLayout constraintOther,
            ImageView contactImg, ConstraintLayout cvSubscription,
            ConstraintLayout genaralDepartment, ImageView imageView27, ConstraintLayout imgBtngift,
            ImageView imgBtngift2, ImageView imgLanguage, View ivMoreDevider, View ivMoreDevider1,
            View ivMoreDevider2, View ivMoreDevider5, View ivMoreDevider8,
            View ivMoreDeviderEdit, View ivMoreDeviderMain, ImageView mInstar, TextView mTVInsta,
            TextView mTVSubscribe, ConstraintLayout mTermsToolbar,
            ConstraintLayout rootView2, ImageView mfacebookr, TextView mfacebooktext,
            ConstraintLayout otherDepartment, TextView preText, ImageView question,
            ImageView question1, TextView rRemoveTxt, ConstraintLayout rate, TextView rateUsText,
            TextView rateUsText1, TextView rateUsText2, TextView rateUsText21, ImageView removeAds,
            ImageView removeAds2, TextView removeText, TextView removeText2,
            ScrollView scrollbars, TextView textGenearal, TextView textGeneral, TextView textNature,
            TextView textView7, TextView txtLanguage, TextView txteditname,
            ConstraintLayout upgradeDepartment, View vAnd15StatusBar) {
        // Every field is final and assigned exactly once per instance, so the order of these
        // assignments has no effect.
        this.rootView = rootView;
        this.animationView = animationView;
        this.btnBack = btnBack;
        this.cardView1 = cardView1;
        this.cardView2 = cardView2;
        this.cardView3 = cardView3;
        this.clCreation = clCreation;
        this.clInsta = clInsta;
        this.clShare = clShare;
        this.cleditname = cleditname;
        this.conText = conText;
        this.conText2 = conText2;
        this.constraintLanguage = constraintLanguage;
        this.constraintOther = constraintOther;
        this.contactImg = contactImg;
        this.cvSubscription = cvSubscription;
        this.genaralDepartment = genaralDepartment;
        this.imageView27 = imageView27;
        this.imgBtngift = imgBtngift;
        this.imgBtngift2 = imgBtngift2;
        this.imgLanguage = imgLanguage;
        this.ivMoreDevider = ivMoreDevider;
        this.ivMoreDevider1 = ivMoreDevider1;
        this.ivMoreDevider2 = ivMoreDevider2;
        this.ivMoreDevider5 = ivMoreDevider5;
        this.ivMoreDevider8 = ivMoreDevider8;
        this.ivMoreDeviderEdit = ivMoreDeviderEdit;
        this.ivMoreDeviderMain = ivMoreDeviderMain;
        this.mInstar = mInstar;
        this.mTVInsta = mTVInsta;
        this.mTVSubscribe = mTVSubscribe;
        this.mTermsToolbar = mTermsToolbar;
        this.rootView2 = rootView2;
        this.mfacebookr = mfacebookr;
        this.mfacebooktext = mfacebooktext;
        this.otherDepartment = otherDepartment;
        this.preText = preText;
        this.question = question;
        this.question1 = question1;
        this.rRemoveTxt = rRemoveTxt;
        this.rate = rate;
        this.rateUsText = rateUsText;
        this.rateUsText1 = rateUsText1;
        this.rateUsText2 = rateUsText2;
        this.rateUsText21 = rateUsText21;
        this.removeAds = removeAds;
        this.removeAds2 = removeAds2;
        this.removeText = removeText;
        this.removeText2 = removeText2;
        this.scrollbars = scrollbars;
        this.textGenearal = textGenearal;
        this.textGeneral = textGeneral;
        this.textNature = textNature;
        this.textView7 = textView7;
        this.txtLanguage = txtLanguage;
        this.txteditname = txteditname;
        this.upgradeDepartment = upgradeDepartment;
        this.vAnd15StatusBar = vAnd15StatusBar;
    }

    /**
     * Returns the root stored at construction, which is the same object as rootView2.
     */
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attach, so the root gets no layout params from a parent.
     */
    public static SettingActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SettingActivityBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                 boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root.
        // Attaching is done separately below, and a null parent with attachToParent true fails at
        // addView with a NullPointerException.
        View root = inflater.inflate(LayoutIds.activity_setting_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Needs a root that is a ConstraintLayout and contains every id below among its descendants. A
     * missing child gives NullPointerException. A root of another class gives ClassCastException
     * at the cast partway through the sequence, but only if every lookup before that cast
     * succeeded.
     */
    public static SettingActivityBinding bind(View rootView) {
        // A failed lookup leaves the block with the id of the missing view.
        int id;
        // Checks run in declaration order from animationView to vAnd15StatusBar, and only the
        // first missing id is reported. Fixing one missing view can therefore expose the next one
        // on the following run.
        missingId: {
            id = ViewIds.animationView;
            // The generic return of findChildViewById is cast to the declared local type. A view
            // that exists under this id but has another class therefore throws ClassCastException
            // here, not the missing-view error.
            LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
            if (animationView == null) {
                break missingId;
            }

            id = ViewIds.btnBack;
            ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = ViewIds.cardView1;
            CardView cardView1 = ViewBindings.findChildViewById(rootView, id);
            if (cardView1 == null) {
                break missingId;
            }

            id = ViewIds.cardView2;
            CardView cardView2 = ViewBindings.findChildViewById(rootView, id);
            if (cardView2 == null) {
                break missingId;
            }

            id = ViewIds.cardView3;
            CardView cardView3 = ViewBindings.findChildViewById(rootView, id);
            if (cardView3 == null) {
                break missingId;
            }

            id = ViewIds.clCreation;
            ConstraintLayout clCreation = ViewBindings.findChildViewById(rootView, id);
            if (clCreation == null) {
                break missingId;
            }

            id = ViewIds.clInsta;
            ConstraintLayout clInsta = ViewBindings.findChildViewById(rootView, id);
            if (clInsta == null) {
                break missingId;
            }

            id = ViewIds.clShare;
            ConstraintLayout clShare = ViewBindings.findChildViewById(rootView, id);
            if (clShare == null) {
                break missingId;
            }

            id = ViewIds.cleditname;
            ConstraintLayout cleditname = ViewBindings.findChildViewById(rootView, id);
            if (cleditname == null) {
                break missingId;
            }

            id = ViewIds.conText;
            TextView conText = ViewBindings.findChildViewById(rootView, id);
            if (conText == null) {
                break missingId;
            }

            id = ViewIds.conText2;
            TextView conText2 = ViewBindings.findChildViewById(rootView, id);
            if (conText2 == null) {
                break missingId;
            }

            id = ViewIds.constraint_language;
            ConstraintLayout constraintLanguage = ViewBindings.findChildViewById(rootView, id);
            if (constraintLanguage == null) {
                break missingId;
            }

            id = ViewIds.constraint_other;
            ConstraintLayout constraintOther = ViewBindings.findChildViewById(rootView, id);
            if (constraintOther == null) {
                break missingId;
            }

            id = ViewIds.contactImg;
            ImageView contactImg = ViewBindings.findChildViewById(rootView, id);
            if (contactImg == null) {
                break missingId;
            }

            id = ViewIds.cvSubscription;
            ConstraintLayout cvSubscription = ViewBindings.findChildViewById(rootView, id);
            if (cvSubscription == null) {
                break missingId;
            }

            // genaralDepartment, otherDepartment and upgradeDepartment are checked at separate
            // points of the sequence. Sequence position, not field grouping, decides which of them
            // is reported when several are absent.
            id = ViewIds.genaralDepartment;
            ConstraintLayout genaralDepartment = ViewBindings.findChildViewById(rootView, id);
            if (genaralDepartment == null) {
                break missingId;
            }

            id = ViewIds.imageView27;
            ImageView imageView27 = ViewBindings.findChildViewById(rootView, id);
            if (imageView27 == null) {
                break missingId;
            }

            id = ViewIds.imgBtngift;
            ConstraintLayout imgBtngift = ViewBindings.findChildViewById(rootView, id);
            if (imgBtngift == null) {
                break missingId;
            }

            id = ViewIds.imgBtngift2;
            ImageView imgBtngift2 = ViewBindings.findChildViewById(rootView, id);
            if (imgBtngift2 == null) {
                break missingId;
            }

            id = ViewIds.imgLanguage;
            ImageView imgLanguage = ViewBindings.findChildViewById(rootView, id);
            if (imgLanguage == null) {
                break missingId;
            }

            id = ViewIds.ivMoreDevider;
            View ivMoreDevider = ViewBindings.findChildViewById(rootView, id);
            if (ivMoreDevider == null) {
                break missingId;
            }

            id = ViewIds.ivMoreDevider1;
            View ivMoreDevider1 = ViewBindings.findChildViewById(rootView, id);
            if (ivMoreDevider1 == null) {
                break missingId;
            }

            id = ViewIds.ivMoreDevider2;
            View ivMoreDevider2 = ViewBindings.findChildViewById(rootView, id);
            if (ivMoreDevider2 == null) {
                break missingId;
            }

            id = ViewIds.ivMoreDevider5;
            View ivMoreDevider5 = ViewBindings.findChildViewById(rootView, id);
            if (ivMoreDevider5 == null) {
                break missingId;
            }

            id = ViewIds.ivMoreDevider8;
            View ivMoreDevider8 = ViewBindings.findChildViewById(rootView, id);
            if (ivMoreDevider8 == null) {
                break missingId;
            }

            // The id constant keeps its underscore, but the local and field are named
            // ivMoreDeviderEdit.
            id = ViewIds.ivMoreDevider_edit;
            View ivMoreDeviderEdit = ViewBindings.findChildViewById(rootView, id);
            if (ivMoreDeviderEdit == null) {
                break missingId;
            }

            id = ViewIds.ivMoreDeviderMain;
            View ivMoreDeviderMain = ViewBindings.findChildViewById(rootView, id);
            if (ivMoreDeviderMain == null) {
                break missingId;
            }

            id = ViewIds.mInstar;
            ImageView mInstar = ViewBindings.findChildViewById(rootView, id);
            if (mInstar == null) {
                break missingId;
            }

            id = ViewIds.mTVInsta;
            TextView mTVInsta = ViewBindings.findChildViewById(rootView, id);
            if (mTVInsta == null) {
                break missingId;
            }

            id = ViewIds.mTVSubscribe;
            TextView mTVSubscribe = ViewBindings.findChildViewById(rootView, id);
            if (mTVSubscribe == null) {
                break missingId;
            }

            id = ViewIds.mTermsToolbar;
            ConstraintLayout mTermsToolbar = ViewBindings.findChildViewById(rootView, id);
            if (mTermsToolbar == null) {
                break missingId;
            }

            // The root cast sits between lookups. If any lookup above fails, the cast is never
            // reached and the missing-view error is thrown instead. Both rootView and rootView2
            // later receive this one reference.
            ConstraintLayout rootView2 = (ConstraintLayout) rootView;

            id = ViewIds.mfacebookr;
            ImageView mfacebookr = ViewBindings.findChildViewById(rootView, id);
            if (mfacebookr == null) {
                break missingId;
            }

            id = ViewIds.mfacebooktext;
            TextView mfacebooktext = ViewBindings.findChildViewById(rootView, id);
            if (mfacebooktext == null) {
                break missingId;
            }

            id = ViewIds.otherDepartment;
            ConstraintLayout otherDepartment = ViewBindings.findChildViewById(rootView, id);
            if (otherDepartment == null) {
                break missingId;
            }

            id = ViewIds.preText;
            TextView preText = ViewBindings.findChildViewById(rootView, id);
            if (preText == null) {
                break missingId;
            }

            id = ViewIds.question;
            ImageView question = ViewBindings.findChildViewById(rootView, id);
            if (question == null) {
                break missingId;
            }

            id = ViewIds.question1;
            ImageView question1 = ViewBindings.findChildViewById(rootView, id);
            if (question1 == null) {
                break missingId;
            }

            id = ViewIds.rRemoveTxt;
            TextView rRemoveTxt = ViewBindings.findChildViewById(rootView, id);
            if (rRemoveTxt == null) {
                break missingId;
            }

            id = ViewIds.rate;
            ConstraintLayout rate = ViewBindings.findChildViewById(rootView, id);
            if (rate == null) {
                break missingId;
            }

            id = ViewIds.rateUsText;
            TextView rateUsText = ViewBindings.findChildViewById(rootView, id);
            if (rateUsText == null) {
                break missingId;
            }

            id = ViewIds.rateUsText1;
            TextView rateUsText1 = ViewBindings.findChildViewById(rootView, id);
            if (rateUsText1 == null) {
                break missingId;
            }

            id = ViewIds.rateUsText2;
            TextView rateUsText2 = ViewBindings.findChildViewById(rootView, id);
            if (rateUsText2 == null) {
                break missingId;
            }

            // rateUsText21 is its own id, separate from rateUsText, rateUsText1 and rateUsText2,
            // and all four are required.
            id = ViewIds.rateUsText21;
            TextView rateUsText21 = ViewBindings.findChildViewById(rootView, id);
            if (rateUsText21 == null) {
                break missingId;
            }

            // removeAds and removeAds2 are ImageViews, while removeText, removeText2 and
            // rRemoveTxt are TextViews. Each is a separate required id.
            id = ViewIds.removeAds;
            ImageView removeAds = ViewBindings.findChildViewById(rootView, id);
            if (removeAds == null) {
                break missingId;
            }

            id = ViewIds.removeAds2;
            ImageView removeAds2 = ViewBindings.findChildViewById(rootView, id);
            if (removeAds2 == null) {
                break missingId;
            }

            id = ViewIds.removeText;
            TextView removeText = ViewBindings.findChildViewById(rootView, id);
            if (removeText == null) {
                break missingId;
            }

            id = ViewIds.removeText2;
            TextView removeText2 = ViewBindings.findChildViewById(rootView, id);
            if (removeText2 == null) {
                break missingId;
            }

            id = ViewIds.scrollbars;
            ScrollView scrollbars = ViewBindings.findChildViewById(rootView, id);
            if (scrollbars == null) {
                break missingId;
            }

            id = ViewIds.textGenearal;
            TextView textGenearal = ViewBindings.findChildViewById(rootView, id);
            if (textGenearal == null) {
                break missingId;
            }

            // textGenearal and textGeneral are distinct ids bound to distinct fields, and the
            // layout must contain both.
            id = ViewIds.textGeneral;
            TextView textGeneral = ViewBindings.findChildViewById(rootView, id);
            if (textGeneral == null) {
                break missingId;
            }

            id = ViewIds.textNature;
            TextView textNature = ViewBindings.findChildViewById(rootView, id);
            if (textNature == null) {
                break missingId;
            }

            id = ViewIds.textView7;
            TextView textView7 = ViewBindings.findChildViewById(rootView, id);
            if (textView7 == null) {
                break missingId;
            }

            id = ViewIds.txtLanguage;
            TextView txtLanguage = ViewBindings.findChildViewById(rootView, id);
            if (txtLanguage == null) {
                break missingId;
            }

            id = ViewIds.txteditname;
            TextView txteditname = ViewBindings.findChildViewById(rootView, id);
            if (txteditname == null) {
                break missingId;
            }

            id = ViewIds.upgradeDepartment;
            ConstraintLayout upgradeDepartment = ViewBindings.findChildViewById(rootView, id);
            if (upgradeDepartment == null) {
                break missingId;
            }

            // Last required child. Reaching the constructor below means every local has passed its
            // null check.
            id = ViewIds.vAnd15StatusBar;
            View vAnd15StatusBar = ViewBindings.findChildViewById(rootView, id);
            if (vAnd15StatusBar == null) {
                break missingId;
            }

            // Arguments follow the constructor's parameter order exactly, with the one cast root
            // passed both first and in the rootView2 slot.
            return new SettingActivityBinding(rootView2, animationView, btnBack,
                    cardView1, cardView2, cardView3, clCreation, clInsta, clShare, cleditname,
                    conText, conText2, constraintLanguage, constraintOther, contactImg,
                    cvSubscription, genaralDepartment, imageView27, imgBtngift, imgBtngift2,
                    imgLanguage, ivMoreDevider, ivMoreDevider1, ivMoreDevider2, ivMoreDevider5,
                    ivMoreDevider8, ivMoreDeviderEdit, ivMoreDeviderMain, mInstar, mTVInsta,
                    mTVSubscribe, mTermsToolbar, rootView2,
                    mfacebookr, mfacebooktext, otherDepartment, preText, question, question1,
                    rRemoveTxt, rate, rateUsText, rateUsText1, rateUsText2, rateUsText21, removeAds,
                    removeAds2, removeText, removeText2, scrollbars, textGenearal, textGeneral,
                    textNature, textView7, txtLanguage, txteditname, upgradeDepartment,
                    vAnd15StatusBar);
        }
        // Reached only by a break. Example: if animationView and btnBack resolve but cardView1
        // does not, id holds ViewIds.cardView1, and the message is the fixed prefix followed by
        // that id's resource name in package:type/entry form. If the id has no resource entry,
        // getResourceName throws Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
