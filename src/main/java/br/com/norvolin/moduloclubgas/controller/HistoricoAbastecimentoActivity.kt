/*
 * Shows a paged history of refuellings together with the saved, paid and litre totals, which come
 * in as intent extras. onCreate reads the extras, styles the toolbar and header, binds the
 * recycler to one shared list and asks the repository for page "0". The response does not come
 * back from that call. It arrives as an EventoHistoricoAbastecimento delivered through
 * BusProvider, with which the activity registers between onStart and onStop. The handler appends
 * each page to the list. The adapter calls carregarItens to request the next page until the loaded
 * count reaches the server's totalElements.
 */
package br.com.norvolin.moduloclubgas.controller

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.norvolin.genericos.controllers.BaseActivity
import br.com.norvolin.genericos.util.BusProvider
import br.com.norvolin.genericos.util.Retorno
import br.com.norvolin.genericos.util.UtilsMobile
import br.com.norvolin.genericos.util.formatarToolbarClubGas
import br.com.norvolin.moduloclubgas.R
import br.com.norvolin.moduloclubgas.adapter.AbastecimentoAdapter
import br.com.norvolin.moduloclubgas.adapter.ListenerPaginacao
import br.com.norvolin.moduloclubgas.databinding.ActivityHistoricoAbastecimentoBinding
import br.com.norvolin.moduloclubgas.dto.HistoricoAbastecimentoDTO
import br.com.norvolin.moduloclubgas.dto.TotalEconomizadoDTO
import br.com.norvolin.moduloclubgas.eventos.ConfiguracaoClubgas
import br.com.norvolin.moduloclubgas.eventos.EventoHistoricoAbastecimento
import br.com.norvolin.moduloclubgas.objetodominio.Abastecimento
import br.com.norvolin.moduloclubgas.objetodominio.Paginacao
import br.com.norvolin.moduloclubgas.repositorio.RepositorioClubGas
import com.google.gson.Gson

class HistoricoAbastecimentoActivity : BaseActivity(), ListenerPaginacao {

    private val binding by lazy { ActivityHistoricoAbastecimentoBinding.inflate(layoutInflater) }

    private val toolbar by lazy { findViewById<Toolbar>(R.id.toolbar) }
    private val tituloActivity by lazy { findViewById<AppCompatTextView>(R.id.text_title_activity) }

    /**
     * Reads the lateinit configuracaoClubGas on first access, so it must not be touched before
     * onCreate assigns it. Without both intent extras, the first access throws inside
     * consultarHistoricoAbastecimentos, which catches it and hides the progress view.
     */
    private val repositorio by lazy {
        RepositorioClubGas(
            context = this,
            url = configuracaoClubGas.url,
            token = configuracaoClubGas.token
        )
    }
    private val gson by lazy { Gson() }

    private var paginacao: Paginacao = Paginacao()
    private var totalEconomizado: TotalEconomizadoDTO = TotalEconomizadoDTO()

    private lateinit var onBackPressedCallback: OnBackPressedCallback
    private lateinit var abastecimentoAdapter: AbastecimentoAdapter
    private lateinit var configuracaoClubGas: ConfiguracaoClubgas

    /**
     * This same list instance is handed to the adapter and only ever grows, so pages accumulate in
     * arrival order.
     */
    private var listaHistoricoAbastecimentos: MutableList<Abastecimento> = mutableListOf()
    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            setContentView(binding.root)
            window.statusBarColor = corPrimaria
            // Both extras must be present. If either is missing, neither is read, and
            // totalEconomizado keeps its default, so the header shows the fallback values.
            if (intent.hasExtra("configuracaoClubGas") && intent.hasExtra("totalEconomizado")) {
                configuracaoClubGas =
                    intent.getSerializableExtra("configuracaoClubGas") as ConfiguracaoClubgas
                totalEconomizado =
                    intent.getSerializableExtra("totalEconomizado") as TotalEconomizadoDTO

            }
            configurarLayout()
            configurarRecyclerAbastecimentos()
            consultarHistoricoAbastecimentos()
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    override fun onStart() {
        try {
            super.onStart()
            BusProvider.registrar(this)
            // A new callback is built on every onStart and removed in onStop, so no more than one
            // is attached at a time.
            onBackPressedCallback = object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    try {
                        // The callback disables itself before re-dispatching. The dispatcher then
                        // skips it and falls through to the default back handling, instead of
                        // calling this callback again. The slide-out animation is applied
                        // afterwards.
                        if (isEnabled) {
                            isEnabled = false
                            onBackPressedDispatcher.onBackPressed()
                            overridePendingTransition(
                                R.anim.no_animation,
                                R.anim.slide_out_right
                            )
                        }
                    } catch (exception: Exception) {
                        exception.printStackTrace()
                    }
                }

            }

            onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    override fun onStop() {
        try {
            super.onStop()
            BusProvider.desRegistrar()
            onBackPressedCallback.remove()
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    private fun configurarLayout() {
        try {
            tituloActivity.formatarToolbarClubGas(
                "Abastecimentos",
                ResourcesCompat.getFont(applicationContext, R.font.roboto_bold),
            )

            setSupportActionBar(toolbar)
            toolbar.navigationIcon =
                AppCompatResources.getDrawable(this, R.drawable.icone_voltar)
            // Routes the toolbar arrow through the same dispatcher, so it takes the same exit path
            // and animation as the system back key.
            toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
            toolbar.setBackgroundColor(corPrimaria)

            binding.apply {

                textoHistoricoAbastecimento.setTextColor(corPrimaria)
                // mutate() gives this view its own drawable state, so the tint does not spread to
                // other users of the same drawable resource.
                imagemPosto.drawable.mutate().setTint(corPrimaria)
                textoSubtituloExtrato.setTextColor(corPrimaria)
                // A value "12,50" displays as "R$12,50", and a null becomes "R$0,00". The litres
                // fallback below uses "0.00", with a dot.
                textoValorTotalEconomizado.text =
                    String.format(
                        "R$%s",
                        totalEconomizado.totalEconomizado ?: "0,00"
                    )
                textoValorTotalPago.text = String.format(
                    "R$%s",
                    totalEconomizado.totalPago ?: "0,00"
                )
                textoLitrosAbastecidos.text =
                    String.format("%s Litros", totalEconomizado.totalLitros ?: "0.00")

            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    private fun configurarRecyclerAbastecimentos() {
        try {
            abastecimentoAdapter =
                AbastecimentoAdapter(listaHistoricoAbastecimentos, this)
            binding.apply {
                val manager = LinearLayoutManager(
                    this@HistoricoAbastecimentoActivity,
                    LinearLayoutManager.VERTICAL, false
                )
                recyclerAbastecimentos.layoutManager = manager
                recyclerAbastecimentos.setHasFixedSize(false)
                recyclerAbastecimentos.isNestedScrollingEnabled = false
                recyclerAbastecimentos.adapter = abastecimentoAdapter
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }


    /**
     * Page size is fixed at 10. Page numbers are passed as strings, starting at "0".
     */
    private fun consultarHistoricoAbastecimentos(numeroPagina: String = "0") {
        try {
            mostrarProgress(R.id.progressViewPadrao)
            repositorio.consultarHistoricoAbastecimento(
                cpf = globals.consultarDadosUsuario().cpf,
                quantidadePorPagina = "10",
                numeroPagina = numeroPagina
            )
        } catch (exception: Exception) {
            // When the request fails here, no event will arrive to hide the spinner, so it is
            // hidden in this catch.
            exception.printStackTrace()
            esconderProgress(R.id.progressViewPadrao)
        }
    }
    @Retorno
    fun retornoHistoricoAbastecimento(eventoHistoricoAbastecimento: EventoHistoricoAbastecimento){
        // The spinner is hidden before anything else, so it disappears on success, on a server
        // error and on a parse failure alike.
        esconderProgress(R.id.progressViewPadrao)
        try {
            if (eventoHistoricoAbastecimento.mensagemErro == null) {
                // retornoValidacao holds the raw JSON body, which is parsed into the DTO here.
                val historicoAbastecimentoDto = gson.fromJson(
                    eventoHistoricoAbastecimento.retornoValidacao, HistoricoAbastecimentoDTO::class.java
                )
                // On a valid page, pagination is replaced by the newest page's values. Then every
                // result's historicosAbastecimentos is flattened onto the list, so two results
                // holding 3 and 2 entries add 5 rows.
                if(historicoAbastecimentoDto.isValid){
                    paginacao = historicoAbastecimentoDto.pagination
                    listaHistoricoAbastecimentos.addAll(historicoAbastecimentoDto.result.flatMap { it.historicosAbastecimentos })
                    abastecimentoAdapter.atualizarLista(listaHistoricoAbastecimentos)
                    binding.recyclerAbastecimentos.isVisible = true
                } else {
                    // The empty-state text appears only when nothing has loaded yet. A later page
                    // failing leaves the existing rows on screen. Only the first error is shown.
                    // With an empty errors list, first() throws, and the catch below handles it.
                    if(listaHistoricoAbastecimentos.isEmpty()) binding.textoSemAbastecimentos.isVisible = true
                    UtilsMobile.mostrarAlertaComBotao(
                        "Oops...",
                        historicoAbastecimentoDto.errors.first().toString(),
                        null,
                        this
                    )
                }

            } else {
            // A transport-level error message is shown as it is, and the list and pagination are
            // left unchanged.
            UtilsMobile.mostrarAlertaComBotao(
                "Oops...",
                eventoHistoricoAbastecimento.mensagemErro,
                null,
                this
            )
        }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    override fun carregarItens() {
        try {
            // With totalElements 25, 20 rows loaded and pageNumber 1, this requests page "2". Once
            // 25 rows are loaded, no further request is made.
            if(listaHistoricoAbastecimentos.size < paginacao.totalElements){
                consultarHistoricoAbastecimentos((paginacao.pageNumber + 1).toString())
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }
}
