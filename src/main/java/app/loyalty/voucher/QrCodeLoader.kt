/*
 * Lets Glide load any VoucherCode as a square QR bitmap, taking the size from the request and the
 * border from a dimension resource.
 */
package app.loyalty.voucher

import android.content.Context
import android.graphics.Bitmap
import app.res.strings.DimenIds as DimenRes
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.signature.ObjectKey
import com.calvator.loyalty.voucher.model.VoucherCode

class QrCodeLoader(private val appContext: Context) : ModelLoader<VoucherCode, Bitmap> {

    override fun handles(model: VoucherCode) = true

    override fun buildLoadData(model: VoucherCode, width: Int, height: Int, options: Options): ModelLoader.LoadData<Bitmap> {
        // A non-square request throws an IllegalArgumentException before any rendering starts.
        require (width == height) { "Qr code width and height must be equal" }
        // The key is built from the code string alone, so two VoucherCode objects with the same
        // code get the same key.
        return ModelLoader.LoadData<Bitmap>(ObjectKey(model.code),
            QrCodeBitmapFetcher(
                model,
                width,
                appContext.resources.getDimensionPixelSize(DimenRes.loyalty_qr_border)
            )
        )
    }
}
