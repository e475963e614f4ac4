/*
 * Shows a list of vehicles as selectable rows, one row per ClasseVeiculo, with the plate, a "brand
 * - model" line and an icon tinted in the hosting BaseActivity's primary color. Only one row is
 * highlighted at a time, tracked by selectedPos. A tap repaints the old and new rows and reports
 * the choice to the host, passing the whole vehicle to PrincipalPowerActivity or only its plate to
 * HistoricoPowerActivity.
 */
package br.com.norvolin.modulopowerv2.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norvolin.genericos.controllers.BaseActivity;
import br.com.norvolin.genericos.objetodominio.ClasseVeiculo;
import br.com.norvolin.modulopowerv2.R;
import br.com.norvolin.modulopowerv2.controller.HistoricoPowerActivity;
import br.com.norvolin.modulopowerv2.controller.PrincipalPowerActivity;

import java.util.List;

public class AdapterPowerVeiculosPower extends RecyclerView.Adapter<AdapterPowerVeiculosPower.ViewHolder> {

    /**
     * Used both to inflate rows and as the host; onBindViewHolder casts it to BaseActivity, so a
     * context of any other type throws inside the try and that row is left unbound.
     */
    private final Context _context;
    private final List<ClasseVeiculo> listaVeiculos;
    /**
     * Adapter position of the highlighted row; starts as NO_POSITION so no row is highlighted
     * until the first tap.
     */
    private int selectedPos = RecyclerView.NO_POSITION;

    public AdapterPowerVeiculosPower(Context context, List<ClasseVeiculo> listaVeiculos) {
        _context = context;
        this.listaVeiculos = listaVeiculos;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final AppCompatTextView textoPlacaPower, textoModeloPower;

        private final ConstraintLayout constraintItemVeiculoPower;

        private final AppCompatImageView imagemVeiculo;

        private ViewHolder(View itemView) {
            super(itemView);

            textoPlacaPower = itemView.findViewById(R.id.textoPlacaPower);
            textoModeloPower = itemView.findViewById(R.id.textoModeloPower);

            constraintItemVeiculoPower = itemView.findViewById(R.id.constraintItemVeiculoPower);

            imagemVeiculo = itemView.findViewById(R.id.image_veiculo);
        }
    }

    @NonNull
    @Override
    public AdapterPowerVeiculosPower.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against parent with attachToRoot false applies the parent's layout parameters
        // while leaving the attach step to RecyclerView.
        @SuppressLint("InflateParams")
        View view = LayoutInflater.from(_context).inflate(R.layout.item_adapter_lista_veiculos_power, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull final AdapterPowerVeiculosPower.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        try {
            final ClasseVeiculo classeVeiculo = listaVeiculos.get(position);

            holder.imagemVeiculo.setColorFilter(((BaseActivity) _context).corPrimaria);

            holder.textoPlacaPower.setText(classeVeiculo.getPlaca());

            holder.itemView.setSelected(selectedPos == position);

            // The background is mutated before tinting so the tint goes to this row's own drawable
            // state rather than one shared with other rows; every bind paints one color or the
            // other, so recycled rows never keep a stale highlight.
            if (selectedPos == position)
                holder.constraintItemVeiculoPower.getBackground().mutate().setTint(((BaseActivity) _context).corPrimaria);
            else
                holder.constraintItemVeiculoPower.getBackground().mutate().setTint(_context.getColor(R.color.cor_branca));

            holder.textoPlacaPower.setText(classeVeiculo.getPlaca());
            holder.textoModeloPower.setText(String.format("%s - %s", classeVeiculo.getMarca(), classeVeiculo.getModelo()));

            // The old position is refreshed first so its row loses the highlight, then the new
            // one. Example: with row 2 selected, tapping row 5 rebinds row 2 in white and row 5 in
            // the primary color.
            holder.constraintItemVeiculoPower.setOnClickListener(view -> {
                notifyItemChanged(selectedPos);
                selectedPos = holder.getLayoutPosition();
                notifyItemChanged(selectedPos);

                if (_context instanceof PrincipalPowerActivity) {
                    ((PrincipalPowerActivity) _context).veiculoSelecionado(listaVeiculos.get(position));
                } else if (_context instanceof HistoricoPowerActivity) {
                    ((HistoricoPowerActivity) _context).veiculoSelecionado(listaVeiculos.get(position).getPlaca());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of throwing.
        if (listaVeiculos != null) {
            return listaVeiculos.size();
        } else {
            return 0;
        }
    }
}
