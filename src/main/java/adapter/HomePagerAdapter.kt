/*
 * Supplies ViewPager2 with the three home pages. It builds a new fragment each time a position is
 * asked for and remembers the last one built for that position, so callers can reach it through
 * getFragmentAt.
 */
package adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.nordelor.stylish.text.art.fancy.color.creator.fragment.CategoryFragment
import com.nordelor.stylish.text.art.fancy.color.creator.fragment.MyCreationFragment
import com.nordelor.stylish.text.art.fancy.color.creator.fragment.SettingsFragment

/** MainActivity's pages: 0 categories, 1 my creations, 2 settings. */
class HomePagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {
    private val fragments = HashMap<Int, Fragment>()

    override fun getItemCount() = 3

    /**
     * Any position past 1 falls to settings, and the fragment built replaces any older entry for
     * the same position in the map.
     */
    override fun createFragment(position: Int): Fragment = when (position) {
        0 -> CategoryFragment()
        1 -> MyCreationFragment()
        else -> SettingsFragment()
    }.also { fragments[position] = it }

    /**
     * Null until ViewPager2 has asked for that page.
     */
    fun getFragmentAt(position: Int): Fragment? = fragments[position]
}
