/*
 * Function1 that treats its argument as a Number index and calls items.get(index), discards the
 * element and returns null. Every kind value, including any outside 0–8, runs the same three
 * steps, so kind does not change the outcome. An index outside the list makes List.get throw
 * IndexOutOfBoundsException. An argument that is not a Number throws ClassCastException at the
 * cast.
 */
package app.player;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class IndexedItemGetter extends Lambda implements Function1 {
	
	public final int kind;
	public final List items;
	
	public IndexedItemGetter(int kind, List items) {
		// The arity passed to Lambda is 1, matching the single-argument invoke below.
		super(1);
		this.kind = kind;
		this.items = items;
	}
	
	@Override
	public final Object invoke(Object t) {
		// All ten arms are identical, so the chosen branch affects nothing observable.
		switch (kind) {
			case 0: {
				int index = ((Number) t).intValue();
				items.get(index);
				return null;
			}
			case 1: {
				int index = ((Number) t).intValue();
				items.get(index);
				return null;
			}
			case 2: {
				int index = ((Number) t).intValue();
				items.get(index);
				return null;
			}
			case 3: {
				int index = ((Number) t).intValue();
				items.get(index);
				return null;
			}
			case 4: {
				int index = ((Number) t).intValue();
				items.get(index);
				return null;
			}
			case 5: {
				int index = ((Number) t).intValue();
				items.get(index);
				return null;
			}
			case 6: {
				int index = ((Number) t).intValue();
				items.get(index);
				return null;
			}
			case 7: {
				int index = ((Number) t).intValue();
				items.get(index);
				return null;
			}
			case 8: {
				int index = ((Number) t).intValue();
				items.get(index);
				return null;
			}
			default: {
				int index = ((Number) t).intValue();
				items.get(index);
				return null;
			}
		}
	}
}
