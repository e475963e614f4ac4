/*
 * Binds a list of ClasseBeneficio items to rows of the item_lista_beneficios layout in a
 * RecyclerView, and opens DetalhesBeneficioActivity with the tapped item as JSON. The constructor
 * or atualizarItens supplies the list. getItemCount sizes the view from that list, and
 * onBindViewHolder fills each recycled BeneficiosViewHolder by position. Each row shows a
 * Base64-decoded logo, the company name parsed as HTML, the category, the city and a distance
 * label. Whether the distance label shows depends on the device's API level and on location data.
 * The adapter keeps the caller's list reference as given, and a null list is shown as no rows.
 */
package br.com.norvolin.modulobeneficios.adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norvolin.genericos.util.Localizacao;
import br.com.norvolin.modulobeneficios.R;
import br.com.norvolin.modulobeneficios.controllers.DetalhesBeneficioActivity;
import br.com.norvolin.modulobeneficios.objetodominio.ClasseBeneficio;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import java.util.List;

public class AdapterListaBeneficios extends RecyclerView.Adapter<AdapterListaBeneficios.BeneficiosViewHolder> {

    private final Context _context;
    /**
     * Not final so atualizarItens can swap it; it may be null, which getItemCount and
     * onBindViewHolder both treat as an empty list.
     */
    private List<ClasseBeneficio> _listaBeneficio;
    /**
     * Built from the adapter's Context; on API 24 and above, its getLocalizacao result decides
     * whether the distance label is shown.
     */
    private final Localizacao _localizacao;
    /**
     * One Gson instance reused on every tap to turn the tapped item into the JSON extra.
     */
    private final Gson _gson;

    public AdapterListaBeneficios(Context context, List<ClasseBeneficio> listaBeneficio) {
        _context = context;
        _listaBeneficio = listaBeneficio;
        _localizacao = new Localizacao(context);
        _gson = new Gson();
    }

    @NonNull
    @Override
    public BeneficiosViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself, but parent is still
        // passed so the root's layout params are built for it.
        View view = LayoutInflater.from(_context).inflate(R.layout.item_lista_beneficios, parent, false);
        return new BeneficiosViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BeneficiosViewHolder holder, int position) {
        // Any exception while binding, such as a malformed Base64 string, is caught and shown as a
        // short Toast, and the row keeps whatever the recycled holder was showing from where
        // binding stopped.
        try {

            if (_listaBeneficio != null) {
                // position comes from RecyclerView and stays below getItemCount, which reads this
                // same list.
                final ClasseBeneficio beneficio = _listaBeneficio.get(position);
                final String descricaoCategoria = beneficio.getDescricaoCategoria();
                final String cidade = beneficio.getCidade();

                if (beneficio.getImagem() != null) {
                    // The image field holds the logo as Base64 text; BitmapFactory returns null
                    // for bytes it cannot decode, which leaves the view empty but still VISIBLE.
                    byte[] imageBytes = Base64.decode(beneficio.getImagem(), Base64.DEFAULT);
                    Bitmap decodedImage = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);
                    holder.imagemEmpresaLista.setImageBitmap(decodedImage);
                    holder.imagemEmpresaLista.setVisibility(View.VISIBLE);

                } else {
                    // Holders are recycled, so the previous row's image is cleared and any Glide
                    // request on this view is cancelled before hiding it; otherwise a row without
                    // a logo could show another company's.
                    Glide.with(_context).clear(holder.imagemEmpresaLista);
                    holder.imagemEmpresaLista.setImageDrawable(null);
                    holder.imagemEmpresaLista.setVisibility(View.GONE);
                }

                // Html.fromHtml with a flags argument exists only from API 24 (N); older devices
                // use the one-argument form in the else branch.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    holder.textoEmpresaLista.setText(Html.fromHtml(beneficio.getEmpresa(), Html.FROM_HTML_MODE_LEGACY));


                    if (descricaoCategoria != null && cidade != null) {
                        holder.textoCategoriaLista.setText(String.format("%s", descricaoCategoria));
                        holder.textoCidadeLista.setText(String.format(" \u2022 %s", cidade));
                    }

                    // INVISIBLE rather than GONE keeps the text's space in the row, so a missing
                    // category or city does not shift the views around it.
                    if (descricaoCategoria != null) {
                        holder.textoCategoriaLista.setText(String.format("%s", descricaoCategoria));
                        holder.textoCategoriaLista.setVisibility(View.VISIBLE);
                    } else {
                        holder.textoCategoriaLista.setVisibility(View.INVISIBLE);
                    }

                    if (cidade != null) {
                        holder.textoCidadeLista.setText(String.format("%s", cidade));
                        holder.textoCidadeLista.setVisibility(View.VISIBLE);
                    } else {
                        holder.textoCidadeLista.setVisibility(View.INVISIBLE);
                    }

                    // On API 24 and above the label is hidden when the item has no latitude, when
                    // no device location is available, or when the device latitude is exactly 0;
                    // for example, a blank item latitude hides it even when getDistancia is
                    // non-zero. Otherwise the distance is shown followed by " Km".
                    if (TextUtils.isEmpty(beneficio.getLatitude()) || _localizacao.getLocalizacao() == null || _localizacao.getLocalizacao().getLatitude() == 0) {
                        holder.textoKmLista.setVisibility(View.GONE);
                    } else {
                        holder.textoKmLista.setText(String.format("%s Km", beneficio.getDistancia()));
                        holder.textoKmLista.setVisibility(View.VISIBLE);
                    }

                } else {
                    holder.textoEmpresaLista.setText(Html.fromHtml(beneficio.getEmpresa()));

                    if (descricaoCategoria != null && cidade != null) {
                        holder.textoCategoriaLista.setText(String.format("%s", descricaoCategoria));
                        holder.textoCidadeLista.setText(String.format(" \u2022 %s", cidade));
                    }

                    if (descricaoCategoria != null) {
                        holder.textoCategoriaLista.setText(String.format("%s", descricaoCategoria));
                        holder.textoCategoriaLista.setVisibility(View.VISIBLE);
                    } else {
                        holder.textoCategoriaLista.setVisibility(View.INVISIBLE);
                    }

                    if (cidade != null) {
                        holder.textoCidadeLista.setText(String.format("%s", cidade));
                        holder.textoCidadeLista.setVisibility(View.VISIBLE);
                    } else {
                        holder.textoCidadeLista.setVisibility(View.INVISIBLE);
                    }

                    // Below API 24 only the distance value decides: 0 hides the label, and any
                    // other value is shown with the Km suffix.
                    if (beneficio.getDistancia() == 0) {
                        holder.textoKmLista.setVisibility(View.GONE);
                    } else {
                        holder.textoKmLista.setText(String.format("%s Km", beneficio.getDistancia()));
                        holder.textoKmLista.setVisibility(View.VISIBLE);
                    }

                }
                // The listener is set again on every bind and captures this position's item, so a
                // recycled row opens the item it now shows.
                holder.linearLayoutBeneficioLista.setOnClickListener(v -> abrirDetalhesBeneficio(beneficio));
            }
        } catch (Exception erro) {
            erro.printStackTrace();
            Toast.makeText(_context, "Erro " + erro, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public int getItemCount() {
        // A null list, which the constructor and atualizarItens both allow, counts as zero rows,
        // so RecyclerView binds nothing.
        if (_listaBeneficio != null) {
            return _listaBeneficio.size();
        }
        return 0;
    }

    /**
     * Replaces the list reference and redraws every row; notifyDataSetChanged gives no item
     * animations because RecyclerView cannot tell which rows changed.
     */
    public void atualizarItens(List<ClasseBeneficio> listaBeneficio) {
        try {
            _listaBeneficio = listaBeneficio;
            notifyDataSetChanged();
        } catch (Exception erro) {
            erro.printStackTrace();
        }
    }

    /**
     * Sends the whole item as a JSON string under the "Beneficio" extra key; any failure to start
     * the screen is only printed to the log.
     */
    private void abrirDetalhesBeneficio(ClasseBeneficio beneficio) {
        try {
            Intent intent = new Intent(_context, DetalhesBeneficioActivity.class);
            intent.putExtra("Beneficio", _gson.toJson(beneficio));
            _context.startActivity(intent);

        } catch (Exception erro) {
            erro.printStackTrace();
        }
    }

    /**
     * Looks up the six row views once per inflated row, so later binds reuse them instead of
     * calling findViewById again.
     */
    public static class BeneficiosViewHolder extends RecyclerView.ViewHolder {

        private final AppCompatImageView imagemEmpresaLista;
        private final AppCompatTextView textoKmLista;
        private final AppCompatTextView textoEmpresaLista;
        private final AppCompatTextView textoCategoriaLista;
        private final AppCompatTextView textoCidadeLista;
        private final LinearLayoutCompat linearLayoutBeneficioLista;

        public BeneficiosViewHolder(View itemView) {
            super(itemView);
            imagemEmpresaLista = itemView.findViewById(R.id.imagemEmpresaLista);
            textoKmLista = itemView.findViewById(R.id.textoKmLista);
            textoEmpresaLista = itemView.findViewById(R.id.textoEmpresaLista);
            textoCategoriaLista = itemView.findViewById(R.id.textoCategoriaLista);
            textoCidadeLista = itemView.findViewById(R.id.textoCidadeLista);
            linearLayoutBeneficioLista = itemView.findViewById(R.id.linearLayoutBeneficioLista);
        }
    }
}
