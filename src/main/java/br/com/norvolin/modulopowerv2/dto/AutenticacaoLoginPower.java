/*
 * Serializable holder of a token string, exposed through a getter alone.
 */
package br.com.norvolin.modulopowerv2.dto;

import java.io.Serializable;

public class AutenticacaoLoginPower implements Serializable {
    private String token;

    public String getToken() {
        return token;
    }
}
