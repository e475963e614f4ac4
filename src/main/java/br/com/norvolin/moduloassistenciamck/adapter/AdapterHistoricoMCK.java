/*
 * Binds a list of ClasseHistoricoMCKDTO rows to a RecyclerView, one item layout per entry.
 * onCreateViewHolder inflates the item binding with the stored context. onBindViewHolder copies
 * the six DTO strings into the item's text views and tints the status icon. The context must be a
 * BaseActivity, because binding reads its corPrimaria field.
 */
package br.com.norvolin.moduloassistenciamck.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norvolin.genericos.controllers.BaseActivity;
import br.com.norvolin.moduloassistenciamck.databinding.ItemAdapterHistoricoMckBinding;
import br.com.norvolin.moduloassistenciamck.dto.ClasseHistoricoMCKDTO;

import java.util.List;

/** The attendances of a vehicle on the MCK platform, as the history screen hands them. */
public class AdapterHistoricoMCK extends RecyclerView.Adapter<AdapterHistoricoMCK.ViewHolder> {
    private final Context context;
    /**
     * Kept by reference, not copied, and may be null.
     */
    private final List<ClasseHistoricoMCKDTO> listaHistorico;

    public AdapterHistoricoMCK(Context context, List<ClasseHistoricoMCKDTO> listaHistorico) {
        this.context = context;
        this.listaHistorico = listaHistorico;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemAdapterHistoricoMckBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        try {
            ClasseHistoricoMCKDTO atendimento = listaHistorico.get(position);

            // The cast runs before any text is set. A context that is not a BaseActivity therefore
            // throws first, and a recycled row keeps its previous contents.
            holder.binding.imageViewSituacaoItemHistoricoMCK.setColorFilter(((BaseActivity) context).corPrimaria);
            // A null protocol prints as "Protocolo: null".
            holder.binding.textViewProtocoloItemHistoricoMCK.setText(String.format("Protocolo: %s", atendimento.getProtocolo()));
            holder.binding.textViewDataAtendimentoItemHistoricoMCK.setText(atendimento.getDataAtendimento());
            holder.binding.textViewAtendimentoItemHistoricoMCK.setText(atendimento.getAtendimento());
            holder.binding.textViewCausaItemHistoricoMCK.setText(atendimento.getCausa());
            holder.binding.textViewStatusItemHistoricoMCK.setText(atendimento.getStatus());
            holder.binding.textViewPrevisaoItemHistoricoMCK.setText(atendimento.getPrevisao());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty, so the RecyclerView shows no rows instead of throwing.
        return listaHistorico != null ? listaHistorico.size() : 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        private final ItemAdapterHistoricoMckBinding binding;

        private ViewHolder(ItemAdapterHistoricoMckBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
