/*
 * Shows a list of ClasseArquivo photos in a RecyclerView, loading each local file through the
 * given Picasso instance, center-cropped to larguraImagem by alturaImagem. Each row shows either a
 * delete button, which passes its item to listenerRemoverFoto, or a success icon when
 * isSucessoAoEnviar is true. The adapter keeps the caller's list object itself, so changes to that
 * list show up once the adapter is notified.
 */
package br.com.norvolin.moduloassociado.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norvolin.genericos.objetodominio.ClasseArquivo;
import br.com.norvolin.moduloassociado.R;

import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.List;

public class FotosAdapter extends RecyclerView.Adapter<FotosAdapter.ViewHolder> {

    /**
     * Target size in pixels for Picasso's resize; public and read at each bind, so a change
     * affects only rows bound afterwards.
     */
    public int larguraImagem = 200;
    public int alturaImagem = 200;
    private List<ClasseArquivo> listaFotos;
    private Picasso picasso;
    private AdapterListener<ClasseArquivo> listenerRemoverFoto;
    private Context context;

    public FotosAdapter(Context context, List<ClasseArquivo> listaFotos, Picasso picasso, AdapterListener<ClasseArquivo> listenerRemoverFoto) {

        this.listaFotos = listaFotos;
        this.picasso = picasso;
        this.listenerRemoverFoto = listenerRemoverFoto;
        this.context = context;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent is still passed
        // so the row's layout params resolve against it.
        View linha = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_adapter_foto, parent, false);
        return new ViewHolder(linha);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        try {
            ClasseArquivo classeArquivo = listaFotos.get(position);

            // With the defaults, a file of any size is decoded and cropped from its center to 200
            // by 200 before display; getCaminhoArquivo must be a file path, since it is wrapped in
            // a file Uri.
            picasso.load(Uri.fromFile(new File(classeArquivo.getCaminhoArquivo()))).centerCrop().resize(larguraImagem, alturaImagem).into(holder.imagemViewFoto);

            // With a null listener no click handler is set, so the delete button does nothing when
            // tapped.
            if (listenerRemoverFoto != null) {
                holder.imagemBotaoDeletarFoto.setOnClickListener(view -> listenerRemoverFoto.itemClicked(classeArquivo));
            }

            // Both branches set both views because rows are recycled; dropping the else would
            // leave a reused row showing the previous item's state.
            if (classeArquivo.isSucessoAoEnviar()) {
                holder.imagemBotaoDeletarFoto.setVisibility(View.GONE);
                holder.imagemViewSucesso.setVisibility(View.VISIBLE);
            } else {
                holder.imagemBotaoDeletarFoto.setVisibility(View.VISIBLE);
                holder.imagemViewSucesso.setVisibility(View.GONE);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            // Any failure while binding, such as an index past the list, is printed and shown to
            // the user as a long Toast with the exception text.
            Toast.makeText(context, ex.toString(), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public int getItemCount() {
        try {
            // A null list makes size() throw, which is caught below so the adapter reports zero
            // rows.
            return listaFotos.size();
        } catch (Exception ex) {
            ex.printStackTrace();
            return 0;
        }
    }


    /**
     * Looks up the three row views once when a row is inflated, so each bind reuses them without
     * searching the view tree again.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        public AppCompatImageView imagemViewFoto;
        public AppCompatImageButton imagemBotaoDeletarFoto;
        public AppCompatImageView imagemViewSucesso;

        public ViewHolder(final View itemView) {
            super(itemView);

            imagemViewFoto = itemView.findViewById(R.id.imagemViewFoto);
            imagemBotaoDeletarFoto = itemView.findViewById(R.id.imagemBotaoDeletarFoto);
            imagemViewSucesso = itemView.findViewById(R.id.imagemViewSucesso);
        }

    }
}
