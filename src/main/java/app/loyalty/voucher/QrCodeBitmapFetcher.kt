/*
 * Renders a voucher code as a QR symbol with high error correction, inside a square alpha-only
 * bitmap with a border, for Glide. loadData encodes and renders synchronously and hands the bitmap
 * to the callback, so cleanup and cancel have nothing to release or stop.
 */
package app.loyalty.voucher

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.data.DataFetcher
import com.calvator.loyalty.voucher.model.VoucherCode
import io.nayuki.qrcodegen.QrCode

internal class QrCodeBitmapFetcher(
    private val voucher: VoucherCode,
    private val size: Int,
    private val border: Int
) : DataFetcher<Bitmap> {

    override fun cleanup() {}

    override fun getDataClass(): Class<Bitmap> = Bitmap::class.java

    private fun renderQrCode(
        qr: QrCode,
        size: Int,
        border: Int
    ): Bitmap {
        // ALPHA_8 keeps only alpha, so dark modules become opaque and all other pixels stay
        // transparent.
        val target = Bitmap.createBitmap(size, size, Bitmap.Config.ALPHA_8)
        val source =
            Bitmap.createBitmap(qr.size, qr.size, Bitmap.Config.ALPHA_8)
        for (x in 0 until qr.size)
            for (y in 0 until qr.size) {
                source.setPixel(x, y, if (qr.getModule(x, y)) Color.BLACK else Color.TRANSPARENT)
            }

        val matrix = Matrix()
        // Example: size 300, border 20 and a 29-module code give a scale of 260 / 29, about 8.97
        // pixels per module.
        val scale = (size - 2 * border).toFloat() / qr.size
        matrix.postScale(scale, scale)
        // postTranslate runs after the scale, so the border is measured in target pixels, not
        // modules.
        matrix.postTranslate(this.border.toFloat(), this.border.toFloat())
        Canvas(target).drawBitmap(source, matrix, null)
        // Only the target is returned, so the one-pixel-per-module source is freed right after
        // drawing.
        source.recycle()
        return target
    }

    override fun getDataSource(): DataSource = DataSource.LOCAL

    override fun loadData(priority: Priority, callback: DataFetcher.DataCallback<in Bitmap>) {
        val qr = QrCode.encodeText(voucher.code, QrCode.Ecc.HIGH)
        val qrBitmap = renderQrCode(qr, size, border)
        callback.onDataReady(qrBitmap)
    }

    override fun cancel() {}
}
