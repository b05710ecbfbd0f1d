package com.nordelor.stylish.text.art.fancy.color.creator.activity

/**
 * Runs the offline data loading from a coroutine.
 */
suspend fun AddTextActivity1.loadOfflineDataSuspend() {
    // Runs on whatever dispatcher the calling coroutine uses; no thread switch happens here.
    parseOfflineData()
}
