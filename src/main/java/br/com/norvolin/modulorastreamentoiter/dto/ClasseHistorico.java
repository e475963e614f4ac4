/*
 * One recorded position: latitude, longitude, ignition, speed and date, all stored as strings,
 * with plain accessors. AdapterHistoricoIter compares ignition with "false" and takes the last 8
 * characters of date as the time. It is Serializable so it can go into serialized lists.
 */
package br.com.norvolin.modulorastreamentoiter.dto;

import java.io.Serializable;

public class ClasseHistorico implements Serializable {
    private String lat;
    private String lng;
    private String ignition;
    private String speed;
    private String date;

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getIgnition() {
        return ignition;
    }

    public void setIgnition(String ignition) {
        this.ignition = ignition;
    }

    public String getSpeed() {
        return speed;
    }

    public void setSpeed(String speed) {
        this.speed = speed;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
