package androidx.databinding;

/**
 * The mapper DataBindingUtil uses: the app's mapper, which brings in the modules' mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.solrira.lingzhi.DataBinderMapperImpl());
  }
}
