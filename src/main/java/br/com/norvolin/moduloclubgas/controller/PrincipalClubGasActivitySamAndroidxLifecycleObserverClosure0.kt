/*
 * Adapts a one-argument Kotlin function to a lifecycle Observer, so that every onChanged call
 * hands the value straight to that function.
 */
package br.com.norvolin.moduloclubgas.controller

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Wraps a Kotlin function as a LiveData Observer, comparing equal by the wrapped function.
internal class PrincipalClubGasActivitySamAndroidxLifecycleObserverClosure0(
    private val function: (Any?) -> Unit,
) : Observer<Any?>, FunctionAdapter {

    /**
     * Any Observer that is also a FunctionAdapter counts as equal when the delegates match.
     * hashCode follows the same function, so lookups treat such wrappers as one observer.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> &&
            other is FunctionAdapter &&
            getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun onChanged(value: Any?) {
        function(value)
    }
}
