/*
 * Runs the 3D text editor: a ThreeDTextView drawn over a background image view, with bottom panels
 * that change the text colour, the background colour or gradient, the texture pattern, the font,
 * the size, and the 3D depth and X, Y and Z rotation. Each user change pushes an UndoRedo entry
 * onto undoStack. The undo and redo buttons pass the top entry of undoStack or redoStack to
 * performUndoRedo, which applies it and moves it to the other stack. The selected item of each
 * list is kept in static selectedPosition and index fields on the adapter and helper classes, so
 * the methods here set those fields, notify the adapters, and reset them on exit. onCreate must
 * create the binding and all four lists before initViewActions and before any colour event,
 * because the handlers dereference the adapters with !!. Saving renders the container view into a
 * bitmap and writes a PNG or JPG on a background coroutine, or builds a PDF, and then opens the
 * viewer activity.
 */
package com.nordelor.stylish.text.art.fancy.color.creator.threeD

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.provider.Settings
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.graphics.toColorInt
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.nordelor.stylish.text.art.fancy.color.creator.ColorIds
import com.nordelor.stylish.text.art.fancy.color.creator.LayoutIds
import com.nordelor.stylish.text.art.fancy.color.creator.StringIds
import com.nordelor.stylish.text.art.fancy.color.creator.ViewIds
import com.nordelor.stylish.text.art.fancy.color.creator.activity.FontSelectionActivity
import com.nordelor.stylish.text.art.fancy.color.creator.activity.FullMyPhotoActivity
import com.nordelor.stylish.text.art.fancy.color.creator.activity.SplashScreenActivity
import com.nordelor.stylish.text.art.fancy.color.creator.adepter.ShadowOpacityHelper
import com.nordelor.stylish.text.art.fancy.color.creator.adepter.ColorAdapter2
import com.nordelor.stylish.text.art.fancy.color.creator.adepter.TextAlignHelper
import com.nordelor.stylish.text.art.fancy.color.creator.adepter.OutlineHelper
import com.nordelor.stylish.text.art.fancy.color.creator.adepter.BackgroundHelper
import com.nordelor.stylish.text.art.fancy.color.creator.adsnew.InterstitialAd_
import com.nordelor.stylish.text.art.fancy.color.creator.adsnew.AdConfig
import com.nordelor.stylish.text.art.fancy.color.creator.adsnew.AdLogger
import com.nordelor.stylish.text.art.fancy.color.creator.comman.Constants
import com.nordelor.stylish.text.art.fancy.color.creator.dialog.SaveBottomSheetDialog
import com.nordelor.stylish.text.art.fancy.color.creator.utils.FlagHolder
import com.nordelor.stylish.text.art.fancy.color.creator.utils.getUsableScreenWidth
import com.nordelor.stylish.text.art.fancy.color.creator.utils.hideKeyboard
import com.nordelor.stylish.text.art.fancy.color.creator.utils.hideView
import com.nordelor.stylish.text.art.fancy.color.creator.utils.logClickEvent
import com.nordelor.stylish.text.art.fancy.color.creator.utils.setOnClickAction
import com.nordelor.stylish.text.art.fancy.color.creator.utils.setViewAlpha
import com.nordelor.stylish.text.art.fancy.color.creator.utils.setupEdgeToEdge
import com.nordelor.stylish.text.art.fancy.color.creator.utils.showToast
import com.nordelor.stylish.text.art.fancy.color.creator.view.ColorSeekBar
import com.facebook.ads.internal.bridge.gms.LoB.GvNtFsFE
import com.google.android.material.floatingactionbutton.xn.XRRRzC
import com.google.zxing.oned.rss.expanded.HNd.VUqmxSjjCHwi
import com.karumi.dexter.Dexter
import com.revenuecat.purchases.common.offerings.HRb.sncVt
import app.binding.ThreeDActivityBinding
import database.DatabaseHelper
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import model.TextState
import pdf.PdfCreator
import com.nordelor.stylish.text.art.fancy.color.creator.utils.MySharedPreferences
import sharing.ShareHelper
import strings.palette.PaletteStrings
import strings.result.ResultStrings
import strings.save.SaveStrings
import strings.viewer.ViewerStrings
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * The activity is its own ThreeDTextView.GestureListener, registered through setOnResizeListener
 * in onCreate. onTap reopens the text dialog and onCancel does nothing.
 */
class ThreeDItemActivity : AppCompatActivity(), ThreeDTextView.GestureListener {

    /**
     * Assigned only in the gradient list callback, and only while gradient mode is on, so it must
     * not be read before a gradient has been drawn.
     */
    private lateinit var gradientDrawable: GradientDrawable
    /**
     * Public because the seek bar listener classes built in setupSeekBars and initViewActions
     * receive it. It is assigned first thing in onCreate.
     */
    lateinit var binding: ThreeDActivityBinding
    /**
     * Set from the "ITEM_IMAGE" intent extra. When the extra is missing, it holds the literal
     * four-letter string "null" rather than a Kotlin null.
     */
    private var itemImage: String = ""
    /**
     * Path of the last gallery pattern passed to applyPattern. The CHANGE_PATTERN replay compares
     * against it to detect a no-op step.
     */
    private var imagePath: String = ""
    /**
     * patternList and patternValList are parallel: loadPatternTextures adds exactly one entry to
     * each per texture file, so index i in both refers to the same sorted asset.
     */
    private lateinit var patternList: ArrayList<Any>
    private lateinit var patternValList: ArrayList<String>
    /**
     * The newest entry is the last element. Undo reads from the end and undoStep moves that
     * element to the end of redoStack.
     */
    var undoStack: ArrayList<UndoRedo> = ArrayList()
    private var redoStack: ArrayList<UndoRedo> = ArrayList()
    /**
     * Each entry is a comma-separated list of two or three hex colours. The gradient callback
     * splits it into the stops of a top-to-bottom GradientDrawable.
     */
    private var gradientColorList: ArrayList<String> = arrayListOf()
    /**
     * These three lists are read by index as parallel lists. An empty middle colour at index i
     * makes that appended gradient a two-stop one.
     */
    private var gradientStartColors: ArrayList<String> = arrayListOf()
    private var gradientMidColors: ArrayList<String> = arrayListOf()
    private var gradientEndColors: ArrayList<String> = arrayListOf()
    /**
     * Set by the solid and gradient tab buttons. The gradient callback draws only while this is
     * true, and applyBgColor and the solid list turn it off again.
     */
    var isGradientMode = false

    /**
     * Filled in by saveImage just before the write starts. openSavedImage reads it later, after
     * the delay or after the interstitial ad.
     */
    private var savedImagePath: String? = null
    /**
     * Scratch values reused by each iteration of loadPatternTextures. After loading, they describe
     * only the last texture file.
     */
    private var currentPatternPath: Any? = null
    private var currentPatternValue: String? = null
    /**
     * Elapsed-realtime timestamp of the last accepted save tap. onBackPressed also sets it, so the
     * 900 ms debounce window restarts whenever the exit dialog opens.
     */
    private var lastSaveTime: Long = 0
    /**
     * 0 stands for the starting black background, as the CHANGE_BG_COLOR replay treats it. Any
     * other value is an ARGB colour.
     */
    private var bgColor = 0
    private var bgImagePath = ""
    /**
     * Last text confirmed in the text dialog or restored by a CHANGE_TEXT replay. The initial "3D
     * Text" set in initViewActions does not update it, so it starts empty.
     */
    private var textContent = ""
    private var fontLoading = false
    /**
     * While true, the gradient callback and recordFontChange skip pushing history entries. Replay
     * code sets it and clears it afterwards.
     */
    private var isUndoing = false
    /**
     * Records which button started the current replay. applyHistoryStep uses it to choose the
     * direction an entry moves, and the no-op branches use it to choose which button to click
     * again.
     */
    private var isUndoPhase = true
    /**
     * Asset file names under textures, sorted, so a pattern position from the adapter indexes both
     * this array and patternList.
     */
    private var textureNames: Array<String>? = null
    /**
     * Reused text-entry dialog; buildDialogAddText sets its content and listeners again on every
     * call. dialog is the exit confirmation, and onBackPressed replaces it on every back press.
     */
    private var editDialog: Dialog? = null
    lateinit var dialog: Dialog
    private var textState = TextState()
    private var bgBitmap: Bitmap? = null
    private var patternAdapter: TextAlignHelper? = null
    private var gradientAdapter: ShadowOpacityHelper? = null
    private var textColorAdapter: OutlineHelper? = null
    private var solidColorAdapter: ColorAdapter2? = null
    /**
     * On Android 13 (API 33, TIRAMISU) and later the save flow asks for READ_MEDIA_IMAGES; on
     * older versions it asks for WRITE_EXTERNAL_STORAGE. Dexter checks this permission when Save
     * is tapped.
     */
    val storagePermission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
        Manifest.permission.READ_MEDIA_IMAGES
    else
        Manifest.permission.WRITE_EXTERNAL_STORAGE


    /**
     * Fills the text-colour palette with 38 colours parsed by toColorInt, which throws
     * IllegalArgumentException for a malformed string. Selection is handled by
     * ColorItemClickListener, which receives both the list and this activity.
     */
    private fun initSolidColorList() {
        val colors = listOf(
            "#ffffff", "#2379ff", PaletteStrings.colorHex, "#fecf8d", "#fe6a42",
            "#16598c", "#75c2c0", "#6547f1", "#24c358", "#f798ff",
            "#feff98", "#e9b946", "#ef4219", "#1d651a", "#8c196d",
            "#1c2581", "#50800b", "#d5d8ff", "#c3e99e", "#fce5c5",
            "#9eace9", "#d5f8ff", GvNtFsFE.bZVVyXajNN, "#4e4f08", "#ffa729",
            "#ffd5f8", "#4f3a08", "#582009", "#541198", "#98ffbf",
            "#117078", "#44bfd5", "#826619", "#36c5ce", "#e99ac1",
            "#624f82", "#1e7bd2", "#d44e58"
        ).mapTo(ArrayList()) { it.toColorInt() }


        solidColorAdapter = ColorAdapter2(this, colors, ColorItemClickListener(colors, this))
        // Two rows that scroll sideways: with HORIZONTAL orientation, the span count of 2 becomes
        // the number of rows.
        val layoutManager = GridLayoutManager(this, 2, GridLayoutManager.HORIZONTAL, false)
        binding.include13.singleColorList.layoutManager = layoutManager
        binding.include13.singleColorList.adapter = solidColorAdapter
    }

    /**
     * Despite its name, this builds the solid background list (recyclerColorBack): picking an item
     * calls applyBgColor, not a text colour setter. The palette has 39 colours and starts with
     * black.
     */
    private fun initTextColorList() {
        val colorList = listOf(
            "#000000", "#ffffff", "#e99ac1", "#624f82", "#1e7bd2",
            "#d44e58", "#2379ff", "#f86b6d", "#fecf8d", "#fe6a42",
            "#16598c", "#75c2c0", "#6547f1", "#c5fce8", "#4e4f08",
            "#ffa729", "#ffd5f8", "#4f3a08", "#582009", "#541198",
            "#98ffbf", "#117078", "#44bfd5", "#826619", "#36c5ce",
            "#24c358", "#f798ff", "#feff98", "#e9b946", "#ef4219",
            "#1d651a", "#8c196d", "#1c2581", "#50800b", "#d5d8ff",
            "#c3e99e", "#fce5c5", "#9eace9", "#d5f8ff"
        ).mapTo(ArrayList()) { it.toColorInt() }

        // The static selection starts on the first item (black) each time the list is built,
        // before any background is picked.
        OutlineHelper.selectedPosition=0
        textColorAdapter = OutlineHelper(this, colorList, object : OutlineHelper.Listener {

            override fun onItemSelected(position: Int) {
                try {
                    // Picking a solid background leaves gradient mode and clears the gradient
                    // list's highlight. This keeps only one of the two background lists selected.
                    isGradientMode = false
                    Log.d("isGradiant", "----1-->onColorSelect:$position ")
                    ShadowOpacityHelper.selectedPosition = -1
                    gradientAdapter?.notifyDataSetChanged()
                    OutlineHelper.selectedPosition = position
                    val o = colorList[position]
                    // applyBgColor also records the step: on the first background change in this
                    // editor session it pushes a starting entry before the colour entry.
                    applyBgColor(o)

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onColorShown(color: Int) {

            }
        })
        val layoutManager = GridLayoutManager(this, 2, GridLayoutManager.HORIZONTAL, false)
        binding.llBgColor.recyclerColorBack.layoutManager = layoutManager
        binding.llBgColor.recyclerColorBack.adapter = textColorAdapter
    }

    /**
     * Builds one asset URI and one value per file in assets/textures. Each value starts as "0",
     * becomes "2" from the 15th sorted file on, and goes back to "0" if the URI is stored in the
     * database or the user is subscribed. Example: the file at count 14 gets "2" unless one of
     * those two checks resets it. TextAlignHelper receives both lists.
     */
    private fun loadPatternTextures() {
        val assetManger = assets
        textureNames = assetManger.list("textures")
        patternList = arrayListOf()
        patternValList = arrayListOf()
        val dbHelper = DatabaseHelper(this)
        val favCursor = dbHelper.getAllRecords()
        var count = 0
        // Sorting fixes the order, so a position saved in a pattern history entry points to the
        // same file on the next replay.
        textureNames?.sort()
        textureNames?.let { names ->
            for (filename in names) {

                try {
                    currentPatternPath = "file:///android_asset/textures/$filename"
                    currentPatternValue = "0"
                    // count is the zero-based file index, so indices 0 to 13 keep "0" and index 14
                    // onward start as "2".
                    if (count >= 14) {
                        currentPatternValue = "2"
                    }
                    try {
                        // Checks the first row and then each later row, comparing column 1 with
                        // the URI. A null cursor (via !!) or an empty cursor throws inside this
                        // try; the exception is swallowed and the value stays as already set.
                        favCursor?.moveToFirst()
                        if (favCursor!!.getString(1) == currentPatternPath) {
                            currentPatternValue = "0"
                        }
                        while (favCursor.moveToNext()) {
                            if (favCursor.getString(1) == currentPatternPath) {
                                currentPatternValue = "0"
                            }
                        }
                    } catch (e1: Exception) {
                    }
                    // Read once per file inside the loop; a subscribed user gets "0" for every
                    // texture whatever the index.
                    val isSubscribed = MySharedPreferences(this).isSubscribe
                    if (isSubscribed) {
                        currentPatternValue = "0"
                    }
                    // Both lists grow together, so they stay the same length as long as no
                    // exception skips these two adds.
                    patternList.add(currentPatternPath!!)
                    patternValList.add(currentPatternValue!!)
                } catch (e: Exception) {
                    e.message

                }
                // Incremented even when the body threw, so count keeps matching the file's index
                // in textureNames.
                count += 1
            }
        }
    }

    /**
     * Rebuilds gradientColorList from scratch: 28 fixed entries, then one entry per element of
     * gradientStartColors. A two-stop extra is written as start,end and a three-stop one as
     * start,mid,end, matching entries such as "#FDC928,#FFFFFF" and "#D9B23B,#FEEDA5,#D9B23B".
     */
    private fun initGradientColors() {
        gradientColorList.clear()
        gradientColorList.add("#FDC928,#FFFFFF")
        gradientColorList.add("#D5B33E,#CB403C")
        gradientColorList.add(VUqmxSjjCHwi.iufGIoPGGgirJ)
        gradientColorList.add("#56DC3E,#EB6561")
        gradientColorList.add("#2478FF,#E8F2FF")
        gradientColorList.add("#131CCF,#BC00E5")
        gradientColorList.add("#DF15AF,#5F236C")
        gradientColorList.add("#3FF65E,#A3FFA7")
        gradientColorList.add("#27B7F5,#D43F49")
        gradientColorList.add("#242016,#EBECE8")
        gradientColorList.add("#F90062,#B5992E")
        gradientColorList.add("#48DC3E,#EE7017")
        gradientColorList.add("#2C2C2C,#E7E7E7")
        gradientColorList.add("#D9B23B,#FEEDA5,#D9B23B")
        gradientColorList.add("#3B2666,#B778EC")
        gradientColorList.add("#B99AE2,#F97392,#FEE4AC")
        gradientColorList.add("#D64155,#89226B")
        gradientColorList.add("#87CCD0,#6C49DB")
        gradientColorList.add("#CF2B00,#EEED36,#CF2B00")
        gradientColorList.add("#F26DF6,#1C94FF")
        gradientColorList.add("#FF9933,#FFFFFF,#008000")
        gradientColorList.add("#FD8A00,#0B6D28")
        gradientColorList.add("#ff6704,#002360,#2b8604")
        gradientColorList.add("#000745,#0fb2e1")
        gradientColorList.add("#ff001e,#fbf3eb,#ff001e")
        gradientColorList.add("#54a6fb,#081328")
        gradientColorList.add("#faedd0,#5d3004")
        gradientColorList.add("#471601,#a93402,#ff5400")
        val size = gradientStartColors.size
        for (i in 0 until size) {
            // The middle and end lists must have at least as many elements as the start list, or
            // this indexing throws.
            if (gradientMidColors[i] == "") {
                gradientColorList.add(gradientStartColors[i] + "," + gradientEndColors[i])
            } else {
                gradientColorList.add(gradientStartColors[i] + "," + gradientMidColors[i] + "," + gradientEndColors[i])
            }
        }
        // Runs on every gradient pick. Unless a replay is in progress, it records first, so the
        // first background change of the session can push the starting bgColor 0 entry ahead of
        // the CHANGE_GRADIENT_COLOR entry. It then parses the picked colours and clears the solid
        // background highlight.
        gradientAdapter = ShadowOpacityHelper(this, 0, gradientColorList) { position ->
                    if (!isUndoing) {
                        recordStartingBackground()
                        val operation = UndoRedo.Operation()
                        operation.gradientColor=position
                        val undo = UndoRedo("CHANGE_GRADIENT_COLOR", operation)
                        undoStack.add(undo)
                        Log.d("TAG", " onTouchDown2: 25mUndo.size->" + undoStack.size)
                        updateUndoRedoButtons()
                    }
                    val gradientDirection = GradientDrawable.Orientation.TOP_BOTTOM
                    // For "#D9B23B,#FEEDA5,#D9B23B" this gives three ints, so the background goes
                    // gold at the top, pale in the middle and gold at the bottom. Color.parseColor
                    // throws on a malformed part.
                    val gradientColors = gradientColorList[position].split(",".toRegex())
                        .map { Color.parseColor(it.trim()) }.toIntArray()

                    // Outside gradient mode the pick is still recorded and highlighted, but the
                    // background view is left unchanged.
                    if (isGradientMode) {
                        // Clearing the image and colour filter first lets the new background
                        // drawable show through the image view.
                        binding.backgroundView.setImageResource(0)
                        binding.backgroundView.setColorFilter(0)
                        gradientDrawable = GradientDrawable(gradientDirection, gradientColors)
                        binding.backgroundView.background = gradientDrawable
                    }

                    gradientAdapter!!.notifyDataSetChanged()
                    binding.threeDTextView.invalidate()
                    // A gradient and a solid background colour exclusively share the background,
                    // so the solid list's highlight is cleared.
                    OutlineHelper.selectedPosition = -1
                    textColorAdapter?.notifyDataSetChanged()
        }
        // Two spans in horizontal orientation give two scrolling rows, like the other colour
        // lists.
        val layoutManager: LinearLayoutManager = GridLayoutManager(applicationContext, 2)
        layoutManager.orientation = RecyclerView.HORIZONTAL
        binding.llBgColor.recyclerColorGradient.layoutManager = layoutManager
        binding.llBgColor.recyclerColorGradient.adapter = gradientAdapter
    }

    /**
     * Wires the bottom tool tabs, the background type toggle, the undo, redo and save buttons, and
     * the size seek bar. Each tab shows its own panel, hides the others, and highlights its icon
     * and label in #1379ca while painting the other tabs black. Only the pattern tab turns pattern
     * mode on in the text view; the others turn it off.
     */
    private fun initViewActions() {
        val views = binding

        // A tap on the text closes the soft keyboard, and other code calls performClick on this
        // view for exactly that effect.
        views.threeDTextView.setOnClickAction {
            Log.d("TAG", SaveStrings.tapLogText)
            val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(currentFocus?.windowToken, 0)
        }

        // Goes through the overridden onBackPressed, so this button also shows the exit
        // confirmation dialog.
        views.moreApps3.setOnClickAction {
            onBackPressed()
        }

        views.constraintColor.setOnClickAction {
            binding.threeDTextView.setPatternSet(false);
            views.consColorList.visibility = View.VISIBLE
            views.consPatternList.visibility = View.GONE
            views.alignConstText.visibility = View.GONE
            views.consFontStyleList.visibility = View.GONE
            views.constSeekSizeStickerText.visibility = View.GONE
            views.cons3DText.visibility = View.GONE
            // Every tab except the text size tab hides this bottom container; the size tab makes
            // it visible.
            binding.llContainBottom!!.hideView()
            binding.imgColor.setColorFilter("#1379ca".toColorInt())
            binding.txtmColor.setTextColor("#1379ca".toColorInt())
            binding.imgAddText.setColorFilter("#000000".toColorInt())
            binding.txtAddText.setTextColor("#000000".toColorInt())
            binding.img3D.setColorFilter("#000000".toColorInt())
            binding.txt3D.setTextColor("#000000".toColorInt())
            binding.imagechangeBgColor.setColorFilter("#000000".toColorInt())
            binding.txtBgChangeColor.setTextColor("#000000".toColorInt())
            binding.imageTextSize.setColorFilter("#000000".toColorInt())
            binding.txtSize.setTextColor("#000000".toColorInt())
            binding.imgPattern.setColorFilter("#000000".toColorInt())
            binding.txtPattern.setTextColor("#000000".toColorInt())
        }

        views.constraint3D.setOnClickAction {
            views.cons3DText.visibility = View.VISIBLE
            binding.threeDTextView.setPatternSet(false);
            views.consColorList.visibility = View.GONE
            views.consPatternList.visibility = View.GONE
            views.alignConstText.visibility = View.GONE
            views.consFontStyleList.visibility = View.GONE
            views.constSeekSizeStickerText.visibility = View.GONE
            views.llContainBottom.hideView()
            binding.imgColor.setColorFilter("#000000".toColorInt())
            binding.txtmColor.setTextColor("#000000".toColorInt())
            binding.imgAddText.setColorFilter("#000000".toColorInt())
            binding.txtAddText.setTextColor("#000000".toColorInt())
            binding.img3D.setColorFilter("#1379ca".toColorInt())
            binding.txt3D.setTextColor("#1379ca".toColorInt())
            binding.imagechangeBgColor.setColorFilter("#000000".toColorInt())
            binding.txtBgChangeColor.setTextColor("#000000".toColorInt())
            binding.imageTextSize.setColorFilter("#000000".toColorInt())
            binding.txtSize.setTextColor("#000000".toColorInt())
            binding.imgPattern.setColorFilter("#000000".toColorInt())
            binding.txtPattern.setTextColor("#000000".toColorInt())
        }

        views.constraintPattern.setOnClickAction {

            binding.threeDTextView.setPatternSet(true);
            views.cons3DText.visibility = View.GONE
            views.consColorList.visibility = View.GONE
            views.consPatternList.visibility = View.VISIBLE
            views.alignConstText.visibility = View.GONE
            views.consFontStyleList.visibility = View.GONE
            views.constSeekSizeStickerText.visibility = View.GONE
            binding.llContainBottom!!.hideView()

            binding.imgColor.setColorFilter("#000000".toColorInt())
            binding.txtmColor.setTextColor("#000000".toColorInt())
            binding.imgAddText.setColorFilter("#000000".toColorInt())
            binding.txtAddText.setTextColor("#000000".toColorInt())
            binding.img3D.setColorFilter("#000000".toColorInt())
            binding.txt3D.setTextColor("#000000".toColorInt())
            binding.imagechangeBgColor.setColorFilter("#000000".toColorInt())
            binding.txtBgChangeColor.setTextColor("#000000".toColorInt())
            binding.imageTextSize.setColorFilter("#000000".toColorInt())
            binding.txtSize.setTextColor("#000000".toColorInt())
            binding.imgPattern.setColorFilter("#1379ca".toColorInt())
            binding.txtPattern.setTextColor("#1379ca".toColorInt())
        }

        // Shows the alignment panel but, unlike the other tabs, leaves the tab highlight colours
        // unchanged.
        views.constraintFontposition.setOnClickAction {
            views.alignConstText.visibility = View.VISIBLE
            binding.threeDTextView.setPatternSet(false);
            views.consColorList.visibility = View.GONE
            views.consPatternList.visibility = View.GONE
            views.consFontStyleList.visibility = View.GONE
            views.constSeekSizeStickerText.visibility = View.GONE
            views.cons3DText.visibility = View.GONE
            views.llContainBottom.hideView()
        }

        // The chosen font returns through onActivityResult under request code 1200. The current
        // text is passed along so the picker can use it.
        views.constraintFontStyle.setOnClickAction {
            val i = Intent(this, FontSelectionActivity::class.java).putExtra("textName", binding.threeDTextView.texthh)
            startActivityForResult(i, 1200)
        }

        views.constraintchangeBg.setOnClickAction {
            views.consFontStyleList.visibility = View.VISIBLE
            binding.threeDTextView.setPatternSet(false);

            views.consColorList.visibility = View.GONE
            views.consPatternList.visibility = View.GONE
            views.alignConstText.visibility = View.GONE
            views.constSeekSizeStickerText.visibility = View.GONE
            views.cons3DText.visibility = View.GONE
            views.llContainBottom.hideView()
            binding.imgColor.setColorFilter("#000000".toColorInt())
            binding.txtmColor.setTextColor("#000000".toColorInt())

            binding.imgAddText.setColorFilter("#000000".toColorInt())
            binding.txtAddText.setTextColor("#000000".toColorInt())

            binding.img3D.setColorFilter("#000000".toColorInt())
            binding.txt3D.setTextColor("#000000".toColorInt())

            binding.imagechangeBgColor.setColorFilter("#1379ca".toColorInt())
            binding.txtBgChangeColor.setTextColor("#1379ca".toColorInt())

            binding.imageTextSize.setColorFilter("#000000".toColorInt())
            binding.txtSize.setTextColor("#000000".toColorInt())

            binding.imgPattern.setColorFilter("#000000".toColorInt())
            binding.txtPattern.setTextColor("#000000".toColorInt())
        }

        views.constraintTextSize.setOnClickAction {
            views.constSeekSizeStickerText.visibility = View.VISIBLE
            views.llContainBottom.visibility = View.VISIBLE
            binding.threeDTextView.setPatternSet(false);

            views.consColorList.visibility = View.GONE
            views.consPatternList.visibility = View.GONE
            views.alignConstText.visibility = View.GONE
            views.consFontStyleList.visibility = View.GONE
            views.cons3DText.visibility = View.GONE
            binding.imgColor.setColorFilter("#000000".toColorInt())
            binding.txtmColor.setTextColor("#000000".toColorInt())

            binding.imgAddText.setColorFilter("#000000".toColorInt())
            binding.txtAddText.setTextColor("#000000".toColorInt())

            binding.img3D.setColorFilter("#000000".toColorInt())
            binding.txt3D.setTextColor("#000000".toColorInt())

            binding.imagechangeBgColor.setColorFilter("#000000".toColorInt())
            binding.txtBgChangeColor.setTextColor("#000000".toColorInt())

            binding.imageTextSize.setColorFilter("#1379ca".toColorInt())
            binding.txtSize.setTextColor("#1379ca".toColorInt())

            binding.imgPattern.setColorFilter("#000000".toColorInt())
            binding.txtPattern.setTextColor("#000000".toColorInt())
        }

        // Switches the background panel to the solid list. Turning isGradientMode off means later
        // gradient picks no longer redraw the background.
        binding.llBgColor!!.txtColorBackNew.setOnClickAction {
            binding.llBgColor!!.txtGradientBack.setTextColor(ContextCompat.getColor(this, ColorIds.black))
            binding.llBgColor!!.txtColorBackNew.setTextColor(ContextCompat.getColor(this, ColorIds.blue))
            isGradientMode = false
            binding.llBgColor!!.recyclerColorBack.visibility = View.VISIBLE
            binding.llBgColor!!.recyclerColorGradient.visibility = View.GONE
        }
        // Switches to the gradient list and turns gradient mode on, so the gradient callback draws
        // the picked gradient.
        binding.llBgColor!!.txtGradientBack.setOnClickAction {
            binding.llBgColor.txtGradientBack.setTextColor(ContextCompat.getColor(this, ColorIds.blue))
            binding.llBgColor.txtColorBackNew.setTextColor(ContextCompat.getColor(this, ColorIds.black))
            isGradientMode = true
            binding.llBgColor.recyclerColorBack.visibility = View.GONE
            binding.llBgColor.recyclerColorGradient.visibility = View.VISIBLE
        }

        // Sets the initial text directly, without a history entry, so the first undo can never
        // reach this text.
        binding.threeDTextView.setText("3D Text")

        views.constraintAddText.setOnClickAction {
            buildDialogAddText()
            binding.imgColor.setColorFilter("#000000".toColorInt())
            binding.txtmColor.setTextColor("#000000".toColorInt())

            binding.imgAddText.setColorFilter("#1379ca".toColorInt())
            binding.txtAddText.setTextColor("#1379ca".toColorInt())

            binding.img3D.setColorFilter("#000000".toColorInt())
            binding.txt3D.setTextColor("#000000".toColorInt())

            binding.imagechangeBgColor.setColorFilter("#000000".toColorInt())
            binding.txtBgChangeColor.setTextColor("#000000".toColorInt())

            binding.imageTextSize.setColorFilter("#000000".toColorInt())
            binding.txtSize.setTextColor("#000000".toColorInt())

            binding.imgPattern.setColorFilter("#000000".toColorInt())
            binding.txtPattern.setTextColor("#000000".toColorInt())
        }

        // Text size changes are handled by TextSizeSeekListener, which gets the whole binding.
        views.stickerSizeText.seekBar.setOnSeekBarChangeListener(TextSizeSeekListener(views))


        // Redo starts dimmed because redoStack is empty when the screen opens. Undo is dimmed at
        // the end of this method for the same reason.
        views.imgBtnRedo.setViewAlpha(0.5f)
        // Replays the newest undo entry in the undo direction. With an empty stack it only dims
        // undo, brightens redo, and hides the keyboard through the text view's click action.
        views.imgBtnUndo.setOnClickAction {

            if (undoStack.isNotEmpty() && undoStack.size != 0) {
                views.imgBtnUndo.setViewAlpha(1.0f)
                val undoStackSize = undoStack.size - 1

                isUndoPhase = true
                val it = undoStack[undoStackSize]
                performUndoRedo(it, true)
            }
            else {
                views.imgBtnUndo.setViewAlpha(0.5f)
                views.imgBtnRedo.setViewAlpha(1f)
                views.threeDTextView.performClick()
            }

        }
        // Mirror of undo: it replays the newest redo entry. When redoStack is empty it only resets
        // the two buttons' opacity.
        views.imgBtnRedo.setOnClickAction {
            if (redoStack.isNotEmpty() && redoStack.size != 0) {
                views.imgBtnRedo.setViewAlpha(1.0f)
                val undoStackSize = redoStack.size - 1
                isUndoPhase = false
                val it = redoStack[undoStackSize]
                performUndoRedo(it, false)
            } else {
                views.imgBtnUndo.setViewAlpha(1.0f)
                views.imgBtnRedo.setViewAlpha(0.5f)
            }
        }

        // Logs the tap, reapplies the stored locale, and ignores a tap that comes less than 900 ms
        // after the last accepted one. Example: an accepted tap at 10,000 ms followed by one at
        // 10,500 ms gives 500 < 900, so the second tap is dropped. Otherwise Dexter checks
        // storagePermission and PermissionResultListener handles the result.
        binding.imgBtnSave.setOnClickAction {
            logClickEvent(this@ThreeDItemActivity, "Save_button_CLick", SaveStrings.saveEventParam)

            Constants.applyStoredLocale(this)
            Log.d("TAG", "initViewAction: imagebuttonSave -->")
            val currentTime = SystemClock.elapsedRealtime()

            if (currentTime - lastSaveTime < 900) return@setOnClickAction

            lastSaveTime = SystemClock.elapsedRealtime()


            Dexter.withContext(this)
                .withPermission(storagePermission)
                .withListener(PermissionResultListener(this@ThreeDItemActivity))
                .check()
        }
        binding.imgBtnUndo.setViewAlpha(0.5f)
    }
    /**
     * loadPatternTextures must run first because the adapter is built from the lists it fills. A
     * texture tap passes the position to applyPattern with no gallery path, which records a
     * CHANGE_PATTERN entry.
     */
    private fun loadPatternTexturesAndList() {
        loadPatternTextures()
        val newPatternList = patternList
        val patternValList = patternValList

        patternAdapter = TextAlignHelper(this, newPatternList, patternValList) {
            applyPattern(it, null)
        }

        // Six columns that scroll vertically, unlike the two-row horizontal colour lists.
        val layoutManager: LinearLayoutManager = GridLayoutManager(applicationContext, 6)
        layoutManager.orientation = RecyclerView.VERTICAL
        binding.include10.recyclerTexture.layoutManager = layoutManager
        binding.include10.recyclerTexture.adapter = patternAdapter
    }

    /**
     * Opacity shows whether a stack has anything to replay: 0.5 when the stack is empty, 1 when it
     * has at least one entry.
     */
    fun updateUndoRedoButtons() {

        if (undoStack.isNullOrEmpty())
            binding.imgBtnUndo.setViewAlpha(0.5f)
        else
            binding.imgBtnUndo.setViewAlpha(1f)

        if (redoStack.isNullOrEmpty())
            binding.imgBtnRedo.setViewAlpha(0.5f)
        else
            binding.imgBtnRedo.setViewAlpha(1f)
    }

    // Moves the step that turned out to be a no-op to the other stack.
    private fun applyHistoryStep() {
        // isUndoPhase, set by whichever button started the replay, decides whether the top entry
        // moves from undo to redo or back.
        if (isUndoPhase)
            undoStep()
        else
            redoStep()
        if (isUndoPhase && undoStack.isEmpty()) return
    }

    /**
     * Requires a non-empty undoStack, or the indexing throws. Example: undo [A, B] and redo []
     * become undo [A] and redo [B], so a redo would then replay B first.
     */
    private fun undoStep() {
        redoStack.add(undoStack[undoStack.size - 1])
        undoStack.removeAt(undoStack.size - 1)
        binding.imgBtnRedo.setViewAlpha(1.0f)
        if (undoStack.size == 0) {
            binding.imgBtnUndo.setViewAlpha(0.5f)
        } else {
            binding.imgBtnUndo.setViewAlpha(1.0f)
        }
    }

    /**
     * Reverse of undoStep and needs a non-empty redoStack. It always brightens undo, because
     * undoStack has just received an entry.
     */
    private fun redoStep() {
        undoStack.add(redoStack[redoStack.size - 1])
        redoStack.removeAt(redoStack.size - 1)
        binding.imgBtnUndo.setViewAlpha(1.0f)
        if (redoStack.size == 0) {
            binding.imgBtnRedo.setViewAlpha(0.5f)
        }
    }

    /**
     * A position of -1 means a gallery image given by imgPath; any other position indexes
     * textureNames. Unless called from a replay, it first pushes a CHANGE_PATTERN entry holding
     * the path or the index. It then turns pattern mode on, clears the solid text colour highlight
     * and refreshes the lists.
     */
    private fun applyPattern(it: Int, imgPath: String?, isFromUndoRedo  : Boolean = false) {

        if (!isFromUndoRedo) {
            val operation = UndoRedo.Operation()

            operation.patternFromGallery = it == -1
            if (it == -1) {
                operation.patternString = imgPath!!
            } else {
                operation.pattern = it
            }

            val undo = UndoRedo("CHANGE_PATTERN", operation)
            undoStack.add(undo)
            Log.d(sncVt.gvW, " onTouchDown2: 43mUndo.size->" + undoStack.size)
            updateUndoRedoButtons()
        }

        // A gallery step with no path returns here, after any recording, without touching the
        // view.
        if (it == -1 && imgPath == null) return

        isUndoing = false

        // For a gallery image only the path is stored here; for an asset, the view loads
        // textures/<name> directly.
        if (it == -1) {
            if (imgPath == null) {
                return
            } else {
                imagePath = imgPath
            }
        } else {
            binding.threeDTextView.setPatternFromAssets("textures/" + textureNames?.get(it));
            patternAdapter!!.notifyDataSetChanged()

        }
        // Pattern mode and a solid text colour are exclusive, so the solid palette highlight is
        // cleared right after.
        binding.threeDTextView.setPatternSet(true);

        ColorAdapter2.selectedPosition = -1
        solidColorAdapter?.notifyDataSetChanged()
        textColorAdapter?.notifyDataSetChanged()
        gradientAdapter?.notifyDataSetChanged()
    }

    /**
     * Replays one history entry. Each branch first compares the entry's value with the current
     * state. If they match, the step would change nothing, so it is moved to the other stack and
     * the same button is clicked again to try the next entry. For example, with an undo stack of
     * [red, blue] while blue is shown, blue is moved to redo and the second click applies red.
     * Otherwise the value is applied, and the applyHistoryStep at the end moves the entry across.
     */
    fun performUndoRedo(it: UndoRedo, undoRedo: Boolean) {
        Log.d("it.action", "performUndoRedo: "+it.action)
        when (it.action) {
            "CHANGE_SINGLE_COLOR" -> {
                Log.d("ChangeSingleColor", "performUndoRedo: --->"+isUndoPhase)

                // No-op check: the text paint already has this colour. Replay calls
                // applySingleColor with true, so restoring a colour never pushes a new entry.
                if (binding.threeDTextView.textPaint.color == it.operation.singleColor) {
                    applyHistoryStep()
                    if (isUndoPhase) binding.imgBtnUndo.performClick() else binding.imgBtnRedo.performClick()
                    return
                } else if (it.operation.singleColor == -1) {
                    ColorAdapter2.selectedPosition = -1
                    applySingleColor(Color.BLACK, true)
                    try {
                        solidColorAdapter!!.notifyDataSetChanged()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    ColorAdapter2.selectedPosition = -1
                } else {
                    ColorAdapter2.selectedPosition = it.operation.singleColor
                    applySingleColor(it.operation.singleColor, true)
                    try {
                        solidColorAdapter!!.notifyDataSetChanged()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                isUndoing = false
            }

            "CHANGE_GRADIENT_COLOR" -> {
                // The gradient list's static selection is compared with the stored index to detect
                // a no-op gradient step.
                if (ShadowOpacityHelper.selectedPosition == it.operation.gradientColor) {
                    applyHistoryStep()
                    if (isUndoPhase) binding.imgBtnUndo.performClick() else binding.imgBtnRedo.performClick()
                    return
                } else if (it.operation.gradientColor == -1) {

                    ShadowOpacityHelper.selectedPosition = -1
                    gradientAdapter!!.notifyDataSetChanged()
                    applySingleColor(Color.RED, true)

                } else {
                    // Set before selectColor so that, if the gradient callback runs, it does not
                    // push a new entry. It is cleared again after this branch.
                    isUndoing = true
                    isGradientMode = true // the callback draws only in gradient mode
                    ShadowOpacityHelper.selectedPosition = it.operation.gradientColor
                    gradientAdapter!!.selectColor(it.operation.gradientColor)
                    gradientAdapter!!.notifyDataSetChanged()

                }

                isUndoing = false
            }
            "CHANGE_FONT" -> {
                // BackgroundHelper.fontIndex is compared with the stored position to detect a
                // no-op font step. -1 stands for the asset font fonts/Default.ttf.
                if (it.operation.fontPosition == BackgroundHelper.fontIndex) {
                    applyHistoryStep()
                    if (isUndoPhase) binding.imgBtnUndo.performClick() else binding.imgBtnRedo.performClick()
                    return
                } else {
                    if (it.operation.fontPosition == -1) {
                        Log.d("ChangeFont", "performUndoRedo:-1>" + it.operation.fontPosition + " ")
                        val typeface = Typeface.createFromAsset(assets, "fonts/" + "Default.ttf")
                        applyFont(-1, typeface, "Default.ttf")
                    } else {
                        Log.d("ChangeFont", "performUndoRedo:-2>" + it.operation.fontPosition + " ")
                        // Reuses the typeface captured in the entry, so replay does not have to
                        // reload the font file.
                        binding.threeDTextView.setFont( it.operation.typeface!!);
                    }
                    // Updated after applying, so the next replay's no-op check compares against
                    // the font now shown.
                    BackgroundHelper.fontIndex = it.operation.fontPosition
                }

            }
            "CHANGE_TEXT" -> {
                AdLogger.log("JANE", " ACTION ---> RESIZE_STICKER")
                // Compared with textContent, not with the view, so the text set directly at
                // startup never matches.
                if (it.operation.newText == textContent) {
                    applyHistoryStep()
                    if (isUndoPhase) binding.imgBtnUndo.performClick() else binding.imgBtnRedo.performClick()
                    return
                } else {
                    textContent = it.operation.newText
                    binding.threeDTextView.setText(textContent)
                }

            }
            "CHANGE_BG_COLOR" -> {
                // Treated as a no-op only when the colour matches and no gradient is selected, so
                // stepping back from a gradient to the same solid colour still redraws it.
                if (bgColor == it.operation.bgColor && ShadowOpacityHelper.selectedPosition == -1) {
                    applyHistoryStep()
                    if (isUndoPhase) binding.imgBtnUndo.performClick() else binding.imgBtnRedo.performClick()
                    return
                } else {
                    // Clears the filter and the gradient highlight before redrawing, since a solid
                    // background replaces any gradient.
                    binding.backgroundView.setColorFilter(0)
                    ShadowOpacityHelper.selectedPosition = -1
                    try {
                        binding.threeDTextView.performClick()
                        // A bgColor of 0 stands for the starting background: the image is cleared,
                        // the view is black as onCreate sets it, and no list item is selected.
                        if (it.operation.bgColor == 0) {
                            bgColor = 0
                            OutlineHelper.selectedPosition = -1
                            binding.backgroundView.setImageResource(it.operation.bgColor)
                            binding.backgroundView.setBackgroundColor(Color.BLACK)
                            textState.setBgColor(it.operation.bgColor)
                        } else {
                            bgImagePath = ""
                            bgColor = it.operation.bgColor
                            OutlineHelper.selectedPosition = it.operation.bgColor
                            // toHexString of an opaque ARGB int gives eight digits, and
                            // substring(2) drops the alpha pair. Example: 0xFF2379FF gives
                            // "ff2379ff", then "2379ff", stored as "#2379ff".
                            val colorHex = Integer.toHexString(it.operation.bgColor).substring(2)
                            textState.setBgHex("#$colorHex")
                            // A bitmap the size of the container, filled with the colour, is
                            // loaded through Glide into the background view, and the view's
                            // background colour is set directly as well.
                            bgBitmap = createSolidBitmap(it.operation.bgColor, 255)
                            try {
                                binding.backgroundView.setBackgroundColor(it.operation.bgColor)
                                Glide.with(this)
                                    .load(bgBitmap).into(binding.backgroundView)

                            } catch (ignored: Exception) {
                            }
                            textColorAdapter?.notifyDataSetChanged()
                            binding.backgroundView.setImageResource(0)
                        }
                        textColorAdapter?.notifyDataSetChanged()
                    } catch (ignored: java.lang.Exception) {
                    }
                }
            }
            "CHANGE_PATTERN" -> {
                // A gallery step is skipped as a no-op only during undo; a redo of the same path
                // is applied again.
                if (it.operation.patternFromGallery) {
                    if (it.operation.patternString == imagePath && isUndoPhase) {
                        applyHistoryStep()
                        if (isUndoPhase) binding.imgBtnUndo.performClick() else binding.imgBtnRedo.performClick()
                        return
                    } else {
                        applyPattern(-1, it.operation.patternString, true)
                    }
                } else {
                    if (it.operation.pattern == TextAlignHelper.selectedPosition) {
                        applyHistoryStep()
                        if (isUndoPhase) binding.imgBtnUndo.performClick() else binding.imgBtnRedo.performClick()
                        return
                    } else {
                        // Passing true keeps applyPattern from recording. The selection is set
                        // here because applyPattern itself does not set it.
                        applyPattern(it.operation.pattern, "", true)
                        TextAlignHelper.selectedPosition = (it.operation.pattern)
                        patternAdapter!!.notifyDataSetChanged()
                    }
                }
                isUndoing = false
            }

            "FOR_3DDepth_TEXT" -> {
                // Depth is stored in the operation's scale field and compared with the depth seek
                // bar's progress after conversion to Int.
                val s = if (isUndoPhase) {
                    undoStack[undoStack.size - 1].action
                } else {
                    redoStack[redoStack.size - 1].action
                }

                if (binding.contentText3d.seekBarDepth != null && it.operation.scale.toInt() == binding.contentText3d.seekBarDepth!!.progress) {
                    applyHistoryStep()
                    if (isUndoPhase) binding.imgBtnUndo.performClick() else binding.imgBtnRedo.performClick()
                    return
                } else {
                    binding.threeDTextView.setDepth(it.operation.scale);
                    // Moves the seek bar to the replayed value, so the next no-op check compares
                    // against what is now drawn.
                    binding.contentText3d.seekBarDepth?.progress = it.operation.scale.toInt()
                }


            }
            "FOR_3Dx_TEXT" -> {
                val s = if (isUndoPhase) {
                    undoStack[undoStack.size - 1].action
                } else {
                    redoStack[redoStack.size - 1].action
                }

                // The X rotation is stored in the operation's shadowOffsetX field and compared
                // with the X seek bar.
                if (binding.contentText3d.seekBarX != null && it.operation.shadowOffsetX == binding.contentText3d.seekBarX!!.progress) {
                    applyHistoryStep()
                    if (isUndoPhase) binding.imgBtnUndo.performClick() else binding.imgBtnRedo.performClick()
                    return
                } else {
                    binding.threeDTextView.setRotation1X(it.operation.shadowOffsetX)
                    binding.contentText3d.seekBarX?.progress = it.operation.shadowOffsetX
                }
            }
            "FOR_3Dy_TEXT" -> {
                val s = if (isUndoPhase) {
                    undoStack[undoStack.size - 1].action
                } else {
                    redoStack[redoStack.size - 1].action
                }

                // The Y rotation is stored in shadowOffsetY and kept in step with the Y seek bar
                // the same way.
                if (binding.contentText3d.seekBarY != null && it.operation.shadowOffsetY == binding.contentText3d.seekBarY!!.progress) {
                    applyHistoryStep()
                    if (isUndoPhase) binding.imgBtnUndo.performClick() else binding.imgBtnRedo.performClick()
                    return
                } else {
                    binding.threeDTextView.setRotation1Y(it.operation.shadowOffsetY)
                    binding.contentText3d.seekBarY?.progress = it.operation.shadowOffsetY
                }
            }
            "FOR_3Dz_TEXT" -> {
                val s = if (isUndoPhase) {
                    undoStack[undoStack.size - 1].action
                } else {
                    redoStack[redoStack.size - 1].action
                }

                // The Z rotation is stored in shadowBlur and kept in step with the Z seek bar the
                // same way.
                if (binding.contentText3d.seekBarZ != null && it.operation.shadowBlur == binding.contentText3d.seekBarZ!!.progress) {
                    applyHistoryStep()
                    if (isUndoPhase) binding.imgBtnUndo.performClick() else binding.imgBtnRedo.performClick()
                    return
                } else {
                    binding.threeDTextView.setRotation1Z(it.operation.shadowBlur)
                    binding.contentText3d.seekBarZ?.progress = it.operation.shadowBlur
                }
            }
        }
        // Reached by every applied branch and by any action name not listed above, so such an
        // entry is still moved to the other stack.
        applyHistoryStep()
    }

    /**
     * Renders the container into a bitmap and, by output type, writes a PNG or JPG, builds a PDF,
     * or shares a file when isSaveImage is false. innerselected "0" is the free option at the
     * original size; any other value needs a subscription, and without one the subscription screen
     * opens instead.
     */
    private fun saveImage(mType: String, innerselected: String, isSaveImage: Boolean = true) {
        val helper = MySharedPreferences(this@ThreeDItemActivity)
        helper.saveCount++

        val count = helper.saveCount

        // Runs the text view's click action to close the keyboard before the view is captured.
        binding.threeDTextView.performClick()
        binding.container.isDrawingCacheEnabled = true
        // Container width and height become the bitmap size. createBitmap throws
        // IllegalArgumentException if the container has not been laid out and either size is 0.
        var viewBitmap =
            Bitmap.createBitmap(binding.container.width, binding.container.height, Bitmap.Config.ARGB_8888)
        Log.d("JANE", "onSubItemClick:1- $viewBitmap ")

        val canvas = Canvas(viewBitmap)
        binding.container.draw(canvas)
        // The output goes to the public Pictures/TextArt folder, which is created below if it does
        // not exist.
        val file = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "TextArt")
        // Timestamped names differ between saves; the save branches build their own name the same
        // way.
        val imageName = "TextArt_${System.currentTimeMillis()}.png"

        // savePath is only used by the share branch below.
        val savePath = File(file, imageName)

        // mkdirs creates Pictures/TextArt together with any missing parent folders.
        if (file.exists() == false) file.mkdirs()
        if (isSaveImage) {
            when (mType) {
                "PNG" -> {

                    // Free PNG: the file is written at the original size, and the viewer opens
                    // after the delay in openSavedImageAfterWrite.
                    if (innerselected == "0") {
                        val fileName = "TextArt_${System.currentTimeMillis()}.png"

                        val dest = File(file, fileName)

                        // Deletes any file that already has the same name before the write.
                        if (dest.exists()) dest.delete()
                        savedImagePath =file.toString() + "/" + fileName
                        saveBitmapToFile(dest, viewBitmap, "png", innerselected)

                        openSavedImageAfterWrite()
                    }
                    else {
                         val subs = MySharedPreferences(this).isSubscribe
                        if (subs) {
                            val fileName = "TextArt_${System.currentTimeMillis()}.png"
                            val dest = File(file, fileName)
                            if (dest.exists()) dest.delete()
                            savedImagePath =file.toString() + "/" + fileName

                            saveBitmapToFile(dest, viewBitmap, "png",innerselected)

                            openSavedImageAfterWrite()
                        } else {
                            Constants.openSubscriptionScreen(this@ThreeDItemActivity, "SettingsActivity")

                        }
                    }
                }
                "JPG" -> {
                    // Free JPG: users who are not subscribed, when Constants.showOnboarding is
                    // true, see an interstitial first, and the viewer opens as soon as the ad
                    // callback runs rather than after the fixed delay.
                    if (innerselected == "0") {
                        val fileName = "TextArt_${System.currentTimeMillis()}.jpg"
                        val dest = File(file, fileName)

                        if (dest.exists()) dest.delete()
                        savedImagePath =file.toString() + "/" + fileName

                        saveBitmapToFile(dest, viewBitmap, "jpg", innerselected)

                        val subs = MySharedPreferences(this).isSubscribe
                        if (!subs &&  Constants.showOnboarding ==true) {

                            showInterstitialThenRun { openSavedImage() }
                        } else {
                            openSavedImageAfterWrite()
                        }

                    }
                    else {
                        val subs = MySharedPreferences(this).isSubscribe
                        if (subs) {
                            val fileName = "TextArt_${System.currentTimeMillis()}.jpg"

                            val dest = File(file, fileName)
                            if (dest.exists()) dest.delete()
                            savedImagePath =file.toString()+"/"+fileName

                            saveBitmapToFile(dest, viewBitmap, "jpg",innerselected)

                            openSavedImageAfterWrite()
                        } else {
                            Constants.openSubscriptionScreen(this@ThreeDItemActivity, "SettingsActivity")

                        }
                    }
                }
                "PDF" -> {
                     // PDF output goes straight to PdfCreator and not through saveBitmapToFile.
                     // The option other than "0" doubles both sides, so a 540 x 960 capture
                     // becomes 1080 x 1920.
                     val isSubscribe = MySharedPreferences(this).isSubscribe
                    if (isSubscribe) {

                        val pdfCreator = PdfCreator(this)
                        pdfCreator.setPageSize(1)
                        val pdfTitle = getString(StringIds.app_name)
                        if (innerselected == "0") {
                            viewBitmap = scaleBitmap(viewBitmap, viewBitmap.width, viewBitmap.height)!!
                        } else {
                            viewBitmap = scaleBitmap(viewBitmap, viewBitmap.width * 2, viewBitmap.height * 2)!!
                        }
                        pdfCreator.createPdf(pdfTitle, viewBitmap)
                    } else {
                        Constants.openSubscriptionScreen(this@ThreeDItemActivity, "SettingsActivity")
                    }
                }
            }
        } else {
            // Marks the share in preferences and hands savePath to ShareHelper.
            MySharedPreferences(this).markShared()
            ShareHelper.shareFile(this, savePath)
        }
    }

    /**
     * Opens the save sheet, sized from the container, and forwards the chosen type and option to
     * saveImage. Types other than PNG, PDF and JPG do nothing.
     */
    fun generateImageOutput() {
        SaveBottomSheetDialog(this, binding.container.width, binding.container.height) { mType, innerselected ->
            when (mType) {
                "PNG" -> saveImage("PNG", innerselected)
                "PDF" -> saveImage("PDF", innerselected)
                "JPG" -> saveImage("JPG", innerselected)
            }
        }
    }

/**
 * Scales through a matrix whose factors are target size over source size. Example: a 500 x 800
 * bitmap asked for 1000 x 1600 gets factors 2.0 and 2.0. It returns null if createBitmap throws,
 * and the callers' !! then throws.
 */
fun scaleBitmap(bm: Bitmap, newWidth: Int, newHeight: Int): Bitmap? {
    try {
        val width = bm.width
        val height = bm.height
        val matrix = Matrix()
        matrix.postScale(newWidth / width.toFloat(), newHeight / height.toFloat())

        val resizedBitmap = Bitmap.createBitmap(bm, 0, 0, width, height, matrix, false)
        return resizedBitmap
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return null
}

    /**
     * saveBitmapToFile returns before its coroutine finishes writing, so the viewer is opened
     * 1500 ms later with the path stored in savedImagePath.
     */
    private fun openSavedImageAfterWrite() {
        Handler(Looper.getMainLooper()).postDelayed({ openSavedImage() }, 1500)
    }

    /**
     * Opens FullMyPhotoActivity on savedImagePath with sharing turned off in Constants. Request
     * code 2052 falls through to the else branch of onActivityResult.
     */
    private fun openSavedImage() {
        val intent = Intent(this@ThreeDItemActivity, FullMyPhotoActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.putExtra("image", savedImagePath)
        intent.putExtra("isCreation", false)
        intent.putExtra("type", ViewerStrings.typeExtra)
        Constants.shareEnabled = false
        startActivityForResult(intent, 2052)
    }

/**
 * Writes bmp to file, or builds a PDF when s1 is "pdf" in any case. The type name is upper-cased
 * first, so "png" and "jpg" reach the else branch, while the compress call below compares ignoring
 * case. It returns the same File it was given.
 */
fun saveBitmapToFile(file: File, bmp: Bitmap, s1: String, innerselected: String): File {
    try {
        when (s1.uppercase()) {
            "PDF" -> {
                val subs = MySharedPreferences(this).isSubscribe

                if (subs) {
                    val pdfCreator = PdfCreator(this)
                    pdfCreator.setPageSize(1)
                    val pdfTitle = getString(StringIds.app_name)
                    var newBitmap: Bitmap? = null
                    if (innerselected == "0") {
                        newBitmap = scaleBitmap(bmp, bmp.width, bmp.height)!!
                    } else {
                        newBitmap = scaleBitmap(bmp, bmp.width * 2, bmp.height * 2)!!
                    }
                    pdfCreator.createPdf(pdfTitle, newBitmap)

                } else {
                    Constants.openSubscriptionScreen(this@ThreeDItemActivity, "SettingsActivity")
                }
            }
            else -> {
                var outputBitmap: Bitmap? = null
                // The scaling and compression run on a GlobalScope coroutine, off the main thread,
                // so this method returns before the file is complete. Only an IOException is
                // caught inside.
                GlobalScope.launch {
                    try {
                        // "0" keeps the captured bitmap as it is; any other option doubles both
                        // sides through scaleBitmap. If scaling returns null, the stream still
                        // creates the file, but nothing is written to it.
                        outputBitmap = if (innerselected == "0") bmp else scaleBitmap(bmp, bmp.width * 2, bmp.height * 2)
                        // Quality 100 affects only JPEG; PNG is lossless and does not use the
                        // quality value. use closes the stream even if compress throws.
                        FileOutputStream(file).use { out ->
                            outputBitmap?.compress(
                                if (s1.equals("png", true)) Bitmap.CompressFormat.PNG else Bitmap.CompressFormat.JPEG,
                                100,
                                out
                            )
                        }
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
            }
        }
    } catch (e: IOException) {
        e.printStackTrace()
    }
    // Undoes the drawing cache flag that saveImage set before capturing.
    binding.container.isDrawingCacheEnabled = false
    return file
}


/**
 * position indexes SplashScreenActivity.selectedFonts, as FontSelectionActivity returns it. Names
 * containing "fontsNewAll" are asset fonts.
 * An out-of-range position is caught at the end and returns without recording anything.
 */
fun applySelectedFont(position: Int) {


    val fonts = SplashScreenActivity.selectedFonts


    try {
        // The font's file name is stored as the style key, and the index bookkeeping below depends
        // on it.
        Constants.fontStyleKey = fonts[position].fontName

        if (fonts[position].fontName.contains("fontsNewAll")) {
            Log.d("TAG", "OnItemClickedFont Exception:for 3d 1: ")

            val typeface = Typeface.createFromAsset(assets, fonts[position].fontName)

            applyFont(position, typeface, fonts[position].fontName)
        } else {
            // Both outcomes of the download check load the typeface from the entry's filePath. The
            // check only updates Constants.isFontDownloaded and the log.
            try {
                val path = File(cacheDir.toString() + File.separator + "DownloadedFont" + File.separator + "online/" + fonts[position].fontName).toString()
                val fontDir = cacheDir.toString() + File.separator + "DownloadedFont" + File.separator + "online/"
                Log.d("TAG", "OnItemClickedFont Exception: 1: " + checkFontDownloaded(fontDir, fonts[position].fontName))

                if (checkFontDownloaded(fontDir, fonts[position].fontName)) {
                    fontLoading = false
                    hideKeyboard()
                    applyFont(position, Typeface.createFromFile(fonts[position].filePath), fonts[position].fontName)
                } else {
                    fontLoading = false
                    hideKeyboard()
                    applyFont(position, Typeface.createFromFile(fonts[position].filePath), fonts[position].fontName)
                }
            } catch (e: Exception) {
                Log.d("TAG", "OnItemClickedFont Exception: " + e.message)
            }
        }
    } catch (e: Exception) {
        return
    }


    // Exactly one of the three static indices receives the position and the other two become -1,
    // chosen by the style key. The key is usually a file name, so usually only fontIndex is set.
    try {
        if (Constants.fontStyleKey == "FontStyle") {
            BackgroundHelper.fontStyleIndex=position
            BackgroundHelper.premiumIndex=-1
            BackgroundHelper.fontIndex=-1
        } else if (Constants.fontStyleKey == "Premium") {
            BackgroundHelper.premiumIndex=position
            BackgroundHelper.fontStyleIndex=-1
            BackgroundHelper.fontIndex=-1
        } else {
            BackgroundHelper.fontIndex=position
            BackgroundHelper.fontStyleIndex=-1
            BackgroundHelper.premiumIndex=-1
        }
        hideKeyboard()
        // Runs after applyFont, so the entry captures the newly applied typeface.
        recordFontChange(position)
    } catch (e: Exception) {

    }
}

    // A font counts as downloaded when a file with its name exists and is not a ".temp" download.
    private fun checkFontDownloaded(dFontPath: String, fileName: String): Boolean {
        // listFiles is called again on each check and iteration; a missing or unreadable folder
        // returns null and leaves the flag false. Example: a file "abc.ttf.temp" matches the name
        // "abc.ttf", so the flag becomes false.
        val directory = File(dFontPath)
        if (directory.listFiles() != null) {
            for (i in directory.listFiles()?.indices!!) {
                val f = directory.listFiles()
                if (f[i].name.contains(fileName)) {
                    Constants.isFontDownloaded = !f[i].name.contains(".temp")
                    break
                }
                Constants.isFontDownloaded = false
            }
        } else {
            Constants.isFontDownloaded = false
        }
        return Constants.isFontDownloaded
    }

    /**
     * Reads the typeface back from the text view's paint, so this must run after the font is
     * applied, as in applySelectedFont. isUndoing is cleared whether or not an entry was pushed.
     */
    private fun recordFontChange(position: Int) {
        if (!isUndoing) {
            val operation = UndoRedo.Operation()
            operation.typeface = binding.threeDTextView.textPaint.typeface
            operation.fontPosition = position
            val undo = UndoRedo("CHANGE_FONT", operation)
            undoStack.add(undo)
            Log.d("TAG", " onTouchDown2: 28mUndo.size->" + undoStack.size)
            updateUndoRedoButtons()
        }
        isUndoing = false
    }

    /**
     * Fills a container-sized ARGB_8888 bitmap with the colour. Any Throwable, such as a zero-size
     * container or running out of memory, leaves the result null.
     */
    fun createSolidBitmap(color: Int, value: Int): Bitmap? {
        var bitmap: Bitmap? = null
        try {
            bitmap = Bitmap.createBitmap(binding.container.width, binding.container.height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            val paint = Paint()
            paint.alpha = value
            paint.color = color
            canvas.drawPaint(paint)
        } catch (ignored: Throwable) {
        }
        return bitmap
    }

    /**
     * Applies a solid background and records it. The view, the image path and the cached bitmap
     * all move to the new colour, gradient mode is turned off, and recordStartingBackground runs
     * before the CHANGE_BG_COLOR entry is pushed.
     */
    private fun applyBgColor(bgColor: Int, isFromUndoRedo: Boolean = false) {
        this.bgColor = bgColor
        binding.backgroundView.setColorFilter(0)
        if (isGradientMode) {
            // In gradient mode the gradient drawable is the view background, so it is removed
            // before the colour is set.
            binding.backgroundView.background = null
        }
        binding.backgroundView.setBackgroundColor(bgColor)
        bgImagePath = ""
        bgBitmap = createSolidBitmap(bgColor, 255)
        isGradientMode = false
        recordStartingBackground()
        val operation = UndoRedo.Operation()
        operation.bgColor = bgColor
        undoStack.add(UndoRedo("CHANGE_BG_COLOR", operation))
        Log.d("TAG", " onTouchDown2: 66mUndo.size->" + undoStack.size)
        updateUndoRedoButtons()
    }

    /**
     * The first background change, a colour or a gradient, also pushes a bgColor 0 entry, so undo
     * can return to the initial black look. For example, the first pick of red leaves the stack as
     * [0, red]. The flag is then cleared, so later picks push only their own entry; onCreate arms
     * it again for each opening of the editor.
     */
    private fun recordStartingBackground() {
        if (Constants.isFirstBgChange) {
            val firstOperation = UndoRedo.Operation()
            firstOperation.bgColor = 0
            undoStack.add(UndoRedo("CHANGE_BG_COLOR", firstOperation))
            Log.d("TAG", " onTouchDown2: 65mUndo.size->" + undoStack.size)
            Constants.isFirstBgChange = false
        }
    }

    /**
     * Sets a solid text colour and, unless replaying, records CHANGE_SINGLE_COLOR. The shader is
     * cleared so a pattern or gradient shader cannot override the colour, then pattern mode and
     * its highlight are turned off. The adapters are dereferenced with !!, so this must not run
     * before the lists are built in onCreate.
     */
    fun applySingleColor(color: Int, isFromUndoRedo: Boolean = false) {
        if (!isFromUndoRedo) {
            val operation = UndoRedo.Operation()
            operation.singleColor = color
            undoStack.add(UndoRedo("CHANGE_SINGLE_COLOR", operation))
            Log.d("ThreedTextUndoRedo", " onTouchDown2: 18mUndo.size->" + undoStack.size)
            updateUndoRedoButtons()
        }
        binding.threeDTextView.textPaint.shader = null
        binding.threeDTextView.setTextColor(color)
        try {
            solidColorAdapter!!.notifyDataSetChanged()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        binding.threeDTextView.setPatternSet(false)
        TextAlignHelper.selectedPosition = -1
        patternAdapter!!.notifyDataSetChanged()
        textColorAdapter!!.notifyDataSetChanged()
        gradientAdapter!!.notifyDataSetChanged()
    }

    /**
     * Sets ranges and starting positions before attaching the listeners, so these initial values
     * do not reach the listeners. Depth runs from 0 to 110, starting at 60; X, Y and Z run from 0
     * to 150, starting at 80, 70 and 70. The rotation listeners get 150 as their maximum.
     */
    fun setupSeekBars() {
        val views = binding
        views.contentText3d.seekBarDepth.max = 110;
        views.contentText3d.seekBarDepth.progress = 60;
        views.contentText3d.seekBarX.max = 150;
        views.contentText3d.seekBarX.progress = 80;
        views.contentText3d.seekBarY.max = 150;
        views.contentText3d.seekBarY.progress = 70;

        views.contentText3d.seekBarZ.max = 150;
        views.contentText3d.seekBarZ.progress = 70;

        // depth 3d
        views.contentText3d.seekBarDepth.setOnSeekBarChangeListener(DepthSeekListener(views, this@ThreeDItemActivity))


        views.contentText3d.seekBarX.setOnSeekBarChangeListener(RotationXSeekListener(150, views, this@ThreeDItemActivity))

        views.contentText3d.seekBarY.setOnSeekBarChangeListener(RotationYSeekListener(150, views, this@ThreeDItemActivity))

        views.contentText3d.seekBarZ.setOnSeekBarChangeListener(RotationZSeekListener(150, views, this@ThreeDItemActivity))

    }
    /**
     * SHOW_IMPLICIT makes this a soft request, so the system may decline to show the keyboard.
     */
    fun showKeyboard(view: View) {
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }
    /**
     * A tap on the 3D text opens the same edit dialog as the Add Text tab.
     */
    override fun onTap() {
        AdLogger.log("Threed", "onDoubleTap-->")

        buildDialogAddText()
    }
    override fun onCancel(textview: ThreeDTextView?) {


    }
    /**
     * action runs only inside the ad library's completion callback, after AdConfig has been told
     * the interstitial closed.
     */
    fun showInterstitialThenRun(action: () -> Unit) {
        InterstitialAd_.showInterstitialAd(this@ThreeDItemActivity) {
            AdConfig.onInterstitialClosed(this@ThreeDItemActivity)
            action()
        }
    }
    /**
     * Sets the view's font and stores the position as the style index. applySelectedFont then sets
     * all three indices again, so this stored value is final only on the replay path that passes
     * -1.
     */
    private fun applyFont(position: Int, typeFace: Typeface, fontName: String) {
        BackgroundHelper.fontStyleIndex = position
        binding.threeDTextView.setFont(typeFace)

        Log.d("TAG", XRRRzC.cHoZANElX + fontName + " " + position)
    }
    /**
     * Opens this app's system details page so the user can change its permissions there.
     * NO_HISTORY and EXCLUDE_FROM_RECENTS keep that page out of the back stack and the recents
     * list, and a null context does nothing.
     */
    fun openAppSettings(context: Activity?) {
        if (context == null) {
            return
        }
        val intent = Intent()
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        intent.data = Uri.parse("package:" + context.packageName)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
        context.startActivity(intent)
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // The font picker result is applied only when its boolean flag is set. A missing index
            // defaults to 0, the first font in the list.
            1200 -> {
                if (data!!.getBooleanExtra(ResultStrings.fontResultKey,false)) {
                    applySelectedFont(data.getIntExtra("OnItemClickedFont", 0))
                }

            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }
    /**
     * Back never leaves directly: it builds a new confirmation dialog each time. The positive
     * button, labelled "Cancel", only dismisses it; the close icon also resets
     * Constants.logoPosition.
     */
    override fun onBackPressed() {
        dialog = Dialog(this)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        dialog.setContentView(LayoutIds.dialog_exit_add_text)
        val btnPositive = dialog.findViewById<TextView>(ViewIds.btnPositive)
        val btnNegative = dialog.findViewById<TextView>(ViewIds.btnNegative)
        val btnClose = dialog.findViewById<ImageView>(ViewIds.btnClose)

        btnPositive.text = "Cancel"

        btnClose.setOnClickAction {
            Constants.logoPosition = -1
            dialog.dismiss()
        }

        // Leaves the editor: it re-enables the splash, clears the editing flag, finishes the
        // activity and resets the static list selections, so the next session starts with nothing
        // highlighted.
        btnNegative.setOnClickAction {
            SplashScreenActivity.setSplashEnabled(true)
            FlagHolder.isEditing = false
            Constants.logoPosition = -1
            dialog.dismiss()
            overridePendingTransition(0, 0)
            this@ThreeDItemActivity.onBackPressed()
            dialog.dismiss()
            overridePendingTransition(0, 0)
            this@ThreeDItemActivity.finish()
            OutlineHelper.selectedPosition= -1
            TextAlignHelper.selectedPosition =-1
            ColorAdapter2.selectedPosition=-1
            ShadowOpacityHelper.selectedPosition=-1
            BackgroundHelper.fontStyleIndex=-1
            BackgroundHelper.premiumIndex=-1
        }
        btnPositive.setOnClickAction {
            dialog.dismiss()
        }
        // 92 percent of the usable width, truncated. Example: 1080 px gives 993.6, which becomes
        // 993.
        dialog.window!!.setLayout((getUsableScreenWidth() * 0.92).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)

        // Opening this dialog restarts the save debounce, so a Save tap within 900 ms is ignored.
        lastSaveTime = SystemClock.elapsedRealtime()

        binding.threeDTextView.performClick()

        dialog.show()
    }
    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        // The stored locale is applied before the layout is inflated, and the save tap applies it
        // again.
        Constants.applyStoredLocale(this)

        binding = ThreeDActivityBinding.inflate(layoutInflater);
        setupEdgeToEdge(binding.rootLayout, binding.vAnd15StatusBar1, true)

        setContentView(binding.root)

        editDialog = Dialog(this)
        dialog = Dialog(this)

        // The text dialog opens as soon as the editor starts, so the user types their text first.
        buildDialogAddText()
        // Arms recordStartingBackground for this session; the background starts black with no
        // colour filter, matching what a bgColor 0 replay restores.
        Constants.isFirstBgChange = true
        binding.backgroundView.setColorFilter(0)
        binding.backgroundView.setBackgroundColor(Color.BLACK)


        itemImage = intent.getStringExtra("ITEM_IMAGE") ?: "null"

        // The lists must be built in this order before initViewActions: applySingleColor and the
        // replay code dereference patternAdapter, textColorAdapter and gradientAdapter with !!.
        initSolidColorList()
        loadPatternTexturesAndList()
        initGradientColors()
        initTextColorList()
        // The palette container and the colour seek bar are hidden, but the seek bar's listener is
        // still attached below.
        binding.include13.constraintLayout4.hideView()
        binding.include13.colorSeekBar.hideView()

        initViewActions()
        binding.threeDTextView.setOnResizeListener(this)

        setupSeekBars()


        // Each colour from the seek bar is applied through applySingleColor and recorded as its
        // own history entry; exceptions are swallowed.
        binding.include13.colorSeekBar.setOnColorChangeListener(object : ColorSeekBar.OnColorChangeListener {
            override fun onColorChanged(colorBarPosition: Int) {
                try {
                    val color = colorBarPosition
                    val hexColor = Integer.toHexString(color).substring(2)
                    applySingleColor(colorBarPosition)
                } catch (ignored: java.lang.Exception) {
                }
            }
        })
    }

    /**
     * Sets the dialog's layout, content and all listeners again on every call, then pre-fills it
     * with the current text and puts the cursor at the end. It opens the dialog only if it is not
     * already showing, so a repeated call keeps a single dialog.
     */
    fun buildDialogAddText() {
        editDialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        editDialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        editDialog?.setContentView(LayoutIds.text_edit_dialog)
        val editText = editDialog!!.findViewById<EditText>(ViewIds.edtTextSticker)
        editDialog!!.setCancelable(true)
        editDialog!!.setOnDismissListener {
            Log.d("TAG", "editDialogeditDialogeditDialog: --->")
            val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(currentFocus?.windowToken, 0)
        }
        editDialog?.findViewById<Button>(ViewIds.btnPositive)?.setOnClickAction {
            Log.d("TAG", "startEditing:editText ---->ediText-2")
            val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(editText.windowToken, 0)
            // Blank or whitespace-only input shows a toast and keeps the dialog open with nothing
            // recorded.
            if (TextUtils.isEmpty(editText.text.toString().trim())) {
                showToast(resources.getString(StringIds.please_enter_name))
                return@setOnClickAction
            }
            // The text is trimmed before it is shown and stored, so the CHANGE_TEXT no-op check
            // compares trimmed values.
            textContent = editText.text.toString().trim()
            binding.threeDTextView.setText(textContent)
            val operation = UndoRedo.Operation()
            operation.newText = textContent
            // Stores the view's current width, which is still the width before the new text has
            // been measured and laid out.
            operation.textWidth = binding.threeDTextView?.width!!
            val undo = UndoRedo("CHANGE_TEXT", operation)
            undoStack.add(undo)
            Log.d("TAG", " onTouchDown2: 699mUndo.size->" + undoStack.size)
            updateUndoRedoButtons()
            editDialog!!.dismiss()
            binding.threeDTextView.invalidate()
        }
        val btnNagative = editDialog!!.findViewById<Button>(ViewIds.btnNagative)
        btnNagative.setOnClickAction {
            Log.d("TAG", "startEditing:editText ---->ediText-3")
            val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(editText.windowToken, 0)
            editDialog!!.dismiss()
        }
        editText.setText(binding.threeDTextView.texthh)
        editText.requestFocus()
        editText.isClickable = true
        editText.setSelection(editText.text.toString().length)
        if (!editDialog!!.isShowing) {
            editDialog!!.show()
        }
        // The 400 ms delay lets the dialog window appear and take focus before the keyboard is
        // requested; the cursor is moved to the end again at that point.
        Handler().postDelayed({
            val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
            editText.setSelection(editText.text.toString().length)
        }, 400)
    }

}
