/*
 * Scans a benefit QR code with the camera, checks that it belongs to the benefit passed in the
 * Intent, and submits it with the user's login, last known coordinates and app session. The
 * scanner is built once in onCreate and its resources are released in onPause. resetarQRCode
 * restarts it after a 2-second pause on resume, after a rejected read and after a refused reply.
 * The repository answers through the event bus, registered in onResume and unregistered in onStop,
 * into retornoLeituraQRCode, which opens the success screen or shows the error. Location updates
 * arrive through AtualizarLocalizacao.
 */
package br.com.norvolin.modulobeneficios.controllers;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Toast;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;

import br.com.norvolin.genericos.controllers.BaseActivity;
import br.com.norvolin.genericos.objetodominio.ClasseEndereco;
import br.com.norvolin.genericos.util.BusProvider;
import br.com.norvolin.genericos.util.Localizacao;
import br.com.norvolin.genericos.util.Retorno;
import br.com.norvolin.modulobeneficios.R;
import br.com.norvolin.modulobeneficios.objetodominio.ClasseBeneficio;
import br.com.norvolin.modulobeneficios.objetodominio.ClasseEntradaConsumirQRCode;
import br.com.norvolin.modulobeneficios.repositorio.RepositorioBeneficio;
import br.com.norvolin.modulobeneficios.repositorio.eventos.BeneficioQRCodeEvento;

import com.budiyev.android.codescanner.CodeScanner;
import com.budiyev.android.codescanner.CodeScannerView;
import com.google.gson.Gson;

public class LeituraQRCodeBeneficioActivity extends BaseActivity implements Localizacao.LocalizacaoListener {

    private Gson _gson;
    private Toolbar toolbar;
    private CodeScanner mCodeScanner;
    private CodeScannerView scannerView;
    private AppCompatImageView iconeLeitorQRCode;
    private AppCompatButton botaoLendoQRCode;
    /**
     * The benefit being redeemed, parsed from the "Beneficio" JSON extra; its id must match the
     * first field of the QR text.
     */
    private ClasseBeneficio _beneficio;
    /**
     * Coordinates sent with the request; both stay 0 until the first location update.
     */
    private double latitudeAssociado = 0;
    private double longitudeAssociado = 0;
    private Localizacao localizacao;
    private RepositorioBeneficio repositorioBeneficio;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_leitura_qrcode);
            getWindow().setStatusBarColor(corPrimaria);
            _gson = new Gson();
            repositorioBeneficio = new RepositorioBeneficio(this);
            localizacao = new Localizacao(this);
            // The views must be found before the next two steps, which configure them and build
            // the scanner on scannerView.
            capturarComponentesTela();
            configurarComponentesTela();
            configurarLeitorQRCode();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        try {
            super.onResume();
            BusProvider.registrar(this);
            // Each resume schedules a preview restart after 2 s, since onPause released the
            // scanner's resources.
            resetarQRCode();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onPause() {
        try {
            // The scanner's resources are released before the superclass pause runs.
            mCodeScanner.releaseResources();
            super.onPause();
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

    private void capturarComponentesTela() {
        try {
            toolbar = findViewById(R.id.toolbar);
            scannerView = findViewById(R.id.scannerView);
            iconeLeitorQRCode = findViewById(R.id.iconeLeitorQRCode);
            botaoLendoQRCode = findViewById(R.id.botaoLendoQRCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void configurarComponentesTela() {
        try {
            setSupportActionBar(toolbar);
            toolbar.setNavigationIcon(AppCompatResources.getDrawable(this, R.drawable.icone_voltar));
            toolbar.setNavigationOnClickListener(view -> onBackPressed());
            toolbar.setBackgroundColor(corPrimaria);
            String jsonBeneficio = getIntent().getStringExtra("Beneficio");
            _beneficio = _gson.fromJson(jsonBeneficio, ClasseBeneficio.class);
            botaoLendoQRCode.getBackground().mutate().setTint(corPrimaria);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void configurarLeitorQRCode() {
        try {
            mCodeScanner = new CodeScanner(this, scannerView);
            scannerView.setFlashButtonVisible(false);
            scannerView.setAutoFocusButtonVisible(false);
            scannerView.setFrameCornersRadius(100);
            scannerView.setFrameColor(getResources().getColor(R.color.cor_transparente, getTheme()));
            mCodeScanner.setAutoFocusEnabled(true);
            scannerView.findFocus();
            // runOnUiThread runs the handling on the main thread, where the views may be changed.
            mCodeScanner.setDecodeCallback(result -> runOnUiThread(() -> {
                try {
                    // Valid text has exactly two comma-separated fields, the first equal to the
                    // benefit id. Example with id 15: "15,4821" is consumed and "16,4821" is
                    // rejected as another benefit. "15," is also rejected, because split drops the
                    // trailing empty field and leaves one.
                    if (result.getText().split(",").length == 2) {
                        if (result.getText().split(",")[0].equals(String.valueOf(_beneficio.getId()))) {
                            iconeLeitorQRCode.setColorFilter(getResources().getColor(R.color.cor_sucesso_baixo, getTheme()));
                            consumirQRCode(result.getText());
                        } else {
                            Toast.makeText(this, "QRCode não pertence ao estabelecimento lido.", Toast.LENGTH_SHORT).show();
                            iconeLeitorQRCode.setColorFilter(getResources().getColor(R.color.cor_erro_baixo, getTheme()));
                            botaoLendoQRCode.setBackgroundColor(getResources().getColor(R.color.cor_erro_baixo, getTheme()));
                            botaoLendoQRCode.setText("Cupom Inválido");
                            resetarQRCode();
                        }
                    } else {
                        iconeLeitorQRCode.setColorFilter(getResources().getColor(R.color.cor_erro_baixo, getTheme()));
                        botaoLendoQRCode.setBackgroundColor(getResources().getColor(R.color.cor_erro_baixo, getTheme()));
                        botaoLendoQRCode.setText("Cupom Inválido");
                        resetarQRCode();
                    }
                } catch (Exception erro) {
                    erro.printStackTrace();
                }
            }));
            // Tapping the scanner view restarts the preview by hand.
            scannerView.setOnClickListener(view -> mCodeScanner.startPreview());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Waits 2000 ms on the current thread's looper, then restores the idle colors and text and
     * restarts the preview. The delay keeps error colors and text on screen for that long.
     */
    private void resetarQRCode() {
        try {
            new Handler().postDelayed(() -> {
                try {
                    iconeLeitorQRCode.setColorFilter(getResources().getColor(R.color.cor_branca, getTheme()));
                    botaoLendoQRCode.setBackgroundColor(corPrimaria);
                    botaoLendoQRCode.setText("Lendo QR Code");
                    mCodeScanner.startPreview();
                } catch (Exception erro) {
                    erro.printStackTrace();
                }
            }, 2000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Turns "id,code" into the request: both fields are parsed as integers, the login is sent as
     * CPF, the coordinates as text ("0.0" before any fix), and the session is added. A non-numeric
     * field throws before the request is sent. The answer comes back through the bus to
     * retornoLeituraQRCode.
     */
    private void consumirQRCode(String retornoLeituraQRCode) {
        try {
            mostrarProgress(R.id.progressViewPadrao);
            String[] stringQRCode = retornoLeituraQRCode.split(",");
            if (stringQRCode.length == 2) {
                String idBeneficio = stringQRCode[0];
                String codigoAssociacao = stringQRCode[1];
                ClasseEntradaConsumirQRCode entrada = new ClasseEntradaConsumirQRCode();
                entrada.setIdBeneficio(Integer.parseInt(idBeneficio));
                entrada.setCodigoAssociacao(Integer.parseInt(codigoAssociacao));
                entrada.setCpfAssociado(globals.consultarLogin());
                entrada.setLatitudeUsuario(String.valueOf(latitudeAssociado));
                entrada.setLongitudeUsuario(String.valueOf(longitudeAssociado));
                entrada.setSessaoAplicativo(globals.consultarEntradaSessaoAplicativo());
                String jsonEntrada = new Gson().toJson(entrada);
                repositorioBeneficio.realizarLeituraQRCode(jsonEntrada);
            } else {
                resetarQRCode();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Receives the repository's event through the bus. The progress is hidden before the try, so
     * it goes away even if reading the reply fails. When mensagemErro is null, the "Sucesso" flag
     * of the reply object chooses between success and the "RetornoErro" message. A missing key
     * throws into the catch, which shows the generic message.
     */
    @Retorno
    public void retornoLeituraQRCode(BeneficioQRCodeEvento retorno) {
        esconderProgress(R.id.progressViewPadrao);
        try {
            if (retorno.mensagemErro == null) {
                if (retorno.retornoConsumoQRCode.get("Sucesso").getAsBoolean()) {
                    abrirTelaSucessoLeituraQRCode();
                } else {
                    iconeLeitorQRCode.setColorFilter(getResources().getColor(R.color.cor_erro_baixo, getTheme()));
                    botaoLendoQRCode.setBackgroundColor(getResources().getColor(R.color.cor_erro_baixo, getTheme()));
                    resetarQRCode();
                    Toast.makeText(this, retorno.retornoConsumoQRCode.get("RetornoErro").getAsString(), Toast.LENGTH_LONG).show();
                }
            } else {
                Toast.makeText(this, retorno.mensagemErro, Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "Não foi possível consumir o QRCode.", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Opens the success screen with the same benefit as JSON under "Beneficio". It slides up over
     * this screen, which is not finished and stays on the back stack.
     */
    private void abrirTelaSucessoLeituraQRCode(){
        try {
            Intent intent = new Intent(this, SucessoLeituraQRCodeActivity.class);
            intent.putExtra("Beneficio",_gson.toJson(_beneficio));
            startActivity(intent);
            overridePendingTransition(R.anim.slide_up, R.anim.no_animation);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * The address argument is not read; the coordinates are taken from the Localizacao helper's
     * current location on each call.
     */
    @Override
    public void AtualizarLocalizacao(ClasseEndereco enderecoAtual) {
        try {
            latitudeAssociado = localizacao.getLocalizacao().getLatitude();
            longitudeAssociado = localizacao.getLocalizacao().getLongitude();
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
