// Stand-in for GsonFactory (com.hjq.gson.factory): one shared Gson instance that, like the library,
// leaves a field empty (null or its default) when its JSON value is of another kind (an object or
// array where a String or number is declared, a scalar or array where an object is) instead of
// failing the whole document.
package com.hjq.gson.factory;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Collection;
import java.util.Map;

public final class GsonFactory {

    private static volatile Gson sGson;

    private GsonFactory() {
    }

    public static Gson getSingletonGson() {
        if (sGson == null) {
            synchronized (GsonFactory.class) {
                if (sGson == null) {
                    sGson = new GsonBuilder().registerTypeAdapterFactory(new TolerantFactory()).create();
                }
            }
        }
        return sGson;
    }

    private static final class TolerantFactory implements TypeAdapterFactory {

        @Override
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
            JsonToken kind = kindOf(type.getRawType());
            if (kind == null) {
                return null;
            }
            TypeAdapter<T> delegate = gson.getDelegateAdapter(this, type);
            return new TypeAdapter<T>() {
                @Override
                public void write(JsonWriter out, T value) throws IOException {
                    delegate.write(out, value);
                }

                @Override
                public T read(JsonReader in) throws IOException {
                    JsonToken token = in.peek();
                    if (token != JsonToken.NULL && token != kind && (nested(token) || nested(kind))) {
                        in.skipValue();
                        return null;
                    }
                    return delegate.read(in);
                }
            };
        }

        private static boolean nested(JsonToken token) {
            return token == JsonToken.BEGIN_ARRAY || token == JsonToken.BEGIN_OBJECT;
        }

        /** The JSON kind a type is read from: an array, an object or a scalar (STRING); null takes any. */
        private static JsonToken kindOf(Class<?> raw) {
            if (raw.isArray() || Collection.class.isAssignableFrom(raw)) {
                return JsonToken.BEGIN_ARRAY;
            }
            if (raw.isPrimitive() || raw.isEnum() || raw == String.class || Number.class.isAssignableFrom(raw)
                    || raw == Boolean.class || raw == Character.class) {
                return JsonToken.STRING;
            }
            if (Map.class.isAssignableFrom(raw) || !raw.getName().startsWith("java.") && !JsonElement.class.isAssignableFrom(raw)) {
                return JsonToken.BEGIN_OBJECT;
            }
            return null;
        }
    }
}
