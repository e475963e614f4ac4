/*
 * Saves and reads a user and a password in the app's default SharedPreferences under fixed keys.
 * Each read returns an empty string when nothing has been stored yet.
 */
package br.com.norvolin.modulomundo7.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class GlobalsMundo7 {

    private final SharedPreferences _sharedPref;
    private final SharedPreferences.Editor _editor;

    public GlobalsMundo7(Context context) {
        // Uses the application context, so holding the preferences does not keep an Activity
        // alive.
        this._sharedPref = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
        // One editor is shared by both setters. apply() updates the in-memory values at once and
        // writes them to disk asynchronously.
        this._editor = _sharedPref.edit();
    }

    public void gravarUsuario(String usuario) {
        // Any other code that reads this value has to use this same key.
        _editor.putString("UsuarioMundo7", usuario);
        _editor.apply();
    }

    public String consultarUsuario() {
        return _sharedPref.getString("UsuarioMundo7", "");
    }

    public void gravarSenha(String senha) {
        _editor.putString("SenhaMundo7", senha);
        _editor.apply();
    }

    public String consultarSenha() {
        return _sharedPref.getString("SenhaMundo7", "");
    }
}
