package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil starts from: it adds the app's own mapper, which
 * brings in its dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.pelbero.dxspots.DataBinderMapperImpl());
    }
}
