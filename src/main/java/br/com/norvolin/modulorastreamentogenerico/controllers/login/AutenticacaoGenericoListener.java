/*
 * Callback contract through which ControleLoginGenerico reports a login outcome: the decoded
 * vehicle list with the module association id on success, or a message on failure.
 */
package br.com.norvolin.modulorastreamentogenerico.controllers.login;

import br.com.norvolin.modulorastreamentogenerico.dto.ClasseVeiculoRetornoRastreamentoGenericoNovo;

import java.util.List;

public interface AutenticacaoGenericoListener {
    void onAutenticacaoGenericoSucesso(List<ClasseVeiculoRetornoRastreamentoGenericoNovo> dadosVeiculos, Integer idAssociacaoModulo);

    void onAutenticacaoGenericoErro(String erro);
}
