package media.scan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Objects;

/**
 * Flat node of the directory tree.
 * [path]          path of the directory.
 * [name]          name for display.
 * [deepCount]     number of audio files in this directory and its subdirectories.
 * [childCount]    number of direct subdirectories.
 * [parentPath]    path of the parent node in the tree, may be null.
 * [isRoot]        is a root of the directories tree.
 * directCount and deepDurationMs are always 0.
 */
public final class DirNode {

	/**
	 * Arguments put the counts first, unlike the field order. Callers must pass them positionally
	 * in this order.
	 */
	public DirNode(int aDeepCount, int aChildCount, String aPath, String aName, String aParentPath, boolean aIsRoot) {
		path = aPath;
		name = aName;
		deepCount = aDeepCount;
		childCount = aChildCount;
		parentPath = aParentPath;
		isRoot = aIsRoot;
	}

	@NonNull
	public final String path;

	@NonNull
	public final String name;

	public final int deepCount;

	public final int childCount;

	@Nullable
	public final String parentPath;

	public final boolean isRoot;

	/**
	 * All six fields take part. Two nodes for the same path with different counts or parents are
	 * not equal.
	 */
	@Override
	public final boolean equals(Object o) {
		if (this == o)
			return true;
		if (!(o instanceof DirNode))
			return false;
		DirNode other = (DirNode) o;
		if (!this.path.equals(other.path))
			return false;
		if (!Objects.equals(name, other.name))
			return false;
		if (deepCount != other.deepCount)
			return false;
		if (childCount != other.childCount)
			return false;
		if (!Objects.equals(parentPath, other.parentPath))
			return false;
		return isRoot == other.isRoot;
	}

	@Override
	public final int hashCode() {
		// directCount and deepDurationMs are constant 0 and folded into the hash
		int result = ((((path.hashCode() * 31 + Objects.hashCode(name)) * 961 + deepCount) * 31 + (int) 0L) * 31 + childCount) * 31;
		// A null parent contributes 0. isRoot adds 1231 or 1237, the values Boolean.hashCode uses.
		// Any field added to equals must be folded in here too.
		String parentPath = this.parentPath;
		return (result + (parentPath == null ? 0 : parentPath.hashCode())) * 31 + (isRoot ? 1231 : 1237);
	}

	@Override
	public final String toString() {
		// directCount and deepDurationMs are printed as fixed 0, matching the constants folded
		// into hashCode.
		return "DirNode(path=" + path + ", name=" + name + ", directCount=0, deepCount=" + deepCount
				+ ", deepDurationMs=0, childCount=" + childCount + ", parentPath=" + parentPath + ", isRoot=" + isRoot + ")";
	}

}
