/*
 * Follows the layout of Android styleable tables for custom views: each int[] lists attribute
 * resource ids, and each int field gives the position of one attribute inside the array named by
 * its prefix, so a TypedArray read with that array can be indexed by the field. Fields without an
 * initializer hold Java's default 0, which here is the first slot of their array. Index fields and
 * arrays are kept apart, so any change to an array's order or length must be matched in every
 * index field with the same prefix. Every member is public, static and not final, so any code can
 * reassign one for all readers.
 */
package com.nordelor.stylish.text.art.fancy.color.creator;

public abstract class StyleableIds {

    /**
     * TextViewOutline indices 0 to 3 point at the framework shadow attributes and 4 and 5 at the
     * app's outline attributes, in the same order as the TextViewOutline array.
     */
    public static int TextViewOutline_android_shadowColor;
    public static int TextViewOutline_android_shadowDx = 1;
    public static int TextViewOutline_android_shadowDy = 2;
    public static int TextViewOutline_android_shadowRadius = 3;
    public static int TextViewOutline_outlineColor = 4;
    public static int TextViewOutline_outlineSize = 5;
    /**
     * BlurImageView and TemplateView each have a one-entry array, so their only index is the
     * default 0.
     */
    public static int BlurImageView_radius;
    public static int TemplateView_gnt_template_type;
    /**
     * BaseVisualizer indices run 0 to 5 and follow the six entries of the BaseVisualizer array one
     * for one.
     */
    public static int BaseVisualizer_avColor;
    public static int BaseVisualizer_avDensity = 1;
    public static int BaseVisualizer_avGravity = 2;
    public static int BaseVisualizer_avSpeed = 3;
    public static int BaseVisualizer_avType = 4;
    public static int BaseVisualizer_avWidth = 5;
    /**
     * Declared out of order, but the value 2 still matches cornerRadius, the third entry of the
     * ColorSeekBar array after barHeight at 0 and colorSeeds at 1.
     */
    public static int ColorSeekBar_cornerRadius = 2;
    public static int ColorSeekBar_barHeight;
    public static int ColorSeekBar_colorSeeds = 1;
    public static int ColorSeekBar_thumbBorder = 3;
    public static int ColorSeekBar_thumbBorderColor = 4;
    /**
     * CircleProgress indices 0 to 7 follow its eight array entries, from finished color to
     * unfinished color.
     */
    public static int CircleProgress_circle_finished_color;
    public static int CircleProgress_circle_max = 1;
    public static int CircleProgress_circle_prefix_text = 2;
    public static int CircleProgress_circle_progress = 3;
    public static int CircleProgress_circle_suffix_text = 4;
    public static int CircleProgress_circle_text_color = 5;
    public static int CircleProgress_circle_text_size = 6;
    public static int CircleProgress_circle_unfinished_color = 7;
    /**
     * The cpv attributes sit at different positions in each array: borderColor is 0 in
     * ColorPanelView but 2 in ColorPickerView, and colorShape is 1 in ColorPanelView but 3 in
     * ColorPreference, so an index must only be used with the array of its own prefix.
     */
    public static int ColorPanelView_cpv_borderColor;
    public static int ColorPanelView_cpv_colorShape = 1;
    public static int ColorPanelView_cpv_showOldColor = 2;
    public static int ColorPickerView_cpv_alphaChannelText;
    public static int ColorPickerView_cpv_alphaChannelVisible = 1;
    public static int ColorPickerView_cpv_borderColor = 2;
    public static int ColorPickerView_cpv_sliderColor = 3;
    /**
     * ColorPreference uses indices 0 to 9 over a ten-entry array.
     */
    public static int ColorPreference_cpv_allowCustom;
    public static int ColorPreference_cpv_allowPresets = 1;
    public static int ColorPreference_cpv_colorPresets = 2;
    public static int ColorPreference_cpv_colorShape = 3;
    public static int ColorPreference_cpv_dialogTitle = 4;
    public static int ColorPreference_cpv_dialogType = 5;
    public static int ColorPreference_cpv_previewSize = 6;
    public static int ColorPreference_cpv_showAlphaSlider = 7;
    public static int ColorPreference_cpv_showColorShades = 8;
    public static int ColorPreference_cpv_showDialog = 9;
    /**
     * ContinuousScrollableImageView indices 0 to 3 match its four entries; duration and scaleType
     * here are the app's own R.attr ids, not framework ones.
     */
    public static int ContinuousScrollableImageView_directionScroll;
    public static int ContinuousScrollableImageView_duration = 1;
    public static int ContinuousScrollableImageView_imageSrc = 2;
    public static int ContinuousScrollableImageView_scaleType = 3;
    /**
     * CropImageView has the longest table, 32 entries, so indices run 0 to 31; for example
     * CropImageView_cropTouchRadius = 31 reads the last entry, cropTouchRadius.
     */
    public static int CropImageView_cropAspectRatioX;
    public static int CropImageView_cropAspectRatioY = 1;
    public static int CropImageView_cropAutoZoomEnabled = 2;
    public static int CropImageView_cropBackgroundColor = 3;
    public static int CropImageView_cropBorderCornerColor = 4;
    public static int CropImageView_cropBorderCornerLength = 5;
    public static int CropImageView_cropBorderCornerOffset = 6;
    public static int CropImageView_cropBorderCornerThickness = 7;
    public static int CropImageView_cropBorderLineColor = 8;
    public static int CropImageView_cropBorderLineThickness = 9;
    public static int CropImageView_cropFixAspectRatio = 10;
    public static int CropImageView_cropFlipHorizontally = 11;
    public static int CropImageView_cropFlipVertically = 12;
    public static int CropImageView_cropGuidelines = 13;
    public static int CropImageView_cropGuidelinesColor = 14;
    public static int CropImageView_cropGuidelinesThickness = 15;
    public static int CropImageView_cropInitialCropWindowPaddingRatio = 16;
    public static int CropImageView_cropMaxCropResultHeightPX = 17;
    public static int CropImageView_cropMaxCropResultWidthPX = 18;
    public static int CropImageView_cropMaxZoom = 19;
    public static int CropImageView_cropMinCropResultHeightPX = 20;
    public static int CropImageView_cropMinCropResultWidthPX = 21;
    public static int CropImageView_cropMinCropWindowHeight = 22;
    public static int CropImageView_cropMinCropWindowWidth = 23;
    public static int CropImageView_cropMultiTouchEnabled = 24;
    public static int CropImageView_cropSaveBitmapToInstanceState = 25;
    public static int CropImageView_cropScaleType = 26;
    public static int CropImageView_cropShape = 27;
    public static int CropImageView_cropShowCropOverlay = 28;
    public static int CropImageView_cropShowProgressBar = 29;
    public static int CropImageView_cropSnapRadius = 30;
    public static int CropImageView_cropTouchRadius = 31;
    /**
     * RoundCornersImageView has a single entry, so its index is the default 0.
     */
    public static int RoundCornersImageView_CornerRadius;
    public static int RippleBackground_rb_duration = 1;
    public static int RippleBackground_rb_radius = 2;
    /**
     * rb_color is declared after duration and radius but has no initializer, so it is 0 and
     * matches rb_color, the first entry of the RippleBackground array; the others run 1 to 6.
     */
    public static int RippleBackground_rb_color;
    public static int RippleBackground_rb_rippleAmount = 3;
    public static int RippleBackground_rb_scale = 4;
    public static int RippleBackground_rb_strokeWidth = 5;
    public static int RippleBackground_rb_type = 6;
    /**
     * VerticalTextView indices 0 to 9 follow its ten entries; text, textColor, textSize and
     * textStyle refer to app attributes, not the framework ones of the same names.
     */
    public static int VerticalTextView_columnCharCount;
    public static int VerticalTextView_columnSpacing = 1;
    public static int VerticalTextView_includeFontPadding = 2;
    public static int VerticalTextView_maxColumns = 3;
    public static int VerticalTextView_rowSpacing = 4;
    public static int VerticalTextView_text = 5;
    public static int VerticalTextView_textColor = 6;
    public static int VerticalTextView_textGravity = 7;
    public static int VerticalTextView_textSize = 8;
    public static int VerticalTextView_textStyle = 9;
    /**
     * The lowercase superBottomSheet prefix matches the array field below; indices 0 to 9 cover
     * its ten entries.
     */
    public static int superBottomSheet_superBottomSheet_alwaysExpanded;
    public static int superBottomSheet_superBottomSheet_animateCornerRadius = 1;
    public static int superBottomSheet_superBottomSheet_animateStatusBar = 2;
    public static int superBottomSheet_superBottomSheet_backgroundColor = 3;
    public static int superBottomSheet_superBottomSheet_cancelable = 4;
    public static int superBottomSheet_superBottomSheet_cancelableOnTouchOutside = 5;
    public static int superBottomSheet_superBottomSheet_cornerRadius = 6;
    public static int superBottomSheet_superBottomSheet_dim = 7;
    public static int superBottomSheet_superBottomSheet_peekHeight = 8;
    public static int superBottomSheet_superBottomSheet_statusBarColor = 9;
    /**
     * Framework attribute ids come first here, followed by the app's outline attributes;
     * TextViewOutline_outlineSize = 5 selects R.attr.outlineSize, the sixth entry.
     */
    public static int[] TextViewOutline = new int[]{
            android.R.attr.shadowColor, android.R.attr.shadowDx,
            android.R.attr.shadowDy, android.R.attr.shadowRadius,
            R.attr.outlineColor, R.attr.outlineSize
    };
    public static int[] BlurImageView = new int[]{R.attr.radius};
    public static int[] TemplateView = new int[]{R.attr.gnt_template_type};
    /**
     * Trailing commas in these initializers add no extra entries; this array still has six slots.
     */
    public static int[] BaseVisualizer = new int[]{
            R.attr.avColor, R.attr.avDensity, R.attr.avGravity,
            R.attr.avSpeed, R.attr.avType, R.attr.avWidth,
    };
    public static int[] ColorSeekBar = new int[]{
            R.attr.barHeight, R.attr.colorSeeds, R.attr.cornerRadius,
            R.attr.thumbBorder, R.attr.thumbBorderColor,
    };
    public static int[] CircleProgress = new int[]{
            R.attr.circle_finished_color, R.attr.circle_max,
            R.attr.circle_prefix_text, R.attr.circle_progress,
            R.attr.circle_suffix_text, R.attr.circle_text_color,
            R.attr.circle_text_size, R.attr.circle_unfinished_color,
    };
    public static int[] ColorPanelView = new int[]{
            R.attr.cpv_borderColor, R.attr.cpv_colorShape,
            R.attr.cpv_showOldColor,
    };
    public static int[] ColorPickerView = new int[]{
            R.attr.cpv_alphaChannelText, R.attr.cpv_alphaChannelVisible,
            R.attr.cpv_borderColor, R.attr.cpv_sliderColor,
    };

    public static int[] ColorPreference = new int[]{
            R.attr.cpv_allowCustom, R.attr.cpv_allowPresets,
            R.attr.cpv_colorPresets, R.attr.cpv_colorShape,
            R.attr.cpv_dialogTitle, R.attr.cpv_dialogType,
            R.attr.cpv_previewSize, R.attr.cpv_showAlphaSlider,
            R.attr.cpv_showColorShades, R.attr.cpv_showDialog,
    };


    public static int[] ContinuousScrollableImageView = new int[]{
            R.attr.directionScroll, R.attr.duration,
            R.attr.imageSrc, R.attr.scaleType,
    };
    /**
     * Entry order here defines the meaning of every CropImageView index above; inserting an
     * attribute shifts all later indices by one.
     */
    public static int[] CropImageView = new int[]{
            R.attr.cropAspectRatioX, R.attr.cropAspectRatioY,
            R.attr.cropAutoZoomEnabled, R.attr.cropBackgroundColor,
            R.attr.cropBorderCornerColor, R.attr.cropBorderCornerLength,
            R.attr.cropBorderCornerOffset, R.attr.cropBorderCornerThickness,
            R.attr.cropBorderLineColor, R.attr.cropBorderLineThickness,
            R.attr.cropFixAspectRatio, R.attr.cropFlipHorizontally,
            R.attr.cropFlipVertically, R.attr.cropGuidelines,
            R.attr.cropGuidelinesColor, R.attr.cropGuidelinesThickness,
            R.attr.cropInitialCropWindowPaddingRatio, R.attr.cropMaxCropResultHeightPX,
            R.attr.cropMaxCropResultWidthPX, R.attr.cropMaxZoom,
            R.attr.cropMinCropResultHeightPX, R.attr.cropMinCropResultWidthPX,
            R.attr.cropMinCropWindowHeight, R.attr.cropMinCropWindowWidth,
            R.attr.cropMultiTouchEnabled, R.attr.cropSaveBitmapToInstanceState,
            R.attr.cropScaleType, R.attr.cropShape, R.attr.cropShowCropOverlay,
            R.attr.cropShowProgressBar, R.attr.cropSnapRadius, R.attr.cropTouchRadius,
    };
    /**
     * Ten entries read through the superBottomSheet_superBottomSheet_ index fields, whose doubled
     * prefix joins the array name and the attribute name.
     */
    public static int[] superBottomSheet = new int[]{
            R.attr.superBottomSheet_alwaysExpanded, R.attr.superBottomSheet_animateCornerRadius,
            R.attr.superBottomSheet_animateStatusBar, R.attr.superBottomSheet_backgroundColor,
            R.attr.superBottomSheet_cancelable, R.attr.superBottomSheet_cancelableOnTouchOutside,
            R.attr.superBottomSheet_cornerRadius, R.attr.superBottomSheet_dim,
            R.attr.superBottomSheet_peekHeight, R.attr.superBottomSheet_statusBarColor,
    };
    public static int[] RoundCornersImageView = new int[]{R.attr.CornerRadius};
    public static int[] RippleBackground = new int[]{
            R.attr.rb_color, R.attr.rb_duration, R.attr.rb_radius,
            R.attr.rb_rippleAmount, R.attr.rb_scale, R.attr.rb_strokeWidth, R.attr.rb_type,
    };
    public static int[] VerticalTextView = new int[]{
            R.attr.columnCharCount, R.attr.columnSpacing,
            R.attr.includeFontPadding, R.attr.maxColumns,
            R.attr.rowSpacing, R.attr.text,
            R.attr.textColor, R.attr.textGravity,
            R.attr.textSize, R.attr.textStyle,
    };

}
