/*
 * Lists Geocoder Address results in a RecyclerView, turning each into one line of text. A tap
 * hands both that text and the Address to the listener. atualizarItens replaces the list and
 * redraws every row, and a null list shows nothing.
 */
package br.com.norvolin.moduloeventos.adapters;

import android.content.Context;
import android.location.Address;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norvolin.moduloeventos.R;

import java.util.List;

/** The Geocoder's suggestions for the typed address; a tap hands the chosen one and its text to the listener. */
public class AdapterListaEnderecosEvento extends RecyclerView.Adapter<AdapterListaEnderecosEvento.EnderecoViewHolder> {

    private final Context context;
    private List<Address> listaEnderecos;
    private final ListenerEnderecoSelecionado listener;

    public AdapterListaEnderecosEvento(Context context, List<Address> listaEnderecos, ListenerEnderecoSelecionado listener) {
        this.context = context;
        this.listaEnderecos = listaEnderecos;
        this.listener = listener;
    }

    /**
     * Takes the new list by reference. Passing null empties the view, because getItemCount treats
     * null as zero.
     */
    public void atualizarItens(List<Address> novosEnderecos) {
        listaEnderecos = novosEnderecos;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public EnderecoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_endereco_evento, parent, false);
        return new EnderecoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull EnderecoViewHolder holder, int position) {
        try {
            final Address endereco = listaEnderecos.get(position);
            final String enderecoFormatado = endereco.getMaxAddressLineIndex() >= 0 ? endereco.getAddressLine(0)
                    : String.format("%s %s, %s - %s %s", endereco.getThoroughfare(), endereco.getSubThoroughfare(),
                    endereco.getSubLocality(), endereco.getSubAdminArea(), endereco.getAdminArea());
            holder.textoEnderecoEvento.setText(enderecoFormatado);
            // The listener gets the same text the row shows, so callers need not rebuild it.
            holder.itemView.setOnClickListener(view -> listener.onEnderecoSelecionado(enderecoFormatado, endereco));
        } catch (Exception ex) {
            // A failure while formatting an address is only printed, and that row keeps its old
            // text.
            ex.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return listaEnderecos == null ? 0 : listaEnderecos.size();
    }

    public static class EnderecoViewHolder extends RecyclerView.ViewHolder {
        private final AppCompatTextView textoEnderecoEvento;

        public EnderecoViewHolder(@NonNull View itemView) {
            super(itemView);
            textoEnderecoEvento = itemView.findViewById(R.id.textoEnderecoEvento);
        }
    }
}
