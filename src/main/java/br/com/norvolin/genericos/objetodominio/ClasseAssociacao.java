/*
 * Holds one association's settings as a plain mutable bean: identity and address text, contact
 * e-mails and phones, app-store links, colours and images, feature switches, photo counts, type
 * ids, a terms document and two lists. Every field has exactly one getter and one setter, which
 * read or overwrite it directly. None of them validates, converts or derives a value. The class
 * declares no constructor, so the implicit no-argument one leaves every field at its Java default:
 * null for references, 0 for ints, false for booleans. Callers fill an instance through setters
 * and read it back through getters, in any order.
 */
package br.com.norvolin.genericos.objetodominio;

import java.util.List;

/**
 * Fields start with a capital letter while the accessors follow get/set/is naming. Tools that read
 * JavaBeans properties through the accessors therefore see names such as codigo or nome, while
 * tools that read fields directly see Codigo or Nome. Renaming a field or an accessor can change
 * what such a tool exposes.
 */
public class ClasseAssociacao {

    /**
     * An int, so an instance whose setCodigo was never called reports 0 rather than null. A caller
     * cannot tell an unset code from a stored 0 by reading getCodigo alone.
     */
    private int Codigo;
    private String Nome;
    /**
     * CNPJ and the Cnpj field below are two separate fields with their own accessor pairs. setCNPJ
     * never changes what getCnpj returns, and setCnpj never changes getCNPJ, so writing one and
     * reading the other gives null unless the other was set on its own. Their bean property names
     * also differ: getCNPJ yields CNPJ, because its first two letters are capitals and are kept as
     * they are, while getCnpj yields cnpj.
     */
    private String CNPJ;
    private String EmailPrincipal;
    private String EmailOuvidoria;
    private String EmailRevistoria;
    private String EmailSegundaViaFatura;
    private String Cnpj;
    /**
     * The address fields are free text with no format check. Whatever a setter receives for
     * Endereco, Bairro, Cidade, Estado or Cep, including null, is returned unchanged by the
     * matching getter.
     */
    private String Endereco;
    private String Bairro;
    private String Cidade;
    private String Estado;
    private String Cep;
    private String WebSite;
    private String UsuarioEmail;
    private String SenhaEmail;
    private String Logomarca;
    private String UrlLogomarca;
    private String UrlLogomarcaNegativo;
    private String NomeAmigavel;

    /**
     * Mixed capitalisation carries into property names. getUrlAPPSgaAssociadoAndroid gives
     * urlAPPSgaAssociadoAndroid, while getUrlAppSgaAssociadoAmazon gives urlAppSgaAssociadoAmazon.
     * A mapper matching names exactly must use each spelling as it stands.
     */
    private String UrlAPPSgaAssociadoAndroid;
    private String UrlAPPSgaAssociadoIOS;

    private String UrlAppSgaAssociadoAmazon;
    private String UrlAppSgaAssociadoSamsung;
    private String UrlAppSgaAssociadoDireto;

    private String EmailCotacao;
    private String EmailAssistencia;
    private String EmailIndiqueAmigo;
    private String EmailFurtoRoubo;

    /**
     * Each numbered phone slot is an independent field. Setting TelefoneAssistencia3 does not
     * require slots 1 or 2 to be filled, and no accessor gathers the slots into one collection. A
     * caller that wants every stored number must call each getter and skip the nulls itself.
     */
    private String TelefoneAssistencia;
    private String TelefoneAssistencia2;
    private String TelefoneAssistencia3;
    private String TelefoneAssociacao;
    private String TelefoneAssociacao2;
    private String TelefoneResponsavel;

    private String TelefoneFurtoRoubo;
    private String TelefoneFurtoRoubo2;
    private String TelefoneFurtoRoubo3;

    private String WhatsAppFurtoRoubo;
    private String WhatsAppAssistencia;

    private String EmailAuditoria;
    private String EmailPromocao;
    private String EmailResponsavelApp;
    private String TextoAssociacao;

    private String LinkAdesaoOnline;
    private String SituacoesVeiculoRevistoria;

    private String CodigoSeguranca;

    private String Facebook;
    private String Instagram;
    private String LinkAdesaoOnlineExterno;


    /**
     * Primitive booleans, so an instance whose setter was never called reports false. That state
     * cannot be told apart from an explicit setX(false) by reading the getter.
     */
    private boolean UtilizaPayments;
    private boolean UtilizaRevistoria;
    private boolean UtilizaEditarDadosAssociado;
    private boolean UtilizaTelaDadosAssociado;

    private boolean ValidarSenhaAppAssociado;

    /**
     * All four counts are ints that start at 0 and are set independently. No code here relates a
     * plain count to its Maxima counterpart. For example, storing 5 in QuantidadeFotosAssociado
     * and 3 in QuantidadeMaximaFotosAssociado succeeds, so any caller needing the limit must
     * compare the two values itself.
     */
    private int QuantidadeFotosAssociado;
    private int QuantidadeFotosVeiculo;
    private int QuantidadeMaximaFotosAssociado;
    private int QuantidadeMaximaFotosVeiculo;
    /**
     * Unlike the boolean Utiliza switches, these two are Strings. Their getters return whatever
     * text was stored, or null when unset, so callers compare text instead of testing true or
     * false.
     */
    private String UtilizaProdutoAvulsoAdesaoOnline;
    private String UtilizaGrupoProdutoAdesaoOnline;

    private boolean ExibirProdutoVeiculo;

    private boolean UtilizaPagamentoAvulso;
    private boolean UtilizaLead;

    /**
     * Colours are held as text and never parsed, so any format a caller stores comes back
     * unchanged. CorPrimaria, CorSecundaria and CorEnfase further down are separate fields from
     * these four and are not filled from them.
     */
    private String CorBackGroundPrimaria;
    private String CorBackGroundSecundaria;

    private String CorFontePrimaria;
    private String CorFonteSecundaria;

    private String ImagemPublicitariaPaginaInicial;
    private String ImagemPublicitariaPaginaFinal;
    /**
     * Held as raw text and returned exactly as set, with no processing of the markup in either
     * direction.
     */
    private String HtmlInformacoesAdicionais;

    private String MensagemAssociado;
    private String MensagemIndicado;

    /**
     * A reference to a ClasseDocumento. It stays null until setDocumentoTermoDeUso is called, and
     * the setter stores the given object itself.
     */
    private ClasseDocumento DocumentoTermoDeUso;
    /**
     * Both list fields stay null until their setters are called. They are never replaced by an
     * empty list, so a caller iterating getListaBanners or getListaCartoesVirtual on an unfilled
     * instance must handle null first.
     */
    private List<ClasseAssociacaoBanner> ListaBanners;

    private List<ClasseCartaoVirtual> ListaCartoesVirtual;


    /**
     * Three of these ids are Strings, null when unset. IdTipoFotoSGADocumento and
     * IdTipoFotoSgaRevistoria are ints, 0 when unset. Callers moving values between these fields
     * must convert between the two forms, and an empty string and a 0 mean different things here.
     */
    private String IdGrupoUsuarioPadrao;
    private String IdTipoFotoSGAAvatarPadrao;
    private String IdTipoFotoSGAContratoPadrao;
    private int IdTipoFotoSGADocumento;
    private int IdTipoFotoSgaRevistoria;

    private String ChavePrivadaPayments;
    private boolean UtilizaQrCodeBeneficio;
    private boolean UtilizaAdesaoOnline;

    /**
     * The layout ids accept any int, including negatives. An instance that never had them set
     * reports 0 for both.
     */
    private int IdLayoutLogin;
    private int IdLayoutHome;

    private String CorPrimaria;
    private String CorSecundaria;
    private String CorEnfase;
    private String UrlImagemLogin;

    private String ApiKeyGoogleMaps;

    private boolean UtilizaListaDocumentosAssociado;

    /**
     * Boolean accessors use the is prefix, which JavaBeans introspection recognises for primitive
     * boolean getters. This one gives the property utilizaPagamentoAvulso, paired with
     * setUtilizaPagamentoAvulso.
     */
    public boolean isUtilizaPagamentoAvulso() {
        return UtilizaPagamentoAvulso;
    }

    public void setUtilizaPagamentoAvulso(boolean utilizaPagamentoAvulso) {
        this.UtilizaPagamentoAvulso = utilizaPagamentoAvulso;
    }

    public int getCodigo() {
        return Codigo;
    }

    public void setCodigo(int codigo) {
        Codigo = codigo;
    }

    public String getNome() {
        return Nome;
    }

    public void setNome(String nome) {
        Nome = nome;
    }

    public String getCNPJ() {
        return CNPJ;
    }

    public void setCNPJ(String CNPJ) {
        this.CNPJ = CNPJ;
    }

    public String getEmailCotacao() {
        return EmailCotacao;
    }

    public void setEmailCotacao(String emailCotacao) {
        EmailCotacao = emailCotacao;
    }

    public String getEmailAssistencia() {
        return EmailAssistencia;
    }

    public void setEmailAssistencia(String emailAssistencia) {
        EmailAssistencia = emailAssistencia;
    }

    public String getTelefoneAssistencia() {
        return TelefoneAssistencia;
    }

    public void setTelefoneAssistencia(String telefoneAssistencia) {
        TelefoneAssistencia = telefoneAssistencia;
    }

    public String getTelefoneAssistencia2() {
        return TelefoneAssistencia2;
    }

    public void setTelefoneAssistencia2(String telefoneAssistencia2) {
        TelefoneAssistencia2 = telefoneAssistencia2;
    }

    public String getTelefoneAssistencia3() {
        return TelefoneAssistencia3;
    }

    public void setTelefoneAssistencia3(String telefoneAssistencia3) {
        TelefoneAssistencia3 = telefoneAssistencia3;
    }

    public String getTelefoneFurtoRoubo() {
        return TelefoneFurtoRoubo;
    }

    public void setTelefoneFurtoRoubo(String telefoneFurtoRoubo) {
        TelefoneFurtoRoubo = telefoneFurtoRoubo;
    }

    public String getTelefoneFurtoRoubo2() {
        return TelefoneFurtoRoubo2;
    }

    public void setTelefoneFurtoRoubo2(String telefoneFurtoRoubo2) {
        TelefoneFurtoRoubo2 = telefoneFurtoRoubo2;
    }

    public String getTelefoneFurtoRoubo3() {
        return TelefoneFurtoRoubo3;
    }

    public void setTelefoneFurtoRoubo3(String telefoneFurtoRoubo3) {
        TelefoneFurtoRoubo3 = telefoneFurtoRoubo3;
    }

    public String getTelefoneAssociacao() {
        return TelefoneAssociacao;
    }

    public void setTelefoneAssociacao(String telefoneAssociacao) {
        TelefoneAssociacao = telefoneAssociacao;
    }

    public String getTelefoneAssociacao2() {
        return TelefoneAssociacao2;
    }

    public void setTelefoneAssociacao2(String telefoneAssociacao2) {
        TelefoneAssociacao2 = telefoneAssociacao2;
    }

    public String getTelefoneResponsavel() {
        return TelefoneResponsavel;
    }

    public void setTelefoneResponsavel(String telefoneResponsavel) {
        TelefoneResponsavel = telefoneResponsavel;
    }

    public String getWhatsAppFurtoRoubo() {
        return WhatsAppFurtoRoubo;
    }

    public void setWhatsAppFurtoRoubo(String whatsAppFurtoRoubo) {
        WhatsAppFurtoRoubo = whatsAppFurtoRoubo;
    }

    public String getWhatsAppAssistencia() {
        return WhatsAppAssistencia;
    }

    public void setWhatsAppAssistencia(String whatsAppAssistencia) {
        WhatsAppAssistencia = whatsAppAssistencia;
    }

    public String getEmailIndiqueAmigo() {
        return EmailIndiqueAmigo;
    }

    public void setEmailIndiqueAmigo(String emailIndiqueAmigo) {
        EmailIndiqueAmigo = emailIndiqueAmigo;
    }

    public String getEmailFurtoRoubo() {
        return EmailFurtoRoubo;
    }

    public void setEmailFurtoRoubo(String emailFurtoRoubo) {
        EmailFurtoRoubo = emailFurtoRoubo;
    }

    public String getEmailSegundaViaFatura() {
        return EmailSegundaViaFatura;
    }

    public void setEmailSegundaViaFatura(String emailSegundaViaFatura) {
        EmailSegundaViaFatura = emailSegundaViaFatura;
    }

    public String getEmailRevistoria() {
        return EmailRevistoria;
    }

    public void setEmailRevistoria(String emailRevistoria) {
        EmailRevistoria = emailRevistoria;
    }

    public String getEmailResponsavelApp() {
        return EmailResponsavelApp;
    }

    public void setEmailResponsavelApp(String emailResponsavelApp) {
        EmailResponsavelApp = emailResponsavelApp;
    }

    public String getEmailOuvidoria() {
        return EmailOuvidoria;
    }

    public void setEmailOuvidoria(String emailOuvidoria) {
        EmailOuvidoria = emailOuvidoria;
    }

    public String getEmailPromocao() {
        return EmailPromocao;
    }

    public void setEmailPromocao(String emailPromocao) {
        EmailPromocao = emailPromocao;
    }

    public String getEmailAuditoria() {
        return EmailAuditoria;
    }

    public void setEmailAuditoria(String emailAuditoria) {
        EmailAuditoria = emailAuditoria;
    }

    public String getTextoAssociacao() {
        return TextoAssociacao;
    }

    public void setTextoAssociacao(String textoAssociacao) {
        TextoAssociacao = textoAssociacao;
    }

    public String getUsuarioEmail() {
        return UsuarioEmail;
    }

    public void setUsuarioEmail(String usuarioEmail) {
        UsuarioEmail = usuarioEmail;
    }

    public String getSenhaEmail() {
        return SenhaEmail;
    }

    public void setSenhaEmail(String senhaEmail) {
        SenhaEmail = senhaEmail;
    }

    public String getLogomarca() {
        return Logomarca;
    }

    public void setLogomarca(String logomarca) {
        Logomarca = logomarca;
    }

    public String getUrlLogomarca() {
        return UrlLogomarca;
    }

    public void setUrlLogomarca(String urlLogomarca) {
        UrlLogomarca = urlLogomarca;
    }

    public String getUrlLogomarcaNegativo() {
        return UrlLogomarcaNegativo;
    }

    public void setUrlLogomarcaNegativo(String urlLogomarcaNegativo) {
        UrlLogomarcaNegativo = urlLogomarcaNegativo;
    }

    public String getEmailPrincipal() {
        return EmailPrincipal;
    }

    public void setEmailPrincipal(String emailPrincipal) {
        EmailPrincipal = emailPrincipal;
    }

    /**
     * Returns the Cnpj field, which setCNPJ never touches; see the note on the CNPJ field.
     */
    public String getCnpj() {
        return Cnpj;
    }

    public void setCnpj(String cnpj) {
        Cnpj = cnpj;
    }

    public String getEndereco() {
        return Endereco;
    }

    public void setEndereco(String endereco) {
        Endereco = endereco;
    }

    public String getBairro() {
        return Bairro;
    }

    public void setBairro(String bairro) {
        Bairro = bairro;
    }

    public String getCidade() {
        return Cidade;
    }

    public void setCidade(String cidade) {
        Cidade = cidade;
    }

    public String getEstado() {
        return Estado;
    }

    public void setEstado(String estado) {
        Estado = estado;
    }

    public String getCep() {
        return Cep;
    }

    public void setCep(String cep) {
        Cep = cep;
    }

    public String getWebSite() {
        return WebSite;
    }

    public void setWebSite(String webSite) {
        WebSite = webSite;
    }

    /**
     * UtilizaPayments and ChavePrivadaPayments are stored independently. Setting this switch to
     * true does not check that a key was set, and setting a key does not turn the switch on.
     */
    public boolean isUtilizaPayments() {
        return UtilizaPayments;
    }

    public void setUtilizaPayments(boolean utilizaPayments) {
        UtilizaPayments = utilizaPayments;
    }

    public boolean isUtilizaRevistoria() {
        return UtilizaRevistoria;
    }

    public void setUtilizaRevistoria(boolean utilizaRevistoria) {
        UtilizaRevistoria = utilizaRevistoria;
    }

    public boolean isValidarSenhaAppAssociado() {
        return ValidarSenhaAppAssociado;
    }

    public void setValidarSenhaAppAssociado(boolean validarSenhaAppAssociado) {
        ValidarSenhaAppAssociado = validarSenhaAppAssociado;
    }

    public String getCodigoSeguranca() {
        return CodigoSeguranca;
    }

    public void setCodigoSeguranca(String codigoSeguranca) {
        CodigoSeguranca = codigoSeguranca;
    }

    public String getNomeAmigavel() {
        return NomeAmigavel;
    }

    public void setNomeAmigavel(String nomeAmigavel) {
        NomeAmigavel = nomeAmigavel;
    }

    /**
     * Returns the stored count unchanged. The value is not clamped to
     * QuantidadeMaximaFotosAssociado, which has its own getter.
     */
    public int getQuantidadeFotosAssociado() {
        return QuantidadeFotosAssociado;
    }

    public void setQuantidadeFotosAssociado(int quantidadeFotosAssociado) {
        QuantidadeFotosAssociado = quantidadeFotosAssociado;
    }

    public int getQuantidadeFotosVeiculo() {
        return QuantidadeFotosVeiculo;
    }

    public void setQuantidadeFotosVeiculo(int quantidadeFotosVeiculo) {
        QuantidadeFotosVeiculo = quantidadeFotosVeiculo;
    }

    public int getQuantidadeMaximaFotosAssociado() {
        return QuantidadeMaximaFotosAssociado;
    }

    public void setQuantidadeMaximaFotosAssociado(int quantidadeMaximaFotosAssociado) {
        QuantidadeMaximaFotosAssociado = quantidadeMaximaFotosAssociado;
    }

    public int getQuantidadeMaximaFotosVeiculo() {
        return QuantidadeMaximaFotosVeiculo;
    }

    public void setQuantidadeMaximaFotosVeiculo(int quantidadeMaximaFotosVeiculo) {
        QuantidadeMaximaFotosVeiculo = quantidadeMaximaFotosVeiculo;
    }

    /**
     * Because the field is a String, this accessor uses the get prefix, not is. JavaBeans tools
     * see a text property named utilizaProdutoAvulsoAdesaoOnline rather than a boolean one.
     */
    public String getUtilizaProdutoAvulsoAdesaoOnline() {
        return UtilizaProdutoAvulsoAdesaoOnline;
    }

    public void setUtilizaProdutoAvulsoAdesaoOnline(String utilizaProdutoAvulsoAdesaoOnline) {
        UtilizaProdutoAvulsoAdesaoOnline = utilizaProdutoAvulsoAdesaoOnline;
    }

    public String getUtilizaGrupoProdutoAdesaoOnline() {
        return UtilizaGrupoProdutoAdesaoOnline;
    }

    public void setUtilizaGrupoProdutoAdesaoOnline(String utilizaGrupoProdutoAdesaoOnline) {
        UtilizaGrupoProdutoAdesaoOnline = utilizaGrupoProdutoAdesaoOnline;
    }

    public boolean isUtilizaEditarDadosAssociado() {
        return UtilizaEditarDadosAssociado;
    }

    public void setUtilizaEditarDadosAssociado(boolean utilizaEditarDadosAssociado) {
        UtilizaEditarDadosAssociado = utilizaEditarDadosAssociado;
    }

    public boolean isExibirProdutoVeiculo() {
        return ExibirProdutoVeiculo;
    }

    public void setExibirProdutoVeiculo(boolean exibirProdutoVeiculo) {
        ExibirProdutoVeiculo = exibirProdutoVeiculo;
    }

    public boolean isUtilizaTelaDadosAssociado() {
        return UtilizaTelaDadosAssociado;
    }

    public void setUtilizaTelaDadosAssociado(boolean utilizaTelaDadosAssociado) {
        UtilizaTelaDadosAssociado = utilizaTelaDadosAssociado;
    }

    public boolean isUtilizaLead() {
        return UtilizaLead;
    }

    public void setUtilizaLead(boolean utilizaLead) {
        UtilizaLead = utilizaLead;
    }

    public String getCorBackGroundPrimaria() {
        return CorBackGroundPrimaria;
    }

    public void setCorBackGroundPrimaria(String corBackGroundPrimaria) {
        CorBackGroundPrimaria = corBackGroundPrimaria;
    }

    public String getCorBackGroundSecundaria() {
        return CorBackGroundSecundaria;
    }

    public void setCorBackGroundSecundaria(String corBackGroundSecundaria) {
        CorBackGroundSecundaria = corBackGroundSecundaria;
    }

    public String getImagemPublicitariaPaginaInicial() {
        return ImagemPublicitariaPaginaInicial;
    }

    public void setImagemPublicitariaPaginaInicial(String imagemPublicitariaPaginaInicial) {
        ImagemPublicitariaPaginaInicial = imagemPublicitariaPaginaInicial;
    }

    public String getImagemPublicitariaPaginaFinal() {
        return ImagemPublicitariaPaginaFinal;
    }

    public void setImagemPublicitariaPaginaFinal(String imagemPublicitariaPaginaFinal) {
        ImagemPublicitariaPaginaFinal = imagemPublicitariaPaginaFinal;
    }

    public String getHtmlInformacoesAdicionais() {
        return HtmlInformacoesAdicionais;
    }

    public void setHtmlInformacoesAdicionais(String htmlInformacoesAdicionais) {
        HtmlInformacoesAdicionais = htmlInformacoesAdicionais;
    }

    public String getCorFontePrimaria() {
        return CorFontePrimaria;
    }

    public void setCorFontePrimaria(String corFontePrimaria) {
        CorFontePrimaria = corFontePrimaria;
    }

    public String getCorFonteSecundaria() {
        return CorFonteSecundaria;
    }

    public void setCorFonteSecundaria(String corFonteSecundaria) {
        CorFonteSecundaria = corFonteSecundaria;
    }

    public String getMensagemIndicado() {
        return MensagemIndicado;
    }

    public void setMensagemIndicado(String mensagemIndicado) {
        MensagemIndicado = mensagemIndicado;
    }

    public String getMensagemAssociado() {
        return MensagemAssociado;
    }

    public void setMensagemAssociado(String mensagemAssociado) {
        MensagemAssociado = mensagemAssociado;
    }

    /**
     * Returns the stored reference itself, not a copy. If the ClasseDocumento object is mutable,
     * changes made through the returned value are what this instance then holds.
     */
    public ClasseDocumento getDocumentoTermoDeUso() {
        return DocumentoTermoDeUso;
    }

    public void setDocumentoTermoDeUso(ClasseDocumento documentoTermoDeUso) {
        DocumentoTermoDeUso = documentoTermoDeUso;
    }

    public List<ClasseAssociacaoBanner> getListaBanners() {
        return ListaBanners;
    }

    /**
     * Keeps the caller's list object rather than copying it. A later add or remove on that list
     * shows up through getListaBanners, and passing null makes the getter return null again.
     */
    public void setListaBanners(List<ClasseAssociacaoBanner> listaBanners) {
        ListaBanners = listaBanners;
    }

    public String getLinkAdesaoOnline() {
        return LinkAdesaoOnline;
    }

    public void setLinkAdesaoOnline(String linkAdesaoOnline) {
        LinkAdesaoOnline = linkAdesaoOnline;
    }

    public String getSituacoesVeiculoRevistoria() {
        return SituacoesVeiculoRevistoria;
    }

    public void setSituacoesVeiculoRevistoria(String situacoesVeiculoRevistoria) {
        SituacoesVeiculoRevistoria = situacoesVeiculoRevistoria;
    }

    /**
     * The returned list is the stored object itself. A caller changing it, or changing the list it
     * originally passed to setListaCartoesVirtual, alters what every other reader of this instance
     * sees.
     */
    public List<ClasseCartaoVirtual> getListaCartoesVirtual() {
        return ListaCartoesVirtual;
    }

    public void setListaCartoesVirtual(List<ClasseCartaoVirtual> listaCartoesVirtual) {
        ListaCartoesVirtual = listaCartoesVirtual;
    }

    public String getIdGrupoUsuarioPadrao() {
        return IdGrupoUsuarioPadrao;
    }

    public void setIdGrupoUsuarioPadrao(String idGrupoUsuarioPadrao) {
        IdGrupoUsuarioPadrao = idGrupoUsuarioPadrao;
    }

    public String getIdTipoFotoSGAAvatarPadrao() {
        return IdTipoFotoSGAAvatarPadrao;
    }

    public void setIdTipoFotoSGAAvatarPadrao(String idTipoFotoSGAAvatarPadrao) {
        IdTipoFotoSGAAvatarPadrao = idTipoFotoSGAAvatarPadrao;
    }

    public String getIdTipoFotoSGAContratoPadrao() {
        return IdTipoFotoSGAContratoPadrao;
    }

    public void setIdTipoFotoSGAContratoPadrao(String idTipoFotoSGAContratoPadrao) {
        IdTipoFotoSGAContratoPadrao = idTipoFotoSGAContratoPadrao;
    }

    public int getIdTipoFotoSGADocumento() {
        return IdTipoFotoSGADocumento;
    }

    /**
     * Takes an int, while the avatar and contract type ids take Strings. A caller copying ids
     * between these properties must convert the type at that point.
     */
    public void setIdTipoFotoSGADocumento(int idTipoFotoSGADocumento) {
        IdTipoFotoSGADocumento = idTipoFotoSGADocumento;
    }

    public int getIdTipoFotoSgaRevistoria() {
        return IdTipoFotoSgaRevistoria;
    }

    public void setIdTipoFotoSgaRevistoria(int idTipoFotoSgaRevistoria) {
        IdTipoFotoSgaRevistoria = idTipoFotoSgaRevistoria;
    }

    /**
     * Returns the key text exactly as stored, or null until setChavePrivadaPayments is called. No
     * code in this class reads it.
     */
    public String getChavePrivadaPayments() {
        return ChavePrivadaPayments;
    }

    public void setChavePrivadaPayments(String chavePrivadaPayments) {
        ChavePrivadaPayments = chavePrivadaPayments;
    }

    public String getFacebook() {
        return Facebook;
    }

    public void setFacebook(String facebook) {
        Facebook = facebook;
    }

    public String getInstagram() {
        return Instagram;
    }

    public void setInstagram(String instagram) {
        Instagram = instagram;
    }

    public String getLinkAdesaoOnlineExterno() {
        return LinkAdesaoOnlineExterno;
    }

    public void setLinkAdesaoOnlineExterno(String linkAdesaoOnlineExterno) {
        LinkAdesaoOnlineExterno = linkAdesaoOnlineExterno;
    }

    public String getUrlAPPSgaAssociadoAndroid() {
        return UrlAPPSgaAssociadoAndroid;
    }

    public void setUrlAPPSgaAssociadoAndroid(String urlAPPSgaAssociadoAndroid) {
        UrlAPPSgaAssociadoAndroid = urlAPPSgaAssociadoAndroid;
    }

    public String getUrlAPPSgaAssociadoIOS() {
        return UrlAPPSgaAssociadoIOS;
    }

    public void setUrlAPPSgaAssociadoIOS(String urlAPPSgaAssociadoIOS) {
        UrlAPPSgaAssociadoIOS = urlAPPSgaAssociadoIOS;
    }

    public boolean isUtilizaQrCodeBeneficio() {
        return UtilizaQrCodeBeneficio;
    }

    public void setUtilizaQrCodeBeneficio(boolean utilizaQrCodeBeneficio) {
        UtilizaQrCodeBeneficio = utilizaQrCodeBeneficio;
    }

    public boolean isUtilizaAdesaoOnline() {
        return UtilizaAdesaoOnline;
    }

    public void setUtilizaAdesaoOnline(boolean utilizaAdesaoOnline) {
        UtilizaAdesaoOnline = utilizaAdesaoOnline;
    }

    /**
     * Returns the stored layout id without any range or lookup check. A value the caller never set
     * shows up as 0.
     */
    public int getIdLayoutLogin() {
        return IdLayoutLogin;
    }

    public void setIdLayoutLogin(int idLayoutLogin) {
        IdLayoutLogin = idLayoutLogin;
    }

    public int getIdLayoutHome() {
        return IdLayoutHome;
    }

    public void setIdLayoutHome(int idLayoutHome) {
        IdLayoutHome = idLayoutHome;
    }

    public String getCorPrimaria() {
        return CorPrimaria;
    }

    public void setCorPrimaria(String corPrimaria) {
        CorPrimaria = corPrimaria;
    }

    public String getCorSecundaria() {
        return CorSecundaria;
    }

    public void setCorSecundaria(String corSecundaria) {
        CorSecundaria = corSecundaria;
    }

    public String getCorEnfase() {
        return CorEnfase;
    }

    public void setCorEnfase(String corEnfase) {
        CorEnfase = corEnfase;
    }

    public String getUrlImagemLogin() {
        return UrlImagemLogin;
    }

    public void setUrlImagemLogin(String urlImagemLogin) {
        UrlImagemLogin = urlImagemLogin;
    }

    /**
     * Returns the stored key text unchanged, or null until setApiKeyGoogleMaps is called.
     */
    public String getApiKeyGoogleMaps() {
        return ApiKeyGoogleMaps;
    }

    public void setApiKeyGoogleMaps(String apiKeyGoogleMaps) {
        ApiKeyGoogleMaps = apiKeyGoogleMaps;
    }

    public String getUrlAppSgaAssociadoAmazon() {
        return UrlAppSgaAssociadoAmazon;
    }

    public void setUrlAppSgaAssociadoAmazon(String urlAppSgaAssociadoAmazon) {
        UrlAppSgaAssociadoAmazon = urlAppSgaAssociadoAmazon;
    }

    public String getUrlAppSgaAssociadoSamsung() {
        return UrlAppSgaAssociadoSamsung;
    }

    public void setUrlAppSgaAssociadoSamsung(String urlAppSgaAssociadoSamsung) {
        UrlAppSgaAssociadoSamsung = urlAppSgaAssociadoSamsung;
    }

    public String getUrlAppSgaAssociadoDireto() {
        return UrlAppSgaAssociadoDireto;
    }

    public void setUrlAppSgaAssociadoDireto(String urlAppSgaAssociadoDireto) {
        UrlAppSgaAssociadoDireto = urlAppSgaAssociadoDireto;
    }

    /**
     * The getter name gives the bean property utilizaListaDocumentosAssociado. Like the other
     * boolean switches, it reports false until setUtilizaListaDocumentosAssociado(true) is called.
     */
    public boolean isUtilizaListaDocumentosAssociado() {
        return UtilizaListaDocumentosAssociado;
    }

    public void setUtilizaListaDocumentosAssociado(boolean utilizaListaDocumentosAssociado) {
        UtilizaListaDocumentosAssociado = utilizaListaDocumentosAssociado;
    }
}
