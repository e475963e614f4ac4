package br.com.norvolin.moduloassistenciaaid.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import br.com.norvolin.moduloassistenciaaid.controller.R;

import java.util.List;

/** Items of the product, motive and service spinners: the first is the "Selecione..." placeholder. */
public class AdapterListaProdutosEventosServicos extends ArrayAdapter<String> {

	public AdapterListaProdutosEventosServicos(Context context, List<String> itens) {
		super(context, R.layout.spinner_item_aid, itens);
		setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
	}
}
