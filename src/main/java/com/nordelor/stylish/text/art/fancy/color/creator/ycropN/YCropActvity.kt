/*
 * Lets the user crop an image passed in by URI, then hands the result to AddTextActivity1.
 * onCreate calls initViews, which fills the ratio list, sets this activity as the crop view's load
 * and crop listener, then loads the URI asynchronously behind a loading indicator. Picking a ratio
 * in the list either locks the crop box to that aspect or frees it, and the done button starts an
 * async crop. The crop callback writes the bitmap as a PNG into a private app directory off the
 * main thread. It then starts the text screen with the file's URI and the chosen ratio, and closes
 * itself.
 */
package com.nordelor.stylish.text.art.fancy.color.creator.ycropN

import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import app.binding.YCropMainBinding
import com.nordelor.stylish.text.art.fancy.color.creator.activity.AddTextActivity1
import com.nordelor.stylish.text.art.fancy.color.creator.adsnew.AdConfig
import com.nordelor.stylish.text.art.fancy.color.creator.adsnew.AdLogger
import com.nordelor.stylish.text.art.fancy.color.creator.comman.Constants
import com.nordelor.stylish.text.art.fancy.color.creator.DrawableIds
import com.nordelor.stylish.text.art.fancy.color.creator.StringIds
import com.nordelor.stylish.text.art.fancy.color.creator.niralicropper.YCropImage
import com.nordelor.stylish.text.art.fancy.color.creator.niralicropper.YCropImageView
import com.nordelor.stylish.text.art.fancy.color.creator.utils.FlagHolder
import com.nordelor.stylish.text.art.fancy.color.creator.utils.setupEdgeToEdge
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Acts as both listeners of its own crop view, so load and crop results come back only through the
 * two callbacks below.
 */
class YCropActvity : AppCompatActivity(), YCropImageView.OnSetImageUriCompleteListener,
    YCropImageView.OnCropImageCompleteListener {

    val binding by lazy { YCropMainBinding.inflate(layoutInflater) }
    lateinit var ratioAdapter: RatioAdapter
    private var imageUri: Uri? = null

    companion object {
        /**
         * These are the intent extra keys: imageUriKey holds the image URI as a string, and
         * imageTypeKey an optional crop type that is only logged here.
         */
        var imageUriKey = "ISCROPIMAGEURI"
        var imageTypeKey = "ISCROPIMAGEType"
    }

    val ratios = ArrayList<RatioModel>()
    /**
     * This is the ratio string sent on to AddTextActivity1; setRatio also updates it when Free is
     * picked, so it then reads "2:3".
     */
    private var selectedRatio = "1:1"

    private var cropType = "NOselect"
    private var selectedRatioId = 1
    /**
     * Holds the last fixed aspect parsed by setRatio; it is left unchanged while free mode is
     * chosen.
     */
    private var aspectX = 1
    private var aspectY = 1
    /**
     * True while the Free entry (id 1) is selected; the ratio adapter's click callback sets it.
     */
    var freeRatio = true

    /**
     * On success only the loading indicator is hidden; on error the user sees the corrupted-image
     * message and the activity closes, since there is nothing to crop.
     */
    override fun onSetImageUriComplete(view: YCropImageView?, uri: Uri?, error: Exception?) {
        if (error == null) {
            AdConfig.hideLoading(this)
        } else {
            AdConfig.hideLoading(this)
            Log.e("AIC", "Failed to load image by URI", error)
            Toast.makeText(
                this,
                getString(StringIds.image_corrupted),
                Toast.LENGTH_LONG
            ).show()
            finish()
        }
    }

    override fun onCropImageComplete(
        view: YCropImageView?,
        result: YCropImageView.CropResult?
    ) {
        // Receives the result of getCroppedImageAsync started by the done button.
        handleCropResult(result!!)
    }

    /**
     * A successful crop is saved and the text editor opened; on error the crop-failed text is
     * shown with the exception message appended, and the user stays on this screen.
     */
    private fun handleCropResult(mProfileUri: YCropImageView.CropResult) {
        if (mProfileUri.error == null) {
            var mFile: File? = null
            Log.e("AIC", "handleCropResult->" + mProfileUri.uri)
            // Disk work runs on IO, then control switches to Main, because startActivity, finish
            // and the view call need the UI thread.
            GlobalScope.launch {
                withContext(Dispatchers.IO) {
                    var cropBitmap = mProfileUri.bitmap
                    // An oval crop shape is turned into an oval bitmap before saving; rectangle
                    // crops are saved as returned.
                    if (binding.cropImageView.getCropShape() == YCropImageView.CropShape.OVAL) {
                        cropBitmap =
                            YCropImage.getOvalBitmap(cropBitmap, binding.cropImageView)
                    }
                    val bytes = ByteArrayOutputStream()
                    // PNG keeps transparency, such as outside an oval; PNG is lossless, so the
                    // quality value of 100 has no effect.
                    cropBitmap.compress(Bitmap.CompressFormat.PNG, 100, bytes)
                    val wrapper = ContextWrapper(this@YCropActvity)
                    // getDir gives a directory private to this app under its data folder.
                    var file = wrapper.getDir("imageDir", MODE_PRIVATE)
                    if (!file.exists()) {
                        file.mkdirs()
                    }
                    // The file name has a timestamp to the second, so two crops within the same
                    // second get the same name and the second write overwrites the first.
                    val timeStamp =
                        SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(
                            Date()
                        )
                    file = File(file, "profile_${timeStamp}.png")
                    // The file is kept in a variable outside the IO block so the Main block can
                    // read its path.
                    mFile = file
                    try {
                        if (!file.exists()) {
                            file.createNewFile()
                        }
                        val fo = FileOutputStream(file)
                        fo.write(bytes.toByteArray())
                        fo.flush()
                        fo.close()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }

                    // Registers the saved file with the media scanner; the completion callback
                    // does nothing.
                    MediaScannerConnection.scanFile(
                        this@YCropActvity,
                        arrayOf(file.toString()),
                        null
                    ) { s: String?, uri: Uri? ->

                    }

                }
                withContext(Dispatchers.Main) {
                    binding.cropImageView.setProgressBarVisibility()
                    Log.e("AIC", "handleCropResult->" + mFile!!.absolutePath)

                    startActivity(
                        Intent(this@YCropActvity, AddTextActivity1::class.java).apply {
                            // bgPath carries a file URI string built from the saved file.
                            putExtra("bgPath", Uri.fromFile(mFile!!).toString())
                            putExtra("EXTRA_SELECTED_RATIO", selectedRatio)
                            // These two flags are forwarded unchanged from FlagHolder and
                            // Constants.
                            putExtra(
                                "isClickGallery",
                                FlagHolder.isClickGallery
                            )
                            putExtra(
                                "isPickImageForSticker",
                                com.nordelor.stylish.text.art.fancy.color.creator.comman.Constants.stickerLoaded
                            )
                        }
                    )

                    // Finishing means back from the text screen does not return to the cropper.
                    finish()
                }
            }


        } else {
            Log.e("AIC", "Failed to crop image", mProfileUri.error)
            Toast.makeText(
                this@YCropActvity, getString(StringIds.image_crop_failed) +
                        "${mProfileUri.error?.message}", Toast.LENGTH_LONG
            ).show()
        }

    }

    /**
     * Starts with a free, unlocked rectangle crop box with no auto zoom; setRatio("2:3", false)
     * records 2:3 as selectedRatio without locking the box.
     */
    fun setupCropView() {
        with(binding) {
            cropImageView.setFixedAspectRatio(false)
            cropImageView.setAutoZoomEnabled(false)
            cropImageView.setOnSetImageUriCompleteListener(this@YCropActvity)
            cropImageView.setOnCropImageCompleteListener(this@YCropActvity)
            cropImageView.setCropShape(YCropImageView.CropShape.RECTANGLE)
            cropImageView.setFirstTimeFreeRatio()
            setRatio("2:3", false)
            linerBtnDone.setOnClickListener {
                AdConfig.showLoading(this@YCropActvity)
                // The cropped result arrives in onCropImageComplete.
                cropImageView.getCroppedImageAsync()
            }
            backButton.setOnClickListener { onBackPressed() }
        }

    }

    fun initViews() {
        // Entry 1 is Free, preselected, with a localized label; the others are fixed W:H strings
        // that setRatio parses.
        ratios.addAll(
            arrayOf(
                RatioModel(
                    1,
                    resources.getString(StringIds.free),
                    true,
                    DrawableIds.free_ratio
                ),
                RatioModel(2, "1:1", false, DrawableIds.f1_1_ratio),
                RatioModel(3, "2:3", false, DrawableIds.f2_3_ratio),
                RatioModel(4, "3:2", false, DrawableIds.f3_2_ratio),
                RatioModel(5, "3:4", false, DrawableIds.f3_4_ratio),
                RatioModel(6, "4:3", false, DrawableIds.f4_3_ratio),
                RatioModel(7, "4:5", false, DrawableIds.f4_5_ratio),
                RatioModel(8, "9:16", false, DrawableIds.f9_16_ratio),
            )
        )
        // The callback gets the clicked model's id: for example, id 4 finds "3:2" and locks the
        // box to 3 by 2, while id 1 returns to free mode.
        ratioAdapter = RatioAdapter(ratios) {
            freeRatio = it == 1
            // 1 is the free ratio
            if (!freeRatio) {
                val ratio = ratios.find { ratioModel ->
                    ratioModel.id == it
                }
                // Falls back to 1:1 if no model has that id.
                setRatio(ratio?.ratio ?: "1:1")
            } else {
                binding.cropImageView.setFirstTimeFreeRatio()
                setRatio("2:3", false)
            }
        }

        binding.rcvRatio.adapter = ratioAdapter

        // Set up image cropping
        setupCropView()

        // Retrieve the crop type from Intent extras; the gallery callers send none
        cropType = intent.getStringExtra(imageTypeKey) ?: cropType
        // A missing extra becomes the text "null" through toString, not a null Uri.
        imageUri = Uri.parse(intent.getStringExtra(imageUriKey).toString())

        AdLogger.log("YCropActvity", "mUri->$imageUri\t mType->$cropType")

        // The indicator is hidden again in onSetImageUriComplete, or in onDestroy.
        AdConfig.showLoading(this)
        binding.cropImageView.setImageUriAsync(imageUri)
    }

    /**
     * When isRatio is true, this parses "W:H" into aspectX and aspectY and locks the box, so
     * "9:16" gives 9 and 16; when false it only unlocks the box. Both paths store s as
     * selectedRatio.
     */
    private fun setRatio(s: String, isRatio: Boolean? = true) {
        selectedRatio = s
        val ratioParts = s.split(":")
        if (isRatio!!) {
            aspectX = ratioParts[0].toInt()
            aspectY = ratioParts[1].toInt()
            binding.cropImageView.setAspectRatio(aspectX, aspectY)
        } else {
            binding.cropImageView.setFixedAspectRatio(isRatio)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Ensure the saved locale is applied to this Activity
        Constants.applyStoredLocale(this)
        setupEdgeToEdge(binding.rootLayout, binding.vAnd15StatusBar, true)
        setContentView(binding.root)
        // initViews runs after setContentView, because it starts loading into the bound crop view.
        initViews()
    }

    override fun onDestroy() {
        // Hides any loading indicator still showing, for example when the user leaves during a
        // load or crop.
        AdConfig.hideLoading(this)
        com.nordelor.stylish.text.art.fancy.color.creator.adsnew.AdLogger.log(
            "TAG",
            "ADSMANAGE: InterstitialAd_SUB onDestroy "
        )
        super.onDestroy()
    }
}
