/*
 * Keeps at most capacity elements when filled through add(T): each add beyond the cap first drops
 * the oldest, head element.
 */
package cn.belrotec.score.utils;

import java.util.LinkedList;

public class FixSizeLinkedListUtils<T> extends LinkedList<T> {

	private static final long serialVersionUID = 3292612616231532364L;
	private int capacity;

	public FixSizeLinkedListUtils(int capacity) {
		this.capacity = capacity;
	}

	@Override
	public boolean add(T e) {
		if (this.size() + 1 > capacity) {
			super.removeFirst();
		}
		return super.add(e);
	}
}
