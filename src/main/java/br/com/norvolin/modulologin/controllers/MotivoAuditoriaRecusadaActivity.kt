/*
 * Collects a typed reason for refusing an audit and sends it, together with the device location
 * and public IP address, as a JSON refusal. Tapping send first checks GPS, location permission and
 * a non-zero fix, then asks RepositorioGenerico for the IP. The IP reply arrives in
 * retornoObterEnderecoIP, which builds ClasseEntradaAuditoriaDTO and passes it to
 * LoginRepositorio. The refusal reply arrives in retornoRecusaAuditoria, which shows an error or
 * opens the success screen. When that screen returns, this activity finishes with
 * AuditoriaActivity.RESULT_CODE_AUDITORIA_RECUSADA; BusProvider registration in onStart and
 * removal in onStop bracket the @Retorno callbacks.
 */
package br.com.norvolin.modulologin.controllers

import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import br.com.norvolin.genericos.controllers.BaseActivity
import br.com.norvolin.genericos.controllers.RetornoSolicitacaoActivity
import br.com.norvolin.genericos.dto.ClasseEntradaAuditoriaDTO
import br.com.norvolin.genericos.objetodominio.ClasseAuditoria
import br.com.norvolin.genericos.repositorio.RepositorioGenerico
import br.com.norvolin.genericos.repositorio.evento.EventoRetornoEnderecoIP
import br.com.norvolin.genericos.util.BusProvider
import br.com.norvolin.genericos.util.Globals
import br.com.norvolin.genericos.util.Localizacao
import br.com.norvolin.genericos.util.Retorno
import br.com.norvolin.genericos.util.UtilsMobileKotlin
import br.com.norvolin.modulologin.R
import br.com.norvolin.modulologin.databinding.ActivityMotivoAuditoriaRecusadaBinding
import br.com.norvolin.modulologin.repositorio.LoginRepositorio
import br.com.norvolin.modulologin.repositorio.evento.RecusaAuditoriaEvento
import com.google.gson.Gson

class MotivoAuditoriaRecusadaActivity : BaseActivity() {

    private val binding by lazy {
        ActivityMotivoAuditoriaRecusadaBinding
            .inflate(layoutInflater)
    }

    /**
     * Starts as an empty string and is replaced only when the intent carries "codigoSeguranca", so
     * the audit may be sent with an empty code.
     */
    private var codigoSeguranca : String = ""
    /**
     * The three temporary fields are filled in onCreate from intent extras, and a missing extra
     * becomes an empty string rather than null.
     */
    private lateinit var nomeTemporario : String
    private lateinit var cpfTemporario : String
    private lateinit var emailTemporario : String
    /**
     * Assigned at the end of onCreate, after configurarLayout; the listeners set up there read it
     * only when they fire, so the order is tolerated.
     */
    private lateinit var localizacao : Localizacao
    private val repositorioGenerico by lazy { RepositorioGenerico(this) }
    private val modalAlertaPadrao : UtilsMobileKotlin.Companion.ModalAlertaPadrao by lazy { UtilsMobileKotlin.Companion.ModalAlertaPadrao(this) }
    /**
     * Matched in onActivityResult to recognise the return from RetornoSolicitacaoActivity started
     * in abrirTelaSucesso.
     */
    private val requestCodeSucesso: Int = 20

    /**
     * Registered as a field initializer because AndroidX requires result launchers to be
     * registered before the activity reaches STARTED.
     */
    private val requestPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (isGranted) {
            // Permission granted, so location updates start right away.
            localizacao.solicitarLocalizacao()
            localizacao.localizacao
        } else {
            // Permission denied: the modal offers the device location settings or leaving the
            // screen.
            modalAlertaPadrao.mostrarModalAlertaComDoisBotoes(
                "Autorizar o uso da sua localização",
                "O aplicativo precisa da localização do dispositivo para garantir a segurança das informações",
                "Desejo permitir",
                {
                    this.localizacao.abrirConfiguracaoLocalizacaoNoDispositivo()
                },
                "Sair",
                {
                    onBackPressed()
                },
                false,
                false
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)

            val window = window
            // The window can be null, so the status bar is tinted with the BaseActivity primary
            // colour only when it exists.
            if (window != null) {
                window.statusBarColor = corPrimaria
            }

            setContentView(this.binding.root)

            if(intent.hasExtra("codigoSeguranca"))
                codigoSeguranca = intent.getStringExtra("codigoSeguranca")?: ""
            nomeTemporario = intent.getStringExtra("nomeTemporario")?: ""
            cpfTemporario = intent.getStringExtra("cpfTemporario")?: ""
            emailTemporario = intent.getStringExtra("emailTemporario")?: ""

            configurarLayout()

            localizacao = Localizacao(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onStart() {
        try {
            super.onStart()
            // The @Retorno callbacks below are tied to this registration.
            BusProvider.registrar(this)

            // Starts updates only when permission and GPS are both in place; otherwise the check
            // itself launches the permission request.
            if (isPermissoesValidasEGpsAtivo())
                localizacao.solicitarLocalizacao()
        }
        catch (e : Exception){
            e.printStackTrace()
        }
    }

    override fun onStop() {
        try {
            super.onStop()
            BusProvider.desRegistrar()

            // Stops location updates while the screen is not visible, mirroring the start in
            // onStart.
            localizacao.pararSolicitacaoLocalizacao()
        }
        catch (e : Exception){
            e.printStackTrace()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        try {
            // Any return from the success screen finishes this activity with the refused-audit
            // code, whatever resultCode it sent back, even when the user just backed out of it.
            if (requestCode == requestCodeSucesso) {
                setResult(
                    AuditoriaActivity.RESULT_CODE_AUDITORIA_RECUSADA
                )

                finish()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun configurarLayout() {
        try {
            val toolbar = findViewById<Toolbar>(R.id.toolbar)
            // mutate() keeps the tint from spreading to other views that share the same toolbar
            // background drawable.
            toolbar.background.mutate().setTint(corPrimaria)
            setSupportActionBar(toolbar)

            binding.botaoVoltar.setStrokeColor(ColorStateList.valueOf(corPrimaria))
            binding.botaoVoltar.setTextColor(corPrimaria)

            binding.botaoEnviar.setOnClickListener {
                // Checks run in order: GPS on, then permission, then a usable fix. A latitude or
                // longitude of exactly 0.0 counts as no fix, so a reading of -23.5, 0.0 asks for
                // location again and shows the wait message instead of sending.
                if (!localizacao.verificarGpsAtivo())
                    localizacao.solicitarGPS()
                else if (!localizacao.isPermissaoDeLocalizacaoConcedida(this))
                    localizacao.obterPermissaoDeLocalizacaoFinal(this, requestPermissionLauncher)
                else if (localizacao.latitude != 0.0 && localizacao.longitude != 0.0)
                    obterEnderecoIP()
                else {
                    localizacao.solicitarLocalizacao()
                    modalAlertaPadrao
                        .mostrarModalAlertaComUmBotao(
                            "Oops..",
                            "Não foi possível obter a localização, aguarde 30 segundos e tente novamente",
                            "Entendi",
                            null,
                            true
                        )
                }
            }

            binding.botaoVoltar.setOnClickListener{
                onBackPressedDispatcher.onBackPressed()
            }

            // Recomputes the send button state on every keystroke in the reason field.
            binding.editMotivoRecusa.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    // Nada a fazer aqui
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Chame a função que altera o estado do botão
                    alterarEstadoBotaoEnviar()
                }

                override fun afterTextChanged(s: Editable?) {
                    // Nada a fazer aqui
                }
            })

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Returns true only when permission is granted and GPS is on. Both failing branches launch the
     * permission request, including the GPS-off case, and an exception also yields false.
     */
    private fun isPermissoesValidasEGpsAtivo() : Boolean {
        try {
            if (!localizacao.isPermissaoDeLocalizacaoConcedida(this))
                localizacao.obterPermissaoDeLocalizacaoFinal(this,requestPermissionLauncher)
            else if (!localizacao.verificarGpsAtivo())
                localizacao.obterPermissaoDeLocalizacaoFinal(this,requestPermissionLauncher)
            else
                return true
        }
        catch (e : Exception){
            e.printStackTrace()
        }

        return false
    }

    private fun alterarEstadoBotaoEnviar() {
        try {
            val textoEditMotivo = binding.editMotivoRecusa.text

            if(textoEditMotivo != null){
                // A reason of at least 3 characters enables the button; shorter disables it. It
                // only retints when the state actually changes: typing "ab" keeps it disabled, and
                // adding "c" (length 3) enables it.
                if (textoEditMotivo.length >= 3 && !binding.botaoEnviar.isEnabled) {
                    binding.botaoEnviar.background.mutate().setTint(corPrimaria)
                    binding.botaoEnviar.setTextColor(getColor(R.color.cor_branca))
                    binding.botaoEnviar.isEnabled = true
                } else if (textoEditMotivo.length < 3 && binding.botaoEnviar.isEnabled) {
                    binding.botaoEnviar.background.mutate().setTint(getColor(R.color.cor_cinza_alto))
                    binding.botaoEnviar.setTextColor(getColor(R.color.cor_cinza_forte))
                    binding.botaoEnviar.isEnabled = false
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun obterEnderecoIP() {
        try{
            // The progress view stays visible across the IP lookup and the refusal request, and is
            // hidden in the callbacks or on the error paths.
            mostrarProgress(R.id.progressViewPadrao)
            repositorioGenerico.obterEnderecoIP()
        }
        catch (e : Exception){
            e.printStackTrace()
        }
    }

    @Retorno
    fun retornoObterEnderecoIP(evento: EventoRetornoEnderecoIP) {
        try{
            // Only a non-empty IP with no error moves on to sending the refusal.
            if(evento.mensagemErro == null) {
                if (evento.retornoIP != null
                    && evento.retornoIP.length > 0 )
                    enviarRecusaAuditoria(evento.retornoIP)
            }
            else{
                // Any IP lookup failure, reported or thrown, hides the progress and asks the user
                // to check their connection.
                esconderProgress(R.id.progressViewPadrao)
                mostrarAlertaTemporario(binding.root, "Favor verificar sua conexão com a internet.")
            }
        }
        catch (e : Exception){
            esconderProgress(R.id.progressViewPadrao)
            mostrarAlertaTemporario(binding.root, "Favor verificar sua conexão com a internet.")
            e.printStackTrace()
        }
    }

    /**
     * Builds the payload from the intent extras, the current location, the platform from Globals
     * and the typed reason, then sends it serialized with Gson. The progress is left on for
     * retornoRecusaAuditoria to hide.
     */
    private fun enviarRecusaAuditoria(enderecoIp : String) {
        try {
            val globals = Globals(this)
            val gson = Gson()
            val loginRepositorio = LoginRepositorio(this)

            var classeAuditoria = ClasseAuditoria()

            classeAuditoria.codigoAssociacao = globals.consultarCodigoAssociacaoLoginUsuario()

            classeAuditoria.codigoDeSeguranca = codigoSeguranca
            classeAuditoria.email = emailTemporario
            classeAuditoria.ipOrigem = enderecoIp
            // Coordinates are sent as Double.toString text, for example -23.55.
            classeAuditoria.latitudeAceite = localizacao.latitude.toString()
            classeAuditoria.longitudeAceite = localizacao.longitude.toString()
            classeAuditoria.plataformaAceite = globals.consultarSistemaOperacional()
            classeAuditoria.cpf = cpfTemporario
            classeAuditoria.nome = nomeTemporario
            classeAuditoria.observacao = binding.editMotivoRecusa.text.toString()

            var emailRemetente = ""
            // The sender email is the association's emailAuditoria when it is non-empty, and
            // emailPrincipal otherwise.
            if (!TextUtils.isEmpty(globals.consultarDadosAssociacao().emailAuditoria))
                emailRemetente = globals.consultarDadosAssociacao().emailAuditoria
            else
                emailRemetente = globals.consultarDadosAssociacao().emailPrincipal

            // The request carries no copy recipients.
            var copias = arrayOf<String>()

            var classeEntradaAuditoriaDTO = ClasseEntradaAuditoriaDTO()
            classeEntradaAuditoriaDTO.auditoria = classeAuditoria
            classeEntradaAuditoriaDTO.remetente = emailRemetente
            classeEntradaAuditoriaDTO.copias = copias
            classeEntradaAuditoriaDTO.sessaoAplicativo =
                globals.consultarEntradaSessaoAplicativo()

            // The server reply comes back through the bus as RecusaAuditoriaEvento.
            loginRepositorio.enviarRecusaAuditoria(gson.toJson(classeEntradaAuditoriaDTO))
        }
        catch (e : Exception){
            esconderProgress(R.id.progressViewPadrao)
            e.printStackTrace()
        }
    }

    @Retorno
    fun retornoRecusaAuditoria(evento: RecusaAuditoriaEvento) {
        // Hidden before any branch, so every reply outcome clears the progress.
        esconderProgress(R.id.progressViewPadrao)
        try{
            // A non-empty mensagemErro is shown as is; otherwise the reply JSON decides the
            // outcome.
            if(evento.mensagemErro != null && evento.mensagemErro.isNotEmpty()) {
                UtilsMobileKotlin.Companion.ModalAlertaPadrao(this)
                    .mostrarModalAlertaComUmBotao(
                        null,
                        evento.mensagemErro,
                        "Oops!",
                        null,
                        false
                    )
            }
            else{
                // A "Sucesso" of true opens the success screen; false shows the text in
                // "RetornoErro". If either key is missing, Gson's get returns null, the access
                // throws, and the catch shows the generic message.
                if(evento.retornoApi.get("Sucesso").asBoolean)
                    abrirTelaSucesso()
                else
                    UtilsMobileKotlin.Companion.ModalAlertaPadrao(this)
                        .mostrarModalAlertaComUmBotao(
                            null,
                            evento.retornoApi.get("RetornoErro").asString,
                            "Oops!",
                            null,
                            false
                        )
            }
        }
        catch (e : Exception){
            UtilsMobileKotlin.Companion.ModalAlertaPadrao(this)
                .mostrarModalAlertaComUmBotao(
                    null,
                    "Não foi possível processar sua requisição",
                    "Oops!",
                    null,
                    false
                )

            e.printStackTrace()
        }
    }

    private fun abrirTelaSucesso() {
        try {
            val intent = Intent(this, RetornoSolicitacaoActivity::class.java)
            // Started for a result so that onActivityResult can finish this screen once
            // RetornoSolicitacaoActivity returns.
            startActivityForResult(intent, requestCodeSucesso)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
