/*
 * Serializable provider that holds one position, whose nested Posicao keeps latitude and longitude
 * as strings.
 */
package br.com.norvolin.modulowebassist.objetodominio;

import java.io.Serializable;

public class ClassePrestadorWebAssist implements Serializable {
    private Posicao posicao;

    public Posicao getPosicao() {
        return posicao;
    }

    public void setPosicao(Posicao posicao) {
        this.posicao = posicao;
    }

    /**
     * Static, so it is built and serialized without an outer instance; the coordinates stay
     * unparsed strings.
     */
    public static class Posicao implements Serializable {
        private String lat;
        private String lng;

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
    }
}
