/*
 * Static forwarding helpers: one builds a NotificationChannel from an id, a name and an importance
 * level, and three overloads call registerReceiver with a flags argument on a MenuLateralActivity,
 * a PrincipalActivity or a NotificacoesActivity and return its result.
 */
package br.com.norvolin.modulopushnotification;

import android.app.NotificationChannel;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;

import br.com.norvolin.moduloprincipal.controllers.MenuLateralActivity;
import br.com.norvolin.moduloprincipal.controllers.PrincipalActivity;
import br.com.norvolin.modulopushnotification.controllers.NotificacoesActivity;

public final class FCMService$$ExternalSyntheticApiModelOutline0 {
    /**
     * NotificationChannel exists only from API level 26, so a caller must check the SDK level
     * before reaching this.
     */
    public static /* synthetic */ NotificationChannel createNotificationChannel(String str, CharSequence charSequence, int i) {
        return new NotificationChannel(str, charSequence, i);
    }

    public static /* synthetic */ void prepare() {

    }

    /**
     * The three-argument registerReceiver with flags also needs API level 26; the int goes through
     * unchanged as those flags.
     */
    public static /* synthetic */ Intent registerReceiver(MenuLateralActivity menuLateralActivity, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter, int i) {
        return menuLateralActivity.registerReceiver(broadcastReceiver, intentFilter, i);
    }

    public static /* synthetic */ Intent registerReceiver(PrincipalActivity principalActivity, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter, int i) {
        return principalActivity.registerReceiver(broadcastReceiver, intentFilter, i);
    }

    public static /* synthetic */ Intent registerReceiver(NotificacoesActivity notificacoesActivity, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter, int i) {
        return notificacoesActivity.registerReceiver(broadcastReceiver, intentFilter, i);
    }
}
