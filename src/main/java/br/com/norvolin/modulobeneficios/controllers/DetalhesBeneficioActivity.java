/*
 * Shows the details of one benefit passed in as JSON in the "Beneficio" intent extra. It fills the
 * screen with the benefit's contacts, images, rating, rules and address. onCreate parses that JSON
 * into _beneficio in configurarLayout before verificarSeTemEndereco reads its coordinates, so the
 * two calls must keep that order. Star ratings go through a confirmation dialog to
 * RepositorioBeneficio, and the reply comes back as a BeneficioAvaliacaoEvento through BusProvider
 * while the activity is registered between onResume and onStop. The coupon and toolbar QR buttons
 * open the QR reader only once location permission, active GPS and camera permission are all in
 * place, resuming from onRequestPermissionsResult when a permission had to be asked for.
 */
package br.com.norvolin.modulobeneficios.controllers;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.Base64;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.res.ResourcesCompat;

import br.com.norvolin.genericos.controllers.BaseActivity;
import br.com.norvolin.genericos.util.BusProvider;
import br.com.norvolin.genericos.util.Localizacao;
import br.com.norvolin.genericos.util.Retorno;
import br.com.norvolin.genericos.util.UtilsMobile;
import br.com.norvolin.modulobeneficios.R;
import br.com.norvolin.modulobeneficios.databinding.ActivityDetalhesBeneficioBinding;
import br.com.norvolin.modulobeneficios.objetodominio.ClasseBeneficio;
import br.com.norvolin.modulobeneficios.objetodominio.ClasseEntradaAvaliarBeneficios;
import br.com.norvolin.modulobeneficios.repositorio.RepositorioBeneficio;
import br.com.norvolin.modulobeneficios.repositorio.eventos.BeneficioAvaliacaoEvento;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.gson.Gson;

import java.util.Objects;

public class DetalhesBeneficioActivity extends BaseActivity implements View.OnClickListener{

    /**
     * Set only inside the getMapAsync callback, so it stays null until the map is ready.
     */
    private GoogleMap mGoogleMap;
    private Gson _gson;
    private ActivityDetalhesBeneficioBinding binding;
    private AppCompatImageView botaoQRCode;
    private RepositorioBeneficio beneficioRepositorio;
    private AppCompatTextView textoTituloActivity;
    private Toolbar toolbar;
    private ClasseEntradaAvaliarBeneficios avaliarBeneficios;
    /**
     * Rating shown when the listener was attached in onResume; used to tell real user changes from
     * resets and to restore the bar on cancel.
     */
    private float notaOriginalBeneficio;
    private Localizacao _localizacao;
    /**
     * Parsed from the intent extra in configurarLayout and parsed again on every click in onClick.
     */
    private ClasseBeneficio _beneficio;
    /**
     * Request code for the camera permission, matched in onRequestPermissionsResult.
     */
    private static final int CAMERA_ACESS = 5;
    /**
     * Request code whose result onRequestPermissionsResult handles as the location permission
     * answer.
     */
    private static final int LOCATION_CODE = 3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDetalhesBeneficioBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        getWindow().setStatusBarColor(corPrimaria);
        // Any failure here, including a missing or malformed extra, is only printed, leaving the
        // screen partly filled.
        try{
            _gson = new Gson();
            beneficioRepositorio = new RepositorioBeneficio(this);
            avaliarBeneficios = new ClasseEntradaAvaliarBeneficios();
            _localizacao = new Localizacao(this);

            configurarLayout();
            verificarSeTemEndereco();

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onStop() {
        try{
            super.onStop();
            // Unregistering here stops evaluation replies from reaching retornoBeneficiosAvaliacao
            // while the activity is not visible.
            BusProvider.desRegistrar();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        try{
            super.onResume();
            // Called before registering so the rating baseline is taken from the bar as it is now,
            // including any rating restored by configurarLayout.
            ratingBarSelecao();
            BusProvider.registrar(this);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        try{
            super.onBackPressed();
            // Reports a cancelled result to the caller and swaps the exit animation for a
            // slide-down.
            setResult(RESULT_CANCELED);
            finish();
            overridePendingTransition(R.anim.no_animation, R.anim.slide_down);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void configurarLayout() {
        try {

            toolbar = findViewById(R.id.toolbar);
            textoTituloActivity = findViewById(R.id.text_title_activity);
            botaoQRCode = findViewById(R.id.botaoCustomizavelToolbarSimples);
            setSupportActionBar(toolbar);
            textoTituloActivity.setText("");
            toolbar.setNavigationIcon(ResourcesCompat.getDrawable(getBaseContext().getResources(), R.drawable.icone_minimizar, null));
            toolbar.setNavigationOnClickListener(view -> {
                onBackPressed();
            });
            toolbar.setBackgroundColor(corPrimaria);

            binding.constraintImagemFundo.setBackgroundColor(corPrimaria);
            binding.botaoUtilizarCupom.getBackground().mutate().setTint(corPrimaria);
            binding.imagemTelefone.getDrawable().mutate().setTint(corSecundaria);
            binding.imagemWhatsApp.getDrawable().mutate().setTint(corSecundaria);
            binding.imagemEmail.getDrawable().mutate().setTint(corSecundaria);
            binding.imagemPonteiroLocalizacao.getDrawable().mutate().setTint(corSecundaria);

            // The extra is the same JSON string later passed on to the QR reader; a missing extra
            // makes _beneficio null and the first getter call throws into the catch below.
            String beneficioClasseEnviado = getIntent().getStringExtra("Beneficio");
            _beneficio = _gson.fromJson(beneficioClasseEnviado , ClasseBeneficio.class);

            binding.imagemBeneficio.bringToFront();
            binding.cardViewImagemBeneficio.setElevation(20);
            binding.cardViewImagemBeneficio.bringToFront();

            binding.textoEmpresa.setText(_beneficio.getEmpresa());
            binding.textoCategoria.setText(_beneficio.getDescricaoCategoria());
            binding.textoDescricao.setText(UtilsMobile.linkifyHtml(_beneficio.getDescricaoLonga(), 15));
            binding.textoDescricao.setMovementMethod(LinkMovementMethod.getInstance());

            // Each contact row is shown only for a non-null, non-empty value, and its divider is
            // hidden with it; the email row has no divider to hide.
            if(_beneficio.getTelefone() != null && !_beneficio.getTelefone().isEmpty()){
                binding.linearLayoutTelefone.setVisibility(View.VISIBLE);
                // Spaces are stripped for display only; the click handlers read the raw value from
                // _beneficio again.
                binding.textoTelefone.setText(_beneficio.getTelefone().replaceAll(" ", ""));
                binding.textoTelefone.setOnClickListener(this);
            }else{
                binding.primeiraViewDivisoria.setVisibility(View.GONE);
                binding.linearLayoutTelefone.setVisibility(View.GONE);
            }

            if(_beneficio.getWhatsApp() != null && !_beneficio.getWhatsApp().isEmpty()){
                binding.linearLayoutWhatsApp.setVisibility(View.VISIBLE);
                binding.textoWhatsApp.setText(_beneficio.getWhatsApp().replaceAll(" ", ""));
                binding.textoWhatsApp.setOnClickListener(this);
            }else{
                binding.segundaLinhaDivisoria.setVisibility(View.GONE);
                binding.linearLayoutWhatsApp.setVisibility(View.GONE);
            }

            if(_beneficio.getEmail() != null && !_beneficio.getEmail().isEmpty()){
                binding.linearLayoutEmail.setVisibility(View.VISIBLE);
                binding.textoEmail.setText(_beneficio.getEmail());
                binding.textoEmail.setOnClickListener(this);
            }else {
                binding.linearLayoutEmail.setVisibility(View.GONE);
            }

            // Starts the rules section collapsed; onClick toggles this tag between "0" and "1".
            binding.linearLayoutRegras.setTag("0");

            if (_beneficio.getImagem() != null){
                // The image arrives as Base64 text; if the decoded bytes are not a valid image,
                // decodeByteArray gives null and the view is left without a bitmap.
                byte[] imageAsBytes = Base64.decode(_beneficio.getImagem(), Base64.DEFAULT);
                Bitmap bitmap = BitmapFactory.decodeByteArray(imageAsBytes, 0, imageAsBytes.length);
                binding.imagemBeneficio.setImageBitmap(bitmap);

            }else {
                binding.imagemBeneficio.setVisibility(View.GONE);

            }

            // Unlike the logo, a missing background photo does not hide its view, so the layout
            // default stays.
            if (_beneficio.getFotoBackground() != null){
                byte[] imageAsBytes = Base64.decode(_beneficio.getFotoBackground(), Base64.DEFAULT);
                Bitmap bitmap = BitmapFactory.decodeByteArray(imageAsBytes, 0, imageAsBytes.length);
                binding.imagemFundoBeneficio.setImageBitmap(bitmap);
            }

            if (_beneficio.getAvaliacaoUsuario() != null){
                // The user's previous rating arrives as text, for example "4" gives 4.0 stars. A
                // non-numeric value throws, skipping the listener setup below and showing the
                // failure toast.
                binding.ratingBarAvaliacaoBeneficio.setRating(Float.parseFloat(_beneficio.getAvaliacaoUsuario()));

            }

            binding.linearLayoutRegras.setOnClickListener(this);
            binding.botaoUtilizarCupom.setOnClickListener(this);
            botaoQRCode.setOnClickListener(this);

            // The QR button and coupon button are only made visible here; when the association
            // does not use QR codes they keep whatever visibility the layout gives them.
            if(globals.consultarDadosAssociacao().isUtilizaQrCodeBeneficio()){

                botaoQRCode.setVisibility(View.VISIBLE);
                botaoQRCode.setImageDrawable(ResourcesCompat.getDrawable(getBaseContext().getResources(), R.drawable.icone_qrcode_toolbar, null));
                binding.botaoUtilizarCupom.setVisibility(View.VISIBLE);
            }

        } catch (Exception e) {
            Toast.makeText(getBaseContext(), "Falha ao listar componentes da tela", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Attaches the rating listener and records the current rating as the baseline to compare
     * against.
     */
    public void ratingBarSelecao(){
        try{

            notaOriginalBeneficio= binding.ratingBarAvaliacaoBeneficio.getRating();
            binding.ratingBarAvaliacaoBeneficio.setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> {
                try {
                    // The listener also fires when the cancel button resets the bar. Comparing
                    // with the baseline keeps that reset from opening the dialog again.
                    if(binding.ratingBarAvaliacaoBeneficio.getRating()!=notaOriginalBeneficio){
                        // Half stars are truncated, so 3.5 is sent as 3.
                        int notaSelecaoBeneficio = (int) ratingBar.getRating();
                        avaliarBeneficiosComEstrelas(notaSelecaoBeneficio, _beneficio);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            });


        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Asks for confirmation before sending. On OK it builds a fresh request with association code,
     * benefit id, login, star count and session, serialises it with Gson and hands it to the
     * repository. On cancel it puts the bar back to the baseline.
     */
    public void avaliarBeneficiosComEstrelas(int quantidadeEstrelas, ClasseBeneficio beneficio) {
        try {
            new AlertDialog.Builder(this, R.style.CustomAlertDialog).setTitle("Avaliação").
                    setMessage("Deseja avaliar com " + quantidadeEstrelas + " estrelas o beneficio : " + beneficio.getTitulo()).setCancelable(false).setPositiveButton("Ok", (dialog, which) -> {
                        try {
                            avaliarBeneficios = new ClasseEntradaAvaliarBeneficios();
                            avaliarBeneficios.setCodigoAssociacao(globals.consultarCodigoAssociacaoPadrao());
                            avaliarBeneficios.setIdBeneficio(beneficio.getId());
                            avaliarBeneficios.setCpfAssociado(globals.consultarLogin());
                            avaliarBeneficios.setAvaliacaoUsuario(quantidadeEstrelas);
                            avaliarBeneficios.setSessaoAplicativo(globals.consultarEntradaSessaoAplicativo());
                            String gsonAvaliacao= new Gson().toJson(avaliarBeneficios);
                            beneficioRepositorio.enviarAvaliacaoBeneficio(gsonAvaliacao);

                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }).setNegativeButton("Cancelar", (dialog, which) -> {
                        binding.ratingBarAvaliacaoBeneficio.setRating(notaOriginalBeneficio);

                    }).show();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Receives the repository's reply through the bus; the progress view is hidden first so it
     * goes away even when handling throws.
     */
    @Retorno
    public void retornoBeneficiosAvaliacao(BeneficioAvaliacaoEvento beneficioAvaliacaoEvento) {
        esconderProgress(R.id.progressViewPadrao);
        try {

            // A non-null mensagemErro means the request itself failed. Otherwise the JSON body
            // decides: "Sucesso" true shows the success toast, false shows the "RetornoErro" text.
            if (beneficioAvaliacaoEvento.mensagemErro == null) {
                if (beneficioAvaliacaoEvento.retornoAvaliacaoBeneficio.get("Sucesso").getAsBoolean()) {
                    Toast.makeText(DetalhesBeneficioActivity.this, "Avaliação cadastrada com sucesso.", Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(DetalhesBeneficioActivity.this, beneficioAvaliacaoEvento.retornoAvaliacaoBeneficio.get("RetornoErro").getAsString(), Toast.LENGTH_LONG).show();
                }
            } else {
                Toast.makeText(DetalhesBeneficioActivity.this,beneficioAvaliacaoEvento.mensagemErro, Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            // Also reached when the reply lacks the expected keys, since get returns null and the
            // chained call throws.
            Toast.makeText(DetalhesBeneficioActivity.this, "Não foi possível cadastrar a quantidade de estrelas.", Toast.LENGTH_LONG).show();
            e.printStackTrace();
        }

    }

    /**
     * Coordinates are parsed before the async request, so a non-numeric latitude or longitude
     * throws here and the map is never requested.
     */
    private void configurarMapa(){
        try {
            SupportMapFragment supportMapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.mMapBeneficio);
            if (supportMapFragment != null) {
                double lati = Double.parseDouble(_beneficio.getLatitude());
                double longi = Double.parseDouble(_beneficio.getLongitude());

                // The callback runs later on the main thread; the map is kept in mGoogleMap before
                // positioning, because configurarLocalizacaoNoMapa does nothing while it is null.
                supportMapFragment.getMapAsync(googleMap -> {
                    try {
                        mGoogleMap = googleMap;
                        configurarLocalizacaoNoMapa(lati, longi);
                        // With all gestures off the map works as a static preview; the "how to get
                        // there" button hands navigation to an external app.
                        mGoogleMap.getUiSettings().setAllGesturesEnabled(false);
                        mGoogleMap.getUiSettings().setMyLocationButtonEnabled(false);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                });
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void configurarLocalizacaoNoMapa(double lati, double longi) {
        try {
            if (mGoogleMap != null) {
                LatLng latLng = new LatLng(lati, longi);
                // Zoom level 18 frames the street around the benefit's position.
                CameraUpdate camera = CameraUpdateFactory.newLatLngZoom(latLng, 18);

                // requireNonNull throws if the marker drawable cannot be turned into a bitmap, and
                // the catch then skips the marker and camera move.
                MarkerOptions addMarker = new MarkerOptions().icon(BitmapDescriptorFactory.fromBitmap(Objects.requireNonNull(UtilsMobile.obterBitmap(R.drawable.icone_localizacao_mapa, this))))
                        .position(latLng).title("Posição");
                // Clearing first keeps a single marker when the map callback runs more than once.
                mGoogleMap.clear();
                mGoogleMap.addMarker(addMarker);
                mGoogleMap.animateCamera(camera);

                // The user's own location layer is enabled only if fine or coarse location is
                // already granted; no permission is requested from here.
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
                mGoogleMap.setMyLocationEnabled(true);
                mGoogleMap.setBuildingsEnabled(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Coordinates count as missing when empty or exactly "0.0". In that case the directions
     * button, map and address block are all hidden; otherwise the address text and map are set up.
     */
    public void verificarSeTemEndereco(){
        try{

            if(!TextUtils.isEmpty(_beneficio.getLatitude()) && !_beneficio.getLatitude().equals("0.0") && !TextUtils.isEmpty(_beneficio.getLongitude()) && !_beneficio.getLongitude().equals("0.0")){
                cofigurarEndereco();
                configurarMapa();
            }else {
                binding.botaoComoChegarBeneficio.setVisibility(View.GONE);
                binding.layoutMapaBeneficio.setVisibility(View.GONE);
                binding.enderecoBeneficios.setVisibility(View.GONE);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void cofigurarEndereco() {
        try{
            // Each part brings its own separator only when present. For example street "Rua X",
            // number "10", district "Centro", city "Y", state "ZZ" and complement "Casa" give "Rua
            // X, 10 - Centro - Y ZZ, Casa", and missing parts simply drop out.
            String logradouro = !TextUtils.isEmpty(_beneficio.getEndereco()) ? _beneficio.getEndereco() : "";
            String cidade = !TextUtils.isEmpty(_beneficio.getCidade()) ? " - " + _beneficio.getCidade() : "";
            String numero = !TextUtils.isEmpty(_beneficio.getNumero()) ? ", " + _beneficio.getNumero() : "";
            String bairro = !TextUtils.isEmpty(_beneficio.getBairro()) ? " - " + _beneficio.getBairro() : "";
            String uf = !TextUtils.isEmpty(_beneficio.getUf()) ? " " + _beneficio.getUf() : "";
            String complemento = !TextUtils.isEmpty(_beneficio.getComplemento()) ? ", " + _beneficio.getComplemento() : "";
            binding.txtLogradouro.setText(String.format("%s%s%s%s%s%s", logradouro, numero, bairro, cidade, uf, complemento));
            binding.botaoComoChegarBeneficio.getBackground().mutate().setTint(corPrimaria);
            binding.botaoComoChegarBeneficio.setOnClickListener(this);

            // The map is set up here as well as by verificarSeTemEndereco, so its callback can run
            // twice; clearing the map before adding the marker keeps the result the same.
            configurarMapa();
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    @Override
    public void onClick(View v) {
        try{
            int id = v.getId();
            // The benefit is parsed again from the intent on each click, so every handler below
            // reads the values as sent, not any value changed since.
            String beneficioClasseEnviado = getIntent().getStringExtra("Beneficio");
            _beneficio = _gson.fromJson(beneficioClasseEnviado , ClasseBeneficio.class);

            if(id == R.id.linearLayoutRegras){
                // A tag guarda se as regras estão recolhidas ("0") ou expandidas ("1")
                if(binding.linearLayoutRegras.getTag() == "0"){
                    // The arrow turns 90 degrees one way on expand and back on collapse, so the
                    // two branches must alternate to keep it aligned with the tag.
                    binding.imagemMostrarRegras.animate().rotationBy(90).setDuration(500).setInterpolator(new LinearInterpolator()).start();
                    binding.textoRegrasParceria.setVisibility(View.VISIBLE);
                    binding.linearLayoutRegras.setTag("1");

                }else if(binding.linearLayoutRegras.getTag() == "1"){
                    binding.imagemMostrarRegras.animate().rotationBy(-90).setDuration(500).setInterpolator(new LinearInterpolator()).start();
                    binding.textoRegrasParceria.setVisibility(View.GONE);
                    binding.linearLayoutRegras.setTag("0");

                }
            }else if (id == binding.botaoComoChegarBeneficio.getId()){
                try {
                    String latitude =_beneficio.getLatitude();
                    String longitude=_beneficio.getLongitude();


                    // A geo URI centred at 0,0 with a query of the coordinates asks map apps to
                    // search for that point; the chooser lets the user pick which app.
                    Uri gmmIntentUri = Uri.parse("geo:0,0?q="+latitude+","+longitude);
                    Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                    startActivity(Intent.createChooser(mapIntent, "Selecione uma opção para abrir o GPS:"));

                }catch (Exception e){
                    e.printStackTrace();
                }
            }else if (id == binding.botaoUtilizarCupom.getId() || id == botaoQRCode.getId()){
                // Location permission and active GPS are checked before the camera. If either
                // fails, only location is requested; the camera step then continues from
                // onRequestPermissionsResult.
                if (_localizacao.isPermissaoDeLocalizacaoConcedida(this) && _localizacao.verificarGpsAtivo()) {
                    // When camera permission is missing, this call asks for it and returns false;
                    // the reader then opens from the permission result instead.
                    if (isPermissaoCameraConcedida()){
                        abrirLeituraQRCode();
                    }
                }else {
                    _localizacao.obterPermissaoDeLocalizacaoFinal(this);
                }

            }else if (id == binding.textoTelefone.getId()){
                // Phone, WhatsApp and email use the raw stored values, not the space-stripped
                // display text.
                alertaTelefone(_beneficio.getTelefone());
            }else if (id == binding.textoWhatsApp.getId()){
                UtilsMobile.abrirWhatsApp(_beneficio.getWhatsApp(), this);
            }else if (id == binding.textoEmail.getId()){
                enviarEmail(_beneficio.getEmail());
            }



        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Returns true only when the camera is already granted. Otherwise it starts a permission
     * request under CAMERA_ACESS and returns false, also when checking throws.
     */
    private boolean isPermissaoCameraConcedida() {
        try{
            if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.CAMERA}, CAMERA_ACESS);
                return false;
            } else if (getApplicationContext().checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED){
                return true;
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return false;
    }

    public void abrirLeituraQRCode(){
        try{
            Intent intent = new Intent(this, LeituraQRCodeBeneficioActivity.class);
            // The benefit is passed on in the same JSON form this activity received it in.
            intent.putExtra("Beneficio", _gson.toJson(_beneficio));
            startActivity(intent);

        }catch (Exception e){
            e.printStackTrace();
        }
    }
    private void alertaTelefone(String numero) {
        try {
            UtilsMobile.mostrarAlertaFazerLigacao(numero, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void enviarEmail(String email) {
        try {
            Intent intent = new Intent(Intent.ACTION_SEND);
            // EXTRA_EMAIL takes an array of recipients, here just the benefit's address; the
            // rfc822 type narrows the chooser to apps that handle email.
            intent.putExtra(Intent.EXTRA_EMAIL, new String[]{email});
            intent.setType("message/rfc822");
            startActivity(Intent.createChooser(intent, "Escolha um App de e-mail"));
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        try {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            // After a camera grant the location and GPS checks are repeated, since either may have
            // changed while the dialog was open. A refusal only shows a message, so the user must
            // tap again to retry.
            if (requestCode == CAMERA_ACESS) {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {



                    if (_localizacao.isPermissaoDeLocalizacaoConcedida(this) && _localizacao.verificarGpsAtivo()) {
                        abrirLeituraQRCode();
                    } else {
                        _localizacao.obterPermissaoDeLocalizacaoFinal(this);
                    }
                } else {
                    UtilsMobile.mostrarAlertaTemporario(Toast.LENGTH_LONG, "Necessário acesso a câmera para ler o QRCode.", this);
                }
            } else if (requestCode == LOCATION_CODE) {
                // After a location grant the flow moves to the camera check, which may ask for the
                // camera in turn. GPS being on is not checked again on this path.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (isPermissaoCameraConcedida()) {
                        abrirLeituraQRCode();
                    }
                } else {
                    UtilsMobile.mostrarAlertaTemporario(Toast.LENGTH_LONG, "Necessário acesso a localização para prosseguir.", this);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
