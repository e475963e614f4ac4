package br.com.norvolin.genericos.util;

public interface DownloadImagemListener {
    // imagemBase64 is null when the download failed
    void onImagemBaixada(String imagemBase64);
}
