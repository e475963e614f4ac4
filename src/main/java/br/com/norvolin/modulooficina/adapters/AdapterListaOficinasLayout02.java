/*
 * Binds ClasseOficina items to cards in a second layout: one area is tinted with the host
 * BaseActivity's secondary colour, and the name is shown in its primary colour. Each card shows
 * the shop's Base64 photo, or a default logo when the shop has none. Each bind also builds a
 * four-string array from the client's coordinates in Localizacao and the shop's own latitude and
 * longitude. A tap serialises the shop with Gson and opens DetalhesOficinaActivity with both as
 * extras, and atualizarItens swaps the backing list and redraws it.
 */
package br.com.norvolin.modulooficina.adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norvolin.genericos.controllers.BaseActivity;
import br.com.norvolin.genericos.util.Localizacao;
import br.com.norvolin.modulooficina.R;
import br.com.norvolin.modulooficina.controllers.DetalhesOficinaActivity;
import br.com.norvolin.modulooficina.objetodominio.ClasseOficina;

import com.google.gson.Gson;

import java.util.List;

public class AdapterListaOficinasLayout02 extends RecyclerView.Adapter<AdapterListaOficinasLayout02.ViewHolder> {
    private Context _context;
    private Gson _gson;
    /**
     * May be null; getItemCount then reports zero, so no position is bound.
     */
    private List<ClasseOficina> _listaOficinas;
    private AppCompatActivity _activity;
    private Localizacao _localizacao;

    public AdapterListaOficinasLayout02(Context contexto, List<ClasseOficina> listaOficinas, AppCompatActivity activity) {

        this._context = contexto;
        this._gson = new Gson();
        this._listaOficinas = listaOficinas;
        this._activity = activity;
        this._localizacao = new Localizacao(contexto);

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(_context).inflate(R.layout.item_card_oficinas_layout_02, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        try {
            // No null check on the list is needed here because a null list yields zero items.
            // Anything thrown below is printed, and the rest of the row stays unbound.
            ClasseOficina oficina = _listaOficinas.get(position);

            // mutate() gives this view its own drawable state before tinting, so the tint does not
            // spread to other views sharing the same background resource.
            holder.constraintVerMaisLayout02.getBackground().mutate().setTint(((BaseActivity) _context).corSecundaria);
            holder.labelNomeOficina.setTextColor(((BaseActivity) _context).corPrimaria);
            holder.labelNomeOficina.setText(oficina.getNome());
            // A null city goes straight to setText, which shows an empty line; this layout never
            // hides the label.
            holder.labelCidadeOficina.setText(oficina.getCidade());

            // The image is never hidden here: a missing photo falls back to the icone_logo
            // drawable, which also replaces any bitmap left from a recycled row.
            if (oficina.getFoto() != null) {
                byte[] decodedString = Base64.decode(oficina.getFoto(), Base64.DEFAULT);
                Bitmap imagem = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
                holder.imagemOficinaCard.setImageBitmap(imagem);
            } else {
                holder.imagemOficinaCard.setImageDrawable(ResourcesCompat.getDrawable(_context.getResources(), R.drawable.icone_logo, null));
            }

            double latitudeCliente = this._localizacao.getLatitude();
            double longitudeCliente = this._localizacao.getLongitude();

            double latitudeOficina = 0;
            double longitudeOficina = 0;

            // Both strings must be present and non-empty, or both shop values stay 0. A
            // non-numeric string makes parseDouble throw, and the listener assignment below is
            // then skipped for that bind.
            if (oficina.getLatitude() != null && oficina.getLongitude() != null && !oficina.getLongitude().isEmpty() && !oficina.getLatitude().isEmpty()) {
                latitudeOficina = Double.parseDouble(oficina.getLatitude());
                longitudeOficina = Double.parseDouble(oficina.getLongitude());
            }

            // Order: client latitude, client longitude, shop latitude, shop longitude. A client at
            // 10.0, 20.0 and a shop with no coordinates give {"10.0", "20.0", "0.0", "0.0"}.
            String[] pontos = {
                    String.valueOf(latitudeCliente),
                    String.valueOf(longitudeCliente),
                    String.valueOf(latitudeOficina),
                    String.valueOf(longitudeOficina)
            };

            // The anonymous listener captures this bind's shop and array, replacing the listener a
            // recycled holder carried.
            holder.cardView.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            abrirDetalhesOficina(oficina, pontos);
                        }
                    }
            );
        } catch (
                Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public int getItemCount() {
        if (_listaOficinas != null)
            return _listaOficinas.size();
        else
            return 0;
    }

    /**
     * Keeps the caller's list reference and rebinds all rows without diffing, so every visible
     * card is redrawn.
     */
    public void atualizarItens(List<ClasseOficina> listaClasseOficina) {
        this._listaOficinas = listaClasseOficina;
        notifyDataSetChanged();
    }

    /**
     * Extras use the keys "Oficina" (the shop as Gson JSON) and "PontosLocalizacao" (the
     * four-string array), and the details activity must read the same names.
     */
    public void abrirDetalhesOficina(ClasseOficina oficina, String[] pontos) {
        Intent intent = new Intent(_context, DetalhesOficinaActivity.class);
        intent.putExtra("Oficina", _gson.toJson(oficina));
        intent.putExtra("PontosLocalizacao", pontos);
        _context.startActivity(intent);
    }

    /**
     * Declared as an inner class, so each holder keeps a reference to its adapter; it caches the
     * card's views once at creation.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView imagemOficinaCard;
        private AppCompatTextView labelNomeOficina, labelCidadeOficina;
        private CardView cardView;
        private ConstraintLayout constraintVerMaisLayout02;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            imagemOficinaCard = itemView.findViewById(R.id.item_card_imagem_oficina_layout02);
            labelNomeOficina = itemView.findViewById(R.id.item_card_texto_nome_oficina_layout02);
            labelCidadeOficina = itemView.findViewById(R.id.item_card_texto_distanca_layout02);
            cardView = itemView.findViewById(R.id.cardViewDestaqueOficina_layout02);
            constraintVerMaisLayout02 = itemView.findViewById(R.id.constraintVerMaisLayout02);
        }
    }
}
