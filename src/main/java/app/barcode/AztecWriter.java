/*
 * Encodes text as an Aztec code and scales it into a bit matrix of at least the requested size.
 * encode reads optional hints for charset, error correction percentage and layer count, and uses
 * fixed defaults for any that are absent. encodeWithOptions rejects any format other than AZTEC,
 * turns the text into bytes and hands them to AztecEncoder. renderMatrix then enlarges the
 * resulting code by a whole-number factor and centres it.
 */
package app.barcode;

import com.google.zxing.Writer;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import barcode.AztecCode;
import barcode.AztecEncoder;

import matrix.BitMatrix;

public final class AztecWriter implements Writer {
    /**
     * Uses a single scale factor for both axes so each module stays square. The output is never
     * smaller than the code itself. Example: a 21x21 code asked for at 100x80 gives multiple =
     * min(4, 3) = 3, leftPadding = (100 - 63) / 2 = 18 and topPadding = (80 - 63) / 2 = 8. A 0x0
     * request yields the code at scale 1 with no padding.
     */
    private static BitMatrix renderMatrix(AztecCode code, int width, int height) {
        BitMatrix matrix = code.getMatrix();
        // The encoder result carries no usable matrix, so this throws an IllegalStateException
        // with no message.
        if (matrix == null) {
            throw new IllegalStateException();
        }
        int width2 = matrix.getWidth();
        int height2 = matrix.getHeight();
        int outputWidth = Math.max(width, width2);
        int outputHeight = Math.max(height, height2);
        int multiple = Math.min(outputWidth / width2, outputHeight / height2);
        int leftPadding = (outputWidth - (width2 * multiple)) / 2;
        int topPadding = (outputHeight - (height2 * multiple)) / 2;
        BitMatrix output = new BitMatrix(outputWidth, outputHeight);
        int inputY = 0;
        int outputY = topPadding;
        while (inputY < height2) {
            int inputX = 0;
            int outputX = leftPadding;
            while (inputX < width2) {
                if (matrix.get(inputX, inputY)) {
                    // Each dark input module becomes a multiple-by-multiple block whose corner is
                    // at the current output position. Light modules leave the freshly created
                    // output untouched.
                    output.setRegion(outputX, outputY, multiple, multiple);
                }
                inputX++;
                outputX += multiple;
            }
            inputY++;
            outputY += multiple;
        }
        return output;
    }

    private static BitMatrix encodeWithOptions(String contents, com.google.zxing.BarcodeFormat format, int width, int height, Charset charset, int eccPercent, int layers) {
        if (format != com.google.zxing.BarcodeFormat.AZTEC) {
            // This check runs only after encode has parsed the hints, so a malformed hint fails
            // before a wrong format is reported.
            throw new IllegalArgumentException("Can only encode AZTEC, but got ".concat(String.valueOf(format)));
        }
        return renderMatrix(AztecEncoder.encode(contents.getBytes(charset), eccPercent, layers), width, height);
    }

    @Override
    public BitMatrix encode(String contents, com.google.zxing.BarcodeFormat format, int width, int height, Map hints) {
        // The defaults are ISO-8859-1, 33 percent error correction and layers 0, which
        // AztecEncoder receives unchanged when no hint overrides them.
        Charset charset = StandardCharsets.ISO_8859_1;
        int eccPercent = 33;
        int layers = 0;
        if (hints != null) {
            com.google.zxing.EncodeHintType charsetKey = com.google.zxing.EncodeHintType.CHARACTER_SET;
            if (hints.containsKey(charsetKey)) {
                // Each hint value goes through toString, so strings and numbers are both accepted.
                // An unknown charset name throws from Charset.forName, and non-numeric ECC or
                // layer values throw NumberFormatException.
                charset = Charset.forName(hints.get(charsetKey).toString());
            }
            com.google.zxing.EncodeHintType eccKey = com.google.zxing.EncodeHintType.ERROR_CORRECTION;
            if (hints.containsKey(eccKey)) {
                eccPercent = Integer.parseInt(hints.get(eccKey).toString());
            }
            com.google.zxing.EncodeHintType layersKey = com.google.zxing.EncodeHintType.AZTEC_LAYERS;
            if (hints.containsKey(layersKey)) {
                layers = Integer.parseInt(hints.get(layersKey).toString());
            }
        }
        return encodeWithOptions(contents, format, width, height, charset, eccPercent, layers);
    }
}
