/*
 * Collects a written description of an event, keeps the Next button enabled only once the text
 * reaches 30 characters, and then asks the server for the rules of the chosen event reason. Server
 * replies are handled in the methods marked @Retorno, and the activity registers itself with
 * BusProvider in onStart and unregisters in onStop. From the reason details it builds the
 * checklist questions and opens the first required screen (location, checklist or police report
 * data), or registers the event straight away when none applies. After a successful registration a
 * dialog shows the protocol, and Continue either finishes with result 1 or opens the document
 * attachment screen. Results from child screens are passed back up and close this screen.
 */
package br.com.norvolin.moduloeventos.controllers;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.res.ResourcesCompat;

import br.com.norvolin.genericos.controllers.BaseActivity;
import br.com.norvolin.genericos.util.BusProvider;
import br.com.norvolin.genericos.util.Retorno;
import br.com.norvolin.genericos.util.UtilsMobile;
import br.com.norvolin.moduloeventos.R;
import br.com.norvolin.moduloeventos.databinding.ActivityDescricaoEventoBinding;
import br.com.norvolin.moduloeventos.estruturaDTO.ClasseCadastrarEventoDTO;
import br.com.norvolin.moduloeventos.estruturaDTO.ClasseConsultarDetalhesMotivoEventoDTO;
import br.com.norvolin.moduloeventos.estruturaDTO.ClasseRetornoCadastro;
import br.com.norvolin.moduloeventos.objetodominio.ClasseDetalhesMotivoEvento;
import br.com.norvolin.moduloeventos.objetodominio.EstruturaAuxiliarEvento;
import br.com.norvolin.moduloeventos.objetodominio.EstruturaEventoCheckList;
import br.com.norvolin.moduloeventos.repositorio.RepositorioEventos;
import br.com.norvolin.moduloeventos.repositorio.eventos.CadastrarEvento;
import br.com.norvolin.moduloeventos.repositorio.eventos.DetalhesMotivoEvento;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Acts as the click listener for the Next button and as the listener for the Continue button of
 * the success dialog built in exibirModalSucessoEvento.
 */
public class DescricaoEventoActivity extends BaseActivity implements View.OnClickListener, ListenerAlertaSucessoFechado {

    private ActivityDescricaoEventoBinding binding;
    /**
     * Shared state that travels between the event screens through Intent extras; this screen fills
     * in the reason details, the checklist questions, the new event id and the protocol.
     */
    private EstruturaAuxiliarEvento estruturaAuxiliarEvento;
    /**
     * Request body for registering the event; it gets the description here and is handed on to the
     * next screen or sent to the server from cadastrarEvento.
     */
    private ClasseCadastrarEventoDTO classeCadastrarEventoDTO;
    private RepositorioEventos repositorioEventos;
    /**
     * One instance both serializes the request DTOs and parses the JSON objects in the server
     * replies.
     */
    private Gson gson;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try{
            binding = ActivityDescricaoEventoBinding.inflate(getLayoutInflater());
            setContentView(binding.getRoot());

            getWindow().setStatusBarColor(corPrimaria);

            // Both extras must be present, otherwise the two fields stay null and the later calls
            // that use them throw inside their try blocks, so pressing Next only prints a stack
            // trace.
            if(getIntent().hasExtra("estruturaAuxiliarEvento") && getIntent().hasExtra("classeCadastrarEventoDTO")){
                estruturaAuxiliarEvento = (EstruturaAuxiliarEvento) getIntent().getSerializableExtra("estruturaAuxiliarEvento");
                classeCadastrarEventoDTO = (ClasseCadastrarEventoDTO) getIntent().getSerializableExtra("classeCadastrarEventoDTO");
            }

            // The repository is built with this activity; replies to its calls arrive in the
            // @Retorno methods below.
            repositorioEventos = new RepositorioEventos(this);
            gson = new Gson();

            configurarLayout();
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }

    @Override
    protected void onStart() {
        try{
            super.onStart();
            // Pairs with desRegistrar in onStop, so the @Retorno handlers are wired to this
            // activity only between onStart and onStop.
            BusProvider.registrar(this);
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        try{
            super.onBackPressed();
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }

    @Override
    protected void onStop() {
        try{
            super.onStop();
            BusProvider.desRegistrar();
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }

    /**
     * Child screens are all started with request code 1, so this method checks only resultCode.
     * Any other result, such as a plain back press from the child, leaves this screen open so the
     * user can change the description.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        try{
            super.onActivityResult(requestCode, resultCode, data);
            // When a child screen reports that the new event was created, its
            // historicoEventoCriado extra is forwarded with the same result code and this screen
            // closes as well.
            if(resultCode == PrincipalEventosActivity.requestCodeNovoEvento){
                Intent intent = new Intent();
                // With no data the result is still set, only without the extra.
                if(data != null)
                    intent.putExtra("historicoEventoCriado", data.getSerializableExtra("historicoEventoCriado"));

                setResult(PrincipalEventosActivity.requestCodeNovoEvento, intent);
                finish();
            }else if(resultCode == 1){
                setResult(1, new Intent());
                finish();
            }
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }

    //region Métodos de configuração do layout
    private void configurarLayout() {
        try{
            Toolbar toolbar = findViewById(R.id.toolbar_modal);
            AppCompatTextView textoTitleActivity = findViewById(R.id.text_title_activity_modal);
            setSupportActionBar(toolbar);

            textoTitleActivity.setText("Evento");
            findViewById(R.id.linearToolbarModal).setBackgroundColor(corPrimaria);
            toolbar.setNavigationIcon(ResourcesCompat.getDrawable(getResources(), R.drawable.icone_voltar, null));
            toolbar.setNavigationOnClickListener(view -> onBackPressed());
            toolbar.setBackgroundColor(corPrimaria);

            binding.imagemCalendarioDescricaoEvento.setColorFilter(corPrimaria);
            binding.textoConteComoTudoAconteceuDescricaoEvento.setTextColor(corPrimaria);

            binding.botaoProximoDescricaoEvento.setOnClickListener(this);
            // The field starts empty, so the button starts grey and disabled.
            mudarEstadoBotaoProximo(false);

            binding.textoEditavelDescricaoEvento.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    try{
                        // The button unlocks at exactly 30 characters: 29 keeps it disabled and
                        // grey, 30 enables it and tints it with corPrimaria.
                        mudarEstadoBotaoProximo(charSequence.length() >= 30);
                    }catch (Exception ex){
                        ex.printStackTrace();
                    }
                }

                @Override
                public void afterTextChanged(Editable editable) {
                    try{
                        // The remaining-characters box is shown only below 30 characters. For
                        // example, 12 typed characters display "-18"; from 30 on it is hidden, so
                        // negative remainders are never seen.
                        binding.constraintLayoutCaracteresRemanescentes.setVisibility(editable.length() >= 30 ? View.INVISIBLE : View.VISIBLE);
                        binding.textoCaracteresRemanescentes.setText(String.format(Locale.getDefault(), "-%d", 30 - editable.length()));
                    }catch (Exception ex){
                        ex.printStackTrace();
                    }
                }
            });

            UtilsMobile.KeyboardUtils.adicionarListenerTecladoRequisitado(this, keyboardResult -> {
                try{
                    // While the callback reports true the Next button is removed from the layout
                    // with GONE, and it comes back when the callback reports false.
                    binding.botaoProximoDescricaoEvento.setVisibility(keyboardResult ? View.GONE : View.VISIBLE);
                }catch (Exception ex){
                    ex.printStackTrace();
                }
            });
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }
    //endregion

    //region Métodos com chamadas ao servidor
    private void consultarDetalhesMotivoEvento(){
        try{
            ClasseConsultarDetalhesMotivoEventoDTO detalhesMotivoEvento = new ClasseConsultarDetalhesMotivoEventoDTO();
            // The reason id is kept as a string in the DTO and parsed here; a non-numeric value
            // throws, the catch hides the progress view and no request is sent.
            detalhesMotivoEvento.setId_Motivo_Evento(Integer.parseInt(classeCadastrarEventoDTO.getEvento().getId_eventomotivo()));
            detalhesMotivoEvento.setCodigoAssociacao(globals.consultarCodigoAssociacaoLoginUsuario());
            detalhesMotivoEvento.setSessaoAplicativo(globals.consultarEntradaSessaoAplicativo());
            // The progress view stays visible until retornoDetalhesMotivoEvento or the catch below
            // hides it.
            mostrarProgress(R.id.progressViewPadrao);
            repositorioEventos.consultarDetalhesMotivoEvento(gson.toJson(detalhesMotivoEvento));
        }catch (Exception ex){
            esconderProgress(R.id.progressViewPadrao);
            ex.printStackTrace();
        }
    }

    @Retorno
    public void retornoDetalhesMotivoEvento(DetalhesMotivoEvento detalhesMotivoEvento){
        // The progress view is hidden before the try, so it goes away even when the reply cannot
        // be read.
        esconderProgress(R.id.progressViewPadrao);
        try{
            // Errors come in two layers: mensagemErro is set when the call itself failed, while
            // Sucesso false means the server answered with its own message in RetornoErro. A
            // missing key makes get return null, which throws and leads to the generic alert.
            if(detalhesMotivoEvento.mensagemErro == null){
                if(detalhesMotivoEvento.retornoDetalhesMotivo.get("Sucesso").getAsBoolean()){
                    // The reason details must be stored before montarListaChecklist runs, because
                    // that method and abrirProximaTela read them from estruturaAuxiliarEvento.
                    estruturaAuxiliarEvento.setDetalhesMotivoEvento(gson.fromJson(detalhesMotivoEvento.retornoDetalhesMotivo.get("MotivoEvento"), ClasseDetalhesMotivoEvento.class));

                    montarListaChecklist();
                }else{
                    UtilsMobile.mostrarAlertaComBotao("Oops..", detalhesMotivoEvento.retornoDetalhesMotivo.get("RetornoErro").getAsString(), null, this);
                }
            }else{
                UtilsMobile.mostrarAlertaComBotao("Oops..", detalhesMotivoEvento.mensagemErro, null, this);
            }
        }catch (Exception ex){
            UtilsMobile.mostrarAlertaComBotao("Oops..", "Não foi possível realizar a busca dos detalhes do motivo do evento", null, this);
            ex.printStackTrace();
        }
    }

    /**
     * Adds one question for each reason flag equal to "Y", with fixed ids 1 to 5 in this order.
     * For example, if only the victim and towed flags are "Y", the list holds ids 2 and 4. A null
     * flag throws on equals, and the catch then stops the flow before any screen opens.
     */
    private void montarListaChecklist(){
        try{
            ArrayList<EstruturaEventoCheckList> listaCheckList = new ArrayList<>();

            if(estruturaAuxiliarEvento.getDetalhesMotivoEvento().getExibir_campo_local_acidente_sinalizado().equals("Y")){
                EstruturaEventoCheckList estruturaEventoCheckList = new EstruturaEventoCheckList();
                estruturaEventoCheckList.setDescricao("Tem sinalização de trânsito no local do acidente?");
                estruturaEventoCheckList.setId(1);
                listaCheckList.add(estruturaEventoCheckList);
            }

            if(estruturaAuxiliarEvento.getDetalhesMotivoEvento().getExibir_campo_houve_vitima().equals("Y")){
                EstruturaEventoCheckList estruturaEventoCheckList = new EstruturaEventoCheckList();
                estruturaEventoCheckList.setDescricao("Houve vítima?");
                estruturaEventoCheckList.setId(2);
                listaCheckList.add(estruturaEventoCheckList);
            }

            if(estruturaAuxiliarEvento.getDetalhesMotivoEvento().getExibir_campo_veiculo_condicao_locomover().equals("Y")){
                EstruturaEventoCheckList estruturaEventoCheckList = new EstruturaEventoCheckList();
                estruturaEventoCheckList.setDescricao("O veículo tem condições de sair da via?");
                estruturaEventoCheckList.setId(3);
                listaCheckList.add(estruturaEventoCheckList);
            }

            if(estruturaAuxiliarEvento.getDetalhesMotivoEvento().getExibir_campo_rebocado().equals("Y")){
                EstruturaEventoCheckList estruturaEventoCheckList = new EstruturaEventoCheckList();
                estruturaEventoCheckList.setDescricao("Seu veículo foi rebocado?");
                estruturaEventoCheckList.setId(4);
                listaCheckList.add(estruturaEventoCheckList);
            }

            if(estruturaAuxiliarEvento.getDetalhesMotivoEvento().getExibir_campo_carro_reserva().equals("Y")){
                EstruturaEventoCheckList estruturaEventoCheckList = new EstruturaEventoCheckList();
                estruturaEventoCheckList.setDescricao("Deseja solicitar carro reserva?");
                estruturaEventoCheckList.setId(5);
                listaCheckList.add(estruturaEventoCheckList);
            }

            // The list is stored before abrirProximaTela runs, because that method uses its
            // emptiness to decide whether the checklist screen is needed.
            estruturaAuxiliarEvento.setListaPerguntasChecklist(listaCheckList);
            abrirProximaTela();
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }

    /**
     * Reached only from the last branch of abrirProximaTela, where no location, checklist or
     * police report data is required. The same current date and time are used for both the
     * registration and the communication fields.
     */
    private void cadastrarEvento(){
        try{
            String dataAtualFormatada = UtilsMobile.obterDataAtualFormatada("yyyy-MM-dd");
            String horaAtualFormatada = UtilsMobile.obterHoraAtualFormatada("HH:mm:ss");

            classeCadastrarEventoDTO.getEvento().setData_cadastro(dataAtualFormatada);
            classeCadastrarEventoDTO.getEvento().setData_comunicado_evento(dataAtualFormatada);
            classeCadastrarEventoDTO.getEvento().setHora_cadastro(horaAtualFormatada);
            classeCadastrarEventoDTO.getEvento().setHora_comunicado_evento(horaAtualFormatada);
            // On this path the police report description and the complement are sent as empty
            // strings.
            classeCadastrarEventoDTO.getEvento().setDescricao_bo("");
            classeCadastrarEventoDTO.getEvento().setComplemento("");
            classeCadastrarEventoDTO.setCodigoAssociacao(globals.consultarCodigoAssociacaoLoginUsuario());
            classeCadastrarEventoDTO.setSessaoAplicativo(globals.consultarEntradaSessaoAplicativo());

            mostrarProgress(R.id.progressViewPadrao);
            repositorioEventos.cadastrarEvento(gson.toJson(classeCadastrarEventoDTO));
        }catch (Exception ex){
            esconderProgress(R.id.progressViewPadrao);
            ex.printStackTrace();
        }
    }

    @Retorno
    public void retornoCadastrarEvento(CadastrarEvento cadastrarEvento){
        esconderProgress(R.id.progressViewPadrao);
        try{
            if(cadastrarEvento.mensagemErro == null){
                // Same two error layers as in retornoDetalhesMotivoEvento; here the success
                // payload is read from RetornoCadastro.
                if(cadastrarEvento.retornoCadastro.get("Sucesso").getAsBoolean()){
                    ClasseRetornoCadastro retornoCadastro = gson.fromJson(cadastrarEvento.retornoCadastro.get("RetornoCadastro"), ClasseRetornoCadastro.class);
                    // The id and the protocol are kept in the shared structure so that later
                    // screens get them through the extras.
                    estruturaAuxiliarEvento.setIdEventoAtual(retornoCadastro.getId());

                    // The year part and the number part are joined with no separator, so 17 and 42
                    // would give "1742".
                    String protocolo = String.format("%s%s", retornoCadastro.getProtocolo_ano(), retornoCadastro.getProtocolo_numero());
                    estruturaAuxiliarEvento.setNumeroProtocoloAtual(protocolo);

                    // Continue in this dialog calls back into botaoContinuarPressionado.
                    exibirModalSucessoEvento(protocolo);
                }else{
                    UtilsMobile.mostrarAlertaComBotao("Oops..", cadastrarEvento.retornoCadastro.get("RetornoErro").getAsString(), null, this);
                }
            }else{
                UtilsMobile.mostrarAlertaComBotao("Oops..", cadastrarEvento.mensagemErro, null, this);
            }
        }catch (Exception ex){
            UtilsMobile.mostrarAlertaComBotao("Oops..", "Não foi possível cadastrar o evento", null, this);
            ex.printStackTrace();
        }
    }
    //endregion

    //region Métodos de lógica interna
    private void abrirProximaTela(){
        try{
            // Only the first matching step opens, checked in this order: required location, then a
            // non-empty checklist, then required police report data, then direct registration. For
            // example, location "N", an empty checklist and report data "Y" open the police report
            // screen.
            if(estruturaAuxiliarEvento.getDetalhesMotivoEvento().getTornar_obrigatorio_endereco_ocorrencia().equals("Y")){
                abrirTelaLocalizacaoEvento();
            }else if(!estruturaAuxiliarEvento.getListaPerguntasChecklist().isEmpty()){
                abrirTelaChecklist();
            }else if(estruturaAuxiliarEvento.getDetalhesMotivoEvento().getTornar_obrigatorio_dados_bo().equals("Y")){
                abrirTelaInformacoesBoletim();
            }else{
                cadastrarEvento();
            }
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }

    private void abrirTelaLocalizacaoEvento(){
        try{
            Intent intent = new Intent(this, LocalizacaoEventoActivity.class);
            intent.putExtra("estruturaAuxiliarEvento", estruturaAuxiliarEvento);
            intent.putExtra("classeCadastrarEventoDTO", classeCadastrarEventoDTO);

            // Request code 1 is not read back; onActivityResult reacts only to the result code.
            startActivityForResult(intent, 1);
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }

    private void abrirTelaChecklist(){
        try{
            Intent intent = new Intent(this, ChecklistEventosActivity.class);
            intent.putExtra("estruturaAuxiliarEvento", estruturaAuxiliarEvento);
            intent.putExtra("classeCadastrarEventoDTO", classeCadastrarEventoDTO);

            startActivityForResult(intent, 1);
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }

    private void abrirTelaInformacoesBoletim(){
        try{
            Intent intent = new Intent(this, InformacoesBoletimOcorenciaEventoActivity.class);
            intent.putExtra("estruturaAuxiliarEvento", estruturaAuxiliarEvento);
            intent.putExtra("classeCadastrarEventoDTO", classeCadastrarEventoDTO);
            startActivityForResult(intent, 1);
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }

    private void exibirModalSucessoEvento(String protocolo){
        try{
            String titulo = String.format("Seu protocolo é %s", protocolo);
            String descricao;
            // The same empty-documents test is used in abrirProximaEtapa, so the dialog text
            // matches what happens after Continue.
            if(estruturaAuxiliarEvento.getListaDocumentos().isEmpty()){
                descricao = getResources().getString(R.string.descricao_evento_registrado_sem_documentos_disponiveis);
            }else{
                descricao = getResources().getString(R.string.descricao_evento_registrado_com_documentos_disponiveis);
            }

            AlertDialogPadraoEvento alertDialogPadraoEvento = new AlertDialogPadraoEvento(this, R.style.AlertAcessoGpsLocalizacao, titulo, descricao, "Continuar", this);
            alertDialogPadraoEvento.show();
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }

    private void mudarEstadoBotaoProximo(boolean habilitar){
        try{
            if(habilitar){
                // mutate gives this button its own drawable state, so changing the tint does not
                // recolor other views that share the same background resource.
                binding.botaoProximoDescricaoEvento.getBackground().mutate().setTint(corPrimaria);
            }else{
                binding.botaoProximoDescricaoEvento.getBackground().mutate().setTint(getColor(R.color.cor_cinza_baixo));
            }

            // The enabled flag and the tint change together, so a grey button can never be
            // clicked.
            binding.botaoProximoDescricaoEvento.setEnabled(habilitar);
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }

    private void abrirProximaEtapa(){
        try{
            Intent intent;
            // With no documents to attach, result 1 is returned and the screen closes. Otherwise
            // the attachment screen opens with request code 1, and if it returns result 1 that
            // result is passed up through onActivityResult.
            if(estruturaAuxiliarEvento.getListaDocumentos().isEmpty()){
                setResult(1, new Intent());
                finish();
                return;
            }else {
                intent = new Intent(this, OpcoesAnexarImagemDocumentoEventoActivity.class);
            }

            // Only the shared structure is passed here; the registration DTO is not sent to the
            // attachment screen.
            intent.putExtra("estruturaAuxiliarEvento", estruturaAuxiliarEvento);
            startActivityForResult(intent, 1);
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }
    //endregion

    //region Métodos de listener
    @Override
    public void onClick(View view) {
        try{
            if(view.getId() == binding.botaoProximoDescricaoEvento.getId()){
                // The text is saved into the event item before the reason lookup, so it travels
                // with the DTO to every later screen or registration call. A null Editable is
                // stored as an empty string.
                classeCadastrarEventoDTO.getEventoItem().setDescricao_evento(binding.textoEditavelDescricaoEvento.getText() != null ? binding.textoEditavelDescricaoEvento.getText().toString() : "");

                consultarDetalhesMotivoEvento();
            }
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }
    //endregion

    //region Métodos do listener de alerta de sucesso
    @Override
    public void botaoContinuarPressionado() {
        try{
            // Runs once the success dialog's Continue button is pressed, after the event already
            // exists on the server.
            abrirProximaEtapa();
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }
    //endregion
}
