/*
 * Holds one image's Base64 text, file path, file name, an optional File, and three boolean flags:
 * sucessoAoEnviar, exibirProgress and enviando. It implements Android's Parcelable so instances
 * can travel through a Parcel. CREATOR rebuilds them with the protected constructor, which must
 * read values in exactly the order writeToParcel writes them. All fields are plain mutable state
 * with no checks linking the path, the name and the File.
 */
package br.com.norvolin.genericos.objetodominio;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.File;

public class ClasseImagem implements Parcelable {

    public static final String KEY = "imagem";
    /**
     * Android looks up this public static CREATOR field when unparcelling. newArray returns an
     * array whose slots are all null.
     */
    public static final Creator<ClasseImagem> CREATOR = new Creator<ClasseImagem>() {
        @Override
        public ClasseImagem createFromParcel(Parcel in) {
            return new ClasseImagem(in);
        }

        @Override
        public ClasseImagem[] newArray(int size) {
            return new ClasseImagem[size];
        }
    };

    private String imagemBase64;
    private String caminhoArquivo;
    private String arquivoNome;
    /**
     * Neither arquivoImagem nor enviando is written to the Parcel, so a copy rebuilt from one has
     * arquivoImagem null and enviando false whatever the original held.
     */
    private File arquivoImagem;
    private boolean sucessoAoEnviar = false;
    private boolean exibirProgress = false;
    private boolean enviando = false;

    /**
     * Leaves the strings and the File null and every flag false.
     */
    public ClasseImagem() {

    }


    /**
     * Sets no flag, so all three start false.
     */
    public ClasseImagem(String imagemBase64, File arquivoImagem, String caminhoArquivo, String arquivoNome) {
        this.imagemBase64 = imagemBase64;
        this.arquivoImagem = arquivoImagem;
        this.caminhoArquivo = caminhoArquivo;
        this.arquivoNome = arquivoNome;
    }

    protected ClasseImagem(Parcel in) {
        this.imagemBase64 = in.readString();
        this.caminhoArquivo = in.readString();
        this.arquivoNome = in.readString();
        // Each boolean travels as one byte: 1 for true, 0 for false. Any non-zero byte reads back
        // as true.
        this.sucessoAoEnviar = in.readByte() != 0;
        this.exibirProgress = in.readByte() != 0;
    }

    public String getImagemBase64() {
        return imagemBase64;
    }

    public void setImagemBase64(String imagemBase64) {
        this.imagemBase64 = imagemBase64;
    }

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

    public String getArquivoNome() {
        return arquivoNome;
    }

    public void setArquivoNome(String arquivoNome) {
        this.arquivoNome = arquivoNome;
    }

    public boolean isSucessoAoEnviar() {
        return sucessoAoEnviar;
    }

    public void setSucessoAoEnviar(boolean sucessoAoEnviar) {
        this.sucessoAoEnviar = sucessoAoEnviar;
    }

    public boolean isExibirProgress() {
        return exibirProgress;
    }

    public boolean isEnviando() {
        return enviando;
    }

    public void setEnviando(boolean enviando) {
        this.enviando = enviando;
    }

    public void setExibirProgress(boolean exibirProgress) {
        this.exibirProgress = exibirProgress;
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the parcelled data holds no special objects such as file
        // descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order must match the Parcel constructor
        dest.writeString(this.imagemBase64);
        dest.writeString(this.caminhoArquivo);
        dest.writeString(this.arquivoNome);
        dest.writeByte(this.sucessoAoEnviar ? (byte) 1 : (byte) 0);
        dest.writeByte(this.exibirProgress ? (byte) 1 : (byte) 0);
    }
}
