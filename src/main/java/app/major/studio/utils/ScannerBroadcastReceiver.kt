/*
 * Receives barcode broadcasts from hardware scanners, reads the scanned text and its symbology
 * from the intent, and forwards scans that are not QR codes to a ScannerListener. Two broadcast
 * actions are accepted, each with its own pair of extra keys: onReceive picks the pair and getData
 * does the filtering. The listener is only set through newInstance. createAndRegisterIntentFilter
 * builds the matching filter and registers the receiver. An instance created any other way has a
 * null listener, so it forwards nothing.
 */
package app.major.studio.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.widget.Toast

internal const val BROADCAST_BARCODE_QRCODE_TYPE = "LABEL-TYPE-QRCODE"
internal const val BROADCAST_BARCODE_MICROQR_TYPE = "LABEL-TYPE-MICROQR"
internal const val BROADCAST_BARCODE_GS1_QRCODE_TYPE = "LABEL-TYPE-GS1-QRCODE"
internal const val FARM_READER_ACTION1 = "com.FarmScaner.ACTION"
internal const val FARM_READER_ACTION2 = "com.android.scanner.broadcast"
internal const val BROADCAST_BARCODE_EXTRA_TYPE = "barcode_type"
internal const val BROADCAST_BARCODE_EXTRA_DATA = "scandata"
internal const val BROADCAST_BARCODE_EXTRA_TYPE_OLD_VARIANT =
    "com.symbol.datawedge.label_type"
internal const val BROADCAST_BARCODE_EXTRA_DATA_OLD_VARIANT =
    "com.symbol.datawedge.data_string"
private const val BROADCAST_BARCODE_ACTION_OLD_VARIANT = "com.FarmScaner.ACTION"
private const val BROADCAST_BARCODE_ACTION = "com.android.scanner.broadcast"

class ScannerBroadcastReceiver : BroadcastReceiver() {

    private var scannerListener: ScannerListener? = null

    /**
     * The null-aware equals returns false for a null action, so intents with no action or an
     * unknown action are ignored.
     */
    override fun onReceive(context: Context, intent: Intent) {
        val receivedAction = intent.action
        if (receivedAction.equals(FARM_READER_ACTION1)) {
            getData(
                context, intent,
                BROADCAST_BARCODE_EXTRA_DATA_OLD_VARIANT, BROADCAST_BARCODE_EXTRA_TYPE_OLD_VARIANT
            )
        } else if (receivedAction.equals(FARM_READER_ACTION2)) {
            getData(
                context, intent,
                BROADCAST_BARCODE_EXTRA_DATA, BROADCAST_BARCODE_EXTRA_TYPE
            )
        }
    }

    /**
     * Either extra may be absent, and a null barcode string is still passed on to the listener.
     */
    private fun getData(context: Context, intent: Intent, data: String, type: String) {
        val barcodeData = intent.getStringExtra(data)

        val typeScanner = intent.getStringExtra(type)

        // The type is compared case-insensitively with the three QR variants, which get a short
        // toast saying the format is not Data Matrix. A missing type matches none of the three, so
        // that scan is forwarded.
        if (typeScanner.equals(
                BROADCAST_BARCODE_QRCODE_TYPE,
                ignoreCase = true
            ) || typeScanner.equals(
                BROADCAST_BARCODE_MICROQR_TYPE, ignoreCase = true
            ) || typeScanner.equals(
                BROADCAST_BARCODE_GS1_QRCODE_TYPE, ignoreCase = true
            )
        ) {
            Toast.makeText(context, "Данный формат не является datamatrix", Toast.LENGTH_SHORT)
                .show();
        } else {
            scannerListener?.onBarcodeEntered(barcodeData)
        }
    }

    companion object {

        fun newInstance(scannerListener: ScannerListener): ScannerBroadcastReceiver {
            val scannerBroadcastReceiver = ScannerBroadcastReceiver()
            scannerBroadcastReceiver.scannerListener = scannerListener
            return scannerBroadcastReceiver
        }


        /**
         * The receiver is registered for both scanner actions. If an existing receiver is passed
         * in, it is reused as given and the scannerListener argument is ignored.
         */
        fun createAndRegisterIntentFilter(
            context: Context,
            broadcastReceiver: ScannerBroadcastReceiver?,
            scannerListener: ScannerListener
        ): ScannerBroadcastReceiver {
            val intentFilter = IntentFilter()
            intentFilter.addAction(FARM_READER_ACTION1)
            intentFilter.addAction(FARM_READER_ACTION2)
            val scannerBroadcastReceiver = broadcastReceiver ?: newInstance(scannerListener)
            // From API 33 the receiver is registered with RECEIVER_EXPORTED, so broadcasts sent by
            // other apps are still delivered.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                context.registerReceiver(scannerBroadcastReceiver, intentFilter, Context.RECEIVER_EXPORTED)
            } else {
                context.registerReceiver(scannerBroadcastReceiver, intentFilter)
            }
            return scannerBroadcastReceiver
        }
    }
}
