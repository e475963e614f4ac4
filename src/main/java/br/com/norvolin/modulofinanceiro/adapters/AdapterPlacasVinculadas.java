/*
 * Shows a read-only list of linked plate strings, one text row per plate, with no click handling.
 */
package br.com.norvolin.modulofinanceiro.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norvolin.modulofinanceiro.databinding.ItemPlacaVinculadaFilledBinding;

import java.util.ArrayList;

public class AdapterPlacasVinculadas extends RecyclerView.Adapter<AdapterPlacasVinculadas.PlacaVinculadaViewHolder> {
    private final ArrayList<String> placas;

    public AdapterPlacasVinculadas(ArrayList<String> placas) {
        // A null list becomes empty; a non-null one is kept by reference, so it is shared with the
        // caller.
        this.placas = placas == null ? new ArrayList<>() : placas;
    }

    @NonNull
    @Override
    public PlacaVinculadaViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PlacaVinculadaViewHolder(ItemPlacaVinculadaFilledBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PlacaVinculadaViewHolder holder, int position) {
        // Binding has no try-catch here, so an exception from the list propagates; the string is
        // shown as it stands.
        holder.binding.textoPlacaVinculada.setText(placas.get(position));
    }

    @Override
    public int getItemCount() {
        return placas.size();
    }

    static class PlacaVinculadaViewHolder extends RecyclerView.ViewHolder {
        private final ItemPlacaVinculadaFilledBinding binding;

        PlacaVinculadaViewHolder(@NonNull ItemPlacaVinculadaFilledBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
