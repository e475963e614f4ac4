/*
 * Write-only record of one assistance request. It has setters and no getters, so its contents
 * leave the object only through direct field access, such as a reflection-based JSON serializer.
 * It groups numeric ids, requester and member contact data, vehicle identification, service and
 * reason, checklist text, notes, two addresses in the nested OrigemDestino type and the app
 * session. Unset int fields stay 0, and unset references stay null.
 */
package br.com.norvolin.genericos.dto;

import br.com.norvolin.genericos.objetodominio.ClasseEntradaSessaoAplicativo;

public class ClasseHistoricoAssistenciaDTO {
    /**
     * The session object has its own CodigoAssociacao as well, and nothing here copies one value
     * into the other.
     */
    private int CodigoAssociacao;
    private int IdAssociacaoModulo;
    private int IdServico;
    private int IdMotivo;
    private int IdAssociado;
    private int IdVeiculo;
    /**
     * Requester and member names and phones are separate fields; no setter fills one from the
     * other.
     */
    private String NomeSolicitante;
    private String NomeAssociado;
    private String CpfAssociado;
    private String Email;
    private String TelefoneSolicitante;
    private String TelefoneAssociado;
    private String Chassi;
    private String Placa;
    private String Servico;
    private String Motivo;
    private String Protocolo;
    /**
     * The checklist question and answer are each a single String, so packing several items into
     * them is left to the caller.
     */
    private String ChecklistPergunta;
    private String ChecklistResposta;
    private String Obs;
    /**
     * Free text set by the caller; no format is checked here.
     */
    private String Parametros;
    /**
     * Origin and destination share the OrigemDestino shape, and either may stay null if its setter
     * is never called.
     */
    private OrigemDestino Origem;
    private OrigemDestino Destino;
    private ClasseEntradaSessaoAplicativo SessaoAplicativo;

    public void setCodigoAssociacao(int codigoAssociacao) {
        CodigoAssociacao = codigoAssociacao;
    }

    public void setIdAssociacaoModulo(int idAssociacaoModulo) {
        IdAssociacaoModulo = idAssociacaoModulo;
    }

    public void setIdServico(int idServico) {
        IdServico = idServico;
    }

    public void setIdMotivo(int idMotivo) {
        IdMotivo = idMotivo;
    }

    public void setIdAssociado(int idAssociado) {
        IdAssociado = idAssociado;
    }

    public void setIdVeiculo(int idVeiculo) {
        IdVeiculo = idVeiculo;
    }

    public void setNomeSolicitante(String nomeSolicitante) {
        NomeSolicitante = nomeSolicitante;
    }

    public void setNomeAssociado(String nomeAssociado) {
        NomeAssociado = nomeAssociado;
    }

    public void setCpfAssociado(String cpfAssociado) {
        CpfAssociado = cpfAssociado;
    }

    public void setEmail(String email) {
        Email = email;
    }

    public void setTelefoneSolicitante(String telefoneSolicitante) {
        TelefoneSolicitante = telefoneSolicitante;
    }

    public void setTelefoneAssociado(String telefoneAssociado) {
        TelefoneAssociado = telefoneAssociado;
    }

    public void setChassi(String chassi) {
        Chassi = chassi;
    }

    public void setPlaca(String placa) {
        Placa = placa;
    }

    public void setServico(String servico) {
        Servico = servico;
    }

    public void setMotivo(String motivo) {
        Motivo = motivo;
    }

    public void setProtocolo(String protocolo) {
        Protocolo = protocolo;
    }

    public void setChecklistPergunta(String checklistPergunta) {
        ChecklistPergunta = checklistPergunta;
    }

    public void setChecklistResposta(String checklistResposta) {
        ChecklistResposta = checklistResposta;
    }

    public void setObs(String obs) {
        Obs = obs;
    }

    public void setParametros(String parametros) {
        Parametros = parametros;
    }

    public void setOrigem(OrigemDestino origem) {
        Origem = origem;
    }

    public void setDestino(OrigemDestino destino) {
        Destino = destino;
    }

    public void setSessaoAplicativo(ClasseEntradaSessaoAplicativo sessaoAplicativo) {
        SessaoAplicativo = sessaoAplicativo;
    }

    /**
     * Address of one end, origin or destination, with every part kept as text, including CEP and
     * the coordinates, so no parsing or validation happens here.
     */
    public static class OrigemDestino {
        private String Rua;
        private String Numero;
        private String Bairro;
        private String Cidade;
        private String Estado;
        private String CEP;
        private String Complemento;
        /**
         * The coordinates are Strings, so the caller picks the decimal format, and an empty or
         * null value is passed on unchanged.
         */
        private String Latitude;
        private String Longitude;
        private String Referencia;

        public void setRua(String rua) {
            Rua = rua;
        }

        public void setNumero(String numero) {
            Numero = numero;
        }

        public void setBairro(String bairro) {
            Bairro = bairro;
        }

        public void setCidade(String cidade) {
            Cidade = cidade;
        }

        public void setEstado(String estado) {
            Estado = estado;
        }

        public void setCEP(String cep) {
            CEP = cep;
        }

        public void setComplemento(String complemento) {
            Complemento = complemento;
        }

        public void setLatitude(String latitude) {
            Latitude = latitude;
        }

        public void setLongitude(String longitude) {
            Longitude = longitude;
        }

        public void setReferencia(String referencia) {
            Referencia = referencia;
        }

    }
}
