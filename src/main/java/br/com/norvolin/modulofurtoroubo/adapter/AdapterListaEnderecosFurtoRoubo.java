/*
 * Shows geocoded Address results in a RecyclerView. Each row gives the distance from a reference
 * location, the street and number, and a neighbourhood/city/state/country line. The host supplies
 * the list and the reference Localizacao, and atualizarItens swaps in a new list later. Tapping a
 * row empties the current list and hands the chosen Address to the host, which must be a
 * LocalizacaoFurtoRouboActivity.
 */
package br.com.norvolin.modulofurtoroubo.adapter;

import android.content.Context;
import android.location.Address;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norvolin.genericos.util.Localizacao;
import br.com.norvolin.modulofurtoroubo.R;
import br.com.norvolin.modulofurtoroubo.controllers.LocalizacaoFurtoRouboActivity;

import java.util.List;

public class AdapterListaEnderecosFurtoRoubo extends RecyclerView.Adapter<AdapterListaEnderecosFurtoRoubo.EnderecoViewHolder> {

    private Context _context;
    private List<Address> _listaEndereco;
    private SearchView _searchViewEndereco;
    private Localizacao _localizacao;
    /**
     * Compared with each bound position to set the row's selected state; it starts at NO_POSITION.
     */
    private int selectedPos = RecyclerView.NO_POSITION;

    public class EnderecoViewHolder extends RecyclerView.ViewHolder {
        private AppCompatTextView textoDistanciaEnderecoFurtoRoubo, textoRuaEnderecoFurtoRoubo, textoBairroEnderecoFurtoRoubo;
        private LinearLayoutCompat container_adapter_localizacao;

        public EnderecoViewHolder(View itemView) {
            super(itemView);
            textoDistanciaEnderecoFurtoRoubo = itemView.findViewById(R.id.textoDistanciaEnderecoFurtoRoubo);
            textoRuaEnderecoFurtoRoubo = itemView.findViewById(R.id.textoRuaEnderecoFurtoRoubo);
            textoBairroEnderecoFurtoRoubo = itemView.findViewById(R.id.textoBairroEnderecoFurtoRoubo);
            container_adapter_localizacao = itemView.findViewById(R.id.container_adapter_localizacao);
        }
    }

    /**
     * Stores references only; the list is the caller's own object, so clearing it on a tap also
     * clears it for the caller.
     */
    public AdapterListaEnderecosFurtoRoubo(Context context, List<Address> listaEndereco, Localizacao localizacao, SearchView id) {
        try {
            this._context = context;
            this._listaEndereco = listaEndereco;
            this._localizacao = localizacao;
            this._searchViewEndereco = id;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public EnderecoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A bare View is returned in the holder if inflation fails; its child lookups then give
        // null, and binding that row fails and is logged.
        View v = new View(_context);
        try {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_adapter_endereco_furto_roubo, parent, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new EnderecoViewHolder(v);
    }


    @Override
    public void onBindViewHolder(EnderecoViewHolder holder, int position) {
        try {

            final Address endereco = _listaEndereco.get(position);

            holder.container_adapter_localizacao.setVisibility(View.VISIBLE);

            // The selected state is set on every bind because a recycled row may still carry the
            // state of the row it showed before.
            holder.itemView.setSelected(selectedPos == position);

            holder.textoDistanciaEnderecoFurtoRoubo.setText(montarDistancia(endereco));

            holder.textoRuaEnderecoFurtoRoubo.setText(montarRuaNumero(endereco));

            holder.textoBairroEnderecoFurtoRoubo.setText(montarBairroCidadeEstadoPais(endereco));

            // The address is captured as a final local, so the click uses this row's entry even
            // after the list has been cleared.
            holder.container_adapter_localizacao.setOnClickListener(view -> {
                try {
                    // The cast on the next line needs the adapter's context to be a
                    // LocalizacaoFurtoRouboActivity; otherwise the ClassCastException is only
                    // logged.
                    _listaEndereco.clear();
                    ((LocalizacaoFurtoRouboActivity) _context).preencherEnderecoClick(endereco);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Joins street and number as "street, number" and drops whichever is null; a number with no
     * street gives ", number".
     */
    private String montarRuaNumero(Address address) {
        StringBuilder endereco = new StringBuilder();
        try {
            String rua = address.getThoroughfare();
            String numero = address.getSubThoroughfare();

            if (rua != null) endereco.append(rua);
            if (numero != null) {
                endereco.append(", ");
                endereco.append(numero);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return endereco.toString();
    }

    /**
     * Builds "neighbourhood, city - state, country", skipping each null part along with its
     * separator; a present part keeps its trailing separator even when the parts after it are
     * missing.
     */
    private String montarBairroCidadeEstadoPais(Address address) {
        StringBuilder endereco = new StringBuilder();
        try {
            String bairro = address.getSubLocality();
            String cidade = address.getSubAdminArea();
            String estado = address.getAdminArea();
            String pais = address.getCountryName();

            if (bairro != null) {
                endereco.append(bairro);
                endereco.append(", ");
            }
            if (cidade != null) {
                endereco.append(cidade);
                endereco.append(" - ");
            }
            if (estado != null) {
                endereco.append(estado);
                endereco.append(", ");
            }
            if (pais != null) {
                endereco.append(pais);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return endereco.toString();
    }

    /**
     * Replaces the list reference and redraws every row, since notifyDataSetChanged gives no
     * detail about which items changed.
     */
    public void atualizarItens(List<Address> novaLista) {
        try {
            this._listaEndereco = novaLista;
            notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public int getItemCount() {
        // A null list counts as empty.
        try {
            if (_listaEndereco != null) {
                return _listaEndereco.size();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Distance from the reference location to this address, formatted by Localizacao; any failure,
     * such as a null reference location, shows an empty string.
     */
    private String montarDistancia(Address address) {
        try {
            return Localizacao.distanciaEntreDoisPontos(
                    _localizacao.getLatitude(),
                    _localizacao.getLongitude(),
                    address.getLatitude(),
                    address.getLongitude()
            );
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
