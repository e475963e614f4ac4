/*
 * A Serializable bean with getters and setters only, so it can travel in a Bundle or an Intent
 * extra. No serialVersionUID is declared, so the runtime derives one from the class's shape, and
 * adding or removing a field changes it.
 */
package br.com.norvolin.modulofinanceiro.objetodominio;

import java.io.Serializable;

/** What the camera screen shows for the next photo: the guide's caption and frame, and the photo counts. */
public class ClasseDadosGuiaFotos implements Serializable {
    private String placa;
    private boolean selfie;
    /**
     * Nothing here links minFotos, maxFotos and totalFotos. For example, totalFotos 5 with
     * maxFotos 3 is accepted, so callers must keep the counts consistent themselves.
     */
    private int minFotos;
    private int maxFotos;
    private int totalFotos;
    private String legenda;
    private String molduraFoto;

    public String getPlaca() {
        return placa;
    }

    public void setPlaca(String placa) {
        this.placa = placa;
    }

    public boolean isSelfie() {
        return selfie;
    }

    public void setSelfie(boolean selfie) {
        this.selfie = selfie;
    }

    public int getMinFotos() {
        return minFotos;
    }

    public void setMinFotos(int minFotos) {
        this.minFotos = minFotos;
    }

    public int getMaxFotos() {
        return maxFotos;
    }

    public void setMaxFotos(int maxFotos) {
        this.maxFotos = maxFotos;
    }

    public int getTotalFotos() {
        return totalFotos;
    }

    public void setTotalFotos(int totalFotos) {
        this.totalFotos = totalFotos;
    }

    public String getLegenda() {
        return legenda;
    }

    public void setLegenda(String legenda) {
        this.legenda = legenda;
    }

    public String getMolduraFoto() {
        return molduraFoto;
    }

    public void setMolduraFoto(String molduraFoto) {
        this.molduraFoto = molduraFoto;
    }
}
