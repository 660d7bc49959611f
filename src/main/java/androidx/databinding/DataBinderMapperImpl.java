package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil creates: this app's mapper, which brings the mappers
 * of the libraries through its collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.tool.newtool148.DataBinderMapperImpl());
    }
}
