/*
 * Sends log records to the association's server as JSON POSTs: module accesses, integration
 * consumption with its parameters, and assistance history. inicializar must run first to store a
 * context; until then, every call returns without sending. Each public method fills its own fields
 * through a lambda with a JsonObject receiver. enviar then adds the current SessaoAplicativo and
 * posts the body to the ENDERECOCONEXAO string plus the given path.
 */
package br.com.norvolin.genericos.sessao

import android.content.Context
import br.com.fenvomex.networkhelper.ion.IonHelper
import br.com.norvolin.genericos.R
import br.com.norvolin.genericos.util.Globals
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser

/**
 * Registra no servidor da associação os acessos aos módulos, os consumos das integrações
 * e o histórico das assistências. Os envios são "fire-and-forget": erros são ignorados.
 */
class ControladorLogs {

    companion object {

        private var contexto: Context? = null

        fun inicializar(context: Context) {
            // Stores the application context so the static field does not keep an Activity alive,
            // falling back to the given context if that is null.
            contexto = context.applicationContext ?: context
        }

        fun gravarAcesso(urlSessao: UrlSessao) {
            enviar("Log/GravarAcesso") {
                // Sends the enum constant's name, so renaming a constant changes the value the
                // server receives.
                addProperty("Acesso", urlSessao.name)
            }
        }

        fun gravarConsumo(urlConsumo: UrlConsumo, parametros: String?) {
            enviar("Log/GravarConsumo") {
                addProperty("Consumo", urlConsumo.name)
                // Gson's addProperty turns a null String into JSON null, so the key is always
                // present.
                addProperty("Parametros", parametros)
            }
        }

        fun gravarHistoricoAssistencia(historicoJson: String?) {
            enviar("Log/GravarHistoricoAssistencia") {
                try {
                    // Valid JSON text is embedded as nested JSON, and null becomes an empty
                    // object. Text that fails to parse, such as an unterminated object, is sent as
                    // a plain string instead.
                    add("HistoricoAssistencia", JsonParser.parseString(historicoJson ?: "{}"))
                } catch (e: Exception) {
                    addProperty("HistoricoAssistencia", historicoJson)
                }
            }
        }

        private fun enviar(caminho: String, preencherCorpo: JsonObject.() -> Unit) {
            try {
                // Returns without sending anything while inicializar has not yet run.
                val context = contexto ?: return

                val corpo = JsonObject().apply {
                    preencherCorpo()
                    // Added after preencherCorpo, so a SessaoAplicativo key written by the
                    // caller's lambda is replaced by the current session.
                    add("SessaoAplicativo", Gson().toJsonTree(Globals(context).consultarEntradaSessaoAplicativo()))
                }

                // Both listener methods are empty, so the response and any error reported through
                // them are dropped.
                IonHelper.Builder<String>(context)
                    .load("POST", context.getString(R.string.ENDERECOCONEXAO) + caminho)
                    .header("Content-type", "application/json")
                    .setStringBody(corpo.toString())
                    .asString(object : IonHelper.IonHelperListener<String> {
                        override fun onResult(result: String?) {}
                        override fun onError(e: Exception?) {}
                    })
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
