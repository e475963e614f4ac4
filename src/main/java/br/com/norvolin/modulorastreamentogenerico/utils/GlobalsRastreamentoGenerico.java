/*
 * Wraps the app's default SharedPreferences and keeps the login, the password and the last report
 * HTML under fixed keys. One editor is created per instance and reused for every write. Each write
 * is committed with apply. Reads return an empty string when nothing is stored, and
 * isLoginAutomatico builds on those reads.
 */
package br.com.norvolin.modulorastreamentogenerico.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class GlobalsRastreamentoGenerico {

    private final SharedPreferences _sharedPref;
    private final SharedPreferences.Editor _editor;

    public GlobalsRastreamentoGenerico(Context context) {
        // Only the preferences and their editor are kept; they are taken through the application
        // context, so the passed context itself is not stored.
        this._sharedPref = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
        this._editor = _sharedPref.edit();
    }

    public void gravarLoginGenerico(String login) {
        _editor.putString("LoginRastreamentoGenerico", login);
        // apply updates the in-memory values at once and writes them to disk in the background, so
        // a read right after sees the new login.
        _editor.apply();
    }

    public String consultarLoginGenerico() {
        return _sharedPref.getString("LoginRastreamentoGenerico", "");
    }

    public void gravarSenhaGenerico(String senha) {
        _editor.putString("SenhaRastreamentoGenerico", senha);
        _editor.apply();
    }

    public String consultarSenhaGenerico() {
        return _sharedPref.getString("SenhaRastreamentoGenerico", "");
    }

    // O login é automático quando há login e senha gravados ("lembrar" ligado no último acesso)
    public boolean isLoginAutomatico() {
        return !consultarLoginGenerico().isEmpty() && !consultarSenhaGenerico().isEmpty();
    }

    /**
     * Each call overwrites the previous report; RotasGenericoActivity writes it just before
     * starting the web view.
     */
    public void gravarHtmlRelatorioPosicoes(String html) {
        _editor.putString("HtmlRelatorioPosicoesGenerico", html);
        _editor.apply();
    }

    public String consultarHtmlRelatorioPosicoes() {
        return _sharedPref.getString("HtmlRelatorioPosicoesGenerico", "");
    }
}
