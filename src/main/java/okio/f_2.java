/*
 * Interface joining okio's Sink with java.nio's WritableByteChannel. Twelve of its sixteen
 * declared methods return the same interface type, so calls can be chained, and it redeclares
 * flush.
 */
package okio;

import java.io.OutputStream;
import java.nio.channels.WritableByteChannel;

public interface f_2 extends Sink, WritableByteChannel
{
    f_2 D1(ByteString byteString);

    f_2 F();

    f_2 G0(long value);

    f_2 J(int value);

    OutputStream J1();

    f_2 P0(int value);

    f_2 S();

    f_2 Y0(int value);

    f_2 f0(String text);

    @Override
    void flush();

    Buffer g();

    f_2 k0(String text, int beginIndex, int endIndex);

    long m0(Source source);

    f_2 q1(long value);

    f_2 s(byte[] source, int offset, int byteCount);

    f_2 v0(byte[] source);
}
