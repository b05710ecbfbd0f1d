/*
 * Creates an ImageView for each row, loads each template's preview into it through Glide and
 * reports taps to onClick by position.
 */
package x5

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import r6.TextTemplate

/** Grid of text templates by their previews; a tap reports the position. */
class TemplateAdapter(
    private val context: Context,
    private val templateList: ArrayList<TextTemplate>,
    private val onClick: (Int) -> Unit
) : RecyclerView.Adapter<TemplateAdapter.Holder>() {

    override fun getItemCount() = templateList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(ImageView(parent.context).apply {
        layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // With full width and wrap-content height, this lets the image keep the preview's aspect
        // ratio.
        adjustViewBounds = true
    })

    override fun onBindViewHolder(holder: Holder, position: Int) {
        Glide.with(context).load(templateList[position].preview).into(holder.image)
        // The position is read at tap time, so it stays correct after items shift.
        holder.image.setOnClickListener { onClick(holder.bindingAdapterPosition) }
    }

    class Holder(val image: ImageView) : RecyclerView.ViewHolder(image)
}
