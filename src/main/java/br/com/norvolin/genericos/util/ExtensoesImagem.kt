package br.com.norvolin.genericos.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.media.Image
import android.view.Surface
import androidx.camera.core.ImageProxy
import androidx.exifinterface.media.ExifInterface
import br.com.norvolin.genericos.controllers.CameraGenerica
import java.io.ByteArrayInputStream
import java.nio.ByteBuffer
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Reduz a foto para caber em 720x1280 (retrato) ou 1280x720 (paisagem), conforme o formato da própria imagem.
 */
@Suppress("UNUSED_PARAMETER")
fun Bitmap.comprimir(context: Context): Bitmap {
    val rotacao = if (width <= height) Surface.ROTATION_0 else Surface.ROTATION_90
    return UtilsMobileKotlin.comprimirBitmap(rotacao, this)
}

/**
 * Escreve no canto inferior da foto a data/hora e as coordenadas de onde ela foi tirada.
 */
fun Bitmap.imprimirInformacoes(latitude: String, longitude: String): Bitmap {
    return try {
        val bitmapComInformacoes = copy(Bitmap.Config.ARGB_8888, true)
        val canvas = Canvas(bitmapComInformacoes)
        val tamanhoTexto = maxOf(width, height) / 40F
        val margem = tamanhoTexto / 2F

        val linhas = listOf(
            SimpleDateFormat(CameraGenerica.FORMATO_ARQUIVO_FOTO, Locale("pt", "BR")).format(Date()),
            "Lat: $latitude  Long: $longitude"
        )

        val paintFundo = Paint().apply { color = Color.argb(120, 0, 0, 0) }
        val paintTexto = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.WHITE
            textSize = tamanhoTexto
        }

        val alturaFaixa = linhas.size * (tamanhoTexto + margem) + margem
        canvas.drawRect(0F, height - alturaFaixa, width.toFloat(), height.toFloat(), paintFundo)
        linhas.forEachIndexed { indice, linha ->
            canvas.drawText(linha, margem, height - alturaFaixa + (indice + 1) * (tamanhoTexto + margem), paintTexto)
        }

        bitmapComInformacoes
    } catch (e: Exception) {
        e.printStackTrace()
        this
    }
}

/**
 * Lê os metadados EXIF do JPEG capturado pela CameraX (sem consumir o buffer da imagem).
 */
fun ImageProxy.toExif(): ExifInterface? {
    return try {
        ExifInterface(ByteArrayInputStream(planes[0].buffer.paraBytes()))
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}

/**
 * Decodifica o JPEG do primeiro plano da imagem em um Bitmap.
 */
fun Image.toBitmap(): Bitmap {
    val bytes = planes[0].buffer.paraBytes()
    return BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
}

private fun ByteBuffer.paraBytes(): ByteArray {
    val copia = duplicate()
    copia.rewind()
    return ByteArray(copia.remaining()).also { copia.get(it) }
}
