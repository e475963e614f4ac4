/*
 * Lets the user choose and confirm the place for a ClasseFurtoRoubo record received in the intent
 * extra "FurtoRoubo", then passes the updated record on to ConfirmacaoFurtoRouboActivity. The
 * address comes from one of two paths. Location callbacks (AtualizarLocalizacao) reach setUpMap,
 * which reverse-geocodes through Localizacao. Otherwise a submitted search query is geocoded on a
 * background thread into a result list, and a chosen entry reaches preencherEnderecoClick. The
 * shared state is enderecoSelecionado, localizacaoFinal, isManual and mGoogleMap. onResume checks
 * permission and GPS before the map is requested, and onPause stops location updates.
 */
package br.com.norvolin.modulofurtoroubo.controllers;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.location.Address;
import android.location.Geocoder;
import android.location.LocationManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norvolin.genericos.controllers.BaseActivity;
import br.com.norvolin.genericos.objetodominio.ClasseEndereco;
import br.com.norvolin.genericos.util.Localizacao;
import br.com.norvolin.modulofurtoroubo.R;
import br.com.norvolin.modulofurtoroubo.adapter.AdapterListaEnderecosFurtoRoubo;
import br.com.norvolin.modulofurtoroubo.databinding.ActivityLocalizacaoFurtoRouboBinding;
import br.com.norvolin.modulofurtoroubo.objetodominio.ClasseFurtoRoubo;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class LocalizacaoFurtoRouboActivity extends BaseActivity implements Localizacao.LocalizacaoListener, View.OnClickListener {

	private ActivityLocalizacaoFurtoRouboBinding binding;
	private Localizacao localizacao;
	private GoogleMap mGoogleMap;
	/**
	 * Record from the intent extra; it stays null if the extra is absent, and
	 * chamarTelaConfirmacao writes the chosen location into it before forwarding it.
	 */
	private ClasseFurtoRoubo _furtoRoubo;
	/**
	 * Filled by validarCampos from the two text fields; only referencia is copied into the record.
	 */
	public String endereco, referencia;
	private CollapsingToolbarLayout collapsingToolbarLayout;
	private Toolbar toolbar;
	/**
	 * Camera zoom used for every recentre; the my-location button raises it by one per tap up to
	 * 19.
	 */
	private int zoomCamera = 15;
	/**
	 * Set to true when a search is submitted, which makes setUpMap do nothing;
	 * AtualizarLocalizacao resets it to false only while the search query is empty.
	 */
	private Boolean isManual = false;
	/**
	 * Request code sent with the permission request and matched in onRequestPermissionsResult.
	 */
	private static final int ACCESS_LOCATION = 1;
	/**
	 * Backing list for the search-result adapter, refilled on the UI thread after each geocoding
	 * search.
	 */
	private List<Address> listaEndereco;
	private DividerItemDecoration dividerItemDecoration;
	/**
	 * Starts as an empty ClasseEndereco rather than null, so the null check in proximaTela fails
	 * only if a later assignment stores null.
	 */
	public ClasseEndereco enderecoSelecionado;
	/**
	 * Text saved as the record's location; setUpMap, a search submit and preencherEnderecoClick
	 * each set it in a different format.
	 */
	private String localizacaoFinal;
	private Double longitude;

	private Double latitude;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		try {
			super.onCreate(savedInstanceState);

			binding = ActivityLocalizacaoFurtoRouboBinding.inflate(getLayoutInflater());
			setContentView(binding.getRoot());

			getWindow().setStatusBarColor(corPrimaria);

			localizacao = new Localizacao(this);
			enderecoSelecionado = new ClasseEndereco();
			listaEndereco = new ArrayList<>();
			dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);

			// Without this extra _furtoRoubo stays null, and chamarTelaConfirmacao then fails
			// inside its own try block.
			if (getIntent().hasExtra("FurtoRoubo")) {
				_furtoRoubo = (ClasseFurtoRoubo) getIntent().getSerializableExtra("FurtoRoubo");
			}

			configurarLayout();

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void configurarLayout() {

		try {
			toolbar = findViewById(R.id.collapse_toolbar);
			collapsingToolbarLayout = findViewById(R.id.collapsing_toolbar);
			setSupportActionBar(toolbar);
			collapsingToolbarLayout.setTitle(getString(R.string.titulo_activity_localizacao_furto_roubo));
			collapsingToolbarLayout.setBackgroundColor(corPrimaria);
            toolbar.setNavigationIcon(AppCompatResources.getDrawable(this, R.drawable.icone_voltar));
			toolbar.setNavigationOnClickListener(view -> onBackPressed());
			toolbar.setBackgroundColor(corPrimaria);
			collapsingToolbarLayout.setBackgroundColor(corPrimaria);

			binding.botaoProximoLocalizacao.setOnClickListener(this);

			// Submitting a query switches to manual mode so location updates stop overwriting the
			// address; returning false keeps the SearchView's default submit handling.
			binding.searchViewEnderecoFurtoRoubo.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
				@Override
				public boolean onQueryTextSubmit(String query) {
					isManual = true;
					preencherEnderecoPeloSearchView();

					return false;
				}

				@Override
				public boolean onQueryTextChange(String newText) {
					return false;
				}
			});

			// The two watchers mirror each other: the button is tinted with the primary colour
			// only when both the reference and the final-location fields are non-empty, and is
			// grey otherwise. Clicks are still accepted either way, and validarCampos enforces the
			// rule.
			binding.textoReferenciaLocalFurtoRoubo.addTextChangedListener(new TextWatcher() {
				@Override
				public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				}

				@Override
				public void onTextChanged(CharSequence s, int start, int before, int count) {
				}

				@Override
				public void afterTextChanged(Editable editable) {

					try {
						Drawable botao;

						if (!editable.toString().isEmpty() && !binding.textoLocalizacaoFinal.getText().toString().isEmpty()) {
							botao = AppCompatResources.getDrawable(LocalizacaoFurtoRouboActivity.this, R.drawable.botao_arredondado_primario);

							binding.botaoProximoLocalizacao.setBackground(botao);
							// mutate gives this button its own drawable state, so the tint does
							// not spread to other views using the same drawable.
							binding.botaoProximoLocalizacao.getBackground().mutate().setTint(corPrimaria);
						} else {
							botao = AppCompatResources.getDrawable(LocalizacaoFurtoRouboActivity.this, R.drawable.botao_arredondado_cinza);
							binding.botaoProximoLocalizacao.setBackground(botao);
						}

					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			});

			binding.textoLocalizacaoFinal.addTextChangedListener(new TextWatcher() {
				@Override
				public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				}

				@Override
				public void onTextChanged(CharSequence s, int start, int before, int count) {
				}

				@Override
				public void afterTextChanged(Editable editable) {
					try {
						Drawable botao;

						if (!editable.toString().isEmpty() && binding.textoReferenciaLocalFurtoRoubo.getText() != null && !binding.textoReferenciaLocalFurtoRoubo.getText().toString().isEmpty()) {
							botao = AppCompatResources.getDrawable(LocalizacaoFurtoRouboActivity.this, R.drawable.botao_arredondado_primario);

							binding.botaoProximoLocalizacao.setBackground(botao);
							binding.botaoProximoLocalizacao.getBackground().mutate().setTint(corPrimaria);
						} else {
							botao = AppCompatResources.getDrawable(LocalizacaoFurtoRouboActivity.this, R.drawable.botao_arredondado_cinza);
							binding.botaoProximoLocalizacao.setBackground(botao);
						}

					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			});

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void setUpMap() {

		try {
			// Skipped in manual mode so a chosen search result is not replaced by the device
			// position.
			if (!isManual) {

				latitude = localizacao.getLatitude();
				longitude = localizacao.getLongitude();

				// Tenta uma nova leitura; sem coordenadas diferentes de zero, aguarda a próxima atualização
				if ((latitude == 0 || longitude == 0) && localizacao.getLocalizacao() != null) {
					latitude = localizacao.getLocalizacao().getLatitude();
					longitude = localizacao.getLocalizacao().getLongitude();
				}

				// With no usable fix the map and fields are left unchanged until the next update.
				// For example, latitude 0 with no stored location returns here.
				if (latitude == 0 || longitude == 0) {
					return;
				}

				final LatLng latLng = new LatLng(latitude, longitude);
				final CameraUpdate update = CameraUpdateFactory.newLatLngZoom(latLng, zoomCamera);
				final MarkerOptions markerOptions = new MarkerOptions()
						.position(latLng)
						.title(enderecoSelecionado.getLogradouro());

				// Clearing first keeps a single marker on the map.
				mGoogleMap.clear();
				mGoogleMap.addMarker(markerOptions);
				mGoogleMap.animateCamera(update);

				// Replaces the address received in AtualizarLocalizacao with the one Localizacao
				// derives from the current coordinates.
				enderecoSelecionado = localizacao.buscarEnderecoAproximadoLatitudeLongitude();

				// Produces text such as "Rua A, 10 - Centro - Cidade/UF - CEP: 00000-000", which
				// proximaTela shows and localizacaoFinal copies.
				binding.textoLocalizacaoFinal.setText(String.format("%s, %s - %s - %s/%s - CEP: %s",
						enderecoSelecionado.getLogradouro(),
						enderecoSelecionado.getNumero(),
						enderecoSelecionado.getBairro(),
						enderecoSelecionado.getCidade(),
						enderecoSelecionado.getEstado(),
						enderecoSelecionado.getCep()));

				localizacaoFinal = binding.textoLocalizacaoFinal.getText().toString();

				// submit is false, so the query listener does not fire. The query is now
				// non-empty, so later AtualizarLocalizacao calls are ignored until the user clears
				// it.
				binding.searchViewEnderecoFurtoRoubo.setQuery(enderecoSelecionado.getLogradouro() + ", " + enderecoSelecionado.getNumero() + " - " + enderecoSelecionado.getBairro() + " - " + enderecoSelecionado.getCidade() + "/" + enderecoSelecionado.getEstado(), false);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void preencherEnderecoPeloSearchView() {

		try {
			localizacaoFinal = binding.searchViewEnderecoFurtoRoubo.getQuery().toString();
			mGoogleMap.getUiSettings().setZoomControlsEnabled(false);
			mGoogleMap.getUiSettings().setMyLocationButtonEnabled(false);

			Geocoder geocoder = new Geocoder(this, Locale.getDefault());
			String enderecoBuscado = localizacaoFinal;
			// Geocoding by name can block, so it runs on a new thread, asks for at most 4 matches
			// and posts list and adapter changes back to the UI thread.
			new Thread(() -> {
				try {
					final List<Address> listaAux;
					listaAux = geocoder.getFromLocationName(enderecoBuscado, 4);
					runOnUiThread(() -> {
						// The list is emptied before refilling, so results never pile up across
						// searches.
						listaEndereco.clear();
						if (listaAux != null && !listaAux.isEmpty()) {
							listaEndereco.addAll(listaAux);

							binding.recyclerEnderecosFurtoRoubo.addItemDecoration(dividerItemDecoration);
							binding.recyclerEnderecosFurtoRoubo.setHasFixedSize(true);
							binding.recyclerEnderecosFurtoRoubo.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));

							// A new adapter is built per search and given this activity, the
							// location helper and the search view.
							AdapterListaEnderecosFurtoRoubo adapterListaEnderecos = new AdapterListaEnderecosFurtoRoubo(this, listaEndereco, localizacao, binding.searchViewEnderecoFurtoRoubo);

							binding.recyclerEnderecosFurtoRoubo.setAdapter(adapterListaEnderecos);
							adapterListaEnderecos.atualizarItens(listaEndereco);
						}
					});
				} catch (Exception e) {
					e.printStackTrace();
				}
			}).start();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Public entry point taking an Address of the kind shown in the result list; it sets the
	 * query, the final-location text, a fresh enderecoSelecionado and the map marker from that one
	 * address.
	 */
	public void preencherEnderecoClick(Address address) {

		try {
			// For thoroughfare "Rua A", feature "10", sublocality "Centro" and sub-admin area
			// "Cidade" this shows "Rua A, 10- Centro-Cidade"; a missing part prints as "null".
			binding.searchViewEnderecoFurtoRoubo.setQuery(String.format("%s, %s- %s-%s",
					address.getThoroughfare(),
					address.getFeatureName(),
					address.getSubLocality(),
					address.getSubAdminArea()), false);

			binding.textoLocalizacaoFinal.setText(binding.searchViewEnderecoFurtoRoubo.getQuery());
			enderecoSelecionado = new ClasseEndereco();
			enderecoSelecionado.setLogradouro(address.getThoroughfare());
			enderecoSelecionado.setBairro(address.getSubLocality());
			enderecoSelecionado.setCidade(address.getSubAdminArea());
			enderecoSelecionado.setEstado(address.getAdminArea());
			enderecoSelecionado.setNumero(address.getFeatureName());
			enderecoSelecionado.setLatitude(address.getLatitude());
			enderecoSelecionado.setLongitude(address.getLongitude());

			// The saved text uses the admin area as the state, such as "Rua A, 10 - Centro -
			// Cidade/Estado", so it can differ from the displayed query; no postal code is
			// included.
			localizacaoFinal = String.format("%s, %s - %s - %s/%s",
					enderecoSelecionado.getLogradouro(),
					enderecoSelecionado.getNumero(),
					enderecoSelecionado.getBairro(),
					enderecoSelecionado.getCidade(),
					enderecoSelecionado.getEstado());

			final LatLng latLng = new LatLng(address.getLatitude(), address.getLongitude());
			final CameraUpdate update = CameraUpdateFactory.newLatLngZoom(latLng, zoomCamera);
			final MarkerOptions markerOptions = new MarkerOptions()
					.position(latLng)
					.title(enderecoSelecionado.getLogradouro());

			mGoogleMap.clear();
			mGoogleMap.addMarker(markerOptions);
			mGoogleMap.animateCamera(update);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void proximaTela() {

		try {
			// Asks for confirmation, showing the displayed address; only "Sim" continues to
			// chamarTelaConfirmacao.
			if (enderecoSelecionado != null) {
				new AlertDialog.Builder(this, R.style.CustomAlertDialog)
						.setTitle("Alerta")
						.setMessage("Deseja utilizar o endereço: " + binding.textoLocalizacaoFinal.getText())
						.setPositiveButton("Sim", (dialog, which) -> chamarTelaConfirmacao())
						.setNegativeButton("Não", null)
						.show();
			} else
				Toast.makeText(this, "Aguarde o carregamento do endereço", Toast.LENGTH_LONG).show();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void chamarTelaConfirmacao() {

		try {
			// Relies on validarCampos having already run in onClick so that referencia holds the
			// field text.
			_furtoRoubo.setReferencia(referencia);
			_furtoRoubo.setLatitude(enderecoSelecionado.getLatitude());
			_furtoRoubo.setLongitude(enderecoSelecionado.getLongitude());
			_furtoRoubo.setLocalizacao(localizacaoFinal);

			final Intent i = new Intent(this, ConfirmacaoFurtoRouboActivity.class);
			i.putExtra("FurtoRoubo", _furtoRoubo);
			// Request code 1; onActivityResult checks only the result code.
			startActivityForResult(i, 1);

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void verificarGps() {

		try {
			// When permission is missing this only triggers the request, and the map is set up on
			// a later verificarGps call.
			if (getLocationPermission()) {
				LocationManager lm = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
				boolean gps_enabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);

				if (!gps_enabled) {

					createNoGpsDialog();
				} else {

					if (localizacao != null) {
						setUpMapIfNeeded();
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void AtualizarLocalizacao(ClasseEndereco endereco) {

		try {
			// Location updates apply only while the search query is empty; a query set by setUpMap
			// or typed by the user blocks further automatic changes.
			if (binding.searchViewEnderecoFurtoRoubo.getQuery().toString().isEmpty()) {
				enderecoSelecionado = endereco;
				isManual = false;
				setUpMap();
			}
		} catch (Exception ex) {
			try {
				ex.printStackTrace();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	private void createNoGpsDialog() {

		try {
			new AlertDialog.Builder(this, R.style.CustomAlertDialog)
					.setTitle("Atenção")
					.setMessage("O Serviço de Localização está desativado. Deseja ativar agora?")
					.setCancelable(false)
					.setPositiveButton("Ativar", (dialog, id) -> {
						try {
							Intent myIntent = new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
							startActivity(myIntent);
						} catch (Exception e) {
							e.printStackTrace();
						}
					})
					.setNegativeButton("Cancelar", (dialog, id) -> setUpMapIfNeeded())
					.create()
					.show();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Returns true only when fine location is already granted; otherwise it starts the request and
	 * returns false, as it also does after an exception.
	 */
	private boolean getLocationPermission() {

		try {
			if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
				return true;
			} else {
				requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
						ACCESS_LOCATION);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return false;
	}


	@Override
	public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

		super.onRequestPermissionsResult(requestCode, permissions, grantResults);

		if (requestCode == ACCESS_LOCATION) {

			try {
				// A grant rebuilds the location helper; any other result, including an empty
				// array, shows a message and closes the screen.
				if (grantResults.length == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

					localizacao = new Localizacao(this);
				} else {
					Toast.makeText(this, "Para utilizar esta funcionalidade, é necessário permitir que o aplicativo acesse a sua localização", Toast.LENGTH_LONG).show();
					this.finish();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	private void setUpMapIfNeeded() {

		try {
			final SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.mMap);

			if (mapFragment != null) {

				// The map arrives asynchronously. mGoogleMap is assigned before the permission
				// check, so the methods that use it have a map even when the my-location setup
				// below is skipped.
				mapFragment.getMapAsync(googleMap -> {

					try {
						this.mGoogleMap = googleMap;

						if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
								!= PackageManager.PERMISSION_GRANTED &&
								ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)
										!= PackageManager.PERMISSION_GRANTED) {
							return;
						}

						this.mGoogleMap.setMyLocationEnabled(true);
						this.mGoogleMap.getUiSettings().setMapToolbarEnabled(true);

						this.mGoogleMap.setOnMyLocationButtonClickListener(() -> {

							// Starting from 15, each tap gives 16, 17, 18 and 19; at 19 the check
							// fails and the zoom stays there.
							if (zoomCamera <= 18)
								zoomCamera += 1;

							setUpMap();

							return true;

						});
					} catch (Exception e) {
						e.printStackTrace();
					}
				});
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private boolean validarCampos() {

		try {
			// A null Editable is treated as an empty reference.
			referencia = binding.textoReferenciaLocalFurtoRoubo.getText() != null ? binding.textoReferenciaLocalFurtoRoubo.getText().toString() : "";
			endereco = binding.textoLocalizacaoFinal.getText().toString();

			// The reference is checked before the address, and only the first empty field gets a
			// message.
			if (TextUtils.isEmpty(referencia)) {
				Toast.makeText(this, "Favor preencher o campo Referência", Toast.LENGTH_SHORT).show();
				return false;
			}

			if (TextUtils.isEmpty(endereco)) {
				Toast.makeText(this, "Favor preencher o campo Endereço", Toast.LENGTH_SHORT).show();
				return false;
			}

			return true;

		} catch (Exception e) {
			e.printStackTrace();
		}

		return false;
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {

		try {
			super.onActivityResult(requestCode, resultCode, data);

			// A result of 1 from the confirmation screen is passed back to this screen's caller,
			// and this screen closes.
			if (resultCode == 1) {
				setResult(1, new Intent());
				finish();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onClick(View v) {

		try {
			// The confirmation dialog opens only after both fields pass validation.
			if (v.getId() == binding.botaoProximoLocalizacao.getId() && validarCampos()) {
				proximaTela();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	@Override
	protected void onPause() {

		try {
			super.onPause();

			if (localizacao != null) {
				// Stops location updates while the screen is not in the foreground.
				localizacao.stopGPS();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	protected void onResume() {

		try {
			super.onResume();
			// Reads the helper's coordinates and then runs verificarGps, which rechecks permission
			// and GPS on every return to this screen.
			latitude = localizacao.getLatitude();
			longitude = localizacao.getLongitude();

			verificarGps();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
