package store;

import androidx.compose.runtime.external.kotlinx.collections.immutable.internal.EndOfChain;

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.persistentOrderedSet.PersistentOrderedSetIterator;

import kotlin.collections.AbstractSet;

import androidx.compose.runtime.external.kotlinx.collections.immutable.ImmutableSet;

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMap;

import java.util.Iterator;

/**
 * Set view over the keys of a PersistentHashMap. Size and membership come from the trie, and iteration
 * order from PersistentOrderedSetIterator starting at rootKey.
 */
public final class NodeMap extends AbstractSet implements ImmutableSet {

	@Override
	public final int getSize() {
		return this.node.getSize();
	}

	@Override
	public final boolean contains(Object element) {
		return ((java.util.Map) this.node).containsKey(element);
	}

	public NodeMap(Object aRootKey, Object aDefaultValue, PersistentHashMap aNode) {
		this.rootKey = aRootKey;
		this.defaultValue = aDefaultValue;
		this.node = aNode;
	}

	public final Object rootKey;
	public final Object defaultValue;

	public final PersistentHashMap node;

	@Override
	public final Iterator iterator() {
		return new PersistentOrderedSetIterator(this.rootKey, this.node);
	}

	public static final NodeMap EMPTY;

	static {
		EndOfChain end = EndOfChain.INSTANCE;
		// The shared empty set uses EndOfChain.INSTANCE as both rootKey and defaultValue over
		// PersistentHashMap's empty map.
		EMPTY = new NodeMap(end, end, PersistentHashMap.Companion.emptyOf$runtime_release());
	}

}
