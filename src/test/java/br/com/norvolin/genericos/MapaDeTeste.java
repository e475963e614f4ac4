package br.com.norvolin.genericos;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/**
 * A GoogleMap for tests. Under Robolectric Play services never hands a map to the screens, so a test builds this
 * one (over a delegate that records what the code asks for) and gives it to the screen's onMapReady, or to the
 * callbacks a SupportMapFragment keeps ({@link #entregar}). Markers keep their options and position; camera
 * updates keep the target they were made for; the indoor setting is kept.
 */
public final class MapaDeTeste {

    /** The markers the code added, in order, with the options it gave (position, title, snippet). */
    public final List<MarkerOptions> marcadores = new ArrayList<>();
    /** Where the camera was moved or animated to, in order. */
    public final List<LatLng> posicoesCamera = new ArrayList<>();
    /**
     * The map handed to the screens. Its delegate answers every call, and unknown ones get padrao.
     */
    public final GoogleMap mapa;

    /**
     * Keyed by identity, since the same update object comes back in moveCamera. Updates whose
     * first argument is neither a LatLng nor a CameraPosition map to null, and moving to them
     * records nothing.
     */
    private final Map<Object, LatLng> alvosDasAtualizacoes = new IdentityHashMap<>();
    private boolean interioresAtivos;

    public MapaDeTeste() {
        try {
            // Sets CameraUpdateFactory's static zza to a recording proxy. That proxy writes into
            // this instance's alvosDasAtualizacoes, so once a newer MapaDeTeste is built, updates
            // go to the newer one and an older map stops recording moves.
            Field camera = CameraUpdateFactory.class.getDeclaredField("zza");
            camera.setAccessible(true);
            camera.set(null, proxy(ICameraUpdateFactoryDelegate.class, (metodo, args) -> {
                Object atualizacao = proxy(metodo.getReturnType(), null);
                // The target is the first argument if it is a LatLng, or the target of a
                // CameraPosition; any other argument gives null.
                LatLng alvo = args != null && args.length > 0 && args[0] instanceof LatLng ? (LatLng) args[0]
                        : args != null && args.length > 0 && args[0] instanceof CameraPosition ? ((CameraPosition) args[0]).target : null;
                alvosDasAtualizacoes.put(atualizacao, alvo);
                return atualizacao;
            }));
            Field icones = BitmapDescriptorFactory.class.getDeclaredField("zza");
            icones.setAccessible(true);
            // BitmapDescriptorFactory gets a quiet proxy, so code that builds marker icons gets
            // default answers.
            icones.set(null, proxy(icones.getType(), null));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        mapa = new GoogleMap(proxy(IGoogleMapDelegate.class, (metodo, args) -> {
            switch (metodo.getName()) {
                case "addMarker":
                    // The options object itself is kept, so later setters on the marker (which
                    // also update it) show in marcadores.
                    marcadores.add((MarkerOptions) args[0]);
                    return marcador((MarkerOptions) args[0]);
                case "clear":
                    // Only the list is emptied; marker proxies made before it keep their own
                    // state.
                    marcadores.clear();
                    return null;
                case "setIndoorEnabled":
                    interioresAtivos = (Boolean) args[0];
                    return true;
                case "isIndoorEnabled":
                    return interioresAtivos;
                case "moveCamera":
                case "animateCamera":
                case "animateCameraWithCallback":
                case "animateCameraWithDurationAndCallback":
                    // Only updates made by this instance's factory proxy with a target are
                    // recorded; the rest leave posicoesCamera as it was.
                    LatLng alvo = alvosDasAtualizacoes.get(args[0]);
                    if (alvo != null) {
                        posicoesCamera.add(alvo);
                    }
                    return null;
                case "getCameraPosition":
                    // Before any move the camera reads (0, 0). Zoom 15, tilt 0 and bearing 0 are
                    // fixed, whatever the code asked for.
                    return new CameraPosition(ultimaPosicaoCamera() == null ? new LatLng(0, 0) : ultimaPosicaoCamera(), 15, 0, 0);
                default:
                    return padrao(metodo);
            }
        }));
    }

    public LatLng ultimaPosicaoCamera() {
        return posicoesCamera.isEmpty() ? null : posicoesCamera.get(posicoesCamera.size() - 1);
    }

    public MarkerOptions ultimoMarcador() {
        return marcadores.isEmpty() ? null : marcadores.get(marcadores.size() - 1);
    }

    /** Hands a new map to the callbacks the fragment keeps from getMapAsync (its private zza.zzd), and returns it. */
    public static MapaDeTeste entregar(Fragment fragmentoDoMapa) {
        MapaDeTeste teste = new MapaDeTeste();
        try {
            // getDeclaredField does not search superclasses, so the fragment must be of the very
            // class that declares zza; otherwise this ends in IllegalStateException.
            Field ajudante = fragmentoDoMapa.getClass().getDeclaredField("zza");
            ajudante.setAccessible(true);
            Object zzav = ajudante.get(fragmentoDoMapa);
            Field pendentes = zzav.getClass().getDeclaredField("zzd");
            pendentes.setAccessible(true);
            // Copy first, then clear. A callback that calls getMapAsync again would otherwise
            // change the list while it is walked, and a later entregar would deliver the same
            // callbacks again.
            @SuppressWarnings("unchecked")
            List<OnMapReadyCallback> callbacks = new ArrayList<>((List<OnMapReadyCallback>) pendentes.get(zzav));
            ((List<?>) pendentes.get(zzav)).clear();
            for (OnMapReadyCallback callback : callbacks) {
                callback.onMapReady(teste.mapa);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return teste;
    }

    /** A screen created, given the test's map, then shown (so no answer can come before the map). */
    public static <T extends Activity & OnMapReadyCallback> T abrirComMapa(Class<T> classe, Intent intent, MapaDeTeste mapa) {
        // Only create() runs before onMapReady; onStart and onResume code then always sees the
        // map.
        ActivityController<T> controlador = Robolectric.buildActivity(classe, intent).create();
        controlador.get().onMapReady(mapa.mapa);
        return controlador.start().resume().visible().get();
    }

    /** A marker that keeps its position, title and snippet as the code changes them. */
    private Object marcador(MarkerOptions opcoes) {
        // The state starts from the options. Setters change both the array and the options, so
        // marcadores shows the changes.
        Object[] estado = {opcoes.getPosition(), opcoes.getTitle(), opcoes.getSnippet()};
        Class<?> tipo;
        try {
            // The marker proxy takes whatever type IGoogleMapDelegate.addMarker returns.
            tipo = IGoogleMapDelegate.class.getMethod("addMarker", MarkerOptions.class).getReturnType();
        } catch (NoSuchMethodException e) {
            throw new IllegalStateException(e);
        }
        return proxy(tipo, (metodo, args) -> {
            Class<?>[] parametros = metodo.getParameterTypes();
            // Any method with a single LatLng parameter sets the position, and any method
            // returning LatLng reads it, whatever its name.
            if (parametros.length == 1 && parametros[0] == LatLng.class) {
                estado[0] = args[0];
                opcoes.position((LatLng) args[0]);
                return null;
            }
            if (metodo.getReturnType() == LatLng.class) {
                return estado[0];
            }
            switch (metodo.getName()) {
                case "zzy": // setTitle
                    estado[1] = args[0];
                    opcoes.title((String) args[0]);
                    return null;
                case "zzw": // setSnippet
                    estado[2] = args[0];
                    opcoes.snippet((String) args[0]);
                    return null;
                case "zzl": // getTitle
                    return estado[1];
                case "zzk": // getSnippet
                    return estado[2];
                case "zzn": // remove
                    // The options leave marcadores, but the proxy still answers its getters.
                    marcadores.remove(opcoes);
                    return null;
                default:
                    return padrao(metodo);
            }
        });
    }

    private interface Resposta {
        Object responder(Method metodo, Object[] args);
    }

    /** A proxy of the interface; without a handler, each call gets the default answer of its return type. */
    @SuppressWarnings("unchecked")
    private <T> T proxy(Class<T> tipo, Resposta resposta) {
        return (T) Proxy.newProxyInstance(tipo.getClassLoader(), new Class<?>[]{tipo}, (proxy, metodo, args) -> {
            // Proxies are equal only to themselves and hash by identity.
            if (metodo.getDeclaringClass() == Object.class) {
                switch (metodo.getName()) {
                    case "equals":
                        return proxy == args[0];
                    case "hashCode":
                        return System.identityHashCode(proxy);
                    default:
                        return tipo.getSimpleName() + "@" + Integer.toHexString(System.identityHashCode(proxy));
                }
            }
            // asBinder answers null on every proxy, before any handler sees the call.
            if (metodo.getName().equals("asBinder")) {
                return null;
            }
            return resposta == null ? padrao(metodo) : resposta.responder(metodo, args);
        });
    }

    /** Zero, false or null for values; a new quiet proxy for an interface (UI settings, projection, wrappers). */
    private Object padrao(Method metodo) {
        Class<?> tipo = metodo.getReturnType();
        if (tipo == boolean.class) {
            return false;
        }
        if (tipo == int.class) {
            return 0;
        }
        if (tipo == float.class) {
            return 0f;
        }
        if (tipo == double.class) {
            return 0d;
        }
        if (tipo == long.class) {
            return 0L;
        }
        // Each call makes a fresh proxy, so two calls give different objects and nothing set on
        // them is kept.
        if (tipo.isInterface()) {
            return proxy(tipo, null);
        }
        // Any other class, such as String, LatLng or arrays, gets null.
        return null;
    }
}
