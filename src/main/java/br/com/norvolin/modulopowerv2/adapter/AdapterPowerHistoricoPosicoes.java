/*
 * Feeds a RecyclerView with position records, one row per list entry, each bound through the item
 * binding. The binder splits the GPS timestamp at a space, formats the date half with
 * UtilsMobile.formataData and keeps the time half unchanged. atualizarItens swaps the whole list
 * reference and redraws every row, so callers replace the list rather than edit it in place.
 */
package br.com.norvolin.modulopowerv2.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norvolin.genericos.util.UtilsMobile;
import br.com.norvolin.modulopowerv2.databinding.ItemHistoricoPosicaoBinding;
import br.com.norvolin.modulopowerv2.dto.ClassePowerDadosPosicoes;

import java.util.List;

/** The positions of the chosen period: GPS date and time, nearest address and coordinates. */
public class AdapterPowerHistoricoPosicoes extends RecyclerView.Adapter<AdapterPowerHistoricoPosicoes.ViewHolder> {

    private final Context _context;
    /**
     * Not final because atualizarItens replaces it; the caller's list is stored as given, not
     * copied.
     */
    private List<ClassePowerDadosPosicoes> listaPosicoes;

    public AdapterPowerHistoricoPosicoes(Context context, List<ClassePowerDadosPosicoes> listaPosicoes) {
        _context = context;
        this.listaPosicoes = listaPosicoes;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemHistoricoPosicaoBinding binding;

        private ViewHolder(ItemHistoricoPosicaoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public void atualizarItens(List<ClassePowerDadosPosicoes> listaPosicoes) {
        this.listaPosicoes = listaPosicoes;
        // Redraws every row, since the adapter cannot tell which entries changed.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated unattached; the RecyclerView adds the row itself.
        return new ViewHolder(ItemHistoricoPosicaoBinding.inflate(LayoutInflater.from(_context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        try {
            ClassePowerDadosPosicoes posicao = listaPosicoes.get(position);
            // A timestamp with no space yields one element, so dataHora[1] throws; a null dh_gps
            // throws too, and both land in the catch below.
            String[] dataHora = posicao.getDh_gps().split(" ");
            holder.binding.textoHora.setText(String.format("%s %s", UtilsMobile.formataData(dataHora[0]), dataHora[1]));
            holder.binding.textoEndereco.setText(posicao.getEndereco_proximo());
            holder.binding.textoLatitude.setText(posicao.getLatitude());
            holder.binding.textoLongitude.setText(posicao.getLongitude());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be built or updated with null.
        return listaPosicoes == null ? 0 : listaPosicoes.size();
    }
}
