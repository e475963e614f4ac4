/*
 * Feeds an existing PDF file to the Android print framework. onLayout describes it as a document
 * with an unknown page count, named after the file, and onWrite copies the file's bytes unchanged
 * into the descriptor the framework supplies. The page ranges asked for are ignored, and the whole
 * file is always written.
 */
package br.com.norvolin.genericos.util;

import android.content.Context;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Envia um arquivo PDF já existente para o serviço de impressão do Android.
 */
public class PdfDocumentAdapter extends PrintDocumentAdapter {

    private final Context _context;
    private final String _caminhoPdf;

    public PdfDocumentAdapter(Context context, String caminhoPdf) {
        this._context = context;
        this._caminhoPdf = caminhoPdf;
    }

    /**
     * Reports a layout change only when the new attributes differ from the old ones, so the
     * framework asks for a new write only then.
     */
    @Override
    public void onLayout(PrintAttributes oldAttributes, PrintAttributes newAttributes, CancellationSignal cancellationSignal,
                         LayoutResultCallback callback, Bundle extras) {
        if (cancellationSignal.isCanceled()) {
            callback.onLayoutCancelled();
            return;
        }
        PrintDocumentInfo info = new PrintDocumentInfo.Builder(new File(_caminhoPdf).getName())
                .setContentType(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT)
                .setPageCount(PrintDocumentInfo.PAGE_COUNT_UNKNOWN)
                .build();
        callback.onLayoutFinished(info, !newAttributes.equals(oldAttributes));
    }

    @Override
    public void onWrite(PageRange[] pages, ParcelFileDescriptor destination, CancellationSignal cancellationSignal,
                        WriteResultCallback callback) {
        // Both streams are closed when the block ends, including on cancellation or failure.
        try (InputStream entrada = new FileInputStream(_caminhoPdf);
             OutputStream saida = new FileOutputStream(destination.getFileDescriptor())) {
            byte[] buffer = new byte[8192];
            int lidos;
            // Cancellation is checked before each 8 KB chunk, so a cancel stops the copy within
            // one chunk.
            while ((lidos = entrada.read(buffer)) > 0) {
                if (cancellationSignal.isCanceled()) {
                    callback.onWriteCancelled();
                    return;
                }
                saida.write(buffer, 0, lidos);
            }
            // Reports ALL_PAGES because the file is passed through whole.
            callback.onWriteFinished(new PageRange[]{PageRange.ALL_PAGES});
        } catch (Exception e) {
            e.printStackTrace();
            // A missing or unreadable file ends here, with the exception message as the reason.
            callback.onWriteFailed(e.getMessage());
        }
    }
}
