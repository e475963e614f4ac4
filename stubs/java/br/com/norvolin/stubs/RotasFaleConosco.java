// Stand-in route of the SGA API for the contact hub (modulofaleconosco), registered by ServidorSga.
package br.com.norvolin.stubs;

import com.google.gson.JsonObject;

/** The association's branches ("Filiais"), as "Onde estamos" lists them; the ombudsman route is ServidorSga's own. */
final class RotasFaleConosco {

    RotasFaleConosco(ServidorSga servidor) {
        servidor.rotaSga("Associacao/ConsultarFilialAssociacao", (JsonObject pedido) -> ServidorSga.lista(servidor.associacao(pedido).get("Filiais")));
    }
}
