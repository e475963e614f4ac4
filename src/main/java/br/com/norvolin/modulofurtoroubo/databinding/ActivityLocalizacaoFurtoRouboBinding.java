/*
 * Binds the five child views of the location step, a button, a RecyclerView, a SearchView, a text
 * and an edit text, under a LinearLayoutCompat root. inflate parses the layout and passes the root
 * to bind. bind looks up the views in field order and throws on the first one it cannot find. This
 * class sets no listeners, texts or adapters; the owning screen does all of that through the
 * public fields.
 */
package br.com.norvolin.modulofurtoroubo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norvolin.modulofurtoroubo.R;

public final class ActivityLocalizacaoFurtoRouboBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Must be an AppCompatButton in the XML, otherwise the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final AppCompatButton botaoProximoLocalizacao;

  /**
   * This binding sets no adapter or layout manager on the list; the owning screen must supply both
   * before it shows items.
   */
  @NonNull
  public final RecyclerView recyclerEnderecosFurtoRoubo;

  /**
   * This is the androidx.appcompat SearchView, not android.widget.SearchView, so the XML must
   * declare that class.
   */
  @NonNull
  public final SearchView searchViewEnderecoFurtoRoubo;

  @NonNull
  public final AppCompatTextView textoLocalizacaoFinal;

  /**
   * Editable field read by the owner. This class neither sets nor reads its text.
   */
  @NonNull
  public final AppCompatEditText textoReferenciaLocalFurtoRoubo;

  /**
   * Private, so instances come only from bind, after all five lookups are non-null.
   */
  private ActivityLocalizacaoFurtoRouboBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton botaoProximoLocalizacao,
      @NonNull RecyclerView recyclerEnderecosFurtoRoubo,
      @NonNull SearchView searchViewEnderecoFurtoRoubo,
      @NonNull AppCompatTextView textoLocalizacaoFinal,
      @NonNull AppCompatEditText textoReferenciaLocalFurtoRoubo) {
    this.rootView = rootView;
    this.botaoProximoLocalizacao = botaoProximoLocalizacao;
    this.recyclerEnderecosFurtoRoubo = recyclerEnderecosFurtoRoubo;
    this.searchViewEnderecoFurtoRoubo = searchViewEnderecoFurtoRoubo;
    this.textoLocalizacaoFinal = textoLocalizacaoFinal;
    this.textoReferenciaLocalFurtoRoubo = textoReferenciaLocalFurtoRoubo;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocalizacaoFurtoRouboBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout params on the XML root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocalizacaoFurtoRouboBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and adds the root afterwards when asked. A true attachToParent with
    // a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_localizacao_furto_roubo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocalizacaoFurtoRouboBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out of this labeled block, leaving id on the first absent view.
    missingId: {
      id = R.id.botaoProximoLocalizacao;
      AppCompatButton botaoProximoLocalizacao = ViewBindings.findChildViewById(rootView, id);
      if (botaoProximoLocalizacao == null) {
        break missingId;
      }

      id = R.id.recyclerEnderecosFurtoRoubo;
      RecyclerView recyclerEnderecosFurtoRoubo = ViewBindings.findChildViewById(rootView, id);
      if (recyclerEnderecosFurtoRoubo == null) {
        break missingId;
      }

      id = R.id.searchViewEnderecoFurtoRoubo;
      SearchView searchViewEnderecoFurtoRoubo = ViewBindings.findChildViewById(rootView, id);
      if (searchViewEnderecoFurtoRoubo == null) {
        break missingId;
      }

      id = R.id.textoLocalizacaoFinal;
      AppCompatTextView textoLocalizacaoFinal = ViewBindings.findChildViewById(rootView, id);
      if (textoLocalizacaoFinal == null) {
        break missingId;
      }

      id = R.id.textoReferenciaLocalFurtoRoubo;
      AppCompatEditText textoReferenciaLocalFurtoRoubo = ViewBindings.findChildViewById(rootView, id);
      if (textoReferenciaLocalFurtoRoubo == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The root must be a LinearLayoutCompat, or
      // this cast throws ClassCastException.
      return new ActivityLocalizacaoFurtoRouboBinding((LinearLayoutCompat) rootView, botaoProximoLocalizacao, recyclerEnderecosFurtoRoubo, searchViewEnderecoFurtoRoubo, textoLocalizacaoFinal, textoReferenciaLocalFurtoRoubo);
    }
    // getResourceName turns the id into package:id/name form for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
