package androidx.databinding;

/**
 * The app-level merged mapper that DataBindingUtil creates (the data binding compiler would
 * generate it). The app's mapper brings in the task module's, the tortazo ones and the base
 * adapters' through collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.zaldelix.wallpaper.DataBinderMapperImpl());
    }
}
