/*
 * Groups static helpers for an Android app: alert dialogs and toasts, two contact-phone modals
 * filled from the association data returned by Globals, Brazilian formatting and validation of
 * dates, CPF, CNPJ, CEP and phone numbers, file-name building, camera capture and EXIF-based image
 * rotation, network error messages, view animations and dp/pixel conversion. Many methods catch
 * every exception, print it and fall back to a default (null, an empty string, the unchanged
 * input, or no UI at all), so bad input often fails silently instead of throwing. The image path
 * runs ajustarOrientacaoImagemUri → rotacionarBitmap → salvarBitmapParaArquivo, and bitmaps are
 * recycled along the way. Two nested classes follow: a TextWatcher that groups digits in fours,
 * and KeyboardUtils, which reports soft-keyboard visibility through global-layout callbacks held
 * in a static map.
 */
package br.com.norvolin.genericos.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.URLSpan;
import android.text.util.Linkify;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;
import androidx.exifinterface.media.ExifInterface;

import br.com.norvolin.genericos.R;
import br.com.norvolin.genericos.controllers.BaseActivity;
import br.com.fenvomex.networkhelper.error.NetworkException;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URL;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DateFormat;
import java.text.Normalizer;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.InputMismatchException;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.TimeZone;
import java.util.concurrent.TimeoutException;

/**
 * Holds no state; most members are static, but requisitarAberturaDaCamera,
 * getDiretorioArmazenamentoArquivos, getAppCameraHomologado and ajustarOrientacaoImagemUri are
 * instance methods and need an instance.
 */
public class UtilsMobile {

    /**
     * Asks for confirmation before dialing. Only the "Ligar" button acts. "Voltar" has a null
     * listener, so it just dismisses. The same context builds the dialog and starts the dialer, so
     * it must be able to start activities.
     */
    public static void mostrarAlertaFazerLigacao(String telefone, Context context) {
        try {
            mostrarAlertaComDoisBotoes("",
                    "Deseja fazer a ligação?",
                    "Voltar",
                    "Ligar",
                    null,
                    (dialog, which) -> {
                        // ACTION_DIAL only opens the dialer with the number filled in; the user
                        // still places the call. The number goes into the tel: URI exactly as
                        // received.
                        Intent callIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + telefone));
                        context.startActivity(callIntent);
                    }, context);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the dialog at once with a single "Entendi" button; if building or showing throws, the
     * error is printed and nothing appears.
     */
    public static void mostrarAlertaComBotao(String titulo,
                                             String mensagem,
                                             DialogInterface.OnClickListener onClickListenerPositivo,
                                             Context context) {
        try {
            new AlertDialog.Builder(context, R.style.CustomAlertDialog)
                    .setTitle(titulo)
                    .setMessage(mensagem)
                    .setPositiveButton("Entendi", onClickListenerPositivo)
                    .show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A diferença de mostrarAlertaComBotao, retorna um AlertDialog, assim podemos manipular dentro do click
     */
    public static AlertDialog obterAlertaComBotao(String titulo, String mensagem,
                                                  DialogInterface.OnClickListener onClickListenerPositivo,
                                                  Context context) {
        // Unlike the method above, the button reads "Ok" and the dialog is created but not shown,
        // so the caller must call show(). Returns null when building fails, so callers need a null
        // check.
        try {
            return new AlertDialog.Builder(context, R.style.CustomAlertDialog)
                    .setTitle(titulo)
                    .setMessage(mensagem)
                    .setPositiveButton("Ok", onClickListenerPositivo)
                    .create();

        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Confirm is wired to the positive button and cancel to the negative one; passing null for
     * either listener makes that button just dismiss the dialog.
     */
    public static void mostrarAlertaComDoisBotoes(String titulo,
                                                  String mensagem,
                                                  String textoBotaoCancelar,
                                                  String textoBotaoConfirmar,
                                                  DialogInterface.OnClickListener onClickListenerCancelar,
                                                  DialogInterface.OnClickListener onClickListenerConfirmar,
                                                  Context context) {
        try {
            new AlertDialog.Builder(context, R.style.CustomAlertDialog)
                    .setTitle(titulo)
                    .setMessage(mensagem)
                    .setPositiveButton(textoBotaoConfirmar, onClickListenerConfirmar)
                    .setNegativeButton(textoBotaoCancelar, onClickListenerCancelar)
                    .show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A diferença de mostrarAlertaComDoisBotoes, retorna um AlertDialog, assim podemos manipular dentro do click
     */
    public static AlertDialog obterAlertaComDoisBotoes(String titulo, String mensagem,
                                                       String textoBotaoCancelar,
                                                       String textoBotaoConfirmar,
                                                       DialogInterface.OnClickListener onClickListenerCancelar,
                                                       DialogInterface.OnClickListener onClickListenerConfirmar,
                                                       Context context) {
        // Same buttons as mostrarAlertaComDoisBotoes, but the dialog comes back unshown so
        // listeners can reference and dismiss it; null on failure.
        try {
            return new AlertDialog.Builder(context, R.style.CustomAlertDialog)
                    .setTitle(titulo)
                    .setMessage(mensagem)
                    .setPositiveButton(textoBotaoConfirmar, onClickListenerConfirmar)
                    .setNegativeButton(textoBotaoCancelar, onClickListenerCancelar)
                    .create();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * duracaoToast goes straight to Toast.makeText, so it is expected to be Toast.LENGTH_SHORT or
     * Toast.LENGTH_LONG.
     */
    public static void mostrarAlertaTemporario(int duracaoToast, String mensagem,
                                               Context context) {
        try {
            Toast.makeText(context, mensagem, duracaoToast).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The dialog is not cancelable, so back presses and outside taps leave it open; only the OK
     * button, whose listener is empty, closes it.
     */
    public static void apresentarAlertaNaoPossuiModulo(Context context, String nomeModulo) {
        try {
            @SuppressLint("DefaultLocale") String mensagem = String.format("O recurso '%s' não está disponível. Notifique sua associação.", nomeModulo);
            new AlertDialog.Builder(context, R.style.CustomAlertDialog)
                    .setTitle("")
                    .setMessage(mensagem)
                    .setCancelable(false)
                    .setPositiveButton("Ok", (dialog, which) -> {
                    })
                    .create()
                    .show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the assistance-phones modal from R.layout.modal_telefones_padrao: up to three phone
     * rows plus a WhatsApp button, each shown only when the matching association field is
     * non-empty, and a fixed emergency row that dials 193. The same layout is reused by
     * apresentarModalTelefonesFurtoRouboPadrao.
     */
    public static void apresentarModalTelefonesAssistenciaPadrao(final Context context) {
        try {
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context, R.style.CustomAlertDialog);
            final Globals globals = new Globals(context);
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            @SuppressLint("InflateParams") View dialogView = inflater.inflate(R.layout.modal_telefones_padrao, null);

            final AppCompatImageView btnFechar = dialogView.findViewById(R.id.btnFechar);

            final AppCompatTextView txt_telefone_1 = dialogView.findViewById(R.id.txt_telefone_1);
            final AppCompatTextView txt_telefone_2 = dialogView.findViewById(R.id.txt_telefone_2);
            final AppCompatTextView txt_telefone_3 = dialogView.findViewById(R.id.txt_telefone_3);

            final LinearLayoutCompat linearLayoutBotaoEmergencia = dialogView.findViewById(R.id.linearBotaoEmergencia);
            final LinearLayoutCompat linearLayoutBotaoWhatsApp = dialogView.findViewById(R.id.linearLayoutBotaoWhatsApp);

            final AppCompatTextView telefoneFurtoRouboPadrao = dialogView.findViewById(R.id.telefone_furto_roubo_padrao);

            final LinearLayoutCompat linear_ligar_1 = dialogView.findViewById(R.id.linear_ligar_1);
            final LinearLayoutCompat linear_ligar_2 = dialogView.findViewById(R.id.linear_ligar_2);
            final LinearLayoutCompat linear_ligar_3 = dialogView.findViewById(R.id.linear_ligar_3);

            final ConstraintLayout layout_telefone_1 = dialogView.findViewById(R.id.layout_telefone_1);
            final ConstraintLayout layout_telefone_2 = dialogView.findViewById(R.id.layout_telefone_2);
            final ConstraintLayout layout_telefone_3 = dialogView.findViewById(R.id.layout_telefone_3);

            final AppCompatTextView titulo = dialogView.findViewById(R.id.titulo_modal_telefones);
            final AppCompatTextView texto = dialogView.findViewById(R.id.texto_modal_telefones);

            titulo.setText(context.getResources().getString(R.string.TEXTO_TITULO_ASSISTENCIA_PADRAO));
            texto.setText(context.getResources().getString(R.string.TEXTO_SERVICOS_ASSISTENCIA_PADRAO));

            // All optional rows start hidden and are revealed only below, so a missing number
            // leaves no visible row and no click listener.
            layout_telefone_1.setVisibility(View.GONE);
            layout_telefone_2.setVisibility(View.GONE);
            layout_telefone_3.setVisibility(View.GONE);
            linearLayoutBotaoWhatsApp.setVisibility(View.GONE);

            // The context is cast to BaseActivity to read corPrimaria; any other context type
            // throws ClassCastException, which the outer catch absorbs, and no dialog appears.
            // mutate() gives each view its own drawable state, so tinting does not spread to other
            // views that share the same background resource.
            Objects.requireNonNull(linear_ligar_1.getBackground().mutate()).setTint(((BaseActivity) context).corPrimaria);
            Objects.requireNonNull(linear_ligar_2.getBackground().mutate()).setTint(((BaseActivity) context).corPrimaria);
            Objects.requireNonNull(linear_ligar_3.getBackground().mutate()).setTint(((BaseActivity) context).corPrimaria);
            Objects.requireNonNull(linearLayoutBotaoWhatsApp.getBackground().mutate()).setTint(((BaseActivity) context).corPrimaria);
            Objects.requireNonNull(linearLayoutBotaoEmergencia.getBackground().mutate()).setTint(((BaseActivity) context).corPrimaria);

            dialogBuilder.setView(dialogView);

            // TextUtils.isEmpty treats both null and "" as empty. Each click listener reads the
            // number again at click time instead of capturing the value shown in the row.
            if (!TextUtils.isEmpty(globals.consultarDadosAssociacao().getTelefoneAssistencia())) {
                layout_telefone_1.setVisibility(View.VISIBLE);
                txt_telefone_1.setText(globals.consultarDadosAssociacao().getTelefoneAssistencia());

                linear_ligar_1.setOnClickListener(v -> {
                    mostrarAlertaFazerLigacao(globals.consultarDadosAssociacao().getTelefoneAssistencia(), context);
                });
            }

            if (!TextUtils.isEmpty(globals.consultarDadosAssociacao().getTelefoneAssistencia2())) {
                layout_telefone_2.setVisibility(View.VISIBLE);
                txt_telefone_2.setText(globals.consultarDadosAssociacao().getTelefoneAssistencia2());

                linear_ligar_2.setOnClickListener(v -> {
                    mostrarAlertaFazerLigacao(globals.consultarDadosAssociacao().getTelefoneAssistencia2(), context);
                });
            }

            if (!TextUtils.isEmpty(globals.consultarDadosAssociacao().getTelefoneAssistencia3())) {
                layout_telefone_3.setVisibility(View.VISIBLE);
                txt_telefone_3.setText(globals.consultarDadosAssociacao().getTelefoneAssistencia3());

                linear_ligar_3.setOnClickListener(v -> {
                    mostrarAlertaFazerLigacao(globals.consultarDadosAssociacao().getTelefoneAssistencia3(), context);
                });
            }

            if (!TextUtils.isEmpty(globals.consultarDadosAssociacao().getWhatsAppAssistencia())) {
                linearLayoutBotaoWhatsApp.setVisibility(View.VISIBLE);

                linearLayoutBotaoWhatsApp.setOnClickListener(v -> {
                    abrirWhatsApp(globals.consultarDadosAssociacao().getWhatsAppAssistencia(), context);
                });
            }

            // This row ignores the association data and always dials 193.
            telefoneFurtoRouboPadrao.setText("Emergência 193");

            telefoneFurtoRouboPadrao.setOnClickListener(v -> {
                mostrarAlertaFazerLigacao("193", context);
            });

            // The dialog is created before the close button's listener is set, because the lambda
            // needs the alert reference to dismiss it.
            AlertDialog alert = dialogBuilder.create();
            btnFechar.setOnClickListener(v -> alert.dismiss());

            // Mostra o dialog.
            alert.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Mirrors apresentarModalTelefonesAssistenciaPadrao on the same layout, but reads the
     * furto/roubo phone and WhatsApp fields and uses a fixed emergency row that dials 190.
     */
    public static void apresentarModalTelefonesFurtoRouboPadrao(final Context context) {
        try {
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context, R.style.CustomAlertDialog);
            final Globals globals = new Globals(context);
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            @SuppressLint("InflateParams") View dialogView = inflater.inflate(R.layout.modal_telefones_padrao, null);

            final AppCompatImageView btnFechar = dialogView.findViewById(R.id.btnFechar);

            final AppCompatTextView txt_telefone_1 = dialogView.findViewById(R.id.txt_telefone_1);
            final AppCompatTextView txt_telefone_2 = dialogView.findViewById(R.id.txt_telefone_2);
            final AppCompatTextView txt_telefone_3 = dialogView.findViewById(R.id.txt_telefone_3);

            final LinearLayoutCompat linearLayoutBotaoWhatsApp = dialogView.findViewById(R.id.linearLayoutBotaoWhatsApp);

            final AppCompatTextView telefoneFurtoRouboPadrao = dialogView.findViewById(R.id.telefone_furto_roubo_padrao);

            final LinearLayoutCompat linear_ligar_1 = dialogView.findViewById(R.id.linear_ligar_1);
            final LinearLayoutCompat linear_ligar_2 = dialogView.findViewById(R.id.linear_ligar_2);
            final LinearLayoutCompat linear_ligar_3 = dialogView.findViewById(R.id.linear_ligar_3);
            final LinearLayoutCompat linearLayoutBotaoEmergencia = dialogView.findViewById(R.id.linearBotaoEmergencia);

            final ConstraintLayout layout_telefone_1 = dialogView.findViewById(R.id.layout_telefone_1);
            final ConstraintLayout layout_telefone_2 = dialogView.findViewById(R.id.layout_telefone_2);
            final ConstraintLayout layout_telefone_3 = dialogView.findViewById(R.id.layout_telefone_3);

            final AppCompatTextView titulo = dialogView.findViewById(R.id.titulo_modal_telefones);
            final AppCompatTextView texto = dialogView.findViewById(R.id.texto_modal_telefones);

            titulo.setText(context.getResources().getString(R.string.TEXTO_TITULO_FURTO_ROUBO_PADRAO));
            // The body text reuses the same string resource as the assistance modal; only the
            // title differs.
            texto.setText(context.getResources().getString(R.string.TEXTO_SERVICOS_ASSISTENCIA_PADRAO));

            layout_telefone_1.setVisibility(View.GONE);
            layout_telefone_2.setVisibility(View.GONE);
            layout_telefone_3.setVisibility(View.GONE);
            linearLayoutBotaoWhatsApp.setVisibility(View.GONE);

            Objects.requireNonNull(linear_ligar_1.getBackground().mutate()).setTint(((BaseActivity) context).corPrimaria);
            Objects.requireNonNull(linear_ligar_2.getBackground().mutate()).setTint(((BaseActivity) context).corPrimaria);
            Objects.requireNonNull(linear_ligar_3.getBackground().mutate()).setTint(((BaseActivity) context).corPrimaria);
            Objects.requireNonNull(linearLayoutBotaoWhatsApp.getBackground().mutate()).setTint(((BaseActivity) context).corPrimaria);
            Objects.requireNonNull(linearLayoutBotaoEmergencia.getBackground().mutate()).setTint(((BaseActivity) context).corPrimaria);

            dialogBuilder.setView(dialogView);

            if (!TextUtils.isEmpty(globals.consultarDadosAssociacao().getTelefoneFurtoRoubo())) {
                layout_telefone_1.setVisibility(View.VISIBLE);
                txt_telefone_1.setText(globals.consultarDadosAssociacao().getTelefoneFurtoRoubo());

                linear_ligar_1.setOnClickListener(v -> {
                    mostrarAlertaFazerLigacao(globals.consultarDadosAssociacao().getTelefoneFurtoRoubo(), context);
                });
            }

            if (!TextUtils.isEmpty(globals.consultarDadosAssociacao().getTelefoneFurtoRoubo2())) {
                layout_telefone_2.setVisibility(View.VISIBLE);
                txt_telefone_2.setText(globals.consultarDadosAssociacao().getTelefoneFurtoRoubo2());

                linear_ligar_2.setOnClickListener(v -> {
                    mostrarAlertaFazerLigacao(globals.consultarDadosAssociacao().getTelefoneFurtoRoubo2(), context);
                });
            }

            if (!TextUtils.isEmpty(globals.consultarDadosAssociacao().getTelefoneFurtoRoubo3())) {
                layout_telefone_3.setVisibility(View.VISIBLE);
                txt_telefone_3.setText(globals.consultarDadosAssociacao().getTelefoneFurtoRoubo3());

                linear_ligar_3.setOnClickListener(v -> {
                    mostrarAlertaFazerLigacao(globals.consultarDadosAssociacao().getTelefoneFurtoRoubo3(), context);
                });
            }

            if (!TextUtils.isEmpty(globals.consultarDadosAssociacao().getWhatsAppFurtoRoubo())) {
                linearLayoutBotaoWhatsApp.setVisibility(View.VISIBLE);

                linearLayoutBotaoWhatsApp.setOnClickListener(v -> {
                    abrirWhatsApp(globals.consultarDadosAssociacao().getWhatsAppFurtoRoubo(), context);
                });
            }

            // Fixed emergency row, independent of the association data, dialing 190.
            telefoneFurtoRouboPadrao.setText("Emergência 190");

            telefoneFurtoRouboPadrao.setOnClickListener(v -> {
                mostrarAlertaFazerLigacao("190", context);
            });

            AlertDialog alert = dialogBuilder.create();
            btnFechar.setOnClickListener(v -> alert.dismiss());

            // Mostra o dialog.
            alert.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens a WhatsApp chat by viewing an api.whatsapp.com send link. The number gets a "+55"
     * prefix, so it is expected without a country code. A null number throws inside the try and
     * nothing opens.
     */
    public static void abrirWhatsApp(String whatsApp, Context context) {
        try {
            PackageManager packageManager = context.getPackageManager();
            String url = "https://api.whatsapp.com/send?phone=" + "+55" + whatsApp.trim();

            // These lookups only query package info. The intent below is a plain VIEW of a web
            // link with no package set, so the system chooses which app handles it.
            if (UtilsMobile.isPacoteInstalado("com.whatsapp", packageManager)) {
                packageManager.getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES);
            } else if (UtilsMobile.isPacoteInstalado("com.whatsapp.w4b", packageManager)) {
                packageManager.getPackageInfo("com.whatsapp.w4b", PackageManager.GET_ACTIVITIES);
            }

            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse(url));
            context.startActivity(i);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Converts an ISO-style date to dd/MM/yyyy. On any parse failure, or a null input, the input
     * is returned as received (null stays null).
     */
    public static String formataData(String data) {
        String dataFormatada = data;
        try {
            @SuppressLint("SimpleDateFormat") SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            @SuppressLint("SimpleDateFormat") SimpleDateFormat dateFormatBR = new SimpleDateFormat("dd/MM/yyyy");
            // DateFormat.parse(String) reads only the leading date and ignores the rest. For
            // example, "2020-12-29T18:04:33" becomes "2020-12-29 18:04:33", parses to 29 Dec 2020,
            // and is formatted as "29/12/2020".
            Date dataConvertida = dateFormat.parse(data.replace("T", " "));
            if (dataConvertida != null)
                dataFormatada = dateFormatBR.format(dataConvertida);
        } catch (Exception ignored) {
        }
        return dataFormatada;
    }

    /**
     * Strips only '.', '-', '/', '(' and ')'; spaces and all other characters are kept.
     */
    private static String unmask(String s) {
        return s.replaceAll("[.]", "").replaceAll("[-]", "")
                .replaceAll("[/]", "").replaceAll("[(]", "").replaceAll("[)]", "");
    }

    /**
     * Returns a watcher that reformats editTxt on every change according to mask, where '#' takes
     * the next typed character and any other character is a literal. It must be added to the same
     * EditText it formats, because it rewrites that field's text.
     */
    public static TextWatcher formatarMascara(final EditText editTxt, final String mask) {
        return new TextWatcher() {
            // setText below triggers onTextChanged again; with this flag set, that nested call
            // only records the new unmasked text as textoAnterior and returns, which stops the
            // recursion.
            boolean isUpdating;
            // The unmasked text from the last formatting pass. Comparing lengths against it tells
            // whether the user added characters (literals get inserted) or removed them.
            String textoAnterior = "";

            public void onTextChanged(CharSequence s, int start, int count, int after) {
                try {
                    String textoSemMascara = UtilsMobile.unmask(s.toString());
                    String mascara = "";
                    if (isUpdating) {
                        textoAnterior = textoSemMascara;
                        isUpdating = false;
                        return;
                    }
                    int i = 0;
                    for (char caractereMascara : mask.toCharArray()) {
                        // A literal is inserted only while the text is growing and unmasked
                        // characters remain. Otherwise the literal takes the else branch, and the
                        // next typed character fills its slot instead. A space at the current text
                        // position is skipped.
                        if (caractereMascara != '#' && textoSemMascara.length() > textoAnterior.length() && (textoSemMascara.length() > i)) {
                            if (textoSemMascara.charAt(i) == ' ') {
                                i++;
                            }
                            mascara += caractereMascara;
                        } else {
                            try {
                                mascara += textoSemMascara.charAt(i);
                            } catch (Exception e) {
                                // Running past the typed text throws here. If more than 12
                                // characters were built and '-' sits at index 9, the hyphen swaps
                                // left and the loop stops. Example: with mask "(##)#####-####",
                                // typing "1112345678" builds "(11)12345-678", which becomes
                                // "(11)1234-5678".
                                if (mascara.length() > 12) {
                                    char[] valor = mascara.toCharArray();
                                    if (valor[9] == '-') {
                                        valor[9] = valor[8];
                                        valor[8] = '-';
                                        mascara = String.valueOf(valor);
                                    }
                                    break;
                                }
                            }
                            i++;
                        }
                    }
                    // The flag is set before setText so the nested callback is skipped.
                    isUpdating = true;
                    editTxt.setText(mascara);
                    // Puts the caret at the end, since the rebuilt text replaces the whole field.
                    editTxt.setSelection(mascara.length());
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void afterTextChanged(Editable s) {
            }
        };
    }

    /**
     * Returns the installed app's enabled flag, so an installed but disabled package counts as
     * false, as does a missing one.
     */
    public static boolean isPacoteInstalado(String pacoteNome, PackageManager pm) {
        try {
            ApplicationInfo info = pm.getApplicationInfo(pacoteNome, 0);
            return info.enabled;

        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Adds two "HH:mm:ss" times as durations. With the zone set to UTC, each parsed time equals
     * its milliseconds since midnight: "01:30:00" + "00:45:00" = 5400000 + 2700000 ms =
     * "02:15:00". Sums wrap past a day, so "23:00:00" + "02:00:00" gives "01:00:00".
     */
    public static String somarMinutosHoras(String pHora1, String pHora2) {
        @SuppressLint("SimpleDateFormat") SimpleDateFormat formatoHora = new SimpleDateFormat("HH:mm:ss");
        formatoHora.setTimeZone(TimeZone.getTimeZone("UTC"));
        Date firstDate = null;
        try {
            firstDate = formatoHora.parse(pHora1);
        } catch (ParseException ex) {
            ex.printStackTrace();
        }
        Date secondDate = null;
        try {
            secondDate = formatoHora.parse(pHora2);
        } catch (ParseException ex) {
            ex.printStackTrace();
        }
        long soma = firstDate.getTime() + secondDate.getTime();
        return formatoHora.format(new Date(soma));
    }

    /**
     * Walks the 9-position pattern "XXXXX-XXX", taking one input character per X. "12345678"
     * becomes "12345-678". Extra input characters are ignored, and fewer than 8 throw
     * StringIndexOutOfBoundsException.
     */
    public static String fomataCep(String cep) {
        StringBuilder mascara = new StringBuilder();
        int j = 0;
        for (int i = 0; i < 9; i++) {
            if ("XXXXX-XXX".charAt(i) == 'X') {
                mascara.append(cep.charAt(j));
                j++;
            } else {
                mascara.append('-');
            }
        }
        return mascara.toString();
    }

    /**
     * Checks a CPF given as exactly 11 digits with no punctuation, using the two standard
     * modulo-11 check digits.
     */
    public static boolean cpfValido(String CPF) {
        boolean valido = false;

        // On an 11-character string, contains() acts as equality. This rejects the ten
        // repeated-digit sequences, which pass the checksum, and one further fixed value.
        if (CPF.length() == 11
                && (!CPF.contains("00000000000"))
                && (!CPF.contains("11111111111"))
                && (!CPF.contains("22222222222"))
                && (!CPF.contains("33333333333"))
                && (!CPF.contains("44444444444"))
                && (!CPF.contains("55555555555"))
                && (!CPF.contains("66666666666"))
                && (!CPF.contains("77777777777"))
                && (!CPF.contains("88888888888"))
                && (!CPF.contains("99999999999"))
                && (!CPF.contains("00000000191"))) {

            // The last two characters are the check digits to compare. A non-digit anywhere throws
            // NumberFormatException out of the method, since nothing here catches it.
            Integer digito1 = Integer.valueOf(CPF.substring(9, 10));
            Integer digito2 = Integer.valueOf(CPF.substring(10, 11));

            // The first check digit weighs the first nine digits 10 down to 2.
            int soma = 0;
            int peso = 10;
            for (int i = 0; i < 9; i++)
                soma += Integer.parseInt(CPF.substring(i, i + 1)) * peso--;

            int resto = soma % 11;

            Integer digitoAux1;

            // A remainder of 0 or 1 gives digit 0; otherwise the digit is 11 minus the remainder.
            // For example, a sum of 295 leaves remainder 9, so the expected digit is 2.
            if (resto < 2)
                digitoAux1 = 0;
            else
                digitoAux1 = 11 - resto;
            // The second check digit weighs the first ten digits, including the first check digit,
            // 11 down to 2.
            soma = 0;
            peso = 11;
            for (int i = 0; i < 10; i++)
                soma += Integer.parseInt(CPF.substring(i, i + 1)) * peso--;

            resto = soma % 11;

            Integer digitoAux2;
            if (resto < 2) digitoAux2 = 0;
            else digitoAux2 = 11 - resto;

            if (digitoAux1.equals(digito1) && digitoAux2.equals(digito2))
                valido = true;
        }

        return valido;
    }

    /**
     * Starts the camera app so it writes the photo into file, and the result comes back to
     * activity under REQUEST_CODE. If no app handles ACTION_IMAGE_CAPTURE, nothing happens.
     * Despite the throws clause, every exception is caught and printed here.
     */
    public void requisitarAberturaDaCamera(AppCompatActivity activity, int REQUEST_CODE, File file) throws Exception {
        try {
            Intent intentAbrir = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            if (intentAbrir.resolveActivity(activity.getPackageManager()) != null) {

                // The FileProvider authority is the app's package name, so the provider must be
                // registered with exactly that authority, or getUriForFile throws.
                Uri photoURI = FileProvider.getUriForFile(activity, activity.getPackageName(), file);

                intentAbrir.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);

                // concede leitura e escrita do arquivo a todos os apps de câmera e força o app homologado
                List<ResolveInfo> resolvedIntentActivities = activity.getPackageManager().queryIntentActivities(intentAbrir, PackageManager.MATCH_DEFAULT_ONLY);
                // Read/write permission on the content URI is granted to every package that can
                // handle the capture, not only the one chosen below.
                for (ResolveInfo resolvedIntentInfo : resolvedIntentActivities) {
                    String packageName = resolvedIntentInfo.activityInfo.packageName;
                    activity.grantUriPermission(packageName, photoURI, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                }
                PackageManager packageManager = activity.getPackageManager();
                List<ResolveInfo> activities = packageManager.queryIntentActivities(intentAbrir, 0);
                // Narrows the intent to the single package picked by getAppCameraHomologado, so no
                // chooser is shown.
                String packageName = getAppCameraHomologado(activities);
                intentAbrir.setPackage(packageName);

                // setFlags replaces any flags already on the intent with NO_HISTORY alone.
                intentAbrir.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
                // Installs a VM policy built from an empty builder, which replaces whatever
                // StrictMode VM policy was active for the whole process.
                StrictMode.setVmPolicy(builder.build());
                activity.setResult(Activity.RESULT_OK, intentAbrir);
                activity.startActivityForResult(intentAbrir, REQUEST_CODE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * @return Nome do arquivo no formato:
     * numeroos1234_23_teste_2020_12_29_18_4_33_116.jpg
     */
    public static String montarNomeArquivoFormatoEscrita(String numeroOS, String idNomeArquivo, String complemento, String formatoArquivo) throws Exception {
        // Builds "<numeroOS>_<idNomeArquivo>_<complemento>_<timestamp><formatoArquivo>" in lower
        // case. For example, "OS1234", "23", "Teste" and ".jpg" give something like
        // "os1234_23_teste_2020_12_29_18_4_33_116.jpg". Only the complemento is sanitized; a null
        // complemento becomes an empty segment, leaving a double underscore.
        String dataEscrita = getDataHoraAtualFormatoArquivo();
        String arquivoDescricao = converterTextoParaFormatoEscrita((complemento != null) ? complemento : "");
        String nomeArquivoCompleto = numeroOS + "_" + idNomeArquivo + "_" + arquivoDescricao + "_" + dataEscrita;
        // The extension is appended raw, so it must carry its own dot.
        if (formatoArquivo != null) {
            try {
                nomeArquivoCompleto += formatoArquivo;
            } catch (Exception exception2) {
                exception2.printStackTrace();
            }
        }
        return nomeArquivoCompleto.toLowerCase();
    }

    /**
     * Stamps the current local timestamp plus descricao in red, 20px text at (20,20), onto the
     * bitmap, then overwrites file with a quality-100 JPEG. The same bitmap object is returned.
     */
    public static Bitmap imprimirInformacoesNaImagem(Bitmap bitmap, File file, String descricao) {
        @SuppressLint("SimpleDateFormat")
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Calendar calendar = Calendar.getInstance();
        String data = dateFormat.format(calendar.getTime());
        // descricao is appended with no separator, e.g. "2020-12-29 18:04:33" + "abc" becomes
        // "2020-12-29 18:04:33abc".
        data += descricao;

        try {
            // Opening the stream creates or truncates file before any drawing happens.
            FileOutputStream fileOutputStream = new FileOutputStream(file);

            // Canvas needs a mutable bitmap; an immutable one makes this throw, the catch prints
            // it, and the bitmap is returned unmarked.
            Canvas canvas = new Canvas(bitmap);
            Paint paint = new Paint();
            paint.setColor(Color.RED);
            paint.setStrokeWidth(35);
            paint.setTextSize(20);
            paint.measureText("yY");
            // Draws the bitmap onto its own canvas at the origin, so the text drawn next lands on
            // top of the existing pixels.
            canvas.drawBitmap(bitmap, 0, 0, paint);
            canvas.drawText(data, 20, 20, paint);

            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
            fileOutputStream.flush();
            fileOutputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * Builds the timestamp used in file names in local time as
     * year_month_day_hour_minute_second_millisecond.
     */
    public static String getDataHoraAtualFormatoArquivo() {
        String dataHora = "";
        try {
            Calendar cal = Calendar.getInstance();
            String dia = Integer.toString(cal.get(Calendar.DATE));
            String mes = Integer.toString(cal.get(Calendar.MONTH) + 1);
            String hora = Integer.toString(cal.get(Calendar.HOUR_OF_DAY));

            // Only day, month and hour are zero-padded. Minute, second and millisecond are not, so
            // 18:04:33.116 on 29 Dec 2020 gives "2020_12_29_18_4_33_116", and names do not sort
            // strictly by time.
            dia = (dia.length() == 1) ? "0" + dia : dia;
            mes = (mes.length() == 1) ? "0" + mes : mes;
            hora = (hora.length() == 1) ? "0" + hora : hora;

            dataHora += Integer.toString(cal.get(Calendar.YEAR));
            dataHora += "_" + mes;
            dataHora += "_" + dia;
            dataHora += "_" + hora;
            dataHora += "_" + cal.get(Calendar.MINUTE);
            dataHora += "_" + cal.get(Calendar.SECOND);
            dataHora += "_" + cal.get(Calendar.MILLISECOND);

        } catch (Exception exception2) {
            exception2.printStackTrace();
        }
        return dataHora;
    }

    /**
     * Formats the current moment with the caller's pattern in the pt-BR locale, so month and day
     * names come out in Portuguese; an invalid pattern is caught and yields "".
     */
    public static String obterDataAtualFormatada(String formato) {
        try {
            Date today = Calendar.getInstance().getTime();
            Locale ptBr = new Locale("pt", "BR");
            DateFormat df = new SimpleDateFormat(formato, ptBr);
            return df.format(today);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Same behaviour as obterDataAtualFormatada; the pattern alone decides whether a date, a time
     * or both come out.
     */
    public static String obterHoraAtualFormatada(String formato) {
        try {
            Date today = Calendar.getInstance().getTime();
            Locale ptBr = new Locale("pt", "BR");
            DateFormat df = new SimpleDateFormat(formato, ptBr);
            return df.format(today);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Turns free text into a file-name segment: spaces become underscores, accents are dropped,
     * then anything outside [a-zA-Z0-9_] is removed. "Pára-choque traseiro" becomes
     * "Parachoque_traseiro". A null input is caught and returned as null.
     */
    public static String converterTextoParaFormatoEscrita(String texto) {
        try {
            texto = texto.replace(" ", "_");
            // Spaces must become underscores before special characters are stripped; reversing the
            // order would delete them instead.
            texto = removeAcentos(texto);
            texto = removerCaracteresEspeciais(texto);
        } catch (Exception exception1) {
            exception1.printStackTrace();
        }
        return texto;
    }

    /**
     * Null passes through unchanged. NFD splits each accented letter into a base letter plus a
     * combining mark, and the next line drops every non-ASCII character, so "ção" becomes "cao".
     * Non-Latin text disappears entirely.
     */
    public static String removeAcentos(String texto) throws Exception {
        if (texto != null) {
            try {
                texto = Normalizer.normalize(texto, Normalizer.Form.NFD);
                texto = texto.replaceAll("[^\\p{ASCII}]", "");
            } catch (Exception exception1) {
                exception1.printStackTrace();
            }
        }
        return texto;
    }

    /**
     * Capitalizes each word and lowercases the rest, so "RUA das flores" becomes "Rua Das Flores
     * ", always with a trailing space.
     */
    public static String refatorarPrimeiraLetraMaiuscula(String s) {
        try {
            // Splits on each single whitespace character. Consecutive spaces or an empty input
            // produce an empty part, substring(0, 1) then throws, and the whole call returns "".
            String[] stringsPartes = s.split("\\s");
            StringBuilder strBuilder = new StringBuilder();
            for (String stringsParte : stringsPartes) {
                String outraStr = stringsParte.substring(0, 1).toUpperCase() + stringsParte.substring(1).toLowerCase();
                strBuilder.append(outraStr).append(" ");
            }
            return strBuilder.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Keeps only ASCII letters, digits and underscores; a null input is caught and returned as
     * null.
     */
    public static String removerCaracteresEspeciais(String texto) throws Exception {
        try {
            texto = texto.replaceAll("[^a-zA-Z0-9_]", "");
        } catch (Exception exception1) {
            exception1.printStackTrace();
        }
        return texto;
    }

    /**
     * Only builds the path DCIM/Camera/ in shared external storage; the directory is not created
     * or checked.
     */
    public File getDiretorioArmazenamentoArquivos() throws Exception {
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + "/Camera/");
    }

    /**
     * Scans the resolved activities in list order and returns the first whose package is one of
     * five fixed camera package names. If none match, it returns the first entry in the list. The
     * list's order, not the order of the names here, decides between several matches.
     */
    private String getAppCameraHomologado(List<ResolveInfo> listResolveInfo) {
        try {
            for (int i = 0; i < listResolveInfo.size(); i++) {
                if (listResolveInfo.get(i).activityInfo.packageName.equals("com.android.camera")) {
                    return listResolveInfo.get(i).activityInfo.packageName;
                } else if (listResolveInfo.get(i).activityInfo.packageName.equals("com.google.android.GoogleCamera")) {
                    return listResolveInfo.get(i).activityInfo.packageName;
                } else if (listResolveInfo.get(i).activityInfo.packageName.equals("photo.camera.hdcameras")) {
                    return listResolveInfo.get(i).activityInfo.packageName;
                } else if (listResolveInfo.get(i).activityInfo.packageName.equals("net.sourceforge.opencamera")) {
                    return listResolveInfo.get(i).activityInfo.packageName;
                } else if (listResolveInfo.get(i).activityInfo.packageName.equals("best.camera")) {
                    return listResolveInfo.get(i).activityInfo.packageName;
                }
            }
            // With an empty list this get(0) throws; the catch prints it, and the identical call
            // below throws again out of the method, where requisitarAberturaDaCamera's catch
            // absorbs it and no camera starts.
            return listResolveInfo.get(0).activityInfo.packageName; //obterIndex0
        } catch (Exception exception1) {
            exception1.printStackTrace();
        }
        return listResolveInfo.get(0).activityInfo.packageName; // obterIndex0
    }


    /**
     * @param uri Caminho do arquivo
     * @param bitmap BItmap obtida
     * @throws Exception Caso a orientação de algum parâmetro esteja incorreta
     * @throws OutOfMemoryError Este caso indica que o bitmap possui proporção muito grande para ser recortada
     */
    public void ajustarOrientacaoImagemUri(Context context, Uri uri, Bitmap bitmap) throws Exception, OutOfMemoryError {
        try {
            // ExifInterface reads uri.getPath() as a file path, while saving writes back through
            // the ContentResolver using the same Uri. Both must refer to the same image.
            ExifInterface exif = new ExifInterface(uri.getPath());
            // Orientation values outside the cases in rotacionarBitmap, including this UNDEFINED
            // default, leave the bitmap unrotated.
            int rotacao = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);
            bitmap = rotacionarBitmap(bitmap, rotacao);
            // In every path that reaches here, the caller's bitmap ends up recycled: either
            // rotacionarBitmap recycles it after making a rotated copy, or, when no rotation is
            // needed, salvarBitmapParaArquivo recycles it after writing. Callers must not draw it
            // afterwards.
            salvarBitmapParaArquivo(context, bitmap, uri);

        } catch (IOException exception1) {
            // Both IOException and OutOfMemoryError are rethrown after printing. Any other
            // exception also shows a short toast before being rethrown.
            exception1.printStackTrace();
            throw exception1;
        } catch (OutOfMemoryError outOfMemoryError) {
            outOfMemoryError.printStackTrace();
            throw outOfMemoryError;
        } catch (Exception exception2) {
            exception2.printStackTrace();
            Toast.makeText(context, "Erro ao tratar imagem recuperada. " + exception2.getMessage(), Toast.LENGTH_SHORT).show();
            throw exception2;
        }
    }

    /**
     * Maps an EXIF orientation code to a matrix and returns a new transformed bitmap. For
     * ORIENTATION_NORMAL and any unknown code, the original is returned untouched and is not
     * recycled.
     */
    public static Bitmap rotacionarBitmap(Bitmap bitmapOriginal, int rotacao) throws OutOfMemoryError {
        Matrix matrix = new Matrix();

        switch (rotacao) {
            case ExifInterface.ORIENTATION_NORMAL:
                //nãoRotacionar
                return bitmapOriginal;
            case ExifInterface.ORIENTATION_FLIP_HORIZONTAL:
                //espelhadoHorizontalmente
                try {
                    matrix.setScale(-1, 1);
                } catch (Exception exception1) {
                    exception1.printStackTrace();
                }
                break;
            case ExifInterface.ORIENTATION_ROTATE_180:
                //rotacionar180ºGraus
                try {
                    matrix.setRotate(180);
                } catch (Exception exception1) {
                    exception1.printStackTrace();
                }
                break;
            // Vertical flip is done as a 180° rotation followed by a horizontal mirror.
            case ExifInterface.ORIENTATION_FLIP_VERTICAL:
                //espelhadoVerticalmente
                try {
                    matrix.setRotate(180);
                    matrix.postScale(-1, 1);
                } catch (Exception exception1) {
                    exception1.printStackTrace();
                }
                break;
            // TRANSPOSE and TRANSVERSE combine a ±90° rotation with a horizontal mirror; 90° and
            // 270° swap the output's width and height.
            case ExifInterface.ORIENTATION_TRANSPOSE:
                //girarVerticalmenteEDepoispelhadaAEsquerda
                try {
                    matrix.setRotate(90);
                    matrix.postScale(-1, 1);
                } catch (Exception exception1) {
                    exception1.printStackTrace();
                }
                break;
            case ExifInterface.ORIENTATION_ROTATE_90:
                //rotacionar90ºGraus
                try {
                    matrix.setRotate(90);
                } catch (Exception exception1) {
                    exception1.printStackTrace();
                }
                break;
            case ExifInterface.ORIENTATION_TRANSVERSE:
                //rotacionarNoEixoNegativo90ºGraus EDepoisSeremEspelhadaAEsquerda
                try {
                    matrix.setRotate(-90);
                    matrix.postScale(-1, 1);
                } catch (Exception exception1) {
                    exception1.printStackTrace();
                }
                break;
            case ExifInterface.ORIENTATION_ROTATE_270:
                //rotacionaNegativo90ºGraus
                try {
                    matrix.setRotate(-90);
                } catch (Exception exception1) {
                    exception1.printStackTrace();
                }
                break;
            default:
                return bitmapOriginal;
        }
        // The filter flag true smooths pixels during the transform. A large image can throw
        // OutOfMemoryError here, which the throws clause passes to the caller.
        Bitmap bmRotated = Bitmap.createBitmap(bitmapOriginal, 0, 0, bitmapOriginal.getWidth(), bitmapOriginal.getHeight(), matrix, true);
        // The input is recycled as soon as the copy exists, so callers must keep only the returned
        // bitmap.
        bitmapOriginal.recycle();
        //Recycles the Bitmap Object by reclaiming the memory of the bitmap object.
        return bmRotated;
    }

    /**
     * Salva um <code>Bitmap</code> para um <code>Uri</code>especificado.
     * @throws IOException, caso um problema IO ocorra.
     */
    private static void salvarBitmapParaArquivo(Context context, Bitmap data, Uri uri) throws IOException {
        // A null uri does nothing and leaves the bitmap unrecycled. Otherwise the bitmap is
        // written as a quality-100 JPEG, replacing the Uri's content. A null stream from the
        // resolver skips the write without error.
        if(uri != null){
            OutputStream outputStream = null;
            try {
                outputStream = context.getContentResolver().openOutputStream(uri);
                if (outputStream != null) {
                    data.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                }
            } catch (IOException ioe) {
                ioe.printStackTrace();
                throw ioe;
            } finally {
                // Runs on success and failure alike: the stream is closed without letting close
                // errors escape, and the bitmap is recycled even if writing failed.
                closeSilently(outputStream);
                if (data != null){
                    data.recycle();
                }
            }
        }
    }

    /**
     * Null is a no-op; every Throwable from close(), errors included, is swallowed.
     */
    private static void closeSilently(Closeable c) {
        if (c == null) return;

        try {
            c.close();
        } catch (Throwable t) {
            //não se preocupar com continuar
        }
    }

    /**
     * Checks a CNPJ given as exactly 14 digits with no punctuation, using two modulo-11 check
     * digits with weights cycling 2 to 9 from the right.
     */
    public static boolean cnpjValido(String CNPJ) {

        // considera-se erro CNPJ's formados por uma sequencia de numeros iguais
        if (CNPJ.equals("00000000000000") || CNPJ.equals("11111111111111") ||
                CNPJ.equals("22222222222222") || CNPJ.equals("33333333333333") ||
                CNPJ.equals("44444444444444") || CNPJ.equals("55555555555555") ||
                CNPJ.equals("66666666666666") || CNPJ.equals("77777777777777") ||
                CNPJ.equals("88888888888888") || CNPJ.equals("99999999999999") ||
                (CNPJ.length() != 14))
            return false;

        char digitoVerificador1, digitoVerificador2;
        int soma, i, resto, digito, peso;

        // "try" - protege o código para eventuais erros de conversao de tipo (int)
        try {
            // Calculo do 1o. Digito Verificador
            soma = 0;
            peso = 2;
            // Runs from the 12th digit leftward with weights 2,3,…,9, then back to 2 after 9.
            // charAt minus 48 assumes digits; other characters produce out-of-range values rather
            // than an exception, and the checksum then simply fails to match.
            for (i = 11; i >= 0; i--) {
                // converte o i-ésimo caractere do CNPJ em um numero:
                // por exemplo, transforma o caractere '0' no inteiro 0
                // (48 eh a posicao de '0' na tabela ASCII)
                digito = CNPJ.charAt(i) - 48;
                soma = soma + (digito * peso);
                peso = peso + 1;
                if (peso == 10)
                    peso = 2;
            }

            // A remainder of 0 or 1 gives '0'; otherwise 11 minus the remainder, as a digit
            // character. Remainder 3 gives '8'.
            resto = soma % 11;
            if ((resto == 0) || (resto == 1))
                digitoVerificador1 = '0';
            else digitoVerificador1 = (char) ((11 - resto) + 48);

            // Calculo do 2o. Digito Verificador
            soma = 0;
            peso = 2;
            // The second digit repeats the weighting over the first 13 characters, so the first
            // check digit is included.
            for (i = 12; i >= 0; i--) {
                digito = CNPJ.charAt(i) - 48;
                soma = soma + (digito * peso);
                peso = peso + 1;
                if (peso == 10)
                    peso = 2;
            }

            resto = soma % 11;
            if ((resto == 0) || (resto == 1))
                digitoVerificador2 = '0';
            else digitoVerificador2 = (char) ((11 - resto) + 48);

            // Verifica se os dois digitos calculados conferem com os
            // digitos informados.
            if ((digitoVerificador1 == CNPJ.charAt(12)) && (digitoVerificador2 == CNPJ.charAt(13)))
                return true;
            else return false;
        } catch (InputMismatchException erro) {
            return false;
        }
    }

    /**
     * Formats an unpunctuated phone number with area code. 10 digits like "1133334444" give
     * "(11)3333-4444"; 11 digits like "11933334444" give "(11)93333-4444". Any other length
     * returns "", and null throws.
     */
    public static String mascaraTelefoneBR(String telefone) {
        String telefoneFormatado = "";

        if (telefone.length() == 10) {
            telefoneFormatado = "(" + telefone.substring(0, 2) + ")" + telefone.substring(2, 6) + "-" + telefone.substring(6, 10);
        } else if (telefone.length() == 11) {
            telefoneFormatado = "(" + telefone.substring(0, 2) + ")" + telefone.substring(2, 7) + "-" + telefone.substring(7, 11);
        } else {
            return telefoneFormatado;
        }
        return telefoneFormatado;
    }

    /**
     * Picks a user-facing Portuguese message. The first match wins: a NetworkException by HTTP
     * status, then a TimeoutException, then connectivity. With a network present, a message
     * containing "failed" on a fast connection gets the contact-administrator text; otherwise the
     * -1 message is used. Without one, the no-internet text is returned.
     */
    public static String validarErroRequisicao(Exception e, NetworkInfo informacaoRede, boolean isConexaoMovel, boolean isConexaoRapida) {
        try {
            if (e instanceof NetworkException) {
                NetworkException networkException = (NetworkException) e;
                switch (networkException.getStatusCode()) {
                    case 400:
                        return "Parece que algo não ocorreu como esperado com sua solicitação. " +
                                "Por favor, verifique cuidadosamente os dados fornecidos e tente novamente. " +
                                "Erro 400.";
                    case 401:
                        return "A autenticação necessária para acessar este recurso é inválida. Erro 401.";
                    case 403:
                        return "Parece que você não tem permissão para acessar este recurso. Erro 403.";
                    case 404:
                        return "Parece que o recurso que você está procurando não está disponível. Erro 404.";
                    case 406:
                        return "Não foi possível processar sua solicitação. " +
                                "Por favor, tente novamente mais tarde. Erro 406.";
                    case 500:
                        return "Estamos enfrentando algumas dificuldades no servidor " +
                                "no momento. Por favor, tente novamente mais tarde. " +
                                "Erro 500.";
                    case 503:
                        return "O serviço está temporariamente indisponível. Por favor, tente novamente mais tarde. Erro 503.";
                    // Status codes not listed above still get a message that includes the code,
                    // e.g. "Erro 502.".
                    default:
                        return "Desculpe, ocorreu um erro inesperado. Por favor, tente novamente " +
                                "mais tarde ou entre em contato com a associação." +
                                " Erro " + networkException.getStatusCode() + ".";
                }
            }
            if (e instanceof TimeoutException) {
                return "Desculpe, o tempo limite de conexão foi excedido. " +
                        "Por favor, verifique sua conexão de internet e tente novamente.";
            }
            // Verifica se é realemnte um erro de comunicação
            if (informacaoRede != null && (isConexaoMovel || isConexaoRapida)) {
                // A null exception message throws here; the catch below turns that into the
                // generic "falha" message.
                if (e.getMessage().contains("failed") && isConexaoRapida) {
                    return "Um erro foi detectado. Contate o Administrador.";
                } else {
                    return "Ocorreu um erro ao comunicar com servidor. -1";
                }
            } else {
                return "Parece que você está sem conexão com a internet. " +
                        "Por favor, verifique sua conexão e tente novamente.";
            }
        } catch (Exception e1) {
            e1.printStackTrace();
            return "Ocorreu uma falha ao comunicar com servidor. -1";
        }
    }

    /**
     * Punctuates by length only: 11 characters like "12345678901" give "123.456.789-01"; 14 like
     * "12345678000190" give "12.345.678/0001-90". Any other length comes back unchanged.
     */
    public static String cpfCNPJMask(String valor) {
        int lenValor = valor.length();
        try {
            if (lenValor == 11) {
                valor = (valor.substring(0, 3) + '.' +
                        valor.substring(3, 6) + '.' +
                        valor.substring(6, 9) + '-' +
                        valor.substring(9, 11));
            } else if (lenValor == 14) {
                valor = (valor.substring(0, 2) + '.' +
                        valor.substring(2, 5) + '.' +
                        valor.substring(5, 8) + '/' +
                        valor.substring(8, 12) + '-' +
                        valor.substring(12, 14));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return valor;
    }

    /**
     * Returns the MD5 digest of s as 32 lowercase hex characters, or null if the algorithm is
     * unavailable. The bytes come from the platform default charset.
     */
    public static String md5(final String s) {
        final String MD5 = "MD5";
        try {
// Cria o Hash MD5
            MessageDigest digest = MessageDigest.getInstance(MD5);
            digest.update(s.getBytes());
            byte messageDigest[] = digest.digest();

// Cria String hexadecimal do Hash
            StringBuilder hexString = new StringBuilder();
            for (byte aMessageDigest : messageDigest) {
                // Masking with 0xFF stops negative bytes from sign-extending into eight hex
                // digits. Single-digit results are left-padded, so byte 0x0a becomes "0a" and
                // every byte gives two characters.
                String h = Integer.toHexString(0xFF & aMessageDigest);
                while (h.length() < 2)
                    h = "0" + h;
                hexString.append(h);
            }
            return hexString.toString();

        } catch (NoSuchAlgorithmException ignored) {
        }
        return null;
    }

    /**
     * Spins the view a full turn about its center every 2 seconds, with constant speed and no end;
     * it runs until the view's animation is cleared or replaced.
     */
    public static void animacao(AppCompatImageView appCompatImageView) {
        RotateAnimation rotate = new RotateAnimation(0f, 359f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setInterpolator(new LinearInterpolator());
        rotate.setRepeatCount(Animation.INFINITE);
        rotate.setDuration(2000);
        appCompatImageView.startAnimation(rotate);
    }

    /**
     * Grows the view from zero to full size about its center over 2 seconds, and fillAfter keeps
     * the final full-size state once it ends.
     */
    public static void animacaoBotoes(AppCompatImageView appCompatImageView) {
        try {
            ScaleAnimation scale = new ScaleAnimation(0f, 1f, 0f, 1f, Animation.RELATIVE_TO_SELF, .5f,
                    Animation.RELATIVE_TO_SELF, .5f);
            scale.setDuration(2000);
            scale.setFillAfter(true);
            appCompatImageView.startAnimation(scale);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Converts HTML to styled text and then auto-links plain text by the Linkify mask (e.g.
     * Linkify.WEB_URLS). On failure, returns an empty Spannable rather than null.
     */
    public static Spannable linkifyHtml(String texto, int mascara) {

        try {
            Spanned content = Html.fromHtml(texto);
            // The HTML anchors are collected first because Linkify.addLinks removes existing
            // URLSpans from the text it links.
            URLSpan[] urls = content.getSpans(0, content.length(), URLSpan.class);
            SpannableString link = new SpannableString(content);
            Linkify.addLinks(link, mascara);
            for (URLSpan span : urls) {
                int end = content.getSpanEnd(span);
                int start = content.getSpanStart(span);
                // Puts each original anchor back at its original range, so both HTML links and
                // auto-detected links end up clickable.
                link.setSpan(span, start, end, 0); // (int flags)
            }
            return link;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return new SpannableString("");
    }

    /**
     * Renders a drawable resource, such as a vector, into a new ARGB_8888 bitmap at its intrinsic
     * size. Returns null if the resource is missing or has no intrinsic size, because createBitmap
     * throws for non-positive dimensions.
     */
    public static Bitmap obterBitmap(int resId, Context context) {
        try {
            Drawable vectorDrawable = AppCompatResources.getDrawable(context, resId);
            if (vectorDrawable != null) {
                vectorDrawable.setBounds(0, 0, vectorDrawable.getIntrinsicWidth(), vectorDrawable.getIntrinsicHeight());
                Bitmap bitmap = Bitmap.createBitmap(vectorDrawable.getIntrinsicWidth(), vectorDrawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas();
                canvas.setBitmap(bitmap);
                vectorDrawable.draw(canvas);
                return bitmap;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Swings the view between -10° and +10° about its center, 200 ms per pass, repeated 3 more
     * times for four passes in all. It restarts from -10° each time.
     */
    public static void animacaoIconeFinanceiro(AppCompatImageView appCompatImageView) {
        try {
            RotateAnimation rotate = new RotateAnimation(-10f, 10f,
                    Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            rotate.setInterpolator(new LinearInterpolator());
            rotate.setRepeatCount(3);
            rotate.setDuration(200);
            appCompatImageView.startAnimation(rotate);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public static float converterDpParaPixel(float dp, Context context) {
        try {
            // Scales by densityDpi / 160: at 480 dpi, 16 dp becomes 16 × 3 = 48 px. The method
            // returns 0 on failure.
            return dp * ((float) context.getResources().getDisplayMetrics().densityDpi / DisplayMetrics.DENSITY_DEFAULT);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public static float converterPixelsParaDp(float px, Context context) {
        try {
            // Inverse of converterDpParaPixel: at 480 dpi, 48 px becomes 16 dp; 0 on failure.
            return px / ((float) context.getResources().getDisplayMetrics().densityDpi / DisplayMetrics.DENSITY_DEFAULT);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Downloads an image on a new background thread and passes it to the listener as Base64 PNG
     * text, or null on any failure. The callback runs on that background thread, so UI updates
     * inside it must be posted to the main thread.
     */
    public static void baixarImagemPelaUrl(String link, DownloadImagemListener downloadImagemListener) {
        try {
            new Thread() {
                @Override
                public void run() {
                    try {
                        // decodeStream returns null for data that is not an image; compress then
                        // throws, and the catch reports null.
                        Bitmap bitmap = BitmapFactory.decodeStream(new URL(link).openConnection().getInputStream());
                        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                        String imagemBase64 = Base64.encodeToString(outputStream.toByteArray(), Base64.DEFAULT);
                        downloadImagemListener.onImagemBaixada(imagemBase64);
                    } catch (Exception e) {
                        e.printStackTrace();
                        downloadImagemListener.onImagemBaixada(null);
                    }
                }
            }.start();
        } catch (Exception e) {
            e.printStackTrace();
            // Only reached if creating or starting the thread fails; the null callback then runs
            // on the caller's thread.
            downloadImagemListener.onImagemBaixada(null);
        }
    }

    /**
     * Watcher that splits digits into groups of four with spaces, e.g. "1234 5678 9012 3456",
     * relying on positions 5, 10 and 15 being where spaces belong.
     */
    public static class MascaraQuatroDigitosWatcher implements TextWatcher {
        private static final char espaco = ' ';

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            try {
                // Remover espaço ao excluir.
                if (s.length() > 0 && (s.length() % 5) == 0) {
                    final char c = s.charAt(s.length() - 1);
                    if (espaco == c) {
                        s.delete(s.length() - 1, s.length());
                    }
                }

                // Insiro a posição do espaço no nosso caso é 5 no seu pode variar.
                if (s.length() > 0 && (s.length() % 5) == 0) {
                    final char c = s.charAt(s.length() - 1);

                    // Apenas se houver um dígito há um espaço.
                    if (Character.isDigit(c) && TextUtils.split(s.toString(), String.valueOf(espaco)).length <= 3) {
                        s.insert(s.length() - 1, String.valueOf(espaco));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Tracks soft-keyboard visibility by comparing the root view's height with the visible window
     * frame on every layout pass. Instances are created only through
     * adicionarListenerTecladoRequisitado and are kept in a static map keyed by listener.
     */
    public static class KeyboardUtils implements ViewTreeObserver.OnGlobalLayoutListener {
        /**
         * Threshold in dp; a height gap above it counts as a keyboard being shown.
         */
        private static final int TAMANHO_MEDIO_TECLADO = 200;
        /**
         * Holds each registered instance, and through it the activity's root view, until removed,
         * so callers should remove listeners when the activity goes away.
         */
        private static final HashMap<ListenerTecladoRequisitado, KeyboardUtils> _hashMapListener = new HashMap<>();
        private View _rootView;
        private ListenerTecladoRequisitado _callback;
        private float _densidadeTela;
        /**
         * Starts null so the first layout pass always reports a value; later passes report only
         * changes.
         */
        private Boolean valorPrevio = null;

        private KeyboardUtils(Activity activity, ListenerTecladoRequisitado listenerTecladoRequisitado) {
            try {
                _callback = listenerTecladoRequisitado;
                // Observes the first child of the activity's content view; an activity without
                // content set makes this fail, the catch prints it, and the listener never fires.
                _rootView = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                _rootView.getViewTreeObserver().addOnGlobalLayoutListener(this);
                _densidadeTela = activity.getResources().getDisplayMetrics().density;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onGlobalLayout() {
            try {
                Rect r = new Rect();
                /*r will be populated with the coordinates of your view that area still visible.*/
                _rootView.getWindowVisibleDisplayFrame(r);

                // The total root height minus the visible frame height is the space covered,
                // mostly by the keyboard. For example, 2000 px total and 1200 px visible at
                // density 2.75 gives 800 / 2.75 ≈ 291 dp, which is above 200, so the keyboard
                // counts as open.
                int heightDiff = _rootView.getRootView().getHeight() - (r.bottom - r.top);

                /*if more than 200 dp, it's probably a keyboard...*/
                boolean novoValor = heightDiff / _densidadeTela > TAMANHO_MEDIO_TECLADO;

                // Calls back only when the state flips, or on the first pass, so repeated layouts
                // with the keyboard open do not flood the listener.
                if (_callback != null && (valorPrevio == null || novoValor != valorPrevio)) {
                    valorPrevio = novoValor;
                    _callback.tecladoRequisitado(novoValor);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Registering the same listener again first removes its previous instance, so each
         * listener is attached to at most one activity at a time.
         */
        public static void adicionarListenerTecladoRequisitado(Activity activity, ListenerTecladoRequisitado listenerTecladoRequisitado) {
            try {
                removerListenerTecladoRequisitado(listenerTecladoRequisitado);
                _hashMapListener.put(listenerTecladoRequisitado, new KeyboardUtils(activity, listenerTecladoRequisitado));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Detaches the layout listener and nulls the callback before dropping the entry; unknown
         * listeners are ignored.
         */
        public static void removerListenerTecladoRequisitado(ListenerTecladoRequisitado listenerTecladoRequisitado) {
            try {
                if (_hashMapListener.containsKey(listenerTecladoRequisitado)) {
                    _hashMapListener.get(listenerTecladoRequisitado).removerListener();
                    _hashMapListener.remove(listenerTecladoRequisitado);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Detaches every instance before clearing the map, so no layout listener keeps firing
         * after the entries are gone.
         */
        public static void removerTodosListenersDeTeclado() {
            try {
                for (ListenerTecladoRequisitado listenerTecladoRequisitado : _hashMapListener.keySet()) {
                    _hashMapListener.get(listenerTecladoRequisitado).removerListener();
                }
                _hashMapListener.clear();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Toggles the soft keyboard with SHOW_FORCED; as a toggle, calling it while the keyboard
         * is already open can close it.
         */
        public static void mostrarTeclado(Context context) {
            try {
                InputMethodManager imm = (InputMethodManager) context
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Hides the keyboard for the window that holds view; view must be attached, or its window
         * token is null and nothing happens.
         */
        public static void fecharTeclado(View view) {
            try {
                InputMethodManager imm = (InputMethodManager) view.getContext()
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Nulls the callback first, so a layout pass already in flight does nothing even if
         * removing the observer fails.
         */
        private void removerListener() {
            try {
                _callback = null;
                this._rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Receives true when the keyboard appears and false when it disappears.
         */
        public interface ListenerTecladoRequisitado {
            void tecladoRequisitado(boolean exibir);
        }
    }
}
