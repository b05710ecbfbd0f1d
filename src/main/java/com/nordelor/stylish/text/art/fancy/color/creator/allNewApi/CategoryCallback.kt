/*
 * Declared contravariant (in T), so a callback written for a supertype can be passed where a
 * callback for a more specific answer type is expected.
 */
package com.nordelor.stylish.text.art.fancy.color.creator.allNewApi

/**
 * Result of one APICallEnqueue request: the parsed answer, or the failure's message (may be null).
 */
interface CategoryCallback<in T> {
    fun onSuccess(response: T)
    fun onError(error: String?)
}
