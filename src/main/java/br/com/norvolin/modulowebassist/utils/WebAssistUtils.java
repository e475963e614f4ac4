/*
 * Stores and reads web-assist checklist data in the app's default SharedPreferences. The checklist
 * is kept as a Gson JSON string under one key and the date of the last checklist under another.
 * That lets atualizarDadosCheckList tell whether a newly reported date differs from the stored
 * one. A static helper also maps a situation id to its description.
 */
package br.com.norvolin.modulowebassist.utils;

import android.app.Activity;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;

import br.com.norvolin.modulowebassist.dto.ClassePerguntaWebAssistDTO;
import br.com.norvolin.modulowebassist.dto.ClasseSituacaoAtendimentoWebAssistDTO;

import com.google.gson.Gson;
import com.google.gson.JsonArray;

import java.util.Arrays;
import java.util.List;

public class WebAssistUtils {
    private final SharedPreferences _sharedPref;
    private final SharedPreferences.Editor _editor;
    private final Gson _gson;

    public WebAssistUtils(Activity activity) {
        _sharedPref = PreferenceManager.getDefaultSharedPreferences(activity.getApplicationContext());
        _editor = _sharedPref.edit();

        _editor.apply();

        _gson = new Gson();
    }

    /**
     * Serialises the whole array and replaces any stored checklist; failures are only logged.
     */
    public void gravarCheckList(JsonArray array) {
        try {
            final SharedPreferences.Editor editor = _sharedPref.edit();
            editor.putString("WebAssist_Checklist",
                    _gson.toJson(array));
            editor.apply();
        } catch (Exception e) {
            Log.d("Global", "ErroGravarCheckList : " + e.getMessage());
        }
    }

    /**
     * Reads back the JSON written by gravarCheckList as an array of ClassePerguntaWebAssistDTO,
     * wrapped in a fixed-size list.
     */
    public List<ClassePerguntaWebAssistDTO> consultarCheckList() {
        final String json = _sharedPref.getString("WebAssist_Checklist", "");
        return Arrays.asList(_gson.fromJson(json, ClassePerguntaWebAssistDTO[].class));
    }

    /**
     * Uses the editor created in the constructor, so this write is applied together with anything
     * else still pending on it.
     */
    public void gravarDataUltimoCheckList(String data) {
        _editor.putString("DataUltimoCheckList", data);
        _editor.apply();
    }

    /**
     * True when the given date differs from the stored one; before any date is stored, every
     * non-empty date counts as new.
     */
    public boolean atualizarDadosCheckList(String data) {
        return !data.equals(_sharedPref.getString("DataUltimoCheckList", ""));
    }

    /**
     * Returns the matching situation's description, or "..." when it matches but has no
     * description, or the id unchanged when nothing matches. For example, id "3" with no entry "3"
     * returns "3". Any exception, such as a null list, also returns the id as given.
     */
    public static String consultarDescricaoSituacao(String idSituacao, List<ClasseSituacaoAtendimentoWebAssistDTO> listaSituacoes) {
        try {
            for (ClasseSituacaoAtendimentoWebAssistDTO situacao : listaSituacoes) {
                if (idSituacao.equals(situacao.getId())) {
                    if (!TextUtils.isEmpty(situacao.getDescricao())) {
                        idSituacao = situacao.getDescricao();
                    } else {
                        idSituacao = "...";
                    }
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return idSituacao;
    }
}
