/*
 * Holds one editor layer: its id, its AutofitLayout view, lock and hide flags, a type string and
 * an identifier. Equality covers all six.
 */
package com.nordelor.stylish.text.art.fancy.color.creator.adepter

import com.nordelor.stylish.text.art.fancy.color.creator.stickerViewByDG.autofit.AutofitLayout

class LayerModel(
    val layerId: Int = 0,
    val autoResizeTextView: AutofitLayout,
    var locked: Boolean = true,
    var hidden: Boolean = true,
    val type: String,
    private val identifier: Int = 0
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LayerModel) return false

        return layerId == other.layerId &&
                autoResizeTextView == other.autoResizeTextView &&
                locked == other.locked &&
                hidden == other.hidden &&
                type == other.type &&
                identifier == other.identifier
    }

    /**
     * Because locked and hidden are vars inside equals and hashCode, toggling either after storing
     * a model as a HashSet element or HashMap key leaves it under a stale hash.
     */
    override fun hashCode(): Int {
        var result = layerId
        result = 31 * result + autoResizeTextView.hashCode()
        result = 31 * result + (if (locked) 1 else 0)
        result = 31 * result + (if (hidden) 1 else 0)
        result = 31 * result + type.hashCode()
        result = 31 * result + identifier
        return result
    }

    override fun toString(): String {
        // The printed labels differ from the property names; for example, locked appears as
        // isLock.
        return "LayerModelClass(id=$layerId, autoResizeTextView=$autoResizeTextView, isLock=$locked, ishide=$hidden, type=$type, identified=$identifier)"
    }
}
