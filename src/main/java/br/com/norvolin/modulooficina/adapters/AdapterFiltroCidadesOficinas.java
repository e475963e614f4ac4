/*
 * A multi-select list of cities. The selection is a set of city names; each bind shows the check
 * mark from that set, and each tap toggles the name, redraws that row and passes the city to the
 * callback. Replacing the list clears the selection.
 */
package br.com.norvolin.modulooficina.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norvolin.genericos.controllers.BaseActivity;
import br.com.norvolin.genericos.databinding.ItemFiltroCidadeBinding;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

/** The cities of the chosen UF: each tap checks or unchecks one and tells the screen. */
public class AdapterFiltroCidadesOficinas extends RecyclerView.Adapter<AdapterFiltroCidadesOficinas.CidadeViewHolder> {
    private final Context _context;
    private final InterfaceSelecaoCidade<String> _interfaceSelecaoCidade;
    /**
     * Keyed by name, so duplicate names in the list share one checked state.
     */
    private final Set<String> _cidadesSelecionadas = new HashSet<>();
    /**
     * May be null, in which case getItemCount reports zero rows.
     */
    private ArrayList<String> _listaCidades;

    public AdapterFiltroCidadesOficinas(Context contexto, ArrayList<String> listaCidades, InterfaceSelecaoCidade<String> interfaceSelecaoCidade) {
        _context = contexto;
        _listaCidades = listaCidades;
        _interfaceSelecaoCidade = interfaceSelecaoCidade;
    }

    @NonNull
    @Override
    public CidadeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CidadeViewHolder(ItemFiltroCidadeBinding.inflate(LayoutInflater.from(_context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CidadeViewHolder holder, int position) {
        String cidade = _listaCidades.get(position);
        holder.binding.textoCidadeItemFiltroOficinas.setText(cidade);
        // Tints the checkbox frame with the host activity's primary colour, so the context has to
        // be a BaseActivity.
        holder.binding.imagemCaixaSelecaoCidade.setColorFilter(((BaseActivity) _context).corPrimaria);
        // INVISIBLE rather than GONE keeps the row layout the same whether the item is checked or
        // not.
        holder.binding.imagemConteudoItemSelecionarCidade.setVisibility(_cidadesSelecionadas.contains(cidade) ? View.VISIBLE : View.INVISIBLE);
        holder.binding.getRoot().setOnClickListener(v -> {
            // remove returns false when the city was not selected, so one call both unchecks and
            // tells whether to check instead. For example, tapping "Campinas" with the set {}
            // gives {Campinas}, and a second tap gives {} again.
            if (!_cidadesSelecionadas.remove(cidade)) {
                _cidadesSelecionadas.add(cidade);
            }
            // Redraws only this row, and asks the holder for its current position because the
            // position captured at bind time may have moved.
            notifyItemChanged(holder.getAdapterPosition());
            // The callback receives only the tapped city, not whether it is now checked, so the
            // receiving screen has to track that state itself.
            _interfaceSelecaoCidade.cidadeSelecionada(cidade);
        });
    }

    @Override
    public int getItemCount() {
        return _listaCidades != null ? _listaCidades.size() : 0;
    }

    public void atualizarItens(ArrayList<String> listaCidades) {
        _listaCidades = listaCidades;
        // Old names are dropped so that they cannot show as checked in the new list.
        _cidadesSelecionadas.clear();
        notifyDataSetChanged();
    }

    static class CidadeViewHolder extends RecyclerView.ViewHolder {
        private final ItemFiltroCidadeBinding binding;

        CidadeViewHolder(ItemFiltroCidadeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
