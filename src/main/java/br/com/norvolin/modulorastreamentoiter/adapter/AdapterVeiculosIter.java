/*
 * Shows Vehicle items in a RecyclerView and keeps track of one selected row. Each bound row shows
 * the plate and fills in the model by matching the plate against the user's vehicle list from
 * Globals. It also tints the icon, and the selected row's background, with the hosting
 * BaseActivity's primary color. A tap moves the selection, redraws the old and new rows, and hands
 * the vehicle to the host if it is a PrincipalIterActivity or HistoricoIterActivity.
 */
package br.com.norvolin.modulorastreamentoiter.adapter;

import android.content.Context;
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
import br.com.norvolin.genericos.util.Globals;
import br.com.norvolin.modulorastreamentoiter.R;
import br.com.norvolin.modulorastreamentoiter.controller.HistoricoIterActivity;
import br.com.norvolin.modulorastreamentoiter.controller.PrincipalIterActivity;
import br.com.norvolin.modulorastreamentoiter.dto.Vehicle;

import java.util.List;

public class AdapterVeiculosIter extends RecyclerView.Adapter<AdapterVeiculosIter.Holder> {

    private final Context _context;
    private final List<Vehicle> listaVeiculos;
    /**
     * Starts at NO_POSITION, so no row is highlighted until the first tap.
     */
    private int selectedPos = RecyclerView.NO_POSITION;

    public AdapterVeiculosIter(Context activity, List<Vehicle> listaVeiculos) {
        _context = activity;
        this.listaVeiculos = listaVeiculos;
    }

    @NonNull
    @Override
    public AdapterVeiculosIter.Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.itens_adapter_veiculos_iter, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, final int position) {

        // The context is cast to BaseActivity for its primary color; any failure, including that
        // cast, is printed and leaves the row partly bound.
        try {
            Globals mGlobals = new Globals(_context);
            Vehicle item = listaVeiculos.get(position);

            holder.itemView.setSelected(selectedPos == position);
            holder.imagemVeiculo.setColorFilter(((BaseActivity) _context).corPrimaria);

            // mutate gives this background its own drawable state before tinting, so the tint does
            // not carry over to other views sharing the same drawable.
            if (selectedPos == position) {
                //Obtenha o Background e defina a cor que você deseja
                holder.constraintItemVeiculoIter.getBackground().mutate().setTint(((BaseActivity) _context).corPrimaria);
            } else {
                holder.itemView.setBackground(AppCompatResources.getDrawable(_context, R.drawable.borda_arredondada_fundo_branco_padrao));
            }

            holder.textoPlacaIter.setText(item.getPlate());
            // Linear scan of the user's vehicles on every bind. If several plates match, the last
            // match sets the model. If none match, the view keeps whatever text a recycled row
            // last showed.
            for (int i = 0; mGlobals.consultarDadosUsuario().getListaVeiculos().size() > i; i++) {

                if (mGlobals.consultarDadosUsuario().getListaVeiculos().get(i).getPlaca().equals(item.getPlate())){

                    holder.textoModeloIter.setText(mGlobals.consultarDadosUsuario().getListaVeiculos().get(i).getModelo());

                }
            }

            // The selection uses the row's current layout position at tap time, while the vehicle
            // handed on comes from the position captured when the row was bound.
            holder.constraintItemVeiculoIter.setOnClickListener(view -> {
                // The old row is redrawn first to clear its highlight, then the selection moves
                // and the new row is redrawn highlighted.
                notifyItemChanged(selectedPos);
                selectedPos = holder.getLayoutPosition();
                notifyItemChanged(selectedPos);

                if (_context instanceof PrincipalIterActivity){
                    ((PrincipalIterActivity)_context).veiculoSelecionado(listaVeiculos.get(position));
                }
               if (_context instanceof HistoricoIterActivity){
                   ((HistoricoIterActivity)_context).veiculoSelecionado(listaVeiculos.get(position));
               }
            });


        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public int getItemCount() {
        // A null list is shown as empty.
        return listaVeiculos != null ? listaVeiculos.size() : 0;
    }

    /**
     * Looks up the four views of itens_adapter_veiculos_iter once per row, so binding avoids
     * repeated findViewById calls.
     */
    public static class Holder extends RecyclerView.ViewHolder {

        private final AppCompatTextView textoPlacaIter;
        private final AppCompatTextView textoModeloIter;
        private final ConstraintLayout constraintItemVeiculoIter;
        private final AppCompatImageView imagemVeiculo;

        public Holder(@NonNull View itemView) {
            super(itemView);

            textoPlacaIter = itemView.findViewById(R.id.textoPlacaIter);
            textoModeloIter = itemView.findViewById(R.id.textoModeloIter);
            constraintItemVeiculoIter = itemView.findViewById(R.id.constraintItemVeiculoIter);
            imagemVeiculo = itemView.findViewById(R.id.image_veiculo);

        }
    }
}
