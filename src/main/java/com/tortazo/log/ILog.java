package com.tortazo.log;

/**
 * A log sink. The forms without a tag take it from the calling class.
 */
public interface ILog {
    void v(String TAG, String sFormat, Object... args);

    void d(String TAG, String sFormat, Object... args);

    void i(String TAG, String sFormat, Object... args);

    void w(String TAG, String sFormat, Object... args);

    void e(String TAG, String sFormat, Object... args);

    void v(String sFormat, Object... args);

    void d(String sFormat, Object... args);

    void i(String sFormat, Object... args);

    void w(String sFormat, Object... args);

    void e(String sFormat, Object... args);
}
