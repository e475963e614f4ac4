/*
 * Shows welcome pages, one item each, with an optional drawable, a title and a message. An
 * exception while binding is printed and leaves that item partly filled.
 */
package br.com.norvolin.modulologin.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import br.com.norvolin.modulologin.databinding.ItemAdapterBoasVindasBinding;
import br.com.norvolin.modulologin.dominio.ClasseDominioBoasVindas;

/**
 * Shows the list exactly as given, with no reordering or filtering.
 */
public class AdapterBoasVindas extends RecyclerView.Adapter<AdapterBoasVindas.ViewHolder> {

    private final Context _context;
    /**
     * May be null, in which case getItemCount reports zero items.
     */
    private final List<ClasseDominioBoasVindas> _listaBoasVindas;

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemAdapterBoasVindasBinding binding;

        private ViewHolder(ItemAdapterBoasVindasBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public AdapterBoasVindas(Context context, List<ClasseDominioBoasVindas> listaBoasVindas) {
        _context = context;
        _listaBoasVindas = listaBoasVindas;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        return new ViewHolder(ItemAdapterBoasVindasBinding.inflate(LayoutInflater.from(_context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        try {
            ClasseDominioBoasVindas boasVindas = _listaBoasVindas.get(position);
            // The value -1 means the page has no image, so the ImageView is not touched.
            if (boasVindas.getImagemBoasVindasID() != -1) {
                // AppCompatResources also resolves vector drawables on older API levels.
                holder.binding.imagemItemBoasVindas.setImageDrawable(AppCompatResources.getDrawable(_context, boasVindas.getImagemBoasVindasID()));
            }
            holder.binding.textoTituloItemBoasVindas.setText(boasVindas.getTextoTituloBoasVindas());
            holder.binding.textoMensagemItemBoasVindas.setText(boasVindas.getTextoMensagemBoasVindas());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return _listaBoasVindas == null ? 0 : _listaBoasVindas.size();
    }
}
