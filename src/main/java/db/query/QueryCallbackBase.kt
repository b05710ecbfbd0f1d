/*
 * Declares an abstract CallbackBase subclass that adds only static helpers, each taking an
 * instance as its first argument; a throw expression has type Nothing, so each body satisfies any
 * declared return type.
 */
package db.query

import android.os.Bundle
import android.os.CancellationSignal
import callback.QueryCallback
import base.CallbackBase
import args.QueryArgs
import java.util.concurrent.Executor

abstract class QueryCallbackBase : CallbackBase() {
    // Static accessors; each of them always throws a NullPointerException.
    companion object {
        @JvmStatic
        fun callback(instance: QueryCallbackBase): QueryCallback = throw NullPointerException()

        @JvmStatic
        fun cancellationSignal(instance: QueryCallbackBase): CancellationSignal = throw NullPointerException()

        @JvmStatic
        fun executor(instance: QueryCallbackBase): Executor = throw NullPointerException()

        @JvmStatic
        fun executeQuery(instance: QueryCallbackBase, bundle: Bundle?, args: QueryArgs?, executor: Executor, callback: QueryCallback?, cancellationSignal: CancellationSignal?): Boolean = throw NullPointerException()
    }
}
