/*
 * RecyclerView adapter that fills each row with one ClassePowerRotas: type, start time, distance,
 * total time and start address, shown exactly as the strings received. A tap calls
 * retornoClickRota on the host HistoricoDeslocamentoPowerActivity with the item's origin and
 * destination coordinate strings. For that to work, the adapter must be built with that activity
 * itself as its Context.
 */
package br.com.norvolin.modulopowerv2.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norvolin.modulopowerv2.R;
import br.com.norvolin.modulopowerv2.controller.HistoricoDeslocamentoPowerActivity;
import br.com.norvolin.modulopowerv2.dto.ClassePowerRotas;

import java.util.List;

/** The trips and stops of the period, side by side; a tap shows the item's origin (or destination) on the map. */
public class AdapterPowerRotasVeiculos extends RecyclerView.Adapter<AdapterPowerRotasVeiculos.ViewHolder> {

    private final Context _context;
    /**
     * The list is kept as passed, and this class has no method to replace it.
     */
    private final List<ClassePowerRotas> listaRotas;

    public AdapterPowerRotasVeiculos(Context context, List<ClassePowerRotas> listaRotas) {
        _context = context;
        this.listaRotas = listaRotas;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final AppCompatTextView textoTipoRota, textoDataInicioRota, textoDistanciaRota, textoTempoTotalRota, textoEnderecoRota;

        /**
         * The constructor is private, so only this adapter's onCreateViewHolder can create
         * holders.
         */
        private ViewHolder(View itemView) {
            super(itemView);
            textoTipoRota = itemView.findViewById(R.id.textoTipoRota);
            textoDataInicioRota = itemView.findViewById(R.id.textoDataInicioRota);
            textoDistanciaRota = itemView.findViewById(R.id.textoDistanciaRota);
            textoTempoTotalRota = itemView.findViewById(R.id.textoTempoTotalRota);
            textoEnderecoRota = itemView.findViewById(R.id.textoEnderecoRota);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(_context).inflate(R.layout.item_rotas_veiculos_power, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ClassePowerRotas rota = listaRotas.get(position);
        holder.textoTipoRota.setText(rota.getTipo());
        holder.textoDataInicioRota.setText(rota.getData_inicio());
        holder.textoDistanciaRota.setText(rota.getDistancia());
        holder.textoTempoTotalRota.setText(rota.getTempo_total());
        holder.textoEnderecoRota.setText(rota.getEndereco_inicio());
        // This needs _context to be the HistoricoDeslocamentoPowerActivity itself; any other
        // Context makes the cast throw when a row is tapped.
        holder.itemView.setOnClickListener(view ->
                ((HistoricoDeslocamentoPowerActivity) _context).retornoClickRota(rota.getCoordenadaOrigem(), rota.getCoordenadaDestino()));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder is never reached with it.
        return listaRotas == null ? 0 : listaRotas.size();
    }
}
