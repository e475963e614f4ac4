/*
 * Turns a configured module record into an Android Intent that opens a screen of the app, an
 * external link or an external app. moduloServico switches on the module type and hands off to one
 * builder per feature. Builders that get the Modulo copy its description, url, key, value and
 * value2 fields into a feature configuration object attached as an extra, while the others read
 * their own stored record through Globals. Each builder catches exceptions and returns an empty
 * Intent, returns the shared intentNaoPossui when the module is off or lacks data, and a few
 * return marker intents with no component instead of a screen. The Context given to the
 * constructor builds the explicit intents and queries the package manager, and some branches cast
 * it to Activity or to listener interfaces.
 */
package br.com.norvolin.controlador;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import br.com.norvolin.configuracoeschat.ConfiguracoesChat;
import br.com.norvolin.genericos.controllers.webview.AdesaoOnlineActivity;
import br.com.norvolin.genericos.objetodominio.Modulo;
import br.com.norvolin.genericos.objetodominio.TipoModulo;
import br.com.norvolin.genericos.util.Globals;
import br.com.norvolin.genericos.util.UtilsMobile;
import br.com.norvolin.moduloassistencia.controller.AssistenciaPadraoActivity;
import br.com.norvolin.moduloassistenciaaid.controller.PrincipalAidActivity;
import br.com.norvolin.moduloassistenciaaid.dto.ClasseConfiguracaoAid;
import br.com.norvolin.moduloassistenciamck.controller.PrincipalMCKActivity;
import br.com.norvolin.moduloassistenciamck.dto.DadosAtendimentoMCK;
import br.com.norvolin.moduloassociacao.controllers.DocumentosActivity;
import br.com.norvolin.moduloassociado.controllers.DadosAssociadoActivity;
import br.com.norvolin.modulobeneficios.controllers.BeneficiosActivity;
import br.com.norvolin.modulocartaovirtual.controllers.CartaoVirtualSelecaoPlacaActivity;
import br.com.norvolin.modulochatassociado.WebViewChatActivity;
import br.com.norvolin.moduloclubgas.controller.PrincipalClubGasActivity;
import br.com.norvolin.moduloclubgas.eventos.ConfiguracaoClubgas;
import br.com.norvolin.moduloeventos.controllers.PrincipalEventosActivity;
import br.com.norvolin.modulofaleconosco.controller.FaleConoscoActivity;
import br.com.norvolin.modulofaleconosco.controller.OndeEstamosActivity;
import br.com.norvolin.modulofaleconosco.controller.OuvidoriaActivity;
import br.com.norvolin.modulofaleconosco.controller.SobreAssociacaoActivity;
import br.com.norvolin.modulofinanceiro.controller.PrincipalFinanceiroActivity;
import br.com.norvolin.modulofurtoroubo.controllers.FurtoRouboPadraoActivity;
import br.com.norvolin.modulofurtoroubo.controllers.SelecaoPlacaFurtoRouboActivity;
import br.com.norvolin.moduloindicacao.controllers.IndicacaoAmigoActivity;
import br.com.norvolin.modulolecuponbeneficios.Utils.GlobalsLeCupon;
import br.com.norvolin.modulolecuponbeneficios.controller.AutenticacaoLeCuponListener;
import br.com.norvolin.modulolecuponbeneficios.controller.ControleLoginLeCupon;
import br.com.norvolin.modulolecuponbeneficios.controller.WebViewLecuponActivity;
import br.com.norvolin.modulolecuponbeneficios.dto.ConfiguracaoLeCuponDTO;
import br.com.norvolin.modulomundo7.controller.LoginMundo7Activity;
import br.com.norvolin.modulomundo7.dto.ConfiguracaoMundo7DTO;
import br.com.norvolin.modulooficina.controllers.OficinasActivity;
import br.com.norvolin.modulopowerv2.controller.PrincipalPowerActivity;
import br.com.norvolin.modulopowerv2.objetodominio.ConfiguracaoPower;
import br.com.norvolin.modulopromocao.controller.PromocaoActivity;
import br.com.norvolin.modulorastreamentogenerico.controllers.login.AutenticacaoGenericoListener;
import br.com.norvolin.modulorastreamentogenerico.controllers.login.ControleLoginGenerico;
import br.com.norvolin.modulorastreamentogenerico.controllers.login.LoginGenericoActivity;
import br.com.norvolin.modulorastreamentogenerico.dto.ClasseConfiguracaoGenerico;
import br.com.norvolin.modulorastreamentogetrak.controller.PrincipalGetrakActivity;
import br.com.norvolin.modulorastreamentogetrak.objetodominio.ConfiguracaoGetrak;
import br.com.norvolin.modulorastreamentoiter.controller.PrincipalIterActivity;
import br.com.norvolin.modulorastreamentoiter.dto.ConfiguracaoIter;
import br.com.norvolin.modulorastreamentosoftruck.controller.LoginSoftruckActivity;
import br.com.norvolin.modulorastreamentosoftruck.objetodominio.ClasseConfiguracaoSoftruck;
import br.com.norvolin.modulorastreamentosuntech.controller.PrincipalSuntechActivity;
import br.com.norvolin.modulorastreamentosuntech.objetodominio.ClasseConfiguracaoSuntech;
import br.com.norvolin.modulowebassist.controller.PrincipalWebAssistActivity;
import br.com.norvolin.modulowebassist.objetodominio.ClasseConfiguracaoWebAssist;

import com.google.gson.Gson;

/**
 * A feature is told apart by what the returned Intent carries: a component class, an ACTION_VIEW
 * link, the unavailable action, the shutdown action, the no-user-action flag, or nothing at all.
 */
public class Controlador {


    /**
     * Used as the package context of every explicit Intent and for package-manager queries; the
     * coupon-club and generic tracking login branches also cast it to Activity or to listener
     * interfaces, and a ClassCastException there is caught and becomes an empty Intent.
     */
    public Context context;
    /**
     * Only the MCK assistance branch uses it, to turn its configuration into a JSON string extra;
     * the other branches put the configuration objects in directly.
     */
    public Gson _gson;
    /**
     * Source of the stored module lists, user data, association data and device token that the
     * builders read on each call.
     */
    public Globals globals;

    /**
     * A single instance shared by every branch that reports a feature as not available, so a flag
     * or extra a caller adds to it stays on it for later calls.
     */
    private final Intent intentNaoPossui;

    /**
     * context is assigned first because Globals is built from it on the next lines.
     */
    public Controlador(Context context) {
        this.context = context;
        this._gson = new Gson();
        globals = new Globals(this.context);
        intentNaoPossui = new Intent(Intent.ACTION_EXTERNAL_APPLICATIONS_UNAVAILABLE);
    }

    /**
     * Main entry point: maps the module type to a builder and returns its Intent. A null module,
     * or one with a null type, throws inside the try and yields an empty Intent. Some cases pass
     * the given module on, while others ignore it and read the stored record for that feature, so
     * two calls with the same type can depend on different data.
     */
    public Intent moduloServico(Modulo modulo) {

        try {
            switch (modulo.getTipoModulo()) {
                case MODULO_ASSISTENCIA_PADRAO:
                    // Standard assistance opens its screen without checking isAtivo, unlike the
                    // other assistance types.
                    return new Intent(context, AssistenciaPadraoActivity.class);
                case MODULO_ASSISTENCIA_AID:
                    return moduloAssistenciaAid(modulo);
                case MODULO_ASSISTENCIA_MCK:
                    return moduloAssistenciaMck(modulo);
                case MODULO_ASSISTENCIA_WEBASSIST:
                    return moduloAssistenciaWebAssist(modulo);
                // Both benefit types go to moduloBeneficios, which ignores the module passed here
                // and checks the stored record.
                case MODULO_BENEFICIO:
                case MODULO_BENEFICIO_PADRAO:
                    return moduloBeneficios();
                case MODULO_CHAT_ONLINE_EZCHAT:
                    return moduloChatOnlineEzchat(modulo);
                case MODULO_CHAT_ONLINE_JIVOCHAT:
                    return moduloChatOnlineJivoChat(modulo);
                case MODULO_CLUBE_DESCONTO_LECUPON:
                    return moduloClubeDescontoLecupon(modulo);
                case MODULO_CLUBE_DESCONTO_CLUBECERTO:
                case MODULO_CLUBE_DESCONTO_LINK_EXTERNO:
                    return moduloClubeDescontoLinkExterno(modulo);
                case MODULO_CLUBE_DESCONTO_APP_EXTERNO:
                    return moduloClubeDescontoAppExterno(modulo);
                case MODULO_CLUBGAS_PADRAO:
                    return moduloClubGas();
                case MODULO_EVENTO:
                case MODULO_EVENTO_PADRAO:
                    return moduloEvento();
                case MODULO_FURTO_ROUBO:
                case MODULO_FURTO_ROUBO_PADRAO:
                case MODULO_FURTO_ROUBO_FORMULARIO:
                    return moduloFurtoRoubo();
                case MODULO_OFICINA:
                    return moduloOficinas();
                case MODULO_PROMOCAO:
                    return moduloPromocao();
                case MODULO_RASTREAMENTO:
                case MODULO_RASTREAMENTO_APP_EXTERNO:
                    return moduloRastreamentoAppExterno(modulo);
                // These three tracking types share the generic login flow and differ only in the
                // fields of the module record passed along.
                case MODULO_RASTREAMENTO_BIN_SAT:
                case MODULO_RASTREAMENTO_BINSAT:
                case MODULO_RASTREAMENTO_REDE_VEICULOS:
                    return moduloRastreamentoGenerico(modulo);
                case MODULO_RASTREAMENTO_GETRAK:
                    return moduloRastreamentoGetrak(modulo);
                case MODULO_RASTREAMENTO_ITER:
                    return moduloRastreamentoIter(modulo);
                case MODULO_RASTREAMENTO_MUNDO7:
                    return moduloRastreamentoMundoSete(modulo);
                case MODULO_RASTREAMENTO_POWER:
                    return moduloRastreamentoPower(modulo);
                case MODULO_RASTREAMENTO_SUNTECH:
                    return moduloRastreamentoSuntech(modulo);
                // This tracking type always gets the unavailable marker, whatever the module
                // record holds.
                case MODULO_RASTREAMENTO_OFICIAL_SAT:
                    return intentNaoPossui;
                case MODULO_RASTREAMENTO_SOFTRUCK:
                case MODULO_RASTREAMENTO_SOFTTRUCK:
                    return moduloRastreamentoSoftruck(modulo);
                case MODULO_RASTREAMENTO_LINK_EXTERNO:
                    return moduloRastreamentoLinkExterno(modulo);
                case MODULO_MEUS_DADOS:
                    return moduloAssociadoDados();
                case MODULO_FINANCEIRO:
                case MODULO_FINANCEIRO_SEGUNDA_VIA:
                case MODULO_FINANCEIRO_SEGUNDAVIA:
                    return moduloFinanceiro();
                case MODULO_FINANCEIRO_CARTAO:
                    return moduloCartaoFinanceiro();
                case MODULO_FINANCEIRO_REVISTORIA:
                    return moduloRevistoria();
                case MODULO_DOCUMENTOS_ASSOCIACAO:
                    return moduloAssociacaoDocumentos();
                case MODULO_CARTAO_VIRTUAL:
                    return moduloCartaoVirtual();
                case MODULO_FALE_CONOSCO_PADRAO:
                    return moduloFaleConosco();
                case MODULO_CONVIDE_AMIGO:
                    return moduloConvideAmigo();
                case MODULO_COTACAO:
                    return moduloCotacao();
                case MODULO_WHATSAPP:
                    return moduloWhatsappPadrao();
                case MODULO_FACEBOOK:
                    return moduloFacebook();
                case MODULO_INSTAGRAM:
                    return moduloInstagram();
                case MODULO_FALE_CONOSCO_SOBRE_ASSOCIACAO:
                    return moduloSobreAssociacao();
                case MODULO_FALE_CONOSCO_OUVIDORIA:
                    return moduloOuvidoria();
                case MODULO_FALE_CONOSCO_ONDE_ESTAMOS:
                    return moduloOndeEstamos();
                // Logout is signalled by an Intent with only the shutdown action and no target
                // component.
                case MODULO_LOGOUT:
                    return new Intent(Intent.ACTION_SHUTDOWN);
                // Types with no case here get an empty Intent, the same result as a caught
                // exception.
                default:
                    return new Intent();
            }
        } catch (Exception ex){
            // Any runtime failure in a builder that slips past its own catch ends here with an
            // empty Intent.
            ex.printStackTrace();
            return new Intent();
        }

    }

    /**
     * Reads the stored benefit record rather than a passed one. For example, a record that exists
     * and is active with type MODULO_BENEFICIO_PADRAO opens BeneficiosActivity; a null or inactive
     * record gives intentNaoPossui; an active record of any other type gives an empty Intent.
     */
    public Intent moduloBeneficios() {

        try {
            // A null module list or null standard-module group throws here and is caught below.
            Modulo modulo = globals.consultarModulosApp().getModulosPadroes().getMODULO_BENEFICIO();
            if(modulo != null && modulo.isAtivo()){
                switch ( modulo.getTipoModulo() ) {
                    case MODULO_BENEFICIO:
                    case MODULO_BENEFICIO_PADRAO:
                        return new Intent(context, BeneficiosActivity.class);

                    default:
                        return new Intent();
                }
            }else
                return intentNaoPossui;
        } catch (Exception e)
        {
            // The exception is swallowed without printing, unlike most builders.
            return new Intent();
        }

    }

    /**
     * Packs the module description and url into a chat configuration and opens the shared chat web
     * view with it under the "configuracao" key.
     */
    private Intent moduloChatOnlineEzchat(Modulo modulo){

        try{

            // Inactive modules stop here before any configuration is built.
            if(!modulo.isAtivo()){
                return intentNaoPossui;
            }

            ConfiguracoesChat configuracoesChat = new ConfiguracoesChat();
            configuracoesChat.setTituloModulo(modulo.getDescricaoApp());
            configuracoesChat.setLinkChat(modulo.getUrl());
            Intent telaChat = new Intent(context, WebViewChatActivity.class);
            telaChat.putExtra("configuracao", configuracoesChat);

            return telaChat;
        }catch (Exception ex){
            ex.printStackTrace();
            return new Intent();
        }

    }

    /**
     * Builds the same configuration and screen as the other chat type; only the module type that
     * leads here differs.
     */
    private Intent moduloChatOnlineJivoChat(Modulo modulo){

        try {

            if(!modulo.isAtivo()){
                return intentNaoPossui;
            }

            ConfiguracoesChat configuracoesChat = new ConfiguracoesChat();
            configuracoesChat.setTituloModulo(modulo.getDescricaoApp());
            configuracoesChat.setLinkChat(modulo.getUrl());
            Intent telaChat = new Intent(context, WebViewChatActivity.class);
            telaChat.putExtra("configuracao", configuracoesChat);

            return telaChat;
        }catch (Exception ex){
            ex.printStackTrace();
            return new Intent();
        }

    }

    /**
     * Sets up the coupon-club configuration from the module and the stored user, then either
     * starts a login in the background or opens the club web view. The api key comes from key, the
     * api secret from value, the url from url, the CNPJ from value2 and the CPF from the stored
     * user data.
     */
    private Intent moduloClubeDescontoLecupon(Modulo modulo){

        try {

            if(!modulo.isAtivo()){
                return intentNaoPossui;
            }

            // The cast needs an Activity context; with any other Context a ClassCastException is
            // thrown here, caught, and an empty Intent is returned.
            GlobalsLeCupon globalsLeCupon = new GlobalsLeCupon((Activity) context);
            ConfiguracaoLeCuponDTO configuracaoLeCuponDTO = new ConfiguracaoLeCuponDTO();
            configuracaoLeCuponDTO.setTituloModulo(modulo.getDescricaoApp());
            configuracaoLeCuponDTO.setApi_key(modulo.getKey());
            configuracaoLeCuponDTO.setApi_secret(modulo.getValue());
            configuracaoLeCuponDTO.setUrlConnection(modulo.getUrl());
            // A null stored user makes getCpf throw, which also ends in an empty Intent.
            configuracaoLeCuponDTO.setCpf(globals.consultarDadosUsuario().getCpf());
            configuracaoLeCuponDTO.setCnpj(modulo.getValue2());
            // When the stored session has expired the authentication runs now and this method
            // returns a marker rather than a screen.
            if(globalsLeCupon.isSessaoExpirada()){
                Intent telaLogin = new Intent();
                // The context must also implement the coupon-club authentication listener, which
                // gets the login outcome once authentication finishes.
                new ControleLoginLeCupon(context, configuracaoLeCuponDTO, ((AutenticacaoLeCuponListener) context)).autenticarUsuarioLecupon();
                // The componentless Intent with this flag tells the caller the login was started
                // and there is no screen to open yet.
                telaLogin.setFlags(Intent.FLAG_ACTIVITY_NO_USER_ACTION);
                return telaLogin;
            }else {
                // With a live session the web view opens straight away with the full configuration
                // under "configuracaoLeCupon".
                Intent telaLogin = new Intent(context, WebViewLecuponActivity.class);
                telaLogin.putExtra("configuracaoLeCupon", configuracaoLeCuponDTO);
                return telaLogin;
            }
        }catch (Exception ex){
            ex.printStackTrace();
            return new Intent();
        }

    }

    /**
     * Opens the module url with ACTION_VIEW and tags it as an external link. Unlike the tracking
     * link branch, it does not check first whether any app can handle the url.
     */
    private Intent moduloClubeDescontoLinkExterno(Modulo modulo){

        try
        {
            
            if(!modulo.isAtivo()){
                return intentNaoPossui;
            }
            // A url that fails to parse throws, and the catch returns an empty Intent.
            Uri url = Uri.parse(modulo.getUrl());
            Intent telaLinkExterno = new Intent(Intent.ACTION_VIEW, url);
            telaLinkExterno.putExtra("tipo", "link externo");
            return telaLinkExterno;

        }catch (Exception ex)
        {
            ex.printStackTrace();
            return new Intent();
        }
    }

    /**
     * The module value field holds the package name of the app to open or to look up in the store.
     */
    private Intent moduloClubeDescontoAppExterno(Modulo modulo){

        try
        {

            if(!modulo.isAtivo()){
                return intentNaoPossui;
            }
            
            // The extra is added to whichever Intent moduloAplicativoExterno returns, either the
            // app launch or the store page.
            return moduloAplicativoExterno(modulo.getValue())
                    .putExtra("tipo", "aplicativo externo");

        }catch (Exception ex){
            ex.printStackTrace();
            return new Intent();
        }

    }

    /**
     * Reads the club gas record from the stored integrations list, not from a passed module. A
     * null record throws on isAtivo and ends in an empty Intent, not in the unavailable marker.
     */
    public Intent moduloClubGas() {

        try
        {
            Modulo modulo = globals.consultarModulosApp().getModulosIntegracoes().getClubGasAtivo();
            if(!modulo.isAtivo()){
                return intentNaoPossui;
            }

            // The configuration takes description, url and key in that order; the value fields are
            // not used for this feature.
            ConfiguracaoClubgas configuracoesClubGas = new ConfiguracaoClubgas(
                    modulo.getDescricaoApp(),
                    modulo.getUrl(),
                    modulo.getKey());

            Intent telaClubgas = new Intent(context, PrincipalClubGasActivity.class);
            telaClubgas.putExtra("configuracaoClubGas", configuracoesClubGas);

            return telaClubgas;

        } catch (Exception e)
        {
            e.printStackTrace();
            return new Intent();
        }

    }

    /**
     * Reads the stored event record. An active record of type MODULO_EVENTO or
     * MODULO_EVENTO_PADRAO opens PrincipalEventosActivity; an active record of any other type
     * falls out of the switch and returns the empty telaEventos.
     */
    public Intent moduloEvento() {

        try
        {

            Modulo modulo = globals.consultarModulosApp().getModulosPadroes().getMODULO_EVENTO();
            if(modulo != null && modulo.isAtivo()){
                // Empty fallback for an active record whose type matches neither event case.
                Intent telaEventos = new Intent();
                switch (modulo.getTipoModulo())
                {
                    case MODULO_EVENTO:
                    case MODULO_EVENTO_PADRAO:
                        return new Intent(context, PrincipalEventosActivity.class);

                }
                return telaEventos;
            }else {
                return intentNaoPossui;
            }
        } catch (Exception e)
        {
            e.printStackTrace();
            return new Intent();
        }
    }

    /**
     * Reads the stored theft record and picks a screen by its type. For example, an active
     * MODULO_FURTO_ROUBO_FORMULARIO record opens the plate selection screen, while
     * MODULO_FURTO_ROUBO or its standard type opens the standard screen.
     */
    public Intent moduloFurtoRoubo() {

        try
        {
            Modulo modulo = globals.consultarModulosApp().getModulosPadroes().getMODULO_FURTO_ROUBO();
            if(modulo != null && modulo.isAtivo()){
                switch ( modulo.getTipoModulo() ) {
                    case MODULO_FURTO_ROUBO:
                    case MODULO_FURTO_ROUBO_PADRAO:
                        return new Intent(context, FurtoRouboPadraoActivity.class);
                    case MODULO_FURTO_ROUBO_FORMULARIO:
                        return new Intent(context, SelecaoPlacaFurtoRouboActivity.class);
                }
            }else {
                // Only a null or inactive record gets the unavailable marker here.
                return intentNaoPossui;
            }

        } catch (Exception e)
        {
            e.printStackTrace();
            return new Intent();
        }

        // Reached when the record is active but its type matches no case.
        return new Intent();
    }

    /**
     * An active workshop record of another type does not return inside the try and drops to the
     * empty Intent at the end, not to the unavailable marker.
     */
    public Intent moduloOficinas() {

        try {
            Modulo modulo = globals.consultarModulosApp().getModulosPadroes().getMODULO_OFICINA();
            if(modulo != null && modulo.isAtivo()){
                if(modulo.getTipoModulo().equals(TipoModulo.MODULO_OFICINA))
                    return new Intent(context, OficinasActivity.class);
            }else {
                return intentNaoPossui;
            }
        }
        catch (Exception ex){
            ex.printStackTrace();
        }
        return new Intent();
    }

    /**
     * Same checks as the workshop builder: inactive or null gives the marker, active with the
     * wrong type gives an empty Intent.
     */
    public Intent moduloPromocao() {

        try {
            Modulo modulo = globals.consultarModulosApp().getModulosPadroes().getMODULO_PROMOCAO();
            if(modulo != null && modulo.isAtivo()){
                if(modulo.getTipoModulo().equals(TipoModulo.MODULO_PROMOCAO))
                    return new Intent(context, PromocaoActivity.class);
            }else {
                return intentNaoPossui;
            }
        }
        catch (Exception ex){
            ex.printStackTrace();
        }
        return new Intent();
    }

    /**
     * Tracking through an external app: the module value field is the package name, and the Intent
     * is tagged as an external app.
     */
    private Intent moduloRastreamentoAppExterno(Modulo modulo){

        try
        {

            if(!modulo.isAtivo()){
                return intentNaoPossui;
            }
            
            return moduloAplicativoExterno(modulo.getValue()).putExtra("tipo", "aplicativo externo");

        }catch (Exception ex){
            ex.printStackTrace();
            return new Intent();
        }

    }


    /**
     * Tracking through the generic login. The value field decides whether login is automatic, url
     * and key go into the configuration, and the whole module is passed on to the login screen or
     * controller.
     */
    private Intent moduloRastreamentoGenerico(Modulo modulo){
        try {
            if(!modulo.isAtivo()){
                return intentNaoPossui;
            }

            ClasseConfiguracaoGenerico configuracoesGenerico = new ClasseConfiguracaoGenerico();
            configuracoesGenerico.setLink(modulo.getUrl());
            configuracoesGenerico.setToken(modulo.getKey());
            // parseBoolean yields true only for "true" in any letter case. For example "TRUE"
            // starts automatic login, while "1", "sim" or null fall back to the manual login
            // screen.
            configuracoesGenerico.setLoginAutomatico(Boolean.parseBoolean(modulo.getValue()));

            Intent telaLogin = new Intent();
            if (configuracoesGenerico.isLoginAutomatico()) {
                // Automatic login uses the stored user's CPF and needs the context to implement
                // the generic authentication listener; the login result goes to that listener, not
                // to this method.
                new ControleLoginGenerico(context, ((AutenticacaoGenericoListener) context), modulo).autenticarUsuarioGenerico(globals.consultarDadosUsuario().getCpf());
                // As in the coupon-club branch, the caller gets a componentless Intent with this
                // flag instead of a screen.
                telaLogin.setFlags(Intent.FLAG_ACTIVITY_NO_USER_ACTION);
            } else {

                // Manual login: the screen gets the Modulo itself under "ModuloSelecionado", so it
                // reads the raw fields rather than the configuration built above.
                telaLogin = new Intent(context, LoginGenericoActivity.class);
                telaLogin.putExtra("ModuloSelecionado", modulo);
            }

            return telaLogin;

        }catch (Exception ex){
            ex.printStackTrace();
            return new Intent();
        }
    }

    /**
     * Maps description to title, url to url, key to the key field and value to the system field,
     * then opens the tracking screen with them.
     */
    private Intent moduloRastreamentoGetrak(Modulo modulo){

        try
        {

            if(!modulo.isAtivo()){
                return intentNaoPossui;
            }

            ConfiguracaoGetrak configuracoes = new ConfiguracaoGetrak();
            configuracoes.setTituloModulo(modulo.getDescricaoApp());
            configuracoes.setUrl(modulo.getUrl());
            configuracoes.setChave(modulo.getKey());
            configuracoes.setSistema(modulo.getValue());

            Intent telaGetrak = new Intent(context, PrincipalGetrakActivity.class);
            // This extra key must match the key the tracking screen reads; changing either side
            // alone loses the configuration.
            telaGetrak.putExtra("br.com.norvolin.modulogetrak.EXTRA_COMUNICACAO", configuracoes);

            return telaGetrak;

        }catch (Exception ex){
            ex.printStackTrace();
            return new Intent();
        }

    }

    /**
     * Here the value field is taken as the user and the key field as the password, the reverse of
     * what key and value mean in some other branches.
     */
    private Intent moduloRastreamentoIter(Modulo modulo){

        try {

            if(!modulo.isAtivo()){
                return intentNaoPossui;
            }

            ConfiguracaoIter configuracaoIter = new ConfiguracaoIter();
            configuracaoIter.setTituloModulo(modulo.getDescricaoApp());
            configuracaoIter.setUrlConexao(modulo.getUrl());
            configuracaoIter.setUsuario(modulo.getValue());
            configuracaoIter.setSenha(modulo.getKey());

            Intent telaIter = new Intent(context, PrincipalIterActivity.class);
            // The extra name "configuracaoes" must match what the receiving activity reads.
            telaIter.putExtra("configuracaoes", configuracaoIter);

            return telaIter;
        } catch (Exception ex){
            ex.printStackTrace();
            return new Intent();
        }
    }

    /**
     * Only the description and url are passed; no credentials come from the module record for this
     * login screen.
     */
    private Intent moduloRastreamentoMundoSete(Modulo modulo){
        try {

            if(!modulo.isAtivo()){
                return intentNaoPossui;
            }

            ConfiguracaoMundo7DTO configuracoesMundo7 = new ConfiguracaoMundo7DTO();
            configuracoesMundo7.setTituloModulo(modulo.getDescricaoApp());
            configuracoesMundo7.setUrl(modulo.getUrl());

            Intent telaLogin = new Intent(context, LoginMundo7Activity.class);
            telaLogin.putExtra("configuracoes", configuracoesMundo7);

            return telaLogin;
        }catch (Exception ex){
            ex.printStackTrace();
            return new Intent();
        }
    }

    /**
     * Uses value as user, key as password and value2 as the device token before opening the
     * tracking screen.
     */
    private Intent moduloRastreamentoPower(Modulo modulo){
        try {

            if(!modulo.isAtivo()){
                return intentNaoPossui;
            }

            ConfiguracaoPower configuracoes = new ConfiguracaoPower();
            configuracoes.setTituloModulo(modulo.getDescricaoApp());
            configuracoes.setUrlPower(modulo.getUrl());
            configuracoes.setUsuario(modulo.getValue());
            configuracoes.setSenha(modulo.getKey());
            configuracoes.setTokenDevice(modulo.getValue2());

            Intent telaPower = new Intent(context, PrincipalPowerActivity.class);
            telaPower.putExtra("configuracaoPower", configuracoes);

            return telaPower;
        }catch (Exception ex){
            ex.printStackTrace();
            return new Intent();
        }

    }

    /**
     * The configuration takes description, url and key in that order.
     */
    private Intent moduloRastreamentoSuntech(Modulo modulo){
        try {

            if(!modulo.isAtivo()){
                return intentNaoPossui;
            }
            ClasseConfiguracaoSuntech configuracoes = new ClasseConfiguracaoSuntech(
                    modulo.getDescricaoApp(),
                    modulo.getUrl(),
                    modulo.getKey());

            Intent telaSuntech = new Intent(context, PrincipalSuntechActivity.class);
            telaSuntech.putExtra("ClasseConfiguracaoSuntech", configuracoes);

            return telaSuntech;
        }catch (Exception ex){
            ex.printStackTrace();
            return new Intent();
        }
    }

    /**
     * Both spellings of this tracking type end here; only description and url are passed to the
     * login screen.
     */
    private Intent moduloRastreamentoSoftruck(Modulo modulo){
        try
        {

            if(!modulo.isAtivo()){
                return intentNaoPossui;
            }
            ClasseConfiguracaoSoftruck configuracoes = new ClasseConfiguracaoSoftruck(
                    modulo.getDescricaoApp(),
                    modulo.getUrl());

            Intent telaLogin = new Intent(context, LoginSoftruckActivity.class);
            telaLogin.putExtra("configuracaoSoftruck", configuracoes);

            return telaLogin;

        }catch (Exception ex){
            ex.printStackTrace();
            return new Intent();
        }

    }

    /**
     * Opens the module url only when some installed app can handle it. For example, a url no app
     * resolves skips the return inside the if and falls out to the empty Intent, not to the
     * unavailable marker.
     */
    private Intent moduloRastreamentoLinkExterno(Modulo modulo){

        try
        {

            if(!modulo.isAtivo()){
                return intentNaoPossui;
            }
            Uri url = Uri.parse(modulo.getUrl());
            Intent telaLinkExterno = new Intent(Intent.ACTION_VIEW, url);

            // resolveActivity returns null when no activity can take the ACTION_VIEW Intent for
            // this url.
            if (telaLinkExterno.resolveActivity(context.getPackageManager()) != null) {
                telaLinkExterno.putExtra("tipo", "link externo");
                return telaLinkExterno;
            }
        } catch (Exception e){
            e.printStackTrace();
        }

        return new Intent();
    }

    /**
     * Reads the stored virtual card record; unlike the workshop builder, an active record of the
     * wrong type gets the unavailable marker, so every non-exception path ends in either the
     * screen or the marker.
     */
    public Intent moduloCartaoVirtual() {

        try {
            Modulo modulo = globals.consultarModulosApp().getModulosPadroes().getMODULO_CARTAO_VIRTUAL();
            if (modulo != null && modulo.isAtivo()) {
                if (modulo.getTipoModulo().equals(TipoModulo.MODULO_CARTAO_VIRTUAL))
                    return new Intent(context, CartaoVirtualSelecaoPlacaActivity.class);
                else
                    return intentNaoPossui;
            } else {
                return intentNaoPossui;
            }
        }
        catch (Exception ex){
            ex.printStackTrace();
        }
        return new Intent();
    }

    /**
     * Copies description, url, value as login, key as password and the association module id into
     * the configuration, then opens the web assistance screen.
     */
    private Intent moduloAssistenciaWebAssist(Modulo modulo){

        try
        {
            if(!modulo.isAtivo()){
                return intentNaoPossui;
            }
            Intent telaAssitencia = new Intent(context, PrincipalWebAssistActivity.class);

            ClasseConfiguracaoWebAssist configuracaoWebAssist = new ClasseConfiguracaoWebAssist();
            configuracaoWebAssist.setTituloModulo(modulo.getDescricaoApp());
            configuracaoWebAssist.setLinkAssistencia24Horas(modulo.getUrl());
            configuracaoWebAssist.setLoginWebAssist(modulo.getValue());
            configuracaoWebAssist.setSenhaWebAssist(modulo.getKey());
            configuracaoWebAssist.setIdModuloAssociacao(modulo.getIdAssociacaoModulo());

            telaAssitencia.putExtra("ConfiguracaoWebAssist", configuracaoWebAssist);

            return telaAssitencia;
        }catch (Exception ex){
            ex.printStackTrace();
            return new Intent();
        }

    }

    /**
     * Combines data from three sources: the device token from Globals, the assistance phone from
     * the stored association data, and url, key, value and ids from the module.
     */
    private Intent moduloAssistenciaMck(Modulo modulo){
        try {
            if(!modulo.isAtivo()){
                return intentNaoPossui;
            }
            Intent telaMck = new Intent(context, PrincipalMCKActivity.class);

            DadosAtendimentoMCK configuracaoMck = new DadosAtendimentoMCK();
            // A null stored association record makes the next line throw, and the whole branch
            // returns an empty Intent.
            configuracaoMck.setTokenDevice(globals.consultarDeviceToken());
            configuracaoMck.setTelefoneAssistencia(globals.consultarDadosAssociacao().getTelefoneAssistencia());
            configuracaoMck.setLinkAssistencia24Horas(modulo.getUrl());
            configuracaoMck.setTokenAssistencia(modulo.getKey());
            configuracaoMck.setCnpjAssociacao(modulo.getValue()); //  Campo de tabela Value no modulo na Web
            configuracaoMck.setTituloModulo(modulo.getDescricaoApp());
            configuracaoMck.setIdModuloAssociacao(modulo.getIdAssociacaoModulo());
            // The configuration travels as a JSON string, so the receiving activity has to parse
            // it back into the same field layout.
            telaMck.putExtra("ConfiguracaoModulo", _gson.toJson(configuracaoMck));

            return telaMck;
        }catch (Exception ex){
            ex.printStackTrace();
            return new Intent();
        }

    }

    /**
     * Maps value to the intervening party id and key to the association password, with url as the
     * 24-hour link and the association module id.
     */
    public Intent moduloAssistenciaAid(Modulo modulo) {
        try {
            if(!modulo.isAtivo()){
                return intentNaoPossui;
            }
            Intent telaAid = new Intent(context, PrincipalAidActivity.class);

            ClasseConfiguracaoAid configuracaoAid = new ClasseConfiguracaoAid();

            configuracaoAid.setTituloModulo(modulo.getDescricaoApp());
            configuracaoAid.setLinkAssistencia24Horas(modulo.getUrl());
            configuracaoAid.setIdInterveniente(modulo.getValue());
            configuracaoAid.setSenhaAssociacao(modulo.getKey());
            configuracaoAid.setIdModuloAssociacao(modulo.getIdAssociacaoModulo());

            telaAid.putExtra("ConfiguracaoAssistencia", configuracaoAid);

            return telaAid;
        } catch (Exception e)
        {
            e.printStackTrace();
            return new Intent();
        }

    }

    /**
     * Quotation is available only when the stored association has an online adhesion link;
     * TextUtils.isEmpty treats both null and "" as missing, which gives the marker.
     */
    public Intent moduloCotacao() {

        try
        {

            if (TextUtils.isEmpty(globals.consultarDadosAssociacao().getLinkAdesaoOnline()))
                return intentNaoPossui;

            return new Intent(context, AdesaoOnlineActivity.class);

        } catch (Exception e)
        {
            e.printStackTrace();
            return new Intent();
        }

    }

    /**
     * Same check and target as moduloCotacao; no case in moduloServico leads here, so it is
     * reached only by calling it directly.
     */
    public Intent moduloAdesaoOnline() {

        try
        {

            if (TextUtils.isEmpty(globals.consultarDadosAssociacao().getLinkAdesaoOnline()))
                return intentNaoPossui;

            return new Intent(context, AdesaoOnlineActivity.class);

        } catch (Exception e)
        {
            e.printStackTrace();
            return new Intent();
        }

    }

    /**
     * Opens the association documents screen with no module or data check.
     */
    public Intent moduloAssociacaoDocumentos() {

        try {
            return new Intent(context, DocumentosActivity.class);
        }catch (Exception ex){
            ex.printStackTrace();
            return new Intent();
        }
    }

    /**
     * A null contact record or group throws on isAtivo and ends in an empty Intent.
     */
    public Intent moduloFaleConosco() {

        try
        {
            if(!globals.consultarModulosApp().getModulosPadroes().getMODULO_FALE_CONOSCO_PADRAO().isAtivo()){
                return intentNaoPossui;
            }
            return new Intent(context, FaleConoscoActivity.class);
        } catch (Exception e)
        {
            e.printStackTrace();
            return new Intent();
        }

    }

    /**
     * Opens the about screen with no active check.
     */
    public Intent moduloSobreAssociacao() {

        try {
            return new Intent(context, SobreAssociacaoActivity.class);
        } catch (Exception ex){
            ex.printStackTrace();
        }

        return new Intent();
    }

    public Intent moduloOuvidoria() {
        try {
            Intent ouvidoria = new Intent(context, OuvidoriaActivity.class);
            // The Intent is built before the active check, so a null ombudsman record still throws
            // at the check and ends in an empty Intent.
            return (globals.consultarModulosApp().getModulosPadroes().getMODULO_FALE_CONOSCO_OUVIDORIA().isAtivo()) ? ouvidoria : intentNaoPossui;
        } catch (Exception ex){
            ex.printStackTrace();
        }

        return new Intent();
    }

    /**
     * Opens the location screen with no active check.
     */
    public Intent moduloOndeEstamos() {
        try {
            return new Intent(context, OndeEstamosActivity.class);
        }catch (Exception ex){
            ex.printStackTrace();
        }
        return new Intent();
    }

    /**
     * All three financial types open the same main financial screen with no active check and no
     * start tab.
     */
    public Intent moduloFinanceiro() {
            try {
                return new Intent(context, PrincipalFinanceiroActivity.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return new Intent();
    }

    /**
     * Needs both the association to use re-inspection and the stored re-inspection module to be
     * active. When either fails the result is the marker; when both hold, the financial screen
     * opens on the re-inspection tab.
     */
    public Intent moduloRevistoria() {
            try {

                if(globals.consultarDadosAssociacao().isUtilizaRevistoria()
                        && globals.consultarModulosApp().getModulosPadroes().getMODULO_FINANCEIRO_REVISTORIA().isAtivo()){
                    // "telaInicial" carries a navigation item id, so the financial screen knows
                    // which tab to open first.
                    return new Intent(context, PrincipalFinanceiroActivity.class).putExtra("telaInicial", R.id.navigation_revistoria);
                }
                return intentNaoPossui;

            } catch (Exception e) {
                e.printStackTrace();
            }
            return new Intent();
    }

    /**
     * Same pattern as re-inspection, gated on the association using payments and on the card
     * module being active, and opening the wallet tab.
     */
    public Intent moduloCartaoFinanceiro() {
        try {

            if(globals.consultarDadosAssociacao().isUtilizaPayments()
                    && globals.consultarModulosApp().getModulosPadroes().getMODULO_FINANCEIRO_CARTAO().isAtivo()){
                return new Intent(context, PrincipalFinanceiroActivity.class).putExtra("telaInicial", R.id.navigation_carteira);
            }
            return intentNaoPossui;

        } catch (Exception e) {
            e.printStackTrace();
        }
        return new Intent();
    }

    /**
     * Friend referral depends on the association having an online adhesion link, not on a module
     * flag; an empty or null link gives the marker.
     */
    public Intent moduloConvideAmigo() {

        try {
            Intent indicacaoAmigo = new Intent(context, IndicacaoAmigoActivity.class);
            return TextUtils.isEmpty(globals.consultarDadosAssociacao().getLinkAdesaoOnline()) ? intentNaoPossui : indicacaoAmigo;
        }
        catch (Exception ex){
            ex.printStackTrace();
        }
        return new Intent();
    }

    /**
     * Opens the member data screen with no active check.
     */
    public Intent moduloAssociadoDados() {

        try {
            return new Intent(context, DadosAssociadoActivity.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new Intent();
    }

    /**
     * Needs the stored module active and a non-empty profile link in the association data. A link
     * that no installed app can open returns the marker here, unlike the tracking link branch,
     * which returns an empty Intent.
     */
    public Intent moduloInstagram() {

        try
        {

            if(!globals.consultarModulosApp().getModulosPadroes().getMODULO_INSTAGRAM().isAtivo()
                    || TextUtils.isEmpty(globals.consultarDadosAssociacao().getInstagram())){
                return intentNaoPossui;
            }else {

                Uri url = Uri.parse(globals.consultarDadosAssociacao().getInstagram());

                Intent intent = new Intent(Intent.ACTION_VIEW, url);
                intent.putExtra("tipo", "link externo");
                //Testa se há um app capaz de abrir o link.
                if (intent.resolveActivity(context.getPackageManager()) != null) {
                    return intent;
                }
                else {
                    return intentNaoPossui;
                }

            }

        } catch (Exception e)
        {
            e.printStackTrace();
            return new Intent();
        }

    }

    /**
     * Same flow as the Instagram builder, using the association's Facebook link and module record.
     */
    public Intent moduloFacebook() {
        try
        {

            if(!globals.consultarModulosApp().getModulosPadroes().getMODULO_FACEBOOK().isAtivo()
                    || TextUtils.isEmpty(globals.consultarDadosAssociacao().getFacebook())){
                return intentNaoPossui;
            }else {

                Uri url = Uri.parse(globals.consultarDadosAssociacao().getFacebook());

                Intent intent = new Intent(Intent.ACTION_VIEW, url);
                intent.putExtra("tipo", "link externo");
                //Testa se há um app capaz de abrir o link.
                if (intent.resolveActivity(context.getPackageManager()) != null) {
                    return intent;
                }
                else {
                    return intentNaoPossui;
                }

            }

        } catch (Exception e)
        {
            e.printStackTrace();
            return new Intent();
        }

    }

    /**
     * Builds a WhatsApp send link from the association's second phone number. Inactive, null or
     * empty-number cases give the marker, a module of another type gives an empty Intent, and a
     * number that is too short shows a dialog and also returns an empty Intent.
     */
    public Intent moduloWhatsappPadrao(){
        try {
            Modulo modulo = globals.consultarModulosApp().getModulosPadroes().getMODULO_WHATSAPP();
            if(modulo != null && modulo.isAtivo()
                    && !TextUtils.isEmpty(globals.consultarDadosAssociacao().getTelefoneAssociacao2())){
                if(modulo.getTipoModulo().equals(TipoModulo.MODULO_WHATSAPP)){

                    // Parentheses and hyphens are stripped here and spaces only later in the url.
                    // For example "(11) 98765-4321" becomes "11 987654321", 12 characters, which
                    // passes the length check and yields phone=+5511987654321.
                    String whatsapp = globals.consultarDadosAssociacao().getTelefoneAssociacao2()
                            .replace("(", "")
                            .replace(")", "")
                            .replace("-", "");

                    // The length check counts any spaces still present, so a number that is mostly
                    // spaces can pass it.
                    if(whatsapp.length() >= 8){
                        String url = "https://api.whatsapp.com/send?phone=+55" + whatsapp.replace(" ", "");

                        PackageManager pm = context.getPackageManager();
                        if (UtilsMobile.isPacoteInstalado("com.whatsapp", pm))
                            pm.getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES);
                        else if(UtilsMobile.isPacoteInstalado("com.whatsapp.w4b", pm)){
                            pm.getPackageInfo("com.whatsapp.w4b", PackageManager.GET_ACTIVITIES);
                        }


                        // No package is set on this Intent, so the system chooses which installed
                        // app handles the https link.
                        Intent intentWhatsApp = new Intent(Intent.ACTION_VIEW);
                        intentWhatsApp.setData(Uri.parse(url));
                        return intentWhatsApp;
                    }else {

                        // Showing the dialog needs a context that can show windows; after it
                        // shows, control leaves the if and the method returns the empty Intent at
                        // the end.
                        new AlertDialog.Builder(context, R.style.CustomAlertDialog)
                                .setMessage("Número de WhatsApp da Associação não está configurado.")
                                .setPositiveButton("Ok", (dialog, i) -> {

                                })
                                .show();
                    }

                }
            }else {
                return intentNaoPossui;
            }
        }catch (Exception ex){
            ex.printStackTrace();
        }
        return new Intent();
    }

    /**
     * Returns a launch Intent when the package is installed, otherwise an ACTION_VIEW link to that
     * package's store page. For example, a package that is not installed gives the store link with
     * id= followed by the name. Any failure is swallowed without printing and gives an empty
     * Intent.
     */
    public Intent moduloAplicativoExterno(String packageName){
        try {
            if(UtilsMobile.isPacoteInstalado(packageName, context.getPackageManager())){
                // Wrapping in new Intent(...) copies the launch Intent, so extras the callers add
                // go onto the copy.
                return new Intent(context.getPackageManager().getLaunchIntentForPackage(packageName));
            }else {
                return new Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=" +packageName));
            }
        }catch (Exception ex){
            return new Intent();
        }

    }
}
