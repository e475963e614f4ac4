/*
 * Shows event motives as single-choice radio rows in a RecyclerView. posicaoSelecionada is the
 * only state: binding checks just the row at that position. A tap stores the tapped position,
 * redraws every row so the previous choice clears, and then reports the motive to the listener.
 */
package br.com.norvolin.moduloeventos.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norvolin.moduloeventos.R;
import br.com.norvolin.moduloeventos.objetodominio.ClasseMotivoEvento;

import java.util.List;

/** The choices of the bottom-sheet modal (modal_itens_bullet), one radio row each; a tap marks the row and tells the listener. */
public class AdapterModalMotivosEvento extends RecyclerView.Adapter<AdapterModalMotivosEvento.ItemViewHolder> {

    private final Context context;
    private final List<ClasseMotivoEvento> lista;
    private final ListenerMotivoEventoSelecionado listener;
    /**
     * Starts at NO_POSITION (-1), so no row is checked until the first tap.
     */
    private int posicaoSelecionada = RecyclerView.NO_POSITION;

    public AdapterModalMotivosEvento(Context context, List<ClasseMotivoEvento> lista, ListenerMotivoEventoSelecionado listener) {
        this.context = context;
        this.lista = lista;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_modal_bullet_evento, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        try {
            final ClasseMotivoEvento item = lista.get(position);
            holder.radioItemModalEvento.setText(item.getDescricao());
            // setChecked runs on every bind because a recycled row would otherwise carry an old
            // check mark.
            holder.radioItemModalEvento.setChecked(position == posicaoSelecionada);
            holder.radioItemModalEvento.setOnClickListener(view -> {
                // Read when the row is tapped, so the stored index follows any row moves since the
                // bind.
                posicaoSelecionada = holder.getAdapterPosition();
                // Redrawing every row is what unchecks the old choice: moving from row 2 to row 0
                // rebinds row 2 with setChecked(false).
                notifyDataSetChanged();
                listener.motivoEventoSelecionado(item);
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return lista == null ? 0 : lista.size();
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        private final AppCompatRadioButton radioItemModalEvento;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            radioItemModalEvento = itemView.findViewById(R.id.radioItemModalEvento);
        }
    }
}
