/*
 * Suspends while it sets up the editor pager and tabs, shows the option containers and calls
 * hideMainOptions. After 300 ms it hides the menus. Each stage has its own try, so one failure
 * does not stop the next.
 */
package com.nordelor.stylish.text.art.fancy.color.creator.activity

import com.nordelor.stylish.text.art.fancy.color.creator.utils.hideView
import com.nordelor.stylish.text.art.fancy.color.creator.utils.showView
import kotlinx.coroutines.delay

internal suspend fun  AddTextActivity1.showTabsDelayed() {
    try {
        // With swiping off, pages change only through tabs or code.
        binding.editMain.viewPager?.isUserInputEnabled = false
        // -1 is the ViewPager2 default limit.
        binding.editMain.viewPager?.offscreenPageLimit = -1

        binding.editMain.viewPager?.adapter = createPagerAdapter()

        binding.editMain.tabLayout?.getTabAt(0)?.select()

    } catch (e: Exception) {
    }

    try {
        binding.editMain.clMainOptionContainer.showView()
        binding.editMain.subLayout!!.showView()
        hideMainOptions()
    } catch (e: Exception) {
    }

    // This suspends the coroutine, not the thread. If the coroutine is cancelled here, the menus
    // stay as they are.
    delay(300L)

    try {
        binding.editMain.constraintMenuSticker.hideView()
        binding.editMain.constraintMenuFrame.hideView()
        binding.editMain.constraintMenuAddText.hideView()

    } catch (e: Exception) {
        e.message
    }
}
