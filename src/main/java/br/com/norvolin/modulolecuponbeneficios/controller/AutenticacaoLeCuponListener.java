/*
 * Two callbacks: success hands back the configuration that was used, and failure passes a text
 * message.
 */
package br.com.norvolin.modulolecuponbeneficios.controller;

import br.com.norvolin.modulolecuponbeneficios.dto.ConfiguracaoLeCuponDTO;

public interface AutenticacaoLeCuponListener {
    void onAutenticacaoLeCuponSucesso(ConfiguracaoLeCuponDTO configuracaoLeCuponDTO);

    void onAutenticacaoErro(String mensagemErro);
}
