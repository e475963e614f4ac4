/*
 * Callback for a tapped notification row that has something to open.
 */
package br.com.norvolin.modulopushnotification.adapters;

import br.com.norvolin.genericos.dto.MensagemNotificacaoPush;

public interface IListenerNotificacao<T> {
    void itemSelecionadoNotificacao(MensagemNotificacaoPush mensagemNotificacaoPush);
}
