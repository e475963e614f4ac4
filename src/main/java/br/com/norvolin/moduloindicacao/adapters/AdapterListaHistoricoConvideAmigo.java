/*
 * Feeds a RecyclerView with one row per history entry. onCreateViewHolder inflates an
 * ItemHistoricoConvideAmigoBinding into a ViewHolder, and onBindViewHolder copies the name,
 * formatted date, plate and status of the entry at that position into the row's text views. The
 * list is stored as passed in, so later changes to it appear only after the caller notifies the
 * adapter.
 */
package br.com.norvolin.moduloindicacao.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norvolin.genericos.util.UtilsMobile;
import br.com.norvolin.moduloindicacao.databinding.ItemHistoricoConvideAmigoBinding;
import br.com.norvolin.moduloindicacao.objetodominio.ClasseRetornoHistoricoIndicacao;

import java.util.List;

public class AdapterListaHistoricoConvideAmigo extends RecyclerView.Adapter<AdapterListaHistoricoConvideAmigo.ViewHolder> {
    final private Context _context;
    private final List<ClasseRetornoHistoricoIndicacao> listaHistorico;

    public AdapterListaHistoricoConvideAmigo(Context context, List<ClasseRetornoHistoricoIndicacao> listaHistorico) {
        this._context = context;
        this.listaHistorico = listaHistorico;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the adapter's context and passes parent with false, so RecyclerView
        // attaches the row itself.
        return new ViewHolder(ItemHistoricoConvideAmigoBinding.inflate(LayoutInflater.from(_context), parent, false));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // Any exception while reading or formatting the entry is printed and stops binding. Text
        // views not yet set keep values from the holder's previous use, since holders are
        // recycled.
        try {
            ClasseRetornoHistoricoIndicacao classeRetornoHistoricoIndicacao = listaHistorico.get(position);

            holder.binding.textoNomeHistoricoIndicacao.setText(classeRetornoHistoricoIndicacao.getNomeProspecto());

            String dataHistoricoIndicacao = UtilsMobile.formataData(classeRetornoHistoricoIndicacao.getDataProspecto());

            holder.binding.textoDataHistoricoIndicacao.setText(dataHistoricoIndicacao);
            holder.binding.textoPlacaHistoricoIndicacao.setText(classeRetornoHistoricoIndicacao.getPlacaProspecto());
            holder.binding.textoSituacaoHistoricoIndicacao.setText(classeRetornoHistoricoIndicacao.getSituacaoProspecto());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public int getItemCount() {
        // A null list yields zero rows, so RecyclerView never calls onBindViewHolder and the get
        // above is never reached on a null list.
        if (listaHistorico != null) {
            return listaHistorico.size();
        } else {
            return 0;
        }
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemHistoricoConvideAmigoBinding binding;

        private ViewHolder(ItemHistoricoConvideAmigoBinding itemHistoricoConvideAmigoBinding) {
            super(itemHistoricoConvideAmigoBinding.getRoot());
            this.binding = itemHistoricoConvideAmigoBinding;
        }
    }
}
