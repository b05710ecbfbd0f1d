/*
 * Builds plain TextView rows, draws a sample in each asset font and shades the row at
 * selectedIndex. On a tap it moves the shading and reports the new position to the listener.
 */
package x5

import android.app.Activity
import android.graphics.Color
import android.graphics.Typeface
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/** Grid of asset fonts, each drawn as a sample in its own typeface; the chosen one is highlighted. */
class FontAdapter(
    private val fontList: ArrayList<String>,
    private val activity: Activity,
    private val listener: OnFontSelectedListener,
    private var selectedIndex: Int,
    selectedPath: String
) : RecyclerView.Adapter<FontAdapter.Holder>() {

    interface OnFontSelectedListener {
        fun onFontSelected(position: Int)
    }

    init {
        // A selectedPath found in fontList overrides the index given; when the path is absent, the
        // given index stays.
        fontList.indexOf(selectedPath).takeIf { it >= 0 }?.let { selectedIndex = it }
    }

    override fun getItemCount() = fontList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(TextView(parent.context).apply {
        layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        gravity = Gravity.CENTER
        textSize = 18f
        // The padding is 24 raw px above and below and is not scaled by density.
        setPadding(0, 24, 0, 24)
    })

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.text.text = "Abc"
        holder.text.typeface = Typeface.createFromAsset(activity.assets, fontList[position])
        holder.text.setBackgroundColor(if (position == selectedIndex) Color.LTGRAY else Color.TRANSPARENT)
        holder.text.setOnClickListener {
            val old = selectedIndex
            // Reads the holder's current position when tapped, not the position it was bound at,
            // because rows may have moved since binding.
            selectedIndex = holder.bindingAdapterPosition
            // Both rows are redrawn so that the old one loses its shading.
            notifyItemChanged(old)
            notifyItemChanged(selectedIndex)
            listener.onFontSelected(selectedIndex)
        }
    }

    class Holder(val text: TextView) : RecyclerView.ViewHolder(text)
}
