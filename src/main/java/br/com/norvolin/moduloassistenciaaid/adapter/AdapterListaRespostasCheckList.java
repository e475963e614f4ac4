package br.com.norvolin.moduloassistenciaaid.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import br.com.norvolin.moduloassistenciaaid.controller.R;

import java.util.List;

/** Answers of the current checklist question: the first is the "Selecione..." placeholder. */
public class AdapterListaRespostasCheckList extends ArrayAdapter<String> {

	public AdapterListaRespostasCheckList(Context context, List<String> respostas) {
		super(context, R.layout.spiner_check_list, R.id.itemPerguntas, respostas);
		setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
	}
}
