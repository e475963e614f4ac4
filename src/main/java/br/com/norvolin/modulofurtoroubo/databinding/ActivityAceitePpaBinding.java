/*
 * Binds the activity_aceite_ppa layout to typed view references. inflate builds the view tree and
 * passes its root to bind. bind looks up seven required children by id and only then calls the
 * private constructor. Because bind is the only path to an instance, every public field is
 * non-null once a binding exists, and callers reach the top view through getRoot.
 */
package br.com.norvolin.modulofurtoroubo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norvolin.modulofurtoroubo.R;

public final class ActivityAceitePpaBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type is narrowed from View to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton botaoAceitarTermos;

  @NonNull
  public final AppCompatButton botaoCancelarTermos;

  @NonNull
  public final LinearLayoutCompat linearLayoutTitulo;

  @NonNull
  public final NestedScrollView scrollView2;

  @NonNull
  public final SwitchCompat switchAceite;

  @NonNull
  public final AppCompatTextView txtRegulamentoInterno;

  @NonNull
  public final AppCompatTextView txtTermoDeUso;

  /**
   * Private so that instances come only from bind, which has already rejected every null argument.
   */
  private ActivityAceitePpaBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton botaoAceitarTermos, @NonNull AppCompatButton botaoCancelarTermos,
      @NonNull LinearLayoutCompat linearLayoutTitulo, @NonNull NestedScrollView scrollView2,
      @NonNull SwitchCompat switchAceite, @NonNull AppCompatTextView txtRegulamentoInterno,
      @NonNull AppCompatTextView txtTermoDeUso) {
    this.rootView = rootView;
    this.botaoAceitarTermos = botaoAceitarTermos;
    this.botaoCancelarTermos = botaoCancelarTermos;
    this.linearLayoutTitulo = linearLayoutTitulo;
    this.scrollView2 = scrollView2;
    this.switchAceite = switchAceite;
    this.txtRegulamentoInterno = txtRegulamentoInterno;
    this.txtTermoDeUso = txtTermoDeUso;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAceitePpaBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and stays detached;
    // attaching it is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAceitePpaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only to derive layout params, and attaching is done separately
    // below. A true attachToParent therefore needs a non-null parent, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_aceite_ppa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAceitePpaBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out
    // so its id can be reported.
    int id;
    // Example: if switchAceite is absent, the four earlier lookups succeed. id then holds
    // R.id.switchAceite when the break fires, and the two text views after it are never looked up.
    missingId: {
      id = R.id.botaoAceitarTermos;
      // Each local's declared type forces a cast of the found view, so a view with the right id
      // but the wrong class throws ClassCastException instead of breaking out.
      AppCompatButton botaoAceitarTermos = ViewBindings.findChildViewById(rootView, id);
      if (botaoAceitarTermos == null) {
        break missingId;
      }

      id = R.id.botaoCancelarTermos;
      AppCompatButton botaoCancelarTermos = ViewBindings.findChildViewById(rootView, id);
      if (botaoCancelarTermos == null) {
        break missingId;
      }

      id = R.id.linearLayoutTitulo;
      LinearLayoutCompat linearLayoutTitulo = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutTitulo == null) {
        break missingId;
      }

      id = R.id.scrollView2;
      NestedScrollView scrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView2 == null) {
        break missingId;
      }

      id = R.id.switchAceite;
      SwitchCompat switchAceite = ViewBindings.findChildViewById(rootView, id);
      if (switchAceite == null) {
        break missingId;
      }

      id = R.id.txtRegulamentoInterno;
      AppCompatTextView txtRegulamentoInterno = ViewBindings.findChildViewById(rootView, id);
      if (txtRegulamentoInterno == null) {
        break missingId;
      }

      id = R.id.txtTermoDeUso;
      AppCompatTextView txtTermoDeUso = ViewBindings.findChildViewById(rootView, id);
      if (txtTermoDeUso == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; any other root view fails
      // here with ClassCastException.
      return new ActivityAceitePpaBinding((ConstraintLayout) rootView, botaoAceitarTermos,
          botaoCancelarTermos, linearLayoutTitulo, scrollView2, switchAceite,
          txtRegulamentoInterno, txtTermoDeUso);
    }
    // getResourceName turns the numeric id back into its package:id/name form, so the message
    // names the view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
