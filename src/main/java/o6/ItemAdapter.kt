/*
 * A ListAdapter of subcategories that diffs submitted lists by id and then by equality. Each
 * section row hosts its own horizontal RecyclerView with a LogoAdapter2 over that section's logos.
 * Taps on "see all" and on logos go to the one Listener given at construction, together with the
 * SubCategory bound to that row.
 */
package o6

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.SingleHomeItemBinding
import com.nordelor.stylish.text.art.fancy.color.creator.adepter.LogoAdapter2
import com.nordelor.stylish.text.art.fancy.color.creator.allNewApi.model.Logo
import com.nordelor.stylish.text.art.fancy.color.creator.allNewApi.model.SubCategory
import z6.LogoCache

/**
 * The template sections of the legacy category page: each section shows its name, a "see all"
 * link and a row of its logos. A logo tap reports the section, the logo, its position and its text.
 */
open class ItemAdapter(
    private val activity: Activity,
    private val cache: LogoCache,
    private val listener: Listener<SubCategory>
) : ListAdapter<SubCategory, ItemAdapter.Holder>(SubCategoryDiff) {

    interface Listener<T> {
        fun onSubItemClick(categoryData: T, logo: Logo?, logoType: Int, logoName: String?)
        fun onCategoryClick(category: T?, position: Int)
    }

    private object SubCategoryDiff : DiffUtil.ItemCallback<SubCategory>() {
        override fun areItemsTheSame(oldItem: SubCategory, newItem: SubCategory) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: SubCategory, newItem: SubCategory) = oldItem == newItem
    }

    class Holder(val binding: SingleHomeItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(SingleHomeItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = getItem(position)
        holder.binding.tvSubcategory.text = item.name
        /**
         * bindingAdapterPosition is read when the tap happens, so it reflects moves since binding;
         * it is NO_POSITION (-1) while the row is being removed.
         */
        holder.binding.clSeeAll.setOnClickListener { listener.onCategoryClick(item, holder.bindingAdapterPosition) }
        /**
         * A new layout manager and child adapter are made on every bind, so a recycled row starts
         * back at its first logo.
         */
        holder.binding.rvChildItem.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        /**
         * A null logo list shows an empty row instead of failing.
         */
        holder.binding.rvChildItem.adapter = LogoAdapter2(item.logo.orEmpty(), cache, object : LogoAdapter2.OnLogoClickListener {
            override fun onItemClick(fonts: Any, flag: Int) {
                // The child adapter reports an untyped item. Anything that isn't a Logo gives null
                // for both logo and text, but the click is still forwarded with its flag.
                val logo = fonts as? Logo
                listener.onSubItemClick(item, logo, flag, logo?.text)
            }
        })
    }
}
