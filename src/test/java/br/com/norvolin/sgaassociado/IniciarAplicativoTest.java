package br.com.norvolin.sgaassociado;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/**
 * The start command (README) goes from the manifest's launcher to the home on the stand-in's data (here in the other
 * tests' sandbox, so that the stand-in's port is shared; the command itself draws its screenshots natively).
 */
@RunWith(RobolectricTestRunner.class)
public class IniciarAplicativoTest {

    @Test
    public void doLancadorAtePrincipal() throws Exception {
        IniciarAplicativo inicio = new IniciarAplicativo();
        inicio.iniciar();
        // telas gets one entry per abrir call, so the order is the order the screens opened. The
        // login screen's second screenshot adds nothing here.
        assertEquals(Arrays.asList("SplashActivity", "BoasVindasActivity", "SplashLoginActivity", "LoginActivity", "PrincipalActivity"), inicio.telas);
    }
}
