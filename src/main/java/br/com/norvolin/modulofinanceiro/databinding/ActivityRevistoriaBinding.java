/*
 * Binds the activity_revistoria layout, whose root is a LinearLayoutCompat, to thirteen typed
 * fields: two buttons, a recycler view, an editable text field, eight text views, and the root
 * again as layoutRevistoria. inflate builds the tree and passes it to bind. bind looks up twelve
 * children by id in a fixed order. It returns a fully populated instance, or throws for the first
 * id it cannot find.
 */
package br.com.norvolin.modulofinanceiro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norvolin.modulofinanceiro.R;

public final class ActivityRevistoriaBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton botaoEnviarRevistoria;

  @NonNull
  public final AppCompatButton botaoTirarFotoRevistoria;

  @NonNull
  public final AppCompatTextView labelEmailDestino;

  /**
   * Refers to the same view as rootView, since bind casts the root instead of searching for a
   * child with this id.
   */
  @NonNull
  public final LinearLayoutCompat layoutRevistoria;

  @NonNull
  public final RecyclerView recyclerFotosRevistoria;

  @NonNull
  public final AppCompatTextView textoChassiVeiculo;

  @NonNull
  public final AppCompatEditText textoEmailDestino;

  @NonNull
  public final AppCompatTextView textoMarcaVeiculo;

  @NonNull
  public final AppCompatTextView textoMensagemInicialFotos;

  @NonNull
  public final AppCompatTextView textoModeloVeiculo;

  @NonNull
  public final AppCompatTextView textoPlacaVeiculo;

  @NonNull
  public final AppCompatTextView textoStatusVeiculo;

  @NonNull
  public final AppCompatTextView textoVencimento;

  /**
   * Parameters are positional and many share the AppCompatTextView type. Swapping two of them,
   * here or in the call at the end of bind, still compiles but wires a field to the wrong view.
   */
  private ActivityRevistoriaBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton botaoEnviarRevistoria,
      @NonNull AppCompatButton botaoTirarFotoRevistoria, @NonNull AppCompatTextView labelEmailDestino,
      @NonNull LinearLayoutCompat layoutRevistoria, @NonNull RecyclerView recyclerFotosRevistoria,
      @NonNull AppCompatTextView textoChassiVeiculo, @NonNull AppCompatEditText textoEmailDestino,
      @NonNull AppCompatTextView textoMarcaVeiculo,
      @NonNull AppCompatTextView textoMensagemInicialFotos,
      @NonNull AppCompatTextView textoModeloVeiculo, @NonNull AppCompatTextView textoPlacaVeiculo,
      @NonNull AppCompatTextView textoStatusVeiculo, @NonNull AppCompatTextView textoVencimento) {
    this.rootView = rootView;
    this.botaoEnviarRevistoria = botaoEnviarRevistoria;
    this.botaoTirarFotoRevistoria = botaoTirarFotoRevistoria;
    this.labelEmailDestino = labelEmailDestino;
    this.layoutRevistoria = layoutRevistoria;
    this.recyclerFotosRevistoria = recyclerFotosRevistoria;
    this.textoChassiVeiculo = textoChassiVeiculo;
    this.textoEmailDestino = textoEmailDestino;
    this.textoMarcaVeiculo = textoMarcaVeiculo;
    this.textoMensagemInicialFotos = textoMensagemInicialFotos;
    this.textoModeloVeiculo = textoModeloVeiculo;
    this.textoPlacaVeiculo = textoPlacaVeiculo;
    this.textoStatusVeiculo = textoStatusVeiculo;
    this.textoVencimento = textoVencimento;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRevistoriaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRevistoriaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens in the next step, and
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_revistoria, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRevistoriaBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id, reported below.
    int id;
    // Leaving this labelled block by break skips the return and falls through to the exception,
    // with id still holding the id of the lookup that failed.
    missingId: {
      // Each lookup first stores its id, so the order here decides which view is reported. If both
      // textoEmailDestino and textoVencimento are absent, the search stops at textoEmailDestino
      // and only that one is named.
      id = R.id.botaoEnviarRevistoria;
      AppCompatButton botaoEnviarRevistoria = ViewBindings.findChildViewById(rootView, id);
      if (botaoEnviarRevistoria == null) {
        break missingId;
      }

      id = R.id.botaoTirarFotoRevistoria;
      AppCompatButton botaoTirarFotoRevistoria = ViewBindings.findChildViewById(rootView, id);
      if (botaoTirarFotoRevistoria == null) {
        break missingId;
      }

      id = R.id.labelEmailDestino;
      AppCompatTextView labelEmailDestino = ViewBindings.findChildViewById(rootView, id);
      if (labelEmailDestino == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayoutCompat; no lookup is
      // needed because this field is the root itself.
      LinearLayoutCompat layoutRevistoria = (LinearLayoutCompat) rootView;

      id = R.id.recyclerFotosRevistoria;
      RecyclerView recyclerFotosRevistoria = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFotosRevistoria == null) {
        break missingId;
      }

      id = R.id.textoChassiVeiculo;
      AppCompatTextView textoChassiVeiculo = ViewBindings.findChildViewById(rootView, id);
      if (textoChassiVeiculo == null) {
        break missingId;
      }

      id = R.id.textoEmailDestino;
      // ViewBindings.findChildViewById returns a generic view type, so the cast happens at this
      // assignment. A widget of a different class under this id fails with ClassCastException
      // rather than a null result.
      AppCompatEditText textoEmailDestino = ViewBindings.findChildViewById(rootView, id);
      if (textoEmailDestino == null) {
        break missingId;
      }

      id = R.id.textoMarcaVeiculo;
      AppCompatTextView textoMarcaVeiculo = ViewBindings.findChildViewById(rootView, id);
      if (textoMarcaVeiculo == null) {
        break missingId;
      }

      id = R.id.textoMensagemInicialFotos;
      AppCompatTextView textoMensagemInicialFotos = ViewBindings.findChildViewById(rootView, id);
      if (textoMensagemInicialFotos == null) {
        break missingId;
      }

      id = R.id.textoModeloVeiculo;
      AppCompatTextView textoModeloVeiculo = ViewBindings.findChildViewById(rootView, id);
      if (textoModeloVeiculo == null) {
        break missingId;
      }

      id = R.id.textoPlacaVeiculo;
      AppCompatTextView textoPlacaVeiculo = ViewBindings.findChildViewById(rootView, id);
      if (textoPlacaVeiculo == null) {
        break missingId;
      }

      id = R.id.textoStatusVeiculo;
      AppCompatTextView textoStatusVeiculo = ViewBindings.findChildViewById(rootView, id);
      if (textoStatusVeiculo == null) {
        break missingId;
      }

      id = R.id.textoVencimento;
      AppCompatTextView textoVencimento = ViewBindings.findChildViewById(rootView, id);
      if (textoVencimento == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded, so every field is non-null as its
      // annotation declares.
      return new ActivityRevistoriaBinding((LinearLayoutCompat) rootView, botaoEnviarRevistoria,
          botaoTirarFotoRevistoria, labelEmailDestino, layoutRevistoria, recyclerFotosRevistoria,
          textoChassiVeiculo, textoEmailDestino, textoMarcaVeiculo, textoMensagemInicialFotos,
          textoModeloVeiculo, textoPlacaVeiculo, textoStatusVeiculo, textoVencimento);
    }
    // Turns the failing id into its package:type/entry resource name so the exception says which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
