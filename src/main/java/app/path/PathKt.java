/*
 * Parses and joins okio paths at the byte level, handling both '/' and backslash separators.
 * rootLength measures a path's root prefix. resolve appends a child path to a parent unless the
 * child has its own root. buildPath turns a raw byte buffer into a path: it collapses leading
 * separators, keeps a Windows drive or UNC prefix, splits on either separator and drops '.' and
 * empty segments. findSeparator and the two separatorOf overloads pick which separator byte the
 * joined result uses.
 */
package app.path;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import okio.Buffer;
import okio.ByteString;
import okio.Path;

import java.io.EOFException;
import java.util.ArrayList;

public abstract class PathKt {
    public static final ByteString SLASH;
    public static final ByteString BACKSLASH;
    /**
     * Used as a byte set with indexOfElement, so segments split on either separator whatever
     * separator the output uses.
     */
    public static final ByteString SLASH_BACKSLASH;
    public static final ByteString DOT;
    public static final ByteString DOT_DOT;

    static {
        SLASH = ByteString.encodeUtf8("/");
        BACKSLASH = ByteString.encodeUtf8("\\");
        SLASH_BACKSLASH = ByteString.encodeUtf8("/\\");
        DOT = ByteString.encodeUtf8(".");
        DOT_DOT = ByteString.encodeUtf8("..");
    }

    // byte values: 47 is '/', 92 is a backslash, 58 is ':'
    public static final int rootLength(Path path) {
        // Returns the length of the root prefix, or -1 for a relative or empty path: 1 for a
        // leading '/' or a single backslash, 3 for a drive root such as "C:\", and for a UNC path
        // the index of the backslash after the server name.
        ByteString bytes = path.getBytes$okio();
        int size = bytes.size();
        if (size == 0) return -1;
        if (bytes.getByte(0) == 47) return 1;
        if (bytes.getByte(0) == 92) {
            if (bytes.size() > 2 && bytes.getByte(1) == 92) {

                 Intrinsics.checkNotNullParameter(BACKSLASH, "other");
                 // Searches from index 2 to skip the two leading backslashes; for "\\srv\share"
                 // the match is at 5, so the root is "\\srv", and "\\srv" alone yields its full
                 // size 5.
                 int index = bytes.indexOf(BACKSLASH, 2);
                 return index == -1 ? bytes.size() : index;

            }
            // A lone backslash counts as a one-byte root, and so do exactly two backslashes, since
            // the UNC branch needs a size above 2.
            return 1;
        }
        // A drive root needs its backslash: "C:\x" has root length 3, but "C:x" and "C:" return
        // -1. The letter is checked as ASCII a-z or A-Z.
        if (bytes.size() > 2 && bytes.getByte(1) == 58 && bytes.getByte(2) == 92) {
            char letter = (char) bytes.getByte(0);
            if (('a' <= letter && letter < '{') || ('A' <= letter && letter < '[')) {
                return 3;
            }
        }
        return -1;
    }

    /**
     * Example: resolving "c" against "a/b" writes "a/b" + "/" + "c" and builds "a/b/c"; against an
     * empty path no separator is added, so the result is the child rebuilt on its own.
     */
    public static final Path resolve(Path path, Path child, boolean normalize) throws EOFException {
         Intrinsics.checkNotNullParameter(path, "<this>");
         Intrinsics.checkNotNullParameter(child, "child");
         // A child with a root, or with a volume letter, replaces path entirely.
         if (rootLength(child) != -1 || child.volumeLetter() != null) return child;
         // The separator comes from path, then from child, and only then from Path.DIRECTORY_SEPARATOR.
         ByteString separator = findSeparator(path);
         if (separator == null) {
             separator = findSeparator(child);
             if (separator == null) separator = separatorOf(Path.DIRECTORY_SEPARATOR);
         }
         Buffer buffer = new Buffer();
         buffer.write(path.getBytes$okio());
         // Skipping the separator for an empty parent avoids a leading separator, which buildPath
         // would treat as a root.
         if (buffer.size() > 0) buffer.write(separator);
         buffer.write(child.getBytes$okio());
         // buildPath consumes the buffer; normalize decides whether '..' segments cancel earlier
         // ones.
         return buildPath(buffer, normalize);
    }

    /**
     * A slash anywhere wins over backslashes, so "a\b/c" yields SLASH; null means the path has no
     * separator at all.
     */
    public static final ByteString findSeparator(Path path) {
         ByteString bytes = path.getBytes$okio();
         if (bytes.indexOf(SLASH) != -1) return SLASH;
         if (path.getBytes$okio().indexOf(BACKSLASH) != -1) return BACKSLASH;
         return null;
    }

    /**
     * Drains source: each pass of the outer loop reads one leading separator, counts it and takes
     * the first as the output separator, until the next byte is not a separator.
     */
    public static final Path buildPath(Buffer source, boolean normalize) throws EOFException {
         Buffer result = new Buffer();
         int leadingSlashes = 0;
         ByteString separator = null;
         while (true) {
             if (!source.rangeEquals(0, SLASH) && !source.rangeEquals(0, BACKSLASH)) {
                 // Two or more leading backslashes mark a UNC path, whose double prefix is kept;
                 // any other run of leading separators collapses to one, so "//a" becomes "/a".
                 boolean windowsUnc = leadingSlashes >= 2 && Intrinsics.areEqual(separator, BACKSLASH);
                 ByteString slashes = SLASH_BACKSLASH;
                 if (windowsUnc) {
                     Intrinsics.checkNotNull(separator);
                     result.write(separator);
                     result.write(separator);
                 } else if (leadingSlashes > 0) {
                     Intrinsics.checkNotNull(separator);
                     result.write(separator);
                 } else {
                     long firstSlash = source.indexOfElement(slashes);
                     if (separator == null) {
                         // With no leading separator, the first separator found in the rest of the
                         // path decides the output separator, falling back to the platform's.
                         separator = firstSlash == -1 ? separatorOf(Path.DIRECTORY_SEPARATOR) : separatorOf(source.getByte(firstSlash));
                     }
                     // keep a drive letter such as "C:" or "C:\"
                     if (Intrinsics.areEqual(separator, BACKSLASH) && source.size() >= 2 && source.getByte(1L) == 58) {
                         char letter = (char) source.getByte(0L);
                         if (('a' <= letter && letter < '{') || ('A' <= letter && letter < '[')) {
                             // Writing from source moves the bytes out of it, so the drive prefix
                             // is not split again below: "C:\x" keeps "C:\" and "C:x" keeps "C:".
                             if (firstSlash == 2) {
                                 result.write(source, 3L);
                             } else {
                                 result.write(source, 2L);
                             }
                         }
                     }
                 }
                 // Any written prefix, whether a root or a drive, makes the path absolute for the
                 // '..' rules below.
                 boolean absolute = result.size() > 0;
                 ArrayList parts = new ArrayList();
                 while (source.size() != 0) {
                     long nextSlash = source.indexOfElement(slashes);
                     ByteString part;
                     if (nextSlash == -1) {
                         part = source.readByteString(source.size());
                     } else {
                         part = source.readByteString(nextSlash);
                         // Consumes the separator itself, which belongs to no segment.
                         source.readByte();
                     }
                     if (Intrinsics.areEqual(part, DOT_DOT)) {
                         // A '..' directly under a root is dropped, since nothing lies above it:
                         // "/../a" becomes "/a" with or without normalize.
                         if (absolute && parts.isEmpty()) {
                             continue;
                         }
                         // With normalize, '..' removes the previous segment unless the path is
                         // relative and there is nothing to remove, or the previous segment is
                         // itself '..'; for example "a/../../b" becomes "../b".
                         if (normalize && (absolute || !parts.isEmpty() && !Intrinsics.areEqual(CollectionsKt.last(parts), DOT_DOT))) {
                             // In a UNC path the first segment is the server name, so '..' does
                             // not remove it: with normalize, "\\srv\..\x" becomes "\\srv\x".
                             if (windowsUnc && parts.size() == 1 || parts.isEmpty()) {
                                 continue;
                             }
                             parts.remove(CollectionsKt.getLastIndex(parts));
                             continue;
                         }
                         // Without normalize every '..' is kept, so "a/../b" stays "a/../b".
                         parts.add(part);
                         continue;
                     }
                     // Dropping '.' and empty segments collapses both "a/./b" and "a//b" to "a/b".
                     if (!Intrinsics.areEqual(part, DOT) && !Intrinsics.areEqual(part, ByteString.EMPTY)) {
                         parts.add(part);
                     }
                 }
                 int size = parts.size();
                 for (int index = 0; index < size; index++) {
                     if (index > 0) result.write(separator);
                     result.write((ByteString) parts.get(index));
                 }
                 // A path that reduces to nothing, such as "" or, with normalize, "a/..", becomes
                 // ".".
                 if (result.size() == 0) result.write(DOT);
                 return new Path(result.readByteString(result.size()));
             }
             byte leading = source.readByte();
             if (separator == null) separator = separatorOf(leading);
             leadingSlashes++;
         }
    }

    /**
     * Throws for any byte other than '/' or backslash, so callers pass a byte found by
     * indexOfElement(SLASH_BACKSLASH) or read as a leading separator.
     */
    public static final ByteString separatorOf(byte value) {
         if (value == 47) return SLASH;
         if (value == 92) return BACKSLASH;
         throw new IllegalArgumentException("not a directory separator: " + value);
    }

    /**
     * Maps the platform separator string; any other string throws.
     */
    public static final ByteString separatorOf(String str) {
         if (Intrinsics.areEqual(str, "/")) return SLASH;
         if (Intrinsics.areEqual(str, "\\")) return BACKSLASH;
         throw new IllegalArgumentException("not a directory separator: " + str);
    }
}
