// Stand-in for the unserved library me.tatarka.bindingcollectionadapter 1.x: only the members this
// app calls, written from its callers.
package me.tatarka.bindingcollectionadapter;

/**
 * Wraps an ItemViewSelector; select fills the shared ItemView for one item.
 */
public class ItemViewArg<T> {
    final ItemViewSelector<T> selector;
    private final ItemView itemView = new ItemView();

    public ItemViewArg(ItemViewSelector<T> selector) {
        this.selector = selector;
    }

    public ItemView select(int position, T item) {
        selector.select(itemView, position, item);
        return itemView;
    }
}
