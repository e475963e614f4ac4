/*
 * Binds a list of ClasseVeiculo objects to RecyclerView rows, one row per vehicle showing plate,
 * model and situation. Text and icon colours come from corPrimaria of the hosting BaseActivity, so
 * the Context passed in must be that activity. Two constructor flags decide which of the row's two
 * action buttons are shown, and taps on them hand that row's vehicle to the matching listener.
 * Exceptions while binding or counting are printed and swallowed instead of propagated.
 */
package br.com.norvolin.moduloeventos.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norvolin.genericos.controllers.BaseActivity;
import br.com.norvolin.genericos.objetodominio.ClasseVeiculo;
import br.com.norvolin.moduloeventos.R;

import java.util.List;

public class AdapterVeiculosEventos extends RecyclerView.Adapter<AdapterVeiculosEventos.EventoViewHolder> {

    private final Context context;
    /**
     * The caller's list is kept by reference, not copied, so after changing it the caller must
     * notify the adapter for rows to match.
     */
    private final List<ClasseVeiculo> listaVeiculos;
    private final ListenerNovoEventoSelecionado listenerNovoEventoSelecionado;
    private final ListenerBotaoHistoricoSelecionado listenerBotaoHistoricoSelecionado;
    /**
     * Both flags are fixed for the adapter's lifetime; each gates one button in every row, and
     * together they decide whether the divider shows.
     */
    private final boolean isCadastrarEventoVisivel;
    private final boolean isVisualizarHistorico;

    public AdapterVeiculosEventos(Context context,
                                  List<ClasseVeiculo> listaVeiculos,
                                  ListenerNovoEventoSelecionado listenerNovoEventoSelecionado,
                                  ListenerBotaoHistoricoSelecionado listenerBotaoHistoricoSelecionado,
                                  boolean isCadastrarEventoVisivel,
                                  boolean isVisualizarHistorico) {

        this.context = context;
        this.listaVeiculos = listaVeiculos;
        this.listenerNovoEventoSelecionado = listenerNovoEventoSelecionado;
        this.listenerBotaoHistoricoSelecionado = listenerBotaoHistoricoSelecionado;
        this.isCadastrarEventoVisivel = isCadastrarEventoVisivel;
        this.isVisualizarHistorico = isVisualizarHistorico;
    }

    @NonNull
    @Override
    public EventoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false lets RecyclerView attach the row itself while still
        // applying the parent's layout params.
        final View view = LayoutInflater.from(context).inflate(R.layout.item_adapter_veiculos_eventos, parent, false);
        return new EventoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull EventoViewHolder holder, final int position) {
        try{
            // The cast requires the context to be a BaseActivity; otherwise the ClassCastException
            // is caught below and this row is left without its new data.
            holder.textoSituacao.setTextColor(((BaseActivity) context).corPrimaria);
            holder.imagemVeiculoEventos.setColorFilter(((BaseActivity) context).corPrimaria);
            holder.botaoNovoEvento.setTextColor(((BaseActivity) context).corPrimaria);
            holder.botaoHistorico.setTextColor(((BaseActivity) context).corPrimaria);

            // Captured as final so each click lambda below reports the vehicle bound at this
            // moment, even after the holder is later recycled for another position.
            final ClasseVeiculo veiculo = listaVeiculos.get(position);
            holder.textoPlaca.setText(veiculo.getPlaca());
            holder.textoModeloVeiculo.setText(veiculo.getModelo());
            holder.textoSituacao.setText(veiculo.getSituacao());

            // Buttons are only ever set VISIBLE here; with a flag false the button keeps whatever
            // visibility the layout gives it and gets no click listener.
            if (isCadastrarEventoVisivel){
                holder.botaoNovoEvento.setVisibility(View.VISIBLE);
                holder.botaoNovoEvento.setOnClickListener(view -> listenerNovoEventoSelecionado.novoEventoSelecionado(veiculo));
            }
            if (isVisualizarHistorico){
                holder.botaoHistorico.setVisibility(View.VISIBLE);
                holder.botaoHistorico.setOnClickListener(view -> listenerBotaoHistoricoSelecionado.botaoHistoricoSelecionado(veiculo));
            }

            // Se as duas opções estão disponíveis, a view divisória precisará ser visualizada
            holder.viewDivisoriaVertical.setVisibility(isVisualizarHistorico && isCadastrarEventoVisivel ? View.VISIBLE : View.GONE);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        try {
            // A null list throws here, and the catch reports it as zero items, so the RecyclerView
            // shows nothing.
            return listaVeiculos.size();
        } catch (Exception ex) {
            ex.printStackTrace();
            return 0;
        }
    }

    /**
     * Looks up each of the row's views once per inflated row, so every later bind reuses these
     * references instead of searching the view tree again.
     */
    public static class EventoViewHolder extends RecyclerView.ViewHolder {
        private final AppCompatTextView textoModeloVeiculo;
        private final AppCompatTextView textoPlaca;
        private final AppCompatTextView textoSituacao;
        private final AppCompatButton botaoHistorico;
        private final AppCompatButton botaoNovoEvento;
        private final AppCompatImageView imagemVeiculoEventos;
        private final View viewDivisoriaVertical;

        public EventoViewHolder(@NonNull View itemView) {
            super(itemView);

            textoModeloVeiculo = itemView.findViewById(R.id.textoModeloVeiculo);
            textoPlaca = itemView.findViewById(R.id.textoPlaca);
            textoSituacao = itemView.findViewById(R.id.textoSituacao);
            botaoHistorico = itemView.findViewById(R.id.botaoHistorico);
            botaoNovoEvento = itemView.findViewById(R.id.botaoNovoEvento);
            imagemVeiculoEventos = itemView.findViewById(R.id.imagemVeiculoEventos);
            viewDivisoriaVertical = itemView.findViewById(R.id.viewDivisoriaVertical);
        }
    }
}
