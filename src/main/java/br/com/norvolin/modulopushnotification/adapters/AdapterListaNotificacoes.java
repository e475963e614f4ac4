/*
 * Binds stored push-notification records to list rows, showing title, text, a formatted date and
 * time, an unread marker and an access prompt tinted with the host activity's primary color. A tap
 * on a row with neither image URL nor target screen marks it read both in the JSON list kept by
 * Globals and in the shown item, then refreshes; any other row goes to the IListenerNotificacao
 * callback. atualizarLista swaps in a new list and redraws every row.
 */
package br.com.norvolin.modulopushnotification.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norvolin.genericos.controllers.BaseActivity;
import br.com.norvolin.genericos.dto.MensagemNotificacaoPush;
import br.com.norvolin.genericos.util.Globals;
import br.com.norvolin.modulopushnotification.R;

import com.google.gson.Gson;

import java.util.Arrays;
import java.util.List;

public class AdapterListaNotificacoes extends RecyclerView.Adapter<AdapterListaNotificacoes.ViewHolder> {

    /**
     * Must be a BaseActivity, since binding casts it to read corPrimaria; any other context makes
     * onBindViewHolder throw, which its catch swallows.
     */
    private final Context _context;
    private List<MensagemNotificacaoPush> _listaMensagens;
    private final IListenerNotificacao<MensagemNotificacaoPush> _adapterListenerNotificacoes;

    public AdapterListaNotificacoes(Context context, List<MensagemNotificacaoPush> listaMensagens, IListenerNotificacao<MensagemNotificacaoPush> adapterListener) {
        this._context = context;
        this._listaMensagens = listaMensagens;
        this._adapterListenerNotificacoes = adapterListener;
    }

    @NonNull
    @Override
    public AdapterListaNotificacoes.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(_context).inflate(R.layout.item_detalhes_notificacoes, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull AdapterListaNotificacoes.ViewHolder holder, int position) {
        try {
            final MensagemNotificacaoPush notificacao = this._listaMensagens.get(position);

            holder.textViewTitulo.setText(notificacao.getTitulo());
            holder.textViewDescricao.setText(notificacao.getMensagem());
            // Hora is expected as hours:minutes with optional seconds, so "14:30:00" shows as
            // "<data> às 14:30"; a value without a colon throws here and the catch leaves the row
            // half bound with no click listener.
            String[] partesHora = notificacao.getHora().split(":");
            holder.textViewDataHora.setText(String.format("%s às %s:%s", notificacao.getData(), partesHora[0], partesHora[1]));

            if (!notificacao.isMensagemVisualizada()){
                holder.cardViewNotificacaoNaoLida.setVisibility(View.VISIBLE);
                holder.cardViewNotificacaoNaoLida.setCardBackgroundColor(((BaseActivity) _context).corPrimaria);
            } else {
                holder.cardViewNotificacaoNaoLida.setVisibility(View.GONE);
            }

            // A row counts as openable when it has a non-empty image URL or a non-empty target
            // screen; only such rows show the access text and arrow.
            if ((notificacao.getUrlImagem() != null && !notificacao.getUrlImagem().isEmpty()) || (notificacao.getTelaDestino() != null && !notificacao.getTelaDestino().isEmpty())){
                holder.textoAcessar.setTextColor(((BaseActivity) _context).corPrimaria);
                // mutate gives this view its own drawable state, so the tint does not spread to
                // other views sharing the same drawable.
                holder.iconeSetaAcessarNotificacao.getDrawable().mutate().setTint(((BaseActivity) _context).corPrimaria);
                holder.textoAcessar.setVisibility(View.VISIBLE);
                holder.iconeSetaAcessarNotificacao.setVisibility(View.VISIBLE);
            } else {
                holder.textoAcessar.setVisibility(View.GONE);
                holder.iconeSetaAcessarNotificacao.setVisibility(View.GONE);
            }

            holder.constraintCardNotificacao.setOnClickListener(new View.OnClickListener() {
                @SuppressLint("NotifyDataSetChanged")
                @Override
                public void onClick(View v) {
                    // Rows with nothing to open are marked read here; openable rows are left to
                    // the listener.
                    if ((notificacao.getUrlImagem() == null || notificacao.getUrlImagem().isEmpty()) && (notificacao.getTelaDestino() == null || notificacao.getTelaDestino().isEmpty())){
                        Globals globals = new Globals(_context);
                        Gson gson = new Gson();

                        // The stored list is a separate copy from the displayed one, so both are
                        // updated: the stored entry for persistence and notificacao for the
                        // current screen; Arrays.asList suffices because entries are only
                        // modified, never added.
                        List<MensagemNotificacaoPush> listaNotificacoesPush = Arrays.asList(gson.fromJson(globals.consultarNotificacoesPush(), MensagemNotificacaoPush[].class));

                        for (MensagemNotificacaoPush mensagem: listaNotificacoesPush){
                            // Ids are random per saved message, so the loop stops at the first
                            // match.
                            if (notificacao.getId().equals(mensagem.getId())){
                                mensagem.setMensagemVisualizada(true);
                                break;
                            }
                        }

                        globals.gravarNotificacaoPush(gson.toJson(listaNotificacoesPush));
                        notificacao.setMensagemVisualizada(true);
                        // Refreshes with the same list, redrawing all rows so the unread marker
                        // hides.
                        atualizarLista(_listaMensagens);

                    } else {
                        _adapterListenerNotificacoes.itemSelecionadoNotificacao(notificacao);
                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A null list counts as empty.
     */
    @Override
    public int getItemCount() {
        if (this._listaMensagens != null) {
            return this._listaMensagens.size();
        }

        return 0;
    }

    /**
     * Replaces the list reference without copying and redraws every row, so later changes the
     * caller makes to that list show on the next bind.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void atualizarLista(List<MensagemNotificacaoPush> listaMensagens) {
        try {
            this._listaMensagens = listaMensagens;
            notifyDataSetChanged();
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Looks up each child view once when a row is inflated, so binding only sets values.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final ConstraintLayout constraintCardNotificacao;
        private final AppCompatTextView textViewTitulo;
        private final AppCompatTextView textViewDescricao;
        private final AppCompatTextView textViewDataHora;
        private final AppCompatTextView textoAcessar;
        private final AppCompatImageView iconeSetaAcessarNotificacao;
        private final CardView cardViewNotificacaoNaoLida;

        public ViewHolder(View itemView) {
            super(itemView);

            constraintCardNotificacao = itemView.findViewById(R.id.constraintCardNotificacao);
            textViewTitulo = itemView.findViewById(R.id.textoTituloNotificacao);
            textViewDescricao = itemView.findViewById(R.id.textoDescricaoNotificacao);
            textViewDataHora = itemView.findViewById(R.id.textoDataHoraNotificacao);
            textoAcessar = itemView.findViewById(R.id.textoAcessar);
            iconeSetaAcessarNotificacao = itemView.findViewById(R.id.iconeSetaAcessarNotificacao);
            cardViewNotificacaoNaoLida = itemView.findViewById(R.id.cardViewNotificacaoNaoLida);
        }
    }
}
