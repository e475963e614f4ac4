/*
 * Shows a stored HTML positions report in a WebView and lets the user print it. onCreate reads the
 * HTML from GlobalsRastreamentoGenerico and the plate and period from the intent extras. It then
 * styles the toolbar and print button, and configures the WebView, which loads that HTML. The
 * print button sends the WebView content to the system print manager, with a job named from the
 * plate and period. onDestroy writes an empty string back to the stored report HTML.
 */
package br.com.norvolin.modulorastreamentogenerico.controllers

import android.content.Context
import android.os.Bundle
import android.print.PrintAttributes
import android.print.PrintJob
import android.print.PrintManager
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.res.ResourcesCompat

import br.com.norvolin.genericos.R
import br.com.norvolin.genericos.controllers.BaseActivity
import br.com.norvolin.genericos.util.UtilsMobile
import br.com.norvolin.modulorastreamentogenerico.utils.GlobalsRastreamentoGenerico

class WebViewRelatorioRastreamentoGenerico : BaseActivity() {

    private val toolbar: Toolbar by lazy { findViewById(R.id.toolbar) }
    private val webView: WebView by lazy { findViewById(R.id.webViewGenerica) }
    private val globalsRastreamento: GlobalsRastreamentoGenerico by lazy { GlobalsRastreamentoGenerico(this) }

    private var htmlPdf = ""
    private var placa = ""
    private var periodo = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            setContentView(R.layout.activity_web_view_generica)

            window.statusBarColor = corPrimaria
            // The HTML must be read before configurarComponentesTela runs, because that method
            // loads htmlPdf into the WebView.
            htmlPdf = globalsRastreamento.consultarHtmlRelatorioPosicoes()

            // With no extras, a toast is shown but the screen still opens, and the plate and
            // period stay empty in the print names.
            if (intent.extras != null){
                placa = intent.getStringExtra("placa") ?: ""
                periodo = intent.getStringExtra("periodo") ?: ""
            } else {
                Toast.makeText(this, "Falha ao acessar relatório.", Toast.LENGTH_LONG).show()
            }

            capturarComponentesTela()
            configurarComponentesTela()
        } catch (e: Exception){ e.printStackTrace() }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after the superclass teardown and clears the stored report by saving an empty
        // string.
        globalsRastreamento.gravarHtmlRelatorioPosicoes("")
    }

    private fun capturarComponentesTela() = try {
        toolbar.navigationIcon = ResourcesCompat.getDrawable(resources, R.drawable.icone_voltar, null)
        toolbar.setNavigationOnClickListener { onBackPressed() }

        // The optional toolbar button is made visible here and becomes the print trigger.
        findViewById<AppCompatImageView>(R.id.botaoCustomizavelToolbarSimples).apply {
            visibility = View.VISIBLE
            setOnClickListener { printPDF() }
        }

        toolbar.run { setBackgroundColor(corPrimaria) }
    } catch (e: Exception){ e.printStackTrace() }

    fun configurarComponentesTela() = try {
        webView.run {
            // Setting a plain WebViewClient makes links open inside this WebView rather than in an
            // external browser.
            webViewClient = WebViewClient()
            settings.run {
                domStorageEnabled = true
                javaScriptEnabled = true
                setSupportZoom(true)
                builtInZoomControls = true
                displayZoomControls = false
            }
            // A null base URL is passed, and the data is loaded as UTF-8 HTML.
            loadDataWithBaseURL(null, htmlPdf, "text/html", "UTF-8", null)
        }
    } catch (e: Exception){ e.printStackTrace() }

    private fun printPDF(): PrintJob {
        val printManager = webView.context.getSystemService(Context.PRINT_SERVICE) as PrintManager
        // The document adapter's name uses the raw period, while the print job name passes the
        // period through removerCaracteresEspeciais.
        val printAdapter = webView.createPrintDocumentAdapter("Relatorio_${placa}_${periodo}")
        return printManager.print(
            "Relatorio_${placa}_${UtilsMobile.removerCaracteresEspeciais(periodo)}",
            printAdapter,
            PrintAttributes.Builder().build()
        )
    }
}
