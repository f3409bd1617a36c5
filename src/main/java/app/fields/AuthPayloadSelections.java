package app.fields;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.model3.BooleanType;
import app.model3.StringType;

public final class AuthPayloadSelections {
    public static final AuthPayloadSelections instance = new AuthPayloadSelections();
    private static final List<f9.n_2> fields;
    public static final int version = 8;

    private AuthPayloadSelections() {
    }

    static {
        StringType.Companion companion = StringType.Companion;
        // token and refreshToken use the string type wrapped by f9.p_2.b; isNewUser uses the
        // boolean type unwrapped.
        fields = CollectionsKt.listOf(new f9.n_2[]{new f9.n_2.a_2("token", f9.p_2.b(companion.getType())).c(), new f9.n_2.a_2("refreshToken", f9.p_2.b(companion.getType())).c(), new f9.n_2.a_2("isNewUser", BooleanType.Companion.getBooleanType()).c()});
    }

    public final List<f9.n_2> getFields() {
        return fields;
    }
}
