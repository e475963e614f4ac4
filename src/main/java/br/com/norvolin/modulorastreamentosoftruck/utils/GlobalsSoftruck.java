/*
 * Writes and reads the Softruck login and password in the app's default SharedPreferences under
 * two fixed keys. A key that was never written reads back as an empty string.
 */
package br.com.norvolin.modulorastreamentosoftruck.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/** The Softruck login remembered by "lembrar senha". */
public class GlobalsSoftruck {

    private final SharedPreferences _sharedPref;
    private final SharedPreferences.Editor _editor;

    public GlobalsSoftruck(Context context) {
        this._sharedPref = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
        // One editor serves every write. apply() updates memory at once and disk later, so a read
        // right after a write sees the new value.
        this._editor = _sharedPref.edit();
    }

    public boolean isUsuarioLogadoSoftruck() {
        // Both values must be non-empty, so a saved login with no saved password gives false.
        return !consultarLoginSoftruck().isEmpty() && !consultarSenhaSoftruck().isEmpty();
    }

    public void gravarLoginSoftruck(String login) {
        _editor.putString("LoginSoftruck", login);
        _editor.apply();
    }

    public String consultarLoginSoftruck() {
        return _sharedPref.getString("LoginSoftruck", "");
    }

    public void gravarSenhaSoftruck(String senha) {
        _editor.putString("SenhaSoftruck", senha);
        _editor.apply();
    }

    public String consultarSenhaSoftruck() {
        return _sharedPref.getString("SenhaSoftruck", "");
    }
}
