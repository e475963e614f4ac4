/*
 * Binds the layout_calendario layout, whose root is a ScrollView, to 26 typed final fields
 * covering its buttons, two CalendarViews, containers, dividers, images and texts. Both inflate
 * methods build the tree and pass its root to bind. bind looks up every child by id in a fixed
 * order and builds the binding only when all of them are present. The first missing id stops the
 * scan and becomes a NullPointerException naming that resource. A built instance therefore has no
 * null field, and its views belong to the single tree held in rootView.
 */
package br.com.norvolin.modulopowerv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CalendarView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norvolin.modulopowerv2.R;

public final class LayoutCalendarioBinding implements ViewBinding {
  /**
   * Top of the tree, returned by getRoot with its ScrollView type, so callers can scroll it
   * without casting.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatButton botaoFiltrarHistorico;

  /**
   * One of two CalendarView fields. Each maps to its own id, so they are distinct widgets, and
   * bind needs both to be present.
   */
  @NonNull
  public final CalendarView calendarFinal;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final ConstraintLayout constraintCalendario;

  @NonNull
  public final ConstraintLayout constraintLayout6;

  @NonNull
  public final ConstraintLayout constraintLayout7;

  @NonNull
  public final ConstraintLayout constraintLayout9;

  /**
   * Declared as plain View, so any widget type with this id is accepted, but only View methods are
   * available without a cast.
   */
  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  @NonNull
  public final AppCompatImageView imagemDataFinal;

  @NonNull
  public final AppCompatImageView imagemDataInicial;

  @NonNull
  public final AppCompatImageView imagemHoraFinal;

  @NonNull
  public final AppCompatImageView imagemHoraInicial;

  @NonNull
  public final LinearLayout linearDataFinalPower;

  @NonNull
  public final LinearLayout linearDataInicialPower;

  @NonNull
  public final AppCompatTextView textView3;

  @NonNull
  public final AppCompatTextView textView4;

  @NonNull
  public final AppCompatTextView textoDataFinal;

  @NonNull
  public final AppCompatTextView textoDataInicial;

  @NonNull
  public final AppCompatTextView textoFiltroFinal;

  @NonNull
  public final AppCompatTextView textoFiltroInicial;

  @NonNull
  public final AppCompatTextView textoHora;

  @NonNull
  public final AppCompatTextView textoHoraFinal;

  @NonNull
  public final AppCompatTextView textoHoraInicial;

  @NonNull
  public final AppCompatTextView textoHrFinal;

  @NonNull
  public final AppCompatTextView textoTiulo;

  /**
   * Arguments are positional, and many share the type AppCompatTextView or ConstraintLayout.
   * Swapping two of them in the call from bind still compiles but binds fields to the wrong views,
   * so the parameter order must match that call.
   */
  private LayoutCalendarioBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatButton botaoFiltrarHistorico, @NonNull CalendarView calendarFinal,
      @NonNull CalendarView calendarView, @NonNull ConstraintLayout constraintCalendario,
      @NonNull ConstraintLayout constraintLayout6, @NonNull ConstraintLayout constraintLayout7,
      @NonNull ConstraintLayout constraintLayout9, @NonNull View divider3, @NonNull View divider4,
      @NonNull AppCompatImageView imagemDataFinal, @NonNull AppCompatImageView imagemDataInicial,
      @NonNull AppCompatImageView imagemHoraFinal, @NonNull AppCompatImageView imagemHoraInicial,
      @NonNull LinearLayout linearDataFinalPower, @NonNull LinearLayout linearDataInicialPower,
      @NonNull AppCompatTextView textView3, @NonNull AppCompatTextView textView4,
      @NonNull AppCompatTextView textoDataFinal, @NonNull AppCompatTextView textoDataInicial,
      @NonNull AppCompatTextView textoFiltroFinal, @NonNull AppCompatTextView textoFiltroInicial,
      @NonNull AppCompatTextView textoHora, @NonNull AppCompatTextView textoHoraFinal,
      @NonNull AppCompatTextView textoHoraInicial, @NonNull AppCompatTextView textoHrFinal,
      @NonNull AppCompatTextView textoTiulo) {
    this.rootView = rootView;
    this.botaoFiltrarHistorico = botaoFiltrarHistorico;
    this.calendarFinal = calendarFinal;
    this.calendarView = calendarView;
    this.constraintCalendario = constraintCalendario;
    this.constraintLayout6 = constraintLayout6;
    this.constraintLayout7 = constraintLayout7;
    this.constraintLayout9 = constraintLayout9;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.imagemDataFinal = imagemDataFinal;
    this.imagemDataInicial = imagemDataInicial;
    this.imagemHoraFinal = imagemHoraFinal;
    this.imagemHoraInicial = imagemHoraInicial;
    this.linearDataFinalPower = linearDataFinalPower;
    this.linearDataInicialPower = linearDataInicialPower;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textoDataFinal = textoDataFinal;
    this.textoDataInicial = textoDataInicial;
    this.textoFiltroFinal = textoFiltroFinal;
    this.textoFiltroInicial = textoFiltroInicial;
    this.textoHora = textoHora;
    this.textoHoraFinal = textoHoraFinal;
    this.textoHoraInicial = textoHoraInicial;
    this.textoHrFinal = textoHrFinal;
    this.textoTiulo = textoTiulo;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the ScrollView root that bind received. Child fields are views inside this same
    // tree.
    return rootView;
  }

  @NonNull
  public static LayoutCalendarioBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCalendarioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build layout params from it. Attaching is
    // deferred to the explicit addView below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_calendario, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCalendarioBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      // Each lookup goes in field order, and the first null one ends the block. If several views
      // are missing, only the earliest in this sequence is named in the error.
      id = R.id.botaoFiltrarHistorico;
      // The result is cast to the declared type. If the view with this id has another class, the
      // assignment fails with ClassCastException instead of the missing-view error.
      AppCompatButton botaoFiltrarHistorico = ViewBindings.findChildViewById(rootView, id);
      if (botaoFiltrarHistorico == null) {
        break missingId;
      }

      id = R.id.calendarFinal;
      CalendarView calendarFinal = ViewBindings.findChildViewById(rootView, id);
      if (calendarFinal == null) {
        break missingId;
      }

      id = R.id.calendarView;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.constraintCalendario;
      ConstraintLayout constraintCalendario = ViewBindings.findChildViewById(rootView, id);
      if (constraintCalendario == null) {
        break missingId;
      }

      // Containers are required like any other child: removing one from the layout makes bind
      // throw, even if no caller uses that field.
      id = R.id.constraintLayout6;
      ConstraintLayout constraintLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout6 == null) {
        break missingId;
      }

      id = R.id.constraintLayout7;
      ConstraintLayout constraintLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout7 == null) {
        break missingId;
      }

      id = R.id.constraintLayout9;
      ConstraintLayout constraintLayout9 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout9 == null) {
        break missingId;
      }

      id = R.id.divider3;
      // With View as the declared type, no class check applies here. Only absence of the id can
      // make this step fail.
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.divider4;
      View divider4 = ViewBindings.findChildViewById(rootView, id);
      if (divider4 == null) {
        break missingId;
      }

      id = R.id.imagemDataFinal;
      AppCompatImageView imagemDataFinal = ViewBindings.findChildViewById(rootView, id);
      if (imagemDataFinal == null) {
        break missingId;
      }

      id = R.id.imagemDataInicial;
      AppCompatImageView imagemDataInicial = ViewBindings.findChildViewById(rootView, id);
      if (imagemDataInicial == null) {
        break missingId;
      }

      id = R.id.imagemHoraFinal;
      AppCompatImageView imagemHoraFinal = ViewBindings.findChildViewById(rootView, id);
      if (imagemHoraFinal == null) {
        break missingId;
      }

      id = R.id.imagemHoraInicial;
      AppCompatImageView imagemHoraInicial = ViewBindings.findChildViewById(rootView, id);
      if (imagemHoraInicial == null) {
        break missingId;
      }

      id = R.id.linearDataFinalPower;
      LinearLayout linearDataFinalPower = ViewBindings.findChildViewById(rootView, id);
      if (linearDataFinalPower == null) {
        break missingId;
      }

      id = R.id.linearDataInicialPower;
      LinearLayout linearDataInicialPower = ViewBindings.findChildViewById(rootView, id);
      if (linearDataInicialPower == null) {
        break missingId;
      }

      id = R.id.textView3;
      AppCompatTextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      AppCompatTextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textoDataFinal;
      AppCompatTextView textoDataFinal = ViewBindings.findChildViewById(rootView, id);
      if (textoDataFinal == null) {
        break missingId;
      }

      id = R.id.textoDataInicial;
      AppCompatTextView textoDataInicial = ViewBindings.findChildViewById(rootView, id);
      if (textoDataInicial == null) {
        break missingId;
      }

      id = R.id.textoFiltroFinal;
      AppCompatTextView textoFiltroFinal = ViewBindings.findChildViewById(rootView, id);
      if (textoFiltroFinal == null) {
        break missingId;
      }

      id = R.id.textoFiltroInicial;
      AppCompatTextView textoFiltroInicial = ViewBindings.findChildViewById(rootView, id);
      if (textoFiltroInicial == null) {
        break missingId;
      }

      id = R.id.textoHora;
      AppCompatTextView textoHora = ViewBindings.findChildViewById(rootView, id);
      if (textoHora == null) {
        break missingId;
      }

      id = R.id.textoHoraFinal;
      AppCompatTextView textoHoraFinal = ViewBindings.findChildViewById(rootView, id);
      if (textoHoraFinal == null) {
        break missingId;
      }

      id = R.id.textoHoraInicial;
      AppCompatTextView textoHoraInicial = ViewBindings.findChildViewById(rootView, id);
      if (textoHoraInicial == null) {
        break missingId;
      }

      id = R.id.textoHrFinal;
      AppCompatTextView textoHrFinal = ViewBindings.findChildViewById(rootView, id);
      if (textoHrFinal == null) {
        break missingId;
      }

      // Last lookup. Passing it means all 26 children were found and the constructor call below
      // can run.
      id = R.id.textoTiulo;
      AppCompatTextView textoTiulo = ViewBindings.findChildViewById(rootView, id);
      if (textoTiulo == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ScrollView, after all the child
      // lookups have already passed.
      return new LayoutCalendarioBinding((ScrollView) rootView, botaoFiltrarHistorico, calendarFinal,
          calendarView, constraintCalendario, constraintLayout6, constraintLayout7,
          constraintLayout9, divider3, divider4, imagemDataFinal, imagemDataInicial,
          imagemHoraFinal, imagemHoraInicial, linearDataFinalPower, linearDataInicialPower,
          textView3, textView4, textoDataFinal, textoDataInicial, textoFiltroFinal,
          textoFiltroInicial, textoHora, textoHoraFinal, textoHoraInicial, textoHrFinal,
          textoTiulo);
    }
    // getResourceName gives the form package:id/name. For example, a missing textoTiulo yields a
    // message ending in ":id/textoTiulo".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
