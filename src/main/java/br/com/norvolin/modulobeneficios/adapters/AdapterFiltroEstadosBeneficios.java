/*
 * Binds a list of strings into RecyclerView cards with one selection kept by value in
 * _estadoSelecionado. Binding paints the chosen card with the activity's corPrimaria and white
 * text, and the rest white with black text; a tap stores the value, redraws all rows and then
 * reports it through InterfaceSelecaoEstado. atualizarItens swaps the list and clears the choice.
 */
package br.com.norvolin.modulobeneficios.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norvolin.genericos.controllers.BaseActivity;
import br.com.norvolin.genericos.databinding.ItemFiltroEstadoBinding;
import br.com.norvolin.modulobeneficios.R;

import java.util.ArrayList;

/** The UFs of the benefits as chips; one is chosen at a time. */
public class AdapterFiltroEstadosBeneficios extends RecyclerView.Adapter<AdapterFiltroEstadosBeneficios.EstadoViewHolder> {

    private final Context _context;
    private ArrayList<String> _listaEstados;
    private final InterfaceSelecaoEstado<String> _interfaceSelecaoEstado;
    /**
     * Null until a tap and again after atualizarItens, so every card starts unselected.
     */
    private String _estadoSelecionado;

    public AdapterFiltroEstadosBeneficios(Context context, ArrayList<String> listaEstados, InterfaceSelecaoEstado<String> interfaceSelecaoEstado) {
        _context = context;
        _listaEstados = listaEstados;
        _interfaceSelecaoEstado = interfaceSelecaoEstado;
    }

    @NonNull
    @Override
    public EstadoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new EstadoViewHolder(ItemFiltroEstadoBinding.inflate(LayoutInflater.from(_context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull EstadoViewHolder holder, int position) {
        try {
            String estado = _listaEstados.get(position);
            boolean selecionado = estado.equals(_estadoSelecionado);
            holder.binding.textoEstadoItemFiltro.setText(estado);
            holder.binding.textoEstadoItemFiltro.setTextColor(ContextCompat.getColor(_context, selecionado ? R.color.cor_branca : R.color.cor_preta));
            // Requires the context to be a BaseActivity for corPrimaria; if the cast fails, the
            // catch leaves this card without its colour and click listener.
            holder.binding.cardViewFiltroEstado.setCardBackgroundColor(selecionado ? ((BaseActivity) _context).corPrimaria : ContextCompat.getColor(_context, R.color.cor_branca));
            holder.itemView.setOnClickListener(v -> {
                // There is no toggle: tapping the chosen card again keeps it chosen and repeats
                // the callback.
                _estadoSelecionado = estado;
                // Redraws all rows before the callback so the previous choice loses its colour;
                // moving from one entry to another repaints both.
                notifyDataSetChanged();
                _interfaceSelecaoEstado.estadoSelecionado(estado);
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return _listaEstados != null ? _listaEstados.size() : 0;
    }

    public void atualizarItens(ArrayList<String> listaEstados) {
        _listaEstados = listaEstados;
        _estadoSelecionado = null;
        notifyDataSetChanged();
    }

    static class EstadoViewHolder extends RecyclerView.ViewHolder {
        private final ItemFiltroEstadoBinding binding;

        EstadoViewHolder(@NonNull ItemFiltroEstadoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
