/*
 * Lists the stops held by the hosting RotasGenericoActivity and shows the "no stops" text when
 * there are none. It reads them from the host once when its view is built. The host pushes them
 * again through exibir after a successful query.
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

import br.com.norvolin.modulorastreamentogenerico.adapter.AdapterParadasGenerico;
import br.com.norvolin.modulorastreamentogenerico.databinding.FragmentParadasGenericoBinding;
import br.com.norvolin.modulorastreamentogenerico.dto.ClasseParada;

/** Aba "Paradas" das rotas: as paradas do período, ou o aviso de que não houve nenhuma. */
public class ParadasGenericoFragment extends Fragment {
    private FragmentParadasGenericoBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentParadasGenericoBinding.inflate(inflater, container, false);
        binding.recyclerViewParadas.setLayoutManager(new LinearLayoutManager(requireContext()));
        // Needs RotasGenericoActivity as host. Its getParadas never returns null, so the isEmpty
        // check in exibir is safe on this first call.
        exibir(((RotasGenericoActivity) requireActivity()).getParadas());
        return binding.getRoot();
    }

    /**
     * Skipped while binding is null. A new adapter replaces the old one on every call.
     */
    public void exibir(List<ClasseParada> paradas) {
        if (binding != null) {
            binding.recyclerViewParadas.setAdapter(new AdapterParadasGenerico(paradas));
            // The notice shows only for an empty list and is hidden otherwise. paradas must not be
            // null here.
            binding.textoNenhumaParadaEncontrada.setVisibility(paradas.isEmpty() ? View.VISIBLE : View.GONE);
        }
    }
}
