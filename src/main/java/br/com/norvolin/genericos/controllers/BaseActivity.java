/*
 * Base screen that loads three theme colours when created and offers shared helpers for a progress
 * overlay, hiding the keyboard, long Snackbar alerts and recording the current screen. onCreate
 * builds globals before carregarCores, which reads the association data through it. Subclasses
 * should therefore call super.onCreate before using globals or the colours. Each helper catches
 * and prints its own exceptions, so a missing view or service leaves the screen unchanged instead
 * of crashing it.
 */
package br.com.norvolin.genericos.controllers;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.Snackbar;

import br.com.norvolin.genericos.R;
import br.com.norvolin.genericos.objetodominio.ClasseAssociacao;
import br.com.norvolin.genericos.util.Globals;

public class BaseActivity extends AppCompatActivity {

    /**
     * Static, so every activity shares it; it holds whatever name was last passed to
     * gravarTelaQueEstaSendoExibida by any screen.
     */
    public static String telaExibida;

    public Globals globals;
    public int corPrimaria;
    public int corSecundaria;
    public int corTerciaria;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Has to run before carregarCores, which calls globals.consultarDadosAssociacao.
        globals = new Globals(this);
        carregarCores();
    }

    /**
     * Starts from the resource colours and replaces each one with the association's colour when
     * association data exists and the colour parses. The association's emphasis colour feeds
     * corTerciaria. Example: a primary colour of " #FF0000 " is trimmed and used, while null or
     * "azul" keeps the resource value.
     */
    private void carregarCores() {
        corPrimaria = ContextCompat.getColor(this, R.color.cor_primaria);
        corSecundaria = ContextCompat.getColor(this, R.color.cor_secundaria);
        corTerciaria = ContextCompat.getColor(this, R.color.cor_terciaria);

        ClasseAssociacao associacao = globals.consultarDadosAssociacao();
        if (associacao != null) {
            corPrimaria = converterCor(associacao.getCorPrimaria(), corPrimaria);
            corSecundaria = converterCor(associacao.getCorSecundaria(), corSecundaria);
            corTerciaria = converterCor(associacao.getCorEnfase(), corTerciaria);
        }
    }

    /**
     * Any failure returns the fallback, including a null string, where trim throws, and text that
     * Color.parseColor rejects.
     */
    private int converterCor(String cor, int corPadrao) {
        try {
            return Color.parseColor(cor.trim());
        } catch (Exception ex) {
            return corPadrao;
        }
    }

    /**
     * Acts only while the view is INVISIBLE, so repeated calls do not restart the animation. The
     * endless animation runs on the view with id imagem_logo_progress, not on idView itself, so
     * that id must exist in the current layout.
     */
    public void mostrarProgress(int idView) {
        try {
            View progress = findViewById(idView);
            if (progress.getVisibility() == View.INVISIBLE) {
                progress.setVisibility(View.VISIBLE);
                Animation animation = AnimationUtils.loadAnimation(this, R.anim.progress_loading);
                animation.setRepeatCount(Animation.INFINITE);
                animation.setRepeatMode(Animation.RESTART);
                findViewById(R.id.imagem_logo_progress).startAnimation(animation);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Only changes visibility; the animation started by mostrarProgress is not cancelled here.
     */
    public void esconderProgress(int idView) {
        try {
            findViewById(idView).setVisibility(View.INVISIBLE);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Hides the keyboard through the focused view's window token; when nothing has focus, nothing
     * happens.
     */
    public void fecharTeclado() {
        try {
            View view = getCurrentFocus();
            if (view != null) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void mostrarAlertaTemporario(View view, String mensagem) {
        try {
            Snackbar.make(view, mensagem, Snackbar.LENGTH_LONG).show();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void gravarTelaQueEstaSendoExibida(String nomeTela) {
        telaExibida = nomeTela;
    }
}
