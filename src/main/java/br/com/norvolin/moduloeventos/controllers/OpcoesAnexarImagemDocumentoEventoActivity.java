/*
 * Lists the checklist documents of an event being filed and lets the user attach images to each
 * before going on. The EstruturaAuxiliarEvento received in the intent supplies the document list
 * and protocol number. Tapping a document stores its index and opens AnexarImagemEventoActivity,
 * and a RESULT_OK return recounts that document's stored files. The next button opens
 * TermosEventoActivity and is enabled only once every listed document has at least one file.
 * Result codes 10 and 1 from later screens are passed back to the caller, and this screen then
 * finishes.
 */
package br.com.norvolin.moduloeventos.controllers;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import br.com.norvolin.genericos.controllers.BaseActivity;
import br.com.norvolin.genericos.util.BusProvider;
import br.com.norvolin.genericos.util.UtilsMobile;
import br.com.norvolin.moduloeventos.R;
import br.com.norvolin.moduloeventos.adapters.AdapterDocumentosChecklist;
import br.com.norvolin.moduloeventos.adapters.ListenerDocumentoChecklistSelecionado;
import br.com.norvolin.moduloeventos.databinding.ActivityOpcoesAnexarImagemEventoBinding;
import br.com.norvolin.moduloeventos.objetodominio.ClasseDocumentoEventos;
import br.com.norvolin.moduloeventos.objetodominio.ClasseEventoChecklist;
import br.com.norvolin.moduloeventos.objetodominio.EstruturaAuxiliarEvento;
import br.com.norvolin.moduloeventos.util.GlobalsEvento;

public class OpcoesAnexarImagemDocumentoEventoActivity extends BaseActivity implements View.OnClickListener, ListenerDocumentoChecklistSelecionado {
    private ActivityOpcoesAnexarImagemEventoBinding binding;
    private GlobalsEvento globalsEvento;
    private EstruturaAuxiliarEvento estruturaAuxiliarEvento;
    private AdapterDocumentosChecklist adapterDocumentosChecklist;
    /**
     * Position in the document list of the entry last tapped. onActivityResult writes the recount
     * into that entry, so it must match the document stored as selected in
     * estruturaAuxiliarEvento.
     */
    private int indiceDocumentoSelecionado;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            binding = ActivityOpcoesAnexarImagemEventoBinding.inflate(getLayoutInflater());
            setContentView(binding.getRoot());
            getWindow().setStatusBarColor(corPrimaria);
            // Starts with an empty structure so the screen still has an object to read when no
            // extra was passed; the intent value replaces it when present.
            estruturaAuxiliarEvento = new EstruturaAuxiliarEvento();
            globalsEvento = new GlobalsEvento(this);
            if (getIntent().hasExtra("estruturaAuxiliarEvento"))
                estruturaAuxiliarEvento = (EstruturaAuxiliarEvento) getIntent().getSerializableExtra("estruturaAuxiliarEvento");
            configurarLayout();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onStart() {
        try {
            super.onStart();
            // Paired with the unregister in onStop, so this screen is registered with the bus only
            // between start and stop.
            BusProvider.registrar(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onStop() {
        try {
            super.onStop();
            BusProvider.desRegistrar();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        try {
            // Confirming returns result code 1, the same code onActivityResult in this class
            // passes on unchanged, so each screen in the chain that handles 1 this way closes too.
            UtilsMobile.mostrarAlertaComDoisBotoes("Atenção", "Deseja voltar para a tela de seleção de veículo?",
                    "Cancelar", "Sim", (dialog, which) -> {
                    }, (dialog, which) -> {
                        Intent returnIntent = new Intent();
                        setResult(1, returnIntent);
                        finish();
                    }, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            super.onActivityResult(requestCode, resultCode, data);
            // Result code 10 means an event was created further along the flow. The created
            // history, when present, is forwarded because PrincipalEventosActivity checks this
            // result code to open its details.
            if (resultCode == PrincipalEventosActivity.requestCodeNovoEvento) {
                Intent returnIntent = new Intent();
                if (data != null) {
                    returnIntent.putExtra("historicoEventoCriado", data.getSerializableExtra("historicoEventoCriado"));
                }
                setResult(PrincipalEventosActivity.requestCodeNovoEvento, returnIntent);
                finish();
            } else if (resultCode == 1) {
                Intent returnIntent = new Intent();
                setResult(1, returnIntent);
                finish();
            } else {
                // Any other code, such as a cancel, leaves the counts and the button untouched.
                if (resultCode == RESULT_OK) {
                    ClasseEventoChecklist documentoSelecionado =
                            estruturaAuxiliarEvento.getListaDocumentos().get(indiceDocumentoSelecionado);
                    // Reset first so a document with no matching files ends at 0 rather than
                    // keeping its old count.
                    documentoSelecionado.setQuantidadeDocumentos(0);
                    int quantidadeArquivos = 0;
                    // Counts the stored documents whose checklist id, as a string, equals the
                    // selected checklist's id. For example, with ids "7", "3", "7" stored and
                    // selected id 7, the entry ends with 2. The count is written on each match, so
                    // the last write holds the total.
                    for (ClasseDocumentoEventos documentos : globalsEvento.consultarListaDocumentos()) {
                        if (documentos.getId_checklistevento().equals(String.valueOf(estruturaAuxiliarEvento.getDocumentoChecklistEventoSelecionado().getId()))) {
                            quantidadeArquivos++;
                            estruturaAuxiliarEvento.getListaDocumentos().get(indiceDocumentoSelecionado).setQuantidadeDocumentos(quantidadeArquivos);
                        }
                    }
                    // Refreshes the list so the new count shows, then checks again whether the
                    // next button may be enabled.
                    adapterDocumentosChecklist.notifyDataSetChanged();
                    validarTodosDocumentosPreenchidos();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void validarTodosDocumentosPreenchidos() {
        try {
            // Starts false so an empty document list keeps the button disabled. The loop stops at
            // the first document with no files: counts 2, 0, 1 stop at the second and give false,
            // while 2, 1 give true.
            boolean todosDocumentosPreenchidos = false;
            for (ClasseEventoChecklist checklist : estruturaAuxiliarEvento.getListaDocumentos()) {
                todosDocumentosPreenchidos = checklist.getQuantidadeDocumentos() > 0;
                if (!todosDocumentosPreenchidos)
                    break;
            }
            mudarEstadoBotaoProximo(todosDocumentosPreenchidos);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void configurarLayout() {
        try {
            Toolbar mToolbar = findViewById(R.id.toolbar_modal);
            AppCompatTextView text_title_activity_modal = findViewById(R.id.text_title_activity_modal);
            setSupportActionBar(mToolbar);
            String titulo = "Anexar Imagem";
            text_title_activity_modal.setText(titulo);
            findViewById(R.id.linearToolbarModal).setBackgroundColor(corPrimaria);
            mToolbar.setNavigationIcon(ResourcesCompat.getDrawable(getResources(),
                    R.drawable.icone_voltar, null));
            mToolbar.setNavigationOnClickListener(view -> onBackPressed());
            mToolbar.setBackgroundColor(corPrimaria);
            binding.imagemIconeCalendarioAnexoImagemEvento.getDrawable().mutate().setTint(corPrimaria);
            binding.textoSubtituloImagemAnexoEvento.setTextColor(corPrimaria);
            binding.botaoProximoAnexarImagemEvento.setOnClickListener(this);
            // Stays disabled until validarTodosDocumentosPreenchidos finds every document filled.
            mudarEstadoBotaoProximo(false);
            configurarRecyclerView();
            binding.textViewProtocoloEvento.setText(String.format("Seu PROTOCOLO é %s", estruturaAuxiliarEvento.getNumeroProtocoloAtual()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void configurarRecyclerView() {
        try {
            // This activity is passed as both context and selection listener, so taps on a row
            // arrive in documentoSelecionado with the row's index.
            adapterDocumentosChecklist = new AdapterDocumentosChecklist(estruturaAuxiliarEvento.getListaDocumentos(), this, this);
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            binding.recyclerViewDocumentosChecklist.setLayoutManager(layoutManager);
            binding.recyclerViewDocumentosChecklist.setAdapter(adapterDocumentosChecklist);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void mudarEstadoBotaoProximo(boolean habilitarBotao) {
        try {
            // The disabled state is shown with a grey tint. mutate keeps the tint from changing
            // other views that share the same drawable state.
            binding.botaoProximoAnexarImagemEvento.getBackground().mutate().setTint(habilitarBotao ? corPrimaria : getColor(R.color.cor_cinza_baixo));
            binding.botaoProximoAnexarImagemEvento.setEnabled(habilitarBotao);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void abrirTelaTermosEvento() {
        try {
            Intent intent = new Intent(this, TermosEventoActivity.class);
            intent.putExtra("estruturaAuxiliarEvento", estruturaAuxiliarEvento);
            // Results from the terms screen are told apart in onActivityResult by result code
            // only, not by this request code.
            startActivityForResult(intent, 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        try {
            if (v.getId() == binding.botaoProximoAnexarImagemEvento.getId()) {
                abrirTelaTermosEvento();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void documentoSelecionado(ClasseEventoChecklist documento, int indice) {
        try {
            // The index and the selected document are stored before launching so onActivityResult
            // can find the entry to update. The structure passed along carries the selection to
            // the attach screen. Request code 10 equals
            // PrincipalEventosActivity.requestCodeNovoEvento, but results here are also told apart
            // only by result code.
            indiceDocumentoSelecionado = indice;
            estruturaAuxiliarEvento.setDocumentoChecklistEventoSelecionado(documento);
            Intent intent = new Intent(this, AnexarImagemEventoActivity.class);
            intent.putExtra("estruturaAuxiliarEvento", estruturaAuxiliarEvento);
            startActivityForResult(intent, 10);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
