/*
 * Holds the app-wide injector component. init builds it from the loyalty dependencies, hands its
 * injector to Injector, and makes Glide load VoucherCode models as bitmaps through QrCodeLoader.
 * Callers reach the component through requireComponent. If init has not run yet, that method first
 * calls the settable initializer hook.
 */
package app.base

import android.graphics.Bitmap
import app.loyalty.voucher.QrCodeLoader
import com.bumptech.glide.Glide
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.calvator.loyalty.voucher.model.VoucherCode

/**
 * Holder for [InjectorComponent].
 * If the component is requested before [init] was called, [initializer] runs first.
 */
object ComponentHolder {
    private lateinit var component: InjectorComponent
    var initializer: () -> Unit = {}

    /**
     * If initializer does not call init, reading the lateinit component throws
     * UninitializedPropertyAccessException; the default empty lambda leaves it unset.
     */
    fun requireComponent(): InjectorComponent {
        if (!::component.isInitialized) {
            initializer()
        }
        return component
    }

    @JvmStatic
    fun init(dependencies: LoyaltyDependencies) {
        component = LoyaltyComponent.factory()
            .create(dependencies)
            .also { Injector.component = it.injector() }

        val context = dependencies.context().applicationContext
        // replace drops any loaders already registered for VoucherCode to Bitmap, so voucher codes
        // load only through QrCodeLoader, built with the application context.
        Glide.get(context).registry.replace(VoucherCode::class.java, Bitmap::class.java, object : ModelLoaderFactory<VoucherCode, Bitmap> {
            override fun build(multiFactory: MultiModelLoaderFactory): ModelLoader<VoucherCode, Bitmap> = QrCodeLoader(context)
            override fun teardown() {}
        })
    }
}
