/*
 * Wraps the view tree of the activity_filtro_calendario_power layout in an object that exposes its
 * root ConstraintLayout and seventeen named child views as typed final fields. Callers either
 * inflate the layout through one of the inflate overloads or pass an already inflated tree to
 * bind. Both paths end in bind, which looks up every child by id and calls the private constructor
 * only once all of them are found. The object holds no state beyond these view references.
 */
package br.com.norvolin.modulopowerv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CalendarView;
import android.widget.ScrollView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norvolin.modulopowerv2.R;

/**
 * An instance can only come from bind, so every field it exposes refers to a view that was present
 * in the tree when bind ran.
 */
public final class ActivityFiltroCalendarioPowerBinding implements ViewBinding {
    /**
     * Exposed through getRoot. The cast in bind ensures this is a ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each public field below is assigned once, in the constructor, from a view that bind found
     * non-null, so callers can use them without null checks.
     */
    @NonNull
    public final AppCompatButton botaoBuscarHistorico;

    @NonNull
    public final AppCompatButton botaoSelecionarFiltro;

    @NonNull
    public final CalendarView calendarioFiltroPower;

    @NonNull
    public final LinearLayoutCompat linearDadosFinais;

    @NonNull
    public final LinearLayoutCompat linearDadosIniciais;

    @NonNull
    public final LinearLayoutCompat linearDataFinalPower;

    @NonNull
    public final LinearLayoutCompat linearFiltroDataInicialPower;

    @NonNull
    public final LinearLayoutCompat linearHoraFinalPower;

    @NonNull
    public final LinearLayoutCompat linearHoraInicialPower;

    @NonNull
    public final ScrollView scrollViewFiltroPower;

    @NonNull
    public final AppCompatTextView textViewDataFinalFiltroPower;

    @NonNull
    public final AppCompatTextView textViewDataInicialFiltroPower;

    @NonNull
    public final AppCompatTextView textViewHoraFinalFiltroPower;

    @NonNull
    public final AppCompatTextView textViewHoraInicialFiltroPower;

    @NonNull
    public final AppCompatTextView textoDataHoraFinal;

    @NonNull
    public final AppCompatTextView textoDataHoraInicial;

    @NonNull
    public final TimePicker timePickerFiltroPower;

    /**
     * Private so that bind is the only way in. The parameter order must match the argument order
     * in bind's return statement, because many parameters share a type (six LinearLayoutCompat and
     * six AppCompatTextView), and a swap would still compile but bind the wrong views.
     */
    private ActivityFiltroCalendarioPowerBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatButton botaoBuscarHistorico,
            @NonNull AppCompatButton botaoSelecionarFiltro,
            @NonNull CalendarView calendarioFiltroPower,
            @NonNull LinearLayoutCompat linearDadosFinais,
            @NonNull LinearLayoutCompat linearDadosIniciais,
            @NonNull LinearLayoutCompat linearDataFinalPower,
            @NonNull LinearLayoutCompat linearFiltroDataInicialPower,
            @NonNull LinearLayoutCompat linearHoraFinalPower,
            @NonNull LinearLayoutCompat linearHoraInicialPower,
            @NonNull ScrollView scrollViewFiltroPower,
            @NonNull AppCompatTextView textViewDataFinalFiltroPower,
            @NonNull AppCompatTextView textViewDataInicialFiltroPower,
            @NonNull AppCompatTextView textViewHoraFinalFiltroPower,
            @NonNull AppCompatTextView textViewHoraInicialFiltroPower,
            @NonNull AppCompatTextView textoDataHoraFinal,
            @NonNull AppCompatTextView textoDataHoraInicial,
            @NonNull TimePicker timePickerFiltroPower) {
        this.rootView = rootView;
        this.botaoBuscarHistorico = botaoBuscarHistorico;
        this.botaoSelecionarFiltro = botaoSelecionarFiltro;
        this.calendarioFiltroPower = calendarioFiltroPower;
        this.linearDadosFinais = linearDadosFinais;
        this.linearDadosIniciais = linearDadosIniciais;
        this.linearDataFinalPower = linearDataFinalPower;
        this.linearFiltroDataInicialPower = linearFiltroDataInicialPower;
        this.linearHoraFinalPower = linearHoraFinalPower;
        this.linearHoraInicialPower = linearHoraInicialPower;
        this.scrollViewFiltroPower = scrollViewFiltroPower;
        this.textViewDataFinalFiltroPower = textViewDataFinalFiltroPower;
        this.textViewDataInicialFiltroPower = textViewDataInicialFiltroPower;
        this.textViewHoraFinalFiltroPower = textViewHoraFinalFiltroPower;
        this.textViewHoraInicialFiltroPower = textViewHoraInicialFiltroPower;
        this.textoDataHoraFinal = textoDataHoraFinal;
        this.textoDataHoraInicial = textoDataHoraInicial;
        this.timePickerFiltroPower = timePickerFiltroPower;
    }

    /**
     * Narrows the ViewBinding return type to ConstraintLayout and returns the outermost view
     * passed to bind, which is the view to attach to a window or parent.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Same as the three-argument overload with a null parent and attachToParent false, so no
     * parent layout parameters are applied and nothing is attached.
     */
    @NonNull
    public static ActivityFiltroCalendarioPowerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout, optionally adds it to parent, then binds it. A null parent is allowed
     * only when attachToParent is false.
     */
    @NonNull
    public static ActivityFiltroCalendarioPowerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view the layout's own root rather than parent, which is
        // what bind needs. Here parent only supplies layout parameters.
        View root = inflater.inflate(R.layout.activity_filtro_calendario_power, parent, false);
        // If attachToParent is true, parent must be non-null, otherwise addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Resolves every required child of rootView in a fixed order. It throws NullPointerException
     * naming the first child it cannot find, and ClassCastException if rootView is not a
     * ConstraintLayout.
     */
    @NonNull
    public static ActivityFiltroCalendarioPowerBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that, after a break, it still holds the id of the
        // lookup that failed.
        int id;
        // Every lookup breaks out of this block on null. The block only completes by returning the
        // new binding, so reaching the code after it always means a view is missing.
        missingId: {
            id = R.id.botaoBuscarHistorico;
            // ViewBindings.findChildViewById searches the descendants of rootView, not rootView
            // itself.
            AppCompatButton botaoBuscarHistorico = ViewBindings.findChildViewById(rootView, id);
            if (botaoBuscarHistorico == null) {
                break missingId;
            }

            id = R.id.botaoSelecionarFiltro;
            AppCompatButton botaoSelecionarFiltro = ViewBindings.findChildViewById(rootView, id);
            if (botaoSelecionarFiltro == null) {
                break missingId;
            }

            id = R.id.calendarioFiltroPower;
            CalendarView calendarioFiltroPower = ViewBindings.findChildViewById(rootView, id);
            if (calendarioFiltroPower == null) {
                break missingId;
            }

            id = R.id.linearDadosFinais;
            LinearLayoutCompat linearDadosFinais = ViewBindings.findChildViewById(rootView, id);
            if (linearDadosFinais == null) {
                break missingId;
            }

            id = R.id.linearDadosIniciais;
            LinearLayoutCompat linearDadosIniciais = ViewBindings.findChildViewById(rootView, id);
            if (linearDadosIniciais == null) {
                break missingId;
            }

            id = R.id.linearDataFinalPower;
            LinearLayoutCompat linearDataFinalPower = ViewBindings.findChildViewById(rootView, id);
            if (linearDataFinalPower == null) {
                break missingId;
            }

            id = R.id.linearFiltroDataInicialPower;
            LinearLayoutCompat linearFiltroDataInicialPower = ViewBindings.findChildViewById(rootView, id);
            if (linearFiltroDataInicialPower == null) {
                break missingId;
            }

            id = R.id.linearHoraFinalPower;
            LinearLayoutCompat linearHoraFinalPower = ViewBindings.findChildViewById(rootView, id);
            if (linearHoraFinalPower == null) {
                break missingId;
            }

            id = R.id.linearHoraInicialPower;
            LinearLayoutCompat linearHoraInicialPower = ViewBindings.findChildViewById(rootView, id);
            if (linearHoraInicialPower == null) {
                break missingId;
            }

            // The lookup order decides which id is reported when several are missing. For example,
            // if both scrollViewFiltroPower and timePickerFiltroPower are absent, only
            // scrollViewFiltroPower is named, because its lookup fails first.
            id = R.id.scrollViewFiltroPower;
            ScrollView scrollViewFiltroPower = ViewBindings.findChildViewById(rootView, id);
            if (scrollViewFiltroPower == null) {
                break missingId;
            }

            id = R.id.textViewDataFinalFiltroPower;
            AppCompatTextView textViewDataFinalFiltroPower = ViewBindings.findChildViewById(rootView, id);
            if (textViewDataFinalFiltroPower == null) {
                break missingId;
            }

            id = R.id.textViewDataInicialFiltroPower;
            AppCompatTextView textViewDataInicialFiltroPower = ViewBindings.findChildViewById(rootView, id);
            if (textViewDataInicialFiltroPower == null) {
                break missingId;
            }

            id = R.id.textViewHoraFinalFiltroPower;
            AppCompatTextView textViewHoraFinalFiltroPower = ViewBindings.findChildViewById(rootView, id);
            if (textViewHoraFinalFiltroPower == null) {
                break missingId;
            }

            id = R.id.textViewHoraInicialFiltroPower;
            AppCompatTextView textViewHoraInicialFiltroPower = ViewBindings.findChildViewById(rootView, id);
            if (textViewHoraInicialFiltroPower == null) {
                break missingId;
            }

            id = R.id.textoDataHoraFinal;
            AppCompatTextView textoDataHoraFinal = ViewBindings.findChildViewById(rootView, id);
            if (textoDataHoraFinal == null) {
                break missingId;
            }

            id = R.id.textoDataHoraInicial;
            AppCompatTextView textoDataHoraInicial = ViewBindings.findChildViewById(rootView, id);
            if (textoDataHoraInicial == null) {
                break missingId;
            }

            id = R.id.timePickerFiltroPower;
            TimePicker timePickerFiltroPower = ViewBindings.findChildViewById(rootView, id);
            if (timePickerFiltroPower == null) {
                break missingId;
            }

            // The cast of rootView happens only after all lookups succeed, so a missing view is
            // reported before a wrong root type.
            return new ActivityFiltroCalendarioPowerBinding((ConstraintLayout) rootView,
                    botaoBuscarHistorico, botaoSelecionarFiltro, calendarioFiltroPower,
                    linearDadosFinais, linearDadosIniciais, linearDataFinalPower,
                    linearFiltroDataInicialPower, linearHoraFinalPower, linearHoraInicialPower,
                    scrollViewFiltroPower, textViewDataFinalFiltroPower,
                    textViewDataInicialFiltroPower, textViewHoraFinalFiltroPower,
                    textViewHoraInicialFiltroPower, textoDataHoraFinal, textoDataHoraInicial,
                    timePickerFiltroPower);
        }
        // getResourceName turns the int id into its full resource name ending in id/ plus the
        // entry name. For example, a failed first lookup yields a name ending in
        // id/botaoBuscarHistorico.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown instead of returning null, so callers never receive a partially bound object.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
