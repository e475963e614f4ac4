/*
 * Read-only record of one reported position: GPS timestamp, equipment serial, nearest address,
 * speed, odometer, hour meter and coordinates, all as strings with getters only.
 */
package br.com.norvolin.modulopowerv2.dto;

public class ClassePowerDadosPosicoes {
    /**
     * Read by AdapterPowerHistoricoPosicoes, which splits it at the first space into a date part
     * and a time part, so both must be present.
     */
    private String dh_gps;
    private String eqpt_serial;
    private String endereco_proximo;
    private String velocidade;
    private String odometro;
    private String horimetro;
    private String latitude;
    private String longitude;

    public String getDh_gps() {
        return dh_gps;
    }

    public String getEqpt_serial() {
        return eqpt_serial;
    }

    public String getEndereco_proximo() {
        return endereco_proximo;
    }

    public String getVelocidade() {
        return velocidade;
    }

    public String getOdometro() {
        return odometro;
    }

    public String getHorimetro() {
        return horimetro;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }
}
