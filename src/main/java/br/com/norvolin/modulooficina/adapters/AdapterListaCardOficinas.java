/*
 * Feeds a RecyclerView with one card per ClasseOficina, showing its name, its optional city and
 * its optional Base64 photo, with the title strip tinted in the host BaseActivity's secondary
 * colour. Each bind packs the client's coordinates from Localizacao and the shop's parsed
 * coordinates into a four-string array. Tapping the card sends that array, with the shop
 * serialised to JSON by Gson, to DetalhesOficinaActivity. atualizarItens can swap the list later,
 * and every card is then redrawn.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norvolin.genericos.controllers.BaseActivity;
import br.com.norvolin.genericos.util.Localizacao;
import br.com.norvolin.modulooficina.R;
import br.com.norvolin.modulooficina.controllers.DetalhesOficinaActivity;
import br.com.norvolin.modulooficina.objetodominio.ClasseOficina;

import com.google.gson.Gson;

import java.util.List;

public class AdapterListaCardOficinas extends RecyclerView.Adapter<AdapterListaCardOficinas.OficinasViewHolder> {
    /**
     * Used to inflate rows, read theme colours and start the details screen; the binding code
     * casts it to BaseActivity, and that cast throws if it is anything else.
     */
    private final Context _context;
    private final AppCompatActivity _activity;
    /**
     * Created once per adapter, but read again on every bind, so each card uses the coordinates it
     * holds at that moment.
     */
    private final Localizacao _localizacao;
    private final Gson _gson;
    /**
     * Not final because atualizarItens replaces it; a null list makes the adapter report zero
     * items.
     */
    private List<ClasseOficina> _listaCardOficinas;

    public AdapterListaCardOficinas(Context contexto, List<ClasseOficina> listaCardOficinas, AppCompatActivity activity) {
        this._context = contexto;
        this._listaCardOficinas = listaCardOficinas;
        this._activity = activity;
        this._localizacao = new Localizacao(contexto);
        this._gson = new Gson();
    }

    @NonNull
    @Override
    public OficinasViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; passing parent still
        // lets the row's root layout params be resolved.
        View itemView = LayoutInflater.from(_context).inflate(R.layout.item_lista_card_oficinas, parent, false);
        return new OficinasViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull OficinasViewHolder holder, int position) {
        // Any exception while binding is only printed, such as a latitude that Double.parseDouble
        // rejects, invalid Base64 or a context that is not a BaseActivity. Views set before the
        // failure keep their new values, and the rest keep what they showed before.
        try {
            if (_listaCardOficinas != null) {
                ClasseOficina oficina = _listaCardOficinas.get(position);
                holder.linearTitulo.setBackgroundColor(((BaseActivity) _context).corSecundaria);

                String nomeOficina = oficina.getNome();
                String cidadeOficina = oficina.getCidade();

                double latitudeCliente = this._localizacao.getLatitude();
                double longitudeCliente = this._localizacao.getLongitude();

                // Default to 0 so a shop without coordinates still yields a full array; for such a
                // shop the last two entries are "0.0".
                double latitudeOficina = 0;
                double longitudeOficina = 0;

                // Both strings must be non-null and non-empty; if only one is present, neither is
                // parsed and both stay 0.
                if (oficina.getLatitude() != null && oficina.getLongitude() != null && !oficina.getLongitude().isEmpty() && !oficina.getLatitude().isEmpty()) {
                    latitudeOficina = Double.parseDouble(oficina.getLatitude());
                    longitudeOficina = Double.parseDouble(oficina.getLongitude());
                }

                // Order of the array handed to the details screen: client latitude, client
                // longitude, shop latitude, shop longitude. Example: client at -23.5, -46.6 and a
                // shop with "-23.4" and "-46.5" give {"-23.5", "-46.6", "-23.4", "-46.5"}.
                String[] pontos = {
                        String.valueOf(latitudeCliente),
                        String.valueOf(longitudeCliente),
                        String.valueOf(latitudeOficina),
                        String.valueOf(longitudeOficina)
                };

                // The lambda captures this bind's shop and array, so a recycled holder gets a
                // fresh listener each time.
                holder.cardview.setOnClickListener(v -> abrirDetalhesOficina(oficina, pontos));

                // Visibility is set in both branches because holders are recycled; without GONE, a
                // card with no photo would keep the previous row's image.
                if (oficina.getFoto() != null) {
                    byte[] decodedString = Base64.decode(oficina.getFoto(), Base64.DEFAULT);
                    // decodeByteArray returns null when the bytes are not a decodable image, which
                    // leaves the ImageView empty but visible.
                    Bitmap imagem = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
                    holder.imagemOficinaCard.setImageBitmap(imagem);
                    holder.imagemOficinaCard.setVisibility(View.VISIBLE);
                } else {
                    holder.imagemOficinaCard.setVisibility(View.GONE);
                }

                holder.labelOficinaCard.setText(nomeOficina);

                if (cidadeOficina != null) {
                    holder.labelCidadeCard.setText(oficina.getCidade());
                    holder.labelCidadeCard.setVisibility(View.VISIBLE);
                } else {
                    // INVISIBLE rather than GONE keeps the space the city label takes in the
                    // layout.
                    holder.labelCidadeCard.setVisibility(View.INVISIBLE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        if (_listaCardOficinas != null)
            return _listaCardOficinas.size();
        else
            return 0;
    }

    /**
     * Stores the given reference, not a copy, and notifyDataSetChanged rebinds every visible card;
     * passing null empties the list.
     */
    public void atualizarItens(List<ClasseOficina> listaCardOficinas) {
        _listaCardOficinas = listaCardOficinas;
        notifyDataSetChanged();
    }

    /**
     * The shop travels as JSON under the "Oficina" key and the coordinates under
     * "PontosLocalizacao"; the receiving activity has to read the same keys.
     */
    public void abrirDetalhesOficina(ClasseOficina oficina, String[] pontos) {
        Intent intent = new Intent(_context, DetalhesOficinaActivity.class);
        intent.putExtra("Oficina", _gson.toJson(oficina));
        intent.putExtra("PontosLocalizacao", pontos);
        _context.startActivity(intent);
    }

    /**
     * Static, so it holds no adapter reference; it looks up the card's views once per inflated
     * row, and binding then skips any further searches.
     */
    public static class OficinasViewHolder extends RecyclerView.ViewHolder {

        private final AppCompatTextView labelOficinaCard, labelCidadeCard;
        private final ImageView imagemOficinaCard;
        private final CardView cardview;
        private final LinearLayoutCompat linearTitulo;

        public OficinasViewHolder(@NonNull View itemView) {
            super(itemView);
            cardview = itemView.findViewById(R.id.cardViewOficinas);
            imagemOficinaCard = itemView.findViewById(R.id.imagemOficinaCard);
            labelOficinaCard = itemView.findViewById(R.id.labelOficinaCard);
            labelCidadeCard = itemView.findViewById(R.id.labelCidadeCard);
            linearTitulo = itemView.findViewById(R.id.linear_titulo);
        }
    }
}
