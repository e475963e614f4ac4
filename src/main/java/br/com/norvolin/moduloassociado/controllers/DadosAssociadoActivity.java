/*
 * The screen takes the cached member from globals, fills the form from it, and then drives three
 * asynchronous requests through RepositorioAssociado. A CEP lookup starts when eight new digits
 * are typed, an avatar upload starts after an image pick, and a data save starts from the password
 * dialog. The @Retorno methods take the matching result events, and the activity is registered
 * with BusProvider only between onResume and onPause. Picked document photos are copied to the
 * cache, kept base64-encoded in listaFotosDocumento and sent with the next save. After a
 * successful save, the values snapshotted in dadosEnviados are copied back into the member object
 * and stored through globals.
 */
package br.com.norvolin.moduloassociado.controllers;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Base64;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norvolin.genericos.controllers.BaseActivity;
import br.com.norvolin.genericos.objetodominio.ClasseArquivo;
import br.com.norvolin.genericos.objetodominio.ClasseAssociado;
import br.com.norvolin.genericos.objetodominio.ClasseEndereco;
import br.com.norvolin.genericos.util.BusProvider;
import br.com.norvolin.genericos.util.Retorno;
import br.com.norvolin.genericos.util.UtilsMobile;
import br.com.norvolin.moduloassociado.R;
import br.com.norvolin.moduloassociado.adapter.FotosAdapter;
import br.com.norvolin.moduloassociado.databinding.DialogConfirmarSenhaBinding;
import br.com.norvolin.moduloassociado.dto.DadosUsuarioDTO;
import br.com.norvolin.moduloassociado.dto.ImagemAvatarDTO;
import br.com.norvolin.moduloassociado.repositorio.RepositorioAssociado;
import br.com.norvolin.moduloassociado.repositorio.evento.AlterarAvatarEvento;
import br.com.norvolin.moduloassociado.repositorio.evento.AlterarDadosEvento;
import br.com.norvolin.moduloassociado.repositorio.evento.BuscarEnderecoEvento;

import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/** "Meus dados": the member's data, avatar, phones, e-mail and address (filled from the CEP), saved after the password is confirmed. */
public class DadosAssociadoActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Request codes passed to startActivityForResult; onActivityResult uses them to decide whether
     * the picked image becomes the avatar or a document photo.
     */
    private static final int SELECIONAR_AVATAR = 1;
    private static final int SELECIONAR_FOTO_DOCUMENTO = 2;

    private Toolbar toolbar;
    private AppCompatTextView textViewTituloActivity;
    private AppCompatImageView imagemAvatarAssociado;
    private AppCompatTextView textoNomeAssociado;
    private AppCompatTextView textoCpfAssociado;
    private TextInputEditText editTelefone;
    private TextInputEditText editCelular;
    private TextInputEditText editEmail;
    private TextInputEditText editCep;
    private TextInputEditText editLogradouro;
    private TextInputEditText editNumero;
    private TextInputEditText editComplemento;
    private TextInputEditText editBairro;
    private TextInputEditText editCidade;
    private RecyclerView recyclerFotosDocumento;
    private AppCompatButton botaoAdicionarFotoDocumento;
    private AppCompatButton botaoSalvarDados;
    private AppCompatTextView textoAlterarSenha;

    private ClasseAssociado associado;
    private RepositorioAssociado repositorioAssociado;
    private Gson gson;
    /**
     * The FotosAdapter shares this same list by reference, so every add or remove here must be
     * followed by a notify call on the adapter.
     */
    private final List<ClasseArquivo> listaFotosDocumento = new ArrayList<>();
    private FotosAdapter fotosAdapter;
    /**
     * Digits of the last CEP sent for lookup. It is seeded with the stored CEP so that typing the
     * same one again does not trigger a request.
     */
    private String ultimoCepConsultado = "";
    private AlertDialog dialogConfirmarSenha;
    private DialogConfirmarSenhaBinding bindingConfirmarSenha;
    /**
     * Snapshot of the last submitted form. retornoAlterarDados reads it on success, so it must
     * stay the object that was actually sent.
     */
    private DadosUsuarioDTO dadosEnviados;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The whole setup runs inside one try. A failure anywhere, such as a null member from
        // globals, shows a toast and leaves the screen partly set up instead of crashing.
        try {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_dados_associado);
            getWindow().setStatusBarColor(corPrimaria);

            gson = new Gson();
            repositorioAssociado = new RepositorioAssociado(this);
            associado = globals.consultarDadosUsuario();

            // The order matters: views must be found before they are configured, and the mask
            // watcher is added in configuration before the fill sets the stored CEP.
            capturarComponentesTela();
            configurarComponentesTela();
            preencherDadosAssociado();
        } catch (Exception e) {
            Toast.makeText(getBaseContext(), "Falha ao carregar seus dados", Toast.LENGTH_LONG).show();
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registration is paired with the unregister in onPause, so the @Retorno handlers are tied
        // to the resumed period.
        BusProvider.registrar(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        BusProvider.desRegistrar();
    }

    private void capturarComponentesTela() {
        toolbar = findViewById(R.id.toolbar);
        textViewTituloActivity = findViewById(R.id.text_title_activity);
        imagemAvatarAssociado = findViewById(R.id.imagemAvatarAssociado);
        textoNomeAssociado = findViewById(R.id.textoNomeAssociado);
        textoCpfAssociado = findViewById(R.id.textoCpfAssociado);
        editTelefone = findViewById(R.id.editTelefone);
        editCelular = findViewById(R.id.editCelular);
        editEmail = findViewById(R.id.editEmail);
        editCep = findViewById(R.id.editCep);
        editLogradouro = findViewById(R.id.editLogradouro);
        editNumero = findViewById(R.id.editNumero);
        editComplemento = findViewById(R.id.editComplemento);
        editBairro = findViewById(R.id.editBairro);
        editCidade = findViewById(R.id.editCidade);
        recyclerFotosDocumento = findViewById(R.id.recyclerFotosDocumento);
        botaoAdicionarFotoDocumento = findViewById(R.id.botaoAdicionarFotoDocumento);
        botaoSalvarDados = findViewById(R.id.botaoSalvarDados);
        textoAlterarSenha = findViewById(R.id.textoAlterarSenha);
    }

    private void configurarComponentesTela() {
        setSupportActionBar(toolbar);
        textViewTituloActivity.setText(R.string.titulo_activity_dados_associado);
        toolbar.setNavigationIcon(AppCompatResources.getDrawable(this, R.drawable.icone_voltar));
        // The toolbar's back arrow behaves the same as the system back action.
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
        toolbar.setBackgroundColor(corPrimaria);
        // mutate() keeps the tint on this button's background from spreading to other views that
        // share the drawable.
        botaoSalvarDados.getBackground().mutate().setTint(corPrimaria);
        botaoAdicionarFotoDocumento.setTextColor(corPrimaria);
        textoAlterarSenha.setTextColor(corPrimaria);

        // The adapter's callback removes the tapped photo from the shared list and redraws, so
        // removed photos are not sent in the next save.
        fotosAdapter = new FotosAdapter(this, listaFotosDocumento, Picasso.get(), foto -> {
            listaFotosDocumento.remove(foto);
            fotosAdapter.notifyDataSetChanged();
        });
        recyclerFotosDocumento.setAdapter(fotosAdapter);

        // The pattern holds five digits, a hyphen and three digits. The lookup watcher strips
        // non-digits anyway, so it does not depend on what the mask inserts.
        editCep.addTextChangedListener(UtilsMobile.formatarMascara(editCep, "#####-###"));

        imagemAvatarAssociado.setOnClickListener(this);
        botaoAdicionarFotoDocumento.setOnClickListener(this);
        botaoSalvarDados.setOnClickListener(this);
        textoAlterarSenha.setOnClickListener(this);

        // When editing is not allowed, all nine fields are disabled and the save and add-photo
        // buttons are hidden. The avatar and the change-password link keep their click listeners.
        if (!globals.consultarDadosAssociacao().isUtilizaEditarDadosAssociado()) {
            for (View campo : new View[]{editTelefone, editCelular, editEmail, editCep, editLogradouro, editNumero, editComplemento, editBairro, editCidade}) {
                campo.setEnabled(false);
            }
            botaoSalvarDados.setVisibility(View.GONE);
            botaoAdicionarFotoDocumento.setVisibility(View.GONE);
        }
    }

    private void preencherDadosAssociado() {
        textoNomeAssociado.setText(associado.getNome());
        textoCpfAssociado.setText(UtilsMobile.cpfCNPJMask(associado.getCpf()));
        // DDD and number are reduced to digits and joined before masking. For example, DDD "(11)"
        // and "3333-4444" become "1133334444", and a null part counts as "".
        editTelefone.setText(UtilsMobile.mascaraTelefoneBR(somenteDigitos(associado.getDdd()) + somenteDigitos(associado.getTelefone())));
        editCelular.setText(UtilsMobile.mascaraTelefoneBR(somenteDigitos(associado.getDdd_celular()) + somenteDigitos(associado.getTelefone_celular())));
        editEmail.setText(associado.getEmail());
        editCep.setText(associado.getCep());
        editLogradouro.setText(associado.getLogradouro());
        editNumero.setText(associado.getNumero());
        editComplemento.setText(associado.getComplemento());
        editBairro.setText(associado.getBairro());
        editCidade.setText(associado.getCidade());
        carregarAvatar();

        // This watcher is added only after setText has loaded the stored CEP, so filling the form
        // never fires a lookup.
        ultimoCepConsultado = somenteDigitos(associado.getCep());
        editCep.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String cep = somenteDigitos(s.toString());
                // A lookup runs only at exactly eight digits that differ from the last lookup.
                // Seven digits do nothing, and the eighth triggers a request. The CEP is recorded
                // before the reply arrives, so a failed lookup of that same CEP is not retried
                // until the digits change.
                if (cep.length() == 8 && !cep.equals(ultimoCepConsultado)) {
                    ultimoCepConsultado = cep;
                    mostrarProgress(R.id.progressViewPadrao);
                    repositorioAssociado.buscarEnderecoPeloCEP(cep);
                }
            }
        });
    }

    private void carregarAvatar() {
        try {
            // Picasso loads only a non-empty URL. Otherwise the image already in the view stays,
            // and a load error is just printed.
            if (associado.getUrlAvatar() != null && !associado.getUrlAvatar().isEmpty()) {
                Picasso.get().load(associado.getUrlAvatar()).into(imagemAvatarAssociado);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Null becomes "", and the regex drops every non-digit. For example, "(11) 9876-5432" becomes
     * "1198765432".
     */
    private static String somenteDigitos(String texto) {
        return texto == null ? "" : texto.replaceAll("\\D", "");
    }

    /**
     * Returns the field text trimmed, or "" when the field has no Editable.
     */
    private static String texto(TextInputEditText campo) {
        return campo.getText() == null ? "" : campo.getText().toString().trim();
    }

    @Retorno
    public void retornoBuscarEndereco(BuscarEnderecoEvento evento) {
        // The progress view is hidden first, so it goes away on every path, including errors.
        esconderProgress(R.id.progressViewPadrao);
        try {
            if (evento.mensagemErro != null) {
                Toast.makeText(this, evento.mensagemErro, Toast.LENGTH_LONG).show();
                return;
            }
            // A parsed address with no city is treated as an unknown CEP, and the current fields
            // are left as they are.
            ClasseEndereco endereco = gson.fromJson(evento.retornoEndereco, ClasseEndereco.class);
            if (endereco.getCidade() == null) {
                Toast.makeText(this, "CEP não encontrado.", Toast.LENGTH_LONG).show();
                return;
            }
            editLogradouro.setText(endereco.getLogradouro());
            editBairro.setText(endereco.getBairro());
            editCidade.setText(endereco.getCidade());
            // Number and complement are cleared so values from the previous address are not kept
            // with the new street, and focus moves to the number for the user to fill in.
            editNumero.setText("");
            editComplemento.setText("");
            editNumero.requestFocus();
        } catch (Exception ex) {
            ex.printStackTrace();
            Toast.makeText(this, "Não foi possível consultar o CEP informado.", Toast.LENGTH_LONG).show();
        }
    }

    private void abrirDialogConfirmarSenha() {
        // Each opening inflates a new binding and dialog. The fields then point to the newest
        // ones, which salvarDadosAssociado and mostrarErroDialog use.
        bindingConfirmarSenha = DialogConfirmarSenhaBinding.inflate(getLayoutInflater());
        dialogConfirmarSenha = new AlertDialog.Builder(this, R.style.CustomAlertDialog).setView(bindingConfirmarSenha.getRoot()).create();
        bindingConfirmarSenha.botaoConfirmarSenhaDialog.getBackground().mutate().setTint(corPrimaria);
        bindingConfirmarSenha.iconeFecharDialog.setOnClickListener(v -> dialogConfirmarSenha.dismiss());
        bindingConfirmarSenha.iconeAlterarVisibilidadeSenhaDialog.setOnClickListener(v -> {
            // The visibility toggle compares against the shared PasswordTransformationMethod
            // instance: if it is in use, the text is revealed and the icon switches, and otherwise
            // the text is masked again.
            boolean oculta = bindingConfirmarSenha.editTextConfirmarSenhaDialog.getTransformationMethod() == PasswordTransformationMethod.getInstance();
            bindingConfirmarSenha.editTextConfirmarSenhaDialog.setTransformationMethod(oculta ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
            bindingConfirmarSenha.iconeAlterarVisibilidadeSenhaDialog.setImageDrawable(ContextCompat.getDrawable(this, oculta ? R.drawable.icone_senha_visivel : R.drawable.icone_senha_invisivel));
        });
        // Confirming does not close the dialog; it is dismissed only in retornoAlterarDados after
        // a successful reply.
        bindingConfirmarSenha.botaoConfirmarSenhaDialog.setOnClickListener(v -> salvarDadosAssociado());
        dialogConfirmarSenha.show();
    }

    private void mostrarErroDialog(String mensagem) {
        bindingConfirmarSenha.textViewMensagemErroDialog.setText(mensagem);
        bindingConfirmarSenha.textViewMensagemErroDialog.setVisibility(View.VISIBLE);
    }

    private void salvarDadosAssociado() {
        try {
            // Only an empty password is rejected here, with the message shown inside the dialog.
            // The text is not trimmed.
            String senha = bindingConfirmarSenha.editTextConfirmarSenhaDialog.getText() == null ? "" : bindingConfirmarSenha.editTextConfirmarSenhaDialog.getText().toString();
            if (senha.isEmpty()) {
                mostrarErroDialog("Informe sua senha.");
                return;
            }
            bindingConfirmarSenha.textViewMensagemErroDialog.setVisibility(View.GONE);

            // Every photo in the list is sent, including those already marked as sent by an
            // earlier successful save.
            List<String> imagensDocumento = new ArrayList<>();
            for (ClasseArquivo foto : listaFotosDocumento) {
                imagensDocumento.add(foto.getImagemBase64());
            }

            // A new snapshot replaces the previous one on each attempt.
            dadosEnviados = new DadosUsuarioDTO();
            dadosEnviados.setCodigoAssociacao(globals.consultarCodigoAssociacaoLoginUsuario());
            dadosEnviados.setSessaoAplicativo(globals.consultarEntradaSessaoAplicativo());
            dadosEnviados.setLogin(globals.consultarLogin());
            dadosEnviados.setSenha(senha);
            dadosEnviados.setCpf(associado.getCpf());
            // Phones are sent as digits only, for example "11987654321".
            dadosEnviados.setTelefone(somenteDigitos(texto(editTelefone)));
            dadosEnviados.setCelular(somenteDigitos(texto(editCelular)));
            dadosEnviados.setEmail(texto(editEmail));
            // The CEP is sent as the field shows it, mask characters included, unlike the phones.
            dadosEnviados.setCep(texto(editCep));
            dadosEnviados.setLogradouro(texto(editLogradouro));
            dadosEnviados.setNumero(texto(editNumero));
            dadosEnviados.setComplemento(texto(editComplemento));
            dadosEnviados.setBairro(texto(editBairro));
            dadosEnviados.setCidade(texto(editCidade));
            dadosEnviados.setImagemDocumento(imagensDocumento);

            // The progress view is shown before the request. The catch below hides it again if
            // building or sending the request throws.
            mostrarProgress(R.id.progressViewPadrao);
            repositorioAssociado.alterarDadosAssociado(dadosEnviados);
        } catch (Exception ex) {
            esconderProgress(R.id.progressViewPadrao);
            ex.printStackTrace();
        }
    }

    @Retorno
    public void retornoAlterarDados(AlterarDadosEvento evento) {
        esconderProgress(R.id.progressViewPadrao);
        try {
            if (evento.mensagemErro != null) {
                mostrarErroDialog(evento.mensagemErro);
            } else if (!evento.retornoAlterarDados.get("Sucesso").getAsBoolean()) {
                mostrarErroDialog(evento.retornoAlterarDados.get("RetornoErro").getAsString());
            } else {
                dialogConfirmarSenha.dismiss();
                // The first two digits become the DDD and the rest the number, but only when there
                // are more than two digits. For example, "11987654321" gives "11" and "987654321",
                // while "11" or "" gives "" for both.
                associado.setDdd(dadosEnviados.getTelefone().length() > 2 ? dadosEnviados.getTelefone().substring(0, 2) : "");
                associado.setTelefone(dadosEnviados.getTelefone().length() > 2 ? dadosEnviados.getTelefone().substring(2) : "");
                associado.setDdd_celular(dadosEnviados.getCelular().length() > 2 ? dadosEnviados.getCelular().substring(0, 2) : "");
                associado.setTelefone_celular(dadosEnviados.getCelular().length() > 2 ? dadosEnviados.getCelular().substring(2) : "");
                associado.setEmail(dadosEnviados.getEmail());
                associado.setCep(dadosEnviados.getCep());
                associado.setLogradouro(dadosEnviados.getLogradouro());
                associado.setNumero(dadosEnviados.getNumero());
                associado.setComplemento(dadosEnviados.getComplemento());
                associado.setBairro(dadosEnviados.getBairro());
                associado.setCidade(dadosEnviados.getCidade());
                // The updated member is written back through globals, so later reads get the saved
                // values.
                globals.gravarDadosUsuario(associado);

                // All listed photos are flagged as sent, and the adapter redraws to reflect the
                // flag.
                for (ClasseArquivo foto : listaFotosDocumento) {
                    foto.setSucessoAoEnviar(true);
                }
                fotosAdapter.notifyDataSetChanged();
                Toast.makeText(this, "Dados alterados com sucesso!", Toast.LENGTH_LONG).show();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            Toast.makeText(this, "Não foi possível alterar seus dados. Tente novamente!", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Opens a content picker limited to image MIME types. The request code comes back unchanged in
     * onActivityResult.
     */
    private void selecionarImagem(int requisicao) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        startActivityForResult(intent, requisicao);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            // A cancelled pick or a result without a URI is ignored without any message.
            if (resultCode != RESULT_OK || data == null || data.getData() == null) {
                return;
            }
            // The whole image is read into memory before it is routed by request code. Read errors
            // land in the catch and show a toast.
            byte[] imagem = lerImagem(data.getData());
            if (requestCode == SELECIONAR_AVATAR) {
                enviarAvatar(imagem);
            } else if (requestCode == SELECIONAR_FOTO_DOCUMENTO) {
                adicionarFotoDocumento(imagem);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            Toast.makeText(this, "Não foi possível carregar a imagem selecionada.", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Copies the stream into memory in 8 KB blocks until read returns -1. Try-with-resources
     * closes the input even when reading throws.
     */
    private byte[] lerImagem(Uri uri) throws Exception {
        try (InputStream entrada = getContentResolver().openInputStream(uri)) {
            ByteArrayOutputStream saida = new ByteArrayOutputStream();
            byte[] bloco = new byte[8192];
            for (int lidos; (lidos = entrada.read(bloco)) != -1; ) {
                saida.write(bloco, 0, lidos);
            }
            return saida.toByteArray();
        }
    }

    /**
     * The avatar is sent as soon as it is picked, with the password stored in globals rather than
     * one typed in the dialog.
     */
    private void enviarAvatar(byte[] imagem) {
        ImagemAvatarDTO imagemAvatarDTO = new ImagemAvatarDTO();
        imagemAvatarDTO.setCodigoAssociacao(globals.consultarCodigoAssociacaoLoginUsuario());
        imagemAvatarDTO.setSessaoAplicativo(globals.consultarEntradaSessaoAplicativo());
        imagemAvatarDTO.setLogin(globals.consultarLogin());
        imagemAvatarDTO.setSenha(globals.consultarSenha());
        // NO_WRAP produces a single base64 line without line breaks.
        imagemAvatarDTO.setImagemBase64(Base64.encodeToString(imagem, Base64.NO_WRAP));

        mostrarProgress(R.id.progressViewPadrao);
        repositorioAssociado.gravarImagemAvatarAssociado(imagemAvatarDTO);
    }

    @Retorno
    public void retornoAlterarAvatar(AlterarAvatarEvento evento) {
        esconderProgress(R.id.progressViewPadrao);
        try {
            if (evento.mensagemErro != null) {
                Toast.makeText(this, evento.mensagemErro, Toast.LENGTH_LONG).show();
            } else if (!evento.retornoAlterarAvatar.get("Sucesso").getAsBoolean()) {
                Toast.makeText(this, evento.retornoAlterarAvatar.get("RetornoErro").getAsString(), Toast.LENGTH_LONG).show();
            } else {
                // On success the member takes the "UrlAvatar" from the reply, is saved through
                // globals, and the avatar view is reloaded from that URL.
                associado.setUrlAvatar(evento.retornoAlterarAvatar.get("UrlAvatar").getAsString());
                globals.gravarDadosUsuario(associado);
                carregarAvatar();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            Toast.makeText(this, "Não foi possível alterar sua foto. Tente novamente!", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * The bytes are copied to the cache under a name of the form "documento-<millis>.jpg",
     * whatever the actual image format. The base64 form is kept on the object for the next save.
     */
    private void adicionarFotoDocumento(byte[] imagem) throws Exception {
        File arquivo = new File(getCacheDir(), "documento-" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream saida = new FileOutputStream(arquivo)) {
            saida.write(imagem);
        }
        ClasseArquivo foto = new ClasseArquivo();
        foto.setCaminhoArquivo(arquivo.getAbsolutePath());
        foto.setNomeArquivo(arquivo.getName());
        foto.setImagemBase64(Base64.encodeToString(imagem, Base64.NO_WRAP));
        listaFotosDocumento.add(foto);
        fotosAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        try {
            int id = v.getId();
            if (id == R.id.imagemAvatarAssociado) {
                selecionarImagem(SELECIONAR_AVATAR);
            } else if (id == R.id.botaoAdicionarFotoDocumento) {
                selecionarImagem(SELECIONAR_FOTO_DOCUMENTO);
            } else if (id == R.id.botaoSalvarDados) {
                abrirDialogConfirmarSenha();
            } else if (id == R.id.textoAlterarSenha) {
                startActivity(new Intent(this, AlterarSenhaActivity.class));
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
