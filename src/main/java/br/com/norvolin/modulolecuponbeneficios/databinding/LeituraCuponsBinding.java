/*
 * Binds the leitura_cupons layout, with a ConstraintLayout root, to a button, a nested
 * ConstraintLayout, a SurfaceView and four text views. Both inflate overloads finish by calling
 * bind. Bind resolves the seven children in a fixed order and gives them to the private
 * constructor. If any child is absent, bind throws instead, naming that child. The fields are
 * final, so a binding keeps the views it found.
 */
package br.com.norvolin.modulolecuponbeneficios.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norvolin.modulolecuponbeneficios.R;

public final class LeituraCuponsBinding implements ViewBinding {
  /**
   * The layout root returned by getRoot. bind casts to ConstraintLayout, so another root type
   * fails there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnLeitura;

  @NonNull
  public final ConstraintLayout constraintLayout16;

  @NonNull
  public final SurfaceView surfaceCode;

  @NonNull
  public final AppCompatTextView txtCode;

  @NonNull
  public final AppCompatTextView txtKey;

  @NonNull
  public final AppCompatTextView txtTexto;

  @NonNull
  public final AppCompatTextView txtTextoNome;

  /**
   * Private, so every instance comes from bind with all seven views non-null.
   */
  private LeituraCuponsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnLeitura, @NonNull ConstraintLayout constraintLayout16,
      @NonNull SurfaceView surfaceCode, @NonNull AppCompatTextView txtCode,
      @NonNull AppCompatTextView txtKey, @NonNull AppCompatTextView txtTexto,
      @NonNull AppCompatTextView txtTextoNome) {
    this.rootView = rootView;
    this.btnLeitura = btnLeitura;
    this.constraintLayout16 = constraintLayout16;
    this.surfaceCode = surfaceCode;
    this.txtCode = txtCode;
    this.txtKey = txtKey;
    this.txtTexto = txtTexto;
    this.txtTextoNome = txtTextoNome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeituraCuponsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach. The caller must add the returned root to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeituraCuponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater and done by hand on the next lines. A true flag with a
    // null parent therefore fails at parent.addView.
    View root = inflater.inflate(R.layout.leitura_cupons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeituraCuponsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The order matters for the error message. If surfaceCode and txtKey are both absent, the
      // break comes at surfaceCode, the third lookup, so only it is reported.
      id = R.id.btnLeitura;
      AppCompatButton btnLeitura = ViewBindings.findChildViewById(rootView, id);
      if (btnLeitura == null) {
        break missingId;
      }

      id = R.id.constraintLayout16;
      ConstraintLayout constraintLayout16 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout16 == null) {
        break missingId;
      }

      id = R.id.surfaceCode;
      SurfaceView surfaceCode = ViewBindings.findChildViewById(rootView, id);
      if (surfaceCode == null) {
        break missingId;
      }

      id = R.id.txtCode;
      AppCompatTextView txtCode = ViewBindings.findChildViewById(rootView, id);
      if (txtCode == null) {
        break missingId;
      }

      id = R.id.txtKey;
      AppCompatTextView txtKey = ViewBindings.findChildViewById(rootView, id);
      if (txtKey == null) {
        break missingId;
      }

      id = R.id.txtTexto;
      AppCompatTextView txtTexto = ViewBindings.findChildViewById(rootView, id);
      if (txtTexto == null) {
        break missingId;
      }

      id = R.id.txtTextoNome;
      AppCompatTextView txtTextoNome = ViewBindings.findChildViewById(rootView, id);
      if (txtTextoNome == null) {
        break missingId;
      }

      // Reached only once all seven searches succeed. The root is cast rather than looked up, so
      // it needs no id of its own.
      return new LeituraCuponsBinding((ConstraintLayout) rootView, btnLeitura, constraintLayout16,
          surfaceCode, txtCode, txtKey, txtTexto, txtTextoNome);
    }
    // Turns the id held at the break into its resource name, giving a message ending in, for
    // example, id/txtTextoNome.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
