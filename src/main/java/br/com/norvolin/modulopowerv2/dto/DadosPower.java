/*
 * Read-only snapshot of one tracked unit's report: coordinates, communication and GPS timestamps,
 * speed, hour meter, sentido, odometer, battery charging, serial and two address forms. Every
 * value is a string and is exposed through a getter only; toString gives a short line for logs.
 */
package br.com.norvolin.modulopowerv2.dto;

public class DadosPower {
    private String latitude;
    private String longitude;
    /**
     * A separate timestamp from dh_gps below; ClassePowerDadosPosicoes carries only the GPS one.
     */
    private String dh_comunicacao;
    private String dh_gps;
    private String velocidade;
    private String horimetro;
    private String sentido;
    private String odometro;
    /**
     * Kept as a string, so whatever literal the source sent comes through unparsed.
     */
    private String battery_charging;
    private String eqpt_serial;
    private String endereco_proximo;
    private String endereco_aproximado;

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getDh_comunicacao() {
        return dh_comunicacao;
    }

    public String getDh_gps() {
        return dh_gps;
    }

    public String getVelocidade() {
        return velocidade;
    }

    public String getHorimetro() {
        return horimetro;
    }

    public String getSentido() {
        return sentido;
    }

    public String getOdometro() {
        return odometro;
    }

    public String getBattery_charging() {
        return battery_charging;
    }

    public String getEqpt_serial() {
        return eqpt_serial;
    }

    public String getEndereco_proximo() {
        return endereco_proximo;
    }

    public String getEndereco_aproximado() {
        return endereco_aproximado;
    }

    @Override
    public String toString() {
        // Prints six of the twelve fields; communication time, hour meter, odometer, battery and
        // both addresses are left out.
        return "DadosPower{latitude='" + latitude + "', longitude='" + longitude + "', dh_gps='" + dh_gps + "', velocidade='" + velocidade
                + "', sentido='" + sentido + "', eqpt_serial='" + eqpt_serial + "'}";
    }
}
