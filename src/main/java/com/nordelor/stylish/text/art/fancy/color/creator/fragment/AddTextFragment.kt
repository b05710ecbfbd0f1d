/*
 * Backs an add-text screen that edits a text sticker's content and font and keeps both in the
 * shared TextState. onCreate reads an optional initial text and font path from the arguments.
 * onViewCreated writes them into TextState and the EditText and attaches TrimmingTextWatcher, so
 * TextState.text follows the trimmed input. It then builds a three-column font grid. loadFonts
 * must run after editText is bound, because setupAdapter sets its typeface and a font tap in
 * FontAdapter also writes the typeface and path back to TextState.
 */
package com.nordelor.stylish.text.art.fancy.color.creator.fragment

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.nordelor.stylish.text.art.fancy.color.creator.R
import g6.TextState
import wf.GridSpacingItemDecoration
import x5.FontAdapter
import java.io.IOException

class AddTextFragment : Fragment() {
    private var fontAdapter: FontAdapter? = null
    private var mParam1: String? = null
    private var mParam2: String? = null

    private var fontRecycler: RecyclerView? = null
    private var editText: EditText? = null
    private var mainLayout: FrameLayout? = null

    private var listener: TextStickerListener? = null
    var fontList: ArrayList<String>? = null
    var selectedIndex=0
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view: View = inflater.inflate(R.layout.fragment_add_text, container, false)

        return view
    }


    override fun onDestroyView() {
        super.onDestroyView()

    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onResume() {
        super.onResume()
        hideKeyboard(requireContext(), editText!!)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Cleared first so that, with no text argument, text left in the shared state from an
        // earlier screen does not carry over.
        TextState.text = ""

        fontRecycler = view.findViewById(R.id.recyclerFont)
        editText = view.findViewById(R.id.edtTextSticker)
        mainLayout = view.findViewById(R.id.onClickMain)


        // An empty listener still makes the layout clickable, so taps on it are consumed here
        // instead of reaching views behind it.
        mainLayout?.setOnClickListener { }



        if (mParam1 != null) {
            TextState.text = mParam1!!
            editText?.setText(mParam1)
            TextState.hasText = true
        }

        if (mParam2 != null) {
            TextState.fontPath = mParam2!!
            // Paths containing "fonts" are loaded as assets, matching the "fonts/<name>" entries
            // built by loadFonts; any other path is read from the file system.
            if (mParam2!!.contains("fonts"))
             {
                editText?.typeface = Typeface.createFromAsset(requireActivity().assets, mParam2)
                TextState.typeface = editText!!.typeface
            } else {
                editText?.typeface = Typeface.createFromFile(mParam2)
            }
            Log.d("78945654123312", "onViewCreated: $mParam2")
        }

        editText?.addTextChangedListener(TrimmingTextWatcher())

        val mLayoutManager = GridLayoutManager(activity, 3)

        fontRecycler?.layoutManager = mLayoutManager

        // The span count of 3 matches the GridLayoutManager above.
        fontRecycler?.addItemDecoration(
            GridSpacingItemDecoration(
                3,
                dpToPx(5),
                true
            )
        )
        fontRecycler?.itemAnimator = DefaultItemAnimator()
        loadFonts()
    }


    /**
     * Converts density-independent pixels to rounded screen pixels; for example, 5 dp at density
     * 1.5 gives 7.5, which rounds to 8 px.
     */
    fun dpToPx(dp: Int): Int {
        return Math.round(
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dp.toFloat(),
                resources.displayMetrics
            )
        )
    }

    fun hideKeyboard(context: Context, view: View) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            mParam1 = requireArguments().getString(ARG_PARAM1)
            mParam2 = requireArguments().getString(ARG_PARAM2)
            Log.e("mParam1", "onCreate: $mParam1")
            Log.e("mParam1", "onCreate: $mParam2")

        }
    }

    fun loadFonts() {

        fontList = ArrayList()
        try {
            val str_arr_font = requireActivity().assets.list("fonts")

            for (string in str_arr_font!!) {
                fontList!!.add("fonts/$string")
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }

        setupAdapter()
    }

    fun setupAdapter() {
        // With no font argument, the first listed font becomes the default, and mParam2 is set so
        // the adapter always gets a non-null current path.
        if (mParam2 == null) {
            TextState.fontPath = fontList!![0]
            mParam2 = fontList!![0]
            editText!!.typeface =
                Typeface.createFromAsset(requireActivity().assets, fontList!![0])
            TextState.typeface = editText!!.typeface
        }

        val onFontSelectedListener = object : FontAdapter.OnFontSelectedListener {
            override fun onFontSelected(position: Int) {
                // The position indexes fontList, the same list handed to the adapter, so the
                // tapped cell and the loaded typeface agree.
                editText!!.typeface = Typeface.createFromAsset(activity!!.assets, fontList!![position])
                TextState.typeface = editText!!.typeface
                TextState.fontPath=fontList!![position]
                Log.d("78945654123312", "OnItemClicked: " + TextState.fontPath)

            }
        }
        fontAdapter = FontAdapter(
            fontList!!,
            requireActivity(),
            onFontSelectedListener,selectedIndex,mParam2!!


        )
        fontRecycler?.adapter = fontAdapter
    }
    interface TextStickerListener
    companion object {
        /**
         * Argument keys: param1 holds the initial sticker text and param2 holds the font path.
         */
        val ARG_PARAM1 = "param1"
        val ARG_PARAM2 = "param2"
    }
}
