package json.adapter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.bind.ReflectiveTypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;

/**
 * 写出时按对象的运行时类型选择适配器，读取时直接使用委托适配器。
 * @param <T>
 */
public final class RuntimeTypeAdapter<T> extends TypeAdapter<T> {
    public final Gson gson;
    public final TypeAdapter<T> delegate;
    public final Type type;

    public RuntimeTypeAdapter(Gson gson, TypeAdapter<T> delegate, Type type) {
        this.gson = gson;
        this.delegate = delegate;
        this.type = type;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, T value) throws IOException {
        // Order of preference for choosing type adapters
        // First preference: a type adapter registered for the runtime type
        // Second preference: the current type adapter
        // Third preference: reflective type adapter
        TypeAdapter<T> adapter = delegate;
        // Runtime type unwrapping (if necessary)
        Type type = this.type;
        // The runtime class replaces the declared type only for non-null values declared as
        // Object, a type variable or a plain Class. Parameterized and array types keep the
        // declared type, so their generic arguments are kept.
        if (value != null && (type == Object.class  // 即写在父类的类型
                || type instanceof TypeVariable  // K，V，T
                || type instanceof Class)
        ) {
            type = value.getClass();
        }

        // Identity check: if the runtime class is the declared class itself, the delegate is used
        // with no lookup.
        if (type != this.type) {
            adapter = (TypeAdapter<T>) gson.getAdapter(TypeToken.get(type));
            // A reflective adapter for the runtime type never replaces a delegate that is not
            // reflective.
            if (adapter instanceof ReflectiveTypeAdapterFactory.Adapter
                    && !(delegate instanceof ReflectiveTypeAdapterFactory.Adapter)
            ) {
                adapter = delegate;
            }
        }

        adapter.write(jsonWriter, value);
    }

    @Override
    public T read(JsonReader jsonReader) throws IOException {
        // Reading has no value to inspect, so it always uses the delegate.
        return delegate.read(jsonReader);
    }
}
