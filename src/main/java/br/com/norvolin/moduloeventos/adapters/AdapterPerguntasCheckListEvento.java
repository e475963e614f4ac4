/*
 * Shows each checklist question's description as one RecyclerView row, with no click handling or
 * selection state. The list is held by reference, and a null list gives no rows.
 */
package br.com.norvolin.moduloeventos.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norvolin.moduloeventos.R;
import br.com.norvolin.moduloeventos.objetodominio.EstruturaEventoCheckList;

import java.util.List;

/** The checklist questions, one full-width page each. */
public class AdapterPerguntasCheckListEvento extends RecyclerView.Adapter<AdapterPerguntasCheckListEvento.PerguntaViewHolder> {

    private final Context context;
    private final List<EstruturaEventoCheckList> listaPerguntas;

    /**
     * context inflates the rows, so its theme styles them. The list is not copied, so changes made
     * by the owner appear only after the adapter is notified.
     */
    public AdapterPerguntasCheckListEvento(Context context, List<EstruturaEventoCheckList> listaPerguntas) {
        this.context = context;
        this.listaPerguntas = listaPerguntas;
    }

    @NonNull
    @Override
    public PerguntaViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_pergunta_checklist_evento, parent, false);
        return new PerguntaViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PerguntaViewHolder holder, int position) {
        try {
            // Only the description is shown. A failing get or a null entry is caught below and
            // printed, leaving the row unchanged.
            holder.textoPerguntaChecklistEvento.setText(listaPerguntas.get(position).getDescricao());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return listaPerguntas == null ? 0 : listaPerguntas.size();
    }

    public static class PerguntaViewHolder extends RecyclerView.ViewHolder {
        private final AppCompatTextView textoPerguntaChecklistEvento;

        public PerguntaViewHolder(@NonNull View itemView) {
            super(itemView);
            textoPerguntaChecklistEvento = itemView.findViewById(R.id.textoPerguntaChecklistEvento);
        }
    }
}
