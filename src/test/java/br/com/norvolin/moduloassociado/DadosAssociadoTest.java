/*
 * Drives the member-data screen under Robolectric against the server held by AmbienteDeTeste. Each
 * test resets that server, stores the member for the CPF locally, and opens the activity with a
 * bare intent. Tests then type, click and pick images, and poll with AmbienteDeTeste.esperar until
 * asynchronous work settles. Results are checked in two places: the server's stored JSON and the
 * user data kept through Globals. digitar and escolherImagem are static so other tests can reuse
 * them, and SenhaTest calls digitar. confirmarSenha relies on the save button opening a dialog, so
 * it only works once the screen is set up.
 */
package br.com.norvolin.moduloassociado;

import static br.com.norvolin.genericos.AmbienteDeTeste.associadoNoServidor;
import static br.com.norvolin.genericos.AmbienteDeTeste.texto;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Base64;

import br.com.norvolin.genericos.AmbienteDeTeste;
import br.com.norvolin.genericos.util.Globals;
import br.com.norvolin.moduloassociado.controllers.DadosAssociadoActivity;

/** "Meus dados" of Maria, opened as Controlador opens it (no extras). */
@RunWith(RobolectricTestRunner.class)
public class DadosAssociadoTest {

    /**
     * Key for both the locally stored member and its record on the server, so server lookups in
     * the assertions use the same value.
     */
    private static final String CPF = "52998224725";
    /** A 4x4 PNG, as the photo picker would hand back. */
    private static final byte[] PNG = Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAQAAAAECAIAAAAmkwkpAAAAEElEQVR4nGOQi1oBRwzEcQDLoxIBCfIYbQAAAABJRU5ErkJggg==");
    /**
     * The Robolectric application context, used for Globals, for intents and for storing the
     * member.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private DadosAssociadoActivity tela;

    @Before
    public void abrir() throws Exception {
        // Resetting first keeps server state, such as saved documents or changed emails, from
        // leaking between tests. The member must be stored before the activity is built, because
        // setup() runs create, start and resume at once, and the screen reads the stored member
        // during that run.
        AmbienteDeTeste.reiniciar();
        AmbienteDeTeste.gravarAssociado(app, CPF);
        tela = Robolectric.buildActivity(DadosAssociadoActivity.class, new Intent(app, DadosAssociadoActivity.class)).setup().get();
    }

    /** Clears the field and types the text a key at a time, as the masks expect. */
    static void digitar(TextView campo, String texto) {
        // Trace: typing 01310100 into the CEP field ends as 01310-100, because each
        // single-character append passes through the field's mask before the next one.
        campo.setText("");
        for (char tecla : texto.toCharArray()) {
            campo.append(String.valueOf(tecla));
        }
    }

    /** The picker the screen opened hands back a PNG file. */
    static void escolherImagem(Activity tela) throws Exception {
        // The assertion proves the screen launched a content picker, not some other activity,
        // before a result is faked for it.
        Intent seletor = shadowOf(tela).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, seletor.getAction());
        // The PNG is written to a real temp file so a file Uri can be handed back, and the screen
        // reads the image bytes from that Uri.
        File arquivo = File.createTempFile("foto", ".png");
        Files.write(arquivo.toPath(), PNG);
        // receiveResult delivers RESULT_OK with the Uri as data to the same request intent, which
        // invokes the screen's result handling as the system picker would.
        shadowOf(tela).receiveResult(seletor, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(arquivo)));
    }

    /**
     * Saving is gated by a password dialog: click save, take the newest dialog, fill its field and
     * confirm. Nothing is awaited here. The dialog is returned so callers can wait for it to close
     * or read its error line.
     */
    private Dialog confirmarSenha(String senha) {
        tela.findViewById(R.id.botaoSalvarDados).performClick();
        Dialog dialogo = ShadowDialog.getLatestDialog();
        ((TextView) dialogo.findViewById(R.id.editTextConfirmarSenhaDialog)).setText(senha);
        dialogo.findViewById(R.id.botaoConfirmarSenhaDialog).performClick();
        return dialogo;
    }

    @Test
    public void mostraOAssociadoOCepPreencheOEnderecoESalvarAtualizaOCadastro() throws Exception {
        // The stored CPF is shown masked, so 52998224725 appears as 529.982.247-25.
        assertEquals("Maria Exemplo da Silva", texto(tela, R.id.textoNomeAssociado));
        assertEquals("529.982.247-25", texto(tela, R.id.textoCpfAssociado));
        assertEquals("(31)99999-1001", texto(tela, R.id.editCelular));
        assertEquals("30140-120", texto(tela, R.id.editCep));

        // A full CEP starts an asynchronous address lookup. esperar polls until the street field
        // is filled, and only then are the city and CEP format checked.
        digitar(tela.findViewById(R.id.editCep), "01310100");
        assertTrue(AmbienteDeTeste.esperar(() -> texto(tela, R.id.editLogradouro).equals("AVENIDA PAULISTA")));
        assertEquals("01310-100", texto(tela, R.id.editCep));
        assertEquals("SÃO PAULO", texto(tela, R.id.editCidade));
        ((TextView) tela.findViewById(R.id.editNumero)).setText("1578");
        ((TextView) tela.findViewById(R.id.editEmail)).setText("maria.nova@exemplo.test");
        // The document photo goes through the same picker flow. A count of 1 in the recycler
        // confirms it was attached before saving.
        tela.findViewById(R.id.botaoAdicionarFotoDocumento).performClick();
        escolherImagem(tela);
        assertEquals(1, ((RecyclerView) tela.findViewById(R.id.recyclerFotosDocumento)).getAdapter().getItemCount());

        Dialog dialogo = confirmarSenha("senha123");
        // The dialog closing is the signal that the save finished. Server state is only read after
        // that.
        assertTrue(AmbienteDeTeste.esperar(() -> !dialogo.isShowing()));
        JsonObject maria = associadoNoServidor(CPF);
        assertEquals("AVENIDA PAULISTA", maria.get("Logradouro").getAsString());
        assertEquals("1578", maria.get("Numero").getAsString());
        assertEquals("01310-100", maria.get("Cep").getAsString());
        // The screen shows (31)99999-1001, but the server keeps the mobile number without the area
        // code, as 99999-1001.
        assertEquals("99999-1001", maria.get("Telefone_celular").getAsString());
        JsonArray documentos = maria.getAsJsonArray("Documentos");
        // The newest document is the last array entry. The final path segment of its Link names
        // the key under Arquivos, whose Base64 must equal the PNG's encoding.
        String link = documentos.get(documentos.size() - 1).getAsJsonObject().get("Link").getAsString();
        String arquivo = link.substring(link.lastIndexOf('/') + 1);
        assertEquals(Base64.getEncoder().encodeToString(PNG),
                AmbienteDeTeste.servidor().estado().getAsJsonObject("Arquivos").getAsJsonObject(arquivo).get("Base64").getAsString());
        // The new email in the local store shows that a successful save also updates the data kept
        // on the device.
        assertEquals("maria.nova@exemplo.test", new Globals(app).consultarDadosUsuario().getEmail());
    }

    @Test
    public void cepDesconhecidoAvisaEMantemOEndereco() {
        // For a CEP the lookup does not know, the screen shows a toast, and the street keeps the
        // value loaded from the stored member.
        digitar(tela.findViewById(R.id.editCep), "99999999");
        assertTrue(AmbienteDeTeste.esperar(() -> "CEP não encontrado.".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals("RUA DOS INCONFIDENTES", texto(tela, R.id.editLogradouro));
    }

    @Test
    public void senhaErradaMostraOErroNoDialogoENadaMuda() {
        ((TextView) tela.findViewById(R.id.editEmail)).setText("outra@exemplo.test");
        // With a wrong password, the error appears inside the dialog, the dialog stays open, and
        // the server still has the old email despite the edited field.
        Dialog dialogo = confirmarSenha("errada");
        TextView erro = dialogo.findViewById(R.id.textViewMensagemErroDialog);
        assertTrue(AmbienteDeTeste.esperar(() -> erro.getVisibility() == View.VISIBLE));
        assertEquals("Senha incorreta.", erro.getText().toString());
        assertTrue(dialogo.isShowing());
        assertEquals("maria@exemplo.test", associadoNoServidor(CPF).get("Email").getAsString());
    }

    @Test
    public void novoAvatarViraAUrlAvatarDoAssociado() throws Exception {
        // Tapping the avatar opens the picker, and the upload needs no password dialog. The wait
        // ends once the local user data holds an avatar URL.
        tela.findViewById(R.id.imagemAvatarAssociado).performClick();
        escolherImagem(tela);
        assertTrue(AmbienteDeTeste.esperar(() -> new Globals(app).consultarDadosUsuario().getUrlAvatar() != null));

        JsonElement url = associadoNoServidor(CPF).get("UrlAvatar");
        // The server stores the URL with a {base} placeholder. The locally stored URL has it
        // replaced by the server's base address.
        assertEquals("{base}arquivos/avatar-101-1.png", url.getAsString());
        assertEquals(AmbienteDeTeste.servidor().base() + "arquivos/avatar-101-1.png", new Globals(app).consultarDadosUsuario().getUrlAvatar());
        assertEquals(Base64.getEncoder().encodeToString(PNG),
                AmbienteDeTeste.servidor().estado().getAsJsonObject("Arquivos").getAsJsonObject("avatar-101-1.png").get("Base64").getAsString());
    }
}
