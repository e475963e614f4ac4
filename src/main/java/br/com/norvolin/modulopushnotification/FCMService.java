/*
 * Receives Firebase Cloud Messaging events, shows each message as a system notification, keeps a
 * local history of received pushes and registers the device token with the backend. On a message,
 * onMessageReceived may download an image, calls one of the two enviarNotificacao overloads, then
 * salvarNotificacaoPush appends the payload to the JSON list in Globals, queues it and posts an
 * in-app event. Globals is the shared store for the token: onNewToken and recuperarPushToken write
 * it there and enviarTokenServidorPush reads it back.
 */
package br.com.norvolin.modulopushnotification;

import android.annotation.SuppressLint;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

import br.com.norvolin.genericos.controllers.CentroDeNotificacao;
import br.com.norvolin.genericos.dto.MensagemNotificacaoPush;
import br.com.norvolin.genericos.util.BusProvider;
import br.com.norvolin.genericos.util.Globals;
import br.com.norvolin.moduloassociacao.repositorio.RepositorioAssociacao;
import br.com.norvolin.modulopushnotification.controllers.NotificacoesActivity;
import br.com.norvolin.modulopushnotification.dto.ClasseEntradaTokenPush;

import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;

import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

public class FCMService extends FirebaseMessagingService {

    private static final String TAG = "MyFirebaseMsgService";
    private RepositorioAssociacao _pushTokenRepositorio;
    /**
     * Last token delivered by the getToken listener; null until that listener has run.
     */
    private String push_token;
    private Globals _globals;
    private Gson _gson;
    private Context _context;

    /**
     * Android creates the service through this constructor, leaving every field null, which is why
     * onMessageReceived and onNewToken build their own Globals and Gson first.
     */
    public FCMService() { }

    /**
     * Fields are set before the two calls below because inicializarFcm reads _context resources
     * and the getToken listener writes through _globals.
     */
    public FCMService(Context context) {
        this._context = context;
        this._globals = new Globals(_context);
        this._gson = new Gson();
        this._pushTokenRepositorio = new RepositorioAssociacao(_context);

        this.inicializarFcm();
        this.push_token = this.recuperarPushToken();
    }

    /**
     * The built options apply only when no FirebaseApp exists yet; otherwise the one-argument
     * initializeApp runs and they go unused. Any error, such as a missing resource, is printed and
     * swallowed.
     */
    public void inicializarFcm() {
        try {
            FirebaseOptions options = new FirebaseOptions.Builder()
                    .setApplicationId(_context.getResources().getString(R.string.fcm_applicationId))
                    .setGcmSenderId(_context.getResources().getString(R.string.gcm_defaultSenderId))
                    .setProjectId(_context.getResources().getString(R.string.fcm_projectId))
                    .setApiKey(_context.getResources().getString(R.string.fcm_apiKey))
                    .build();

            if (FirebaseApp.getApps(_context).isEmpty()){
                FirebaseApp.initializeApp(_context, options);
            } else {
                FirebaseApp.initializeApp(_context);
            }
        } catch (Exception ex){
            ex.printStackTrace();
        }
    }

    @Override
    public void onMessageReceived(@NonNull RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        try {
            Log.d("FCM: ", "Mensagem Recebida");
            _globals = new Globals(this);
            _gson = new Gson();
            if (!TextUtils.isEmpty(remoteMessage.getData().get("UrlImagem"))) {
                try {
                    Bitmap bitmap;
                    URL url = new URL(remoteMessage.getData().get("UrlImagem"));
                    // decodeStream gives null for undecodable data, so the image overload may run
                    // with a null bitmap; a URL or network error instead reaches the catch and the
                    // text-only overload.
                    bitmap = BitmapFactory.decodeStream(url.openConnection().getInputStream());

                    // The notification reads the title and body keys while the saved history reads
                    // Titulo and Mensagem, so a payload needs both pairs to fill both.
                    this.enviarNotificacao(remoteMessage.getData().get("title"), remoteMessage.getData().get("body"), bitmap);
                } catch (Exception e) {
                    e.printStackTrace();
                    this.enviarNotificacao(remoteMessage.getData().get("title"), remoteMessage.getData().get("body"));
                }
            } else {
                this.enviarNotificacao(remoteMessage.getData().get("title"), remoteMessage.getData().get("body"));
            }

            this.salvarNotificacaoPush(remoteMessage.getData());
        } catch (Exception ex){
            ex.printStackTrace();
        }
    }

    /**
     * Stores the payload as a new history entry and in the queue, then posts an in-app event; a
     * missing or space-less DataHoraNotificacao throws before anything is stored, and the catch
     * swallows it.
     */
    @SuppressLint("NewApi")
    private void salvarNotificacaoPush(Map<String, String> dados) {
        try {
            // Text before the first space becomes data and the second part hora; "A B C" yields A
            // and B and drops C.
            String data = Objects.requireNonNull(dados.get("DataHoraNotificacao")).split(" ")[0];
            String hora = Objects.requireNonNull(dados.get("DataHoraNotificacao")).split(" ")[1];

            MensagemNotificacaoPush mensagemNotificacaoPush = new MensagemNotificacaoPush();
            mensagemNotificacaoPush.setTitulo(dados.get("Titulo"));
            mensagemNotificacaoPush.setMensagem(dados.get("Mensagem"));
            mensagemNotificacaoPush.setTelaDestino(dados.get("TelaDestino"));
            mensagemNotificacaoPush.setHora(hora);
            mensagemNotificacaoPush.setData(data);
            // A random id gives each entry the key the list adapter uses to find and mark it as
            // read.
            mensagemNotificacaoPush.setId(UUID.randomUUID().toString());
            if (dados.get("UrlImagem") != null) {
                mensagemNotificacaoPush.setUrlImagem(dados.get("UrlImagem"));
            }

            // Arrays.asList is fixed-size, so it is copied into an ArrayList to allow the add
            // below.
            List<MensagemNotificacaoPush> listaNotificacoesPush = new ArrayList<>(Arrays.asList(_gson.fromJson(_globals.consultarNotificacoesPush(), MensagemNotificacaoPush[].class)));
            listaNotificacoesPush.add(mensagemNotificacaoPush);
            _globals.gravarNotificacaoPush(_gson.toJson(listaNotificacoesPush));

            _globals.gravarNotificacaoPushNaFila(mensagemNotificacaoPush);

            this.mandarBroadcastPush(this);
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Posts a LoginResponse event through CentroDeNotificacao; failures are printed, not rethrown.
     */
    public void mandarBroadcastPush(Context context) {
        try {
            CentroDeNotificacao.postNotification(context, CentroDeNotificacao.NotificationType.LoginResponse);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The token is stored before enviarTokenServidorPush because that method reads it back from
     * Globals instead of taking it as an argument.
     */
    @Override
    public void onNewToken(@NonNull String token) {
        Log.d(TAG, "Refreshed token: " + token);
        _globals = new Globals(this);
        _gson = new Gson();
        _pushTokenRepositorio = new RepositorioAssociacao(this);
        _globals.gravarDeviceToken(token);
        this.enviarTokenServidorPush();
    }

    /**
     * getToken completes asynchronously, so this returns push_token as it stands at return time;
     * the listener later writes the new token to the field and to Globals, and a failed task only
     * logs.
     */
    public String recuperarPushToken() {
        try {
            FirebaseMessaging.getInstance().getToken()
                    .addOnCompleteListener(task -> {
                        try {
                            if (!task.isSuccessful()) {
                                Log.w(TAG, "Fetching FCM registration token failed", task.getException());
                                return;
                            }

                            String token = task.getResult();
                            push_token = token;

                            _globals.gravarDeviceToken(token);
                        } catch (Exception ex){
                            ex.printStackTrace();
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }

        return push_token;
    }

    /**
     * Builds the request from values in Globals, serialises it with Gson and passes it to the
     * repository; it needs _globals, _gson and _pushTokenRepositorio set, as the Context
     * constructor or onNewToken does.
     */
    public void enviarTokenServidorPush(){
        try {
            ClasseEntradaTokenPush jsonEntrada = new ClasseEntradaTokenPush();
            jsonEntrada.setUsuario(_globals.consultarLogin());
            jsonEntrada.setToken(_globals.consultarDeviceToken());
            jsonEntrada.setCodigoAssociacao(_globals.consultarCodigoAssociacaoLoginUsuario());
            jsonEntrada.setVersaoApp(_globals.consultarVersaoApp());
            jsonEntrada.setNomeDispositivo(_globals.consultarNomeDispositivo());
            jsonEntrada.setSistemaOperacional(_globals.consultarSistemaOperacional());

            BusProvider.registrar(this);
            _pushTokenRepositorio.cadastrarTokenPushServer(this._gson.toJson(jsonEntrada));
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * The bitmap is both the large icon and the expanded picture; bigLargeIcon(null) hides the
     * large icon while expanded so only the picture shows.
     */
    @SuppressLint("UnspecifiedImmutableFlag")
    private void enviarNotificacao(String titulo, String mensagemRetorno, Bitmap bitmap){
        try {
            Intent intent = new Intent(getBaseContext(), NotificacoesActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            PendingIntent pendingIntent = PendingIntent.getActivity(getBaseContext(), 0, intent, Intent.FLAG_ACTIVITY_CLEAR_TOP);

            // The builder's sound serves devices below API 26; from API 26 the channel's sound is
            // the one that plays.
            Uri som = Uri.parse("android.resource://" + getApplicationContext().getPackageName() + "/" + R.raw.som_alerta_notificacao);
            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this.getBaseContext(), getString(R.string.app_name))
                    .setSmallIcon(R.drawable.icone_notificacao)
                    .setContentTitle(titulo)
                    .setContentText(mensagemRetorno)
                    .setLargeIcon(bitmap)
                    .setAutoCancel(true)
                    .setStyle(new NotificationCompat.BigPictureStyle().bigLargeIcon(null).bigPicture(bitmap))
                    .setSound(som)
                    .setContentIntent(pendingIntent);

            NotificationManager notificationManager = (NotificationManager) this.getSystemService(NOTIFICATION_SERVICE);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
                AudioAttributes audioAttributes = new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_NOTIFICATION).build();
                // The channel id matches the builder's, both being the app_name string, which API
                // 26 and later require for the notification to show; re-creating an existing
                // channel does not change its sound.
                NotificationChannel channel = new NotificationChannel(getString(R.string.app_name),"Channel human readable title", NotificationManager.IMPORTANCE_DEFAULT);
                channel.setSound(som, audioAttributes);
                notificationManager.createNotificationChannel(channel);
            }

            // Every notification uses id 0, so each new one replaces the one on screen.
            notificationManager.notify(0, notificationBuilder.build());
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Text-only variant of the overload above, used when no image URL is given or the download
     * threw.
     */
    @SuppressLint("UnspecifiedImmutableFlag")
    private void enviarNotificacao(String titulo, String mensagemRetorno){
        try {
            Intent intent = new Intent(getBaseContext(), NotificacoesActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            PendingIntent pendingIntent = PendingIntent.getActivity(getBaseContext(), 0, intent, Intent.FLAG_ACTIVITY_CLEAR_TOP);

            Uri som = Uri.parse("android.resource://" + getApplicationContext().getPackageName() + "/" + R.raw.som_alerta_notificacao);
            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this.getBaseContext(), getString(R.string.app_name))
                    .setSmallIcon(R.drawable.icone_notificacao)
                    .setContentTitle(titulo)
                    .setContentText(mensagemRetorno)
                    .setAutoCancel(true)
                    .setSound(som)
                    .setContentIntent(pendingIntent);

            NotificationManager notificationManager = (NotificationManager) this.getSystemService(NOTIFICATION_SERVICE);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
                AudioAttributes audioAttributes = new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_NOTIFICATION).build();
                NotificationChannel channel = new NotificationChannel(getString(R.string.app_name),"Channel human readable title", NotificationManager.IMPORTANCE_DEFAULT);
                channel.setSound(som, audioAttributes);
                notificationManager.createNotificationChannel(channel);
            }

            notificationManager.notify(0, notificationBuilder.build());
        } catch (Exception e){
            e.printStackTrace();
        }
    }

}
