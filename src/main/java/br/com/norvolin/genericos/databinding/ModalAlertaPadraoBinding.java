/*
 * Binds the modal_alerta_padrao layout to a typed object whose controls come in Horizontal and
 * Vertical pairs. For each orientation there is a LinearLayoutCompat button row, a CardView, and
 * first, second and outlined second buttons, plus one title and one description text view shared
 * by both. inflate builds the tree and passes it to bind, which resolves all twelve children by ID
 * before calling the private constructor. Both members of every pair are required, so a layout
 * that drops one orientation's views fails in bind with a NullPointerException naming the first
 * missing ID.
 */
package br.com.norvolin.genericos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norvolin.genericos.R;

/**
 * Holds only references; it sets no text, listener or visibility, so every state change on these
 * views, including which orientation shows, is made by whoever holds the binding.
 */
public final class ModalAlertaPadraoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardViewBotaoNegativoOutlinedModalPadraoHorizontal;

  @NonNull
  public final CardView cardViewBotaoNegativoOutlinedModalPadraoVertical;

  /**
   * linearBotoesHorizontal and linearBotoesVertical are distinct views, and each button field
   * shows its row only by its Horizontal or Vertical suffix; nothing here checks that a button
   * actually sits inside the matching row.
   */
  @NonNull
  public final LinearLayoutCompat linearBotoesHorizontal;

  @NonNull
  public final LinearLayoutCompat linearBotoesVertical;

  @NonNull
  public final AppCompatButton primeiroBotaoModalPadraoHorizontal;

  @NonNull
  public final AppCompatButton primeiroBotaoModalPadraoVertical;

  @NonNull
  public final AppCompatButton segundoBotaoModalPadraoHorizontal;

  @NonNull
  public final AppCompatButton segundoBotaoModalPadraoVertical;

  @NonNull
  public final AppCompatButton segundoBotaoOutlinedModalPadraoHorizontal;

  @NonNull
  public final AppCompatButton segundoBotaoOutlinedModalPadraoVertical;

  @NonNull
  public final AppCompatTextView textoDescricaoModalPadrao;

  @NonNull
  public final AppCompatTextView textoTituloModalPadrao;

  /**
   * Private and unchecked: it stores its arguments as given and relies on bind to have rejected
   * nulls before the call.
   */
  private ModalAlertaPadraoBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardViewBotaoNegativoOutlinedModalPadraoHorizontal,
      @NonNull CardView cardViewBotaoNegativoOutlinedModalPadraoVertical,
      @NonNull LinearLayoutCompat linearBotoesHorizontal,
      @NonNull LinearLayoutCompat linearBotoesVertical,
      @NonNull AppCompatButton primeiroBotaoModalPadraoHorizontal,
      @NonNull AppCompatButton primeiroBotaoModalPadraoVertical,
      @NonNull AppCompatButton segundoBotaoModalPadraoHorizontal,
      @NonNull AppCompatButton segundoBotaoModalPadraoVertical,
      @NonNull AppCompatButton segundoBotaoOutlinedModalPadraoHorizontal,
      @NonNull AppCompatButton segundoBotaoOutlinedModalPadraoVertical,
      @NonNull AppCompatTextView textoDescricaoModalPadrao,
      @NonNull AppCompatTextView textoTituloModalPadrao) {
    this.rootView = rootView;
    this.cardViewBotaoNegativoOutlinedModalPadraoHorizontal = cardViewBotaoNegativoOutlinedModalPadraoHorizontal;
    this.cardViewBotaoNegativoOutlinedModalPadraoVertical = cardViewBotaoNegativoOutlinedModalPadraoVertical;
    this.linearBotoesHorizontal = linearBotoesHorizontal;
    this.linearBotoesVertical = linearBotoesVertical;
    this.primeiroBotaoModalPadraoHorizontal = primeiroBotaoModalPadraoHorizontal;
    this.primeiroBotaoModalPadraoVertical = primeiroBotaoModalPadraoVertical;
    this.segundoBotaoModalPadraoHorizontal = segundoBotaoModalPadraoHorizontal;
    this.segundoBotaoModalPadraoVertical = segundoBotaoModalPadraoVertical;
    this.segundoBotaoOutlinedModalPadraoHorizontal = segundoBotaoOutlinedModalPadraoHorizontal;
    this.segundoBotaoOutlinedModalPadraoVertical = segundoBotaoOutlinedModalPadraoVertical;
    this.textoDescricaoModalPadrao = textoDescricaoModalPadrao;
    this.textoTituloModalPadrao = textoTituloModalPadrao;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModalAlertaPadraoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent layout parameters are generated for the root, and the result
    // is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModalAlertaPadraoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the inflater returns the modal's root, which bind
    // needs; inflating with true would return parent instead. A true attachToParent then requires
    // a non-null parent for addView.
    View root = inflater.inflate(R.layout.modal_alerta_padrao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModalAlertaPadraoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Twelve lookups follow, with Horizontal before Vertical in each pair. For example, if
      // segundoBotaoModalPadraoVertical is missing, the seven IDs before it have matched, the four
      // after it are never searched, and the exception reports that ID.
      id = R.id.cardViewBotaoNegativoOutlinedModalPadraoHorizontal;
      CardView cardViewBotaoNegativoOutlinedModalPadraoHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (cardViewBotaoNegativoOutlinedModalPadraoHorizontal == null) {
        break missingId;
      }

      id = R.id.cardViewBotaoNegativoOutlinedModalPadraoVertical;
      CardView cardViewBotaoNegativoOutlinedModalPadraoVertical = ViewBindings.findChildViewById(rootView, id);
      if (cardViewBotaoNegativoOutlinedModalPadraoVertical == null) {
        break missingId;
      }

      id = R.id.linearBotoesHorizontal;
      LinearLayoutCompat linearBotoesHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (linearBotoesHorizontal == null) {
        break missingId;
      }

      id = R.id.linearBotoesVertical;
      LinearLayoutCompat linearBotoesVertical = ViewBindings.findChildViewById(rootView, id);
      if (linearBotoesVertical == null) {
        break missingId;
      }

      id = R.id.primeiroBotaoModalPadraoHorizontal;
      AppCompatButton primeiroBotaoModalPadraoHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (primeiroBotaoModalPadraoHorizontal == null) {
        break missingId;
      }

      id = R.id.primeiroBotaoModalPadraoVertical;
      AppCompatButton primeiroBotaoModalPadraoVertical = ViewBindings.findChildViewById(rootView, id);
      if (primeiroBotaoModalPadraoVertical == null) {
        break missingId;
      }

      id = R.id.segundoBotaoModalPadraoHorizontal;
      AppCompatButton segundoBotaoModalPadraoHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (segundoBotaoModalPadraoHorizontal == null) {
        break missingId;
      }

      id = R.id.segundoBotaoModalPadraoVertical;
      AppCompatButton segundoBotaoModalPadraoVertical = ViewBindings.findChildViewById(rootView, id);
      if (segundoBotaoModalPadraoVertical == null) {
        break missingId;
      }

      id = R.id.segundoBotaoOutlinedModalPadraoHorizontal;
      AppCompatButton segundoBotaoOutlinedModalPadraoHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (segundoBotaoOutlinedModalPadraoHorizontal == null) {
        break missingId;
      }

      id = R.id.segundoBotaoOutlinedModalPadraoVertical;
      AppCompatButton segundoBotaoOutlinedModalPadraoVertical = ViewBindings.findChildViewById(rootView, id);
      if (segundoBotaoOutlinedModalPadraoVertical == null) {
        break missingId;
      }

      id = R.id.textoDescricaoModalPadrao;
      AppCompatTextView textoDescricaoModalPadrao = ViewBindings.findChildViewById(rootView, id);
      if (textoDescricaoModalPadrao == null) {
        break missingId;
      }

      id = R.id.textoTituloModalPadrao;
      AppCompatTextView textoTituloModalPadrao = ViewBindings.findChildViewById(rootView, id);
      if (textoTituloModalPadrao == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which matches the lookup order above.
      // Swapping two arguments of the same type, such as a Horizontal and a Vertical button, would
      // still compile but bind the wrong views.
      return new ModalAlertaPadraoBinding((ConstraintLayout) rootView,
          cardViewBotaoNegativoOutlinedModalPadraoHorizontal,
          cardViewBotaoNegativoOutlinedModalPadraoVertical, linearBotoesHorizontal,
          linearBotoesVertical, primeiroBotaoModalPadraoHorizontal,
          primeiroBotaoModalPadraoVertical, segundoBotaoModalPadraoHorizontal,
          segundoBotaoModalPadraoVertical, segundoBotaoOutlinedModalPadraoHorizontal,
          segundoBotaoOutlinedModalPadraoVertical, textoDescricaoModalPadrao, textoTituloModalPadrao);
    }
    // getResourceName turns the numeric id into its package-qualified resource name, so the
    // message names the view. Java lets this local reuse the label's name because labels have
    // their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
