/*
 * Binds the itens_lojas_lista_beneficios layout to typed fields. It expects the same seven ids and
 * view types as the itens_lojas_fisicas binding. Inflating goes through one overload that inflates
 * without attaching, optionally adds the view to the parent, and then calls bind. Bind resolves
 * each child in a fixed order and either builds the binding from all of them or throws on the
 * first one that is absent. Every field is final and non-null once construction succeeds.
 */
package br.com.norvolin.modulolecuponbeneficios.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norvolin.modulolecuponbeneficios.R;

public final class ItensLojasListaBeneficiosBinding implements ViewBinding {
  /**
   * The root view, returned by getRoot. It must be a LinearLayoutCompat, or the cast in bind
   * fails.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView imagemLojaFisica;

  @NonNull
  public final LinearLayoutCompat layoutAdapterFisica;

  @NonNull
  public final LinearLayoutCompat linearAtivo;

  @NonNull
  public final AppCompatTextView textViewPorcentagemDesconto;

  @NonNull
  public final AppCompatTextView txtDistancia;

  @NonNull
  public final AppCompatTextView txtNome;

  @NonNull
  public final AppCompatTextView txtTipo;

  /**
   * Only bind calls this, so no argument can be null by the time it runs.
   */
  private ItensLojasListaBeneficiosBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView imagemLojaFisica,
      @NonNull LinearLayoutCompat layoutAdapterFisica, @NonNull LinearLayoutCompat linearAtivo,
      @NonNull AppCompatTextView textViewPorcentagemDesconto, @NonNull AppCompatTextView txtDistancia,
      @NonNull AppCompatTextView txtNome, @NonNull AppCompatTextView txtTipo) {
    this.rootView = rootView;
    this.imagemLojaFisica = imagemLojaFisica;
    this.layoutAdapterFisica = layoutAdapterFisica;
    this.linearAtivo = linearAtivo;
    this.textViewPorcentagemDesconto = textViewPorcentagemDesconto;
    this.txtDistancia = txtDistancia;
    this.txtNome = txtNome;
    this.txtTipo = txtTipo;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItensLojasListaBeneficiosBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with no parent, so the layout's root params are
    // not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItensLojasListaBeneficiosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never handed to the inflater. The view is added by hand afterwards, so a
    // true flag with a null parent fails at parent.addView.
    View root = inflater.inflate(R.layout.itens_lojas_lista_beneficios, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItensLojasListaBeneficiosBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Each lookup overwrites id before searching. After a break, id therefore holds exactly the
      // view that was not found, and the earlier ones are not reported.
      id = R.id.imagem_loja_Fisica;
      AppCompatImageView imagemLojaFisica = ViewBindings.findChildViewById(rootView, id);
      if (imagemLojaFisica == null) {
        break missingId;
      }

      id = R.id.layoutAdapterFisica;
      LinearLayoutCompat layoutAdapterFisica = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdapterFisica == null) {
        break missingId;
      }

      id = R.id.linearAtivo;
      LinearLayoutCompat linearAtivo = ViewBindings.findChildViewById(rootView, id);
      if (linearAtivo == null) {
        break missingId;
      }

      id = R.id.textViewPorcentagemDesconto;
      AppCompatTextView textViewPorcentagemDesconto = ViewBindings.findChildViewById(rootView, id);
      if (textViewPorcentagemDesconto == null) {
        break missingId;
      }

      id = R.id.txtDistancia;
      AppCompatTextView txtDistancia = ViewBindings.findChildViewById(rootView, id);
      if (txtDistancia == null) {
        break missingId;
      }

      id = R.id.txtNome;
      AppCompatTextView txtNome = ViewBindings.findChildViewById(rootView, id);
      if (txtNome == null) {
        break missingId;
      }

      id = R.id.txtTipo;
      AppCompatTextView txtTipo = ViewBindings.findChildViewById(rootView, id);
      if (txtTipo == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned views. The root is cast, not searched, so the
      // root itself needs no id.
      return new ItensLojasListaBeneficiosBinding((LinearLayoutCompat) rootView, imagemLojaFisica,
          layoutAdapterFisica, linearAtivo, textViewPorcentagemDesconto, txtDistancia, txtNome,
          txtTipo);
    }
    // For example, a layout missing linearAtivo stops at the third lookup, and the message carries
    // the resource name ending in id/linearAtivo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
