package br.com.norvolin.moduloeventos.controllers;

/** Which list the bottom-sheet modal of the general-info step shows. */
public enum TipoDeDadosEvento {
    EVENTO_MOTIVO,
    EVENTO_CAUSADOR
}
