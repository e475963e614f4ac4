/*
 * Shows a vehicle's positions from an array, one page each, and keeps the history screen's map on
 * the page in view. Binding fills the plate, date, speed in km/h and address from each
 * DadosVeiculoSuntech. Attaching a page, or the pages resting with one across the middle, sends
 * that element's latitude and longitude to InformacoesHistoricoSuntechActivity.atualizaPosicao.
 * This happens only when the context given is that activity.
 */
package br.com.norvolin.modulorastreamentosuntech.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norvolin.genericos.util.UtilsMobile;
import br.com.norvolin.modulorastreamentosuntech.R;
import br.com.norvolin.modulorastreamentosuntech.controller.InformacoesHistoricoSuntechActivity;
import br.com.norvolin.modulorastreamentosuntech.objetodominio.DadosVeiculoSuntech;

/** One page per recorded position; the page on screen puts its position on the history's map. */
public class AdapterHistoricoSuntech extends RecyclerView.Adapter<AdapterHistoricoSuntech.ViewHolder> {

    private final Context context;
    /**
     * Indexed directly by adapter position; a null array counts as zero pages.
     */
    private final DadosVeiculoSuntech[] listaPosicoes;

    public AdapterHistoricoSuntech(Context context, DadosVeiculoSuntech[] listaPosicoes) {
        this.context = context;
        this.listaPosicoes = listaPosicoes;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the context given to the adapter rather than the parent's; the row is not
        // attached, since RecyclerView adds it itself.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_historico_suntech, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        DadosVeiculoSuntech posicao = listaPosicoes[position];
        holder.textoPlaca.setText(String.format("Placa: %s", posicao.getPlate()));
        // A null date gives an empty field; otherwise the formatted date, a space, and the raw
        // string's last 8 characters.
        holder.textoData.setText(posicao.getDate() == null ? "" : UtilsMobile.formataData(posicao.getDate()) + " " + posicao.getDate().substring(posicao.getDate().length() - 8));
        holder.textoVelocidade.setText(String.format("Velocidade: %s km/h", posicao.getSpeed()));
        // The address goes on the page as stored, with no label in front of it.
        holder.textoEndereco.setText(posicao.getAddress());
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        // A swipe given up halfway leaves on the map the page that attached last: once the pages rest, the one across the middle is on screen.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int estado) {
                // Looks for the page at half the width on the top padding line; it counts only
                // when the scroll state is idle.
                View pagina = recyclerView.findChildViewUnder(recyclerView.getWidth() / 2f, recyclerView.getPaddingTop());
                if (estado == RecyclerView.SCROLL_STATE_IDLE && pagina != null) {
                    // Routed through the attach handler, so resting on a page and attaching it
                    // move the map in the same way.
                    onViewAttachedToWindow((ViewHolder) recyclerView.getChildViewHolder(pagina));
                }
            }
        });
    }

    @Override
    public void onViewAttachedToWindow(@NonNull ViewHolder holder) {
        // A holder no longer tied to an item of this adapter gives NO_POSITION, and the map is
        // left alone.
        int position = holder.getBindingAdapterPosition();
        if (position != RecyclerView.NO_POSITION && context instanceof InformacoesHistoricoSuntechActivity) {
            ((InformacoesHistoricoSuntechActivity) context).atualizaPosicao(listaPosicoes[position].getLatitude(), listaPosicoes[position].getLongitude());
        }
    }

    @Override
    public int getItemCount() {
        // A null array gives zero pages, so onBindViewHolder never indexes it.
        return listaPosicoes != null ? listaPosicoes.length : 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final AppCompatTextView textoPlaca;
        private final AppCompatTextView textoData;
        private final AppCompatTextView textoVelocidade;
        private final AppCompatTextView textoEndereco;

        /**
         * The constructor is private, so only this adapter's onCreateViewHolder builds holders.
         */
        private ViewHolder(View itemView) {
            super(itemView);
            textoPlaca = itemView.findViewById(R.id.textoPlacaHistoricoSuntech);
            textoData = itemView.findViewById(R.id.textoDataHistoricoSuntech);
            textoVelocidade = itemView.findViewById(R.id.textoVelocidadeHistoricoSuntech);
            textoEndereco = itemView.findViewById(R.id.textoEnderecoHistoricoSuntech);
        }
    }
}
