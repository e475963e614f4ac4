package br.com.norvolin.modulopowerv2.dto;

import java.io.Serializable;

/** The period chosen in the filter: dates "yyyy-MM-dd", times "HH:mm:ss". */
public class DadosFiltro implements Serializable {
    public String dataInicial;
    public String dataFinal;
    public String horaInicial;
    public String horaFinal;
}
