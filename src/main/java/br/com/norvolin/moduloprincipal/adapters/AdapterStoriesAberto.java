/*
 * Full-size story pages for a RecyclerView, one banner each, forwarding every button to a
 * StoriesListener. Close, forward and back send the holder's position at tap time, while the
 * see-more area sends the bound banner itself. That area shows only when the banner has a target
 * screen or an external link, and is hidden for "Adesão" and "Cotação" targets when
 * semLinkAdesaoOnline is true.
 */
package br.com.norvolin.moduloprincipal.adapters;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.util.List;

import br.com.norvolin.genericos.objetodominio.ClasseAssociacaoBanner;
import br.com.norvolin.moduloprincipal.StoriesListener;
import br.com.norvolin.moduloprincipal.databinding.ItemStoriesAbertoBinding;

public class AdapterStoriesAberto extends RecyclerView.Adapter<AdapterStoriesAberto.ViewHolder> {

    private final List<ClasseAssociacaoBanner> _listaStories;
    /**
     * When true, hides the see-more area for banners whose telaDestino is "Adesão" or "Cotação".
     */
    private final boolean _semLinkAdesaoOnline;
    /**
     * Called directly from each click handler with no check, so it has to be non-null.
     */
    private final StoriesListener _listener;

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemStoriesAbertoBinding binding;

        private ViewHolder(ItemStoriesAbertoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public AdapterStoriesAberto(List<ClasseAssociacaoBanner> listaStories, boolean semLinkAdesaoOnline, StoriesListener listener) {
        _listaStories = listaStories;
        _semLinkAdesaoOnline = semLinkAdesaoOnline;
        _listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Takes the inflater from the parent's context, so the adapter keeps no Context of its
        // own.
        return new ViewHolder(ItemStoriesAbertoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        try {
            ClasseAssociacaoBanner banner = _listaStories.get(position);
            if (!TextUtils.isEmpty(banner.getUrlImagem())) {
                // A null or empty URL skips the load, so the view keeps any image from a previous
                // bind.
                Picasso.get().load(banner.getUrlImagem()).into(holder.binding.imageViewDetalhesStories);
            }

            // Sem link de adesão online, os stories de adesão e cotação não têm ação
            boolean destinoAdesao = "Adesão".equals(banner.getTelaDestino()) || "Cotação".equals(banner.getTelaDestino());
            // Either a target screen or an external link is enough to count as an action.
            boolean possuiAcao = !TextUtils.isEmpty(banner.getTelaDestino()) || !TextUtils.isEmpty(banner.getLinkExterno());
            // Example: telaDestino "Cotação" with the flag true gives possuiAcao and destinoAdesao
            // both true, so GONE; the same banner with the flag false is VISIBLE; a banner with
            // neither target nor link is GONE either way.
            holder.binding.constraintVerMais.setVisibility(possuiAcao && !(destinoAdesao && _semLinkAdesaoOnline) ? View.VISIBLE : View.GONE);

            holder.binding.botaoFecharStories.setOnClickListener(view -> _listener.onFecharStory());
            // getAdapterPosition is read at tap time, so the listener gets the row's current
            // index, or -1 while the row is being removed.
            holder.binding.botaoAvancar.setOnClickListener(view -> _listener.onAvancarStory(holder.getAdapterPosition()));
            holder.binding.botaoVoltar.setOnClickListener(view -> _listener.onVoltarStory(holder.getAdapterPosition()));
            // Captures the banner bound now; every bind sets all four listeners again, so a
            // recycled page never acts for its old banner.
            holder.binding.constraintVerMais.setOnClickListener(view -> _listener.onAcaoStory(banner));
        } catch (Exception ex) {
            // A failure leaves the page partly bound, possibly with listeners from its previous
            // banner.
            ex.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return _listaStories == null ? 0 : _listaStories.size();
    }
}
