/*
 * Lists the user's vehicles, each row showing plate and model and tinted with the host activity's
 * primary color. Two buttons report the chosen vehicle to PrincipalAidActivity, one as a new
 * assistance request and one as a history request. The context is cast to BaseActivity for the
 * color and to PrincipalAidActivity for the clicks, so the adapter depends on being hosted by that
 * activity.
 */
package br.com.norvolin.moduloassistenciaaid.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norvolin.genericos.controllers.BaseActivity;
import br.com.norvolin.moduloassistenciaaid.controller.PrincipalAidActivity;
import br.com.norvolin.moduloassistenciaaid.controller.databinding.ItemAdapterVeiculosAidBinding;
import br.com.norvolin.moduloassistenciaaid.dto.ClasseVeiculoDTO;

import java.util.List;

public class AdapterVeiculosAid extends RecyclerView.Adapter<AdapterVeiculosAid.ViewHolder> {
	private final Context _context;
	private final List<ClasseVeiculoDTO> listaVeiculos;

	public AdapterVeiculosAid(Context context, List<ClasseVeiculoDTO> veiculos) {
		_context = context;
		listaVeiculos = veiculos;
	}

	@NonNull
	@Override
	public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		return new ViewHolder(ItemAdapterVeiculosAidBinding.inflate(LayoutInflater.from(_context), parent, false));
	}

	@Override
	public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
		try {
			final ClasseVeiculoDTO veiculo = listaVeiculos.get(position);

			// mutate() gives this row's drawable its own state, so the tint does not spread to
			// other views that share the same drawable resource.
			holder.binding.imagemVeiculoAID.getDrawable().mutate().setTint(((BaseActivity)_context).corPrimaria);
			holder.binding.textoAssistencia24h.setTextColor(((BaseActivity)_context).corPrimaria);
			holder.binding.textoHistorico.setTextColor(((BaseActivity)_context).corPrimaria);

			holder.binding.textoPlacaVeiculoItemAdapterAID.setText(veiculo.getPlaca());
			holder.binding.textoModeloVeiculoItemAdapterAID.setText(veiculo.getModelo());

			// Each listener captures the vehicle for this position. The constant in the second
			// argument tells the activity which action was chosen.
			holder.binding.botaoNovaAssistenciaAID.setOnClickListener(view -> ((PrincipalAidActivity)_context).veiculoSelecionado(veiculo, PrincipalAidActivity.NOVA_ASSISTENCIA));
			holder.binding.botaoHistoricoAssistenciaAID.setOnClickListener(view -> ((PrincipalAidActivity)_context).veiculoSelecionado(veiculo, PrincipalAidActivity.HISTORICO_ASSISTENCIA));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public int getItemCount() {
		// A null list shows no rows instead of throwing.
		if (listaVeiculos != null)
			return listaVeiculos.size();
		else
			return 0;
	}

	public static class ViewHolder extends RecyclerView.ViewHolder {

		private final ItemAdapterVeiculosAidBinding binding;

		private ViewHolder(ItemAdapterVeiculosAidBinding binding) {
			super(binding.getRoot());
			this.binding = binding;
		}
	}
}
