// Stand-in routes of the SGA API for ControladorLogs (genericos): module accesses and integration use, registered by ServidorSga.
package br.com.norvolin.stubs;

/** Log/GravarAcesso kept in the state's "Acessos", Log/GravarConsumo in "Consumos" (the app sends them and ignores the answer). */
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
