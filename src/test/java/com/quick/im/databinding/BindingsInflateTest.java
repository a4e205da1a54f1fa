/*
 * Finds every generated view-binding class by listing the directory that holds
 * ActivityLoginBinding's class file, then calls each class's static inflate through reflection
 * with an inflater themed by AppTheme. Failures are collected rather than thrown, so a single run
 * reports every binding whose layout fails to inflate or that returns null. The count check makes
 * sure the listing found the bindings, since an almost empty directory would let the test pass
 * without checking anything.
 */
package com.quick.im.databinding;

import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.kqndsb.eabiibar.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/** Every binding class of the app inflates its layout in the app's theme and finds the views it binds. */
@RunWith(RobolectricTestRunner.class)
public class BindingsInflateTest {

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        String pkg = getClass().getPackage().getName();
        // new File(URI) accepts only file: URIs, so this needs the compiled classes as plain files
        // in a directory.
        File dir = new File(ActivityLoginBinding.class.getResource("ActivityLoginBinding.class").toURI()).getParentFile();
        // Theme attributes referenced by the layouts resolve against AppTheme through this
        // wrapper.
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        List<String> failed = new ArrayList<>();
        int count = 0;
        for (String file : dir.list()) {
            if (!file.endsWith("Binding.class")) {
                continue;
            }
            // Strips the six-character .class suffix to get the class name, for example
            // ActivityLoginBinding.class becomes ActivityLoginBinding.
            Class<?> type = Class.forName(pkg + "." + file.substring(0, file.length() - 6));
            count++;
            // Each binding gets a fresh parent, which lets inflate build layout params without
            // attaching the view, since attach is false.
            FrameLayout parent = new FrameLayout(inflater.getContext());
            try {
                Object binding;
                try {
                    binding = type.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class).invoke(null, inflater, parent, false);
                } catch (NoSuchMethodException merge) {
                    binding = type.getMethod("inflate", LayoutInflater.class, ViewGroup.class).invoke(null, inflater, parent);
                }
                if (binding == null) {
                    failed.add(type.getSimpleName() + ": null");
                }
            } catch (InvocationTargetException e) {
                // Reflection wraps the inflation error, and its cause carries the real error.
                failed.add(type.getSimpleName() + ": " + e.getCause());
            }
        }
        // More than 100 classes must be found.
        assertTrue("no binding classes found", count > 100);
        assertTrue(String.join("\n", failed), failed.isEmpty());
    }
}
