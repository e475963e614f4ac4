/*
 * Holds the data for one image or document file tied to a registration: identifiers, Base64
 * content and a second Base64 copy, file location, type code, size, orientation and two
 * send-success flags. Every method is a plain getter or setter with no checks, so callers read and
 * write state directly. Java serialization carries the strings, numbers, flags and the File, but
 * the bitmap and drawing objects are transient. A copy read back therefore has them null and must
 * rebuild them before drawing.
 */
package br.com.norvolin.genericos.objetodominio;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import java.io.File;
import java.io.Serializable;

public class ClasseArquivo implements Serializable {
    /**
     * Codes for tipoArquivo. setTipoArquivo stores any int, so a value outside 0 to 3 is kept as
     * given.
     */
    public static final int TIPO_ARQUIVO_CONTRATO_ADESAO = 0;
    public static final int TIPO_ARQUIVO_FOTO_ASSOCIADO = 1;
    public static final int TIPO_ARQUIVO_ASSINATURA = 2;
    public static final int TIPO_ARQUIVO_FOTO_VEICULO = 3;

    private String id_arquivo;
    private String imagemBase64;
    private File arquivoImagem;
    private String caminhoArquivo;
    /**
     * Both send flags start false and are set independently; each setter changes only its own
     * flag.
     */
    private boolean sucessoAoEnviar = false;
    private boolean sucessoAoEnviarImagemMarcada = false;
    private boolean selecaoVistoria = false;
    private String nomeArquivo;
    /**
     * Boxed, so it stays null until setIdCadastro is called, unlike the int fields, which default
     * to 0.
     */
    private Long idCadastro;
    /**
     * Defaults to code 0, TIPO_ARQUIVO_CONTRATO_ADESAO, when never set.
     */
    private int tipoArquivo = TIPO_ARQUIVO_CONTRATO_ADESAO;
    private String tipo_documento;

    private String imagemBase64Marcada;
    /**
     * Transient, so serialization skips it and it is null after an object is read back, while the
     * Base64 strings and sizes survive.
     */
    private transient Bitmap bitmapImagem;
    /**
     * All four size fields default to 0. The working and original pairs are stored separately, and
     * nothing here keeps them in step.
     */
    private int larguraImagem;
    private int alturaImagem;
    private int larguraImagemOriginal;
    private int alturaImagemOriginal;
    private String strDescricaoArquivo;
    /**
     * The orientation flags start opposite: vertical is false and edicaoVertical is true.
     */
    private boolean vertical = false;
    private boolean edicaoVertical = true;

    // Pintura
    public transient Paint paint;
    /**
     * These drawing objects are public fields and also have getters and setters. Like the bitmap
     * they are transient, so each must be created again after deserialization.
     */
    public transient Path path;
    public transient Canvas canvas;

    public String getId_arquivo() {
        return id_arquivo;
    }

    public void setId_arquivo(String id_arquivo) {
        this.id_arquivo = id_arquivo;
    }

    public String getImagemBase64() {
        return imagemBase64;
    }

    public void setImagemBase64(String imagemBase64) {
        this.imagemBase64 = imagemBase64;
    }

    /**
     * java.io.File is Serializable, so the stored path travels with the object, but the file
     * contents do not.
     */
    public File getArquivoImagem() {
        return arquivoImagem;
    }

    public void setArquivoImagem(File arquivoImagem) {
        this.arquivoImagem = arquivoImagem;
    }

    public String getCaminhoArquivo() {
        return caminhoArquivo;
    }

    public void setCaminhoArquivo(String caminhoArquivo) {
        this.caminhoArquivo = caminhoArquivo;
    }

    public boolean isSucessoAoEnviar() {
        return sucessoAoEnviar;
    }

    public void setSucessoAoEnviar(boolean sucessoAoEnviar) {
        this.sucessoAoEnviar = sucessoAoEnviar;
    }

    public Paint getPaint() {
        return paint;
    }

    public void setPaint(Paint paint) {
        this.paint = paint;
    }

    public Path getPath() {
        return path;
    }

    public void setPath(Path path) {
        this.path = path;
    }

    public Canvas getCanvas() {
        return canvas;
    }

    public void setCanvas(Canvas canvas) {
        this.canvas = canvas;
    }

    public boolean isSelecaoVistoria() {
        return selecaoVistoria;
    }

    public void setSelecaoVistoria(boolean selecaoVistoria) {
        this.selecaoVistoria = selecaoVistoria;
    }

    public String getImagemBase64Marcada() {
        return imagemBase64Marcada;
    }

    public void setImagemBase64Marcada(String imagemBase64Marcada) {
        this.imagemBase64Marcada = imagemBase64Marcada;
    }

    public Bitmap getBitmapImagem() {
        return bitmapImagem;
    }

    public void setBitmapImagem(Bitmap bitmapImagem) {
        this.bitmapImagem = bitmapImagem;
    }

    public int getLarguraImagem() {
        return larguraImagem;
    }

    public void setLarguraImagem(int larguraImagem) {
        this.larguraImagem = larguraImagem;
    }

    public int getAlturaImagem() {
        return alturaImagem;
    }

    public void setAlturaImagem(int alturaImagem) {
        this.alturaImagem = alturaImagem;
    }

    public boolean isVertical() {
        return vertical;
    }

    public void setVertical(boolean vertical) {
        this.vertical = vertical;
    }

    public boolean isEdicaoVertical() {
        return edicaoVertical;
    }

    public void setEdicaoVertical(boolean edicaoVertical) {
        this.edicaoVertical = edicaoVertical;
    }

    public int getLarguraImagemOriginal() {
        return larguraImagemOriginal;
    }

    public void setLarguraImagemOriginal(int larguraImagemOriginal) {
        this.larguraImagemOriginal = larguraImagemOriginal;
    }

    public int getAlturaImagemOriginal() {
        return alturaImagemOriginal;
    }

    public void setAlturaImagemOriginal(int alturaImagemOriginal) {
        this.alturaImagemOriginal = alturaImagemOriginal;
    }

    public int getTipoArquivo() {
        return tipoArquivo;
    }

    public void setTipoArquivo(int tipoArquivo) {
        this.tipoArquivo = tipoArquivo;
    }

    /**
     * Returns null when no id was set, and unboxing that null into a long throws
     * NullPointerException.
     */
    public Long getIdCadastro() {
        return idCadastro;
    }

    public void setIdCadastro(Long idCadastro) {
        this.idCadastro = idCadastro;
    }

    public boolean isSucessoAoEnviarImagemMarcada() {
        return sucessoAoEnviarImagemMarcada;
    }

    public void setSucessoAoEnviarImagemMarcada(boolean sucessoAoEnviarImagemMarcada) {
        this.sucessoAoEnviarImagemMarcada = sucessoAoEnviarImagemMarcada;
    }

    public String getStrDescricaoArquivo() {
        return strDescricaoArquivo;
    }

    public void setStrDescricaoArquivo(String strDescricaoArquivo) {
        this.strDescricaoArquivo = strDescricaoArquivo;
    }

    public String getNomeArquivo() {
        return nomeArquivo;
    }

    public void setNomeArquivo(String nomeArquivo) {
        this.nomeArquivo = nomeArquivo;
    }

    public String getTipo_documento() {
        return tipo_documento;
    }

    public void setTipo_documento(String tipo_documento) {
        this.tipo_documento = tipo_documento;
    }
}
