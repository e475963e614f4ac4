/*
 * Keeps the app's login data, cached server data, images and push-notification state in the
 * default SharedPreferences, and rebuilds objects from them when asked. Structured values go
 * through one Gson instance as JSON strings. Lists from the server are kept as raw strings. Images
 * are kept as Base64 text and decoded into Bitmaps on read. Every write goes through the one
 * editor made in the constructor, so a put staged by one method is saved by whichever method next
 * calls apply. Most readers catch failures and fall back to an empty string, an empty list, a
 * bundled drawable or null instead of throwing.
 */
package br.com.norvolin.genericos.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import br.com.norvolin.genericos.R;
import br.com.norvolin.genericos.dto.AutenticacaoDTO;
import br.com.norvolin.genericos.dto.MensagemNotificacaoPush;
import br.com.norvolin.genericos.objetodominio.ClasseAssociacao;
import br.com.norvolin.genericos.objetodominio.ClasseAssociado;
import br.com.norvolin.genericos.objetodominio.ClasseAuditoria;
import br.com.norvolin.genericos.objetodominio.ClasseAutenticacaoExtra;
import br.com.norvolin.genericos.objetodominio.ClasseBoleto;
import br.com.norvolin.genericos.objetodominio.ClasseEntradaSessaoAplicativo;
import br.com.norvolin.genericos.objetodominio.ClasseTipoVeiculoBaseSGA;
import br.com.norvolin.genericos.objetodominio.ModulosApp;

import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class Globals {

    /**
     * Used only to read resources: the default association code and the fallback drawables.
     */
    private Context _context;
    private SharedPreferences _sharedPref;
    /**
     * One editor shared by every write in this instance. Puts are staged on it and saved when any
     * method calls apply, so a put left unapplied in one method is carried along by the next apply
     * elsewhere.
     */
    private SharedPreferences.Editor _editor;
    private Gson _gson;

    public Globals(Context context) {

        this._context = context;

        // Uses the app-wide default preferences file, so these keys share one namespace with any
        // other code that reads that file.
        this._sharedPref = PreferenceManager.getDefaultSharedPreferences(context);
        this._editor = _sharedPref.edit();
        // Applying an editor with nothing staged writes nothing; later puts still need their own
        // apply.
        this._editor.apply();

        this._gson = new Gson();

    }

    /**
     * Upper-cases only the first character and keeps the rest as given. Null or empty input
     * returns "", and input whose first letter is already upper case comes back unchanged. For
     * example, "maker" becomes "Maker" and "mAKER" becomes "MAKER".
     */
    private static String capitalize(String input) {
        if (input == null || input.length() == 0) {
            return "";
        }
        char first = input.charAt(0);
        if (Character.isUpperCase(first)) {
            return input;
        } else {
            return Character.toUpperCase(first) + input.substring(1);
        }
    }

    public void gravarPrimeiroAcesso(boolean isPrimeiroAcesso) {
        try {
            // Read by isPrimeiroAcesso, which reports true until this has been called with false.
            _editor.putBoolean("PrimeiroAcesso", isPrimeiroAcesso);
            _editor.apply();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public boolean isPrimeiroAcesso() {
        try {
            // Defaults to true when the key was never written; any exception also gives true.
            return _sharedPref.getBoolean("PrimeiroAcesso", true);
        } catch (Exception ex) {
            ex.printStackTrace();
            return true;
        }
    }

    public void gravarDadosAssociacao(ClasseAssociacao classeAssociacao) {
        try {
            // This put has no apply of its own. It is saved by the apply inside
            // gravarDataUltimaAtualizacao, which also records today's date, so that call must come
            // after the put.
            _editor.putString("DadosAssociacao", _gson.toJson(classeAssociacao));
            this.gravarDataUltimaAtualizacao();
        } catch (Exception ex) {
            Log.d("Global", "ErroGravarDadosAssociacao : " + ex.getMessage());
        }
    }

    public ClasseAssociacao consultarDadosAssociacao() {
        ClasseAssociacao classeAssociacao = new ClasseAssociacao();
        try {
            // With no stored value the key defaults to "", which Gson parses to null. So this
            // returns null rather than the empty object made above; that empty object is returned
            // only when parsing throws, for example on malformed JSON.
            classeAssociacao = _gson.fromJson(_sharedPref.getString("DadosAssociacao", ""), ClasseAssociacao.class);
        } catch (Exception ex) {
            Log.d("Global", "ErroLerDadosAssociacaoo : " + ex.getMessage());
        }
        return classeAssociacao;
    }

    public void gravarModulosApp(ModulosApp modulosApp) {
        try {
            // A null argument stores the JSON of an empty ModulosApp, so consultarModulosApp later
            // parses an object instead of null.
            if (modulosApp == null) {
                _editor.putString("ModulosApp", _gson.toJson(new ModulosApp()));
            } else {
                _editor.putString("ModulosApp", _gson.toJson(modulosApp));
            }
            // As in gravarDadosAssociacao, the staged put is saved by the apply inside this call.
            this.gravarDataUltimaAtualizacao();
        } catch (Exception ex) {
            Log.d("Global", "ErroGravarModulosApp : " + ex.getMessage());
            // This fallback put is only staged. It reaches storage with the next apply made
            // through the shared editor.
            _editor.putString("ModulosApp", _gson.toJson(new ModulosApp()));
        }
    }

    public ModulosApp consultarModulosApp() {
        // There is no try block here. An absent key gives "" and therefore null, and malformed
        // JSON makes Gson throw to the caller.
        return _gson.fromJson(_sharedPref.getString("ModulosApp", ""), ModulosApp.class);
    }

    public void gravarListaBeneficios(String listaBeneficios) {
        try {
            // Stored as an opaque string with no parsing; consultarListaBeneficios returns it
            // exactly as written, or "" if absent.
            _editor.putString("ListaBeneficios", listaBeneficios);
            _editor.apply();
        } catch (Exception ex) {
            Log.d("Global", "ErroGravarListaBeneficios : " + ex.getMessage());
        }
    }

    public String consultarListaBeneficios() {
        try {
            return _sharedPref.getString("ListaBeneficios", "");
        } catch (Exception ex) {
            Log.d("Global", "ErroGravarListaBeneficios : " + ex.getMessage());
        }
        return "";
    }

    public void gravarListaOficinas(String listaOficinas) {
        try {
            // Same storage pattern as the benefits list, under its own key; read back by
            // consultarListaOficinas.
            _editor.putString("ListaOficinas", listaOficinas);
            _editor.apply();
        } catch (Exception ex) {
            Log.d("Global", "ErroGravarListaOficinas : " + ex.getMessage());
        }
    }

    public String consultarListaOficinas() {
        try {
            return _sharedPref.getString("ListaOficinas", "");
        } catch (Exception ex) {
            Log.d("Global", "ErroGravarListaOficinas : " + ex.getMessage());
        }
        return "";
    }

    public void gravarListaBeneficiosFiltrados(String listaBeneficiosFiltrados) {
        try {
            // The key is set to "" and applied before the real value is put and applied, so the
            // key ends up holding the argument.
            _editor.putString("ListaBeneficiosFiltrados", "");
            _editor.apply();
            _editor.putString("ListaBeneficiosFiltrados", listaBeneficiosFiltrados);
            _editor.apply();
        } catch (Exception ex) {
            Log.d("Global", "ErroGravarListaBeneficiosFiltrados : " + ex.getMessage());
        }
    }

    public String consultarListaBeneficiosFiltrados() {
        try {
            // Returns the string last stored by gravarListaBeneficiosFiltrados, or "" if none.
            return _sharedPref.getString("ListaBeneficiosFiltrados", "");
        } catch (Exception ex) {
            Log.d("Global", "ErroConsultarListaBeneficiosFiltrados : " + ex.getMessage());
        }
        return "";
    }

    public String gravarListaOficinasFiltradas(String listaFiltradas) {
        try {
            // Uses the same two-step write as the filtered benefits. The method's return value is
            // always "", whatever happens.
            _editor.putString("ListaOficinasFiltradas", "");
            _editor.apply();
            _editor.putString("ListaOficinasFiltradas", listaFiltradas);
            _editor.apply();
        } catch (Exception ex) {
            Log.d("Global", "ErroGravarListaOficinasFiltradas : " + ex.getMessage());
        }
        return "";
    }

    public String consultarListaOficinasFiltrados() {
        try {
            // Reads the key written by gravarListaOficinasFiltradas, or "" if absent.
            return _sharedPref.getString("ListaOficinasFiltradas", "");
        } catch (Exception ex) {
            Log.d("Global", "ErroConsultarListaOficinasFiltradas : " + ex.getMessage());
        }
        return "";
    }

    public void gravarListaFaturasFiltradas(List<ClasseBoleto> faturasFiltradas) {
        try {
            _editor.putString("ListaFaturasFiltradas", "");
            _editor.apply();
            // Gson turns a null list into the text "null", which the reader then treats like an
            // absent key.
            _editor.putString("ListaFaturasFiltradas", _gson.toJson(faturasFiltradas));
            _editor.apply();
        } catch (Exception ex) {
            Log.d("Global", "ErroGravarListaFaturasFiltradas : " + ex.getMessage());
        }
    }

    public List<ClasseBoleto> consultarListaFaturasFiltradas() {
        List<ClasseBoleto> faturasFiltradas = new ArrayList<>();
        try {
            // Arrays.asList wraps the parsed array in a fixed-size list, so callers cannot add or
            // remove elements. When the key is absent, "" parses to a null array and Arrays.asList
            // throws NullPointerException. The catch then keeps the empty ArrayList made above,
            // and a stored "null" takes the same path.
            faturasFiltradas = Arrays.asList(_gson.fromJson(_sharedPref.getString("ListaFaturasFiltradas", ""), ClasseBoleto[].class));
        } catch (Exception ex) {
            Log.d("Global", "ErroGravarListaFaturasFiltradas : " + ex.getMessage());
        }
        return faturasFiltradas;
    }

    public void gravarListaFaturas(List<ClasseBoleto> faturas) {
        try {
            _editor.putString("ListaFaturas", "");
            _editor.apply();
            // Same two-step write as the filtered invoices, for the full invoice list.
            _editor.putString("ListaFaturas", _gson.toJson(faturas));
            _editor.apply();
        } catch (Exception ex) {
            Log.d("Global", "ErroGravarListaFaturas : " + ex.getMessage());
        }
    }

    public List<ClasseBoleto> consultarListaFaturas() {
        List<ClasseBoleto> listaFaturas = new ArrayList<>();
        try {
            // Works like consultarListaFaturasFiltradas: a fixed-size list on success, and the
            // empty modifiable list when the key is absent or cannot be parsed.
            listaFaturas = Arrays.asList(_gson.fromJson(_sharedPref.getString("ListaFaturas", ""), ClasseBoleto[].class));
        } catch (Exception ex) {
            Log.d("Global", "ErroGravarListaFaturas : " + ex.getMessage());
        }
        return listaFaturas;
    }

    public boolean isDadosAssociacaoAtualizados() {

        boolean dadosAtualizados = false;

        try {

            // Returns true only if the association data parses to a non-null object and the stored
            // last-update date equals today's date. Only the day is compared, so data written at
            // any hour today counts as current. After midnight, or after
            // apagarDataUltimaAtualizacao stores "", the result is false.
            if (this.consultarDadosAssociacao() != null) {

                Date date = new Date();
                Locale locale = new Locale("pt", "BR");
                // The pattern and locale must match gravarDataUltimaAtualizacao exactly, because
                // the two dates are compared as plain strings.
                SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy", locale);
                String hoje = sdf.format(date);

                String ultimaAtualizacao = this.consultarDataUltimaAtualizacao();

                if (TextUtils.equals(hoje, ultimaAtualizacao)) {
                    dadosAtualizados = true;
                }
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return dadosAtualizados;

    }

    //#region Usuario Logado
    public void gravarLogin(String login) {
        // Read by isUsuarioLogado, refazerLogin and the session entry; efetuarLogoff resets it to
        // "".
        _editor.putString("LoginAssociado", login);
        _editor.apply();
    }

    public String consultarLogin() {
        return _sharedPref.getString("LoginAssociado", "");
    }

    public void gravarSenha(String senha) {
        // Stored as given; consultarSenha and refazerLogin read it back.
        _editor.putString("SenhaAssociado", senha);
        _editor.apply();
    }

    public String consultarSenha() {
        return _sharedPref.getString("SenhaAssociado", "");
    }

    public int consultarCodigoAssociacaoPadrao() {
        // Takes element 0 of the CODIGO_ASSOCIACAO integer-array resource. An empty array would
        // throw ArrayIndexOutOfBoundsException, and nothing here catches it.
        return this._context.getResources().getIntArray(R.array.CODIGO_ASSOCIACAO)[0];
    }

    public void gravarCodigoAssociacaoLoginUsuario(int codigoAssociacao) {
        _editor.putInt("CodigoAssociacaoUsuarioLogado", codigoAssociacao);
        _editor.apply();
    }

    public int consultarCodigoAssociacaoLoginUsuario() {

        // Falls back to the resource default both when the key was never written and when it holds
        // 0, the value efetuarLogoff writes. So after logoff this still returns the default code.
        int codigoAssociacao = this._sharedPref.getInt("CodigoAssociacaoUsuarioLogado", this.consultarCodigoAssociacaoPadrao());
        if (codigoAssociacao == 0) {
            codigoAssociacao = this.consultarCodigoAssociacaoPadrao();
        }
        return codigoAssociacao;
    }

    public void gravarDadosUsuario(ClasseAssociado classeAssociado) {
        try {
            // Has its own apply, unlike gravarDadosAssociacao, so it does not update the
            // last-update date.
            _editor.putString("DadosAssociado", _gson.toJson(classeAssociado));
            _editor.apply();
        } catch (Exception ex) {
            Log.d("Global", "ErroGravarDadosAssociado : " + ex.getMessage());
        }
    }

    public ClasseAssociado consultarDadosUsuario() {
        ClasseAssociado classeAssociado = new ClasseAssociado();
        try {
            // Returns null when nothing is stored. After efetuarLogoff the key holds "", so this
            // also returns null.
            classeAssociado = _gson.fromJson(_sharedPref.getString("DadosAssociado", ""), ClasseAssociado.class);
        } catch (Exception ex) {
            Log.d("Global", "ErroLerDadosAssociado : " + ex.getMessage());
        }

        return classeAssociado;
    }

    public void atualizarSituacaoFinanceira(boolean situacao) {
        if (situacao) {
            // Both branches store the argument itself; consultarSituacaoFinanceira reads false
            // until this has been called.
            _editor.putBoolean("SituacaoFinanceira", true);
            _editor.apply();
        } else {
            _editor.putBoolean("SituacaoFinanceira", false);
            _editor.apply();
        }

    }

    public boolean consultarSituacaoFinanceira() {
        return this._sharedPref.getBoolean("SituacaoFinanceira", false);
    }

    public AutenticacaoDTO refazerLogin() {

        // Builds an authentication request from the stored code, login and password, with
        // DadosCompletos always false. The session entry can be null if building it threw.
        AutenticacaoDTO autenticacaoDTO = new AutenticacaoDTO();
        autenticacaoDTO.setCodigoAssociacao(this.consultarCodigoAssociacaoLoginUsuario());
        autenticacaoDTO.setLogin(this.consultarLogin());
        autenticacaoDTO.setSenha(this.consultarSenha());
        autenticacaoDTO.setDadosCompletos(false);
        autenticacaoDTO.setSessaoAplicativo(this.consultarEntradaSessaoAplicativo());

        return autenticacaoDTO;
    }

    public void gravarAutenticacaoExtra(ClasseAutenticacaoExtra classeAutenticacaoExtra) {
        try {
            // A null argument is serialized as "null", which consultarAutenticacaoExtra then
            // parses back to null.
            _editor.putString("AutenticacaoExtra", _gson.toJson(classeAutenticacaoExtra));
            _editor.apply();
        } catch (Exception ex) {
            Log.d("Global", "ErroAutenticacaoExtra : " + ex.getMessage());
        }
    }

    public ClasseAutenticacaoExtra consultarAutenticacaoExtra() {
        ClasseAutenticacaoExtra classeAutenticacaoExtra = new ClasseAutenticacaoExtra();
        try {
            // An absent key returns null, and malformed JSON returns the empty object made above.
            // efetuarLogoff does not clear this key.
            classeAutenticacaoExtra = _gson.fromJson(_sharedPref.getString("AutenticacaoExtra", ""), ClasseAutenticacaoExtra.class);
        } catch (Exception ex) {
            Log.d("Global", "ErroLerDadosAutenticacao : " + ex.getMessage());
        }

        return classeAutenticacaoExtra;
    }

    public void efetuarLogoff() {
        try {
            // Clears only the login, password, association code and user data. The association
            // data, extra authentication, cached lists, images, device token and notifications
            // stay in place.
            this.apagarDadosUsuario();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public boolean isUsuarioLogado() {
        try {
            String login = this.consultarLogin();
            String senha = this.consultarSenha();
            int codigoAssociacao = this.consultarCodigoAssociacaoLoginUsuario();
            // Needs a non-empty login, a non-empty password and a positive code. The code falls
            // back to the resource default, so after efetuarLogoff it is the emptied login and
            // password that make this false.
            return !TextUtils.isEmpty(login) && !TextUtils.isEmpty(senha) && codigoAssociacao > 0;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return false;
    }

    public Bitmap consultarAvatarUsuario() {
        try {

            // An empty value returns null. Base64.decode throws IllegalArgumentException on bad
            // input, which the catch turns into null. decodeByteArray itself returns null when the
            // bytes are not a decodable image.
            String b64Imagem = this._sharedPref.getString("AvatarUsuario", "");
            if (!b64Imagem.equalsIgnoreCase("")) {

                byte[] imagemDecode;
                imagemDecode = Base64.decode(b64Imagem, Base64.DEFAULT);

                return BitmapFactory.decodeByteArray(imagemDecode, 0, imagemDecode.length);
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return null;

    }

    public ClasseEntradaSessaoAplicativo consultarEntradaSessaoAplicativo() {
        try {

            // Gathers the user's association code, the OS version and name, the device name, the
            // login and the stored app version into one entry. If any step throws, such as
            // consultarVersaoSistemaOperacional rethrowing, this returns null, and refazerLogin
            // passes that null on unchanged.
            ClasseEntradaSessaoAplicativo entradaSessaoAplicativo = new ClasseEntradaSessaoAplicativo();
            entradaSessaoAplicativo.setCodigoAssociacao(this.consultarCodigoAssociacaoLoginUsuario());
            entradaSessaoAplicativo.setVersaoSistemaOperacional(this.consultarVersaoSistemaOperacional());
            entradaSessaoAplicativo.setSistemaOperacional(this.consultarSistemaOperacional());
            entradaSessaoAplicativo.setDispositivo(this.consultarNomeDispositivo());
            entradaSessaoAplicativo.setLogin(this.consultarLogin());
            entradaSessaoAplicativo.setVersaoApp(this.consultarVersaoApp());

            return entradaSessaoAplicativo;

        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return null;
    }

    public ClasseAuditoria consultarAuditoria() {
        try {

            ClasseAuditoria auditoria = new ClasseAuditoria();
            // Uses the resource default association code, not the logged-in user's, and fills
            // IdAssociado with the device name from consultarNomeDispositivo.
            auditoria.setCodigoAssociacao(this.consultarCodigoAssociacaoPadrao());
            auditoria.setIdAssociado(this.consultarNomeDispositivo());
            return auditoria;

        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return null;
    }

    //#endregion

    //#region Notificacao Push

    public void gravarDeviceToken(String deviceToken) {
        // Stored as given; consultarDeviceToken returns "" until this has been called.
        _editor.putString("TokenNotificacaoPush", deviceToken);
        _editor.apply();
    }

    public String consultarDeviceToken() {
        return _sharedPref.getString("TokenNotificacaoPush", "");
    }

    public void gravarVersaoApp(Context context) {
        try {
            // Reads the versionName of the running package from PackageManager.
            // NameNotFoundException is caught and the earlier value is kept. consultarVersaoApp
            // returns "" until this has run at least once.
            PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            _editor.putString("VersaoAppConnect", pInfo.versionName);
            _editor.apply();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public String consultarVersaoApp() {
        return _sharedPref.getString("VersaoAppConnect", "");
    }

    public String consultarNomeDispositivo() {

        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;

        // If the model already starts with the manufacturer, the model is used alone. For example,
        // manufacturer "maker" with model "maker M1" gives "Maker M1", and with model "M1" it also
        // gives "Maker M1". The prefix check is case-sensitive, so model "Maker M1" with
        // manufacturer "maker" gives "Maker Maker M1".
        if (model.startsWith(manufacturer)) {
            return capitalize(model);
        } else {
            return capitalize(manufacturer) + " " + model;
        }

    }

    //#endregion

    //#region Navegacao/Controle da Notificacao Push

    public String consultarSistemaOperacional() {
        // A fixed platform name, sent in the session entry.
        return "Android";
    }

    private String consultarVersaoSistemaOperacional() {
        String versao;
        try {

            // An empty release string is replaced below by "Não Encontrada". Any exception is
            // rethrown unchecked, and consultarEntradaSessaoAplicativo turns that into a null
            // entry.
            versao = Build.VERSION.RELEASE;

        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return versao.isEmpty() ? "Não Encontrada" : versao;
    }

    public void gravarNotificacaoPush(String listaNotificacaoPush) {
        try {
            // Stores the whole notification history as JSON text built by the caller.
            // consultarNotificacoesPush defaults to "[]", so readers always get an empty array
            // they can parse.
            _editor.putString("NotificacaoPush", listaNotificacaoPush);
            _editor.apply();
        } catch (Exception ex) {
            Log.d("Global", "ErroGravarNotificacaoPush : " + ex.getMessage());
        }
    }

    public String consultarNotificacoesPush() {
        return _sharedPref.getString("NotificacaoPush", "[]");
    }

    public void gravarNotificacaoPushNaFila(MensagemNotificacaoPush notificacao) {
        try {

            // The queue lives under its own key, apart from the history in NotificacaoPush. The
            // parsed array is copied into an ArrayList so it can grow; the new notification goes
            // at the end and the whole list is written back. Together with
            // consultarFilaDeNotificacaoPush and removerNotificacaoPushDaFila this gives
            // first-in-first-out order.
            List<MensagemNotificacaoPush> mensagensNotificacaoPush = new ArrayList<>(Arrays.asList(_gson.fromJson(_sharedPref.getString("NotificacaoPushNaFila", "[]"), MensagemNotificacaoPush[].class)));
            mensagensNotificacaoPush.add(notificacao);

            _editor.putString("NotificacaoPushNaFila", _gson.toJson(mensagensNotificacaoPush));
            _editor.apply();

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public MensagemNotificacaoPush consultarFilaDeNotificacaoPush() {
        try {

            // Looks at the oldest queued notification without removing it. Returns null when the
            // queue is empty or cannot be parsed.
            List<MensagemNotificacaoPush> mensagensNotificacaoPush = new ArrayList<>(Arrays.asList(_gson.fromJson(_sharedPref.getString("NotificacaoPushNaFila", "[]"), MensagemNotificacaoPush[].class)));
            if (mensagensNotificacaoPush.isEmpty()) {
                return null;
            } else {
                return mensagensNotificacaoPush.get(0);
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

    public void removerNotificacaoPushDaFila() {
        try {

            List<MensagemNotificacaoPush> mensagensNotificacaoPush = new ArrayList<>(Arrays.asList(_gson.fromJson(_sharedPref.getString("NotificacaoPushNaFila", "[]"), MensagemNotificacaoPush[].class)));
            // On an empty queue remove(0) throws IndexOutOfBoundsException. The catch then skips
            // the write, so the stored queue is left as it was.
            mensagensNotificacaoPush.remove(0);

            _editor.putString("NotificacaoPushNaFila", _gson.toJson(mensagensNotificacaoPush));
            _editor.apply();

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public int consultarNumeroNotificacoesPushNaoVisualizadas() {
        try {

            // Counts entries in the history, not the queue, whose isMensagemVisualizada is false.
            // For example, three stored messages with one viewed give 2. Any parse failure gives
            // 0.
            List<MensagemNotificacaoPush> mensagensNotificacaoPush = new ArrayList<>(Arrays.asList(_gson.fromJson(this.consultarNotificacoesPush(), MensagemNotificacaoPush[].class)));
            int numeroMensagensNaoVisualizadas = 0;
            for (MensagemNotificacaoPush notificacaoPush : mensagensNotificacaoPush) {
                if (!notificacaoPush.isMensagemVisualizada()) {
                    numeroMensagensNaoVisualizadas++;
                }
            }
            return numeroMensagensNaoVisualizadas;

        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return 0;
    }

    //#endregion

    //#region Privados
    public void apagarDataUltimaAtualizacao() {
        // Storing "" makes isDadosAssociacaoAtualizados false until the next gravarDadosAssociacao
        // or gravarModulosApp records the date again.
        _editor.putString("DataUltimaAtualizacao", "");
        _editor.apply();
    }

    private void apagarDadosUsuario() {

        try {
            // Writes empty values instead of removing keys. Readers therefore see "" or 0 rather
            // than their defaults, and the stored code 0 is mapped back to the resource default by
            // consultarCodigoAssociacaoLoginUsuario.
            _editor.putString("LoginAssociado", "");
            _editor.putString("SenhaAssociado", "");
            _editor.putInt("CodigoAssociacaoUsuarioLogado", 0);
            _editor.putString("DadosAssociado", "");
            _editor.apply();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    private String consultarDataUltimaAtualizacao() {
        // Returns "" when no date was ever recorded, and "" never equals a formatted date.
        return this._sharedPref.getString("DataUltimaAtualizacao", "");
    }

    private void gravarDataUltimaAtualizacao() {

        try {

            Date date = new Date();
            Locale locale = new Locale("pt", "BR");
            SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy", locale);
            // Day-month-year text in the pt-BR locale, the same form that
            // isDadosAssociacaoAtualizados builds for comparison.
            String dataHoje = sdf.format(date);

            _editor.putString("DataUltimaAtualizacao", dataHoje);
            // This apply also saves any put staged earlier on the shared editor, such as the data
            // from gravarDadosAssociacao or gravarModulosApp.
            _editor.apply();

        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    //endregion

    //#region Imagens

    public void gravarImagemBackgroundLogin(String stringBase64) {
        try {

            // Stores the Base64 text unchanged; it is decoded only when read.
            _editor.putString("ImagemBackgroundLogin", stringBase64);
            _editor.apply();

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public Bitmap consultarImagemBackgroundLogin() {

        try {

            // An empty value falls back to the bundled imagem_boas_vindas drawable. Invalid Base64
            // is caught and gives null, and bytes that are not an image make decodeByteArray
            // return null.
            String b64Imagem = this._sharedPref.getString("ImagemBackgroundLogin", "");
            if (!TextUtils.isEmpty(b64Imagem)) {

                byte[] imagemDecode = Base64.decode(b64Imagem, Base64.DEFAULT);
                return BitmapFactory.decodeByteArray(imagemDecode, 0, imagemDecode.length);

            } else {

                return BitmapFactory.decodeResource(this._context.getResources(), R.drawable.imagem_boas_vindas);

            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return null;

    }

    public void gravarImagemLogo(String stringBase64) {
        try {

            // Stored as Base64 text; consultarImagemLogo decodes it.
            _editor.putString("ImagemLogo", stringBase64);
            _editor.apply();

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public Bitmap consultarImagemLogo() {

        try {

            // Same decoding and fallback rules as the login background, with icone_principal as
            // the bundled default.
            String b64Imagem = this._sharedPref.getString("ImagemLogo", "");
            if (!TextUtils.isEmpty(b64Imagem)) {

                byte[] imagemDecode = Base64.decode(b64Imagem, Base64.DEFAULT);
                return BitmapFactory.decodeByteArray(imagemDecode, 0, imagemDecode.length);

            } else {

                return BitmapFactory.decodeResource(this._context.getResources(), R.drawable.icone_principal);

            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return null;

    }

    public void gravarImagemLogoNegativo(String stringBase64) {
        try {

            // Stored as Base64 text; consultarImagemLogoNegativo decodes it.
            _editor.putString("ImagemLogoNegativo", stringBase64);
            _editor.apply();

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public Bitmap consultarImagemLogoNegativo() {

        try {

            // Same decoding and fallback rules, with icone_principal_branco as the bundled
            // default.
            String b64Imagem = this._sharedPref.getString("ImagemLogoNegativo", "");
            if (!TextUtils.isEmpty(b64Imagem)) {

                byte[] imagemDecode = Base64.decode(b64Imagem, Base64.DEFAULT);
                return BitmapFactory.decodeByteArray(imagemDecode, 0, imagemDecode.length);

            } else {

                return BitmapFactory.decodeResource(this._context.getResources(), R.drawable.icone_principal_branco);

            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return null;

    }

    //#endregion

    //#region < TipoVeiculoBaseSGA >
    public void gravarInformacoesTipoVeiculoBaseSga(String classeTipoVeiculoBaseSGA) {
        try {

            // Stores the raw JSON string without checking it; parsing waits until
            // consultarInformacoesTipoVeiculoBaseSga.
            _editor.putString("ClasseTipoVeiculoBaseSGA", classeTipoVeiculoBaseSGA);
            _editor.apply();

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public ClasseTipoVeiculoBaseSGA consultarInformacoesTipoVeiculoBaseSga() {

        try {

            // An absent key gives "" and therefore null. Malformed JSON is caught and also gives
            // null, so callers get null in both cases.
            return _gson.fromJson(_sharedPref.getString("ClasseTipoVeiculoBaseSGA", ""), ClasseTipoVeiculoBaseSGA.class);

        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }
    //#endregion

    //#region Imagens de serviços
    public int consultarImagemServico(String codigoModulo) {
        try {

            // Maps a module code to a drawable id. Codes not listed keep this icone_notificacao
            // default. A null code makes the string switch throw NullPointerException, and the
            // catch returns the same default.
            int idImagem = R.drawable.icone_notificacao;
            switch (codigoModulo) {

                case "MODULO_WHATSAPP":
                    idImagem = R.drawable.icone_menu_whatsapp;
                    break;

                case "MODULO_COTACAO":
                    idImagem = R.drawable.icone_menu_cotacao;
                    break;

                case "MODULO_CARTAO_VIRTUAL":
                    idImagem = R.drawable.icone_menu_cartao_virtual;
                    break;

                case "MODULO_BENEFICIO":
                    idImagem = R.drawable.icone_menu_vantagens_beneficio;
                    break;

                case "MODULO_ASSISTENCIA":
                    idImagem = R.drawable.icone_menu_assistencia_24h;
                    break;

                case "MODULO_RASTREAMENTO":
                    idImagem = R.drawable.icone_menu_rastreamento;
                    break;

                case "MODULO_EVENTO":
                    idImagem = R.drawable.icone_menu_evento;
                    break;

                case "MODULO_CHATONLINE":
                    idImagem = R.drawable.icone_menu_chat;
                    break;

                case "MODULO_PROMOCAO":
                    idImagem = R.drawable.icone_menu_promocao;
                    break;

                case "MODULO_OFICINA":
                    idImagem = R.drawable.icone_menu_oficinas;
                    break;

                case "MODULO_FURTO_ROUBO":
                    idImagem = R.drawable.icone_menu_furto_roubo;
                    break;

                case "MODULO_LOGOUT":
                    idImagem = R.drawable.icone_menu_sair;
                    break;

                case "MODULO_MEUS_DADOS":
                    idImagem = R.drawable.icone_menu_meus_dados;
                    break;

                case "MODULO_DOCUMENTOS":
                    idImagem = R.drawable.icone_menu_documentos;
                    break;

                case "MODULO_FACEBOOK":
                    idImagem = R.drawable.icone_novo_facebook;
                    break;

                case "MODULO_INSTAGRAM":
                    idImagem = R.drawable.icone_novo_instagram;
                    break;

                case "MODULO_CONVIDE_AMIGO":
                    idImagem = R.drawable.icone_menu_convide_amigo;
                    break;

                case "MODULO_FINANCEIRO_REVISTORIA":
                    idImagem = R.drawable.icone_menu_financeiro_revistoria;
                    break;

                case "MODULO_FINANCEIRO_CARTAO":
                    idImagem = R.drawable.icone_menu_financeiro_cartao;
                    break;

                case "MODULO_CLUBGAS":
                    idImagem = R.drawable.icone_menu_clubgas;
                    break;

                case "MODULO_FALE_CONOSCO_PADRAO":
                    idImagem = R.drawable.icone_menu_fale_conosco;
                    break;

                case "MODULO_FALE_CONOSCO_OUVIDORIA":
                    idImagem = R.drawable.icone_novo_ouvidoria;
                    break;

                case "MODULO_FALE_CONOSCO_ONDE_ESTAMOS":
                    idImagem = R.drawable.icone_novo_ondeestamos;
                    break;

                case "MODULO_FALE_CONOSCO_SOBRE":
                    idImagem = R.drawable.icone_novo_conheca;
                    break;

                case "MODULO_FINANCEIRO_SEGUNDA_VIA":
                    idImagem = R.drawable.icone_menu_segunda_via;
                    break;

                case "MODULO_CLUBE_DESCONTO":
                    idImagem = R.drawable.icone_menu_beneficios;
                    break;

            }

            return idImagem;

        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return R.drawable.icone_notificacao;

    }
    //#endregion

}
