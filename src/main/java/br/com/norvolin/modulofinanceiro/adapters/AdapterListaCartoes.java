/*
 * Lists saved cards, each row showing the brand icon and the card's final digits, and passes the
 * tapped card to the listener. atualizarItens replaces the whole list and redraws every row.
 */
package br.com.norvolin.modulofinanceiro.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norvolin.genericos.util.UtilsMobileKotlin;
import br.com.norvolin.modulofinanceiro.databinding.ItemCartaoDeCreditoBinding;
import br.com.norvolin.modulofinanceiro.dto.ClasseCartao;

import java.util.ArrayList;
import java.util.List;

public class AdapterListaCartoes extends RecyclerView.Adapter<AdapterListaCartoes.CartaoViewHolder> {
    private final iListenerCartao listener;
    private List<ClasseCartao> cartoes;

    public AdapterListaCartoes(List<ClasseCartao> cartoes, iListenerCartao listener) {
        // A null starting list becomes empty, so getItemCount works before any update.
        this.cartoes = cartoes == null ? new ArrayList<>() : cartoes;
        this.listener = listener;
    }

    public void atualizarItens(List<ClasseCartao> cartoes) {
        // The incoming list is copied, so later changes by the caller do not reach the adapter
        // until the next call; a null argument throws NullPointerException here.
        this.cartoes = new ArrayList<>(cartoes);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public CartaoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CartaoViewHolder(ItemCartaoDeCreditoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CartaoViewHolder holder, int position) {
        try {
            ClasseCartao cartao = cartoes.get(position);
            holder.binding.imagemParaExibirTipoDeBandeira.setImageResource(UtilsMobileKotlin.Companion.obterImagemBandeiraCartao(cartao.getBandeira_cartao()));
            holder.binding.imagemParaExibirTipoDeBandeira.setVisibility(View.VISIBLE);
            // For a final number of 1234 the text reads Final 1234.
            holder.binding.textoNumeroFinalCartao.setText(String.format("Final %s", cartao.getNumero_final_cartao()));
            // INVISIBLE keeps the hidden block's space in the layout, unlike GONE, while the
            // final-number card is shown in its place.
            holder.binding.linearDadosCartao.setVisibility(View.INVISIBLE);
            holder.binding.cardNumeroFinalCartao.setVisibility(View.VISIBLE);
            holder.itemView.setOnClickListener(v -> listener.itemClickedCartao(cartao));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return cartoes.size();
    }

    static class CartaoViewHolder extends RecyclerView.ViewHolder {
        private final ItemCartaoDeCreditoBinding binding;

        CartaoViewHolder(@NonNull ItemCartaoDeCreditoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
