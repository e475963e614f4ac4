/*
 * Lists the stored push notifications and opens a detail screen for the one the user taps. A
 * logged-in user gets the list, parsed with Gson from the JSON kept in globals and shown in
 * reverse stored order. A user who is not logged in is sent back to the app's launch activity
 * instead. The list is reloaded from storage in two cases: when an "ATUALIZAR_LISTA_PUSH"
 * broadcast arrives and when the activity restarts. The restart reload is how the viewed flag
 * written by DetalhesNotificacoesActivity reaches the list. listaMensagensNotificacaoPush is
 * shared by these reload paths and decides whether the list or the empty-state view is shown.
 */
package br.com.norvolin.modulopushnotification.controllers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import br.com.norvolin.genericos.controllers.BaseActivity;
import br.com.norvolin.genericos.dto.MensagemNotificacaoPush;
import br.com.norvolin.modulopushnotification.R;
import br.com.norvolin.modulopushnotification.adapters.AdapterListaNotificacoes;
import br.com.norvolin.modulopushnotification.adapters.IListenerNotificacao;
import br.com.norvolin.modulopushnotification.databinding.ActivityNotificacoesBinding;

import com.google.gson.Gson;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class NotificacoesActivity extends BaseActivity implements IListenerNotificacao<MensagemNotificacaoPush> {
    private ActivityNotificacoesBinding binding;
    private AdapterListaNotificacoes adapterListaNotificacoes;
    /**
     * Replaced as a whole on every reload. atualizarVisibilidadeLista reads it to choose between
     * the list and the empty-state view.
     */
    private List<MensagemNotificacaoPush> listaMensagensNotificacaoPush;
    private Gson _gson;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {
            if (globals.isUsuarioLogado()) {
                binding = ActivityNotificacoesBinding.inflate(getLayoutInflater());
                setContentView(binding.getRoot());

                getWindow().setStatusBarColor(corPrimaria);
                _gson = new Gson();
                // Records this screen's name through BaseActivity before the list is built.
                gravarTelaQueEstaSendoExibida("NotificacoesActivity");

                IntentFilter filter = new IntentFilter("ATUALIZAR_LISTA_PUSH");
                MyReceiver myReceiver = new MyReceiver();

                // On Android 13 (API 33) and later, registering a receiver for a non-system
                // broadcast requires an explicit export flag. RECEIVER_EXPORTED also lets
                // broadcasts from other apps reach it.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    registerReceiver(myReceiver, filter, Context.RECEIVER_EXPORTED);
                } else {
                    registerReceiver(myReceiver, filter);
                }

                configurarLayout();
                configurarListaMensagensNotificacaoPush();
            } else {
                // Restarts the app's own launch activity. FLAG_ACTIVITY_CLEAR_TOP and
                // FLAG_ACTIVITY_NEW_TASK start it in a task and clear any activities stacked above
                // an existing instance.
                Intent launchIntent = getPackageManager().getLaunchIntentForPackage(getPackageName());
                launchIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(launchIntent);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();

        try {
            // The adapter exists only if the logged-in path in onCreate built it, so for a
            // logged-out user this reload is skipped.
            if (adapterListaNotificacoes != null) {
                listaMensagensNotificacaoPush = Arrays.asList(_gson.fromJson(globals.consultarNotificacoesPush(),
                        MensagemNotificacaoPush[].class));

                // Arrays.asList returns a fixed-size list, but one whose elements can be replaced,
                // so Collections.reverse works on it in place. A stored order of [A, B, C] is
                // shown as [C, B, A].
                Collections.reverse(listaMensagensNotificacaoPush);

                adapterListaNotificacoes.atualizarLista(listaMensagensNotificacaoPush);
                atualizarVisibilidadeLista();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Inner, non-static receiver, so onReceive can reach the activity's fields. It repeats the
     * onRestart reload whenever the "ATUALIZAR_LISTA_PUSH" broadcast arrives.
     */
    public class MyReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                listaMensagensNotificacaoPush = Arrays.asList(_gson.fromJson(globals.consultarNotificacoesPush(),
                        MensagemNotificacaoPush[].class));

                Collections.reverse(listaMensagensNotificacaoPush);

                adapterListaNotificacoes.atualizarLista(listaMensagensNotificacaoPush);
                atualizarVisibilidadeLista();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Configura layout da tela.
     */
    private void configurarLayout() {
        try {
            Toolbar toolbar = findViewById(R.id.toolbar_modal);
            AppCompatTextView titleText = findViewById(R.id.text_title_activity_modal);

            setSupportActionBar(toolbar);
            toolbar.setBackgroundColor(corPrimaria);
            titleText.setText("Notificações");
            findViewById(R.id.linearToolbarModal).setBackgroundColor(corPrimaria);

            toolbar.setNavigationIcon(AppCompatResources.getDrawable(NotificacoesActivity.this, R.drawable.icone_voltar));
            toolbar.setNavigationOnClickListener(v -> onBackPressed());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Configura a lista de mensagens de notificação push.
     */
    private void configurarListaMensagensNotificacaoPush() {
        try {
            // The stored order is reversed later, inside configurarAdapter, before the adapter
            // receives the list.
            listaMensagensNotificacaoPush = Arrays.asList(_gson.fromJson(globals.consultarNotificacoesPush(),
                    MensagemNotificacaoPush[].class));
            configurarAdapter();
            atualizarVisibilidadeLista();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Configura adapter com a lista de notificações.
     */
    private void configurarAdapter() {
        try {
            // setHasFixedSize tells the RecyclerView that changes to the adapter's contents do not
            // change the RecyclerView's own size.
            binding.recyclerNotificacoes.setHasFixedSize(true);
            binding.recyclerNotificacoes.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            // The same list object is given to the adapter, so the reversal has to happen before
            // the adapter is created.
            Collections.reverse(listaMensagensNotificacaoPush);
            adapterListaNotificacoes = new AdapterListaNotificacoes(NotificacoesActivity.this, listaMensagensNotificacaoPush,
                    this);
            binding.recyclerNotificacoes.setAdapter(adapterListaNotificacoes);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Mostra a lista ou, sem notificações, o aviso de que não há nenhuma.
     */
    private void atualizarVisibilidadeLista() {
        if (listaMensagensNotificacaoPush.isEmpty()) {
            binding.linearNaoPossuiNotificacoes.setVisibility(View.VISIBLE);
            binding.recyclerNotificacoes.setVisibility(View.GONE);
        } else {
            binding.linearNaoPossuiNotificacoes.setVisibility(View.GONE);
            binding.recyclerNotificacoes.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void itemSelecionadoNotificacao(MensagemNotificacaoPush mensagemNotificacaoPush) {
        try {
            Intent intent = new Intent(NotificacoesActivity.this, DetalhesNotificacoesActivity.class);
            // The notification is sent as a Serializable extra under "mensagemNotificacaoPush",
            // the key DetalhesNotificacoesActivity checks for in onCreate.
            intent.putExtra("mensagemNotificacaoPush", mensagemNotificacaoPush);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
