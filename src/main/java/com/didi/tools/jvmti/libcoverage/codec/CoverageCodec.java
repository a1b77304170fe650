/*
 * Converts coverage data between forms with static helpers that share no state. compress and
 * decompress are zlib deflate and inflate over whole byte arrays, and decompress reverses
 * compress. serialize turns a HashSet of strings into Java object-serialization bytes, and
 * serializeToBase64 does the same but returns them as one Base64 line without compressing.
 */
package com.didi.tools.jvmti.libcoverage.codec;

import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.HashSet;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.InflaterInputStream;

public class CoverageCodec {
    public static byte[] compress(byte[] data) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        DeflaterOutputStream deflater = new DeflaterOutputStream(out);
        deflater.write(data);
        // Closing finishes the deflate stream and flushes its last bytes into out; reading out
        // before this would give a truncated stream.
        deflater.close();
        return out.toByteArray();
    }

    public static byte[] decompress(byte[] data) throws IOException {
        ByteArrayInputStream in = new ByteArrayInputStream(data);
        InflaterInputStream inflater = new InflaterInputStream(in);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Copies in 4096-byte chunks until read returns -1, so input of any size is handled;
        // corrupt data makes read throw instead.
        byte[] tmp = new byte[4096];
        int len;
        while ((len = inflater.read(tmp)) != -1) {
            out.write(tmp, 0, len);
        }
        inflater.close();
        return out.toByteArray();
    }

    public static byte[] serialize(HashSet<String> data) throws IOException {

        ByteArrayOutputStream byteOut = new ByteArrayOutputStream();
        ObjectOutputStream objOut = new ObjectOutputStream(byteOut);
        objOut.writeObject(data);
        // Flush pushes the object stream's buffered bytes into byteOut before they are read; the
        // stream itself is left open.
        objOut.flush();
        return byteOut.toByteArray();
    }

    public static String serializeToBase64(HashSet<String> data) throws IOException {

        ByteArrayOutputStream byteOut = new ByteArrayOutputStream();
        ObjectOutputStream objOut = new ObjectOutputStream(byteOut);
        objOut.writeObject(data);
        objOut.flush();
        // NO_WRAP keeps the encoded text on a single line with no newline characters.
        return Base64.encodeToString(byteOut.toByteArray(),Base64.NO_WRAP);
    }
}
