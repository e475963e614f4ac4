/*
 * Shows a vehicle's last known position on a Google Map and lets the user refresh it and switch
 * the map style. onCreate reads the configuration and entry objects from the launching Intent,
 * builds the repository, styles the layout and asks for the map asynchronously. onMapReady stores
 * the map and draws the stored entry through configurarLocalizacaoNoMapa. The refresh button calls
 * consultarUltimaLocalizacao, and retornoUltimaLocalizacao, marked @Retorno, takes the
 * EventoPosicaoPlaca result. On a usable result it replaces the stored entry and redraws the map.
 * The activity registers with BusProvider in onStart and unregisters in onStop.
 */
package br.com.norvolin.modulorastreamentosoftruck.controller

import android.os.Bundle
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import br.com.norvolin.genericos.controllers.BaseActivity
import br.com.norvolin.genericos.util.BusProvider
import br.com.norvolin.genericos.util.Retorno
import br.com.norvolin.genericos.util.UtilsMobile
import br.com.norvolin.genericos.util.obterLatitudeSoftruck
import br.com.norvolin.genericos.util.obterLongitudeSoftruck
import br.com.norvolin.modulorastreamentosoftruck.R
import br.com.norvolin.modulorastreamentosoftruck.databinding.ActivityLocalizacaoSoftruckBinding
import br.com.norvolin.modulorastreamentosoftruck.dto.ClasseEntradaUltimaLocalizacaoVeiculoSoftruck
import br.com.norvolin.modulorastreamentosoftruck.objetodominio.ClasseConfiguracaoSoftruck
import br.com.norvolin.modulorastreamentosoftruck.repositorio.RepositorioSoftruck
import br.com.norvolin.modulorastreamentosoftruck.repositorio.eventos.EventoPosicaoPlaca
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.gson.Gson

class LocalizacaoVeiculoSoftruckActivity : BaseActivity(), View.OnClickListener, OnMapReadyCallback {

    /**
     * Inflated on first access, which is the setContentView call in onCreate; the findViewById
     * lookups below only resolve once that call has run.
     */
    private val binding by lazy {
        ActivityLocalizacaoSoftruckBinding.inflate(
            layoutInflater
        )
    }
    private val toolbar by lazy { findViewById<Toolbar>(R.id.toolbar_modal) }
    private val textoTituloActivity by lazy { findViewById<AppCompatTextView>(R.id.text_title_activity_modal) }
    private val gson by lazy { Gson() }
    /**
     * These three are assigned only when both Intent extras are present; otherwise layout and map
     * setup are skipped as well.
     */
    private lateinit var classeConfiguracaoSoftruck: ClasseConfiguracaoSoftruck
    /**
     * Shared state: it is read by the map drawing and refresh code and replaced by each successful
     * refresh result.
     */
    private lateinit var classeEntradaUltimaLocalizacaoVeiculoSoftruck: ClasseEntradaUltimaLocalizacaoVeiculoSoftruck
    private lateinit var repositorioSoftruck: RepositorioSoftruck
    /**
     * Stays null until onMapReady, so the null-safe calls make map-type clicks before that do
     * nothing.
     */
    private var mGoogleMap: GoogleMap? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            setContentView(binding.root)
            window.statusBarColor = corPrimaria

            // Both extras are required; if either is missing, the screen gets no click listeners
            // and no map.
            if (intent.hasExtra("configuracaoSoftruck") && intent.hasExtra("classeEntradaUltimaLocalizacaoVeiculoSoftruck")) {
                classeConfiguracaoSoftruck =
                    intent.getSerializableExtra("configuracaoSoftruck") as ClasseConfiguracaoSoftruck
                classeEntradaUltimaLocalizacaoVeiculoSoftruck =
                    intent.getSerializableExtra("classeEntradaUltimaLocalizacaoVeiculoSoftruck") as ClasseEntradaUltimaLocalizacaoVeiculoSoftruck
                // The repository only gets the base url here; the token is passed with each
                // request in consultarUltimaLocalizacao.
                repositorioSoftruck = RepositorioSoftruck(this, classeConfiguracaoSoftruck.url)

                configurarLayout()
                configurarMapaSoftruck()
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onStart() {
        super.onStart()
        // Paired with desRegistrar in onStop, so registration covers only the time the activity is
        // started.
        BusProvider.registrar(this)
    }

    override fun onStop() {
        super.onStop()
        BusProvider.desRegistrar()
    }

    private fun configurarLayout() {
        try {
            textoTituloActivity.text = "Localização Veículo"

            val linearLayoutToolbarModalSoftruck =
                findViewById<View>(R.id.linearToolbarModal)
            linearLayoutToolbarModalSoftruck.setBackgroundColor(corPrimaria)

            val toolbar = toolbar
            super.setSupportActionBar(toolbar)

            toolbar.navigationIcon =
                AppCompatResources.getDrawable(this, R.drawable.icone_minimizar)
            toolbar.setNavigationOnClickListener {
                onBackPressedDispatcher.onBackPressed()
            }

            toolbar.setBackgroundColor(corPrimaria)

            binding.apply {
                botaoAtualizarPosicaoLocalizacaoSoftruck.setOnClickListener(this@LocalizacaoVeiculoSoftruckActivity)
                // mutate() gives this view its own drawable state, so the tint does not spread to
                // other users of the same drawable resource.
                botaoAtualizarPosicaoLocalizacaoSoftruck.background.mutate()
                    .setTint(corPrimaria)

                cardViewRelevoSoftruck.setOnClickListener(this@LocalizacaoVeiculoSoftruckActivity)
                cardViewRelevoSoftruck.background.mutate().setTint(corPrimaria)
                cardViewRelevoSoftruck.setCardBackgroundColor(corPrimaria)
                cardViewMapa3dSoftruck.setOnClickListener(this@LocalizacaoVeiculoSoftruckActivity)
                cardViewMapa3dSoftruck.background.mutate().setTint(corPrimaria)
                cardViewMapaGpsSoftruck.setOnClickListener(this@LocalizacaoVeiculoSoftruckActivity)
                cardViewMapaGpsSoftruck.background.mutate().setTint(corPrimaria)
                cardViewMapaPadraoSoftruck.setOnClickListener(this@LocalizacaoVeiculoSoftruckActivity)
                cardViewMapaPadraoSoftruck.background.mutate().setTint(corPrimaria)

                textoLocalizacaoAtualSoftruck.setTextColor(corPrimaria)
                iconePinoLocalizacaoSoftruck.drawable.mutate().setTint(
                    corPrimaria
                )
                imagemMapaSoftruck.drawable.mutate().setTint(corPrimaria)

                constraintCardMapa3D.background.mutate().setTint(corPrimaria)
                constraintCardMapaGps.background.mutate().setTint(corPrimaria)
                constraintCardMapaPadrao.background.mutate().setTint(corPrimaria)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun configurarMapaSoftruck() {
        try {
            val mapFragment = supportFragmentManager
                .findFragmentById(R.id.mapaLocalizacaoSoftruck) as SupportMapFragment?
            mapFragment!!.getMapAsync(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onMapReady(googleMap: GoogleMap) {
        try {
            this.mGoogleMap = googleMap

            this.mGoogleMap!!.setOnMapClickListener { }

            // Returning true consumes the tap, so the map skips its default marker handling and
            // the info window is opened explicitly instead.
            this.mGoogleMap?.setOnMarkerClickListener { marker ->
                marker.showInfoWindow()
                true
            }

            configurarLocalizacaoNoMapa()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun configurarLocalizacaoNoMapa() {
        try {
            binding.textoEnderecoLocalizacaoSoftruck.text =
                classeEntradaUltimaLocalizacaoVeiculoSoftruck.properties?.formatted_address ?: ""

            // Missing properties, geometry or coordinates fall back to 0.0, which places the
            // marker at latitude 0, longitude 0.
            val latlng = LatLng(
                classeEntradaUltimaLocalizacaoVeiculoSoftruck.properties?.geometry?.coordinates?.obterLatitudeSoftruck()
                    ?: 0.0,
                classeEntradaUltimaLocalizacaoVeiculoSoftruck.properties?.geometry?.coordinates?.obterLongitudeSoftruck()
                    ?: 0.0
            )
            // Zoom level 18 centered on the vehicle.
            val cameraUpdate = CameraUpdateFactory.newLatLngZoom(latlng, 18f)
            mGoogleMap?.animateCamera(cameraUpdate)
            mGoogleMap?.moveCamera(cameraUpdate)

            // Clearing first leaves exactly one marker after each redraw.
            mGoogleMap?.clear()
            val markerOptions = MarkerOptions()

            // A null ignition value is treated the same as false and shows the "Desligada" title.
            if (classeEntradaUltimaLocalizacaoVeiculoSoftruck.properties?.ignition == true) {
                markerOptions.title("Ignição: Ligada")
            } else {
                markerOptions.title("Ignição: Desligada")
            }
            markerOptions.position(latlng)
            mGoogleMap?.addMarker(markerOptions)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun consultarUltimaLocalizacao() {
        try {
            mostrarProgress(R.id.progressViewPadrao)
            repositorioSoftruck.consultarUltimaLocalizacao(
                classeEntradaUltimaLocalizacaoVeiculoSoftruck.plate ?: "",
                classeConfiguracaoSoftruck.token
            )
        } catch (e: Exception) {
            e.printStackTrace()
            // Hides the progress shown above when starting the request throws.
            esconderProgress(R.id.progressViewPadrao)
        }
    }

    @Retorno
    fun retornoUltimaLocalizacao(eventoPosicaoPlaca: EventoPosicaoPlaca) {
        try {
            // The progress is hidden before the result is checked, so it closes on both success
            // and error.
            esconderProgress(R.id.progressViewPadrao)
            if (eventoPosicaoPlaca.mensagemErro == null) {
                // The "data" element of the response replaces the stored entry. Later refreshes
                // then use the plate from this new object, so a response without a plate leads the
                // next request to send an empty string.
                classeEntradaUltimaLocalizacaoVeiculoSoftruck = gson.fromJson(
                    eventoPosicaoPlaca.retornoPosicao?.get("data"),
                    ClasseEntradaUltimaLocalizacaoVeiculoSoftruck::class.java
                )

                // Both coordinates must be nonzero to redraw. For example, latitude -23.5 with
                // longitude 0.0 shows the alert and keeps the previous marker. The initial drawing
                // in onMapReady does not apply this check.
                if ((classeEntradaUltimaLocalizacaoVeiculoSoftruck.properties?.geometry?.coordinates?.obterLatitudeSoftruck() ?: 0.0) != 0.0
                    && (classeEntradaUltimaLocalizacaoVeiculoSoftruck.properties?.geometry?.coordinates?.obterLongitudeSoftruck() ?: 0.0) != 0.0
                ) {
                    configurarLocalizacaoNoMapa()
                } else {
                    UtilsMobile.mostrarAlertaComBotao(
                        "Oops..",
                        "Não foi possível obter a localização do veículo",
                        { _, _ -> },
                        this
                    )
                }
            } else {
                // A non-null mensagemErro shows the same alert as missing coordinates.
                UtilsMobile.mostrarAlertaComBotao(
                    "Oops..",
                    "Não foi possível obter a localização do veículo",
                    { _, _ -> },
                    this
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Hides the progress again when parsing or drawing throws.
            esconderProgress(R.id.progressViewPadrao)
        }
    }

    override fun onClick(view: View) {
        try {
            // The click is matched by view id against the binding views registered in
            // configurarLayout.
            when (view.id) {
                binding.botaoAtualizarPosicaoLocalizacaoSoftruck.id -> {
                    consultarUltimaLocalizacao()
                }

                binding.cardViewRelevoSoftruck.id -> {
                    // The relief card toggles the relief panel between VISIBLE and GONE.
                    binding.layoutRelevoSoftruck.visibility =
                        if (binding.layoutRelevoSoftruck.visibility == View.VISIBLE) View.GONE else View.VISIBLE
                }

                binding.cardViewMapa3dSoftruck.id -> {
                    // Each map-type choice sets the map type and then hides the relief panel. The
                    // 3D card uses the hybrid type.
                    mGoogleMap?.mapType = GoogleMap.MAP_TYPE_HYBRID
                    binding.layoutRelevoSoftruck.visibility = View.GONE
                }

                binding.cardViewMapaPadraoSoftruck.id -> {
                    mGoogleMap?.mapType = GoogleMap.MAP_TYPE_NORMAL
                    binding.layoutRelevoSoftruck.visibility = View.GONE
                }

                binding.cardViewMapaGpsSoftruck.id -> {
                    // The GPS card selects the terrain map type.
                    mGoogleMap?.mapType = GoogleMap.MAP_TYPE_TERRAIN
                    binding.layoutRelevoSoftruck.visibility = View.GONE
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
