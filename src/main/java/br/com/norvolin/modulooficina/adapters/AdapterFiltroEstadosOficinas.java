/*
 * A single-select list of UFs. The chosen UF is one field; each bind colours its row from it, a
 * primary-coloured card with white text when chosen and the reverse otherwise. Each tap sets the
 * field, redraws the whole list and reports the UF. Replacing the list clears the choice.
 */
package br.com.norvolin.modulooficina.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norvolin.genericos.controllers.BaseActivity;
import br.com.norvolin.genericos.databinding.ItemFiltroEstadoBinding;

import java.util.ArrayList;

/** The UFs of the filter: one chosen at a time, handed to the screen. */
public class AdapterFiltroEstadosOficinas extends RecyclerView.Adapter<AdapterFiltroEstadosOficinas.EstadoViewHolder> {
    private final Context _context;
    private final InterfaceSelecaoEstado<String> _interfaceSelecaoEstado;
    private ArrayList<String> _listaEstados;
    /**
     * Null until a tap, and since equals against null is false, every row then draws as
     * unselected.
     */
    private String _estadoSelecionado;

    public AdapterFiltroEstadosOficinas(Context contexto, ArrayList<String> listaEstados, InterfaceSelecaoEstado<String> interfaceSelecaoEstado) {
        _context = contexto;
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
        String estado = _listaEstados.get(position);
        boolean selecionado = estado.equals(_estadoSelecionado);
        // The cast means the context has to be a BaseActivity.
        int corPrimaria = ((BaseActivity) _context).corPrimaria;
        holder.binding.textoEstadoItemFiltro.setText(estado);
        holder.binding.textoEstadoItemFiltro.setTextColor(selecionado ? Color.WHITE : corPrimaria);
        holder.binding.cardViewFiltroEstado.setCardBackgroundColor(selecionado ? corPrimaria : Color.WHITE);
        // Tapping the already chosen UF only reports it again, because there is no way to
        // unselect.
        holder.binding.botaoFiltroEstadoOficina.setOnClickListener(v -> {
            _estadoSelecionado = estado;
            // The whole list is refreshed because the previously chosen row also has to lose its
            // colours.
            notifyDataSetChanged();
            _interfaceSelecaoEstado.estadoSelecionado(estado);
        });
    }

    @Override
    public int getItemCount() {
        return _listaEstados != null ? _listaEstados.size() : 0;
    }

    public void atualizarItens(ArrayList<String> listaEstados) {
        _listaEstados = listaEstados;
        // Cleared so that a UF from the old list does not stay highlighted in the new one.
        _estadoSelecionado = null;
        notifyDataSetChanged();
    }

    static class EstadoViewHolder extends RecyclerView.ViewHolder {
        private final ItemFiltroEstadoBinding binding;

        EstadoViewHolder(ItemFiltroEstadoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
