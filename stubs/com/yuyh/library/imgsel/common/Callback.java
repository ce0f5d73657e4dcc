// Stand-in for the yuyh image-selector library (not served): base type of the app's selection
// callbacks; the code declares no member of it of its own.
package com.yuyh.library.imgsel.common;

public interface Callback {
}
