/*
 * Shows the association's documents and, when the association allows it, the member's own
 * documents, in tabs backed by a ViewPager2. Tapping a document opens its link in a web view
 * activity. onCreate builds the layout first, which creates the fragments the listener fields
 * point to. It then adds a privacy policy entry and asks the repository for the association
 * documents. Results come back as bus events to the @Retorno methods, which hand each list to the
 * matching fragment. The member list is queried whenever its tab is selected while that list is
 * still empty.
 */
package br.com.norvolin.moduloassociacao.controllers

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.appcompat.widget.Toolbar
import androidx.viewpager2.widget.ViewPager2

import br.com.norvolin.genericos.controllers.BaseActivity
import br.com.norvolin.genericos.controllers.webview.WebViewGenericaActivity
import br.com.norvolin.genericos.objetodominio.ClasseDocumento
import br.com.norvolin.genericos.util.BusProvider
import br.com.norvolin.genericos.util.Retorno
import br.com.norvolin.moduloassociacao.R
import br.com.norvolin.moduloassociacao.adapter.ViewPagerAdapter
import br.com.norvolin.moduloassociacao.databinding.ActivityDocumentosBinding
import br.com.norvolin.moduloassociacao.dto.DocumentosDTO
import br.com.norvolin.moduloassociacao.fragment.DocumentosFragment
import br.com.norvolin.moduloassociacao.interfaces.DocumentosActivityListener
import br.com.norvolin.moduloassociacao.interfaces.DocumentosFragmentListener
import br.com.norvolin.moduloassociacao.repositorio.RepositorioAssociacao
import br.com.norvolin.moduloassociacao.repositorio.evento.DocumentosAssociacaoEvento
import br.com.norvolin.moduloassociacao.repositorio.evento.DocumentosAssociadoEvento

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.Gson

class DocumentosActivity : BaseActivity(), DocumentosActivityListener {

    /**
     * Inflated on first access; setContentView in onCreate is the first use, and every later
     * binding reference works on that same view tree.
     */
    private val binding by lazy {
        ActivityDocumentosBinding.inflate(layoutInflater)
    }
    private val repositorio by lazy {
        RepositorioAssociacao(this)
    }
    private val gson: Gson by lazy {
        Gson()
    }
    /**
     * Holds the privacy policy entry followed by the server results appended after it, so the
     * privacy policy is always at index 0.
     */
    private var documentosAssociacao: MutableList<ClasseDocumento> = ArrayList()
    /**
     * Holds the raw server list, replaced on each successful response; its emptiness decides
     * whether selecting the second tab queries again.
     */
    private var documentosAssociado: MutableList<ClasseDocumento> = ArrayList()
    /**
     * Assigned in configurarViewPager only when isUtilizaListaDocumentosAssociado is true, which
     * is also the only case that has a second page.
     */
    private lateinit var documentosAssociadoFragmentListener: DocumentosFragmentListener
    /**
     * Assigned in configurarViewPager, which must run before
     * configurarDocumentoPoliticaPrivacidade and the association result handler call it.
     */
    private lateinit var documentosAssociacaoFragmentListener: DocumentosFragmentListener

    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            this.window.statusBarColor = corPrimaria
            setContentView(binding.root)
            // Order matters: configurarLayout creates the fragments that the next two calls
            // deliver documents to.
            configurarLayout()
            configurarDocumentoPoliticaPrivacidade()
            consultarDocumentosAssociacao()
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
        }

    }

    private fun configurarDocumentoPoliticaPrivacidade() {
        try {
            // The security code from the stored association data goes into the privacy policy link
            // as a query parameter.
            val codigoSeguranca = globals.consultarDadosAssociacao().codigoSeguranca

            val documento = ClasseDocumento(
                "https://app.associacao.example/appconnect/PoliticaPrivacidade/Index?codigoSeguranca=$codigoSeguranca",
                "Política de Privacidade"
            )

            // Added before the server query, so the fragment first shows just this entry and later
            // receives it followed by the server documents.
            documentosAssociacao.add(documento)
            documentosAssociacaoFragmentListener.onDocumentosConsultados(documentosAssociacao)

        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    override fun onStart() {
        super.onStart()
        // Registers this activity with the bus so its @Retorno methods can receive repository
        // events; onStop undoes this.
        BusProvider.registrar(this)
    }

    override fun onStop() {
        super.onStop()
        BusProvider.desRegistrar()
    }

    private fun configurarLayout() {
        try {
            configurarToolbar()
            binding.tabLayout.setBackgroundColor(corPrimaria)
            binding.tabLayout.setTabTextColors(
                getColor(R.color.cor_cinza_medio),
                getColor(R.color.cor_branca)
            )
            binding.tabLayout.setSelectedTabIndicatorColor(corPrimaria)

            // Toggles bold on tab titles by reaching into TabLayout's view tree: child 0 is the
            // tab strip, each tab is a LinearLayout, and its child at index 1 is the title; the
            // casts depend on that layout.
            binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    /*
                    configurando negrito a label do título de acordo com a aba selecionada
                     */
                    val linearLayoutTab: ViewGroup = binding.tabLayout.getChildAt(0) as ViewGroup
                    val tabWithBadge: LinearLayout = linearLayoutTab.getChildAt(tab!!.position) as LinearLayout
                    val title: TextView = tabWithBadge.getChildAt(1) as TextView
                    // Keeps the title's current typeface family and only adds bold.
                    title.setTypeface(title.getTypeface(), Typeface.BOLD)
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    /*
                    retirando o negrito da aba não selecionada
                     */
                    val linearLayoutTab: ViewGroup = binding.tabLayout.getChildAt(0) as ViewGroup
                    val tabWithBadge: LinearLayout = linearLayoutTab.getChildAt(tab!!.position) as LinearLayout
                    val title: TextView = tabWithBadge.getChildAt(1) as TextView
                    // A null typeface resets to the default family with normal weight.
                    title.setTypeface(null, Typeface.NORMAL)
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {
                }
            })
            configurarViewPager()
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
        }
    }

    private fun configurarToolbar() {
        try {
            val toolbar = findViewById<Toolbar>(R.id.toolbar_modal)
            val linear = findViewById<LinearLayoutCompat>(R.id.linearToolbarModal)
            val textToolbar = findViewById<AppCompatTextView>(R.id.text_title_activity_modal)

            setSupportActionBar(toolbar)
            val defaultTitle = resources.getString(R.string.titulo_activity_documentos)

            try {
                // A null module falls back to the literal "Documentos", while an exception falls
                // back to the string resource instead.
                val modulo = globals.consultarModulosApp().modulosPadroes.getMODULO_DOCUMENTOS()
                textToolbar.text = modulo?.descricaoApp ?: "Documentos"

            } catch (ex: Exception) {
                ex.printStackTrace()
                textToolbar.text = defaultTitle
            }
            toolbar.navigationIcon =
                AppCompatResources.getDrawable(this, R.drawable.icone_minimizar)
            toolbar.setNavigationOnClickListener {
                // The close icon goes through the back dispatcher, so it follows the same path as
                // the system back action.
                onBackPressedDispatcher.onBackPressed()
            }

            toolbar.setBackgroundColor(corPrimaria)
            linear.setBackgroundColor(corPrimaria)
            // Zero elevation removes the shadow between the toolbar and the tab bar, which share
            // the same color.
            linear.elevation = 0f
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
        }
    }

    private fun configurarViewPager() {
        try {
            val adapter = ViewPagerAdapter(this)
            binding.viewPager.adapter = adapter

            /*
          primeiro fragment da lista de documentos
         */
            documentosAssociacaoFragmentListener = DocumentosFragment()
            // The association tab is always page 0.
            adapter.addFragment(
                documentosAssociacaoFragmentListener as DocumentosFragment,
                getString(R.string.titulo_tab_documentos_associacao)
            )

            // The member tab becomes page 1 only in this branch; otherwise there is a single page,
            // so the tab bar is hidden.
            if (globals.consultarDadosAssociacao().isUtilizaListaDocumentosAssociado) {
                /*
                segundo fragment da lista de documentos, caso a associação utilize a lista de documentos do associado
                 */
                documentosAssociadoFragmentListener = DocumentosFragment()
                adapter.addFragment(
                    documentosAssociadoFragmentListener as DocumentosFragment,
                    getString(R.string.titulo_tab_documentos_associado)
                )
            } else {
                binding.tabLayout.visibility = View.GONE
            }

            // Set to the page count (1 or 2) so that no page is destroyed when the user swipes
            // away from it.
            binding.viewPager.offscreenPageLimit = adapter.itemCount
            // Tab labels come from the titles given to addFragment, matched by position.
            TabLayoutMediator(
                binding.tabLayout,
                binding.viewPager
            ) { tab, position -> tab.text = adapter.getTitle(position) }.attach()

            binding.viewPager.registerOnPageChangeCallback(object :
                ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)

                    // Page 1 exists only when the member tab was added. An empty list means
                    // nothing has loaded yet or the last attempt failed, so this retries.
                    if (position == 1 && documentosAssociado.isEmpty()) {
                        consultarDocumentosAssociado()
                    }
                }
            })
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
        }
    }

    private fun consultarDocumentosAssociacao() {
        try {
            // Hidden by the result handler or by the catch below if the request cannot be sent.
            mostrarProgress(R.id.progressViewPadrao)
            val documentosDTO = DocumentosDTO()
            documentosDTO.codigoAssociacao = globals.consultarCodigoAssociacaoPadrao()
            documentosDTO.sessaoAplicativo = globals.consultarEntradaSessaoAplicativo()
            // The DTO with the association code and session entry is sent as a JSON string; the
            // answer comes back as a DocumentosAssociacaoEvento.
            repositorio.consultarDocumentosAssociacao(gson.toJson(documentosDTO))
        } catch (ex: Exception) {
            esconderProgress(R.id.progressViewPadrao)
            ex.printStackTrace()
        }
    }

    @Retorno
    fun retornoConsultarDocumentosAssociacao(evento: DocumentosAssociacaoEvento) {
        try {
            esconderProgress(R.id.progressViewPadrao)
            // Three outcomes: an error message from the request itself, an API reply with Sucesso
            // false and a RetornoErro text, or success with a RetornoLista array.
            if (evento.mensagemErro == null) {
                if (evento.retornoDocumento.get("Sucesso").asBoolean) {
                    val retornoDocumento = evento.retornoDocumento
                    val classeDocumentos = gson.fromJson(
                        retornoDocumento["RetornoLista"],
                        Array<ClasseDocumento>::class.java
                    )
                    // Appended after the privacy policy, so with three server documents the
                    // fragment receives four entries.
                    documentosAssociacao.addAll(classeDocumentos)

                    documentosAssociacaoFragmentListener.onDocumentosConsultados(documentosAssociacao)
                } else {
                    val mensagemErro =
                        evento.retornoDocumento.get("RetornoErro").asString
                    Toast.makeText(this, mensagemErro, Toast.LENGTH_LONG).show()
                }
            } else {
                Toast.makeText(this, evento.mensagemErro, Toast.LENGTH_LONG).show()
            }
        } catch (exception: Exception) {
            // Any exception here, such as a missing Sucesso or RetornoList key, is shown to the
            // user as a toast with the exception text.
            esconderProgress(R.id.progressViewPadrao)
            Toast.makeText(this, exception.toString(), Toast.LENGTH_LONG).show()
        }
    }

    private fun consultarDocumentosAssociado() {
        try {
            mostrarProgress(R.id.progressViewPadrao)
            // Unlike the association query, this sends only the serialized session entry, not a
            // DTO.
            repositorio.consultarDocumentosAssociado(
                gson.toJson(
                    globals.consultarEntradaSessaoAplicativo(
                    )
                )
            )
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
        }
    }

    @Retorno
    fun retornoConsultarDocumentosAssociado(evento: DocumentosAssociadoEvento) {
        // Hidden before parsing, so every outcome below leaves the progress view closed.
        esconderProgress(R.id.progressViewPadrao)
        try {
            if (evento.mensagemErro == null) {
                if (evento.retornoApi.get("Sucesso").asBoolean) {
                    val retornoDocumentosApi = evento.retornoApi
                    val classeDocumentos = gson.fromJson(
                        retornoDocumentosApi["RetornoLista"],
                        Array<ClasseDocumento>::class.java
                    )
                    // The unfiltered list is kept. If the server returns two documents and neither
                    // has an https link, the fragment gets nothing, yet this list is not empty, so
                    // the tab does not query again.
                    documentosAssociado = classeDocumentos.toMutableList()

                    // cópias dos documentos, mantendo apenas os que têm link https
                    val documentosValidos = documentosAssociado
                        .map { it.copy(isDocumentosAssociacao = false) }
                        .filter { it.link?.startsWith("https") == true }

                    documentosAssociadoFragmentListener.onDocumentosConsultados(documentosValidos)
                } else {
                    // The fragment still receives a result on failure, and documentosAssociado is
                    // left as it was, so selecting the tab again retries if the list is still
                    // empty.
                    documentosAssociadoFragmentListener.onDocumentosConsultados(emptyList())
                    val mensagemErro =
                        evento.retornoApi.get("RetornoErro").asString
                    Toast.makeText(this, mensagemErro, Toast.LENGTH_LONG).show()
                }
            } else {
                documentosAssociadoFragmentListener.onDocumentosConsultados(emptyList())
                Toast.makeText(this, evento.mensagemErro, Toast.LENGTH_LONG).show()
            }
        } catch (exception: Exception) {
            documentosAssociadoFragmentListener.onDocumentosConsultados(emptyList())
            esconderProgress(R.id.progressViewPadrao)
            Toast.makeText(this, exception.toString(), Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Returns the base class value unchanged.
     */
    override val corPrimaria: Int
        get() = super.corPrimaria

    /**
     * Called by a fragment when the user picks a document; the link, even if null, is passed to
     * the web view under the "url" extra.
     */
    override fun onDocumentoSelecionado(documento: ClasseDocumento) {
        try {
            val intent = Intent(this, WebViewGenericaActivity::class.java)
            val link: String? = documento.link

            intent.putExtra("url", link)
            startActivity(intent)
            // The new activity slides up while the current one stays still.
            overridePendingTransition(R.anim.slide_up, R.anim.no_animation)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
}
