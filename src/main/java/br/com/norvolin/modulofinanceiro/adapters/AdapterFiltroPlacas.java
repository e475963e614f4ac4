/*
 * Lists vehicle plates as tappable filter chips and keeps a multi-selection of them. Each tap
 * toggles the plate in placasSelecionadas, reports the plate to the listener and rebinds that row;
 * the bind step then paints selected chips in the host's primary colour and the rest grey.
 */
package br.com.norvolin.modulofinanceiro.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norvolin.genericos.controllers.BaseActivity;
import br.com.norvolin.genericos.objetodominio.ClasseVeiculo;
import br.com.norvolin.modulofinanceiro.R;
import br.com.norvolin.modulofinanceiro.databinding.ItemFiltroBinding;

import java.util.ArrayList;
import java.util.List;

public class AdapterFiltroPlacas extends RecyclerView.Adapter<AdapterFiltroPlacas.PlacaViewHolder> {
    private final Context context;
    private final List<ClasseVeiculo> veiculos;
    private final InterfacePlacaSelecionada<String> listener;
    /**
     * Selection is keyed by plate text, so two vehicles with the same plate share one selected
     * state.
     */
    private final List<String> placasSelecionadas = new ArrayList<>();

    public AdapterFiltroPlacas(Context context, List<ClasseVeiculo> veiculos, InterfacePlacaSelecionada<String> listener) {
        this.context = context;
        // A null list becomes an empty one, so getItemCount returns 0 instead of failing.
        this.veiculos = veiculos == null ? new ArrayList<>() : veiculos;
        this.listener = listener;
    }

    @NonNull
    @Override
    public PlacaViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PlacaViewHolder(ItemFiltroBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PlacaViewHolder holder, int position) {
        try {
            String placa = veiculos.get(position).getPlaca();
            boolean selecionada = placasSelecionadas.contains(placa);
            holder.binding.txtPlacaFiltro.setText(placa);
            // mutate() gives this row its own drawable state, so tinting one chip does not
            // recolour others that share the background resource. The primary colour is used only
            // when the context is a BaseActivity; otherwise a selected chip stays grey and only
            // its text turns white.
            holder.binding.linearFiltroPlaca.getBackground().mutate().setTint(selecionada && context instanceof BaseActivity
                    ? ((BaseActivity) context).corPrimaria : ContextCompat.getColor(context, R.color.cor_cinza_baixo));
            holder.binding.txtPlacaFiltro.setTextColor(ContextCompat.getColor(context, selecionada ? R.color.cor_branca : R.color.cor_escuro_medio));
            holder.itemView.setOnClickListener(v -> {
                // remove returns false when the plate was absent, so one call both tests and
                // clears: the first tap on a plate adds it, the second removes it. The listener is
                // called in both cases, with no flag telling which.
                if (!placasSelecionadas.remove(placa)) {
                    placasSelecionadas.add(placa);
                }
                listener.placaSelecionada(placa);
                notifyItemChanged(holder.getAdapterPosition());
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return veiculos.size();
    }

    static class PlacaViewHolder extends RecyclerView.ViewHolder {
        private final ItemFiltroBinding binding;

        PlacaViewHolder(@NonNull ItemFiltroBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
