/*
 * Lets the user attach up to three files (gallery images, camera captures or PDFs) to the
 * checklist item held in the EstruturaAuxiliarEvento passed through the intent. onCreate loads
 * every stored document from GlobalsEvento and copies those whose checklist id matches the
 * selected item into a second list, which the RecyclerView adapter shows by reference. Each new
 * attachment is Base64-encoded, stamped with vehicle, event and checklist ids, and appended to
 * both lists. Deletions arrive through the adapter callback and remove the document from both
 * lists. The save button writes the full list back as JSON and finishes with RESULT_OK.
 */
package br.com.norvolin.moduloeventos.controllers;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.res.ResourcesCompat;
import androidx.exifinterface.media.ExifInterface;
import androidx.recyclerview.widget.LinearLayoutManager;

import br.com.norvolin.genericos.controllers.BaseActivity;
import br.com.norvolin.genericos.util.UtilsMobile;
import br.com.norvolin.genericos.util.UtilsMobileKotlin;
import br.com.norvolin.moduloeventos.R;
import br.com.norvolin.moduloeventos.adapters.AdapterFotosAnexo;
import br.com.norvolin.moduloeventos.adapters.ListenerDocumentoDeletado;
import br.com.norvolin.moduloeventos.databinding.ActivityAnexarImagemEventoBinding;
import br.com.norvolin.moduloeventos.objetodominio.ClasseDocumentoEventos;
import br.com.norvolin.moduloeventos.objetodominio.EstruturaAuxiliarEvento;
import br.com.norvolin.moduloeventos.objetodominio.OrigemArquivo;
import br.com.norvolin.moduloeventos.util.GlobalsEvento;

import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;

public class AnexarImagemEventoActivity extends BaseActivity implements View.OnClickListener, ListenerDocumentoDeletado<ClasseDocumentoEventos> {

    /**
     * Source of the stored document list and of the document the camera screen leaves behind; the
     * document list is written back here on save.
     */
    private GlobalsEvento globalsEvento;

    /**
     * Documents for every checklist item; this whole list is serialized on save, so attachments of
     * other items are kept.
     */
    private ArrayList<ClasseDocumentoEventos> listaTodosDocumentos;
    /**
     * Documents of the selected checklist item only, sharing element references with
     * listaTodosDocumentos; the adapter reads this same list object, and its size enforces the
     * three-file limit.
     */
    private ArrayList<ClasseDocumentoEventos> listaDocumentosAtuais;

    /**
     * Set only when the intent carries the extra; if it stays null, the filtering loop throws, the
     * catch swallows it and the layout is never configured.
     */
    private EstruturaAuxiliarEvento estruturaAuxiliarEvento;

    private ActivityAnexarImagemEventoBinding binding;
    /**
     * Request codes that onActivityResult uses to tell the three pickers apart.
     */
    private static final int CAMERA_REQUEST = 14;
    private static final int GALLERY_REQUEST = 15;
    private static final int PDF_REQUEST = 16;
    /**
     * 2 * 1024 * 1024 = 2,097,152 bytes; a larger PDF is refused with a dialog instead of being
     * encoded.
     */
    private static final long TAMANHO_MAXIMO_PDF = 2 * 1024 * 1024;

    private Gson gson;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A single try covers the whole setup, so any failure skips every step after it, including
        // configurarLayout.
        try {
            binding = ActivityAnexarImagemEventoBinding.inflate(getLayoutInflater());

            setContentView(binding.getRoot());

            getWindow().setStatusBarColor(corPrimaria);

            gson = new Gson();

            globalsEvento = new GlobalsEvento(this);
            listaTodosDocumentos = new ArrayList<>();
            listaDocumentosAtuais = new ArrayList<>();

            if (getIntent().hasExtra("estruturaAuxiliarEvento"))
                estruturaAuxiliarEvento = (EstruturaAuxiliarEvento) getIntent().getSerializableExtra("estruturaAuxiliarEvento");

            listaTodosDocumentos.addAll(globalsEvento.consultarListaDocumentos());

            // Ids are compared as strings because id_checklistevento is a String and the selected
            // item's id is turned into one with String.valueOf; for example, id 7 matches "7".
            for (ClasseDocumentoEventos documentoEventos : listaTodosDocumentos) {
                if (documentoEventos.getId_checklistevento().equals(String.valueOf(estruturaAuxiliarEvento.getDocumentoChecklistEventoSelecionado().getId())))
                    listaDocumentosAtuais.add(documentoEventos);
            }

            // Runs last because it reads estruturaAuxiliarEvento and hands the already filtered
            // list to the adapter.
            configurarLayout();

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void configurarLayout() {
        try {
            Toolbar toolbar = findViewById(R.id.toolbar_modal);

            AppCompatTextView tituloActivity = findViewById(R.id.text_title_activity_modal);
            setSupportActionBar(toolbar);
            tituloActivity.setText("Anexar Imagem");
            findViewById(R.id.linearToolbarModal).setBackgroundColor(corPrimaria);
            toolbar.setNavigationIcon(ResourcesCompat.getDrawable(getResources(), R.drawable.icone_voltar, null));
            toolbar.setNavigationOnClickListener(v -> onBackPressed());

            binding.textoSubtituloImagemAnexoEvento.setText(estruturaAuxiliarEvento.getDocumentoChecklistEventoSelecionado().getDescricao());

            toolbar.setBackgroundColor(corPrimaria);
            // mutate() gives this drawable its own state, so the tint does not spread to other
            // views that load the same resource.
            binding.imagemIconeCalendarioAnexoImagemEvento.getDrawable().mutate().setTint(corPrimaria);
            binding.textoSubtituloImagemAnexoEvento.setTextColor(corPrimaria);
            binding.imageViewNuvemUparFoto.getDrawable().mutate().setTint(corPrimaria);
            binding.textoTirarFoto.setTextColor(corPrimaria);
            // Both the attach area and the save button send their clicks to onClick, which tells
            // them apart by view id.
            binding.constraintAnexarImagens.setOnClickListener(this);
            binding.botaoSalvarAnexarImagemEvento.setOnClickListener(this);
            // Lets the scroll view take focus before its children.
            binding.nestedScrollViewAnexarImagem.setFocusableInTouchMode(true);
            binding.nestedScrollViewAnexarImagem.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
            configurarAdapter();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void configurarAdapter() {
        try {
            // Picasso instance whose listener prints the stack trace of every image that fails to
            // load.
            Picasso picassoComListener = new Picasso.Builder(this).listener((picasso1, uri, exception) -> exception.printStackTrace()).build();
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);

            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            binding.recyclerViewFotosTiradas.setLayoutManager(linearLayoutManager);

            // Passing this as the ListenerDocumentoDeletado sends deletions from the list rows
            // back to deletarDocumento.
            binding.recyclerViewFotosTiradas.setAdapter(new AdapterFotosAnexo(listaDocumentosAtuais, picassoComListener, this));

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void abrirAlertaSelecaoOpcoesAnexo() {
        try {
            AlertDialog.Builder alert = new AlertDialog.Builder(this, R.style.CustomAlertDialog);

            alert.setTitle("Selecione uma opção");

            // Items are added in this order, and the click handler's which index depends on it: 0
            // gallery, 1 camera, 2 PDF.
            final ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(this, android.R.layout.select_dialog_singlechoice);
            arrayAdapter.add("Abrir galeria");
            arrayAdapter.add("Tirar foto");
            arrayAdapter.add("Escolher arquivo");

            alert.setNegativeButton("Voltar", (dialog, which) -> dialog.dismiss());

            alert.setAdapter(arrayAdapter, (dialog, which) -> {
                Intent intent;
                switch (which) {
                    case 0:
                        try {
                            intent = new Intent(Intent.ACTION_PICK);
                            intent.setType("image/*");
                            startActivityForResult(intent, GALLERY_REQUEST);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                        break;
                    case 1:
                        try {
                            // The camera screen returns no data in the intent; on RESULT_OK the
                            // captured document is read back from GlobalsEvento.
                            intent = new Intent(AnexarImagemEventoActivity.this, CameraEventos.class);
                            startActivityForResult(intent, CAMERA_REQUEST);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                        break;
                    case 2:
                        try {
                            // ACTION_GET_CONTENT with a PDF MIME type lets the user pick from any
                            // document provider.
                            intent = new Intent(Intent.ACTION_GET_CONTENT);
                            intent.setType("application/pdf");
                            startActivityForResult(intent, PDF_REQUEST);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                }
            });
            alert.show();

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            super.onActivityResult(requestCode, resultCode, data);

            // Result code 1 is passed on to this screen's caller unchanged, and the screen closes.
            if (requestCode == 1) {
                setResult(1, new Intent());
                finish();
            } else if (requestCode == GALLERY_REQUEST) {
                Uri uri = data.getData();
                if (uri != null) {
                    // The image is decoded at full size from the content stream, and its
                    // orientation is corrected before compression.
                    Bitmap bitmapOrigem = BitmapFactory.decodeStream(getContentResolver().openInputStream(uri));
                    Bitmap bitmapCorrigido = obterBitmapCorrigido(uri, bitmapOrigem);
                    ClasseDocumentoEventos documentoEventos = criarObjetoClasseDocumentoEventos(bitmapCorrigido);
                    // criarObjetoClasseDocumentoEventos returns null on failure; the null is still
                    // passed on, its getOrigemArquivo() call throws, and the catch there shows the
                    // "could not save" toast.
                    if (documentoEventos != null)
                        documentoEventos.setOrigemArquivo(OrigemArquivo.GALERIA);
                    adicionarDocumentoNaListaDocumentos(documentoEventos);
                }
                if (binding.recyclerViewFotosTiradas.getAdapter() != null) {
                    binding.recyclerViewFotosTiradas.getAdapter().notifyDataSetChanged();
                }

                // The save button is enabled even when nothing was added, for example when the
                // picker returned no URI.
                ativarBotaoSalvar();
            } else if (requestCode == CAMERA_REQUEST && resultCode == RESULT_OK) {
                // The camera document is taken from GlobalsEvento rather than from the result
                // intent.
                ClasseDocumentoEventos documentoEventos = globalsEvento.consultarDocumento();
                documentoEventos.setOrigemArquivo(OrigemArquivo.CAMERA);

                adicionarDocumentoNaListaDocumentos(documentoEventos);

                ativarBotaoSalvar();
            } else if (requestCode == PDF_REQUEST) {
                Uri uri = data.getData();

                // obterTamanhoArquivo returns 0 when the size cannot be read, so such a file
                // passes this check and is encoded.
                if (obterTamanhoArquivo(uri) > TAMANHO_MAXIMO_PDF) {
                    new AlertDialogPadraoEvento(this, R.style.AlertAcessoGpsLocalizacao, getResources().getString(R.string.titulo_modal_arquivo_muito_grande), getResources().getString(R.string.descricao_modal_arquivo_muito_grande), "Entendi", null).show();
                } else {
                    salvarArquivoPdf(uri);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Reads OpenableColumns.SIZE from the first row of the provider's cursor; a null cursor or any
     * exception yields 0.
     */
    private long obterTamanhoArquivo(Uri uri) {
        try {
            Cursor cursor = getContentResolver().query(uri, null, null, null, null);
            if (cursor != null) {
                int sizeIndex = cursor.getColumnIndex(OpenableColumns.SIZE);
                cursor.moveToFirst();
                long tamanho = cursor.getLong(sizeIndex);
                cursor.close();
                return tamanho;
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return 0;
    }

    /**
     * Copies the whole PDF into memory, Base64-encodes it into a single line and adds it as a PDF
     * document; if the stream cannot be opened, the document is still added with no binary
     * content.
     */
    private void salvarArquivoPdf(Uri uri) {
        try {
            InputStream inputStream = getContentResolver().openInputStream(uri);

            ClasseDocumentoEventos documentoEventos = new ClasseDocumentoEventos();

            if (inputStream != null) {
                ByteArrayOutputStream saida = new ByteArrayOutputStream();
                // Reads in 8192-byte blocks until read returns -1; only the count actually read is
                // written, so a short final block adds no stray bytes.
                byte[] bloco = new byte[8192];
                int lidos;
                while ((lidos = inputStream.read(bloco)) != -1) {
                    saida.write(bloco, 0, lidos);
                }
                byte[] buffer = saida.toByteArray();

                String encoded = Base64.encodeToString(buffer, Base64.DEFAULT);

                // Base64.DEFAULT breaks its output into lines, and these line breaks are removed
                // so the stored string is one continuous line.
                encoded = encoded.replace("\n", "").replace("\r", "");

                inputStream.close();

                documentoEventos.setArquivo_binario(encoded);
            }

            documentoEventos.setOrigemArquivo(OrigemArquivo.PDF);
            adicionarDocumentoNaListaDocumentos(documentoEventos);

            if (binding.recyclerViewFotosTiradas.getAdapter() != null) {
                binding.recyclerViewFotosTiradas.getAdapter().notifyDataSetChanged();
            }

            ativarBotaoSalvar();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Looks up the file path in the MediaStore DATA column, reads the EXIF orientation from that
     * file and rotates the bitmap to match it; any exception on this path returns the original
     * bitmap unrotated.
     */
    private Bitmap obterBitmapCorrigido(Uri uri, Bitmap bitmapOriginal) {
        try {
            String pathCorrigido = "";
            String[] filePathColumn = {MediaStore.Images.Media.DATA};
            Cursor cursor = getContentResolver().query(uri, filePathColumn, null, null, null);
            if (cursor != null) {
                cursor.moveToFirst();

                int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                pathCorrigido = cursor.getString(columnIndex);
                cursor.close();
            }
            File file = new File(pathCorrigido);
            ExifInterface exif = new ExifInterface(file.getAbsolutePath());
            // ORIENTATION_UNDEFINED is the fallback when the file has no orientation tag.
            int rotation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);
            return UtilsMobile.rotacionarBitmap(bitmapOriginal, rotation);
        } catch (Exception ex) {
            ex.printStackTrace();
            return bitmapOriginal;
        }
    }

    private ClasseDocumentoEventos criarObjetoClasseDocumentoEventos(Bitmap bitmap) {
        try {
            // Compresses the bitmap with the current display rotation before it is encoded.
            Bitmap bitmapCorrigido = UtilsMobileKotlin.Companion.comprimirBitmap(getWindowManager().getDefaultDisplay().getRotation(), bitmap);
            ClasseDocumentoEventos documentoEventos = new ClasseDocumentoEventos();
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            (bitmapCorrigido).compress(Bitmap.CompressFormat.JPEG, 100, stream);
            String encoded = Base64.encodeToString(stream.toByteArray(), Base64.DEFAULT);
            encoded = encoded.replace("\n", "").replace("\r", "");

            documentoEventos.setArquivo_binario(encoded);

            stream.close();

            return documentoEventos;
        } catch (Exception e) {
            // On any failure the user sees the exception message, and null tells the caller that
            // no document was built.
            Toast.makeText(this, "Oops.. " + e.getMessage(), Toast.LENGTH_SHORT).show();
            return null;
        }
    }

    /**
     * Fills the shared metadata and appends the document to both lists, so both the screen and the
     * saved list include it.
     */
    private void adicionarDocumentoNaListaDocumentos(ClasseDocumentoEventos documento) {
        try {
            String nomeProcesso = "";

            // Only the file extension depends on the origin: .jpg for gallery and camera, .pdf for
            // PDF; any other origin keeps an empty name.
            switch (documento.getOrigemArquivo()) {
                case GALERIA:
                case CAMERA:
                    nomeProcesso = UtilsMobile.montarNomeArquivoFormatoEscrita(String.valueOf(globals.consultarCodigoAssociacaoLoginUsuario()), "eventos_app", estruturaAuxiliarEvento.getVeiculoSelecionado().getPlaca(), ".jpg");
                    break;
                case PDF:
                    nomeProcesso = UtilsMobile.montarNomeArquivoFormatoEscrita(String.valueOf(globals.consultarCodigoAssociacaoLoginUsuario()), "eventos_app", estruturaAuxiliarEvento.getVeiculoSelecionado().getPlaca(), ".pdf");
                    break;
                default:
                    break;
            }

            documento.setNome(nomeProcesso);
            // Every attachment gets tipo_arquivo 1, whatever its origin.
            documento.setTipo_arquivo(1);
            documento.setId_veiculo(estruturaAuxiliarEvento.getVeiculoSelecionado().getId_Veiculo());
            documento.setId_evento(estruturaAuxiliarEvento.getIdEventoAtual());
            documento.setId_checklistevento(String.valueOf(estruturaAuxiliarEvento.getDocumentoChecklistEventoSelecionado().getId()));
            // The same object goes into both lists, so deletarDocumento can later remove it from
            // each.
            listaTodosDocumentos.add(documento);
            listaDocumentosAtuais.add(documento);

            if (binding.recyclerViewFotosTiradas.getAdapter() != null) {
                binding.recyclerViewFotosTiradas.getAdapter().notifyDataSetChanged();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            Toast.makeText(this, "Não foi possível gravar imagem na lista!", Toast.LENGTH_LONG).show();
        }
    }

    private void voltarParaTelaDeOpcoesAnexoImagem() {
        try {
            // The full list is serialized, not just this item's documents, because the stored
            // value replaces the whole previous list.
            globalsEvento.salvarListaDocumentos(gson.toJson(listaTodosDocumentos));
            setResult(RESULT_OK, new Intent());
            finish();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void ativarBotaoSalvar() {
        try {
            // The tint is applied to a mutated background so the enabled look does not change
            // other views that share the drawable.
            binding.botaoSalvarAnexarImagemEvento.getBackground().mutate().setTint(corPrimaria);
            binding.botaoSalvarAnexarImagemEvento.setEnabled(true);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        try {
            int id = v.getId();
            if (id == binding.constraintAnexarImagens.getId()) {
                // The limit counts only this checklist item's documents: two already attached
                // opens the dialog, three shows the limit toast.
                if (listaDocumentosAtuais.size() < 3) {
                    abrirAlertaSelecaoOpcoesAnexo();
                } else {
                    UtilsMobile.mostrarAlertaTemporario(Toast.LENGTH_SHORT, "Limite de arquivos atingido.", this);
                }
            } else if (id == binding.botaoSalvarAnexarImagemEvento.getId()) {
                voltarParaTelaDeOpcoesAnexoImagem();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void deletarDocumento(ClasseDocumentoEventos classeDocumentoEventos) {
        try {
            // Only documents of the current checklist item are removed; contains and remove match
            // using the document's equals.
            if (listaDocumentosAtuais.contains(classeDocumentoEventos)) {
                listaTodosDocumentos.remove(classeDocumentoEventos);
                listaDocumentosAtuais.remove(classeDocumentoEventos);

                if (binding.recyclerViewFotosTiradas.getAdapter() != null) {
                    binding.recyclerViewFotosTiradas.getAdapter().notifyDataSetChanged();
                }

                // Saving is allowed after a deletion, so removing every file can still be saved.
                ativarBotaoSalvar();
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }
}
