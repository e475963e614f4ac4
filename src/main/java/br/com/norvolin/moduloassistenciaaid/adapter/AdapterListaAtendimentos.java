/*
 * Shows a list of AtendimentoVeiculo in a RecyclerView, one ItemHistoricoAidBinding row each. Each
 * row shows the protocol, date, service, motive, status and forecast texts, and the status icon is
 * tinted with the activity's primary colour.
 */
package br.com.norvolin.moduloassistenciaaid.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norvolin.genericos.controllers.BaseActivity;
import br.com.norvolin.moduloassistenciaaid.controller.databinding.ItemHistoricoAidBinding;
import br.com.norvolin.moduloassistenciaaid.model.AtendimentoVeiculo;

import java.util.List;

/** The attendances of a plate, as the history screen hands them. */
public class AdapterListaAtendimentos extends RecyclerView.Adapter<AdapterListaAtendimentos.ViewHolder> {
	private final Context _context;
	/**
	 * Kept by reference as given; changes the owner makes to the list show up after the adapter is
	 * notified.
	 */
	private final List<AtendimentoVeiculo> listaAtendimentos;

	public AdapterListaAtendimentos(Context context, List<AtendimentoVeiculo> atendimentos) {
		_context = context;
		listaAtendimentos = atendimentos;
	}

	@NonNull
	@Override
	public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		return new ViewHolder(ItemHistoricoAidBinding.inflate(LayoutInflater.from(_context), parent, false));
	}

	@Override
	public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
		try {
			AtendimentoVeiculo atendimento = listaAtendimentos.get(position);

			// The context must be a BaseActivity. Otherwise the cast fails, the exception is
			// caught, and a recycled row keeps the texts it showed before.
			holder.binding.iconeSituacao.setColorFilter(((BaseActivity) _context).corPrimaria);
			holder.binding.textoProtocoloAid.setText(String.format("Protocolo: %s", atendimento.getProtocolo()));
			holder.binding.textoDataAtendimentoAid.setText(atendimento.getData_cadastro());
			holder.binding.textoAtendimento.setText(atendimento.getServico());
			holder.binding.textoCausaAid.setText(atendimento.getMotivo());
			holder.binding.textoStatusAid.setText(atendimento.getStatus());
			holder.binding.textoPrevisaoAid.setText(atendimento.getPrevisao());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public int getItemCount() {
		// A null list shows as empty.
		return listaAtendimentos != null ? listaAtendimentos.size() : 0;
	}

	public static class ViewHolder extends RecyclerView.ViewHolder {

		/**
		 * The row's bound views, read by onBindViewHolder.
		 */
		private final ItemHistoricoAidBinding binding;

		/**
		 * Private, so rows are made only by onCreateViewHolder.
		 */
		private ViewHolder(ItemHistoricoAidBinding binding) {
			super(binding.getRoot());
			this.binding = binding;
		}
	}
}
