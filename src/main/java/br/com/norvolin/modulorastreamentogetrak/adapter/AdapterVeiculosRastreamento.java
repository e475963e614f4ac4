/*
 * Shows a list of vehicles as tappable rows in a RecyclerView. Each row shows the plate, a "brand
 * - model" line and the status, all tinted with the hosting activity's primary colour. Tapping a
 * row passes that row's vehicle to the listener given to the constructor.
 */
package br.com.norvolin.modulorastreamentogetrak.adapter;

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
import br.com.norvolin.genericos.objetodominio.ClasseVeiculo;
import br.com.norvolin.modulorastreamentogetrak.R;

import java.util.List;

public class AdapterVeiculosRastreamento extends RecyclerView.Adapter<AdapterVeiculosRastreamento.ViewHolder> {
    private final Context _context;
    /**
     * Held by reference and read on every `getItemCount` and bind call. If the caller changes this
     * list, it must notify the adapter itself.
     */
    private final List<ClasseVeiculo> listaVeiculos;
    private final ListenerListaVeiculos listenerListaVeiculos;

    public AdapterVeiculosRastreamento(Context context, List<ClasseVeiculo> listaVeiculos, ListenerListaVeiculos listenerListaVeiculos) {
        _context = context;
        this.listaVeiculos = listaVeiculos;
        this.listenerListaVeiculos = listenerListaVeiculos;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the parent but does not attach, because the RecyclerView attaches the row
        // itself while the layout params still come from the parent.
        return new ViewHolder(LayoutInflater.from(_context).inflate(R.layout.item_adapter_padrao_veiculos, parent, false));
    }

    @Override
    public void onBindViewHolder(AdapterVeiculosRastreamento.ViewHolder holder, int position) {
        try {
            // Row views are recycled, so the unselected background is reapplied on every bind to
            // clear whatever a previous item left behind.
            holder.constraintLayoutDadosVeiculoPadrao.setBackground(AppCompatResources.getDrawable(_context, R.drawable.borda_arredondada_deselecionada));

            ClasseVeiculo itemListaVeiculo = listaVeiculos.get(position);

            holder.textoPlacaVeiculoItemAdapterPadrao.setText(itemListaVeiculo.getPlaca());
            // For a brand "Fiat" and model "Uno" this shows "Fiat - Uno". A null brand or model
            // appears as the text "null".
            holder.textoModeloVeiculoItemAdapterPadrao.setText(String.format("%s - %s", itemListaVeiculo.getMarca(), itemListaVeiculo.getModelo()));
            holder.textoSituacaoVeiculoAdapterPadrao.setText(itemListaVeiculo.getSituacao());

            // The context must be a `BaseActivity`, otherwise the cast throws and the catch leaves
            // the row only partly bound. `mutate` keeps the tint from spreading to other views
            // that share the same background drawable.
            holder.imagemVeiculoPadrao.getBackground().mutate().setTint(((BaseActivity) _context).corPrimaria);//seta a cor das imagens pra cor de destaque
            holder.textoSituacaoVeiculoAdapterPadrao.setTextColor(((BaseActivity) _context).corPrimaria);
            holder.textoSelecionarItem.setTextColor(((BaseActivity) _context).corPrimaria);

            holder.textoSelecionarItem.setText("Rastrear");
            // The lambda captures the item bound at this moment, so a recycled row always reports
            // the vehicle it currently shows.
            holder.itemView.setOnClickListener(view -> listenerListaVeiculos.veiculoSelecionado(itemListaVeiculo));
        } catch (Exception e) {
            // Any failure while binding is only printed and the row keeps whatever it had already
            // set.
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        try {
            // A null list is treated as empty and gives a count of 0.
            if (listaVeiculos != null) {
                return listaVeiculos.size();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final ConstraintLayout constraintLayoutDadosVeiculoPadrao;
        private final AppCompatImageView imagemVeiculoPadrao;
        private final AppCompatTextView textoPlacaVeiculoItemAdapterPadrao;
        private final AppCompatTextView textoModeloVeiculoItemAdapterPadrao;
        private final AppCompatTextView textoSituacaoVeiculoAdapterPadrao;
        private final AppCompatTextView textoSelecionarItem;

        private ViewHolder(View view) {
            super(view);
            constraintLayoutDadosVeiculoPadrao = view.findViewById(R.id.constraintLayoutDadosVeiculoPadrao);
            imagemVeiculoPadrao = view.findViewById(R.id.imagemVeiculoPadrao);
            textoPlacaVeiculoItemAdapterPadrao = view.findViewById(R.id.textoPlacaVeiculoItemAdapterPadrao);
            textoModeloVeiculoItemAdapterPadrao = view.findViewById(R.id.textoModeloVeiculoItemAdapterPadrao);
            textoSituacaoVeiculoAdapterPadrao = view.findViewById(R.id.textoSituacaoVeiculoAdapterPadrao);
            textoSelecionarItem = view.findViewById(R.id.textoSelecionarItem);
        }
    }
}
