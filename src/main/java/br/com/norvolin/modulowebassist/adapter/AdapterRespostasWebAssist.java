/*
 * Two fields decide which answer shows the selected radio. A tap sets ultimaRespostaSelecionada,
 * which takes precedence, and the host sets ultimaRespostaConfirmada through
 * atualizarUltimaRespostaConfirmada. atualizarRespostas swaps in a new list and clears both, so no
 * mark carries over. A tap redraws every row and then hands the answer to the
 * InterfaceRespostaChecklistSelecionada listener.
 */
package br.com.norvolin.modulowebassist.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norvolin.modulowebassist.R;
import br.com.norvolin.modulowebassist.databinding.ItemRespostaDialogWebassistBinding;
import br.com.norvolin.modulowebassist.dto.ClasseRespostaCheckListRetornoWebAssistDTO;

import java.util.ArrayList;
import java.util.List;

/**
 * The answers of a closed checklist question in the bottom sheet. The radio marks the answer picked in the sheet
 * (ultimaRespostaSelecionada) or, when none was picked since it opened, the last confirmed one.
 */
public class AdapterRespostasWebAssist extends RecyclerView.Adapter<AdapterRespostasWebAssist.ViewHolder> {

    /**
     * Public, so the host can read or clear the pending pick directly.
     * atualizarUltimaRespostaConfirmada does not clear it.
     */
    public ClasseRespostaCheckListRetornoWebAssistDTO ultimaRespostaSelecionada;
    private ClasseRespostaCheckListRetornoWebAssistDTO ultimaRespostaConfirmada;
    private List<ClasseRespostaCheckListRetornoWebAssistDTO> listaRespostas;
    private final InterfaceRespostaChecklistSelecionada listener;

    public AdapterRespostasWebAssist(List<ClasseRespostaCheckListRetornoWebAssistDTO> listaRespostas,
                                     InterfaceRespostaChecklistSelecionada listener) {
        this.listaRespostas = listaRespostas != null ? listaRespostas : new ArrayList<>();
        this.listener = listener;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void atualizarRespostas(List<ClasseRespostaCheckListRetornoWebAssistDTO> respostas) {
        listaRespostas = respostas != null ? respostas : new ArrayList<>();
        // Both marks point to answers of the old list, and marks are matched by reference, so they
        // are dropped along with that list.
        ultimaRespostaSelecionada = null;
        ultimaRespostaConfirmada = null;
        notifyDataSetChanged();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void atualizarUltimaRespostaConfirmada(ClasseRespostaCheckListRetornoWebAssistDTO resposta) {
        ultimaRespostaConfirmada = resposta;
        // This changes the visible mark only when no pick is pending, because
        // ultimaRespostaSelecionada takes precedence when binding.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemRespostaDialogWebassistBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        try {
            ClasseRespostaCheckListRetornoWebAssistDTO resposta = listaRespostas.get(position);
            // Example: the host confirmed answer A and the user then taps B. B stays marked until
            // atualizarRespostas runs or the host clears ultimaRespostaSelecionada.
            ClasseRespostaCheckListRetornoWebAssistDTO marcada = ultimaRespostaSelecionada != null ? ultimaRespostaSelecionada : ultimaRespostaConfirmada;

            holder.binding.textoRespostaItemDialogWebAssist.setText(resposta.getDescricao());
            // Compared with ==, so only the same object is marked; an equal-looking answer from
            // another list stays unmarked.
            holder.binding.botaoRadioItemDialogWebAssist.setImageResource(resposta == marcada
                    ? R.drawable.icone_botao_radio_selecionado : R.drawable.icone_botao_radio_desselecionado);
            holder.binding.constraintRespostaItemDialogWebAssist.setOnClickListener(v -> {
                ultimaRespostaSelecionada = resposta;
                // The row that held the mark is not tracked, so every row is redrawn to move it.
                // The listener hears of the pick only after that.
                notifyDataSetChanged();
                listener.respostaSelecionada(resposta);
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return listaRespostas.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemRespostaDialogWebassistBinding binding;

        public ViewHolder(ItemRespostaDialogWebassistBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
