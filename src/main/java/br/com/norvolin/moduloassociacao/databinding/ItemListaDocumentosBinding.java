/*
 * Holds typed references to one row of the documents list: an inner ConstraintLayout, a leading
 * icon, a chevron icon and the description text. A row is built through inflate or through bind on
 * an existing view. bind checks the four children in order and throws with the resource name of
 * the first one missing. Calling inflate with a parent and attachToParent false gives the row the
 * parent's layout parameters and leaves attaching it to the caller.
 */
package br.com.norvolin.moduloassociacao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norvolin.moduloassociacao.R;

public final class ItemListaDocumentosBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found among the root's descendants rather than on the root itself, so this is a different view
   * from rootView.
   */
  @NonNull
  public final ConstraintLayout constraintItemLista;

  @NonNull
  public final AppCompatImageView iconeChevromDocumento;

  @NonNull
  public final AppCompatImageView imagemIconeDocumento;

  @NonNull
  public final AppCompatTextView textoDescricaoDocumento;

  /**
   * Private; an instance exists only once bind has found all four children.
   */
  private ItemListaDocumentosBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintItemLista,
      @NonNull AppCompatImageView iconeChevromDocumento,
      @NonNull AppCompatImageView imagemIconeDocumento,
      @NonNull AppCompatTextView textoDescricaoDocumento) {
    this.rootView = rootView;
    this.constraintItemLista = constraintItemLista;
    this.iconeChevromDocumento = iconeChevromDocumento;
    this.imagemIconeDocumento = imagemIconeDocumento;
    this.textoDescricaoDocumento = textoDescricaoDocumento;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the row's outermost view, distinct from constraintItemLista.
    return rootView;
  }

  @NonNull
  public static ItemListaDocumentosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListaDocumentosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false, so the parent provides only layout parameters.
    View root = inflater.inflate(R.layout.item_lista_documentos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListaDocumentosBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Order matters only for the error: if every view is missing, the exception names
    // constraintItemLista, since it is checked first.
    missingId: {
      id = R.id.constraintItemLista;
      ConstraintLayout constraintItemLista = ViewBindings.findChildViewById(rootView, id);
      if (constraintItemLista == null) {
        break missingId;
      }

      id = R.id.iconeChevromDocumento;
      AppCompatImageView iconeChevromDocumento = ViewBindings.findChildViewById(rootView, id);
      if (iconeChevromDocumento == null) {
        break missingId;
      }

      id = R.id.imagemIconeDocumento;
      AppCompatImageView imagemIconeDocumento = ViewBindings.findChildViewById(rootView, id);
      if (imagemIconeDocumento == null) {
        break missingId;
      }

      id = R.id.textoDescricaoDocumento;
      AppCompatTextView textoDescricaoDocumento = ViewBindings.findChildViewById(rootView, id);
      if (textoDescricaoDocumento == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new ItemListaDocumentosBinding((ConstraintLayout) rootView, constraintItemLista,
          iconeChevromDocumento, imagemIconeDocumento, textoDescricaoDocumento);
    }
    // id is the last ID tried, which is the one that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
