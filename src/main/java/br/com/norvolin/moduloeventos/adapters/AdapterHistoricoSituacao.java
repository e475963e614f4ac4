/*
 * Binds an array of repair statuses to timeline rows. Each row takes the status text and its date
 * as given, and its position decides whether the row's connector line is drawn. The array is fixed
 * when the adapter is built, and a null array yields no rows.
 */
package br.com.norvolin.moduloeventos.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norvolin.moduloeventos.R;
import br.com.norvolin.moduloeventos.objetodominio.ClasseSituacaoReparo;

/** The repair timeline: each status with its date, the line below every row but the last. */
public class AdapterHistoricoSituacao extends RecyclerView.Adapter<AdapterHistoricoSituacao.SituacaoViewHolder> {

    private final ClasseSituacaoReparo[] listaSituacoesReparo;

    public AdapterHistoricoSituacao(ClasseSituacaoReparo[] listaSituacoesReparo) {
        this.listaSituacoesReparo = listaSituacoesReparo;
    }

    @NonNull
    @Override
    public SituacaoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_historico_situacao_reparo, parent, false);
        return new SituacaoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SituacaoViewHolder holder, int position) {
        try {
            // The array order is the display order; nothing here sorts it by date.
            ClasseSituacaoReparo situacao = listaSituacoesReparo[position];
            holder.textoSituacaoReparo.setText(situacao.getSituacao());
            holder.textoDataSituacaoReparo.setText(situacao.getData_situacao());
            // Only the last index hides the line: with 3 statuses, positions 0 and 1 show it and
            // position 2 does not. INVISIBLE, unlike GONE, keeps the space the line takes, so
            // every row keeps the same layout.
            holder.viewLinhaSituacaoReparo.setVisibility(position < listaSituacoesReparo.length - 1 ? View.VISIBLE : View.INVISIBLE);
        } catch (Exception ex) {
            // An out-of-range position or a null entry ends here, and that row stays as it was.
            ex.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return listaSituacoesReparo == null ? 0 : listaSituacoesReparo.length;
    }

    public static class SituacaoViewHolder extends RecyclerView.ViewHolder {
        private final AppCompatTextView textoSituacaoReparo;
        private final AppCompatTextView textoDataSituacaoReparo;
        private final View viewLinhaSituacaoReparo;

        public SituacaoViewHolder(@NonNull View itemView) {
            super(itemView);
            textoSituacaoReparo = itemView.findViewById(R.id.textoSituacaoReparo);
            textoDataSituacaoReparo = itemView.findViewById(R.id.textoDataSituacaoReparo);
            viewLinhaSituacaoReparo = itemView.findViewById(R.id.viewLinhaSituacaoReparo);
        }
    }
}
