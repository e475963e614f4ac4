/*
 * Wraps a view tree inflated from activity_cartao_virtual and keeps typed references to its
 * AppCompatButton, LinearLayout and ViewPager beside the ConstraintLayout root. Both inflate
 * overloads funnel into bind. bind looks each view up once below the root, in field order, and
 * then either builds the binding or throws naming the first id it could not find. Fields are final
 * and set only by the private constructor, so an instance never changes, and the root is reachable
 * only through getRoot.
 */
package br.com.norvolin.modulocartaovirtual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import br.com.norvolin.modulocartaovirtual.R;

public final class ActivityCartaoVirtualBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton botaoRotacionarCartao;

  @NonNull
  public final LinearLayout linearViewPagerCartao;

  @NonNull
  public final ViewPager viewPagerCartao;

  private ActivityCartaoVirtualBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton botaoRotacionarCartao,
      @NonNull LinearLayout linearViewPagerCartao, @NonNull ViewPager viewPagerCartao) {
    this.rootView = rootView;
    this.botaoRotacionarCartao = botaoRotacionarCartao;
    this.linearViewPagerCartao = linearViewPagerCartao;
    this.viewPagerCartao = viewPagerCartao;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCartaoVirtualBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCartaoVirtualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout params from it, while attachToRoot false
    // makes the call return the inflated view itself rather than parent, which is what bind needs;
    // attaching is then done by hand. When attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.activity_cartao_virtual, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCartaoVirtualBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.botaoRotacionarCartao;
      AppCompatButton botaoRotacionarCartao = ViewBindings.findChildViewById(rootView, id);
      if (botaoRotacionarCartao == null) {
        break missingId;
      }

      id = R.id.linearViewPagerCartao;
      LinearLayout linearViewPagerCartao = ViewBindings.findChildViewById(rootView, id);
      if (linearViewPagerCartao == null) {
        break missingId;
      }

      id = R.id.viewPagerCartao;
      ViewPager viewPagerCartao = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerCartao == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a ConstraintLayout; any other root type fails
      // here with a ClassCastException even though all three children were found.
      return new ActivityCartaoVirtualBinding((ConstraintLayout) rootView, botaoRotacionarCartao,
          linearViewPagerCartao, viewPagerCartao);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
