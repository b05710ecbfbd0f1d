/*
 * Shows a screen with a back button that closes it and a share button that sends a plain-text
 * store link through the system chooser. onCreate applies the stored locale before super.onCreate,
 * then inflates the binding, applies edge-to-edge insets and only then wires the listeners,
 * because setupListeners reads binding.
 */
package com.nordelor.stylish.text.art.fancy.color.creator.activity

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.nordelor.stylish.text.art.fancy.color.creator.StringIds
import com.nordelor.stylish.text.art.fancy.color.creator.comman.Constants
import com.nordelor.stylish.text.art.fancy.color.creator.utils.setupEdgeToEdge
import app.binding.TermsConditionBinding

class TermsConditionActivity: AppCompatActivity() {
    lateinit var binding: TermsConditionBinding


    private fun setupListeners() = with(binding){
        icBack.setOnClickListener { onCloseClicked() }

        btnShare.setOnClickListener{ shareApp() }
    }

    private fun onCloseClicked() {
        finish()
    }

    fun shareApp() {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_SUBJECT, "Gallery")
        val sAux = "" + "https://play.google.com/store/apps/details?id=com.gallery.manager.photo.album.vault"
        intent.putExtra(Intent.EXTRA_TEXT, sAux)
        // createChooser makes the system show an app picker each time instead of going to a
        // default handler, and its title comes from a string resource.
        startActivity(Intent.createChooser(intent, resources.getString(StringIds.choose_one)))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called ahead of super.onCreate and inflation so that any locale it sets is in effect
        // when the layout and strings load.
        Constants.applyStoredLocale(this)
        super.onCreate(savedInstanceState)
        binding  = TermsConditionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupEdgeToEdge(
            binding.contentLayout,
            binding.vAnd15StatusBar,
            true
        )
        setupListeners()

    }
}
