// Stand-in routes for the SGA's usage log (ControladorLogs' Log/GravarAcesso and Log/GravarConsumo), for tests and local runs.
package br.com.norvolin.stubs;

/** Each access to a module is kept in estado().Acessos, each use of an integration in estado().Consumos. */
final class RotasLog {

    RotasLog(ServidorSga servidor) {
        servidor.rotaSga("Log/GravarAcesso", pedido -> {
            ServidorSga.texto(pedido, "Acesso");
            return servidor.registrar("Acessos", pedido);
        });
        servidor.rotaSga("Log/GravarConsumo", pedido -> {
            ServidorSga.texto(pedido, "Consumo");
            return servidor.registrar("Consumos", pedido);
        });
    }
}
