// Stand-in for the Huawei DTE annotations (not served): marks a class copied from another path.
package com.huawei.dte.annotation.utils;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface Copy {
    String classPath();
}
