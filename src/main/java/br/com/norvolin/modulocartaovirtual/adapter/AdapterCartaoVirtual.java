/*
 * Supplies the two pages of a virtual card to a ViewPager, with position 0 showing the front card
 * view and position 1 the back, each inflated from the same layout. The constructor stores the
 * member, the chosen vehicle and Globals. instantiateItem inflates a page, adds it to the
 * container and hands it to exibirCartaoLayoutPadrao, which writes the same member and vehicle
 * data into every page and then picks which card is visible. destroyItem and isViewFromObject both
 * treat the page view returned by instantiateItem as the key object for its position.
 */
package br.com.norvolin.modulocartaovirtual.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.PagerAdapter;

import br.com.norvolin.genericos.objetodominio.ClasseAssociado;
import br.com.norvolin.genericos.objetodominio.ClasseVeiculo;
import br.com.norvolin.genericos.util.Globals;
import br.com.norvolin.genericos.util.UtilsMobile;
import br.com.norvolin.modulocartaovirtual.R;
import br.com.norvolin.modulocartaovirtual.objetodominio.LadoCartaoVirtual;

import java.util.ArrayList;

public class AdapterCartaoVirtual extends PagerAdapter {
    private Context mContext;
    private ArrayList<LadoCartaoVirtual> mListaLadoCartaoVirtuals;
    private Globals _globals;
    private ClasseAssociado associado;
    private ClasseVeiculo veiculoSelecionado;


    /**
     * associado and veiculoSelecionado are dereferenced only later, when pages are filled, so a
     * null here surfaces as a caught exception and an error toast for each page rather than
     * failing construction.
     */
    public AdapterCartaoVirtual(Context context, ClasseAssociado associado,ClasseVeiculo veiculoSelecionado , Globals globals) {
        try {
            this.mContext = context;
            this.associado = associado;
            this.veiculoSelecionado = veiculoSelecionado;
            this._globals = globals;
            LadoCartaoVirtual ladoFrente = new LadoCartaoVirtual("LadoCartaoVirtual 1");
            LadoCartaoVirtual ladoVerso = new LadoCartaoVirtual("LadoCartaoVirtual 2");
            mListaLadoCartaoVirtuals = new ArrayList<>();
            mListaLadoCartaoVirtuals.add(ladoFrente);
            mListaLadoCartaoVirtuals.add(ladoVerso);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        try {
            // Inflating with attachToRoot false returns the inflated root itself, which is then
            // added by hand so that the same view can be returned as the page key.
            ViewGroup layout = (ViewGroup) LayoutInflater.from(mContext).inflate(R.layout.item_cartao_virtual_personalizado, container, false);
            container.addView(layout);
            exibirCartaoLayoutPadrao(position,layout);


            return layout;
        } catch (Exception e) {
            Toast.makeText(mContext, "Erro ao processar item!", Toast.LENGTH_LONG).show();
            e.printStackTrace();

        }
        // On failure a fresh Object is returned, which isViewFromObject will never match to a
        // view.
        return new Object();

    }

    private void exibirCartaoLayoutPadrao(int position, ViewGroup layout) {
        try {
            CardView cardCartaoFrente = layout.findViewById(R.id.cardCartaoFrente);
            CardView cardCartaoVerso = layout.findViewById(R.id.cardCartaoVerso);

            // The front is the default side, so any position other than 1 keeps the front visible.
            cardCartaoFrente.setVisibility(View.VISIBLE);
            cardCartaoVerso.setVisibility(View.GONE);
            AppCompatTextView txtAssos = layout.findViewById(R.id.txtAssociado);
            AppCompatTextView txtCpf = layout.findViewById(R.id.txtCpf);
            AppCompatTextView txtPlaca = layout.findViewById(R.id.txtPlaca);
            AppCompatTextView txtModelo = layout.findViewById(R.id.txtModelo);
            AppCompatTextView txtAtivacao = layout.findViewById(R.id.txtAtivacao);
            AppCompatTextView txtMatricula = layout.findViewById(R.id.txtMatricula);

            txtAssos.setText(this.associado.getNome());
            txtCpf.setText(this.associado.getCpf());
            txtPlaca.setText(this.veiculoSelecionado.getPlaca());
            txtModelo.setText(this.veiculoSelecionado.getModelo());
            // The registration date is shown through UtilsMobile.formataData rather than as
            // stored.
            txtAtivacao.setText(UtilsMobile.formataData(this.associado.getData_cadastro()));
            // The registration number comes from the logged-in user data in Globals, not from the
            // associado given to the constructor.
            txtMatricula.setText(this._globals.consultarDadosUsuario().getId_associado());
            // Only positions 0 and 1 occur because getCount returns 2, and 0 keeps the front while
            // 1 swaps to the back.
            if(position == 0){
                cardCartaoVerso.setVisibility(View.GONE);
                cardCartaoFrente.setVisibility(View.VISIBLE);
            }else if(position == 1){
                cardCartaoVerso.setVisibility(View.VISIBLE);
                cardCartaoFrente.setVisibility(View.GONE);
            }


        }catch (Exception ex){
            ex.printStackTrace();
            Toast.makeText(mContext, "Erro ao exibir cartão padrão", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Removes the page view that instantiateItem added and returned for this position.
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // The count is fixed at two pages, front and back, regardless of the side list built in
        // the constructor.
        return 2;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
