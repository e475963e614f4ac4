/*
 * Serializable data holder for a module entry: an association id, descriptions, an active flag,
 * highlight and side-menu flags each with an order number, a URL, key/value strings, a type id and
 * two extra flags. It is filled through public setters or, within the package, one of three
 * constructors. getTipoModulo turns the module description into a TipoModulo through that type's
 * valueOf.
 */
package br.com.norvolin.genericos.objetodominio;

import java.io.Serializable;

public class Modulo implements Serializable {
    private int IdAssociacaoModulo;
    private String DescricaoModulo;
    private String DescricaoTipoModulo;
    private String DescricaoApp;
    private boolean Ativo;
    private boolean Destaque;
    /**
     * Order values are plain ints with no range checks, stored independently of the Destaque and
     * MenuLateral flags they sit beside.
     */
    private int DestaqueOrdem;
    private boolean MenuLateral;
    private int MenuLateralOrdem;
    private String Url;
    private String Key;
    private String Value;
    private String Value2;
    /**
     * The type id is a String, unlike the int association id, and no constructor sets it.
     */
    private String IdTipoModulo;
    private boolean IntegracaoExterna;
    private boolean Auxiliar;

    /**
     * Sets the first thirteen fields to the values Java already gives by default. IdTipoModulo,
     * IntegracaoExterna and Auxiliar are left implicit, so they still end up null, false and
     * false.
     */
    Modulo() {
        this.IdAssociacaoModulo = 0;
        this.DescricaoModulo = null;
        this.DescricaoTipoModulo = null;
        this.DescricaoApp = null;
        this.Ativo = false;
        this.Destaque = false;
        this.DestaqueOrdem = 0;
        this.MenuLateral = false;
        this.MenuLateralOrdem = 0;
        this.Url = null;
        this.Key = null;
        this.Value = null;
        this.Value2 = null;
    }

    /**
     * Only the app description is set; every other field keeps its default of 0, false or null.
     */
    Modulo(String descricaoApp) {
        this.DescricaoApp = descricaoApp;
    }

    /**
     * IdAssociacaoModulo, Url, Key, Value, Value2, IdTipoModulo and the last two flags stay at
     * their defaults until their setters run.
     */
    Modulo(String descricaoModulo, String descricaoTipoModulo, String descricaoApp, boolean ativo, boolean destaque,
           int destaqueOrdem,boolean menuLateral, int menuLateralOrdem) {
        this.DescricaoModulo = descricaoModulo;
        this.DescricaoTipoModulo = descricaoTipoModulo;
        this.DescricaoApp = descricaoApp;
        this.Ativo = ativo;
        this.Destaque = destaque;
        this.DestaqueOrdem = destaqueOrdem;
        this.MenuLateral = menuLateral;
        this.MenuLateralOrdem = menuLateralOrdem;
    }

    public int getIdAssociacaoModulo() {
        return IdAssociacaoModulo;
    }

    public void setIdAssociacaoModulo(int idAssociacaoModulo) {
        // No this. prefix is needed because the parameter differs from the field only in letter
        // case, and Java names are case-sensitive, so nothing is shadowed.
        IdAssociacaoModulo = idAssociacaoModulo;
    }

    public String getDescricaoModulo() {
        return DescricaoModulo;
    }

    public void setDescricaoModulo(String descricaoModulo) {
        this.DescricaoModulo = descricaoModulo;
    }

    public String getDescricaoTipoModulo() {
        return DescricaoTipoModulo;
    }

    public void setDescricaoTipoModulo(String descricaoTipoModulo) {
        DescricaoTipoModulo = descricaoTipoModulo;
    }

    public String getDescricaoApp() {
        return DescricaoApp;
    }

    public void setDescricaoApp(String descricaoApp) {
        DescricaoApp = descricaoApp;
    }

    public boolean isAtivo() {
        return Ativo;
    }

    public void setAtivo(boolean ativo) {
        Ativo = ativo;
    }

    public boolean isDestaque() {
        return Destaque;
    }

    public void setDestaque(boolean destaque) {
        Destaque = destaque;
    }

    public int getDestaqueOrdem() {
        return DestaqueOrdem;
    }

    public void setDestaqueOrdem(int destaqueOrdem) {
        DestaqueOrdem = destaqueOrdem;
    }

    public boolean isMenuLateral() {
        return MenuLateral;
    }

    public void setMenuLateral(boolean menuLateral) {
        MenuLateral = menuLateral;
    }

    public int getMenuLateralOrdem() {
        return MenuLateralOrdem;
    }

    public void setMenuLateralOrdem(int menuLateralOrdem) {
        MenuLateralOrdem = menuLateralOrdem;
    }

    public String getUrl() {
        return Url;
    }

    public void setUrl(String url) {
        Url = url;
    }

    public String getKey() {
        return Key;
    }

    public void setKey(String key) {
        Key = key;
    }

    public String getValue() {
        return Value;
    }

    public void setValue(String value) {
        Value = value;
    }

    public String getValue2() {
        return Value2;
    }

    public void setValue2(String value2) {
        Value2 = value2;
    }

    public String getIdTipoModulo() {
        return IdTipoModulo;
    }

    public void setIdTipoModulo(String idTipoModulo) {
        IdTipoModulo = idTipoModulo;
    }

    public boolean isIntegracaoExterna() {
        return IntegracaoExterna;
    }

    public void setIntegracaoExterna(boolean integracaoExterna) {
        IntegracaoExterna = integracaoExterna;
    }

    public boolean isAuxiliar() {
        return Auxiliar;
    }

    public void setAuxiliar(boolean auxiliar) {
        Auxiliar = auxiliar;
    }

    public TipoModulo getTipoModulo()
    {
        // The type comes from DescricaoModulo, not from IdTipoModulo or DescricaoTipoModulo, so
        // DescricaoModulo must hold text that TipoModulo.valueOf accepts. After the no-arg or
        // single-argument constructor it is null until setDescricaoModulo runs.
        return TipoModulo.valueOf(DescricaoModulo);
    }
}
