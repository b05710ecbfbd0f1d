/*
 * Launches applyImageIntent in the scope; ResourceReadyCompletion runs when the job completes,
 * fails or is cancelled.
 */
package com.nordelor.stylish.text.art.fancy.color.creator.activity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun launchImageResource(scope: CoroutineScope, activity: AddTextActivity1) {
    scope.launch { applyImageIntent(activity) }.invokeOnCompletion(ResourceReadyCompletion(activity))
}
