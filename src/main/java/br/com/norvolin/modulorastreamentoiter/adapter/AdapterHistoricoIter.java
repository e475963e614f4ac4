/*
 * Shows a vehicle's recorded positions one page each, and keeps the history screen's map on the
 * page in view. Binding fills each page's plate, date, speed and ignition texts from the list item
 * and from the plate given at construction. Each time a page is attached to the window, or the
 * pages come to rest with one across the middle, that item's latitude and longitude go to
 * InformacoesHistoricoActivity.atualizarPosicao. The map moves only when the context passed in is
 * that activity.
 */
package br.com.norvolin.modulorastreamentoiter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norvolin.genericos.util.UtilsMobile;
import br.com.norvolin.modulorastreamentoiter.R;
import br.com.norvolin.modulorastreamentoiter.controller.InformacoesHistoricoActivity;
import br.com.norvolin.modulorastreamentoiter.dto.ClasseHistorico;

import java.util.List;

/** One page per recorded position; the page on screen puts its position on the history's map. */
public class AdapterHistoricoIter extends RecyclerView.Adapter<AdapterHistoricoIter.Holder> {

    private final Context _context;
    /**
     * Read by adapter position both when binding and when moving the map; a null list yields no
     * pages, because getItemCount then returns 0.
     */
    private final List<ClasseHistorico> listaHistorico;
    /**
     * Written on every page exactly as given; the items themselves are not consulted for the
     * plate.
     */
    private final String placaSelecionada;

    public AdapterHistoricoIter(Context context, List<ClasseHistorico> listaHistorico, String placaSelecionada) {
        _context = context;
        this.listaHistorico = listaHistorico;
        this.placaSelecionada = placaSelecionada;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, because RecyclerView adds the row to itself.
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_historico_iter, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        ClasseHistorico item = listaHistorico.get(position);
        holder.textoPlaca.setText(placaSelecionada);
        // A null date leaves the field empty; otherwise the formatted date is followed by a space
        // and the raw string's last 8 characters.
        holder.textoData.setText(item.getDate() == null ? "" : UtilsMobile.formataData(item.getDate()) + " " + item.getDate().substring(item.getDate().length() - 8));
        holder.textoVelocidade.setText(String.format("Velocidade: %s", item.getSpeed()));
        // Only the exact string "false" reads as off, and "false".equals does not throw on null;
        // null or any other value shows "Status: Ligada".
        holder.textoIgnicao.setText("false".equals(item.getIgnition()) ? "Status: Desligada" : "Status: Ligada");
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        // A swipe given up halfway leaves on the map the page that attached last: once the pages rest, the one across the middle is on screen.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int estado) {
                // Looks for the page at half the list's width on its top padding line; the page
                // found is used only once scrolling has become idle.
                View pagina = recyclerView.findChildViewUnder(recyclerView.getWidth() / 2f, recyclerView.getPaddingTop());
                if (estado == RecyclerView.SCROLL_STATE_IDLE && pagina != null) {
                    // Hands that page to the attach handler, so coming to rest moves the map
                    // exactly as attaching does.
                    onViewAttachedToWindow((Holder) recyclerView.getChildViewHolder(pagina));
                }
            }
        });
    }

    @Override
    public void onViewAttachedToWindow(@NonNull Holder holder) {
        // NO_POSITION means the holder no longer stands for an item of this adapter, for example
        // after the item was removed; nothing is sent then.
        int position = holder.getBindingAdapterPosition();
        if (position != RecyclerView.NO_POSITION && _context instanceof InformacoesHistoricoActivity) {
            ((InformacoesHistoricoActivity) _context).atualizarPosicao(listaHistorico.get(position).getLat(), listaHistorico.get(position).getLng());
        }
    }

    @Override
    public int getItemCount() {
        // No list means zero pages, so binding never indexes a null list.
        return listaHistorico != null ? listaHistorico.size() : 0;
    }

    public static class Holder extends RecyclerView.ViewHolder {
        private final AppCompatTextView textoPlaca;
        private final AppCompatTextView textoData;
        private final AppCompatTextView textoVelocidade;
        private final AppCompatTextView textoIgnicao;

        public Holder(@NonNull View itemView) {
            super(itemView);
            // The four text views are looked up once per holder and reused on every bind.
            textoPlaca = itemView.findViewById(R.id.textoPlacaHistoricoIter);
            textoData = itemView.findViewById(R.id.textoDataHistoricoIter);
            textoVelocidade = itemView.findViewById(R.id.textoVelocidadeHistoricoIter);
            textoIgnicao = itemView.findViewById(R.id.textoIgnicaoHistoricoIter);
        }
    }
}
