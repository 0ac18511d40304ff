/*
 * Merged data binding mapper whose constructor adds the app module's mapper, so layout lookups
 * reach its bindings.
 */
package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads by this name. It merges the app's mapper, which in turn
 * brings its dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.selnerio.itfigd.translate.DataBinderMapperImpl());
  }
}
