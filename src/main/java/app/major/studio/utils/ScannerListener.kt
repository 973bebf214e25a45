/*
 * Callback that receives a scanned barcode string, which may be null.
 */
package app.major.studio.utils

interface ScannerListener {
    fun onBarcodeEntered(value: String?)
}
