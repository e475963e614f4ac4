/*
 * Gives typed access to the five required views of the modal_selecao_data_generico layout: a
 * confirm button, a check box and three text views under a LinearLayoutCompat root. Both inflate
 * overloads reduce to bind, which looks each view up by id in turn and either returns a complete
 * binding or throws naming the first id it could not find.
 */
package br.com.norvolin.modulorastreamentogenerico.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norvolin.modulorastreamentogenerico.R;

public final class ModalSelecaoDataGenericoBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton botaoConfirmarModalDatasGenerico;

  @NonNull
  public final CheckBox checkBoxModalDatasGenerico;

  @NonNull
  public final AppCompatTextView textoDataFinalGenerico;

  @NonNull
  public final AppCompatTextView textoDataInicialGenerico;

  @NonNull
  public final AppCompatTextView textoSelecioneDataFinal;

  /**
   * Private, so instances come only from bind after every view has been found.
   */
  private ModalSelecaoDataGenericoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton botaoConfirmarModalDatasGenerico,
      @NonNull CheckBox checkBoxModalDatasGenerico,
      @NonNull AppCompatTextView textoDataFinalGenerico,
      @NonNull AppCompatTextView textoDataInicialGenerico,
      @NonNull AppCompatTextView textoSelecioneDataFinal) {
    this.rootView = rootView;
    this.botaoConfirmarModalDatasGenerico = botaoConfirmarModalDatasGenerico;
    this.checkBoxModalDatasGenerico = checkBoxModalDatasGenerico;
    this.textoDataFinalGenerico = textoDataFinalGenerico;
    this.textoDataInicialGenerico = textoDataInicialGenerico;
    this.textoSelecioneDataFinal = textoSelecioneDataFinal;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ModalSelecaoDataGenericoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModalSelecaoDataGenericoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root rather than the parent.
    // When attaching is asked for, addView below does it, and parent must then be non-null.
    View root = inflater.inflate(R.layout.modal_selecao_data_generico, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so a lookup failure leaves the view already attached
    // to the parent.
    return bind(root);
  }

  @NonNull
  public static ModalSelecaoDataGenericoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the lookup in progress, so after a break it names the absent view. For example,
    // with only checkBoxModalDatasGenerico missing, the button is found, id becomes the check box
    // id, the lookup yields null, and the message reports the check box.
    missingId: {
      id = R.id.botaoConfirmarModalDatasGenerico;
      AppCompatButton botaoConfirmarModalDatasGenerico = ViewBindings.findChildViewById(rootView, id);
      if (botaoConfirmarModalDatasGenerico == null) {
        break missingId;
      }

      id = R.id.checkBoxModalDatasGenerico;
      CheckBox checkBoxModalDatasGenerico = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxModalDatasGenerico == null) {
        break missingId;
      }

      id = R.id.textoDataFinalGenerico;
      AppCompatTextView textoDataFinalGenerico = ViewBindings.findChildViewById(rootView, id);
      if (textoDataFinalGenerico == null) {
        break missingId;
      }

      id = R.id.textoDataInicialGenerico;
      AppCompatTextView textoDataInicialGenerico = ViewBindings.findChildViewById(rootView, id);
      if (textoDataInicialGenerico == null) {
        break missingId;
      }

      id = R.id.textoSelecioneDataFinal;
      AppCompatTextView textoSelecioneDataFinal = ViewBindings.findChildViewById(rootView, id);
      if (textoSelecioneDataFinal == null) {
        break missingId;
      }

      // The cast needs a LinearLayoutCompat root; any other root type throws ClassCastException
      // even when all five views are present.
      return new ModalSelecaoDataGenericoBinding((LinearLayoutCompat) rootView,
          botaoConfirmarModalDatasGenerico, checkBoxModalDatasGenerico, textoDataFinalGenerico,
          textoDataInicialGenerico, textoSelecioneDataFinal);
    }
    // Reached only by a break from the block above; the resource name of the stored id makes the
    // failure name the exact view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
