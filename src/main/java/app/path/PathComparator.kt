package app.path

import java.io.File
import java.util.Locale
import media.scan.DirNode

/** The picker's sort by name, ignoring case: kind 3 orders DirNodes, kind 4 Files. */
class PathComparator(private val kind: Int) : Comparator<Any> {
    override fun compare(a: Any, b: Any): Int = when (kind) {
        3 -> (a as DirNode).name.lowercase(Locale.ROOT).compareTo((b as DirNode).name.lowercase(Locale.ROOT))
        else -> (a as File).name.lowercase(Locale.ROOT).compareTo((b as File).name.lowercase(Locale.ROOT))
    }
}
