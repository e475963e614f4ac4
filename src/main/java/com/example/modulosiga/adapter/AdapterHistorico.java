/*
 * RecyclerView adapter over a list of ClasseHistorico it holds by reference; onCreateViewHolder
 * inflates a view-binding row, and onBindViewHolder fills that row from the item at its position.
 */
package com.example.modulosiga.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.example.modulosiga.R;
import com.example.modulosiga.databinding.ListaHistoricoBinding;
import com.example.modulosiga.objectodominio.ClasseHistorico;

import java.util.List;

/**
 * A claim's timeline: one row per task, the summary tasks (eh_resumo "S") in their own style, who carried it out when
 * known, the marker green once the task is finished (finalizado "S"), and no line under the last task.
 */
public class AdapterHistorico extends RecyclerView.Adapter<AdapterHistorico.ViewHolder> {

    /**
     * Held by reference, not copied, so changes to the list appear only after the adapter is
     * notified.
     */
    private final List<ClasseHistorico> _listaHistorico;

    public AdapterHistorico(List<ClasseHistorico> listaHistorico) {
        _listaHistorico = listaHistorico;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final ListaHistoricoBinding binding;

        /**
         * Private, so only onCreateViewHolder in this adapter builds holders; the binding is kept
         * so rebinds skip view lookups.
         */
        private ViewHolder(ListaHistoricoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; passing parent still
        // gives the row its layout params.
        return new ViewHolder(ListaHistoricoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ClasseHistorico historico = _listaHistorico.get(position);
        // "S".equals is null-safe, so a null or any other eh_resumo counts as not a summary.
        boolean resumo = "S".equals(historico.getEh_resumo());
        holder.binding.txtTarefaResumo.setText(historico.getTarefa());
        // Both text views get the task and exactly one is shown, so a recycled row never keeps the
        // other style visible.
        holder.binding.txtTarefaResumo.setVisibility(resumo ? View.VISIBLE : View.GONE);
        holder.binding.txtTarefa.setText(historico.getTarefa());
        holder.binding.txtTarefa.setVisibility(resumo ? View.GONE : View.VISIBLE);
        // Null and empty both mean no executor; the text is still set, and only the label's
        // visibility depends on this.
        boolean executado = historico.getExecutado_por() != null && !historico.getExecutado_por().isEmpty();
        holder.binding.txtExecutadoPor.setText(historico.getExecutado_por());
        holder.binding.labelExecutado.setVisibility(executado ? View.VISIBLE : View.GONE);
        // Any value but "S", null included, gives the grey colour.
        int cor = "S".equals(historico.getFinalizado()) ? R.color.cor_sucesso_baixo : R.color.cor_cinza_baixo;
        holder.binding.iconeMarcador.setColorFilter(ContextCompat.getColor(holder.itemView.getContext(), cor));
        // With 3 rows, position 2 equals getItemCount() - 1 and hides the divider; INVISIBLE keeps
        // its space so the last row's height matches.
        holder.binding.divisor.setVisibility(position == getItemCount() - 1 ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder is never called and never reads from
        // it.
        return _listaHistorico == null ? 0 : _listaHistorico.size();
    }
}
