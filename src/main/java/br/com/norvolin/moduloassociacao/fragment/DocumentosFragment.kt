/*
 * Shows a list of ClasseDocumento in a RecyclerView and switches to an empty-state panel when a
 * query returns nothing. onCreateView inflates the binding. onViewCreated then takes the host
 * activity as listener and attaches an adapter built over the fragment's own documentos list.
 * Results later arrive through onDocumentosConsultados, which rewrites that same list and notifies
 * the adapter. It only works after the view is created, because binding and listenerActivity are
 * lateinit; an earlier call throws, and its catch prints the error.
 */
package br.com.norvolin.moduloassociacao.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import br.com.norvolin.genericos.objetodominio.ClasseDocumento
import br.com.norvolin.moduloassociacao.adapter.AdapterDocumentos
import br.com.norvolin.moduloassociacao.controllers.DocumentosActivity
import br.com.norvolin.moduloassociacao.databinding.FragmentDocumentosBinding
import br.com.norvolin.moduloassociacao.interfaces.DocumentosActivityListener
import br.com.norvolin.moduloassociacao.interfaces.DocumentosFragmentListener

class DocumentosFragment : Fragment(), DocumentosFragmentListener {

    private lateinit var binding: FragmentDocumentosBinding
    private lateinit var listenerActivity: DocumentosActivityListener
    /**
     * Handed to the adapter once, then only cleared and refilled in place and never reassigned, so
     * the object the adapter was given stays the one that changes.
     */
    private val documentos: MutableList<ClasseDocumento> = mutableListOf()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentDocumentosBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configurarLayout()
    }

    private fun configurarLayout() {
        try {
            // The cast ties this fragment to DocumentosActivity; any other host throws
            // ClassCastException here, the catch below absorbs it, and the recycler is left
            // without an adapter.
            listenerActivity = requireActivity() as DocumentosActivity
            val adapterDocumentos: AdapterDocumentos = AdapterDocumentos(
                documentos,
                listenerActivity.corPrimaria
            ) {
                listenerActivity.onDocumentoSelecionado(it)
            }

            binding.recyclerDocumentos.adapter = adapterDocumentos
        } catch (e: Exception) {
            e.stackTrace
        }
    }

    override fun onDocumentosConsultados(documentos: List<ClasseDocumento>) {
        try {
            if (documentos.isNullOrEmpty()) {
                this.documentos.clear()
                binding.recyclerDocumentos.adapter?.notifyDataSetChanged()
                binding.recyclerDocumentos.visibility = View.GONE
                binding.constraintEmptyStateDocumentos.visibility = View.VISIBLE
                // mutate() gives this icon its own drawable state, so tinting it with the primary
                // colour does not recolour other uses of the same resource.
                binding.iconeLupaDocumentos.drawable
                    .mutate()
                    .setTint(listenerActivity.corPrimaria)
            } else {
                this.documentos.clear()
                this.documentos.addAll(documentos)
                binding.recyclerDocumentos.visibility = View.VISIBLE
                binding.constraintEmptyStateDocumentos.visibility = View.GONE
                binding.recyclerDocumentos.adapter?.notifyDataSetChanged()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
