/*
 * Shows the tracked vehicle list, in a mode fixed at creation by novaInstancia, which stores the
 * abaRotas flag in the arguments. onCreateView reads the flag, sets the heading, and fills the
 * RecyclerView with the host activity's vehicle list and primary colour. A tap hands the vehicle
 * and the same flag back to the activity's veiculoSelecionado, which decides what opens next.
 */
package br.com.norvolin.modulorastreamentogenerico.controllers.principal;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import br.com.norvolin.modulorastreamentogenerico.adapter.AdapterVeiculosLocalizacaoGenerico;
import br.com.norvolin.modulorastreamentogenerico.databinding.FragmentoVeiculoGenericoBinding;
import kotlin.Unit;

/** Lista dos veículos rastreados; o toque abre a localização ou, na aba de rotas, as rotas do veículo. */
public class FragmentoVeiculoGenerico extends Fragment {
    /**
     * Argument key shared by novaInstancia and onCreateView; both must use the same string.
     */
    private static final String ABA_ROTAS = "abaRotas";

    /**
     * Build through this, not the constructor: requireArguments below throws when no arguments
     * were set, and arguments are kept when the fragment is recreated.
     */
    public static FragmentoVeiculoGenerico novaInstancia(boolean abaRotas) {
        FragmentoVeiculoGenerico fragmento = new FragmentoVeiculoGenerico();
        Bundle argumentos = new Bundle();
        argumentos.putBoolean(ABA_ROTAS, abaRotas);
        fragmento.setArguments(argumentos);
        return fragmento;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentoVeiculoGenericoBinding binding = FragmentoVeiculoGenericoBinding.inflate(inflater, container, false);
        try {
            // Read from the arguments on every creation, so the mode survives the fragment being
            // recreated.
            boolean abaRotas = requireArguments().getBoolean(ABA_ROTAS);
            // Requires the host to be PrincipalRastreamentoGenericoActivity; any other host throws
            // here and the catch leaves the list empty.
            PrincipalRastreamentoGenericoActivity tela = (PrincipalRastreamentoGenericoActivity) requireActivity();
            binding.textoTituloVeiculo.setText(abaRotas ? "Selecione o veículo para consultar as rotas" : "Selecione o veículo para ver a localização");
            binding.recyclerListaVeiculos.setLayoutManager(new LinearLayoutManager(tela));
            binding.recyclerListaVeiculos.setAdapter(new AdapterVeiculosLocalizacaoGenerico(tela.getListaVeiculos(), tela.corPrimaria, veiculo -> {
                tela.veiculoSelecionado(veiculo, abaRotas);
                // The adapter expects a Kotlin function returning Unit, so the Java lambda must
                // return Unit.INSTANCE.
                return Unit.INSTANCE;
            }));
        } catch (Exception ex) {
            // On failure the heading or list may stay unset, but the inflated view is still
            // returned.
            ex.printStackTrace();
        }
        return binding.getRoot();
    }
}
