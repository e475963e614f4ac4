/*
 * Shows a list of Android Address results in a RecyclerView. Each row shows the distance from a
 * fixed reference location, a street-and-number line and a district, city, state and country line.
 * onBindViewHolder builds the three texts through the montar helpers. A tap on a row passes the
 * shown text and the Address back to the hosting LocalizacaoAidActivity. atualizarItens can
 * replace the list, and every row is then redrawn.
 */
package br.com.norvolin.moduloassistenciaaid.adapter;

import android.content.Context;
import android.location.Address;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norvolin.genericos.util.Localizacao;
import br.com.norvolin.moduloassistenciaaid.controller.LocalizacaoAidActivity;
import br.com.norvolin.moduloassistenciaaid.controller.R;

import java.util.List;

public class AdapterEnderecosAid extends RecyclerView.Adapter<AdapterEnderecosAid.EnderecoViewHolder> {
	public static Object OnClickListener;
	private final Context _context;
	private List<Address> _listaEndereco;
	private final Localizacao _localizacao;
	private final int selectedPos = RecyclerView.NO_POSITION;

	/**
	 * The context must be a LocalizacaoAidActivity, because the row click casts it to that type. A
	 * null list is allowed and shows zero rows.
	 */
	public AdapterEnderecosAid(Context context, List<Address> listaEndereco, Localizacao localizacao) {
		this._context = context;
		this._listaEndereco = listaEndereco;
		this._localizacao = localizacao;
	}

	@NonNull
	@Override
	public EnderecoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		LayoutInflater layoutInflater = LayoutInflater.from(_context);
		View view = layoutInflater.inflate(R.layout.item_adapter_endereco_aid, parent, false);
		return new EnderecoViewHolder(view);
	}

	@Override
	public void onBindViewHolder(@NonNull EnderecoViewHolder holder, int position) {
		// Exceptions, such as an index out of range, are printed and swallowed, so a failed bind
		// leaves the holder showing whatever it held before.
		try {
			final Address endereco = _listaEndereco.get(position);

			holder.linearItemLocalizacao.setVisibility(View.VISIBLE);

			// selectedPos stays at NO_POSITION (-1), which no bound position equals, so each row
			// is bound as not selected.
			holder.itemView.setSelected(selectedPos == position);
			holder.textoDistancia.setText(montarDistancia(endereco));
			holder.textoRua.setText(montarRuaNumero(endereco));
			holder.textoBairro.setText(montarBairroCidadeEstadoPais(endereco));
			holder.linearItemLocalizacao.setOnClickListener(view -> {
				try {
					// The text is read back from the row's views rather than rebuilt, so the
					// activity gets exactly what is shown, such as "Rua A, 10 - Centro, Cidade -
					// Estado, País".
					String enderecoCompleto = holder.textoRua .getText().toString() + " - " + holder.textoBairro.getText().toString();
					((LocalizacaoAidActivity)_context).preencherEndereco(enderecoCompleto, endereco);
				} catch (Exception e) {
					e.printStackTrace();
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private String montarRuaNumero(Address endereco) {
		StringBuilder ruaNumero = new StringBuilder();
		try {
			String nomeRua = endereco.getThoroughfare();
			String numero = endereco.getSubThoroughfare();

			// Each part is optional. Street "Rua A" with number "10" gives "Rua A, 10". With no
			// street the result is ", 10", and with neither part it is empty.
			if (nomeRua != null)
				ruaNumero.append(nomeRua);
			if (numero != null)
				ruaNumero.append(", ").append(numero);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ruaNumero.toString();
	}

	private String montarBairroCidadeEstadoPais(Address endereco) {
		StringBuilder bairroCidadeEstadoPais = new StringBuilder();
		try {
			String bairro = endereco.getSubLocality();
			String cidade = endereco.getSubAdminArea();
			String estado = endereco.getAdminArea();
			String pais = endereco.getCountryName();

			// Each present part adds its own trailing separator. For example, district "Centro",
			// no city, state "Estado" and country "País" give "Centro, Estado, País". Without a
			// country the text ends with the last separator.
			if (bairro != null)
				bairroCidadeEstadoPais.append(bairro).append(", ");
			if (cidade != null)
				bairroCidadeEstadoPais.append(cidade).append(" - ");
			if (estado != null)
				bairroCidadeEstadoPais.append(estado).append(", ");
			if (pais != null)
				bairroCidadeEstadoPais.append(pais);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return bairroCidadeEstadoPais.toString();
	}

	/**
	 * Replaces the list reference and redraws all rows with notifyDataSetChanged. Passing null
	 * empties the list.
	 */
	public void atualizarItens(List<Address> listaEndereco) {
		this._listaEndereco = listaEndereco;
		notifyDataSetChanged();
	}

	@Override
	public int getItemCount() {
		if (_listaEndereco != null)
			return _listaEndereco.size();
		else
			return 0;
	}

	public static class EnderecoViewHolder extends RecyclerView.ViewHolder {
		private final AppCompatTextView textoDistancia;
		private final AppCompatTextView textoRua;
		private final AppCompatTextView textoBairro;
		private final LinearLayoutCompat linearItemLocalizacao;

		public EnderecoViewHolder(@NonNull View itemView) {
			super(itemView);
			this.textoDistancia = itemView.findViewById(R.id.textoDistancia);
			this.textoRua = itemView.findViewById(R.id.textoRua);
			this.textoBairro = itemView.findViewById(R.id.textoBairro);
			this.linearItemLocalizacao = itemView.findViewById(R.id.linearItemLocalizacao);
		}
	}

	/**
	 * The reference point is passed first and the address second;
	 * Localizacao.distanciaEntreDoisPontos decides the text format.
	 */
	private String montarDistancia(Address endereco) {
		return Localizacao.distanciaEntreDoisPontos(_localizacao.getLatitude(), _localizacao.getLongitude(),
				endereco.getLatitude(), endereco.getLongitude());
	}
}
