/*
 * Shows the user's vehicles, one row each with plate, model and status, plus buttons to open a new
 * assistance or the assistance history. Row icon and labels are tinted with the corPrimaria colour
 * of the host, so the Context must be a BaseActivity. Both buttons pass through selecionarVeiculo.
 * Depending on the button and the host type, it forwards the vehicle to a PrincipalMCKActivity or
 * a HistoricoMCKActivity.
 */
package br.com.norvolin.moduloassistenciamck.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norvolin.genericos.controllers.BaseActivity;
import br.com.norvolin.genericos.objetodominio.ClasseVeiculo;
import br.com.norvolin.moduloassistenciamck.R;
import br.com.norvolin.moduloassistenciamck.controller.HistoricoMCKActivity;
import br.com.norvolin.moduloassistenciamck.controller.PrincipalMCKActivity;

import java.util.List;

public class AdapterVeiculosMCK extends RecyclerView.Adapter<AdapterVeiculosMCK.MyHolder> {
    private final Context context;
    private final List<ClasseVeiculo> listaVeiculos;
    /**
     * Private codes that tell the two buttons apart; they are compared only inside
     * selecionarVeiculo.
     */
    private static final int NOVA_ASSISTENCIA = 273;
    private static final int HISTORICO_ASSISTENCIA = 573;


    public AdapterVeiculosMCK(Context context, List<ClasseVeiculo> listaVeiculos) {
        this.context = context;
        this.listaVeiculos = listaVeiculos;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_adapter_veiculos_mck, parent, false);
        return new MyHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int position) {
        try {
            ClasseVeiculo veiculo = listaVeiculos.get(position);

            // mutate() gives this row its own drawable state, so tinting it does not recolour
            // other views that share the same drawable. If the image has no drawable, the
            // exception skips the rest of this row's binding.
            Drawable tintedDrawable = holder.imageViewVeiculoItemVeiculoMCK.getDrawable().mutate();
            tintedDrawable.setTint(((BaseActivity)context).corPrimaria);

            holder.textViewPlacaItemVeiculoMCK.setText(listaVeiculos.get(position).getPlaca());
            holder.textViewModeloItemVeiculoMCK.setText(listaVeiculos.get(position).getModelo());

            holder.textoAssistencia.setTextColor(((BaseActivity)context).corPrimaria);
            holder.textoHistorico.setTextColor(((BaseActivity)context).corPrimaria);

            holder.textoSituacaoVeiculoItemAdapterMCK.setTextColor(((BaseActivity)context).corPrimaria);
            holder.textoSituacaoVeiculoItemAdapterMCK.setText(veiculo.getSituacao());

            // Each listener captures this row's vehicle, so a recycled holder gets a fresh
            // listener on every bind.
            holder.botaoNovaAssistencia.setOnClickListener(view -> selecionarVeiculo(NOVA_ASSISTENCIA, veiculo));
            holder.botaoHistoricoAssistencia.setOnClickListener(view -> selecionarVeiculo(HISTORICO_ASSISTENCIA, veiculo));

        } catch (Exception e) {
           e.printStackTrace();
        }

    }
    /**
     * Any code other than the two constants does nothing, and a failed cast is caught and printed.
     */
    public void selecionarVeiculo(int tipoAssistencia, ClasseVeiculo veiculo) {

        try {
            // A new assistance always goes to PrincipalMCKActivity. History goes to
            // HistoricoMCKActivity with plate, chassis and model as separate values when that is
            // the host. Otherwise it goes to PrincipalMCKActivity with the whole vehicle.
            if (tipoAssistencia == NOVA_ASSISTENCIA) {
                ((PrincipalMCKActivity) context).veiculoSelecionadoNovaAssistencia(veiculo);
            } else if (tipoAssistencia == HISTORICO_ASSISTENCIA && context instanceof HistoricoMCKActivity) {
                ((HistoricoMCKActivity) context).veiculoSelecionadoHistoricoAssistencia(veiculo.getPlaca(), veiculo.getChassi(), veiculo.getModelo());
            } else if (tipoAssistencia == HISTORICO_ASSISTENCIA) {
                ((PrincipalMCKActivity) context).veiculoSelecionadoHistoricoAssistencia(veiculo);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public int getItemCount() {
        // The list given to the constructor must not be null; it is not checked here.
        return listaVeiculos.size();
    }

    /**
     * Holds the views of one vehicle row, looked up once when the row layout is inflated.
     */
    public static class MyHolder extends RecyclerView.ViewHolder{
        private final ConstraintLayout constraintItemVeiculoMCK;
        private final AppCompatTextView textViewModeloItemVeiculoMCK;
        private final AppCompatTextView textViewPlacaItemVeiculoMCK;
        private final AppCompatImageView imageViewVeiculoItemVeiculoMCK;
        private final AppCompatButton botaoNovaAssistencia;
        private final AppCompatButton botaoHistoricoAssistencia;

        private final AppCompatTextView textoSituacaoVeiculoItemAdapterMCK;
        private final AppCompatTextView textoHistorico;
        private final AppCompatTextView textoAssistencia;

        public MyHolder(@NonNull View itemView) {
            super(itemView);
            constraintItemVeiculoMCK = itemView.findViewById(R.id.constraintLayoutItemAdapterVeiculoMCK);
            textoHistorico = itemView.findViewById(R.id.textoHistorico);
            // The field is bound to the view with id textoAssistencia24h.
            textoAssistencia = itemView.findViewById(R.id.textoAssistencia24h);
            textViewModeloItemVeiculoMCK = itemView.findViewById(R.id.textoModeloVeiculoItemAdapterMCK);
            textViewPlacaItemVeiculoMCK = itemView.findViewById(R.id.textoPlacaVeiculoItemAdapterMCK);
            imageViewVeiculoItemVeiculoMCK = itemView.findViewById(R.id.imagemVeiculo);
            botaoNovaAssistencia = itemView.findViewById(R.id.botaoNovaAssistencia);
            botaoHistoricoAssistencia = itemView.findViewById(R.id.botaoHistoricoAssistencia);

            textoSituacaoVeiculoItemAdapterMCK = itemView.findViewById(R.id.textoSituacaoVeiculoItemAdapterMCK);

        }
    }

}
