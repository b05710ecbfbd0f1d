/*
 * Runs the text editor screen: it builds the canvas, wires the menus and style panels, and keeps
 * the stickers as a list of StickerModel rows beside their AutofitLayout views, with each view's
 * tag holding its row index. A new sticker goes through addStickerView, which adds the view, the
 * row and a layer entry, then selects the sticker; style changes act on the selection through
 * selectedModel and currentAutofitLayout. Edits are recorded as UndoStep entries that undo and
 * redo move between two stacks. Saving captures saveView into an image or PDF, and leaving the
 * screen can store the canvas as a draft that openDraft rebuilds.
 */
package com.nordelor.stylish.text.art.fancy.color.creator.activity

import android.Manifest
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.binding.NewEditTextBinding
import app.database.Font
import androidx.activity.result.contract.ActivityResultContracts
import model.ItemEntry
import com.nordelor.stylish.text.art.fancy.color.creator.adepter.ColorListAdapter
import com.nordelor.stylish.text.art.fancy.color.creator.adepter.ColorSwatchAdapter
import com.nordelor.stylish.text.art.fancy.color.creator.view.ColorSeekBar
import androidx.recyclerview.widget.LinearLayoutManager
import downloader.Downloader
import android.graphics.drawable.Drawable
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.karumi.dexter.Dexter
import com.nordelor.stylish.text.art.fancy.color.creator.R
import com.nordelor.stylish.text.art.fancy.color.creator.adepter.AnimationDragAdapter
import com.nordelor.stylish.text.art.fancy.color.creator.adepter.BackgroundHelper
import com.nordelor.stylish.text.art.fancy.color.creator.comman.Constants
import com.nordelor.stylish.text.art.fancy.color.creator.utils.MySharedPreferences
import com.nordelor.stylish.text.art.fancy.color.creator.adepter.ColorAdapter2
import com.nordelor.stylish.text.art.fancy.color.creator.adepter.ColorSelectionAdapter
import com.nordelor.stylish.text.art.fancy.color.creator.adepter.FontHelper
import com.nordelor.stylish.text.art.fancy.color.creator.adepter.ShadowColorHelper
import com.nordelor.stylish.text.art.fancy.color.creator.adepter.ShadowOpacityHelper
import com.nordelor.stylish.text.art.fancy.color.creator.adepter.SingleColorAdapter
import com.nordelor.stylish.text.art.fancy.color.creator.adepter.SpacingHelper
import com.nordelor.stylish.text.art.fancy.color.creator.allNewApi.model.SubCategory
import com.nordelor.stylish.text.art.fancy.color.creator.bgapi.AddTextPagerAdapter
import com.nordelor.stylish.text.art.fancy.color.creator.model.LogoData
import com.nordelor.stylish.text.art.fancy.color.creator.roomdb.draft.DraftDatabase
import com.nordelor.stylish.text.art.fancy.color.creator.stickerViewByDG.autofit.AutofitLayout
import com.nordelor.stylish.text.art.fancy.color.creator.utils.AnimationDragCallback
import java.io.File
import java.io.FileOutputStream
import java.util.zip.ZipInputStream
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import model.BackgroundModel
import pdf.PdfCreator
import sticker.StickerModel
import undo.UndoStep

/**
 * The text editor: a background with text and image stickers on it. Its body is spread over the
 * pieces in this package (AddStickerTask, UpdateSelectedSticker, FinishImageSave, ...); the members
 * below are what those pieces read, several under more than one name for the same value.
 */
class AddTextActivity1 : AppCompatActivity() {

    /**
     * Static state shared by every editor instance for the life of the process; the bg values set
     * here are read by the next fresh start that brings no background extras.
     */
    companion object {
        /**
         * Text kept by setSavedText, used when a start brings no "TEXT" extra and it is not empty.
         */
        private var savedText = ""
        private var bgPath = ""
        private var bgResource = -1
        private var bgColor = -1

        fun setSavedText(text: String) { savedText = text }
        fun setBgPath(path: String) { bgPath = path }
        fun setBgResource(resource: Int) { bgResource = resource }
        fun setBgColor(color: Int) { bgColor = color }

        /**
         * Accessors for the helper functions of this package, which receive the activity as an
         * argument.
         */
        fun getStickerIndex(activity: AddTextActivity1): Int? = activity.selectedStickerIndex
        fun getStickerModels(activity: AddTextActivity1): ArrayList<StickerModel> = activity.stickerList
        fun getImagePath(activity: AddTextActivity1): String? = activity.imagePath
        fun getContext(activity: AddTextActivity1): Context = activity
        fun setLastDraftIndex(activity: AddTextActivity1, index: Int) { activity.lastDraftIndex = index }
        fun setPatternFlag(activity: AddTextActivity1, flag: Boolean) { activity.patternFlag = flag }
        fun applyTexture(activity: AddTextActivity1, pos: Int, pattern: String?, isPattern: Boolean) =
            activity.applyTexture(pos, pattern, isPattern)
    }

    lateinit var binding: NewEditTextBinding
    /**
     * context, logTag and the other aliases return the same objects as the main fields.
     */
    val context: AddTextActivity1 get() = this
    val TAG = "AddTextActivity1"
    val logTag get() = TAG
    fun logTag() = TAG

    // The stickers, in canvas order; each view's tag is its index here.
    val stickerList = ArrayList<StickerModel>()
    /**
     * stickers, mStickerList and textStickers all return this same list, not copies.
     */
    val stickers get() = stickerList
    val mStickerList get() = stickerList
    fun textStickers() = stickerList
    /**
     * Null when nothing is selected; otherwise it is the tag of currentAutofitLayout, and so an
     * index into stickerList.
     */
    var selectedStickerIndex: Int? = null
    val mSelectedStickerIndex get() = selectedStickerIndex
    val selectedPosition get() = selectedStickerIndex
    fun selectedFontIndex() = selectedStickerIndex
    /**
     * Set together with selectedStickerIndex by selectSticker; every getter below returns this one
     * view.
     */
    var currentAutofitLayout: AutofitLayout? = null
    val currentStickerLayout get() = currentAutofitLayout
    val selectedItem get() = currentAutofitLayout
    val selectedView: View? get() = currentAutofitLayout
    fun findSelectedView(): View? = currentAutofitLayout
    fun getSelectedLayout() = currentAutofitLayout
    fun selectedLayout() = currentAutofitLayout

    // Undo steps, newest last; redo holds the ones undone.
    val mUndo = ArrayList<UndoStep>()
    val undoList get() = mUndo
    val undoSteps get() = mUndo
    val shadowUndoSteps get() = mUndo
    /**
     * addStickerView clears it whenever it records a new step, so redo is lost after a new edit.
     */
    private val mRedo = ArrayList<UndoStep>()

    /**
     * Layer list adapter; after a drag, its order becomes the drawing order of the sticker views.
     */
    lateinit var mDragDropAdapter: AnimationDragAdapter
    /**
     * One listener object is shared by every sticker view.
     */
    val stickerListener = object : AutofitLayout.StickerListener {
        // A tap on a sticker selects it and shows its option panel.
        override fun onSingleTap(sticker: AutofitLayout) = selectSticker(sticker)

        /** Keeps the model in step with the handles and arrows, so reselecting, duplicates and drafts keep where the sticker was left. */
        override fun onEdited(sticker: AutofitLayout) {
            val model = stickerList[sticker.tag as Int]
            model.posX = sticker.x
            model.posY = sticker.y
            model.width = sticker.layoutParams.width
            model.height = sticker.layoutParams.height
            model.rotation = sticker.rotation
            // Mirroring is stored as a negative scaleX; image stickers read image_iv because they
            // have no textView.
            model.isFlippedHorizontal = (sticker.textView ?: sticker.image_iv).scaleX < 0
        }
    }
    var textEditMode = false
    var selection: Any? = null
    var selectedText: Any? = null
    var isShadowEnabled = false
    var click_pos = 0
    /**
     * Fixed ids 0 to 3 that tell UndoColorListener which colour attribute a change belongs to;
     * initPanels passes glow and border.
     */
    val glowColorIndex = 0
    val borderColorIndex = 1
    val borderSizeIndex = 2
    val imageColorIndex = 3

    var adapter: RecyclerView.Adapter<*>? = null
    var adapterSingleColor: SingleColorAdapter? = null
    var gradientAdapter: FontHelper? = null
    var textBackgroundAdapter: ShadowOpacityHelper? = null
    val backGradientAdapter get() = textBackgroundAdapter
    var multiColorAdapter: SpacingHelper? = null
    var backgroundAdapter: AddTextPagerAdapter? = null
    var stickerAdapter: AddTextPagerAdapter? = null
    var frameAdapter: AddTextPagerAdapter? = null
    var fontAdapter: RecyclerView.Adapter<*>? = null
    var spacingAdapter: RecyclerView.Adapter<*>? = null
    var outlineAdapter: RecyclerView.Adapter<*>? = null
    var textAlignAdapter: RecyclerView.Adapter<*>? = null
    var colorAdapter2: RecyclerView.Adapter<*>? = null
    var shadowOpacityAdapter: RecyclerView.Adapter<*>? = null
    var colorSelectionAdapter: RecyclerView.Adapter<*>? = null
    var singleColorAdapter: RecyclerView.Adapter<*>? = null
    var colorSwatchAdapter: RecyclerView.Adapter<*>? = null
    var shadowColorAdapter: RecyclerView.Adapter<*>? = null
    private var colorAdapter: RecyclerView.Adapter<*>? = null
    fun colorAdapter() = colorAdapter
    fun fontAdapter() = fontAdapter

    var stickerCategories = ArrayList<SubCategory>()
    var backgroundCategories = ArrayList<SubCategory>()
    var frameCategories = ArrayList<SubCategory>()
    /**
     * Each entry is a start colour and an end colour joined by a comma.
     */
    val gradientColorList = arrayListOf("#FDC928,#FFFFFF", "#D5B33E,#CB403C", "#56DC3E,#EB6561", "#2478FF,#E8F2FF", "#131CCF,#BC00E5")
    val multiColorList = arrayListOf(arrayListOf(Color.RED, Color.GREEN, Color.BLUE), arrayListOf(Color.YELLOW, Color.MAGENTA, Color.CYAN))
    /**
     * Maps list index to colour list, for example 0 to red, green, blue.
     */
    val multicolorMap = multiColorList.withIndex().associate { it.index to it.value }
    var selectedHexColor = ""

    lateinit var logoModel: LogoData
    val template get() = logoModel
    var background: BackgroundModel? = null
    /**
     * The start mode from the "mode" extra, such as "DRAFT" or "LOGO"; empty for a fresh start.
     */
    var isFr33omAddText = ""
    val draftType get() = isFr33omAddText
    var fontPath = ""
    var currentText = ""
    var draftImagePath = ""
    var currentFramePath = ""
    var savedFramePath = ""
    /**
     * Size of saveView in pixels, 0 until its first layout has run.
     */
    var containerHeight = 0
    var containerWidth = 0
    var imagePath: String? = null
    var lastDraftIndex = -1
    var patternFlag = false
    /**
     * Work to run once storage permission is granted; onBackPressed parks the draft save here.
     */
    var permissionHandler: (Any?) -> Unit = {}
    private var locked = false
    /**
     * Which kind of API pages is open: 0 stickers, 1 backgrounds, 2 frames; it stays 1 until
     * selectTab changes it.
     */
    private var currentTab = 1
    private var tabMediator: TabLayoutMediator? = null
    private var gradientMode = false
    private var backGradientSelected = false
    private var glowTintEnabled = false
    private var saving = false
    private var draftSaving = false
    private var subscribed = false
    private var progressDialog: Dialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = NewEditTextBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The one-slot array lets the drag lambda reach the ItemTouchHelper, which can only be
        // built after the adapter it wraps exists.
        val touchHelper = arrayOfNulls<ItemTouchHelper>(1)
        // After a drop, each layer's view is brought to the front in list order, so the last entry
        // ends on top; for example, list A, B, C draws C over B over A.
        mDragDropAdapter = AnimationDragAdapter(this, { touchHelper[0]?.startDrag(it) },
            { _, _, to -> mDragDropAdapter.mList.forEach { it.autoResizeTextView.bringToFront() }; binding.editMain.stickerContainer.invalidate(); mDragDropAdapter.notifyItemChanged(to) },
            { binding.editMain.stickerContainer.invalidate() }, { selectSticker(it) })
        touchHelper[0] = ItemTouchHelper(AnimationDragCallback(mDragDropAdapter))
        isFr33omAddText = intent.getStringExtra("mode") ?: ""
        // Text comes from the "TEXT" extra first, then the companion's saved text, then the
        // default string.
        currentText = intent.getStringExtra("TEXT") ?: savedText.ifEmpty { getString(R.string.editor_default_text) }
        initViews()
        touchHelper[0]!!.attachToRecyclerView(binding.editMain.layerRecycler)
        when {
            // The "position" extra is used as the draft's id in DraftDatabase; a missing extra
            // means id 0.
            isFr33omAddText == "DRAFT" -> openDraft(intent.getIntExtra("position", 0))
            // A template sets only logoModel and imagePath here; its content is laid out once the
            // data below has loaded.
            isFr33omAddText == "LOGO" && intent.hasExtra("LOGO") -> {
                logoModel = intent.getSerializableExtra("LOGO") as LogoData
                imagePath = logoModel.logo
            }
            else -> {
                // A fresh start gets a background and one text sticker, which addStickerView
                // records as the first undo step.
                applyStartBackground()
                addSticker("TEXT", currentText)
            }
        }
        // The tabs, and the template if there is one, wait until loadOfflineDataSuspend has
        // finished.
        lifecycleScope.launch {
            loadOfflineDataSuspend()
            showTabsDelayed()
            // A template is laid on the canvas as it stays once the menus are hidden.
            if (::logoModel.isInitialized) launchImageResource(lifecycleScope, this@AddTextActivity1)
        }
    }

    private fun initViews() {
        val editMain = binding.editMain
        editMain.imgUndo.setOnClickListener { undo() }
        editMain.imgRedo.setOnClickListener { redo() }
        editMain.btnSave.setOnClickListener { requestSave() }
        // A tap on empty canvas clears the selection and returns to the main menu.
        editMain.stickerContainer.setOnClickListener { selectSticker(null); showMainOptions() }
        // Each press adds a new text sticker with the default text.
        editMain.btnMenuText.setOnClickListener { addSticker("TEXT", getString(R.string.editor_default_text)) }
        // Each menu button opens its panel and the matching API pages: 0 stickers, 1 backgrounds,
        // 2 frames.
        editMain.btnMenuSticker.setOnClickListener { openMenu(0, editMain.constraintMenuSticker) }
        editMain.btnMenuBg.setOnClickListener { openMenu(1, editMain.constraintMenuBG) }
        editMain.btnMenuFrame.setOnClickListener { openMenu(2, editMain.constraintMenuFrame) }
        // isShown is also false while a parent is hidden, so in that case the list is made
        // visible.
        editMain.btnLayers.setOnClickListener { editMain.layerRecycler.visibility = if (editMain.layerRecycler.isShown) View.GONE else View.VISIBLE }
        editMain.layerRecycler.layoutManager = LinearLayoutManager(this)
        editMain.layerRecycler.adapter = mDragDropAdapter
        val handler = Handler(Looper.getMainLooper())
        // Each move step is 2 dp in pixels, for example 6 px at density 3.
        val step = resources.displayMetrics.density * 2
        // Each arrow starts its runnable on press through repeatOnPress, and the model is updated
        // on release.
        repeatOnPress(editMain.btnMoveUp, handler, RepeatMoveUpRunnable(handler, this, step))
        repeatOnPress(editMain.btnMoveDown, handler, RepeatMoveDownRunnable(handler, this, step))
        repeatOnPress(editMain.btnMoveLeft, handler, ScrollLeftTask(handler, this, step))
        repeatOnPress(editMain.btnMoveRight, handler, ScrollRightTask(handler, this, step))
        // Posted so the size is read after layout; before that, width and height are 0.
        editMain.saveView.post {
            containerWidth = editMain.saveView.width
            containerHeight = editMain.saveView.height
        }
        editMain.viewShadow.setOnClickListener { AddTextActivity1InitViewAction65() }
        editMain.btnEditTexts.setOnClickListener {
            // Only text stickers are sent, in canvas order and including hidden ones, so editTexts
            // can match the results back by position.
            val texts = stickerList.filter { it.type == "TEXT" }.map { ItemEntry(it.text) }
            editTexts.launch(Intent(this, EditTextDetailsActivity::class.java).putExtra("items", Gson().toJson(texts)))
        }
        editMain.caseBar.fontText.setOnClickListener {
            // Sends the selected sticker's text, or null when nothing is selected.
            fontPicker.launch(Intent(this, FontSelectionActivity::class.java).putExtra("textName", currentAutofitLayout?.text))
        }
        // Tapping the sticker or frame panel itself opens the full picker screen, whose result
        // comes back through apiPicker.
        editMain.constraintMenuSticker.setOnClickListener { apiPicker.launch(Intent(this, StickerActivity::class.java)) }
        editMain.constraintMenuFrame.setOnClickListener { apiPicker.launch(Intent(this, FrameActivity::class.java)) }
        initPanels()
        initStylePanels()
        // fonts is set at construction, before onCreate calls this method; the adapter reads
        // SplashScreenActivity.fontList live, so fonts added later show without a new adapter.
        fontAdapter = BackgroundHelper(fonts, { fontTypeface(it) }) { position, holder -> onFontClick(position, holder) }
        editMain.fontRecycler.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        editMain.fontRecycler.adapter = fontAdapter
        // Sets the starting dim state of undo and redo from the two stacks.
        refreshUndoRedo()
    }

    /** The colour lists, duplicate and flip of the selected sticker. */
    private fun initPanels() {
        val editMain = binding.editMain
        // Eight colours shared by the background, glow, shadow and stroke lists.
        val palette = arrayListOf(Color.BLACK, Color.WHITE, Color.RED, Color.YELLOW, Color.GREEN, Color.CYAN, Color.BLUE, Color.MAGENTA)
        fun RecyclerView.horizontal(list: RecyclerView.Adapter<*>) = apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = list
        }
        // Each colour list is laid out horizontally and kept in its field, so style code can
        // refresh it later.
        colorAdapter = ColorListAdapter(this, palette, ColorSelectListener(palette, this)).also { editMain.colorPickerLayout.bgColorRV.horizontal(it) }
        colorSwatchAdapter = ColorSwatchAdapter(this, palette, ColorSelectListener2(palette, this)).also { editMain.toolbar.glowColorRecycler.horizontal(it) }
        shadowColorAdapter = ShadowColorHelper(this, palette, ShadowColorSelectListener(palette, this)).also { editMain.shadowBar.shadowColorList.horizontal(it) }
        colorSelectionAdapter = ColorSelectionAdapter(this, palette, object : ColorSelectionAdapter.ColorSelectionListener {
            override fun onColorClick(position: Int) {
                // Stores the colour value itself, not the position, in the adapter's static
                // selectedPosition.
                ColorSelectionAdapter.selectedPosition = palette[position]
                // Routed through UndoColorListener with borderColorIndex, the stroke colour id.
                UndoColorListener(borderColorIndex, this@AddTextActivity1).onColorChanged(position, palette[position])
            }
            override fun onColorSelected(color: Int) {}
        }).also { editMain.strokeBar.strokeColorList.horizontal(it) }
        editMain.toolbar.colorPicker.setOnColorChangeListener(object : ColorSeekBar.OnColorChangeListener {
            override fun onColorChanged(colorBarPosition: Int) {
                // The glow change is recorded only when a sticker is selected; applyGlowColor also
                // does nothing without a selection.
                if (selectedStickerIndex != null) UndoColorListener(glowColorIndex, this@AddTextActivity1).onColorChanged(0, colorBarPosition)
                applyGlowColor(colorBarPosition)
            }
        })
        editMain.opacityBar.duplicateStickerText.setOnClickListener {
            // With nothing selected, the button does nothing.
            val index = selectedStickerIndex ?: return@setOnClickListener
            // AddStickerTask receives the selected row in a Ref holder, together with its index.
            AddStickerTask(this, Ref.ObjectRef<StickerModel>().apply { element = stickerList[index] }, index).start()
        }
        editMain.imageInclude.duplicateLayout.setOnClickListener {
            val index = selectedStickerIndex ?: return@setOnClickListener
            lifecycleScope.launch { addStickerAfterFlip(Ref.ObjectRef<StickerModel?>().apply { element = stickerList[index] }, index, index) }
        }
        editMain.imageInclude.flipStickerLayout.setOnClickListener {
            val index = selectedStickerIndex ?: return@setOnClickListener
            lifecycleScope.launch {
                // updateFlipState then sets the selected view's scale from the model's flip flags.
                flipStickerSuspend(stickerList[index], 1)
                updateFlipState(index)
            }
        }
    }

    /** SplashScreenActivity.fontList as it is now: the bundled fonts, then the downloaded ones. */
    private val fonts = object : AbstractList<Font>() {
        override val size get() = SplashScreenActivity.fontList.size
        override fun get(index: Int) = SplashScreenActivity.fontList[index]
    }

    /** The texts edited all at once come back in sticker order. */
    /** The font picked in FontSelectionActivity; a premium one first brings the downloaded fonts into the editor's list. */
    private val fontPicker = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val data = result.data ?: return@registerForActivityResult
        // Leaving the picker without choosing sends no isItemSelect, so nothing changes.
        if (!data.getBooleanExtra("isItemSelect", false)) return@registerForActivityResult
        // The position indexes SplashScreenActivity.selectedFonts, not the editor's own font list.
        val position = data.getIntExtra("OnItemClickedFont", 0)
        lifecycleScope.launch {
            if (Constants.selectStatus == Constants.SelectStatus.PREMIUM) {
                onDownloadCompleteFonts(cacheDir.toString() + File.separator + "DownloadedFont" + File.separator, "Font.zip")
            }
            val font = SplashScreenActivity.selectedFonts.getOrNull(position) ?: return@launch
            // Flag "0" loads filePath from disk, and any other flag loads path as an asset; a
            // missing position or a font that fails to load changes nothing.
            val typeface = runCatching {
                if (font.type == "0") Typeface.createFromFile(font.filePath) else Typeface.createFromAsset(assets, font.path)
            }.getOrNull() ?: return@launch
            applyFont(position, typeface, font.fontName)
        }
    }

    /** A sticker from StickerActivity (result 1010) or a frame from FrameActivity (PICK_FRAME_REQUEST). */
    private val apiPicker = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        when (result.resultCode) {
            // Either result that arrives without its extra is ignored.
            1010 -> result.data?.getStringExtra("sticker")?.let { addSticker("IMAGE", it) }
            FrameActivity.PICK_FRAME_REQUEST -> result.data?.getStringExtra("frames")?.let { applyFrame(it) }
        }
    }

    private val editTexts = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val json = result.data?.getStringExtra("from") ?: return@registerForActivityResult
        // ItemEntryListTypeToken gives Gson the full list type, which a plain class literal would
        // lose to erasure.
        val items: ArrayList<ItemEntry> = Gson().fromJson(json, ItemEntryListTypeToken().type)
        // Pairs the nth text sticker with the nth returned entry; zip stops at the shorter list,
        // so extra entries are dropped and stickers without an entry keep their text.
        stickerList.withIndex().filter { it.value.type == "TEXT" }.zip(items) { sticker, item ->
            sticker.value.text = item.text.orEmpty()
            // The view is found by its tag, which equals the sticker's index in stickerList.
            binding.editMain.stickerView.findViewWithTag<AutofitLayout>(sticker.index)?.text = sticker.value.text
        }
    }

    /**
     * Drives a hold-to-move arrow: the button shows as pressed while the finger is down, the task
     * is posted on touch down, and on release the selected sticker's new place is copied into its
     * model through onEdited.
     */
    private fun repeatOnPress(button: View, handler: Handler, task: Runnable) {
        button.setOnTouchListener { v, event ->
            v.isPressed = event.action == MotionEvent.ACTION_DOWN || event.action == MotionEvent.ACTION_MOVE
            if (event.action == MotionEvent.ACTION_DOWN) handler.post(task)
            if (event.action == MotionEvent.ACTION_UP) currentAutofitLayout?.let { stickerListener.onEdited(it) }
            // Consuming every event means the button never gets an ordinary click.
            true
        }
    }

    /** The background of a fresh start: a colour, a pattern, an API image, a cropped image or white. */
    private fun applyStartBackground() {
        // The first of the three resource ids that is not -1, or null when none is set.
        val resource = intArrayOf(intent.getIntExtra("IMAGE_RESOURCE_ID", -1),
            intent.getIntExtra("IMAGE_RESOURCE_ID1", -1), intent.getIntExtra("IMAGE_RESOURCE_ID2", -1)).firstOrNull { it != -1 }
        when {
            // Extras are checked before the companion values, in this order, and the first match
            // decides.
            intent.hasExtra("SELECTED_COLOR") -> applyBackgroundColor(intent.getIntExtra("SELECTED_COLOR", Color.WHITE))
            // Also stored in the companion, so a later start without extras reuses this resource.
            resource != null -> { bgResource = resource; binding.editMain.imgBackground.setImageResource(resource) }
            intent.getStringExtra("ITEM_IMAGE") != null -> applyBackgroundImage(intent.getStringExtra("ITEM_IMAGE")!!)
            intent.getStringExtra("bgPath") != null -> {
                applyBackgroundImage(intent.getStringExtra("bgPath")!!)
                // The ratio is applied only together with a bgPath image.
                intent.getStringExtra("EXTRA_SELECTED_RATIO")?.let { applyRatio(it) }
            }
            // Color.WHITE is the int -1 as well, so a stored white counts as unset and the checks
            // below decide.
            bgColor != -1 -> applyBackgroundColor(bgColor)
            bgResource != -1 -> binding.editMain.imgBackground.setImageResource(bgResource)
            bgPath.isNotEmpty() -> applyBackgroundImage(bgPath)
            else -> applyBackgroundColor(Color.WHITE)
        }
    }

    /** Fits the save area to a "w:h" ratio inside the canvas. */
    private fun applyRatio(ratio: String) {
        val parts = ratio.split(":").mapNotNull { it.trim().toFloatOrNull() }
        // A ratio that is unparsable or has a non-positive part leaves the layout unchanged.
        if (parts.size != 2 || parts[0] <= 0f || parts[1] <= 0f) return
        val canvasLayout = binding.editMain.canvasLayout
        // Posted so canvasLayout has its measured size.
        canvasLayout.post {
            // Finds the largest size of that ratio that fits; for example, "9:16" in a 1080 x 1500
            // canvas gives scale min(120, 93.75) = 93.75 and an 843 x 1500 save area.
            val scale = minOf(canvasLayout.width / parts[0], canvasLayout.height / parts[1])
            binding.editMain.saveView.layoutParams =
                FrameLayout.LayoutParams((parts[0] * scale).toInt(), (parts[1] * scale).toInt(), Gravity.CENTER)
        }
    }

    private fun openDraft(id: Int) {
        val database = DraftDatabase.getDatabase(this)
        // The database is read off the main thread; only the background change switches back to
        // Main.
        lifecycleScope.launch(Dispatchers.IO) {
            // An unknown id returns early, leaving the canvas empty with no background applied.
            val draft = database.draftDao().getDraftById(id) ?: return@launch
            // A null result from Gson, as for an empty string, becomes an empty list.
            val models: ArrayList<StickerModel> =
                Gson().fromJson(draft.stickerList, object : TypeToken<ArrayList<StickerModel>>() {}.type) ?: ArrayList()
            val combo = Gson().fromJson(draft.combo, BackgroundModel::class.java)
            withContext(Dispatchers.Main) {
                draftImagePath = draft.preview
                // A draft without combo JSON opens on white.
                combo?.let { applyBackground(it.background) } ?: applyBackgroundColor(Color.WHITE)
            }
            // manageModeDrafts receives the rows and the database to rebuild the stickers.
            manageModeDrafts(this@AddTextActivity1, models, database)
        }
    }

    // ---- stickers ----

    fun addSticker(type: String, value: String, isFromIntent: Boolean = false) {
        // Image stickers start as a 160 dp square, for example 480 px at density 3; text stickers
        // pass 0 for both sides.
        val imageSize = if (type == "IMAGE") (160 * resources.displayMetrics.density).toInt() else 0
        // text, mainText and originalText all start as the given value, and the colour starts as
        // black.
        val model = StickerModel(type = type, text = value, mainText = value, originalText = value,
            textColor = Color.BLACK, textColorCode = Color.BLACK, width = imageSize, height = imageSize)
        addStickerView(model, true)
        // isFromIntent only adds a redraw of the container.
        if (isFromIntent) binding.editMain.stickerContainer.invalidate()
    }

    private fun addStickerView(model: StickerModel, recordUndo: Boolean): AutofitLayout {
        // A missing type is treated as TEXT.
        val layout = AutofitLayout(this, model.type ?: "TEXT")
        // A layout with a textView is handled as text; otherwise the model's text holds the image
        // path for addImage.
        if (layout.textView != null) {
            layout.setTextInfo(model, true)
            // fontName is an asset path; an empty one uses fonts/Default.ttf, and a failed load
            // falls back to Typeface.DEFAULT.
            layout.textView.typeface = runCatching { Typeface.createFromAsset(assets, model.fontName.ifEmpty { "fonts/Default.ttf" }) }
                .getOrDefault(Typeface.DEFAULT)
        } else {
            layout.setImageInfo(model, true)
            layout.addImage(model, model.text)
        }
        // The tag is the list size before the add, so it equals the new row's index; for example,
        // the third sticker gets tag 2.
        layout.tag = stickerList.size
        binding.editMain.stickerContainer.addView(layout)
        stickerList.add(model)
        // The layer list gets an entry for every sticker, including stickers restored from a
        // draft.
        mDragDropAdapter.addSticker(layout, model.type ?: "TEXT")
        layout.enableTouch(true)
        // Every sticker reports taps and edits to the one shared stickerListener.
        layout.setStickerListener(stickerListener)
        // Draft restores pass false, so reopened stickers cannot be undone away.
        if (recordUndo) {
            // The step stores the sticker's index with an empty builder; undo hides that view and
            // redo shows it again, so tags stay equal to indexes.
            mUndo.add(UndoStep("MANAGE_STICKER", stickerList.size - 1, UndoStep.UndoStepBuilder()))
            // A new edit drops the redo history.
            mRedo.clear()
            refreshUndoRedo()
        }
        // The new sticker becomes the selection and its panel is shown.
        selectSticker(layout)
        return layout
    }

    private fun selectSticker(sticker: AutofitLayout?) {
        // Only one sticker shows its border at a time.
        currentAutofitLayout?.setBorderVisibility(false)
        currentAutofitLayout = sticker
        // The tag is the stickerList index; null clears the selection, and the early return leaves
        // the panels as they were.
        selectedStickerIndex = sticker?.tag as Int?
        if (sticker == null) return
        sticker.setBorderVisibility(true)
        // The text and image option panels are shown one at a time, chosen by whether the sticker
        // has a textView.
        binding.editMain.textFunction.visibility = if (sticker.textView != null) View.VISIBLE else View.GONE
        binding.editMain.imageOptionContainer.visibility = if (sticker.textView == null) View.VISIBLE else View.GONE
        updateSelectedSticker()
    }

    /**
     * getOrNull gives null for an index outside the list instead of throwing.
     */
    private fun selectedModel() = selectedStickerIndex?.let { stickerList.getOrNull(it) }

    fun applyStickerInfo(autofitLayout: AutofitLayout, stickerModel: StickerModel) =
        updateSticker2(stickerModel, this, autofitLayout)

    fun setupStickerEditing(autofitLayout: AutofitLayout, stickerModel: StickerModel?) {
        selectSticker(autofitLayout)
        // Only text stickers get their stored style applied here.
        stickerModel?.let { if (autofitLayout.textView != null) applyStickerInfo(autofitLayout, it) }
    }

    /** Puts back one sticker of a draft, with its style. */
    suspend fun setManageMode(type: String, mainText: String?, model: StickerModel, index: Int) {
        model.type = type
        // A draft row without mainText takes its text.
        model.mainText = mainText ?: model.text
        // Added without an undo step, so undo in a reopened draft starts empty of sticker
        // additions.
        val layout = addStickerView(model, false)
        if (layout.textView != null) applyStickerInfo(layout, model)
    }

    fun applyFlipStep(stickerInfo: StickerModel, mFlipHorizontal: Int) {
        // 1 toggles the horizontal flag and any other value toggles the vertical one; calling
        // twice with the same value returns the model to where it was.
        if (mFlipHorizontal == 1) stickerInfo.isFlippedHorizontal = !stickerInfo.isFlippedHorizontal
        else stickerInfo.isFlippedVertical = !stickerInfo.isFlippedVertical
        // Records which axis was flipped last, as "Horizontal" or "Vertical".
        stickerInfo.lastFlipAction = if (mFlipHorizontal == 1) "Horizontal" else "Vertical"
    }

    fun refreshSticker(isUndo: Boolean) {
        currentAutofitLayout?.textView?.invalidate()
        currentAutofitLayout?.invalidate()
    }

    fun updateFlipState(index: Int) {
        val model = stickerList[index]
        // Acts on the selected view, not on the view for index, so index must be the selected
        // sticker; nothing happens when there is no selection.
        val view = currentAutofitLayout?.let { it.textView ?: it.image_iv } ?: return
        // A scale of -1 mirrors the view along that axis, so a horizontal flip sets scaleX to -1.
        view.scaleX = if (model.isFlippedHorizontal) -1f else 1f
        view.scaleY = if (model.isFlippedVertical) -1f else 1f
    }

    fun updateRotation(index: Int) {
        // Also applies to the selected layout, whatever index is passed.
        currentAutofitLayout?.rotation = stickerList[index].rotation
    }

    fun updateTextStyleUi(isText: Boolean) {
        binding.editMain.llShowTextFun.visibility = if (isText) View.VISIBLE else View.GONE
    }

    // ---- fonts ----

    fun applyFont(pos: Int, typeface: Typeface, name: String) {
        currentAutofitLayout?.textView?.typeface = typeface
        // The row keeps the list position and the name; only the typeface goes to the view.
        selectedModel()?.let { it.positionFont = pos; it.fontName = name }
    }

    /**
     * Null when the font cannot load yet: for a file font, if neither zipFile nor
     * cacheDir/DownloadedFont/<fontName> is a file, first throws and runCatching turns that into
     * null.
     */
    private fun fontTypeface(font: Font): Typeface? = runCatching {
        if (font.zipFile.startsWith("file:///android_asset/")) Typeface.createFromAsset(assets, font.fontName)
        else Typeface.createFromFile(listOf(File(font.zipFile), File(cacheDir, "DownloadedFont/" + font.fontName)).first { it.isFile })
    }.getOrNull()

    /** A bundled or downloaded font is applied; any other is downloaded first, PRO ones only for subscribers. */
    private fun onFontClick(position: Int, holder: BackgroundHelper.Holder) {
        // position indexes SplashScreenActivity.fontList, the same list the font adapter shows.
        val font = SplashScreenActivity.fontList[position]
        val typeface = fontTypeface(font)
        if (typeface != null) {
            applyFont(position, typeface, font.fontName)
            // The adapter's static font position is updated and the whole list redrawn to move the
            // highlight.
            BackgroundHelper.setFontPosition(position)
            fontAdapter?.notifyDataSetChanged()
        } else if (font.prime == 1 && !MySharedPreferences(this).isSubscribe) {
            Constants.openSubscription(this, "AddTextActivity1")
        } else {
            setLoading(true)
            val path = cacheDir.toString() + File.separator
            // The zip is named after the font file; for example, fonts/Abc.ttf downloads as
            // Abc.zip into cacheDir.
            val fileName = File(font.fontName).nameWithoutExtension + ".zip"
            // The loading dialog shown above stays up until setLoading(false) is called, which
            // this method does not do itself.
            Downloader.newRequest(font.zipFile, path, fileName).build()
                .setListener(FontZipDownloadCallback(holder, this, path, fileName, position, DraftDatabase.getDatabase(this)))
        }
    }

    fun setFontTypeface(pos: Int, typeface: Typeface, name: String) = applyFont(pos, typeface, name)

    fun setFontName(name: String) { fontPath = name }

    /** Extracts only the fonts not in [dir] yet: one there may be open as a typeface, and rewriting it crashes its reader. */
    fun unzipFontFile(zip: File, dir: File) {
        // mkdirs returns false when the folder already exists, which is not treated as an error
        // here.
        dir.mkdirs()
        ZipInputStream(zip.inputStream()).use { input ->
            var entry = input.nextEntry
            while (entry != null) {
                // Folders in the entry's name are dropped, so fonts/a.ttf is written as dir/a.ttf.
                val out = File(dir, File(entry.name).name)
                // Directory entries are skipped, and the canonical path check keeps every output
                // inside dir.
                if (!entry.isDirectory && !out.exists() && out.canonicalPath.startsWith(dir.canonicalPath)) {
                    // copyTo reads only the current entry, because ZipInputStream reports the end
                    // of stream at the end of each entry.
                    FileOutputStream(out).use { input.copyTo(it) }
                }
                entry = input.nextEntry
            }
        }
    }

    /**
     * Unzips path + fileName into cacheDir/DownloadedFont/online; path must end with a separator,
     * as onFontClick's does.
     */
    fun extractDownloadedFonts(activity: AddTextActivity1, path: String, fileName: String) =
        activity.unzipFontFile(File(path + fileName),
            File(activity.cacheDir.toString() + File.separator + "DownloadedFont" + File.separator + "online"))

    fun updateFontViews() {
        // adapter is pointed at the font list before RefreshAdapterAction runs on this activity.
        adapter = fontAdapter
        RefreshAdapterAction(this)()
    }

    fun updateSubscription(isSubscribe: Boolean) { subscribed = isSubscribe }

    fun setLoading(loading: Boolean) {
        // At most one dialog exists, so asking again while it shows does nothing.
        if (loading && progressDialog == null) {
            // Not cancelable, so the back button cannot dismiss it; only setLoading(false) does.
            progressDialog = Dialog(this).apply { setContentView(ProgressBar(context)); setCancelable(false); show() }
        } else if (!loading) {
            progressDialog?.dismiss()
            progressDialog = null
        }
    }

    fun progressDialog() = progressDialog

    // ---- colour and style of the selected sticker ----

    fun applyTextColor(color: Int) {
        currentAutofitLayout?.textView?.setTextColor(color)
        // clearFill runs before the colour is stored on the row.
        selectedModel()?.let { clearFill(it); it.textColor = color; it.textColorCode = color }
    }

    fun applyShadowColor(color: Int) {
        val model = selectedModel() ?: return
        model.isShadow = true
        // shadowColorPos holds the colour value itself, not a list position.
        model.shadowColorPos = color
        // Blur is at least 1 because a radius of 0 removes the shadow layer; for example,
        // shadowBlur 0 draws with radius 1.
        currentAutofitLayout?.textView?.setShadowLayer(maxOf(model.shadowBlur, 1).toFloat(), model.shadowX.toFloat(), model.shadowY.toFloat(), color)
    }

    fun applyGlowColor(color: Int) {
        val model = selectedModel() ?: return
        // Keeps the current glow radius and changes only the colour.
        applyGlow(color, model.glowRadius)
    }

    fun applyGlow(pos: Int, radius: Float) {
        val model = selectedModel() ?: return
        model.isGlow = true
        model.glowColorPos = pos
        model.glowRadius = radius
        // Glow uses the same shadow layer with no offset, so a glow replaces any shadow drawn on
        // the view, and the other way round.
        currentAutofitLayout?.textView?.setShadowLayer(radius, 0f, 0f, pos)
    }

    fun clearGlow() {
        selectedModel()?.isGlow = false
        // Radius 0 removes the layer, which also takes a shadow off the screen; refreshShadow
        // draws it again from the row.
        currentAutofitLayout?.textView?.setShadowLayer(0f, 0f, 0f, 0)
    }

    fun setGlowTintEnabled(enabled: Boolean) { glowTintEnabled = enabled }

    fun refreshShadow() {
        val model = selectedModel() ?: return
        // Only rows marked isShadow are redrawn.
        if (model.isShadow) applyShadowColor(model.shadowColorPos)
    }

    fun selectShadowColor(color: Int) {
        ShadowColorHelper.setShadowColorPosition(color)
        shadowColorAdapter?.notifyDataSetChanged()
    }

    fun setShadowColor(color: Int) = applyShadowColor(color)

    /**
     * Only a text sticker takes the colour; image stickers are left alone.
     */
    fun setTextShadowColor(color: Int) { currentAutofitLayout?.textView?.let { currentAutofitLayout!!.textShadowColor = color } }

    fun setSingleColor(pos: Int) {
        ColorAdapter2.selectedPosition = pos
        colorAdapter2?.notifyDataSetChanged()
    }

    fun setBorderColor(color: Int, width: Int) {
        val model = selectedModel() ?: return
        model.isStrok = true
        model.strokeColor = color
        model.borderColorPos = color
        model.storeWidth = width
        // A width of 0 stores the colour but leaves the stroke off.
        currentAutofitLayout?.textView?.let { it.outlineColor = color; it.outlineSize = width; it.setStroke(width > 0) }
    }

    /**
     * Keeps the current width; with no selection, width 0 is passed and setBorderColor returns at
     * once.
     */
    fun setStickerBorderColor(color: Int) = setBorderColor(color, selectedModel()?.storeWidth ?: 0)

    /** The stroke bar: a new width in the chosen colour, black until one is chosen; previous is the old width. */
    fun setStickerBorderSize(size: Int, previous: Int) =
        setBorderColor(selectedModel()?.takeIf { it.isStrok }?.strokeColor ?: Color.BLACK, size)

    fun setGradientMode(enabled: Boolean) { gradientMode = enabled }

    fun setBackGradientSelected(selected: Boolean) { backGradientSelected = selected }

    fun applyTexture(pos: Int, pattern: String?, isPattern: Boolean) {
        val model = selectedModel()
        // A pattern is decoded from its file path; otherwise pos indexes the names in the textures
        // asset folder, in the order assets.list returns them.
        val bitmap = if (isPattern) pattern?.let { BitmapFactory.decodeFile(it) }
        else getTextureNames()?.getOrNull(pos)?.let { getBitmapFromAsset(this, "textures/$it") }
        // -1 marks a pattern, whose path is kept in patternString; choosing a texture clears it.
        model?.positionTexture = if (isPattern) -1 else pos
        model?.patternString = if (isPattern) pattern else null
        // The row is updated even when no bitmap could be made, and the view then keeps its old
        // texture.
        if (bitmap != null) currentAutofitLayout?.gradientBitmap = bitmap
    }

    /**
     * Null if the folder cannot be listed.
     */
    fun getTextureNames(): Array<String>? = runCatching { assets.list("textures") }.getOrNull()

    /**
     * Null when the asset is missing or cannot be decoded.
     */
    fun getBitmapFromAsset(context: Context, path: String): Bitmap? =
        runCatching { context.assets.open(path).use { BitmapFactory.decodeStream(it) } }.getOrNull()

    fun setTextStyle(style: String) = highlightStyle(style)

    fun highlightStyle(style: String) = setStyleSelected(style, true)

    /** Colours the style button of the font panel: primary when on, grey when off. */
    fun setStyleSelected(style: String, selected: Boolean) {
        val bar = binding.content.caseBar
        // Any style other than the three named ones colours the case button.
        val label = when (style) {
            "BOLD" -> bar.boldText
            "ITALIC" -> bar.italicText
            "UNDERLINE" -> bar.underlineText
            else -> bar.fontTypeAaText
        }
        label.setTextColor(ContextCompat.getColor(this, if (selected) R.color.colorPrimary else R.color.grey2))
    }

    // ---- undo ----

    fun refreshUndoRedo() {
        // An empty stack dims its button to 40% but leaves it clickable; undo and redo then simply
        // return.
        binding.editMain.imgUndo.alpha = if (mUndo.isEmpty()) 0.4f else 1f
        binding.editMain.imgRedo.alpha = if (mRedo.isEmpty()) 0.4f else 1f
    }

    fun updateUndoRedoState() = refreshUndoRedo()
    fun updateUndoButtons() = refreshUndoRedo()
    fun manageUndoRedoButtons() = refreshUndoRedo()

    private fun undo() {
        // The step moves to redo before it is applied, so applyStep looks only at the steps before
        // it.
        val step = mUndo.removeLastOrNull() ?: return
        mRedo.add(step)
        applyStep(step, true)
        refreshUndoRedo()
    }

    private fun redo() {
        val step = mRedo.removeLastOrNull() ?: return
        // Pushed back onto the undo stack before it is applied again.
        mUndo.add(step)
        applyStep(step, false)
        refreshUndoRedo()
    }

    /** Applies a step (redo) or takes it back (undo) by returning to the step before it of its kind. */
    private fun applyStep(step: UndoStep, isUndo: Boolean) {
        // The sticker view is found by its tag, which is the index the step recorded.
        val view = binding.editMain.stickerView.findViewWithTag<AutofitLayout>(step.index)
        when (step.type) {
            "MANAGE_STICKER" -> view?.visibility = if (isUndo) View.GONE else View.VISIBLE
            "CHANGE_FRAME", "CHANGE_FRAME_NONE" -> {
                // Undo loads the frame that was there before and redo loads the step's own; a null
                // path loads as an empty string.
                val frame = if (isUndo) step.builder.previousFrame else step.builder.frame
                Glide.with(this).load(frame.orEmpty()).into(FrameImageTarget(frame.orEmpty(), true, this))
                currentFramePath = frame.orEmpty()
            }
            else -> {
                // On undo the step is already off the stack, so this finds the latest earlier step
                // of the same kind for the same sticker; if there is none, undo leaves the sticker
                // unchanged.
                val previous = mUndo.lastOrNull { it.type == step.type && it.index == step.index }
                val target = if (isUndo) previous else step
                if (view != null && target != null) {
                    // The sticker is selected first, because the apply methods act on the
                    // selection.
                    selectSticker(view)
                    when (step.type) {
                        // -1 in a sticker's first glow step stands for no glow.
                        "CHANGE_GLOW_COLOR" -> if (target.builder.glowColor == -1 && target === mUndo.first { it.type == step.type && it.index == step.index }) clearGlow()
                            else applyGlowColor(target.builder.glowColor)
                        "SHADOW_OPACITY" -> applyShadowColor(target.builder.color)
                        "CHANGE_Color_Image" -> view.image_iv?.setColorFilter(target.builder.imageColor)
                    }
                }
            }
        }
    }

    // ---- background, frame and tabs ----

    private fun applyBackground(value: String) =
        if (value.startsWith("#")) applyBackgroundColor(Color.parseColor(value)) else applyBackgroundImage(value)

    fun applyBackgroundImage(url: String) {
        // Clears any colour left behind the image, so its transparent parts do not show it.
        binding.editMain.imgBackground.setBackgroundColor(Color.TRANSPARENT)
        Glide.with(this).load(url).into(binding.editMain.imgBackground)
        // background records what was applied: the URL here, or a # colour in
        // applyBackgroundColor.
        background = BackgroundModel(url)
    }

    fun applyBackgroundColor(color: Int) {
        // The image is cleared so the colour shows through.
        binding.editMain.imgBackground.setImageDrawable(null)
        binding.editMain.imgBackground.setBackgroundColor(color)
        // Alpha is dropped: Color.RED, 0xFFFF0000, is stored as #FF0000, and applyBackground
        // parses it back as an opaque colour.
        background = BackgroundModel(String.format("#%06X", 0xFFFFFF and color))
    }

    /** An image picked in the editor's tabs: a sticker on the sticker tab, else the background. */
    fun applyImage(url: String, tab: Int) = when (currentTab) {
        // Chosen by currentTab as selectTab left it: 0 adds an image sticker and unlocks, 2 sets
        // the frame, and anything else sets the background.
        0 -> { addSticker("IMAGE", url); setLocked(false) }
        2 -> applyFrame(url)
        else -> applyBackgroundImage(url)
    }

    /** The frame over the canvas; currentFramePath follows once FrameImageTarget has recorded the undo step. */
    private fun applyFrame(path: String) {
        Glide.with(this).load(path).addListener(object : RequestListener<Drawable> {
            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean) = false
            override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                binding.root.post { currentFramePath = path }
                // Returning false lets Glide still hand the result to FrameImageTarget.
                return false
            }
        }).into(FrameImageTarget(path, false, this))
    }

    fun isLocked() = locked
    fun setLocked(lock: Boolean) { locked = lock }

    /** Opens the API pages of a kind: 0 stickers, 1 backgrounds, 2 frames. */
    fun selectTab(index: Int) {
        currentTab = index
        // The sticker tab is tagged "Sticker" only while stickers are open.
        binding.contentBinding.stickerTab.tag = if (index == 0) "Sticker" else ""
        // The pages ask for the items of the category that BGActivity reports as current.
        val kind = when (index) { 0 -> "Sticker"; 2 -> "Frames"; else -> "Background" }
        // Null when SplashScreenActivity has no data model with that name.
        BGActivityFragment.cachedPosition = SplashScreenActivity.getDataModels().firstOrNull { it.name == kind }?.id
        val categories = when (index) { 0 -> stickerCategories; 2 -> frameCategories; else -> backgroundCategories }
        // The old mediator is detached before the pager gets a new adapter.
        tabMediator?.detach()
        // If the adapter for this kind is not built yet, the method stops with the mediator
        // detached and the old pages still in place.
        binding.editMain.viewPager.adapter = createPagerAdapter() ?: return
        // Tab titles come from the kind's categories, and positions past their end get no title.
        tabMediator = TabLayoutMediator(binding.editMain.tabLayout, binding.editMain.viewPager) { tab, position ->
            tab.text = categories.getOrNull(position)?.name
        }.apply { attach() }
    }

    fun createPagerAdapter(): RecyclerView.Adapter<*>? = when (currentTab) { 0 -> stickerAdapter; 2 -> frameAdapter; else -> backgroundAdapter }

    private fun openMenu(index: Int, menu: View) {
        // Shows only the chosen menu panel and hides the other three.
        listOf(binding.editMain.constraintMenuSticker, binding.editMain.constraintMenuBG, binding.editMain.constraintMenuFrame,
            binding.editMain.constraintMenuAddText).forEach { it.visibility = if (it == menu) View.VISIBLE else View.GONE }
        binding.editMain.subLayout.visibility = View.VISIBLE
        hideMainOptions()
        selectTab(index)
    }

    fun showMainOptions() {
        binding.editMain.subLayout.visibility = View.GONE
        binding.editMain.clMainOptionView.visibility = View.VISIBLE
    }

    fun hideMainOptions() { binding.editMain.clMainOptionView.visibility = View.GONE }

    fun parseOfflineData() = loadCategories()

    // ---- saving and drafts ----

    private fun requestSave() {
        // From Android 10, saving starts at once; older versions first ask for
        // WRITE_EXTERNAL_STORAGE through Dexter and PermissionCallbackWithSettings.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            proceedWithPermission()
        } else {
            Dexter.withContext(this).withPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .withListener(PermissionCallbackWithSettings(this)).check()
        }
    }

    fun proceedWithPermission() {
        val isChkNullOrNot = Ref.BooleanRef()
        // checkChildVisibility fills the flag that finishImageSave then reads, so the two calls
        // must stay in this order.
        checkChildVisibility(isChkNullOrNot)
        finishImageSave(isChkNullOrNot)
    }

    fun openAppSettings(activity: android.app.Activity) {
        // Opens this app's page in system settings, where the user can grant a permission that was
        // denied.
        activity.startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null)))
    }

    fun handleRewardedResult(position: Int, path: String) = applyImage(path, position)

    fun setSaving(isSaving: Boolean) { saving = isSaving }

    fun getResizedBitmap(bitmap: Bitmap, width: Int, height: Int): Bitmap = Bitmap.createScaledBitmap(bitmap, width, height, true)

    private fun captureSaveView(): Bitmap {
        val view = binding.editMain.saveView
        // The selection border is hidden so it is not drawn into the image, and it stays hidden
        // after the capture.
        currentAutofitLayout?.setBorderVisibility(false)
        // At least 1 px each way, because createBitmap rejects a width or height of 0, as happens
        // before the first layout.
        val bitmap = Bitmap.createBitmap(maxOf(view.width, 1), maxOf(view.height, 1), Bitmap.Config.ARGB_8888)
        // Draws the view tree into the bitmap, so everything inside saveView is captured and
        // nothing outside it.
        view.draw(Canvas(bitmap))
        return bitmap
    }

    /** Writes the canvas to Pictures/TextArt in the chosen format and size, then shows it. */
    fun applySaveFormat(format: String, size: String) {
        // A PDF, or any size other than "0", needs a subscription; without one the paywall opens
        // and nothing is saved.
        if ((format.equals("PDF", true) || size != "0") && !MySharedPreferences(this).isSubscribe) {
            Constants.openSubscription(this, "SettingsActivity")
            return
        }
        val dir = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "TextArt").apply { mkdirs() }
        // The name carries the time in milliseconds and the format in lower case, for example
        // TextArt_1700.png.
        val file = File(dir, "TextArt_${System.currentTimeMillis()}.${format.lowercase()}")
        val bmp = captureSaveView()
        // Size "0" keeps the captured size, and any other value doubles it; for example, 800 x 600
        // becomes 1600 x 1200.
        val bitmapRef = Ref.ObjectRef<Bitmap?>().apply { element = if (size == "0") bmp else getResizedBitmap(bmp, bmp.width * 2, bmp.height * 2) }
        setSaving(true)
        lifecycleScope.launch {
            // A PDF is written by PdfCreator from the bitmap; other formats are written to file on
            // the IO dispatcher by SaveImageToGalleryAction.
            val saved = if (format.equals("PDF", true)) PdfCreator(this@AddTextActivity1).createPdf("TextArt", bitmapRef.element!!)
                else file.also { withContext(Dispatchers.IO) { SaveImageToGalleryAction(file, format, size, bitmapRef, bmp, this@AddTextActivity1)() } }
            setSaving(false)
            // The viewer opens only when the saved file is non-empty, and length is 0 for a file
            // that does not exist.
            if (saved.length() > 0) {
                startActivity(Intent(this@AddTextActivity1, FullMyPhotoActivity::class.java)
                    .putExtra("image", saved.absolutePath).putExtra("type", "photo")
                    .putExtra("from", "AddTextActivity1"))
            }
        }
    }

    /** Saves the preview of a draft; its path goes into the draft row. */
    fun saveDraftRecord(path: Ref.ObjectRef<String>) {
        // Previews go to app-private storage under drafts, one file per save, named by the time in
        // milliseconds.
        val file = File(File(filesDir, "drafts").apply { mkdirs() }, "draft_${System.currentTimeMillis()}.png")
        // PNG ignores the quality value, so the 100 has no effect.
        FileOutputStream(file).use { captureSaveView().compress(Bitmap.CompressFormat.PNG, 100, it) }
        // Set before SetDraftPathAction runs, which receives the Ref that holds the path.
        draftImagePath = file.absolutePath
        SetDraftPathAction(path, this)()
    }

    private fun saveDraft(btnPositive: TextView) {
        // Filled by launchSetDraft and handed on to finishDraftSave.
        val hideViewList = ArrayList<Int>()
        val path = Ref.ObjectRef<String>().apply { element = "" }
        val combo = Ref.ObjectRef<String>().apply { element = "" }
        val draftList = Ref.ObjectRef<String>().apply { element = "" }
        // Marks a save as running, so another back press closes the screen instead of asking
        // again.
        draftSaving = true
        lifecycleScope.launch {
            // coroutineScope waits for every job launchSetDraft starts before finishDraftSave runs
            // with the filled Refs.
            coroutineScope { launchSetDraft(this@AddTextActivity1, hideViewList, path, combo) }
            finishDraftSave(hideViewList, this@AddTextActivity1, btnPositive, draftList, path, combo)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // With no stickers, the screen already finishing, or a draft save running, the screen
        // closes without asking.
        if (stickerList.isEmpty() || isFinishing || draftSaving) {
            super.onBackPressed()
            return
        }
        // The positive button gets no listener here; its click handler is set once the dialog
        // shows.
        val dialog = AlertDialog.Builder(this).setMessage(R.string.save_draft)
            .setPositiveButton(R.string.save, null)
            .setNegativeButton(R.string.discard) { _, _ -> finish() }
            .create()
        // getButton returns null until the dialog is shown, so the handler is set in the show
        // listener.
        dialog.setOnShowListener {
            val positive = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
            positive.setOnClickListener {
                dialog.dismiss()
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // From Android 10, the draft is saved with no permission prompt.
                    saveDraft(positive)
                } else {
                    // The draft save is parked in permissionHandler before Dexter asks;
                    // PermissionCallback receives this activity.
                    permissionHandler = { saveDraft(positive) }
                    Dexter.withContext(this).withPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .withListener(PermissionCallback(this)).check()
                }
            }
        }
        dialog.show()
    }
}

/** Puts back one sticker of a draft being reopened. */
internal suspend fun applyDraftPreview(stickerModel: StickerModel, activity: AddTextActivity1, draft: StickerModel, index: Int) =
    activity.manageModeSticker(draft, stickerModel, index)
