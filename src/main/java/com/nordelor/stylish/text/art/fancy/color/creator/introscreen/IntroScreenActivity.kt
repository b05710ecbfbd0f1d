/*
 * Runs the intro carousel: a ViewPager2 of IntroPagerAdapter pages with a tab indicator, plus
 * Skip, Next and last-page buttons. Every way out (Skip, Next past the end, the last-page button,
 * Back) calls AdManager.markIntroShown, then opens LanguageSelectionActivity2, finishes this
 * activity and applies a slide transition. A page change callback swaps which button container is
 * visible. Separately, a connectivity observer loads a native ad into flAdPlaceholder when online
 * and hides the placeholder when offline.
 */
package com.nordelor.stylish.text.art.fancy.color.creator.introscreen

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager2.widget.ViewPager2
import com.nordelor.stylish.text.art.fancy.color.creator.utils.MySharedPreferences
import com.nordelor.stylish.text.art.fancy.color.creator.R
import com.nordelor.stylish.text.art.fancy.color.creator.activity.LanguageSelectionActivity2
import com.nordelor.stylish.text.art.fancy.color.creator.adsnew.ConnectionLiveData
import com.nordelor.stylish.text.art.fancy.color.creator.adsnew.NativeAD
import com.nordelor.stylish.text.art.fancy.color.creator.adsnew.NativeAdHelper
import com.nordelor.stylish.text.art.fancy.color.creator.adsnew.NativeAdListener
import com.nordelor.stylish.text.art.fancy.color.creator.utils.AdManager
import com.nordelor.stylish.text.art.fancy.color.creator.utils.setOnClickAction
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import app.binding.IntroScreenBinding

class IntroScreenActivity : AppCompatActivity() {
    private var adHelper: AdManager? = null
    lateinit var binding: IntroScreenBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = IntroScreenBinding.inflate(layoutInflater)
        val view = binding.rootLayout
        setContentView(view)
        // Created before any click handler is attached, which is what the later adHelper!! calls
        // depend on.
        adHelper = AdManager(this)
        setupObservers()
        binding.viewPagerIntroScreens.setAdapter(IntroPagerAdapter(this, this))

        // Links the page indicator tabs to the pager; configureTab leaves each tab unchanged.
        TabLayoutMediator(binding.pageIndicator, binding.viewPagerIntroScreens)
        { tab: TabLayout.Tab, position: Int ->
            configureTab(
                tab,
                position
            )
        }.attach()
        binding.textSkipIntro.setOnClickListener { view: View? -> onSkipClicked(view) }
        // The current page index is compared with the pager's child view count, not with the
        // adapter's page count. If the index is greater, the activity leaves for language
        // selection; otherwise it scrolls to the next page with animation.
        binding.textNextIntro.setOnClickAction {
            adHelper!!.markIntroShown()
            if (currentIndex > binding.viewPagerIntroScreens.childCount) {
                val intent =
                    Intent(applicationContext, LanguageSelectionActivity2::class.java)
                startActivity(intent)
                finish()
                // Called right after finish so the slide animations apply to this activity switch.
                overrideSlideTransition(this)
            } else {
                adHelper!!.markIntroShown()
                binding.viewPagerIntroScreens.setCurrentItem(currentIndex + 1, true)
                // Keeps one page on each side of the current one attached off screen.
                binding.viewPagerIntroScreens.setOffscreenPageLimit(1)
            }
        }
        // The last-page button repeats the Next logic exactly.
        binding.clIntro3Screen.setOnClickAction {
            adHelper!!.markIntroShown()
            if (currentIndex > binding.viewPagerIntroScreens.childCount) {
                val intent =
                    Intent(applicationContext, LanguageSelectionActivity2::class.java)
                startActivity(intent)
                finish()
                overrideSlideTransition(this)
            } else {
                adHelper!!.markIntroShown()
                binding.viewPagerIntroScreens.setCurrentItem(currentIndex + 1, true)
                binding.viewPagerIntroScreens.setOffscreenPageLimit(1)
            }
        }

        // Only onPageSelected does work; the other two overrides just call super.
        binding.viewPagerIntroScreens.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(position: Int, positionOffset: Float,
                                        positionOffsetPixels: Int) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // The last page shows its own button instead of the regular one
                when (position) {
                    1 -> {
                        binding.clIntro2Screen.visibility = View.VISIBLE
                        binding.clIntro3Screen.visibility = View.GONE
                    }
                    2 -> {
                        binding.clIntro3Screen.visibility = View.VISIBLE
                        binding.clIntro2Screen.visibility = View.GONE
                    }

                    // The first page uses the same regular button container as the second.
                    0 -> {
                        binding.clIntro2Screen.visibility = View.VISIBLE
                        binding.clIntro3Screen.visibility = View.GONE
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
            }
        })
    }

    /**
     * Reads the pager's current item on each access, so it needs binding to be initialised.
     */
    val currentIndex: Int
        get() {
            val currentItemIndex = binding.viewPagerIntroScreens.currentItem
            return currentItemIndex
        }

    private fun configureTab(tab: TabLayout.Tab, position: Int) {
    }

    private fun onSkipClicked(view: View?) {
        adHelper!!.markIntroShown()
        val intent =
            Intent(applicationContext, LanguageSelectionActivity2::class.java)
        startActivity(intent)
        finish()
        overrideSlideTransition(this)
    }

    /**
     * Casts to Activity, so the caller must pass an Activity; every call here passes this.
     */
    fun overrideSlideTransition(context: Context) {
        (context as Activity).overridePendingTransition(R.anim.animate_slide_left_enter,R.anim.animate_slide_left_exit)
    }

    /**
     * A null connectivity value is ignored. A true value loads a small native ad into
     * flAdPlaceholder, and a false value hides the placeholder.
     */
    private fun setupObservers() {
        val connectionLiveData =
            ConnectionLiveData(this)
        connectionLiveData.observe(this) { isConnected: Boolean? ->
            if (isConnected != null) {
                if (isConnected) {
                    val userPurchasedPremium =
                        MySharedPreferences(this@IntroScreenActivity).isSubscribe
                    // The loader receives the isSubscribe preference unchanged as its second
                    // argument.
                    val showAd = userPurchasedPremium
                    val loader = NativeAdHelper.DefaultNativeAdLoader()
                    loader
                        .loadNativeAd(
                            this,
                            showAd,
                            binding.flAdPlaceholder,
                            R.layout.ad_native_small,
                            NativeAD.NativeFull,
                            object : NativeAdListener {
                                override fun onAdLoaded() {
                                }

                                override fun onAdFailed() {
                                }

                                override fun onAdClosed() {
                                }
                            })
                } else {
                    binding.flAdPlaceholder.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Back does not return to an earlier page; like Skip, it ends the intro and opens language
     * selection.
     */
    override fun onBackPressed() {
        adHelper!!.markIntroShown()
        val intent =
            Intent(applicationContext, LanguageSelectionActivity2::class.java)
        startActivity(intent)
        finish()
        overrideSlideTransition(this)
    }
}
