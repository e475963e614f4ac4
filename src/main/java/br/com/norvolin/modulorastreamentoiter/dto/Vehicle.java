/*
 * Serializable holder pairing a plate with a user_id string. Both start null, and the setters
 * store whatever they are given.
 */
package br.com.norvolin.modulorastreamentoiter.dto;

import java.io.Serializable;

public class Vehicle implements Serializable {
    private String plate;
    private String user_id;

    public String getPlate() {
        return plate;
    }

    public void setPlate(String plate) {
        this.plate = plate;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
