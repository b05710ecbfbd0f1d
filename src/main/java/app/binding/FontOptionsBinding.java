/*
 * Holds typed references to the views of a font options panel. bind takes an already inflated root
 * view and looks up twenty-six child views by id from ViewIds, in a fixed order inside a labeled
 * block. If every lookup succeeds, it passes them with the root to the constructor in one call.
 * The first lookup that returns null breaks out of the block with id still set to that view's id,
 * and the code after the block turns that id into an exception naming the resource. Every field is
 * final and set once by the constructor, and the object keeps no other state.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.nordelor.stylish.text.art.fancy.color.creator.ViewIds;
import androidx.viewbinding.ViewBindings;

public final class FontOptionsBinding {
    /**
     * The panel's top-level view. bind fills it by casting the view it was given, so that view
     * must be a ConstraintLayout.
     */
    public final ConstraintLayout root;

    public final ImageView centerImage;

    /**
     * Guideline is a layout-only ConstraintLayout helper that other children are positioned
     * against. All three guidelines must still exist in the layout, because bind treats each one
     * as required.
     */
    public final Guideline guidelineBold;

    public final Guideline guidelineItalic;

    public final Guideline guidelineUnderline;

    public final ImageView fontPreviewImage;

    public final ImageView resetFontTypeImage;

    /**
     * This field and the left and right layouts are looked up with id constants whose names start
     * with img, yet they are cast to ConstraintLayout. The layout must match the cast type, not
     * the id name.
     */
    public final ConstraintLayout fontTextCenterLayout;

    public final ConstraintLayout fontTextLeftLayout;

    public final ConstraintLayout fontTextRightLayout;

    public final ConstraintLayout fontTypeBoldLayout;

    public final ConstraintLayout fontTypeItalicLayout;

    public final ConstraintLayout fontTypeUnderlineLayout;

    public final ImageView fontTypeUnderlineImage;

    public final ImageView italicImage;

    public final ImageView textCaseImage;

    public final ImageView leftImage;

    public final ImageView rightImage;

    public final TextView boldText;

    public final TextView centerText;

    public final TextView italicText;

    public final TextView underlineText;

    public final TextView leftText;

    public final TextView rightText;

    public final TextView fontText;

    /**
     * fontTypeAaLayout and fontTypeAaText come from two separate constants, txtFontTypeAA and
     * txtFontTypeAa, which differ only in letter case. Swapping them in bind would hand each cast
     * the other view.
     */
    public final ConstraintLayout fontTypeAaLayout;

    public final TextView fontTypeAaText;

    /**
     * Stores each argument as given, with no null or type checks. Only bind checks that views are
     * present, so a caller building one directly must supply every view. The argument order here
     * must match the order bind uses in its return.
     */
    public FontOptionsBinding(ConstraintLayout root, ImageView centerImage, Guideline guidelineBold, Guideline guidelineItalic, Guideline guidelineUnderline, ImageView fontPreviewImage, ImageView resetFontTypeImage, ConstraintLayout fontTextCenterLayout, ConstraintLayout fontTextLeftLayout, ConstraintLayout fontTextRightLayout, ConstraintLayout fontTypeBoldLayout, ConstraintLayout fontTypeItalicLayout, ConstraintLayout fontTypeUnderlineLayout, ImageView fontTypeUnderlineImage, ImageView italicImage, ImageView textCaseImage, ImageView leftImage, ImageView rightImage, TextView boldText, TextView centerText, TextView italicText, TextView underlineText, TextView leftText, TextView rightText, TextView fontText, ConstraintLayout fontTypeAaLayout, TextView fontTypeAaText) {
        this.root = root;
        this.centerImage = centerImage;
        this.guidelineBold = guidelineBold;
        this.guidelineItalic = guidelineItalic;
        this.guidelineUnderline = guidelineUnderline;
        this.fontPreviewImage = fontPreviewImage;
        this.resetFontTypeImage = resetFontTypeImage;
        this.fontTextCenterLayout = fontTextCenterLayout;
        this.fontTextLeftLayout = fontTextLeftLayout;
        this.fontTextRightLayout = fontTextRightLayout;
        this.fontTypeBoldLayout = fontTypeBoldLayout;
        this.fontTypeItalicLayout = fontTypeItalicLayout;
        this.fontTypeUnderlineLayout = fontTypeUnderlineLayout;
        this.fontTypeUnderlineImage = fontTypeUnderlineImage;
        this.italicImage = italicImage;
        this.textCaseImage = textCaseImage;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.boldText = boldText;
        this.centerText = centerText;
        this.italicText = italicText;
        this.underlineText = underlineText;
        this.leftText = leftText;
        this.rightText = rightText;
        this.fontText = fontText;
        this.fontTypeAaLayout = fontTypeAaLayout;
        this.fontTypeAaText = fontTypeAaText;
    }


    /**
     * Precondition: rootView is the inflated panel. Each lookup uses
     * ViewBindings.findChildViewById, which searches the root's descendants but not the root
     * itself. Each result is cast to its field's type, so a view of another type that has a
     * matching id throws ClassCastException instead of the missing-view error.
     */
    public static FontOptionsBinding bind(View rootView) {
        // Declared outside the labeled block so that, after a break, it still holds the id of the
        // lookup that failed.
        int id;
        // A break skips the return and falls through to the error path below. Finishing the block
        // normally always returns, so the error path runs only after a break.
        missingId: {
            // The order of lookups decides which id is reported when several views are absent,
            // since only the first null is seen. For example, if both center and txtFont are
            // missing, the message names center.
            id = ViewIds.center;
            ImageView centerImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (centerImage == null) {
                break missingId;
            }

            id = ViewIds.guidelineBold;
            Guideline guidelineBold = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (guidelineBold == null) {
                break missingId;
            }

            id = ViewIds.guidelineItalic;
            Guideline guidelineItalic = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (guidelineItalic == null) {
                break missingId;
            }

            id = ViewIds.guidelineUnderline;
            Guideline guidelineUnderline = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (guidelineUnderline == null) {
                break missingId;
            }

            id = ViewIds.imageView31;
            ImageView fontPreviewImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (fontPreviewImage == null) {
                break missingId;
            }

            id = ViewIds.imgBtnResetFontType;
            ImageView resetFontTypeImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (resetFontTypeImage == null) {
                break missingId;
            }

            id = ViewIds.imgFontTextCenter;
            ConstraintLayout fontTextCenterLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (fontTextCenterLayout == null) {
                break missingId;
            }

            id = ViewIds.imgFontTextLeft;
            ConstraintLayout fontTextLeftLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (fontTextLeftLayout == null) {
                break missingId;
            }

            id = ViewIds.imgFontTextRight;
            ConstraintLayout fontTextRightLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (fontTextRightLayout == null) {
                break missingId;
            }

            id = ViewIds.imgFontTypeBold;
            ConstraintLayout fontTypeBoldLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (fontTypeBoldLayout == null) {
                break missingId;
            }

            id = ViewIds.imgFontTypeItalic;
            ConstraintLayout fontTypeItalicLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (fontTypeItalicLayout == null) {
                break missingId;
            }

            id = ViewIds.imgFontTypeUnderline;
            ConstraintLayout fontTypeUnderlineLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (fontTypeUnderlineLayout == null) {
                break missingId;
            }

            id = ViewIds.imgFontTypeUnderlineimg;
            ImageView fontTypeUnderlineImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (fontTypeUnderlineImage == null) {
                break missingId;
            }

            id = ViewIds.imgItalic;
            ImageView italicImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (italicImage == null) {
                break missingId;
            }

            id = ViewIds.imgTextCase;
            ImageView textCaseImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (textCaseImage == null) {
                break missingId;
            }

            id = ViewIds.left;
            ImageView leftImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (leftImage == null) {
                break missingId;
            }

            id = ViewIds.right;
            ImageView rightImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (rightImage == null) {
                break missingId;
            }

            id = ViewIds.textBold;
            TextView boldText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (boldText == null) {
                break missingId;
            }

            id = ViewIds.textCenter;
            TextView centerText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (centerText == null) {
                break missingId;
            }

            id = ViewIds.textItalic;
            TextView italicText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (italicText == null) {
                break missingId;
            }

            id = ViewIds.textTypeUnderline;
            TextView underlineText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (underlineText == null) {
                break missingId;
            }

            id = ViewIds.textleft;
            TextView leftText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (leftText == null) {
                break missingId;
            }

            id = ViewIds.textright;
            TextView rightText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (rightText == null) {
                break missingId;
            }

            id = ViewIds.txtFont;
            TextView fontText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (fontText == null) {
                break missingId;
            }

            id = ViewIds.txtFontTypeAA;
            ConstraintLayout fontTypeAaLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (fontTypeAaLayout == null) {
                break missingId;
            }

            id = ViewIds.txtFontTypeAa;
            TextView fontTypeAaText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (fontTypeAaText == null) {
                break missingId;
            }

            // The root is cast only here, after all twenty-six lookups succeed. A root of the
            // wrong type therefore fails with ClassCastException only once every child has been
            // found.
            return new FontOptionsBinding((ConstraintLayout) rootView, centerImage, guidelineBold, guidelineItalic, guidelineUnderline, fontPreviewImage, resetFontTypeImage, fontTextCenterLayout, fontTextLeftLayout, fontTextRightLayout, fontTypeBoldLayout, fontTypeItalicLayout, fontTypeUnderlineLayout, fontTypeUnderlineImage, italicImage, textCaseImage, leftImage, rightImage, boldText, centerText, italicText, underlineText, leftText, rightText, fontText, fontTypeAaLayout, fontTypeAaText);
        }

        // getResourceName turns the failing id into its full package:type/entry resource name for
        // the message. The label and this String can share the name missingId because Java keeps
        // labels and variables in separate namespaces.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here means bind never returns null or a partly bound object.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }


}
