/*
 * Shows a list of the user's tracked vehicles, filled from a configuration object passed in the
 * launching Intent and enriched with model and status from the logged-in user's own vehicle list.
 * Picking a plate starts a last-location request through the repository. The answer comes back as
 * an event on the bus, which this activity is registered to only between onStart and onStop, and
 * the map screen opens only when both coordinates are non-zero. When the list asks for more, the
 * next page is requested and appended to the same list the adapter shows. Leaving by back finishes
 * with result 20, and the re-login button finishes with result 30.
 */
package br.com.norvolin.modulorastreamentosoftruck.controller

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.norvolin.genericos.controllers.BaseActivity
import br.com.norvolin.genericos.objetodominio.ClasseVeiculo
import br.com.norvolin.genericos.sessao.ControladorLogs
import br.com.norvolin.genericos.sessao.UrlConsumo
import br.com.norvolin.genericos.util.BusProvider
import br.com.norvolin.genericos.util.Retorno
import br.com.norvolin.genericos.util.UtilsMobile
import br.com.norvolin.genericos.util.obterLatitudeSoftruck
import br.com.norvolin.genericos.util.obterLongitudeSoftruck
import br.com.norvolin.modulorastreamentosoftruck.R
import br.com.norvolin.modulorastreamentosoftruck.adapter.AdapterVeiculosSoftruck
import br.com.norvolin.modulorastreamentosoftruck.adapter.InterfaceSelecaoItem
import br.com.norvolin.modulorastreamentosoftruck.adapter.InterfaceUltimoVeiculoCarregado
import br.com.norvolin.modulorastreamentosoftruck.databinding.ActivitySelecaoPlacasSoftruckBinding
import br.com.norvolin.modulorastreamentosoftruck.dto.ClasseEntradaListaVeiculosSoftruck
import br.com.norvolin.modulorastreamentosoftruck.dto.ClasseEntradaUltimaLocalizacaoVeiculoSoftruck
import br.com.norvolin.modulorastreamentosoftruck.objetodominio.ClasseConfiguracaoSoftruck
import br.com.norvolin.modulorastreamentosoftruck.objetodominio.ClasseVeiculoSoftruck
import br.com.norvolin.modulorastreamentosoftruck.repositorio.RepositorioSoftruck
import br.com.norvolin.modulorastreamentosoftruck.repositorio.eventos.EventoPosicaoPlaca
import br.com.norvolin.modulorastreamentosoftruck.repositorio.eventos.EventoVeiculosSoftruck
import br.com.norvolin.modulorastreamentosoftruck.utils.GlobalsSoftruck
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.gson.Gson

/**
 * The activity implements both adapter listener interfaces and is passed to the adapter itself, so
 * plate taps and paging requests come back to placaSelecionada and carregarPaginacao.
 */
class SelecaoPlacasSoftruckActivity : BaseActivity(),
    InterfaceSelecaoItem, InterfaceUltimoVeiculoCarregado {

    /**
     * Read from the Intent in onCreate. Its url builds the repository, its token goes with every
     * request, and its listaVeiculos is the very list the adapter displays, so rows appended later
     * show up after a notify.
     */
    private lateinit var classeConfiguracaoSoftruck : ClasseConfiguracaoSoftruck
    /**
     * Holds the paging metadata of the latest page: first the one from the Intent, then each new
     * response. carregarPaginacao reads current_page and total_pages from it.
     */
    private lateinit var classeEntradaListaVeiculosSoftruck : ClasseEntradaListaVeiculosSoftruck

    /**
     * Assigned only in retornoUltimaLocalizacao, just before abrirTelaLocalizacao reads it.
     */
    private lateinit var classeEntradaUltimaLocalizacaoVeiculoSoftruck : ClasseEntradaUltimaLocalizacaoVeiculoSoftruck

    private val globalsSoftruck : GlobalsSoftruck by lazy { GlobalsSoftruck(this) }

    private lateinit var adapterVeiculosSoftruck: AdapterVeiculosSoftruck
    private lateinit var repositorioSoftruck: RepositorioSoftruck

    /**
     * A new callback is built in every onStart and removed in every onStop, so at most one is
     * registered while the screen is visible.
     */
    private lateinit var onBackPressedCallback : OnBackPressedCallback

    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            setContentView(binding.root)
            window.statusBarColor = corPrimaria
            // Setup runs only when both extras are present. Otherwise only the layout and status
            // bar color are applied.
            if (intent.hasExtra("configuracaoSoftruck") && intent.hasExtra(
                    "classeEntradaListaVeiculosSoftruck"
                )
            ) {
                classeConfiguracaoSoftruck = intent.getSerializableExtra(
                    "configuracaoSoftruck"
                ) as ClasseConfiguracaoSoftruck

                classeEntradaListaVeiculosSoftruck = intent.getSerializableExtra(
                    "classeEntradaListaVeiculosSoftruck"
                ) as ClasseEntradaListaVeiculosSoftruck

                // The repository must exist before any request is made, because both query methods
                // use it.
                repositorioSoftruck = RepositorioSoftruck(this, classeConfiguracaoSoftruck.url)
                configurarLayout()
                configurarRecyclerView()
                // This runs after the adapter is attached but changes the same vehicle objects the
                // adapter holds, so no notify call follows it here.
                complementarInformacoesVeiculoSoftruck()
            }
        } catch (e: Exception){
            e.printStackTrace()
        }
    }

    override fun onStart() {
        try {
            super.onStart()
            // Registration lets the @Retorno methods below receive repository events. It is undone
            // in onStop.
            BusProvider.registrar(this)
            onBackPressedCallback = object : OnBackPressedCallback(true){
                override fun handleOnBackPressed() {
                    try {
                        if (isEnabled){
                            // Result 20 marks an ordinary back exit, distinct from the 30 set by
                            // the re-login confirmation.
                            setResult(20)
                            finish()
                        }
                    } catch (e : Exception){
                        e.printStackTrace()
                    }
                }
            }

            onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
        } catch (e: Exception){
            e.printStackTrace()
        }
    }

    override fun onStop() {
        try {
            super.onStop()
            BusProvider.desRegistrar()
            onBackPressedCallback.remove()
        } catch (e : Exception){
            e.printStackTrace()
        }
    }

    /**
     * Being lazy, the binding is inflated on its first access, the setContentView call in
     * onCreate, even though it is declared further down.
     */
    private val binding by lazy { ActivitySelecaoPlacasSoftruckBinding.inflate(layoutInflater) }

    private fun configurarLayout(){
        try {
            val appBar : View = findViewById(R.id.appBarToolbarCollapsing)
            appBar.setBackgroundColor(corPrimaria)
            setSupportActionBar(toolbar)
            toolbar.navigationIcon = AppCompatResources.getDrawable(this, R.drawable.icone_voltar)
            toolbar.setNavigationOnClickListener {
                // The toolbar arrow goes through the dispatcher so it reaches the same callback
                // and also finishes with result 20.
                onBackPressedDispatcher.onBackPressed()
            }
            toolbar.setBackgroundColor(corPrimaria)
            collapsingToolbarLayout.title = "Rastreamento"
            collapsingToolbarLayout.setBackgroundColor(corPrimaria)
            botaoRefazerLogin.visibility = View.VISIBLE
            botaoRefazerLogin.setImageDrawable(
                AppCompatResources.getDrawable(
                    this,
                    R.drawable.icone_menu_sair
                )
            )
            botaoRefazerLogin.setOnClickListener {
                // "Não" does nothing. "Sim" blanks the stored Softruck login and password only
                // when a user is logged in, then always finishes with result 30.
                UtilsMobile.mostrarAlertaComDoisBotoes("Atenção!",
                    "Deseja realizar login com outra conta?",
                    "Não", "Sim", { _, _ ->
                    }, { _, _ ->
                        if (globalsSoftruck.isUsuarioLogadoSoftruck){
                            globalsSoftruck.gravarLoginSoftruck("")
                            globalsSoftruck.gravarSenhaSoftruck("")
                        }
                        setResult(30)
                        finish()
                    }, this)
            }
            binding.textoQualVeiculoDesejaRastrearSoftruck.setTextColor(corPrimaria)
            // mutate gives this view its own drawable state, so the tint does not spread to other
            // places sharing the same drawable resource.
            binding.imagemRastreamentoSoftruck.drawable.mutate().setTint(corPrimaria)
        } catch (e : Exception){
            e.printStackTrace()
        }
    }

    private fun configurarRecyclerView(){
        try {
            val linearLayoutManager = LinearLayoutManager(this)
            linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
            binding.recyclerVeiculosSoftruck.layoutManager = linearLayoutManager

            // The configuration's list is handed over as is, not copied, which is why appending to
            // classeConfiguracaoSoftruck.listaVeiculos changes what the adapter shows.
            val listaVeiculos : MutableList<ClasseVeiculoSoftruck> = classeConfiguracaoSoftruck.listaVeiculos
            adapterVeiculosSoftruck = AdapterVeiculosSoftruck(this, listaVeiculos, this, this)

            binding.recyclerVeiculosSoftruck.adapter = adapterVeiculosSoftruck
        } catch (e : Exception){
            e.printStackTrace()
        }
    }

    private val toolbar: Toolbar by lazy { findViewById(R.id.collapse_toolbar) }
    private val collapsingToolbarLayout: CollapsingToolbarLayout by lazy { findViewById(R.id.collapsing_toolbar) }
    private val botaoRefazerLogin by lazy { findViewById<AppCompatImageView>(R.id.botaoCustom) }

    private val gson : Gson by lazy { Gson() }
    /**
     * Loaded once, on first use, from the base class's user data.
     */
    private val listaVeiculosSga : List<ClasseVeiculo> by lazy { globals.consultarDadosUsuario().listaVeiculos }

    /**
     * Compares every user vehicle with every Softruck vehicle by plate, with null treated as
     * empty. For example, placa "ABC1234" matching plate "ABC1234" copies modelo and situacao into
     * the Softruck vehicle. Running it again after a page is appended rewrites earlier matches
     * with the same values.
     */
    fun complementarInformacoesVeiculoSoftruck(){
        try {
            for (veiculosSga in listaVeiculosSga){
                for (veiculoSoftruck in classeConfiguracaoSoftruck.listaVeiculos){
                    if ((veiculosSga.placa ?: "") == (veiculoSoftruck.plate ?: "")){
                        // Modelo do Veículo
                        veiculoSoftruck.model = veiculosSga.modelo ?: ""
                        // Situação do Veículo
                        veiculoSoftruck.situacao = veiculosSga.situacao ?: ""
                    }
                }
            }
        } catch (e : Exception){
            e.printStackTrace()
        }
    }

    private fun consultarUltimaLocalizacao(placaSelecionada : String){
        try {
            // The progress view is hidden in retornoUltimaLocalizacao, or in the catch below if
            // the request cannot be started.
            mostrarProgress(R.id.progressViewPadrao)
            repositorioSoftruck.consultarUltimaLocalizacao(placaSelecionada,
                classeConfiguracaoSoftruck.token)
        } catch (e : Exception){
            e.printStackTrace()
            esconderProgress(R.id.progressViewPadrao)
        }
    }

    /**
     * Bus subscriber for the repository's position reply. A null mensagemErro means the request
     * succeeded.
     */
    @Retorno
    fun retornoUltimaLocalizacao(eventoPosicaoPlaca: EventoPosicaoPlaca){
        try {
            esconderProgress(R.id.progressViewPadrao)
            if (eventoPosicaoPlaca.mensagemErro == null){
                // Only the "data" element of the response is mapped into the location class.
                classeEntradaUltimaLocalizacaoVeiculoSoftruck = gson.fromJson(
                    eventoPosicaoPlaca.retornoPosicao?.get("data"),
                    ClasseEntradaUltimaLocalizacaoVeiculoSoftruck::class.java)

                // SE A LATITUDE E A LONGITUDE DO VEÍCULO NÃO FOREM ZERO, SE ABRE A TELA!
                if (
                    ((classeEntradaUltimaLocalizacaoVeiculoSoftruck.properties?.geometry?.coordinates?.obterLatitudeSoftruck() ?: 0.0) != 0.0) &&
                    ((classeEntradaUltimaLocalizacaoVeiculoSoftruck.properties?.geometry?.coordinates?.obterLongitudeSoftruck() ?: 0.0) != 0.0)
                ){
                    // The serialized location is logged as a RastreamentoSoftruck consumption
                    // before the map screen opens.
                    ControladorLogs.inicializar(this)
                    ControladorLogs.gravarConsumo(
                        UrlConsumo.RastreamentoSoftruck,
                        gson.toJson(classeEntradaUltimaLocalizacaoVeiculoSoftruck)
                    )
                    abrirTelaLocalizacao()
                } else { // SE NÃO, MOSTRA MENSAGEM DE ERRO
                    UtilsMobile.mostrarAlertaComBotao("Oops..",
                        "Não foi possível obter a localização do veículo",
                        { _, _ ->
                        }, this)
                }
            }else { // SE NÃO, MOSTRA MENSAGEM DE ERRO
                UtilsMobile.mostrarAlertaComBotao("Oops..",
                    "Não foi possível obter a localização do veículo",
                    { _, _ ->
                    }, this)
            }
        } catch (e : Exception){
            // A parsing failure, or any other failure, ends with the same alert the error branches
            // show.
            e.printStackTrace()
            esconderProgress(R.id.progressViewPadrao)
            // MOSTRA MENSAGEM DE ERRO
            UtilsMobile.mostrarAlertaComBotao("Oops..",
                "Não foi possível obter a localização do veículo",
                { _, _ ->
                }, this)
        }
    }

    private fun abrirTelaLocalizacao(){
        try {
            val intent = Intent(this, LocalizacaoVeiculoSoftruckActivity::class.java)
            // Both objects travel as Serializable extras, matching how this screen received the
            // configuration.
            intent.putExtra("configuracaoSoftruck", classeConfiguracaoSoftruck)
            intent.putExtra("classeEntradaUltimaLocalizacaoVeiculoSoftruck", classeEntradaUltimaLocalizacaoVeiculoSoftruck)
            startActivity(intent)
        } catch (e : Exception){
            e.printStackTrace()
        }
    }

    private fun consultarListaDeVeiculosUsuario(pagina : Int){
        try {
            mostrarProgress(R.id.progressViewPadrao)
            // Pages are always requested 10 vehicles at a time with the stored token.
            repositorioSoftruck.consultarListaDeVeiculosUsuario(classeConfiguracaoSoftruck.token,
                10, pagina)
        } catch (e : Exception){
            e.printStackTrace()
            esconderProgress(R.id.progressViewPadrao)
        }
    }

    /**
     * Bus subscriber for the paged vehicle list reply.
     */
    @Retorno
    fun retornoListaVeiculos(eventoVeiculosSoftruck: EventoVeiculosSoftruck){
        try {
            esconderProgress(R.id.progressViewPadrao)
            if (eventoVeiculosSoftruck.mensagemErro == null){
                // The paging metadata is replaced before the rows are checked, so an empty page
                // still updates current_page.
                classeEntradaListaVeiculosSoftruck = gson.fromJson(eventoVeiculosSoftruck.retornoVeiculos?.get("data"), ClasseEntradaListaVeiculosSoftruck::class.java)
                if (classeEntradaListaVeiculosSoftruck.rows.isNotEmpty()){
                    classeConfiguracaoSoftruck.listaVeiculos.addAll(classeEntradaListaVeiculosSoftruck.rows)
                    // New rows get model and status filled in before the whole list is redrawn.
                    complementarInformacoesVeiculoSoftruck()
                    adapterVeiculosSoftruck.notifyDataSetChanged()
                } else {
                    // An empty page leaves the list as it was and only shows a short message.
                    UtilsMobile.mostrarAlertaTemporario(0, "Não foi possível obter a lista de veículos", this)
                }
            } else {
                UtilsMobile.mostrarAlertaComBotao("Oops..", "Não foi possível obter a lista de veículos", {
                    _, _ ->
                }, this)
            }
        } catch (e : Exception){
            esconderProgress(R.id.progressViewPadrao)
            e.printStackTrace()
        }
    }

    /**
     * A selected plate goes straight to a last-location request.
     */
    override fun placaSelecionada(placa: String) {
        try {
            consultarUltimaLocalizacao(placa)
        } catch (e : Exception){
            e.printStackTrace()
        }
    }

    override fun carregarPaginacao() {
        try {
            // The next page is requested only while pages remain. At current_page 2 of total_pages
            // 3 page 3 is requested, and at 3 of 3 nothing happens.
            if (classeEntradaListaVeiculosSoftruck.current_page < classeEntradaListaVeiculosSoftruck.total_pages){
                consultarListaDeVeiculosUsuario(classeEntradaListaVeiculosSoftruck.current_page + 1)
            }
        } catch (e : Exception){
            e.printStackTrace()
        }
    }
}
