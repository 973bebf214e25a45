/*
 * Barcode helpers for weighed goods and EAN-13. A template with an "X" marks where weight digits
 * sit in a scanned code. Scanned codes are matched against a material's barcode either by the
 * prefix before that mark or exactly, also allowing the EAN-13 form with its check digit added.
 */
package app.major.studio.utils;

public class FarmUtils {

    protected static final int WEIGHT_BARCODE_FRACTIONAL_LEN = 3;
    protected static final int WEIGHT_BARCODE_LEN = 5;

    /**
     * The first "X" in the template marks where a 5-digit weight with 3 fractional digits starts
     * in the barcode, e.g. "01250" → 1.25. A template without "X", or a barcode too short to hold
     * the weight, gives 1.0.
     */
    public static Double getWeightFromBarcode(String barcode, String boxBarcodeTemplate) {
        int indexX = boxBarcodeTemplate.indexOf("X");
        if (indexX == -1 || barcode.length() < indexX + WEIGHT_BARCODE_LEN) return 1d;
        // With 3 fractional digits the divisor is 1000. Non-digit characters in the weight slice
        // make parseDouble throw NumberFormatException.
        int divider = (int) Math.pow(10, WEIGHT_BARCODE_FRACTIONAL_LEN);

        return Double.parseDouble(barcode.substring(indexX, indexX + WEIGHT_BARCODE_LEN)) / divider;
    }

    public static boolean isContainsWeight(String boxBarcodeTemplate) {

        return boxBarcodeTemplate.indexOf("X") != -1;
    }

    /**
     * For weighed goods with an "X" after position 0, only the part before the first "X" is
     * compared. For example, a material code "21234XXXXXXX" matches any scanned code starting
     * "21234". Otherwise the codes must be equal, or the scanned code must equal the material code
     * with its EAN-13 check digit added.
     */
    public static boolean compareBarCodes(String materialBarCode, String barCode, boolean isHaveWeight) {
        if (materialBarCode == null) return false;
        if (isHaveWeight && materialBarCode.indexOf("X") > 0 && barCode.length() >= materialBarCode.indexOf("X")) {
            String first = barCode.substring(0, materialBarCode.indexOf("X"));
            String second = materialBarCode.substring(0, materialBarCode.indexOf("X"));

            return first.equals(second);
        }

        return materialBarCode.equals(barCode) || getEAN13(materialBarCode).equals(barCode);
    }

    /**
     * Only all-digit input is handled. Twelve digits get a computed check digit appended, thirteen
     * are returned as they are, and anything else returns an empty string.
     */
    public static String getEAN13(String code) {
        if (!code.matches("^\\d+$")) return "";
        if (code.length() == 12) {
            int sum = 0;
            for (int i = 0; i < code.length(); i++) {
                // Digits at even positions from the left weigh 1 and odd ones weigh 3. For
                // example, "000000000001" sums to 3, so the check digit is (10 − 3) % 10 = 7,
                // giving "0000000000017".
                int multiplier = (i % 2 == 0) ? 1 : 3;
                int digit = code.charAt(i) - '0';
                sum += digit * multiplier;
            }

            int lastDigit = (10 - sum % 10) % 10;
            return code + lastDigit;
        } else if (code.length() == 13) {
            return code;
        }

        return "";
    }

}
