/*
 * Encodes text as a QR code image for the ZXing Writer interface. encode checks its arguments,
 * reads the optional error-correction and margin hints, and has Encoder build the QrCode.
 * renderMatrix then scales the module grid by a whole-number factor into a PixelMatrix at least as
 * large as requested, centering it in the leftover space.
 */
package qrcode;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.Writer;
import com.google.zxing.WriterException;

import common.PixelMatrix;

import decoder.ErrorCorrectionLevel;

import app.qrcode.BitMatrix;
import encoder.Encoder;
import encoder.QrCode;

import java.util.Map;

public final class QrCodeWriter implements Writer {
    /**
     * The quiet zone counts toward the fit but is never drawn: padding is taken from the bare
     * grid, so the margin ends up inside leftPadding and topPadding.
     */
    private static PixelMatrix renderMatrix(QrCode qrCode, int width, int height, int quietZone) {
        BitMatrix input = qrCode.getMatrix();
        if (input == null) {
            throw new IllegalStateException();
        }
        int inputWidth = input.getWidth();
        int inputHeight = input.getHeight();
        int qrWidth = inputWidth + (quietZone << 1);
        int qrHeight = inputHeight + (quietZone << 1);
        int outputWidth = Math.max(width, qrWidth);
        int outputHeight = Math.max(height, qrHeight);
        // Worked case: a 21-module grid with quietZone 4 gives qrWidth 29. At 100x100, multiple is
        // 100/29 = 3 and leftPadding is (100 - 63)/2 = 18. A requested size of 0 grows to 29,
        // which gives multiple 1 and padding 4.
        int multiple = Math.min(outputWidth / qrWidth, outputHeight / qrHeight);
        int leftPadding = (outputWidth - (inputWidth * multiple)) / 2;
        int topPadding = (outputHeight - (inputHeight * multiple)) / 2;
        PixelMatrix output = new PixelMatrix(outputWidth, outputHeight);
        int inputY = 0;
        int outputY = topPadding;
        while (inputY < inputHeight) {
            int inputX = 0;
            int outputX = leftPadding;
            while (inputX < inputWidth) {
                // Only cells equal to 1 are filled, each as a multiple-by-multiple block; all
                // other cells stay as PixelMatrix left them.
                if (input.get(inputX, inputY) == 1) {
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

    @Override
    public PixelMatrix encode(String contents, BarcodeFormat format, int width, int height, Map hints) throws WriterException {
        // Null contents throw NullPointerException here. A width or height of zero is allowed and
        // renders at the grid's natural size.
        if (contents.isEmpty()) {
            throw new IllegalArgumentException("Found empty contents");
        } else if (format != BarcodeFormat.QR_CODE) {
            throw new IllegalArgumentException("Can only encode QR_CODE, but got " + format);
        } else if (width < 0 || height < 0) {
            throw new IllegalArgumentException("Requested dimensions are too small: " + width + 'x' + height);
        } else {
            ErrorCorrectionLevel errorCorrectionLevel = ErrorCorrectionLevel.L;
            int quietZone = 4;
            if (hints != null) {
                // Hint values are read through toString, so an unknown level name makes valueOf
                // throw IllegalArgumentException, and a non-numeric margin throws
                // NumberFormatException.
                if (hints.containsKey(EncodeHintType.ERROR_CORRECTION)) {
                    errorCorrectionLevel = ErrorCorrectionLevel.valueOf(hints.get(EncodeHintType.ERROR_CORRECTION).toString());
                }
                if (hints.containsKey(EncodeHintType.MARGIN)) {
                    quietZone = Integer.parseInt(hints.get(EncodeHintType.MARGIN).toString());
                }
            }
            // The same hints map is also handed to Encoder.encode.
            return renderMatrix(Encoder.encode(contents, errorCorrectionLevel, hints), width, height, quietZone);
        }
    }
}
