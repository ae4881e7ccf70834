package androidx.databinding;

/**
 * The class the data-binding compiler generates for the app: DataBindingUtil creates it and asks
 * each registered mapper for a layout's binding. The app's mappers are hand-written and added here
 * as instances (addMapper(String) takes a feature package and appends ".DataBinderMapperImpl").
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    addMapper(new app.resources5.DataBinderMapperImpl());
    addMapper(new app.base.RewardsDataBinderMapper());
    addMapper(new app.cardverify.binding.CardDataBinderMapper());
    addMapper(new app.client.pay.ui.binder.PayDataBinderMapper());
    addMapper(new app.resources6.PayDataBinderMapper());
    addMapper(new app.res.strings.FeatureDataBinderMapper());
    addMapper(new app.modules.databinding.AppDataBinderMapper());
    addMapper(new app.chat.ChatDataBinderMapper());
    addMapper(new app.chat.binder.AppDataBinderMapper());
  }
}
