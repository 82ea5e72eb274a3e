/*
 * Builds QR code bitmaps with ZXing, overlays a logo on a bitmap, and writes a bitmap into the
 * shared image collection through MediaStore. Both generators encode the content as UTF-8 with a
 * one-module margin into a w×h BitMatrix and map each cell to one pixel. They differ only in
 * colours and bitmap config. addLogo and saveImageToGallery take any bitmap, so callers chain
 * them: generate, optionally add the logo, then save.
 */
package com.privolix.base.util.picture

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.os.Build
import android.provider.MediaStore
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.qrcode.QRCodeWriter
import com.privolix.base.R
import com.privolix.base.base.BaseApplication
import java.util.Hashtable

/**
 * 二维码工具类
 */
object QRCodeUtil {

    /**
     * 添加Logo
     */
    fun addLogo(qrBitmap: Bitmap, logoBitmap: Bitmap): Bitmap {
        // The copy keeps the QR bitmap's size and config; config!! throws if the source reports no
        // config.
        val bitmap = Bitmap.createBitmap(qrBitmap.width, qrBitmap.height, qrBitmap.config!!)
        val canvas = Canvas(bitmap)
        canvas.drawBitmap(qrBitmap, 0f, 0f, null)
        // The logo is centred on a square one fifth of the QR width: a 500 px code gives 100 px
        // and offset (200, 200). The logo is drawn at its own size, not scaled, so a bigger logo
        // covers more than that square.
        val logoRectWidth = qrBitmap.width / 5
        canvas.drawBitmap(
            logoBitmap,
            ((qrBitmap.width - logoRectWidth) / 2).toFloat(),
            ((qrBitmap.height - logoRectWidth) / 2).toFloat(),
            Paint()
        )
        return bitmap
    }

    /**
     * 根据一个字符串生成一个带颜色的二维码图片
     */
    fun createColorQrBitmap(content: String, w: Int, h: Int): Bitmap? {
        val hashTable = Hashtable<EncodeHintType, Any?>()
        hashTable[EncodeHintType.CHARACTER_SET] = "UTF-8"
        hashTable[EncodeHintType.MARGIN] = 1
        try {
            val bitMatrix = QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, w, h, hashTable)
            // Pixels are row-major at index y * w + x, so with w = 200 the cell (3, 2) sets
            // pixels[403].
            val pixels = IntArray(w * h)
            for (y in 0 until h) {
                for (x in 0 until w) {
                    if (bitMatrix.get(x, y)) {
                        // Dark cells take the app's blue, and light cells are 0, which is fully
                        // transparent under ARGB_8888.
                        pixels[y * w + x] = BaseApplication.getInstance().getColor(R.color.blue)
                    } else {
                        pixels[y * w + x] = 0
                    }
                }
            }
            return Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888)
        } catch (e: WriterException) {
            e.printStackTrace()
        }
        // A WriterException from encode is printed and turned into a null result.
        return null
    }

    /**
     * 根据一个字符串生成一个不带颜色的二维码图片
     */
    fun createBlackWhiteQrBitmap(content: String, w: Int, h: Int): Bitmap? {
        val hashTable = Hashtable<EncodeHintType, Any?>()
        hashTable[EncodeHintType.CHARACTER_SET] = "UTF-8"
        hashTable[EncodeHintType.MARGIN] = 1
        try {
            val bitMatrix = QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, w, h, hashTable)
            val pixels = IntArray(w * h)
            for (y in 0 until h) {
                for (x in 0 until w) {
                    if (bitMatrix.get(x, y)) {
                        pixels[y * w + x] = 0xff000000.toInt()
                    } else {
                        pixels[y * w + x] = 0xffffffff.toInt()
                    }
                }
            }
            // RGB_565 stores no alpha, so light cells are opaque white here rather than
            // transparent.
            return Bitmap.createBitmap(pixels, w, h, Bitmap.Config.RGB_565)
        } catch (e: WriterException) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * 保存图片至系统相册
     */
    fun saveImageToGallery(context: Context, bitmap: Bitmap, displayName: String): Boolean {
        val values = ContentValues()
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "$displayName.jpg")
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")

        // On Android 10 and later, IS_PENDING = 1 hides the new entry from other apps until the
        // flag is cleared after writing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.Images.Media.IS_PENDING, 1)
        }

        // If the insert yields no URI, the method returns false before anything is written.
        val uri = context.contentResolver.insert(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            values
        ) ?: return false

        try {
            // The file is JPEG at quality 100, with ".jpg" appended to displayName above; use
            // closes the stream even if compress throws.
            context.contentResolver.openOutputStream(uri)?.use { out ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                values.clear()
                values.put(MediaStore.Images.Media.IS_PENDING, 0)
                context.contentResolver.update(uri, values, null, null)
            }
            return true
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
    }
}
