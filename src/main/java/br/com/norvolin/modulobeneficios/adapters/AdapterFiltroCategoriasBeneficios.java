/*
 * Binds category strings into RecyclerView cards and keeps a multi-selection of them by value in
 * _categoriasSelecionadas. Each bind colours a card from that selection; a tap toggles its
 * category, redraws every row and then reports the tapped string through
 * InterfaceSelecaoCategoria. atualizarItens replaces the list and empties the selection. The
 * context must be a BaseActivity, whose corPrimaria fills selected cards.
 */
package br.com.norvolin.modulobeneficios.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norvolin.genericos.controllers.BaseActivity;
import br.com.norvolin.genericos.databinding.ItemFiltroCategoriaBinding;
import br.com.norvolin.modulobeneficios.R;

import java.util.ArrayList;
import java.util.List;

/** The categories of the chosen place as chips; each tap turns one on or off. */
public class AdapterFiltroCategoriasBeneficios extends RecyclerView.Adapter<AdapterFiltroCategoriasBeneficios.CategoriaViewHolder> {

    private final Context _context;
    /**
     * Kept by reference; when null, getItemCount gives 0, so nothing is bound.
     */
    private ArrayList<String> _listaCategorias;
    private final InterfaceSelecaoCategoria<String> _interfaceSelecaoCategoria;
    /**
     * Selection is by value: equal strings in the list show as selected together, and the toggle
     * never adds a value already present.
     */
    private final List<String> _categoriasSelecionadas = new ArrayList<>();

    public AdapterFiltroCategoriasBeneficios(Context context, ArrayList<String> listaCategorias, InterfaceSelecaoCategoria<String> interfaceSelecaoCategoria) {
        _context = context;
        _listaCategorias = listaCategorias;
        _interfaceSelecaoCategoria = interfaceSelecaoCategoria;
    }

    @NonNull
    @Override
    public CategoriaViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CategoriaViewHolder(ItemFiltroCategoriaBinding.inflate(LayoutInflater.from(_context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CategoriaViewHolder holder, int position) {
        try {
            String categoria = _listaCategorias.get(position);
            boolean selecionada = _categoriasSelecionadas.contains(categoria);
            holder.binding.textoCategoriaItemFiltro.setText(categoria);
            holder.binding.textoCategoriaItemFiltro.setTextColor(ContextCompat.getColor(_context, selecionada ? R.color.cor_branca : R.color.cor_preta));
            holder.binding.cardViewFiltroCategoria.setCardBackgroundColor(selecionada ? ((BaseActivity) _context).corPrimaria : ContextCompat.getColor(_context, R.color.cor_branca));
            holder.itemView.setOnClickListener(v -> {
                // remove returning false means the category was not selected, so it is added;
                // tapping A twice gives [A], then []. The callback is not told which way it went.
                if (!_categoriasSelecionadas.remove(categoria)) {
                    _categoriasSelecionadas.add(categoria);
                }
                notifyDataSetChanged();
                _interfaceSelecaoCategoria.categoriaSelecionada(categoria);
            });
        } catch (Exception e) {
            // A binding failure is printed, and the row stays as far as binding got.
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return _listaCategorias != null ? _listaCategorias.size() : 0;
    }

    public void atualizarItens(ArrayList<String> listaCategorias) {
        _listaCategorias = listaCategorias;
        _categoriasSelecionadas.clear();
        notifyDataSetChanged();
    }

    static class CategoriaViewHolder extends RecyclerView.ViewHolder {
        private final ItemFiltroCategoriaBinding binding;

        CategoriaViewHolder(@NonNull ItemFiltroCategoriaBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
