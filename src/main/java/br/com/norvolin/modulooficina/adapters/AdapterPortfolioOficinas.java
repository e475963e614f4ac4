/*
 * Shows a portfolio of repair records, one row per ClasseOficinasFotosPortfolio, with a formatted
 * date, a description and optional before and after photos decoded from Base64. Three labels have
 * their backgrounds tinted with the host BaseActivity's secondary colour on every bind. The list
 * is fixed at construction, with no method here to replace it. Any failure while binding a row is
 * printed and reported with a short toast.
 */
package br.com.norvolin.modulooficina.adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norvolin.genericos.controllers.BaseActivity;
import br.com.norvolin.genericos.util.UtilsMobile;
import br.com.norvolin.modulooficina.R;
import br.com.norvolin.modulooficina.objetodominio.ClasseOficinasFotosPortfolio;

import java.util.List;

public class AdapterPortfolioOficinas extends RecyclerView.Adapter<AdapterPortfolioOficinas.ViewHolder> {

    private final Context _context;
    /**
     * Final reference kept as given; a null list makes the adapter report zero rows.
     */
    private final List<ClasseOficinasFotosPortfolio> _listaFotosPortfolio;


    public AdapterPortfolioOficinas(Context contexto, List<ClasseOficinasFotosPortfolio> minhaLista) {
        _context = contexto;
        _listaFotosPortfolio = minhaLista;

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_card_oficinas_fotos, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // One try covers the whole row. If the context is not a BaseActivity, the Base64 is
        // invalid or UtilsMobile.formataData throws, binding stops at that point and the toast
        // below appears.
        try {

            // mutate() before each tint keeps the labels from sharing one tinted drawable state
            // with other views that use the same background resource.
            holder.txtDataSinistro.getBackground().mutate().setTint(((BaseActivity) _context).corSecundaria);
            holder.textoAntes.getBackground().mutate().setTint(((BaseActivity) _context).corSecundaria);
            holder.textoDepois.getBackground().mutate().setTint(((BaseActivity) _context).corSecundaria);


            holder.txtDataSinistro.setText(UtilsMobile.formataData(_listaFotosPortfolio.get(position).getDataSinistro()));
            holder.txtDescricaoSinistro.setText(_listaFotosPortfolio.get(position).getDescricao());


            // Each photo is handled on its own, so a row can show only the before image, only the
            // after image, both or neither. GONE in the else branch removes an image that a
            // recycled holder showed earlier.
            if (_listaFotosPortfolio.get(position).getFotoAntes() != null) {
                // The getter's value is cast to String for Base64.decode; a value of another type
                // throws ClassCastException, which the catch below handles.
                byte[] decodedString = Base64.decode((String) _listaFotosPortfolio.get(position).getFotoAntes(), Base64.DEFAULT);
                // decodeByteArray returns null for bytes that are not an image, and the ImageView
                // is then left empty but visible.
                Bitmap imagem = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
                holder.imagemAntes.setImageBitmap(imagem);
                holder.imagemAntes.setVisibility(View.VISIBLE);
            } else {
                holder.imagemAntes.setVisibility(View.GONE);
            }

            if (_listaFotosPortfolio.get(position).getFotoDepois() != null) {
                byte[] decodedString = Base64.decode((String) _listaFotosPortfolio.get(position).getFotoDepois(), Base64.DEFAULT);
                Bitmap imagem = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);

                holder.imagemDepois.setImageBitmap(imagem);
                holder.imagemDepois.setVisibility(View.VISIBLE);

            } else {
                holder.imagemDepois.setVisibility(View.GONE);

            }

        } catch (Exception e) {
            e.printStackTrace();
            // Shown for every failing bind, so a broken row raises the toast again each time it
            // scrolls back into view.
            Toast.makeText(_context, "Ocorreu uma falha ao carregar lista.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public int getItemCount() {
        if (_listaFotosPortfolio != null)
            return _listaFotosPortfolio.size();
        else
            return 0;
    }


    /**
     * Static holder that looks up its six views once per inflated row; this adapter only tints the
     * before and after labels and never sets their text.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        private final AppCompatTextView txtDataSinistro;
        private final AppCompatTextView txtDescricaoSinistro;
        private final AppCompatTextView textoAntes;
        private final AppCompatTextView textoDepois;
        private final AppCompatImageView imagemAntes;
        private final AppCompatImageView imagemDepois;

        public ViewHolder(View view) {
            super(view);
            txtDataSinistro = view.findViewById(R.id.txtDataSinistro);
            txtDescricaoSinistro = view.findViewById(R.id.txtDescricaoSinistro);
            textoAntes = view.findViewById(R.id.txtAntes);
            textoDepois = view.findViewById(R.id.txtDepois);
            imagemAntes = view.findViewById(R.id.imagemAntes);
            imagemDepois = view.findViewById(R.id.imagemDepois);
        }
    }
}
