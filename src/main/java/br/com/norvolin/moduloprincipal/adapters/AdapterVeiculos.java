/*
 * Lists the member's vehicles as cards in a RecyclerView. When the association has a non-empty
 * online-adhesion link, it adds one extra card after the last vehicle that offers a new quote.
 * getItemCount adds that slot, and onBindViewHolder recognises it by a position equal to the list
 * size, turning the same holder into the quote card through configurarCardAdesao. Vehicle cards
 * show model, years, plate, a situation label coloured by a fixed mapping, and an image decoded
 * from Base64. The home-layout id picks the inflated layout, which views are coloured, and whether
 * a click opens assistance or adhesion in the hosting PrincipalActivity.
 */
package br.com.norvolin.moduloprincipal.adapters;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norvolin.genericos.controllers.BaseActivity;
import br.com.norvolin.genericos.objetodominio.ClasseVeiculo;
import br.com.norvolin.genericos.util.Globals;
import br.com.norvolin.moduloprincipal.R;
import br.com.norvolin.moduloprincipal.controllers.PrincipalActivity;

import java.util.List;

public class AdapterVeiculos extends RecyclerView.Adapter<AdapterVeiculos.ViewHolder> {


    /**
     * Stored as given; a null list is allowed and getItemCount turns it into zero cards.
     */
    private final List<ClasseVeiculo> _listaVeiculos;
    private final Context _context;
    private final Globals _globals;
    private final int idLayoutHome;


    public AdapterVeiculos(Context context, List<ClasseVeiculo> listaVeiculos) {
        _listaVeiculos = listaVeiculos;
        _context = context;
        _globals = new Globals(context);

        // Only the layout id is cached. The adhesion link is read from Globals again on every
        // count and bind.
        idLayoutHome = _globals.consultarDadosAssociacao().getIdLayoutHome();

    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        View view;

        // Layouts 2 and 3 share the second card layout, while 0, 1 and any other value use the
        // first. Any id missing from the inflated layout leaves the matching ViewHolder field
        // null.
        if (idLayoutHome == 2 || idLayoutHome == 3) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_card_veiculos_layout_02, parent, false);
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_card_veiculos_layout_01, parent, false);
        }


        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {


        try {
            // Matches only the extra slot that getItemCount adds. For example, with two vehicles
            // and a link, positions 0 and 1 are vehicles and position 2 becomes the quote card.
            if (position == _listaVeiculos.size() &&
                    !TextUtils.isEmpty(_globals.consultarDadosAssociacao().getLinkAdesaoOnline())) {
                configurarCardAdesao(holder);
            } else {

                // Holders are recycled, so one that last showed the quote card must get its
                // vehicle views back and its quote area hidden; without this reset a vehicle card
                // could appear blank.
                holder.constraintRealizarCotacao.setVisibility(View.INVISIBLE);
                holder.imagemVeiculoCardView.setVisibility(View.VISIBLE);
                holder.labelModeloVeiculoCardView.setVisibility(View.VISIBLE);
                holder.labelPlaca.setVisibility(View.VISIBLE);
                holder.labelSituacaoVeiculoCardView.setVisibility(View.VISIBLE);

                final ClasseVeiculo item = _listaVeiculos.get(position);


                int corSituacao;
                // Layout 2 puts a black card at 20% opacity behind the information, and layout 3
                // fills it with the primary colour at full opacity. Making it visible again undoes
                // the INVISIBLE that the quote card sets in layout 2.
                if (idLayoutHome == 2) {
                    holder.cardViewInformacoes.setVisibility(View.VISIBLE);
                    holder.cardViewInformacoes.setCardBackgroundColor(_context.getResources().getColor(br.com.norvolin.moduloassociado.R.color.cor_preta, _context.getTheme()));
                    holder.cardViewInformacoes.setAlpha(0.2f);
                } else if (idLayoutHome == 3) {
                    holder.cardViewInformacoes.setCardBackgroundColor(((BaseActivity) _context).corPrimaria);
                    holder.cardViewInformacoes.setAlpha(1.0F);
                }

                // Only the first card widens its quote area to the full display width in pixels,
                // taken from the system display metrics rather than from the list's own size.
                if (position == 0) {
                    if (!_listaVeiculos.isEmpty()) {
                        float width = Resources.getSystem().getDisplayMetrics().widthPixels;
                        holder.constraintRealizarCotacao.getLayoutParams().width = (int) width;
                    }
                }

                // A vehicle with model "Sedan", fabrication year 2019 and model year 2020 reads
                // "Sedan 2019/2020"; a null field prints as "null".
                holder.labelModeloVeiculoCardView.setText(String.format("%s %s/%s", item.getModelo(), item.getAno_fabricacao(), item.getAno_modelo()));
                holder.labelPlaca.setText(String.format("%s", item.getPlaca()));
                holder.labelSituacaoVeiculoCardView.setText(String.format("%s", item.getSituacao()));

                int situacao;

                // Situation text must match exactly, case and accents included, to get a code from
                // 0 to 7; any other text becomes -1.
                switch (item.getSituacao()) {
                    case "ATIVO":
                        situacao = 0;
                        break;
                    case "ATIVO COM PROBLEMA":
                        situacao = 1;
                        break;
                    case "AN\u00c1LISE E REVISTORIA":
                        situacao = 2;
                        break;
                    case "PENDENTE":
                        situacao = 3;
                        break;
                    case "INADIMPLENTE":
                        situacao = 4;
                        break;
                    case "NEGADO":
                        situacao = 5;
                        break;
                    case "INATIVO":
                        situacao = 6;
                        break;
                    case "VE\u00cdCULO SUBSTITU\u00cdDO":
                        situacao = 7;
                        break;
                    default:
                        situacao = -1;
                        break;
                }

                // Codes map to four colours from the moduloassociado resources: 0 gets the success
                // colour, 1 to 3 the warning colour, 4 and 5 the error colour, and 6, 7 and -1 the
                // dark colour. For example, "PENDENTE" gives 3 and therefore the warning colour.
                // Only layout 1 also tints the border card.
                switch (situacao){
                    case 0:{
                        corSituacao = ResourcesCompat.getColor(_context.getResources(), br.com.norvolin.moduloassociado.R.color.cor_sucesso_medio, null);
                        holder.labelSituacaoVeiculoCardView.setTextColor(corSituacao);

                        if ( idLayoutHome == 1) {
                            // mutate() keeps the tint on this card's background instead of on
                            // every card sharing that drawable.
                            holder.cardViewBordaSituacaoVeiculoCardView.getBackground().mutate().setTint(corSituacao);
                        }
                        break;
                        }
                    case 1:
                    case 2:
                    case 3:{
                        corSituacao = ResourcesCompat.getColor(_context.getResources(), br.com.norvolin.moduloassociado.R.color.cor_aviso_medio, null);
                        holder.labelSituacaoVeiculoCardView.setTextColor(corSituacao);

                        if ( idLayoutHome == 1) {
                            holder.cardViewBordaSituacaoVeiculoCardView.getBackground().mutate().setTint(corSituacao);
                        }
                        break;
                        }
                    case 4:
                    case 5: {
                        corSituacao = ResourcesCompat.getColor(_context.getResources(), br.com.norvolin.moduloassociado.R.color.cor_erro_medio, null);
                        holder.labelSituacaoVeiculoCardView.setTextColor(corSituacao);

                        if ( idLayoutHome == 1) {
                            holder.cardViewBordaSituacaoVeiculoCardView.getBackground().mutate().setTint(corSituacao);
                        }
                        break;
                        }
                    default: {
                        corSituacao = ResourcesCompat.getColor(_context.getResources(), br.com.norvolin.moduloassociado.R.color.cor_escuro_medio, null);
                        holder.labelSituacaoVeiculoCardView.setTextColor(corSituacao);

                        if ( idLayoutHome == 1) {
                            holder.cardViewBordaSituacaoVeiculoCardView.getBackground().mutate().setTint(corSituacao);
                        }
                        break;
                        }
                }

                // Opening the vehicle details goes through the hosting PrincipalActivity, and an
                // exception there is printed instead of leaving the click handler.
                holder.constraintVisualizarPlano.setOnClickListener(view -> {
                    try {
                        ((PrincipalActivity) _context).abrirDetalhesVeiculo(item);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                });

                // The vehicle image arrives as Base64 text. An invalid string makes Base64.decode
                // throw, which the outer catch prints. Bytes that are not an image give a null
                // bitmap, which leaves the view empty. When there is no text, the association logo
                // from Globals is shown instead.
                if (!TextUtils.isEmpty(item.getImagem_Tipo_Veiculo())) {
                    byte[] decodeBase64 = Base64.decode(item.getImagem_Tipo_Veiculo(), Base64.DEFAULT);
                    Bitmap bitmap = BitmapFactory.decodeByteArray(decodeBase64, 0, decodeBase64.length);

                    holder.imagemVeiculoCardView.setImageBitmap(bitmap);
                } else {
                    holder.imagemVeiculoCardView.setImageBitmap(_globals.consultarImagemLogo());
                }

                // In layouts 0 and 1 the assistance strip takes the primary colour and opens the
                // 24-hour assistance module. In other layouts the card's quote area opens online
                // adhesion instead.
                if (idLayoutHome == 1 || idLayoutHome == 0) {
                    holder.layoutAssistencia.setBackgroundColor(((BaseActivity) _context).corPrimaria);
                    holder.layoutAssistencia.setOnClickListener(view -> {
                        try {
                            ((PrincipalActivity) _context).abrirModuloAssistencia24h();
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    });
                } else {
                    holder.constraintRealizarCotacao.setOnClickListener(view -> {
                        try {
                            ((PrincipalActivity) _context).abrirModuloAdesaoOnline();
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    });
                }
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Turns a recycled holder into the quote card. Layout 1 colours the prompt text, layout 2
     * hides the information card, and layout 3 fills the quote card with the primary colour at
     * full opacity. Every layout then shows the quote area, hides the vehicle views and makes the
     * area open online adhesion.
     */
    private void configurarCardAdesao(final ViewHolder holder) {
        try {
            if (idLayoutHome == 1) {
                holder.textoRealizarNovaCotacao.setTextColor(((BaseActivity) _context).corPrimaria);
            } else if (idLayoutHome == 2) {
                holder.cardViewInformacoes.setVisibility(View.INVISIBLE);
            } else if (idLayoutHome == 3) {
                holder.cardViewNovaCotacao.setCardBackgroundColor(((BaseActivity) _context).corPrimaria);
                holder.cardViewNovaCotacao.setAlpha(1.0F);
            }

            holder.constraintRealizarCotacao.setVisibility(View.VISIBLE);
            holder.imagemVeiculoCardView.setVisibility(View.INVISIBLE);
            holder.labelModeloVeiculoCardView.setVisibility(View.INVISIBLE);
            holder.labelPlaca.setVisibility(View.INVISIBLE);
            holder.labelSituacaoVeiculoCardView.setVisibility(View.INVISIBLE);

            holder.constraintRealizarCotacao.setOnClickListener(view -> ((PrincipalActivity) _context).abrirModuloAdesaoOnline());
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    @Override
    public int getItemCount() {
        if (_listaVeiculos != null) {

            // Because the link is read on each call, the extra quote slot appears or disappears
            // with the association data; an empty or null link gives exactly one card per vehicle.
            if (TextUtils.isEmpty(_globals.consultarDadosAssociacao().getLinkAdesaoOnline())) {
                return _listaVeiculos.size();
            } else {
                return (_listaVeiculos.size() + 1);
            }
        } else {
            return 0;
        }
    }


    /**
     * Holds the views of both card variants. The quote-card, information and border views are
     * looked up for every row, vehicle or not, since any holder may be rebound either way.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final AppCompatImageView imagemVeiculoCardView;
        private final AppCompatTextView labelModeloVeiculoCardView;
        private final AppCompatTextView labelPlaca;
        private final ConstraintLayout constraintRealizarCotacao;
        private final AppCompatTextView labelSituacaoVeiculoCardView;
        private final ConstraintLayout layoutAssistencia;
        private final ConstraintLayout constraintVisualizarPlano;

        private final CardView cardViewInformacoes;
        private final CardView cardViewNovaCotacao;
        private final AppCompatTextView textoRealizarNovaCotacao;

        private final CardView cardViewBordaSituacaoVeiculoCardView;

        private ViewHolder(View itemView) {
            super(itemView);
            imagemVeiculoCardView = itemView.findViewById(R.id.imagemCardVeiculo);
            labelModeloVeiculoCardView = itemView.findViewById(R.id.labelModeloVeiculoCardView);
            labelPlaca = itemView.findViewById(R.id.labelPlaca);
            constraintRealizarCotacao = itemView.findViewById(R.id.constraint_realizar_cotacao);

            labelSituacaoVeiculoCardView = itemView.findViewById(R.id.labelSituacaoVeiculoCardView);
            layoutAssistencia = itemView.findViewById(R.id.layout_assistencia);
            constraintVisualizarPlano = itemView.findViewById(R.id.constraintVisualizarPlano);
            cardViewInformacoes = itemView.findViewById(R.id.card_informacoes);

            cardViewNovaCotacao = itemView.findViewById(R.id.cardNovaCotacao2);
            textoRealizarNovaCotacao = itemView.findViewById(R.id.textoRealizarNovaCotacao);

            cardViewBordaSituacaoVeiculoCardView = itemView.findViewById(R.id.cardViewBordaSituacaoVeiculoCardView);
        }
    }



}
