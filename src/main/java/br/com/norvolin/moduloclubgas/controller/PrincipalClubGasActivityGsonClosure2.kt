/*
 * Supplies a new default-configured Gson instance on every invocation.
 */
package br.com.norvolin.moduloclubgas.controller

import com.google.gson.Gson

internal object PrincipalClubGasActivityGsonClosure2 : () -> Gson {
    override fun invoke(): Gson {
        return Gson()
    }
}
