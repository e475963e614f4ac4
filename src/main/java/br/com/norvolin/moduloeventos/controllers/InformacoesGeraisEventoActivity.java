/*
 * Collects the general details of a new event for the selected vehicle, writes them into the
 * registration DTO received from the previous screen, and passes both objects on to the
 * description screen. On creation it reads the vehicle and DTO from the intent, shows the plate
 * and model, and fills the member's identity and phone into the event from the logged-in user's
 * data. The reason and involvement are picked from bottom-sheet lists, and the date and time from
 * platform pickers. Each pick updates the DTO and its row, then rechecks the form, and the Next
 * button is enabled only when all four rows have text.
 */
package br.com.norvolin.moduloeventos.controllers;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norvolin.genericos.controllers.BaseActivity;
import br.com.norvolin.genericos.util.BusProvider;
import br.com.norvolin.genericos.util.UtilsMobile;
import br.com.norvolin.moduloeventos.R;
import br.com.norvolin.moduloeventos.adapters.AdapterModalCausadorEvento;
import br.com.norvolin.moduloeventos.adapters.AdapterModalMotivosEvento;
import br.com.norvolin.moduloeventos.adapters.ListenerEventoCausadorSelecionado;
import br.com.norvolin.moduloeventos.adapters.ListenerMotivoEventoSelecionado;
import br.com.norvolin.moduloeventos.databinding.ActivityInformacoesGeraisEventoBinding;
import br.com.norvolin.moduloeventos.estruturaDTO.ClasseCadastrarEventoDTO;
import br.com.norvolin.moduloeventos.objetodominio.ClasseEventoCausador;
import br.com.norvolin.moduloeventos.objetodominio.ClasseMotivoEvento;
import br.com.norvolin.moduloeventos.objetodominio.EstruturaAuxiliarEvento;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.Calendar;
import java.util.Locale;

public class InformacoesGeraisEventoActivity extends BaseActivity implements View.OnClickListener, ListenerMotivoEventoSelecionado, ListenerEventoCausadorSelecionado {
    /**
     * View binding inflated in onCreate; every method here reaches the form rows through it, so
     * none may run before onCreate has set it.
     */
    private ActivityInformacoesGeraisEventoBinding binding;
    /**
     * Holds the selected vehicle and the reason and involvement lists shown in the modals;
     * replaced by the intent extra when one is present.
     */
    private EstruturaAuxiliarEvento estruturaAuxiliarEvento;
    /**
     * Registration payload shared with the next screen; each picker and selection callback writes
     * into its event part as soon as it fires.
     */
    private ClasseCadastrarEventoDTO classeCadastrarEventoDTO;
    /**
     * Text of the reason last tapped in the list, copied into the form row only when the modal's
     * confirm button is pressed.
     */
    private String motivoSelecionado;
    /**
     * Text of the involvement last tapped in the list, shown in its row only on confirm, like the
     * reason above.
     */
    private String envolvimentoSelecionado;
    /**
     * Which list the open modal shows, so the shared confirm listener knows whether to update the
     * reason row or the involvement row.
     */
    private TipoDeDadosEvento tipoDadosEvento;
    /**
     * Confirm button of the most recently opened modal, reassigned each time a modal opens, so the
     * selection callbacks enable that modal's button for both kinds of list.
     */
    private AppCompatButton botaoConfirmarModalMotivos;

    /**
     * Defaults written into the event item when Next is pressed, since this screen has no inputs
     * for these values.
     */
    private static final String CAMBIO_PADRAO_NAO_INFORMADO = "0";
    private static final String TIPO_PARTICIPACAO_PADRAO_VEICULO = "V";
    private static final String EVENTO_TIPO_PADRAO_VEICULO = "V";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            binding = ActivityInformacoesGeraisEventoBinding.inflate(getLayoutInflater());
            setContentView(binding.getRoot());
            getWindow().setStatusBarColor(corPrimaria);

            estruturaAuxiliarEvento = new EstruturaAuxiliarEvento();

            // Both extras must be present for either to be read; if one is missing the default
            // structure is kept and the DTO field stays null.
            if (getIntent().hasExtra("estruturaAuxiliarEvento") && getIntent().hasExtra("classeCadastrarEventoDTO")) {
                estruturaAuxiliarEvento = (EstruturaAuxiliarEvento) getIntent().getSerializableExtra("estruturaAuxiliarEvento");
                classeCadastrarEventoDTO = (ClasseCadastrarEventoDTO) getIntent().getSerializableExtra("classeCadastrarEventoDTO");
            }

            // Layout runs first and reads the vehicle to fill the plate and model, then the member
            // data is copied into the DTO's event.
            configurarLayout();
            preencherDadosAssociadoEvento();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onStart() {
        try {
            super.onStart();
            // Registration here is paired with the unregistration in onStop, so the bus
            // subscription lasts only while the screen is visible.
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
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            super.onActivityResult(requestCode, resultCode, data);

            // Branches on resultCode, not requestCode. A 1 from a later screen is passed back up
            // with an empty intent and this screen closes. The new-event code also closes it,
            // forwarding the created history entry when one came back. Any other result leaves the
            // screen open for editing.
            if (resultCode == 1) {
                setResult(1, new Intent());
                finish();
            } else if (resultCode == PrincipalEventosActivity.requestCodeNovoEvento) {
                Intent resultIntent = new Intent();
                if (data != null) {
                    resultIntent.putExtra("historicoEventoCriado", data.getSerializableExtra("historicoEventoCriado"));
                }

                setResult(PrincipalEventosActivity.requestCodeNovoEvento, resultIntent);
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void configurarLayout() {
        try {
            Toolbar toolbar = findViewById(R.id.toolbar_modal);
            AppCompatTextView titleToolBar = findViewById(R.id.text_title_activity_modal);

            setSupportActionBar(toolbar);
            // The toolbar title and the bars are tinted with the inherited primary colour, so they
            // match the rest of the app's theme.
            titleToolBar.setText("Evento");

            findViewById(R.id.linearToolbarModal).setBackgroundColor(corPrimaria);
            toolbar.setNavigationIcon(ResourcesCompat.getDrawable(getResources(), R.drawable.icone_voltar, null));
            toolbar.setNavigationOnClickListener(view -> onBackPressed());
            toolbar.setBackgroundColor(corPrimaria);

            binding.textoInformacoesGeraisEvento.setTextColor(corPrimaria);
            binding.imagemIconeCalendarioEvento.setColorFilter(corPrimaria);

            // Assumes the structure carries a selected vehicle; with the default structure built
            // in onCreate that getter may have nothing to read, and the catch below would skip the
            // listener setup.
            binding.textoPlacaEvento.setText(estruturaAuxiliarEvento.getVeiculoSelecionado().getPlaca());
            binding.textoModeloEvento.setText(estruturaAuxiliarEvento.getVeiculoSelecionado().getModelo());

            // The four rows and the Next button all share this activity as click listener, and
            // onClick tells them apart by view id.
            binding.textoSelecioneMotivo.setOnClickListener(this);
            binding.textoDataOcorrido.setOnClickListener(this);
            binding.textoHora.setOnClickListener(this);
            binding.textoEnvolvimentoEvento.setOnClickListener(this);
            binding.botaoProximoDadosEvento.setOnClickListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a new bottom sheet on each call, showing either the reason list or the involvement
     * list. Its confirm button starts disabled and is enabled by the selection callbacks further
     * down.
     */
    private void abrirModalDadosEvento(TipoDeDadosEvento tipoDadosEvento) {
        try {
            BottomSheetDialog botModal = new BottomSheetDialog(this, R.style.BottomSheetDialogTheme);
            View viewModalEvento = ((LayoutInflater) InformacoesGeraisEventoActivity.this.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.modal_itens_bullet, null);

            AppCompatTextView textoTituloPerguntaModalEvento = viewModalEvento.findViewById(R.id.textoTituloPerguntaModalEvento);
            AppCompatButton botaoFecharModal = viewModalEvento.findViewById(R.id.botaoFecharModal);
            botaoConfirmarModalMotivos = viewModalEvento.findViewById(R.id.botaoConfirmarModal);
            RecyclerView listaItensModal = viewModalEvento.findViewById(R.id.listaItensModal);

            // Starts disabled so the modal cannot be confirmed before an item has been tapped in
            // the list.
            botaoConfirmarModalMotivos.setEnabled(false);

            switch (tipoDadosEvento) {
                case EVENTO_MOTIVO:
                    textoTituloPerguntaModalEvento.setText("Informe o motivo da ocorrência");
                    // The activity is passed as the listener, so a tap in the list calls
                    // motivoEventoSelecionado on this screen.
                    AdapterModalMotivosEvento adapterModalMotivosEvento = new AdapterModalMotivosEvento(InformacoesGeraisEventoActivity.this, estruturaAuxiliarEvento.getListaMotivosEvento(), InformacoesGeraisEventoActivity.this);

                    listaItensModal.setLayoutManager(new LinearLayoutManager(InformacoesGeraisEventoActivity.this));
                    listaItensModal.setAdapter(adapterModalMotivosEvento);

                    this.tipoDadosEvento = TipoDeDadosEvento.EVENTO_MOTIVO;
                    break;

                case EVENTO_CAUSADOR:
                    textoTituloPerguntaModalEvento.setText("Qual o seu envolvimento no evento?");
                    // As with the reason list, taps here call eventoCausadorSelecionado on this
                    // activity.
                    AdapterModalCausadorEvento adapterModalCausadorEvento = new AdapterModalCausadorEvento(InformacoesGeraisEventoActivity.this, estruturaAuxiliarEvento.getListaEventoCausador(), InformacoesGeraisEventoActivity.this);

                    listaItensModal.setLayoutManager(new LinearLayoutManager(InformacoesGeraisEventoActivity.this));
                    listaItensModal.setAdapter(adapterModalCausadorEvento);

                    this.tipoDadosEvento = TipoDeDadosEvento.EVENTO_CAUSADOR;
                    break;
            }

            botaoFecharModal.setOnClickListener(view -> botModal.dismiss());
            botaoConfirmarModalMotivos.setOnClickListener(view -> {
                try {
                    // Reads the field set in the switch above; the confirm step shows the pending
                    // text, tints the row's icons, then rechecks the form after dismissing.
                    if (this.tipoDadosEvento == TipoDeDadosEvento.EVENTO_MOTIVO) {
                        binding.textoSelecioneMotivo.setText(motivoSelecionado);
                        binding.textoSelecioneMotivo.setTextColor(getColor(R.color.cor_escuro_forte));
                        binding.iconeMotivoEvento.setColorFilter(corPrimaria);
                        binding.iconeCheckMotivo.setColorFilter(getResources().getColor(R.color.cor_sucesso_baixo, getTheme()));
                    } else {
                        binding.textoEnvolvimentoEvento.setText(envolvimentoSelecionado);
                        binding.textoEnvolvimentoEvento.setTextColor(getColor(R.color.cor_escuro_forte));
                        binding.iconeEnvolvimentoEvento.setColorFilter(corPrimaria);
                        binding.iconeCheckEnvolvimento.setColorFilter(getResources().getColor(R.color.cor_sucesso_baixo, getTheme()));
                    }
                    botModal.dismiss();
                    validarCamposFormulario();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });

            // Once shown, the sheet is forced fully open and its peek height is set to its own
            // height, so dragging it does not leave it half-collapsed over a long list.
            botModal.setOnShowListener(dialog -> {
                try {
                    BottomSheetDialog modalConfirmacao = (BottomSheetDialog) dialog;
                    FrameLayout bottomSheet = modalConfirmacao.findViewById(R.id.design_bottom_sheet);

                    if (bottomSheet != null) {
                        BottomSheetBehavior<FrameLayout> comportamentoConfirmacao = BottomSheetBehavior.from(bottomSheet);

                        comportamentoConfirmacao.setState(BottomSheetBehavior.STATE_EXPANDED);
                        comportamentoConfirmacao.setPeekHeight(bottomSheet.getHeight());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });

            // Listeners are wired before the content is set and the sheet shown, so the show
            // listener is in place when the sheet appears.
            botModal.setContentView(viewModalEvento);
            botModal.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens a time picker preset to the current hour and minute. The final false argument selects
     * 12-hour display, though the callback still receives 0–23 hours.
     */
    private void abrirModalRelogio() {
        try {
            Calendar calendar = Calendar.getInstance();

            final TimePickerDialog relogioDialog = new TimePickerDialog(InformacoesGeraisEventoActivity.this, (timePicker, hours, minutes) -> {
                try {
                    // Single-digit values get a leading zero: hours 7 and minutes 5 become
                    // "07:05", while 14 and 30 stay "14:30".
                    String horaFormatada = String.valueOf(hours).length() > 1 ? String.valueOf(hours) : String.format(Locale.getDefault(), "0%d", hours);
                    String minutosFormatado = String.valueOf(minutes).length() > 1 ? String.valueOf(minutes) : String.format(Locale.getDefault(), "0%d", minutes);
                    String horaSelecionada = String.format("%s:%s", horaFormatada, minutosFormatado);

                    binding.textoHora.setText(horaSelecionada);

                    binding.textoHora.setTextColor(getColor(R.color.cor_escuro_forte));
                    binding.iconeHoraEvento.setColorFilter(corPrimaria);
                    binding.iconeCheckHora.setColorFilter(getResources().getColor(R.color.cor_sucesso_baixo, getTheme()));

                    // The same HH:mm string is both shown in the row and stored as the event time
                    // in the DTO.
                    classeCadastrarEventoDTO.getEvento().setHora_evento(horaSelecionada);

                    validarCamposFormulario();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), false);

            relogioDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens a date picker preset to today and capped at the current moment, so future days cannot
     * be chosen.
     */
    private void abrirModalCalendario() {
        try {
            Calendar calendarCompleto = Calendar.getInstance();

            int anoAtual = calendarCompleto.get(Calendar.YEAR);
            int mesAtual = calendarCompleto.get(Calendar.MONTH);
            int diaAtual = calendarCompleto.get(Calendar.DAY_OF_MONTH);

            final DatePickerDialog dataPickerPersonalizadoDialog = new DatePickerDialog(InformacoesGeraisEventoActivity.this, (datePicker, year, month, dayOfMonth) -> {
                try {
                    calendarCompleto.set(year, month, dayOfMonth);

                    String diaFormatado = String.valueOf(dayOfMonth).length() > 1 ? String.valueOf(dayOfMonth) : String.format(Locale.getDefault(), "0%d", dayOfMonth);
                    // The picker's month is zero-based, so one is added before padding: day 5 with
                    // month index 2 gives "05" and "03".
                    String mesFormatado = String.valueOf(month + 1).length() > 1 ? String.valueOf(month + 1) : String.format(Locale.getDefault(), "0%d", month + 1);
                    // Two formats are built: day/month/year for the row, and year-month-day, which
                    // is the one stored in the DTO as the event date.
                    String dataSelecionadaExibicao = String.format(Locale.getDefault(), "%s/%s/%d", diaFormatado, mesFormatado, year);
                    String dataSelecionadaLogica = String.format(Locale.getDefault(), "%d-%s-%s", year, mesFormatado, diaFormatado);

                    classeCadastrarEventoDTO.getEvento().setData_evento(dataSelecionadaLogica);

                    binding.textoDataOcorrido.setText(dataSelecionadaExibicao);

                    if (!binding.textoDataOcorrido.getText().equals("")) {
                        binding.textoDataOcorrido.setTextColor(getColor(R.color.cor_escuro_forte));
                        binding.iconeDataEvento.setColorFilter(corPrimaria);
                        binding.iconeCheckData.setColorFilter(getResources().getColor(R.color.cor_sucesso_baixo, getTheme()));
                    }

                    validarCamposFormulario();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }, anoAtual, mesAtual, diaAtual);

            dataPickerPersonalizadoDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
            dataPickerPersonalizadoDialog.show();

            DatePicker dp = dataPickerPersonalizadoDialog.getDatePicker();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies the logged-in member's identity into the event: CPF, name, e-mail, member id, the
     * vehicle plate, and a masked phone number.
     */
    private void preencherDadosAssociadoEvento() {
        try {
            String dddAssociado = globals.consultarDadosUsuario().getDdd_celular();
            String telefoneAssociado = globals.consultarDadosUsuario().getTelefone_celular().replace("-", "");

            // The mobile DDD and number are preferred, with dashes removed; if either is empty,
            // the other DDD and phone pair is used instead. The chosen digits are then masked by
            // UtilsMobile.mascaraTelefoneBR.
            String telefoneAssociadoMascarado = (!TextUtils.isEmpty(dddAssociado) && !TextUtils.isEmpty(telefoneAssociado)) ? UtilsMobile.mascaraTelefoneBR(String.format("%s%s", dddAssociado, telefoneAssociado).replace("-", "")) : UtilsMobile.mascaraTelefoneBR(String.format("%s%s", globals.consultarDadosUsuario().getDdd(), globals.consultarDadosUsuario().getTelefone()).replace("-", ""));

            classeCadastrarEventoDTO.getEvento().setCpf(globals.consultarDadosUsuario().getCpf());
            classeCadastrarEventoDTO.getEvento().setPlaca(estruturaAuxiliarEvento.getVeiculoSelecionado().getPlaca());
            classeCadastrarEventoDTO.getEvento().setNome(globals.consultarDadosUsuario().getNome());
            classeCadastrarEventoDTO.getEvento().setEmail(globals.consultarDadosUsuario().getEmail());
            classeCadastrarEventoDTO.getEvento().setTelefone(telefoneAssociadoMascarado);
            // The member id arrives as a string and is parsed to int; a parse failure throws into
            // the catch after the earlier fields are already set.
            classeCadastrarEventoDTO.getEvento().setId_associado(Integer.parseInt(globals.consultarDadosUsuario().getId_associado()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Next is allowed only when the reason, date, time and involvement rows all have text. Because
     * the text is written on confirm or on pick, this reflects what the user has committed.
     */
    private void validarCamposFormulario() {
        try {
            boolean formularioValido = !TextUtils.isEmpty(binding.textoSelecioneMotivo.getText()) && !TextUtils.isEmpty(binding.textoDataOcorrido.getText()) && !TextUtils.isEmpty(binding.textoHora.getText()) && !TextUtils.isEmpty(binding.textoEnvolvimentoEvento.getText());

            binding.botaoProximoDadosEvento.setEnabled(formularioValido);
            // mutate gives this button its own copy of the background before tinting, so the grey
            // or primary tint does not spread to other views that share the drawable.
            binding.botaoProximoDadosEvento.getBackground().mutate().setTint(formularioValido ? corPrimaria : getColor(R.color.cor_cinza_baixo));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Hands both objects to the description screen with request code 1; its outcome comes back
     * through onActivityResult.
     */
    private void abrirTelaDescricaoEvento() {
        try {
            Intent intent = new Intent(InformacoesGeraisEventoActivity.this, DescricaoEventoActivity.class);

            intent.putExtra("estruturaAuxiliarEvento", estruturaAuxiliarEvento);
            intent.putExtra("classeCadastrarEventoDTO", classeCadastrarEventoDTO);

            startActivityForResult(intent, 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {
        try {
            int idView = view.getId();

            // Ids are compared in an if-chain; the two list rows share one modal builder and
            // differ only in the kind passed in.
            if (idView == binding.textoSelecioneMotivo.getId()) {
                abrirModalDadosEvento(TipoDeDadosEvento.EVENTO_MOTIVO);
            } else if (idView == binding.textoDataOcorrido.getId()) {
                abrirModalCalendario();
            } else if (idView == binding.textoHora.getId()) {
                abrirModalRelogio();
            } else if (idView == binding.textoEnvolvimentoEvento.getId()) {
                abrirModalDadosEvento(TipoDeDadosEvento.EVENTO_CAUSADOR);
            } else if (idView == binding.botaoProximoDadosEvento.getId()) {
                // The fixed change, participation type and event type defaults are set just before
                // leaving, so the next screen always receives them filled.
                classeCadastrarEventoDTO.getEventoItem().setCambio(CAMBIO_PADRAO_NAO_INFORMADO);
                classeCadastrarEventoDTO.getEventoItem().setTipo_participacao(TIPO_PARTICIPACAO_PADRAO_VEICULO);
                classeCadastrarEventoDTO.getEventoItem().setEvento_tipo(EVENTO_TIPO_PADRAO_VEICULO);

                abrirTelaDescricaoEvento();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void motivoEventoSelecionado(ClasseMotivoEvento classeMotivoEvento) {
        try {
            motivoSelecionado = classeMotivoEvento.getDescricao();

            classeCadastrarEventoDTO.getEvento().setId_eventomotivo(String.valueOf(classeMotivoEvento.getId()));
            classeCadastrarEventoDTO.getEvento().setDesc_motivo(String.valueOf(classeMotivoEvento.getDescricao()));

            // Unlocks the confirm button of the currently open modal, which the modal disabled
            // when it was built.
            botaoConfirmarModalMotivos.setEnabled(true);
            botaoConfirmarModalMotivos.setTextColor(corPrimaria);

            // Runs before the row text is updated, so it reflects the form as it was until the
            // confirm step validates again.
            validarCamposFormulario();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void eventoCausadorSelecionado(ClasseEventoCausador classeEventoCausador) {
        try {
            envolvimentoSelecionado = classeEventoCausador.getDescricao();

            classeCadastrarEventoDTO.getEvento().setId_eventocausador(String.valueOf(classeEventoCausador.getId()));

            botaoConfirmarModalMotivos.setEnabled(true);
            botaoConfirmarModalMotivos.setTextColor(corPrimaria);

            validarCamposFormulario();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
