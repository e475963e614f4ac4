/*
 * Keeps event documents as JSON text in the private preferences file "SharedPreferencesEventos"
 * and parses them back into ClasseDocumentoEventos with Gson. The save methods take JSON already
 * built by the caller, and one shared editor applies each change asynchronously.
 */
package br.com.norvolin.moduloeventos.util;

import android.content.Context;
import android.content.SharedPreferences;

import br.com.norvolin.moduloeventos.objetodominio.ClasseDocumentoEventos;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;

public class GlobalsEvento {

    public GlobalsEvento(Context context) {
        sharedPreferences = context.getSharedPreferences("SharedPreferencesEventos",
                Context.MODE_PRIVATE);
        gson = new Gson();
        editor = sharedPreferences.edit();
        editor.apply();
    }

    private final SharedPreferences sharedPreferences;
    private final Gson gson;
    private final SharedPreferences.Editor editor;

    /**
     * The string must be the JSON of one ClasseDocumentoEventos, because consultarDocumento parses
     * it as that type.
     */
    public void salvarDocumento(String imagemDocumento){
        editor.putString("imagemDocumento", imagemDocumento);
        editor.apply();
    }

    /**
     * Returns null when nothing was saved, because Gson yields null for a null input.
     */
    public ClasseDocumentoEventos consultarDocumento(){
        String imagemDocumento = sharedPreferences.getString("imagemDocumento", null);
        return gson.fromJson(imagemDocumento, ClasseDocumentoEventos.class);
    }

    public void salvarListaDocumentos(String documentos){
        editor.putString("listaDocumentos", documentos);
        editor.apply();
    }

    /**
     * When the key is absent, the null parse makes building the list throw. That and malformed
     * JSON both fall to the catch, so the caller gets an empty list.
     */
    public ArrayList<ClasseDocumentoEventos> consultarListaDocumentos(){
        try{
            String listaDocumentos = sharedPreferences.getString("listaDocumentos", null);
            return new ArrayList<>(Arrays.asList(gson.fromJson(listaDocumentos, ClasseDocumentoEventos[].class)));
        } catch (Exception ex){
            ex.printStackTrace();
        }
        return new ArrayList<>();
    }

    public void limparSharedPreferences(){
        editor.clear();
        editor.apply();
    }

}
