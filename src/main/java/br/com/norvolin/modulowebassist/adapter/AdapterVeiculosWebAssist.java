/*
 * Lists the user's vehicles with plate, "brand - model" and upper-cased status, tinting each row
 * with the hosting BaseActivity's primary colour. Each row has two buttons. Both mark the row as
 * selected and hand the vehicle to PrincipalWebAssistActivity, one for a new assistance request
 * and one for assistance history. The context must be a BaseActivity for tinting and a
 * PrincipalWebAssistActivity for selection. Failed casts are caught and only printed, so a wrong
 * host shows no error to the user. selectedPos holds the chosen row across binds.
 */
package br.com.norvolin.modulowebassist.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norvolin.genericos.controllers.BaseActivity;
import br.com.norvolin.genericos.objetodominio.ClasseVeiculo;
import br.com.norvolin.modulowebassist.R;
import br.com.norvolin.modulowebassist.controller.PrincipalWebAssistActivity;

import java.util.List;

public class AdapterVeiculosWebAssist extends RecyclerView.Adapter<AdapterVeiculosWebAssist.ViewHolder> {

    /**
     * These two private tags are compared only in selecionarVeiculo, to choose which activity
     * method runs.
     */
    private static final int NOVA_ASSISTENCIA = 271;
    private static final int HISTORICO_ASSISTENCIA = 571;
    /**
     * Starts at NO_POSITION, meaning no row is selected until a button is pressed.
     */
    private int selectedPos = RecyclerView.NO_POSITION;
    private final List<ClasseVeiculo> listaVeiculos;
    private final Context _context;

    public AdapterVeiculosWebAssist(Context context, List<ClasseVeiculo> classeVeiculos) {
        _context = context;
        listaVeiculos = classeVeiculos;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(_context).inflate(R.layout.item_adapter_veiculos_webassist, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        try {
            ClasseVeiculo classeVeiculo = listaVeiculos.get(position);

            // mutate() gives this view its own drawable state. Without it, the tint would also
            // change other views that use the same image resource.
            holder.imagemVeiculo.getDrawable().mutate().setTint(((BaseActivity)_context).corPrimaria);
            holder.textoAssistencia24h.setTextColor(((BaseActivity)_context).corPrimaria);
            holder.textoHistorico.setTextColor(((BaseActivity)_context).corPrimaria);
            holder.textoSituacao.setTextColor(((BaseActivity)_context).corPrimaria);

            // Holders are reused, so both the selected flag and the background are reset on every
            // bind.
            holder.itemView.setSelected(selectedPos == position);

            holder.itemView.setBackground(AppCompatResources.getDrawable(_context,
                    R.drawable.borda_arredondada_deselecionada));

            holder.textoPlaca.setText(classeVeiculo.getPlaca());
            holder.textoVeiculo.setText(String.format("%s - %s", classeVeiculo.getMarca(),
                    classeVeiculo.getModelo()));
            // If getSituacao() returns null, toUpperCase throws. The catch then skips the rest of
            // this bind, and this row's buttons are left without new listeners.
            holder.textoSituacao.setText(classeVeiculo.getSituacao().toUpperCase());

            holder.botaoNovaAssistencia.setOnClickListener(v -> {
                // The old row is notified first so it redraws as unselected, then selectedPos
                // moves to the tapped row, and that row is notified as well. getLayoutPosition is
                // read at click time, because the position captured during bind may be stale by
                // then.
                notifyItemChanged(selectedPos);
                selectedPos = holder.getLayoutPosition();
                notifyItemChanged(selectedPos);
                selecionarVeiculo(NOVA_ASSISTENCIA, classeVeiculo);
            });

            holder.botaoHistoricoAssistencia.setOnClickListener(v -> {
                notifyItemChanged(selectedPos);
                selectedPos = holder.getLayoutPosition();
                notifyItemChanged(selectedPos);
                selecionarVeiculo(HISTORICO_ASSISTENCIA, classeVeiculo);
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A tipoSelecao matching neither tag does nothing. A context that is not a
     * PrincipalWebAssistActivity throws ClassCastException, which is caught and printed.
     */
    public void selecionarVeiculo(int tipoSelecao, ClasseVeiculo classeVeiculo) {
        try {
            if (tipoSelecao == NOVA_ASSISTENCIA) {
                ((PrincipalWebAssistActivity) _context).veiculoSelecionadoNovaAssistencia(classeVeiculo);
            } else if (tipoSelecao == HISTORICO_ASSISTENCIA) {
                ((PrincipalWebAssistActivity) _context).veiculoSelecionadoHistoricoAssistencia(classeVeiculo);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // A null list is shown as an empty list instead of failing.
        if (listaVeiculos != null) {
            return listaVeiculos.size();
        } else {
            return 0;
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        private final AppCompatTextView textoPlaca;
        private final AppCompatTextView textoVeiculo;
        private final AppCompatTextView textoSituacao;
        private final AppCompatTextView textoAssistencia24h;
        private final AppCompatTextView textoHistorico;
        private final AppCompatButton botaoNovaAssistencia;
        private final AppCompatButton botaoHistoricoAssistencia;
        private final AppCompatImageView imagemVeiculo;

        /**
         * The constructor is private, so only this adapter's onCreateViewHolder creates holders.
         * Every view id looked up here must exist in item_adapter_veiculos_webassist.
         */
        private ViewHolder(View itemView) {
            super(itemView);

            textoPlaca = itemView.findViewById(R.id.textoPlacaVeiculoItemAdapterWebAssist);
            textoVeiculo = itemView.findViewById(R.id.textoModeloVeiculoItemAdapterWebAssist);
            textoSituacao = itemView.findViewById(R.id.textoSituacaoVeiculoItemAdapterWebAssist);
            textoAssistencia24h = itemView.findViewById(R.id.textoAssistencia24h);
            textoHistorico = itemView.findViewById(R.id.textoHistorico);

            botaoNovaAssistencia = itemView.findViewById(R.id.botaoNovaAssistencia);
            botaoHistoricoAssistencia = itemView.findViewById(R.id.botaoHistoricoAssistencia);

            imagemVeiculo = itemView.findViewById(R.id.imagemVeiculo);
        }
    }
}
