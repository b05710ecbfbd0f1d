/*
 * Connects the views of one inflated screen layout to typed, final fields, so callers reach each
 * widget without looking it up again. inflate builds the view tree from
 * LayoutIds.activity_three_d_item and hands its root to bind. bind finds every child by its
 * ViewIds constant and casts it to the field's type; for included sub-layouts it passes the found
 * view to that sub-layout's own binding class. Every lookup except clRootViewInside is required,
 * and the first one that comes back null makes bind throw a NullPointerException naming the
 * resource, so no partly filled binding is ever returned. The finished object is immutable and
 * only holds references into the tree it was given.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.nordelor.stylish.text.art.fancy.color.creator.LayoutIds;
import com.nordelor.stylish.text.art.fancy.color.creator.ViewIds;
import com.nordelor.stylish.text.art.fancy.color.creator.threeD.ThreeDTextView;

/**
 * The only behaviour is getRoot and the static factories. Every field points into the one tree
 * passed to bind, so a newly inflated layout has new views and needs a new binding from inflate or
 * bind.
 */
public final class ThreeDActivityBinding {

    /**
     * This is the root of the bound tree, returned by getRoot. bind fills it by casting the view
     * it received, so a layout whose top element is not a ConstraintLayout fails with
     * ClassCastException when bind builds the binding.
     */
    public final ConstraintLayout rootView;

    /**
     * This is the same object as rootView, because bind passes its argument for both of the first
     * two constructor slots. The two fields are therefore always identical references, and code
     * may use either one.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ConstraintLayout addTextToolbar;

    @NonNull
    public final ConstraintLayout alignConstText;

    /**
     * This holds the binding of an included sub-layout, built by AlignmentBinding.bind from the
     * view found under ViewIds.alignView. That sub-layout's children are reached through this
     * object, not through fields of this class.
     */
    @NonNull
    public final AlignmentBinding alignView;

    @NonNull
    public final ImageView backgroundView;

    /**
     * This is the only field that may be null. bind does not check this lookup, so the field is
     * null whenever the layout has no view with ViewIds.clRootViewInside, and callers must test it
     * before use.
     */
    @Nullable
    public final ConstraintLayout clRootViewInside;

    @NonNull
    public final ProgressBar comboProgressbar;

    @NonNull
    public final ConstraintLayout cons3DText;

    @NonNull
    public final ConstraintLayout consBackgroundColor3D;

    @NonNull
    public final ConstraintLayout consColorList;

    @NonNull
    public final ConstraintLayout consFontStyleList;

    @NonNull
    public final ConstraintLayout consPatternList;

    @NonNull
    public final ConstraintLayout consTextFontType;

    @NonNull
    public final ConstraintLayout constSeekSizeStickerText;

    @NonNull
    public final ConstraintLayout constraint3D;

    @NonNull
    public final ConstraintLayout constraintAddText;

    @NonNull
    public final ConstraintLayout constraintColor;

    @NonNull
    public final ConstraintLayout constraintFontStyle;

    @NonNull
    public final ConstraintLayout constraintFontposition;

    @NonNull
    public final ConstraintLayout constraintLayout3;

    @NonNull
    public final ConstraintLayout constraintPattern;

    @NonNull
    public final ConstraintLayout constraintTextSize;

    @NonNull
    public final ConstraintLayout constraintchangeBg;

    @NonNull
    public final ConstraintLayout container;

    /**
     * This is filled from the view whose ID is ViewIds.content_text_3d, through
     * DepthPanelBinding.bind. The ID's name differs from this field's name, so search for the ID
     * constant when changing the layout.
     */
    @NonNull
    public final DepthPanelBinding contentText3d;

    @NonNull
    public final TextView editSaveText;

    /**
     * This is built by FontOptionsBinding.bind. The field keeps the underscored spelling of its
     * ID, ViewIds.font_type, unlike the other fields.
     */
    @NonNull
    public final FontOptionsBinding font_type;

    @NonNull
    public final ImageView frameView;

    /**
     * This is looked up under ViewIds.guideBottom; the trailing 1 exists only in the field name. A
     * Guideline is a view class, so the lookup and the cast work the same way as for the visible
     * widgets.
     */
    @NonNull
    public final Guideline guideBottom1;

    @NonNull
    public final Guideline guideline2;

    @NonNull
    public final Guideline guideline222;

    @NonNull
    public final ImageView imageTextSize;

    /**
     * imageView19, imageView21 and imageView22 are kept as plain View, and bind applies no cast to
     * them. Any widget class declared under those IDs is therefore accepted without error.
     */
    @NonNull
    public final View imageView19;

    @NonNull
    public final View imageView21;

    @NonNull
    public final View imageView22;

    @NonNull
    public final ImageView imagechangeBgColor;

    @NonNull
    public final ImageView img3D;

    @NonNull
    public final ImageView imgAddText;

    @NonNull
    public final ImageView imgBtnRedo;

    /**
     * This field is typed as ConstraintLayout, not ImageView, because bind casts the view under
     * ViewIds.imgBtnSave to ConstraintLayout. Changing that element's class in the layout means
     * changing this field, its constructor parameter and the cast in bind together.
     */
    @NonNull
    public final ConstraintLayout imgBtnSave;

    @NonNull
    public final ImageView imgBtnUndo;

    @NonNull
    public final ImageView imgColor;

    @NonNull
    public final ImageView imgFontSyle;

    @NonNull
    public final ImageView imgFontpostion;

    @NonNull
    public final ImageView imgPattern;

    @NonNull
    public final ImageView imgPatternGallery;

    @NonNull
    public final ImageView imgSelectCustomFont;

    /**
     * include10 and include13 hold the bindings of included layouts, made by RecyclerBinding.bind
     * and ColorPickerBinding2.bind from the views under ViewIds.include10 and ViewIds.include13.
     */
    @NonNull
    public final RecyclerBinding include10;

    @NonNull
    public final ColorPickerBinding2 include13;

    /**
     * This is the binding that ColorBackBinding.bind returns for the view under ViewIds.llBgColor.
     * It is not a LinearLayout, even though the field has the ll prefix.
     */
    @NonNull
    public final ColorBackBinding llBgColor;

    @NonNull
    public final ConstraintLayout llContainBottom;

    @NonNull
    public final LinearLayout llShowTextFun;

    /**
     * This comes from ViewIds.moreApps; the 3 suffix appears only in the field name.
     */
    @NonNull
    public final ImageView moreApps3;

    @NonNull
    public final ProgressBar progressBar3;

    @NonNull
    public final RecyclerView recyclerFontStyle;

    @NonNull
    public final HorizontalScrollView scrollShowTextFun;

    /**
     * This is built by StickerSizeBinding2.bind from the view under ViewIds.sticker_size_text,
     * whose ID is spelled differently from this field.
     */
    @NonNull
    public final StickerSizeBinding2 stickerSizeText;

    @NonNull
    public final ConstraintLayout textFunction;

    /**
     * ThreeDTextView is a view class of this app's own package. bind casts the found view to it,
     * so the layout must declare that class, or a subclass of it, under ViewIds.threeDTextView.
     */
    @NonNull
    public final ThreeDTextView threeDTextView;

    @NonNull
    public final TextView txt3D;

    @NonNull
    public final TextView txtAddText;

    @NonNull
    public final TextView txtBgChangeColor;

    @NonNull
    public final TextView txtFontposition;

    @NonNull
    public final TextView txtFonts;

    @NonNull
    public final TextView txtPattern;

    @NonNull
    public final TextView txtSize;

    @NonNull
    public final TextView txtmColor;

    /**
     * This is found under ViewIds.vAnd15StatusBar; the field name only adds a trailing 1. It is
     * kept as a plain View.
     */
    @NonNull
    public final View vAnd15StatusBar1;

    @NonNull
    public final View view8;

    @NonNull
    public final View viewFontGlowTExt;

    @NonNull
    public final View viewFontStroke1;

    public ThreeDActivityBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout rootView2,
                                  @NonNull ConstraintLayout addText,
                                  @NonNull ConstraintLayout alignText1, @NonNull AlignmentBinding alignView1,
                                  @NonNull ImageView backgroundView1, @Nullable ConstraintLayout clRootViewInside1, @NonNull ProgressBar comboProgressbar1,
                                  @NonNull ConstraintLayout cons3DText1, @NonNull ConstraintLayout consBackgroundColor3D1,
                                  @NonNull ConstraintLayout consColorList1, @NonNull ConstraintLayout consFontStyleList,
                                  @NonNull ConstraintLayout consPatternList, @NonNull ConstraintLayout consTextFontType,
                                  @NonNull ConstraintLayout constSeekSizeStickerText,
                                  @NonNull ConstraintLayout constraint3D, @NonNull ConstraintLayout constraintAddText1, @NonNull ConstraintLayout constraintColor,
                                  @NonNull ConstraintLayout constraintFontStyle, @NonNull ConstraintLayout constraintFontposition1, @NonNull ConstraintLayout constraintLayout3,
                                  @NonNull ConstraintLayout constraintPattern, @NonNull ConstraintLayout constraintTextSize1, @NonNull ConstraintLayout constraintchangeBg1,
                                  @NonNull ConstraintLayout container1, @NonNull DepthPanelBinding contentText3d, @NonNull TextView editSaveText1,
                                  @NonNull FontOptionsBinding fontType, @NonNull ImageView frameView1, @NonNull Guideline guideBottom11, @NonNull Guideline guideline22,
                                  @NonNull Guideline guideline2221, @NonNull ImageView imageTextSize1, @NonNull View imageView191, @NonNull View imageView211,
                                  @NonNull View imageView221, @NonNull ImageView imagechangeBgColor1, @NonNull ImageView img3D1,
                                  @NonNull ImageView imgAddText1, @NonNull ImageView imgBtnRedo1, @NonNull ConstraintLayout imgBtnSave1, @NonNull ImageView imgBtnUndo1,
                                  @NonNull ImageView imgColor1, @NonNull ImageView imgFontSyle, @NonNull ImageView imgFontpostion1, @NonNull ImageView imgPattern1,
                                  @NonNull ImageView imgPatternGallery1, @NonNull ImageView imgSelectCustomFont1,
                                  @NonNull RecyclerBinding include10_1, @NonNull ColorPickerBinding2 include13_1,
                                  @NonNull ColorBackBinding llBgColor1, @NonNull ConstraintLayout llContainBottom1, @NonNull LinearLayout llShowTextFun1,
                                  @NonNull ImageView moreApps31, @NonNull ProgressBar progressBar31, @NonNull RecyclerView recyclerFontStyle1,
                                  @NonNull HorizontalScrollView scrollShowTextFun1, @NonNull StickerSizeBinding2 stickerSizeText1,
                                  @NonNull ConstraintLayout textFunction1, @NonNull ThreeDTextView threeDTextView1, @NonNull TextView txt3D1,
                                  @NonNull TextView txtAddText1, @NonNull TextView txtBgChangeColor1, @NonNull TextView txtFontposition,
                                  @NonNull TextView txtFonts1, @NonNull TextView txtPattern1, @NonNull TextView txtSize1,
                                  @NonNull TextView txtmColor1, @NonNull View vAnd15StatusBar11, @NonNull View view81, @NonNull View viewFontGlowTExt1,
                                  @NonNull View viewFontStroke11) {
        // rootView and rootView2 arrive from bind as the same object. Parameter names do not
        // always match field names: addText goes to addTextToolbar and alignText1 goes to
        // alignConstText.
        this.rootView = rootView;
        this.rootLayout = rootView2;
        this.addTextToolbar = addText;
        this.alignConstText = alignText1;
        this.alignView = alignView1;
        this.backgroundView = backgroundView1;
        // This is the only assignment that can store null, because bind passes the unchecked
        // result of the clRootViewInside lookup.
        this.clRootViewInside = clRootViewInside1;
        this.comboProgressbar = comboProgressbar1;
        this.cons3DText = cons3DText1;
        this.consBackgroundColor3D = consBackgroundColor3D1;
        this.consColorList = consColorList1;
        this.consFontStyleList = consFontStyleList;
        this.consPatternList = consPatternList;
        this.consTextFontType = consTextFontType;
        this.constSeekSizeStickerText = constSeekSizeStickerText;
        this.constraint3D = constraint3D;
        this.constraintAddText = constraintAddText1;
        this.constraintColor = constraintColor;
        this.constraintFontStyle = constraintFontStyle;
        this.constraintFontposition = constraintFontposition1;
        this.constraintLayout3 = constraintLayout3;
        this.constraintPattern = constraintPattern;
        this.constraintTextSize = constraintTextSize1;
        this.constraintchangeBg = constraintchangeBg1;
        this.container = container1;
        this.contentText3d = contentText3d;
        this.editSaveText = editSaveText1;
        // The fontType parameter lands in the underscored field font_type.
        this.font_type = fontType;
        this.frameView = frameView1;
        this.guideBottom1 = guideBottom11;
        this.guideline2 = guideline22;
        // guideline2221 is stored as guideline222. The extra digit only keeps the parameter name
        // apart from guideline2 in the line above.
        this.guideline222 = guideline2221;
        this.imageTextSize = imageTextSize1;
        this.imageView19 = imageView191;
        this.imageView21 = imageView211;
        this.imageView22 = imageView221;
        this.imagechangeBgColor = imagechangeBgColor1;
        this.img3D = img3D1;
        this.imgAddText = imgAddText1;
        this.imgBtnRedo = imgBtnRedo1;
        this.imgBtnSave = imgBtnSave1;
        this.imgBtnUndo = imgBtnUndo1;
        this.imgColor = imgColor1;
        // Here and in a few other lines the parameter has the same name as the field, so the this.
        // prefix is what makes the assignment target the field.
        this.imgFontSyle = imgFontSyle;
        this.imgFontpostion = imgFontpostion1;
        this.imgPattern = imgPattern1;
        this.imgPatternGallery = imgPatternGallery1;
        this.imgSelectCustomFont = imgSelectCustomFont1;
        this.include10 = include10_1;
        this.include13 = include13_1;
        this.llBgColor = llBgColor1;
        this.llContainBottom = llContainBottom1;
        this.llShowTextFun = llShowTextFun1;
        this.moreApps3 = moreApps31;
        this.progressBar3 = progressBar31;
        this.recyclerFontStyle = recyclerFontStyle1;
        this.scrollShowTextFun = scrollShowTextFun1;
        this.stickerSizeText = stickerSizeText1;
        this.textFunction = textFunction1;
        this.threeDTextView = threeDTextView1;
        this.txt3D = txt3D1;
        this.txtAddText = txtAddText1;
        this.txtBgChangeColor = txtBgChangeColor1;
        this.txtFontposition = txtFontposition;
        this.txtFonts = txtFonts1;
        this.txtPattern = txtPattern1;
        this.txtSize = txtSize1;
        this.txtmColor = txtmColor1;
        this.vAnd15StatusBar1 = vAnd15StatusBar11;
        this.view8 = view81;
        this.viewFontGlowTExt = viewFontGlowTExt1;
        this.viewFontStroke1 = viewFontStroke11;
    }

    /**
     * Returns the same reference on every call, which is the view bind was given. The caller that
     * inflated the tree remains responsible for attaching it to a window or parent.
     */
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }



    /**
     * Finds every required child below rootView in a fixed order and throws at the first one that
     * is absent. The message therefore names the earliest missing ID in this order, not every
     * missing ID. ViewBindings.findChildViewById searches rootView's descendants, not rootView
     * itself. The method never returns null: it returns a fully filled binding or throws. Each
     * cast runs before its null test, which does no harm because casting null succeeds in Java; a
     * view of the wrong class fails with ClassCastException instead.
     */
    public static ThreeDActivityBinding bind(@NonNull View rootView) {

        // Example: if the layout has no view with ViewIds.addTextToolbar, the message is "Missing
        // required view with ID: " followed by the package:type/entry name that getResourceName
        // returns. In that case no later lookup runs.
        int id111 = ViewIds.addTextToolbar;
        View add = ViewBindings.findChildViewById(rootView, id111);
        ConstraintLayout addText = (ConstraintLayout) add;
        if (add == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id111)));
        }


        // The value found under ViewIds.alignConstText goes into the alignText1 local, and from
        // there into the alignConstText field.
        int id1111 = ViewIds.alignConstText;
        View align = ViewBindings.findChildViewById(rootView, id1111);
        ConstraintLayout alignText1 = (ConstraintLayout) align;
        if (align == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id1111)));
        }


        // For an included layout, the found view is not stored as it is. It is passed to the
        // sub-binding's bind, which runs its own lookups and can throw in turn.
        int id11111 = ViewIds.alignView;
        View align5 = ViewBindings.findChildViewById(rootView, id11111);
        if (align5 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id11111)));
        }
        // This line runs only after align5 has been checked against null, so AlignmentBinding.bind
        // is never handed null from here.
        AlignmentBinding alignView1 = AlignmentBinding.bind(align5);


        // The local named back is cast to ImageView; the cast copy, backgroundView1, is what goes
        // to the constructor.
        int id1 = ViewIds.backgroundView;
        View back = ViewBindings.findChildViewById(rootView, id1);
        ImageView backgroundView1 = (ImageView) back;
        if (back == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id1)));
        }


        // optional view: may be null
        int id3 = ViewIds.clRootViewInside;
        // Unlike the lookups around it, a null result here is carried on to the constructor and
        // the @Nullable field instead of raising an exception.
        View cl = ViewBindings.findChildViewById(rootView, id3);
        ConstraintLayout clRootViewInside1 = (ConstraintLayout) cl;


        // The local View named comboProgressbar has the same name as the field but is the raw
        // lookup result; comboProgressbar1 is the typed copy that is passed on.
        int idprogressbar = ViewIds.comboProgressbar;
        View comboProgressbar = ViewBindings.findChildViewById(rootView, idprogressbar);
        ProgressBar comboProgressbar1 = (ProgressBar) comboProgressbar;
        if (comboProgressbar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(idprogressbar)));
        }


        // This lookup and the container lookups after it follow the same three steps: find, cast,
        // fail on null. Only the ID constant and the local that gets passed change from one to the
        // next.
        int id11n = ViewIds.cons3DText;
        View cons114 = ViewBindings.findChildViewById(rootView, id11n);
        ConstraintLayout cons3DText1 = (ConstraintLayout) cons114;
        if (cons114 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id11n)));
        }


        // The result goes to consBackgroundColor3D1 and from there to the consBackgroundColor3D
        // field.
        int id11n1 = ViewIds.consBackgroundColor3D;
        View cons1n1 = ViewBindings.findChildViewById(rootView, id11n1);
        ConstraintLayout consBackgroundColor3D1 = (ConstraintLayout) cons1n1;
        if (cons1n1 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id11n1)));
        }


        // list4 is an ID value, not a list; cons4 is the view found under that ID.
        int list4 = ViewIds.consColorList;
        View cons4 = ViewBindings.findChildViewById(rootView, list4);
        ConstraintLayout consColorList1 = (ConstraintLayout) cons4;
        if (cons4 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(list4)));
        }

        // Here the raw View carries the 1 suffix and the cast ConstraintLayout does not, the
        // reverse of the pattern in the lookups above. Only consFontStyleList is passed on.
        int id2 = ViewIds.consFontStyleList;
        View consFontStyleList1 = ViewBindings.findChildViewById(rootView, id2);
        ConstraintLayout consFontStyleList = (ConstraintLayout) consFontStyleList1;
        if (consFontStyleList1 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id2)));
        }


        int id3pattern = ViewIds.consPatternList;
        View consPatternList1 = ViewBindings.findChildViewById(rootView, id3pattern);
        ConstraintLayout consPatternList = (ConstraintLayout) consPatternList1;
        if (consPatternList1 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id3pattern)));
        }


        // The int local textfont52 holds ViewIds.consTextFontType, and its cast result goes to the
        // consTextFontType field.
        int textfont52 = ViewIds.consTextFontType;
        View consTextFontType1 = ViewBindings.findChildViewById(rootView, textfont52);
        ConstraintLayout consTextFontType = (ConstraintLayout) consTextFontType1;
        if (consTextFontType1 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(textfont52)));
        }


        int id4 = ViewIds.constSeekSizeStickerText;
        View constSeekSizeStickerText1 = ViewBindings.findChildViewById(rootView, id4);
        ConstraintLayout constSeekSizeStickerText = (ConstraintLayout) constSeekSizeStickerText1;
        if (constSeekSizeStickerText1 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id4)));
        }


        // constraint3d is the raw View and constraint3D1 is the typed copy; the two differ only in
        // capital letters.
        int id5 = ViewIds.constraint3D;
        View constraint3d = ViewBindings.findChildViewById(rootView, id5);
        ConstraintLayout constraint3D1 = (ConstraintLayout) constraint3d;
        if (constraint3d == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id5)));
        }


        // The raw View is named constraintAddText1 and the cast value constraintAddText, which is
        // the reverse of the constructor's parameter naming.
        int id6 = ViewIds.constraintAddText;
        View constraintAddText1 = ViewBindings.findChildViewById(rootView, id6);
        ConstraintLayout constraintAddText = (ConstraintLayout) constraintAddText1;
        if (constraintAddText1 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id6)));
        }

        int id7 = ViewIds.constraintColor;
        View constraint71 = ViewBindings.findChildViewById(rootView, id7);
        ConstraintLayout constraintColor = (ConstraintLayout) constraint71;
        if (constraint71 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id7)));
        }


        int id8 = ViewIds.constraintFontStyle;
        View consFStyle = ViewBindings.findChildViewById(rootView, id8);
        ConstraintLayout constraintFontStyle = (ConstraintLayout) consFStyle;
        if (consFStyle == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id8)));
        }


        // The cast copy constraintFontposition is passed into the constructor slot named
        // constraintFontposition1.
        int fontp9 = ViewIds.constraintFontposition;
        View fontposition = ViewBindings.findChildViewById(rootView, fontp9);
        ConstraintLayout constraintFontposition = (ConstraintLayout) fontposition;
        if (fontposition == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(fontp9)));
        }


        int conslayout10 = ViewIds.constraintLayout3;
        View consLayout3 = ViewBindings.findChildViewById(rootView, conslayout10);
        ConstraintLayout constraintLayout3 = (ConstraintLayout) consLayout3;
        if (consLayout3 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(conslayout10)));
        }


        int patternCons = ViewIds.constraintPattern;
        View pattern12 = ViewBindings.findChildViewById(rootView, patternCons);
        ConstraintLayout constraintPattern = (ConstraintLayout) pattern12;
        if (pattern12 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(patternCons)));
        }


        int idtextc = ViewIds.constraintTextSize;
        View textSized = ViewBindings.findChildViewById(rootView, idtextc);
        ConstraintLayout constraintTextSize = (ConstraintLayout) textSized;
        if (textSized == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(idtextc)));
        }


        // The cast value is named constraintchangeBgi, ending in i, and it fills the
        // constraintchangeBg field.
        int idBgChangeColor = ViewIds.constraintchangeBg;
        View bgChangeColor = ViewBindings.findChildViewById(rootView, idBgChangeColor);
        ConstraintLayout constraintchangeBgi = (ConstraintLayout) bgChangeColor;
        if (bgChangeColor == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(idBgChangeColor)));
        }


        // The view under ViewIds.container becomes container1 and then the container field.
        int conditn14ai = ViewIds.container;
        View containr14 = ViewBindings.findChildViewById(rootView, conditn14ai);
        ConstraintLayout container1 = (ConstraintLayout) containr14;
        if (containr14 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(conditn14ai)));
        }


        // ViewIds.content_text_3d is the only place where this ID's spelling appears; the field it
        // fills is contentText3d.
        int content3 = ViewIds.content_text_3d;
        View contentText3dView = ViewBindings.findChildViewById(rootView, content3);
        if (contentText3dView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(content3)));
        }
        // DepthPanelBinding.bind runs only for a view that was found, and it runs before the
        // remaining lookups. A failure inside it therefore hides any later missing IDs.
        DepthPanelBinding contentText3d1 = DepthPanelBinding.bind(contentText3dView);


        // editSaveText is cast to TextView. A subclass such as EditText would also pass this cast.
        int id94 = ViewIds.editSaveText;
        View editSa = ViewBindings.findChildViewById(rootView, id94);
        TextView editSaveText = (TextView) editSa;
        if (editSa == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id94)));
        }


        // fonto is the included layout's root, and FontOptionsBinding.bind below turns it into the
        // font_type binding.
        int id95 = ViewIds.font_type;
        View fonto = ViewBindings.findChildViewById(rootView, id95);
        if (fonto == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id95)));
        }
        FontOptionsBinding fontType = FontOptionsBinding.bind(fonto);


        int frameid103 = ViewIds.frameView;
        View frameView = ViewBindings.findChildViewById(rootView, frameid103);
        ImageView frameView1 = (ImageView) frameView;
        if (frameView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(frameid103)));
        }


        // The ID constant is guideBottom, without a digit; the digit is added only in the locals
        // and in the field.
        int idguid100 = ViewIds.guideBottom;
        View guideBottom = ViewBindings.findChildViewById(rootView, idguid100);
        Guideline guideBottom1 = (Guideline) guideBottom;
        if (guideBottom == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(idguid100)));
        }


        int idguiline101 = ViewIds.guideline2;
        View guideline = ViewBindings.findChildViewById(rootView, idguiline101);
        Guideline guideline2 = (Guideline) guideline;
        if (guideline == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(idguiline101)));
        }


        // These local names are easy to mix up. guideline222 is the raw View, and guideline2221 is
        // the cast Guideline that goes to the constructor and ends up in the guideline222 field.
        int idguideline102 = ViewIds.guideline222;
        View guideline222 = ViewBindings.findChildViewById(rootView, idguideline102);
        Guideline guideline2221 = (Guideline) guideline222;
        if (guideline222 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(idguideline102)));
        }


        int idImageSize167 = ViewIds.imageTextSize;
        View imageTextSize = ViewBindings.findChildViewById(rootView, idImageSize167);
        ImageView imageTextSize1 = (ImageView) imageTextSize;
        if (imageTextSize == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(idImageSize167)));
        }


        // No cast is done here. The found View goes straight on, matching the View-typed field, so
        // only a missing view can make this step fail.
        int idimage91 = ViewIds.imageView19;
        View imageView19 = ViewBindings.findChildViewById(rootView, idimage91);
        if (imageView19 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(idimage91)));
        }


        int idImage93 = ViewIds.imageView21;
        View imageView21 = ViewBindings.findChildViewById(rootView, idImage93);
        if (imageView21 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(idImage93)));
        }


        int id97 = ViewIds.imageView22;
        View imageView22 = ViewBindings.findChildViewById(rootView, id97);
        if (imageView22 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id97)));
        }


        // changeBgColor is the raw lookup result, and imagechangeBgColor is the ImageView passed
        // on.
        int idImage9n1 = ViewIds.imagechangeBgColor;
        View changeBgColor = ViewBindings.findChildViewById(rootView, idImage9n1);
        ImageView imagechangeBgColor = (ImageView) changeBgColor;
        if (changeBgColor == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(idImage9n1)));
        }


        int id112 = ViewIds.img3D;
        View img3D = ViewBindings.findChildViewById(rootView, id112);
        ImageView img3D1 = (ImageView) img3D;
        if (img3D == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id112)));
        }


        int id44 = ViewIds.imgAddText;
        View imgAddText = ViewBindings.findChildViewById(rootView, id44);
        ImageView imgAddText1 = (ImageView) imgAddText;
        if (imgAddText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id44)));
        }

        // RedoBtn starts with a capital letter, unlike the other locals. The value passed on is
        // imgBtnRedo1.
        int id45 = ViewIds.imgBtnRedo;
        View RedoBtn = ViewBindings.findChildViewById(rootView, id45);
        ImageView imgBtnRedo1 = (ImageView) RedoBtn;
        if (RedoBtn == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id45)));
        }

        // The view is cast to ConstraintLayout despite its img prefix. An ImageView under this ID
        // would raise ClassCastException.
        int id49 = ViewIds.imgBtnSave;
        View imgBtnSave = ViewBindings.findChildViewById(rootView, id49);
        ConstraintLayout imgBtnSave1 = (ConstraintLayout) imgBtnSave;
        if (imgBtnSave == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id49)));
        }


        int id50 = ViewIds.imgBtnUndo;
        View undoBtn = ViewBindings.findChildViewById(rootView, id50);
        ImageView imgBtnUndo1 = (ImageView) undoBtn;
        if (undoBtn == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id50)));
        }


        int id51 = ViewIds.imgColor;
        View imgColor = ViewBindings.findChildViewById(rootView, id51);
        ImageView imgColor1 = (ImageView) imgColor;
        if (imgColor == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id51)));
        }


        // The field imgFontSyle and the ID constant share this spelling, so keep the two
        // consistent when renaming.
        int id52 = ViewIds.imgFontSyle;
        View imgFSyle = ViewBindings.findChildViewById(rootView, id52);
        ImageView imgFontSyle = (ImageView) imgFSyle;
        if (imgFSyle == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id52)));
        }


        int id53 = ViewIds.imgFontpostion;
        View imgFpostion = ViewBindings.findChildViewById(rootView, id53);
        ImageView imgFontpostion = (ImageView) imgFpostion;
        if (imgFpostion == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id53)));
        }


        int id55 = ViewIds.imgPattern;
        View imgPatternview = ViewBindings.findChildViewById(rootView, id55);
        ImageView imgPattern = (ImageView) imgPatternview;
        if (imgPatternview == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id55)));
        }


        // The local patterns56 holds an ID, and pattern56 holds the view found under it.
        int patterns56 = ViewIds.imgPatternGallery;
        View pattern56 = ViewBindings.findChildViewById(rootView, patterns56);
        ImageView imgPatternGallery = (ImageView) pattern56;
        if (pattern56 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(patterns56)));
        }


        int customfont57 = ViewIds.imgSelectCustomFont;
        View imgSCustomfont57 = ViewBindings.findChildViewById(rootView, customfont57);
        ImageView imgSelectCustomFont = (ImageView) imgSCustomfont57;
        if (imgSCustomfont57 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(customfont57)));
        }



        // In this lookup and the two after it, the locals rootView1, rootView2 and rootView3 are
        // the roots of included layouts, not the binding's root. The method parameter rootView is
        // still the base of every search.
        int includv60 = ViewIds.include10;
        View rootView1 = ViewBindings.findChildViewById(rootView, includv60);
        if (rootView1 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(includv60)));
        }
        // RecyclerBinding.bind receives the included root that was found, and its result is stored
        // as include10.
        RecyclerBinding include10 = RecyclerBinding.bind(rootView1);


        int includv61 = ViewIds.include13;
        View rootView2 = ViewBindings.findChildViewById(rootView, includv61);
        if (rootView2 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(includv61)));
        }
        // ColorPickerBinding2.bind handles the include13 root in the same way.
        ColorPickerBinding2 include13 = ColorPickerBinding2.bind(rootView2);


        int llbgcolor106 = ViewIds.llBgColor;
        View rootView3 = ViewBindings.findChildViewById(rootView, llbgcolor106);
        if (rootView3 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(llbgcolor106)));
        }
        // llBgColor is built by ColorBackBinding.bind, not by a cast.
        ColorBackBinding llBgColor = ColorBackBinding.bind(rootView3);


        int llContainBottom62 = ViewIds.llContainBottom;
        View containBottom = ViewBindings.findChildViewById(rootView, llContainBottom62);
        ConstraintLayout llContainBottom = (ConstraintLayout) containBottom;
        if (containBottom == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(llContainBottom62)));
        }


        // This is cast to LinearLayout, so the element under ViewIds.llShowTextFun must be a
        // LinearLayout or a subclass of one.
        int linearShowTextFun63 = ViewIds.llShowTextFun;
        View showTextFun = ViewBindings.findChildViewById(rootView, linearShowTextFun63);
        LinearLayout llShowTextFun1 = (LinearLayout) showTextFun;
        if (showTextFun == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(linearShowTextFun63)));
        }



        // The ID constant is ViewIds.moreApps, but both locals and the field carry a 3.
        int moreApps64 = ViewIds.moreApps;
        View moreApps3 = ViewBindings.findChildViewById(rootView, moreApps64);
        ImageView moreApps31 = (ImageView) moreApps3;
        if (moreApps3 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(moreApps64)));
        }


        int id65 = ViewIds.progressBar3;
        View progressBar36 = ViewBindings.findChildViewById(rootView, id65);
        ProgressBar progressBar3 = (ProgressBar) progressBar36;
        if (progressBar36 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id65)));
        }

        // This step only finds and casts the view; bind sets no adapter or layout manager on the
        // RecyclerView.
        int fontStyle0 = ViewIds.recyclerFontStyle;
        View fonstye0 = ViewBindings.findChildViewById(rootView, fontStyle0);
        RecyclerView recyclerFontStyle = (RecyclerView) fonstye0;
        if (fonstye0 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(fontStyle0)));
        }

        // The local scoll46 holds the ID and scroll46 holds the view; the two names differ by a
        // single letter.
        int scoll46 = ViewIds.scrollShowTextFun;
        View scroll46 = ViewBindings.findChildViewById(rootView, scoll46);
        HorizontalScrollView scrollShowTextFun = (HorizontalScrollView) scroll46;
        if (scroll46 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(scoll46)));
        }


        // The int local holds ViewIds.sticker_size_text, whose spelling differs from the
        // stickerSizeText field.
        int silder48 = ViewIds.sticker_size_text;
        View sSizeText48 = ViewBindings.findChildViewById(rootView, silder48);
        if (sSizeText48 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(silder48)));
        }
        StickerSizeBinding2 stickerSizeText = StickerSizeBinding2.bind(sSizeText48);



        int textFun50 = ViewIds.textFunction;
        View textFun50_1 = ViewBindings.findChildViewById(rootView, textFun50);
        ConstraintLayout textFunction = (ConstraintLayout) textFun50_1;
        if (textFun50_1 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(textFun50)));
        }


        // thrtext52d holds the ID and three3D52 holds the found view, which is then cast to the
        // app's ThreeDTextView.
        int thrtext52d = ViewIds.threeDTextView;
        View three3D52 = ViewBindings.findChildViewById(rootView, thrtext52d);
        ThreeDTextView threeDTextView = (ThreeDTextView) three3D52;
        if (three3D52 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(thrtext52d)));
        }


        // From here, each text label follows the same find, cast to TextView, and null test
        // pattern.
        int textview66 = ViewIds.txt3D;
        View textview66_1 = ViewBindings.findChildViewById(rootView, textview66);
        TextView txt3D = (TextView) textview66_1;
        if (textview66_1 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(textview66)));
        }


        int addtext77 = ViewIds.txtAddText;
        View txtAddText66 = ViewBindings.findChildViewById(rootView, addtext77);
        TextView txtAddText = (TextView) txtAddText66;
        if (txtAddText66 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(addtext77)));
        }


        int id78 = ViewIds.txtBgChangeColor;
        View setbgviw78 = ViewBindings.findChildViewById(rootView, id78);
        TextView txtBgChangeColor = (TextView) setbgviw78;
        if (setbgviw78 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id78)));
        }


        // The cast TextView shares its name with the constructor parameter txtFontposition, which
        // has no digit suffix.
        int idfoun80 = ViewIds.txtFontposition;
        View fontpostvi8 = ViewBindings.findChildViewById(rootView, idfoun80);
        TextView txtFontposition = (TextView) fontpostvi8;
        if (fontpostvi8 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(idfoun80)));
        }


        int idfont68 = ViewIds.txtFonts;
        View font218 = ViewBindings.findChildViewById(rootView, idfont68);
        TextView txtFonts = (TextView) font218;
        if (font218 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(idfont68)));
        }


        int idpatt69 = ViewIds.txtPattern;
        View patten69 = ViewBindings.findChildViewById(rootView, idpatt69);
        TextView txtPattern = (TextView) patten69;
        if (patten69 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(idpatt69)));
        }


        int idtext70 = ViewIds.txtSize;
        View textoSized70 = ViewBindings.findChildViewById(rootView, idtext70);
        TextView txtSize = (TextView) textoSized70;
        if (textoSized70 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(idtext70)));
        }



        int idColor71 = ViewIds.txtmColor;
        View textmColor = ViewBindings.findChildViewById(rootView, idColor71);
        TextView txtmColor = (TextView) textmColor;
        if (textmColor == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(idColor71)));
        }


        // The ID is ViewIds.vAnd15StatusBar. The cast to View performs no narrowing, so only a
        // null result can fail here.
        int andrstatus83 = ViewIds.vAnd15StatusBar;
        View sbView83 = ViewBindings.findChildViewById(rootView, andrstatus83);
        View vAnd15StatusBar1 = (View) sbView83;
        if (sbView83 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(andrstatus83)));
        }


        // The int local here is named view8 and holds the ID, not a view. v8_1 is the found View.
        int view8 = ViewIds.view8;
        View v8_1 = ViewBindings.findChildViewById(rootView, view8);
        View view81 = (View) v8_1;
        if (v8_1 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(view8)));
        }


        int fontgloe85 = ViewIds.viewFontGlowTExt;
        View glowText85 = ViewBindings.findChildViewById(rootView, fontgloe85);
        View viewFontGlowTExt = (View) glowText85;
        if (glowText85 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(fontgloe85)));
        }

        // This is the last required lookup. Once it passes, every required child has been found
        // and cast.
        int id81 = ViewIds.viewFontStroke1;
        View view911 = ViewBindings.findChildViewById(rootView, id81);
        View viewFontStroke11 = (View) view911;
        if (view911 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id81)));
        }


        // Both of the first arguments cast the same rootView, so rootView and rootLayout come out
        // identical. This cast runs only now, after every child lookup, so a wrong root type is
        // the last error bind can report. The remaining arguments follow the constructor's
        // parameter order one for one.
        return new ThreeDActivityBinding((ConstraintLayout) rootView, (ConstraintLayout) rootView, addText,
                alignText1, alignView1, backgroundView1, clRootViewInside1, comboProgressbar1,
                cons3DText1, consBackgroundColor3D1, consColorList1, consFontStyleList,
                consPatternList, consTextFontType,
                constSeekSizeStickerText, constraint3D1, constraintAddText, constraintColor,
                constraintFontStyle, constraintFontposition, constraintLayout3,
                constraintPattern, constraintTextSize, constraintchangeBgi,
                container1, contentText3d1, editSaveText,
                fontType, frameView1, guideBottom1, guideline2, guideline2221, imageTextSize1,
                imageView19, imageView21, imageView22, imagechangeBgColor, img3D1, imgAddText1, imgBtnRedo1,
                imgBtnSave1, imgBtnUndo1, imgColor1, imgFontSyle, imgFontpostion, imgPattern,
                imgPatternGallery, imgSelectCustomFont,
                include10, include13, llBgColor, llContainBottom, llShowTextFun1, moreApps31,
                progressBar3, recyclerFontStyle, scrollShowTextFun, stickerSizeText, textFunction, threeDTextView,
                txt3D, txtAddText, txtBgChangeColor, txtFontposition, txtFonts, txtPattern,
                txtSize, txtmColor, vAnd15StatusBar1, view81, viewFontGlowTExt, viewFontStroke11);
    }

    /**
     * Delegates with no parent and no attaching. Without a parent, LayoutInflater ignores the root
     * element's layout_ attributes, because it has no parent from which to create LayoutParams.
     */
    @NonNull
    public static ThreeDActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates with attachToRoot set to false and adds the view itself afterwards. bind
     * therefore always receives the inflated layout root, whereas inflating with attachToRoot set
     * to true would return the parent. The parent is still passed so that LayoutInflater can
     * create the root's LayoutParams from it. When attachToParent is true, parent must not be
     * null, because addView is called on it.
     */
    @NonNull
    public static ThreeDActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // This resource is the layout whose elements carry every ViewIds constant that bind looks
        // up.
        int id1 = LayoutIds.activity_three_d_item;
        View rootView = inflater.inflate(id1, parent, false);
        // Attaching happens before bind runs, so if bind throws, rootView has already been added
        // to parent.
        if (attachToParent) {
            parent.addView(rootView);
        }
        // bind runs on the newly inflated tree, and any exception it throws reaches the caller of
        // inflate unchanged.
        return bind(rootView);
    }
}
