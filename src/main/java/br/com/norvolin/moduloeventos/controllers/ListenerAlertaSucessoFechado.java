/*
 * Single-method callback invoked when the events alert's button is pressed.
 */
package br.com.norvolin.moduloeventos.controllers;

public interface ListenerAlertaSucessoFechado {
    void botaoContinuarPressionado();
}
