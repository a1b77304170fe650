/*
 * Stand-in for the net SDK's multipart serializer (outside code, not served): writes params as a
 * multipart/form-data body; File values go as file parts, any other value as its text.
 */
package multipart;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.SequenceInputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.UUID;
import java.util.Vector;

public class MultipartSerializer {

    private final String boundary = "----" + UUID.randomUUID().toString().replace("-", "");

    public String getBoundary() {
        return boundary;
    }

    /**
     * The body streams file contents as it is read, so files are opened here and read later.
     */
    public InputStream serialize(Map<String, ?> params) throws IOException {
        Vector<InputStream> parts = new Vector<>();
        for (Map.Entry<String, ?> entry : params.entrySet()) {
            Object value = entry.getValue();
            StringBuilder head = new StringBuilder("--").append(boundary)
                    .append("\r\nContent-Disposition: form-data; name=\"").append(entry.getKey()).append('"');
            if (value instanceof File) {
                File file = (File) value;
                head.append("; filename=\"").append(file.getName())
                        .append("\"\r\nContent-Type: application/octet-stream\r\n\r\n");
                parts.add(text(head.toString()));
                parts.add(new FileInputStream(file));
            } else {
                parts.add(text(head.append("\r\n\r\n").append(value).toString()));
            }
            parts.add(text("\r\n"));
        }
        parts.add(text("--" + boundary + "--\r\n"));
        return new SequenceInputStream(parts.elements());
    }

    private static InputStream text(String s) {
        return new ByteArrayInputStream(s.getBytes(StandardCharsets.UTF_8));
    }
}
