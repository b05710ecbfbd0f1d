/*
 * One shared slot: getSelectedTab returns whatever setSelectedTab last stored, null included,
 * starting at 0.
 */
package com.nordelor.stylish.text.art.fancy.color.creator.bgapi

/** The index of the background tab page last shown, shared by the pages and the editor. */
object TabSelection {
    private var selectedTab: Int? = 0
    fun getSelectedTab() = selectedTab
    fun setSelectedTab(tab: Int?) { selectedTab = tab }
}
