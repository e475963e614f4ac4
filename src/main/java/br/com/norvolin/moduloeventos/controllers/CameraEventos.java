/*
 * Sets the shared CameraGenerica flow to take exactly one photo, then turns the saved bitmap into
 * a JSON document stored through GlobalsEvento before closing with success.
 */
package br.com.norvolin.moduloeventos.controllers;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Base64;

import br.com.norvolin.genericos.controllers.CameraGenerica;
import br.com.norvolin.moduloeventos.objetodominio.ClasseDocumentoEventos;
import br.com.norvolin.moduloeventos.util.GlobalsEvento;

import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;

/**
 * The events module's camera: one photo per launch. The saved photo goes to GlobalsEvento.salvarDocumento as a
 * ClasseDocumentoEventos (base64 JPEG, no line breaks) and the screen returns RESULT_OK to AnexarImagemEventoActivity.
 */
public class CameraEventos extends CameraGenerica {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The base setup runs first, and both limits are set to 1 before the layout and camera
        // start. Any exception is only printed, which leaves the screen open.
        super.onCreate(savedInstanceState);
        try {
            setTotalMinimoFotos(1);
            setTotalMaximoFotos(1);
            configurarLayoutPadrao();
            iniciarCamera(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void salvarFoto(Bitmap bitmapComprimidoComInformacoes) {
        // The base class sees the bitmap first. A null bitmap then returns early, with no result
        // set and the screen left open.
        super.salvarFoto(bitmapComprimidoComInformacoes);
        try {
            if (bitmapComprimidoComInformacoes == null) {
                return;
            }
            ByteArrayOutputStream saida = new ByteArrayOutputStream();
            // Compresses to JPEG at quality 90 of 100, in memory only.
            bitmapComprimidoComInformacoes.compress(Bitmap.CompressFormat.JPEG, 90, saida);
            ClasseDocumentoEventos documento = new ClasseDocumentoEventos();
            // NO_WRAP keeps the base64 text on one line, so Gson writes it as a single unbroken
            // JSON string value.
            documento.setArquivo_binario(Base64.encodeToString(saida.toByteArray(), Base64.NO_WRAP));
            new GlobalsEvento(this).salvarDocumento(new Gson().toJson(documento));
            setResult(RESULT_OK);
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Closes the screen without setting a result of its own.
     */
    @Override
    public void finalizar() {
        finish();
    }
}
