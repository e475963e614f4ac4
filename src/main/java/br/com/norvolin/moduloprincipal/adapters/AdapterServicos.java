/*
 * Shows each Modulo as a service card in a RecyclerView, with the card layout and styling chosen
 * from the home-layout id that Globals reports for the association. The id is read once in the
 * constructor, so every card in one adapter uses the same variant: 2 inflates layout_02 and
 * anything else inflates layout_01. With 0 and 1, cards are squares sized from the RecyclerView's
 * width; with 1, the label is coloured; with 1 or 2, the border is tinted. A tapped card passes
 * its Modulo to the hosting PrincipalActivity, which must also be a BaseActivity because its
 * primary colour is read here.
 */
package br.com.norvolin.moduloprincipal.adapters;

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
import br.com.norvolin.genericos.objetodominio.Modulo;
import br.com.norvolin.genericos.util.Globals;
import br.com.norvolin.genericos.util.UtilsMobile;
import br.com.norvolin.moduloprincipal.R;
import br.com.norvolin.moduloprincipal.controllers.PrincipalActivity;

import java.util.List;

public class AdapterServicos extends RecyclerView.Adapter<AdapterServicos.ViewHolder> {

    private final List<Modulo> listaModulos;
    private final Context context;
    private final Globals globals;
    /**
     * Fixed at construction, so a change in the association's layout only shows after a new
     * adapter is built.
     */
    private final int idLayoutHome;
    private final int cor_primaria;
    private final RecyclerView _recyclerView;

    public AdapterServicos(List<Modulo> listaModulos, Context context, RecyclerView _recyclerView, Globals globals) {
        this.listaModulos = listaModulos;
        this.context = context;
        this.globals = globals;
        this._recyclerView = _recyclerView;
        idLayoutHome = new Globals(context).consultarDadosAssociacao().getIdLayoutHome();
        // This cast runs in the constructor, so building the adapter with a Context that is not a
        // BaseActivity throws before any row exists.
        cor_primaria = ((BaseActivity) context).corPrimaria;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        View view;

        if(idLayoutHome == 2) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_card_servicos_layout_02, parent, false);
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_card_servicos_layout_01, parent, false);
        }

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {

        try {
            final Modulo item = listaModulos.get(position);

            if (idLayoutHome == 1 || idLayoutHome == 0) {
                // Three cards per row share the list width minus a 72 dp margin. For example, a
                // 1080 px list whose margin converts to 216 px gives (1080 - 216) / 3 = 288 px for
                // both height and width, which makes each card square. This needs the RecyclerView
                // to be measured before binding.
                int largura = (_recyclerView.getMeasuredWidthAndState() - (int) UtilsMobile.converterDpParaPixel(72.0F, context)) / 3;
                holder.constraintServicos.getLayoutParams().height = largura;
                holder.constraintServicos.getLayoutParams().width = largura;
                // Passing the params back makes the view request a new layout with the changed
                // size.
                holder.constraintServicos.setLayoutParams(holder.constraintServicos.getLayoutParams());
            }

            if(idLayoutHome == 1) {
                holder.descricao.setTextColor(cor_primaria);
            }

            if (idLayoutHome == 1 || idLayoutHome == 2) {
                holder.imagemBordaServico.setColorFilter(((BaseActivity) context).corPrimaria);
            }

            // The same resource id serves as both background and image source. The image drawable
            // is then mutated before tinting, so other cards sharing that drawable keep their own
            // colour.
            holder.icone.setBackground(AppCompatResources.getDrawable(context, globals.consultarImagemServico(item.getDescricaoTipoModulo())));
            holder.icone.setImageResource(globals.consultarImagemServico(item.getDescricaoTipoModulo()));
            holder.icone.getDrawable().mutate().setTint(cor_primaria);
            holder.imagemBordaServico.setColorFilter(cor_primaria);

            holder.descricao.setText(item.getDescricaoApp());

            // The PrincipalActivity cast happens at tap time, not at bind time.
            holder.constraintServicos.setOnClickListener(view -> ((PrincipalActivity) context).abrirServicoSelecionado(item));

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    @Override
    public int getItemCount() {
        // Unlike getItemCount in the side-menu adapter, this one has no null check, so the list
        // passed in must not be null.
        return listaModulos.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final ConstraintLayout constraintServicos;
        private final AppCompatTextView descricao;
        private final AppCompatImageView icone;
        private final AppCompatImageView imagemBordaServico;

        private ViewHolder(View itemView) {
            super(itemView);
            constraintServicos = itemView.findViewById(R.id.constraint_servicos);
            descricao = itemView.findViewById(R.id.descricao_servico);
            icone = itemView.findViewById(R.id.icone_servico);
            imagemBordaServico = itemView.findViewById(R.id.imagemBoardaServico);


        }
    }
}
