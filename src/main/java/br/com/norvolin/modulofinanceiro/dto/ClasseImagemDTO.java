/*
 * One revistoria photo upload. RepositorioFinanceiro.enviarImagemRevistoria serializes it with
 * Gson, which reads the private fields directly. The JSON keys are therefore the field names
 * exactly as written, underscores included, such as Codigo_Veiculo and Arquivo_Conteudo.
 */
package br.com.norvolin.modulofinanceiro.dto;

import br.com.norvolin.genericos.objetodominio.ClasseEntradaSessaoAplicativo;

public class ClasseImagemDTO {
    /**
     * Gson writes this int even when unset, as 0, while by default it leaves unset (null) String
     * fields out of the JSON.
     */
    private int CodigoAssociacao;
    private String Codigo_Veiculo;
    private String Arquivo_Nome;
    private String Arquivo_Conteudo;
    private ClasseEntradaSessaoAplicativo SessaoAplicativo;

    public void setCodigoAssociacao(int codigoAssociacao) {
        CodigoAssociacao = codigoAssociacao;
    }

    public void setCodigo_Veiculo(String codigo_Veiculo) {
        Codigo_Veiculo = codigo_Veiculo;
    }

    public void setArquivo_Nome(String arquivo_Nome) {
        Arquivo_Nome = arquivo_Nome;
    }

    public void setArquivo_Conteudo(String arquivo_Conteudo) {
        Arquivo_Conteudo = arquivo_Conteudo;
    }

    public void setSessaoAplicativo(ClasseEntradaSessaoAplicativo sessaoAplicativo) {
        SessaoAplicativo = sessaoAplicativo;
    }
}
