/*
 * Each card's views are filled from one voucher: the texts are set, the share button is tinted
 * with the host activity's primary colour, both buttons call back into the activity with the
 * voucher link, and a QR bitmap of the link is drawn. The context is cast to BaseActivity and
 * IndicacaoAmigoActivity. Any exception during binding is printed, which leaves that card filled
 * only up to the failing step.
 */
package br.com.norvolin.moduloindicacao.adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.List;

import br.com.norvolin.genericos.controllers.BaseActivity;
import br.com.norvolin.moduloindicacao.controllers.IndicacaoAmigoActivity;
import br.com.norvolin.moduloindicacao.databinding.ItemPlacaIndicacaoBinding;
import br.com.norvolin.moduloindicacao.objetodominio.ClasseRetornoListaVoucher;

/** Um cartão por placa do associado, com o link de indicação (e o seu QR code) e os botões de compartilhar e copiar. */
public class AdapterListaPlacasConvideAmigo extends RecyclerView.Adapter<AdapterListaPlacasConvideAmigo.ViewHolder> {
    /**
     * Cast to BaseActivity for the colour and to IndicacaoAmigoActivity on each tap, so it has to
     * be an activity of both kinds.
     */
    private final Context _context;
    /**
     * May be null, in which case getItemCount reports zero rows.
     */
    private final List<ClasseRetornoListaVoucher> listaVouchers;

    public AdapterListaPlacasConvideAmigo(Context context, List<ClasseRetornoListaVoucher> listaVouchers) {
        this._context = context;
        this.listaVouchers = listaVouchers;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        return new ViewHolder(ItemPlacaIndicacaoBinding.inflate(LayoutInflater.from(_context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        try {
            ClasseRetornoListaVoucher voucher = listaVouchers.get(position);
            holder.binding.textoPlacaIndicacao.setText(voucher.getPlaca());
            holder.binding.textoLinkIndicacao.setText(voucher.getLinkVoucher());
            // mutate() gives this button its own drawable state, so the tint does not spread to
            // other views that share the same background drawable.
            holder.binding.botaoCompartilharIndicacao.getBackground().mutate().setTint(((BaseActivity) _context).corPrimaria);
            // Each lambda captures the current voucher, so a recycled holder's listeners are
            // replaced with the new item's link on every bind.
            holder.binding.botaoCompartilharIndicacao.setOnClickListener(v -> ((IndicacaoAmigoActivity) _context).compartilharVoucherIndicacao(voucher.getLinkVoucher()));
            holder.binding.botaoCopiarLinkIndicacao.setOnClickListener(v -> ((IndicacaoAmigoActivity) _context).copiarLinkVoucherIndicacao(voucher.getLinkVoucher()));
            // The QR code is generated again on every bind, on the calling thread. If encoding
            // throws, the catch below skips this step and the ImageView keeps whatever bitmap it
            // already had.
            holder.binding.imageViewQrCode.setImageBitmap(gerarQrCode(voucher.getLinkVoucher()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks QRCodeWriter for a 240×240 matrix and copies it pixel by pixel, with set bits black and
     * clear bits white. RGB_565 uses 2 bytes per pixel and has no alpha, so 240×240 takes 115,200
     * bytes.
     */
    private static Bitmap gerarQrCode(String link) throws Exception {
        BitMatrix matriz = new QRCodeWriter().encode(link, BarcodeFormat.QR_CODE, 240, 240);
        Bitmap imagem = Bitmap.createBitmap(matriz.getWidth(), matriz.getHeight(), Bitmap.Config.RGB_565);
        // Loops over the matrix's own width and height rather than 240, so the bitmap always
        // matches what was encoded.
        for (int x = 0; x < matriz.getWidth(); x++) {
            for (int y = 0; y < matriz.getHeight(); y++) {
                imagem.setPixel(x, y, matriz.get(x, y) ? Color.BLACK : Color.WHITE);
            }
        }
        return imagem;
    }

    @Override
    public int getItemCount() {
        return listaVouchers != null ? listaVouchers.size() : 0;
    }

    /**
     * Keeps the generated binding so that binds reach the views without findViewById.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemPlacaIndicacaoBinding binding;

        private ViewHolder(ItemPlacaIndicacaoBinding itemPlacaIndicacaoBinding) {
            super(itemPlacaIndicacaoBinding.getRoot());
            this.binding = itemPlacaIndicacaoBinding;
        }
    }
}
