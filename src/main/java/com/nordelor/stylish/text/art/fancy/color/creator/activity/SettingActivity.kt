/*
 * Builds the settings screen and wires each row to an action: sharing the app, opening creations
 * after a storage-permission check, emailing feedback, a rating dialog, social pages, the
 * subscription screen, editing a saved name and picking a language. The subscription state is
 * cached in isPro from MySharedPreferences in onCreate and again in every onResume, and both the
 * subscription label and the subscription click handler depend on it. onCreate must assign binding
 * before initListeners runs, because every handler and the name label read views from it. The two
 * dialogs are kept in fields so that their own button handlers can dismiss them.
 */
package com.nordelor.stylish.text.art.fancy.color.creator.activity

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView

import com.nordelor.stylish.text.art.fancy.color.creator.R
import com.nordelor.stylish.text.art.fancy.color.creator.TextArtApplication
import com.nordelor.stylish.text.art.fancy.color.creator.comman.Constants
import com.nordelor.stylish.text.art.fancy.color.creator.utils.ActivityPrefs
import com.nordelor.stylish.text.art.fancy.color.creator.utils.FlagHolder
import com.nordelor.stylish.text.art.fancy.color.creator.utils.AdManager
import com.nordelor.stylish.text.art.fancy.color.creator.utils.setOnClickAction
import com.nordelor.stylish.text.art.fancy.color.creator.utils.setupEdgeToEdge
import com.nordelor.stylish.text.art.fancy.color.creator.utils.showToast
import com.nordelor.stylish.text.art.fancy.color.creator.utils.log
import com.karumi.dexter.Dexter
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener
import com.willy.ratingbar.BaseRatingBar
import com.willy.ratingbar.ScaleRatingBar

import app.binding.SettingActivityBinding
import com.nordelor.stylish.text.art.fancy.color.creator.utils.MySharedPreferences

class SettingActivity : AppCompatActivity() {
    lateinit var binding: SettingActivityBinding

    /**
     * Chosen once, when the activity is constructed: on API 33 (TIRAMISU) and above it is
     * READ_MEDIA_IMAGES, and below that it is WRITE_EXTERNAL_STORAGE. For example, an API 34
     * device asks for READ_MEDIA_IMAGES.
     */
    val storagePermission =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            android.Manifest.permission.READ_MEDIA_IMAGES
        } else {
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE
        }

    /**
     * Cached subscription flag; the subscription card's click handler branches on this value
     * instead of reading preferences again.
     */
    private var isPro = false
    private var rateDialog: Dialog? = null
    private var editDialog: Dialog? = null
    private var resumed = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs before the layout is inflated, so the layout's strings are resolved after the
        // stored locale has been applied.
        Constants.applyStoredLocale(this)

        binding = SettingActivityBinding.inflate(layoutInflater)
        setupEdgeToEdge(binding.rootView, binding.vAnd15StatusBar, true)
        setContentView(binding.root)

        // Read here so that handlers have a value before the first onResume refreshes it.
        isPro = MySharedPreferences(this).isSubscribe

        // Also sets the edit-name label once; that label is refreshed afterwards only when a name
        // is saved from the dialog.
        initListeners()
    }

    override fun onResume() {
        super.onResume()
        // Read again on every resume, so coming back from the subscription screen after a purchase
        // switches the label to the pro text.
        isPro = MySharedPreferences(this).isSubscribe

        resumed = true

        // A failing network check is printed and ignored, so the rest of onResume still runs.
        try {
            TextArtApplication.NetworkMonitor.check(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // The pro branch changes only the label and the animation and swallows any error; it
        // leaves the subscription card enabled, and the card's click handler then takes its pro
        // path.
        if (isPro) {
            binding.let { binging ->
                try {
                    Log.d("TAG", "initAction: UPGRADE PRO 2")
                    binging.mTVSubscribe!!.text =
                        resources.getString(R.string.you_are_a_pro_user)
                    binging.animationView?.visibility = View.INVISIBLE
                } catch (e: Exception) {
                }
            }
        } else {
            Log.d("TAG", "initAction: UPGRADE PRO 3")
            binding.mTVSubscribe!!.text =
                resources.getString(R.string.remove_ads1)
            binding.cvSubscription.isEnabled = true
        }
    }

    private fun initListeners() {
        // The same two flag calls come before leaving for share, Instagram, Facebook and the
        // language screen.
        binding.clShare.setOnClickAction() {
            ActivityPrefs(this).setActivityOpen(false)
            FlagHolder.setSettingItemOpened(true)
            shareApp()
        }

        binding.clCreation.setOnClickAction() {

            // Dexter reports the result to PermissionCallback, which opens the creations page only
            // when the permission is granted.
            Dexter.withContext(this)
                .withPermission(storagePermission)
                .withListener(PermissionCallback(this))
                .check()

        }
        binding.btnBack.setOnClickAction() {

            onBackPressed()
        }
        binding.constraintOther.setOnClickAction() {

            // The single address is used both as the mailto target and as the only EXTRA_EMAIL
            // recipient.
            sendFeedbackEmail(
                this,
                "Text Art FeedBack",
                "feedback@mail.example",
                listOf("feedback@mail.example")
            )

            FlagHolder.setSettingItemOpened(true);
        }
        binding.rate.setOnClickListener{ v ->
            showRateDialog()
        }
        binding.clInsta.setOnClickAction() {
            ActivityPrefs(this).setActivityOpen(false)
            FlagHolder.setSettingItemOpened(true)
            openInstagramPage()
        }

        binding.imgBtngift.setOnClickAction() {
            ActivityPrefs(this).setActivityOpen(false)
            FlagHolder.setSettingItemOpened(true)
            openFacebookPage()
        }

        // A non-pro user gets the leaving-app flag and then the subscription screen, tagged with a
        // source string; a pro user only has the label rewritten.
        binding.cvSubscription.setOnClickListener{ v ->
            Log.d("TAG", "initAction: UPGRADE PRO 5")
            if (!isPro) {

                com.nordelor.stylish.text.art.fancy.color.creator.utils.FlagHolder.setLeavingApp(true)
                com.nordelor.stylish.text.art.fancy.color.creator.comman.Constants.openSubscriptionScreen(
                    this,
                    "SettingsActivity"
                )

            } else {
                binding.let { binding ->
                    try {
                        binding.mTVSubscribe?.text =
                            resources.getString(R.string.you_are_a_pro_user)
                    } catch (e: Exception) {
                    }
                }
            }
        }

        // The saved name is shown only when isApplied is true; otherwise the default edit_name
        // text is shown. Each call builds a new MySharedPreferences.
        binding.txteditname.text = if (MySharedPreferences(this).isApplied){
            Log.d("txteditname", "initListener: -1--> " + MySharedPreferences(this).isApplied)
            MySharedPreferences(this).getEditedName()
        } else {
            Log.d("txteditname", "initListener: -2--> " + MySharedPreferences(this).isApplied)
            resources.getString(R.string.edit_name)
        }

        binding.cleditname.setOnClickAction() {
            showEditNameDialog(this)
        }

        binding.constraintLanguage.setOnClickAction() {
            ActivityPrefs(this).setActivityOpen(false)
            FlagHolder.setSettingItemOpened(true)
            val intent = Intent(this, LanguageSelectionActivity2::class.java)
            startActivity(intent)
        }
    }

    /**
     * A nested class, so it reaches the screen only through the activity reference it is given.
     */
    class PermissionCallback(val activity: SettingActivity) : PermissionListener {

        override fun onPermissionGranted(permissionGrantedResponse: PermissionGrantedResponse) {

            // The page extra 1 is what sends MainActivity to the creations page.
            activity.startActivity(Intent(
                activity,
                MainActivity::class.java
            ).putExtra("page", 1))
        }

        override fun onPermissionDenied(permissionDeniedResponse: PermissionDeniedResponse) {
            // Only a permanent denial shows a dialog; an ordinary denial does nothing. OK opens
            // this app's system settings page, where the permission can be granted by hand.
            if (permissionDeniedResponse.isPermanentlyDenied) {
                val activityPrefs = ActivityPrefs(activity)
                activityPrefs.setActivityOpen(false)
                val builder = AlertDialog.Builder(activity)
                builder.apply {
                    setTitle(activity.resources.getString(R.string.permission_required))
                    setMessage(activity.resources.getString(R.string.permission_content))
                    setPositiveButton(activity.resources.getString(R.string.ok)) { dialog, _ ->
                        dialog.dismiss()
                        activity.openAppSettings(activity)
                    }
                    setNegativeButton(activity.resources.getString(R.string.cancel_)) { dialog, _ ->
                        dialog.dismiss()
                    }
                }
                if (!activity.isFinishing) {
                    builder.create().show()
                }
            }
        }

        override fun onPermissionRationaleShouldBeShown(
            permissionRequest: PermissionRequest,
            permissionToken: PermissionToken
        ) {
            // No rationale UI is shown; the request continues at once, so the system prompt
            // appears again.
            val activityPrefs = ActivityPrefs(activity)
            activityPrefs.setActivityOpen(false)
            permissionToken.continuePermissionRequest()
        }
    }

    /**
     * A null activity returns at once, and any failure to start the settings screen is ignored.
     * The flags start that screen in a new task and keep it out of history and recents.
     */
    fun openAppSettings(context: Activity?) {
        if (context == null) return

        try {
            val intent = Intent().apply {
                action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                addCategory(Intent.CATEGORY_DEFAULT)
                data = Uri.parse("package:${context.packageName}")

                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
            }

            context.startActivity(intent)
        } catch (e: Exception) {
        }
    }

    fun hideKeyboard(view: View) {
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun showKeyboard(view: View) {
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    fun showEditNameDialog(context: Context?) {
        // The context must not be null, because the !! throws on null.
        editDialog = Dialog(context!!)

        val widthPx = resources.displayMetrics.widthPixels
        // For example, a 1080 px wide screen gives an 864 px dialog.
        val dialogWidth = (widthPx * 0.80).toInt()

        editDialog!!.window!!.setLayout(dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
        editDialog!!.window!!.setBackgroundDrawable(ColorDrawable(0))
        // The feature is requested before setContentView, because Android only accepts window
        // feature requests before content is added.
        editDialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Not cancelable, so only the save and cancel buttons close it, and both hide the keyboard
        // first.
        editDialog!!.setCancelable(false)
        editDialog!!.setContentView(R.layout.edit_logo_name_dialog)

        val editName = editDialog!!.findViewById<EditText>(R.id.edtTextSticker)
        editName.requestFocus()

        editName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                // setText re-enters this callback with text that no longer contains a space, so it
                // stops after one pass. For example, "ab c" becomes "abc" and shows one toast.
                if (s?.contains(" ")!!) {
                    this@SettingActivity.showToast(
                        getString(R.string.spase_is_not_allow)
                    )
                    editName.setText(s.toString().replace(" ", ""))
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        // Prefills the saved name and puts the cursor at its end.
        if (MySharedPreferences(this).getEditedName() != "") {
            editName.setText(MySharedPreferences(this).getEditedName())
            editName.setSelection(editName.text.length)
        }

        val btnSave = editDialog!!.findViewById<TextView>(R.id.btnPositive)
        btnSave.setOnClickAction {
            // Trimming makes text that is only whitespace fail the emptiness checks, for example "
            // " shows the enter-name toast.
            val text = editName.text.toString().trim()

            if (TextUtils.isEmpty(text)) {
                showToast(getString(R.string.please_enter_logo_name))
                return@setOnClickAction
            }

            if (text.isEmpty()) {
                showToast(getString(R.string.please_enter_logo_name))
                return@setOnClickAction
            }

            // Checks the untrimmed text, so leading spaces are rejected here even though the
            // trimmed text passed.
            if (editName.text.toString().startsWith(" ")) {
                showToast(
                    getString(R.string.spase_is_not_allow)
                )
                return@setOnClickAction
            } else {
                // These static flags on NewHomeMainActivity are set before the name is stored.
                NewHomeMainActivity.isAdLoaded = true
                NewHomeMainActivity.isAdShowing = true
                // The old name is cleared, the untrimmed field text is saved, and the label is
                // then read back from preferences, not from the field.
                MySharedPreferences(this).clearName()
                MySharedPreferences(this).saveName(editName.text.toString())
                binding.txteditname.setText(
                    MySharedPreferences(this).getEditedName()
                )

                // Uses the field's window token, so it must run before dismiss removes that
                // window.
                hideKeyboardFrom(context, editName)
                editDialog!!.dismiss()
            }
        }

        val btnCancel = editDialog!!.findViewById<TextView>(R.id.btnNagative)
        btnCancel.setOnClickAction {
            hideKeyboardFrom(context, editName)
            editDialog!!.dismiss()
        }

        editDialog!!.show()

        // The keyboard is forced and the text selected 300 ms after show, so the request reaches a
        // field whose window is already displayed; the Handler uses the calling thread's looper.
        Handler().postDelayed({
            val imm = context.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(editName, InputMethodManager.SHOW_FORCED)
            editName.selectAll()
        }, 300)
    }

    private fun hideKeyboardFrom(context: Context, view: View) {
        val imm = context.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    private fun openInstagramPage() {
        // The flag and adsEnabled are set before leaving the app. The Instagram app is tried
        // first; only ActivityNotFoundException triggers the browser fallback, and the fallback
        // itself is not guarded.
        FlagHolder.setLeavingApp(true)
        com.nordelor.stylish.text.art.fancy.color.creator.comman.Constants.adsEnabled = true
        val instagramId = "https://www.instagram.com/example_page/"
        val uri = Uri.parse(instagramId)
        val likeIng = Intent(Intent.ACTION_VIEW, uri)
        likeIng.setPackage("com.instagram.android")

        try {
            startActivity(likeIng)
        } catch (e: ActivityNotFoundException) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://www.instagram.com/example_page/")
                )
            )
        }
    }

    private fun openFacebookPage() {
        FlagHolder.setLeavingApp(true)
        com.nordelor.stylish.text.art.fancy.color.creator.comman.Constants.interstitialShown = true

        val facebookPageId = "000000000000000"
        val facebookUrl = "fb://page/$facebookPageId"

        val uri = Uri.parse(facebookUrl)
        val intent = Intent(Intent.ACTION_VIEW, uri)
        intent.setPackage("com.facebook.katana")
        intent.data = uri

        try {
            startActivity(intent)
        } catch (e: Exception) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://www.facebook.com/example_page")
                )
            )
        }
    }

    /**
     * Gmail is targeted first with ACTION_SEND. If it is missing, a mailto VIEW intent carries the
     * encoded subject, for example "Text Art FeedBack" becomes "Text%20Art%20FeedBack". If no mail
     * app is found either, or any other error occurs, only a log line is written.
     */
    fun sendFeedbackEmail(
        context: Context,
        subject: String,
        toEmail: String,
        recipientEmail: List<String>
    ) {
        try {
            val intent = Intent(Intent.ACTION_SEND).apply {
                data = Uri.parse("mailto:$toEmail")
                if (recipientEmail.isNotEmpty()) {
                    putExtra(Intent.EXTRA_EMAIL, recipientEmail.toTypedArray())
                }
                putExtra(Intent.EXTRA_SUBJECT, subject)
                setPackage("com.google.android.gm")
            }
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            val fallbackIntent = Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse("mailto:$toEmail?subject=${Uri.encode(subject)}")
            }
            try {
                context.startActivity(fallbackIntent)
            } catch (e2: ActivityNotFoundException) {
                "Exception: ${e2.message}".log()
            }
        } catch (e: Exception) {
            "Exception: ${e.message}".log()
        }
    }

    private fun SettingActivity.openPlayStore() {
        try {
            val activityPrefs = ActivityPrefs(this)
            activityPrefs.setActivityOpen(false)
        } catch (_: Exception) {
        }

        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=$packageName")
                )
            )
        } catch (_: ActivityNotFoundException) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
                )
            )
        } catch (_: Exception) {
        }
    }

    /**
     * Sets the leaving-app flag, then shares through a chooser. The text is the share string
     * followed by the store link and two newlines; any error is ignored.
     */
    private fun shareApp() {
        FlagHolder.setLeavingApp(true)
        try {
            val intent = Intent(Intent.ACTION_SEND).apply {
                type = "text/plain"
                putExtra(Intent.EXTRA_SUBJECT, "Text Art")

                val shareText = getString(R.string.go_with_share)
                val appLink =
                    "https://play.google.com/store/apps/details?id=${packageName}\n\n"

                putExtra(Intent.EXTRA_TEXT, shareText + appLink)
            }

            startActivity(
                Intent.createChooser(
                    intent,
                    resources.getString(R.string.choose_one)
                )
            )

        } catch (_: Exception) {
        }
    }

    private fun showRateDialog() {
        // The content view is passed only so the layout params resolve; attachToRoot is false, so
        // the dialog receives the view.
        val rootView = findViewById<ViewGroup>(android.R.id.content)
        val dialogView = LayoutInflater.from(this)
            .inflate(R.layout.dialog_rate_new_dialog, rootView, false)

        val builder = androidx.appcompat.app.AlertDialog.Builder(this)
        builder.setView(dialogView)

        rateDialog = builder.create()

        rateDialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)

        // Back or an outside tap cancels the dialog, and the listener then dismisses it through
        // the stored field.
        rateDialog!!.setOnCancelListener { dialog ->
            rateDialog!!.dismiss()
        }

        val btnNextTime = dialogView.findViewById<CardView>(R.id.btnNextTime)
        val ratingBar = dialogView.findViewById<ScaleRatingBar>(R.id.ratingBar)
        val textRateNoe = dialogView.findViewById<TextView>(R.id.textRateNoe)
        
        val closeBtn = dialogView.findViewById<ImageView>(R.id.btnClose)
        closeBtn.setOnClickListener {
            rateDialog!!.dismiss()
        }

        // The continue button starts disabled and dimmed. The listener below only enables it on a
        // positive rating; a later rating of 0 does not disable it again.
        btnNextTime.isEnabled = false
        btnNextTime.isClickable = false
        btnNextTime.alpha = 0.7f

        ratingBar.setOnRatingChangeListener { ratingBar: BaseRatingBar, rating: Float, fromUser: Boolean ->
            if (rating > 0) {
                btnNextTime.isEnabled = true
                btnNextTime.isClickable = true
                btnNextTime.alpha = 1.0f
                btnNextTime.visibility = View.VISIBLE
            }
        }

        btnNextTime.setOnClickListener {
            val rating = ratingBar.rating

            // The flag is stored before branching, so it is set whichever way the rating goes.
            AdManager(this).setBooleanFlag("rateClickOrNot", true)

            // A rating of 3.0 or less opens FeedBackDialog; 3.5 or more opens the store after 500
            // ms on the main looper. The rating dialog is dismissed at once in both cases.
            if (rating <= 3) {
                FeedBackDialog(this)
            } else {
                Handler(Looper.getMainLooper()).postDelayed({
                    openPlayStore()
                }, 500)
            }
            rateDialog!!.dismiss()
        }

        // Skips showing the dialog if the activity is already finishing.
        if (!isFinishing) {
            rateDialog!!.show()
        }
    }
}
