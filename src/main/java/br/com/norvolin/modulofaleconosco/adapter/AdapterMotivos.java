/*
 * Shows the reasons as a single-choice radio list and reports the tapped one to OuvidoriaActivity
 * through its motivoOuvidoria field. Every bind first draws the row unselected. A tap marks the
 * row view as selected, stores its text in the activity and refreshes the list, and the next bind
 * of that row consumes the mark to draw the selected icon. The chosen reason lives only in the
 * activity, not in the adapter.
 */
package br.com.norvolin.modulofaleconosco.adapter;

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
import br.com.norvolin.modulofaleconosco.R;
import br.com.norvolin.modulofaleconosco.controller.OuvidoriaActivity;

import java.util.ArrayList;

public class AdapterMotivos extends RecyclerView.Adapter<AdapterMotivos.MotivosViewHolder> {

    /**
     * Must be a BaseActivity for the tint color, and an OuvidoriaActivity for taps to record a
     * choice.
     */
    private final Context context;
    /**
     * Must not be null, since getItemCount reads its size directly.
     */
    private final ArrayList<String> listaMotivos;

    public AdapterMotivos(Context context, ArrayList<String> itensListaMotivos) {
        this.context = context;
        this.listaMotivos = itensListaMotivos;
    }

    @NonNull
    @Override
    public MotivosViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_motivo, parent, false);
        return new MotivosViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final MotivosViewHolder holder, final int position) {
        try{
            // The icon is reset first so a recycled row never keeps the selected icon from its
            // previous position. mutate keeps the tint from changing other users of the same
            // drawable.
            holder.iconeRadioItem.setImageDrawable(AppCompatResources.getDrawable(context,
                    R.drawable.icone_botao_radio_desselecionado));
            holder.iconeRadioItem.getDrawable().mutate().setTint(((BaseActivity)context).corPrimaria);

            holder.textoRadioItem.setTextColor(((BaseActivity)
                    context).corPrimaria);
            holder.textoRadioItem.setText(listaMotivos.get(position));

            // Selection is kept on the view itself rather than per position, and
            // notifyDataSetChanged makes it visible by rebinding.
            holder.constraintItemMotivo.setOnClickListener(v -> {
                try{
                    holder.constraintItemMotivo.setSelected(true);
                    ((OuvidoriaActivity)context).motivoOuvidoria =
                            String.valueOf(holder.textoRadioItem.getText());

                    notifyDataSetChanged();
                } catch(Exception ex){
                    ex.printStackTrace();
                }
            });

            if (holder.constraintItemMotivo.isSelected()) {
                holder.iconeRadioItem.setImageDrawable(AppCompatResources.getDrawable(context,
                        R.drawable.icone_botao_radio_selecionado));
                holder.iconeRadioItem.getDrawable().mutate().setTint(((BaseActivity)context).
                        corPrimaria);
                // Clearing the flag makes the mark one-shot: any later bind of this holder, such
                // as after scrolling, draws it unselected while motivoOuvidoria keeps the choice.
                holder.constraintItemMotivo.setSelected(false);
            }

        } catch(Exception ex){
            ex.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return listaMotivos.size();
    }

    static class MotivosViewHolder extends RecyclerView.ViewHolder{

        private final AppCompatTextView textoRadioItem;
        private final AppCompatImageView iconeRadioItem;
        private final ConstraintLayout constraintItemMotivo;

        MotivosViewHolder(@NonNull View itemView) {
            super(itemView);
            textoRadioItem = itemView.findViewById(R.id.textoRadioItem);
            iconeRadioItem = itemView.findViewById(R.id.iconeRadioItem);
            constraintItemMotivo = itemView.findViewById(R.id.constraintItemMotivo);
        }
    }
}
