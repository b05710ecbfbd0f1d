package com.nordelor.stylish.text.art.fancy.color.creator.activity

import android.graphics.Bitmap
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import app.binding.PrivacyPolicyBinding
import com.nordelor.stylish.text.art.fancy.color.creator.StringIds
import com.nordelor.stylish.text.art.fancy.color.creator.comman.Constants
import com.nordelor.stylish.text.art.fancy.color.creator.utils.goneView
import com.nordelor.stylish.text.art.fancy.color.creator.utils.isOnline
import com.nordelor.stylish.text.art.fancy.color.creator.utils.showView

/** The privacy policy web page, or the offline notice when there is no connection. */
class PrivacyPolicyActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        Constants.applyStoredLocale(this)
        super.onCreate(savedInstanceState)
        val binding = PrivacyPolicyBinding.inflate(layoutInflater)
        setContentView(binding.root)
        if (!isOnline) {
            binding.webView.goneView()
            binding.progressBar1PrivacyPolicy.goneView()
            binding.constraintOfflinePrivacyPolicy.showView()
            return
        }
        binding.constraintOfflinePrivacyPolicy.goneView()
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                binding.progressBar1PrivacyPolicy.showView()
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                binding.progressBar1PrivacyPolicy.goneView()
            }
        }
        binding.webView.loadUrl(getString(StringIds.privacy_policy_url))
    }
}
