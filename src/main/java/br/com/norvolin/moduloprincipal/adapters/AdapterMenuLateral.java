/*
 * Feeds a RecyclerView with one row per Modulo in the side-menu list. Each row is inflated from
 * item_menu_lateral and gets an icon that Globals picks from the module's type description, tinted
 * with the hosting BaseActivity's primary colour, plus the module's app description as its label.
 * A tap hands that Modulo back to the hosting MenuLateralActivity, so the Context passed in must
 * be that activity.
 */
package br.com.norvolin.moduloprincipal.adapters;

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
import br.com.norvolin.genericos.objetodominio.Modulo;
import br.com.norvolin.genericos.util.Globals;
import br.com.norvolin.moduloprincipal.R;
import br.com.norvolin.moduloprincipal.controllers.MenuLateralActivity;

import java.util.List;

public class AdapterMenuLateral extends RecyclerView.Adapter<AdapterMenuLateral.ViewHolder> {

    /**
     * Stored as given; a null list is allowed and simply shows an empty menu.
     */
    private List<Modulo> listaMenuLateral;
    private final Context context;
    private final Globals globals;


    public AdapterMenuLateral(List<Modulo> listaMenuLateral, Context _context, Globals globals) {
        this.listaMenuLateral = listaMenuLateral;
        this.context = _context;
        this.globals = globals;
    }

    @NonNull
    @Override
    public AdapterMenuLateral.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself when it lays it out.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_menu_lateral, parent, false);
        return new AdapterMenuLateral.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final AdapterMenuLateral.ViewHolder holder, final int position) {
        // Any failure here, such as the Context not being a BaseActivity, is printed and the row
        // stays bound only as far as it got.
        try {
            final Modulo item = listaMenuLateral.get(position);

            holder.iconeMenuLateral.setImageResource(globals.consultarImagemServico(item.getDescricaoTipoModulo()));
            // mutate() gives this row's drawable its own state, so the tint does not spread to
            // other views sharing the same resource drawable.
            holder.iconeMenuLateral.getDrawable().mutate().setTint(((BaseActivity) context).corPrimaria);

            holder.descricaoMenuLaretal.setText(item.getDescricaoApp());
            // The cast runs only when the row is tapped, so the click works only while the Context
            // is a MenuLateralActivity.
            holder.constraintIconeDescricao.setOnClickListener(view -> ((MenuLateralActivity) context).abrirOpcaoMenuLateral(item));

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so onBindViewHolder is never asked to read from it.
        if (listaMenuLateral != null)
            return listaMenuLateral.size();
        else
            return 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final AppCompatImageView iconeMenuLateral;
        private final AppCompatTextView descricaoMenuLaretal;
        private final ConstraintLayout constraintIconeDescricao;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            iconeMenuLateral = itemView.findViewById(R.id.imagemIconeMenuLateral);
            descricaoMenuLaretal = itemView.findViewById(R.id.descricaopMenuLateral);
            constraintIconeDescricao = itemView.findViewById(R.id.constraintIconeDescricao);

        }
    }
}
