/*
 * Binds a list of ClasseFurtoRoubo records to card views in a RecyclerView. onCreateViewHolder
 * inflates one card binding per holder, and onBindViewHolder fills that binding from the record at
 * the given position. The context passed in must be a BaseActivity, because each bind reads its
 * corPrimaria.
 */
package br.com.norvolin.modulofurtoroubo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norvolin.genericos.controllers.BaseActivity;
import br.com.norvolin.genericos.util.UtilsMobile;
import br.com.norvolin.modulofurtoroubo.databinding.ItemCardHistoricoFurtorouboBinding;
import br.com.norvolin.modulofurtoroubo.objetodominio.ClasseFurtoRoubo;

import java.util.List;

/** The member's theft and robbery notices, one card each: date, status, type and vehicle. */
public class AdapterDetalhesHistoricoFurtoRoubo extends RecyclerView.Adapter<AdapterDetalhesHistoricoFurtoRoubo.MyHolder> {

    /**
     * Cast to BaseActivity on every bind, so any other Context type throws inside the try and
     * leaves the card unfilled.
     */
    private final Context context;
    /**
     * Kept by reference and not copied, so the adapter reads it live. If the owner edits the list,
     * it must then call a notify method on this adapter.
     */
    private final List<ClasseFurtoRoubo> listaFurtoRoubo;

    public AdapterDetalhesHistoricoFurtoRoubo(Context context, List<ClasseFurtoRoubo> listaFurtoRoubo) {
        this.context = context;
        this.listaFurtoRoubo = listaFurtoRoubo;
    }

    public static class MyHolder extends RecyclerView.ViewHolder {
        private final ItemCardHistoricoFurtorouboBinding binding;

        public MyHolder(@NonNull ItemCardHistoricoFurtorouboBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // RecyclerView adds each item view itself, so the view must not be attached during
        // inflation.
        return new MyHolder(ItemCardHistoricoFurtorouboBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int position) {
        // Any exception, such as a failed date format or a wrong context type, is only printed.
        // The remaining setText calls are skipped, so a recycled card can keep text from an
        // earlier record.
        try {
            ClasseFurtoRoubo furtoRoubo = listaFurtoRoubo.get(position);
            holder.binding.imagemHistoricoFurtoRoubo.setColorFilter(((BaseActivity) context).corPrimaria);
            holder.binding.textoDataOcorrenciaFurtoRoubo.setText(UtilsMobile.formataData(furtoRoubo.getDataOcorrencia()));
            holder.binding.textoStatusOcorrenciaFurtoRoubo.setText(furtoRoubo.getStatusOcorrencia());
            holder.binding.textoTipoOcorrenciaFurtoRoubo.setText(furtoRoubo.getTipoOcorrencia());
            // For plate ABC1D23 and model Sedan 1.0 this shows "ABC1D23 - Sedan 1.0". A null part
            // prints as "null".
            holder.binding.textoVeiculoOcorrenciaFurtoRoubo.setText(String.format("%s - %s", furtoRoubo.getPlacaVeiculoAssociado(), furtoRoubo.getModeloVeiculo()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return listaFurtoRoubo.size();
    }
}
