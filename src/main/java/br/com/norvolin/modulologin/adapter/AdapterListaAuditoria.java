/*
 * RecyclerView adapter that shows each audit entry as a document rendered in a WebView through the
 * Google Docs viewer, with a switch that gates an accept button. The Context must be an Activity,
 * and a BaseActivity for the switch tint. The adapter uses it to hide the soft keyboard, read the
 * primary color, and toggle a progress overlay found in that Activity's layout. Binding a row
 * calls mostrarProgress, and the inner WebViewClient calls esconderProgress when a page finishes,
 * a link is followed or an error arrives. The fields auditoria and urlDocumento are shared by all
 * rows and hold only the values of the most recently bound position.
 */
package br.com.norvolin.modulologin.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norvolin.genericos.controllers.BaseActivity;
import br.com.norvolin.genericos.objetodominio.ClasseAuditoria;
import br.com.norvolin.modulologin.R;

import java.util.List;

public class AdapterListaAuditoria extends RecyclerView.Adapter<AdapterListaAuditoria.Holder> {

    private final Context context;
    private final List<ClasseAuditoria> listaAuditoria;
    /**
     * Overwritten on every bind, so it reflects the last bound position rather than any particular
     * row.
     */
    private ClasseAuditoria auditoria;
    private String urlDocumento;

    public AdapterListaAuditoria(Context context, List<ClasseAuditoria> listaAuditoria) {
        this.context = context;
        this.listaAuditoria = listaAuditoria;
    }

    /**
     * Holds the views of one item_adapter_lista_termo row, found once per inflation so rebinding
     * reuses them.
     */
    public static class Holder extends RecyclerView.ViewHolder {

        private final WebView termoPdf;
        private final SwitchCompat switchAceiteTermos;
        private final AppCompatTextView txtTermosUsoAuditoria;
        private final AppCompatButton btnRejeitar;
        private final AppCompatButton btnAceitar;
        private final Toolbar toolbar;
        private final AppCompatImageView botaoCompartilharToolbar;

        public Holder(@NonNull View itemView) {
            super(itemView);
            this.termoPdf = itemView.findViewById(R.id.termoPdf);
            this.switchAceiteTermos = itemView.findViewById(R.id.switchAceiteTermoAuditoria);
            this.txtTermosUsoAuditoria = itemView.findViewById(R.id.txtRegulamentoInternoAuditoria);
            this.btnRejeitar = itemView.findViewById(R.id.btnRejeitar);
            this.btnAceitar = itemView.findViewById(R.id.btnAceitar);
            this.toolbar = itemView.findViewById(R.id.toolbar);
            this.botaoCompartilharToolbar = itemView.findViewById(R.id.botaoCustomizavelToolbarSimples);
        }
    }

    /**
     * Inflando o layout dos itens
     */
    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Besides inflating, creation sets the window's soft input state to hidden; the cast there
        // fails unless the context is an Activity.
        View view;
        view = LayoutInflater.from(context).inflate(R.layout.item_adapter_lista_termo, parent, false);

        ((Activity) context).getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final Holder holder, final int position) {
        // Any exception during binding is printed and swallowed, leaving the row partly bound
        // instead of crashing the list.
        try {

            ((Activity) context).getWindow().setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

            auditoria = listaAuditoria.get(position);

            // The overlay is shown before the page load starts and is hidden later by the
            // MyWebViewClient callbacks.
            mostrarProgress();
            // Accept starts disabled and greyed on each bind; only checking the switch enables it
            // again.
            holder.btnAceitar.setClickable(false);
            holder.btnAceitar.setEnabled(false);

            holder.btnAceitar.getBackground().setColorFilter(ContextCompat.getColor(context,R.color.cor_cinza_baixo), PorterDuff.Mode.SRC);

            if (listaAuditoria.size() > 0) {

                this.urlDocumento = listaAuditoria.get(position).getUrlDocumentoSGA();

                // The viewer page loads with JavaScript and DOM storage on, and MyWebViewClient
                // keeps navigation inside this WebView.
                holder.termoPdf.setWebViewClient(new MyWebViewClient());
                holder.termoPdf.getSettings().setJavaScriptEnabled(true);
                holder.termoPdf.getSettings().setDomStorageEnabled(true);
                // The stored document URL is appended as the viewer's url parameter, so the viewer
                // fetches and renders that document.
                holder.termoPdf.loadUrl("https://docs.google.com/gview?embedded=true&url=" + urlDocumento);
                holder.termoPdf.forceLayout();
            }

            holder.botaoCompartilharToolbar.setVisibility(View.VISIBLE);

            // When checked, accept is enabled and tinted with the activity's primary color, which
            // requires a BaseActivity context; when unchecked, the grey tint returns and accept is
            // disabled again.
            holder.switchAceiteTermos.setOnClickListener(view -> {
                try{
                    if (holder.switchAceiteTermos.isChecked()) {
                        holder.btnAceitar.setClickable(true);
                        holder.btnAceitar.setEnabled(true);
                        holder.btnAceitar.getBackground().setColorFilter(((BaseActivity)context).corPrimaria, PorterDuff.Mode.SRC);
                    } else {
                        holder.btnAceitar.getBackground().setColorFilter(ContextCompat.getColor(context,R.color.cor_cinza_baixo), PorterDuff.Mode.SRC);
                        holder.btnAceitar.setClickable(false);
                        holder.btnAceitar.setEnabled(false);
                    }
                }catch (Exception ex){
                    ex.printStackTrace();
                }
            });

            holder.txtTermosUsoAuditoria.setOnClickListener(view -> {

            });

            holder.botaoCompartilharToolbar.setOnClickListener(view -> {

            });

            holder.btnRejeitar.setOnClickListener(view -> {

            });

            holder.btnAceitar.setOnClickListener(view -> {
                retornaActivity(holder);
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void retornaActivity(@NonNull Holder holder) {

    }

    private class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Any followed link is loaded in the same WebView, and returning true stops the system
            // from handing it to another app; progress is hidden here as well.
            view.loadUrl(url);
            esconderProgress();
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            try {
                // Hides the overlay once a page load completes, including the first viewer load
                // started in onBindViewHolder.
                esconderProgress();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            // The error's toString is shown as a short toast, then progress is hidden so the
            // overlay does not stay up after a failed load.
            Toast.makeText(context, error.toString(), Toast.LENGTH_SHORT).show();
            esconderProgress();
        }

        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            super.onReceivedHttpError(view, request, errorResponse);
            // HTTP error responses hide the overlay silently, without a toast.
            esconderProgress();
        }
    }

    @Override
    public int getItemCount() {
        // One row per audit entry; the list is kept by reference, so later changes to it need a
        // notify call to reach the view.
        return listaAuditoria.size();
    }

    public void mostrarProgress() {
        try{
            // The overlay is shown only while it is INVISIBLE, so repeated calls do not restart
            // the animation, and a GONE overlay is left alone; the logo then spins endlessly.
            if (((Activity) context).findViewById(R.id.progressViewPadrao).getVisibility() == View.INVISIBLE) {
                ((Activity) context).findViewById(R.id.progressViewPadrao).setVisibility(View.VISIBLE);
                Animation animation = AnimationUtils.loadAnimation(context, R.anim.progress_loading);
                animation.setRepeatCount(Animation.INFINITE);
                animation.setRepeatMode(Animation.RESTART);
                ((Activity) context).findViewById(br.com.norvolin.genericos.R.id.imagem_logo_progress).startAnimation(animation);
            }
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }

    public void esconderProgress() {
        try{
            // Hiding sets INVISIBLE, the state mostrarProgress checks, so the next show works
            // again; the logo animation is not cleared.
            if (((Activity) context).findViewById(R.id.progressViewPadrao).getVisibility() == View.VISIBLE) {
                ((Activity) context).findViewById(R.id.progressViewPadrao).setVisibility(View.INVISIBLE);
            }
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }

}
