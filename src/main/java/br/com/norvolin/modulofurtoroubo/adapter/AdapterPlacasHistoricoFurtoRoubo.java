/*
 * Lists vehicles in a RecyclerView by plate and model and tints each vehicle icon with the host
 * activity's primary colour. Tapping a row copies that vehicle's year, model, chassis, make and
 * plate into a new ClasseFurtoRoubo. It then opens DetalhesHistoricoFurtoRouboActivity with that
 * object under the "FurtoRoubo" extra. The context must be a BaseActivity for the tint, and the
 * list must not be null, since its size is read directly.
 */
package br.com.norvolin.modulofurtoroubo.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import br.com.norvolin.genericos.controllers.BaseActivity;
import br.com.norvolin.genericos.objetodominio.ClasseVeiculo;
import br.com.norvolin.modulofurtoroubo.controllers.DetalhesHistoricoFurtoRouboActivity;
import br.com.norvolin.modulofurtoroubo.databinding.ItemAdapterVeiculosFurtorouboBinding;
import br.com.norvolin.modulofurtoroubo.objetodominio.ClasseFurtoRoubo;

import java.util.List;

public class AdapterPlacasHistoricoFurtoRoubo extends RecyclerView.Adapter<AdapterPlacasHistoricoFurtoRoubo.MyHolder> {
    private final Context context;

    private final List<ClasseVeiculo> listaVeiculos;
    /**
     * Holds only the binding inflated most recently; binding code reads each holder's own binding
     * instead.
     */
    private ItemAdapterVeiculosFurtorouboBinding binding;

    public static class MyHolder extends RecyclerView.ViewHolder {
        private final ItemAdapterVeiculosFurtorouboBinding binding;

        public MyHolder(ItemAdapterVeiculosFurtorouboBinding adapterVeiculosFurtorouboBinding) {
            super(adapterVeiculosFurtorouboBinding.getRoot());
            this.binding = adapterVeiculosFurtorouboBinding;
        }
    }

    public AdapterPlacasHistoricoFurtoRoubo(Context context, List<ClasseVeiculo> listaVeiculos) {
        this.context = context;
        this.listaVeiculos = listaVeiculos;
    }

    @Override
    public AdapterPlacasHistoricoFurtoRoubo.MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Passing attachToRoot false lets RecyclerView attach the row itself, while the parent
        // still supplies the layout params.
        binding = ItemAdapterVeiculosFurtorouboBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

        return new MyHolder(binding);
    }

    @Override
    public void onBindViewHolder(final AdapterPlacasHistoricoFurtoRoubo.MyHolder holder, int position) {
        try {
            final ClasseVeiculo veiculo = listaVeiculos.get(position);
            // Each recycled holder keeps its own binding
            ItemAdapterVeiculosFurtorouboBinding itemBinding = holder.binding;

            // mutate() gives this row's background its own drawable state, so the tint does not
            // spread to other views using the same drawable resource; the cast needs the context
            // to be a BaseActivity.
            itemBinding.imagemVeiculo.getBackground().mutate().setTint(((BaseActivity) context).corPrimaria);

            itemBinding.textoPlaca.setText((listaVeiculos.get(position).getPlaca()));
            itemBinding.textoModelo.setText((listaVeiculos.get(position).getModelo()));

            itemBinding.getRoot().setOnClickListener(v -> {
                try {

                    // Only vehicle fields are copied into this new object; nothing else on
                    // ClasseFurtoRoubo is set here.
                    ClasseFurtoRoubo classeFurtoRoubo = new ClasseFurtoRoubo();

                    classeFurtoRoubo.setAnoVeiculo(veiculo.getAno_modelo());
                    classeFurtoRoubo.setModeloVeiculo(veiculo.getModelo());
                    classeFurtoRoubo.setChassi(veiculo.getChassi());
                    classeFurtoRoubo.setMarcaVeiculo(veiculo.getMarca());
                    classeFurtoRoubo.setPlacaVeiculoAssociado(veiculo.getPlaca());

                    Intent intent = new Intent(context, DetalhesHistoricoFurtoRouboActivity.class);
                    // Passing the object as an extra works because ClasseFurtoRoubo is accepted as
                    // a serializable or parcelable Intent value.
                    intent.putExtra("FurtoRoubo", classeFurtoRoubo);

                    context.startActivity(intent);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            });

        } catch (
                Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public int getItemCount() {
        // There is no null check, so the list given to the constructor must be non-null.
        return listaVeiculos.size();
    }
}
