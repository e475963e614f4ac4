/*
 * Drives the vehicle list and the permission round trip. The host activity, cast in onAttach,
 * supplies Globals, the repository, the spinner and the colour, and bus registration spans onStart
 * to onStop. A tap stores the vehicle in veiculoSelecionado, shows progress and sends a JSON
 * request; the answer arrives later in retornoPermissaoRevistoria, which hides progress and uses
 * that stored vehicle's id to open the next screen.
 */
package br.com.norvolin.modulofinanceiro.controller.revistoria;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norvolin.genericos.objetodominio.ClasseAssociado;
import br.com.norvolin.genericos.objetodominio.ClasseVeiculo;
import br.com.norvolin.genericos.util.BusProvider;
import br.com.norvolin.genericos.util.Retorno;
import br.com.norvolin.modulofinanceiro.R;
import br.com.norvolin.modulofinanceiro.adapters.AdapterListaRevistoria;
import br.com.norvolin.modulofinanceiro.adapters.iListenerVistoria;
import br.com.norvolin.modulofinanceiro.controller.PrincipalFinanceiroInterface;
import br.com.norvolin.modulofinanceiro.dto.ClasseConsultarPermissaoRevistoriaDTO;
import br.com.norvolin.modulofinanceiro.repositorio.eventos.PermissaoRevistoriaEvento;

import com.google.gson.Gson;

/** The Revistoria tab: the member's vehicles; choosing one checks the re-inspection permission, then opens RevistoriaActivity. */
public class RevistoriaFragment extends Fragment implements iListenerVistoria {

    /**
     * Set in onAttach; if the host does not implement PrincipalFinanceiroInterface, the cast
     * failure is printed and this stays null, so later calls fail inside their own try blocks.
     */
    private PrincipalFinanceiroInterface listenerActivity;
    /**
     * Bridges the request and its later reply; a second tap before the reply arrives replaces it,
     * so the reply opens the most recently tapped vehicle.
     */
    private ClasseVeiculo veiculoSelecionado;
    private final Gson gson = new Gson();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_revistoria, container, false);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        try {
            super.onAttach(context);
            listenerActivity = (PrincipalFinanceiroInterface) context;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        try {
            super.onViewCreated(view, savedInstanceState);
            // A user with no stored data gives the adapter a null vehicle list.
            ClasseAssociado associado = listenerActivity.getGlobals().consultarDadosUsuario();
            RecyclerView recycler = view.findViewById(R.id.recyclerVeiculosRevistoria);
            recycler.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false));
            recycler.setAdapter(new AdapterListaRevistoria(listenerActivity.getCorPrimaria(), getResources(),
                    associado != null ? associado.getListaVeiculos() : null, this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        BusProvider.registrar(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        BusProvider.desRegistrar();
    }

    @Override
    public void itemClickedPlacas(ClasseVeiculo veiculo) {
        try {
            veiculoSelecionado = veiculo;
            // Progress is hidden either in the reply handler or in the catch below when building
            // or sending the request throws.
            listenerActivity.mostrarProgress();

            ClasseConsultarPermissaoRevistoriaDTO consultarPermissaoRevistoriaDTO = new ClasseConsultarPermissaoRevistoriaDTO();
            consultarPermissaoRevistoriaDTO.setCodigoAssociacao(listenerActivity.getGlobals().consultarCodigoAssociacaoLoginUsuario());
            consultarPermissaoRevistoriaDTO.setSessaoAplicativo(listenerActivity.getGlobals().consultarEntradaSessaoAplicativo());
            consultarPermissaoRevistoriaDTO.setIdTipoVeiculo(veiculo.getId_Tipo_Veiculo());

            // The DTO is sent as a JSON string; nothing comes back here, and the answer arrives as
            // an event.
            listenerActivity.getRepositorio().consultarPermissaoRevistoria(gson.toJson(consultarPermissaoRevistoriaDTO));
        } catch (Exception e) {
            listenerActivity.esconderProgress();
            e.printStackTrace();
        }
    }

    @Retorno
    public void retornoPermissaoRevistoria(PermissaoRevistoriaEvento evento) {
        try {
            // Hidden first, so the spinner goes away whichever branch follows.
            listenerActivity.esconderProgress();
            // An error message takes precedence over the body; otherwise the Sucesso flag chooses
            // between opening the screen and showing RetornoErro. A body without Sucesso makes get
            // return null, and the resulting exception ends in the toast below.
            if (evento.mensagemErro != null) {
                mostrarAlerta(evento.mensagemErro);
            } else if (evento.retornoPermissaoRevistoria.get("Sucesso").getAsBoolean()) {
                // The TipoVeiculoBaseSga element is stored as JSON text in Globals before
                // RevistoriaActivity opens.
                listenerActivity.getGlobals().gravarInformacoesTipoVeiculoBaseSga(gson.toJson(evento.retornoPermissaoRevistoria.get("TipoVeiculoBaseSga")));
                Intent intent = new Intent(requireContext(), RevistoriaActivity.class);
                // Uses the vehicle saved at tap time for exactly this step.
                intent.putExtra("idVeiculo", veiculoSelecionado.getId_Veiculo());
                startActivity(intent);
            } else {
                mostrarAlerta(evento.retornoPermissaoRevistoria.get("RetornoErro").getAsString());
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure while handling the reply ends in this generic message.
            Toast.makeText(requireContext(), "Um erro foi encontrado ao processar a requisição! Favor contactar a Associação!", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Shows the text in an Oops.. dialog whose Ok button only dismisses it.
     */
    private void mostrarAlerta(String mensagem) {
        new AlertDialog.Builder(requireContext(), R.style.CustomAlertDialog)
                .setMessage(mensagem)
                .setTitle("Oops..")
                .setPositiveButton("Ok", (dialog, which) -> {
                })
                .show();
    }
}
