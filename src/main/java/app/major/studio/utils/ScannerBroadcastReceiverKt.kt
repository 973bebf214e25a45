@file:JvmName("ScannerBroadcastReceiverKt")

package app.major.studio.utils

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
