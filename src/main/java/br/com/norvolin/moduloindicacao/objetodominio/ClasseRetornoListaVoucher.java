package br.com.norvolin.moduloindicacao.objetodominio;

/** O voucher de indicação de uma placa do associado: a placa e o link de adesão com o voucher (RetornoLista de Indicacao/gerarVoucherIndicacao). */
public class ClasseRetornoListaVoucher {
    private String Placa;
    private String LinkVoucher;

    public String getPlaca() {
        return Placa;
    }

    public void setPlaca(String placa) {
        Placa = placa;
    }

    public String getLinkVoucher() {
        return LinkVoucher;
    }

    public void setLinkVoucher(String linkVoucher) {
        LinkVoucher = linkVoucher;
    }
}
