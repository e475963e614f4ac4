package br.com.norvolin.genericos.util

import android.graphics.Typeface
import androidx.appcompat.widget.AppCompatTextView

/** Título das telas do ClubGas na toolbar: o texto dado, na fonte dada (sem fonte, mantém a atual). */
fun AppCompatTextView.formatarToolbarClubGas(titulo: String, fonte: Typeface?) {
    text = titulo
    if (fonte != null) {
        typeface = fonte
    }
}
