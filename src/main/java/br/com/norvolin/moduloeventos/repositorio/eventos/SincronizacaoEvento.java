package br.com.norvolin.moduloeventos.repositorio.eventos;

import com.google.gson.JsonObject;

public class SincronizacaoEvento {
    public JsonObject retornoMotivoEvento;
    public String mensagemErro;
}
