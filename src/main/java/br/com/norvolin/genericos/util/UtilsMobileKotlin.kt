/*
 * Keeps three association images (login background, logo and negative logo) in step with a list of
 * new URLs, and also holds shared helpers for formatting, vehicles, dates, bitmaps, card brands
 * and dialogs. An instance chains the checks in a fixed order: background, then logo, then
 * negative logo, then the caller's callback. Each URL that differs from the stored one is
 * downloaded on an IO coroutine through UtilsMobile. The base64 result is parked in a slot chosen
 * by image id, then written to Globals before the next step runs. The companion's helpers keep no
 * state, apart from CartaoCreditoTextWatcher, which groups typed card digits in fours, and
 * ModalAlertaPadrao, an AlertDialog whose many overloads all funnel into one full one-, two- or
 * three-button method that fills the lazily found views and then calls show().
 */
package br.com.norvolin.genericos.util

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Base64
import android.view.Surface
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.cardview.widget.CardView
import br.com.norvolin.genericos.R
import br.com.norvolin.genericos.controllers.BaseActivity
import br.com.norvolin.genericos.objetodominio.ClasseVeiculo
import java.io.ByteArrayOutputStream
import java.net.URL
import java.text.NumberFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import kotlin.math.min
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Instance state is only globals and the image slots, so one instance serves one validation run.
 * The private and internal steps read globals, so they need validarImagens to have set it first.
 * Otherwise the lateinit access throws inside their try, and the catch just runs the callback.
 */
class UtilsMobileKotlin {

    /**
     * Assigned by validarImagens. Read by the three URL checks and by the three callbacks that
     * save downloaded images.
     */
    private lateinit var globals: Globals
    /**
     * One slot per image id: 0 is the login background, 1 the logo and 2 the negative logo. The
     * download listener writes a slot, and the matching save callback reads it afterwards.
     */
    private val imagensBaixadas = arrayOfNulls<String>(3)

    /**
     * Each step calls the next only from its own callback, so the three images are handled one
     * after another and callback runs once at the end. Missing list entries become "", which
     * counts as valid. For example, a one-element list only checks and downloads the background
     * before finishing.
     */
    fun validarImagens(listaNovasUrls: List<String?>, context: Context, callback: () -> Unit) {
        try {

            // Must happen before the chain starts, because every validity check and save callback
            // reads globals.
            globals = Globals(context)

            validarImagemBackgroundLogin(listaNovasUrls.primeiroOuVazio()) {
                validarImagemLogo(listaNovasUrls.segundoOuVazio()) {
                    // The lambdas have no receiver, so this is the UtilsMobileKotlin instance,
                    // whose slots and globals the last step uses.
                    validarImagensCallback(this, listaNovasUrls, callback)
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
            // Also called when setup fails, so the caller still continues. Errors thrown later
            // inside asynchronous callbacks are not caught here.
            callback()
        }
    }

    /**
     * Método principal da classe Util responsável por validar a imagem do background e baixa-lá caso não exista.
     */
    private fun validarImagemBackgroundLogin(novaUrl: String?, callback: () -> Unit) {
        // Walks the same path as the logo and negative-logo steps, differing only in the stored
        // URL compared and the slot used (0).
        try {

            // A null or blank URL, or one equal to the stored urlImagemLogin, skips the download
            // and moves straight to the next step.
            if (isUrlImagemLoginValida(globals, novaUrl)) {
                callback()
            } else {
                // Id 0 makes the listener store the result in slot 0, which
                // validarImagemBackgroundLoginCallback reads next.
                baixarImagemPelaUrl(novaUrl, 0) {
                    validarImagemBackgroundLoginCallback {
                        callback()
                    }
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
            callback()
        }
    }

    /**
     * Logo step: compares against the stored urlLogomarca and uses slot 1.
     */
    private fun validarImagemLogo(novaUrl: String?, callback: () -> Unit) {
        try {

            // A blank URL or one equal to the stored logo URL means nothing is fetched.
            if (isUrlImagemLogoValida(globals, novaUrl)) {
                callback()
            } else {
                // Id 1 routes the base64 result into slot 1 for validarImagemLogoCallback.
                baixarImagemPelaUrl(novaUrl, 1) {
                    validarImagemLogoCallback {
                        callback()
                    }
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
            callback()
        }
    }

    /**
     * Método principal da classe Util responsável por validar a imagem do logo negativa e baixa-lá caso não exista.
     */
    internal fun validarImagemLogoNegativa(novaUrl: String?, callback: (() -> Unit)) {
        // Last link of the chain started by validarImagens. It can also be called alone, provided
        // globals is already set.
        try {

            // Compared against the stored urlLogomarcaNegativo. A match or a blank URL goes
            // straight to callback.
            if (isUrlImagemLogoNegativaValida(globals, novaUrl)) {
                callback()
            } else {
                baixarImagemPelaUrl(novaUrl, 2) {
                    // Slot 2 is saved, then callback runs from inside the save step.
                    validarImagemLogoNegativaCallback(callback)
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
            callback()
        }
    }

    /**
     * Método que abstrai a busca da imagem pela URL de forma assíncrona através de corotininas
     */
    fun baixarImagemPelaUrl(novaUrl: String?, idImagem: Int, callback: () -> Unit) {
        // Returns as soon as the coroutine is launched. Callback runs later, when the download
        // listener fires, not when this method returns.
        try {
            // A new standalone scope is built on each call, so nothing here cancels the launched
            // work. The try covers only the launch, not failures inside the coroutine.
            CoroutineScope(Dispatchers.IO).launch {
                // Inside launch, this is the CoroutineScope, so the outer instance is named
                // explicitly to reach its slots.
                baixarImagemPelaUrlCorotina(novaUrl, idImagem, this@UtilsMobileKotlin, callback)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            callback()
        }
    }

    /**
     * Compares chassi after uppercasing both sides, so "abc123" matches "ABC123". An empty list
     * gives false, and any exception is logged and also gives false.
     */
    fun isChassiNaLista(chassiInformado: String, listaVeiculos: List<ClasseVeiculo>): Boolean {
        try {
            return listaVeiculos.any { it.chassi.uppercase() == chassiInformado.uppercase() }
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
    }

    /**
     * Returns "" for a missing index or a null entry. The validity checks treat that as "nothing
     * to download".
     */
    private fun List<String?>.primeiroOuVazio(): String? = getOrNull(0) ?: ""
    private fun List<String?>.segundoOuVazio(): String? = getOrNull(1) ?: ""

    /**
     * If consultarDadosAssociacao yields null, a non-blank URL never equals the null stored value,
     * so the image is downloaded.
     */
    private fun isUrlImagemLoginValida(globals: Globals, novaUrl: String?) = novaUrl.isNullOrBlank() || novaUrl == globals.consultarDadosAssociacao()?.urlImagemLogin
    private fun isUrlImagemLogoValida(globals: Globals, novaUrl: String?) = novaUrl.isNullOrBlank() || novaUrl == globals.consultarDadosAssociacao()?.urlLogomarca
    private fun isUrlImagemLogoNegativaValida(globals: Globals, novaUrl: String?) = novaUrl.isNullOrBlank() || novaUrl == globals.consultarDadosAssociacao()?.urlLogomarcaNegativo

    /**
     * Third step of the chain. Index 2 of the list, or "" when the list is shorter, goes to the
     * negative-logo check.
     */
    private fun validarImagensCallback(utils: UtilsMobileKotlin, listaNovasUrls: List<String?>, callback: () -> Unit) =
        utils.validarImagemLogoNegativa(listaNovasUrls.getOrNull(2) ?: "", callback)

    // Usa o download de UtilsMobile (thread própria) e guarda o base64 (ou null em caso de erro) para o callback da imagem.
    private fun baixarImagemPelaUrlCorotina(novaUrl: String?, idImagem: Int, utils: UtilsMobileKotlin, callback: () -> Unit) =
        UtilsMobile.baixarImagemPelaUrl(novaUrl, object : DownloadImagemListener {
            // Called by UtilsMobile once its download ends, with the base64 text or null.
            override fun onImagemBaixada(imagemBase64: String?) {
                // Overwrites the slot for this id. Callback then triggers the matching save step.
                utils.imagensBaixadas[idImagem] = imagemBase64
                callback()
            }
        })

    /**
     * Only a non-null download is written to Globals. A null slot leaves the stored background as
     * it was, but the chain still continues.
     */
    private fun validarImagemBackgroundLoginCallback(callback: () -> Unit) {
        imagensBaixadas[0]?.let { globals.gravarImagemBackgroundLogin(it) }
        callback()
    }

    /**
     * Same rule for slot 1: the stored logo changes only when a base64 string arrived.
     */
    private fun validarImagemLogoCallback(callback: () -> Unit) {
        imagensBaixadas[1]?.let { globals.gravarImagemLogo(it) }
        callback()
    }

    /**
     * Same rule for slot 2 and the negative logo. Callback continues whether or not something was
     * saved.
     */
    private fun validarImagemLogoNegativaCallback(callback: () -> Unit) {
        imagensBaixadas[2]?.let { globals.gravarImagemLogoNegativo(it) }
        callback()
    }

    /**
     * Stateless helpers, callable without an instance.
     */
    companion object {

        fun configurarParaMoeda(valor: String?): String {
            return try {

                // A null valor gives a null here. Formatting null then throws
                // IllegalArgumentException, so the result becomes "R$ null". A non-numeric text
                // throws NumberFormatException here instead.
                val valorConvertido = valor?.toDouble()
                val formato = NumberFormat.getCurrencyInstance(Locale("pt", "br")).apply {
                    maximumFractionDigits = 2
                }

                formato.format(valorConvertido)

            } catch (e: Exception) {
                // The fallback puts "R$ " in front of the raw text, unformatted, so "abc" yields
                // "R$ abc".
                e.printStackTrace()
                "R$ $valor"
            }
        }

        fun isUrlValida(url: String?): Boolean {
            return try {
                URL(url).run {
                    toURI()
                    true
                }
            } catch (e: Exception) {
                false
            }
        }

        /**
         * Estrategia definida: Buscar os veiculos com a situação ATIVA na lista e encontrar o mais recente
         * Caso nenhum tenha situação ATIVA, retornar o mais recente da lista completa
         */
        fun obterVeiculoComContratoMaisRecente(listaVeiculos: List<ClasseVeiculo>): ClasseVeiculo? {

            // Stays null for an empty list, or when any date parsing throws.
            var veiculoComContratoMaisRecente: ClasseVeiculo? = null

            try {

                // Used as the key when parse yields null. SimpleDateFormat.parse(String) throws on
                // unparsable text instead, which sends control to the catch and returns null.
                val dataAtual: Date = Date()
                val simpleDateFormatVeiculo: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale("pt", "BR"))

                // Confere se estão ativos
                val listaComSituacaoAtiva: List<ClasseVeiculo> = listaVeiculos.filter { it.situacao == "ATIVO" }

                // The status must equal "ATIVO" exactly, so "ATIVO COM PROBLEMA" vehicles fall
                // into the full-list branch only. An ATIVO vehicle registered earlier still wins
                // over an INATIVO one registered later. On equal dates, maxByOrNull keeps the
                // first one in the list.
                veiculoComContratoMaisRecente = if (listaComSituacaoAtiva.isNotEmpty()) {

                    listaComSituacaoAtiva.maxByOrNull {
                        simpleDateFormatVeiculo.parse(it.data_cadastro) ?: dataAtual
                    }

                } else {

                    // Reached only when no vehicle has status ATIVO, so the newest data_cadastro
                    // of the whole list wins.
                    listaVeiculos.maxByOrNull {
                        simpleDateFormatVeiculo.parse(it.data_cadastro) ?: dataAtual
                    }
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }

            return veiculoComContratoMaisRecente
        }

        /**
         * Keeps list order and duplicates, with one plate per vehicle.
         */
        fun obterListaPlacas(listaVeiculos: List<ClasseVeiculo>): List<String> {
            return listaVeiculos.map { it.placa }
        }

        /**
         * Plate match is exact and case-sensitive here, unlike isPlacaNaLista. Order follows
         * listaVeiculos, not listaPlacas.
         */
        fun obterListaVeiculoPorListaPlacas(listaPlacas: List<String>, listaVeiculos: List<ClasseVeiculo>): List<ClasseVeiculo> {
            return listaVeiculos.filter { listaPlacas.contains(it.placa) }
        }

        /**
         * Same exact plate filter as above, mapped to id_Veiculo. Any exception yields an empty
         * list.
         */
        fun obterListaIdsVeiculo(listaPlacas: List<String>, listaVeiculos: List<ClasseVeiculo>): List<String> {
            return try {
                listaVeiculos.filter { listaPlacas.contains(it.placa) }.map { it.id_Veiculo }
            } catch (e: Exception) {
                e.printStackTrace()
                emptyList()
            }
        }

        /**
         * Case-insensitive plate lookup: "abc1d23" matches "ABC1D23". Exceptions are logged and
         * give false.
         */
        fun isPlacaNaLista(placaInformada: String, listaVeiculos: List<ClasseVeiculo>): Boolean {
            try {
                return listaVeiculos.any { it.placa.uppercase() == placaInformada.uppercase() }
            } catch (e: Exception) {
                e.printStackTrace()
                return false
            }
        }

        /**
         * Parses dd/MM/yyyy in the default locale and time zone, giving the millis of that local
         * midnight. Unparsable text throws ParseException, which is declared for Java callers.
         * Parsing is lenient, so day 32 rolls into the next month.
         */
        @Throws(ParseException::class)
        fun converterDataParaMillis(data: String): Long {
            val sdf = SimpleDateFormat("dd/MM/yyyy")
            val date: Date? = sdf.parse(data)
            return date?.time ?: 0
        }

        /**
         * Argument order does not matter because of abs. Unparsable input is logged and gives
         * false.
         */
        fun isIntervaloDatasIgualOuMenorQueUmaSemana(primeiraData: String, segundaData: String): Boolean {

            val formatDate: SimpleDateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())

            return try {

                val primeiraDataFormatada = formatDate.parse(primeiraData)
                val segundaDataFormatada = formatDate.parse(segundaData)

                val diferencaEmMilissegundos = abs(primeiraDataFormatada.time - segundaDataFormatada.time)

                // TimeUnit.convert truncates, so any gap under 8 whole days counts as 7 or less.
                // For example, 01/03 to 08/03 is 7 days and gives true, while 01/03 to 10/03 is 9
                // days and gives false.
                val intervaloEmDias: Long = TimeUnit.DAYS.convert(diferencaEmMilissegundos, TimeUnit.MILLISECONDS)

                intervaloEmDias <= 7
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
        }

        /**
         * PNG is lossless, so the quality value 100 has no effect on it. Base64.DEFAULT inserts
         * line breaks into the output.
         */
        fun bitmapParaBase64(bitmap: Bitmap): String {
            val outputStream = ByteArrayOutputStream()
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
            val bytesArray: ByteArray = outputStream.toByteArray()
            return Base64.encodeToString(bytesArray, Base64.DEFAULT)
        }

        /**
         * Opens url in whatever app handles ACTION_VIEW. When none resolves, it shows an alert
         * through UtilsMobile instead of throwing.
         */
        fun abrirLinkExterno(url: String, context: Context) {
            try {
                val intent: Intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))

                if (intent.resolveActivity(context.packageManager) != null) {
                    context.startActivity(intent)
                } else {
                    UtilsMobile.mostrarAlertaComBotao(
                        "Oops..",
                        "O link não está disponível ou não existe. Por favor, entre em contato com a associação.",
                        null,
                        context
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Scales the bitmap to fit a 720x1280 box in rotation 0 or 180, and a 1280x720 box
         * otherwise, keeping its aspect ratio through the smaller of the two ratios. For example,
         * 4000x3000 in rotation 90 gives ratios 0.32 and 0.24, so the result is 960x720. A 360x640
         * image in rotation 0 is enlarged by 2 to 720x1280. On any exception the original bitmap
         * is returned.
         */
        fun comprimirBitmap(rotacaoTela: Int, bitmap: Bitmap): Bitmap {
            var bitmapComprimido: Bitmap = bitmap
            val larguraMaxima: Float = (if (rotacaoTela == Surface.ROTATION_0 || rotacaoTela == Surface.ROTATION_180) 720 else 1280).toFloat()
            val alturaMaxima: Float = (if (rotacaoTela == Surface.ROTATION_0 || rotacaoTela == Surface.ROTATION_180) 1280 else 720).toFloat()
            try {
                bitmap.run {

                    val taxaLargura: Float = larguraMaxima / this.width
                    val taxaAltura: Float = alturaMaxima / this.height
                    val menorTaxa: Float = min(taxaLargura, taxaAltura)

                    val novaLargura: Int = (this.width * menorTaxa).roundToInt()
                    val novaAltura: Int = (this.height * menorTaxa).roundToInt()

                    // Filter false means no bilinear filtering is applied while scaling.
                    bitmapComprimido = Bitmap.createScaledBitmap(bitmap, novaLargura, novaAltura, false)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return bitmapComprimido
        }

        /**
         * Splitting on a single space keeps empty pieces, so repeated spaces survive. For example,
         * "RUA  das flores" becomes "Rua  Das Flores". On error the input comes back unchanged.
         */
        fun capitalizarPalavras(texto: String): String {
            var textoCapitalizado: String = texto
            try {
                val partesTexto: List<String> = texto.split(" ")

                textoCapitalizado = partesTexto.joinToString(" ") { capitalizarPalavra(it) }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return textoCapitalizado
        }

        /**
         * Lowercases the whole word, then title-cases only its first character with pt-BR rules.
         * An empty word stays empty.
         */
        private fun capitalizarPalavra(palavra: String): String = palavra.lowercase().replaceFirstChar { it.titlecase(Locale("pt", "BR")) }

        /**
         * Matching ignores case, so "VISA" and "Visa" both map to the Visa icon. The Diners entry
         * must match the full "diner's club/carte blanche" text. Unknown brands return 0, meaning
         * no drawable.
         */
        fun obterImagemBandeiraCartao(bandeira: String): Int {
            return when (bandeira.lowercase()) {
                "visa" -> R.drawable.icone_bandeira_visa
                "mastercard" -> R.drawable.icone_bandeira_master_card
                "elo" -> R.drawable.icone_bandeira_elo
                "discover" -> R.drawable.icone_bandeira_discover
                "diner's club/carte blanche" -> R.drawable.icone_bandeira_diners_club
                "jcb" -> R.drawable.icone_bandeira_jcb
                "american express" -> R.drawable.icone_bandeira_american_express
                "hipercard" -> R.drawable.icone_bandeira_hipercard
                "aura" -> R.drawable.icone_bandeira_aura
                else -> 0
            }
        }

        /**
         * Matching is exact, including case and accents. Anything unlisted, such as "ativo", falls
         * to the dark color.
         */
        fun obterCorSituacaoVeiculo(situacao: String): Int {
            return when (situacao) {
                "ATIVO" -> R.color.cor_sucesso_medio
                "INADIMPLENTE" -> R.color.cor_erro_medio
                "NEGADO" -> R.color.cor_erro_medio
                "ANÁLISE E REVISTORIA" -> R.color.cor_aviso_medio
                "PENDENTE" -> R.color.cor_aviso_medio
                "VEÍCULO SUBSTITUÍDO" -> R.color.cor_escuro_medio
                "INATIVO" -> R.color.cor_escuro_medio
                "ATIVO COM PROBLEMA" -> R.color.cor_aviso_medio
                else -> R.color.cor_escuro_medio
            }
        }

        /**
         * Achar o dia da semana a partir de uma data
         */
        fun obterDiaFormatado(data: String): String {
            // Returns "" when the date cannot be parsed. Otherwise it returns the full weekday
            // name in Portuguese, such as the one for a Monday.
            val calendar: Calendar = Calendar.getInstance()
            var diaFormatado : String = ""

            try {

                val sdfData = SimpleDateFormat("dd/MM/yyyy", Locale("pt", "BR"))

                val dataConvertida = sdfData.parse(data)

                dataConvertida?.let {

                    calendar.time = it

                    val sdfDia = SimpleDateFormat("EEEE", Locale("pt", "BR"))

                    diaFormatado = sdfDia.format(calendar.time)
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }

            return diaFormatado
        }

        /**
         * Regroups card digits in blocks of four while the user types. For example, "1234567890"
         * becomes "1234 5678 90", and exactly eight digits become "1234 5678" with no trailing
         * space.
         */
        open class CartaoCreditoTextWatcher : TextWatcher {

            private val tamanhoTextoAntesDoEspaco: Int = 4
            /**
             * Calling s.replace fires afterTextChanged again. This flag makes that nested call do
             * nothing, which prevents endless recursion.
             */
            private var isFormatando: Boolean = false

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }

            override fun afterTextChanged(s: Editable) {

                if (!isFormatando) {

                    isFormatando = true

                    // Existing spaces are stripped first, so grouping is rebuilt from scratch
                    // after the user deletes or pastes.
                    val valorSemSpaco = s.toString().replace("\\s".toRegex(), "")
                    val textoComEspacos = StringBuilder()

                    var contadorChar: Int = 0

                    for (character in valorSemSpaco) {
                        textoComEspacos.append(character)
                        contadorChar++

                        /**
                         * Adiciona espaço após o número atingir a quantidade definida pela variável 'tamanhoTextoAntesDoEspaco'.
                         * Contudo, ignora o último caractere para não adicionar o espaço ao verificar o tamanho do
                         * texto sem espaço.
                         */
                        if (contadorChar % tamanhoTextoAntesDoEspaco == 0 && contadorChar != valorSemSpaco.length) {
                            textoComEspacos.append(" ")
                        }
                    }

                    val textoFinal: String = textoComEspacos.toString()

                    /**
                     * Substitui o texto atual do EditText com a string formatada, incluindo os espaços.
                     * A função replace() é usada para substituir a string atual no intervalo de índices
                     * especificado (0 até o tamanho da string atual) pela nova string formatada.
                     */
                    s.replace(0, s.length, textoFinal)
                    // Cleared only after the replacement, so the next user edit is formatted
                    // again.
                    isFormatando = false
                }
            }
        }

        /**
         * The custom layout is inflated lazily, and each mostrar method fills its views and then
         * calls show(). contexto supplies corPrimaria for tints and text colors. Views keep the
         * visibility and texts set by earlier calls on the same instance unless a later call
         * overwrites them.
         */
        class ModalAlertaPadrao @JvmOverloads constructor(
            private val contexto: BaseActivity,
            idTema: Int = R.style.AlertAcessoGpsLocalizacao,
        ) : AlertDialog(contexto, idTema) {

            /**
             * Created on first access, which can come from a mostrar method before onCreate. The
             * same instance is then attached as content.
             */
            private val viewModal: View by lazy { layoutInflater.inflate(R.layout.modal_alerta_padrao, null) }

            private val textoTitulo: AppCompatTextView by lazy { viewModal.findViewById(R.id.textoTituloModalPadrao) }
            private val textoDescricao: AppCompatTextView by lazy { viewModal.findViewById(R.id.textoDescricaoModalPadrao) }

            // Botões na vertical
            private val linearBotoesVertical: LinearLayoutCompat by lazy { viewModal.findViewById(R.id.linearBotoesVertical) }
            /**
             * Vertical group: the primary button, the card used for the outlined style, and the
             * standard and outlined variants of the second button.
             */
            private val primeiroBotaoVertical: AppCompatButton by lazy { viewModal.findViewById(R.id.primeiroBotaoModalPadraoVertical) }
            private val cardViewBotaoNegativoOutlinedVertical: CardView by lazy { viewModal.findViewById(R.id.cardViewBotaoNegativoOutlinedModalPadraoVertical) }
            private val segundoBotaoPadraoVertical: AppCompatButton by lazy { viewModal.findViewById(R.id.segundoBotaoModalPadraoVertical) }
            private val segundoBotaoOulinedVertical: AppCompatButton by lazy { viewModal.findViewById(R.id.segundoBotaoOutlinedModalPadraoVertical) }

            // Botões na horizontal
            private val linearBotoesHorizontal: LinearLayoutCompat by lazy { viewModal.findViewById(R.id.linearBotoesHorizontal) }
            /**
             * Horizontal counterparts, used only by the two-button method when isVertical is
             * false.
             */
            private val primeiroBotaoHorizontal: AppCompatButton by lazy { viewModal.findViewById(R.id.primeiroBotaoModalPadraoHorizontal) }
            private val cardViewBotaoNegativoOutlinedHorizontal: CardView by lazy { viewModal.findViewById(R.id.cardViewBotaoNegativoOutlinedModalPadraoHorizontal) }
            private val segundoBotaoPadraoHorizontal: AppCompatButton by lazy { viewModal.findViewById(R.id.segundoBotaoModalPadraoHorizontal) }
            private val segundoBotaoOulinedHorizontal: AppCompatButton by lazy { viewModal.findViewById(R.id.segundoBotaoOutlinedModalPadraoHorizontal) }

            /**
             * AlertDialog runs onCreate during the first show(). The views were already filled on
             * viewModal by then, so attaching it here displays them as configured.
             */
            override fun onCreate(savedInstanceState: Bundle?) {
                try {
                    super.onCreate(savedInstanceState)
                    setContentView(viewModal)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // Ações padrão dos botões quando nenhuma é informada: apenas fechar o modal.
            private fun acaoPadraoUmBotao(modal: ModalAlertaPadrao) = Runnable { modal.dismiss() }
            /**
             * Every default action only dismisses. They exist separately so each button has its
             * own fallback.
             */
            private fun acaoPadraoDoisBotoesVerticalPrimeiro(modal: ModalAlertaPadrao) = Runnable { modal.dismiss() }
            private fun acaoPadraoDoisBotoesVerticalSegundo(modal: ModalAlertaPadrao) = Runnable { modal.dismiss() }
            private fun acaoPadraoDoisBotoesHorizontalPrimeiro(modal: ModalAlertaPadrao) = Runnable { modal.dismiss() }
            private fun acaoPadraoDoisBotoesHorizontalSegundo(modal: ModalAlertaPadrao) = Runnable { modal.dismiss() }
            private fun acaoPadraoTresBotoesPrimeiro(modal: ModalAlertaPadrao) = Runnable { modal.dismiss() }
            private fun acaoPadraoTresBotoesSegundo(modal: ModalAlertaPadrao) = Runnable { modal.dismiss() }
            private fun acaoPadraoTresBotoesTerceiro(modal: ModalAlertaPadrao) = Runnable { modal.dismiss() }

            /**
             * Always uses the vertical group, and only the first button is configured. Title is
             * hidden when null or empty, and description is hidden when empty.
             */
            fun mostrarModalAlertaComUmBotao(
                tituloModal: String? = "",
                descricaoModal: String,
                tituloBotao: String,
                acaoPrimeiroBotao: Runnable? = null,
                isCancelavel: Boolean = true
            ) {
                try {

                    // When cancelable, back press and outside touch close the dialog.
                    this.setCancelable(isCancelavel)

                    linearBotoesVertical.visibility = View.VISIBLE
                    linearBotoesHorizontal.visibility = View.GONE

                    textoTitulo.apply {
                        if (tituloModal.isNullOrEmpty()) {
                            visibility = View.GONE
                        } else {
                            visibility = View.VISIBLE
                            text = tituloModal
                        }
                    }

                    textoDescricao.apply {
                        if (descricaoModal.isEmpty()) {
                            visibility = View.GONE
                        } else {
                            visibility = View.VISIBLE
                            text = descricaoModal
                        }
                    }

                    primeiroBotaoVertical.apply {
                        // mutate gives this button its own drawable state, so the tint does not
                        // spread to other views sharing that background.
                        background.mutate().setTint(contexto.corPrimaria)
                        text = tituloBotao
                        setOnClickListener {
                            acaoPrimeiroBotao?.let {
                                // The given action runs before dismiss. If it throws, the
                                // exception leaves the click listener and dismiss is not reached.
                                // With no action, the default only dismisses.
                                acaoPrimeiroBotao.run()
                                dismiss()
                            } ?: run {
                                acaoPadraoUmBotao(this@ModalAlertaPadrao).run()
                            }
                        }
                    }

                    this.show()

                } catch (e: Exception) {
                    // Any failure while setting up closes the dialog and is logged, so no
                    // half-filled dialog stays open.
                    this.dismiss()
                    e.printStackTrace()
                }
            }

            /**
             * isCancelavel and isSegundoBotaoOutlined are nullable, and null counts as false for
             * both. Description is always set, even when empty, unlike in the one-button method.
             */
            fun mostrarModalAlertaComDoisBotoes(
                tituloModal: String? = "",
                descricaoModal: String,
                tituloPrimeiroBotao: String,
                acaoPrimeiroBotao: Runnable? = null,
                tituloBotaoNegativo: String,
                acaoSegundoBotao: Runnable? = null,
                isSegundoBotaoOutlined: Boolean? = false,
                isCancelavel: Boolean? = true,
                isVertical: Boolean = true
            ) {
                try {

                    this.setCancelable(isCancelavel == true)

                    textoTitulo.apply {
                        if (tituloModal.isNullOrEmpty()) {
                            visibility = View.GONE
                        } else {
                            visibility = View.VISIBLE
                            text = tituloModal
                        }
                    }

                    // Not hidden when empty, so an empty description leaves a blank text view.
                    textoDescricao.text = descricaoModal

                    // Picks the vertical or horizontal group and hides the other one.
                    if (isVertical) {
                        linearBotoesVertical.visibility = View.VISIBLE
                        linearBotoesHorizontal.visibility = View.GONE
                        primeiroBotaoVertical.apply {
                            background.mutate().setTint(contexto.corPrimaria)
                            text = tituloPrimeiroBotao

                            setOnClickListener {
                                acaoPrimeiroBotao?.let {
                                    acaoPrimeiroBotao.run()
                                    dismiss()
                                } ?: run {
                                    acaoPadraoDoisBotoesVerticalPrimeiro(this@ModalAlertaPadrao).run()
                                }
                            }
                        }
                        // The card is shown, in the primary color, only for the outlined style.
                        cardViewBotaoNegativoOutlinedVertical.apply {
                            visibility = if (isSegundoBotaoOutlined == true) {
                                setCardBackgroundColor(contexto.corPrimaria)
                                View.VISIBLE
                            } else {
                                View.GONE
                            }
                        }



                        (if (isSegundoBotaoOutlined == true) segundoBotaoOulinedVertical else segundoBotaoPadraoVertical).apply {
                            // Only the chosen variant of the second button is made visible. The
                            // other keeps whatever visibility the layout or an earlier call gave
                            // it.
                            visibility = View.VISIBLE
                            text = tituloBotaoNegativo
                            setTextColor(contexto.corPrimaria)
                            setOnClickListener {
                                acaoSegundoBotao?.let {
                                    acaoSegundoBotao.run()
                                    dismiss()
                                } ?: run {
                                    acaoPadraoDoisBotoesVerticalSegundo(this@ModalAlertaPadrao).run()
                                }
                            }
                        }
                    } else {
                        // Same wiring as the vertical branch, using the horizontal views and their
                        // own default actions.
                        linearBotoesVertical.visibility = View.GONE
                        linearBotoesHorizontal.visibility = View.VISIBLE
                        primeiroBotaoHorizontal.apply {
                            text = tituloPrimeiroBotao
                            background.mutate().setTint(contexto.corPrimaria)
                            setOnClickListener {
                                acaoPrimeiroBotao?.let {
                                    acaoPrimeiroBotao.run()
                                    dismiss()
                                } ?: run {
                                    acaoPadraoDoisBotoesHorizontalPrimeiro(this@ModalAlertaPadrao).run()
                                }
                            }
                        }
                        cardViewBotaoNegativoOutlinedHorizontal.apply {
                            visibility = if (isSegundoBotaoOutlined == true) {
                                setCardBackgroundColor(contexto.corPrimaria)
                                View.VISIBLE
                            } else {
                                View.GONE
                            }
                        }
                        (if (isSegundoBotaoOutlined == true) segundoBotaoOulinedHorizontal else segundoBotaoPadraoHorizontal).apply {
                            visibility = View.VISIBLE
                            text = tituloBotaoNegativo
                            setTextColor(contexto.corPrimaria)
                            setOnClickListener {
                                acaoSegundoBotao?.let {
                                    acaoSegundoBotao.run()
                                    dismiss()
                                } ?: run {
                                    acaoPadraoDoisBotoesHorizontalSegundo(this@ModalAlertaPadrao).run()
                                }
                            }
                        }
                    }

                    this.show()

                } catch (e: Exception) {
                    this.dismiss()
                    e.printStackTrace()
                }
            }

            /**
             * Always uses the vertical views, and does not toggle the vertical or horizontal
             * groups. The primary button comes first, then the standard second button, then the
             * outlined button as the third.
             */
            fun mostrarModalAlertaComTresBotoes(
                tituloModal: String? = "",
                descricaoModal: String,
                tituloPrimeiroBotao: String,
                acaoPrimeiroBotao: Runnable? = null,
                tituloSegundoBotaoNegativo: String,
                acaoSegundoBotaoNegativo: Runnable? = null,
                tituloTerceiroBotaoOutlined: String,
                acaoTerceiroBotaoOutlined: Runnable? = null,
                isCancelavel: Boolean? = true
            ) {
                try {

                    // Null counts as not cancelable.
                    this.setCancelable(isCancelavel == true)

                    textoTitulo.apply {
                        if (tituloModal.isNullOrEmpty()) {
                            visibility = View.GONE
                        } else {
                            visibility = View.VISIBLE
                            text = tituloModal
                        }
                    }

                    textoDescricao.text = descricaoModal

                    primeiroBotaoVertical.apply {
                        background.mutate().setTint(contexto.corPrimaria)
                        text = tituloPrimeiroBotao

                        setOnClickListener {
                            acaoPrimeiroBotao?.let {
                                acaoPrimeiroBotao.run()
                                dismiss()
                            } ?: run {
                                acaoPadraoTresBotoesPrimeiro(this@ModalAlertaPadrao).run()
                            }
                        }
                    }

                    // Always shown here, because the third button uses the outlined style.
                    cardViewBotaoNegativoOutlinedVertical.apply {
                        setCardBackgroundColor(contexto.corPrimaria)
                        visibility = View.VISIBLE
                    }

                    // The standard second button carries the negative action, with text in the
                    // primary color.
                    segundoBotaoPadraoVertical.apply {
                        visibility = View.VISIBLE
                        text = tituloSegundoBotaoNegativo
                        setTextColor(contexto.corPrimaria)
                        setOnClickListener {
                            acaoSegundoBotaoNegativo?.let {
                                acaoSegundoBotaoNegativo.run()
                                dismiss()
                            } ?: run {
                                acaoPadraoTresBotoesSegundo(this@ModalAlertaPadrao).run()
                            }
                        }
                    }

                    // The outlined view is reused as the third button, with its own action and
                    // fallback.
                    segundoBotaoOulinedVertical.apply {
                        visibility = View.VISIBLE
                        text = tituloTerceiroBotaoOutlined
                        setTextColor(contexto.corPrimaria)
                        setOnClickListener {
                            acaoTerceiroBotaoOutlined?.let {
                                acaoTerceiroBotaoOutlined.run()
                                dismiss()
                            } ?: run {
                                acaoPadraoTresBotoesTerceiro(this@ModalAlertaPadrao).run()
                            }
                        }
                    }

                    // Shown only after all three buttons are wired.
                    this.show()

                } catch (e: Exception) {
                    // On any setup failure the dialog is closed and the error logged.
                    this.dismiss()
                    e.printStackTrace()
                }
            }

            // <editor-fold defaultstate="collapsed" desc="SOBRECARGAS DE MÉTODOS">
            // REGION MOSTRAR MODAL COM DOIS E TRÊS BOTÕES SOBRECARGAS

            fun mostrarModalAlertaComDoisBotoes(
                descricaoModal: String,
                tituloPrimeiroBotao: String,
                tituloBotaoNegativo: String
            ) {
                // These overloads give fixed arities for callers. Each fills the missing values
                // with the defaults here: empty title (hidden), no actions, solid second button,
                // cancelable, vertical.
                mostrarModalAlertaComDoisBotoes(
                    "",
                    descricaoModal, tituloPrimeiroBotao, null,
                    tituloBotaoNegativo, null,
                    false, true, true
                )
            }

            fun mostrarModalAlertaComDoisBotoes(
                tituloModal: String?,
                descricaoModal: String,
                tituloPrimeiroBotao: String,
                acaoPrimeiroBotao: Runnable?,
                tituloBotaoNegativo: String
            ) {
                // Only the first button gets a custom action. The second keeps the dismiss
                // default.
                mostrarModalAlertaComDoisBotoes(
                    tituloModal, descricaoModal,
                    tituloPrimeiroBotao, acaoPrimeiroBotao,
                    tituloBotaoNegativo, null,
                    false, true, true
                )
            }

            fun mostrarModalAlertaComDoisBotoes(
                tituloModal: String?,
                descricaoModal: String,
                tituloPrimeiroBotao: String,
                acaoPrimeiroBotao: Runnable?,
                tituloBotaoNegativo: String,
                acaoSegundoBotao: Runnable?
            ) {
                // Both actions given; solid style, cancelable and vertical stay fixed.
                mostrarModalAlertaComDoisBotoes(
                    tituloModal, descricaoModal,
                    tituloPrimeiroBotao, acaoPrimeiroBotao,
                    tituloBotaoNegativo, acaoSegundoBotao,
                    false, true, true
                )
            }

            fun mostrarModalAlertaComDoisBotoes(
                tituloModal: String?,
                descricaoModal: String,
                tituloPrimeiroBotao: String,
                acaoPrimeiroBotao: Runnable?,
                tituloBotaoNegativo: String,
                acaoSegundoBotao: Runnable?,
                isSegundoBotaoOutlined: Boolean?
            ) {
                // Lets the caller choose the outlined style while staying cancelable and vertical.
                mostrarModalAlertaComDoisBotoes(
                    tituloModal, descricaoModal,
                    tituloPrimeiroBotao, acaoPrimeiroBotao,
                    tituloBotaoNegativo, acaoSegundoBotao,
                    isSegundoBotaoOutlined, true, true
                )
            }

            fun mostrarModalAlertaComDoisBotoes(
                tituloModal: String?,
                descricaoModal: String,
                tituloPrimeiroBotao: String,
                acaoPrimeiroBotao: Runnable?,
                tituloBotaoNegativo: String,
                acaoSegundoBotao: Runnable?,
                isSegundoBotaoOutlined: Boolean?,
                isCancelavel: Boolean?
            ) {
                // Only the layout is fixed, always vertical.
                mostrarModalAlertaComDoisBotoes(
                    tituloModal, descricaoModal,
                    tituloPrimeiroBotao, acaoPrimeiroBotao,
                    tituloBotaoNegativo, acaoSegundoBotao,
                    isSegundoBotaoOutlined, isCancelavel, true
                )
            }

            fun mostrarModalAlertaComDoisBotoes(
                tituloModal: String?,
                descricaoModal: String,
                tituloPrimeiroBotao: String,
                tituloBotaoNegativo: String
            ) {
                // Title given, but both buttons just dismiss.
                mostrarModalAlertaComDoisBotoes(
                    tituloModal, descricaoModal,
                    tituloPrimeiroBotao, null,
                    tituloBotaoNegativo, null,
                    false, true, true
                )
            }

            fun mostrarModalAlertaComTresBotoes(
                tituloModal: String?,
                descricaoModal: String,
                tituloPrimeiroBotao: String,
                acaoPrimeiroBotao: Runnable?,
                tituloSegundoBotaoNegativo: String,
                acaoSegundoBotaoNegativo: Runnable?,
                tituloTerceiroBotaoOutlined: String
            ) {
                // The third button gets no action, so it only dismisses, and the dialog is
                // cancelable.
                mostrarModalAlertaComTresBotoes(
                    tituloModal, descricaoModal,
                    tituloPrimeiroBotao, acaoPrimeiroBotao,
                    tituloSegundoBotaoNegativo, acaoSegundoBotaoNegativo,
                    tituloTerceiroBotaoOutlined, null, true
                )
            }

            fun mostrarModalAlertaComTresBotoes(
                tituloModal: String?,
                descricaoModal: String,
                tituloPrimeiroBotao: String,
                acaoPrimeiroBotao: Runnable?,
                tituloSegundoBotaoNegativo: String,
                acaoSegundoBotaoNegativo: Runnable?,
                tituloTerceiroBotaoOutlined: String,
                acaoTerceiroBotaoOutlined: Runnable?
            ) {
                // All actions given, and the dialog stays cancelable.
                mostrarModalAlertaComTresBotoes(
                    tituloModal, descricaoModal,
                    tituloPrimeiroBotao, acaoPrimeiroBotao,
                    tituloSegundoBotaoNegativo, acaoSegundoBotaoNegativo,
                    tituloTerceiroBotaoOutlined, acaoTerceiroBotaoOutlined,
                    true
                )
            }

            fun mostrarModalAlertaComTresBotoes(
                tituloModal: String?,
                descricaoModal: String,
                tituloPrimeiroBotao: String,
                acaoPrimeiroBotao: Runnable?,
                tituloSegundoBotaoNegativo: String,
                tituloTerceiroBotaoOutlined: String
            ) {
                // Only the first button has an action. The other two just dismiss.
                mostrarModalAlertaComTresBotoes(
                    tituloModal, descricaoModal,
                    tituloPrimeiroBotao, acaoPrimeiroBotao,
                    tituloSegundoBotaoNegativo, null,
                    tituloTerceiroBotaoOutlined, null,
                    true
                )
            }

            fun mostrarModalAlertaComTresBotoes(
                descricaoModal: String,
                tituloPrimeiroBotao: String,
                tituloSegundoBotaoNegativo: String,
                tituloTerceiroBotaoOutlined: String
            ) {
                // No title, so it is hidden, and every button only dismisses.
                mostrarModalAlertaComTresBotoes(
                    "", descricaoModal,
                    tituloPrimeiroBotao, null,
                    tituloSegundoBotaoNegativo, null,
                    tituloTerceiroBotaoOutlined, null,
                    true
                )
            }

            fun mostrarModalAlertaComTresBotoes(
                tituloModal: String?,
                descricaoModal: String,
                tituloPrimeiroBotao: String,
                tituloSegundoBotaoNegativo: String,
                tituloTerceiroBotaoOutlined: String
            ) {
                // Title given, and every button only dismisses.
                mostrarModalAlertaComTresBotoes(
                    tituloModal, descricaoModal,
                    tituloPrimeiroBotao, null,
                    tituloSegundoBotaoNegativo, null,
                    tituloTerceiroBotaoOutlined, null,
                    true
                )
            }
            // </editor-fold>
        }

    }

}
