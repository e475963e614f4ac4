/*
 * Backs a ListView of ClasseEndereco entries, drawing each as a street-and-number line, a
 * neighbourhood, city/state line, and a distance in km. The adapter builds its own Localizacao
 * from the context and asks it for each row's distance as the row is drawn.
 */
package br.com.norvolin.modulofurtoroubo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import br.com.norvolin.genericos.objetodominio.ClasseEndereco;
import br.com.norvolin.genericos.util.Localizacao;
import br.com.norvolin.modulofurtoroubo.R;

import java.util.List;

public class AdapterLocalizarEndereco extends BaseAdapter implements Localizacao.LocalizacaoListener {

    Context _context;
    List<ClasseEndereco> _listaEndereco;
    LayoutInflater layoutInflater;
    Localizacao _localizacao;

    public AdapterLocalizarEndereco(Context context, List<ClasseEndereco> listaEndereco) {
        this._context = context;
        this._listaEndereco = listaEndereco;
        _localizacao = new Localizacao(context);
    }

    @Override
    public int getCount() {

        // A null list counts as empty.
        if (_listaEndereco == null) {
            return 0;
        }

        return _listaEndereco.size();
    }

    @Override
    public Object getItem(int position) {
        return _listaEndereco.get(position);
    }

    /**
     * Row ids are just positions, so they change whenever the order of the list changes.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        try {

            layoutInflater = (LayoutInflater)
                    _context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // A new row is inflated on every call; the view passed in for reuse is replaced.
            view = layoutInflater.inflate(R.layout.lista_endereco, viewGroup, false);

            ((TextView) view.findViewById(R.id.labelEndereco1))
                    .setText(_listaEndereco.get(position).getLogradouro() + ", " + _listaEndereco.get(position).getNumero());
            ((TextView) view.findViewById(R.id.labelEndereco2))
                    .setText(_listaEndereco.get(position).getBairro() + ", " + _listaEndereco.get(position).getCidade() +"/"+ _listaEndereco.get(position).getEstado());

            double latitude = _listaEndereco.get(position).getLatitude();
            double longitude = _listaEndereco.get(position).getLongitude();

            // Only the target coordinates are passed, so the origin comes from the adapter's own
            // Localizacao instance; the label appends " km" to whatever string it returns.
            String distancia = _localizacao.getDistanciaEntre(latitude, longitude);

            ((TextView) view.findViewById(R.id.labelDistancia))
                    .setText(distancia + " km");

        } catch (Exception e) {
            e.printStackTrace();
            // Any failure while building the row returns null instead of a view.
            return null;
        }

        return view;
    }

    @Override
    public void AtualizarLocalizacao(ClasseEndereco _endereco) {

    }
}
