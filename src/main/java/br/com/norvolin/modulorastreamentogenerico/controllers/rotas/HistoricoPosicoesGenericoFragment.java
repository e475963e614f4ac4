/*
 * Lists the route positions held by the hosting RotasGenericoActivity. It reads them from the host
 * once when its view is built. The host pushes them again through exibir when a query answer
 * arrives, and each call installs a new adapter.
 */
package br.com.norvolin.modulorastreamentogenerico.controllers.rotas;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.List;

import br.com.norvolin.modulorastreamentogenerico.adapter.AdapterHistoricoPosicoesGenerico;
import br.com.norvolin.modulorastreamentogenerico.databinding.ActivityHistoricoPosicoesGenericoBinding;
import br.com.norvolin.modulorastreamentogenerico.dto.ClassePosicaoRelatorio;

/** Aba "Posições" das rotas: as posições do período. */
public class HistoricoPosicoesGenericoFragment extends Fragment {
    private ActivityHistoricoPosicoesGenericoBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The cast below needs the host to be RotasGenericoActivity. Before any answer,
        // getPosicoes returns an empty list, so the list starts empty.
        binding = ActivityHistoricoPosicoesGenericoBinding.inflate(inflater, container, false);
        binding.recyclerViewPosicoes.setLayoutManager(new LinearLayoutManager(requireContext()));
        exibir(((RotasGenericoActivity) requireActivity()).getPosicoes());
        return binding.getRoot();
    }

    /**
     * Does nothing while binding is still null, that is before onCreateView has run. Each call
     * replaces the adapter, so the rows are rebuilt from scratch instead of updated.
     */
    public void exibir(List<ClassePosicaoRelatorio> posicoes) {
        if (binding != null) {
            binding.recyclerViewPosicoes.setAdapter(new AdapterHistoricoPosicoesGenerico(posicoes));
        }
    }
}
