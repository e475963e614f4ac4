/*
 * Minimal reflective event dispatch: registrar stores one static receiver, replacing any earlier
 * one. post hands an event to a Retorno-annotated method of that receiver whose single parameter
 * type equals the event's class. With nothing registered, post hits a NullPointerException that is
 * caught and printed.
 */
package br.com.norvolin.genericos.util;

import android.content.Context;
import android.widget.Toast;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BusProvider {

	public static Object objetoRegistrado;
	
	public static void registrar(Object obj){
		objetoRegistrado = obj;
	}
	
	public static void desRegistrar(){
	}
	
	public static void post(Object objeto){
		
		try{			
			List<Method> metodosRetorno = getMethodsAnnotatedWith(objetoRegistrado.getClass(), Retorno.class);
			
			Method metodoDestino = null;
			
			for(Method metodo : metodosRetorno){
				Class<?>[] tiposParametros =  metodo.getParameterTypes();
				if(tiposParametros.length==1){
					// Only an exact class match counts, so a handler taking a supertype is
					// skipped. When several match, the last in list order is kept, which favours
					// methods declared in superclasses.
					if(tiposParametros[0] == objeto.getClass())
						metodoDestino = metodo;	
				}
			}
			
			if(metodoDestino == null){
				// With no handler the event is dropped; if the receiver is not a Context, this
				// cast throws and the catch below prints it.
				Context contexto = (Context) objetoRegistrado;
				return;
			}
			// setAccessible is never called, so the handler must be accessible from this class;
			// errors raised inside it arrive wrapped and are printed.
			metodoDestino.invoke(objetoRegistrado, objeto);
		}
		catch (Exception ex){
			ex.printStackTrace();
		}
	}
	
	
	private static void exibirMensagemNaTela(String mensagem){
		try {
			Toast.makeText((Context) objetoRegistrado, mensagem, Toast.LENGTH_SHORT).show();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
    
    public static List<Method> getMethodsAnnotatedWith(final Class<?> type,final Class<? extends Annotation> annotation) throws Exception  {
        final List<Method> methods = new ArrayList<Method>();
        Class<?> klass = type;
        // The loop stops before Object, so Object's methods are never scanned; the given class's
        // methods come first, then each superclass's.
        while (klass != Object.class) {
            // iterate though the list of methods declared in the class represented by klass variable, and add those annotated with the specified annotation
            final List<Method> allMethods = new ArrayList<Method>(Arrays.asList(klass.getDeclaredMethods()));
            for (final Method method : allMethods) {
                if (method.isAnnotationPresent(annotation)) {
                	method.getAnnotation(annotation);
                    methods.add(method);
                }
            }
            // move to the upper class in the inheritance hierarchy
            klass = klass.getSuperclass();
        }
        return methods;
    }
   
}
