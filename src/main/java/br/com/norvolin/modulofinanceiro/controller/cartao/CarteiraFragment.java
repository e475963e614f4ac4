/*
 * Lists the user's registered cards and opens the add-card and card-detail screens. On every start
 * it registers with the event bus, rebuilds the list UI and sends a cards request through the host
 * activity's repository. The reply arrives as a MeusCartoesEvento in retornoMeusCartoes, marked
 * @Retorno. That callback and atualizarListaCartoes share listaMeusCartoes, which decides whether
 * the list or the empty animation is shown. The host must implement PrincipalFinanceiroInterface,
 * since onAttach casts the context to it.
 */
package br.com.norvolin.modulofinanceiro.controller.cartao;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import br.com.norvolin.genericos.util.BusProvider;
import br.com.norvolin.genericos.util.Retorno;
import br.com.norvolin.genericos.util.UtilsMobile;
import br.com.norvolin.modulofinanceiro.adapters.AdapterListaCartoes;
import br.com.norvolin.modulofinanceiro.adapters.iListenerCartao;
import br.com.norvolin.modulofinanceiro.controller.PrincipalFinanceiroInterface;
import br.com.norvolin.modulofinanceiro.databinding.FragmentCarteiraBinding;
import br.com.norvolin.modulofinanceiro.dto.ClasseCartao;
import br.com.norvolin.modulofinanceiro.dto.ClasseEntradaMeusCartoes;
import br.com.norvolin.modulofinanceiro.repositorio.eventos.MeusCartoesEvento;

import com.google.gson.Gson;
import com.google.gson.JsonArray;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CarteiraFragment extends Fragment implements View.OnClickListener, iListenerCartao {

    private FragmentCarteiraBinding binding;
    private PrincipalFinanceiroInterface listenerActivity;
    private AdapterListaCartoes adapterListaCartoes;
    /**
     * Starts empty, so the first atualizarListaCartoes call shows the empty state until a reply
     * arrives.
     */
    private List<ClasseCartao> listaMeusCartoes = new ArrayList<>();
    private final Gson gson = new Gson();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentCarteiraBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        try {
            super.onAttach(context);

            // If the host does not implement the interface, the ClassCastException is printed and
            // listenerActivity stays null.
            listenerActivity = (PrincipalFinanceiroInterface) context;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        // Registration comes before the request, so the reply event can reach this fragment;
        // onStop unregisters.
        BusProvider.registrar(this);
        // Runs on every start, so a new adapter is built each time around the current list.
        configurarLayout();
        consultarMeusCartoes();
    }

    @Override
    public void onStop() {
        super.onStop();
        BusProvider.desRegistrar();
    }

    private void configurarLayout() {
        try {
            binding.include.botaoAdicionarCartao.setOnClickListener(this);
            // mutate() keeps the tint from spreading to other views that share the same drawable
            // state.
            binding.include.botaoAdicionarCartao.getBackground().mutate().setTint(listenerActivity.getCorPrimaria());

            binding.iconeCartoesCadastrados.getDrawable().mutate().setTint(listenerActivity.getCorPrimaria());
            binding.textoCartoesCadastrados.setTextColor(listenerActivity.getCorPrimaria());

            binding.recyclerViewCartoes.setHasFixedSize(true);
            binding.recyclerViewCartoes.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false));
            adapterListaCartoes = new AdapterListaCartoes(listaMeusCartoes, this);
            binding.recyclerViewCartoes.setAdapter(adapterListaCartoes);

            atualizarListaCartoes();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows progress here; retornoMeusCartoes hides it at its start, whatever the outcome.
     */
    private void consultarMeusCartoes() {
        try {
            listenerActivity.mostrarProgress();

            ClasseEntradaMeusCartoes classeEntradaMeusCartoes = new ClasseEntradaMeusCartoes();
            classeEntradaMeusCartoes.setCodigoAssociacao(listenerActivity.getGlobals().consultarCodigoAssociacaoLoginUsuario());
            classeEntradaMeusCartoes.setLogin(listenerActivity.getGlobals().consultarDadosUsuario().getLogin());
            classeEntradaMeusCartoes.setSenha(listenerActivity.getGlobals().consultarDadosUsuario().getSenha());
            classeEntradaMeusCartoes.setSessaoAplicativo(listenerActivity.getGlobals().consultarEntradaSessaoAplicativo());

            // The request is sent as a Gson-serialized JSON string built from the credentials and
            // session held in globals; the result comes back later as an event.
            listenerActivity.getRepositorio().consultarMeusCartoes(gson.toJson(classeEntradaMeusCartoes));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Retorno
    public void retornoMeusCartoes(MeusCartoesEvento meusCartoesEvento) {
        // Hidden before parsing, so the progress view is cleared even if the reply is malformed.
        listenerActivity.esconderProgress();
        try {
            // Three outcomes: a transport error (mensagemErro set) shows an alert; "Sucesso" false
            // clears the list and toasts "RetornoErro"; "Sucesso" true parses "RetornoLista" into
            // cards.
            if (meusCartoesEvento.mensagemErro == null) {
                if (meusCartoesEvento.retornoMeusCartoes.get("Sucesso").getAsBoolean()) {
                    JsonArray jsonArrayLista = meusCartoesEvento.retornoMeusCartoes.get("RetornoLista").getAsJsonArray();
                    // Arrays.asList wraps the parsed array, and the adapter receives the new list
                    // through atualizarItens.
                    listaMeusCartoes = Arrays.asList(gson.fromJson(jsonArrayLista, ClasseCartao[].class));
                    adapterListaCartoes.atualizarItens(listaMeusCartoes);
                } else {
                    String mensagemErro = meusCartoesEvento.retornoMeusCartoes.get("RetornoErro").getAsString();
                    // Replaced with an empty list so that atualizarListaCartoes switches to the
                    // empty state.
                    listaMeusCartoes = new ArrayList<>();
                    adapterListaCartoes.atualizarItens(listaMeusCartoes);
                    Toast.makeText(requireContext(), mensagemErro, Toast.LENGTH_SHORT).show();
                }
            } else {
                // On this path listaMeusCartoes is not touched, so the previous list stays on
                // screen.
                UtilsMobile.mostrarAlertaComBotao("Oops..", meusCartoesEvento.mensagemErro, (dialog, which) -> {
                }, requireContext());
            }
        } catch (Exception e) {
            // Reached when a key is missing (JsonObject.get returns null) or has the wrong type.
            Toast.makeText(requireContext(), "Não foi possível buscar a lista de cartões!", Toast.LENGTH_LONG).show();
            e.printStackTrace();
        }
        // Runs in every branch, after the try, so visibility always follows the final list.
        atualizarListaCartoes();
    }

    private void atualizarListaCartoes() {
        try {
            // Empty hides the RecyclerView and shows the animation container; otherwise the
            // adapter is refreshed and the list is shown.
            if (listaMeusCartoes.isEmpty()) {
                binding.recyclerViewCartoes.setVisibility(View.GONE);
                binding.constraintLottie.setVisibility(View.VISIBLE);
            } else {
                adapterListaCartoes.notifyDataSetChanged();
                binding.recyclerViewCartoes.setVisibility(View.VISIBLE);
                binding.constraintLottie.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view binding; any view access after this point would fail.
        binding = null;
    }

    @Override
    public void onClick(View v) {
        try {
            if (v.getId() == binding.include.botaoAdicionarCartao.getId()) {
                startActivity(new Intent(requireActivity(), CarteiraSelecaoPlacasActivity.class));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void itemClickedCartao(ClasseCartao cartao) {
        try {
            Intent intent = new Intent(requireActivity(), PlacasVinculadasActivity.class);
            // The chosen card is passed whole under the key "cartao".
            intent.putExtra("cartao", cartao);
            startActivity(intent);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
