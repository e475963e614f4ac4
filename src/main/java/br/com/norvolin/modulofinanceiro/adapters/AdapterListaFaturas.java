/*
 * Lists bills with due date, value, plates and status, and hands the tapped bill to the listener.
 * The row count is capped by quantidadeFaturas, fixed at construction, so the same adapter can
 * show just the first few bills of a longer list.
 */
package br.com.norvolin.modulofinanceiro.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norvolin.genericos.objetodominio.ClasseBoleto;
import br.com.norvolin.genericos.util.UtilsMobileKotlin;
import br.com.norvolin.modulofinanceiro.R;
import br.com.norvolin.modulofinanceiro.util.UtilsLib;

import java.util.ArrayList;
import java.util.List;

public class AdapterListaFaturas extends RecyclerView.Adapter<AdapterListaFaturas.FaturaViewHolder> {
    private final Context context;
    private final iListenerBoleto listener;
    /**
     * Upper bound on rows shown; atualizarItens does not change it.
     */
    private final int quantidadeFaturas;
    private List<ClasseBoleto> faturas;

    public AdapterListaFaturas(Context context, List<ClasseBoleto> faturas, iListenerBoleto listener, int quantidadeFaturas) {
        this.context = context;
        this.faturas = faturas == null ? new ArrayList<>() : faturas;
        this.listener = listener;
        this.quantidadeFaturas = quantidadeFaturas;
    }

    public void atualizarItens(List<ClasseBoleto> faturas) {
        // Copies the incoming list, so the caller's later changes are not seen; null throws
        // NullPointerException.
        this.faturas = new ArrayList<>(faturas);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public FaturaViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Rows are inflated from item_lista_faturas with the adapter's own context, and the holder
        // looks up their views by ID rather than through a binding class.
        View view = LayoutInflater.from(context).inflate(R.layout.item_lista_faturas, parent, false);
        return new FaturaViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull FaturaViewHolder holder, int position) {
        try {
            ClasseBoleto fatura = faturas.get(position);
            // Each value goes through a formatter; if one throws, the catch below leaves the
            // recycled row's older texts in place.
            holder.textoVencimento.setText(UtilsLib.formatarData(fatura.getData_vencimento()));
            holder.textoValor.setText(UtilsMobileKotlin.Companion.configurarParaMoeda(fatura.getValor()));
            holder.textoPlacas.setText(fatura.getPlacas());
            holder.textoSituacao.setText(fatura.getDescricao_situacao());
            holder.itemView.setOnClickListener(v -> listener.itemClickedBoleto(fatura));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // With 10 bills and a cap of 3, rows 0 to 2 are shown; with 2 bills and a cap of 5, both
        // are shown, so a position never runs past the list.
        return Math.min(faturas.size(), quantidadeFaturas);
    }

    static class FaturaViewHolder extends RecyclerView.ViewHolder {
        private final AppCompatTextView textoVencimento, textoValor, textoPlacas, textoSituacao;

        FaturaViewHolder(@NonNull View itemView) {
            super(itemView);
            textoVencimento = itemView.findViewById(R.id.textoVencimentoFatura);
            textoValor = itemView.findViewById(R.id.textoValorFatura);
            textoPlacas = itemView.findViewById(R.id.textoPlacasFatura);
            textoSituacao = itemView.findViewById(R.id.textoSituacaoFatura);
        }
    }
}
