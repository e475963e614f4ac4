/*
 * Lets the user pick the start and end date and time of a history filter and returns them to the
 * calling activity. onCreate finds the views, wires the listeners and creates the DadosFiltro,
 * then fills in today from 00:01 to 23:59 as the default. The steps must run in that order because
 * the default writes into the DadosFiltro created during configuration. Tapping one of the four
 * fields records in tipoFiltro whether the start or end is being edited, shows the calendar or
 * time picker and disables the other fields. The picker listeners then write both the on-screen
 * text and the DadosFiltro value for that side, and the search button hands DadosFiltro back as
 * the result.
 */
package br.com.norvolin.modulopowerv2.controller;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CalendarView;
import android.widget.ScrollView;
import android.widget.TimePicker;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;

import br.com.norvolin.genericos.controllers.BaseActivity;
import br.com.norvolin.genericos.util.UtilsMobile;
import br.com.norvolin.modulopowerv2.R;
import br.com.norvolin.modulopowerv2.dto.DadosFiltro;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class FiltroCalendarioPowerActivity extends BaseActivity implements View.OnClickListener {

    private Toolbar toolbar;
    private AppCompatTextView txtTituloActivity;

    private AppCompatTextView textViewDataInicialFiltroPower, textViewHoraInicialFiltroPower, textViewDataFinalFiltroPower, textViewHoraFinalFiltroPower;

    private ScrollView scrollViewFiltroPower;

    /**
     * Holds the values returned to the caller: dates as year-month-day and times as
     * hour:minute:second.
     */
    private DadosFiltro dadosFiltro;

    private LinearLayoutCompat linearDataInicialPower, linearHoraInicialPower, linearDataFinalPower, linearHoraFinalPower;

    /**
     * Which side, start or end, the calendar and time picker listeners update; it stays null until
     * a field is tapped, and each field branch sets it before making a picker visible.
     */
    private TipoFiltro tipoFiltro;

    private CalendarView calendarioFiltroPower;
    private TimePicker timePicker;

    private AppCompatButton botaoSelecionarFiltro, botaoBuscarHistorico;

    public enum TipoFiltro {
        INICIAL, FINAL
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_filtro_calendario_power);

        // corPrimaria comes from BaseActivity and is reused below for the toolbar and the search
        // button.
        getWindow().setStatusBarColor(corPrimaria);

        capturarComponentesTela();
        configurarComponentesTela();
        configurarPeriodoPadrao();
    }

    private void capturarComponentesTela() {
        try {
            toolbar = findViewById(R.id.toolbar_modal);
            txtTituloActivity = findViewById(R.id.text_title_activity_modal);

            textViewDataInicialFiltroPower = findViewById(R.id.textViewDataInicialFiltroPower);
            textViewHoraInicialFiltroPower = findViewById(R.id.textViewHoraInicialFiltroPower);
            textViewDataFinalFiltroPower = findViewById(R.id.textViewDataFinalFiltroPower);
            textViewHoraFinalFiltroPower = findViewById(R.id.textViewHoraFinalFiltroPower);

            scrollViewFiltroPower = findViewById(R.id.scrollViewFiltroPower);

            linearDataInicialPower = findViewById(R.id.linearFiltroDataInicialPower);
            linearHoraInicialPower = findViewById(R.id.linearHoraInicialPower);
            linearDataFinalPower = findViewById(R.id.linearDataFinalPower);
            linearHoraFinalPower = findViewById(R.id.linearHoraFinalPower);

            calendarioFiltroPower = findViewById(R.id.calendarioFiltroPower);
            timePicker = findViewById(R.id.timePickerFiltroPower);

            botaoSelecionarFiltro = findViewById(R.id.botaoSelecionarFiltro);
            botaoBuscarHistorico = findViewById(R.id.botaoBuscarHistorico);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void configurarComponentesTela() {
        try {
            txtTituloActivity.setText("Filtros");

            setSupportActionBar(toolbar);
            toolbar.setNavigationIcon(AppCompatResources.getDrawable(this, R.drawable.icone_minimizar));
            toolbar.setNavigationOnClickListener(view -> onBackPressed());

            toolbar.setBackgroundColor(corPrimaria);

            findViewById(R.id.linearToolbarModal).setBackgroundColor(corPrimaria);

            botaoBuscarHistorico.getBackground().mutate().setTint(corPrimaria);

            botaoSelecionarFiltro.getBackground().mutate().setTint(corSecundaria);

            dadosFiltro = new DadosFiltro();

            calendarioFiltroPower.setVisibility(View.GONE);

            // Limits the calendar to today or earlier, so no future date can be picked.
            calendarioFiltroPower.setMaxDate(new Date().getTime());
            // The time picker is hidden with INVISIBLE, which keeps its space in the layout, while
            // the calendar uses GONE and takes no space until it is shown.
            timePicker.setVisibility(View.INVISIBLE);
            botaoSelecionarFiltro.setVisibility(View.INVISIBLE);

            linearDataInicialPower.setOnClickListener(this);
            linearHoraInicialPower.setOnClickListener(this);
            linearDataFinalPower.setOnClickListener(this);
            linearHoraFinalPower.setOnClickListener(this);

            botaoSelecionarFiltro.setOnClickListener(this);
            botaoBuscarHistorico.setOnClickListener(this);

            // CalendarView passes a zero-based month, hence the + 1, and each part is zero-padded
            // to two digits. Example: dayOfMonth 5 and month 2 give "05" and "03", shown as
            // day/month/year and stored as year-month-day.
            calendarioFiltroPower.setOnDateChangeListener((calendarView, year, month, dayOfMonth) -> {
                String diaString = String.valueOf(dayOfMonth);
                String mesString = String.valueOf(month + 1);
                String anoString = String.valueOf(year);

                if (dayOfMonth < 10)
                    diaString = String.format("0%d", dayOfMonth);

                if ((month + 1) < 10)
                    mesString = String.format("0%d", (month + 1));

                if (year < 10)
                    anoString = String.format("0%d", year);

                // The same pick goes to the start or end fields depending on tipoFiltro; a null
                // tipoFiltro here would throw, since a switch on an enum dereferences it.
                switch (tipoFiltro) {
                    case INICIAL:
                        textViewDataInicialFiltroPower.setText(String.format("%s/%s/%s", diaString, mesString, anoString));
                        dadosFiltro.dataInicial = String.format("%s-%s-%s", anoString, mesString, diaString);
                        break;
                    case FINAL:
                        textViewDataFinalFiltroPower.setText(String.format("%s/%s/%s", diaString, mesString, anoString));
                        dadosFiltro.dataFinal = String.format("%s-%s-%s", anoString, mesString, diaString);
                        break;
                    default:
                        break;
                }
            });

            // Example: hour 9 and minute 5 show "09:05" and store "09:05:00"; the stored value is
            // read back from the TextView just set, with seconds fixed at zero.
            timePicker.setOnTimeChangedListener((timePicker, hour, minute) -> {
                String horaString = String.valueOf(hour);
                String minutoString = String.valueOf(minute);

                if (hour < 10)
                    horaString = String.format("0%d", hour);

                if (minute < 10)
                    minutoString = String.format("0%d", minute);

                switch (tipoFiltro) {
                    case INICIAL:
                        textViewHoraInicialFiltroPower.setText(String.format("%s:%s", horaString, minutoString));
                        dadosFiltro.horaInicial = textViewHoraInicialFiltroPower.getText().toString() + ":00";
                        break;
                    case FINAL:
                        textViewHoraFinalFiltroPower.setText(String.format("%s:%s", horaString, minutoString));
                        dadosFiltro.horaFinal = textViewHoraFinalFiltroPower.getText().toString() + ":00";
                        break;
                    default:
                        break;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Formats the current time as yyyy-MM-dd HH:mm:ss and passes it to UtilsMobile.formataData.
     * The split indices assume that result is day/month/year, so the labels show that form while
     * DadosFiltro gets year-month-day rebuilt from the parts.
     */
    private void configurarPeriodoPadrao() {
        try {
            Date dataAtual = new Date();

            Locale locale = new Locale("pt", "BR");
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", locale);

            String dataFormatada = dateFormat.format(dataAtual);

            String ano = UtilsMobile.formataData(dataFormatada).split("/")[2];
            String mes = UtilsMobile.formataData(dataFormatada).split("/")[1];
            String dia = UtilsMobile.formataData(dataFormatada).split("/")[0];

            textViewDataInicialFiltroPower.setText(String.format("%s", UtilsMobile.formataData(dataFormatada)));
            textViewDataFinalFiltroPower.setText(String.format("%s", UtilsMobile.formataData(dataFormatada)));

            dadosFiltro.dataInicial = String.format("%s-%s-%s", ano, mes, dia);
            dadosFiltro.dataFinal = String.format("%s-%s-%s", ano, mes, dia);

            // The default range covers the whole day from 00:01 to 23:59; the stored values carry
            // seconds to match what the time picker listener writes.
            textViewHoraInicialFiltroPower.setText(String.format("%s", "00:01"));
            textViewHoraFinalFiltroPower.setText(String.format("%s", "23:59"));

            dadosFiltro.horaInicial = "00:01:00";
            dadosFiltro.horaFinal = "23:59:00";
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Enables or disables a view and, through recursion, every descendant, so a whole field row
     * stops reacting to taps. Each call, including each recursive one, posts a scroll to the
     * bottom; posting delays it until after the pending layout pass, so the scroll accounts for
     * views just made visible.
     */
    public void habilitarLayoutSelecao(View view, boolean habilitado) {
        try {
            view.setEnabled(habilitado);

            if (view instanceof ViewGroup) {
                ViewGroup viewGroup = (ViewGroup) view;

                for (int indice = 0; indice < viewGroup.getChildCount(); indice++) {
                    habilitarLayoutSelecao(viewGroup.getChildAt(indice), habilitado);
                }
            }

            scrollViewFiltroPower.post(() -> scrollViewFiltroPower.fullScroll(View.FOCUS_DOWN));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {
        try {
            int idClicado = view.getId();

            // Search returns the current DadosFiltro under the key "DadosFiltro" with RESULT_OK
            // and closes the screen, whether or not the user changed the defaults.
            if (idClicado == botaoBuscarHistorico.getId()) {
                Intent intent = new Intent();
                intent.putExtra("DadosFiltro", dadosFiltro);
                setResult(RESULT_OK, intent);
                finish();
            } else {
                botaoSelecionarFiltro.setVisibility(View.VISIBLE);
                botaoBuscarHistorico.setVisibility(View.INVISIBLE);

                // Each field branch sets tipoFiltro before showing its picker, marks its own text
                // with the selected border and disables the other three field rows, leaving only
                // the open field and the select button active.
                if (idClicado == linearDataInicialPower.getId()) {
                    tipoFiltro = TipoFiltro.INICIAL;

                    calendarioFiltroPower.setVisibility(View.VISIBLE);
                    textViewDataInicialFiltroPower.setBackgroundResource(R.drawable.borda_arredondada_selecionada);

                    habilitarLayoutSelecao(linearHoraInicialPower, false);
                    habilitarLayoutSelecao(linearDataFinalPower, false);
                    habilitarLayoutSelecao(linearHoraFinalPower, false);
                } else if (idClicado == linearHoraInicialPower.getId()) {
                    tipoFiltro = TipoFiltro.INICIAL;

                    timePicker.setVisibility(View.VISIBLE);
                    textViewHoraInicialFiltroPower.setBackgroundResource(R.drawable.borda_arredondada_selecionada);

                    habilitarLayoutSelecao(linearDataInicialPower, false);
                    habilitarLayoutSelecao(linearDataFinalPower, false);
                    habilitarLayoutSelecao(linearHoraFinalPower, false);
                } else if (idClicado == linearDataFinalPower.getId()) {
                    tipoFiltro = TipoFiltro.FINAL;

                    calendarioFiltroPower.setVisibility(View.VISIBLE);
                    textViewDataFinalFiltroPower.setBackgroundResource(R.drawable.borda_arredondada_selecionada);

                    habilitarLayoutSelecao(linearDataInicialPower, false);
                    habilitarLayoutSelecao(linearHoraInicialPower, false);
                    habilitarLayoutSelecao(linearHoraFinalPower, false);
                } else if (idClicado == linearHoraFinalPower.getId()) {
                    tipoFiltro = TipoFiltro.FINAL;

                    timePicker.setVisibility(View.VISIBLE);
                    textViewHoraFinalFiltroPower.setBackgroundResource(R.drawable.borda_arredondada_selecionada);

                    habilitarLayoutSelecao(linearDataInicialPower, false);
                    habilitarLayoutSelecao(linearHoraInicialPower, false);
                    habilitarLayoutSelecao(linearDataFinalPower, false);
                } else if (idClicado == botaoSelecionarFiltro.getId()) {
                    habilitarLayoutSelecao(linearDataInicialPower, true);
                    habilitarLayoutSelecao(linearHoraInicialPower, true);
                    habilitarLayoutSelecao(linearDataFinalPower, true);
                    habilitarLayoutSelecao(linearHoraFinalPower, true);

                    // This upward scroll is posted after the downward scrolls queued by
                    // habilitarLayoutSelecao, so it runs last and the view ends at the top.
                    scrollViewFiltroPower.post(() -> scrollViewFiltroPower.fullScroll(View.FOCUS_UP));

                    textViewDataInicialFiltroPower.setBackgroundResource(R.drawable.borda_arredondada_padrao_cinza);
                    textViewDataFinalFiltroPower.setBackgroundResource(R.drawable.borda_arredondada_padrao_cinza);
                    textViewHoraInicialFiltroPower.setBackgroundResource(R.drawable.borda_arredondada_padrao_cinza);
                    textViewHoraFinalFiltroPower.setBackgroundResource(R.drawable.borda_arredondada_padrao_cinza);

                    // Only one picker is open at a time, so checking the calendar first and the
                    // time picker otherwise covers both cases.
                    if (calendarioFiltroPower.getVisibility() == View.VISIBLE) {
                        calendarioFiltroPower.setVisibility(View.GONE);
                    } else if (timePicker.getVisibility() == View.VISIBLE) {
                        timePicker.setVisibility(View.INVISIBLE);
                    }

                    if (botaoSelecionarFiltro.getVisibility() == View.VISIBLE) {
                        botaoSelecionarFiltro.setVisibility(View.INVISIBLE);
                        botaoBuscarHistorico.setVisibility(View.VISIBLE);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
