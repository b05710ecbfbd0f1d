package com.nordelor.stylish.text.art.fancy.color.creator.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.binding.LifetimeSubscriptionBinding
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.nordelor.stylish.text.art.fancy.color.creator.TextArtApplication
import com.nordelor.stylish.text.art.fancy.color.creator.comman.Constants
import com.nordelor.stylish.text.art.fancy.color.creator.subScriptionScreen.SubscriptionImagePagerAdapter
import com.nordelor.stylish.text.art.fancy.color.creator.subscriptionHelper.ProductPurchaseHelper
import com.nordelor.stylish.text.art.fancy.color.creator.utils.MySharedPreferences
import com.nordelor.stylish.text.art.fancy.color.creator.utils.setOnClickAction

/**
 * The paywall. Extra "AppOpen" names the opener; closing it on the first run ("SplashScreen")
 * leads on to AppStartActivity, elsewhere it returns to the opener. A purchase the store confirms
 * sets the subscription and returns result code 1144 with isSubScribe = true.
 */
class NewSubscriptionActivity : AppCompatActivity(), ProductPurchaseHelper.PurchaseListener {

    private lateinit var binding: LifetimeSubscriptionBinding
    private var selectedPlan = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Constants.applyStoredLocale(this)
        binding = LifetimeSubscriptionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.viewPager.adapter = SubscriptionImagePagerAdapter(this)
        ProductPurchaseHelper.setListener(this, this)
        ProductPurchaseHelper.price.observe(this) { binding.price.text = it }

        binding.monthBottom.setOnClickAction { selectedPlan = 0 }
        binding.yearlyMain.setOnClickAction { selectedPlan = 1 }
        binding.startButton.setOnClickAction {
            ProductPurchaseHelper.purchase(this, TextArtApplication.plans[selectedPlan].sku)
        }
        binding.tvRestore.setOnClickAction {
            ProductPurchaseHelper.checkSubscription(this) { owned -> if (owned) runOnUiThread { subscribed() } }
        }
        binding.ivCloseV4.setOnClickAction { close() }
        binding.privacy.setOnClickAction { startActivity(Intent(this, PrivacyPolicyActivity::class.java)) }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        close()
    }

    private fun close() {
        if (intent.getStringExtra("AppOpen") == "SplashScreen") {
            startActivity(Intent(this, AppStartActivity::class.java))
        }
        finish()
    }

    private fun subscribed() {
        MySharedPreferences(this).isSubscribe = true
        setResult(1144, Intent().putExtra("isSubScribe", true))
        close()
    }

    override fun onPurchaseSuccess(orderId: String, str: String, purchaseState: Int) {
        runOnUiThread { subscribed() }
    }

    override fun onBillingSetupFinished(billingResult: BillingResult) {
    }

    override fun onPurchaseUpdated(purchase: Purchase) {
    }
}
