/*
 * Lets the logged-in user pick one of their vehicles, requests a virtual card for that plate, and
 * shows the card in place of the vehicle picker. onCreate reads the configuration extra and builds
 * the layout. Tapping a vehicle in the adapter calls gerarCartaoVirtual, which stores the plate
 * and starts the repository request behind a progress view. The answer comes back through
 * BusProvider to retornoCartaoVirtual, and the bus registration is held only between onStart and
 * onStop. configuracaoClubGas must be set before repositorio is first used.
 */
package br.com.norvolin.moduloclubgas.controller

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.res.ResourcesCompat
import br.com.norvolin.genericos.controllers.BaseActivity
import br.com.norvolin.genericos.sessao.ControladorLogs
import br.com.norvolin.genericos.sessao.UrlConsumo
import br.com.norvolin.genericos.util.BusProvider
import br.com.norvolin.genericos.util.Retorno
import br.com.norvolin.genericos.util.UtilsMobile
import br.com.norvolin.genericos.util.formatarToolbarClubGas
import br.com.norvolin.moduloclubgas.R
import br.com.norvolin.moduloclubgas.adapter.ListenerVeiculo
import br.com.norvolin.moduloclubgas.adapter.VeiculosAdapter
import br.com.norvolin.moduloclubgas.databinding.ActivityCartaoVirtualClubgasBinding
import br.com.norvolin.moduloclubgas.dto.CartaoVirtualClubGasDTO
import br.com.norvolin.moduloclubgas.eventos.ConfiguracaoClubgas
import br.com.norvolin.moduloclubgas.eventos.EventoCartaoVirtual
import br.com.norvolin.moduloclubgas.repositorio.RepositorioClubGas
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.gson.Gson

class CartaoVirtualClubGasActivity : BaseActivity(), View.OnClickListener,
    ListenerVeiculo {
    private lateinit var onBackPressedCallback: OnBackPressedCallback
    private lateinit var adapterVeiculos: VeiculosAdapter
    private lateinit var configuracaoClubGas: ConfiguracaoClubgas
    /**
     * Holds the plate between the request and its reply, since retornoCartaoVirtual shows it on
     * the card. It stays empty until a vehicle is picked.
     */
    private var placaSelecionada: String = ""

    /**
     * Built lazily on the first request and reads configuracaoClubGas at that moment. If the extra
     * was absent, the lateinit access throws there, and consultarCartaoVirtual catches it and
     * hides the progress view.
     */
    private val repositorio by lazy { RepositorioClubGas(this, configuracaoClubGas.url, configuracaoClubGas.token) }
    private val binding by lazy { ActivityCartaoVirtualClubgasBinding.inflate(layoutInflater) }
    private val gson by lazy { Gson() }
    private val toolbar by lazy { findViewById<Toolbar>(R.id.toolbar) }
    private val tituloActivity by lazy { findViewById<AppCompatTextView>(R.id.text_title_activity) }

    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)

            setContentView(binding.root)
            window.statusBarColor = corPrimaria

            // When the extra is missing, configuracaoClubGas stays uninitialized and the layout is
            // still built.
            if (intent.hasExtra("configuracaoClubGas"))
                configuracaoClubGas =
                    intent.getSerializableExtra("configuracaoClubGas") as ConfiguracaoClubgas

            configurarLayout()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun onStart() {
        try {
            super.onStart()

            // Paired with desRegistrar in onStop. retornoCartaoVirtual is the @Retorno handler
            // reached through this registration.
            BusProvider.registrar(this)

            // A fresh callback is created on each onStart and removed in onStop, so only one is
            // attached at a time.
            onBackPressedCallback = object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    try {
                        if (isEnabled) {
                            // While the card is showing, the picker is hidden, so back returns to
                            // the picker instead of leaving. The default empty arguments also
                            // clear the card texts.
                            if (binding.constraintSelecionarVeiculo.visibility != View.VISIBLE)
                                configurarLayoutCartaoVisivel(isCartaoVisivel = false)
                            else {
                                // The callback disables itself before re-dispatching, so the
                                // dispatcher falls through to the default back handling instead of
                                // calling this callback again.
                                isEnabled = false
                                onBackPressedDispatcher.onBackPressed()
                                overridePendingTransition(
                                    R.anim.no_animation,
                                    R.anim.slide_out_right
                                )
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onStop() {
        try {
            super.onStop()
            BusProvider.desRegistrar()
            onBackPressedCallback.remove()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun configurarLayout() {
        try {
            tituloActivity.formatarToolbarClubGas(
                "Cartão Virtual ClubGas",
                ResourcesCompat.getFont(applicationContext, R.font.roboto_bold)
            )

            toolbar.apply {
                setSupportActionBar(this)
                navigationIcon = AppCompatResources.getDrawable(this@CartaoVirtualClubGasActivity, R.drawable.icone_voltar)
                // Toolbar navigation goes through the dispatcher, so it follows the same
                // card-or-leave logic as the system back button.
                setNavigationOnClickListener {
                    onBackPressedDispatcher.onBackPressed()
                }
                setBackgroundColor(corPrimaria)
            }

            binding.apply {
                textoSubtitulo.setTextColor(corPrimaria)
                textoDocumentoAssociado.text = UtilsMobile.cpfCNPJMask(globals.consultarDadosUsuario().cpf)
                // mutate() gives this view its own drawable state, so the tint does not spread to
                // other users of the same drawable resource.
                iconeCartaoVirtual.drawable.mutate().setTint(corPrimaria)
                iconePessoa.drawable.mutate().setTint(corPrimaria)
                botaoFecharCartao.background.mutate().setTint(corPrimaria)
                nestedScrollViewCartaoVirtualClubGas.isFocusableInTouchMode = true
                // Lets the scroll view itself take focus before any of its children.
                nestedScrollViewCartaoVirtualClubGas.descendantFocusability = ViewGroup.FOCUS_BEFORE_DESCENDANTS
                botaoFecharCartao.setOnClickListener(this@CartaoVirtualClubGasActivity)
            }

            configurarRecyclerViewVeiculos()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun configurarRecyclerViewVeiculos() {
        try {
            // The vehicle list is read from the user's session data once, when the screen is set
            // up.
            adapterVeiculos =
                VeiculosAdapter(this, globals.consultarDadosUsuario().listaVeiculos, this)
            val flexboxLayoutManager = FlexboxLayoutManager(this@CartaoVirtualClubGasActivity)
            // With WRAP, the vehicle items flow in rows and move to a new line when a row is full.
            flexboxLayoutManager.flexWrap = FlexWrap.WRAP
            binding.recyclerViewVeiculos.setHasFixedSize(true)
            binding.recyclerViewVeiculos.layoutManager = flexboxLayoutManager
            binding.recyclerViewVeiculos.adapter = adapterVeiculos
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun consultarCartaoVirtual(placa: String) {
        try {
            // The progress view is hidden again in retornoCartaoVirtual, or right here if starting
            // the request throws.
            mostrarProgress(R.id.progressViewPadrao)
            repositorio.consultarCartaoVirtual(placa, globals.consultarDadosUsuario().cpf)
        } catch (e: Exception) {
            esconderProgress(R.id.progressViewPadrao)
            e.printStackTrace()
        }
    }

    @Retorno
    fun retornoCartaoVirtual(eventoCartaoVirtual: EventoCartaoVirtual) {
        try {
            // Hidden first, so the indicator goes away whatever the outcome.
            esconderProgress(R.id.progressViewPadrao)
            // A null mensagemErro is treated as a successful call, and the raw body is then parsed
            // into the DTO. Gson returns null for a null or empty body, which is why the later
            // accesses use safe calls.
            if (eventoCartaoVirtual.mensagemErro == null) {
                val cartaoVirtualDTO = gson.fromJson(
                    eventoCartaoVirtual.retornoValidacao,
                    CartaoVirtualClubGasDTO::class.java
                )

                // Only an explicit true shows the card. A null DTO, or an isValid of false or
                // null, shows the first server error, or the fixed fallback message when there is
                // none.
                if (cartaoVirtualDTO?.isValid == true) {
                    configurarLayoutCartaoVisivel(
                        cartaoVirtualDTO?.nomeGrupo,
                        cartaoVirtualDTO?.nomeAssociado,
                        cartaoVirtualDTO?.codCartao,
                        placaSelecionada,
                        cartaoVirtualDTO?.dataValidade,
                        true
                    )

                    // A consumption log entry holding the re-serialized DTO is written only after
                    // a card is shown.
                    ControladorLogs.inicializar(this)
                    ControladorLogs.gravarConsumo(
                        UrlConsumo.ClubeDescontoClubGas,
                        gson.toJson(cartaoVirtualDTO)
                    )
                } else {
                    UtilsMobile.mostrarAlertaComBotao(
                        "Oops...",
                        cartaoVirtualDTO?.errors?.firstOrNull() ?: "Não foi possível obter os dados do cartão virtual.",
                        null,
                        this
                    )
                }
            } else {
                UtilsMobile.mostrarAlertaComBotao(
                    "Oops...",
                    eventoCartaoVirtual.mensagemErro,
                    null,
                    this
                )
            }
        } catch (e: Exception) {
            esconderProgress(R.id.progressViewPadrao)
            e.printStackTrace()
        }
    }

    /**
     * Every text parameter defaults to "", so the back handler can pass only isCartaoVisivel =
     * false and blank the card. This placaSelecionada parameter shadows the field of the same
     * name.
     */
    private fun configurarLayoutCartaoVisivel(
        nomeGrupo: String? = "",
        nomeAssociado: String? = "",
        codigoCartao: String? = "",
        placaSelecionada: String? = "",
        dataValidade: String? = "",
        isCartaoVisivel: Boolean
    ) {
        try {
            val spannableString = SpannableStringBuilder("Placa: $placaSelecionada").apply {
                // The range 0 to 6 covers exactly "Placa:", so in "Placa: ABC1234" the label is
                // bold and the plate is not.
                setSpan(StyleSpan(Typeface.BOLD), 0, 6, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            }

            binding.apply {
                textoNomeGrupo.text = nomeGrupo
                textoCodigoCartao.text = codigoCartao
                textoNomeAssociado.text = nomeAssociado
                textoDadosPlaca.text = spannableString
                textoDataValidade.text = dataValidade
                textoSubtitulo.text = "Seu Cartão Virtual"

                // The picker and the card are always shown one at a time. The close-button
                // container follows the card's visibility.
                constraintSelecionarVeiculo.visibility =
                    if (isCartaoVisivel) View.GONE else View.VISIBLE

                cardViewCartaoVirtualClubgas.visibility =
                    if (isCartaoVisivel) View.VISIBLE else View.GONE

                constraintFecharCartao.visibility = if (!isCartaoVisivel) View.GONE else View.VISIBLE

                // After the swap, the view is scrolled to the bottom of its content.
                nestedScrollViewCartaoVirtualClubGas.fullScroll(View.FOCUS_DOWN)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    private fun voltarParaTelaPrincipalClubGas() {
        try {
            // Result code 10 is delivered to the screen that launched this one.
            setResult(10)
            finish()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onClick(view: View?) {
        try {
            // Only botaoFecharCartao has this activity as its click listener, and any other id is
            // ignored.
            when (view?.id) {
                binding.botaoFecharCartao.id -> {
                    voltarParaTelaPrincipalClubGas()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Called from VeiculosAdapter through ListenerVeiculo. The plate must be stored before the
     * request, because the reply handler reads the field, not the event.
     */
    override fun gerarCartaoVirtual(placa: String) {
        try {
            placaSelecionada = placa
            consultarCartaoVirtual(placa)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
