/*
 * Lists the files attached to one document in a RecyclerView. Each row shows the file name and a
 * delete button that hands the file to the listener, and rows that are not PDFs also show a
 * thumbnail. For a photo, each bind decodes the Base64 content and writes it to a file in the app
 * cache. Picasso then loads that file at 200 by 200, center-cropped. The list is held by
 * reference, so the owner must notify the adapter after removing an item.
 */
package br.com.norvolin.moduloeventos.adapters;

import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norvolin.moduloeventos.R;
import br.com.norvolin.moduloeventos.objetodominio.ClasseDocumentoEventos;
import br.com.norvolin.moduloeventos.objetodominio.OrigemArquivo;

import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

/** The files attached to one document: a photo's thumbnail (through Picasso, from a cache copy) or a PDF's name, each with a delete button. */
public class AdapterFotosAnexo extends RecyclerView.Adapter<AdapterFotosAnexo.AnexoViewHolder> {

    private final List<ClasseDocumentoEventos> listaDocumentos;
    private final Picasso picasso;
    private final ListenerDocumentoDeletado<ClasseDocumentoEventos> listener;

    public AdapterFotosAnexo(List<ClasseDocumentoEventos> listaDocumentos, Picasso picasso, ListenerDocumentoDeletado<ClasseDocumentoEventos> listener) {
        this.listaDocumentos = listaDocumentos;
        this.picasso = picasso;
        this.listener = listener;
    }

    @NonNull
    @Override
    public AnexoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_foto_anexo_evento, parent, false);
        return new AnexoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AnexoViewHolder holder, int position) {
        try {
            final ClasseDocumentoEventos documento = listaDocumentos.get(position);
            holder.textoNomeArquivoAnexo.setText(documento.getNome());
            holder.botaoDeletarAnexo.setOnClickListener(view -> listener.deletarDocumento(documento));
            boolean isPdf = documento.getOrigemArquivo() == OrigemArquivo.PDF;
            // Visibility is set in both cases because rows are recycled: a PDF bound into a row
            // that last held a photo must hide the image.
            holder.imagemFotoAnexo.setVisibility(isPdf ? View.GONE : View.VISIBLE);
            if (!isPdf) {
                // The file name comes from the hex hashCode of the Base64 text, so the same
                // content maps to the same cache file. That file is rewritten on each bind instead
                // of new files piling up.
                File arquivo = new File(holder.itemView.getContext().getCacheDir(), "anexo_evento_" + Integer.toHexString(documento.getArquivo_binario().hashCode()) + ".jpg");
                // The try block closes the stream before Picasso reads the file, so Picasso sees
                // all the bytes.
                try (FileOutputStream saida = new FileOutputStream(arquivo)) {
                    saida.write(Base64.decode(documento.getArquivo_binario(), Base64.DEFAULT));
                }
                picasso.load(arquivo).resize(200, 200).centerCrop().into(holder.imagemFotoAnexo);
            }
        } catch (Exception ex) {
            // A bad Base64 string or a failed write ends here, and the row gets no new thumbnail.
            ex.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return listaDocumentos == null ? 0 : listaDocumentos.size();
    }

    public static class AnexoViewHolder extends RecyclerView.ViewHolder {
        private final AppCompatImageView imagemFotoAnexo;
        private final AppCompatTextView textoNomeArquivoAnexo;
        private final AppCompatImageView botaoDeletarAnexo;

        public AnexoViewHolder(@NonNull View itemView) {
            super(itemView);
            imagemFotoAnexo = itemView.findViewById(R.id.imagemFotoAnexo);
            textoNomeArquivoAnexo = itemView.findViewById(R.id.textoNomeArquivoAnexo);
            botaoDeletarAnexo = itemView.findViewById(R.id.botaoDeletarAnexo);
        }
    }
}
