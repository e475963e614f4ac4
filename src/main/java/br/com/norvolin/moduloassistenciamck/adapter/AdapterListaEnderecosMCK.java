/*
 * Shows a list of geocoded addresses, one row each with street and number on one line and
 * neighbourhood, city, state and country on the next. Tapping a row joins both lines into one text
 * and hands it, with the Address, to the host LocalizacaoMCKActivity. It then empties the list so
 * the list collapses. The list reference is shared with whoever passes it in and can be swapped
 * through atualizarItens.
 */
package br.com.norvolin.moduloassistenciamck.adapter;

import android.content.Context;
import android.location.Address;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norvolin.moduloassistenciamck.R;
import br.com.norvolin.moduloassistenciamck.controller.LocalizacaoMCKActivity;

import java.util.List;

public class AdapterListaEnderecosMCK extends RecyclerView.Adapter<AdapterListaEnderecosMCK.EnderecoViewHolder> {

    private final Context _context;
    /**
     * Holds the caller's list object itself, so the clear() done after a tap empties that same
     * list for the caller too; may be null, which getItemCount treats as zero rows.
     */
    private List<Address> _listaEndereco;

    public AdapterListaEnderecosMCK(Context context, List<Address> listaEndereco) {
        this._context = context;
        this._listaEndereco = listaEndereco;
    }

    @NonNull
    @Override
    public EnderecoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View layout;

        layout = LayoutInflater.
                from(_context).
                inflate(R.layout.item_adapter_endereco_mck, parent, false);

        return new EnderecoViewHolder(layout);
    }

    @Override
    public void onBindViewHolder(@NonNull EnderecoViewHolder holder, int position) {
        try {
            Address endereco = _listaEndereco.get(position);

            holder.linearItemEnderecoItemEnderecoMCK.setVisibility(View.VISIBLE);
            // Marks the row selected only when position equals RecyclerView.NO_POSITION.
            holder.itemView.setSelected(RecyclerView.NO_POSITION == position);

            holder.textViewRuaItemEnderecoMCK.setText(montarRuaNumero(endereco));
            holder.textViewBairroItemEnderecoMCK.setText(montarBairroCidadeEstadoPais(endereco));

            // The host must be a LocalizacaoMCKActivity; otherwise the cast throws and the catch
            // below prints it, so the list is not cleared.
            holder.linearItemEnderecoItemEnderecoMCK.setOnClickListener((view)->{
                try {
                    // Reuses the texts already shown on the row, e.g. "Rua A, 10 - Centro, SP,
                    // Brasil".
                    String enderecoCompleto = (holder.textViewRuaItemEnderecoMCK.getText().toString() + " - " + holder.textViewBairroItemEnderecoMCK.getText().toString());

                    ((LocalizacaoMCKActivity)_context).preencherEndereco(enderecoCompleto, endereco);

                    // Clearing and notifying removes every row once one address is picked.
                    _listaEndereco.clear();
                    notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Joins getThoroughfare and getSubThoroughfare, skipping nulls: "Rua A" and "10" give "Rua A,
     * 10"; a null street with "10" gives ", 10"; both null give "".
     */
    private String montarRuaNumero(Address endereco){
        try{
            String rua = endereco.getThoroughfare(), numero = endereco.getSubThoroughfare();
            StringBuilder builderRuaNumero = new StringBuilder();

            if (rua != null){
                builderRuaNumero.append(rua);
            }
            if (numero != null){
                builderRuaNumero.append(", ");
                builderRuaNumero.append(numero);
            }

            return builderRuaNumero.toString();
        } catch (Exception e){
            e.printStackTrace();

            return "";
        }
    }

    /**
     * Each non-null part is appended with its own separator, so the result depends on which parts
     * exist: "Centro", null city, "SP", "Brasil" gives "Centro, SP, Brasil"; with a null country
     * it ends as "Centro, SP, ".
     */
    private String montarBairroCidadeEstadoPais(Address endereco){
        try{
            String bairro = endereco.getSubLocality(), cidade = endereco.getSubAdminArea(), estado = endereco.getAdminArea(),
                    pais = endereco.getCountryName();
            StringBuilder builderBairroCidadeEstadoPais = new StringBuilder();

            if (bairro != null){
                builderBairroCidadeEstadoPais.append(bairro);
                builderBairroCidadeEstadoPais.append(", ");
            }

            if (cidade != null){
                builderBairroCidadeEstadoPais.append(cidade);
                builderBairroCidadeEstadoPais.append(" - ");
            }

            if (estado != null) {
                builderBairroCidadeEstadoPais.append(estado);
                builderBairroCidadeEstadoPais.append(", ");
            }

            if (pais != null) {
                builderBairroCidadeEstadoPais.append(pais);
            }

            return builderBairroCidadeEstadoPais.toString();
        } catch (Exception e){
            e.printStackTrace();

            return "";
        }
    }

    /**
     * Replaces the reference instead of copying, then redraws every row; a null list is allowed
     * and shows nothing.
     */
    public void atualizarItens(List<Address> _listaEndereco) {
        try {
            this._listaEndereco = _listaEndereco;
            notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // Returns zero when no list has been set.
        int quantidadeEnderecos = 0;

        try {
            if (_listaEndereco != null) {
                quantidadeEnderecos = _listaEndereco.size();
            }
        } catch (Exception e) {
            e.printStackTrace();
            quantidadeEnderecos = 0;
        }
        return quantidadeEnderecos;
    }

    /**
     * Caches the three views of one row layout so binding does not repeat findViewById.
     */
    public static class EnderecoViewHolder extends RecyclerView.ViewHolder {
        private final AppCompatTextView textViewRuaItemEnderecoMCK;
        private final AppCompatTextView textViewBairroItemEnderecoMCK;
        private final LinearLayoutCompat linearItemEnderecoItemEnderecoMCK;

        public EnderecoViewHolder(View itemView) {
            super(itemView);
            textViewRuaItemEnderecoMCK = itemView.findViewById(R.id.textViewRuaItemEnderecoMCK);
            textViewBairroItemEnderecoMCK = itemView.findViewById(R.id.textViewBairroItemEnderecoMCK);
            // The layout id differs from the field name.
            linearItemEnderecoItemEnderecoMCK = itemView.findViewById(R.id.linearItemEnderecoMCK);
        }
    }

}
