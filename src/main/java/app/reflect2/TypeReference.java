/*
 * Captures a full generic type, type arguments included, as a value object, built either from an
 * anonymous subclass's type argument or from a given Type or Class. Both constructors canonicalize
 * the type with Gson's helper and cache its raw class and hash, so equals and hashCode work on
 * canonical forms.
 */
package app.reflect2;

import com.google.gson.internal.$Gson$Types;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Objects;

public class TypeReference<T> {
    private final Type type;
    private final Class rawType;
    /**
     * Computed once, because type never changes after construction; hashCode returns it directly.
     */
    private final int cachedHash;

    /**
     * Serves subclasses such as new TypeReference<List<String>>() {}; the argument is read back
     * through reflection, so the subclass must keep its generic signature.
     */
    protected TypeReference() {
        this.type = this.resolveSuperclassArgument();
        this.rawType = $Gson$Types.getRawType(this.type);
        this.cachedHash = this.type.hashCode();
    }

    private TypeReference(Type type) {
        Objects.requireNonNull(type);
        this.type = $Gson$Types.canonicalize(type);
        this.rawType = $Gson$Types.getRawType(this.type);
        this.cachedHash = this.type.hashCode();
    }

    // Reads T from the generic superclass of an anonymous subclass.
    private final Type resolveSuperclassArgument() {
        Type genericSuperclass = this.getClass().getGenericSuperclass();
        if (genericSuperclass instanceof ParameterizedType) {
            ParameterizedType parameterizedType = (ParameterizedType)genericSuperclass;
            // Only a direct subclass qualifies; a deeper subclass whose parameterized superclass
            // is not TypeReference falls through to the final throw.
            if (parameterizedType.getRawType() == TypeReference.class) {
                return $Gson$Types.canonicalize(parameterizedType.getActualTypeArguments()[0]);
            }
        } else if (genericSuperclass == TypeReference.class) {
            throw new IllegalStateException("TypeToken must be created with a type argument: new TypeToken<...>() {}; When using code shrinkers (ProGuard, R8, ...) make sure that generic signatures are preserved.");
        }

        throw new IllegalStateException("Must only create direct subclasses of TypeToken");
    }

    public final Class getRawType() {
        return this.rawType;
    }

    public final Type getType() {
        return this.type;
    }

    @Override
    public final boolean equals(Object other) {
        // Uses Gson's structural type equality rather than reference identity, so two separately
        // built references to List<String> are equal.
        return other instanceof TypeReference && $Gson$Types.equals(this.type, ((TypeReference)other).type);
    }

    @Override
    public final int hashCode() {
        return this.cachedHash;
    }

    @Override
    public final String toString() {
        return $Gson$Types.typeToString(this.type);
    }

    public static TypeReference fromClass(Class cls) {
        return new TypeReference(cls);
    }

    public static TypeReference fromType(Type type) {
        return new TypeReference(type);
    }
}
