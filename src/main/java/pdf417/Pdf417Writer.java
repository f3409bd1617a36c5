package pdf417;

import encoder.Compaction;
import encoder.Dimensions;
import encoder.Encoder;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.Writer;

import java.nio.charset.Charset;
import java.util.Map;

import common.BitMatrix;

/**
 * This object renders a PDF417 code as a {@link BitMatrix}.
 */
public final class Pdf417Writer implements Writer {

    /**
     * default white space (margin) around the code
     */
    private static final int WHITE_SPACE = 30;

    /**
     * default error correction level
     */
    private static final int DEFAULT_ERROR_CORRECTION_LEVEL = 2;

    /**
     * Copies the 0/1 grid into a BitMatrix with white modules of margin on every side. Source row
     * 0 lands on the lowest code row. Needs at least one row, each as long as the first.
     */
    private static BitMatrix buildMatrix(byte[][] cwMatrixBuf, int white) {
        // Store the cwMatrix...
        BitMatrix matrix = new BitMatrix(cwMatrixBuf[0].length + white * 2, cwMatrixBuf.length + white * 2);
        matrix.clear();
        // yOut counts down from the row just above the bottom margin. Example: 10 rows with white
        // 30 give height 70, so the first yOut is 39 and the last is 30.
        for (int y = 0, yOut = matrix.getHeight() - white - 1; y < cwMatrixBuf.length; y++, yOut--) {
            byte[] cwRow = cwMatrixBuf[y];
            for (int x = 0; x < cwMatrixBuf[0].length; x++) {
                if (cwRow[x] == 1) matrix.set(x + white, yOut);
            }
        }
        return matrix;
    }

    /**
     * @param encoder              configured encoder
     * @param msg                  string to encode
     * @param errorCorrectionLevel error correction level
     * @param width                width
     * @param height               height
     * @param quiet                quiet zone
     * @return a {@link BitMatrix} representing a 2D barcode image.
     */
    private static BitMatrix encodeLowLevel(Encoder encoder, String msg, int errorCorrectionLevel, int width, int height, int quiet) {
        encoder.encodeData(msg, errorCorrectionLevel);
        // This scale-1 build, with row height 4, only supplies the module counts used for fitting.
        byte[][] cwMatrix = encoder.getBuilder().build(1, 4);

        // rotate when the code's longer side does not match the requested longer side
        boolean rotated = (height > width) != (cwMatrix[0].length < cwMatrix.length);
        if (rotated) {
            cwMatrix = rotate(cwMatrix);
        }

        // scale to fit the requested size
        int cwWidth = width / cwMatrix[0].length;
        int cwHeight = height / cwMatrix.length;
        // The smaller whole-number fit keeps both sides within the request. Example: width 300
        // over 100 modules gives 3.
        int cw = (cwWidth < cwHeight) ? cwWidth : cwHeight;
        // At scale 0 or 1 the scale-1 grid is kept, so a too-small request still gets the full
        // code. The rebuild is unrotated, so the rotation is applied again.
        if (cw > 1) {
            cwMatrix = encoder.getBuilder().build(cw, cw * 4);
            if (rotated) {
                cwMatrix = rotate(cwMatrix);
            }
        }
        // The margin is added after scaling, so MARGIN counts output pixels.
        return buildMatrix(cwMatrix, quiet);
        }

    /**
     * Turns the grid a quarter turn clockwise: source row y becomes column src.length-1-y.
     */
    private static byte[][] rotate(byte[][] src) {

        byte[][] dst = new byte[src[0].length][src.length];
        for (int y = 0, x0 = src.length - 1; y < src.length; y++, x0--) {
            for (int x = 0; x < src[0].length; x++) {
                dst[x][x0] = src[y][x];
            }
        }
        return dst;
    }

    @Override
    public BitMatrix encode(String contents, BarcodeFormat format, int width, int height, Map hints) {
        if (format != BarcodeFormat.PDF_417) {
            throw new IllegalArgumentException("Can only encode PDF_417, but got " + format);
        }

        Encoder encoder = new Encoder();
        int quiet = WHITE_SPACE;
        int errorCorrectionLevel = DEFAULT_ERROR_CORRECTION_LEVEL;

        // Hint values other than the Dimensions are read through toString(). A non-"true"
        // PDF417_COMPACT gives false. Bad numbers, compaction names or charset names throw.
        if (hints != null) {
            if (hints.containsKey(EncodeHintType.PDF417_COMPACT)) {
                encoder.setCompact(Boolean.valueOf(hints.get(EncodeHintType.PDF417_COMPACT).toString()));
            }
            if (hints.containsKey(EncodeHintType.PDF417_COMPACTION)) {
                encoder.setCompaction(Compaction.valueOf(hints.get(EncodeHintType.PDF417_COMPACTION).toString()));
            }
            if (hints.containsKey(EncodeHintType.PDF417_DIMENSIONS)) {
                Dimensions dimensions = (Dimensions) hints.get(EncodeHintType.PDF417_DIMENSIONS);
                encoder.setDimensions(dimensions.getMaxCols(), dimensions.getMinCols(), dimensions.getMaxRows(), dimensions.getMinRows());
            }
            if (hints.containsKey(EncodeHintType.MARGIN)) {
                quiet = Integer.parseInt(hints.get(EncodeHintType.MARGIN).toString());
            }
            if (hints.containsKey(EncodeHintType.ERROR_CORRECTION)) {
                errorCorrectionLevel = Integer.parseInt(hints.get(EncodeHintType.ERROR_CORRECTION).toString());
            }
            if (hints.containsKey(EncodeHintType.CHARACTER_SET)) {
                Charset encoding = Charset.forName(hints.get(EncodeHintType.CHARACTER_SET).toString());
                encoder.setCharset(encoding);
            }
        }
        return encodeLowLevel(encoder, contents, errorCorrectionLevel, width, height, quiet);
    }
}
