/*
 * Rewrites android.support class names to their androidx or material names inside every class file
 * under a folder, in place. main walks the folder and hands each file's bytes to rewrite. rewrite
 * copies the constant pool entry by entry and passes each Utf8 entry through map. map replaces
 * every occurrence of the old prefix using the first RULES entry that matches there. A file is
 * written back only when some entry changed, and a name with no rule stops the run with an
 * IOException.
 */
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * The build's jetifier, for libraries published against the old support library (SmartRefreshLayout
 * 2.x): rewrites the android.support class names in every class file under the given folder to
 * their androidx (and material) names, in place. Run from src/build/aapt.sh as
 * {@code java src/build/Jetify.java DIR}. Fails on an android.support name it has no rule for.
 */
public class Jetify {

    /** Old name prefix, new name prefix; the first matching rule wins. */
    private static final String[][] RULES = {
            {"android/support/annotation/", "androidx/annotation/"},
            {"android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"},
            {"android/support/v4/view/", "androidx/core/view/"},
            {"android/support/v4/content/", "androidx/core/content/"},
            {"android/support/v4/widget/", "androidx/core/widget/"},
            {"android/support/v4/app/", "androidx/fragment/app/"},
            {"android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"},
            {"android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"},
            {"android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"},
    };
    /**
     * Every occurrence of this prefix must match some rule; map throws for one that doesn't.
     */
    private static final String OLD = "android/support/";

    public static void main(String[] args) throws IOException {
        List<Path> classes;
        // The paths are collected and the walk closed before any file is written back.
        try (Stream<Path> files = Files.walk(Path.of(args[0]))) {
            classes = files.filter(p -> p.toString().endsWith(".class")).collect(Collectors.toList());
        }
        for (Path file : classes) {
            byte[] in = Files.readAllBytes(file);
            byte[] out = rewrite(in, file);
            // Null means no entry changed, so unchanged files are not written at all.
            if (out != null) {
                Files.write(file, out);
            }
        }
    }

    /** The class file with its names rewritten, or null when it has none to rewrite. */
    private static byte[] rewrite(byte[] bytes, Path file) throws IOException {
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(bytes));
        // The 256 extra bytes are room for names that grow; the stream still grows past that if
        // needed.
        ByteArrayOutputStream buffer = new ByteArrayOutputStream(bytes.length + 256);
        DataOutputStream out = new DataOutputStream(buffer);
        out.writeInt(in.readInt());      // magic
        out.writeInt(in.readInt());      // minor, major version
        // The count is one more than the number of slots, because slot 0 is unused; that is why
        // the loop starts at 1. It is copied as is, since no entry is added or removed.
        int count = in.readUnsignedShort();
        out.writeShort(count);
        boolean changed = false;
        for (int i = 1; i < count; i++) {
            int tag = in.readUnsignedByte();
            out.writeByte(tag);
            switch (tag) {
                case 1: // Utf8
                    // readUTF and writeUTF use the same two-byte length and modified UTF-8 as
                    // class files, so the entry is decoded and re-encoded with its new length.
                    // Every Utf8 entry goes through map, string literals included, not only class
                    // names and descriptors.
                    String text = in.readUTF();
                    String mapped = map(text, file);
                    changed |= !mapped.equals(text);
                    out.writeUTF(mapped);
                    break;
                case 5: // Long
                case 6: // Double: takes two slots
                    out.writeLong(in.readLong());
                    i++;
                    break;
                // Integer, float, field, method and interface-method references, name-and-type,
                // dynamic and invoke-dynamic entries each carry four bytes.
                case 3: case 4: case 9: case 10: case 11: case 12: case 17: case 18:
                    out.writeInt(in.readInt());
                    break;
                // Class, string, method type, module and package entries each carry one two-byte
                // index.
                case 7: case 8: case 16: case 19: case 20:
                    out.writeShort(in.readUnsignedShort());
                    break;
                // A reference-kind byte, then a two-byte index.
                case 15: // MethodHandle
                    out.writeByte(in.readUnsignedByte());
                    out.writeShort(in.readUnsignedShort());
                    break;
                // An unknown entry's size can't be known, so nothing after it could be read.
                default:
                    throw new IOException(file + ": unknown constant pool tag " + tag);
            }
        }
        if (!changed) {
            return null;
        }
        // Everything after the pool refers to entries by index, never by byte offset, so it is
        // copied unchanged even though the pool's length changed.
        in.transferTo(out);
        out.flush();
        return buffer.toByteArray();
    }

    private static String map(String text, Path file) throws IOException {
        // Example: for "(Landroid/support/v4/view/ViewPager;)V", at is 2 and "(L" is kept. The
        // ViewPager rule adds its new name, and from becomes 2+33=35. No later match exists, so
        // ";)V" is appended, giving "(Landroidx/viewpager/widget/ViewPager;)V".
        int at = text.indexOf(OLD);
        if (at < 0) {
            return text;
        }
        StringBuilder result = new StringBuilder();
        int from = 0;
        // Each pass copies the text before the match, swaps the matched prefix and searches again
        // after it, so a descriptor naming several old classes is rewritten in full.
        while (at >= 0) {
            result.append(text, from, at);
            String[] rule = null;
            for (String[] candidate : RULES) {
                if (text.startsWith(candidate[0], at)) {
                    rule = candidate;
                    break;
                }
            }
            if (rule == null) {
                // Files written back before this one stay rewritten.
                throw new IOException(file + ": no androidx name for " + text.substring(at));
            }
            result.append(rule[1]);
            from = at + rule[0].length();
            at = text.indexOf(OLD, from);
        }
        return result.append(text.substring(from)).toString();
    }
}
