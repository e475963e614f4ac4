package br.com.norvolin.genericos.controllers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import br.com.norvolin.genericos.dto.MensagemNotificacaoPush;
import br.com.norvolin.genericos.util.Globals;

/**
 * Avisa as telas abertas que chegou uma notificação push.
 * - ATUALIZAR_SINO_PUSH: MenuLateralActivity atualiza o contador de não lidas;
 * - ATUALIZAR_LISTA_PUSH: NotificacoesActivity recarrega a lista;
 * - ABRIR_DETALHES_NOTIFICACOES: PrincipalActivity abre a primeira notificação da fila.
 *   Só é enviado quando quem chama é uma tela (a fila continua guardada quando o push chega pelo serviço).
 */
public class CentroDeNotificacao {

    public enum NotificationType {
        LoginResponse
    }

    public static final String ATUALIZAR_SINO_PUSH = "ATUALIZAR_SINO_PUSH";
    public static final String ATUALIZAR_LISTA_PUSH = "ATUALIZAR_LISTA_PUSH";
    public static final String ABRIR_DETALHES_NOTIFICACOES = "ABRIR_DETALHES_NOTIFICACOES";

    public static void postNotification(Context context, NotificationType tipo) {
        try {
            enviarBroadcast(context, new Intent(ATUALIZAR_SINO_PUSH));
            enviarBroadcast(context, new Intent(ATUALIZAR_LISTA_PUSH));

            if (tipo == NotificationType.LoginResponse && context instanceof Activity) {
                Globals globals = new Globals(context);
                MensagemNotificacaoPush mensagem = globals.consultarFilaDeNotificacaoPush();
                if (mensagem != null) {
                    globals.removerNotificacaoPushDaFila();
                    enviarBroadcast(context, new Intent(ABRIR_DETALHES_NOTIFICACOES).putExtra("mensagemNotificacaoPush", mensagem));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void enviarBroadcast(Context context, Intent intent) {
        intent.setPackage(context.getPackageName());
        context.sendBroadcast(intent);
    }
}
