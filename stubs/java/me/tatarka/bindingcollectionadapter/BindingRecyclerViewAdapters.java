// Stand-in for the unserved library me.tatarka.bindingcollectionadapter 1.x: only the members this
// app calls, written from its callers.
package me.tatarka.bindingcollectionadapter;

import android.support.v7.widget.RecyclerView;

import java.util.List;

import me.tatarka.bindingcollectionadapter.factories.BindingRecyclerViewAdapterFactory;

/**
 * The RecyclerView binding adapters that the generated bindings call.
 */
public class BindingRecyclerViewAdapters {

    private static final BindingRecyclerViewAdapterFactory DEFAULT_FACTORY = new BindingRecyclerViewAdapterFactory() {
        @Override
        public <T> BindingRecyclerViewAdapter<T> create(RecyclerView recyclerView, ItemViewArg<T> arg) {
            return new BindingRecyclerViewAdapter<>(arg);
        }
    };

    /**
     * The first call puts a new adapter on the RecyclerView; later calls hand the existing adapter
     * the current item views and items. Without item views there is nothing to show.
     */
    @SuppressWarnings("unchecked")
    public static <T> void setAdapter(RecyclerView recyclerView, ItemViewArg<T> arg, List<T> items, BindingRecyclerViewAdapterFactory factory, BindingRecyclerViewAdapter.ItemIds<T> itemIds) {
        if (arg == null) {
            return;
        }
        if (factory == null) {
            factory = DEFAULT_FACTORY;
        }
        BindingRecyclerViewAdapter<T> adapter = (BindingRecyclerViewAdapter<T>) recyclerView.getAdapter();
        if (adapter == null) {
            adapter = factory.create(recyclerView, arg);
            adapter.setItemIds(itemIds);
            adapter.setItems(items);
            recyclerView.setAdapter(adapter);
        } else {
            adapter.setItemViewArg(arg);
            adapter.setItems(items);
        }
    }

    public static void setLayoutManager(RecyclerView recyclerView, LayoutManagers.LayoutManagerFactory layoutManagerFactory) {
        if (layoutManagerFactory != null) {
            recyclerView.setLayoutManager(layoutManagerFactory.create(recyclerView));
        }
    }

    /**
     * A factory of the named adapter class, which needs a constructor taking an ItemViewArg.
     */
    public static BindingRecyclerViewAdapterFactory toRecyclerViewAdapterFactory(final String className) {
        return new BindingRecyclerViewAdapterFactory() {
            @Override
            @SuppressWarnings("unchecked")
            public <T> BindingRecyclerViewAdapter<T> create(RecyclerView recyclerView, ItemViewArg<T> arg) {
                try {
                    return (BindingRecyclerViewAdapter<T>) Class.forName(className).getConstructor(ItemViewArg.class).newInstance(arg);
                } catch (ReflectiveOperationException e) {
                    throw new RuntimeException("Cannot create adapter " + className, e);
                }
            }
        };
    }
}
