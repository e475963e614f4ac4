/*
 * Wraps Ion HTTP requests behind a fluent Builder that collects the method, URL, headers, timeout
 * and one kind of body, then starts the request from one of four terminal calls. Each terminal
 * call creates a new IonHelper bound to the builder's context. That IonHelper turns the builder
 * into an Ion request in initIon and registers an asynchronous callback. Every callback goes
 * through finish, which treats only 2xx status codes as success. It then hands the listener either
 * the raw result or, for asPojo, the body text parsed by Gson.
 */
package br.com.fenvomex.networkhelper.ion;

import android.content.Context;

import br.com.fenvomex.networkhelper.error.NetworkException;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;
import com.koushikdutta.ion.Response;
import com.koushikdutta.ion.builder.Builders;

import java.net.HttpURLConnection;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IonHelper {
    private Context context;

    /**
     * finish calls at most one of these two methods per completed request, and neither when the
     * listener passed in is null.
     */
    public interface IonHelperListener<T> {
        void onResult(T result);
        void onError (Exception e);
    }

    /**
     * Private, so instances come only from Builder's terminal methods; the context is used both to
     * start requests and to cancel them.
     */
    private IonHelper(Context context){
        this.context = context;
    }

    /**
     * Copies the builder's settings onto a fresh Ion request; load must have set the method and
     * URL beforehand, since both go straight into Ion.load.
     */
    private Builders.Any.B initIon(Builder<?> builder){
        Builders.Any.B ionBuilder = Ion.with(context).load(builder.method, builder.url);

        // Headers are added only when at least one was set; the map starts empty and has no setter
        // that could replace it.
        if(builder.headers.size() > 0){
            ionBuilder.addHeaders(builder.headers);
        }
        // A zero or negative timeout leaves Ion's own default in place.
        if(builder.timeOut > 0){
            ionBuilder.setTimeout(builder.timeOut);
        }
        // Only one body kind is sent, in the order JSON object, then plain string, then form
        // parameters; for example, a builder holding both a JSON object and a string sends only
        // the JSON.
        if(builder.jsonObjectBody != null){
            ionBuilder.setJsonPojoBody(builder.jsonObjectBody);
        }else if(builder.stringBody != null){
            ionBuilder.setStringBody(builder.stringBody);
        }else if(builder.bodyParameter != null){
            // bodyParameter starts as an empty map, so this loop adds nothing unless parameters
            // were set.
            for(Map.Entry<String, String> entry :  builder.bodyParameter.entrySet()){
                ionBuilder.setBodyParameter(entry.getKey(), entry.getValue());
            }
        }
        return ionBuilder;
    }

    /**
     * A transport exception goes straight to onError and a missing response becomes a
     * NetworkException with code -1. A non-2xx status becomes a NetworkException carrying the code
     * and body text. Otherwise the result is delivered.
     */
    private void finish(IonHelperListener listener, Exception e, Response response, TypeToken pojoClass){
        Exception ex;
        if(listener != null){
            if(e != null){
                listener.onError(e);
            }else{
                if(response != null){

                    // The body text travels with a status error only when the response has a
                    // result; without one the exception carries null.
                    if(response.getResult() == null){
                        ex = validaStatusCode(response.getHeaders().code(), null);
                    }else{
                        ex = validaStatusCode(response.getHeaders().code(), response.getResult().toString());
                    }

                    if(ex != null){
                        listener.onError(ex);
                    }else{
                        // pojoClass is set only by asPojo, which always reads the body as a
                        // String, so the cast holds; for example, a 200 response's text is parsed
                        // into the TypeToken's type.
                        if(pojoClass != null){
                            String result = (String) response.getResult();
                            listener.onResult(new Gson().fromJson(result, pojoClass.getType()));
                        }else{
                            listener.onResult(response.getResult());
                        }
                    }

                }else{
                    listener.onError(new NetworkException("Error desconhecido", -1, null));
                }
            }
        }
    }

    /**
     * Accepts codes 200 to 299: a 204 returns null, while a 300 or 404 returns a NetworkException
     * with that code and the body text.
     */
    private Exception validaStatusCode(int code, String result){
        if(code >= HttpURLConnection.HTTP_OK && code < HttpURLConnection.HTTP_MULT_CHOICE)
            return null;
        else
            return new NetworkException("Error", code, result);
    }

    /**
     * Returns this so the caller can keep the instance and call cancell while the request is
     * pending.
     */
    protected IonHelper asString(Builder builder, final IonHelperListener<String> listener){
        initIon(builder).asString().withResponse().setCallback(new FutureCallback<Response<String>>() {
            @Override
            public void onCompleted(Exception e, Response<String> stringResponse) {
                finish(listener, e, stringResponse, null);
            }
        });
        return this;
    }

    protected IonHelper asJsonObject(Builder builder, final IonHelperListener<JsonObject> listener){
        initIon(builder).asJsonObject().withResponse().setCallback(new FutureCallback<Response<JsonObject>>() {
            @Override
            public void onCompleted(Exception e, Response<JsonObject> response) {
                finish(listener, e, response, null);
            }
        });
        return this;
    }

    protected IonHelper asJsonArray(Builder builder, final IonHelperListener<JsonArray> listener){
        initIon(builder).asJsonArray().withResponse().setCallback(new FutureCallback<Response<JsonArray>>() {
            @Override
            public void onCompleted(Exception e, Response<JsonArray> response) {
                finish(listener, e, response, null);
            }
        });
        return this;
    }

    /**
     * Reads the body as a String rather than JSON so finish can parse it with Gson into the type
     * described by typeToken.
     */
    protected IonHelper asPojo(final TypeToken typeToken, Builder builder, final IonHelperListener<?> listener){
        initIon(builder).asString().withResponse().setCallback(new FutureCallback<Response<String>>() {
            @Override
            public void onCompleted(Exception e, Response<String> stringResponse) {
                finish(listener,e, stringResponse, typeToken);
            }
        });
        return this;
    }

    /**
     * Asks the default Ion instance to cancel all requests grouped under this context, which can
     * reach more than the one request this instance started.
     */
    public void cancell(){
        Ion.getDefault(context).cancelAll(context);
    }

    /**
     * Collects request settings; the type parameter T is used only to type the TypeToken passed to
     * asPojo.
     */
    public static class Builder<T> {
        private String url;
        private Context context;
        private String method;
        private JsonObject jsonObjectBody;
        private String stringBody;
        private Map<String, List<String>> headers = new HashMap<>();
        /**
         * Replaced wholesale by setBodyParameter, so passing null there turns form parameters off.
         */
        private Map<String, String> bodyParameter = new HashMap<>();
        private int timeOut;

        public Builder(Context context){
            this.context = context;
        }

        /**
         * Must be called before any terminal method; the method string is passed unchanged to Ion.
         */
        public Builder load(String method, String url){
            this.url = url;
            this.method = method;
            return this;
        }
        public Builder setStringBody(String stringBody){
            this.stringBody = stringBody;
            return this;
        }

        public Builder setJsonObjectBody(JsonObject jsonObjectBody){
            this.jsonObjectBody = jsonObjectBody;
            return this;
        }

        public Builder setBodyParameter(Map<String, String> parametrosCorpo){
            this.bodyParameter = parametrosCorpo;
            return this;
        }

        /**
         * A second call with the same name replaces the earlier values rather than adding to them.
         */
        public Builder header(String name, String value){
            this.headers.put(name, Arrays.asList(value));
            return this;
        }

        public Builder header(String name, List<String> values){
            this.headers.put(name, values);
            return this;
        }

        /**
         * Each terminal call starts a new request immediately with the builder's current settings,
         * so one builder can be reused for repeated requests.
         */
        public IonHelper asString(IonHelperListener<String> listener){
            return new IonHelper(context).asString(this, listener);
        }

        public IonHelper asJsonObject(IonHelperListener<JsonObject> listener){
            return new IonHelper(context).asJsonObject(this, listener);
        }

        public IonHelper asJsonArray(IonHelperListener<JsonArray> listener){
            return new IonHelper(context).asJsonArray(this, listener);
        }

        public IonHelper asPojo(final TypeToken<T> type, IonHelperListener<?> listener){
            return new IonHelper(context).asPojo(type, this, listener);
        }

        /**
         * Milliseconds as passed to Ion's setTimeout; zero, the default, means no timeout is set.
         */
        public Builder setTimeOut(int timeOut){
            this.timeOut = timeOut;
            return this;
        }
    }
}
