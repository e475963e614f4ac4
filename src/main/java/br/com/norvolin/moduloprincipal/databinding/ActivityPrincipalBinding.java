/*
 * Gives typed access to seventeen required child views of the activity_principal layout, whose
 * root must be a RelativeLayout. inflate builds the view tree and calls bind on the root. bind
 * searches for each child by id in declaration order and builds the instance only when every one
 * is present; otherwise it throws a NullPointerException naming the first missing id. The
 * DrawerLayout and NavigationView are among the looked-up children, so getRoot and drawerLayout
 * are different views.
 */
package br.com.norvolin.moduloprincipal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norvolin.moduloprincipal.R;

import com.google.android.material.navigation.NavigationView;

public final class ActivityPrincipalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayoutCompat botaoPrincipalDois;

  @NonNull
  public final AppCompatImageView botaoPrincipalTres;

  @NonNull
  public final LinearLayoutCompat botaoVantagensBeneficios;

  @NonNull
  public final ConstraintLayout botoes;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final AppCompatImageView iconeBotaoConvidar;

  /**
   * Bound from the id icone_BotaoFinanceiro, whose spelling differs from this field's name; search
   * the layout by the id, not the field.
   */
  @NonNull
  public final AppCompatImageView iconeBotaoFinanceiro;

  @NonNull
  public final LinearLayoutCompat linearFinanceiroAntigo;

  @NonNull
  public final ConstraintLayout midContent;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final RecyclerView recyclerListaVeiculos;

  /**
   * Shares its id name with ActivityDetalhesStoriesBinding.recyclerStories, but each binding looks
   * it up only in its own layout's tree.
   */
  @NonNull
  public final RecyclerView recyclerStories;

  @NonNull
  public final AppCompatTextView textoBotaoPrincipalDois;

  @NonNull
  public final AppCompatTextView textoBotaoPrincipalTres;

  /**
   * Typed as plain View, so any widget class with the toolbar id satisfies bind; callers must cast
   * it themselves to use toolbar-specific methods.
   */
  @NonNull
  public final View toolbar;

  @NonNull
  public final AppCompatTextView txtMensagemPrincipal;

  @NonNull
  public final AppCompatTextView txtMensagemSecundaria;

  private ActivityPrincipalBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayoutCompat botaoPrincipalDois,
      @NonNull AppCompatImageView botaoPrincipalTres,
      @NonNull LinearLayoutCompat botaoVantagensBeneficios, @NonNull ConstraintLayout botoes,
      @NonNull DrawerLayout drawerLayout, @NonNull AppCompatImageView iconeBotaoConvidar,
      @NonNull AppCompatImageView iconeBotaoFinanceiro,
      @NonNull LinearLayoutCompat linearFinanceiroAntigo, @NonNull ConstraintLayout midContent,
      @NonNull NavigationView navigationView, @NonNull RecyclerView recyclerListaVeiculos,
      @NonNull RecyclerView recyclerStories, @NonNull AppCompatTextView textoBotaoPrincipalDois,
      @NonNull AppCompatTextView textoBotaoPrincipalTres, @NonNull View toolbar,
      @NonNull AppCompatTextView txtMensagemPrincipal,
      @NonNull AppCompatTextView txtMensagemSecundaria) {
    this.rootView = rootView;
    this.botaoPrincipalDois = botaoPrincipalDois;
    this.botaoPrincipalTres = botaoPrincipalTres;
    this.botaoVantagensBeneficios = botaoVantagensBeneficios;
    this.botoes = botoes;
    this.drawerLayout = drawerLayout;
    this.iconeBotaoConvidar = iconeBotaoConvidar;
    this.iconeBotaoFinanceiro = iconeBotaoFinanceiro;
    this.linearFinanceiroAntigo = linearFinanceiroAntigo;
    this.midContent = midContent;
    this.navigationView = navigationView;
    this.recyclerListaVeiculos = recyclerListaVeiculos;
    this.recyclerStories = recyclerStories;
    this.textoBotaoPrincipalDois = textoBotaoPrincipalDois;
    this.textoBotaoPrincipalTres = textoBotaoPrincipalTres;
    this.toolbar = toolbar;
    this.txtMensagemPrincipal = txtMensagemPrincipal;
    this.txtMensagemSecundaria = txtMensagemSecundaria;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root's layout_ attributes yield no LayoutParams and the view comes
   * back unattached.
   */
  @NonNull
  public static ActivityPrincipalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrincipalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only shapes the root's LayoutParams; attaching happens through addView
    // below, which fails on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_principal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrincipalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id holds the id of the child currently being searched for, so a break from any check leaves
    // the right id for the error message after this block.
    missingId: {
      id = R.id.botaoPrincipalDois;
      LinearLayoutCompat botaoPrincipalDois = ViewBindings.findChildViewById(rootView, id);
      if (botaoPrincipalDois == null) {
        break missingId;
      }

      id = R.id.botaoPrincipalTres;
      AppCompatImageView botaoPrincipalTres = ViewBindings.findChildViewById(rootView, id);
      if (botaoPrincipalTres == null) {
        break missingId;
      }

      id = R.id.botaoVantagensBeneficios;
      LinearLayoutCompat botaoVantagensBeneficios = ViewBindings.findChildViewById(rootView, id);
      if (botaoVantagensBeneficios == null) {
        break missingId;
      }

      id = R.id.botoes;
      ConstraintLayout botoes = ViewBindings.findChildViewById(rootView, id);
      if (botoes == null) {
        break missingId;
      }

      // The DrawerLayout is found as a descendant of the RelativeLayout root; its absence stops
      // the binding just like any other child.
      id = R.id.drawerLayout;
      DrawerLayout drawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.iconeBotaoConvidar;
      AppCompatImageView iconeBotaoConvidar = ViewBindings.findChildViewById(rootView, id);
      if (iconeBotaoConvidar == null) {
        break missingId;
      }

      id = R.id.icone_BotaoFinanceiro;
      AppCompatImageView iconeBotaoFinanceiro = ViewBindings.findChildViewById(rootView, id);
      if (iconeBotaoFinanceiro == null) {
        break missingId;
      }

      id = R.id.linearFinanceiroAntigo;
      LinearLayoutCompat linearFinanceiroAntigo = ViewBindings.findChildViewById(rootView, id);
      if (linearFinanceiroAntigo == null) {
        break missingId;
      }

      // mid_content and navigation_view below are underscore ids mapped to camel-case fields; a
      // view found here but of a class other than the declared one fails with ClassCastException
      // on assignment.
      id = R.id.mid_content;
      ConstraintLayout midContent = ViewBindings.findChildViewById(rootView, id);
      if (midContent == null) {
        break missingId;
      }

      id = R.id.navigation_view;
      NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.recyclerListaVeiculos;
      RecyclerView recyclerListaVeiculos = ViewBindings.findChildViewById(rootView, id);
      if (recyclerListaVeiculos == null) {
        break missingId;
      }

      id = R.id.recyclerStories;
      RecyclerView recyclerStories = ViewBindings.findChildViewById(rootView, id);
      if (recyclerStories == null) {
        break missingId;
      }

      id = R.id.textoBotaoPrincipalDois;
      AppCompatTextView textoBotaoPrincipalDois = ViewBindings.findChildViewById(rootView, id);
      if (textoBotaoPrincipalDois == null) {
        break missingId;
      }

      id = R.id.textoBotaoPrincipalTres;
      AppCompatTextView textoBotaoPrincipalTres = ViewBindings.findChildViewById(rootView, id);
      if (textoBotaoPrincipalTres == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The result is kept as a View with no cast, so this check only tests for presence, unlike
      // the typed lookups above that also require a matching class.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtMensagemPrincipal;
      AppCompatTextView txtMensagemPrincipal = ViewBindings.findChildViewById(rootView, id);
      if (txtMensagemPrincipal == null) {
        break missingId;
      }

      id = R.id.txtMensagemSecundaria;
      AppCompatTextView txtMensagemSecundaria = ViewBindings.findChildViewById(rootView, id);
      if (txtMensagemSecundaria == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout comes last, so a wrong root type is only reported after
      // all seventeen lookups succeed; a missing child is reported first.
      return new ActivityPrincipalBinding((RelativeLayout) rootView, botaoPrincipalDois,
          botaoPrincipalTres, botaoVantagensBeneficios, botoes, drawerLayout, iconeBotaoConvidar,
          iconeBotaoFinanceiro, linearFinanceiroAntigo, midContent, navigationView,
          recyclerListaVeiculos, recyclerStories, textoBotaoPrincipalDois, textoBotaoPrincipalTres,
          toolbar, txtMensagemPrincipal, txtMensagemSecundaria);
    }
    // For example, if txtMensagemSecundaria alone were missing, id would still hold
    // R.id.txtMensagemSecundaria from the last check, and the message would end with
    // id/txtMensagemSecundaria.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
