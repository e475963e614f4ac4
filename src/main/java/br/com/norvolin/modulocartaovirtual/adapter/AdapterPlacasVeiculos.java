/*
 * Lists the vehicles it is given in a RecyclerView, one row per vehicle with plate and model,
 * tinting the row icon with the host activity's primary color. Tapping a row starts
 * CartaoVirtualActivity with that vehicle under the "VeiculoSelecionado" extra, which that screen
 * reads back with getSerializableExtra. The context must be a BaseActivity, because binding casts
 * it to read corPrimaria.
 */
package br.com.norvolin.modulocartaovirtual.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norvolin.genericos.controllers.BaseActivity;
import br.com.norvolin.genericos.objetodominio.ClasseVeiculo;
import br.com.norvolin.modulocartaovirtual.controllers.CartaoVirtualActivity;
import br.com.norvolin.modulocartaovirtual.databinding.ItemAdapterVeiculosCartaoVirtualBinding;

import java.util.List;

public class AdapterPlacasVeiculos extends RecyclerView.Adapter<AdapterPlacasVeiculos.MyHolder> {
    private final Context context;
    private final List<ClasseVeiculo> lista;
    /**
     * Overwritten by every onCreateViewHolder call, so it only refers to the most recently
     * inflated row.
     */
    private ItemAdapterVeiculosCartaoVirtualBinding binding;

    public AdapterPlacasVeiculos(Context context, List<ClasseVeiculo> lista) {
        this.context = context;
        this.lista = lista;
    }

    @NonNull
    @Override
    public AdapterPlacasVeiculos.MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        binding = ItemAdapterVeiculosCartaoVirtualBinding.inflate(LayoutInflater.from(context), parent, false);
        return new AdapterPlacasVeiculos.MyHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull AdapterPlacasVeiculos.MyHolder holder, final int position) {
        try {
            // use the holder's own views so recycled holders show the right vehicle
            ItemAdapterVeiculosCartaoVirtualBinding binding = holder.binding;
            // Captured as final so the click listener opens the vehicle bound at this moment.
            final ClasseVeiculo veiculo = lista.get(position);
            // A context that is not a BaseActivity makes this cast throw, and the catch below
            // leaves the row unfilled.
            BaseActivity baseContext = (BaseActivity) context;

            // mutate gives this row its own drawable state so the tint does not change the shared
            // drawable used by other rows.
            binding.imagemVeiculo.getDrawable().mutate().setTint(baseContext.corPrimaria);

            binding.textoPlaca.setText(lista.get(position).getPlaca());
            binding.textoVeiculo.setText(lista.get(position).getModelo());
            binding.getRoot().setOnClickListener(v -> {
                try {
                    Intent it = new Intent(context, CartaoVirtualActivity.class);
                    it.putExtra("VeiculoSelecionado", veiculo);
                    context.startActivity(it);

                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public int getItemCount() {
        // The adapter keeps the caller's list reference, so the count follows that list's current
        // size.
        return lista.size();
    }

    public static class MyHolder extends RecyclerView.ViewHolder {
        final ItemAdapterVeiculosCartaoVirtualBinding binding;

        public MyHolder(ItemAdapterVeiculosCartaoVirtualBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
