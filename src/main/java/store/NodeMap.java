package store;

import androidx.compose.runtime.external.kotlinx.collections.immutable.internal.EndOfChain;

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.persistentOrderedSet.PersistentOrderedSetIterator;

import kotlin.collections.AbstractSet;

import androidx.compose.runtime.external.kotlinx.collections.immutable.ImmutableSet;

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMap;

import java.util.Iterator;

/**
 * Set view over the keys of a PersistentHashMap. Size and membership come from the trie, and iteration
 * order from PersistentOrderedSetIterator starting at firstElement.
 */
public final class NodeMap extends AbstractSet implements ImmutableSet {

	@Override
	public final int getSize() {
		return this.hashMap.getSize();
	}

	@Override
	public final boolean contains(Object element) {
		return ((java.util.Map) this.hashMap).containsKey(element);
	}

	public NodeMap(Object firstElement, Object lastElement, PersistentHashMap hashMap) {
		this.firstElement = firstElement;
		this.lastElement = lastElement;
		this.hashMap = hashMap;
	}

	public final Object firstElement;
	public final Object lastElement;

	public final PersistentHashMap hashMap;

	@Override
	public final Iterator iterator() {
		return new PersistentOrderedSetIterator(this.firstElement, this.hashMap);
	}

	public static final NodeMap EMPTY;

	static {
		EndOfChain end = EndOfChain.INSTANCE;
		// The shared empty set uses EndOfChain.INSTANCE as both firstElement and lastElement over
		// PersistentHashMap's empty map.
		EMPTY = new NodeMap(end, end, PersistentHashMap.Companion.emptyOf$runtime_release());
	}

}
