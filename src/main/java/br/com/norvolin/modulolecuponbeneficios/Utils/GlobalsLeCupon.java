/*
 * Stores the LeCupon session in the app's default SharedPreferences. A saved object is written as
 * JSON together with the time it was saved, and reading deserializes that JSON. The session counts
 * as expired once three hours have passed since that time, so a save has to happen before a read
 * or an expiry check means anything.
 */
package br.com.norvolin.modulolecuponbeneficios.Utils;

import android.app.Activity;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

import br.com.norvolin.modulolecuponbeneficios.objetodominio.ClasseRetornoLecuponWebView;

import com.google.gson.Gson;

public class GlobalsLeCupon {

    private final SharedPreferences _sharedPref;
    private Gson gson;
    private static final String HORA_ULTIMA_AUTENTICACAO = "LastAuthTime";
    /**
     * One editor is created in the constructor and reused by every save, while limparSessao opens
     * its own.
     */
    private final SharedPreferences.Editor _editor;
    /**
     * 3 × 60 × 60 × 1000 = 10,800,000 ms, which fits in int arithmetic before it is widened to
     * long.
     */
    private static final long TRES_HORAS_MILISEGUNDOS = 3 * 60 * 60 * 1000;

    public GlobalsLeCupon(Activity currentActivity) {

        this._sharedPref = PreferenceManager.getDefaultSharedPreferences(currentActivity.getApplicationContext());
        gson = new Gson();
        _editor = _sharedPref.edit();
    }

    public void gravarSessaoLecupon(ClasseRetornoLecuponWebView autenticacao) {

        _editor.putString("urlAutenticacaoLecupon", gson.toJson(autenticacao));
        long currentTime = System.currentTimeMillis();
        // The timestamp goes into the same editor as the JSON, so a single apply writes both
        // together.
        _editor.putLong(HORA_ULTIMA_AUTENTICACAO, currentTime);
        _editor.apply();
    }

    public ClasseRetornoLecuponWebView consultarSessaoLecupon() {

        ClasseRetornoLecuponWebView sessao = new ClasseRetornoLecuponWebView();
        try {
            String jsonString = _sharedPref.getString("urlAutenticacaoLecupon", "");
            // If deserialization throws, the catch leaves the freshly constructed default object
            // as the result.
            sessao = gson.fromJson(jsonString, ClasseRetornoLecuponWebView.class);
        } catch (Exception ex) {
            Log.d("Global", "ErrourlAutenticacaoLecupon : " + ex.getMessage());
        }

        return sessao;
    }

    // Retorna true quando a última autenticação tem três horas ou mais (precisa reautenticar)
    public boolean isSessaoExpirada() {
        // A missing timestamp reads as 0, so before any save or after limparSessao the elapsed
        // time is the whole epoch offset and the session counts as expired.
        long lastAuthTime = _sharedPref.getLong(HORA_ULTIMA_AUTENTICACAO, 0L);
        long currentTime = System.currentTimeMillis();
        return (currentTime - lastAuthTime) >= TRES_HORAS_MILISEGUNDOS;
    }



    public void limparSessao() {
        SharedPreferences.Editor editor = _sharedPref.edit();
        // Only the timestamp is removed; the stored JSON stays, so consultarSessaoLecupon still
        // returns the last session.
        editor.remove(HORA_ULTIMA_AUTENTICACAO);
        editor.apply();
    }

}
