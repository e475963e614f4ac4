/*
 * Shows vehicles in a RecyclerView, one item_lista_vistoria row per ClasseVeiculo, with its plate,
 * brand and model, and situation text. Each row's status image gets a colored border drawable
 * chosen in two steps: the situation string is mapped to a numeric code, then the code to a
 * drawable. Tapping the plate area hands that row's vehicle to the iListenerVistoria given at
 * construction. The list is held by reference, so changes to it appear only after its owner
 * notifies the adapter.
 */
package br.com.norvolin.modulofinanceiro.adapters;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norvolin.genericos.objetodominio.ClasseVeiculo;
import br.com.norvolin.modulofinanceiro.R;

import java.util.List;

public class AdapterListaRevistoria extends RecyclerView.Adapter<AdapterListaRevistoria.ViewHolder> {

    private final List<ClasseVeiculo> listaVeiculos;
    private final iListenerVistoria _adapterListenerVeiculos;
    private final Resources resources;

    /**
     * Packed color int applied as a color filter to every row's vehicle image.
     */
    private final int corPrimaria;

    public AdapterListaRevistoria(int corPrimaria, Resources resources, List<ClasseVeiculo> listaVeiculos, iListenerVistoria listenerVeiculos) {
        this.listaVeiculos = listaVeiculos;
        this.corPrimaria = corPrimaria;

        this.resources = resources;
        _adapterListenerVeiculos = listenerVeiculos;
    }

    /**
     * Finds every row view once, when the holder is created, so binding a recycled row does no
     * further view lookups.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final AppCompatTextView textoNenhumVeiculoEncontrado;

        private final LinearLayout linearPlacas;

        private final AppCompatTextView textoPlacaVeiculoVistoria;

        private final AppCompatTextView textoModeloVeiculoVistoria;

        private final AppCompatTextView textoStatusVeicuiloVistoria;

        private final AppCompatImageView imagemVeiculoVistoria;

        private final AppCompatImageView imagemStatusVeiculoVistoria;

        public ViewHolder(View itemView) {
            super(itemView);
            textoNenhumVeiculoEncontrado = itemView.findViewById(R.id.textoNenhumVeiculoEncontrado);

            linearPlacas = itemView.findViewById(R.id.linearPlacasVistoria);
            textoPlacaVeiculoVistoria = itemView.findViewById(R.id.textoPlacaVeiculoVistoria);
            textoModeloVeiculoVistoria = itemView.findViewById(R.id.textoModeloVeiculoVistoria);
            imagemStatusVeiculoVistoria = itemView.findViewById(R.id.imagemStatusVeiculoVistoria);
            textoStatusVeicuiloVistoria = itemView.findViewById(R.id.textoStatusVeiculoVistoria);
            imagemVeiculoVistoria = itemView.findViewById(R.id.imageViewVeiculoVistoria);

        }
    }

    @NonNull
    @Override
    public AdapterListaRevistoria.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_lista_vistoria, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        try {
            if (listaVeiculos != null) {

                final ClasseVeiculo veiculo = listaVeiculos.get(position);

                // The tint, click listener, texts and border are set on every bind because a
                // recycled holder still shows whatever the previous row set.
                holder.imagemVeiculoVistoria.setColorFilter(corPrimaria);
                // The lambda captures this row's vehicle, so a tap reports the vehicle that was
                // bound here, not whatever the list holds at that position later.
                holder.linearPlacas.setOnClickListener(v -> _adapterListenerVeiculos.itemClickedPlacas(veiculo));

                holder.textoPlacaVeiculoVistoria.setText(veiculo.getPlaca());
                holder.textoModeloVeiculoVistoria.setText(String.format(veiculo.getMarca() + " - " + veiculo.getModelo()));
                holder.textoStatusVeicuiloVistoria.setText(veiculo.getSituacao());

                // Matches the exact upper-case situation text. Any other string, including a
                // different case or spacing, gets -1.
                int codigoSituacao;
                switch (veiculo.getSituacao()) {
                    case "INATIVO":
                        codigoSituacao = 0;
                        break;
                    case "ATIVO":
                        codigoSituacao = 1;
                        break;
                    case "ANALISE REVISTORIA":
                        codigoSituacao = 2;
                        break;
                    case "NEGADO":
                        codigoSituacao = 3;
                        break;
                    case "EM AVALIACAO / FOTOS EM ANALISE":
                        codigoSituacao = 4;
                        break;
                    case "EXCLUIDO":
                        codigoSituacao = 5;
                        break;
                    case "PENDENTE":
                        codigoSituacao = 6;
                        break;
                    case "INADIMPLENTE":
                        codigoSituacao = 7;
                        break;
                    default:
                        codigoSituacao = -1;
                }

                // Code 0 (INATIVO) gets the red border. Otherwise 1 is green, 2 yellow, 3 and 4
                // black, 5 grey, and 6, 7 and -1 all fall to orange. For example, "PENDENTE" maps
                // to 6, reaches default and shows orange, as does an unrecognized situation.
                if (codigoSituacao != 0) {
                    switch (codigoSituacao) {
                        case 1:
                            holder.imagemStatusVeiculoVistoria.setBackground(ResourcesCompat.getDrawable(resources, R.drawable.borda_colorida_card_veiculo_verde, null));
                            break;
                        case 2:
                            holder.imagemStatusVeiculoVistoria.setBackground(ResourcesCompat.getDrawable(resources, R.drawable.borda_colorida_card_veiculo_amarela, null));
                            break;
                        case 3:
                        case 4:
                            holder.imagemStatusVeiculoVistoria.setBackground(ResourcesCompat.getDrawable(resources, R.drawable.borda_colorida_card_veiculo_preta, null));
                            break;
                        case 5:
                            holder.imagemStatusVeiculoVistoria.setBackground(ResourcesCompat.getDrawable(resources, R.drawable.borda_colorida_card_veiculo_cinza, null));
                            break;
                        default:
                            holder.imagemStatusVeiculoVistoria.setBackground(ResourcesCompat.getDrawable(resources, R.drawable.borda_colorida_card_veiculo_laranja, null));
                            break;
                    }

                } else {
                    holder.imagemStatusVeiculoVistoria.setBackground(ResourcesCompat.getDrawable(resources, R.drawable.borda_colorida_card_veiculo_vermelha, null));
                }
            } else {
                holder.textoNenhumVeiculoEncontrado.setText("Nenhum veículo encontrado!");
                holder.linearPlacas.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, giving zero rows.
        if (listaVeiculos != null) {
            return listaVeiculos.size();
        }
        return 0;
    }

}
