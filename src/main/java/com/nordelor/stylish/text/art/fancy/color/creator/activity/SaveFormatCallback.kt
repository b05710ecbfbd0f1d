/*
 * Maps the format label chosen in the save sheet to applySaveFormat. PNG passes the value of
 * GvNtFsFE.KlbsjaLv, and any other label does nothing.
 */
package com.nordelor.stylish.text.art.fancy.color.creator.activity

import com.facebook.ads.internal.bridge.gms.LoB.GvNtFsFE

internal class SaveFormatCallback(private val activity: AddTextActivity1) : (String, String) -> Unit {
    override fun invoke(mType: String, innerSelected: String) {
        when (mType) {
            "JPG" -> activity.applySaveFormat("JPG", innerSelected)
            "PNG" -> activity.applySaveFormat(GvNtFsFE.KlbsjaLv, innerSelected)
            "PDF" -> activity.applySaveFormat("PDF", innerSelected)
        }
    }
}
