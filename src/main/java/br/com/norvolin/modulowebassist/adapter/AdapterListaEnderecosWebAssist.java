/*
 * Lists geocoded Address results as two lines of text: street with number, then neighbourhood,
 * city, state and country. Tapping a row joins the two shown lines and passes them, with the
 * Address itself, to the hosting activity's preencherEndereco. For taps to work the context must
 * be a LocalizacaoWebAssistActivity, otherwise the cast throws and the exception is only printed.
 * atualizarItens replaces the list and rebinds every row.
 */
package br.com.norvolin.modulowebassist.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Address;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norvolin.genericos.util.Localizacao;
import br.com.norvolin.modulowebassist.R;
import br.com.norvolin.modulowebassist.controller.LocalizacaoWebAssistActivity;

import java.util.List;

public class AdapterListaEnderecosWebAssist extends RecyclerView.Adapter<AdapterListaEnderecosWebAssist.EnderecoViewHolder> {
    /**
     * May be null, in which case getItemCount reports 0 rows.
     */
    private List<Address> _listaEndereco;
    /**
     * Origin point used by montarDistancia when it measures the distance to an Address.
     */
    private final Localizacao _localizacao;
    private final Context _context;
    private final SearchView searchView;
    private int selectedPos = RecyclerView.NO_POSITION;

    public AdapterListaEnderecosWebAssist(Context context, List<Address> listaEnderecos,
                                          Localizacao localizacao, SearchView searchView) {

        _context = context;
        this._listaEndereco = listaEnderecos;
        this._localizacao = localizacao;
        this.searchView = searchView;
    }

    @NonNull
    @Override
    public EnderecoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The item layout is inflated with the stored context rather than the parent's context.
        View view = LayoutInflater.from(_context).inflate(R.layout.item_adapter_endereco_webassist, parent, false);
        return new EnderecoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull EnderecoViewHolder holder, int position) {
        try {
            final Address endereco = _listaEndereco.get(position);

            // Set to visible on every bind so a reused holder always shows its container.
            holder.container_adapter_localizacao.setVisibility(View.VISIBLE);
            holder.itemView.setSelected(selectedPos == position);
            holder.labelRua.setText(montarRuaNumero(endereco));
            holder.labelBairro.setText(montarBairroCidadeEstadoPais(endereco));

            holder.container_adapter_localizacao.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // The description is built from the labels as displayed, so it matches
                        // what the user saw. Example: "Main St, 10 - Downtown, Springfield -
                        // State, Country".
                        String descricaoEndereco = holder.labelRua.getText().toString() + " - "
                                + holder.labelBairro.getText().toString();
                        ((LocalizacaoWebAssistActivity) _context).preencherEndereco(descricaoEndereco,
                                endereco);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Missing parts are skipped. A number without a street gives ", 10", and if both are null the
     * result is an empty string.
     */
    private String montarRuaNumero(Address endereco) {
        try {
            StringBuilder descricao = new StringBuilder();

            String rua = endereco.getThoroughfare();
            String numero = endereco.getSubThoroughfare();

            if (rua != null) {
                descricao.append(rua);
            }
            if (numero != null) {
                descricao.append(", ").append(numero);
            }

            return descricao.toString();

        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Each part that is present is followed by its own separator, so the ending depends on what is
     * missing. Neighbourhood and city only gives "Downtown, Springfield - ".
     */
    private String montarBairroCidadeEstadoPais(Address endereco) {
        try {
            StringBuilder descricao = new StringBuilder();

            String bairro = endereco.getSubLocality();
            // The sub-admin area is used as the city.
            String cidade = endereco.getSubAdminArea();
            String estado = endereco.getAdminArea();
            String pais = endereco.getCountryName();

            if (bairro != null) {
                descricao.append(bairro).append(", ");
            }
            if (cidade != null) {
                descricao.append(cidade).append(" - ");
            }
            if (estado != null) {
                descricao.append(estado).append(", ");
            }
            if (pais != null) {
                descricao.append(pais);
            }

            return descricao.toString();

        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Stores the new list by reference without copying it. The whole list can change, so every row
     * is refreshed instead of specific items.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void atualizarItens(List<Address> listaEnderecos) {
        this._listaEndereco = listaEnderecos;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return _listaEndereco != null ? _listaEndereco.size() : 0;
    }

    /**
     * Returns the distance text between _localizacao and the address, as produced by
     * Localizacao.distanciaEntreDoisPontos. _localizacao must therefore be set.
     */
    private String montarDistancia(Address address) {
        return Localizacao.distanciaEntreDoisPontos(_localizacao.getLatitude(),
                _localizacao.getLongitude(), address.getLatitude(), address.getLongitude());
    }

    public static class EnderecoViewHolder extends RecyclerView.ViewHolder {
        private final AppCompatTextView labelRua;
        private final AppCompatTextView labelBairro;
        private final ConstraintLayout container_adapter_localizacao;

        public EnderecoViewHolder(View view) {
            super(view);
            labelRua = view.findViewById(R.id.txtRua);
            labelBairro = view.findViewById(R.id.txtBairro);
            container_adapter_localizacao = view.findViewById(R.id.container_adapter_localizacao);
        }
    }
}
