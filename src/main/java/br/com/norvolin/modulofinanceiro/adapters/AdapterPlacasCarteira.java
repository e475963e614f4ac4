/*
 * Lists vehicles as selectable rows built from ItemSelecaoVeiculoBinding. A tap toggles the
 * vehicle's plate in an internal selection list and reports that plate to the listener. Selection
 * lives in the adapter, keyed by plate rather than by holder, so it survives view recycling, and
 * each bind reads it back to set the checkbox. The situation text and its color come from
 * UtilsMobileKotlin helpers.
 */
package br.com.norvolin.modulofinanceiro.adapters;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norvolin.genericos.objetodominio.ClasseVeiculo;
import br.com.norvolin.genericos.util.UtilsMobileKotlin;
import br.com.norvolin.modulofinanceiro.databinding.ItemSelecaoVeiculoBinding;

import java.util.ArrayList;
import java.util.List;

public class AdapterPlacasCarteira extends RecyclerView.Adapter<AdapterPlacasCarteira.PlacasCarteiraViewHolder> {
    private final List<ClasseVeiculo> veiculos;
    private final int corPrimaria;
    /**
     * When null, rows show no checkbox (see configurarLayout).
     */
    private iListenerFinanceiro<String> listener;
    /**
     * Holds plates, not positions or vehicles. A plate is added only when absent, so each appears
     * at most once, and two vehicles with the same plate share one checked state.
     */
    private ArrayList<String> veiculosSelecionados;

    public AdapterPlacasCarteira(List<ClasseVeiculo> veiculos, int corPrimaria, iListenerFinanceiro<String> listener) {
        this.veiculos = veiculos;
        this.corPrimaria = corPrimaria;
        this.listener = listener;
        this.veiculosSelecionados = new ArrayList<>();
    }


    @NonNull
    @Override
    public PlacasCarteiraViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemSelecaoVeiculoBinding binding = ItemSelecaoVeiculoBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false
        );
        return new PlacasCarteiraViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull PlacasCarteiraViewHolder holder, int position) {
        try {
            ClasseVeiculo veiculo = veiculos.get(position);

            // The selection list is updated before the listener hears the plate, and
            // notifyDataSetChanged then redraws every row so each checkbox matches the list.
            // Example: tapping plate A once adds it and checks its box, and tapping again removes
            // it and clears the box.
            holder.itemView.setOnClickListener(v -> {
               try {
                   if (veiculosSelecionados.contains(veiculo.getPlaca())) {
                       veiculosSelecionados.remove(veiculo.getPlaca());
                   } else {
                       veiculosSelecionados.add(veiculo.getPlaca());
                   }
                   listener.itemClicked(veiculo.getPlaca());
                   notifyDataSetChanged();
               } catch (Exception e) {
                   e.printStackTrace();
               }
            });

            // The checked state is computed from the shared selection list on every bind, so a
            // recycled holder shows the right state for its new vehicle.
            holder.configurarLayout(veiculo, corPrimaria, veiculosSelecionados.contains(veiculo.getPlaca()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // Requires a non-null vehicle list, which the constructor stores as given.
        return veiculos.size();
    }

    class PlacasCarteiraViewHolder extends RecyclerView.ViewHolder {
        private final ItemSelecaoVeiculoBinding binding;

        public PlacasCarteiraViewHolder(@NonNull ItemSelecaoVeiculoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Sets the plate, the capitalized situation with its situation-dependent color, and the
         * model, then sets up the checkbox according to whether a listener exists.
         */
        private void configurarLayout(ClasseVeiculo veiculo, int corPrimaria, boolean selecionado) {
            try {
                binding.textoPlacaVeiculo.setText(veiculo.getPlaca());
                binding.textoSituacaoVeiculo.setText(UtilsMobileKotlin.Companion.capitalizarPalavras(veiculo.getSituacao()));
                binding.textoSituacaoVeiculo.setTextColor(AppCompatResources.getColorStateList(itemView.getContext(), UtilsMobileKotlin.Companion.obterCorSituacaoVeiculo(veiculo.getSituacao())));
                binding.textoModeloVeiculo.setText(veiculo.getModelo());

                // Without a listener the checkbox is removed from the layout. With one, it is made
                // non-clickable so touches never change it directly: only the row's click handler
                // toggles selection, and the next bind sets the check from selecionado.
                if (listener == null) {
                    binding.checkBoxPlacaVeiculo.setVisibility(View.GONE);
                } else {
                    binding.checkBoxPlacaVeiculo.setClickable(false);
                    // Tints the checkbox with the adapter's primary color so it matches the rest
                    // of the screen.
                    binding.checkBoxPlacaVeiculo.setButtonTintList(ColorStateList.valueOf(corPrimaria));
                    binding.checkBoxPlacaVeiculo.setChecked(selecionado);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
