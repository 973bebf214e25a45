/*
 * Lists three ways a barcode value can be entered: reader, camera or manual.
 */
package app.major.studio.staff.base

enum class TypeInputBarcode {
    READER, CAMERA, MANUAL
}
