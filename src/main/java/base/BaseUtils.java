/*
 * Screen helpers for toasts, hiding the keyboard and colours, plus reflection that reads a
 * screen's type arguments to find its view model class and inflate its binding. getVmClazz and
 * inflateBinding share typeArgument, which walks the owner's superclasses until one carries type
 * arguments.
 */
package base;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import app.ui.binding.ViewBindingInflaterWithParent;
import base.style.ToastType;
import kotlin.jvm.functions.Function1;

/**
 * Helpers of the base screens. A screen class declares its types as <VM, VB>: argument 0 is the
 * view model class, argument 1 the ViewBinding class.
 */
public final class BaseUtils {
    private BaseUtils() {
    }

    public static void showToast(Context context, ToastType type, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public static void toast(Context context, ToastType type, String msg) {
        showToast(context, type, msg);
    }

    @SuppressWarnings("unchecked")
    public static <VB extends ViewBinding> VB inflateBinding(Object owner, Function1<Class<?>, ViewBinding> inflater) {
        // For HomeFragment extends Base<HomeVM, FragmentHomeBinding>, index 1 yields
        // FragmentHomeBinding, which the given function turns into a binding; the cast to VB is
        // unchecked.
        return (VB) inflater.invoke(typeArgument(owner, 1));
    }

    public static <VB extends ViewBinding> VB inflateBinding(Fragment fragment, LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflateBinding(fragment, new ViewBindingInflaterWithParent(inflater, parent, attachToParent));
    }

    @SuppressWarnings("unchecked")
    public static <VM> Class<VM> getVmClazz(Object owner) {
        return (Class<VM>) typeArgument(owner, 0);
    }

    /** The type argument at index of the nearest parameterized superclass of the owner's class. */
    private static Class<?> typeArgument(Object owner, int index) {
        Type type = owner.getClass().getGenericSuperclass();
        // Climbs past plain subclasses, so a subclass of HomeFragment still finds Base<HomeVM,
        // FragmentHomeBinding>.
        while (!(type instanceof ParameterizedType)) {
            type = ((Class<?>) type).getGenericSuperclass();
        }
        // The cast needs a concrete class as the argument; a type variable there throws
        // ClassCastException.
        return (Class<?>) ((ParameterizedType) type).getActualTypeArguments()[index];
    }

    public static void hideKeyboard(Activity activity, View view) {
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses the view's window token, so the view must be attached to a window.
        manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static int getColor(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }
}
