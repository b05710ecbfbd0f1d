package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.nordelor.stylish.text.art.fancy.color.creator.ViewIds;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of the text editor panel that the editor screen reads; all are set by bind()
 * and never null.
 */
public final class TextEditorBinding {
    public final ConstraintLayout rootView;
    public final ConstraintLayout clMainOptionContainer;
    public final ConstraintLayout clMainOptionView;
    public final ConstraintLayout constraintMenuAddText;
    public final ConstraintLayout constraintMenuBG;
    public final ConstraintLayout constraintMenuFrame;
    public final ConstraintLayout constraintMenuSticker;
    public final LinearLayout llShowTextFun;
    public final RelativeLayout rlWaterMarlClick;
    public final TabLayout tabLayout;
    public final ConstraintLayout textFunction;
    public final View textTab;
    public final ViewPager2 viewPager;
    public final View viewShadow;

    public TextEditorBinding(ConstraintLayout rootView,
            ConstraintLayout clMainOptionContainer, ConstraintLayout clMainOptionView,
            ConstraintLayout constraintMenuAddText, ConstraintLayout constraintMenuBG,
            ConstraintLayout constraintMenuFrame, ConstraintLayout constraintMenuSticker,
            LinearLayout llShowTextFun, RelativeLayout rlWaterMarlClick, TabLayout tabLayout,
            ConstraintLayout textFunction, View textTab, ViewPager2 viewPager, View viewShadow) {
        this.rootView = rootView;
        this.clMainOptionContainer = clMainOptionContainer;
        this.clMainOptionView = clMainOptionView;
        this.constraintMenuAddText = constraintMenuAddText;
        this.constraintMenuBG = constraintMenuBG;
        this.constraintMenuFrame = constraintMenuFrame;
        this.constraintMenuSticker = constraintMenuSticker;
        this.llShowTextFun = llShowTextFun;
        this.rlWaterMarlClick = rlWaterMarlClick;
        this.tabLayout = tabLayout;
        this.textFunction = textFunction;
        this.textTab = textTab;
        this.viewPager = viewPager;
        this.viewShadow = viewShadow;
    }

    /** Fails on the first missing view, in field order. */
    public static TextEditorBinding bind(View rootView) {
        int id;
        missingId: {
            id = ViewIds.clMainOptionContainer;
            ConstraintLayout clMainOptionContainer = ViewBindings.findChildViewById(rootView, id);
            if (clMainOptionContainer == null) {
                break missingId;
            }

            id = ViewIds.clMainOptionView;
            ConstraintLayout clMainOptionView = ViewBindings.findChildViewById(rootView, id);
            if (clMainOptionView == null) {
                break missingId;
            }

            id = ViewIds.constraintMenuAddText;
            ConstraintLayout constraintMenuAddText = ViewBindings.findChildViewById(rootView, id);
            if (constraintMenuAddText == null) {
                break missingId;
            }

            id = ViewIds.constraintMenuBG;
            ConstraintLayout constraintMenuBG = ViewBindings.findChildViewById(rootView, id);
            if (constraintMenuBG == null) {
                break missingId;
            }

            id = ViewIds.constraintMenuFrame;
            ConstraintLayout constraintMenuFrame = ViewBindings.findChildViewById(rootView, id);
            if (constraintMenuFrame == null) {
                break missingId;
            }

            id = ViewIds.constraintMenuSticker;
            ConstraintLayout constraintMenuSticker = ViewBindings.findChildViewById(rootView, id);
            if (constraintMenuSticker == null) {
                break missingId;
            }

            id = ViewIds.llShowTextFun;
            LinearLayout llShowTextFun = ViewBindings.findChildViewById(rootView, id);
            if (llShowTextFun == null) {
                break missingId;
            }

            id = ViewIds.rlWaterMarlClick;
            RelativeLayout rlWaterMarlClick = ViewBindings.findChildViewById(rootView, id);
            if (rlWaterMarlClick == null) {
                break missingId;
            }

            id = ViewIds.tabLayout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = ViewIds.textFunction;
            ConstraintLayout textFunction = ViewBindings.findChildViewById(rootView, id);
            if (textFunction == null) {
                break missingId;
            }

            id = ViewIds.textTab;
            View textTab = ViewBindings.findChildViewById(rootView, id);
            if (textTab == null) {
                break missingId;
            }

            id = ViewIds.viewPager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            id = ViewIds.viewShadow;
            View viewShadow = ViewBindings.findChildViewById(rootView, id);
            if (viewShadow == null) {
                break missingId;
            }

            return new TextEditorBinding((ConstraintLayout) rootView, clMainOptionContainer,
                    clMainOptionView, constraintMenuAddText, constraintMenuBG, constraintMenuFrame,
                    constraintMenuSticker, llShowTextFun, rlWaterMarlClick, tabLayout, textFunction,
                    textTab, viewPager, viewShadow);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }
}
