package androidx.databinding;

/**
 * The mapper DataBindingUtil loads: the app's mapper, which brings in the modules' mappers. It is
 * added by name, so it is loaded on the first lookup.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper("com.velnerel.ssdh");
  }
}
