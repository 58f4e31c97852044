// Stand-in for VasDolly's reader (not served): reads the channel VasDolly writes into an APK, from the
// APK Signing Block (V2, block id 0x881155ff) or from the zip comment (V1: channel, its length, "ltlovezh").
package com.tencent.vasdolly.reader;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

public final class ChannelReader {
    private static final int CHANNEL_BLOCK_ID = 0x881155ff;
    private static final byte[] V1_MAGIC = "ltlovezh".getBytes(StandardCharsets.UTF_8);

    private ChannelReader() {}

    public static String getChannelByV1(File apk) {
        try {
            byte[] comment = zipComment(apk);
            int m = V1_MAGIC.length;
            if (comment == null || comment.length < m + 2) return null;
            for (int i = 0; i < m; i++) if (comment[comment.length - m + i] != V1_MAGIC[i]) return null;
            int length = ByteBuffer.wrap(comment, comment.length - m - 2, 2).order(ByteOrder.LITTLE_ENDIAN).getShort();
            if (length <= 0 || length > comment.length - m - 2) return null;
            return new String(comment, comment.length - m - 2 - length, length, StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    public static String getChannelByV2(File apk) {
        if (apk == null || !apk.isFile()) return null;
        try (RandomAccessFile file = new RandomAccessFile(apk, "r")) {
            long eocd = findEocd(file);
            if (eocd < 0) return null;
            ByteBuffer buffer = read(file, eocd + 16, 4);
            long centralDirectory = buffer.getInt() & 0xffffffffL;
            ByteBuffer footer = read(file, centralDirectory - 24, 24);
            long blockSize = footer.getLong();
            if (footer.getLong() != 0x20676953204b5041L || footer.getLong() != 0x3234206b636f6c42L) return null;
            ByteBuffer pairs = read(file, centralDirectory - blockSize, (int) blockSize - 16);
            while (pairs.remaining() >= 12) {
                long length = pairs.getLong();
                int id = pairs.getInt();
                if (id == CHANNEL_BLOCK_ID) {
                    byte[] value = new byte[(int) length - 4];
                    pairs.get(value);
                    return new String(value, StandardCharsets.UTF_8);
                }
                pairs.position(pairs.position() + (int) length - 4);
            }
        } catch (Exception e) {
            return null;
        }
        return null;
    }

    private static byte[] zipComment(File apk) throws Exception {
        if (apk == null || !apk.isFile()) return null;
        try (RandomAccessFile file = new RandomAccessFile(apk, "r")) {
            long eocd = findEocd(file);
            if (eocd < 0) return null;
            int length = read(file, eocd + 20, 2).getShort() & 0xffff;
            byte[] comment = new byte[length];
            file.seek(eocd + 22);
            file.readFully(comment);
            return comment;
        }
    }

    private static long findEocd(RandomAccessFile file) throws Exception {
        long size = file.length();
        for (long at = size - 22; at >= Math.max(0, size - 22 - 0xffff); at--) {
            if (read(file, at, 4).getInt() == 0x06054b50) return at;
        }
        return -1;
    }

    private static ByteBuffer read(RandomAccessFile file, long at, int length) throws Exception {
        byte[] bytes = new byte[length];
        file.seek(at);
        file.readFully(bytes);
        return ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);
    }
}
