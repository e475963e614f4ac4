/*
 * Lists a user's vehicles as tappable rows showing plate and model, with the row icon tinted in
 * the hosting BaseActivity's primary colour. Tapping a row copies that vehicle's year, model,
 * chassis, make and plate into a new ClasseFurtoRoubo. That object is passed under the
 * "FurtoRoubo" extra to DadosAssociadoFurtoRouboActivity, which is started for a result with
 * request code 1. The context given to the constructor is used both as a BaseActivity and as an
 * Activity, so it must be both.
 */
package br.com.norvolin.modulofurtoroubo.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norvolin.genericos.controllers.BaseActivity;
import br.com.norvolin.genericos.objetodominio.ClasseVeiculo;
import br.com.norvolin.modulofurtoroubo.controllers.DadosAssociadoFurtoRouboActivity;
import br.com.norvolin.modulofurtoroubo.databinding.ItemAdapterVeiculosFurtorouboBinding;
import br.com.norvolin.modulofurtoroubo.objetodominio.ClasseFurtoRoubo;

import java.util.List;

public class AdapterPlacasVeiculosFurtoRoubo extends RecyclerView.Adapter<AdapterPlacasVeiculosFurtoRoubo.MyHolder> {

    /**
     * Kept by reference: getItemCount and every bind read this list directly, so changes to it
     * show only after the adapter is notified.
     */
    private List<ClasseVeiculo> listaVeiculos;
    private Context context;
    /**
     * Only holds the binding from the latest onCreateViewHolder call; each row reads views through
     * the binding stored in its own MyHolder.
     */
    private ItemAdapterVeiculosFurtorouboBinding binding;

    public AdapterPlacasVeiculosFurtoRoubo(Context context, List<ClasseVeiculo> listaVeiculos) {
        this.context = context;
        this.listaVeiculos = listaVeiculos;
    }

    /**
     * Keeps the row's view binding so onBindViewHolder can reach the plate, model and icon views
     * without lookups.
     */
    public static class MyHolder extends RecyclerView.ViewHolder {
        private final ItemAdapterVeiculosFurtorouboBinding binding;

        public MyHolder(@NonNull ItemAdapterVeiculosFurtorouboBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the returned row view itself.
        binding = ItemAdapterVeiculosFurtorouboBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

        return new MyHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int position) {
        try {
            ClasseVeiculo veiculo = listaVeiculos.get(position);

            // mutate() keeps the tint on this row's background, since rows can share one drawable
            // state; the cast means a context that is not a BaseActivity throws here, and the
            // catch below leaves the row without text or a click handler.
            holder.binding.imagemVeiculo.getBackground().mutate().setTint(((BaseActivity) context).corPrimaria);

            holder.binding.textoPlaca.setText(listaVeiculos.get(position).getPlaca());
            holder.binding.textoModelo.setText(listaVeiculos.get(position).getModelo());

            // The listener captures this bind's veiculo, so a recycled row rebinds with its new
            // vehicle and replaces the old listener.
            holder.binding.getRoot().setOnClickListener(view -> {
                try {
                    ClasseFurtoRoubo furtoRoubo = new ClasseFurtoRoubo();
                    furtoRoubo.setAnoVeiculo(veiculo.getAno_modelo());
                    furtoRoubo.setModeloVeiculo(veiculo.getModelo());
                    furtoRoubo.setChassi(veiculo.getChassi());
                    furtoRoubo.setMarcaVeiculo(veiculo.getMarca());
                    furtoRoubo.setPlacaVeiculoAssociado(veiculo.getPlaca());

                    // The report data is sent as a serializable extra, and the cast to Activity is
                    // needed because startActivityForResult is not on Context.
                    Intent intent = new Intent(context, DadosAssociadoFurtoRouboActivity.class);
                    intent.putExtra("FurtoRoubo", furtoRoubo);
                    ((Activity) context).startActivityForResult(intent, 1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // Zero vehicles gives an empty list with no rows.
        return listaVeiculos.size();
    }
}
