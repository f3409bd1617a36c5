package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil creates by this name (the data-binding compiler writes it in an
 * app build): it joins the app's own layout mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.pelmerel.DataBinderMapperImpl());
    }
}
