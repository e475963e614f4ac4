/*
 * Binds the views of the checklist layout, R.layout.layout_checklist_mck, to typed fields. These
 * include two buttons, an edit field, a platform Spinner, a LinearLayoutCompat, a Material
 * TextInputLayout, an image and three text views. inflate inflates the layout and passes the root
 * to bind, which finds the ten child views by id in a fixed order and gives them to the private
 * constructor. A missing id ends in an exception that names it, so once bind returns, every final
 * field is non-null.
 */
package br.com.norvolin.moduloassistenciamck.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norvolin.moduloassistenciamck.R;

import com.google.android.material.textfield.TextInputLayout;

/**
 * LAYOUT DE CHECKLIST
 *
 */
public final class LayoutChecklistMckBinding implements ViewBinding {

    /**
     * Each public view field is set once, from the matching lookup in bind.
     */
    @NonNull
    public final AppCompatButton botaoProximaPergunta;
    @NonNull
    public final AppCompatButton botaofechar;
    @NonNull
    public final AppCompatEditText editRespostaDescritiva;
    @NonNull
    public final AppCompatImageView imagemOkChecklist;
    @NonNull
    public final LinearLayoutCompat linearSpinnerResposta;
    @NonNull
    public final Spinner spinnerRespostaBoleana;
    @NonNull
    public final TextInputLayout textInputLayoutCheckList;
    @NonNull
    public final AppCompatTextView txtPergunta;
    @NonNull
    public final AppCompatTextView txtResposta;
    @NonNull
    public final AppCompatTextView txtTitulo;
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The argument order must match the call in bind, because the two buttons and the three text
     * views each share a type and a swap would compile unnoticed.
     */
    private LayoutChecklistMckBinding(@NonNull ConstraintLayout rootView,
                                      @NonNull AppCompatButton botaoProximaPergunta,
                                      @NonNull AppCompatButton botaofechar,
                                      @NonNull AppCompatEditText editRespostaDescritiva,
                                      @NonNull AppCompatImageView imagemOkChecklist,
                                      @NonNull LinearLayoutCompat linearSpinnerResposta,
                                      @NonNull Spinner spinnerRespostaBoleana,
                                      @NonNull TextInputLayout textInputLayoutCheckList,
                                      @NonNull AppCompatTextView txtPergunta,
                                      @NonNull AppCompatTextView txtResposta,
                                      @NonNull AppCompatTextView txtTitulo) {
        this.rootView = rootView;
        this.botaoProximaPergunta = botaoProximaPergunta;
        this.botaofechar = botaofechar;
        this.editRespostaDescritiva = editRespostaDescritiva;
        this.imagemOkChecklist = imagemOkChecklist;
        this.linearSpinnerResposta = linearSpinnerResposta;
        this.spinnerRespostaBoleana = spinnerRespostaBoleana;
        this.textInputLayoutCheckList = textInputLayoutCheckList;
        this.txtPergunta = txtPergunta;
        this.txtResposta = txtResposta;
        this.txtTitulo = txtTitulo;
    }

    @NonNull
    public static LayoutChecklistMckBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, no parent layout params are applied to the root, and the view is
        // returned unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutChecklistMckBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params. Attachment is done separately, so root is the
        // checklist view and not the parent.
        View root = inflater.inflate(R.layout.layout_checklist_mck, parent, false);
        // parent must be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutChecklistMckBinding bind(@NonNull View rootView) {
        // Declared before the labeled block so the id of the failed lookup survives the break.
        int id;
        missingId:
        {
            // id is set before each lookup, so a break carries the id of the first view found
            // missing in this order.
            id = R.id.botaoProximaPergunta;
            AppCompatButton botaoProximaPergunta = ViewBindings.findChildViewById(rootView, id);
            if (botaoProximaPergunta == null) {
                break missingId;
            }

            id = R.id.botaofechar;
            AppCompatButton botaofechar = ViewBindings.findChildViewById(rootView, id);
            if (botaofechar == null) {
                break missingId;
            }

            id = R.id.editRespostaDescritiva;
            AppCompatEditText editRespostaDescritiva = ViewBindings.findChildViewById(rootView, id);
            if (editRespostaDescritiva == null) {
                break missingId;
            }

            // The field is camelCase but the resource id uses underscores. A rename on either side
            // must keep this R.id reference in step with the layout file.
            id = R.id.imagem_ok_checklist;
            AppCompatImageView imagemOkChecklist = ViewBindings.findChildViewById(rootView, id);
            if (imagemOkChecklist == null) {
                break missingId;
            }

            id = R.id.linearSpinnerResposta;
            LinearLayoutCompat linearSpinnerResposta = ViewBindings.findChildViewById(rootView, id);
            if (linearSpinnerResposta == null) {
                break missingId;
            }

            id = R.id.spinnerRespostaBoleana;
            // Typed as the platform Spinner, so the element with this id must be a Spinner or a
            // subclass for the inferred cast to succeed.
            Spinner spinnerRespostaBoleana = ViewBindings.findChildViewById(rootView, id);
            if (spinnerRespostaBoleana == null) {
                break missingId;
            }

            id = R.id.textInputLayoutCheckList;
            TextInputLayout textInputLayoutCheckList = ViewBindings.findChildViewById(rootView, id);
            if (textInputLayoutCheckList == null) {
                break missingId;
            }

            id = R.id.txtPergunta;
            AppCompatTextView txtPergunta = ViewBindings.findChildViewById(rootView, id);
            if (txtPergunta == null) {
                break missingId;
            }

            id = R.id.txtResposta;
            AppCompatTextView txtResposta = ViewBindings.findChildViewById(rootView, id);
            if (txtResposta == null) {
                break missingId;
            }

            // This is another underscore id, txt_titulo, behind the camelCase field txtTitulo.
            id = R.id.txt_titulo;
            AppCompatTextView txtTitulo = ViewBindings.findChildViewById(rootView, id);
            if (txtTitulo == null) {
                break missingId;
            }

            // The root is cast rather than looked up, so the layout's top element must be a
            // ConstraintLayout, or this line throws a ClassCastException.
            return new LayoutChecklistMckBinding((ConstraintLayout) rootView, botaoProximaPergunta,
                botaofechar, editRespostaDescritiva, imagemOkChecklist, linearSpinnerResposta,
                spinnerRespostaBoleana, textInputLayoutCheckList, txtPergunta, txtResposta,
                txtTitulo);
        }
        // Reached only through a break. It turns the numeric id into its resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        // Returns the root given to the constructor, which is the view inflate returned or
        // attached.
        return rootView;
    }
}
