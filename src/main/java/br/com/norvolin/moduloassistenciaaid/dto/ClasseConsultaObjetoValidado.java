package br.com.norvolin.moduloassistenciaaid.dto;

/** Body of AidRepositorio.consultaObjetoValidado, which nothing calls: no field is known from the code. */
public class ClasseConsultaObjetoValidado {
}
