/*
 * Configures the shared camera base class in onCreate, then waits for the base class to call
 * salvarFoto with the captured bitmap. That method writes the image and closes the screen.
 * finalizar closes it without writing anything.
 */
package br.com.norvolin.modulowebassist.controller;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Base64;

import br.com.norvolin.genericos.controllers.CameraGenerica;

import java.io.ByteArrayOutputStream;

/**
 * The camera of the attendance's photos, over genericos' CameraGenerica: one photo per launch. The saved photo
 * (base64 JPEG) goes to SharedPreferences "MyPref", key "imagem_webassist", and the screen returns RESULT_OK to
 * AnexarImagemAtendimentoWebAssistActivity.
 */
public class CameraWebAssistActivity extends CameraGenerica {

    /**
     * Public, so other screens can read the stored photo under this same preference key.
     */
    public static final String CHAVE_IMAGEM = "imagem_webassist";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // With the minimum and the maximum both set to 1, a single capture completes the
            // session.
            setTotalMinimoFotos(1);
            setTotalMaximoFotos(1);
            configurarLayoutPadrao();
            iniciarCamera(false);
        } catch (Exception e) {
            // Setup failures are only printed. Nothing here finishes the screen.
            e.printStackTrace();
        }
    }

    @Override
    public void salvarFoto(Bitmap bitmapComprimidoComInformacoes) {
        super.salvarFoto(bitmapComprimidoComInformacoes);
        try {
            // A null bitmap stores nothing and leaves the screen open without a result.
            if (bitmapComprimidoComInformacoes == null) {
                return;
            }
            ByteArrayOutputStream saida = new ByteArrayOutputStream();
            // The quality of 90 is on Bitmap's scale of 0 to 100.
            bitmapComprimidoComInformacoes.compress(Bitmap.CompressFormat.JPEG, 90, saida);
            SharedPreferences.Editor editor = getApplicationContext().getSharedPreferences("MyPref", MODE_PRIVATE).edit();
            // NO_WRAP keeps the base64 text on one line with no inserted line breaks.
            editor.putString(CHAVE_IMAGEM, Base64.encodeToString(saida.toByteArray(), Base64.NO_WRAP));
            // apply updates the in-memory preferences at once and writes to disk in the
            // background.
            editor.apply();
            // The result has to be set before finish for the caller to receive RESULT_OK.
            setResult(RESULT_OK);
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void finalizar() {
        // No result is set here, so unless one was set earlier the caller receives
        // RESULT_CANCELED.
        finish();
    }
}
