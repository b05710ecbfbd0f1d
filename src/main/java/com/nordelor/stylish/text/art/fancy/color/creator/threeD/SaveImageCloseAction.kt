/*
 * Closes the given file stream when invoked as a suspend call; the scope argument is not used.
 */
package com.nordelor.stylish.text.art.fancy.color.creator.threeD

import java.io.FileOutputStream
import kotlinx.coroutines.CoroutineScope

internal class SaveImageCloseAction(
    private val fos: FileOutputStream
) {
    
    suspend operator fun invoke(
        scope: CoroutineScope
    ) {
        fos.close()
    }
    
}
