/*
 * Shows a grid of photos in the RecyclerView. Each photo has a delete button, a success check mark
 * and a progress bar. On every bind, the visibility of these three views and the photo's opacity
 * are worked out from the photo's enviando, exibirProgress and sucessoAoEnviar flags. Taps on the
 * photo and on its delete button go to the supplied listener. The list is kept by reference, so
 * whoever changes the photos or their flags must also notify the adapter before the grid reflects
 * it.
 */
package br.com.norvolin.modulowebassist.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norvolin.modulowebassist.R;
import br.com.norvolin.modulowebassist.objetodominio.ClasseImagemWebAssist;

import com.squareup.picasso.Picasso;

import java.util.List;
import java.util.Set;

public class AdapterFotosWebAssist
        extends RecyclerView.Adapter<AdapterFotosWebAssist.ViewHolder> {

    /**
     * Shared with the caller. getItemCount reads it without a null check, so it must not be null.
     */
    private final List<ClasseImagemWebAssist> listaFotos;
    /**
     * May be null, in which case no click listeners are attached.
     */
    private final interfaceFotosWebAssist<ClasseImagemWebAssist> _iAdapterListenerFotosWebAssist;
    private final Picasso mPicasso;
    private final Context mContext;

    public AdapterFotosWebAssist(Context context, List<ClasseImagemWebAssist> listaFotos, Picasso mPicasso,
                                 interfaceFotosWebAssist<ClasseImagemWebAssist> iAdapterListenerFotosWebAssist,
                                 Set<ClasseImagemWebAssist> mCameraFotosEnvioEnviando, Set<ClasseImagemWebAssist> mCameraFotosEnviadas) {

        this.listaFotos = listaFotos;
        this.mPicasso = mPicasso;
        _iAdapterListenerFotosWebAssist = iAdapterListenerFotosWebAssist;
        mContext = context;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final AppCompatImageView foto;
        private final AppCompatImageButton deleteButton;
        private final AppCompatImageView ic_ok;
        private final ProgressBar progressBar;

        public ViewHolder(View itemView) {
            super(itemView);
            foto = itemView.findViewById(R.id.imagemViewFoto);
            deleteButton = itemView.findViewById(R.id.botaoDeletarFoto);
            ic_ok = itemView.findViewById(R.id.imagemViewFotoOk);
            progressBar = itemView.findViewById(R.id.progressBar);
            // Brings the progress bar in front of the photo within its parent, so it stays on top
            // of the image.
            progressBar.bringToFront();
        }
    }

    @Override
    public AdapterFotosWebAssist.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                        int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                                  .inflate(R.layout.item_grid_picture_webassist, parent, false);
        return new AdapterFotosWebAssist.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(AdapterFotosWebAssist.ViewHolder holder, int position) {
        try {
            // Reads the holder's adapter position instead of the position argument. If it is
            // NO_POSITION (-1), get throws and the catch below skips the bind.
            ClasseImagemWebAssist foto = listaFotos.get(holder.getAdapterPosition());
            holder.foto.setImageBitmap(foto.getBitmap());
            // Resets full opacity because holders are reused. A photo dimmed to 128 while
            // uploading would otherwise pass its dimming to the next photo bound here.
            holder.foto.setImageAlpha(255);

            if ( _iAdapterListenerFotosWebAssist != null ) {
                holder.deleteButton.setOnClickListener(view -> {
                    _iAdapterListenerFotosWebAssist.itemClickedFotoDelete(foto);
                });
                holder.foto.setOnClickListener(view -> {
                    _iAdapterListenerFotosWebAssist.itemClickedFotoPopUp(foto);
                });
            }

            // The three blocks run in order, and later ones override earlier ones. With enviando
            // and exibirProgress true and no success, the result is a visible progress bar, hidden
            // delete and check, and a dimmed photo.
            if ( foto.isEnviando() && foto.isExibirProgress() ) {
                holder.progressBar.setVisibility(View.VISIBLE);
                holder.deleteButton.setVisibility(View.GONE);
                holder.ic_ok.setVisibility(View.GONE);
                holder.foto.setImageAlpha(128);
            }

            // Success takes priority: the check mark shows, and the progress bar and delete button
            // are hidden, whatever the other flags say.
            if ( foto.isSucessoAoEnviar() ) {
                holder.progressBar.setVisibility(View.GONE);
                holder.deleteButton.setVisibility(View.GONE);
                holder.ic_ok.setVisibility(View.VISIBLE);
            } else {
                // The delete button is offered only when the photo is not being sent.
                if ( ! foto.isEnviando() ) {
                    holder.progressBar.setVisibility(View.GONE);
                    holder.deleteButton.setVisibility(View.VISIBLE);
                }
                holder.ic_ok.setVisibility(View.GONE);
            }

            // When progress display is turned off, the bar is hidden even while enviando is true.
            if ( !foto.isSucessoAoEnviar() && !foto.isExibirProgress()) {
                holder.progressBar.setVisibility(View.GONE);
                if ( ! foto.isEnviando()) {
                    holder.deleteButton.setVisibility(View.VISIBLE);
                }
                holder.ic_ok.setVisibility(View.GONE);
            }
        } catch ( Exception e ) {
            e.printStackTrace();
        }

    }

    @Override
    public void onViewRecycled(AdapterFotosWebAssist.ViewHolder holder) {
        super.onViewRecycled(holder);
    }

    @Override
    public int getItemCount() {
        return listaFotos.size();
    }
}
