package br.com.norvolin.genericos.dto;

/** The login request sent again to renew the session (Globals.refazerLogin): same body as ClasseLoginDTO. */
public class AutenticacaoDTO extends ClasseLoginDTO {
}
