/*
 * Copies the activity's current draft image path into the shared reference, for the caller to
 * read.
 */
package com.nordelor.stylish.text.art.fancy.color.creator.activity

import kotlin.jvm.internal.Ref

class SetDraftPathAction(
    private val path: Ref.ObjectRef<String>,
    private val activity: AddTextActivity1
) {
    operator fun invoke() {
        path.element = activity.draftImagePath
    }
}
