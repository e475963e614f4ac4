/*
 * Switches an AppCompatButton between an enabled look tinted with the activity's primary color and
 * a grey disabled look.
 */
package br.com.norvolin.modulorastreamentogenerico.utils

import androidx.appcompat.widget.AppCompatButton

import br.com.norvolin.genericos.controllers.BaseActivity
import br.com.norvolin.modulorastreamentogenerico.R

internal fun AppCompatButton.botaoPrimarioPadrao() {
    // mutate() keeps the tint off other views sharing this drawable, and the cast requires the
    // context to be a BaseActivity.
    background.mutate().setTint((this.context as BaseActivity).corPrimaria)
    setTextColor(context.getColor(R.color.cor_branca))
    isEnabled = true
}

internal fun AppCompatButton.botaoPadraoDesativado() {
    background.mutate().setTint(context.getColor(R.color.cor_cinza_alto))
    setTextColor(context.getColor(R.color.cor_cinza_forte))
    isEnabled = false
}
