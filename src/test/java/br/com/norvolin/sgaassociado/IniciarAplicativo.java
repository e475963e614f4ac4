package br.com.norvolin.sgaassociado;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import br.com.norvolin.genericos.AmbienteDeTeste;
import br.com.norvolin.moduloassociacao.controllers.PopUpActivity;
import br.com.norvolin.moduloprincipal.controllers.PrincipalActivity;

/**
 * The start command (README), not a test of a job: starts the stand-in, resolves the manifest's MAIN/LAUNCHER activity,
 * starts it and follows the screens that open as a user would (splash, onboarding on the first run, login splash,
 * login with the stand-in's member Maria, home), printing each screen's name and saving a screenshot of each in
 * target/telas/. Run it with: mvn -B test -Dtest=IniciarAplicativo -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class IniciarAplicativo {

    /**
     * Robolectric's application for this run, used for the package lookup and for granting
     * permissions.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private int numeroTela;
    /** The screens that opened, in order. */
    final java.util.List<String> telas = new java.util.ArrayList<>();

    @Test
    public void iniciar() throws Exception {
        AmbienteDeTeste.reiniciar(); // also starts Picasso's provider: a device starts the manifest's providers; Robolectric does not
        // Granted before any screen starts, so permission checks on the way in pass without a user
        // answering a dialog.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CAMERA);
        AmbienteDeTeste.posicionarGps(-19.9385, -43.9343);

        // setPackage keeps the lookup to this app's own launcher; resolveActivity gives null, and
        // the next line throws, if the manifest declares none.
        Intent lancador = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo principal = app.getPackageManager().resolveActivity(lancador, 0);
        // abrir reads getComponent(), so the intent must name a class; a bare ACTION_MAIN intent
        // would give a null component there.
        lancador.setClassName(app, principal.activityInfo.name);

        Activity tela = abrir(lancador);
        // Ends only on the home. Every other screen must start a next one within esperarProxima's
        // limit, or the run fails with that screen's name.
        while (!(tela instanceof PrincipalActivity)) {
            agir(tela);
            Intent proxima = esperarProxima(tela);
            if (proxima == null) {
                throw new IllegalStateException("Nenhuma tela se abriu depois de " + tela.getClass().getSimpleName());
            }
            tela = abrir(proxima);
        }
        // The home's own calls: the financial status, then the pop-ups (their screen asked for), the featured benefits and workshops.
        RecyclerView beneficios = tela.findViewById(br.com.norvolin.moduloprincipal.R.id.recyclerBeneficios);
        RecyclerView oficinas = tela.findViewById(br.com.norvolin.moduloprincipal.R.id.recyclerOficinas);
        AmbienteDeTeste.telaIniciada(tela, PopUpActivity.class);
        AmbienteDeTeste.esperar(() -> beneficios.getAdapter() != null && beneficios.getAdapter().getItemCount() > 0
                && oficinas.getAdapter() != null && oficinas.getAdapter().getItemCount() > 0);
        fotografar(tela);
    }

    /** What the user does on each screen of the way in. */
    private void agir(Activity tela) throws Exception {
        String nome = tela.getClass().getSimpleName();
        if (nome.equals("BoasVindasActivity")) {
            // Each press gets 500 ms of main-looper time so the page change it posts runs before
            // the next press.
            for (int i = 0; i < 6; i++) {
                tela.findViewById(br.com.norvolin.modulologin.R.id.botaoProximo).performClick();
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            }
        } else if (nome.equals("SplashLoginActivity")) {
            tela.findViewById(br.com.norvolin.modulologin.R.id.botaoEntrarSplashLogin).performClick();
        } else if (nome.equals("LoginActivity")) {
            ((EditText) tela.findViewById(br.com.norvolin.modulologin.R.id.editTextLogin)).setText("52998224725");
            ((EditText) tela.findViewById(br.com.norvolin.modulologin.R.id.editTextSenha)).setText("senha123");
            // abrir already saved the empty form; this saves it filled, before the click leaves
            // the screen.
            fotografar(tela);
            tela.findViewById(br.com.norvolin.modulologin.R.id.botaoLogarAplicativo).performClick();
        }
    }

    /** Lets the screen's timers and the stand-in's answers arrive until it starts another screen (at most 20 s). */
    private Intent esperarProxima(Activity tela) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            // Each call takes the intent off the queue, so a later call sees only screens started
            // after it.
            Intent proxima = shadowOf(tela).getNextStartedActivity();
            if (proxima != null) {
                return proxima;
            }
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        return null;
    }

    private Activity abrir(Intent intent) throws Exception {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> classe = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity tela = Robolectric.buildActivity(classe, intent).setup().get();
        // Runs what setup() posted to the main looper, so the screenshot shows the laid-out
        // screen.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Tela: " + classe.getSimpleName());
        telas.add(classe.getSimpleName());
        fotografar(tela);
        return tela;
    }

    private void fotografar(Activity tela) throws Exception {
        View raiz = AmbienteDeTeste.disporTela(tela);
        // Every screenshot is 1080×2340, whatever the screen's layout.
        Bitmap imagem = Bitmap.createBitmap(1080, 2340, Bitmap.Config.ARGB_8888);
        raiz.draw(new Canvas(imagem));
        File pasta = new File("target/telas");
        pasta.mkdirs();
        // The counter rises once per screenshot, so the files sort in the order taken:
        // 01-SplashActivity.png first. The login screen gets two numbers. The two-digit padding
        // keeps that order up to 99.
        File arquivo = new File(pasta, String.format("%02d-%s.png", ++numeroTela, tela.getClass().getSimpleName()));
        try (FileOutputStream saida = new FileOutputStream(arquivo)) {
            imagem.compress(Bitmap.CompressFormat.PNG, 100, saida);
        }
        System.out.println("  " + arquivo.getPath());
    }
}
