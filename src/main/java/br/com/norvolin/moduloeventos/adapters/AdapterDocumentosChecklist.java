/*
 * Lists a checklist's documents in a RecyclerView. Each row shows the description and the file
 * count, the count tinted with the activity's primary color. A tap passes the document and its
 * current adapter position to the listener. The list is final and held by reference, so the owner
 * must notify the adapter after changing it.
 */
package br.com.norvolin.moduloeventos.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norvolin.genericos.controllers.BaseActivity;
import br.com.norvolin.moduloeventos.R;
import br.com.norvolin.moduloeventos.objetodominio.ClasseEventoChecklist;

import java.util.List;
import java.util.Locale;

/** The documents the event needs, each with how many files it has; a tap opens its attachments. */
public class AdapterDocumentosChecklist extends RecyclerView.Adapter<AdapterDocumentosChecklist.DocumentoViewHolder> {

    private final List<ClasseEventoChecklist> listaDocumentos;
    private final Context context;
    private final ListenerDocumentoChecklistSelecionado listener;

    /**
     * context must be a BaseActivity, since each bind casts it to read corPrimaria. It also serves
     * as the inflater's context.
     */
    public AdapterDocumentosChecklist(List<ClasseEventoChecklist> listaDocumentos, Context context, ListenerDocumentoChecklistSelecionado listener) {
        this.listaDocumentos = listaDocumentos;
        this.context = context;
        this.listener = listener;
    }

    @NonNull
    @Override
    public DocumentoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_documento_checklist_evento, parent, false);
        return new DocumentoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DocumentoViewHolder holder, int position) {
        try {
            final ClasseEventoChecklist documento = listaDocumentos.get(position);
            holder.textoDescricaoDocumentoChecklist.setText(documento.getDescricao());
            // The count is formatted with the device locale: 3 becomes "3 arquivo(s)".
            holder.textoQuantidadeDocumentosChecklist.setText(String.format(Locale.getDefault(), "%d arquivo(s)", documento.getQuantidadeDocumentos()));
            holder.textoQuantidadeDocumentosChecklist.setTextColor(((BaseActivity) context).corPrimaria);
            // getAdapterPosition is read when the row is tapped, not when it is bound, so the
            // index follows later moves. It is NO_POSITION (-1) if the row is being removed.
            holder.itemView.setOnClickListener(view -> listener.documentoSelecionado(documento, holder.getAdapterPosition()));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return listaDocumentos == null ? 0 : listaDocumentos.size();
    }

    public static class DocumentoViewHolder extends RecyclerView.ViewHolder {
        private final AppCompatTextView textoDescricaoDocumentoChecklist;
        private final AppCompatTextView textoQuantidadeDocumentosChecklist;

        public DocumentoViewHolder(@NonNull View itemView) {
            super(itemView);
            textoDescricaoDocumentoChecklist = itemView.findViewById(R.id.textoDescricaoDocumentoChecklist);
            textoQuantidadeDocumentosChecklist = itemView.findViewById(R.id.textoQuantidadeDocumentosChecklist);
        }
    }
}
