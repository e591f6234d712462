package androidx.databinding;

/** The merged mapper the data binding compiler writes in every app (none runs here): it adds the app's mapper. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    /**
     * Package-private, so only code in androidx.databinding, such as DataBindingUtil, creates it.
     */
    DataBinderMapperImpl() {
        addMapper(new com.ralvero.tourcut.DataBinderMapperImpl());
    }
}
