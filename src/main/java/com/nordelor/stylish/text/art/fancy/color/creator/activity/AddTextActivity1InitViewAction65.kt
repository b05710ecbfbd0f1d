/*
 * A no-op action usable wherever a () -> Unit callback is expected.
 */
package com.nordelor.stylish.text.art.fancy.color.creator.activity

object AddTextActivity1InitViewAction65 : () -> Unit {
    override operator fun invoke() = execute()

    // Intentionally does nothing.
    private fun execute() {
    }
}
