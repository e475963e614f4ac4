/*
 * Binds ClasseBeneficio items to card rows built with view binding, showing the Base64 logo,
 * company name and category, and tints each card's title bar with the hosting BaseActivity's
 * corSecundaria. While binding, it also builds a four-string array of the device's and the
 * partner's coordinates. A tap sends that array, along with the item's JSON, to
 * DetalhesBeneficioActivity. The constructor or atualizarItens supplies the list, and a null list
 * shows no cards. The color lookup and the slide-up transition both go through the activity passed
 * in, which the constructor takes as a BaseActivity.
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

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norvolin.genericos.controllers.BaseActivity;
import br.com.norvolin.genericos.util.Localizacao;
import br.com.norvolin.modulobeneficios.R;
import br.com.norvolin.modulobeneficios.controllers.DetalhesBeneficioActivity;
import br.com.norvolin.modulobeneficios.databinding.ItemListaCardBeneficiosBinding;
import br.com.norvolin.modulobeneficios.objetodominio.ClasseBeneficio;

import com.google.gson.Gson;

import java.util.List;

public class AdapterListaCardBeneficios extends RecyclerView.Adapter<AdapterListaCardBeneficios.BeneficiosViewHolder> {

    private final Context _context;
    private List<ClasseBeneficio> _listaCardBeneficio;
    private final Localizacao _localizacao;
    private final Gson _gson;
    /**
     * Declared as AppCompatActivity but assigned only from the constructor's BaseActivity
     * parameter, so the cast in onBindViewHolder holds.
     */
    private final AppCompatActivity _activity;

    public AdapterListaCardBeneficios(Context context, List<ClasseBeneficio> listaCardBeneficio, BaseActivity baseActivity) {
        _context = context;
        _listaCardBeneficio = listaCardBeneficio;
        _activity = baseActivity;
        _localizacao = new Localizacao(context);
        _gson = new Gson();
    }

    @NonNull
    @Override
    public BeneficiosViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemListaCardBeneficiosBinding binding = ItemListaCardBeneficiosBinding.inflate(LayoutInflater.from(_context), parent, false);
        return new BeneficiosViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(BeneficiosViewHolder holder, int position) {
        try {

            if (_listaCardBeneficio != null) {
                holder.binding.linearLayoutTitulo.setBackgroundColor(((BaseActivity) _activity).corSecundaria);
                final ClasseBeneficio beneficio = _listaCardBeneficio.get(position);

                // Device coordinates are read on each bind, so the tap array carries them as they
                // were when the card was bound, not when it is tapped.
                double minhaLatitude = _localizacao.getLatitude();
                double minhaLongitude = _localizacao.getLongitude();
                String nomeEmpresa = beneficio.getEmpresa();
                // Partner coordinates fall back to 0 only when both the latitude and longitude
                // strings are blank; for example, latitude "-23.5" and longitude "-46.6" parse to
                // -23.5 and -46.6.
                double parceiroLatitude = TextUtils.isEmpty(beneficio.getLatitude()) && TextUtils.isEmpty(beneficio.getLongitude()) ? 0 : Double.parseDouble(beneficio.getLatitude());
                double parceiroLongitude = TextUtils.isEmpty(beneficio.getLatitude()) && TextUtils.isEmpty(beneficio.getLongitude()) ? 0 : Double.parseDouble(beneficio.getLongitude());
                // The order is device latitude, device longitude, partner latitude, partner
                // longitude, each passed through String.valueOf, so a coordinate of 0 becomes
                // "0.0".
                String[] pontosLocalizacao = new String[]{String.valueOf(minhaLatitude), String.valueOf(minhaLongitude), String.valueOf(parceiroLatitude), String.valueOf(parceiroLongitude)};

                if (beneficio.getImagem() != null) {
                    byte[] imageBytes = Base64.decode(beneficio.getImagem(), Base64.DEFAULT);
                    Bitmap decodedImage = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);
                    holder.binding.imagemCardEmpresa.setImageBitmap(decodedImage);
                    holder.binding.imagemCardEmpresa.setVisibility(View.VISIBLE);

                } else {
                    // A missing logo only hides the view; the bitmap from the recycled holder's
                    // previous item stays set but is not shown.
                    holder.binding.imagemCardEmpresa.setVisibility(View.GONE);
                }

                // A null category becomes an empty string, so Html.fromHtml always gets a non-null
                // source.
                String descricaoCategoria = beneficio.getDescricaoCategoria() == null ? "" : beneficio.getDescricaoCategoria();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    holder.binding.textoEmpresaCard.setText(Html.fromHtml(nomeEmpresa, Html.FROM_HTML_MODE_LEGACY));
                    holder.binding.textoCategoriaCard.setText(Html.fromHtml(descricaoCategoria, Html.FROM_HTML_MODE_LEGACY));
                } else {
                    holder.binding.textoEmpresaCard.setText(Html.fromHtml(nomeEmpresa));
                    holder.binding.textoCategoriaCard.setText(Html.fromHtml(descricaoCategoria));
                }

                // Captures this position's item and coordinate array, so a tap sends the values
                // from the latest bind of this card.
                holder.binding.cardViewBeneficios.setOnClickListener(v -> abrirDetalhesBeneficio(beneficio, pontosLocalizacao));
            }
        } catch (Exception erro) {
            // When binding fails, for example on a coordinate Double.parseDouble cannot read, the
            // texts, image and click listener are cleared so a recycled card neither shows nor
            // opens its previous item.
            holder.binding.cardViewBeneficios.setOnClickListener(null);
            holder.binding.textoEmpresaCard.setText("");
            holder.binding.textoCategoriaCard.setText("");
            holder.binding.imagemCardEmpresa.setImageDrawable(null);
            erro.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        if (_listaCardBeneficio != null) {
            return _listaCardBeneficio.size();
        }
        return 0;
    }

    /**
     * Replaces the list reference and redraws every card; notifyDataSetChanged gives no item
     * animations because RecyclerView cannot tell which cards changed.
     */
    public void atualizarItens(List<ClasseBeneficio> listaCardBeneficio) {
        try {
            _listaCardBeneficio = listaCardBeneficio;
            notifyDataSetChanged();
        } catch (Exception erro) {
            erro.printStackTrace();
        }
    }

    /**
     * Sends the item as JSON under "Beneficio" and the coordinate array under "PontosLocalizacao";
     * failures are only logged.
     */
    private void abrirDetalhesBeneficio(ClasseBeneficio beneficio, String[] pontosLocalizacao) {
        try {
            Intent intent = new Intent(_context, DetalhesBeneficioActivity.class);
            intent.putExtra("Beneficio", _gson.toJson(beneficio));
            intent.putExtra("PontosLocalizacao", pontosLocalizacao);
            _context.startActivity(intent);
            // Must follow startActivity directly: it swaps the default transition for slide_up on
            // the new screen and no_animation on this one.
            _activity.overridePendingTransition(R.anim.slide_up, R.anim.no_animation);
        } catch (Exception erro) {
            erro.printStackTrace();
        }
    }

    /**
     * Non-static inner class that keeps the generated binding, through which onBindViewHolder
     * reaches every card view.
     */
    public class BeneficiosViewHolder extends RecyclerView.ViewHolder {

        private ItemListaCardBeneficiosBinding binding;

        public BeneficiosViewHolder(ItemListaCardBeneficiosBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
