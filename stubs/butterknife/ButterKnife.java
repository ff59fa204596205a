// Stand-in for ButterKnife's entry point: builds the activity's generated <Activity>_ViewBinding
// (same package) on the activity's window view, which sets its fields and click listeners.
package butterknife;

import android.app.Activity;
import android.view.View;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public final class ButterKnife {

    private ButterKnife() {
    }

    public static Unbinder bind(Activity target) {
        View source = target.getWindow().getDecorView();
        Class<?> targetClass = target.getClass();
        Class<?> bindingClass;
        try {
            bindingClass = Class.forName(targetClass.getName() + "_ViewBinding", true, targetClass.getClassLoader());
        } catch (ClassNotFoundException e) {
            // Nothing to bind for this activity.
            return new Unbinder() {
            };
        }
        try {
            Constructor<?> constructor = bindingClass.getConstructor(targetClass, View.class);
            return (Unbinder) constructor.newInstance(target, source);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new RuntimeException("Unable to create binding instance.", cause);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Unable to create binding for " + targetClass.getName(), e);
        }
    }
}
