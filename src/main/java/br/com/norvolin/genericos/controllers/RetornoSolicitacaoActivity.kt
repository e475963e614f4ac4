/*
 * Shows a confirmation screen after a request: it tints the toolbar, check icon and continue
 * button with corPrimaria from BaseActivity, and the continue button closes the screen.
 */
package br.com.norvolin.genericos.controllers

import android.os.Bundle
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar
import br.com.norvolin.genericos.R

class RetornoSolicitacaoActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            window.statusBarColor = corPrimaria
            setContentView(R.layout.activity_retorno_solicitacao)
            configurarLayout()
        } catch (erro: java.lang.Exception) {
            erro.printStackTrace()
        }
    }

    private fun configurarLayout() {
        try {
            val toolbar: Toolbar = findViewById(R.id.toolbar)
            // mutate() gives this view its own drawable state, so the tint does not spread to
            // other views that share the same drawable resource.
            toolbar.background.mutate().setTint(corPrimaria)
            setSupportActionBar(toolbar)
            findViewById<AppCompatImageView>(R.id.iconeCheckRetornoSolicitacao).drawable.mutate()
                .setTint(corPrimaria)

            findViewById<AppCompatButton>(R.id.botaoContinuar).background.mutate()
                .setTint(corPrimaria)

            findViewById<AppCompatButton>(R.id.botaoContinuar).setOnClickListener {
                // Closing the activity returns the user to whatever screen opened it.
                finish()
            }
        } catch (erro: Exception) {
            erro.stackTrace
        }
    }
}
