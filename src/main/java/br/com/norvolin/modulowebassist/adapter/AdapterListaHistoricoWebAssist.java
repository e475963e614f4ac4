/*
 * Binds attendances to RecyclerView rows and reports a tapped row to a
 * ListenerAtendimentoSelecionado. Each row's situation code is turned into text by
 * WebAssistUtils.consultarDescricaoSituacao, using the situation list, and is colored with the
 * hosting BaseActivity's corPrimaria. Null lists become empty ones, so an adapter built without
 * data shows no rows. Both lists are held by reference, so a caller that changes them must notify
 * the adapter.
 */
package br.com.norvolin.modulowebassist.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norvolin.genericos.controllers.BaseActivity;
import br.com.norvolin.modulowebassist.R;
import br.com.norvolin.modulowebassist.dto.ClasseSituacaoAtendimentoWebAssistDTO;
import br.com.norvolin.modulowebassist.objetodominio.ClasseHistoricoWebAssist;
import br.com.norvolin.modulowebassist.utils.WebAssistUtils;

import java.util.ArrayList;
import java.util.List;

/** The vehicle's attendances, each with its situation's text (from the platform's situations), protocol, date, event and service. */
public class AdapterListaHistoricoWebAssist extends RecyclerView.Adapter<AdapterListaHistoricoWebAssist.ViewHolder> {

    /**
     * Implemented by the host. It receives the very ClasseHistoricoWebAssist object taken from the
     * list for the tapped row.
     */
    public interface ListenerAtendimentoSelecionado {
        void atendimentoSelecionado(ClasseHistoricoWebAssist atendimento);
    }

    private final Context _context;
    private final List<ClasseHistoricoWebAssist> listaAtendimentos;
    private final List<ClasseSituacaoAtendimentoWebAssistDTO> listaSituacoes;
    private final ListenerAtendimentoSelecionado listener;

    public AdapterListaHistoricoWebAssist(Context context, List<ClasseHistoricoWebAssist> listaAtendimentos,
                                          List<ClasseSituacaoAtendimentoWebAssistDTO> listaSituacoes,
                                          ListenerAtendimentoSelecionado listener) {
        _context = context;
        // Null becomes a new empty list, which keeps getItemCount and get from failing. A list
        // that is passed in is used directly.
        this.listaAtendimentos = listaAtendimentos != null ? listaAtendimentos : new ArrayList<>();
        this.listaSituacoes = listaSituacoes != null ? listaSituacoes : new ArrayList<>();
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(_context).inflate(R.layout.item_adapter_historico_webassist, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        try {
            ClasseHistoricoWebAssist atendimento = listaAtendimentos.get(position);

            // The context is cast to BaseActivity to read corPrimaria. With any other context the
            // cast throws, the catch logs it, and the row's texts and click listener are not set.
            holder.textoSituacao.setTextColor(((BaseActivity) _context).corPrimaria);
            holder.textoSituacao.setText(WebAssistUtils.consultarDescricaoSituacao(atendimento.getSituacao(), listaSituacoes));
            holder.textoProtocolo.setText(String.format("Protocolo: %s", atendimento.getProtocolo()));
            holder.textoData.setText(atendimento.getDataHoraCadastro());
            holder.textoEvento.setText(atendimento.getMotivo());
            holder.textoServico.setText(atendimento.getServico());
            // The lambda captures this row's attendance, and each bind replaces the listener, so a
            // recycled view reports the attendance it now shows.
            holder.constraintAtendimento.setOnClickListener(v -> listener.atendimentoSelecionado(atendimento));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return listaAtendimentos.size();
    }

    /**
     * Looks up the container and the five text views once per inflated row, so each bind reuses
     * them.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final ConstraintLayout constraintAtendimento;
        private final AppCompatTextView textoSituacao;
        private final AppCompatTextView textoProtocolo;
        private final AppCompatTextView textoData;
        private final AppCompatTextView textoEvento;
        private final AppCompatTextView textoServico;

        private ViewHolder(View itemView) {
            super(itemView);
            constraintAtendimento = itemView.findViewById(R.id.constraintItemAtendimentoWebAssist);
            textoSituacao = itemView.findViewById(R.id.textoSituacaoAtendimentoWebAssist);
            textoProtocolo = itemView.findViewById(R.id.textoProtocoloAtendimentoWebAssist);
            textoData = itemView.findViewById(R.id.textoDataAtendimentoWebAssist);
            textoEvento = itemView.findViewById(R.id.textoEventoAtendimentoWebAssist);
            textoServico = itemView.findViewById(R.id.textoServicoAtendimentoWebAssist);
        }
    }
}
