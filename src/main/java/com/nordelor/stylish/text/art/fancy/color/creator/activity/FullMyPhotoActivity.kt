/*
 * Shows one saved creation full screen and offers actions on it: share, set as wallpaper, delete,
 * plus a rating prompt shown at intervals. The intent extras "image", "type" and "from" pick the
 * mode: with type "view" the activity pages through paths from a creations list with a ViewPager2;
 * otherwise it shows the single image through Glide and hides the pager. imagePath holds the item
 * on screen; the pager callback, deletion and onStart update it, and every share and wallpaper
 * action reads it. A connection observer and the ad-free preference switch between the native ad
 * slot and the offline action layout. When a file cannot be deleted directly, the code falls back
 * to a MediaStore delete request whose answer returns through onActivityResult.
 */
package com.nordelor.stylish.text.art.fancy.color.creator.activity

import android.Manifest
import android.app.PendingIntent
import android.app.RecoverableSecurityException
import android.app.WallpaperManager
import android.content.ContentResolver
import android.content.ContentUris
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Binder
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.provider.MediaStore
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import android.widget.VideoView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.FileProvider
import androidx.lifecycle.Observer
import androidx.viewpager2.widget.ViewPager2

import com.bumptech.glide.Glide
import com.nordelor.stylish.text.art.fancy.color.creator.DrawableIds
import com.nordelor.stylish.text.art.fancy.color.creator.LayoutIds
import com.nordelor.stylish.text.art.fancy.color.creator.StringIds
import com.nordelor.stylish.text.art.fancy.color.creator.StyleRes
import com.nordelor.stylish.text.art.fancy.color.creator.ViewIds
import com.nordelor.stylish.text.art.fancy.color.creator.adepter.PhotoPagerAdapter
import com.nordelor.stylish.text.art.fancy.color.creator.adsnew.AdLogger
import com.nordelor.stylish.text.art.fancy.color.creator.adsnew.ConnectionLiveData
import com.nordelor.stylish.text.art.fancy.color.creator.adsnew.NativeAD
import com.nordelor.stylish.text.art.fancy.color.creator.adsnew.NativeAdHelper
import com.nordelor.stylish.text.art.fancy.color.creator.adsnew.NativeAdListener
import com.nordelor.stylish.text.art.fancy.color.creator.comman.Constants
import com.nordelor.stylish.text.art.fancy.color.creator.dialog.DiscardDialogFragment
import com.nordelor.stylish.text.art.fancy.color.creator.fragment.MyVideosFragment
import com.nordelor.stylish.text.art.fancy.color.creator.stickerapi.constants.kTKQUBiGeCreBZ
import com.nordelor.stylish.text.art.fancy.color.creator.utils.ActivityPrefs
import com.nordelor.stylish.text.art.fancy.color.creator.utils.FlagHolder
import com.nordelor.stylish.text.art.fancy.color.creator.utils.AdManager
import com.nordelor.stylish.text.art.fancy.color.creator.utils.goneView
import com.nordelor.stylish.text.art.fancy.color.creator.utils.getUsableScreenHeight
import com.nordelor.stylish.text.art.fancy.color.creator.utils.setOnClickAction
import com.nordelor.stylish.text.art.fancy.color.creator.utils.setupEdgeToEdge
import com.nordelor.stylish.text.art.fancy.color.creator.utils.showView
import com.nordelor.stylish.text.art.fancy.color.creator.fragment.MyCreationFragment
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.google.android.gms.internal.ads.FDE.UBHtPLQhU
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.revenuecat.purchases.common.offerings.HRb.sncVt
import com.willy.ratingbar.BaseRatingBar
import com.willy.ratingbar.ScaleRatingBar

import app.binding.MyPhotoFullBinding

import j5.QN.iRUDilFyz

import model.PhotoItem

import com.nordelor.stylish.text.art.fancy.color.creator.utils.MySharedPreferences

import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.util.Locale

/**
 * Implements View.OnClickListener so bindViews and setClickListeners can register the activity
 * itself on the back, home, delete, wallpaper and three share-more views, with onClick dispatching
 * on the view id.
 */
class FullMyPhotoActivity : AppCompatActivity(), View.OnClickListener {
    lateinit var binding: MyPhotoFullBinding
    lateinit var toolbar : ConstraintLayout
    private var backImage: ImageView? = null
    private var homeImage: ImageView? = null
    private lateinit var fullImage: ImageView
    private lateinit var full_imageOffline: ImageView
    /**
     * Path of the item on screen. It starts from the "image" extra, then the pager callback and
     * the delete paths replace it, and the share, wallpaper, info and delete actions read it. Most
     * uses unwrap it with !!, so it must be set before those actions run.
     */
    var imagePath: String? = null
    /**
     * elapsedRealtime of the last share that shareMedia accepted; 0 until the first share.
     */
    private var lastClickTime: Long = 0
    /**
     * Pager position last reported by onPageSelected.
     */
    var currentPosition = 0
    /**
     * Same object as this; set in onCreate and used as the Toast context in the share error paths.
     */
    private var context: Context? = null
    /**
     * The private "data" preferences, holding the open counter that paces the rating dialog.
     */
    private var prefs: SharedPreferences? = null
    private var prefsEditor: SharedPreferences.Editor? = null
    /**
     * afterSaveView and afterSaveViewOffline are swapped by the offline helpers for photo items;
     * in view mode onCreate hides both.
     */
    private lateinit var afterSaveView: ConstraintLayout
    private lateinit var afterSaveViewOffline: ConstraintLayout
    private var shareMoreFirst: ImageView? = null
    private var shareMoreSecond: ImageView? = null
    private var shareMoreOffline: ImageView? = null
    /**
     * Kept so onPause can dismiss the rating dialog while it is showing.
     */
    private var rateDialog: AlertDialog? = null
    private var viewPager: ViewPager2? = null
    private var pagerAdapter: PhotoPagerAdapter? = null
    /**
     * Deduplicated paths shown by the pager in view mode. It stays null in single-image mode,
     * where this class never sets a pager adapter.
     */
    private var imageList: ArrayList<String?>? = null
    lateinit var imagePathView: TextView
    /**
     * Source list taken from MyCreationFragment or MyVideosFragment, depending on fromScreen.
     */
    private var sourceItems: ArrayList<PhotoItem>? = null
    /**
     * The "type" extra; the code compares it with "view", "photo" and "video".
     */
    private var mediaType: String? = null
    /**
     * The "from" extra; in view mode, "image" or "video" chooses the source list.
     */
    private var fromScreen: String? = null
    private var screenHeight: Int? = 0
    lateinit var photoFullMainLayout: ConstraintLayout
    /**
     * Video view handed back by PhotoPagerAdapter, so back navigation can pause playback.
     */
    var videoView: VideoView? = null
    /**
     * Text sent as EXTRA_TEXT by the share methods that target a single app.
     */
    private val shareMessage: String = kTKQUBiGeCreBZ.oeGoZ
    private var isFirstLoad: Boolean = true
    lateinit var wallpaper: LinearLayout

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)
    }

    /**
     * Looks up the views that are not reached through binding. It must run after setContentView
     * and before setClickListeners or any use of the lateinit fields, or those calls throw.
     */
    private fun bindViews(){
        toolbar = findViewById(ViewIds.toolbar1)
        fullImage = findViewById(ViewIds.full_image)
        full_imageOffline = findViewById(ViewIds.full_imageOffline)
        backImage = findViewById(ViewIds.back_image)
        backImage?.setOnClickListener(this)
        wallpaper = findViewById(ViewIds.ibSetWallPaper)
        afterSaveViewOffline=findViewById(ViewIds.afterSaveViewOffline)
        afterSaveView=findViewById(ViewIds.afterSaveView)
        shareMoreFirst=findViewById(ViewIds.share_more)
        shareMoreSecond=findViewById(ViewIds.shareMore)
        shareMoreOffline=findViewById(ViewIds.shareMoreOffline)
        homeImage = findViewById(ViewIds.imgBtnHome)
        viewPager = findViewById(ViewIds.viewPager)
    }

    /**
     * Decides whether the native ad slot shows and starts a load. Ad-free users get the offline
     * layout and no slot, and without a network the slot is hidden. Otherwise
     * Constants.shareEnabled sets the slot's visibility, NativeAdHelper loads the NativeFull ad
     * into it, and the listener sets the final state.
     */
    private fun loadNativeAd() {
        val adPlaceholder =
            findViewById<FrameLayout>(ViewIds.fl_adplaceholder)
        if (MySharedPreferences(this).isAdFree()) {
            showOfflineLayoutAndHideAd()
            adPlaceholder.visibility = View.GONE
            return
        }

        if (!isOnline()) {
            adPlaceholder.visibility = View.GONE
            return
        }

        // Constants.shareEnabled is unwrapped with !!, so it must be set before this runs; true
        // shows the slot ahead of the load.
        val useAdmobLarge = Constants.shareEnabled!!
        if (useAdmobLarge) {
            adPlaceholder.visibility = View.VISIBLE
        } else {
            adPlaceholder.visibility = View.GONE
        }
        if (MySharedPreferences(this).isAdFree())
            return
        NativeAdHelper.DefaultNativeAdLoader()
            .loadAd(
                this,
                MySharedPreferences(this).isAdFree(),
                adPlaceholder,
                LayoutIds.ad_native_new,
                NativeAD.NativeFull ,
                object : NativeAdListener {
                    // A loaded ad keeps the slot visible and, for photos, still swaps in the
                    // offline action layout.
                    override fun onAdLoaded() {
                        adPlaceholder.visibility = View.VISIBLE
                        showOfflineLayout()
                    }

                    // On failure the slot is removed and, for photos, the offline layout is shown
                    // in place of the ad.
                    override fun onAdFailedToLoad() {
                        adPlaceholder.visibility = View.GONE
                        showOfflineLayoutAndHideAd()
                    }

                    override fun onUserEarnedReward() {}
                })
    }

    /**
     * Only photo items switch layouts; for other types this does nothing, and the ad slot keeps
     * its current visibility.
     */
    private fun showOfflineLayoutAndHideAd() {
        if ("photo" == mediaType) {
            afterSaveView.goneView()
            afterSaveViewOffline.showView()
            val adPlaceholder =
                findViewById<FrameLayout>(ViewIds.fl_adplaceholder)
            adPlaceholder.goneView()
        }
    }

    /**
     * Same swap as the method above, but it leaves the ad slot alone; it is used when an ad did
     * load.
     */
    private fun showOfflineLayout() {
        if ("photo" == mediaType) {
            afterSaveView.goneView()
            afterSaveViewOffline.showView()
        }
    }

    /**
     * True only when an active network exists and reports itself connected; a null network counts
     * as offline.
     */
    private fun isOnline(): Boolean {
        val manager = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        return manager.activeNetworkInfo != null && manager.activeNetworkInfo!!.isConnected
    }

    /**
     * On API 24 and up, sets the decoded image as the lock-screen wallpaper through FLAG_LOCK;
     * older versions only get the not-supported toast. Exceptions are printed and swallowed, so a
     * failure shows no message.
     */
    private fun setHomeWallpaper() {
        val bmp = BitmapFactory.decodeFile(File(imagePath!!).path)
        val myWallpaperManager = WallpaperManager.getInstance(this)
        try {
            if (Build.VERSION.SDK_INT >= 24) {
                myWallpaperManager.setBitmap(
                    bmp,
                    null,
                    true,
                    WallpaperManager.FLAG_LOCK
                )
                Toast.makeText(this, getString(StringIds.wallpaper_set_successfully), 0).show()
            } else {
                Toast.makeText(this, getString(StringIds.lock_screen_wallpaper_not_supported), 0)
                    .show()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sets the home-screen wallpaper. With isBoth true the success toast is skipped, because the
     * caller then calls setHomeWallpaper, which shows its own toast. A file that fails to decode
     * gives the try-again toast and nothing else.
     */
    private fun applyWallpaper(isBoth: Boolean) {
        val bmp = BitmapFactory.decodeFile(File(imagePath!!).path)
        if (null != bmp) {
            val wallpaperManager =
                WallpaperManager.getInstance(applicationContext)
            try {
                // The flagged overload exists from API 24 and limits the change to the system
                // (home) wallpaper; the one-argument call on older versions sets the system
                // wallpaper.
                if (Build.VERSION.SDK_INT >= 24) {
                    // A null crop hint uses the whole bitmap, and true allows the wallpaper to be
                    // backed up.
                    wallpaperManager.setBitmap(
                        bmp,
                        null,
                        true,
                        WallpaperManager.FLAG_SYSTEM
                    )
                } else {
                    wallpaperManager.setBitmap(bmp)
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }
            if (!isBoth) {
                Toast.makeText(this, getString(StringIds.wallpaper_set_successfully), 0).show()
            }
        } else {
            Toast.makeText(this, getString(StringIds.try_again_later), 0).show()
        }
    }

    /**
     * Clears the activity-open flag first, then opens this package's store listing. When no app
     * handles the market scheme it falls back to the web listing; any other failure is ignored.
     */
    private fun openPlayStore() {
        try {
            val activityPrefs = ActivityPrefs(this)
            activityPrefs.setActivityOpen(false)
        } catch (e: java.lang.Exception) {
        }
        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=$packageName")
                )
            )
        } catch (anfe: android.content.ActivityNotFoundException) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
                )
            )
        } catch (ane: java.lang.Exception) {
        }
    }

    /**
     * Takes the text after the last dot and lower-cases it; with no dot, lastIndexOf gives -1, so
     * the whole path is used. "a/b.JPG" gives "jpg" and then "JPEG"; anything other than jpg,
     * jpeg, png or gif, such as mp4, falls through to "VIDEO".
     */
    private fun getFileTypeLabel(filePath: String): String {
        val extension = filePath.substring(filePath.lastIndexOf('.') + 1).lowercase(Locale.getDefault())
        return when (extension) {
            "jpg", "jpeg" -> "JPEG"
            "png" -> "PNG"
            "gif" -> "GIF"
            else -> "VIDEO"
        }
    }

    /**
     * Reads only the bounds, without allocating pixels, and shows them as "<mediaType>-<w> X <h>
     * px", for example "view-1080 X 1920 px". When the file cannot be decoded as an image, as with
     * a video, BitmapFactory reports -1 for both sizes.
     */
    fun showImageInfo(filePath: String) {
        // Get image dimensions
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(filePath, options)
        val width = options.outWidth
        val height = options.outHeight

        // Print value in Logcat
        Log.d("Taraiiii", "Width: $width, Height: $height")
        binding.textView14.text = "$mediaType-$width X $height px "
        // Get file type based on extension
        val fileType = getFileTypeLabel(filePath)

        // Print type in Logcat
        Log.d("Taraiiii", "Type: $fileType")
    }

    /**
     * Needs setContentView and bindViews first; the !! calls throw if any of these views is
     * missing.
     */
    private fun setClickListeners() {
        backImage!!.setOnClickListener(this)
        binding.deleteImage!!.setOnClickListener(this)
        shareMoreFirst!!.setOnClickListener(this)
        shareMoreSecond!!.setOnClickListener(this)
        shareMoreOffline!!.setOnClickListener(this)
        homeImage!!.setOnClickListener(this)
        wallpaper.setOnClickListener(this)
    }

    /**
     * Asks the user, through the system dialog, to confirm deletion of the given MediaStore uris
     * after the filter below. MediaStore.createDeleteRequest needs API 30, which the only caller
     * checks. The answer arrives in onActivityResult under DELETE_REQUEST_CODE.
     */
    private fun requestDeletePermission(urisToModify: kotlin.collections.List<Uri?>) {
        val contentResolver: ContentResolver = contentResolver
        // Only the items the app may not write need the user's confirmation
        val uris: MutableList<Uri?> =
            ArrayList<Uri?>()
        for (uri in urisToModify) {
            if (checkUriPermission(uri, Binder.getCallingPid(), Binder.getCallingUid(), Intent.FLAG_GRANT_WRITE_URI_PERMISSION) != PackageManager.PERMISSION_GRANTED) {
                uris.add(uri)
            }
        }
        val pi: PendingIntent = MediaStore.createDeleteRequest(contentResolver, uris)
        // startIntentSenderForResult routes the user's choice back to onActivityResult with
        // DELETE_REQUEST_CODE.
        startIntentSenderForResult(pi.intentSender, DELETE_REQUEST_CODE, null, 0, 0, 0, null)
    }

    private fun shareMedia() {
        FlagHolder.shareInProgress = true
        // Ignore taps that come within two seconds of the last share
        if (SystemClock.elapsedRealtime() - lastClickTime < 2000) {
            return
        }
        lastClickTime = SystemClock.elapsedRealtime()
        try {
            val uri = FileProvider.getUriForFile(this, sncVt.ObkYJO, File(imagePath))
            Log.d("FullMyPhotoActivity", "onClick: uri $uri")
            if (uri != null) {
                if ("photo" != mediaType && "view" != mediaType) {
                    Log.d("FullMyPhotoActivity", "onClick: uri video = $uri")
                    startActivity(
                        Intent.createChooser(
                            Intent().setAction(Intent.ACTION_SEND)
                                .setType("video/*").setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                                .putExtra(Intent.EXTRA_STREAM, Uri.parse(uri.toString())),
                            resources.getString(StringIds.share_file_using)
                        )
                    )
                } else {
                    Log.d("FullMyPhotoActivity", "onClick: uri image = $uri")
                    Log.d("FullMyPhotoActivity", "onClick: uri contentUri = $uri")
                    val intent = Intent()
                    intent.action = Intent.ACTION_SEND
                    intent.type = "image/*"
                    intent.putExtra(
                        Intent.EXTRA_TEXT,
                        "https://play.google.com/store/apps/details?id=$packageName"
                    )
                    intent.putExtra(Intent.EXTRA_STREAM, uri)
                    intent.putExtra(Intent.EXTRA_SUBJECT, "Text Art")
                    startActivity(Intent.createChooser(intent, null))
                }
            }
        } catch (e: Exception) {
        }
    }

    fun shareToInstagram() {
        try {
            val intent = Intent()
            intent.action = Intent.ACTION_SEND
            intent.setPackage("com.instagram.android")
            val uri = FileProvider.getUriForFile(this, "$packageName.provider", File(imagePath))
            try {
                intent.putExtra(Intent.EXTRA_STREAM, uri)
                intent.putExtra(Intent.EXTRA_TEXT, shareMessage)
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
            }
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            if ("video" == mediaType) {
                intent.type = "video/mp4"
                Log.d("FullMyPhotoActivity", "shareWp: video/mp4")
            } else {
                intent.type = "image/*"
            }
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(context, getString(StringIds.instagram_have_been_not_installed), 0).show()
        }
    }

    /**
     * Same flow as shareToInstagram, with a different target package and toast.
     */
    fun shareToLinkedIn() {
        try {
            val intent = Intent()
            intent.action = Intent.ACTION_SEND
            intent.setPackage("com.linkedin.android")
            val uri = FileProvider.getUriForFile(this, "$packageName.provider", File(imagePath))
            try {
                intent.putExtra(Intent.EXTRA_STREAM, uri)
                intent.putExtra(Intent.EXTRA_TEXT, shareMessage)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            if ("video" == mediaType) {
                intent.type = "video/mp4"
            } else {
                intent.type = "image/*"
            }
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(context, getString(StringIds.linkedin_have_been_not_installed), 0).show()
        }
    }

    fun shareToFacebook() {
        if (imagePath != null) {
            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "image/*"
            intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(this, "$packageName.provider", File(imagePath!!)))
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.setPackage("com.facebook.katana")
            if (intent.resolveActivity(packageManager) != null) {
                startActivity(intent)
            } else {
                Toast.makeText(this, "Facebook app not installed or cannot handle the intent", 0).show()
            }
        } else {
            Toast.makeText(this, "Image not loaded", 0).show()
        }
    }

    /**
     * Same flow as shareToInstagram, with a different target package and toast.
     */
    fun shareToTwitter() {
        try {
            val intent = Intent()
            intent.action = Intent.ACTION_SEND
            intent.setPackage("com.twitter.android")
            val uri = FileProvider.getUriForFile(this, "$packageName.provider", File(imagePath))
            try {
                intent.putExtra(Intent.EXTRA_STREAM, uri)
                intent.putExtra(Intent.EXTRA_TEXT, shareMessage)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            if ("video" == mediaType) {
                intent.type = "video/mp4"
            } else {
                intent.type = "image/*"
            }
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(context, getString(StringIds.twitter_have_been_not_installed), 0).show()
        }
    }

    /**
     * Same flow as shareToInstagram, except that below API 24 it shares a plain file uri instead
     * of a FileProvider one.
     */
    fun shareToWhatsApp() {
        try {
            val intent = Intent()
            intent.action = Intent.ACTION_SEND
            intent.setPackage("com.whatsapp")
            val uri = if (Build.VERSION.SDK_INT >= 24) {
                FileProvider.getUriForFile(this, "$packageName.provider", File(imagePath))
            } else {
                Uri.fromFile(File(imagePath))
            }
            try {
                intent.putExtra(Intent.EXTRA_STREAM, uri)
                intent.putExtra(Intent.EXTRA_TEXT, shareMessage)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            if ("video" == mediaType) {
                intent.type = "video/mp4"
                Log.d("FullMyPhotoActivity", "shareWp: video/mp4")
            } else {
                intent.type = "image/*"
            }
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(context, getString(StringIds.whatsapp_have_been_not_installed), 0).show()
        }
    }

    /**
     * Builds the rating dialog from a custom layout on a transparent window. The next-time button
     * starts disabled at 70% alpha and is enabled once the bar reports a rating above zero.
     * Pressing it records the rate click in AdManager, then either constructs FeedBackDialog or
     * opens the store after 500 ms, and dismisses the dialog either way.
     */
    private fun showRateDialog() {
        val root = findViewById<ViewGroup>(android.R.id.content)
        val view = LayoutInflater.from(this)
            .inflate(LayoutIds.dialog_rate_new_dialog, root, false)
        val builder = AlertDialog.Builder(this)
        builder.setView(view)
        rateDialog = builder.create()
        if (rateDialog  != null) {
            val dialogWindow = rateDialog!! .getWindow()
            if (null != dialogWindow) {
                dialogWindow.setBackgroundDrawableResource(android.R.color.transparent)
            }
        }
        rateDialog!!.setOnCancelListener {
            rateDialog!!.dismiss()
        }
        val dialogNextTime: CardView = view.findViewById(ViewIds.btnNextTime)
        val rateBar: ScaleRatingBar = view.findViewById(ViewIds.ratingBar)
        val rateText: TextView = view.findViewById(ViewIds.textRateNoe)
        dialogNextTime.isEnabled = false
        dialogNextTime.isClickable = false
        dialogNextTime.setAlpha(0.7f)

        val imageClose = view.findViewById<ImageView>(ViewIds.btnClose)
        imageClose.setOnClickListener { v: View? ->
            rateDialog!!.dismiss()
        }
        rateBar.setOnRatingChangeListener { ratingBar: BaseRatingBar?, rating: Float, fromUser: Boolean ->
            if (rating > 0) {
                dialogNextTime.isEnabled = true
                dialogNextTime.isClickable = true
                dialogNextTime.setAlpha(1.0f)
                dialogNextTime.visibility = View.VISIBLE
            }
        }
        dialogNextTime.setOnClickListener {
            val ratingNo = rateBar.getRating()
            AdManager(this).setFlag("rateClickOrNotHOME", true)
            AdLogger.log("feedBackFdisifj", "btnNextTime -save--------->" +AdManager(this).isRateClicked)
            // Example: a rating of 3.0 goes to FeedBackDialog, and 3.5 goes to the store.
            if (ratingNo <= 3.0f) {

                FeedBackDialog(this@FullMyPhotoActivity)

            } else {
                Handler(Looper.getMainLooper()).postDelayed({
                    this.openPlayStore()
                }, 500)
            }
            rateDialog!!.dismiss()
        }
        // Skipped while finishing, so no dialog window is added to an activity that is going away.
        if (!isFinishing) {
            rateDialog!!.show()
        }
    }

    /**
     * Opens a bottom sheet with home, lock and both options. The wallpaper button stays disabled
     * until the sheet is dismissed, which blocks a second sheet. Each option dismisses the sheet
     * first and runs its wallpaper work 400 ms later on the main thread.
     */
    private fun showWallpaperDialog() {
        wallpaper.isEnabled = false
        val bottomSheetDialog = BottomSheetDialog(this, StyleRes.CustomBottomSheetDialogTheme)
        bottomSheetDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

        bottomSheetDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        val bottomSheet = layoutInflater.inflate(LayoutIds.dialog_setwallpaper, null)
        bottomSheetDialog.setContentView(bottomSheet)
        bottomSheetDialog.show()
        bottomSheetDialog.setOnDismissListener {
            wallpaper.isEnabled = true
        }
        // Initialize views
        val btnHomeScreen = bottomSheet.findViewById<LinearLayout>(ViewIds.btnHomeScreen)
        val btnBoth = bottomSheet.findViewById<LinearLayout>(ViewIds.btnBoth)
        val btnLockScreen =
            bottomSheet.findViewById<LinearLayout>(ViewIds.btnLockScreen)
        val btnClose =
            bottomSheet.findViewById<ImageView>(ViewIds.btnClose)

        // Setting the lock-screen wallpaper needs the API 24 flag, so below that only the home
        // option stays.
        if (Build.VERSION.SDK_INT < 24) {
            btnBoth.visibility = View.GONE
            btnLockScreen.visibility = View.GONE
        }

        btnClose.setOnClickListener {
            bottomSheetDialog.dismiss()
        }

        // The lock option calls setHomeWallpaper, which sets the lock screen.
        btnLockScreen.setOnClickListener {
            bottomSheetDialog.dismiss()
            Handler(Looper.getMainLooper()).postDelayed({
                btnHomeScreen.isEnabled = true
            }, 3000)
            Handler(Looper.getMainLooper()).postDelayed({
                setHomeWallpaper()
            }, 400)
        }

        btnHomeScreen.setOnClickListener {
            bottomSheetDialog.dismiss()
            Handler(Looper.getMainLooper()).postDelayed({
                btnHomeScreen.isEnabled = true
            }, 3000)
            Handler(Looper.getMainLooper()).postDelayed({
                applyWallpaper(false)
            }, 400)
        }
        // Both: the home screen through applyWallpaper(true), which shows no toast, then the lock
        // screen through setHomeWallpaper, which shows the single success toast.
        btnBoth.setOnClickListener {
            bottomSheetDialog.dismiss()
            Handler(Looper.getMainLooper()).postDelayed({
                btnHomeScreen.isEnabled = true
            }, 3000)
            Handler(Looper.getMainLooper()).postDelayed({
                applyWallpaper(true)
                setHomeWallpaper()
            }, 400)
        }


    }
    /**
     * Handles the user's answer to the MediaStore delete request. On approval it sets the
     * companion flags, removes the current path, rebuilds the adapter and moves to the previous
     * item. When the list empties the activity finishes; otherwise imagePath follows the pager.
     */
    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == DELETE_REQUEST_CODE && resultCode == RESULT_OK) {
            deleted = true
            refreshRequired = true
            // Index taken before removal; -1 if the path is not in the list.
            val index = imageList!!.indexOf(imagePath)
            File(imagePath!!).delete()
            // Checked before the removal, so a one-item list still enters here and finishes below
            // once it is empty.
            if (1 <= imageList!!.size) {
                Constants.premiumActive = true
                val indexedPos = index-1
                if (pagerAdapter != null) {
                    imageList!!.remove(imagePath)
                    // A new adapter is built over the shortened list instead of notifying the old
                    // one; its callback keeps videoView pointing at the current player.
                    pagerAdapter = PhotoPagerAdapter(
                        imageList,
                        this
                    ) { vv: VideoView? ->
                        videoView = vv
                    }
                    viewPager!!.setAdapter(pagerAdapter)
                    Log.d(
                        "FullMyPhotoActivity",
                        iRUDilFyz.BRBzBvdIwhXPDO + imageList!!.size
                    )
                    Log.d(
                        "FullMyPhotoActivity",
                        "viewPager onStart: viewPager 3 currentItem $indexedPos"
                    )
                    // Example: deleting index 2 of 5 leaves 4 items and selects index 1. Deleting
                    // index 0 passes -1, which ViewPager2 clamps to 0.
                    viewPager!!.setCurrentItem(indexedPos)
                    if (imageList!!.size == 0) {
                        Log.d("FullMyPhotoActivity", "finish: 2")
                        finish()
                    } else {
                        imagePath = imageList!!.get(viewPager!!.currentItem)
                    }
                }
            }
        }
    }

    /**
     * Pauses any playing video, clears the activity-open flag, returns result code 2052 to the
     * caller and finishes.
     */
    public override fun onBackPressed() {
        if (videoView != null) videoView!!.pause()
        try {
            val activityPrefs = ActivityPrefs(this)
            activityPrefs.setActivityOpen(false)
            FlagHolder.actionInProgress = true
        } catch (e: java.lang.Exception) {
        }
        setResult(2052, Intent())
        Log.d("FullMyPhotoActivity", "finish: 7")
        finish()
    }

    /**
     * Dispatches clicks from the views registered in bindViews and setClickListeners. Most
     * branches first clear the ActivityPrefs open flag and set a FlagHolder flag before leaving
     * the screen or starting another app.
     */
    override fun onClick(v: View) {
        when (v.id) {
            ViewIds.back_image -> onBackPressed()

            ViewIds.imgBtnHome -> {

                try {
                    val activityPrefs = ActivityPrefs(this)
                    activityPrefs.setActivityOpen(false)
                    FlagHolder.actionInProgress = true
                } catch (e: java.lang.Exception) {
                }
                // Opens the home activity and finishes this one.
                startActivity(Intent(this, NewHomeMainActivity::class.java))
                Log.d("FullMyPhotoActivity", "finish: 3")
                finish()
            }

            ViewIds.ibSetWallPaper -> {
                try {
                    val activityPrefs = ActivityPrefs(this)
                    activityPrefs.setActivityOpen(false)
                    FlagHolder.actionInProgress = true
                } catch (e: java.lang.Exception) {
                    e.message
                }

                // Shows the wallpaper sheet when SET_WALLPAPER is granted; otherwise it requests
                // the permission with WALLPAPER_REQUEST_CODE and shows nothing for now.
                if (ContextCompat.checkSelfPermission(
                        applicationContext,
                        Manifest.permission.SET_WALLPAPER
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    try {
                        val activityPrefs = ActivityPrefs(this)
                        activityPrefs.setActivityOpen(false)
                        FlagHolder.actionInProgress = true
                    } catch (e: java.lang.Exception) {
                    }
                    ActivityCompat.requestPermissions(
                        this,
                        arrayOf(Manifest.permission.SET_WALLPAPER),
                        WALLPAPER_REQUEST_CODE
                    )
                } else {
                    showWallpaperDialog()
                }
            }

            // The three share-more ids all lead to the same shareMedia call.
            ViewIds.share_more -> {
                val activityPrefs = ActivityPrefs(this)
                activityPrefs.setActivityOpen(false)
                FlagHolder.shareInProgress = true
                shareMedia()
            }

            ViewIds.shareMore -> {
                val activityPrefs = ActivityPrefs(this)
                activityPrefs.setActivityOpen(false)
                FlagHolder.shareInProgress = true
                shareMedia()
            }

            ViewIds.shareMoreOffline -> {
                val activityPrefs = ActivityPrefs(this)
                activityPrefs.setActivityOpen(false)
                FlagHolder.shareInProgress = true
                shareMedia()
            }

            // Asks for confirmation in DiscardDialogFragment; its action callback gets "ok" for
            // delete and any other mode for cancel.
            ViewIds.delete_image -> {
                try {
                    val activityPrefs = ActivityPrefs(this)
                    activityPrefs.setActivityOpen(false)
                    FlagHolder.actionInProgress = true
                } catch (e: java.lang.Exception) {
                }
                val urisToModify = ArrayList<Uri>()
                Log.d(
                    "FullMyPhotoActivity",
                    "onClick: DeletedURI : $imagePath"
                )
                val discardDialogFragment = DiscardDialogFragment( getResources().getString(
                    StringIds.delete_),getResources()
                    .getString(StringIds.deleteSentence), DrawableIds.ic_dialog_delete, resources.getString(StringIds.cancel_),resources.getString(
                    StringIds.delete_), action = { mode, dialog ->
                    if(mode== "ok") {
                        // The fragment is found by the "dialog" tag, which matches the tag passed
                        // to show below.
                        val fragment = this.supportFragmentManager.findFragmentByTag("dialog")
                        this.supportFragmentManager.beginTransaction().remove(fragment!!).commit()
                        dialog.dismiss()
                        deleted = true
                        refreshRequired = true
                        val index = imageList!!.indexOf(imagePath)
                        // This local deleted hides the companion flag set just above; it records
                        // whether the direct File.delete worked.
                        val deleted = File(imagePath!!).delete()
                        // When the file cannot be deleted directly, its MediaStore id is found by
                        // matching the DATA column against the absolute path, and the content uri
                        // is queued for a user-approved delete. Only the Images collection is
                        // searched, so a video path finds no row.
                        if (!deleted) {

                            try {
                                val file = File(imagePath!!)
                                val projection = arrayOf(MediaStore.Images.ImageColumns._ID)
                                val uri: Uri? = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                                val selection = MediaStore.Images.Media.DATA + " = ?"
                                val selectionArgs = arrayOf(file.absolutePath)

                                val cursor = this.contentResolver.query(uri!!, projection, selection, selectionArgs, null)
                                if (cursor != null) {
                                    if (cursor.moveToFirst()) {
                                        val id = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns._ID))
                                        val deleteUri = ContentUris.withAppendedId(uri, id)
                                        try {
                                        urisToModify.add(deleteUri)
                                        Log.d(UBHtPLQhU.QObmJo, "onPositive: ")
                                        } catch (securityException: SecurityException) {
                                            securityException.printStackTrace()

                                            if (android.os.Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                                                val recoverableSecurityException = securityException as? RecoverableSecurityException
                                                    ?: throw securityException

                                            }else{
                                                throw securityException
                                            }
                                        }
                                        Constants.premiumActive =true
                                    }
                                    cursor.close()
                                }

                            }catch (e: java.lang.Exception) {
                                e.printStackTrace()
                            }
                        }else if ( 1 <= imageList!!.size) {
                            Constants.premiumActive = true
                            val indexedPos = index-1
                            if (pagerAdapter != null) {
                                imageList!!.remove(imagePath)
                                pagerAdapter = PhotoPagerAdapter(
                                    imageList,
                                    this
                                ) { vv: VideoView? ->
                                    videoView = vv
                                }
                                viewPager!!.setAdapter(pagerAdapter)
                                Log.d(UBHtPLQhU.QObmJo, "onClick: " + imageList!!.size)
                                Log.d(
                                    UBHtPLQhU.QObmJo,
                                    "viewPager onStart: viewPager 4 currentItem $indexedPos"
                                )
                                viewPager!!.setCurrentItem(indexedPos)
                                if (imageList!!.size == 0) {
                                    Log.d(UBHtPLQhU.QObmJo, "finish: 4")
                                    finish()
                                } else {
                                    imagePath = imageList!!.get(viewPager!!.currentItem)
                                }
                            }
                        }
                        // Queued uris go to requestDeletePermission only on API 30 and above; on
                        // older versions nothing more happens.
                        if (urisToModify.isNotEmpty()) {
                            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                requestDeletePermission(urisToModify)
                            }

                        }

                    }else{
                        val fragment = this.supportFragmentManager.findFragmentByTag("dialog")
                        this.supportFragmentManager.beginTransaction().remove(fragment!!).commit()
                        dialog.dismiss()
                    }
                })

                // Not cancelable, so the dialog closes only through its own buttons and the
                // callback above.
                discardDialogFragment.isCancelable = false
                discardDialogFragment.show(supportFragmentManager, "dialog")


            }
        }
    }
    /**
     * Sets up the screen in a fixed order: locale before inflation, content view before any
     * findViewById, and bindViews before setClickListeners. It then reads the extras, paces the
     * rating dialog, and builds either the pager (view mode) or the single image. Last, it wires
     * the connection observer and the share buttons.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Constants.applyStoredLocale(this)
        binding = MyPhotoFullBinding.inflate(layoutInflater)
        setupEdgeToEdge(binding.rootLayout, binding.vAnd15StatusBar, true)
        setContentView(binding.root)
        screenHeight = getUsableScreenHeight()
        photoFullMainLayout=findViewById(ViewIds.photoFullMainLayout)
        imagePathView=findViewById(ViewIds.imagePath)
        prefs = getSharedPreferences("data", MODE_PRIVATE)
        photoFullMainLayout.invalidate()
        context = this
        bindViews()
        // A tap on the save location opens SavePathDialog for the current path and does nothing
        // while imagePath is null.
        binding.tvsavelocation.setOnClickAction {
            imagePath?.let {
                SavePathDialog(
                    activity = this,
                    imagePath = it
                )
            }
        }
        setClickListeners()
        imagePath = intent.getStringExtra("image")
        Log.d("FullMyPhotoActivity", "onCreate: url")
        mediaType = intent.getStringExtra("type")
        fromScreen = intent.getStringExtra("from")
        Log.d("FullMyPhotoActivity", "onCreate:initListener -1->$mediaType ++ $imagePath")
        // Starts photos on the offline layout; the connection observer may change it once it
        // reports.
        showOfflineLayoutAndHideAd()
        // Counts screen openings outside view mode until a rate click is recorded. Trace: a stored
        // 0 shows the dialog and writes 1; 1, 2 and 3 write 2, 3 and 4; 4 shows it again, resets
        // and writes 1. The dialog therefore appears on every fourth opening.
        if ("view" != mediaType && !AdManager(this).isRateClicked) {

            var count = prefs!!.getInt("count", 0)
            Log.d("FullMyPhotoActivity", "onCreate:Rate dialog -1->$count")
            if (count%4==0) {
                try {
                    if (!isFinishing) {
                        runOnUiThread { this.showRateDialog() }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                count=0
                Log.d("FullMyPhotoActivity", "onCreate:Rate dialog -2->$count")

            }
            prefsEditor = prefs!!.edit()
            prefsEditor!!.putInt("count", count + 1)
            Log.d("FullMyPhotoActivity", "onCreate:Rate dialog -3->${count}")
            // commit writes synchronously, so the next opening reads the new count.
            prefsEditor!!.commit()
        }
        Log.d("FullMyPhotoActivity", "onCreate: type is $mediaType")
        // View mode hides the after-save layouts, the ad slot and the single image, and fills the
        // pager from the list that fromScreen names.
        if ("view" == mediaType) {
            afterSaveView.goneView()
            afterSaveViewOffline.goneView()
            findViewById<FrameLayout>(ViewIds.fl_adplaceholder).visibility = View.GONE
            imageList = ArrayList<String?>()
            homeImage!!.visibility = View.VISIBLE
            fullImage.goneView()
            if ("image" == fromScreen) {
                sourceItems = MyCreationFragment.photoList
            } else if ("video" == fromScreen) {
                sourceItems = MyVideosFragment.getVideoList()
            }
            if (sourceItems != null) {
                try {
                    // Skips null paths and duplicates, so each path appears once and indexOf finds
                    // a single match.
                    for ( mediaFile in sourceItems!!) {
                        val path = mediaFile.path
                        if (path != null && !imageList!!.contains(path)) {
                            imageList!!.add(path)
                        }
                    }
                } catch (e: Exception) {
                    e.message
                }
                // Only logged; the selected page is set in onStart, which runs after onCreate.
                val currentPos = imageList!!.indexOf(imagePath!!)
                // -1 is ViewPager2's default limit, which leaves offscreen pages to RecyclerView
                // caching.
                viewPager?.setOffscreenPageLimit(-1)
                pagerAdapter = PhotoPagerAdapter(imageList , this) { vv: VideoView? ->
                    videoView = vv
                }
                viewPager!!.setAdapter(pagerAdapter)
                Log.d("FullMyPhotoActivity", "viewPager onStart: viewPager 1 currentItem $currentPos")
            }
            afterSaveView.goneView()
        } else {
            findViewById<FrameLayout>(ViewIds.fl_adplaceholder).visibility = View.VISIBLE
            binding.txtShare1!!.goneView()
            homeImage!!.visibility = View.VISIBLE
            // Delete is hidden here, so the delete branch of onClick runs only in view mode, where
            // imageList exists.
            binding.deleteImage!!.visibility = View.INVISIBLE
            fullImage.showView()
            viewPager!!.visibility = View.INVISIBLE

            // RESOURCE caches the decoded bitmap on disk, not the original file.
            Glide.with(this).asBitmap().load(imagePath).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE)
                .into(object : com.bumptech.glide.request.target.CustomTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: com.bumptech.glide.request.transition.Transition<in Bitmap>?) {
                        fullImage.setImageBitmap(resource)
                        full_imageOffline.setImageBitmap(resource)
                        val width = fullImage.width
                        Log.d(
                            "TAG",
                            "onLoadCleared: Ready  -->$width ++ ${fullImage.height}"
                        )
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                        Log.d("FullMyPhotoActivity", "onLoadCleared: Cleared")
                    }
                })
        }
        // Fires only once an adapter with items is set, which in this class happens only in view
        // mode, where imageList is not null. Each selection moves imagePath and refreshes the size
        // label.
        viewPager!!.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                Log.d("FullMyPhotoActivity", "onPageSelected: position is $position")
                currentPosition = position
                imagePath = imageList!!.get(position)
                showImageInfo(imagePath!!)
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            override fun onPageScrollStateChanged(value: Int) {}
        })

        // Bound to the lifecycle, so updates stop while the activity is not started. Online and
        // not ad-free triggers loadNativeAd each time connectivity is reported; every other case
        // hides the ad slot and shows the offline layout.
        val connectionLiveData = ConnectionLiveData(this)
        connectionLiveData.observe(this, Observer { isConnected ->
            if (isConnected != null) {
                if (isConnected) {
                    if ( MySharedPreferences(this).isAdFree()) {
                        val adPlaceholder =
                            findViewById<FrameLayout>(ViewIds.fl_adplaceholder)
                        adPlaceholder.goneView()
                        showOfflineLayoutAndHideAd()
                    } else if (!MySharedPreferences(this).isAdFree()) {
                        loadNativeAd()
                    } else {
                        val adPlaceholder =
                            findViewById<FrameLayout>(ViewIds.fl_adplaceholder)
                        adPlaceholder.goneView()
                        showOfflineLayoutAndHideAd()
                    }
                } else {
                    val adPlaceholder =
                        findViewById<FrameLayout>(ViewIds.fl_adplaceholder)
                    adPlaceholder.goneView()
                    showOfflineLayoutAndHideAd()
                }
            }
        })

        // Each single-app share button calls one of the share methods above; this one also clears
        // the open flag first.
        binding.ibWhatsapp.setOnClickAction {
            try {
                val activityPrefs = ActivityPrefs(this)
                activityPrefs.setActivityOpen(false)
                FlagHolder.actionInProgress = true
            } catch (e: java.lang.Exception) {
                e.message
            }
            shareToWhatsApp()
        }
        binding.ibIn.setOnClickAction {
            shareToLinkedIn()
        }
        binding.ibInstagram.setOnClickAction {
            shareToInstagram()
        }
        binding.ibMore.setOnClickAction {
            try {
                val activityPrefs = ActivityPrefs(this)
                activityPrefs.setActivityOpen(false)
                FlagHolder.actionInProgress = true
            } catch (e: java.lang.Exception) {
                e.message
            }
            // Disables the more button for two seconds, on top of shareMedia's own two-second
            // guard.
            binding.ibMore.isEnabled= false
            Handler(Looper.getMainLooper()).postDelayed({
                binding.ibMore.isEnabled= true
            }, 2000)
            shareMedia()

        }
        binding.twitterid!!.setOnClickAction {
            shareToTwitter()
        }
        binding.fbid!!.setOnClickAction { shareToFacebook() }

    }

    public override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Dismisses a showing rating dialog so it does not stay open when the activity leaves the
     * foreground; onResume does not show it again.
     */
    public override fun onPause() {
        super.onPause()
        if (rateDialog != null) {
            if (rateDialog!!.isShowing) {
                rateDialog!!.dismiss()
            }
        }
    }

    public override fun onResume() {
        super.onResume()
    }

    /**
     * In view mode, drops paths whose files no longer exist and finishes if none remain. Otherwise
     * it rebuilds the adapter and jumps to imagePath without animation. It runs after onCreate and
     * on every return to the screen, so files deleted elsewhere disappear.
     */
    public override fun onStart() {
        super.onStart()
        if ("view" == mediaType) {
            val removeFiles: MutableList<String?> = ArrayList<String?>()
            for (filePath in imageList!!) {
                if (!File(filePath).exists()) {
                    removeFiles.add(filePath)
                }
            }
            imageList!!.removeAll(removeFiles)
            if (imageList!!.size == 0) {
                Log.d("FullMyPhotoActivity", "finish: 1")
                finish()
            } else {
                pagerAdapter = PhotoPagerAdapter(
                    imageList,
                    this
                ) { vv: VideoView? ->
                    videoView = vv
                }
                viewPager!!.setAdapter(pagerAdapter)
                // indexOf gives -1 when imagePath was among the removed files, and ViewPager2
                // clamps that to the first page.
                var currentPos = imageList!!.indexOf(imagePath)
                if (imageList!!.size > 0 && imageList!!.size <= currentPos) {
                    currentPos = (imageList!!.size - 1)
                }
                viewPager!!.setCurrentItem(currentPos, false)
            }
        }
    }

    /**
     * deleted and refreshRequired are set to true after any deletion and are never reset in this
     * class; MyCreationFragment reloads its list on refreshRequired and clears it.
     */
    companion object{
        var deleted = false
        var refreshRequired = false
        /**
         * Request code passed with the SET_WALLPAPER permission request.
         */
        const val WALLPAPER_REQUEST_CODE = 235
        /**
         * Links requestDeletePermission to its result in onActivityResult.
         */
        private const val DELETE_REQUEST_CODE = 3232

    }
}
