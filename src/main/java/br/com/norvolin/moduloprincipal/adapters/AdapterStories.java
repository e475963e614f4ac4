/*
 * Shows banners as story thumbnails in a RecyclerView, loading each image with Picasso and tinting
 * the card border with the host's primary colour. A tap hands the row's current position to
 * PrincipalActivity.mostrarDetalhesStories. The Context is cast to BaseActivity while binding and
 * to PrincipalActivity when tapped, so it has to be an instance of both.
 */
package br.com.norvolin.moduloprincipal.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.util.List;

import br.com.norvolin.genericos.controllers.BaseActivity;
import br.com.norvolin.genericos.objetodominio.ClasseAssociacaoBanner;
import br.com.norvolin.moduloprincipal.controllers.PrincipalActivity;
import br.com.norvolin.moduloprincipal.databinding.ItemCardStoriesBinding;

public class AdapterStories extends RecyclerView.Adapter<AdapterStories.ViewHolder> {

    private final Context _context;
    /**
     * Held by reference with no method to replace it, so changes made to the caller's list need a
     * notify call from outside.
     */
    private final List<ClasseAssociacaoBanner> _listaStories;

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemCardStoriesBinding binding;

        private ViewHolder(ItemCardStoriesBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public AdapterStories(Context context, List<ClasseAssociacaoBanner> listaStories) {
        _context = context;
        _listaStories = listaStories;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemCardStoriesBinding.inflate(LayoutInflater.from(_context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        try {
            ClasseAssociacaoBanner banner = _listaStories.get(position);
            holder.binding.cardViewStoriesBorda.setCardBackgroundColor(((BaseActivity) _context).corPrimaria);
            // A null or empty URL skips the load, so a recycled holder keeps the image of the row
            // it showed before.
            if (!TextUtils.isEmpty(banner.getUrlImagem())) {
                Picasso.get().load(banner.getUrlImagem()).into(holder.binding.imagemStories);
            }
            // getAdapterPosition is read at tap time rather than capturing position, so the index
            // stays right after items shift; it is RecyclerView.NO_POSITION (-1) while the row is
            // being removed.
            holder.binding.cardViewStories.setOnClickListener(view ->
                    ((PrincipalActivity) _context).mostrarDetalhesStories(holder.getAdapterPosition()));
        } catch (Exception ex) {
            // A failure here, including a failed cast, leaves the row partly bound and without a
            // new click listener.
            ex.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as no rows.
        return _listaStories == null ? 0 : _listaStories.size();
    }
}
