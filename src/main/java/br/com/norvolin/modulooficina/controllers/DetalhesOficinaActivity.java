/*
 * Shows the details of one workshop received as JSON in the launching Intent: it fills text,
 * photos and contact rows, draws a fixed map, and lets the user rate the workshop with stars.
 * onCreate looks up the views first, then configures them from the "Oficina" extra, then builds
 * the map from coordinates in the "PontosLocalizacao" extra, and that order matters because each
 * step uses fields the one before it set. A confirmed star rating is sent through
 * OficinaRepositorio, and its result comes back as an OficinaAvaliacaoEvento on the bus that
 * onResume registers and onStop unregisters. Every tappable view goes through the single onClick,
 * which dispatches by view id.
 */
package br.com.norvolin.modulooficina.controllers;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.util.Base64;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;

import br.com.norvolin.genericos.controllers.BaseActivity;
import br.com.norvolin.genericos.util.BusProvider;
import br.com.norvolin.genericos.util.Retorno;
import br.com.norvolin.genericos.util.UtilsMobile;
import br.com.norvolin.modulooficina.R;
import br.com.norvolin.modulooficina.dto.ClasseEntradaAvaliarOficina;
import br.com.norvolin.modulooficina.objetodominio.ClasseOficina;
import br.com.norvolin.modulooficina.repositorio.OficinaRepositorio;
import br.com.norvolin.modulooficina.repositorio.eventos.OficinaAvaliacaoEvento;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.gson.Gson;

public class DetalhesOficinaActivity extends BaseActivity implements View.OnClickListener {
    private OficinaRepositorio oficinaRepositorio;
    private Gson _gson;
    private Toolbar toolbar;
    private AppCompatTextView text_title_activity;
    private AppCompatImageView imagemCard, imagemPonteiroOficina, imagemEmailOficinas, imagemWhatsAppOficina,
            icone_mostrar_regras, imagemPrimeiroTelefoneOficina, imagemSegundoTelefoneOficina, imagem_fundo_oficina;
    private AppCompatTextView txtRegrasParceria;
    private AppCompatRatingBar avaliacaoOficina;
    private AppCompatTextView labelOficina, labelDescricaoCurta, labelDescricaoLonga, labelTelefone1,
            labelTelefone2, labelEmail, txtLogradouro, labelWhatsAppOficinas;
    private AppCompatButton btnComoChegarOficina, btnPortfolioOficina;
    private LinearLayoutCompat layoutTelefone1, layoutTelefone2, linearRegrasOficina, layoutEmail, layoutWhatsAppOficinas;
    /**
     * Workshop built from the Intent JSON and read by onClick, the rating listener and the
     * portfolio screen; its avaliacaoUsuario is overwritten once a rating is confirmed, so later
     * star changes are compared against the new value.
     */
    private ClasseOficina _oficina;
    private ConstraintLayout contraintLayoutTopImagens;
    private GoogleMap mGoogleMap;
    /**
     * Only indexes 2 and 3 are read, as latitude and longitude strings, so the array needs at
     * least four elements; if it is absent or too short, configuraMapa throws, catches it, and the
     * map is never requested.
     */
    private String[] pontosLocalizacao;
    private View divisorTelefone1, divisorTelefone2, divisorWhatsApp;
    private CardView cardView_imagem_perfil_oficina;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detalhes_oficina);
        this.getWindow().setStatusBarColor(corPrimaria);
        try {
            _gson = new Gson();
            // capturarComponentesTela must run first because the next two methods dereference the
            // view fields it assigns, and configuraMapa needs pontosLocalizacao, which
            // configurarComponentesTela assigns.
            capturarComponentesTela();
            configurarComponentesTela();
            configuraMapa();
        } catch (Exception e) {
            Toast.makeText(getBaseContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Binds every view field by id; labelTelefone1 and labelEmail get the click listener here even
     * before configurarComponentesTela decides whether their rows are shown.
     */
    private void capturarComponentesTela() {
        try {
            toolbar = findViewById(R.id.toolbar);
            this.text_title_activity = findViewById(R.id.text_title_activity);
            this.cardView_imagem_perfil_oficina = findViewById(R.id.cardView_imagem_perfil_oficina);
            this.imagemCard = findViewById(R.id.imagemCard);
            this.imagem_fundo_oficina = findViewById(R.id.imagem_fundo_oficina);
            this.avaliacaoOficina = findViewById(R.id.avaliacao_oficina);
            this.icone_mostrar_regras = findViewById(R.id.icone_mostrar_regras_oficina);
            this.linearRegrasOficina = findViewById(R.id.linearRegrasOficina);
            this.txtRegrasParceria = findViewById(R.id.txtRegrasParceriaOficina);
            this.labelOficina = findViewById(R.id.labelOficina);
            this.txtLogradouro = findViewById(R.id.txtLogradouro);
            this.labelDescricaoCurta = findViewById(R.id.labelCategoria);
            this.labelDescricaoLonga = findViewById(R.id.labelDescricaoLonga);
            this.labelTelefone1 = findViewById(R.id.labelTelefone);
            this.labelTelefone2 = findViewById(R.id.labelTelefone2);
            this.labelWhatsAppOficinas = findViewById(R.id.labelWhatsAppOficinas);
            this.labelEmail = findViewById(R.id.labelEmail);
            this.btnComoChegarOficina = findViewById(R.id.btnComoChegarOficina);
            this.btnPortfolioOficina = findViewById(R.id.btnPortfolioOficina);
            this.layoutTelefone1 = findViewById(R.id.layoutTelefoneOficinas);
            this.layoutTelefone2 = findViewById(R.id.layoutTelefoneOficinas2);
            this.layoutWhatsAppOficinas = findViewById(R.id.layoutWhatsAppOficinas);
            this.layoutEmail = findViewById(R.id.layoutEmailOficinas);
            this.contraintLayoutTopImagens = findViewById(R.id.layoutTopImagens);
            this.imagemPrimeiroTelefoneOficina = findViewById(R.id.imagemPrimeiroTelefoneOficina);
            this.imagemSegundoTelefoneOficina = findViewById(R.id.imagemSegundoTelefoneOficina);
            this.imagemWhatsAppOficina = findViewById(R.id.imagemWhatsAppOficina);
            this.imagemEmailOficinas = findViewById(R.id.imagemEmailOficinas);
            this.imagemPonteiroOficina = findViewById(R.id.imagemPonteiroOficina);
            // view1, view2 and view3 are the dividers hidden together with the first phone, second
            // phone and WhatsApp rows.
            this.divisorTelefone1 = findViewById(R.id.view1);
            this.divisorTelefone2 = findViewById(R.id.view2);
            this.divisorWhatsApp = findViewById(R.id.view3);
            this.btnPortfolioOficina.setOnClickListener(this);
            this.labelTelefone1.setOnClickListener(this);
            this.labelEmail.setOnClickListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void configurarComponentesTela() {
        try {
            // The same "Oficina" key and Gson mapping are used by chamarTelaPortfolio to pass the
            // workshop on.
            String oficinaJson = getIntent().getStringExtra("Oficina");
            this._oficina = this._gson.fromJson(oficinaJson, ClasseOficina.class);
            oficinaRepositorio = new OficinaRepositorio(this);
            pontosLocalizacao = getIntent().getStringArrayExtra("PontosLocalizacao");
            setSupportActionBar(toolbar);
            text_title_activity.setText("");
            toolbar.setNavigationIcon(AppCompatResources.getDrawable(this, R.drawable.icone_minimizar));
            toolbar.setNavigationOnClickListener(view -> onBackPressed());
            toolbar.setBackgroundColor(corPrimaria);
            contraintLayoutTopImagens.setBackgroundColor(corPrimaria);
            imagemPrimeiroTelefoneOficina.setColorFilter(corSecundaria);
            imagemSegundoTelefoneOficina.setColorFilter(corSecundaria);
            imagemWhatsAppOficina.setColorFilter(corSecundaria);
            imagemEmailOficinas.setColorFilter(corSecundaria);
            imagemPonteiroOficina.setColorFilter(corSecundaria);
            btnComoChegarOficina.getBackground().mutate().setTint(corPrimaria);
            btnPortfolioOficina.getBackground().mutate().setTint(corSecundaria);
            // The tag records whether the rules text is expanded ("1") or collapsed ("0"); it must
            // only be set to these literals because onClick compares the tag to them with ==.
            linearRegrasOficina.setTag("0");

            // Raised elevation plus bringToFront keep the profile card drawn above the coloured
            // header and background image it overlaps.
            cardView_imagem_perfil_oficina.setElevation(20f);
            cardView_imagem_perfil_oficina.bringToFront();

            // Each address part becomes "" when null or empty, otherwise it carries its own
            // separator; for example "Rua A", "10", "Centro", "Campinas", "SP" and an empty
            // complement yield "Rua A, 10 - Centro - Campinas SP", with any complement appended
            // after the state.
            String strEndereco = !TextUtils.isEmpty(_oficina.getEndereco()) ? _oficina.getEndereco() : "";
            String strNumero = !TextUtils.isEmpty(_oficina.getNumero()) ? ", " + _oficina.getNumero() : "";
            String strBairro = !TextUtils.isEmpty(_oficina.getBairro()) ? " - " + _oficina.getBairro() : "";
            String strCidade = !TextUtils.isEmpty(_oficina.getCidade()) ? " - " + _oficina.getCidade() : "";
            String strUF = !TextUtils.isEmpty(_oficina.getUf()) ? " " + _oficina.getUf() : "";
            String strComplemento = !TextUtils.isEmpty(_oficina.getComplemento()) ? ", " + _oficina.getComplemento() : "";

            // Zero means the user has not rated yet, so the bar keeps its layout default; this
            // runs before onResume attaches the rating listener, so it cannot open the
            // confirmation dialog.
            if (_oficina.getAvaliacaoUsuario() != 0) {
                avaliacaoOficina.setRating(_oficina.getAvaliacaoUsuario());
            }
            labelOficina.setText(_oficina.getNome());
            labelDescricaoCurta.setText(_oficina.getDescricaoCurta());
            // The HTML description has its URLs, e-mails and phones turned into links, and
            // LinkMovementMethod is what makes those spans respond to taps.
            labelDescricaoLonga.setText(UtilsMobile.linkifyHtml(_oficina.getDescricao(), Linkify.ALL));
            labelDescricaoLonga.setMovementMethod(LinkMovementMethod.getInstance());
            labelEmail.setText(_oficina.getEmail());
            txtLogradouro.setText(String.format("%s%s%s%s%s%s", strEndereco, strNumero, strBairro,
                    strCidade, strUF, strComplemento));

            // The profile photo is Base64 text decoded into a bitmap; with no photo the image view
            // is removed, while a missing background photo simply leaves the layout's default
            // image.
            if (_oficina.getFoto() != null) {
                byte[] decodedString = Base64.decode(_oficina.getFoto(), Base64.DEFAULT);
                Bitmap imagem = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
                this.imagemCard.setImageBitmap(imagem);
            } else {
                imagemCard.setVisibility(View.GONE);
            }
            if (_oficina.getFotoBackground() != null) {
                byte[] decodedString = Base64.decode(_oficina.getFotoBackground(), Base64.DEFAULT);
                Bitmap imagem = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
                this.imagem_fundo_oficina.setImageBitmap(imagem);
            }
            // Each contact row and its divider are hidden when the value is null or empty;
            // otherwise spaces are stripped for display, so "11 9999 0000" shows as "1199990000",
            // while taps still use the original value.
            if (TextUtils.isEmpty(_oficina.getTelefone1())) {
                divisorTelefone1.setVisibility(View.GONE);
                layoutTelefone1.setVisibility(View.GONE);
            } else {
                layoutTelefone1.setVisibility(View.VISIBLE);
                labelTelefone1.setText(_oficina.getTelefone1().replaceAll(" ", ""));
                labelTelefone1.setOnClickListener(this);
            }

            if (TextUtils.isEmpty(_oficina.getTelefone2())) {
                divisorTelefone2.setVisibility(View.GONE);
                layoutTelefone2.setVisibility(View.GONE);
            } else {
                layoutTelefone2.setVisibility(View.VISIBLE);
                labelTelefone2.setText(_oficina.getTelefone2().replaceAll(" ", ""));
                labelTelefone2.setOnClickListener(this);
            }

            if (TextUtils.isEmpty(_oficina.getWhatsApp())) {
                divisorWhatsApp.setVisibility(View.GONE);
                layoutWhatsAppOficinas.setVisibility(View.GONE);
            } else {
                layoutWhatsAppOficinas.setVisibility(View.VISIBLE);
                labelWhatsAppOficinas.setText(_oficina.getWhatsApp().replaceAll(" ", ""));
                labelWhatsAppOficinas.setOnClickListener(this);
            }

            if (TextUtils.isEmpty(_oficina.getEmail())) {
                layoutEmail.setVisibility(View.GONE);
            } else {
                layoutEmail.setVisibility(View.VISIBLE);
                labelEmail.setText(_oficina.getEmail());
                labelEmail.setOnClickListener(this);
            }

            linearRegrasOficina.setOnClickListener(this);
            btnComoChegarOficina.setOnClickListener(this);

        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(getBaseContext(), "Ocorreu uma falha", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Called on every resume, so the listener is reattached each time; the float rating is
     * truncated, so 3.5 becomes 3, and the dialog opens only when that differs from the stored
     * rating, which also keeps the revert in the cancel button from reopening it.
     */
    public void ratingBarSelecao() {
        try {

            avaliacaoOficina.setOnRatingBarChangeListener((ratingBar, v, b) -> {
                if ((int) ratingBar.getRating() != _oficina.getAvaliacaoUsuario())
                    avaliarOficinaComEstrelas((int) ratingBar.getRating(), _oficina);
            });

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Asks for confirmation before sending a rating; on Ok the request is serialized and handed to
     * the repository, and on Cancel the bar is put back to the stored rating.
     */
    public void avaliarOficinaComEstrelas(int estrelas, ClasseOficina oficina) {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.CustomAlertDialog);
            builder.setTitle("Avaliação")
                    .setMessage("Deseja avaliar com " + estrelas + " estrelas a oficina : " + oficina.getNome())
                    .setPositiveButton("Ok", (dialog, which) -> {
                        try {

                            ClasseEntradaAvaliarOficina entradaAvaliarOficina = new ClasseEntradaAvaliarOficina();
                            // Association code, login and session data come from the inherited
                            // globals object and identify who is rating.
                            entradaAvaliarOficina.setCodigoAssociacao(globals.consultarCodigoAssociacaoPadrao());
                            entradaAvaliarOficina.setIdOficina(oficina.getId());
                            entradaAvaliarOficina.setCpfAssociado(globals.consultarLogin());
                            entradaAvaliarOficina.setAvaliacaoUsuario(estrelas);
                            entradaAvaliarOficina.setSessaoAplicativo(globals.consultarEntradaSessaoAplicativo());

                            Gson gson = new Gson();
                            String oficinaAvaliar = gson.toJson(entradaAvaliarOficina);

                            this.oficinaRepositorio.enviarAvaliacaoOficina(oficinaAvaliar);
                            // The local rating is updated right after sending, without waiting for
                            // the server reply, so the listener treats this value as current from
                            // now on.
                            oficina.setAvaliacaoUsuario(estrelas);

                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    })
                    .setNegativeButton("Cancelar", (dialog, which) -> {
                        // Restoring the stored value makes the bar equal it again, so the
                        // listener's comparison skips the dialog.
                        avaliacaoOficina.setRating(oficina.getAvaliacaoUsuario());
                    }).show();

        } catch (
                Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Receives the rating result from the bus. A null mensagemErro means a JSON reply arrived:
     * "Sucesso" selects the success toast, otherwise "RetornoErro" is shown. A missing key or a
     * null reply throws and falls through to the generic toast.
     */
    @Retorno
    public void retornoOficinaAvaliacao(OficinaAvaliacaoEvento oficinaAvaliacaoEvento) {
        try {
            if (oficinaAvaliacaoEvento.mensagemErro == null) {
                boolean sucesso = oficinaAvaliacaoEvento.retornoOficinaAvaliacao.get("Sucesso").getAsBoolean();
                if (sucesso)
                    Toast.makeText(this, "Avaliação cadastrada com sucesso.", Toast.LENGTH_LONG).show();
                else
                    Toast.makeText(this, oficinaAvaliacaoEvento.retornoOficinaAvaliacao.get("RetornoErro").getAsString(), Toast.LENGTH_LONG).show();
            } else
                Toast.makeText(this, oficinaAvaliacaoEvento.mensagemErro, Toast.LENGTH_LONG).show();
        } catch (Exception ex) {
            Toast.makeText(this, "Erro ao cadastrar a quantidade de estrelas.", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Reached both from the system back action and from the toolbar navigation icon; it reports
     * RESULT_CANCELED and closes with the slide_down exit animation.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        setResult(RESULT_CANCELED);
        finish();
        this.overridePendingTransition(R.anim.no_animation, R.anim.slide_down);
    }

    /**
     * The "message/rfc822" type makes the chooser offer e-mail apps, and the address goes in as a
     * one-element EXTRA_EMAIL array, as the standard intent expects.
     */
    public void enviarEmail(String email) {
        try {
            Intent emailIntent = new Intent(Intent.ACTION_SEND);
            emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{email});
            emailIntent.setType("message/rfc822");

            startActivity(Intent.createChooser(emailIntent, "Escolha um App de e-mail"));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Coordinates are parsed before getMapAsync, so a bad or missing value throws here and the map
     * callback is never requested; once the map is ready, gestures and the my-location button are
     * turned off so it stays a static preview.
     */
    private void configuraMapa() {
        try {
            SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                    .findFragmentById(R.id.mMapOficina);
            if (mapFragment != null) {
                double latitude = Double.parseDouble(pontosLocalizacao[2]);
                double longitude = Double.parseDouble(pontosLocalizacao[3]);
                mapFragment.getMapAsync(googleMap -> {
                    try {
                        mGoogleMap = googleMap;
                        configurarLocalizacaoNoMapa(latitude, longitude);
                        mGoogleMap.getUiSettings().setAllGesturesEnabled(false);
                        mGoogleMap.getUiSettings().setMyLocationButtonEnabled(false);
                    } catch (
                            Exception e) {
                        e.printStackTrace();
                    }
                });
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Centers on the point at zoom level 18 after clearing any earlier markers, using the custom
     * pin when its bitmap loads and the default marker otherwise. The permission check comes after
     * the marker and camera move, so without fine or coarse location only the my-location layer
     * and buildings are skipped.
     */
    private void configurarLocalizacaoNoMapa(double latitude, double longitude) {
        try {
            if (mGoogleMap != null) {
                LatLng latLng = new LatLng(latitude, longitude);
                CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(latLng, 18);
                MarkerOptions markerOptions = new MarkerOptions().position(latLng).title("Posição");
                final Bitmap bitmap = UtilsMobile.obterBitmap(R.drawable.icone_localizacao_mapa, this);
                if (bitmap != null)
                    markerOptions.icon(BitmapDescriptorFactory.fromBitmap(bitmap));
                mGoogleMap.clear();
                mGoogleMap.addMarker(markerOptions);
                mGoogleMap.animateCamera(cameraUpdate);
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

    /**
     * Routes every registered view by id; the directions button uses the workshop's own latitude
     * and longitude fields, not pontosLocalizacao, building a geo URI such as
     * "geo:0,0?q=-23.5,-46.6" and offering a chooser of map apps.
     */
    @Override
    public void onClick(View view) {
        try {
            if (view.getId() == btnComoChegarOficina.getId()) {
                try {
                    String latitude = _oficina.getLatitude();
                    String longitude = _oficina.getLongitude();

                    startActivity(Intent.createChooser(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("geo:0,0?q=" + latitude + "," + longitude)), "Selecione uma opção para abrir o GPS:"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (view.getId() == R.id.linearRegrasOficina) {
                if (linearRegrasOficina.getTag() == "0") {
                    // Expanding rotates the arrow by 90 degrees over 500 ms and shows the rules;
                    // collapsing rotates it back by -90 degrees, so the arrow stays in step with
                    // the tag.
                    icone_mostrar_regras.animate().rotationBy(90f).setDuration(500).setInterpolator(new LinearInterpolator()).start();
                    txtRegrasParceria.setVisibility(View.VISIBLE);
                    linearRegrasOficina.setTag("1");
                } else if (linearRegrasOficina.getTag() == "1") {
                    icone_mostrar_regras.animate().rotationBy(-90f).setDuration(500).setInterpolator(new LinearInterpolator()).start();
                    txtRegrasParceria.setVisibility(View.GONE);
                    linearRegrasOficina.setTag("0");
                }

            } else if (view.getId() == labelTelefone1.getId()) {
                // The call prompt receives the number as stored in the workshop, spaces included,
                // not the stripped label text.
                UtilsMobile.mostrarAlertaFazerLigacao(_oficina.getTelefone1(), this);
            } else if (view.getId() == labelTelefone2.getId()) {
                UtilsMobile.mostrarAlertaFazerLigacao(_oficina.getTelefone2(), this);
            } else if (view.getId() == labelEmail.getId()) {
                this.enviarEmail(_oficina.getEmail());
            } else if (view.getId() == btnPortfolioOficina.getId()) {
                chamarTelaPortfolio();
            } else if (view.getId() == labelWhatsAppOficinas.getId()) {
                UtilsMobile.abrirWhatsApp(_oficina.getWhatsApp(), this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Serializes the current workshop, including any rating confirmed on this screen, under the
     * same "Oficina" key this activity reads.
     */
    public void chamarTelaPortfolio() {
        try {
            Intent intent = new Intent(this, PortfolioOficinasActivity.class);
            intent.putExtra("Oficina", _gson.toJson(_oficina));
            startActivity(intent);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Pairs with the registration in onResume, so rating results are handled only while this
        // screen is between resume and stop.
        BusProvider.desRegistrar();
    }

    @Override
    public void onResume() {
        super.onResume();
        BusProvider.registrar(this);
        // The listener is attached after the bus registration, so a rating confirmed from here
        // always has a registered receiver for its reply.
        ratingBarSelecao();
    }
}
