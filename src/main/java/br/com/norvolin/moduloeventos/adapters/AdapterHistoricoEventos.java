/*
 * Lists a vehicle's past events in a RecyclerView. Each row shows the protocol, tinted with the
 * activity's primary color, then the event's date, motive and situation, and a tap hands the event
 * to the listener. The list is final and held by reference, so the owner must notify the adapter
 * after changing it. A null list shows no rows.
 */
package br.com.norvolin.moduloeventos.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norvolin.genericos.controllers.BaseActivity;
import br.com.norvolin.moduloeventos.R;
import br.com.norvolin.moduloeventos.objetodominio.ClasseEventoHistorico;

import java.util.List;

/** A vehicle's events: protocol, date, motive and situation; a tap opens the event. */
public class AdapterHistoricoEventos extends RecyclerView.Adapter<AdapterHistoricoEventos.HistoricoViewHolder> {

    private final List<ClasseEventoHistorico> listaHistorico;
    private final Context context;
    private final ListenerHistoricoSelecionado listener;

    /**
     * context must be a BaseActivity, because each bind casts it to read corPrimaria. It also
     * inflates the rows.
     */
    public AdapterHistoricoEventos(List<ClasseEventoHistorico> listaHistorico, Context context, ListenerHistoricoSelecionado listener) {
        this.listaHistorico = listaHistorico;
        this.context = context;
        this.listener = listener;
    }

    @NonNull
    @Override
    public HistoricoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_historico_evento, parent, false);
        return new HistoricoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull HistoricoViewHolder holder, int position) {
        try {
            final ClasseEventoHistorico evento = listaHistorico.get(position);
            holder.textoProtocoloHistoricoEvento.setTextColor(((BaseActivity) context).corPrimaria);
            // The protocol follows the word Protocolo: 1234 gives "Protocolo 1234", and a null
            // protocol shows as "Protocolo null".
            holder.textoProtocoloHistoricoEvento.setText(String.format("Protocolo %s", evento.getProtocolo()));
            // Date, motive and situation are set exactly as the strings arrive, with no parsing or
            // formatting.
            holder.textoDataHistoricoEvento.setText(evento.getData_evento());
            holder.textoMotivoHistoricoEvento.setText(evento.getMotivo());
            holder.textoSituacaoHistoricoEvento.setText(evento.getSituacao());
            // The lambda keeps this bind's evento, so after recycling a tap reports the event
            // shown at that moment.
            holder.itemView.setOnClickListener(view -> listener.historicoSelecionado(evento));
        } catch (Exception ex) {
            // A failed bind, such as the cast, is only printed, and the row may keep a previous
            // event's text.
            ex.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return listaHistorico == null ? 0 : listaHistorico.size();
    }

    public static class HistoricoViewHolder extends RecyclerView.ViewHolder {
        private final AppCompatTextView textoProtocoloHistoricoEvento;
        private final AppCompatTextView textoDataHistoricoEvento;
        private final AppCompatTextView textoMotivoHistoricoEvento;
        private final AppCompatTextView textoSituacaoHistoricoEvento;

        public HistoricoViewHolder(@NonNull View itemView) {
            super(itemView);
            textoProtocoloHistoricoEvento = itemView.findViewById(R.id.textoProtocoloHistoricoEvento);
            textoDataHistoricoEvento = itemView.findViewById(R.id.textoDataHistoricoEvento);
            textoMotivoHistoricoEvento = itemView.findViewById(R.id.textoMotivoHistoricoEvento);
            textoSituacaoHistoricoEvento = itemView.findViewById(R.id.textoSituacaoHistoricoEvento);
        }
    }
}
