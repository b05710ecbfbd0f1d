/*
 * Adds nothing to ItemAdapter; its Listener only renames the parent's, so any GameAdapter.Listener
 * is also an ItemAdapter.Listener.
 */
package o6

import android.app.Activity
import com.nordelor.stylish.text.art.fancy.color.creator.allNewApi.model.SubCategory
import z6.LogoCache

/** The logo sections of the legacy category page, shown like the name-art sections. */
class GameAdapter(activity: Activity, cache: LogoCache, listener: Listener<SubCategory>) :
    ItemAdapter(activity, cache, listener) {
    interface Listener<T> : ItemAdapter.Listener<T>
}
