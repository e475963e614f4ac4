/*
 * Shows a grid of photos held as Base64 text, each with upload-state overlays and a delete icon.
 * Every bind decodes the Base64 into a Bitmap, sets the progress, success and delete visibilities
 * from the ClasseImagem flags, and routes image and delete taps to the listener with that photo.
 */
package br.com.norvolin.modulofinanceiro.adapters;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norvolin.modulofinanceiro.databinding.ItemGridPictureBinding;
import br.com.norvolin.modulofinanceiro.objetodominio.ClasseImagem;

import java.util.List;

public class AdapterFotos extends RecyclerView.Adapter<AdapterFotos.FotoViewHolder> {
    private final List<ClasseImagem> fotos;
    private final iAdapterListenerFoto<ClasseImagem> listener;

    public AdapterFotos(List<ClasseImagem> fotos, iAdapterListenerFoto<ClasseImagem> listener) {
        // The list is kept by reference; a null list is allowed and counts as zero items.
        this.fotos = fotos;
        this.listener = listener;
    }

    @NonNull
    @Override
    public FotoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FotoViewHolder(ItemGridPictureBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull FotoViewHolder holder, int position) {
        try {
            ClasseImagem foto = fotos.get(position);
            // Decoding runs on every bind, including rebinds after scrolling. Malformed Base64
            // throws and is caught below, leaving the row as its recycled views were; bytes that
            // are not an image make decodeByteArray return null, which clears the image.
            byte[] bytes = Base64.decode(foto.getImagemBase64(), Base64.DEFAULT);
            Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            holder.binding.foto.setImageBitmap(bitmap);
            holder.binding.progressBar.setVisibility(foto.isExibirProgress() ? View.VISIBLE : View.GONE);
            holder.binding.fotoOK.setVisibility(foto.isSucessoAoEnviar() ? View.VISIBLE : View.GONE);
            // The delete icon is hidden while the photo is being sent.
            holder.binding.fotoDelete.setVisibility(foto.isEnviando() ? View.GONE : View.VISIBLE);
            holder.binding.foto.setOnClickListener(v -> listener.itemClickedFotoPopUp(foto));
            holder.binding.fotoDelete.setOnClickListener(v -> listener.itemClickedFotoDelete(foto));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return fotos == null ? 0 : fotos.size();
    }

    static class FotoViewHolder extends RecyclerView.ViewHolder {
        private final ItemGridPictureBinding binding;

        FotoViewHolder(ItemGridPictureBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
