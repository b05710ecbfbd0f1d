/*
 * saveLogoName and isDownloaded pass their arguments unchanged to addUnlocked and isUnlocked.
 */
package z6

import android.content.Context
import database.DatabaseHelper

/**
 * The logos unlocked by an ad, kept in the DatabaseHelper rows.
 */
class LogoCache(context: Context) : DatabaseHelper(context) {
    fun saveLogoName(id: Int, image: String) = addUnlocked(id, image)

    fun isDownloaded(image: String) = isUnlocked(image)
}
