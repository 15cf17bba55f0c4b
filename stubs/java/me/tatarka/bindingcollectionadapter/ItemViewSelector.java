// Stand-in for the unserved library me.tatarka.bindingcollectionadapter 1.x: only the members this
// app calls, written from its callers.
package me.tatarka.bindingcollectionadapter;

/**
 * Chooses the layout and binding variable of the item at a position.
 */
public interface ItemViewSelector<T> {
    void select(ItemView itemView, int position, T item);

    int viewTypeCount();
}
