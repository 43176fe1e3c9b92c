package store;

import chain.ChainEnd;

import iteration.OrderedSetIterator;

import kotlin.collections.AbstractSet;

import persistent.FrozenSet;

import trie.HashTrieMap;

import java.util.Iterator;

/**
 * Set view over the keys of a HashTrieMap. Size and membership come from the trie, and iteration
 * order from OrderedSetIterator starting at rootKey.
 */
public final class NodeMap extends AbstractSet implements FrozenSet {

	@Override
	public final int getSize() {
		return this.node.size;
	}

	@Override
	public final boolean contains(Object element) {
		return this.node.containsKey(element);
	}

	public NodeMap(Object aRootKey, Object aDefaultValue, HashTrieMap aNode) {
		this.rootKey = aRootKey;
		this.defaultValue = aDefaultValue;
		this.node = aNode;
	}

	public final Object rootKey;
	public final Object defaultValue;

	public final HashTrieMap node;

	@Override
	public final Iterator iterator() {
		return new OrderedSetIterator(this.rootKey, this.node);
	}

	public static final NodeMap EMPTY;

	static {
		ChainEnd end = ChainEnd.INSTANCE;
		// The shared empty set uses ChainEnd.INSTANCE as both rootKey and defaultValue over
		// HashTrieMap.EMPTY.
		EMPTY = new NodeMap(end, end, HashTrieMap.EMPTY);
	}

}
