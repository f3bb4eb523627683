// Stand-in for Readium's SingleFragmentFactory: a FragmentFactory that builds one fragment class with a creator function.
package org.readium.r2.navigator.util;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;

import kotlin.jvm.functions.Function0;

public class SingleFragmentFactory extends FragmentFactory {
    private final Class<?> fragmentClass;
    private final Function0<?> creator;

    public SingleFragmentFactory(Class<?> fragmentClass, Function0<?> creator) {
        this.fragmentClass = fragmentClass;
        this.creator = creator;
    }

    @Override
    public Fragment instantiate(ClassLoader classLoader, String className) {
        if (className.equals(fragmentClass.getName())) return (Fragment) creator.invoke();
        return super.instantiate(classLoader, className);
    }
}
