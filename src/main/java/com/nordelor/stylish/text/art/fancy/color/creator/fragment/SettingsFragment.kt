/*
 * Runs the settings screen: it reads the subscription flag from SubscriptionPrefs when the view is
 * created and again on every resume, then switches the ad placeholder and subscription row between
 * a pro state and an upgrade state. initListeners, called once from onViewCreated, wires the rows
 * to sharing, store rating, Facebook, Instagram, more apps and a language screen. Most handlers
 * write ads-disabled to AppPreferences and allow ads in AdController before launching, and the
 * launchers themselves call AdController.setAdsSuppressed(true) first. External launches try a
 * dedicated app and fall back to a web URL when no app handles the intent.
 */
package com.nordelor.stylish.text.art.fancy.color.creator.fragment

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.nordelor.stylish.text.art.fancy.color.creator.adsnew.AdController
import com.nordelor.stylish.text.art.fancy.color.creator.utils.AppPreferences
import com.airbnb.lottie.LottieAnimationView
import com.nordelor.stylish.text.art.fancy.color.creator.R
import com.nordelor.stylish.text.art.fancy.color.creator.TextArtApplication
import com.nordelor.stylish.text.art.fancy.color.creator.activity.LanguageSelectionActivity
import com.nordelor.stylish.text.art.fancy.color.creator.activity.SubscriptionBackgroundActivity
import com.example.ads.helper.demo.base.BaseFragment
import com.scribble.animation.maker.video.effect.myadslibrary.ui.MoreAppActivity
import com.nordelor.stylish.text.art.fancy.color.creator.ViewIds
import com.nordelor.stylish.text.art.fancy.color.creator.utils.hideView
import com.nordelor.stylish.text.art.fancy.color.creator.utils.setOnClickAction
import analytics.AnalyticsTracker
import com.nordelor.stylish.text.art.fancy.color.creator.utils.SubscriptionPrefs

class SettingsFragment : BaseFragment() {

    /**
     * Cached subscription state, set in onViewCreated and refreshed in onResume; the subscription
     * row's click handler branches on whatever value the last of these calls stored.
     */
    private var isSubscribed: Boolean = false
    private var subscriptionChecked: Boolean = false

    /**
     * Every lookup goes through requireView, so this must run only after the view exists;
     * onViewCreated calls it once, after reading the subscription flag.
     */
    private fun initListeners() {
        requireView().findViewById<View>(ViewIds.clShare).setOnClickAction {
            // The same two-step ad update (preference off, controller allowed) precedes each
            // outward action except back and the subscription row, which does not touch
            // AppPreferences.
            AppPreferences(requireActivity()).setAdsEnabled(false)
            AdController.setAdsAllowed(true)
            shareApp()
        }
        requireView().findViewById<View>(ViewIds.btnBack).setOnClickAction {
            requireActivity().onBackPressed()
        }
        requireView().findViewById<View>(ViewIds.clCheckForUpdate).setOnClickAction {
            AppPreferences(requireActivity()).setAdsEnabled(false)
            AdController.setAdsAllowed(true)
            onRateClick(requireActivity())
        }

        requireView().findViewById<View>(ViewIds.clInsta).setOnClickAction {
            AppPreferences(requireActivity()).setAdsEnabled(false)
            AdController.setAdsAllowed(true)
            openInstagram()
        }
        requireView().findViewById<View>(ViewIds.imgBtngift).setOnClickAction {
            AppPreferences(requireActivity()).setAdsEnabled(false)
            AdController.setAdsAllowed(true)
            openFacebook()
        }
        // Uses a plain click listener rather than setOnClickAction, and branches on the cached
        // flag: a subscriber sees the pro layout again, anyone else is sent to the subscription
        // screen.
        requireView().findViewById<ConstraintLayout>(ViewIds.clSubscription).setOnClickListener {
            Log.d("TAG", "initAction: UPGRADE PRO 5")
            if (isSubscribed) {

                (requireView().findViewById<View>(ViewIds.fl_adplaceholder) as FrameLayout).visibility =
                    View.GONE
                // Casts to nullable types skip missing views, but the ImageView and uptodates
                // casts are non-null, so a missing or differently typed view throws here and the
                // empty catch leaves the remaining views as they were.
                try {

                    (requireView().findViewById<View>(ViewIds.mTVSubscribe) as TextView?)?.setText(
                        requireActivity().getResources().getString(R.string.you_are_a_pro_user)
                    )
                    val animationView =
                        requireView().findViewById<View>(ViewIds.animationView) as LottieAnimationView?
                    animationView?.visibility = View.INVISIBLE
                    val textView13 = requireView().findViewById<View>(ViewIds.textView13) as TextView?
                    textView13?.visibility = View.INVISIBLE
                    val textView14 = requireView().findViewById<View>(ViewIds.textView14) as TextView?
                    textView14?.visibility = View.INVISIBLE
                    val textView15 = requireView().findViewById<View>(ViewIds.textView15) as TextView?
                    textView15?.visibility = View.INVISIBLE
                    (requireView().findViewById<View>(ViewIds.mIVSubsriptionArrow) as ImageView).setVisibility(
                        View.GONE
                    )
                    val uptodateAnimationView =
                        requireView().findViewById<View>(ViewIds.uptodates) as LottieAnimationView
                    uptodateAnimationView.visibility = View.VISIBLE
                } catch (_: Exception) {
                }
            } else {
                // Ads are suppressed before the subscription screen opens, and the extra tells
                // that screen it was opened from settings.
                AdController.setAdsSuppressed(true);
                startActivity(Intent(requireContext(), SubscriptionBackgroundActivity::class.java)
                .putExtra("AppOpen", "SettingsActivity"))
            }
        }
        // The first tap only installs the listener that opens the more-apps screen
        requireView().findViewById<View>(ViewIds.clMoreApp).setOnClickAction {
            val lottieAnimationView = requireView().findViewById<View>(ViewIds.clMoreApp) as FrameLayout?
            lottieAnimationView?.setOnClickListener {
                AppPreferences(requireActivity()).setAdsEnabled(false)
                AdController.setAdsAllowed(true)
                startActivity(Intent(requireActivity(), MoreAppActivity::class.java))
            }
        }
        requireView().findViewById<View>(ViewIds.clRate).setOnClickAction {
            AppPreferences(requireActivity()).setAdsEnabled(false)
            AdController.setAdsAllowed(true)
            startActivity(
                Intent(requireActivity(), LanguageSelectionActivity::class.java)
            )
        }
    }

    /**
     * Initialises the application's appInitializer as soon as a context is available; any
     * exception is discarded, and onResume repeats the call with the activity.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        try{
            TextArtApplication.appInitializer.init(context)
        }catch (e:Exception){
            e.message
        }
    }

    /**
     * Tries the store app's market scheme first; if no activity handles it,
     * ActivityNotFoundException switches to the https store page for the same package name.
     */
    private fun onRateClick(activity: Activity) {
        AdController.setAdsSuppressed(true)
        val appPackageName: String = activity.getPackageName() // package name of the app
        try {
            activity.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + appPackageName)
                )
            )
        } catch (e: ActivityNotFoundException) {
            activity.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)
                )
            )
        }
    }


    /**
     * The intent is limited to the Facebook app package, so it resolves only when that app is
     * installed; any exception from startActivity, not just a missing activity, falls back to the
     * web page.
     */
    fun openFacebook() {

      AdController.setAdsSuppressed(true)
        AnalyticsTracker.trackFacebookClick(true)
        val uri = Uri.parse("fb://page/" + "000000000000000")
        val intent = Intent(Intent.ACTION_VIEW, uri)
        intent.setPackage("com.facebook.katana")
        intent.data = uri
        try {
            startActivity(intent)
        } catch (e: Exception) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://www.facebook.com/examplepage")
                )
            )
        }
    }

    /**
     * The same web URL is sent first to the Instagram app package; when that app is absent, the
     * unrestricted intent lets any handler such as a browser open it.
     */
    fun openInstagram() {
      AdController.setAdsSuppressed(true);
        AnalyticsTracker.trackInstagramClick(true)
        val uri: Uri = Uri.parse("https://www.instagram.com/examplepage/")
        val likeIng = Intent(Intent.ACTION_VIEW, uri)

        likeIng.setPackage("com.instagram.android")

        try {
            startActivity(likeIng)
        } catch (e: ActivityNotFoundException) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://www.instagram.com/examplepage/")
                )
            )
        }
    }


    /**
     * Supplies the layout id that BaseFragment uses for this screen.
     */
    public override fun getLayoutRes(): Int {
        return  R.layout.fragment_settings
    }


    /**
     * Builds a plain-text ACTION_SEND with a fixed subject and shows it through a chooser titled
     * by choose_one; any exception, including a missing activity, is swallowed, so the tap then
     * does nothing visible.
     */
    fun shareApp() {
       AdController.setAdsSuppressed(true);
      try {
            val intent = Intent(Intent.ACTION_SEND)
            intent.setType("text/plain")
            intent.putExtra(Intent.EXTRA_SUBJECT, "Text Art")
            var shareMESSAGE = requireActivity().getString(R.string.go_with_share)
            // The message is the localized lead text (which ends in its separator) followed by the
            // store URL and two newlines.
            shareMESSAGE =
                (shareMESSAGE + "https://play.google.com/store/apps/details?id=" + requireActivity().getPackageName()) + "\n\n"
            intent.putExtra(Intent.EXTRA_TEXT, shareMESSAGE)
            startActivity(
                Intent.createChooser(
                    intent,
                    requireActivity().getResources().getString(R.string.choose_one)
                )
            )
        } catch (e: Exception) {
        }
    }

    /**
     * Re-reading the flag on every resume lets the screen switch to the pro state after returning
     * from the subscription screen without recreating the view.
     */
    override fun onResume() {
        super.onResume()
        isSubscribed = SubscriptionPrefs(
            requireContext()
        ).isSubscribe
        subscriptionChecked = true

        // Initialisation is attempted again here with the activity; a failure is only printed and
        // does not stop the layout update below.
        try {
            val appInitializer = TextArtApplication.appInitializer
            val mContext = requireActivity()
            appInitializer.init(mContext)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The placeholder hide sits outside the try, so a missing or non-FrameLayout view there
        // throws out of onResume; the steps inside the try are protected.
        if (isSubscribed) {
            (requireView().findViewById<View>(ViewIds.fl_adplaceholder) as FrameLayout).visibility =
                View.GONE
            try {
                // The forced unwrap on mTVSubscribe throws if the view is absent, which the catch
                // below absorbs before any other view is changed.
                Log.d("TAG", "initAction: UPGRADE PRO 2")
                (requireView().findViewById<View>(ViewIds.mTVSubscribe) as TextView?)!!.text =
                    requireActivity().resources.getString(
                        R.string.you_are_a_pro_user
                    )
                val animationView =
                    requireView().findViewById<View>(ViewIds.animationView) as LottieAnimationView?
                animationView?.visibility = View.INVISIBLE

                val textView13 =
                    requireView().findViewById<View>(ViewIds.textView13) as TextView?
                textView13?.visibility = View.INVISIBLE

                val textView14 =
                    requireView().findViewById<View>(ViewIds.textView14) as TextView?
                textView14?.visibility = View.INVISIBLE

                val textView15 =
                    requireView().findViewById<View>(ViewIds.textView15) as TextView?
                textView15?.visibility = View.INVISIBLE

                val imageView4 =
                    requireView().findViewById<View>(ViewIds.mIVSubsriptionArrow) as ImageView
                imageView4.visibility = View.GONE

                val lottieAnimationView1 =
                    requireView().findViewById<View>(ViewIds.uptodates) as LottieAnimationView
                lottieAnimationView1.visibility = View.VISIBLE

            } catch (e: Exception) {

            }
        } else {
            // The non-subscriber branch only resets the text and enables the row; it does not make
            // visible again the views the pro branch hid.
            Log.d("TAG", "initAction: UPGRADE PRO 3")
            (requireView().findViewById<View>(ViewIds.mTVSubscribe) as TextView).text =
                requireActivity().resources.getString(
                    R.string.remove_ads
                )
            // Enabling the row keeps its click handler reachable so a non-subscriber can open the
            // subscription screen.
            requireView().findViewById<ConstraintLayout>(ViewIds.clSubscription).isEnabled = true
        }
    }

    /**
     * Reads the flag with the activity as context before any listener exists, so the first click
     * on the subscription row already sees a value.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        isSubscribed = SubscriptionPrefs(
            requireActivity()
        ).isSubscribe

        // A subscriber's ad placeholder is hidden here through hideView; onResume hides it again
        // and also swaps in the pro views.
        if (isSubscribed){
            requireView().findViewById<FrameLayout>(ViewIds.fl_adplaceholder).hideView()
        }else{
            requireView().findViewById<ConstraintLayout>(ViewIds.clSubscription)?.isEnabled = true

        }

        // Listeners are attached last because each one looks up views through requireView, which
        // needs the created view.
        initListeners()

    }
}
