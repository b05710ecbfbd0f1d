/*
 * Shows one intro page: a title, a description and an image whose resource id is passed in through
 * fragment arguments. newInstance stores the three values under "param1", "param2" and "param3".
 * onCreate reads them back into fields, and onCreateView binds them to the inflated views. Because
 * the values live in the arguments Bundle, they are available again when the fragment is
 * recreated.
 */
package com.nordelor.stylish.text.art.fancy.color.creator.introscreen

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import app.binding.IntroScreensBinding

class IntroScreensFragment : Fragment() {
    lateinit var binding: IntroScreensBinding

    private var title: String? = null

    private var subtitle: String? = null
    /**
     * Stays 0 when there are no arguments, and the fields above then stay null.
     */
    private var imageResId = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            title = requireArguments().getString("param1")
            subtitle = requireArguments().getString("param2")
            imageResId = requireArguments().getInt("param3")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = IntroScreensBinding.inflate(inflater, container, false)
        val view: View = binding.getRoot()
        binding.introTitle.setText(title)
        binding.introDescription.setText(subtitle)
        // On API level N_MR1 (25) or lower, the image is loaded through Glide; on newer versions
        // the resource is set directly on the view.
        if (Build.VERSION_CODES.N_MR1 >= Build.VERSION.SDK_INT) {
            val requestManager = Glide.with((requireContext()))
            requestManager.load(imageResId).into(binding.lottieIntro)
        } else {
            binding.lottieIntro.setImageResource(imageResId)
        }
        return view
    }

    companion object {
        /**
         * Use this instead of the constructor, so the title, subtitle and image id reach onCreate
         * through the arguments.
         */
        fun newInstance(title: String?, subtitle: String?, imageResId: Int): IntroScreensFragment {
            val fragment = IntroScreensFragment()
            val args = Bundle()
            args.putString("param1", title)
            args.putString("param2", subtitle)
            args.putInt("param3", imageResId)
            fragment.setArguments(args)
            return fragment
        }
    }
}
