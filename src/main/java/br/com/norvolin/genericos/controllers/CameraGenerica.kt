/*
 * Provides an abstract full-screen camera activity that subclasses extend to take a series of
 * photos, each stamped with the device's latitude and longitude. Startup checks camera and
 * location permissions and routes denials through request launchers, explanatory modals and the
 * app settings screen, whose return lands in onActivityResult. A subclass calls iniciarCamera to
 * bind the preview and ImageCapture use cases and to build the accelerometer listener that onStart
 * registers, so the camera must be started before the activity reaches onStart. Pressing the
 * shutter captures, rotates, compresses and stamps a bitmap into ultimaFotoTirada and swaps the
 * live preview for a still. salvarFoto or descartarFoto then decide what happens to that bitmap,
 * while finalizar is left to the subclass.
 */
package br.com.norvolin.genericos.controllers

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Point
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.media.AudioManager
import android.os.Build
import android.os.Bundle
import android.util.Base64
import android.view.MotionEvent
import android.view.View
import android.view.Window
import android.view.WindowInsets
import android.view.WindowManager
import android.widget.ImageView

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.exifinterface.media.ExifInterface

import br.com.norvolin.genericos.R
import br.com.norvolin.genericos.util.comprimir
import br.com.norvolin.genericos.util.imprimirInformacoes
import br.com.norvolin.genericos.util.toBitmap
import br.com.norvolin.genericos.util.toExif
import br.com.norvolin.genericos.util.Localizacao
import br.com.norvolin.genericos.util.UtilsMobile
import br.com.norvolin.genericos.util.UtilsMobileKotlin.Companion.ModalAlertaPadrao

/**
 * Touch, GPS and location-permission callbacks are all implemented here, so one instance listens
 * both to its own buttons and to its Localizacao helper. Subclasses must supply finalizar and may
 * override the open methods.
 */
abstract class CameraGenerica : BaseActivity(), View.OnTouchListener, Localizacao.GpsListener,
    Localizacao.PermissaoLocalizacaoListener {

    /**
     * Views are resolved lazily on first access, which must come after setContentView in onCreate;
     * an earlier access would find nothing in the window.
     */
    private val botaoTirarFoto by lazy { findViewById<AppCompatImageButton>(R.id.botaoTirarFoto) }
    private val botaoSalvarFoto by lazy { findViewById<AppCompatImageButton>(R.id.botaoSalvarFoto) }
    private val botaoDescartarFoto by lazy { findViewById<AppCompatImageButton>(R.id.botaoDescartarFoto) }
    private val botaoFinalizar by lazy { findViewById<AppCompatImageButton>(R.id.botaoFinalizar) }
    private val textoMaximoFotos by lazy { findViewById<AppCompatTextView>(R.id.textoMaximoFotos) }
    /**
     * Its current rotation doubles as the gate in the sensor listener: new rotations start only
     * while it sits exactly at 0 or 90 degrees.
     */
    private val linearQuantidadeFotos by lazy {
        findViewById<LinearLayoutCompat>(R.id.linearQuantidadeFotos)
    }
    private val textoTotalFotos by lazy { findViewById<AppCompatTextView>(R.id.textoTotalFotos) }
    private val previewViewCamera by lazy { findViewById<PreviewView>(R.id.previewViewCamera) }
    private val imageViewPreviewFoto by lazy {
        findViewById<AppCompatImageView>(R.id.imageViewPreviewFoto)
    }

    /**
     * Guide overlay group. Its visibility, set in configurarLayoutRevistoria, decides whether
     * rotacionarComponentes also turns the guide frame, the eye button and the caption.
     */
    private val constraintGuiaFotosCamera by lazy {
        findViewById<ConstraintLayout>(R.id.constraintGuiaFotosCamera)
    }
    private val textoLegendaGuiaFoto by lazy {
        findViewById<AppCompatTextView>(R.id.textoLegendaGuiaFoto)
    }
    private val imageViewMolduraGuiaFoto by lazy {
        findViewById<AppCompatImageView>(R.id.imageViewMolduraGuiaFoto)
    }
    private val imageButtonOlhoGuiaFoto by lazy {
        findViewById<AppCompatImageButton>(R.id.imageButtonOlhoGuiaFoto)
    }

    companion object {

        /**
         * Matched in onRequestPermissionsResult. The launchers below use the Activity Result API
         * and do not report through that callback.
         */
        private const val REQUEST_CODE_PERMISSOES = 80
        /**
         * Shared by the app settings screen and the location settings screen, so returning from
         * either one reruns the checks in onActivityResult.
         */
        private const val REQUEST_CODE_SETTINGS = 90

        /**
         * Target rotation for the floating controls when the accelerometer reports the device as
         * sideways (see onSensorChanged). The paisagem value keeps them at 0.
         */
        private const val GRAUS_ROTACAO_MODO_RETRATO = 90F
        private const val GRAUS_ROTACAO_MODO_PAISAGEM = 0F

        /**
         * Milliseconds per rotation animation. While one runs, the intermediate rotation blocks
         * further sensor-driven rotations.
         */
        private const val DURACAO_ANIMACAO_COMPONENTES = 500L

        /**
         * Date-time pattern with second resolution, public so other code can share it.
         */
        const val FORMATO_ARQUIVO_FOTO = "yyyy-MM-dd HH:mm:ss"
    }

    /**
     * Counters owned by subclasses. configurarLayoutPadrao only reads them to fill the labels and
     * pick the finish icon, so they must be set before it is called.
     */
    protected var totalFotosTiradas: Int = 0
    protected var totalMaximoFotos: Int = 0
    protected var totalMinimoFotos: Int = 0

    private val sensorOrientacaoTela by lazy { getSystemService(SENSOR_SERVICE) as SensorManager }
    /**
     * Built only by configurarSensorOrientacaoTela during iniciarCamera. onStart and onStop both
     * touch it; if it is still uninitialized there, the access throws and the surrounding catch
     * prints the error.
     */
    private lateinit var sensorOrientacaoTelaListener: SensorEventListener
    /**
     * Holds the last processed capture until it is passed to salvarFoto or cleared by
     * descartarFoto. It is null when any processing step produced null.
     */
    private var ultimaFotoTirada: Bitmap? = null
    /**
     * Null until the camera provider future completes in iniciarCamera; tirarFoto does nothing
     * while it is null.
     */
    private var capturarImagem: ImageCapture? = null
    /**
     * Created in onCreate and read at capture time for the coordinates stamped onto the photo.
     */
    private var localizacao: Localizacao? = null
    private val modalAlertaPadrao by lazy { ModalAlertaPadrao(this) }
    /**
     * Half the screen size, filled by configurarLayoutRevistoria and used to place the rotated
     * caption. Both stay 0 if that method is never called.
     */
    private var centerX: Float = 0F
    private var centerY: Float = 0F

    /**
     * The status bar is hidden with the WindowInsets API on Android 11 and later, and with the
     * deprecated fullscreen flag before that. Location starts here only when both permissions are
     * already held; otherwise isPermissoesConcedidas has just launched the missing requests
     * instead.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            // Window features must be requested before setContentView, which is why this sits
            // right after super.onCreate.
            supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(R.layout.activity_camera_generica)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                window.insetsController?.hide(WindowInsets.Type.statusBars())
            } else {
                @Suppress("DEPRECATION")
                window.setFlags(
                    WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN
                )
            }

            // Localizacao is built before the permission check because isPermissoesConcedidas asks
            // it about location permission. If GPS is off, the user is asked to enable it;
            // otherwise a location request starts.
            localizacao = Localizacao(this)
            if (isPermissoesConcedidas()) {
                if (localizacao?.verificarGpsAtivo() == false) {
                    localizacao?.solicitarGPS()
                } else {
                    localizacao?.solicitarLocalizacao()
                }
            }
            // The capture, save and discard buttons use touch rather than click so the pressed
            // drawable can show on ACTION_DOWN and the action can run on ACTION_UP; see onTouch.
            botaoTirarFoto.setOnTouchListener(this)
            botaoSalvarFoto.setOnTouchListener(this)
            botaoDescartarFoto.setOnTouchListener(this)

            botaoFinalizar.setOnClickListener {
                finalizar()
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onStart() {
        try {
            super.onStart()
            // Registration happens on every start and is undone in onStop, so the accelerometer
            // drives rotations only while the activity is visible. SENSOR_DELAY_GAME gives
            // frequent updates.
            sensorOrientacaoTela.registerListener(
                sensorOrientacaoTelaListener,
                sensorOrientacaoTela.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
                SensorManager.SENSOR_DELAY_GAME
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onStop() {
        try {
            super.onStop()
            sensorOrientacaoTela.unregisterListener(sensorOrientacaoTelaListener)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only REQUEST_CODE_SETTINGS is handled, and it comes back from both settings screens. The
        // camera is checked first: while it is denied, the user can reopen app settings or leave.
        // Location permission is checked only once the camera is granted, and the location
        // settings are offered if it is missing. Both paths reuse the same request code, so the
        // user loops through here until both permissions are granted or they choose Sair.
        when (requestCode) {
            REQUEST_CODE_SETTINGS -> {
                try {
                    if (ContextCompat.checkSelfPermission(
                            this,
                            Manifest.permission.CAMERA
                        ) == PackageManager.PERMISSION_DENIED
                    ) {
                        modalAlertaPadrao.mostrarModalAlertaComDoisBotoes(
                            "Aten\u00e7\u00e3o",
                            "O aplicativo precisa da c\u00e2mera do dispositivo para tirar as fotos da revistoria",
                            "Desejo permitir",
                            { abrirConfiguracoesSistema() }, "Sair",
                            { finish() }, false, false)
                    } else {
                        if (localizacao?.isPermissaoDeLocalizacaoConcedida(this) == false) {
                            modalAlertaPadrao.mostrarModalAlertaComDoisBotoes(
                                "Autorizar o uso da sua localiza\u00e7\u00e3o",
                                "O aplicativo precisa da localiza\u00e7\u00e3o do dispositivo para garantir a seguran\u00e7a das informa\u00e7\u00f5es",
                                "Desejo permitir",
                                {
                                    localizacao?.abrirConfiguracaoLocalizacaoNoDispositivo(
                                        this,
                                        REQUEST_CODE_SETTINGS
                                    )
                                }, "Sair",
                                { finish() }, false, false)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Registered as a field initializer so it exists before the activity starts, as the Activity
     * Result API requires. A denial offers the location settings screen or exit; a grant does
     * nothing here.
     */
    private val requestPermissionLauncherLocalizacao = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    )
    { isGranted: Boolean ->
        if (!isGranted)
            modalAlertaPadrao.mostrarModalAlertaComDoisBotoes(
                "Autorizar o uso da sua localiza\u00e7\u00e3o",
                "O aplicativo precisa da localiza\u00e7\u00e3o do dispositivo para garantir a seguran\u00e7a das informa\u00e7\u00f5es",
                "Desejo permitir",
                {
                    localizacao?.abrirConfiguracaoLocalizacaoNoDispositivo(
                        this,
                        REQUEST_CODE_SETTINGS
                    )
                }, "Sair",
                { finish() }, false, false)
    }


    /**
     * Same pattern for the camera: a denial leads either to app settings, whose return is checked
     * in onActivityResult, or to finish.
     */
    private val requestPermissionLauncherCamera = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    )
    { isGranted: Boolean ->
        if (!isGranted)
            modalAlertaPadrao.mostrarModalAlertaComDoisBotoes(
                "Autorizar o uso da sua c\u00e2mera",
                "O aplicativo precisa da c\u00e2mera do dispositivo para tirar as fotos da revistoria",
                "Desejo permitir",
                { abrirConfiguracoesSistema() }, "Sair",
                { finish() }, false, false)
    }

    /**
     * Called when the finish button is clicked. configurarLayoutPadrao only changes the button's
     * icon, so whether a minimum photo count is enforced is up to the subclass.
     */
    abstract fun finalizar()

    /**
     * Chooses the front or back camera, then waits for the process camera provider asynchronously.
     * The listener runs on the main executor and binds preview and capture to this activity's
     * lifecycle, so CameraX opens and closes the camera with it. unbindAll clears earlier bindings
     * first, letting this method be called again, for example to switch cameras. The orientation
     * listener is built synchronously, before the provider is ready.
     */
    open fun iniciarCamera(isSelfie: Boolean = false) {
        try {
            val cameraSelector: CameraSelector = if (isSelfie) {
                CameraSelector.DEFAULT_FRONT_CAMERA
            } else {
                CameraSelector.DEFAULT_BACK_CAMERA
            }
            val provedorInstanciaCameraLocal = ProcessCameraProvider.getInstance(this)

            provedorInstanciaCameraLocal.addListener({
                try {
                    val provedorInstanciaCameraLocalConcluido =
                        provedorInstanciaCameraLocal.get()
                    val previews = Preview.Builder().build()
                    previews.setSurfaceProvider(previewViewCamera.surfaceProvider)
                    // capturarImagem is assigned inside the listener, so a shutter press before
                    // this runs finds null and tirarFoto ignores it.
                    capturarImagem = ImageCapture.Builder().build()
                    provedorInstanciaCameraLocalConcluido.unbindAll()
                    provedorInstanciaCameraLocalConcluido.bindToLifecycle(
                        this,
                        cameraSelector,
                        previews,
                        capturarImagem!!
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }, ContextCompat.getMainExecutor(this))
            configurarSensorOrientacaoTela()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Example: with max 8, taken 3 and min 3, the labels show 3 and 8 and finish switches to the
     * active icon. With min 4, the icon stays as the layout set it. Nothing here switches it back
     * later.
     */
    open fun configurarLayoutPadrao() {
        try {
            textoMaximoFotos.text = totalMaximoFotos.toString()
            textoTotalFotos.text = totalFotosTiradas.toString()
            if (totalFotosTiradas >= totalMinimoFotos)
                botaoFinalizar.setImageResource(R.drawable.icone_prosseguir_ativado)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Shows the guide overlay with its caption. When a Base64 image is given, it is decoded into
     * the guide frame and the eye button is wired to toggle the frame; without one, the eye button
     * is hidden. The screen centre is cached first for caption positioning in
     * rotacionarComponentes.
     */
    open fun configurarLayoutRevistoria(
        legendaGuiaFoto: String?,
        base64GuiaFoto: String?,
    ) {
        try {
            val size = Point()
            (applicationContext.getSystemService(WINDOW_SERVICE) as WindowManager).defaultDisplay.getSize(
                size
            )
            // The size is halved as an integer before conversion: a 1080 x 2340 display gives
            // centerX 540 and centerY 1170, and an odd width of 1081 also gives 540.
            centerX = (size.x / 2).toFloat()
            centerY = (size.y / 2).toFloat()
            constraintGuiaFotosCamera.visibility = View.VISIBLE
            textoLegendaGuiaFoto.text = legendaGuiaFoto
            textoLegendaGuiaFoto.bringToFront()
            if (base64GuiaFoto.isNullOrEmpty()) {
                imageButtonOlhoGuiaFoto.visibility = View.GONE
            } else {
                imageButtonOlhoGuiaFoto.bringToFront()
                val bytesGuiaFoto = Base64.decode(base64GuiaFoto, Base64.DEFAULT)
                // decodeByteArray returns null for bytes that are not a decodable image, which
                // leaves the guide frame empty.
                val decodedGuiaFoto =
                    BitmapFactory.decodeByteArray(bytesGuiaFoto, 0, bytesGuiaFoto.size)
                imageViewMolduraGuiaFoto.scaleType = ImageView.ScaleType.CENTER_INSIDE
                imageViewMolduraGuiaFoto.setImageBitmap(decodedGuiaFoto)
                imageViewMolduraGuiaFoto.adjustViewBounds = true
                imageButtonOlhoGuiaFoto.setOnClickListener {
                    try {
                        // The button background tracks the frame: an open eye while the frame
                        // shows, a closed eye while it is hidden.
                        if (imageViewMolduraGuiaFoto.visibility == View.VISIBLE) {
                            imageViewMolduraGuiaFoto.visibility = View.GONE
                            it.setBackgroundResource(R.drawable.botao_olho_fechado)
                        } else {
                            imageViewMolduraGuiaFoto.visibility = View.VISIBLE
                            it.setBackgroundResource(R.drawable.botao_olho_aberto)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The base behaviour only shows a Salvando... notice and ignores the bitmap. An override
     * receives ultimaFotoTirada from onTouch, which may be null if processing failed or nothing
     * was captured.
     */
    @Suppress("UNUSED_PARAMETER")
    open fun salvarFoto(bitmapComprimidoComInformacoes: Bitmap?) {
        try {
            UtilsMobile.mostrarAlertaTemporario(0, "Salvando...", this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Switches the shutter to its saved-photo drawable; tirarFoto resets it to the normal drawable
     * on the next capture.
     */
    open fun configurarBackgroundBotaoTirarFoto() {
        try {
            botaoTirarFoto.background =
                AppCompatResources.getDrawable(this, R.drawable.botao_tirar_foto_salva)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Drops the pending capture and returns to the live preview, which also hides the save and
     * discard buttons. The discard drawable is reset from its pressed state.
     */
    open fun descartarFoto() {
        try {
            ultimaFotoTirada = null
            configurarExibicaoDePreviewImagem(false)
            botaoDescartarFoto.background =
                AppCompatResources.getDrawable(this, R.drawable.botao_descartar_foto)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Only builds the listener; registration happens in onStart. Each reading hands the
     * accelerometer's y axis to rotacionarComponentes.
     */
    private fun configurarSensorOrientacaoTela() {
        try {
            sensorOrientacaoTelaListener = object : SensorEventListener {
                override fun onSensorChanged(event: SensorEvent) {
                    try {
                        // Rotation is exactly 0 or 90 only at rest. Mid-animation values fail this
                        // check, so readings arriving every few milliseconds do not keep
                        // restarting the animations.
                        if (linearQuantidadeFotos.rotation == GRAUS_ROTACAO_MODO_RETRATO || linearQuantidadeFotos.rotation == GRAUS_ROTACAO_MODO_PAISAGEM) {
                            // values[1] is gravity along the device's y axis in m/s². Held upright
                            // it is about 9.8, so the test is false and the controls go to 0
                            // degrees. Tipped onto its side it nears 0, below 6.5, so they turn to
                            // 90.
                            rotacionarComponentes((event.values[1] < 6.5))
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {}
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Animates the shared controls to the chosen angle; the guide overlay pieces follow only while
     * the overlay is shown. The caption's translation is set instantly, without animation, before
     * its rotation animates.
     */
    private fun rotacionarComponentes(isModoRetrato: Boolean) {
        val graus =
            if (isModoRetrato) GRAUS_ROTACAO_MODO_RETRATO else GRAUS_ROTACAO_MODO_PAISAGEM
        try {
            botaoTirarFoto.animate().rotation(graus).setDuration(DURACAO_ANIMACAO_COMPONENTES)
                .start()
            botaoDescartarFoto.animate().rotation(graus).setDuration(DURACAO_ANIMACAO_COMPONENTES)
                .start()
            botaoSalvarFoto.animate().rotation(graus).setDuration(DURACAO_ANIMACAO_COMPONENTES)
                .start()
            linearQuantidadeFotos.animate().rotation(graus).setDuration(DURACAO_ANIMACAO_COMPONENTES)
                .start()

            if (constraintGuiaFotosCamera.visibility == View.VISIBLE) {
                imageButtonOlhoGuiaFoto.animate().rotation(graus)
                    .setDuration(DURACAO_ANIMACAO_COMPONENTES)
                    .start()
                imageViewMolduraGuiaFoto.animate().rotation(graus)
                    .setDuration(DURACAO_ANIMACAO_COMPONENTES)
                    .start()

                // On a 1080 x 2340 screen (centerX 540, centerY 1170) with a caption 400 wide and
                // 60 tall, translateX is 1080 - 200 - 80 = 800 and translateY is 1170 - 270 = 900.
                // In the 0-degree case both reset to 0, so the caption returns to its layout
                // position.
                val translateX =
                    if (isModoRetrato) ((centerX * 2F) - (textoLegendaGuiaFoto.width / 2F) - (textoLegendaGuiaFoto.height + 20F)) else 0F
                val translateY =
                    if (isModoRetrato) (centerY - (centerX / 2F)) else 0F

                textoLegendaGuiaFoto.translationX = translateX
                textoLegendaGuiaFoto.translationY = translateY

                textoLegendaGuiaFoto.animate().rotation(graus)
                    .setDuration(DURACAO_ANIMACAO_COMPONENTES)
                    .start()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Takes an in-memory capture rather than writing a file. The still view shows the preview
     * frame grabbed here, not the processed capture that ends up in ultimaFotoTirada.
     */
    private fun tirarFoto() {
        try {
            // Returns quietly until the provider listener in iniciarCamera has created the use
            // case.
            val capturarImagemLocal = capturarImagem ?: return

            // PreviewView.bitmap is null when the preview has not rendered yet, which leaves the
            // still view empty.
            val previewImagemBitmap = previewViewCamera.bitmap
            imageViewPreviewFoto.setImageBitmap(previewImagemBitmap)

            capturarImagemLocal.takePicture(
                ContextCompat.getMainExecutor(this),
                object : ImageCapture.OnImageCapturedCallback() {
                    // Runs on the main thread. The pipeline is click sound, rotation by EXIF
                    // orientation, compression, then the coordinate stamp. A null at any step
                    // turns the rest null through the safe calls, so ultimaFotoTirada becomes null
                    // while the still is shown anyway.
                    override fun onCaptureSuccess(imagemCapturada: ImageProxy) {
                        try {
                            reproduzirSomCapturarFoto()
                            val imagemBitmap = corrigirOrientacaoImagem(imagemCapturada)
                            val imagemBitmapComprimido = imagemBitmap?.comprimir(this@CameraGenerica)
                            // The coordinates are converted with toString on nullable values, so a
                            // missing Localizacao stamps the literal text null.
                            val imagemBitmapComprimidoComInformacoes = imagemBitmapComprimido?.imprimirInformacoes(
                                localizacao?.latitude.toString(),
                                localizacao?.longitude.toString()
                            )
                            ultimaFotoTirada = imagemBitmapComprimidoComInformacoes
                            configurarExibicaoDePreviewImagem(true)
                            // Closing the proxy releases its buffer for later captures. It comes
                            // after conversion because the bitmap is built from the proxy's image.
                            imagemCapturada.close()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    override fun onError(exception: ImageCaptureException) {
                        try {
                            super.onError(exception)
                            exception.printStackTrace()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                })
            // Runs right after the capture is queued, not after the callback, resetting the
            // pressed drawable set on ACTION_DOWN.
            botaoTirarFoto.background =
                AppCompatResources.getDrawable(this, R.drawable.botao_tirar_foto)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * true hides the live preview and shows the still with save and discard; false does the
     * opposite. Each line keeps the still and the live preview mutually exclusive.
     */
    private fun configurarExibicaoDePreviewImagem(isPreviewImagemVisivel: Boolean) {
        try {
            previewViewCamera.visibility = if (!isPreviewImagemVisivel) View.VISIBLE else View.GONE
            imageViewPreviewFoto.visibility =
                if (isPreviewImagemVisivel) View.VISIBLE else View.GONE
            botaoSalvarFoto.visibility = if (isPreviewImagemVisivel) View.VISIBLE else View.GONE
            botaoDescartarFoto.visibility =
                if (!isPreviewImagemVisivel) View.GONE else View.VISIBLE
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun reproduzirSomCapturarFoto() {
        try {
            (this.getSystemService(AUDIO_SERVICE) as AudioManager).apply {
                // Plays the standard key-click effect at full relative volume as the shutter
                // sound.
                playSoundEffect(AudioManager.FX_KEY_CLICK, 1.0f)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Reads the EXIF orientation from the proxy and rotates the bitmap built from its image
     * accordingly. Missing EXIF data yields 0, and a missing tag yields 1, the EXIF code for
     * normal orientation; what each code does is decided by rotacionarBitmap. Any failure returns
     * null.
     */
    private fun corrigirOrientacaoImagem(imagemCapturada: ImageProxy): Bitmap? {
        var bitmapRotacionado: Bitmap? = null
        try {
            val exif = imagemCapturada.toExif()
            val orientacaoExif = exif?.getAttributeInt(ExifInterface.TAG_ORIENTATION, 1) ?: 0
            bitmapRotacionado =
                UtilsMobile.rotacionarBitmap(imagemCapturada.image?.toBitmap(), orientacaoExif)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return bitmapRotacionado
    }

    // Solicita as permissões pendentes; só retorna true quando câmera e localização já estão liberadas
    private fun isPermissoesConcedidas(): Boolean {
        // Traced: if the camera is denied and location granted, the camera request launches and
        // false is returned. If both are granted, true is returned. If location is missing, its
        // request always launches and false is returned. If the camera check itself throws, the
        // answer is true at once.
        var isCameraConcedida = true
        try {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_DENIED) {
                solicitarPermissaoCamera()
                isCameraConcedida = false
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return true
        }

        try {
            if (localizacao?.isPermissaoDeLocalizacaoConcedida() == true)
                return isCameraConcedida
        } catch (e: Exception) {
            e.printStackTrace()
            return isCameraConcedida
        }

        try {
            localizacao?.obterPermissaoDeLocalizacaoFinal(
                this,
                requestPermissionLauncherLocalizacao
            )
            return false
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return false
    }

    private fun solicitarPermissaoCamera() {
        try {
            // A rationale is due when the user has refused before; the dialog then lets them leave
            // or retry. Otherwise the request launches straight away.
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
                UtilsMobile.mostrarAlertaComDoisBotoes(
                    "Permiss\u00e3o para uso da c\u00e2mera",
                    "O aplicativo precisa da c\u00e2mera do dispositivo para tirar as fotos da revistoria",
                    "N\u00e3o, obrigado",
                    "Permitir",
                    { _, _ ->
                        finish()
                    },
                    { _, _ ->
                        requestPermissionLauncherCamera.launch(Manifest.permission.CAMERA)
                    }, this
                )
            } else {
                requestPermissionLauncherCamera.launch(Manifest.permission.CAMERA)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Opens the system application settings. From Android 8 on, the package goes under the
     * platform's extra key; before that it goes under plain string keys together with the uid. The
     * result returns to onActivityResult with REQUEST_CODE_SETTINGS, where the camera permission
     * is checked again.
     */
    private fun abrirConfiguracoesSistema() {
        try {
            val intent = Intent(android.provider.Settings.ACTION_APPLICATION_SETTINGS)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                intent.putExtra(android.provider.Settings.EXTRA_APP_PACKAGE, this.packageName)
            } else {
                intent.putExtra("app_package", this.packageName)
                intent.putExtra("app_uid", this.applicationInfo.uid)
            }
            startActivityForResult(intent, REQUEST_CODE_SETTINGS)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        try {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
            // Only REQUEST_CODE_PERMISSOES is handled, and only when isPermissoesConcedidas
            // reports both permissions granted; that call also relaunches any missing request.
            when (requestCode) {
                REQUEST_CODE_PERMISSOES -> {
                    if (isPermissoesConcedidas()) {
                        if (localizacao?.verificarGpsAtivo() == false) {
                            localizacao?.solicitarLocalizacao()
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onStatusGpsAlterado(isAtivo: Boolean) {
        try {
            // The isAtivo argument is ignored and Localizacao is asked again, so each change that
            // leaves GPS off prompts for enabling it once more.
            if (localizacao?.verificarGpsAtivo() == false) {
                localizacao?.solicitarGPS()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onPermissaoNegada() {
        // Leaving is the only response when Localizacao reports a denied permission.
        finish()
    }

    /**
     * Each button shows its pressed drawable on ACTION_DOWN and acts on ACTION_UP. Returning false
     * passes every event on to the button's own handling, which accepts the gesture and so keeps
     * ACTION_UP coming.
     */
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        try {
            // Buttons are told apart by view id, so each one must have a distinct id in the
            // layout.
            if (v?.id == botaoTirarFoto.id) {
                when (event?.action) {
                    MotionEvent.ACTION_DOWN ->
                        botaoTirarFoto.background =
                            AppCompatResources.getDrawable(this, R.drawable.botao_tirar_foto_click)
                    MotionEvent.ACTION_UP -> tirarFoto()
                }
            } else if (v?.id == botaoSalvarFoto.id) {
                when (event?.action) {
                    MotionEvent.ACTION_DOWN ->
                        botaoSalvarFoto.background =
                            AppCompatResources.getDrawable(
                                this,
                                R.drawable.botao_salvar_foto_click
                            )
                    MotionEvent.ACTION_UP -> salvarFoto(ultimaFotoTirada)
                }
            } else if (v?.id == botaoDescartarFoto.id) {
                when (event?.action) {
                    MotionEvent.ACTION_DOWN ->
                        botaoDescartarFoto.background = AppCompatResources.getDrawable(
                            this,
                            R.drawable.botao_descartar_foto_click
                        )
                    MotionEvent.ACTION_UP -> descartarFoto()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }
}
