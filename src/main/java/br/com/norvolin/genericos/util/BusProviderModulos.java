/*
 * Holds one process-wide Otto Bus, built with ThreadEnforcer.ANY so that registering and posting
 * are allowed from any thread.
 */
package br.com.norvolin.genericos.util;

import com.squareup.otto.Bus;
import com.squareup.otto.ThreadEnforcer;

public final class BusProviderModulos {
    private static final Bus BUS = new Bus(ThreadEnforcer.ANY);

    /**
     * Private, so the class is used only through getInstance.
     */
    private BusProviderModulos() {
    }

    public static Bus getInstance() {
        return BUS;
    }
}
