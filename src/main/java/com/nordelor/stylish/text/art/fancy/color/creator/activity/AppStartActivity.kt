/*
 * Shows a start screen whose native ad slot follows the network state. In onCreate,
 * setupAdsAndStartButton registers a ConnectionLiveData observer that decides on each change
 * whether to show the ad container or the no-ads image. The adShown flag is shared with
 * AppStartActivityAdListener, which sets or clears it on ad success, error and click. On a later
 * reconnect, that flag decides whether an already loaded ad is shown again or a new one is
 * requested. The start button and the back button both open NewHomeMainActivity with
 * fromSubscription set to true and then finish this screen.
 */
package com.nordelor.stylish.text.art.fancy.color.creator.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import app.binding.AppStartBinding
import com.nordelor.stylish.text.art.fancy.color.creator.LayoutIds
import com.nordelor.stylish.text.art.fancy.color.creator.adsnew.ConnectionLiveData
import com.nordelor.stylish.text.art.fancy.color.creator.adsnew.NativeAD
import com.nordelor.stylish.text.art.fancy.color.creator.adsnew.NativeAdHelper
import com.nordelor.stylish.text.art.fancy.color.creator.comman.Constants
import com.nordelor.stylish.text.art.fancy.color.creator.utils.setOnClickAction
import com.nordelor.stylish.text.art.fancy.color.creator.utils.MySharedPreferences

class AppStartActivity : AppCompatActivity() {

    lateinit var binding: AppStartBinding
    /**
     * Only the listener's onAdShown sets this to true, and onAdError and onAdClicked reset it;
     * while it is true, a reconnect re-shows the container instead of loading again.
     */
    var adShown = false

    fun setupAdsAndStartButton() {

        val connectionLive = ConnectionLiveData(this)

        // The native ad is shown only when online and not subscribed
        connectionLive.observe(this, object : Observer<Boolean> {
            override fun onChanged(isConnected: Boolean?) {
                // A null value counts as offline, the same as false, so the ad area is hidden.
                if (isConnected == true) {
                    // Subscribers never see the ad container, whatever the state of adShown.
                    if (MySharedPreferences(this@AppStartActivity).isSubscribe) {
                        binding.flAdplaceholder.visibility = View.GONE
                        binding.adBackCard.visibility = View.GONE
                        binding.noAdsImage?.visibility = View.VISIBLE
                    } else {
                        if (adShown) {
                            if (MySharedPreferences(this@AppStartActivity).isSubscribe) {
                                binding.flAdplaceholder.visibility = View.GONE
                                binding.adBackCard.visibility = View.GONE
                                binding.noAdsImage?.visibility = View.VISIBLE
                            } else {
                                binding.flAdplaceholder.visibility = View.VISIBLE
                                binding.adBackCard.visibility = View.VISIBLE
                                binding.noAdsImage?.visibility = View.GONE
                            }
                        } else {
                            // A new native ad is requested only while Constants.toolbarVisible is
                            // set; the result comes back through AppStartActivityAdListener, which
                            // toggles the views.
                            if (Constants.toolbarVisible ) {
                                NativeAdHelper.DefaultNativeAdLoader().loadNativeAd(this@AppStartActivity,
                                    MySharedPreferences(this@AppStartActivity).isSubscribe,
                                    binding.flAdplaceholder,
                                    LayoutIds.ad_main_screen_new, NativeAD.NativeFull,AppStartActivityAdListener(this@AppStartActivity)
                                )
                            } else {
                                binding.flAdplaceholder.visibility = View.GONE
                                binding.adBackCard.visibility = View.GONE
                                binding.noAdsImage?.visibility = View.VISIBLE

                            }
                        }
                    }




                } else {
                    binding.flAdplaceholder.visibility = View.GONE
                    binding.adBackCard.visibility = View.GONE
                    binding.noAdsImage?.visibility = View.VISIBLE
                }
            }
        })
            // Passes fromSubscription as true and finishes this screen, so the start screen is not
            // left on the back stack.
            binding.letsStartButton.setOnClickAction {
                startActivity(
                    Intent(this, NewHomeMainActivity::class.java)
                        .putExtra("fromSubscription", true)
                )
                finish()
            }

    }

    override fun onBackPressed() {
        // super.onBackPressed runs first, and the same navigation as the start button follows, so
        // pressing back also opens the home screen.
        super.onBackPressed()
        startActivity(Intent(this, NewHomeMainActivity::class.java)
            .putExtra("fromSubscription", true))
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AppStartBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // This must run after binding is assigned, because both the observer and the click handler
        // read the lateinit binding.
        setupAdsAndStartButton()
    }


}
