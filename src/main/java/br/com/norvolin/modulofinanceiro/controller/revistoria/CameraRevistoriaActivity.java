/*
 * Configures the shared camera screen from the photo guide passed in by intent, then turns a
 * captured bitmap into a named Base64 JPEG and returns it. onCreate must run first, since
 * salvarFoto reads the placa and photo count from that same guide; only the saved-photo path sets
 * RESULT_OK.
 */
package br.com.norvolin.modulofinanceiro.controller.revistoria;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Base64;

import br.com.norvolin.genericos.controllers.CameraGenerica;
import br.com.norvolin.modulofinanceiro.objetodominio.ClasseDadosGuiaFotos;
import br.com.norvolin.modulofinanceiro.objetodominio.ClasseImagem;

import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The re-inspection camera: shows the guide of the next photo (extra "dadosGuia") and hands the saved photo back to
 * RevistoriaActivity as RESULT_OK, with the photo as Gson JSON in SharedPreferences "MyPref", key "imagem_revistoria".
 */
public class CameraRevistoriaActivity extends CameraGenerica {

    private ClasseDadosGuiaFotos dadosGuiaFotos;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            dadosGuiaFotos = (ClasseDadosGuiaFotos) getIntent().getSerializableExtra("dadosGuia");
            if (dadosGuiaFotos == null) {
                // A missing extra falls back to a default guide, so the calls below do not receive
                // null.
                dadosGuiaFotos = new ClasseDadosGuiaFotos();
            }
            // Limits and count come from the guide before the layouts are configured and the
            // camera starts.
            setTotalMinimoFotos(dadosGuiaFotos.getMinFotos());
            setTotalMaximoFotos(dadosGuiaFotos.getMaxFotos());
            setTotalFotosTiradas(dadosGuiaFotos.getTotalFotos());
            configurarLayoutPadrao();
            configurarLayoutRevistoria(dadosGuiaFotos.getLegenda(), dadosGuiaFotos.getMolduraFoto());
            iniciarCamera(dadosGuiaFotos.isSelfie());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void salvarFoto(Bitmap bitmapComprimidoComInformacoes) {
        super.salvarFoto(bitmapComprimidoComInformacoes);
        try {
            // The base class has already run even for a null bitmap; only the local save and
            // return are skipped.
            if (bitmapComprimidoComInformacoes == null) {
                return;
            }
            ByteArrayOutputStream saida = new ByteArrayOutputStream();
            bitmapComprimidoComInformacoes.compress(Bitmap.CompressFormat.JPEG, 90, saida);
            String data = new SimpleDateFormat(FORMATO_ARQUIVO_FOTO, Locale.getDefault()).format(new Date());
            // For placa ABC1D23 with 2 photos already taken, the name is Revistoria_ABC1D23_3_
            // followed by the formatted date and .jpg.
            String nome = "Revistoria_" + dadosGuiaFotos.getPlaca() + "_" + (getTotalFotosTiradas() + 1) + "_" + data + ".jpg";
            // NO_WRAP keeps the Base64 text on a single line.
            ClasseImagem imagem = new ClasseImagem(Base64.encodeToString(saida.toByteArray(), Base64.NO_WRAP), nome);

            SharedPreferences.Editor editor = getApplicationContext().getSharedPreferences("MyPref", MODE_PRIVATE).edit();
            // A single key is used, so each saved photo replaces any earlier one still stored
            // there; apply updates the in-memory preferences at once and writes to disk in the
            // background.
            editor.putString("imagem_revistoria", new Gson().toJson(imagem));
            editor.apply();
            configurarBackgroundBotaoTirarFoto();
            // The result must be set before finish for the caller to receive RESULT_OK; if any
            // earlier step throws, the catch leaves the activity open with no result.
            setResult(RESULT_OK);
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void finalizar() {
        finish();
    }
}
