/*
 * Binds a list of protocol events to rows in a RecyclerView and passes a tapped row back to the
 * hosting screen. onCreateViewHolder inflates the row layout, and ViewHolder looks up its views
 * once. onBindViewHolder fills the protocol number, status and formatted opening date, then
 * colours the status by its value. A row click is handed to SigaActivity.carregarDetalhesSinistro
 * only when the adapter's Context is that activity.
 */
package com.example.modulosiga.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norvolin.genericos.util.UtilsMobile;

import com.example.modulosiga.R;
import com.example.modulosiga.controllers.SigaActivity;
import com.example.modulosiga.objectodominio.ClasseEventos;

import java.util.List;

public class AdapterProtocolos extends RecyclerView.Adapter<AdapterProtocolos.ViewHolder> {

    /**
     * Held by reference, as the caller passed it; a null list shows as zero rows (see
     * getItemCount).
     */
    private List<ClasseEventos> _listaProtocolos;
    /**
     * Also used to resolve colours and themes, and checked by type to find the activity that
     * handles clicks.
     */
    private Context _context;

    public AdapterProtocolos(Context context,List<ClasseEventos> list){
        _listaProtocolos = list;
        _context = context;
    }

    public class ViewHolder  extends RecyclerView.ViewHolder{


        private AppCompatTextView txtSituacao;
        private AppCompatTextView txtDataAbertura;
        private AppCompatTextView txtProtocolo;
        private LinearLayoutCompat linearLayoutList;

        private ViewHolder(View view){
            super(view);

            linearLayoutList = view.findViewById(R.id.linearLayoutList);

            txtSituacao = view.findViewById(R.id.txtSituacao);
            txtDataAbertura = view.findViewById(R.id.txtDataAbertura);
            txtProtocolo = view.findViewById(R.id.txtProtocolo);
        }
    }
    @NonNull
    @Override
    public AdapterProtocolos.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.lista_protocolos, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull AdapterProtocolos.ViewHolder holder, int position) {

        try{
            // The event for this row is read once, so the click listener below fires with the same
            // item that filled the row.
            ClasseEventos classeEventos = _listaProtocolos.get(position);

           for (int x = 0; x < _listaProtocolos.size(); x++) {

               String numeroProtocolo = classeEventos.getProtocolo();
               String situacaoEvento = classeEventos.getSituacao_evento();
               String dataCadastroEvento = UtilsMobile.formataData(classeEventos.getData_cadastro_evento());

               holder.txtSituacao.setText(situacaoEvento);
               holder.txtProtocolo.setText(numeroProtocolo);
               holder.txtDataAbertura.setText(dataCadastroEvento);

               // Status values are compared exactly and are case-sensitive: "FECHADO" and
               // "FINALIZADO" get the success colour, "ABERTO" gets the error colour, and any
               // other text gets the warning colour. A null status makes the switch throw
               // NullPointerException, which the outer catch absorbs.
               switch (situacaoEvento) {
                   case "FECHADO":
                   case "FINALIZADO":
                       holder.txtSituacao.setTextColor(_context.getResources().getColor(R.color.cor_sucesso_baixo, _context.getTheme()));
                       break;
                   case "ABERTO":
                       holder.txtSituacao.setTextColor(_context.getResources().getColor(R.color.cor_erro_baixo, _context.getTheme()));
                       break;
                   default:
                       holder.txtSituacao.setTextColor(_context.getResources().getColor(R.color.cor_aviso_baixo, _context.getTheme()));
                       break;
               }
           }

            // A new listener is set on each bind, so a recycled holder always reports the item it
            // currently shows.
            holder.linearLayoutList.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try{
                        // The cast is guarded, so with any other Context a tap does nothing.
                        if(_context instanceof SigaActivity){

                            ((SigaActivity)_context).carregarDetalhesSinistro(classeEventos);
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            });



        }catch (Exception e){
            e.printStackTrace();
        }

    }

    @Override
    public int getItemCount() {
        // Guards against a null list, which RecyclerView would otherwise fail on when asking for
        // the row count.
        if(_listaProtocolos != null){
            return _listaProtocolos.size();
        }else{
            return 0;
        }

    }


}
