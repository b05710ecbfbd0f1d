/*
 * Runs setDraftStickers in a coroutine of the receiving scope. When that coroutine completes,
 * whether normally, by failure or by cancellation, the handler serialises activity.background to
 * JSON into combo.
 */
package com.nordelor.stylish.text.art.fancy.color.creator.activity

import com.nordelor.stylish.text.art.fancy.color.creator.adsnew.AdLogger
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import model.BackgroundModel

fun CoroutineScope.launchSetDraft(
    activity: AddTextActivity1,
    hideViewList: ArrayList<Int>,
    path: Ref.ObjectRef<String>,
    combo: Ref.ObjectRef<String>
) = launch {
    setDraftStickers(activity, hideViewList, path)

}.invokeOnCompletion {

    val type = object : TypeToken<BackgroundModel?>() {}.type
    // The handler runs on whichever thread completes the job, which need not be the main thread.
    combo.element = Gson().toJson(activity.background, type)


    AdLogger.log("DraftUssue -->1", "-------> ${combo.element}")

}
