/*
 * Shows a list of text templates in a two-column grid. The adapter is built in onCreateView from
 * templateList, so the list must be filled before the view is created. Each tap's position is
 * forwarded through TemplateSelectListener, and with no listener, taps are dropped.
 */
package com.nordelor.stylish.text.art.fancy.color.creator.fragment

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.nordelor.stylish.text.art.fancy.color.creator.R
import r6.TextTemplate
import wf.GridSpacingItemDecoration
import x5.TemplateAdapter

/**
 * Grid of text templates; a tap reports the template's position through the listener passed in.
 * The defaults give the no-argument constructor that the framework uses when it rebuilds the
 * fragment.
 */
class TextTemplateFragment(var templateList: ArrayList<TextTemplate> = ArrayList(), private var listener: TemplateSelectListener? = null) : Fragment() {

    private var templateRecycler: RecyclerView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_text_template, container, false)
        bindViews(view)
        setupRecyclerView()
        return view
    }


    override fun onDestroyView() {
        super.onDestroyView()

    }

    /**
     * Converts dp to rounded pixels; 25 dp at density 3.0 gives 75 px of grid spacing.
     */
    fun dpToPx(dp: Int): Int {
        return Math.round(
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), resources.displayMetrics))
    }

    fun bindViews(view: View) {
        templateRecycler = view.findViewById(R.id.recyclerTextTemplate)
    }

    fun setupRecyclerView() {
        // The layout manager and spacing are set before the adapter, and the decoration's column
        // count of 2 matches the span count here.
        val mLayoutManager = GridLayoutManager(activity, 2)
        templateRecycler?.layoutManager = mLayoutManager
        // dpToPx returns a non-null Int, so both let blocks always run and the spacing decoration
        // is always added.
        dpToPx(25)?.let {
            GridSpacingItemDecoration(
                2,
                it, true)
        }?.let {
            templateRecycler?.addItemDecoration(
                it
            )
        }
        templateRecycler?.itemAnimator = DefaultItemAnimator()
        // The safe call means a fragment created without a listener shows the grid but ignores
        // taps.
        templateRecycler?.adapter = TemplateAdapter(requireContext(), templateList) { position -> listener?.onTemplateSelected(position) }
    }

    interface TemplateSelectListener {
        fun onTemplateSelected(position: Int)
    }


}
