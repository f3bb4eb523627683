// Stand-in for RecyclerView internals the decompiled runnables wrote as R8 field and method names
// (mPostedAnimatorRunner, StaggeredGridLayoutManager.checkForGaps): reached by reflection on the served classes.
package app.dispatch;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class RecyclerInternals {
    private RecyclerInternals() {
    }

    public static void clearPostedAnimatorRunner(RecyclerView recyclerView) {
        try {
            Field field = RecyclerView.class.getDeclaredField("mPostedAnimatorRunner");
            field.setAccessible(true);
            field.setBoolean(recyclerView, false);
        } catch (ReflectiveOperationException e) {
            // Any reflection failure is rethrown here as IllegalStateException, whereas
            // RecyclerView sets this flag directly and cannot fail this way.
            throw new IllegalStateException(e);
        }
    }

    public static boolean checkForGaps(StaggeredGridLayoutManager layoutManager) {
        try {
            Method method = StaggeredGridLayoutManager.class.getDeclaredMethod("checkForGaps");
            method.setAccessible(true);
            return (Boolean) method.invoke(layoutManager);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
