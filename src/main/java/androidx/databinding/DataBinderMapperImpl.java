package androidx.databinding;

/**
 * Stands in for the class the data-binding compiler generates for the app: DataBindingUtil creates
 * it and asks each registered mapper for a layout's binding. The app's mappers are hand-written and
 * listed here by name; a mapper is loaded the first time no loaded mapper knows a layout.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    addMapper("app.resources5.DataBinderMapperImpl");
    addMapper("app.base.RewardsDataBinderMapper");
    addMapper("app.cardverify.binding.CardDataBinderMapper");
    addMapper("app.client.pay.ui.binder.PayDataBinderMapper");
    addMapper("app.resources6.PayDataBinderMapper");
    addMapper("app.res.strings.FeatureDataBinderMapper");
    addMapper("app.modules.databinding.AppDataBinderMapper");
    addMapper("app.chat.ChatDataBinderMapper");
    addMapper("app.chat.binder.AppDataBinderMapper");
  }
}
