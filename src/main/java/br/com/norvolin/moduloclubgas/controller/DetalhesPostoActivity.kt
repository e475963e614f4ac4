/*
 * Shows the details screen for one gas station. In onCreate it reads three extras from the
 * launching Intent: the station, the user's location and a club configuration. It then fills the
 * toolbar, the text fields, the two images and two vertical lists (fuel prices and notes) from
 * that station. All clicks go through one onClick switch, which opens a map chooser, opens the
 * virtual card screen or copies the address. A back-press callback exists only between onStart and
 * onStop. Each setup step catches and prints its own exceptions, so a missing station makes those
 * steps fail quietly one by one.
 */
package br.com.norvolin.moduloclubgas.controller

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import br.com.norvolin.genericos.controllers.BaseActivity
import br.com.norvolin.genericos.util.formatarToolbarClubGas
import br.com.norvolin.moduloclubgas.R
import br.com.norvolin.moduloclubgas.adapter.ObservacoesAdapter
import br.com.norvolin.moduloclubgas.adapter.PrecoCombustivelAdapter
import br.com.norvolin.moduloclubgas.databinding.ActivityDetalhesPostoBinding
import br.com.norvolin.moduloclubgas.eventos.ConfiguracaoClubgas
import br.com.norvolin.moduloclubgas.objetodominio.Posto

import com.google.android.gms.maps.model.LatLng
import com.squareup.picasso.Picasso


class DetalhesPostoActivity : BaseActivity(), View.OnClickListener {
    private lateinit var adapterObservacoes: ObservacoesAdapter
    private lateinit var adapterCombustiveis: PrecoCombustivelAdapter
    private var latLngOrigem: LatLng? = null
    private lateinit var postoSelecionado: Posto
    private lateinit var configuracaoClubGas : ConfiguracaoClubgas
    private lateinit var onBackPressedCallback: OnBackPressedCallback

    /**
     * Inflated lazily on first access in onCreate, when layoutInflater is already usable; the same
     * instance backs setContentView and every later view lookup.
     */
    private val binding : ActivityDetalhesPostoBinding by lazy {
        ActivityDetalhesPostoBinding.inflate(layoutInflater)
    }

    //TOOLBAR
    private val toolbar : Toolbar by lazy {
        // Must be read only after setContentView, because findViewById searches the content view
        // set there; configurarLayout is the first reader.
        findViewById(R.id.toolbar)
    }
    private val tituloActivity : AppCompatTextView by lazy {
        findViewById(R.id.text_title_activity)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        try{
            super.onCreate(savedInstanceState)
            setContentView(binding.root)
            window.statusBarColor = corPrimaria
            // Nothing is read unless all three extras are present, so a partial Intent leaves
            // postoSelecionado and configuracaoClubGas uninitialized.
            if (intent.hasExtra("postoSelecionado") && intent.hasExtra("latLngUsuario")
                &&  intent.hasExtra("configuracaoClubGas")){
                postoSelecionado = intent.getSerializableExtra("postoSelecionado") as Posto
                // A null parcelable falls back to latitude 0.0, longitude 0.0.
                latLngOrigem = intent.getParcelableExtra<LatLng>("latLngUsuario") ?: LatLng(0.0, 0.0)
                configuracaoClubGas = intent.getSerializableExtra("configuracaoClubGas") as ConfiguracaoClubgas
            }

            // The layout step runs first, but each step has its own try/catch, so an exception in
            // one does not stop the following ones.
            configurarLayout()
            configurarRecyclerCombustiveis()
            configurarRecyclerObservacoes()

        }catch (e : Exception){
            e.printStackTrace()
        }
    }

    override fun onStart() {
        try{
            super.onStart()
            // Constructed as enabled, so it intercepts the first back press.
            onBackPressedCallback = object : OnBackPressedCallback(true){
                override fun handleOnBackPressed() {
                    try {
                        if(this.isEnabled) {
                            // Disabling the callback before calling the dispatcher again lets the
                            // press fall through to the default handling instead of re-entering
                            // this callback. The slide-out animation is then applied to the exit.
                            this.isEnabled = false
                            onBackPressedDispatcher.onBackPressed()
                            overridePendingTransition(R.anim.no_animation, R.anim.slide_out_right)
                        }
                    }catch (e : Exception){
                        e.printStackTrace()
                    }
                }
            }
            // Tied to this activity's lifecycle. A fresh callback is created on every onStart.
            this.onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
        }catch (e : Exception){
            e.printStackTrace()
        }
    }

    override fun onStop() {
        try{
            super.onStop()
            // Removed here so that repeated start/stop cycles do not stack several callbacks.
            onBackPressedCallback.remove()
        }catch (e : Exception){
            e.printStackTrace()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        try{
            super.onActivityResult(requestCode, resultCode, data)
            // Result code 10 closes this screen too
            if (resultCode == 10){
                finish()
            }
        }catch (e : Exception){
            e.printStackTrace()
        }
    }

    private fun configurarLayout(){
        try{

            tituloActivity.formatarToolbarClubGas(postoSelecionado.postoNome, ResourcesCompat.getFont(applicationContext, R.font.roboto_bold))
            setSupportActionBar(toolbar)

            toolbar.navigationIcon = AppCompatResources.getDrawable(this, R.drawable.icone_voltar)
            // Sends the toolbar arrow through the dispatcher, so it gets the same callback and
            // exit animation as the system back button.
            toolbar.setNavigationOnClickListener {
                onBackPressedDispatcher.onBackPressed()
            }

            toolbar.setBackgroundColor(corPrimaria)

            // For example, nomeCidade "Curitiba" and distancia 3.2 give "Curitiba 3.2km".
            val cidadePosto = "${postoSelecionado.nomeCidade} ${postoSelecionado.distancia}km"
            binding.botaoAtivarDesconto.setOnClickListener(this)
            binding.botaoComoChegar.setOnClickListener(this)
            binding.constraintMapa.setOnClickListener(this)
            binding.textoEnderecoPosto.setOnClickListener(this)

            binding.textoNomePosto.text = postoSelecionado.postoNome
            binding.textoCidadePosto.text = cidadePosto
            binding.textoEnderecoPosto.text = postoSelecionado.enderecoPosto
            // For example, opening "06:00" and closing "22:00" give "06:00 às 22:00".
            binding.textoDetalhesHorarioFuncionamento.text =
                String.format("%s às %s",
                    postoSelecionado.horarioAbertura,
                    postoSelecionado.horarioFechamento
                )

            // mutate() gives this view its own drawable state, so the tint does not spread to
            // other views that share the same background resource.
            binding.botaoComoChegar.background.mutate().setTint(corSecundaria)
            binding.botaoAtivarDesconto.background.mutate().setTint(corPrimaria)

            Picasso.get().load(postoSelecionado.fotoBandeiraPosto).into(binding.imageViewBandeiraPosto)
            // The logo is fitted to the view's size and center-cropped. The ClubGas logo is shown
            // until the image loads.
            Picasso.get().load(postoSelecionado.fotoLogoPosto).centerCrop().fit()
                .placeholder(R.drawable.logo_clubgas_negativa).into(binding.imageViewLogoPosto)

            binding.nestedScrollViewDetalhesPosto.isFocusableInTouchMode = true
            // The scroll view takes focus before its children, so a child such as a RecyclerView
            // is not focused first when the screen opens.
            binding.nestedScrollViewDetalhesPosto.descendantFocusability = ViewGroup.FOCUS_BEFORE_DESCENDANTS

        }catch (e : Exception){
            e.printStackTrace()
        }
    }

    private fun configurarRecyclerCombustiveis(){
        try{
            adapterCombustiveis = PrecoCombustivelAdapter(this, postoSelecionado.precoCombustivel)
            binding.recyclerCombustiveis.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
            binding.recyclerCombustiveis.adapter = adapterCombustiveis

        }catch (e : Exception){
            e.printStackTrace()
        }
    }

    private fun configurarRecyclerObservacoes(){
        try{
            adapterObservacoes = ObservacoesAdapter(postoSelecionado.observacoes)
            binding.recyclerObservacoes.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
            binding.recyclerObservacoes.adapter = adapterObservacoes

        }catch (e : Exception){
            e.printStackTrace()
        }
    }

    private fun mostrarOpcoesMapa(){
        try{
            // Repeats the coordinates in q so map apps drop a pin. For example, -25.4 and -49.2
            // give "geo:-25.4,-49.2?q=-25.4,-49.2".
            val latLang = "geo:${postoSelecionado.latitude},${postoSelecionado.longitude}?q=${postoSelecionado.latitude},${postoSelecionado.longitude}"
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(latLang))
            // The chooser lets the user pick a map or GPS app each time instead of using a
            // default.
            startActivity(Intent.createChooser(intent, "Selecione uma opção para abrir o GPS:"))

        }catch (e : Exception){
            e.printStackTrace()
        }
    }

    private fun abrirTelaCartaoVirtual(){
        try{
            val intent = Intent(this, CartaoVirtualClubGasActivity::class.java)
            intent.putExtra("configuracaoClubGas", configuracaoClubGas)
            // Request code 0 is not checked later; onActivityResult reacts only to the result
            // code.
            startActivityForResult(intent, 0)
            overridePendingTransition(R.anim.slide_in_left, R.anim.no_animation)

        }catch (e : Exception){
            e.printStackTrace()
        }
    }

    override fun onClick(view : View?) {
        try{
            when(view?.id){
                // The map area and the "como chegar" button both lead to the same map chooser.
                binding.constraintMapa.id -> mostrarOpcoesMapa()

                binding.botaoAtivarDesconto.id -> abrirTelaCartaoVirtual()

                binding.botaoComoChegar.id -> mostrarOpcoesMapa()

                binding.textoEnderecoPosto.id ->{
                    val clipboardManager =
                        getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    // Replaces the current clipboard content with the station address as plain
                    // text.
                    clipboardManager.text = postoSelecionado.enderecoPosto
                    Toast.makeText(baseContext, "Endereço copiado!", Toast.LENGTH_SHORT).show()
                }
            }
        }catch (e : Exception){
            e.printStackTrace()
        }
    }

}
