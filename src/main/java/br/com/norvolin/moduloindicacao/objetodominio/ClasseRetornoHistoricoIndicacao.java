/*
 * Four string fields with getters and setters. The date and the status stay as text, and nothing
 * here parses or checks them.
 */
package br.com.norvolin.moduloindicacao.objetodominio;

/** Uma indicação feita pelo associado (RetornoLista de Indicacao/ConsultarIndicacoesAssociado). */
public class ClasseRetornoHistoricoIndicacao {
    /**
     * With field-name serialization such as Gson's default, these upper-case names have to match
     * the reply's keys, or the fields stay null.
     */
    private String NomeProspecto;
    private String DataProspecto;
    private String PlacaProspecto;
    private String SituacaoProspecto;

    public String getNomeProspecto() {
        return NomeProspecto;
    }

    public void setNomeProspecto(String nomeProspecto) {
        NomeProspecto = nomeProspecto;
    }

    public String getDataProspecto() {
        return DataProspecto;
    }

    public void setDataProspecto(String dataProspecto) {
        DataProspecto = dataProspecto;
    }

    public String getPlacaProspecto() {
        return PlacaProspecto;
    }

    public void setPlacaProspecto(String placaProspecto) {
        PlacaProspecto = placaProspecto;
    }

    public String getSituacaoProspecto() {
        return SituacaoProspecto;
    }

    public void setSituacaoProspecto(String situacaoProspecto) {
        SituacaoProspecto = situacaoProspecto;
    }
}
