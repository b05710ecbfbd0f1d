/*
 * Shows one background subcategory as a paged grid and gates coin items behind a rewarded ad and
 * premium items behind the SettingsActivity screen. onCreate reads CategoryId and CategoryName
 * from the intent, opens the DatabaseHelper and registers a connectivity receiver. A load starts
 * either from onResume for subscribers or from that receiver when it reports a connection.
 * loadNextPage hands the request to APICallEnqueue.categ with a CategoryLoadCallback, which
 * appends to the shared items list and rebuilds the adapter, so resetAndLoad clears that list
 * first. Taps go through CategoryItemClickListener, and coin items continue through showAdDialog,
 * showRewardedAd and ActivityAdCallback.
 */
package com.nordelor.stylish.text.art.fancy.color.creator.activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.SystemClock
import android.util.Log
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.nordelor.stylish.text.art.fancy.color.creator.DrawableIds
import com.nordelor.stylish.text.art.fancy.color.creator.StringIds
import com.nordelor.stylish.text.art.fancy.color.creator.adsnew.AdLoadCallback
import com.nordelor.stylish.text.art.fancy.color.creator.adsnew.NativeAdHelper
import com.nordelor.stylish.text.art.fancy.color.creator.allNewApi.APICallEnqueue
import com.nordelor.stylish.text.art.fancy.color.creator.allNewApi.model.CategoryItem
import com.nordelor.stylish.text.art.fancy.color.creator.bgapi.BackgroundSelection
import com.nordelor.stylish.text.art.fancy.color.creator.comman.Constants
import com.nordelor.stylish.text.art.fancy.color.creator.dialog.WatchAdDialogFragment
import com.nordelor.stylish.text.art.fancy.color.creator.utils.FlagHolder
import com.nordelor.stylish.text.art.fancy.color.creator.utils.hideView
import com.nordelor.stylish.text.art.fancy.color.creator.utils.NetworkUtils.isNetworkAvailable
import com.nordelor.stylish.text.art.fancy.color.creator.utils.setupEdgeToEdge
import com.nordelor.stylish.text.art.fancy.color.creator.utils.showView
import database.DatabaseHelper
import app.binding.BgSubCategoryBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import com.nordelor.stylish.text.art.fancy.color.creator.utils.NetworkUtils
import com.nordelor.stylish.text.art.fancy.color.creator.utils.MySharedPreferences

class BgSubCategoryActivity : AppCompatActivity() {
     /**
      * Cleared when the receiver reports no connection; a connected broadcast reloads only while
      * it is false.
      */
     var pageLoaded=false
    private lateinit var watchAdDialog: WatchAdDialogFragment
    lateinit var binding: BgSubCategoryBinding
    private var categoryId = 0
    private var categoryName = ""
    /**
     * Backing list for the grid adapter; CategoryLoadCallback appends each page to it, and the
     * click handlers and ActivityAdCallback index into it by adapter position.
     */
    val items = ArrayList<CategoryItem>()
    /**
     * Page sent with every request; here only onActivityResult writes it, setting it back to 1
     * after a subscription.
     */
    private var currentPage = 1
    private var startPage = 1
    /**
     * Created in onCreate; ActivityAdCallback dereferences it with !! when an ad is rewarded.
     */
    var cacheHelper: DatabaseHelper? = null
     var networkReceiver: BroadcastReceiver?=null
    /**
     * elapsedRealtime of the last accepted dialog button click, used to drop repeat taps.
     */
    private var lastClickTime = 0L
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = BgSubCategoryBinding.inflate(layoutInflater)
        setupEdgeToEdge(binding.rootLayout,binding.vAnd15StatusBar, true)
        setContentView(binding.root)
        cacheHelper = DatabaseHelper(this)
        // A missing CategoryId falls back to 0, while a missing CategoryName becomes the text
        // "null" because toString is called on the nullable result.
        categoryId = intent.getIntExtra("CategoryId", 0)
        categoryName = intent.getStringExtra("CategoryName").toString()
        Log.d("TAG", "onCreate: -->$categoryId")
        binding.btnBack.setOnClickListener {
            onBackPressed()
        }
        // Registered before any load is requested, since a connected broadcast with pageLoaded
        // false is what starts the first load for non-subscribers.
        registerNetworkReceiver()
        binding.apiNameText.text = categoryName
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters the receiver registered in onCreate so it does not outlive the activity.
        networkReceiver?.let { unregisterReceiver(it) }
    }

   override fun onResume() {
       super.onResume()
       // Once FlagHolder.flagH is true, every later onResume returns here without loading.
       if (FlagHolder.flagH) {
           return
       }
       // Subscribers load the current page and set the flag so later resumes skip it;
       // non-subscribers keep it false and get their load from the network receiver.
       if (MySharedPreferences(this).isSubscribe) {
           Log.d("TAG", "onResume: isisSubscibeFirst=--->${MySharedPreferences(this).isSubscribe}")
           loadNextPage(currentPage)
           FlagHolder.flagH = true
       } else {
           Log.d("TAG", "onResume: isisSubscibeFirst=--->${MySharedPreferences(this).isSubscribe} ++${ FlagHolder.flagH}")
           FlagHolder.flagH = false
       }
    }

    fun resetAndLoad() {
        // Clearing first matters because CategoryLoadCallback appends, so a reload without it
        // would list the same items twice.
        items.clear()
        binding.progressBar1.showView()
        loadNextPage(currentPage)
    }

    fun loadNextPage(currentPages: Int) {

        // The request starts from a new main-thread coroutine; the result comes back through
        // CategoryLoadCallback, not as a return value.
        MainScope().launch(Dispatchers.Main) {

            val back = BGActivity
            val imageType = back.getSelectedId()
            val imageTypeAll = BackgroundSelection.getId()
            Log.d("TAG", "loadNextPage:ID ${imageType}  $imageTypeAll")
            binding.recyclerViewCard.apply {
                invalidate()
            }
            back.let {
                // The parent id from BGActivity.getSelectedId must be non-null or the !! throws;
                // the activity's categoryId goes as the subcategory and the currentPage field is
                // the page sent.
                APICallEnqueue.categ(
                    this@BgSubCategoryActivity!!,
                    coroutineContext = SplashScreenActivity.getScope(),
                    categoryId = back.getSelectedId()!!,
                    subCategoryId = categoryId,
                    page = currentPage,
                    listener = CategoryLoadCallback(this@BgSubCategoryActivity)
                )
            }
        }
    }

    fun registerNetworkReceiver() {
        networkReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                if (context != null && intent != null) {
                    // Each broadcast re-checks availability through NetworkUtils rather than
                    // reading the intent's extras.
                    val isConnected = NetworkUtils.isNetworkAvailable(context)
                    Log.d("TAG", "onReceive: isConnected --> $isConnected")
                    if (isConnected) {
                        Log.d("TAG", "setupObservers: isConnected -->1-$isConnected")
                        binding.llInternetConnection.hideView()
                        // Only a false pageLoaded leads to resetAndLoad, which clears items before
                        // reloading the current page.
                        if (!pageLoaded) {
                          resetAndLoad()
                        }
                    }
                    else {
                        pageLoaded=false
                        // The always-true touch listener consumes touches on the offline view so
                        // they do not reach views behind it.
                        binding.llInternetConnection.setOnTouchListener { _, _ ->
                            true
                        }
                        binding.llInternetConnection.showView()
                        binding.mIncludeOffline.rootView.setOnClickListener {
                            Toast.makeText(
                                this@BgSubCategoryActivity,
                                getString(StringIds.please_connect_internet),
                                Toast.LENGTH_SHORT
                            )
                                .show()
                        }

                        Log.d("TAG", "setupObservers: isConnected -->3-$isConnected")
                    }
                }
            }
        }
        // CONNECTIVITY_ACTION delivers each connectivity change to the receiver above.
        val filter = IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
        registerReceiver(networkReceiver, filter)
    }

    fun showAdDialog(position: Int) {
        // The subscription screen is opened through Constants before the watch-ad dialog is built
        // and shown.
        Constants.showSubscriptionScreen(this)
        val headerText = resources.getString(StringIds.unlock_)
        val textLine1 = resources.getString(StringIds.go_pro)
        val textLine2 = resources.getString(StringIds.access_all_time)
        val dialogBackground = DrawableIds.ic_dialog_background
        val btn1 = resources.getString(StringIds.watch_video_ad)
        val btn2 = resources.getString(StringIds.to_use_)
        // The lambda gets the button type string and the dialog, and every branch dismisses the
        // dialog itself.
        watchAdDialog = WatchAdDialogFragment(
            headerText,
            textLine1,
            textLine2,
            dialogBackground,
            btn1,
            btn2
        ) { buttonType, dialog ->
            // Ignore clicks that follow the previous one within a second
            if (SystemClock.elapsedRealtime() - lastClickTime < 1000L) {return@WatchAdDialogFragment }
            // Only accepted clicks refresh the timestamp: taps at 0, 600 and 1100 ms keep the
            // first, drop the second (600 < 1000) and accept the third (1100 - 0 >= 1000).
            lastClickTime = SystemClock.elapsedRealtime()
            when (buttonType) {
                "subscribe" -> {
                    dialog.dismiss()
                    Constants.openScreen(this, "SettingsActivity")
                }
                "watchAd" -> {
                    dialog.dismiss()
                    // BGActivity.setAdShowing(false) runs before the ad request, and any exception
                    // from starting the ad becomes a try-again toast.
                    BGActivity.setAdShowing(false)
                    try {
                        showRewardedAd(position)
                    }catch (e:Exception){
                        Toast.makeText(this,resources.getString(StringIds.try_again_later),Toast.LENGTH_SHORT).show()
                    }
                }

                else -> {
                    dialog.dismiss()
                }
            }
        }
        // With cancel disabled, back presses and outside taps do not close the dialog, so its
        // buttons are the only way out.
        watchAdDialog.isCancelable = false
        watchAdDialog.show(supportFragmentManager, "dialog_fragment")
    }


    fun showRewardedAd(position: Int) {
        // Offline requests stop here with a toast and load nothing.
        if (isNetworkAvailable(this)){
            NativeAdHelper.DefaultNativeAdLoader().loadAd(
                this@BgSubCategoryActivity,
                MySharedPreferences(this@BgSubCategoryActivity).isSubscribe,
                callback = object : AdLoadCallback {
                    // Showing waits for the load callback's onAdRewarded, and the shown ad then
                    // reports to an ActivityAdCallback bound to this position.
                    override fun onAdRewarded() {

                        NativeAdHelper.DefaultNativeAdLoader().showAd(
                            this@BgSubCategoryActivity,
                            MySharedPreferences(this@BgSubCategoryActivity).isSubscribe,
                            callback = ActivityAdCallback(this@BgSubCategoryActivity, position)
                        )

                    }

                    // A failed load clears FlagHolder.flagB and shows the same try-again toast as
                    // ActivityAdCallback.onAdFailed.
                    override fun onAdFailed() {
                        FlagHolder.flagB = false
                        Toast.makeText(this@BgSubCategoryActivity,this@BgSubCategoryActivity.getString(
                            StringIds.try_again_later),Toast.LENGTH_SHORT).show()
                    }
                }
            )

        }else{
            Toast.makeText(this,this@BgSubCategoryActivity.getString(StringIds.no_internet),Toast.LENGTH_SHORT).show()
        }

    }




    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 1000 together with result code 1144 is handled; every other result is
        // ignored.
        if (requestCode == 1000 && resultCode == 1144) {
            // Reads the stored flag and writes it back, defaulting to false when the read throws.
            MySharedPreferences(this).isSubscribe = try {
                MySharedPreferences(this).isSubscribe
            } catch (e: Exception) {
                false
            }
            if (MySharedPreferences(this).isSubscribe) {
                // Back to page 1 with a full reload, so CategoryLoadCallback rebuilds the items
                // with coin 0 and no premium or lock marks for a subscriber.
                currentPage = 1
                resetAndLoad()
            }
        }
    }

}
