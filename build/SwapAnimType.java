/*
 * Build step, run on target/resources.ap_ after aapt. The code names its anims by number at type
 * id 1 (0x7f01002c to 0x7f01002f), but Debian's aapt always gives type 1 to attr and aborts when
 * another type is pinned there. So public.xml pins the anims at type 2, and this swaps types 1 and
 * 2 in resources.arsc: the ids of the typeSpec and type chunks of the package, and the names
 * "attr" and "anim" in its type string pool.
 */
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

public class SwapAnimType {
    private static final int PACKAGE_CHUNK = 0x0200;
    private static final int TYPE_CHUNK = 0x0201;
    private static final int TYPE_SPEC_CHUNK = 0x0202;

    /**
     * Rewrites the APK in memory and then writes it over the same path. The whole archive is
     * buffered, so the input is already closed when Files.write replaces it. Each entry is copied
     * under its name only. Entries other than resources.arsc are therefore written with
     * ZipOutputStream's default compression.
     */
    public static void main(String[] args) throws IOException {
        Path apk = Paths.get(args[0]);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(apk));
                ZipOutputStream zip = new ZipOutputStream(out)) {
            for (ZipEntry entry; (entry = in.getNextEntry()) != null; ) {
                // Reads the entry's whole content. swapTypes needs the complete table, and the CRC
                // must cover every byte.
                byte[] data = in.readAllBytes();
                ZipEntry copy = new ZipEntry(entry.getName());
                if (entry.getName().equals("resources.arsc")) {
                    swapTypes(data);
                    CRC32 crc = new CRC32();
                    crc.update(data);
                    // A STORED entry must carry its size and CRC before putNextEntry is called, or
                    // ZipOutputStream throws. That is why the CRC is computed after the patch and
                    // set here.
                    copy.setMethod(ZipEntry.STORED);
                    copy.setSize(data.length);
                    copy.setCrc(crc.getValue());
                }
                zip.putNextEntry(copy);
                zip.write(data);
                zip.closeEntry();
            }
        }
        // Runs only after both streams have closed. By then the buffer holds a complete archive,
        // central directory included.
        Files.write(apk, out.toByteArray());
    }

    /**
     * Patches the table in place. The table header's size, at offset 2, gives the first chunk.
     * Chunks are then skipped by their 32-bit total size, at offset 4, until a package chunk
     * appears. Only that first package is patched.
     */
    private static void swapTypes(byte[] data) {
        ByteBuffer arsc = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
        int pkg = arsc.getShort(2);
        while (arsc.getShort(pkg) != PACKAGE_CHUNK) {
            pkg += arsc.getInt(pkg + 4);
        }
        // Package header: chunk header (8), id (4), name (256), then the type string pool's offset.
        int typeStrings = pkg + arsc.getInt(pkg + 268);
        int end = pkg + arsc.getInt(pkg + 4);
        // Child chunks begin after the package header, whose size is also at offset 2. end keeps
        // the scan inside this package.
        for (int chunk = pkg + arsc.getShort(pkg + 2); chunk < end; chunk += arsc.getInt(chunk + 4)) {
            int type = arsc.getShort(chunk);
            // Both typeSpec and type chunks hold their type id in the byte at offset 8. Ids other
            // than 1 and 2 are left as they are.
            if ((type == TYPE_CHUNK || type == TYPE_SPEC_CHUNK) && (data[chunk + 8] == 1 || data[chunk + 8] == 2)) {
                // 3 minus the id maps 1 to 2 and 2 to 1.
                data[chunk + 8] = (byte) (3 - data[chunk + 8]);
            } else if (chunk == typeStrings) {
                // The pool's flags say whether its strings are UTF-8 or UTF-16.
                Charset charset = (arsc.getInt(chunk + 16) & 0x100) != 0 ? StandardCharsets.UTF_8 : StandardCharsets.UTF_16LE;
                // Both names have four characters, so their encoded bytes have equal length: 4 in
                // UTF-8, 8 in UTF-16. Swapping them in place keeps every string offset and length
                // in the pool valid.
                byte[] attr = "attr".getBytes(charset);
                byte[] anim = "anim".getBytes(charset);
                int chunkEnd = chunk + arsc.getInt(chunk + 4);
                // indexOf throws if either name is missing. The build step then fails instead of
                // writing a half-swapped table.
                int attrAt = indexOf(data, chunk, chunkEnd, attr);
                int animAt = indexOf(data, chunk, chunkEnd, anim);
                System.arraycopy(anim, 0, data, attrAt, anim.length);
                System.arraycopy(attr, 0, data, animAt, attr.length);
            }
        }
    }

    /**
     * Finds the first index at which the whole pattern fits before to and matches byte for byte.
     * If there is none, it throws IllegalStateException.
     */
    private static int indexOf(byte[] data, int from, int to, byte[] pattern) {
        for (int at = from; at + pattern.length <= to; at++) {
            if (Arrays.equals(data, at, at + pattern.length, pattern, 0, pattern.length)) {
                return at;
            }
        }
        throw new IllegalStateException("no " + new String(pattern, StandardCharsets.ISO_8859_1) + " in the type strings");
    }
}
