/*
 * Finds each view of the editor layout once by id and keeps it in a public final field, so the
 * editor screen reads views directly instead of searching for them each time. The private
 * constructor looks up each id under the root in field order through req. Nested panels are
 * wrapped by their own binding classes, built from the view found for their include id. Several
 * fields share one view object, so a change made through one name is seen through the others.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.nordelor.stylish.text.art.fancy.color.creator.R;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of the text editor (text_editor) that the editor screen reads; all are set by
 * bind() and never null. canvas, stickerContainer and stickerView are the one view the stickers
 * live in; imageFunInclude and imageInclude are the one image-tools panel.
 */
public final class TextEditorBinding {
    /**
     * The cast throws ClassCastException if the inflated root is not a ConstraintLayout.
     */
    public final ConstraintLayout rootView;
    public final ConstraintLayout clMainOptionContainer, clMainOptionView, constraintMenuAddText,
            constraintMenuBG, constraintMenuFrame, constraintMenuSticker, textFunction,
            constraintSubLayoutTexture;
    public final LinearLayout llShowTextFun, subLayout, bottomLayout;
    public final RelativeLayout rlWaterMarlClick;
    public final TabLayout tabLayout;
    public final View textTab, stickerTab, viewShadow;
    public final ViewPager2 viewPager;
    public final FrameLayout canvasLayout, saveView, canvas, stickerContainer, stickerView, imageOptionContainer;
    public final ImageView imgBackground, imgFrame, imgUndo, imgRedo;
    public final TextView btnSave, btnEditTexts, btnMenuText, btnMenuBg, btnMenuSticker, btnMenuFrame, btnLayers;
    public final ImageButton btnMoveLeft, btnMoveRight, btnMoveUp, btnMoveDown;
    public final RecyclerView fontRecycler, layerRecycler;
    public final ColorPickerBinding colorPickerLayout;
    public final FontOptionsBinding caseBar;
    public final FontGlowBinding toolbar;
    public final ShadowPanelBinding shadowBar;
    public final TransformPanelBinding shadowXBar, l3Dds;
    public final TextCurveBinding shadowYBar;
    public final StrokeOptionsBinding strokeBar;
    public final OpacityItemBinding opacityBar;
    public final StickerSizeBinding sizeBar;
    public final SpacingBinding lineSpacingBar, letterSpacingBar;
    public final GradientRecyclerBinding gradientBar;
    public final GradientStyleBinding multiColorBar;
    public final RecyclerBinding textureBar;
    public final StickerToolsBinding imageInclude, imageFunInclude;
    public final BottomSheetBinding frameBinding;

    private TextEditorBinding(View root) {
        rootView = (ConstraintLayout) root;
        clMainOptionContainer = req(root, R.id.clMainOptionContainer);
        clMainOptionView = req(root, R.id.clMainOptionView);
        constraintMenuAddText = req(root, R.id.constraintMenuAddText);
        constraintMenuBG = req(root, R.id.constraintMenuBG);
        constraintMenuFrame = req(root, R.id.constraintMenuFrame);
        constraintMenuSticker = req(root, R.id.constraintMenuSticker);
        textFunction = req(root, R.id.textFunction);
        constraintSubLayoutTexture = req(root, R.id.constraintSubLayoutTexture);
        llShowTextFun = req(root, R.id.llShowTextFun);
        subLayout = req(root, R.id.subLayout);
        bottomLayout = req(root, R.id.bottomLayout);
        rlWaterMarlClick = req(root, R.id.rlWaterMarlClick);
        tabLayout = req(root, R.id.tabLayout);
        textTab = req(root, R.id.textTab);
        stickerTab = req(root, R.id.stickerTab);
        viewShadow = req(root, R.id.viewShadow);
        viewPager = req(root, R.id.viewPager);
        canvasLayout = req(root, R.id.canvasLayout);
        saveView = req(root, R.id.saveView);
        // One lookup feeds three fields; Java assigns from right to left, so all three hold the
        // same FrameLayout.
        canvas = stickerContainer = stickerView = req(root, R.id.stickerContainer);
        imageOptionContainer = req(root, R.id.imageOptionContainer);
        imgBackground = req(root, R.id.imgBackground);
        imgFrame = req(root, R.id.imgFrame);
        imgUndo = req(root, R.id.imgUndo);
        imgRedo = req(root, R.id.imgRedo);
        btnSave = req(root, R.id.btnSave);
        btnEditTexts = req(root, R.id.btnEditTexts);
        btnMenuText = req(root, R.id.btnMenuText);
        btnMenuBg = req(root, R.id.btnMenuBg);
        btnMenuSticker = req(root, R.id.btnMenuSticker);
        btnMenuFrame = req(root, R.id.btnMenuFrame);
        btnLayers = req(root, R.id.btnLayers);
        btnMoveLeft = req(root, R.id.btnMoveLeft);
        btnMoveRight = req(root, R.id.btnMoveRight);
        btnMoveUp = req(root, R.id.btnMoveUp);
        btnMoveDown = req(root, R.id.btnMoveDown);
        fontRecycler = req(root, R.id.fontRecycler);
        layerRecycler = req(root, R.id.layerRecycler);
        // Each include is first found as a plain view, so a missing include is reported by its own
        // id before any nested binding is built from it.
        colorPickerLayout = ColorPickerBinding.bind(req(root, R.id.colorPickerLayout));
        caseBar = FontOptionsBinding.bind(req(root, R.id.caseBar));
        toolbar = FontGlowBinding.bind(req(root, R.id.toolbar));
        shadowBar = ShadowPanelBinding.bind(req(root, R.id.shadowBar));
        // shadowXBar and l3Dds are two separate includes, both wrapped by the same panel binding
        // class.
        shadowXBar = TransformPanelBinding.bind(req(root, R.id.shadowXBar));
        l3Dds = TransformPanelBinding.bind(req(root, R.id.l3Dds));
        shadowYBar = TextCurveBinding.bind(req(root, R.id.shadowYBar));
        strokeBar = StrokeOptionsBinding.bind(req(root, R.id.strokeBar));
        opacityBar = OpacityItemBinding.bind(req(root, R.id.opacityBar));
        sizeBar = StickerSizeBinding.bind(req(root, R.id.sizeBar));
        lineSpacingBar = SpacingBinding.bind(req(root, R.id.lineSpacingBar));
        letterSpacingBar = SpacingBinding.bind(req(root, R.id.letterSpacingBar));
        gradientBar = GradientRecyclerBinding.bind(req(root, R.id.gradientBar));
        multiColorBar = GradientStyleBinding.bind(req(root, R.id.multiColorBar));
        textureBar = RecyclerBinding.bind(req(root, R.id.textureBar));
        // Same chained assignment: both names refer to one StickerToolsBinding.
        imageInclude = imageFunInclude = StickerToolsBinding.bind(req(root, R.id.imageInclude));
        frameBinding = BottomSheetBinding.bind(req(root, R.id.frameBinding));
    }

    /** Fails on the first missing view, in field order. */
    public static TextEditorBinding bind(View rootView) {
        // Nothing is cached, so each call searches the tree again and builds a new binding.
        return new TextEditorBinding(rootView);
    }

    /**
     * Generic so each field's type comes from its assignment; because of erasure, a view of the
     * wrong class fails with ClassCastException at the assignment in the constructor, not here.
     */
    private static <T extends View> T req(View root, int id) {
        // findChildViewById searches the children of root, not root itself.
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            // getResourceName gives the full name in the form package:id/name, so the message says
            // which view is missing.
            String missingId = root.getResources().getResourceName(id);
            // NullPointerException with this message matches what generated view bindings throw
            // for a missing view, so callers can handle both alike.
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return view;
    }

    /**
     * Returns the same object as rootView.
     */
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
