/*
 * Builds a non-cancelable dialog from the alert_dialog_padrao_evento layout and fills its title,
 * description and button label from the constructor arguments.
 */
package br.com.norvolin.moduloeventos.controllers;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import br.com.norvolin.moduloeventos.R;

/** The events module's one-button alert: title, text and a button that closes it and tells the listener (if any). */
public class AlertDialogPadraoEvento extends AlertDialog {

    /**
     * themeResId goes straight to AlertDialog, and listener may be null, in which case the button
     * only closes the dialog.
     */
    public AlertDialogPadraoEvento(Context context, int themeResId, String titulo, String descricao, String textoBotao,
                                   ListenerAlertaSucessoFechado listener) {
        super(context, themeResId);
        View view = LayoutInflater.from(context).inflate(R.layout.alert_dialog_padrao_evento, null);
        ((AppCompatTextView) view.findViewById(R.id.textoTituloAlertaEvento)).setText(titulo);
        ((AppCompatTextView) view.findViewById(R.id.textoDescricaoAlertaEvento)).setText(descricao);
        AppCompatButton botao = view.findViewById(R.id.botaoAlertaEvento);
        botao.setText(textoBotao);
        // The dialog is dismissed before the callback runs, so the listener starts with the dialog
        // already gone and can open the next screen or dialog.
        botao.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.botaoContinuarPressionado();
            }
        });
        setView(view);
        // Back presses and outside taps are ignored, so the button's handler is how this class
        // closes the dialog.
        setCancelable(false);
    }
}
