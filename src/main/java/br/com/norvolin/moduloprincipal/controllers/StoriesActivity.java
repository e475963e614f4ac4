/*
 * Shows the association's banners as full-screen stories in a horizontal list, opened at the index
 * given in the "posicao" extra, and reacts to the adapter's StoriesListener callbacks. Closing,
 * whether by back, the close callback or advancing past the last story, returns result code 20
 * with the data URI "INATIVO". A banner action with a destination screen returns that screen name
 * as the data URI instead. An external-link banner asks for confirmation and then opens the link
 * in another app. Each step catches and logs its own exceptions, so a failure never crashes the
 * screen.
 */
package br.com.norvolin.moduloprincipal.controllers;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norvolin.genericos.controllers.BaseActivity;
import br.com.norvolin.genericos.objetodominio.ClasseAssociacaoBanner;
import br.com.norvolin.moduloprincipal.R;
import br.com.norvolin.moduloprincipal.StoriesListener;
import br.com.norvolin.moduloprincipal.adapters.AdapterStoriesAberto;
import br.com.norvolin.moduloprincipal.databinding.ActivityDetalhesStoriesBinding;

public class StoriesActivity extends BaseActivity implements StoriesListener {

    /**
     * Result code sent back to the caller on every exit path; the caller tells outcomes apart by
     * the data URI, not by this code.
     */
    private final int RESULT_STORIES = 20;
    private int posicao;
    private ActivityDetalhesStoriesBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityDetalhesStoriesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        getWindow().setStatusBarColor(getResources().getColor(R.color.cor_transparente, getTheme()));

        try {
            // Without the extra this defaults to 0, so the list opens on the first banner.
            posicao = getIntent().getIntExtra("posicao", 0);
            configurarLayout();
        } catch (Exception e) {
            Toast.makeText(getBaseContext(),
                    "Falha ao configurar dados do aplicativo", Toast.LENGTH_LONG).show();
            e.printStackTrace();
        }

    }

    private void configurarLayout() {

        try {

            //A flag boolean será true caso não exista link de adesão online
            AdapterStoriesAberto adapter = new AdapterStoriesAberto(globals.consultarDadosAssociacao().getListaBanners(),
                    TextUtils.isEmpty(globals.consultarDadosAssociacao().getLinkAdesaoOnline()), this);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getBaseContext(), RecyclerView.HORIZONTAL, false);

            binding.recyclerStories.setLayoutManager(layoutManager);
            binding.recyclerStories.setAdapter(adapter);
            binding.recyclerStories.requestLayout();
            // Runs after the adapter is attached so the list jumps straight to the chosen story
            // without animating through the earlier ones.
            binding.recyclerStories.getLayoutManager().scrollToPosition(posicao);


        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }


    public void abrirModulo(String nomeTelaModulo) {

        try {
            Intent retorno = new Intent();
            // The destination screen name travels as the result's data URI for the caller to read
            // and open.
            retorno.setData(Uri.parse(nomeTelaModulo));
            setResult(RESULT_STORIES, retorno);
            finish();
            overridePendingTransition(R.anim.no_animation, R.anim.slide_down);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    public void abrirLinkExterno(String urlLinkExterno) {

        try {

            AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.CustomAlertDialog);
            builder.setMessage("Deseja abrir o link externo?");

            builder.setPositiveButton("Abrir", (dialog, which) -> {
                try {
                    Uri uri = Uri.parse(urlLinkExterno);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);

                    // When no installed app can handle the URI, nothing happens instead of
                    // startActivity throwing.
                    if (intent.resolveActivity(getPackageManager()) != null) {
                        startActivity(intent);
                    }
                } catch (Exception ex1) {
                    ex1.printStackTrace();
                }
            });

            builder.setNegativeButton("Fechar", (dialog, which) -> {});

            builder.show();

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        try {
            super.onBackPressed();
            Intent retorno = new Intent();
            // The literal "INATIVO" marks a close with no action, so the caller can tell it apart
            // from a screen name.
            retorno.setData(Uri.parse("INATIVO"));
            setResult(RESULT_STORIES, retorno);
            finish();
            overridePendingTransition(R.anim.no_animation, R.anim.slide_down);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onFecharStory() {
        // Closing reuses the back path so it returns the same result and exit animation.
        onBackPressed();
    }

    @Override
    public void onAvancarStory(int posicao) {
        try {
            // Only the sign of the argument matters: for posicao 2 the direction is 3, so this
            // asks whether the list can still scroll right, then jumps to item 3.
            if (binding.recyclerStories.canScrollHorizontally(posicao + 1)) {
                binding.recyclerStories.getLayoutManager().scrollToPosition(posicao + 1);
            } else {
                //caso seja o ultimo story ele fecha a activity
                onBackPressed();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onVoltarStory(int posicao) {

        try {
            // Passing -1 asks whether the list can scroll left; on the first story the call does
            // nothing rather than closing.
            if (binding.recyclerStories.canScrollHorizontally(-1)) {
                binding.recyclerStories.
                        getLayoutManager().scrollToPosition(posicao - 1);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    @Override
    public void onAcaoStory(ClasseAssociacaoBanner banner) {

        try {

            // A destination screen wins unless it is the "Link Externo" marker, in which case the
            // external link is used; if both are empty nothing happens.
            if (!TextUtils.isEmpty(banner.getTelaDestino()) && !banner.getTelaDestino().equals("Link Externo")) {
                abrirModulo(banner.getTelaDestino());
            } else if (!TextUtils.isEmpty(banner.getLinkExterno())) {
                abrirLinkExterno(banner.getLinkExterno());
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

}
