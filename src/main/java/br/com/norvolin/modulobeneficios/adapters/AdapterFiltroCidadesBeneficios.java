/*
 * Binds city strings into RecyclerView rows with a single selection held in _cidadeSelecionada. A
 * row shows its tick when its string equals that value; a tap stores the city, redraws every row
 * and then reports it through InterfaceSelecaoCidade, and atualizarItens swaps the list and clears
 * the choice. The context must be a BaseActivity, whose corPrimaria tints each row's box.
 */
package br.com.norvolin.modulobeneficios.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norvolin.genericos.controllers.BaseActivity;
import br.com.norvolin.genericos.databinding.ItemFiltroCidadeBinding;

import java.util.ArrayList;

/** The cities of the chosen UF; one is chosen at a time (a tick in its box). */
public class AdapterFiltroCidadesBeneficios extends RecyclerView.Adapter<AdapterFiltroCidadesBeneficios.CidadeViewHolder> {

    private final Context _context;
    private ArrayList<String> _listaCidades;
    private final InterfaceSelecaoCidade<String> _interfaceSelecaoCidade;
    /**
     * Null at start and after atualizarItens, so no row is ticked until a tap, since equals
     * against null is false.
     */
    private String _cidadeSelecionada;

    public AdapterFiltroCidadesBeneficios(Context context, ArrayList<String> listaCidades, InterfaceSelecaoCidade<String> interfaceSelecaoCidade) {
        _context = context;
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
        try {
            String cidade = _listaCidades.get(position);
            boolean selecionado = cidade.equals(_cidadeSelecionada);
            holder.binding.textoCidadeItemFiltroOficinas.setText(cidade);
            // INVISIBLE rather than GONE keeps the tick's space, so a row takes the same room
            // whether chosen or not.
            holder.binding.imagemConteudoItemSelecionarCidade.setVisibility(selecionado ? View.VISIBLE : View.INVISIBLE);
            holder.binding.imagemCaixaSelecaoCidade.setColorFilter(((BaseActivity) _context).corPrimaria);
            holder.itemView.setOnClickListener(v -> {
                // Tapping the city already chosen keeps it chosen and still calls the callback
                // again.
                _cidadeSelecionada = cidade;
                notifyDataSetChanged();
                _interfaceSelecaoCidade.cidadeSelecionada(cidade);
            });
        } catch (Exception e) {
            // Any exception while binding, such as from a null entry in the list, is printed, and
            // the row is left as far as binding got.
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return _listaCidades != null ? _listaCidades.size() : 0;
    }

    public void atualizarItens(ArrayList<String> listaCidades) {
        _listaCidades = listaCidades;
        _cidadeSelecionada = null;
        notifyDataSetChanged();
    }

    static class CidadeViewHolder extends RecyclerView.ViewHolder {
        private final ItemFiltroCidadeBinding binding;

        CidadeViewHolder(@NonNull ItemFiltroCidadeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
