/*
 * Runs the Softruck login screen, sends the credentials through RepositorioSoftruck and reacts to
 * the answers that come back as events. The activity registers with BusProvider in onStart and
 * unregisters in onStop, and its @Retorno methods take the login and vehicle-list event types. The
 * flow runs entrar, then retornoLogin, which asks for the vehicles, then retornoListaVeiculos,
 * which opens the plate selection for a result. The ClasseConfiguracaoSoftruck read from the
 * intent is shared state: the token and the vehicle list are written into it and it is passed on.
 */
package br.com.norvolin.modulorastreamentosoftruck.controller

import android.content.Intent
import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import br.com.norvolin.genericos.controllers.BaseActivity
import br.com.norvolin.genericos.util.BusProvider
import br.com.norvolin.genericos.util.Retorno
import br.com.norvolin.genericos.util.UtilsMobile
import br.com.norvolin.modulorastreamentosoftruck.R
import br.com.norvolin.modulorastreamentosoftruck.databinding.ActivityLoginSoftruckBinding
import br.com.norvolin.modulorastreamentosoftruck.dto.ClasseEntradaListaVeiculosSoftruck
import br.com.norvolin.modulorastreamentosoftruck.objetodominio.ClasseConfiguracaoSoftruck
import br.com.norvolin.modulorastreamentosoftruck.repositorio.RepositorioSoftruck
import br.com.norvolin.modulorastreamentosoftruck.repositorio.eventos.EventoLoginSoftruck
import br.com.norvolin.modulorastreamentosoftruck.repositorio.eventos.EventoVeiculosSoftruck
import br.com.norvolin.modulorastreamentosoftruck.utils.GlobalsSoftruck
import com.google.gson.Gson

/**
 * Softruck login (Controlador opens it with "configuracaoSoftruck"): a remembered login enters by itself; on success the
 * first page of vehicles is loaded and the vehicle selection opens. It answers 20 (back: this screen closes too) or
 * 30 (log in with another account: the form again).
 */
class LoginSoftruckActivity : BaseActivity(), View.OnClickListener {

    private val binding by lazy { ActivityLoginSoftruckBinding.inflate(layoutInflater) }
    private val globalsSoftruck by lazy { GlobalsSoftruck(this) }
    /**
     * Set in onCreate by an unchecked cast of the intent extra.
     */
    private lateinit var classeConfiguracaoSoftruck: ClasseConfiguracaoSoftruck
    private lateinit var repositorioSoftruck: RepositorioSoftruck
    /**
     * Toggled by the eye icon; false means the password field masks its text.
     */
    private var senhaVisivel = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // Any exception during setup, such as a missing extra, is only printed, and the steps
        // after it do not run.
        try {
            super.onCreate(savedInstanceState)
            setContentView(binding.root)
            window.statusBarColor = corPrimaria
            classeConfiguracaoSoftruck = intent.getSerializableExtra("configuracaoSoftruck") as ClasseConfiguracaoSoftruck
            // The repository appends paths such as "auth/login" straight to this url.
            repositorioSoftruck = RepositorioSoftruck(this, classeConfiguracaoSoftruck.url)
            configurarLayout()
            // The switch is ticked so that a successful automatic login saves the same credentials
            // again instead of clearing them.
            if (globalsSoftruck.isUsuarioLogadoSoftruck) {
                binding.textoLoginSoftruck.setText(globalsSoftruck.consultarLoginSoftruck())
                binding.textoSenhaSoftruck.setText(globalsSoftruck.consultarSenhaSoftruck())
                binding.switchLembrarSenhaSoftruck.isChecked = true
                entrar()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onStart() {
        super.onStart()
        BusProvider.registrar(this)
    }

    override fun onStop() {
        super.onStop()
        BusProvider.desRegistrar()
    }

    private fun configurarLayout() {
        binding.botaoEntrarSoftruck.setOnClickListener(this)
        binding.iconeOlhoSenhaSoftruck.setOnClickListener(this)
        // mutate keeps the tint from changing the drawable state shared with other views that use
        // the same background.
        binding.botaoEntrarSoftruck.background?.mutate()?.setTint(corPrimaria)
        binding.imageViewMapaSoftruck.setColorFilter(corPrimaria)
    }

    override fun onClick(view: View) {
        when (view.id) {
            binding.botaoEntrarSoftruck.id -> entrar()
            binding.iconeOlhoSenhaSoftruck.id -> {
                senhaVisivel = !senhaVisivel
                binding.textoSenhaSoftruck.transformationMethod =
                    if (senhaVisivel) HideReturnsTransformationMethod.getInstance() else PasswordTransformationMethod.getInstance()
                binding.iconeOlhoSenhaSoftruck.setImageDrawable(AppCompatResources.getDrawable(this,
                    if (senhaVisivel) R.drawable.icone_senha_visivel else R.drawable.icone_senha_invisivel))
            }
        }
    }

    private fun entrar() {
        // Only the login is trimmed, so spaces in the password are sent as typed.
        val login = binding.textoLoginSoftruck.text?.toString()?.trim() ?: ""
        val senha = binding.textoSenhaSoftruck.text?.toString() ?: ""
        // Both errors are set on every attempt, so a field that is now filled loses its old error
        // and two empty fields are both flagged.
        binding.textoLayoutLoginSoftruck.error = if (login.isEmpty()) "Informe o login" else null
        binding.textoLayoutSenhaSoftruck.error = if (senha.isEmpty()) "Informe a senha" else null
        if (login.isEmpty() || senha.isEmpty()) {
            return
        }
        // The form is hidden so it cannot be sent again while waiting; it comes back on any
        // failure or when the selection screen returns.
        mostrarFormulario(false)
        mostrarProgress(R.id.progressViewPadrao)
        repositorioSoftruck.autenticarUsuario(login, senha)
    }

    @Retorno
    fun retornoLogin(eventoLoginSoftruck: EventoLoginSoftruck) {
        // Any missing level gives null. For example, {"data":{"token":"abc"}} yields "abc", while
        // {"data":{}} yields null and is treated as a failed login.
        val token = eventoLoginSoftruck.retornoValidacao?.getAsJsonObject("data")?.get("token")?.asString
        // On success the progress stays up, because the vehicle request follows.
        if (eventoLoginSoftruck.mensagemErro != null || token == null) {
            esconderProgress(R.id.progressViewPadrao)
            mostrarFormulario(true)
            UtilsMobile.mostrarAlertaComBotao("Oops..", eventoLoginSoftruck.mensagemErro ?: "Não foi possível realizar o login", { _, _ -> }, this)
            return
        }
        classeConfiguracaoSoftruck.token = token
        // With the switch off, the stored login and password are overwritten with empty text.
        if (binding.switchLembrarSenhaSoftruck.isChecked) {
            globalsSoftruck.gravarLoginSoftruck(binding.textoLoginSoftruck.text.toString().trim())
            globalsSoftruck.gravarSenhaSoftruck(binding.textoSenhaSoftruck.text.toString())
        } else {
            globalsSoftruck.gravarLoginSoftruck("")
            globalsSoftruck.gravarSenhaSoftruck("")
        }
        // Asks for page 1 with 10 vehicles per page.
        repositorioSoftruck.consultarListaDeVeiculosUsuario(token, 10, 1)
    }

    @Retorno
    fun retornoListaVeiculos(eventoVeiculosSoftruck: EventoVeiculosSoftruck) {
        // The progress is hidden on both outcomes, because this is the last request of the login.
        esconderProgress(R.id.progressViewPadrao)
        if (eventoVeiculosSoftruck.mensagemErro != null) {
            mostrarFormulario(true)
            UtilsMobile.mostrarAlertaComBotao("Oops..", "Não foi possível obter a lista de veículos", { _, _ -> }, this)
            return
        }
        val pagina = Gson().fromJson(eventoVeiculosSoftruck.retornoVeiculos?.get("data"), ClasseEntradaListaVeiculosSoftruck::class.java)
        // ArrayList copies the page's rows into a mutable list held by the configuration.
        classeConfiguracaoSoftruck.listaVeiculos = ArrayList(pagina.rows)
        val selecao = Intent(this, SelecaoPlacasSoftruckActivity::class.java)
        selecao.putExtra("configuracaoSoftruck", classeConfiguracaoSoftruck)
        selecao.putExtra("classeEntradaListaVeiculosSoftruck", pagina)
        startActivityForResult(selecao, CODIGO_SELECAO_PLACAS)
    }

    /**
     * Result 20 closes this screen. Result 30 clears the password and unticks the switch. Any
     * other result just shows the form again with its fields as they were.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode != CODIGO_SELECAO_PLACAS) {
            return
        }
        if (resultCode == 20) {
            finish()
            return
        }
        if (resultCode == 30) {
            binding.textoSenhaSoftruck.setText("")
            binding.switchLembrarSenhaSoftruck.isChecked = false
        }
        mostrarFormulario(true)
    }

    private fun mostrarFormulario(visivel: Boolean) {
        // INVISIBLE rather than GONE keeps the fields' space, so the layout does not shift while
        // the progress shows.
        val visibilidade = if (visivel) View.VISIBLE else View.INVISIBLE
        binding.textoLayoutLoginSoftruck.visibility = visibilidade
        binding.frameLayoutSenhaSoftruck.visibility = visibilidade
        binding.switchLembrarSenhaSoftruck.visibility = visibilidade
        binding.botaoEntrarSoftruck.visibility = visibilidade
    }

    companion object {
        /**
         * Request code for the plate selection, checked in onActivityResult.
         */
        private const val CODIGO_SELECAO_PLACAS = 10
    }
}
