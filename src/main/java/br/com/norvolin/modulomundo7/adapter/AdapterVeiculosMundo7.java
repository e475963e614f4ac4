/*
 * Shows vehicles as RecyclerView rows, each with an identifier, a model and an icon tinted with
 * the hosting activity's primary color. onCreateViewHolder inflates a row, and Holder caches its
 * four views. onBindViewHolder fills them from the list entry at the given position and wires a
 * click that hands that vehicle to PrincipalMundo7Activity. The constructor's context must be a
 * BaseActivity for the tint to be read.
 */
package br.com.norvolin.modulomundo7.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norvolin.genericos.controllers.BaseActivity;
import br.com.norvolin.modulomundo7.R;
import br.com.norvolin.modulomundo7.controller.PrincipalMundo7Activity;
import br.com.norvolin.modulomundo7.objetodominio.ClasseVeiculoMundo7;

import java.util.List;

public class AdapterVeiculosMundo7 extends RecyclerView.Adapter<AdapterVeiculosMundo7.Holder> {

    /**
     * Kept by reference, not copied, so binding and getItemCount read the caller's current list
     * contents.
     */
    private final List<ClasseVeiculoMundo7> listaVeiculo;

    /**
     * Holds the activity itself: binding casts it to BaseActivity to read corPrimaria and checks
     * it against PrincipalMundo7Activity for clicks.
     */
    private final Context _context;
    private final int selectedPos = RecyclerView.NO_POSITION;
    private ClasseVeiculoMundo7 veiculo;

    public AdapterVeiculosMundo7(Context context, List<ClasseVeiculoMundo7> listaVeiculo) {
        this._context = context;
        this.listaVeiculo = listaVeiculo;
    }

    public static class Holder extends RecyclerView.ViewHolder {

        private final AppCompatTextView txtPlaca;
        private final AppCompatTextView txtVeiculo;
        private final ConstraintLayout constraintItemVeiculoM7;
        private final AppCompatImageView imagemVeiculo;

        public Holder(View view) {
            super(view);
            txtPlaca = view.findViewById(R.id.txtPlacaM7);
            txtVeiculo = view.findViewById(R.id.txtVeiculoM7);
            constraintItemVeiculoM7 = view.findViewById(R.id.constraintItemVeiculoM7);
            imagemVeiculo = view.findViewById(R.id.image_veiculoM7);
        }

    }

    @Override
    public AdapterVeiculosMundo7.Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against parent to get its layout params but not attached, because RecyclerView
        // attaches the row itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.lista_itens_veiculos_m7, parent, false);

        return new Holder(itemView);
    }

    @Override
    public void onBindViewHolder(final Holder holder, final int position) {

        // Any failure while binding, such as a context that is not a BaseActivity, is printed and
        // leaves the row partly bound.
        try {
            holder.imagemVeiculo.setColorFilter(((BaseActivity) _context).corPrimaria);
            final ClasseVeiculoMundo7 _classeVeiculos = listaVeiculo.get(position);

            if (selectedPos == position) {
                holder.constraintItemVeiculoM7.getBackground().mutate().setTint(((BaseActivity) _context).corPrimaria);
            } else {
                holder.constraintItemVeiculoM7.setBackground(AppCompatResources.getDrawable(_context, R.drawable.borda_arredondada_deselecionada));
            }

            holder.txtPlaca.setText(_classeVeiculos.getIdentificador());
            holder.txtVeiculo.setText(_classeVeiculos.getModelo());
            // The vehicle is captured on each bind, so a recycled row reports the entry it was
            // last bound to; with any other context type the click does nothing.
            holder.constraintItemVeiculoM7.setOnClickListener(view -> {
                if (_context instanceof PrincipalMundo7Activity) {
                    ((PrincipalMundo7Activity) _context).veiculoSelecionado(_classeVeiculos);
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return listaVeiculo.size();
    }
}
