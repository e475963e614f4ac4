/*
 * Shows the details of one branch, which arrive as a JSON "Filial" Intent extra decoded with Gson
 * into ClasseFilial. The screen shows the name, a linkified description, an address assembled from
 * its parts, up to three phones and an e-mail, and a static map marker. A "PontosLocalizacao"
 * string array extra holds coordinates: indexes 2 and 3 place the marker, and indexes 0 to 3 build
 * the directions link. onCreate must run view lookup, then screen setup, then map setup, because
 * each step reads fields the previous one fills. Clicks on phones, e-mail and the directions
 * button all go through onClick, which decodes the extra again each time.
 */
package br.com.norvolin.modulofaleconosco.controller;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;

import br.com.norvolin.genericos.controllers.BaseActivity;
import br.com.norvolin.genericos.util.BusProvider;
import br.com.norvolin.genericos.util.Localizacao;
import br.com.norvolin.genericos.util.UtilsMobile;
import br.com.norvolin.modulofaleconosco.R;
import br.com.norvolin.modulofaleconosco.objetodominio.ClasseFilial;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.gson.Gson;

public class DetalhesOndeEstamosActivity extends BaseActivity implements View.OnClickListener {

    private Toolbar toolbar;
    private AppCompatTextView txtTituloActivity;


    private AppCompatTextView txtSobre;
    private AppCompatTextView txtEmpresa;
    private AppCompatImageView imagemPonteiroLocalizacaoOndeEstamos;
    private AppCompatTextView txtEndereco;
    private AppCompatButton btnComoChegar;
    private AppCompatTextView txtTelefone1;
    private AppCompatTextView txtTelefone2;
    private AppCompatTextView txtTelefone3eWhatsApp;
    private LinearLayoutCompat linearLayoutRoot;
    private AppCompatImageView imgTelefone1;
    private AppCompatImageView imgTelefone2;
    private AppCompatImageView imagemWhatsAppOndeEstamos;

    private LinearLayoutCompat layoutTTelefone1;
    private LinearLayoutCompat layoutTTelefone2;
    private LinearLayoutCompat layoutTTelefone3;

    private AppCompatTextView txtEmailFilial;
    private AppCompatImageView imgEmail;
    private LinearLayoutCompat layoutEmail;

    private GoogleMap mGoogleMap;

    private View view1;
    private View view2;
    private View view3;

    private Gson _gson;
    private Localizacao localizacaoLib;

    private AppCompatImageView imagemDetalhe;

    /**
     * Read by position: 0 and 1 are used as the current latitude and longitude, 2 and 3 as the
     * branch's. It needs at least four entries; a shorter or missing array makes map setup and the
     * directions click throw, and those catch blocks only log it.
     */
    private String[] pontosLocalizacao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Each helper catches its own exceptions, so a failure in one step does not stop the next.
        // Fields left null by an earlier step make later steps throw and skip whatever follows
        // inside them.
        try {
            super.onCreate(savedInstanceState);
            // The status bar colour comes from the inherited primary colour, as do the toolbar and
            // background below.
            getWindow().setStatusBarColor(corPrimaria);
            setContentView(R.layout.activity_onde_estamos_detalhes);

            _gson = new Gson();
            localizacaoLib = new Localizacao(this);
            capturarComponentesTela();
            configurarComponentesTela();
            // This must follow configurarComponentesTela, which fills pontosLocalizacao; called
            // earlier, the array read throws and no map is set up.
            configuraMapa();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only fills fields. findViewById yields null for an id missing from the layout, and the
     * failure shows later, when setup uses that field.
     */
    public void capturarComponentesTela() {
        try {
            toolbar = findViewById(R.id.toolbar);
            txtTituloActivity = findViewById(R.id.text_title_activity);
            txtSobre = findViewById(R.id.txtSobre);
            txtEmailFilial = findViewById(R.id.txtEmailFilial);
            txtEmpresa = findViewById(R.id.txtEmpresa);
            txtEndereco = findViewById(R.id.txtEndereco);
            btnComoChegar = findViewById(R.id.btnComoChegar);
            txtTelefone1 = findViewById(R.id.telefone1DaEmpresa);
            txtTelefone2 = findViewById(R.id.telefone2DaEmpresa);
            txtTelefone3eWhatsApp = findViewById(R.id.telefone3DaEmpresa);
            linearLayoutRoot = findViewById(R.id.linearLayoutRootOndeEstamos);
            layoutTTelefone1 = findViewById(R.id.layoutTelefone1);
            layoutTTelefone2 = findViewById(R.id.layoutTelefone2);
            layoutTTelefone3 = findViewById(R.id.layoutTelefone3);
            layoutEmail = findViewById(R.id.layoutEmail);
            view1 = findViewById(R.id.view1);
            view2 = findViewById(R.id.view2);
            view3 = findViewById(R.id.view3);
            imgTelefone1 = findViewById(R.id.imgTelefone1);
            imgTelefone2 = findViewById(R.id.imgTelefone2);
            imagemWhatsAppOndeEstamos = findViewById(R.id.imagemWhatsAppOndeEstamos);
            imgEmail = findViewById(R.id.imgEmail);
            imagemPonteiroLocalizacaoOndeEstamos = findViewById(R.id.imagemPonteiroLocalizacaoOndeEstamos);
            imagemDetalhe = findViewById(R.id.imagemDetalhe);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void configurarComponentesTela() {
        try {
            setSupportActionBar(toolbar);
            txtTituloActivity.setText("");

            toolbar.setNavigationIcon(AppCompatResources.getDrawable(this, R.drawable.icone_minimizar));
            toolbar.setNavigationOnClickListener(view -> onBackPressed());

            toolbar.setBackgroundColor(corPrimaria);
            linearLayoutRoot.setBackgroundColor(corPrimaria);

            // mutate() gives each drawable its own state, so tinting these icons does not recolour
            // other users of the same drawable resource.
            imgTelefone1.getDrawable().mutate().setTint(corSecundaria);
            imgTelefone2.getDrawable().mutate().setTint(corSecundaria);
            imagemWhatsAppOndeEstamos.getDrawable().mutate().setTint(corSecundaria);
            imgEmail.getDrawable().mutate().setTint(corSecundaria);
            imagemPonteiroLocalizacaoOndeEstamos.getDrawable().mutate().setTint(corSecundaria);
            btnComoChegar.getBackground().mutate().setTint(corPrimaria);

            String FILIAL = getIntent().getStringExtra("Filial");
            pontosLocalizacao = getIntent().getStringArrayExtra("PontosLocalizacao");

            // Gson returns null for a null JSON string, so a missing "Filial" extra fails on the
            // next line. The catch then leaves the rest of the screen unfilled.
            ClasseFilial filialSelecionada = _gson.fromJson(FILIAL, ClasseFilial.class);
            txtEmpresa.setText(filialSelecionada.getNome());
            // The description is treated as HTML with links; setting LinkMovementMethod next makes
            // those links respond to taps.
            txtSobre.setText(UtilsMobile.linkifyHtml(filialSelecionada.getDescricao(), 15));
            txtSobre.setMovementMethod(LinkMovementMethod.getInstance());

            final String SEM_VALOR = "";
            // Each empty part is dropped together with its separator. Example: endereco "Rua A",
            // numero "10", bairro "Centro", cidade "X", uf "SP", empty complemento, cep
            // "12345-678" gives "Rua A , 10 - Centro - X SP - 12345-678". If every part is empty,
            // the result is "".
            String enderecoCompleto = String.format("%s%s%s%s%s%s%s",
                    ((!TextUtils.isEmpty(filialSelecionada.getEndereco())) ? filialSelecionada.getEndereco() : SEM_VALOR),
                    ((!TextUtils.isEmpty(filialSelecionada.getNumero())) ? " , " + filialSelecionada.getNumero() : SEM_VALOR),
                    ((!TextUtils.isEmpty(filialSelecionada.getBairro())) ? " - " + filialSelecionada.getBairro() : SEM_VALOR),
                    ((!TextUtils.isEmpty(filialSelecionada.getCidade())) ? " - " + filialSelecionada.getCidade() : SEM_VALOR),
                    ((!TextUtils.isEmpty(filialSelecionada.getUf())) ? " " + filialSelecionada.getUf() : SEM_VALOR),
                    ((!TextUtils.isEmpty(filialSelecionada.getComplemento())) ? ", " + filialSelecionada.getComplemento() : SEM_VALOR),
                    ((!TextUtils.isEmpty(filialSelecionada.getCep())) ? " - " + filialSelecionada.getCep() : SEM_VALOR));

            txtEndereco.setText(enderecoCompleto);

            // An empty phone hides both its row and the divider view for that row. A non-empty
            // phone shows the number and makes the text clickable, which onClick handles.
            if (filialSelecionada.getTelefone1().isEmpty()) {
                view1.setVisibility(View.GONE);
                layoutTTelefone1.setVisibility(View.GONE);
            } else {
                layoutTTelefone1.setVisibility(View.VISIBLE);
                txtTelefone1.setText(filialSelecionada.getTelefone1());
                txtTelefone1.setOnClickListener(this);
            }

            if (filialSelecionada.getTelefone2().isEmpty()) {
                view2.setVisibility(View.GONE);
                layoutTTelefone2.setVisibility(View.GONE);
            } else {
                layoutTTelefone2.setVisibility(View.VISIBLE);
                txtTelefone2.setText(filialSelecionada.getTelefone2());
                txtTelefone2.setOnClickListener(this);
            }

            if (filialSelecionada.getTelefone3().isEmpty()) {
                view3.setVisibility(View.GONE);
                layoutTTelefone3.setVisibility(View.GONE);
            } else {
                layoutTTelefone3.setVisibility(View.VISIBLE);
                // Only the third phone shows the WhatsApp icon. Its click opens WhatsApp instead
                // of offering a call.
                imagemWhatsAppOndeEstamos.setVisibility(View.VISIBLE);
                txtTelefone3eWhatsApp.setText(filialSelecionada.getTelefone3());
                txtTelefone3eWhatsApp.setOnClickListener(this);
            }

            // Unlike the phone rows, an empty e-mail hides only its row layout, since this row has
            // no divider to hide.
            if (filialSelecionada.getEmail().isEmpty()) {
                layoutEmail.setVisibility(View.GONE);
            } else {
                txtEmailFilial.setText(filialSelecionada.getEmail());
                txtEmailFilial.setOnClickListener(this);
            }

            btnComoChegar.setOnClickListener(this);

            imagemDetalhe.setImageBitmap(globals.consultarImagemLogoNegativo());

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens a mailto: URI with ACTION_VIEW, so the handling app opens with the recipient filled
     * in. The e-mail click in onClick goes to enviarEmail instead.
     */
    public void comporEmail(String email) {
        try {
            Intent emailIntent = new Intent(Intent.ACTION_VIEW);
            emailIntent.setData(Uri.parse("mailto:" + email));
            startActivity(emailIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void configuraMapa() {
        try {
            // A null fragment means the layout has no map. In that case nothing is parsed and no
            // callback is registered.
            SupportMapFragment mMapFragment = (SupportMapFragment) getSupportFragmentManager()
                    .findFragmentById(R.id.mMap);
            if (mMapFragment != null) {
                // Parsing happens before the async request, so a bad or missing coordinate throws
                // here and the map is never requested.
                double latitude = Double.parseDouble(pontosLocalizacao[2]);
                double longitude = Double.parseDouble(pontosLocalizacao[3]);

                // The callback runs once the map is ready. It stores the map in the field before
                // the call, because configurarLocalizacaoNoMapa reads the field rather than taking
                // the map as an argument.
                mMapFragment.getMapAsync(googleMap -> {
                    try {
                        mGoogleMap = googleMap;
                        configurarLocalizacaoNoMapa(latitude, longitude);

                        // With every gesture off, the map works as a fixed preview centred on the
                        // branch.
                        mGoogleMap.getUiSettings().setAllGesturesEnabled(false);
                        mGoogleMap.getUiSettings().setMyLocationButtonEnabled(false);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                });
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void configurarLocalizacaoNoMapa(double latitude, double longitude) {
        try {
            // Skips all work while no map has been delivered yet.
            if (mGoogleMap != null) {
                LatLng latLng = new LatLng(latitude, longitude);
                // Zoom level 18 centres the camera closely on the branch.
                CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(latLng, 18);
                MarkerOptions marker = new MarkerOptions().position(latLng).title("Posi\u00e7\u00e3o");

                // If the bitmap can't be made, the marker keeps the default Maps icon.
                Bitmap bitmap = UtilsMobile.obterBitmap(R.drawable.icone_localizacao_mapa, DetalhesOndeEstamosActivity.this);
                if (bitmap != null) {
                    marker.icon(BitmapDescriptorFactory.fromBitmap(bitmap));
                }

                // Clearing first means repeated calls leave exactly one marker.
                mGoogleMap.clear();
                mGoogleMap.addMarker(marker);
                mGoogleMap.animateCamera(cameraUpdate);
                // setMyLocationEnabled requires a granted location permission. If neither fine nor
                // coarse is granted, this returns after the marker and camera, so the blue-dot
                // layer and 3D buildings stay off.
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
                mGoogleMap.setMyLocationEnabled(true);
                mGoogleMap.setBuildingsEnabled(true);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registration is undone in onStop.
        BusProvider.registrar(this);
    }

    @Override
    protected void onStop() {
        try {
            super.onStop();
            BusProvider.desRegistrar();
            // Stops the GPS tracking of the Localizacao created in onCreate.
            this.localizacaoLib.stopGPS();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {
        try {
            int id = view.getId();

            // Decoding the extra on each click means the handler does not depend on any stored
            // branch object.
            String FILIAL = getIntent().getStringExtra("Filial");
            ClasseFilial filialSelecionada = _gson.fromJson(FILIAL, ClasseFilial.class);

            // Matches the clicked view by id against each clickable view in turn. Views whose
            // listener was never set cannot reach here.
            if (id == btnComoChegar.getId()) {
                String latitudeAtual = pontosLocalizacao[0];
                String longitudeAtual = pontosLocalizacao[1];
                String latitudeFilial = pontosLocalizacao[2];
                String longitudeFilial = pontosLocalizacao[3];
                // The coordinate strings are joined without encoding. Example:
                // {"-23.5","-46.6","-23.6","-46.7"} gives "geo:-23.5,-46.6?q=-23.6,-46.7", which
                // asks a maps app to search for the branch point near the current position.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("geo:" + latitudeAtual + "," + longitudeAtual + "?q=" + latitudeFilial + "," + longitudeFilial));
                // The chooser is shown every time, even when only one app can handle the geo URI.
                startActivity(Intent.createChooser(intent, "Selecione uma op\u00e7\u00e3o para abrir o GPS:"));
            } else if (id == txtTelefone1.getId()) {
                UtilsMobile.mostrarAlertaFazerLigacao(filialSelecionada.getTelefone1(), this);
            } else if (id == txtTelefone2.getId()) {
                UtilsMobile.mostrarAlertaFazerLigacao(filialSelecionada.getTelefone2(), this);
            } else if (id == txtTelefone3eWhatsApp.getId()) {
                UtilsMobile.abrirWhatsApp(filialSelecionada.getTelefone3(), this);
            } else if (id == txtEmailFilial.getId()) {
                enviarEmail(filialSelecionada.getEmail());
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * The "message/rfc822" type narrows the chooser to apps that handle e-mail messages. The
     * address goes in EXTRA_EMAIL as a one-element array, since that extra takes a String array.
     */
    public void enviarEmail(String email) {
        try {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_EMAIL, new String[]{email});
            intent.setType("message/rfc822");
            startActivity(Intent.createChooser(intent, "Escolha um App de e-mail"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // finish() plus overridePendingTransition runs the slide-down exit animation with no entry
        // animation. The toolbar's navigation icon also routes here.
        super.onBackPressed();
        finish();
        overridePendingTransition(R.anim.no_animation, R.anim.slide_down);
    }
}
