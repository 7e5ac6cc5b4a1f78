/*
 * Wraps a listener so that it receives the retrieved typeface, or the fallback given at
 * construction when retrieval fails. Either one reaches the listener only while the request has
 * not been cancelled.
 */
package app.theme;

import android.graphics.Typeface;

import androidx.annotation.RestrictTo;

import com.google.android.material.resources.TextAppearanceFontCallback;

/**
 * 未取消时把获取到的 Typeface 交给监听器.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class TypefaceCallback extends TextAppearanceFontCallback {

    public final TypefaceApplyListener callback;

    public final Typeface typeface;
    /**
     * Set by cancel and never reset, so no later result is delivered after cancelling.
     */
    public boolean cancelled;

    public TypefaceCallback(TypefaceApplyListener callback, Typeface typeface) {
        // 获取字体失败时回退使用的 Typeface
        this.typeface = typeface;
        this.callback = callback;
    }

    @Override
    public void onFontRetrievalFailed(int reason) {
        //获取字体失败 时 使用构造时传入的字体
        applyTypefaceIfNotCancelled(typeface);
    }

    /**
     * 若 未取消, 就应用该字体
     */
    public final void applyTypefaceIfNotCancelled(Typeface typeface) {
        // Both the success callback and the failure callback pass through this check.
        if (!cancelled) {
            callback.onTypefaceApplied(typeface);
        }
    }

    //取消该请求
    public void cancel() {
        cancelled = true;
    }

    @Override
    public void onFontRetrieved(Typeface typeface, boolean fontResolvedSynchronously) {
        //成功获取字体 则应用获取到的字体
        applyTypefaceIfNotCancelled(typeface);
    }

    /**
     * 应用字体的回调接口。
     */
    public interface TypefaceApplyListener {
        /**
         * 应用字体的监听
         */
        void onTypefaceApplied(Typeface typeface);
    }
}
