/*
 * Shows nearby fuel stations and the user's total savings. The activity asks RepositorioClubGas
 * for both, and the replies come back as events to the two @Retorno methods. onCreate reads the
 * ClubGas configuration, sets up the views and the coordinate observers, and requests the savings
 * total. onStart registers on the bus and either queries stations or prompts for location. Several
 * paths can start the station query: the observers, AtualizarLocalizacao, the permission result
 * and the dialog button. Most of them only fire while listaPostosRetornados is empty. The bus
 * registration, the back callback and the location requests are started in one lifecycle step and
 * ended in a later one.
 */
package br.com.norvolin.moduloclubgas.controller

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.norvolin.genericos.controllers.BaseActivity
import br.com.norvolin.genericos.objetodominio.ClasseEndereco
import br.com.norvolin.genericos.sessao.ControladorLogs
import br.com.norvolin.genericos.sessao.UrlSessao
import br.com.norvolin.genericos.util.BusProvider
import br.com.norvolin.genericos.util.Localizacao
import br.com.norvolin.genericos.util.Retorno
import br.com.norvolin.genericos.util.UtilsMobile
import br.com.norvolin.genericos.util.formatarToolbarClubGas
import br.com.norvolin.moduloclubgas.R
import br.com.norvolin.moduloclubgas.adapter.ListenerPosto
import br.com.norvolin.moduloclubgas.adapter.PostosAdapter
import br.com.norvolin.moduloclubgas.databinding.ActivityPrincipalClubgasBinding
import br.com.norvolin.moduloclubgas.dto.ListagemPostosDTO
import br.com.norvolin.moduloclubgas.dto.TotalEconomizadoDTO
import br.com.norvolin.moduloclubgas.eventos.ConfiguracaoClubgas
import br.com.norvolin.moduloclubgas.eventos.EventoListarPostos
import br.com.norvolin.moduloclubgas.eventos.EventoTotalEconomizado
import br.com.norvolin.moduloclubgas.objetodominio.Posto
import br.com.norvolin.moduloclubgas.repositorio.RepositorioClubGas
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson

class PrincipalClubGasActivity : BaseActivity(), ListenerPosto, View.OnClickListener,
    Localizacao.LocalizacaoListener {
    /**
     * Built anew in every onResume and removed in onStop, so one callback is registered per
     * foreground period.
     */
    private lateinit var onBackPressedCallback: OnBackPressedCallback
    /**
     * Reassigned each time exibirModalPermissaoGps builds the modal; both button listeners dismiss
     * through this field.
     */
    private lateinit var dialog: AlertDialog
    private lateinit var adapterPostos: PostosAdapter
    private val binding: ActivityPrincipalClubgasBinding by lazy {
        ActivityPrincipalClubgasBinding.inflate(
            layoutInflater
        )
    }
    /**
     * Lazy because url and token come from configuracaoClubGas, which is only assigned in
     * onCreate. The first access must come after that. If the extra was absent, the property stays
     * unassigned, and reading it throws inside the caller's try block.
     */
    private val repositorio: RepositorioClubGas by lazy {
        RepositorioClubGas(
            this,
            configuracaoClubGas.url,
            configuracaoClubGas.token
        )
    }

    private val gson: Gson by lazy {
        Gson()
    }

    private val toolbar: Toolbar by lazy { findViewById(R.id.toolbar) }
    private val tituloActivity: AppCompatTextView by lazy { findViewById(R.id.text_title_activity) }
    private val localizacao: Localizacao by lazy { Localizacao(this) }
    /**
     * Coordinates captured when the station query is sent, or taken from AtualizarLocalizacao.
     * They are forwarded to the details screen, and 0.0 means not known.
     */
    private var latitudeAssociado = 0.0
    private var longitudeAssociado = 0.0

    /**
     * Stays empty until a valid listing arrives. Its emptiness is the guard that stops later
     * location updates from querying again.
     */
    private var listaPostosRetornados: List<Posto> = listOf()
    /**
     * Holds a default DTO until retornoTotalEconomizado replaces it; it is passed on to the
     * history screen.
     */
    private var totalEconomizado: TotalEconomizadoDTO = TotalEconomizadoDTO()

    private lateinit var configuracaoClubGas: ConfiguracaoClubgas

    override fun onCreate(savedInstanceState: Bundle?) {
        // setContentView must run before configurarLayout touches views. The configuration must be
        // read before consultarTotalEconomizado first builds the repository.
        try {
            super.onCreate(savedInstanceState)
            setContentView(binding.root)
            this.window.statusBarColor = corPrimaria
            // Without this extra, configuracaoClubGas is never assigned.
            if (intent.hasExtra("configuracaoClubGas")) {
                configuracaoClubGas =
                    intent.getSerializableExtra("configuracaoClubGas") as ConfiguracaoClubgas
            }
            // The logger is initialised before the access to this screen is recorded.
            ControladorLogs.inicializar(this)
            ControladorLogs.gravarAcesso(UrlSessao.ClubeDescontoClubGas)
            configurarLayout()
            configurarRecyclerPostos()
            // Shows the progress view, which retornoTotalEconomizado hides.
            consultarTotalEconomizado()
        } catch (exc: Exception) {
            exc.printStackTrace()
        }
    }

    override fun onStart() {
        // Example: GPS on, no permission yet, latitude still 0.0 and no list. The first test
        // fails, the second fails on the zero latitude, and the third shows the banner and the
        // modal. When a list is already loaded, for example on return from details, none of the
        // branches acts.
        try {
            super.onStart()
            // Registering before any query lets the repository's reply events reach the @Retorno
            // methods; onStop undoes it.
            BusProvider.registrar(this)
            localizacao.getLocalizacao()
            localizacao.solicitarLocalizacao()
            if (!localizacao.verificarGpsAtivo() && listaPostosRetornados.isEmpty()) {
                binding.linearAtivarLocalizacao.visibility = View.VISIBLE
                exibirModalPermissaoGps()
            } else {
                if (localizacao.latitude != 0.0 && localizacao.longitude != 0.0 && listaPostosRetornados.isEmpty()) {
                    consultarListagemPostos()
                } else {
                    if (localizacao.verificarGpsAtivo() && listaPostosRetornados.isEmpty()) {
                        binding.linearAtivarLocalizacao.visibility = View.VISIBLE
                        exibirModalPermissaoGps()
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onResume() {
        try {
            super.onResume()
            // The callback turns itself off before dispatching again, so the dispatcher falls
            // through to the default back handling instead of calling this callback again. The
            // slide-out animation then plays.
            onBackPressedCallback = object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    try {
                        if (isEnabled) {
                            isEnabled = false
                            onBackPressedDispatcher.onBackPressed()
                            overridePendingTransition(R.anim.no_animation, R.anim.slide_out_right)
                        }
                    } catch (exc: Exception) {
                        exc.printStackTrace()
                    }
                }

            }
            // Tied to this activity as lifecycle owner; onStop also removes it explicitly.
            onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
        } catch (exc: Exception) {
            exc.printStackTrace()
        }
    }

    override fun onPause() {
        try {
            super.onPause()
            // Location requests stop whenever the screen leaves the foreground.
            localizacao.pararSolicitacaoLocalizacao()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onStop() {
        try {
            super.onStop()
            // Pairs with BusProvider.registrar in onStart.
            BusProvider.desRegistrar()
            onBackPressedCallback.remove()
        } catch (exc: Exception) {
            exc.printStackTrace()
        }
    }

    /**
     * When permission is granted, location is requested. The query starts at once only if both
     * coordinates are already non-zero; otherwise the observers or AtualizarLocalizacao start it
     * later. When permission is denied and no list is shown, a rationale case keeps the
     * enable-location banner visible. Without a rationale, for example after "don't ask again",
     * the app settings page opens instead.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        try {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
            if (requestCode == Localizacao.REQUEST_CODE_PERMISSAO_LOCALIZACAO) {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    localizacao.solicitarLocalizacao()
                    if (localizacao.latitude != 0.0 && localizacao.longitude != 0.0 && listaPostosRetornados.isEmpty()) {
                        consultarListagemPostos()
                    }
                } else {
                    if (listaPostosRetornados.isEmpty()) {
                        if (shouldShowRequestPermissionRationale(
                                Manifest.permission.ACCESS_FINE_LOCATION
                            )
                        ) {
                            binding.linearAtivarLocalizacao.visibility = View.VISIBLE
                            binding.recyclerPostos.visibility = View.GONE
                        } else {
                            abrirConfiguracoesTelefone()
                        }
                    }
                }
            }
        } catch (exc: Exception) {
            exc.printStackTrace()
        }

    }

    /**
     * Sets the title, toolbar, card clicks and tints. It also registers the two coordinate
     * observers that start the station query.
     */
    private fun configurarLayout() {
        try {
            tituloActivity.formatarToolbarClubGas(
                "ClubGas",
                ResourcesCompat.getFont(
                    applicationContext,
                    R.font.roboto_medium
                )
            )
            setSupportActionBar(toolbar)
            toolbar.navigationIcon = AppCompatResources.getDrawable(
                this@PrincipalClubGasActivity, R.drawable.icone_voltar
            )
            // The toolbar arrow goes through the dispatcher, so it takes the same path and
            // animation as the system back button.
            toolbar.setNavigationOnClickListener {
                onBackPressedDispatcher.onBackPressed()
            }
            toolbar.setBackgroundColor(corPrimaria)

            binding.constraintCardAbastecimentos.setOnClickListener(this)
            binding.constraintCardCartaoVirtual.setOnClickListener(this)
            binding.cardViewAtivarLocalizacao.setOnClickListener(this)


            // mutate() gives these views their own drawable state, so tinting does not change
            // other users of the same drawable resource.
            binding.imageViewPostoCardAbastecimentos.drawable.mutate().setTint(corPrimaria)
            binding.imageViewCartaoVirtual.drawable.mutate().setTint(corPrimaria)
            binding.cardViewAtivarLocalizacao.setCardBackgroundColor(corPrimaria)

            // Each observer checks its own new value together with the other coordinate's current
            // value. Example: latitude -23.5 arrives while longitude is still 0.0, so no query is
            // sent. When longitude -46.6 arrives, its observer sees a non-zero latitude and
            // queries.
            localizacao.latitudeObservavel.observe(this) { value ->
                if (value != 0.0 && localizacao.longitudeObservavel.value != 0.0 && listaPostosRetornados.isEmpty()) {
                    consultarListagemPostos()
                }
            }
            localizacao.longitudeObservavel.observe(this) { value ->
                if (value != 0.0 && localizacao.latitudeObservavel.value != 0.0 && listaPostosRetornados.isEmpty()) {
                    consultarListagemPostos()
                }
            }

        } catch (exc: Exception) {
            exc.printStackTrace()
        }
    }

    /**
     * The adapter starts with the current list, empty on first creation. retornoListagemPostos
     * later fills it through atualizarLista.
     */
    private fun configurarRecyclerPostos() {
        try {
            adapterPostos = PostosAdapter(this, listaPostosRetornados, this)
            val layoutManagerRecyclerView = LinearLayoutManager(
                this,
                LinearLayoutManager.VERTICAL,
                false
            )
            binding.recyclerPostos.layoutManager = layoutManagerRecyclerView
            binding.recyclerPostos.adapter = adapterPostos

        } catch (exc: java.lang.Exception) {
            exc.printStackTrace()
        }
    }

    /**
     * Hides the banner, shows the list, and snapshots the coordinates so the details screen gets
     * the position the listing was based on. The progress is hidden by retornoListagemPostos, or
     * in the catch below if the call throws.
     */
    private fun consultarListagemPostos() {
        try {
            binding.linearAtivarLocalizacao.visibility = View.GONE
            binding.recyclerPostos.visibility = View.VISIBLE
            latitudeAssociado = localizacao.latitude
            longitudeAssociado = localizacao.longitude
            mostrarProgress(R.id.progressViewPadrao)
            repositorio.consultarPostos(
                localizacao.latitude,
                localizacao.longitude
            )
        } catch (exc: java.lang.Exception) {
            esconderProgress(R.id.progressViewPadrao)
            exc.printStackTrace()
        }
    }

    /**
     * Handles the station listing reply. A transport error message is shown as an alert. Otherwise
     * retornoValidacao is mapped to ListagemPostosDTO. When it is valid, the stored list and the
     * adapter are both replaced. A valid but empty result leaves the list empty, so the next
     * location update queries again.
     */
    @Retorno
    fun retornoListagemPostos(eventoListarPostos: EventoListarPostos) {
        try {
            esconderProgress(R.id.progressViewPadrao)
            if (eventoListarPostos.mensagemErro != null) {
                UtilsMobile.mostrarAlertaComBotao(
                    "Oops...",
                    eventoListarPostos.mensagemErro,
                    null,
                    this
                )
            } else {
                val listagemPostos = gson.fromJson(
                    eventoListarPostos.retornoValidacao,
                    ListagemPostosDTO::class.java
                )
                if (listagemPostos.isValid) {
                    listaPostosRetornados = listagemPostos.result
                    adapterPostos.atualizarLista(listaPostosRetornados)
                } else {
                    UtilsMobile.mostrarAlertaComBotao(
                        "Oops...",
                        listagemPostos.errors.first() ?: "Não foi possível buscar os postos.",
                        null,
                        this
                    )
                }
            }
        } catch (exc: java.lang.Exception) {
            esconderProgress(R.id.progressViewPadrao)
            exc.printStackTrace()
        }
    }

    /**
     * The CPF comes from the logged-in user's data in globals. This call uses the same progress
     * view as the station query.
     */
    private fun consultarTotalEconomizado() {
        try {
            mostrarProgress(R.id.progressViewPadrao)
            repositorio.consultarTotalEconomizado(
                globals.consultarDadosUsuario().cpf
            )
        } catch (exc: java.lang.Exception) {
            exc.printStackTrace()
        }
    }

    /**
     * Checks isValid on the raw JSON object before mapping it. Example: totalEconomizado "12,50"
     * is shown as "R$12,50", and a null total is shown as "R$0,00". On an invalid reply, the first
     * element of the errors array is shown, or a fallback when it is missing. A transport error
     * shows mensagemErro.
     */
    @Retorno
    fun retornoTotalEconomizado(eventoTotalEconomizado: EventoTotalEconomizado) {
        try {
            esconderProgress(R.id.progressViewPadrao)
            if (eventoTotalEconomizado.mensagemErro == null) {
                if (eventoTotalEconomizado.retornoValidacao?.get("isValid")?.asBoolean == true) {
                    totalEconomizado = gson.fromJson(
                        eventoTotalEconomizado.retornoValidacao,
                        TotalEconomizadoDTO::class.java
                    )
                    binding.textoValorTotalEconomizado.text =
                        String.format("R$%s", totalEconomizado.totalEconomizado ?: "0,00")
                } else {
                    UtilsMobile.mostrarAlertaComBotao(
                        "Oops...",
                        eventoTotalEconomizado.retornoValidacao?.get("errors")?.asJsonArray?.first()
                            ?.toString() ?: "Não foi possível obter o total economizado.",
                        null,
                        this
                    )
                }
            } else {
                UtilsMobile.mostrarAlertaComBotao(
                    "Oops...",
                    eventoTotalEconomizado.mensagemErro,
                    null,
                    this
                )
            }
        } catch (exc: java.lang.Exception) {
            esconderProgress(R.id.progressViewPadrao)
            exc.printStackTrace()
        }
    }

    /**
     * The history screen gets the configuration and the last savings total received, or the
     * default DTO if no reply has arrived yet.
     */
    private fun abrirTelaHistoricoAbastecimento() {
        try {
            val intent = Intent(this, HistoricoAbastecimentoActivity::class.java)
            intent.putExtra("configuracaoClubGas", configuracaoClubGas)
            intent.putExtra("totalEconomizado", totalEconomizado)
            startActivity(intent)
            // The new screen slides in from the left while this one stays still, mirroring the
            // slide-out used on back.
            overridePendingTransition(R.anim.slide_in_left, R.anim.no_animation);
        } catch (exc: Exception) {
            exc.printStackTrace()
        }
    }

    private fun abrirTelaCartaoVirtual() {
        try {
            val intent = Intent(this, CartaoVirtualClubGasActivity::class.java)
            intent.putExtra("configuracaoClubGas", configuracaoClubGas)
            // Request code 0 is used for the virtual card screen.
            startActivityForResult(intent, 0)
            overridePendingTransition(R.anim.slide_in_left, R.anim.no_animation);
        } catch (exc: Exception) {
            exc.printStackTrace()
        }
    }

    /**
     * Called by PostosAdapter when a station is chosen. The user's position is sent as a LatLng,
     * which is (0.0, 0.0) if no coordinates were ever captured.
     */
    override fun abrirDetalhesPosto(posto: Posto) {
        try {
            val intent = Intent(this, DetalhesPostoActivity::class.java)
            intent.putExtra("postoSelecionado", posto)
            intent.putExtra("latLngUsuario", LatLng(latitudeAssociado, longitudeAssociado))
            intent.putExtra("configuracaoClubGas", configuracaoClubGas)
            startActivity(intent)
            overridePendingTransition(R.anim.slide_in_left, R.anim.no_animation);
        } catch (exc: Exception) {
            exc.printStackTrace()
        }
    }

    override fun onClick(v: View?) {
        try {
            // Clicks are matched by view id. The enable-location card reopens the permission
            // modal.
            when (v?.id) {
                binding.constraintCardAbastecimentos.id -> abrirTelaHistoricoAbastecimento()
                binding.constraintCardCartaoVirtual.id -> abrirTelaCartaoVirtual()
                binding.cardViewAtivarLocalizacao.id -> exibirModalPermissaoGps()
            }
        } catch (exc: Exception) {
            exc.printStackTrace()
        }
    }

    /**
     * Opens this app's system details page through a package: URI, where the user can grant
     * location by hand.
     */
    private fun abrirConfiguracoesTelefone() {
        try {
            val intent = Intent();
            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            val uri = Uri.fromParts("package", packageName, null)
            intent.data = uri
            startActivity(intent)
        } catch (exc: Exception) {
            exc.printStackTrace()
        }
    }

    /**
     * Builds a modal that cannot be cancelled, tinted with corPrimaria. The OK button tries the
     * first missing step in order: GPS switched off, then permission not granted, then coordinates
     * known.
     */
    private fun exibirModalPermissaoGps() {
        try {
            val builder = AlertDialog.Builder(this, R.style.AlertAcessoGpsLocalizacao)
            val inflater = getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val dialogLayout = inflater.inflate(R.layout.dialog_permissao_localizacao, null)
            val buttonOk = dialogLayout.findViewById<AppCompatButton>(R.id.botaoSim)
            val buttonCancelar = dialogLayout.findViewById<AppCompatButton>(R.id.botaoNao)
            buttonCancelar.setTextColor(corPrimaria)
            buttonOk.background.mutate().setTint(corPrimaria)

            builder.setCancelable(false)
            builder.setView(dialogLayout)
            dialog = builder.create()
            buttonOk.setOnClickListener {
                try {
                    // With GPS off, the location settings screen opens and the progress view is
                    // shown; AtualizarLocalizacao or the cancel button hides it.
                    if (!localizacao.verificarGpsAtivo()) {
                        dialog.dismiss()
                        val gpsOptionsIntent = Intent(
                            Settings.ACTION_LOCATION_SOURCE_SETTINGS
                        )
                        this.startActivity(gpsOptionsIntent)
                        mostrarProgress(R.id.progressViewPadrao)
                    } else if (!localizacao.isPermissaoDeLocalizacaoConcedida(this)) {
                        dialog.dismiss()
                        localizacao.obterPermissaoDeLocalizacaoFinal(this)
                    } else if (localizacao.latitude != 0.0 && localizacao.longitude != 0.0) {
                        consultarListagemPostos()
                        dialog.dismiss()
                    } else {
                        dialog.dismiss()
                    }
                } catch (exc: Exception) {
                    exc.printStackTrace()
                }
            }
            buttonCancelar.setOnClickListener {
                esconderProgress(R.id.progressViewPadrao)
                dialog.dismiss()
            }
            dialog.show()
        } catch (exc: Exception) {
            exc.printStackTrace()
        }
    }

    /**
     * Location listener callback. A null address gives 0.0 coordinates, and no query is sent.
     * These values overwrite those captured by consultarListagemPostos. Hiding the progress here
     * closes the one shown after the GPS settings were opened.
     */
    override fun AtualizarLocalizacao(end: ClasseEndereco?) {
        try {
            esconderProgress(R.id.progressViewPadrao)
            latitudeAssociado = end?.latitude ?: 0.0
            longitudeAssociado = end?.longitude ?: 0.0
            if (latitudeAssociado != 0.0 && longitudeAssociado != 0.0 && listaPostosRetornados.isEmpty()) {
                consultarListagemPostos()
            }
        } catch (exc: Exception) {
            exc.printStackTrace()
        }
    }
}
