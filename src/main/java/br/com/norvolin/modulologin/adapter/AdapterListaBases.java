/*
 * Lists selectable bases from two parallel resource arrays, CODIGO_DESCRICAO for labels and
 * CODIGO_ASSOCIACAO for codes, both indexed by row position. Each row draws a radio icon that
 * appears selected only when its code equals the baseSelecionada given at construction, where -1
 * means none. Tapping a row passes its description and code to InterfaceSelecaoDeBase; the adapter
 * never changes baseSelecionada itself. Text and icon tints use the primary color of the
 * BaseActivity context.
 */
package br.com.norvolin.modulologin.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norvolin.genericos.controllers.BaseActivity;
import br.com.norvolin.modulologin.R;

public class AdapterListaBases extends RecyclerView.Adapter<AdapterListaBases.ViewHolder> {

    private final Context _context;
    /**
     * Compared against CODIGO_ASSOCIACAO entries; -1 marks no selection, and it is set only in the
     * constructor.
     */
    private int baseSelecionada;
    private final InterfaceSelecaoDeBase interfaceSelecaoDeBase;

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final AppCompatRadioButton botaoBase;
        private final AppCompatTextView textoDescricaoBase;
        private final ConstraintLayout constraintItemListaBases;

        private ViewHolder(View layout) {
            super(layout);
            botaoBase = layout.findViewById(R.id.botaoRadioBase);
            textoDescricaoBase = layout.findViewById(R.id.textoDescricaoBase);
            constraintItemListaBases = layout.findViewById(R.id.constraintItemListaBases);
        }
    }

    public AdapterListaBases(Context context, int baseSelecionada, InterfaceSelecaoDeBase interfaceSelecaoDeBase) {
        _context = context;
        this.baseSelecionada = baseSelecionada;
        this.interfaceSelecaoDeBase = interfaceSelecaoDeBase;
    }

    @NonNull
    @Override
    public AdapterListaBases.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(_context).inflate(R.layout.item_adapter_lista_bases, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final AdapterListaBases.ViewHolder holder, final int position) {
        try {

            // Both arrays share the position as index, so they must stay in the same order; for
            // example, position 2 pairs the third description with the third code.
            final String descricao = _context.getResources().getStringArray(R.array.CODIGO_DESCRICAO)[position];
            final int codigoAssociacao = _context.getResources().getIntArray(R.array.CODIGO_ASSOCIACAO)[position];

            holder.textoDescricaoBase.setText(descricao);
            holder.textoDescricaoBase.setTextColor(((BaseActivity) _context).corPrimaria);

            // The unselected icon is set first on every bind, so a recycled holder drops a
            // previous row's selected icon; mutate keeps the tint off other users of the same
            // drawable.
            holder.botaoBase.setButtonDrawable(AppCompatResources.getDrawable(_context, R.drawable.icone_botao_radio_desselecionado));
            if (holder.botaoBase.getButtonDrawable() != null)
                holder.botaoBase.getButtonDrawable().mutate().setTint(((BaseActivity) _context).corPrimaria);

            // With -1 no row can match; otherwise only the row whose code equals the selection
            // gets the selected icon.
            if (baseSelecionada != -1) {
                if (baseSelecionada == codigoAssociacao) {
                    holder.botaoBase.setButtonDrawable(AppCompatResources.getDrawable(_context, R.drawable.icone_botao_radio_selecionado));
                    holder.botaoBase.getButtonDrawable().mutate().setTint(((BaseActivity) _context).corPrimaria);
                }
            }

            // The listener captures this row's description and code; what selection does is left
            // to the interface.
            holder.constraintItemListaBases.setOnClickListener(view -> interfaceSelecaoDeBase.selecionarBase(descricao, codigoAssociacao));

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        try {
            // The row count is the code array's length, read through the genericos module's R
            // class; if reading it throws, the list shows zero rows.
            return _context.getResources().getIntArray(br.com.norvolin.genericos.R.array.CODIGO_ASSOCIACAO).length;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return 0;
    }
}
