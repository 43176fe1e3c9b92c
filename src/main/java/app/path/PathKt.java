package app.path;

import A1.h_2;

import app.audio.ui.AlbumDetailContent;

import O3.l_2;

import j3.m_2;
import j3.n_2;

import java.util.ArrayList;

/**
 * Path helpers that work on raw bytes and accept both '/' and '\' as separators.
 */
public abstract class PathKt {
    public static final O3.b_2 SLASH;
    public static final O3.b_2 BACKSLASH;
    public static final O3.b_2 SLASH_BACKSLASH;
    public static final O3.b_2 DOT;
    public static final O3.b_2 DOT_DOT;

    static {
        O3.b_2 empty = O3.b_2.n_3;
        SLASH = AlbumDetailContent.toUtf8Bytes("/");
        BACKSLASH = AlbumDetailContent.toUtf8Bytes("\\");
        SLASH_BACKSLASH = AlbumDetailContent.toUtf8Bytes("/\\");
        DOT = AlbumDetailContent.toUtf8Bytes(".");
        DOT_DOT = AlbumDetailContent.toUtf8Bytes("..");
    }

    // byte values: 47 is '/', 92 is a backslash, 58 is ':'
    public static final int rootLength(l_2 path) {
        O3.b_2 bytes = path.k;
        int size = bytes.b();
        if (size == 0) return -1;
        if (bytes.g(0) == 47) return 1;
        if (bytes.g(0) == 92) {
            if (bytes.b() > 2 && bytes.g(1) == 92) {

                 v3.j_2.f(BACKSLASH, "other");
                 int index = bytes.d(2, BACKSLASH.k);
                 return index == -1 ? bytes.b() : index;

            }
            return 1;
        }
        if (bytes.b() > 2 && bytes.g(1) == 58 && bytes.g(2) == 92) {
            char charAt = (char) bytes.g(0);
            // This accepts ASCII letters only, because '{' and '[' are the characters just after
            // 'z' and 'Z'.
            if (('a' <= charAt && charAt < '{') || ('A' <= charAt && charAt < '[')) {
                return 3;
            }
        }
        return -1;
    }

    public static final l_2 resolve(l_2 path, l_2 child, boolean normalize) {
         v3.j_2.f(path, "<this>");
         v3.j_2.f(child, "child");
         // A child with a root, or with a non-null g(), replaces path entirely.
         if (rootLength(child) != -1 || child.g() != null) return child;
         // The separator comes from path, then from child, and only then from l_2.l.
         O3.b_2 separator = findSeparator(path);
         if (separator == null) {
             separator = findSeparator(child);
             if (separator == null) separator = separatorOf(l_2.l);
         }
         O3.a_2 buffer = new O3.a_2();
         buffer.w(path.k);
         // A separator goes between the parts only when path is non-empty: "" + "a" gives "a",
         // while "x" + "a" gives "x/a".
         if (buffer.l > 0) buffer.w(separator);
         buffer.w(child.k);
         return buildPath(buffer, normalize);
    }

    public static final O3.b_2 findSeparator(l_2 path) {
         O3.b_2 bytes = path.k;
         // When a path contains both kinds, '/' wins.
         if (O3.b_2.e(bytes, SLASH) != -1) return SLASH;
         if (O3.b_2.e(path.k, BACKSLASH) != -1) return BACKSLASH;
         return null;
    }

    /**
     * Consumes source. Leading separators are counted and dropped first, and the first one fixes
     * the separator.
     */
    public static final l_2 buildPath(O3.a_2 source, boolean normalize) {
         O3.a_2 result = new O3.a_2();
         int leadingSlashes = 0;
         O3.b_2 separator = null;
         while (true) {
             if (!source.c(SLASH) && !source.c(BACKSLASH)) {
                 // Two or more leading backslashes keep a two-separator UNC prefix. Any other
                 // leading run collapses to one separator.
                 boolean windowsUnc = leadingSlashes >= 2 && v3.j_2.a(separator, BACKSLASH);
                 O3.b_2 slashes = SLASH_BACKSLASH;
                 if (windowsUnc) {
                     v3.j_2.c(separator);
                     result.w(separator);
                     result.w(separator);
                 } else if (leadingSlashes > 0) {
                     v3.j_2.c(separator);
                     result.w(separator);
                 } else {
                     long firstSlash = source.b(slashes);
                     if (separator == null) {
                         separator = firstSlash == -1 ? separatorOf(l_2.l) : separatorOf(source.a(firstSlash));
                     }
                     // keep a drive letter such as "C:" or "C:\"
                     if (v3.j_2.a(separator, BACKSLASH) && source.l >= 2 && source.a(1L) == 58) {
                         char charAt = (char) source.a(0L);
                         if (('a' <= charAt && charAt < '{') || ('A' <= charAt && charAt < '[')) {
                             if (firstSlash == 2) {
                                 result.v(source, 3L);
                             } else {
                                 result.v(source, 2L);
                             }
                         }
                     }
                 }
                 // Anything written so far makes the path absolute. ".." right after the root is
                 // then dropped, so "/../a" becomes "/a".
                 boolean absolute = result.l > 0;
                 ArrayList parts = new ArrayList();
                 while (source.l != 0) {
                     long nextSlash = source.b(slashes);
                     O3.b_2 part;
                     if (nextSlash == -1) {
                         part = source.k(source.l);
                     } else {
                         part = source.k(nextSlash);
                         source.g();
                     }
                     if (v3.j_2.a(part, DOT_DOT)) {
                         if (absolute && parts.isEmpty()) {
                             continue;
                         }
                         // With normalize, ".." removes the previous part. In a relative path
                         // whose last kept part is "..", it is kept instead, so "../../a" stays as
                         // written.
                         if (normalize && (absolute || !parts.isEmpty() && !v3.j_2.a(m_2.i0(parts), DOT_DOT))) {
                             // For UNC paths, the first part after the prefix is never removed.
                             if (windowsUnc && parts.size() == 1 || parts.isEmpty()) {
                                 continue;
                             }
                             parts.remove(n_2.R(parts));
                             continue;
                         }
                         parts.add(part);
                         continue;
                     }
                     // "." and empty parts from doubled separators are dropped, so "a//./b"
                     // becomes "a/b".
                     if (!v3.j_2.a(part, DOT) && !v3.j_2.a(part, O3.b_2.n_3)) {
                         parts.add(part);
                     }
                 }
                 int size = parts.size();
                 for (int index = 0; index < size; index++) {
                     if (index > 0) result.w(separator);
                     result.w((O3.b_2) parts.get(index));
                 }
                 // An empty result becomes ".", for example "a/.." with normalize.
                 if (result.l == 0) result.w(DOT);
                 return new l_2(result.k(result.l));
             }
             // Each pass of the outer loop eats one leading separator.
             byte leading = source.g();
             if (separator == null) separator = separatorOf(leading);
             leadingSlashes++;
         }
    }

    /**
     * Only '/' and '\' are accepted, and any other byte throws.
     */
    public static final O3.b_2 separatorOf(byte value) {
         if (value == 47) return SLASH;
         if (value == 92) return BACKSLASH;
         throw new IllegalArgumentException(h_2.D("not a directory separator: ", value));
    }

    public static final O3.b_2 separatorOf(String str) {
         if (v3.j_2.a(str, "/")) return SLASH;
         if (v3.j_2.a(str, "\\")) return BACKSLASH;
         throw new IllegalArgumentException("not a directory separator: " + str);
    }
}
