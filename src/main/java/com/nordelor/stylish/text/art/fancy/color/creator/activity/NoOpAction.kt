/*
 * A shared, stateless function object that does nothing when invoked.
 */
package com.nordelor.stylish.text.art.fancy.color.creator.activity

object NoOpAction : () -> Unit {
    override fun invoke() {
    }
}
