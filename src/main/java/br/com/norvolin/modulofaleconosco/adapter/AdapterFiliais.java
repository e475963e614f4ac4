/*
 * Shows branches in a RecyclerView, one row per ClasseFilial with its name, an address built from
 * its non-empty parts and the distance from the device's current position. Each bind reads the
 * current coordinates from Localizacao, so distances follow the latest fix at bind time. Tapping a
 * row opens DetalhesOndeEstamosActivity with the branch as JSON and the four coordinates, sliding
 * it up over the list. atualizarItens swaps the whole list and redraws every row.
 */
package br.com.norvolin.modulofaleconosco.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norvolin.genericos.controllers.BaseActivity;
import br.com.norvolin.genericos.util.Localizacao;
import br.com.norvolin.modulofaleconosco.R;
import br.com.norvolin.modulofaleconosco.controller.DetalhesOndeEstamosActivity;
import br.com.norvolin.modulofaleconosco.objetodominio.ClasseFilial;

import com.google.gson.Gson;

import java.util.List;

public class AdapterFiliais extends RecyclerView.Adapter<AdapterFiliais.FiliaisViewHolder> {

    /**
     * Must be a BaseActivity, since binding casts it to read corPrimaria; it is also used to start
     * the details screen.
     */
    private final Context _context;
    private List<ClasseFilial> _listaFiliais;
    /**
     * Used only to set the opening transition after the details screen is started.
     */
    private final AppCompatActivity _activity;
    private final Localizacao _localizacao;
    private final Gson _gson;

    public AdapterFiliais(Context context, List<ClasseFilial> listaFiliais,
                          AppCompatActivity activity) {
        _context = context;
        _gson = new Gson();
        _listaFiliais = listaFiliais;
        _activity = activity;
        _localizacao = new Localizacao(context);
    }

    @NonNull
    @Override
    public AdapterFiliais.FiliaisViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(_context).inflate(R.layout.item_lista_filiais, parent, false);
        return new AdapterFiliais.FiliaisViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull FiliaisViewHolder holder, int position) {
        try {
            ClasseFilial filial = _listaFiliais.get(position);

            // mutate gives this row's drawable its own state, so the tint does not alter other
            // users of the same drawable. A context that is not a BaseActivity throws here, and
            // the row is left unbound.
            holder.iconeLocalizacaoOndeEstamos.getDrawable().mutate().setTint(((BaseActivity) _context).corPrimaria);

            double latitudeAtual = _localizacao.getLatitude();
            double longitudeAtual = _localizacao.getLongitude();
            double latitudeFilial = filial.getLatitude();
            double longitudeFilial = filial.getLongitude();

            // The order is current latitude, current longitude, branch latitude, branch longitude,
            // and the details screen receives the array in this order under "PontosLocalizacao".
            String[] pontosLocalizacao = {
                    String.valueOf(latitudeAtual),
                    String.valueOf(longitudeAtual),
                    String.valueOf(latitudeFilial),
                    String.valueOf(longitudeFilial)
            };

            // Each part is included only when it has text and carries its own separator, so
            // missing parts leave no stray punctuation. For example, endereco "Rua A", numero
            // "10", bairro "Centro", no cidade, uf "SP", no complemento and cep "01000-000" give
            // "Rua A, 10 - Centro SP - 01000-000".
            String endereco = "";
            if (filial.getEndereco() != null && !TextUtils.isEmpty(filial.getEndereco())) {
                endereco = filial.getEndereco();
            }

            String numero = "";
            if (filial.getNumero() != null && !TextUtils.isEmpty(filial.getNumero())) {
                numero = ", " + filial.getNumero();
            }

            String bairro = "";
            if (filial.getBairro() != null && !TextUtils.isEmpty(filial.getBairro())) {
                bairro = " - " + filial.getBairro();
            }

            String cidade = "";
            if (filial.getCidade() != null && !TextUtils.isEmpty(filial.getCidade())) {
                cidade = " - " + filial.getCidade();
            }

            String uf = "";
            if (filial.getUf() != null && !TextUtils.isEmpty(filial.getUf())) {
                uf = " " + filial.getUf();
            }

            String complemento = "";
            if (filial.getComplemento() != null && !TextUtils.isEmpty(filial.getComplemento())) {
                complemento = ", " + filial.getComplemento();
            }

            String cep = "";
            if (filial.getCep() != null && !TextUtils.isEmpty(filial.getCep())) {
                cep = " - " + filial.getCep();
            }

            String enderecoCompleto = String.format("%s%s%s%s%s%s%s", endereco, numero, bairro, cidade, uf, complemento, cep);

            String distanciaEntrePontos = Localizacao.distanciaEntreDoisPontos(latitudeAtual, longitudeAtual, latitudeFilial, longitudeFilial);

            holder.txtNomeFilial.setText(String.format("%s", filial.getNome()));
            holder.txtEnderecoFilial.setText(enderecoCompleto);
            holder.txtKmFilial.setText(distanciaEntrePontos);

            // The listener is set again on every bind, so a recycled row opens the branch now at
            // its position, not the one it showed before.
            holder.linearListaFiliais.setOnClickListener(v -> abrirDetalhesFilial(filial, pontosLocalizacao));

        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    @Override
    public int getItemCount() {
        // A null list, which can arrive through the constructor or atualizarItens, is shown as
        // empty.
        if (_listaFiliais != null) {
            return _listaFiliais.size();
        }
        return 0;
    }

    public void atualizarItens(List<ClasseFilial> listaAtualizada) {
        try {
            // The given list is kept as is, not copied, and every row is rebound.
            _listaFiliais = listaAtualizada;
            notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void abrirDetalhesFilial(ClasseFilial filialSelecionada, String[] pontosLocalizacao) {
        try {
            Intent intent = new Intent(_context, DetalhesOndeEstamosActivity.class);
            intent.putExtra("Filial", _gson.toJson(filialSelecionada));
            intent.putExtra("PontosLocalizacao", pontosLocalizacao);
            _context.startActivity(intent);
            // This must follow startActivity directly for Android to apply the slide-up animation
            // to this launch.
            _activity.overridePendingTransition(R.anim.slide_up, R.anim.no_animation);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Looks up the row's views once, when the row is inflated; the ids must exist in
     * item_lista_filiais.
     */
    static class FiliaisViewHolder extends RecyclerView.ViewHolder {

        private final ConstraintLayout linearListaFiliais;
        private final AppCompatTextView txtNomeFilial;
        private final AppCompatTextView txtKmFilial;
        private final AppCompatTextView txtEnderecoFilial;
        private final AppCompatImageView iconeLocalizacaoOndeEstamos;

        FiliaisViewHolder(View itemView) {
            super(itemView);

            linearListaFiliais = itemView.findViewById(R.id.linearListaFiliais);
            txtNomeFilial = itemView.findViewById(R.id.txtNomeFilial);
            txtKmFilial = itemView.findViewById(R.id.txtKmFilial);
            txtEnderecoFilial = itemView.findViewById(R.id.txtEnderecoFilial);
            iconeLocalizacaoOndeEstamos = itemView.findViewById(R.id.iconeLocalizacaoOndeEstamos);
        }
    }
}
