/*
 * RecyclerView adapter for a list of ClasseOficina rows. Binding decodes the Base64 photo, then
 * fills in the name, the city and state, and the distance. It also builds a four-string array
 * holding the Localizacao latitude and longitude followed by the workshop's. A tap sends the
 * workshop as Gson JSON, along with that array, to DetalhesOficinaActivity. atualizarItens swaps
 * the whole list and redraws every row.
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

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norvolin.genericos.util.Localizacao;
import br.com.norvolin.modulooficina.R;
import br.com.norvolin.modulooficina.controllers.DetalhesOficinaActivity;
import br.com.norvolin.modulooficina.objetodominio.ClasseOficina;

import com.google.gson.Gson;

import java.util.List;

public class AdapterListaOficinas extends RecyclerView.Adapter<AdapterListaOficinas.OficinasViewHolder> {
    private final Context _context;
    private final AppCompatActivity _activity;
    private final Localizacao _localizacao;
    private final Gson _gson;
    private List<ClasseOficina> _listaOficinas;

    public AdapterListaOficinas(Context contexto, List<ClasseOficina> listaOficinas, AppCompatActivity activity) {
        this._context = contexto;
        this._listaOficinas = listaOficinas;
        this._activity = activity;
        // One Localizacao is created per adapter; its coordinates are read again at every bind.
        this._localizacao = new Localizacao(contexto);
        this._gson = new Gson();
    }

    @NonNull
    @Override
    public OficinasViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(_context).inflate(R.layout.item_lista_oficinas, parent, false);
        return new OficinasViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull OficinasViewHolder holder, int position) {
        try {
            ClasseOficina oficina = _listaOficinas.get(position);

            // The workshop's coordinates stay 0 unless both strings are non-null and non-empty.
            // Text that is not a number throws in parseDouble, and the catch below prints it.
            double latitudeOficina = 0;
            double longitudeOficina = 0;
            if (oficina.getLatitude() != null && oficina.getLongitude() != null && !oficina.getLatitude().isEmpty() && !oficina.getLongitude().isEmpty()) {
                latitudeOficina = Double.parseDouble(oficina.getLatitude());
                longitudeOficina = Double.parseDouble(oficina.getLongitude());
            }
            // The order is origin latitude, origin longitude, workshop latitude, workshop
            // longitude, all as decimal strings. For a workshop with no coordinates the last two
            // are "0.0" and "0.0".
            String[] pontos = {
                    String.valueOf(_localizacao.getLatitude()),
                    String.valueOf(_localizacao.getLongitude()),
                    String.valueOf(latitudeOficina),
                    String.valueOf(longitudeOficina)
            };

            if (oficina.getFoto() != null) {
                // Decoded with Base64.DEFAULT. If the bytes are not an image, BitmapFactory
                // returns null and the view is left empty.
                byte[] decodedString = Base64.decode(oficina.getFoto(), Base64.DEFAULT);
                Bitmap imagem = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
                holder.imagemOficinaLista.setImageBitmap(imagem);
            } else {
                // The logo also replaces any photo left in a recycled holder by an earlier row.
                holder.imagemOficinaLista.setImageResource(R.drawable.icone_logo);
            }
            holder.textoNomeOficinaLista.setText(oficina.getNome());
            // A null city blanks the whole line; otherwise it reads like "Santos - SP".
            holder.textoCidadeOficinaLista.setText(oficina.getCidade() != null ? oficina.getCidade() + " - " + oficina.getUf() : "");
            // A distance of 0 or less shows nothing. Otherwise %s prints the number as is, so 12.5
            // gives "12.5 Km".
            holder.textoKmOficinaLista.setText(oficina.getDistancia() > 0 ? String.format("%s Km", oficina.getDistancia()) : "");
            // The click captures this row's oficina and pontos, so each tap opens the item bound
            // here.
            holder.linearLayoutOficinaLista.setOnClickListener(v -> abrirDetalhesOficina(oficina, pontos));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return _listaOficinas != null ? _listaOficinas.size() : 0;
    }

    public void atualizarItens(List<ClasseOficina> listaOficinas) {
        // The list reference is replaced, not copied, and every row is redrawn. A null list is
        // allowed and shows as empty, because getItemCount returns 0.
        _listaOficinas = listaOficinas;
        notifyDataSetChanged();
    }

    /**
     * Starts the details screen from the adapter's Context. The workshop travels as JSON under
     * "Oficina" and the coordinate array under "PontosLocalizacao".
     */
    public void abrirDetalhesOficina(ClasseOficina oficina, String[] pontos) {
        Intent intent = new Intent(_context, DetalhesOficinaActivity.class);
        intent.putExtra("Oficina", _gson.toJson(oficina));
        intent.putExtra("PontosLocalizacao", pontos);
        _context.startActivity(intent);
    }

    public static class OficinasViewHolder extends RecyclerView.ViewHolder {
        private final LinearLayoutCompat linearLayoutOficinaLista;
        private final AppCompatImageView imagemOficinaLista;
        private final AppCompatTextView textoNomeOficinaLista, textoCidadeOficinaLista, textoKmOficinaLista;

        public OficinasViewHolder(@NonNull View itemView) {
            super(itemView);
            linearLayoutOficinaLista = itemView.findViewById(R.id.linearLayoutOficinaLista);
            imagemOficinaLista = itemView.findViewById(R.id.imagemOficinaLista);
            textoNomeOficinaLista = itemView.findViewById(R.id.textoNomeOficinaLista);
            textoCidadeOficinaLista = itemView.findViewById(R.id.textoCidadeOficinaLista);
            textoKmOficinaLista = itemView.findViewById(R.id.textoKmOficinaLista);
        }
    }
}
