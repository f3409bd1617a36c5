/*
 * Interface joining okio's Source with java.nio's ReadableByteChannel. Its methods return bytes,
 * numbers, Strings, ByteStrings, Buffers and an InputStream. Eight of them declare
 * java.io.EOFException, so callers must handle input that runs out before the requested data;
 * readFully is one of these, while readInt and readByte declare no checked exception.
 */
package okio;

import java.io.EOFException;
import java.io.InputStream;
import java.nio.channels.ReadableByteChannel;
import java.nio.charset.Charset;

public interface g_2 extends Source, ReadableByteChannel
{
    g_2 e();

    Buffer g();

    Buffer z();

    byte[] U0();

    void E0(long count);

    ByteString O0(long count);

    void P(Buffer sink, long count) throws EOFException;

    void readFully(byte[] sink) throws EOFException;

    int x1();

    short y0() throws EOFException;

    ByteString r1();

    boolean X0();

    String L0(long count);

    String U(long count);

    String s0();

    long z0() throws EOFException;

    long c1() throws EOFException;

    void skip(long count);

    InputStream M1();

    byte[] u0(long count);

    short readShort() throws EOFException;

    int readInt();

    byte readByte();

    long readLong() throws EOFException;

    boolean g0(long offset, ByteString bytes);

    long N(ByteString bytes);

    long R(ByteString bytes);

    long G1(Sink sink);

    long L1() throws EOFException;

    String l1(Charset charset);

    int N1(Options options);

    boolean i(long count);
}
