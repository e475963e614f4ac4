/*
 * Saves, reads and clears the Suntech user and password in the default SharedPreferences under two
 * fixed keys. Reading a key that was never saved gives an empty string.
 */
package br.com.norvolin.modulorastreamentosuntech.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/** The Suntech login remembered by "lembrar senha". */
public class GlobalsSuntech {

    private final SharedPreferences _sharedPref;
    private final SharedPreferences.Editor _editor;

    public GlobalsSuntech(Context context) {
        this._sharedPref = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
        // One editor is reused by every write, and each write ends with apply().
        this._editor = _sharedPref.edit();
    }

    public void gravarUsuario(String usuario) {
        _editor.putString("UsuarioSuntech", usuario);
        _editor.apply();
    }

    public String consultarUsuario() {
        return _sharedPref.getString("UsuarioSuntech", "");
    }

    public void gravarSenha(String senha) {
        _editor.putString("SenhaSuntech", senha);
        _editor.apply();
    }

    public String consultarSenha() {
        return _sharedPref.getString("SenhaSuntech", "");
    }

    public void limparRegistrosSalvos() {
        // Both removals go into the same editor and a single apply() writes them together.
        // Afterwards both reads return empty strings.
        _editor.remove("UsuarioSuntech").remove("SenhaSuntech");
        _editor.apply();
    }
}
