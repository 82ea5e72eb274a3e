/*
 * Intercepts calls on a proxied service interface and defers each one: the real method on target
 * runs only when the returned Flowable is subscribed, after checkParamAnnotations has looked at
 * its arguments. Every resubscription, such as one driven by retryWhen, calls target again.
 * getPartValue separately reads the body text of a named multipart part.
 */
package com.privolix.base.net.func;

import com.privolix.base.base.BaseApplication;
import com.privolix.framework.util.UtilPhone;

import io.reactivex.Flowable;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;

import okhttp3.Headers;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import okio.Buffer;

import org.reactivestreams.Publisher;

import retrofit2.http.FieldMap;
import retrofit2.http.Header;
import retrofit2.http.Part;
import retrofit2.http.QueryMap;

/**
 * description ：网络请求代理类
 */

public class ProxyHandler implements InvocationHandler {

    public Object target;

    public ProxyHandler(Object target) {
        this.target = target;
    }

    @Override
    public Object invoke(Object o, Method method, Object[] objects) {
        // Returns a Flowable whatever the declared return type, so proxied methods are expected to
        // return a Flowable; exceptions thrown in invokeTarget become stream errors through
        // flatMap.
        return Flowable.just(true).flatMap(s -> invokeTarget(method, objects, s));
    }

    /**
     * A failure of the target, or of the reflective call, becomes an error of the stream.
     */
    private Publisher invokeTarget(Method method, Object[] objects, Boolean s) throws Exception {
        Publisher result = null;
        try {
            checkParamAnnotations(method, objects);
            result = (Publisher) method.invoke(target, objects);
        } catch (InvocationTargetException e) {
            // Unwraps the reflective wrapper so subscribers receive the exception the target threw
            // itself.
            result = Flowable.error(e.getCause());
        } catch (IllegalAccessException e) {
            result = Flowable.error(e);
        }
        return result;
    }

    public final void checkParamAnnotations(Method method, Object[] objects) {
        Annotation[][] parameterAnnotations = method.getParameterAnnotations();
        String str;
        if (parameterAnnotations.length > 0) {
            for (int i = 0; i < parameterAnnotations.length; i++) {
                for (Annotation annotation : parameterAnnotations[i]) {
                    if (annotation instanceof FieldMap || annotation instanceof QueryMap) {
                        if (objects[i] instanceof Map) {
                        }
                    } else if (annotation instanceof Part) {
                        if (objects[i] instanceof List) {
                        }
                    } else if (annotation instanceof Header) {
                        // A @Header argument needs at least four ';'-separated fields, else
                        // split(...)[3] throws and the request fails before the target runs; a
                        // null header argument fails the same way.
                        str = objects[i].toString().split(";")[3].replace(UtilPhone.getDeviceId(BaseApplication.getInstance()) + "_v1_", "");
                    }
                }
            }
        }
    }

    /**
     * Returns the UTF-8 body of the last part whose name matches, or null if none does; a part
     * whose body cannot be written is logged and skipped.
     */
    public final String getPartValue(String partName, List<MultipartBody.Part> parts) {
        String value = null;
        for (MultipartBody.Part part : parts) {

            RequestBody body = part.body();
            Headers headers = part.headers();
            try {
                String  str = null;
                if (headers != null) {
                    str = headers.toString();
                    // Headers.toString() gives "Name: value\n" lines, so a part with only
                    // Content-Disposition: form-data; name="token" reduces to token; a part with a
                    // filename or extra headers never matches.
                    str = str.replace("Content-Disposition: form-data; name=\"", "");
                    str = str.replace("\"\n", "");
                }
                if (str != null){
                    if (str.equals(partName)){
                        Buffer buffer = new Buffer();
                        body.writeTo(buffer);
                        value = buffer.readUtf8();

                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
        return value;
    }

}
