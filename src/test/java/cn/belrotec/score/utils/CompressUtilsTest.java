/*
 * Builds a JSON body of about 75 KB with Chinese text, compresses it with java.util.zip's
 * GZIPOutputStream, and checks that CompressUtils.uncompress gives back the same UTF-8 text.
 */
package cn.belrotec.score.utils;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.zip.GZIPOutputStream;

import org.junit.Test;

/** Response bodies come GZIP-compressed from the backend; uncompress gives back the JSON. */
public class CompressUtilsTest {

    private static byte[] gzip(byte[] plain) throws IOException {
        ByteArrayOutputStream zipped = new ByteArrayOutputStream();
        // Try-with-resources closes the stream, which writes the GZIP trailer. Reading zipped
        // before the close would give an incomplete stream.
        try (GZIPOutputStream gz = new GZIPOutputStream(zipped)) {
            gz.write(plain);
        }
        return zipped.toByteArray();
    }

    @Test
    public void roundTripKeepsEveryByteOfALargeChineseBody() throws Exception {
        StringBuilder json = new StringBuilder("{\"code\":200,\"data\":[");
        // Each entry is about 38 UTF-8 bytes, so 2000 entries make roughly 76,000 bytes of plain
        // text.
        for (int i = 0; i < 2000; i++) {
            json.append("{\"id\":").append(i).append(",\"name\":\"英超联赛").append(i).append("\"},");
        }
        json.append("{}],\"msg\":\"成功\"}");
        byte[] plain = json.toString().getBytes(StandardCharsets.UTF_8);
        byte[] back = CompressUtils.uncompress(gzip(plain));
        assertEquals(json.toString(), new String(back, StandardCharsets.UTF_8));
        assertEquals(plain.length, back.length);
    }
}
