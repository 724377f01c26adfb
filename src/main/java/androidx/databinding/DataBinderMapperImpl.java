package androidx.databinding;

/**
 * Hand-written in the form the data-binding compiler generates; DataBindingUtil instantiates it by
 * name. The app mapper lists the library mappers (com.quabenor.common among them) in its
 * collectDependencies, which MergedDataBinderMapper adds in turn.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.quabenor.shangld.DataBinderMapperImpl());
  }
}
