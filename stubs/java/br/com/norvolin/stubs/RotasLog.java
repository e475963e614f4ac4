// Stand-in routes for the SGA's usage log (ControladorLogs' Log/GravarAcesso, Log/GravarConsumo and Log/GravarHistoricoAssistencia), for tests and local runs.
package br.com.norvolin.stubs;

/**
 * Each access to a module is kept in estado().Acessos, each use of an integration in estado().Consumos, each assistance
 * history in estado().HistoricosAssistencia.
 */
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
        servidor.rotaSga("Log/GravarHistoricoAssistencia", pedido -> {
            ServidorSga.objeto(pedido, "HistoricoAssistencia");
            return servidor.registrar("HistoricosAssistencia", pedido);
        });
    }
}
