package br.com.norvolin.genericos.util;

import android.content.Context;
import android.widget.Toast;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BusProvider {

	public static Object mObj;
	
	public static void registrar(Object obj){
		mObj = obj;
	}
	
	public static void desRegistrar(){
	}
	
	public static void post(Object objeto){
		
		try{			
			List<Method> mets = getMethodsAnnotatedWith(mObj.getClass(), Retorno.class);
			
			Method met = null;
			
			for(Method metodo : mets){
				Class<?>[] clas =  metodo.getParameterTypes();
				if(clas.length==1){
					if(clas[0] == objeto.getClass())
						met = metodo;	
				}
			}
			
			if(met == null){
				Context contexto = (Context) mObj;
				return;
			}
			met.invoke(mObj, objeto);
		}
		catch (Exception ex){
			ex.printStackTrace();
		}
	}
	
	
	private static void exibirMensagemNaTela(String mensagem){
		try {
			Toast.makeText((Context) mObj, mensagem, Toast.LENGTH_SHORT).show();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
    
    public static List<Method> getMethodsAnnotatedWith(final Class<?> type,final Class<? extends Annotation> annotation) throws Exception  {
        final List<Method> methods = new ArrayList<Method>();
        Class<?> klass = type;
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
