/*
 * Shows the signed-in user's bills in three cards: overdue, due this month, and the rest. On start
 * it registers with BusProvider and, if nothing is loaded yet, sends a JSON request through the
 * activity's repository. The reply comes back in retornoConsultaFaturas, which stores the full
 * array and runs a fixed chain: filtrarFaturasAtrasadas, then filtrarFaturasAtuais, then
 * filtrarMinhasFaturas, then configurarVisibilidadeChevron. Each later step depends on the lists
 * built by the earlier ones. Tapping a bill or a "see all" link opens another screen. Returning
 * from the details screen triggers a fresh query.
 */
package br.com.norvolin.modulofinanceiro.controller.fatura;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import br.com.norvolin.genericos.objetodominio.ClasseBoleto;
import br.com.norvolin.genericos.objetodominio.ClasseEntradaSessaoAplicativo;
import br.com.norvolin.genericos.util.BusProvider;
import br.com.norvolin.genericos.util.Retorno;
import br.com.norvolin.modulofinanceiro.adapters.AdapterListaFaturas;
import br.com.norvolin.modulofinanceiro.adapters.iListenerBoleto;
import br.com.norvolin.modulofinanceiro.controller.PrincipalFinanceiroInterface;
import br.com.norvolin.modulofinanceiro.databinding.FragmentFaturasBinding;
import br.com.norvolin.modulofinanceiro.dto.ClasseEntradaSegundaVia;
import br.com.norvolin.modulofinanceiro.repositorio.eventos.SegundaViaEvento;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

public class FaturasFragment extends Fragment implements View.OnClickListener, iListenerBoleto {
    private SimpleDateFormat dateFormatter;
    private PrincipalFinanceiroInterface listenerActivity;
    private Gson gson = new Gson();
    private FragmentFaturasBinding binding;
    private AdapterListaFaturas adapterListaFaturasAtuais, adapterListaFaturasAtrasadas, adapterListaMinhasFaturas;
    /**
     * These fields are reassigned to new lists on every filter pass, so the adapters keep their
     * first instances and receive new contents only through atualizarItens.
     */
    private ArrayList<ClasseBoleto> listaFaturasAtuais = new ArrayList<>(), listaFaturasAtrasadas = new ArrayList<>(), listaMinhasFaturas = new ArrayList<>();
    private boolean isCrescente = true;
    /**
     * Stays null until a successful reply arrives; onStart checks it to decide whether a query is
     * needed.
     */
    private ClasseBoleto[] listaTodasFaturas;
    /**
     * Request code for the details screen; onActivityResult reloads when either the request code
     * or the result code equals it.
     */
    private final static int DETALHES_FATURAS = 1;
    private final static int TODAS_FATURAS = 2;

    /**
     * Sent as TotalBoletos in the request and passed to each of the three adapters.
     */
    private int quantidadeFaturas = 100;

    public FaturasFragment() {}

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentFaturasBinding.inflate(inflater, container, false);
        return binding.getRoot();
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
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        try {
            super.onViewCreated(view, savedInstanceState);
            // The pattern matches the yyyy-MM-dd due dates; it must exist before the filters run,
            // because they parse with it.
            dateFormatter = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            configurarLayout();
            // On a first creation listaTodasFaturas is still null, so the loop throws, the catch
            // swallows it and no card is filled. On a recreated view with an array already kept,
            // the cards are rebuilt without a new query.
            filtrarFaturasAtrasadas();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStart() {
        try {
            super.onStart();
            // Registering here lets the fragment receive the SegundaViaEvento reply. The query
            // only runs when no bills are held, so returning from another screen reuses the data.
            BusProvider.registrar(this);
            if (listaTodasFaturas == null || listaTodasFaturas.length == 0) {
                consultarFaturas();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Unregisters while stopped, so replies are not delivered to a fragment that is not
        // visible.
        BusProvider.desRegistrar();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        try {
            super.onActivityResult(requestCode, resultCode, data);
            // Coming back from the details screen forces a reload, so any change made there shows
            // in the cards.
            if (requestCode == DETALHES_FATURAS || resultCode == DETALHES_FATURAS) {
                consultarFaturas();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void configurarLayout() {
        try {
            // The primary colour comes from the host activity, so onAttach must have cast the
            // context to PrincipalFinanceiroInterface before this runs.
            int corPrimaria = listenerActivity.getCorPrimaria();
            binding.iconeCalendarioBoletosAtraso.setColorFilter(corPrimaria);
            binding.iconeCalendarioFaturaAtual.setColorFilter(corPrimaria);
            binding.iconeCalendario.setColorFilter(corPrimaria);

            binding.textoBoletosAtraso.setTextColor(corPrimaria);
            binding.textoFaturaAtual.setTextColor(corPrimaria);
            binding.textoTodasFaturas.setTextColor(corPrimaria);

            binding.textoVerTodasFaturaAtual.setOnClickListener(this);
            binding.textoVerTodasBoletosAtraso.setOnClickListener(this);
            binding.textoVerTodasFaturas.setOnClickListener(this);

            binding.constraintChevronFaturaAtrasada.setOnClickListener(this);
            binding.constraintChevronTodasFatura.setOnClickListener(this);
            binding.constraintChevronFaturaAtual.setOnClickListener(this);

            // Each adapter is created only once and reused when the view is recreated; only the
            // RecyclerView wiring is redone against the new binding.
            configurarRecyclerFaturasAtuais();
            configurarRecyclerMinhasFaturas();
            configurarRecyclerFaturasAtrasadas();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void configurarRecyclerFaturasAtuais() {
        try {
            if (adapterListaFaturasAtuais == null) {
                adapterListaFaturasAtuais = new AdapterListaFaturas(getContext(), listaFaturasAtuais, this, quantidadeFaturas);
            }
            binding.recyclerFaturaAtual.setAdapter(adapterListaFaturasAtuais);
            // Vertical scrolling is turned off, so the card list does not scroll on its own inside
            // the screen.
            binding.recyclerFaturaAtual.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void configurarRecyclerMinhasFaturas() {
        try {
            if (adapterListaMinhasFaturas == null) {
                adapterListaMinhasFaturas = new AdapterListaFaturas(getContext(), listaMinhasFaturas, this, quantidadeFaturas);
            }
            binding.recyclerTodasFaturas.setAdapter(adapterListaMinhasFaturas);
            binding.recyclerTodasFaturas.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void configurarRecyclerFaturasAtrasadas() {
        try {
            if (adapterListaFaturasAtrasadas == null) {
                adapterListaFaturasAtrasadas = new AdapterListaFaturas(getContext(), listaFaturasAtrasadas, this, quantidadeFaturas);
            }
            binding.recyclerFaturaAtrasada.setAdapter(adapterListaFaturasAtrasadas);
            binding.recyclerFaturaAtrasada.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the progress indicator and builds the request from the credentials and session held in
     * globals. It serializes the request with Gson and hands it to the repository. The result
     * arrives later in retornoConsultaFaturas, which hides the progress.
     */
    private void consultarFaturas() {
        try {
            listenerActivity.mostrarProgress();
            ClasseEntradaSessaoAplicativo sessaoAplicativo = listenerActivity.getGlobals().consultarEntradaSessaoAplicativo();

            ClasseEntradaSegundaVia classeEntradaSegundaVia = new ClasseEntradaSegundaVia();
            classeEntradaSegundaVia.setLogin(listenerActivity.getGlobals().consultarLogin());
            classeEntradaSegundaVia.setSenha(listenerActivity.getGlobals().consultarSenha());
            classeEntradaSegundaVia.setCodigoAssociacao(listenerActivity.getGlobals().consultarCodigoAssociacaoLoginUsuario());
            classeEntradaSegundaVia.setTotalBoletos(quantidadeFaturas);
            classeEntradaSegundaVia.setSessaoAplicativo(sessaoAplicativo);

            String jsonEntradaSegundaVia = gson.toJson(classeEntradaSegundaVia);
            listenerActivity.getRepositorio().consultarSegundaViaBoletos(jsonEntradaSegundaVia);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Decision tree: a transport error message leads to a toast; Sucesso false clears the cards
     * and toasts RetornoErro; a missing or null RetornoLista, or an empty array, hides the overdue
     * and "all" cards; otherwise the filter chain runs. A missing Sucesso key throws and ends in
     * the generic toast.
     */
    @Retorno
    public void retornoConsultaFaturas(SegundaViaEvento segundaViaEvento) {
        try {
            listenerActivity.esconderProgress();
            if (segundaViaEvento.mensagemErro == null) {
                if (segundaViaEvento.retornoFatura.get("Sucesso").getAsBoolean()) {
                    JsonElement retornoListaFaturas = segundaViaEvento.retornoFatura.get("RetornoLista");
                    if (retornoListaFaturas != null && !retornoListaFaturas.isJsonNull()) {
                        // Replaces the whole array, so a reload after the details screen discards
                        // the previous bills.
                        listaTodasFaturas = gson.fromJson(retornoListaFaturas, ClasseBoleto[].class);
                        if (listaTodasFaturas.length == 0) {
                            esconderCardsTodasFaturasEAtrasadas();
                        } else {
                            filtrarFaturasAtrasadas();
                        }
                    } else {
                        esconderCardsTodasFaturasEAtrasadas();
                    }
                } else {
                    // Besides hiding the two cards, this also hides the current-month "see all"
                    // link.
                    exibirCardNenhumaFatura();
                    Toast.makeText(getContext(), segundaViaEvento.retornoFatura.get("RetornoErro").getAsString(), Toast.LENGTH_LONG).show();
                }
            } else {
                Toast.makeText(getContext(), segundaViaEvento.mensagemErro, Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            // Any exception while reading the reply, such as a missing field, ends up in this
            // generic message.
            Toast.makeText(getContext(), "Não foi possivel buscar a segunda via, favor tentar novamente!", Toast.LENGTH_LONG).show();
            e.printStackTrace();
        }
    }

    /**
     * A "see all" link is hidden when its list has fewer than three items. For example, two
     * overdue bills hide the overdue link. Nothing here sets these views visible again.
     */
    private void configurarVisibilidadeChevron(List<ClasseBoleto> listaFaturasAtuais, List<ClasseBoleto> listaFaturasAtrasadas, List<ClasseBoleto> listaMinhasFaturas) {
        try {
            if (listaFaturasAtuais.size() < 3) {
                binding.textoVerTodasFaturaAtual.setVisibility(View.GONE);
                binding.iconeChevronFaturaAtual.setVisibility(View.GONE);
            }

            if (listaFaturasAtrasadas.size() < 3) {
                binding.textoVerTodasBoletosAtraso.setVisibility(View.GONE);
                binding.iconeChevronFaturaAtrasada.setVisibility(View.GONE);
            }

            if (listaMinhasFaturas.size() < 3) {
                binding.textoVerTodasFaturas.setVisibility(View.GONE);
                binding.iconeChevronFaturaAtrasada.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts the filter chain. The overdue list is rebuilt from scratch, then the current-month
     * and "all" lists are derived from it.
     */
    private void filtrarFaturasAtrasadas() {
        try {
            listaFaturasAtrasadas = new ArrayList<>();
            for (ClasseBoleto boleto : listaTodasFaturas) {
                // Bills with the all-zero date are never overdue or current, but they still land
                // in listaMinhasFaturas because that list is built by subtraction.
                if (!boleto.getData_vencimento().equals("0000-00-00")) {
                    Date dataBoleto = dateFormatter.parse(boleto.getData_vencimento());
                    Calendar calendar = new GregorianCalendar();
                    // If parsing gives null, the calendar keeps the current time, so the bill is
                    // treated as due this month.
                    if (dataBoleto != null) {
                        calendar.setTime(dataBoleto);
                    }
                    int mesBoleto = calendar.get(Calendar.MONTH) + 1;
                    int mesAtual = Calendar.getInstance().get(Calendar.MONTH) + 1;

                    int anoBoleto = calendar.get(Calendar.YEAR);
                    int anoAtual = Calendar.getInstance().get(Calendar.YEAR);

                    // A bill is overdue when its due month is before the current month of this
                    // year, or its due year is earlier. Its status must also contain ABERTO and
                    // not BAIXADO. A bill due earlier in the current month is not counted here; it
                    // falls to the current-month list.
                    if (((anoBoleto == anoAtual && mesBoleto < mesAtual) || anoBoleto < anoAtual) && !boleto.getDescricao_situacao().contains("BAIXADO") && boleto.getDescricao_situacao().contains("ABERTO")) {
                        listaFaturasAtrasadas.add(boleto);
                    }
                }
            }

            // Only this card is hidden when the list is empty; the adapter keeps whatever items it
            // showed before.
            if (listaFaturasAtrasadas.isEmpty()) {
                binding.cardComponenteFaturasAtrasadas.setVisibility(View.GONE);
            } else {
                if (isCrescente) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        // Comparing yyyy-MM-dd strings gives chronological order. String.valueOf
                        // turns a null date into "null" instead of throwing.
                        Collections.sort(listaFaturasAtrasadas, Comparator.comparing(boleto -> String.valueOf(boleto.getData_vencimento())));
                    } else {
                        Collections.sort(listaFaturasAtrasadas, (boleto1, boleto2) -> String.valueOf(boleto1.getData_vencimento()).compareTo(String.valueOf(boleto2.getData_vencimento())));
                    }
                } else {
                    // Swapping the arguments gives descending order.
                    Collections.sort(listaFaturasAtrasadas, (boleto1, boleto2) -> String.valueOf(boleto2.getData_vencimento()).compareTo(String.valueOf(boleto1.getData_vencimento())));
                }
                adapterListaFaturasAtrasadas.atualizarItens(listaFaturasAtrasadas);
            }
            // Must run after the overdue list is built, because the current-month filter excludes
            // its members.
            filtrarFaturasAtuais();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void filtrarFaturasAtuais() {
        try {
            listaFaturasAtuais = new ArrayList<>();
            for (ClasseBoleto fatura : listaTodasFaturas) {
                if (!fatura.getData_vencimento().equals("0000-00-00")) {
                    Date dataFatura = dateFormatter.parse(fatura.getData_vencimento());
                    Calendar calendar = new GregorianCalendar();
                    if (dataFatura != null) {
                        calendar.setTime(dataFatura);
                    }

                    // Keeps bills whose due year and month both equal today's, whatever the day or
                    // status.
                    if (calendar.get(Calendar.YEAR) == Calendar.getInstance().get(Calendar.YEAR) && calendar.get(Calendar.MONTH) == Calendar.getInstance().get(Calendar.MONTH)) {
                        // contains relies on ClasseBoleto equality and keeps the two lists apart.
                        if (!listaFaturasAtrasadas.contains(fatura)) {
                            listaFaturasAtuais.add(fatura);
                        }
                    }
                }
            }

            if (isCrescente) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    Collections.sort(listaFaturasAtuais, Comparator.comparing(boleto -> String.valueOf(boleto.getData_vencimento())));
                } else {
                    Collections.sort(listaFaturasAtuais, (boleto1, boleto2) -> String.valueOf(boleto1.getData_vencimento()).compareTo(String.valueOf(boleto2.getData_vencimento())));
                }
            } else {
                Collections.sort(listaFaturasAtuais, (boleto1, boleto2) -> String.valueOf(boleto2.getData_vencimento()).compareTo(String.valueOf(boleto1.getData_vencimento())));
            }
            // This card has no empty check, so it stays visible even with no bills.
            adapterListaFaturasAtuais.atualizarItens(listaFaturasAtuais);
            filtrarMinhasFaturas();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void filtrarMinhasFaturas() {
        try {
            // The copy is needed because the list from Arrays.asList is fixed-size, and removeAll
            // on it would throw. The result holds every bill not in the overdue or current lists,
            // including undated ones.
            listaMinhasFaturas = new ArrayList<>(Arrays.asList(listaTodasFaturas));
            listaMinhasFaturas.removeAll(listaFaturasAtrasadas);
            listaMinhasFaturas.removeAll(listaFaturasAtuais);

            if (isCrescente) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    Collections.sort(listaMinhasFaturas, Comparator.comparing(boleto -> String.valueOf(boleto.getData_vencimento())));
                } else {
                    Collections.sort(listaMinhasFaturas, (boleto1, boleto2) -> String.valueOf(boleto1.getData_vencimento()).compareTo(String.valueOf(boleto2.getData_vencimento())));
                }
            } else {
                Collections.sort(listaMinhasFaturas, (boleto1, boleto2) -> String.valueOf(boleto2.getData_vencimento()).compareTo(String.valueOf(boleto1.getData_vencimento())));
            }

            // When the list is empty, the card is hidden and the adapter is not updated.
            if (listaMinhasFaturas.isEmpty()) {
                binding.cardComponenteTodasFaturas.setVisibility(View.GONE);
            } else {
                adapterListaMinhasFaturas.atualizarItens(listaMinhasFaturas);
            }

            // Runs last, once all three lists exist, so each link is judged on final sizes.
            configurarVisibilidadeChevron(listaFaturasAtuais, listaFaturasAtrasadas, listaMinhasFaturas);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Used when the server reports failure; the overdue and "all" cards disappear along with the
     * current-month link.
     */
    private void exibirCardNenhumaFatura() {
        try {
            binding.iconeChevronFaturaAtual.setVisibility(View.GONE);
            binding.textoVerTodasFaturaAtual.setVisibility(View.GONE);
            esconderCardsTodasFaturasEAtrasadas();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void esconderCardsTodasFaturasEAtrasadas() {
        try {
            binding.cardComponenteTodasFaturas.setVisibility(View.GONE);
            binding.cardComponenteFaturasAtrasadas.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroyView() {
        try {
            super.onDestroyView();
            // After this, any handler that touches binding throws, and the catch blocks swallow
            // it.
            binding = null;
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onClick(View v) {
        try {
            // Both the text link and the chevron area of a card open the same list.
            if (v.getId() == binding.textoVerTodasFaturaAtual.getId() || v.getId() == binding.constraintChevronFaturaAtual.getId()) {
                abrirTelaListaFaturas(listaFaturasAtuais);
            } else if (v.getId() == binding.textoVerTodasBoletosAtraso.getId() || v.getId() == binding.constraintChevronFaturaAtrasada.getId()) {
                abrirTelaListaFaturas(listaFaturasAtrasadas);
            } else if (v.getId() == binding.textoVerTodasFaturas.getId() || v.getId() == binding.constraintChevronTodasFatura.getId()) {
                // Sends a fresh copy of every loaded bill, not the filtered listaMinhasFaturas; if
                // nothing is loaded yet, Arrays.asList throws and the catch ignores the tap.
                abrirTelaListaFaturas(new ArrayList<>(Arrays.asList(listaTodasFaturas)));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void itemClickedBoleto(ClasseBoleto fatura) {
        try {
            // The bill goes as an extra named "fatura". Using DETALHES_FATURAS as the request code
            // makes onActivityResult reload the bills on return.
            Intent intent = new Intent(requireActivity(), DetalhesFaturaActivity.class);
            intent.putExtra("fatura", fatura);
            startActivityForResult(intent, DETALHES_FATURAS);
        } catch (Exception e) {
            // Unlike the other handlers, a failure here is rethrown rather than logged.
            throw new RuntimeException(e);
        }
    }

    private void abrirTelaListaFaturas(ArrayList<ClasseBoleto> listaFaturas) {
        try {
            Intent intent = new Intent(requireActivity(), ListaFaturasActivity.class);
            // The ArrayList is passed as a Serializable extra under "faturas", the key
            // ListaFaturasActivity reads.
            intent.putExtra("faturas", listaFaturas);
            startActivityForResult(intent, TODAS_FATURAS);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
