/*
 * Shows an array of vehicle records as a list in which only one row can be selected. Each row
 * shows the plate and an icon tinted with the host activity's secondary color. Tapping a row moves
 * the selection, redraws the old and new rows so that only one has the primary-color background,
 * and passes the tapped record to the host when it is one of two known activity types. A null
 * array gives an empty list.
 */
package br.com.norvolin.modulorastreamentosuntech.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norvolin.genericos.controllers.BaseActivity;
import br.com.norvolin.modulorastreamentosuntech.R;
import br.com.norvolin.modulorastreamentosuntech.controller.HistoricoSuntechActivity;
import br.com.norvolin.modulorastreamentosuntech.controller.SelecaoPlacaSuntechActivity;
import br.com.norvolin.modulorastreamentosuntech.objetodominio.DadosVeiculoSuntech;

public class AdapterSuntechVeiculosSuntech extends RecyclerView.Adapter<AdapterSuntechVeiculosSuntech.ViewHolder>    {

    private BaseActivity context;
    private DadosVeiculoSuntech[] listaVeiculos;

    /**
     * Adapter position of the highlighted row; it starts at NO_POSITION, so no row is highlighted
     * until the first tap.
     */
    private int selectedPos = RecyclerView.NO_POSITION;

    public AdapterSuntechVeiculosSuntech(@NonNull BaseActivity context, DadosVeiculoSuntech[] listaVeiculos)    {
        this.context = context;
        this.listaVeiculos = listaVeiculos;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.item_adapter_lista_veiculos_suntech, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        DadosVeiculoSuntech veiculo = listaVeiculos[holder.getBindingAdapterPosition()];
        holder.imageVeiculoSuntech.getDrawable().setTint(context.corSecundaria);
        holder.textoPlacaSuntech.setText(veiculo.getPlate());

        holder.itemView.setSelected(selectedPos == position);

        // The selected row tints its own background after mutate, so the tint stays on this row's
        // drawable and not on the shared resource. Other rows get a fresh copy of the default
        // rounded background, which also clears any highlight left on a recycled row.
        if (selectedPos == position){
            holder.constraintItemVeiculoSuntech.getBackground().mutate().setTint(context.corPrimaria);
        }else{
            holder.constraintItemVeiculoSuntech.setBackground(AppCompatResources.getDrawable(context, R.drawable.borda_arredondada_fundo_branco_padrao));
        }

        holder.textoPlacaSuntech.setText(veiculo.getPlate());
        holder.constraintItemVeiculoSuntech.setOnClickListener(view -> {
            // Redraws the previously selected row first so it loses its highlight, then records
            // the tapped row and redraws it; on the first tap selectedPos is still NO_POSITION.
            notifyItemChanged(selectedPos);
            selectedPos = holder.getLayoutPosition();
            notifyItemChanged(selectedPos);

            // A host of any other type still sees the highlight move but gets no callback.
            if (context instanceof SelecaoPlacaSuntechActivity)    {
                ((SelecaoPlacaSuntechActivity) context).veiculoSelecionado(listaVeiculos[position]);
            }else if (context instanceof HistoricoSuntechActivity)  {
                ((HistoricoSuntechActivity) context).veiculoSelecionado(listaVeiculos[position]);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null array counts as zero rows, so onBindViewHolder is never called to index into it.
        if (listaVeiculos != null) return listaVeiculos.length;
        else return 0;
    }

    /**
     * Looks up the three row views once per inflated row, so binding does not search the view tree
     * again.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder  {

        private ConstraintLayout constraintItemVeiculoSuntech;
        private AppCompatImageView imageVeiculoSuntech;
        private AppCompatTextView textoPlacaSuntech;

        private ViewHolder(View itemView)    {
            super(itemView);

            textoPlacaSuntech = itemView.findViewById(R.id.textoPlacaSuntech);
            constraintItemVeiculoSuntech = itemView.findViewById(R.id.constraintItemVeiculoSuntech);
            imageVeiculoSuntech = itemView.findViewById(R.id.image_veiculo_suntech);

        }

    }
}
